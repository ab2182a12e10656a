/*
 * Stand-in for the TV platform's HomeSDK (controllers and billing), which can't be had here.
 * Billing is not available: every payment is answered as not paid, result 1 (failed), posted on
 * the main thread, as the real SDK answers after its own dialog.
 */
package com.cmgame.homesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class HomeSDK {

	public static HomeSDK getInstance(GameInfo gameInfo, Activity activity, HomeSDKCallback callback) {
		return new HomeSDK();
	}

	public void pay(final PaymentInfo paymentInfo, final HomeSDKCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onPayResult(new PayResultInfo(1, "billing unavailable, " + paymentInfo.getPropertyId() + " not paid"));
			}
		});
	}
}
