/*
 * Decodes resource images into bitmaps, caching the application's Resources in a static field on
 * the first call so later calls can use it.
 */
package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class DpcBitMap {
	public static Resources resources;

	public static Bitmap readBitMap(Context context, int resId) {
		if (resources == null) {
			resources = context.getApplicationContext().getResources();
		}
		return BitmapFactory.decodeResource(resources, resId);
	}
}
