/*
 * Plays a looping track chosen by the starting intent. Each onStart releases any earlier player
 * and creates a new one from the raw resource id in the "name" extra, so starting the service
 * again switches the music. Every failure, such as a missing extra, is caught and only printed.
 */
package com.Selsarix.BjLbs.xplane;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

public class SoundGame extends Service {
	public MediaPlayer mp;

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("[dpc]", "musiconCreate");
	}

	@Override
	public void onStart(Intent intent, int startId) {
		try{
		super.onStart(intent, startId);
		if (mp != null) {
			mp.release();
		}
		// The "name" extra must hold an int raw resource id. If the intent has no extras, the
		// resulting exception lands in the catch below.
		mp = MediaPlayer.create(this, intent.getExtras().getInt("name"));
		PlayMusic();
		Log.i("[dpc]", "musicOnStart");
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void PlayMusic() {
		try{
		mp.setLooping(true);
		mp.start();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		try{
		super.onDestroy();
		mp.stop();
		mp.release();
		Log.i("[dpc]", "musiconDestroy");
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
