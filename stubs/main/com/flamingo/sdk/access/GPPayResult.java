// Stand-in for the channel SDK's GPPayResult (sign-in, billing and exit dialog are not rebuilt here).
package com.flamingo.sdk.access;

public class GPPayResult {
	// 0 paid, 1 not paid
	public int mErrCode;

	public GPPayResult(int nCode) {
		mErrCode = nCode;
	}
}
