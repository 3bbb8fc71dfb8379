// Stand-in for the channel SDK's GPUserResult (sign-in, billing and exit dialog are not rebuilt here).
package com.flamingo.sdk.access;

public class GPUserResult {
	// 0 signed in, 1 cancelled
	public int mErrCode;

	public GPUserResult(int nCode) {
		mErrCode = nCode;
	}
}
