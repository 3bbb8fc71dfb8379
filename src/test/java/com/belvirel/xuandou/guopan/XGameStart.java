/*
 * Runs the whole game path once and prints it instead of asserting. XGame is set up, then the
 * platform calls are made in the order a game makes them, then a notification is posted while the
 * game is in the background. After each call, step prints the call and its result and idles the
 * main looper. That lets the native callbacks posted by the call print before the next step.
 */
package com.belvirel.xuandou.guopan;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.belvirel.tools.XGameActivity;
import com.belvirel.tools.XGameNotificationTools;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches XGame in Robolectric and plays the game's native side, in a game's order.
 * Only the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class XGameStart {
	private static void step(String sCall, Object result) {
		System.out.println("game: " + sCall + " -> " + result);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void start() {
		XGame game = Robolectric.setupActivity(XGame.class);
		System.out.println("game: XGame started");
		step("PlatformGetMtCode()", XGameActivity.PlatformGetMtCode());
		step("PlatformInit()", XGameActivity.PlatformInit());
		step("PlatformLogin()", XGameActivity.PlatformLogin());
		// PlatformEnterGame returns nothing, so its step reports "done".
		XGameActivity.PlatformEnterGame(new String[] {"1", "server 1", "player"});
		step("PlatformEnterGame(...)", "done");
		// As chargeHandsTheOrderToTheSdk shows, index 0 is the serial, 1 the price, 2 the item
		// name, 3 the description and 6 the item id.
		String[] asOrder = {"order-0001", "6", "60 gems", "A pack of 60 gems", "", "", "gems60"};
		step("PlatformCharge(" + Arrays.toString(asOrder) + ")", XGameActivity.PlatformCharge(asOrder));
		step("PlatformLogout()", XGameActivity.PlatformLogout());

		// The home screen comes to the front: the host reports the game's process as cached.
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(game.getPackageName(), Process.myPid(), null);
		// A cached importance makes the game count as in the background, which
		// XGameNotificationToolsTest shows is required before a notification is posted.
		process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		shadowOf((ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(process));
		XGameNotificationTools.ShowNotification(game, "{\"title\":\"Energy\",\"content\":\"Your energy is full\"}");
		step("ShowNotification(...)", shadowOf(game.getSystemService(android.app.NotificationManager.class)).size() + " notification(s)");
	}
}
