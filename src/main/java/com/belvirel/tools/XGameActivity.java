/*
 * Hosts the Cocos2d-x game on Android and gives static entry points that turn platform requests
 * into messages for XGamePlatformHandler. onCreate loads nothing by itself: the static block has
 * already loaded the GameLauncher native library, and onCreate keeps the screen on and registers
 * for push only when the manifest declares PUSH_APPID. Each Platform* method logs, posts a message
 * code through XGamePlatformPrototype.SendMessage, and most return an answer taken from the
 * platform instance at once, before the posted message has run.
 * XGamePlatformPrototype.OnCreatePlatform must have been called first, because SendMessage and
 * Instance both depend on the instance it stores.
 */
package com.belvirel.tools;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.igexin.sdk.PushManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class XGameActivity extends Cocos2dxActivity{
	static {
        // Loading in the static initializer binds the library when the class is first used, before
        // onCreate runs.
        System.loadLibrary("GameLauncher");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState){    
    	super.onCreate(savedInstanceState);
        // The screen stays on only while this activity's window is showing.
        getWindow().addFlags(
        		   WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // getui注册
		try {
			// GET_META_DATA is needed for metaData to be filled in. If the manifest has no
			// meta-data, metaData is null, the get below throws, and the catch skips push
			// registration without stopping onCreate.
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			
			Object oPushAppId = appInfo.metaData.get("PUSH_APPID");
			// Only the presence of PUSH_APPID is checked here; its value is not read.
			if (oPushAppId != null) {
				PushManager.getInstance().initialize(this.getApplicationContext());
		        // The client id is read right after initialize and handed to
		        // Cocos2dxHelper.setPushClientId.
		        String sClientId = PushManager.getInstance().getClientid(this);
		        Cocos2dxHelper.setPushClientId(sClientId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
    }
 
    /**
     * Only the back key is intercepted; every other key goes through the default handling.
     */
    @Override
    public boolean onKeyDown(int nKeyCode, KeyEvent event){
    	// Returning false for back without calling super keeps the activity's default back-key
    	// handling from starting, so the key does not reach onBackPressed through this path.
    	if ( KeyEvent.KEYCODE_BACK == nKeyCode ) {
    		return false;
    	}
    	return super.onKeyDown(nKeyCode, event);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // The standard GLSurfaceView arguments: red 5, green 6, blue 5, alpha 0, depth 1 and
        // stencil 1 bits, which gives an RGB565 surface with no alpha.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 1, 1);
        
        return glSurfaceView;
    }
    // -------------------------------------------------------------------------------------------------------
    
    public static void GALog(String str) {
    	// false means a log line only, with no toast, and only while debug mode is on.
    	XGamePlatformPrototype.GALog(str, false);
    }
    
    public static int PlatformGetMtCode(){
    	GALog("@@ xym yeye PlatformGetMtCode");
    	// Returns the GA_MT_CODE value that OnCreatePlatform read from the manifest.
    	return XGamePlatformPrototype.Instance().getMtCode(); 
    }
    
	public static boolean PlatformInit(){
		GALog("@@ xym yeye PlatformInit");
    	XGamePlatformPrototype.SendMessage(XGamePlatformHandler.HANDLER_INIT);
        // The init message runs later on the handler's thread, so initNotWait answers at call time
        // and does not wait for init.
        return XGamePlatformPrototype.Instance().initNotWait();
    }
	
	public static boolean PlatformInitFirst() {
		GALog("@@ xym yeye PlatformInitFirst");
		XGamePlatformPrototype.SendMessage( XGamePlatformHandler.HANDLER_INIT_FIRST );
		return XGamePlatformPrototype.Instance().initNotWaitFirst();
	}
	
    public static boolean PlatformOpenCenter(){
    	GALog("@@ xym yeye PlatformOpenCenter");
    	XGamePlatformPrototype.SendMessage(XGamePlatformHandler.HANDLER_OPENCENTER);
        return XGamePlatformPrototype.Instance().openCenterExist();
    }
    
    public static void PlatformSetToolBarVisible(boolean bVisible) {
    	GALog("@@ xym yeye PlatformSetToolBarVisible, visible=" + bVisible);
    	// Messages carry only a string array, so the flag is sent as "true" or "false" and the
    	// handler turns it back into a boolean with Boolean.parseBoolean.
    	String[] array = {String.valueOf(bVisible)};
    	XGamePlatformPrototype.SendMessage( XGamePlatformHandler.HANDLER_SET_TOOLBAR_VISIBLE, array );
    }
    
    public static boolean PlatformLogin(){
    	GALog("@@ xym yeye PlatformLogin");
    	XGamePlatformPrototype.SendMessage(XGamePlatformHandler.HANDLER_LOGIN);
    	// Reports the login state as it is now, before the queued login has run.
    	return XGamePlatformPrototype.Instance().isLogined();
    }
    
    public static boolean PlatformLogout(){
    	GALog("@@ xym yeye PlatformLogout");
    	XGamePlatformPrototype.SendMessage(XGamePlatformHandler.HANDLER_LOGOUT);
    	return XGamePlatformPrototype.Instance().logoutExist(); 	
    }
    
    public static boolean PlatformCharge( String[] asArgs ){
    	// asArgs must be non-null; its length and each entry are logged before it is sent.
    	GALog("@@ xym yeye PlatformCharge array.length=" + asArgs.length); 
    	for (int nI = 0; nI < asArgs.length; nI++) {
    		GALog("@@ xym yeye PlatformCharge, array["+nI+"]=" + asArgs[nI]); 
    	}
    	// The array is passed on as it is and reaches charge(asArgs) on the handler thread.
    	XGamePlatformPrototype.SendMessage(XGamePlatformHandler.HANDLER_CHARGE, asArgs);	
    	return XGamePlatformPrototype.Instance().chargeExist();    			
    }
    
    public static void PlatformEnterGame(String[] asArgs) {
    	GALog("@@ xym yeye PlatformEnterGame array.length=" + asArgs.length); 
    	for (int nI = 0; nI < asArgs.length; nI++) {
    		GALog("@@ xym yeye PlatformEnterGame, array["+nI+"]=" + asArgs[nI]); 
    	}
    	// Fire-and-forget: no result is returned to the caller.
    	XGamePlatformPrototype.SendMessage(XGamePlatformHandler.HANDLER_ENTER_GAME, asArgs);
    }

    public static void PlatformLoginSuccessBack(String[] asArgs) {
    	GALog("@@ xym yeye PlatformLoginSuccessBack array.length=" + asArgs.length); 
    	for (int nI = 0; nI < asArgs.length; nI++) {
    		GALog("@@ xym yeye PlatformLoginSuccessBack, array["+nI+"]=" + asArgs[nI]); 
    	}
    	XGamePlatformPrototype.SendMessage(XGamePlatformHandler.HANDLER_LOGIN_SUCCESS_BACK, asArgs);
    }
}
