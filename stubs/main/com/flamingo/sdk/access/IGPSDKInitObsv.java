// Stand-in for the channel SDK's IGPSDKInitObsv (sign-in, billing and exit dialog are not rebuilt here).
package com.flamingo.sdk.access;

public interface IGPSDKInitObsv {
	void onInitFinish(GPSDKInitResult initResult);
}
