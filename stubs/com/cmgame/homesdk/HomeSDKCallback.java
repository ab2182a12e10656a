/*
 * Stand-in for the HomeSDK's callback interface: the events the platform reports to the game.
 */
package com.cmgame.homesdk;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.List;

public interface HomeSDKCallback {
	void onAskToJoin(Controller ctrl);

	void onDataRecv(Controller ctrl, byte[] datas);

	void onDisComplete(List<Controller> ctrls);

	void onIsAniming(boolean isAniming);

	void onLogout(Controller ctrl);

	void onPayResult(PayResultInfo payResult);

	void onOffline(Controller ctrl);

	void onCtrlKeyEvent(Controller ctrl, KeyEvent event);

	void onCtrlMotionEvent(Controller ctrl, MotionEvent event);

	void onCtrlSensorEvent(Controller ctrl, int type, float[] value);

	void onCtrlUpdate(Controller ctrl);

	void onGameEnd();

	void onGameHelpOpen(boolean isOpen);

	void onGameStart();
}
