// Plain stand-in for the channel SDK's API (sign-in, billing and exit dialog are not rebuilt here).
// Init succeeds, login signs a made-up player in, buy answers unpaid and exit confirms, unless a
// test sets the public knobs below.
package com.flamingo.sdk.access;

import android.app.Application;
import android.content.Context;

import java.util.Random;
import java.util.UUID;

public class IGPApi {
	// Knobs for tests.
	public int mInitErrCode = 0;
	public int mLoginErrCode = 0;
	public int mExitResultCode = 1;
	public boolean mPaid = false;
	public GPSDKGamePayment mLastPayment = null;

	private String mLoginUin = null;
	private String mLoginToken = null;

	public void setLogOpen(boolean bLogOpen) {
		// This stand-in writes no SDK log of its own, so there is nothing to switch.
	}

	public void initSdk(Context context, String sAppId, String sAppKey, IGPSDKInitObsv obsv) {
		obsv.onInitFinish(new GPSDKInitResult(mInitErrCode));
	}

	public boolean isLogin() {
		return mLoginUin != null;
	}

	public void login(Application application, IGPUserObsv obsv) {
		if (mLoginErrCode == 0) {
			mLoginUin = String.valueOf(10000000 + new Random().nextInt(90000000));
			mLoginToken = UUID.randomUUID().toString();
		}
		obsv.onFinish(new GPUserResult(mLoginErrCode));
	}

	public void logout() {
		mLoginUin = null;
		mLoginToken = null;
	}

	public String getLoginUin() {
		return mLoginUin;
	}

	public String getLoginToken() {
		return mLoginToken;
	}

	public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
		mLastPayment = payment;
		System.out.println("sdk: buy " + payment.mItemName + ", price " + payment.mItemPrice + ", item "
				+ payment.mItemId + ", serial " + payment.mSerialNumber + (mPaid ? ": paid" : ": not paid"));
		obsv.onPayFinish(new GPPayResult(mPaid ? 0 : 1));
	}

	public void exit(IGPExitObsv obsv) {
		obsv.onExitFinish(new GPExitResult(mExitResultCode));
	}
}
