/*
 * Loads bitmaps and raw streams by resource name through the static PlaneActivity.gactivity, which
 * must be set before the static methods run, and reads length-prefixed byte blocks from data
 * streams.
 */
package com.Selsarix.BjLbs.rpg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.Selsarix.BjLbs.xplane.PlaneActivity;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ResManager {

	public static Bitmap getRes(String ResID) {
		ApplicationInfo appInfo = PlaneActivity.gactivity.getApplicationInfo();
		int reID = PlaneActivity.gactivity.getResources().getIdentifier(ResID,
				"drawable", appInfo.packageName);
		return BitmapFactory.decodeResource(PlaneActivity.gactivity
				.getResources(), reID);
	}

	/**
	 * Returns null when the asset can't be opened; the exception is only printed.
	 */
	public InputStream readAssets(Context context, String strUrl) {
		InputStream inStream = null;
		try {
			inStream = context.getAssets().open(strUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return inStream;
	}

	public static InputStream openFileStream(String url) {
		ApplicationInfo appInfo = PlaneActivity.gactivity.getApplicationInfo();
		int reID = PlaneActivity.gactivity.getResources().getIdentifier(url,
				"raw", appInfo.packageName);
		return PlaneActivity.gactivity.getResources().openRawResource(reID);
	}

	public static byte[] openStream(DataInputStream dis) throws IOException {
		return openStream(dis, 0);
	}

	/**
	 * Skips nSkip bytes, then reads a four-byte big-endian length and exactly that many bytes; a
	 * stream that ends early throws EOFException.
	 */
	public static byte[] openStream(DataInputStream dis, int nSkip)
			throws IOException {
		byte[] bData = null;

		dis.skip(nSkip);
		int size = dis.readInt();
		bData = new byte[size];
		dis.readFully(bData);

		return bData;
	}

	public static DataInputStream getDataInputStream(String name) {
		return new DataInputStream(openFileStream(name));
	}

}
