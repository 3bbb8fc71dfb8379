// Stand-in for the channel SDK's GPApiFactory (sign-in, billing and exit dialog are not rebuilt here).
package com.flamingo.sdk.access;

public class GPApiFactory {
	private static final IGPApi sApi = new IGPApi();

	public static IGPApi getGPApi() {
		return sApi;
	}
}
