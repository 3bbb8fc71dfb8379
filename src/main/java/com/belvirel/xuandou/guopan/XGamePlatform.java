/*
 * Connects the game framework's platform hooks to an external SDK reached through
 * GPApiFactory.getGPApi(). init must run first and hands the SDK the init observer, whose result
 * code decides between an init callback and a toast. login, charge and exit each start an SDK call
 * with their own observer. The observers report back only through SendMessage, using handler codes
 * and string arrays. After a login, the uin and token are read from the SDK and sent as a pair.
 */
package com.belvirel.xuandou.guopan;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPUserObsv;
import com.belvirel.tools.XGamePlatformHandler;
import com.belvirel.tools.XGamePlatformPrototype;

public class XGamePlatform extends XGamePlatformPrototype{
    @Override
    public void setToolBarVisible(boolean visible){
    }//set Toolbar's visible

    /**
     * Maps the SDK init code: 0 sends the framework init callback, 1 to 3 show a toast, and any
     * other code sends nothing.
     */
    private IGPSDKInitObsv mInitObsv = new IGPSDKInitObsv() {
        
        @Override
        public void onInitFinish(GPSDKInitResult initResult) {
            switch (initResult.mInitErrCode) {
                case 0:
                    // 初始化成功
                    SendMessage( XGamePlatformHandler.HANDLER_CALLBACK_INIT );
                    break;
                case 1:
                    SendMessage( XGamePlatformHandler.HANDLER_TOAST_SHOW , new String[]{ "初始化网络错误"} );
                    break;
                case 2:
                    SendMessage( XGamePlatformHandler.HANDLER_TOAST_SHOW , new String[]{ "初始化失败，请检查网络"} );
                    break;
                case 3:
                    SendMessage( XGamePlatformHandler.HANDLER_TOAST_SHOW , new String[]{ "游戏需要更新"} );
                    // 需要更新
                    break;
                default:
                    break;
            }
        }
    };
    

    private IGPUserObsv mUserObsv = new IGPUserObsv() {
        
        @Override
        public void onFinish(GPUserResult result) {
            // Code 0 reads the session from the SDK and sends it, code 1 reports a cancelled
            // login, and other codes send nothing.
            switch (result.mErrCode) {
                case 0:
                     sendLoginData();
                    // 登录成功
                    break;
                case 1:
                     SendMessage( XGamePlatformHandler.HANDLER_CALLBACK_LOGINCANCEL );
                    break;
                default:
                    break;
            }
        }
    };
    
    private IGPExitObsv mExitObsv = new IGPExitObsv() {
        
        @Override
        public void onExitFinish(GPExitResult exitResult) {
            // Code 1 ends the process at once; code 6 only shows a toast and leaves the game
            // running; other codes do nothing.
            switch (exitResult.mResultCode) {
                case 1:
                    // 退出游戏
                    System.exit(0);
                    break;
                case 6:
                    SendMessage( XGamePlatformHandler.HANDLER_TOAST_SHOW , new String[]{ "调用退出弹框失败"} );
                    // 调用退出弹框失败
                    break;
                default:
                    break;
            }
        }
    };
    
    private IGPPayObsv mPayObsv = new IGPPayObsv() {
        
        @Override
        public void onPayFinish(GPPayResult payResult) {
            // Any non-null result is sent as MT_CHARGE_SUCCESS in decimal string form; the fields
            // of the result are not read.
            if (payResult != null) {
                SendMessage( XGamePlatformHandler.HANDLER_CALLBACK_CHARGE ,new String[]{ String.valueOf( XGamePlatformHandler.MT_CHARGE_SUCCESS )} );
            }
        }
    };

    
    
    @Override
    public void init(){
    	    	
        // Logging is turned off before initSdk. The init outcome arrives later in mInitObsv, not
        // as a return value.
        GPApiFactory.getGPApi().setLogOpen(false);
        String sAppid = "YOUR_APP_ID";
        String sAppkey = "YOUR_APP_KEY";
        
        GPApiFactory.getGPApi().initSdk(getActivity(), sAppid, sAppkey, mInitObsv);
    }//init
    @Override
    public boolean initNotWait(){return false ;}//true for initNotWait  
    @Override
    public void openCenter(){    	
    }//open Center
    @Override
    public boolean openCenterExist(){return false;}//center 
    
    @Override
    public void login(){
    	// If the SDK already has a session, the stored uin and token are sent at once without a
    	// login screen. Otherwise the outcome arrives in mUserObsv.
    	if(GPApiFactory.getGPApi().isLogin()){
            sendLoginData(); 
        }else{//调用登录       
               GPApiFactory.getGPApi().login(getActivity().getApplication(), mUserObsv); 
        }
    }//login
    @Override
    public boolean isLogined(){return false;}//is login     
    @Override
    public void logout(){
        GPApiFactory.getGPApi().logout();
    	 			
    }//log out
    @Override
    public boolean logoutExist(){return true;}//log out
    
	@Override
	public void charge(String[] params)
	{
		/*
	          充值
	          0   	orderid
	          1     nCharge money
	          2	    productname
	          3     productdescription
	          6	    productid
	       */
		String orderid = params[0];
		// Indexes 4 and 5 are never read, so params needs at least 7 entries. A shorter array or a
		// non-integer amount throws before any SDK call is made.
		int nCharge = Integer.parseInt(params[1]);
		String productname = params[2];
		String productdescription = params[3];
		String productid =  params[6];
		
		 GPSDKGamePayment gpSdkPayParam = new GPSDKGamePayment();
	        gpSdkPayParam.mItemName = productname;      // 商品名称：支持中文
	        gpSdkPayParam.mPaymentDes = productdescription;  // 支持中文
	        // The unit price and the original price both take the same amount; for example,
	        // params[1] "600" sets both to 600.
	        gpSdkPayParam.mItemPrice = nCharge;       // 商品单价
	        gpSdkPayParam.mItemOrigPrice = nCharge;   // 商品现价
	        gpSdkPayParam.mItemId = productid;          // 游戏自有支付id
	        gpSdkPayParam.mSerialNumber = orderid;       // 游戏自有订单流水号
	        gpSdkPayParam.mCurrentActivity = getActivity();
	        // The order id is sent twice, once as the serial number and once in the reserved
	        // field.
	        gpSdkPayParam.mReserved = orderid;
	        
		 
	        GPApiFactory.getGPApi().buy(gpSdkPayParam, mPayObsv);
	}

	@Override
	public boolean chargeExist() {
		return true;
	}
    /**
     * Called by XGame on a back press; mExitObsv then decides whether the process ends.
     */
    public void exit(){
	    GPApiFactory.getGPApi().exit(mExitObsv);
    }
    
    /**
     * Index 0 holds the uin and index 1 holds the token, which is the order the login callback
     * receives.
     */
    private void sendLoginData(){
        String sLoginUin = GPApiFactory.getGPApi().getLoginUin();
        String sLoginToken = GPApiFactory.getGPApi().getLoginToken();
        String[] sLoginData = new String[2];
        
        sLoginData[0] = sLoginUin;
        sLoginData[1] = sLoginToken;

        SendMessage(XGamePlatformHandler.HANDLER_CALLBACK_LOGIN,sLoginData);
    }    //sendLoginData
}
