/*
 * Draws a number as a fixed count of digit bitmaps, w apart, and pads it with leading zeros.
 */
package com.Selsarix.BjLbs.xplane;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class DrawNumber {

	public int[] m;

	public DrawNumber(int num_max) {
		m = new int[num_max];
	}

	  public void draw(Canvas c, Bitmap[] bitmaps, int score, int x, int y,
	            int w) {

	        int n = score;
	        // Fills the digits from the right and drops the higher ones, so 12345 in three slots
	        // shows 345. Negative remainders are drawn as 0.
	        for (int i = m.length - 1; i >= 0; i--) {
	            m[i] = n % 10;
	            n /= 10;
	        }
	 
	        for (int i = 0; i < m.length; i++) {
	            if (m[i] < 0) {
	                m[i] = 0;
	            }
	            c.drawBitmap(bitmaps[m[i]], Tools.scaleX(x) + (i * w),
	                    Tools.scaleY(y), null);
	        }
	  }
}
