package com.belvirel.xuandou.guopan;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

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
		XGameActivity.PlatformEnterGame(new String[] {"1", "server 1", "player"});
		step("PlatformEnterGame(...)", "done");
		String[] asOrder = {"order-0001", "6", "60 gems", "A pack of 60 gems", "", "", "gems60"};
		step("PlatformCharge(" + Arrays.toString(asOrder) + ")", XGameActivity.PlatformCharge(asOrder));
		step("PlatformLogout()", XGameActivity.PlatformLogout());

		ActivityManager.RecentTaskInfo home = new ActivityManager.RecentTaskInfo();
		home.baseIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
				.setComponent(new ComponentName("com.android.launcher", "com.android.launcher.Home"));
		shadowOf((ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE)).setRecentTasks(Arrays.asList(home));
		XGameNotificationTools.ShowNotification(game, "{\"title\":\"Energy\",\"content\":\"Your energy is full\"}");
		step("ShowNotification(...)", shadowOf(game.getSystemService(android.app.NotificationManager.class)).size() + " notification(s)");
	}
}
