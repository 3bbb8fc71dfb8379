/*
 * Checks under Robolectric when ShowNotification posts a notification and what it carries. Each
 * test fakes this app's process importance through the shadow ActivityManager, calls
 * ShowNotification with a JSON string, then reads every notification the shadow
 * NotificationManager holds. A cached process stands for the game in the background, a foreground
 * one for the game on screen.
 */
package com.belvirel.xuandou.guopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;

import com.belvirel.tools.XGameNotificationTools;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class XGameNotificationToolsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Sets exactly one running process, this package at this pid, with the given importance,
	 * because that importance decides whether anything is posted; returns every notification
	 * posted so far.
	 */
	private List<Notification> show(int nImportance, String sJson) {
		ShadowActivityManager activityManager = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
		process.importance = nImportance;
		activityManager.setProcesses(Arrays.asList(process));
		XGameNotificationTools.ShowNotification(app, sJson);
		ShadowNotificationManager manager = shadowOf(app.getSystemService(NotificationManager.class));
		return manager.getAllNotifications();
	}

	private List<Notification> showInBackground(String sJson) {
		return show(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED, sJson);
	}

	@Test
	public void inTheBackgroundItShowsAndATapOpensTheGame() {
		// Clearable "0" should give FLAG_NO_CLEAR, and with no sound or vibrate keys both sound
		// and vibrate defaults stay on.
		List<Notification> shown = showInBackground("{\"title\":\"Energy\",\"content\":\"Full\",\"clearable\":\"0\"}");
		assertEquals(1, shown.size());
		Notification notification = shown.get(0);
		assertEquals("Energy", shadowOf(notification).getContentTitle().toString());
		assertEquals("Full", shadowOf(notification).getContentText().toString());
		assertEquals(Notification.FLAG_NO_CLEAR, notification.flags);
		assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE, notification.defaults);
		Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(XGame.class.getName(), tap.getComponent().getClassName());
	}

	@Test
	public void anEmptyTitleFallsBackToTheAppNameAndSoundVibrateClearableFollowTheMessage() {
		// Against the first test, an explicit sound URI drops DEFAULT_SOUND, vibrate "0" drops
		// DEFAULT_VIBRATE, and a missing clearable key gives FLAG_AUTO_CANCEL.
		Notification notification = showInBackground("{\"title\":\"\",\"content\":\"Full\",\"sound\":\"file:///a.ogg\",\"vibrate\":\"0\"}").get(0);
		assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle().toString());
		assertEquals(Uri.parse("file:///a.ogg"), notification.sound);
		assertEquals(0, notification.defaults);
		assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags);
	}

	@Test
	public void noneInFrontForBadJsonOrWithoutTitleAndContent() {
		// Nothing is posted in three cases: a foreground process even with a title, text that is
		// not JSON, and JSON with an empty title and no content.
		assertTrue(show(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND, "{\"title\":\"Energy\"}").isEmpty());
		assertTrue(showInBackground("not json").isEmpty());
		assertTrue(showInBackground("{\"title\":\"\",\"sound\":\"\"}").isEmpty());
	}
}
