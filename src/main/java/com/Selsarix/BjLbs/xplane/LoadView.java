/*
 * Draws an animated loading ring at the bottom right of the 1280x720 layout. draw also centres a
 * loading bitmap, while drawLoading draws the ring alone. load[0] is the ring background and
 * load[1] is a strip of 11 px dot frames. Every third call to drawLoad moves each of the eight
 * dots one step around the ring.
 */
package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.Selsarix.BjLbs.game.Tool;

/**
 * Animated loading indicator.
 */
public class LoadView {
	public Bitmap loading;
	public Bitmap[] load = new Bitmap[3];
	private int time ;
	public static int loop;
	/**
	 * Eight positions around a point near (35, 35), relative to the background's top-left corner.
	 */
	private final int[][] NUM_COORD = { { 35, 14 }, { 50, 20 }, { 57, 35 }, {
			50, 50 }, { 35, 57 }, { 20, 50 }, { 14, 35 }, { 20, 20 } };
	/**
	 * Current ring position of each dot, kept within 0–7.
	 */
	private int[] num = { 0, 1, 2, 3, 4, 5, 6, 7 };
	Context context;

	public LoadView(Context context) {
		this.context = context;
		init();
	}

	public void init() {
		for (int i = 0; i < load.length; i++) {
			if (load[i] != null) {
				load[i].recycle();
				load[i] = null;
			}
			// Assumes the two drawables after circlebg have the next resource ids.
			load[i] = DpcBitMap.readBitMap(context,
					(R.drawable.circlebg + i));
		}
		loading = DpcBitMap.readBitMap(context,R.drawable.loding2);

	}

	public void free() {
		if (load != null) {
			for (int i = 0; i < load.length; i++) {
				if (load[i] != null) {
					load[i].recycle();
					load[i] = null;
				}
			}
		}

		loop = 0;
	}

	public void draw(Canvas g) {
		if (load[0] != null) {
			// Leaves a margin of half the background size; a 70 px wide image gives x = 1280 - 105
			// = 1175.
			drawLoad(g, load, 1280 - load[0].getWidth() * 3 / 2, 720
					- load[0].getHeight() * 3 / 2);
			Tool.drawCenterBitmap(g, loading, 640, 360);
		}
	}
	
	public void drawLoading(Canvas g) {
		if (load[0] != null) {
			drawLoad(g, load, 1280 - load[0].getWidth() * 3 / 2, 720
					- load[0].getHeight() * 3 / 2);
		}
	}

	public void drawLoad(Canvas g, Bitmap[] image, int x, int y) {
		
		time++;
		// With 50 ms frames the ring steps every 150 ms; positions wrap from 7 back to 0.
		if(time%3==0){
			for (int i = 0; i < 8; i++)
			num[i]++;
		}
		for (int i = 0; i < 8; i++) {
			if (num[i] > 7)
				num[i] = 0;
		}
		if (image[0] != null && image[1] != null && image[2] != null) {
			g.drawBitmap(image[0], x, y, null);
			// Dots 0–3 use frame 0, and dots 7, 6, 5 and 4 use frames 1–4 in that order.
			for (int j = 0; j < 4; j++) {
				circle(g, image[1], 0, x + NUM_COORD[num[j]][0], y
						+ NUM_COORD[num[j]][1]);
			}
			circle(g, image[1], 1, x + NUM_COORD[num[7]][0], y
					+ NUM_COORD[num[7]][1]);
			circle(g, image[1], 2, x + NUM_COORD[num[6]][0], y
					+ NUM_COORD[num[6]][1]);
			circle(g, image[1], 3, x + NUM_COORD[num[5]][0], y
					+ NUM_COORD[num[5]][1]);
			circle(g, image[1], 4, x + NUM_COORD[num[4]][0], y
					+ NUM_COORD[num[4]][1]);
		}
	}

	/**
	 * Draws one 11 pixel wide frame of the dot strip at the given position.
	 */
	public void circle(Canvas g, Bitmap image, int index, int x, int y) {
		// Clips an 11 px column at the dot and shifts the strip left so the chosen frame falls
		// inside it; index 3 draws the strip at x - 33.
		setClip(g, x, y, 11, 100);
		g.drawBitmap(image, x - index * 11, y, null);
		setClip(g, 0, 0, 1280, 720);
	}

	void setClip(Canvas g, int clipX, int clipY, int clipW, int clipH) {
		// Pops back to the state GameView.run saved, keeping its scale, then saves it again for
		// the next clip.
		g.restore();
		g.save();
		g.clipRect(clipX, clipY, clipX + clipW, clipY + clipH);
	}
}
