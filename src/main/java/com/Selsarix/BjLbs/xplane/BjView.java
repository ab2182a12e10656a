/*
 * Scrolls a map background. init resets the scroll and loads map 0–3, logic advances offy by 2 per
 * tick and updates the map until the cap, and draw paints the map at offy.
 */
package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;

public class BjView {
	public SurfaceHolder sh;

	public Context context;
	int w, h, row, screen, map_h;
	float offy;
	public MapDpc map;
	public Paint paint;
	public Game gm;
	public static final float speedY = 3f;

	public BjView(Context context, Game gm) {
		this.gm = gm;
		this.context = context;
		paint = new Paint();
	}

	public void init(int num) {

		w = 40;
		h = 40;
		row = 0x20;
		screen = 720;

		// 14 screens of 720 give 10080.
		map_h = (14) * screen;
		offy = 0;
		map = null;
		System.gc();
		switch (num) {
		case 0:
			map = new MapDpc("map1");
			break;
		case 1:
			map = new MapDpc("map2");
			break;
		case 2:
			map = new MapDpc("map3");
			break;
		case 3:
			map = new MapDpc("map4");
			break;
		}
	}

	public void Free() {
		map = null;
	}

	public void draw(Canvas c) {
		map.paint(c, offy);
	}

	public void logic() {
		offy += 2;
		// Caps scrolling at 6720; from then on map.logic is no longer called.
		if (offy >= 6720) {
			offy = 6720;
		} else {
			map.logic();
		}
	}

}
