// Stand-in for the game's native library (libGameLauncher, which XGameActivity loads): a Robolectric
// shadow of XGamePlatformHandler's native callBack* methods. Each prints one line, its name and args,
// and records it for tests.
package org.cocos2dx.lib;

import com.belvirel.tools.XGamePlatformHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = XGamePlatformHandler.class, isInAndroidSdk = false)
public class ShadowGameLauncher {
	public static final List<String> s_calls = new ArrayList<String>();

	private static void called(String sName, String[] asArgs) {
		String sCall = asArgs == null ? sName : sName + " " + Arrays.toString(asArgs);
		System.out.println("native: " + sCall);
		s_calls.add(sCall);
	}

	@Implementation
	protected static void callBackLogin(String[] strParams) {
		called("callBackLogin", strParams);
	}

	@Implementation
	protected static void callBackLogout(String[] strParams) {
		called("callBackLogout", strParams);
	}

	@Implementation
	protected static void callBackCharge(String[] strParams) {
		called("callBackCharge", strParams);
	}

	@Implementation
	protected static void callBackInit() {
		called("callBackInit", null);
	}

	@Implementation
	protected static void callBackInitFirst() {
		called("callBackInitFirst", null);
	}

	@Implementation
	protected static void callBackLoginCancel() {
		called("callBackLoginCancel", null);
	}

	@Implementation
	protected static void callBackToLoginUI() {
		called("callBackToLoginUI", null);
	}

	@Implementation
	protected static void callBackUserData(String[] asArgs) {
		called("callBackUserData", asArgs);
	}
}
