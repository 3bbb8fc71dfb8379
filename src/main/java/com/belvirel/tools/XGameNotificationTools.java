/*
 * Shows a system notification that is described by a JSON string, and only while the app is not in
 * the foreground. ShowNotification checks the foreground state with IsAppOnForeground, copies the
 * top-level JSON keys into a map, fills in defaults, and builds a legacy Notification. Tapping the
 * notification opens the activity class named <package>.XGame, which is looked up by reflection. A
 * static counter gives each posted notification its own id.
 */
package com.belvirel.tools;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class XGameNotificationTools {
	/**
	 * Static counter shared by all calls. Adding it to the notification id stops later
	 * notifications from replacing earlier ones.
	 */
	static int s_nNotifyCount = 0;
	
	public static void ShowNotification( Context context, String message ) {
		if ( IsAppOnForeground(context) ) {
			return;
		}
		
		Resources res = context.getResources();
		// getIdentifier returns 0 when there is no drawable named "icon".
		int icon = res.getIdentifier("icon", "drawable", context.getPackageName());
		int appname = res.getIdentifier("app_name", "string", context.getPackageName());
		
		// 解析json
		HashMap<String, String> sMapTemp = new HashMap<String, String>();
		try {
			// Only top-level keys are copied, and getString gives each value as text. If the JSON
			// is malformed, the error is logged and no notification is shown.
			JSONObject jsonObj = new JSONObject(message);
		    Iterator<String> iter = jsonObj.keys();
		    while( iter.hasNext() ) {	    	
		    	String sName = iter.next();
				String sValue = jsonObj.getString(sName);
		    	sMapTemp.put( sName, sValue );
		    }
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		
		// 显示通知
		String sTitle = sMapTemp.get("title");
		if ( sTitle == null ) sTitle = "";
		
		String sContent = sMapTemp.get("content");
		if ( sContent == null ) sContent = "";
		
		String sIcon = sMapTemp.get("icon");
		if ( sIcon == null ) sIcon = "";
		
		String sSound = sMapTemp.get("sound");
		if ( sSound == null ) sSound = "";
		
		String sVibrate = sMapTemp.get("vibrate");
		if ( sVibrate == null ) sVibrate = "1";
		// Defaults to "1". Only 1 turns on default vibration.
		int nVibrate = Integer.parseInt( sVibrate );
		
		String sClearable = sMapTemp.get("clearable");
		if ( sClearable == null ) sClearable = "1";
		// Defaults to "1". Only 0 makes the notification sticky; any other integer lets it
		// auto-cancel.
		int nClearable = Integer.parseInt( sClearable );
		
		String sPayload = sMapTemp.get("payload");
		if ( sPayload == null ) sPayload = "";
		
		// With no title and no content, nothing is shown. If only the title is missing, the app
		// name is used. Example: {"content":"Hi"} gives the app name as title, with default sound,
		// vibration and auto-cancel.
		if ( sTitle.equals("") && sContent.equals("") ) return;
		if ( sTitle.equals("") ) sTitle = context.getString(appname);
		
		Log.d("", "xym @@# sTitle=" + sTitle + ", sContent=" + sContent + ", sIcon=" + sIcon + ", sSound=" + sSound +
											  ", nVibrate=" + nVibrate + ", nClearable=" + nClearable + ", sPayload=" + sPayload );
		
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(icon, "", System.currentTimeMillis());
		
		// icon
		if ( !sIcon.equals("") ) {
			
		}
		
		// sound
		if ( !sSound.equals("") ) {
		    // A sound given as a URI string replaces the default sound.
		    notification.sound = Uri.parse( sSound );
		    
		} else {
			notification.defaults |= Notification.DEFAULT_SOUND;
		}
		
		// vibrate
		if ( nVibrate == 1 ) {
			notification.defaults |= Notification.DEFAULT_VIBRATE;
		}
		
		// clearable
		if ( nClearable == 0 ) { 
			// Plain assignment sets exactly one flag and replaces any earlier flags.
			notification.flags = Notification.FLAG_NO_CLEAR;
		} else {
			notification.flags = Notification.FLAG_AUTO_CANCEL;
		}

		// 指定intent的类名
		Class<?> classXGame = null;
		try {			
			String sPackageName = context.getPackageName();
			// If <package>.XGame cannot be loaded, nothing is posted.
			classXGame = Class.forName( sPackageName + ".XGame");
		} catch ( Exception e ) {
			e.printStackTrace();
			return;
		} 
		// 点击了通知后，回到游戏画面
		Intent notificationIntent = new Intent( context, classXGame ); // 点击该通知后要跳转的Activity
		// The two flags are separate bits, so adding them gives the same result as OR-ing them.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Request code 0 with the same Intent each time means every notification gets a matching
		// PendingIntent.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
		notification.setLatestEventInfo(context, sTitle, sContent, contentIntent);
		
		// 把Notification传递给NotificationManager
		notificationManager.notify(appname + s_nNotifyCount++, notification);	
	}
	
	public static boolean IsAppOnForeground( Context context ) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);  
	    String packageName = context.getPackageName();  

	    List<ActivityManager.RunningAppProcessInfo> appProcess = activityManager.getRunningAppProcesses();  
	    if ( appProcess == null ) return false;

	    // Decides by whether this package's process is in the foreground.
	    for ( ActivityManager.RunningAppProcessInfo info : appProcess ) {
	    	// The first process whose name is exactly the package name decides the result. Any
	    	// other importance level, or no match at all, gives false.
	    	if ( info.processName.equals(packageName) ) return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
	    }
	    return false;
	}
}
