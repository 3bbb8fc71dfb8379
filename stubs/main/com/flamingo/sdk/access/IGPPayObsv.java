// Stand-in for the channel SDK's IGPPayObsv (sign-in, billing and exit dialog are not rebuilt here).
package com.flamingo.sdk.access;

public interface IGPPayObsv {
	void onPayFinish(GPPayResult payResult);
}
