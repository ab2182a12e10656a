/*
 * Stand-in for TalkingData's purchase tracking: it only logs each charge.
 */
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAVirtualCurrency {
	/**
	 * virtualCurrencyAmount and paymentType are not logged.
	 */
	public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
			double virtualCurrencyAmount, String paymentType) {
		Log.i(TalkingDataGA.TAG, "charge request " + orderId + " " + iapId + " " + currencyAmount + " " + currencyType);
	}

	public static void onChargeSuccess(String orderId) {
		Log.i(TalkingDataGA.TAG, "charge success " + orderId);
	}
}
