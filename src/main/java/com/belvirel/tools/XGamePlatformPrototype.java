/*
 * Abstract base class for a platform integration, plus the static state that the rest of this
 * package shares. OnCreatePlatform must run first: it stores the subclass instance, the activity,
 * a new XGamePlatformHandler and the GA_MT_CODE meta-data value. SendMessage wraps a code and an
 * optional string array into a Message for that handler. GALog logs only in debug mode, and it can
 * also send a toast request through the same handler. Hooks such as enterGame do nothing by
 * default and are for subclasses to override.
 */
package com.belvirel.tools;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

public abstract class XGamePlatformPrototype implements XGamePlatformInterface {
	/**
	 * Set only by OnCreatePlatform; a later call replaces the previous instance.
	 */
	private static XGamePlatformPrototype s_platform = null;
	
	private XGamePlatformHandler m_handlerPlatform = null;	
	private Activity m_activity = null;
	
	/**
	 * Off by default, so GALog writes nothing until SetDebug(true) is called.
	 */
	private static boolean s_isDebug = false;
	private int m_mtcode = 0;

	public static boolean IsDebug()
	{
		return s_isDebug;
	}
	
	public static void SetDebug(boolean bDebugIsOn)
	{
		s_isDebug = bDebugIsOn;
	}
	
	public static void OnCreatePlatform(XGamePlatformPrototype platform, Activity activity){
		s_platform = platform;
		       
        s_platform.m_activity = activity;
        // A Handler made with no arguments binds to the calling thread's Looper. That means
        // OnCreatePlatform must run on a thread that has a Looper, and every posted message then
        // runs on that thread.
        s_platform.m_handlerPlatform = new XGamePlatformHandler();
        
        try{
        	PackageManager pckMan = activity.getPackageManager();
            ApplicationInfo appInfo = pckMan.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            // getInt returns 0 when the key is missing or its value is not an int.
            platform.m_mtcode = appInfo.metaData.getInt("GA_MT_CODE");
        } catch (PackageManager.NameNotFoundException e) {
        	e.printStackTrace();
        }
		
		return;
	}
	
	public static XGamePlatformPrototype Instance(){
		if ( null == s_platform ){
			Log.e("XGamePlatformPrototype", "XGamePlatformPrototype need initialization with function OnCreatePlatform()");
			// assert only acts when assertions are enabled. Otherwise the error is logged and null
			// is returned.
			assert false;
		}
		return s_platform;
	}
	
	public XGamePlatformHandler getPlatformHandler() {
		if ( null == m_handlerPlatform ){
			Log.e("XGamePlatformPrototype", "XGamePlatformPrototype need init with function OnCreatePlatform()");
			assert false;
		}
		return m_handlerPlatform;
	}
	
	public Activity getActivity() {
		if ( null == m_activity ){
			Log.e("XGamePlatformPrototype", "XGamePlatformPrototype need init with function OnCreatePlatform()");
			assert false;
		}
		return m_activity;
	}
	
	@Override
	public int getMtCode(){
		return m_mtcode;
	}
		
	/**
	 * Default hooks do nothing, or in initNotWaitFirst report success, until a subclass overrides
	 * them.
	 */
	public void enterGame( String[] asArgs ) {
		
	}
	
	public void loginSuccessBack( String[] asArgs ) {
		
	}
	
	public void initFirst() {
		
	}
	
	public boolean initNotWaitFirst() {
		return true;
	}
	
	
	// 向Java层发送消息
	public static Message MakeMessage( int nWhat, String[] asArgs ) {
		Message msg = new Message();
		Bundle data = new Bundle();
		// The "args" key must match the key that handleMessage reads.
		data.putStringArray("args", asArgs);
		msg.what = nWhat;
		msg.setData(data);
		return msg;
	}
	
	// 函数调用，消息发送的包装
	public static void SendMessage( int nWhat ) {
		// Empty messages arrive at the handler with null arguments.
		Instance().getPlatformHandler().sendEmptyMessage( nWhat );	
		return;
	}
	
	public static void SendMessage( int nWhat, String[] asArgs ) {
		Message msg = MakeMessage( nWhat, asArgs );
		Instance().getPlatformHandler().sendMessage(msg);	
		return;
	}
	
	
	
	public static void GALog( String str, boolean bWithToast ) {
		if ( XGamePlatformPrototype.IsDebug() ) {
			if ( bWithToast ) {
				String[] asArgs = {str};
				// The toast is sent as a message, so it is made on the handler's thread and not on
				// the caller's.
				XGamePlatformPrototype.SendMessage( XGamePlatformHandler.HANDLER_TOAST_SHOW, asArgs );	
			}
			String sLog = "xym 998  " + str;
			Log.d("", sLog);
		}
	}
	
	public static void GALog( String str ) {
		// This overload always asks for a toast, unlike XGameActivity.GALog, which passes false.
		GALog( str, true );
	}
}
