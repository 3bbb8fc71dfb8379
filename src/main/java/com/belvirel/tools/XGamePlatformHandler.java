/*
 * Routes message codes in two directions on the thread of the looper it was created on. Request
 * codes (7 to 16) call the matching method on XGamePlatformPrototype.Instance(). Callback codes (1
 * to 6, 17, 18) are queued onto the Cocos2d-x GL thread, where native callBack* functions are
 * invoked. Arguments travel as a string array under the Bundle key "args". Callbacks that take
 * arguments clone that array and also keep the clone in s_ArgsForMsg.
 */
package com.belvirel.tools;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class XGamePlatformHandler extends Handler{
	// 渠道方通知平台层的消息句柄，与handleMessage中的case对应
	public static final int HANDLER_CALLBACK_LOGIN = 1;
	public static final int HANDLER_CALLBACK_LOGOUT = 2; 
	public static final int HANDLER_CALLBACK_CHARGE = 3; //计费回调	
	public static final int HANDLER_CALLBACK_INIT = 4; //初始化回调
	public static final int HANDLER_CALLBACK_LOGINCANCEL = 5;
	public static final int HANDLER_CALLBACK_TOLOGINUI = 6;
	/**
	 * Callback codes continue at 17 and 18 because 7 to 16 are already request codes. Every code
	 * in both groups must be unique for the switch in handleMessage to work.
	 */
	public static final int HANDLER_CALLBACK_INIT_FIRST = 17;
	public static final int HANDLER_CALLBACK_USER_DATA = 18;
    
	// C++通知Java层的消息句柄，与handleMessage中的case对应
	public static final int HANDLER_INIT = 7; //初始化
	public static final int HANDLER_OPENCENTER = 8; //打开中心
	public static final int HANDLER_LOGIN = 9; //登陆
	public static final int HANDLER_LOGOUT = 10; //注销
	public static final int HANDLER_CHARGE = 11; //计费	
	public static final int HANDLER_TOAST_SHOW = 12; //toast显示
	public static final int HANDLER_ENTER_GAME = 13; //进入游戏
	public static final int HANDLER_SET_TOOLBAR_VISIBLE = 14;
	public static final int HANDLER_LOGIN_SUCCESS_BACK = 15;
	/**
	 * The init-first request, answered later with HANDLER_CALLBACK_INIT_FIRST (17).
	 */
	public static final int HANDLER_INIT_FIRST = 16;
	
	
	// 调用回传的参数，与handlerLoginCallBack等带参数的函数传递给画面层的参数一一对应
	public static final int ENUM_ARGS_LOGIN_BACK = 0;
	public static final int ENUM_ARGS_LOGOUT_BACK = 1;
	public static final int ENUM_ARGS_CHARGE_BACK = 2;
	public static final int ENUM_ARGS_USER_DATA = 3;
	/**
	 * Gives the number of slots in s_ArgsForMsg; the valid indexes are 0 to 3.
	 */
	public static final int ENUM_ARGS_MAX = 4;
	
	// 计费返回参数
	public static final int MT_CHARGE_SUCCESS = 0;	// 表示订购成功	
	public static final int MT_CHARGE_FAILED = 1;	// 表示订购失败
	public static final int MT_CHARGE_CANCAL = 2; // 表示取消订购
	
	/**
	 * Static, so it is shared by every handler. Each slot holds the latest cloned arguments for
	 * one kind of callback.
	 */
	private static String[][] s_ArgsForMsg = null;
	
	XGamePlatformHandler(){
		// Each constructor call replaces the whole array with four null slots, which drops any
		// arguments saved earlier.
		s_ArgsForMsg = new String[ENUM_ARGS_MAX][];
	}
	
	@Override
	public void handleMessage(Message msg){
		
		Bundle data = msg.getData();
		// For messages sent with sendEmptyMessage, getData gives an empty Bundle and asArgs is
		// null. Any code whose case reads asArgs must therefore be sent with an array.
		String[] asArgs = data.getStringArray("args");
		// Codes with no matching case are ignored without any error.
		switch (msg.what){
		case HANDLER_CALLBACK_LOGIN: //登录回调
    		handlerLoginCallBack(asArgs);
    		break;
    	case HANDLER_CALLBACK_LOGOUT: //注销回调
    		handlerCallBackLogout(asArgs);
    		break;
    	case HANDLER_CALLBACK_CHARGE: //计费回调
    		handlerCallBackCharge(asArgs);
    		break;   
    	case HANDLER_CALLBACK_INIT: //初始化回调
    		handlerCallBackInit();
    		break;
    	case HANDLER_CALLBACK_LOGINCANCEL:
    		handlerCallBackLoginCancel();
    		break;
    	case HANDLER_CALLBACK_TOLOGINUI:
    		handlerCallBackToLoginUI();
    		break;

            
        // Request cases call the platform instance directly on this handler's thread.
        case HANDLER_INIT: // 初始化渠道方平台，初始化相关对象
        	XGamePlatformPrototype.Instance().init();	
        	break;
        case HANDLER_OPENCENTER:
        	XGamePlatformPrototype.Instance().openCenter(); 			
        	break;			
        case HANDLER_LOGIN:
        	XGamePlatformPrototype.Instance().login();     	
        	break;
        case HANDLER_LOGOUT:
        	XGamePlatformPrototype.Instance().logout(); 			    	    	
        	break;
        case HANDLER_CHARGE:
        	XGamePlatformPrototype.Instance().charge(asArgs);   	  			
			break;
        case HANDLER_TOAST_SHOW:
        	// Only the first argument is shown, as a long toast on the platform's activity.
        	Toast.makeText( XGamePlatformPrototype.Instance().getActivity(), asArgs[0], Toast.LENGTH_LONG).show();
			break;
        case HANDLER_ENTER_GAME:
        	XGamePlatformPrototype.Instance().enterGame(asArgs);
        	break;
        case HANDLER_SET_TOOLBAR_VISIBLE:
        	// Boolean.parseBoolean gives true only for "true" in any letter case; any other text
        	// gives false.
        	XGamePlatformPrototype.Instance().setToolBarVisible( Boolean.parseBoolean( asArgs[0] ) );
        	break;
        case HANDLER_LOGIN_SUCCESS_BACK:
        	XGamePlatformPrototype.Instance().loginSuccessBack( asArgs );
        	break;
        case HANDLER_INIT_FIRST:
        	XGamePlatformPrototype.Instance().initFirst();
        	break;
        case HANDLER_CALLBACK_INIT_FIRST: 	
        	handlerCallBackInitFirst();
        	break;
        case HANDLER_CALLBACK_USER_DATA:
        	handlerCallBackUserData( asArgs );
        	break;
      }
	}
	
	void handlerLoginCallBack( String[] array ) {
		Log.d("xym XGamePlatformHandler", "@@ xym yoho handlerLoginCallBack");
		
		// The array is cloned because the runnable runs later on the GL thread. The runnable passes
		// its own copy, so a later login callback arriving first does not replace it.
		// array must be non-null.
		final String[] asArgs = s_ArgsForMsg[ENUM_ARGS_LOGIN_BACK] = array.clone(); 
		
		// queueEvent runs the runnable later on the GL thread. The Cocos2dxGLSurfaceView instance
		// must already exist when this is called.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				callBackLogin( asArgs );
			}
		});
	}
	
	void handlerCallBackLogout( String[] array ) {
		Log.d("xym XGamePlatformHandler", "@@ xym yoho handlerCallBackLogout");
		
		// Same clone-and-store pattern as the login callback, using slot 1.
		final String[] asArgs = s_ArgsForMsg[ENUM_ARGS_LOGOUT_BACK] = array.clone();
		
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				callBackLogout( asArgs );
			}
		});
	}
	
	void handlerCallBackCharge( String[] array ) {
    	Log.d("xym XGamePlatformHandler", "@@ xym yoho handlerCallBackCharge" );
    	
    	// Same clone-and-store pattern, using slot 2, for the charge result passed to the native
    	// side.
    	final String[] asArgs = s_ArgsForMsg[ENUM_ARGS_CHARGE_BACK] = array.clone();
    	
    	Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				callBackCharge( asArgs );
			}
		});
	}
	
	void handlerCallBackInit() {
		Log.d("xym XGamePlatformHandler", "@@ xym yoho handlerCallBackInit" );
		
		// Callbacks without arguments store nothing and only hop to the GL thread.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				callBackInit();
			} 
		});
	}
	
	void handlerCallBackInitFirst() {
		Log.d("xym XGamePlatformHandler", "@@ xym yoho handlerCallBackInit" );
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				callBackInitFirst();
			}
		});
	}
	
	void handlerCallBackLoginCancel() {
		Log.d("xym XGamePlatformHandler", "@@ xym yoho handlerCallBackLoginCancel" );
		
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				callBackLoginCancel();
			}
		});
	}
	
	void handlerCallBackToLoginUI() {
		Log.d("xym XGamePlatformHandler", "@@ xym yoho handlerCallBackToLoginUI" );
		
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				callBackToLoginUI();
			}
		});
	}
	
	void handlerCallBackUserData( String[] array ) {
    	Log.d("xym XGamePlatformHandler", "@@ xym yoho handlerCallBackUserData" );
    	
    	// Same clone-and-store pattern, using slot 3.
    	final String[] asArgs = s_ArgsForMsg[ENUM_ARGS_USER_DATA] = array.clone();  
		
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				callBackUserData( asArgs );
			}
		});
    }
	
	// 由native层实现的回调，在GL线程中调用
	private static native void callBackLogin(String[] strParams);	
	/**
	 * These natives must be found in a loaded native library before any queued runnable calls
	 * them.
	 */
	private static native void callBackLogout(String[] strParams);	
	private static native void callBackCharge(String[] strParams);
	private static native void callBackInit();
	private static native void callBackInitFirst();
	private static native void callBackLoginCancel();
	private static native void callBackToLoginUI();
	private static native void callBackUserData( String[] asArgs );
}
