// Stand-in for the channel SDK's IGPExitObsv (sign-in, billing and exit dialog are not rebuilt here).
package com.flamingo.sdk.access;

public interface IGPExitObsv {
	void onExitFinish(GPExitResult exitResult);
}
