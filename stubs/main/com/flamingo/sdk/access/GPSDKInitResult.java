// Stand-in for the channel SDK's GPSDKInitResult (sign-in, billing and exit dialog are not rebuilt here).
package com.flamingo.sdk.access;

public class GPSDKInitResult {
	// 0 success, 1 network error, 2 init failed, 3 the game needs an update
	public int mInitErrCode;

	public GPSDKInitResult(int nCode) {
		mInitErrCode = nCode;
	}
}
