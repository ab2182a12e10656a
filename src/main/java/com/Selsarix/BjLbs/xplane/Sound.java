/*
 * Plays one looping background track as a service. The player is created in onCreate and started
 * in onStart, then stopped and released in onDestroy.
 */
package com.Selsarix.BjLbs.xplane;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

public class Sound extends Service {
	public MediaPlayer mp;

	@Override
	public void onCreate() {
		super.onCreate();

		mp = MediaPlayer.create(this, R.raw.yy06);

		Log.i("[dpc]", "musiconCreate");
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);

		PlayMusic();
		Log.i("[dpc]", "musicOnStart");
	}

	public void PlayMusic() {
		mp.setLooping(true);
		mp.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		mp.stop();
		// Once released, mp cannot be used again, so each new service instance creates its own
		// player.
		mp.release();
		Log.i("[dpc]", "musiconDestroy");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
