/*
 * Acts as the game's full-screen activity. It installs a GameView as the content, forwards key
 * presses to it, starts the home SDK unless GameView.FREEMODE is set, and sets up analytics with
 * an anonymous account keyed by device id. Payment results from the SDK are passed to the listener
 * held by HomeTVCallBack and then cleared. The static gactivity reference lets toast() be called
 * from anywhere, and it is set in onCreate, so toast must not be called before that.
 */
package com.Selsarix.BjLbs.xplane;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.cmgame.homesdk.Controller;
import com.cmgame.homesdk.GameInfo;
import com.cmgame.homesdk.HomeSDK;
import com.cmgame.homesdk.HomeSDKCallback;
import com.cmgame.homesdk.PayResultInfo;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

import cyber.HomeTVCallBack;

import java.util.List;
import java.util.Stack;

public class PlaneActivity extends Activity implements HomeSDKCallback{
	
	

	public static String		AppID;
	
	public Intent intent;
	public static PlaneActivity gactivity;
	GameView game;
	public HomeSDK mHomeSDK;
	public static GestureDetector gestureScanner;
	public MyOnGestureListener mogl;
	
	//获取单例样实例
	public static PlaneActivity DEFAULT_ACTIVITY;
	public static PlaneActivity getInstance() {
	    return DEFAULT_ACTIVITY;
	}
	
	public final String appname = "SampleTV-XJH"; 

	
	@Override // 暂停
	protected void onPause() {
		
		
		
		super.onPause();
		// Pause and resume must be reported to the analytics library in pairs so it can measure
		// sessions.
		TalkingDataGA.onPause(this); // 与 TalkingDataGA.init(this) 对应
	}

	@Override
	protected void onResume() {
		
		super.onResume();
		
		TalkingDataGA.onResume(this); // 与 TalkingDataGA.init(this) 对应
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  		//设置窗口为全屏幕
		WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		// Android requires requestWindowFeature to come before setContentView, which is why this
		// line comes ahead of the GameView being installed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);							//不显示窗口标题
		gactivity = this;														//指向当前对象
		game = new GameView(this);
		mogl = new MyOnGestureListener(); //手势指示器
		
		
		
		setContentView(game);
		
    	GameInfo gameInfo = new GameInfo();
    	gameInfo.setGameCtrlId(-1);
    	gameInfo.setGameName("X计划TV版");
    	gameInfo.setMinPlayers(1);
    	gameInfo.setMaxPlayers(4);
    	gameInfo.setGameMakerRes(R.drawable.icon);
    	
		// In free mode the SDK is never created, so mHomeSDK stays null and no payment callbacks
		// arrive.
		if (!GameView.FREEMODE)
			mHomeSDK = HomeSDK.getInstance(gameInfo, this, this);
		

		
		TalkingDataGA.init(this, AppID, "1");
		
		TDGAAccount.setAccount( TalkingDataGA.getDeviceId(this));
		TDGAAccount tdgaaccount  = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(this));
		// The account is tied to the analytics device id and marked anonymous, so no user login is
		// involved.
		tdgaaccount.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The keyboard Enter key is remapped to DPAD_CENTER so it behaves like a remote's confirm
		// button. Returning false leaves the event unconsumed, so the system's default handling
		// still runs.
		switch(keyCode){
		case  KeyEvent.KEYCODE_ENTER: // 回车键按确认键处理
			game.keyDown(KeyEvent.KEYCODE_DPAD_CENTER, event);
			break;
		default:
			game.keyDown(keyCode, event);
			break;
		}
			return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch(keyCode){
		case  KeyEvent.KEYCODE_ENTER: // 回车键按确认键处理
			game.keyUp(KeyEvent.KEYCODE_DPAD_CENTER, event);
			break;
		default:
			game.keyUp(keyCode, event);
			break;
		}
		return false;
	}
	//activity 销毁
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.i("[dpc]", "activity onDestroy");
	}
	//activity 停止
	@Override
	protected void onStop(){
		super.onStop();
		// Background sound of the current soundType goes to game.recleSoundBack only while
		// MenuView.szA is true.
		if(MenuView.szA==true)
		game.recleSoundBack(game.soundType);
		Log.i("[dpc]", "activity onStop");
	}
	
	 //定义一个全局的Toast,用于显示游戏状态
		public static void toast(final String s){
			Log.e("TOAST",s);
			gactivity.runOnUiThread(new Runnable()
			{
				public void run() {
					Toast t = Toast.makeText(gactivity, s, Toast.LENGTH_SHORT);
					//记录弹出的toast
					toasts.addElement(t);
					t.show();
					while(toasts.size()>2){
						Toast ot = toasts.elementAt(0);
						ot.cancel();
						toasts.removeElementAt(0);
					}
				}
			});
		}
		private static Stack<Toast> toasts = new Stack<Toast>();
		
	/**
	 * Reads the manifest meta-data entry for _key and returns it as a trimmed string. It returns
	 * null when the entry is missing or when the lookup throws.
	 */
	private static String getMetaDataValue(String _key){
		Object value = null;
        PackageManager packageManager = getInstance().getPackageManager();
        ApplicationInfo applicationInfo;
        try {
                applicationInfo = packageManager.getApplicationInfo(getInstance().getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null){
                        value = applicationInfo.metaData.get(_key);
                }
                if (value == null){
                        return null;
                }
                
        } catch (Exception e) {
                return null;
        }
        return value.toString().trim();
	}
	/**
	 * This and the other controller callbacks have empty bodies; of the SDK callbacks, only
	 * onPayResult acts.
	 */
	@Override
	public void onAskToJoin(Controller ctrl) {
		
	}
	@Override
	public void onDataRecv(Controller ctrl, byte[] datas) {
		
	}
	@Override
	public void onDisComplete(List<Controller> ctrls) {
		
	}
	@Override
	public void onIsAniming(boolean isAniming) {
		
	}
	@Override
	public void onLogout(Controller ctrl) {
		
	}
	@Override
	public void onPayResult(PayResultInfo payResult) {
		// Codes 0, 1 and 2 map to success, failure and cancel, and each one clears the listener
		// afterwards so it is used only once. Any other code is ignored and the listener is kept.
		switch(payResult.getPayResult()){
		case 0:
			HomeTVCallBack.getPayListener().onSuccess(payResult.getPayResult(), payResult.getErrorMsg());
			HomeTVCallBack.clearPayListener();
			break;
		case 1:
			HomeTVCallBack.getPayListener().onFailed(payResult.getPayResult(), payResult.getErrorMsg());
			HomeTVCallBack.clearPayListener();
			break;
		case 2:
			HomeTVCallBack.getPayListener().onCancel(payResult.getPayResult(), payResult.getErrorMsg());
			HomeTVCallBack.clearPayListener();
			break;
		}
		
	}
	@Override
	public void onOffline(Controller ctrl) {
		
	}
	@Override
	public void onCtrlKeyEvent(Controller ctrl, KeyEvent event) {
		
	}
	@Override
	public void onCtrlMotionEvent(Controller ctrl, MotionEvent event) {
		
	}
	@Override
	public void onCtrlSensorEvent(Controller ctrl, int type, float[] value) {
		
	}
	@Override
	public void onCtrlUpdate(Controller ctrl) {
		
	}
	@Override
	public void onGameEnd() {
		
	}
	@Override
	public void onGameHelpOpen(boolean isOpen) {
		
	}
	@Override
	public void onGameStart() {
		
	}
}
