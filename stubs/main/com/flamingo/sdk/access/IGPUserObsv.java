// Stand-in for the channel SDK's IGPUserObsv (sign-in, billing and exit dialog are not rebuilt here).
package com.flamingo.sdk.access;

public interface IGPUserObsv {
	void onFinish(GPUserResult result);
}
