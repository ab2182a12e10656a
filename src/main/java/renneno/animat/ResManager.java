package renneno.animat;

import com.Selsarix.BjLbs.xplane.PlaneActivity;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens files by their full name (e.g. "okk.role", "okk.png") from the app's assets, since
 * resource names can't carry an extension.
 */
public class ResManager extends com.Selsarix.BjLbs.rpg.ResManager {

	public static InputStream openFileStream(String name) {
		return new ResManager().readAssets(PlaneActivity.gactivity, name);
	}

	/**
	 * Returns null if the file can't be read.
	 */
	public static DAnimat getDAnimat(String key, int charType) {
		DAnimat animat = null;
		try {
			InputStream in = openFileStream(key);
			animat = new DAnimat(new DataInputStream(in), key, charType);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return animat;
	}
}
