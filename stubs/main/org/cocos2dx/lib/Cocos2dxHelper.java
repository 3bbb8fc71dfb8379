// Stand-in for the Cocos2d-x engine's Cocos2dxHelper, which no registry serves: it keeps the push
// client id that the game's native side would read, and prints it.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
	private static String sPushClientId = null;

	public static void setPushClientId(String sClientId) {
		sPushClientId = sClientId;
		System.out.println("engine: setPushClientId " + sClientId);
	}

	public static String getPushClientId() {
		return sPushClientId;
	}
}
