/*
 * Stand-in for the TalkingData game-analytics SDK, which can't be had here: it sends nothing and
 * only writes a log line for each call.
 */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.util.Map;

public class TalkingDataGA {
	static final String TAG = "TalkingData";

	public static void init(Context context, String appId, String channelId) {
		Log.i(TAG, "init " + appId + " " + channelId);
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static void onEvent(String eventId, Map<String, ?> params) {
		Log.i(TAG, "event " + eventId + " " + params);
	}
}
