/*
 * Wraps a SoundPool for short effects. Each resource in the given array is loaded and keyed by its
 * array index, and Sound() plays one of them at a volume scaled to the device's current music
 * volume.
 */
package com.Selsarix.BjLbs.xplane;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundPo {
	//声音池
		private SoundPool soundPool;
		private HashMap<Integer, Integer> soundPoolMap;
		GameView gameView;
		public int loop;
		// 游戏中，子弹发射和爆炸音效
		public static final int SOUND_EXPLOSION = 1;
		public SoundPo(GameView view,int []GameSound) {
			this.gameView=view;
			initSounds(GameSound);
		}
		// 初始化声音资源
		private void initSounds(int[] GameSound) {
			
			// Up to 20 effects can play at once on the music stream.
			soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 100);
			soundPoolMap = new HashMap<Integer, Integer>();
			for(int i=0;i<GameSound.length;i++){
				soundPoolMap.put(i, soundPool.load(gameView.context,
					GameSound[i], 1));
			}
			
			loop=0;
		}
		// 释放soundPool资源
		public void recleSound() {
			for (int i = 0; i < soundPoolMap.size(); i++) {
				soundPool.stop(i);
			}
			// Once released, the pool is set to null, so calling Sound afterwards is not possible
			// without a new SoundPo.
			soundPool.release();
			soundPool = null;
			soundPoolMap.clear();
		}
		
		// 播放音乐
		public void Sound(int soundID) {
				AudioManager mgr = (AudioManager) gameView.getContext()
						.getSystemService(gameView.getContext().AUDIO_SERVICE);
				float streamVolumeCurrent = mgr
						.getStreamVolume(AudioManager.STREAM_MUSIC);
				float streamVolumeMax = mgr
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				// The current level divided by the maximum gives a 0..1 volume; for example, 6 of
				// 15 gives 0.4 on both channels.
				float volume = streamVolumeCurrent / streamVolumeMax;
				// soundID is an index into the array passed to the constructor. The loop field is
				// passed as the repeat count, so 0 plays the sound once.
				soundPool.play(soundPoolMap.get(soundID), volume, volume, 1,
						loop, 1f);			
		}
		public void PlaySound(){
			// SOUND_EXPLOSION is index 1, so this plays the second resource in the GameSound
			// array.
			this.Sound(SOUND_EXPLOSION);
		}
	
}
