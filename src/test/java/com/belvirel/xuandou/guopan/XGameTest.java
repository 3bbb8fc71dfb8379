package com.belvirel.xuandou.guopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.os.Looper;
import android.util.Log;

import com.belvirel.tools.XGameActivity;
import com.belvirel.tools.XGamePlatformHandler;
import com.belvirel.tools.XGamePlatformPrototype;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.IGPApi;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.ShadowGameLauncher;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XGameTest {
	/**
	 * Same static object GPApiFactory hands the game code, so knobs set here steer the game's own
	 * SDK calls.
	 */
	private final IGPApi api = GPApiFactory.getGPApi();
	private XGame game;

	@Before
	public void launch() {
		ShadowGameLauncher.s_calls.clear();
		api.mInitErrCode = 0;
		api.mLoginErrCode = 0;
		api.mExitResultCode = 1;
		// The api object outlives each test, so a sign-in left by an earlier test is dropped here.
		api.logout();
		XGamePlatformPrototype.SetDebug(false);
		game = Robolectric.setupActivity(XGame.class);
	}

	/**
	 * Runs all messages queued on the main looper, then returns the live list of recorded native
	 * calls, which any later clear also empties.
	 */
	private static List<String> run() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowGameLauncher.s_calls;
	}

	@Test
	public void startShowsTheGameViewAndCreatesThePlatform() {
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		ViewGroup content = game.findViewById(android.R.id.content);
		assertSame(Cocos2dxGLSurfaceView.getInstance(), content.getChildAt(0));
		assertTrue(XGamePlatformPrototype.Instance() instanceof XGamePlatform);
		assertSame(game, XGamePlatformPrototype.Instance().getActivity());
	}

	@Test
	public void pushClientIdReachesTheEngineOnlyWithPushAppId() {
		assertNotNull(Cocos2dxHelper.getPushClientId());
		assertEquals(PushManager.getInstance().getClientid(game), Cocos2dxHelper.getPushClientId());

		// With the stored id cleared and PUSH_APPID removed from the manifest metadata, a second
		// XGame leaves the id null, yet the platform instance still moves to the new activity.
		Cocos2dxHelper.setPushClientId(null);
		shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName())
				.applicationInfo.metaData.remove("PUSH_APPID");
		Activity withoutPush = Robolectric.setupActivity(XGame.class);
		assertNull(Cocos2dxHelper.getPushClientId());
		assertSame(withoutPush, XGamePlatformPrototype.Instance().getActivity());
	}

	@Test
	public void marketCodeComesFromTheManifest() {
		assertEquals(1001, XGameActivity.PlatformGetMtCode());
	}

	@Test
	public void initCallsTheGameBackOnSuccessAndToastsErrors() {
		// Init code 0 returns false and sends only the init callback to the game.
		assertFalse(XGameActivity.PlatformInit());
		assertEquals(Arrays.asList("callBackInit"), run());

		ShadowGameLauncher.s_calls.clear();
		// Init codes 1, 2 and 3 map in order to these toast texts, and none of them reaches a
		// native callback.
		String[] asTexts = {"初始化网络错误", "初始化失败，请检查网络", "游戏需要更新"};
		for (int nCode = 1; nCode <= 3; nCode++) {
			api.mInitErrCode = nCode;
			XGameActivity.PlatformInit();
			run();
			assertEquals(asTexts[nCode - 1], ShadowToast.getTextOfLatestToast());
		}
		assertTrue(ShadowGameLauncher.s_calls.isEmpty());
	}

	@Test
	public void loginSendsThePlayerOrCancelAndReusesASignIn() {
		api.mLoginErrCode = 1;
		XGameActivity.PlatformLogin();
		assertEquals(Arrays.asList("callBackLoginCancel"), run());

		ShadowGameLauncher.s_calls.clear();
		api.mLoginErrCode = 0;
		assertFalse(XGameActivity.PlatformLogin());
		run();
		// Once a player is signed in, a second login sends the same uin and token even though the
		// SDK code is now 1. The existing sign-in is reused instead of taking the cancel path.
		String sLogin = "callBackLogin " + Arrays.toString(new String[] {api.getLoginUin(), api.getLoginToken()});
		api.mLoginErrCode = 1;
		XGameActivity.PlatformLogin();
		assertEquals(Arrays.asList(sLogin, sLogin), run());
	}

	@Test
	public void logoutSignsOutSoTheNextLoginSignsInAgain() {
		XGameActivity.PlatformLogin();
		run();
		String sUin = api.getLoginUin();
		assertTrue(XGameActivity.PlatformLogout());
		run();
		assertFalse(api.isLogin());
		XGameActivity.PlatformLogin();
		run();
		assertNotEquals(sUin, api.getLoginUin());
	}

	@Test
	public void chargeHandsTheOrderToTheSdk() {
		// PlatformCharge returns true, and the callback carries [0].
		assertTrue(XGameActivity.PlatformCharge(new String[] {"order-7", "30", "gems", "30 gems", "x", "y", "item-30"}));
		assertEquals(Arrays.asList("callBackCharge [0]"), run());
		GPSDKGamePayment payment = api.mLastPayment;
		assertEquals(Arrays.asList("order-7", "gems", "30 gems", "item-30"),
				Arrays.asList(payment.mSerialNumber, payment.mItemName, payment.mPaymentDes, payment.mItemId));
		assertEquals(30, payment.mItemPrice);
	}

	@Test
	public void platformHooksGetTheirCallsAndArgs() {
		RecordingPlatform platform = new RecordingPlatform();
		// Registering a recording platform shows that each static entry point reaches the matching
		// hook of the platform registered last, with its arguments unchanged.
		XGamePlatformPrototype.OnCreatePlatform(platform, game);
		assertTrue(XGameActivity.PlatformInitFirst());
		assertFalse(XGameActivity.PlatformOpenCenter());
		XGameActivity.PlatformSetToolBarVisible(true);
		XGameActivity.PlatformEnterGame(new String[] {"s1", "p1"});
		XGameActivity.PlatformLoginSuccessBack(new String[] {"u1"});
		run();
		assertEquals(Arrays.asList("initFirst", "openCenter", "setToolBarVisible true", "enterGame [s1, p1]",
				"loginSuccessBack [u1]"), platform.m_calls);
	}

	@Test
	public void backKeyOpensTheExitDialog() {
		// Exit code 6 makes the back key show the exit-failed toast, and onKeyDown returns false.
		api.mExitResultCode = 6;
		assertFalse(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		run();
		assertEquals("调用退出弹框失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void toastsAndDebugLogFollowTheDebugSwitch() {
		XGamePlatformPrototype.SendMessage(XGamePlatformHandler.HANDLER_TOAST_SHOW, new String[] {"hello"});
		run();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());

		// With debug off, GALog shows nothing. With debug on, the one-argument form toasts and
		// logs, while passing false only logs. XGameActivity.GALog only logs. Every log line is
		// prefixed "xym 998  ", so only "hello" and "toast" are counted as toasts.
		XGamePlatformPrototype.GALog("off");
		XGamePlatformPrototype.SetDebug(true);
		XGamePlatformPrototype.GALog("toast");
		XGamePlatformPrototype.GALog("log only", false);
		XGameActivity.GALog("activity log");
		XGamePlatformPrototype.SetDebug(false);
		run();
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("toast", ShadowToast.getTextOfLatestToast());
		List<String> logs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.type == Log.DEBUG && item.msg.startsWith("xym 998  ")) logs.add(item.msg);
		}
		assertEquals(Arrays.asList("xym 998  toast", "xym 998  log only", "xym 998  activity log"), logs);
	}

	@Test
	public void eachCallbackMessageReachesItsNativeCallback() {
		// Message codes 1 to 6, 17 and 18 each reach one native callback; only login, logout,
		// charge and user data pass the message's args on.
		int[] anWhat = {1, 2, 3, 4, 5, 6, 17, 18};
		for (int nWhat : anWhat) {
			XGamePlatformPrototype.SendMessage(nWhat, new String[] {"a" + nWhat});
		}
		assertEquals(Arrays.asList("callBackLogin [a1]", "callBackLogout [a2]", "callBackCharge [a3]", "callBackInit",
				"callBackLoginCancel", "callBackToLoginUI", "callBackInitFirst", "callBackUserData [a18]"), run());
	}

	/**
	 * Overrides five hooks so that each only records its name and args.
	 */
	static class RecordingPlatform extends XGamePlatform {
		final List<String> m_calls = new ArrayList<String>();

		@Override
		public void initFirst() {
			m_calls.add("initFirst");
		}

		@Override
		public void openCenter() {
			m_calls.add("openCenter");
		}

		@Override
		public void setToolBarVisible(boolean visible) {
			m_calls.add("setToolBarVisible " + visible);
		}

		@Override
		public void enterGame(String[] asArgs) {
			m_calls.add("enterGame " + Arrays.toString(asArgs));
		}

		@Override
		public void loginSuccessBack(String[] asArgs) {
			m_calls.add("loginSuccessBack " + Arrays.toString(asArgs));
		}
	}
}
