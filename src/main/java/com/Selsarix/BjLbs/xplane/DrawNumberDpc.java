package com.Selsarix.BjLbs.xplane;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DrawNumberDpc {

	/**
	 * Zero ignores fuHao. It is shifted left a fixed 19 pixels for mod 0 and drawn at x otherwise.
	 */
	public static void drawNum(Canvas c, Bitmap[] num, int _num, int x, int y, int mod, int fuHao, Paint p) {
		if (_num == 0) {
			if (mod == 0) {
				c.drawBitmap(num[0], Tools.scaleX(x) - 19, Tools.scaleY(y), p);
			} else {
				c.drawBitmap(num[0], Tools.scaleX(x), Tools.scaleY(y), p);
			}
		} else {
			      // 定义一个计算位数
		    int digitCount = 0;
		    // Counts digits. For 305, j runs 1, 10, 100, so digitCount is 3. A negative _num gives 0
		    // digits, and only the sign is drawn.
		    for (int j = 1, i = 0; _num / j > 0; j = j * 10, i++, digitCount = i);
		    // 记录下每位的数字
		    int[] i_num = new int[digitCount];
		    for (int j = 1, i = 0; _num / j > 0; j = j * 10, i++) {
		    	// Stored least significant first: 305 becomes {5,0,3}.
		    	i_num[i] = _num / j % 10;
		    }  
			int shift = 0;
			for (int i = i_num.length - 1; i >= 0; i--) {
				shift += num[i_num[i]].getWidth();
			}
			// Only 10 to 13 select a sign bitmap; every other value means no sign.
			if (fuHao < 10 || fuHao > 14) {
				fuHao = 14;
			}
			if (fuHao != 14) {
				shift += num[fuHao].getWidth();
			}
			// mod 0 right-aligns the whole string at x, 1 left-aligns it, and 2 centres it. For
			// example, three 20-wide digits plus a 15-wide sign give shift = 75, and centring uses
			// 37.
			if (mod == 1) {
				shift = 0;
			} else if (mod == 2) {
				shift /= 2;
			}
			if (fuHao != 14) {
				c.drawBitmap(num[fuHao], Tools.scaleX(x) - shift, Tools.scaleY(y), p);
			}
			int drawnWidth = 0;
			// Walks from the most significant digit, placing each one after the previous digit's
			// width, and after the sign if present.
			for (int i = i_num.length - 1; i >= 0; i--) {
				if (fuHao != 14) {
					c.drawBitmap(num[i_num[i]], Tools.scaleX(x) + drawnWidth - shift
							+ num[fuHao].getWidth(), Tools.scaleY(y), p);
				} else {
					c.drawBitmap(num[i_num[i]], Tools.scaleX(x) + drawnWidth - shift,
							Tools.scaleY(y), p);
				}
				drawnWidth += num[i_num[i]].getWidth();
			}
		}
	}
}
