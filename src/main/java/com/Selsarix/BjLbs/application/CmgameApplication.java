/*
 * At application start, loads the native library "megjb" unless GameView.FREEMODE is true.
 */
package com.Selsarix.BjLbs.application;

import android.app.Application;

import com.Selsarix.BjLbs.xplane.GameView;

public class CmgameApplication extends Application {

	public void onCreate() {
		if (!GameView.FREEMODE) {
			try {
				System.loadLibrary("megjb");
			} catch (Exception e) {
			}

		}
	}
}
