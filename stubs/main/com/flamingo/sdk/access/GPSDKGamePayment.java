// Stand-in for the channel SDK's GPSDKGamePayment (billing is not rebuilt here): the order that buy gets.
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPSDKGamePayment {
	public String mItemName;
	public String mPaymentDes;
	public int mItemPrice;
	public int mItemOrigPrice;
	public String mItemId;
	public String mSerialNumber;
	public Activity mCurrentActivity;
	public String mReserved;
}
