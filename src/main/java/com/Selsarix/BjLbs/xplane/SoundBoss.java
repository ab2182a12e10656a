/*
 * Plays one looping boss-music track as a service, creating the player in onCreate, starting it in
 * onStart, and stopping and releasing it in onDestroy.
 */
package com.Selsarix.BjLbs.xplane;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

public class SoundBoss extends Service {
	public MediaPlayer mp;
	public MediaPlayer mp2;
	@Override
	public void onCreate() {
		super.onCreate();

		mp = MediaPlayer.create(this, R.raw.yy05);	
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		
		PlayMusic();
		Log.i("[dpc]", "musicOnStart");	
	}
	
	
	public void  PlayMusic(){
		mp.setLooping(true);
		 mp.start();
	}
	
	/**
	 * PlayMusic2 works only after mp2 has been given a MediaPlayer, since this method uses it
	 * directly.
	 */
	public void PlayMusic2(){
		mp2.setLooping(true);
		mp2.start();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		mp.stop();
		 mp.release();
		Log.i("[dpc]", "musiconDestroy");	
	}
	
		@Override
	public IBinder onBind(Intent intent) {	
		return null;
	}

}
