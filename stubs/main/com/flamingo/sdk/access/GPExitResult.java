// Stand-in for the channel SDK's GPExitResult (sign-in, billing and exit dialog are not rebuilt here).
package com.flamingo.sdk.access;

public class GPExitResult {
	// 1 the player confirmed the exit, 6 the exit dialog failed
	public int mResultCode;

	public GPExitResult(int nCode) {
		mResultCode = nCode;
	}
}
