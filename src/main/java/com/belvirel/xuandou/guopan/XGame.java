/*
 * Game activity that registers a new platform object with the shared bootstrap on creation and
 * sends back presses to the platform's exit flow.
 */
package com.belvirel.xuandou.guopan;

import android.os.Bundle;
import android.view.KeyEvent;

import com.belvirel.tools.XGameActivity;

public class XGame extends XGameActivity {
	// 新建Activity类，继承框架里的Activity类
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 调用 OnCreatePlatform 进行平台初始化，参数：平台对象，当前activity
		XGamePlatform.OnCreatePlatform( new XGamePlatform(), this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean isExit = false;
		if( keyCode == KeyEvent.KEYCODE_BACK )
		{
			XGamePlatform xp = (XGamePlatform)XGamePlatform.Instance();
			xp.exit();
		}
		else
		{
			isExit = super.onKeyDown(keyCode, event);
		}
		
		// A back press returns false, so the event is not reported as consumed; other keys keep
		// the base class result.
		return isExit;
	}
}
