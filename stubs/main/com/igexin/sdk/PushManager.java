// Small replacement for the push SDK's PushManager, which no registry serves: initialize gives this
// install a random client id, made once; getClientid returns it, null before initialize.
package com.igexin.sdk;

import android.content.Context;

import java.util.UUID;

public class PushManager {
	private static final PushManager sInstance = new PushManager();
	private String mClientId = null;

	public static PushManager getInstance() {
		return sInstance;
	}

	public void initialize(Context context) {
		if (mClientId == null) {
			mClientId = UUID.randomUUID().toString().replace("-", "");
		}
	}

	public String getClientid(Context context) {
		return mClientId;
	}
}
