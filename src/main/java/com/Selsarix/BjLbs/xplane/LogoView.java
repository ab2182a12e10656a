/*
 * Shows a centred logo while the game loads. logic waits 2000 ms in LOGO (0 ms when SHOWLOGO is
 * false), then moves to LOGO1 and starts a thread that runs gc.Init once. When isLoadOver turns
 * true, it sets GameView.State to Menu. isLoadOver is volatile so the render thread sees the
 * worker's write.
 */
package com.Selsarix.BjLbs.xplane;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

public class LogoView implements Runnable {
	public final int LOGO = 0;
	public final int LOGO1 = 1;
	public int state = 0;
	public GameView gc;
	public Bitmap Logo;
	public Bitmap leshi1;

	public Thread thread;
	public volatile boolean isLoadOver;

	public long timeMy;
	public long timeStart;
	public int time;
	public boolean flag = false;
	public int m;

	public LogoView(GameView gc) {
		this.gc = gc;
		thread = new Thread(this);
		init();
		initData();
		state = LOGO;
		timeStart = System.currentTimeMillis();
	}

	public void init() {
		Logo = BitmapFactory.decodeResource(gc.context.getResources(),
				R.drawable.llogo);

		leshi1 = BitmapFactory.decodeResource(gc.context.getResources(),
				R.drawable.leshi1);

	}

	public void initData() {
		m = 3;
	}

	public void draw(Canvas c) {
		// With SHOWLOGO false nothing is drawn, not even the black fill.
		if (gc.SHOWLOGO) {
			c.drawColor(Color.BLACK);
			switch (state) {
			case LOGO:
				c.drawBitmap(Logo, 640 - (Logo.getWidth() / 2),
						360 - (Logo.getHeight() / 2), null);
				break;
			case LOGO1:
				c.drawBitmap(Logo, 640 - (Logo.getWidth() / 2),
						360 - (Logo.getHeight() / 2), null);
				break;
			}
		}
	}

	public void logic() {
		switch (state) {
		case LOGO:
			timeMy = System.currentTimeMillis();
			if ((timeMy - timeStart) >= (gc.SHOWLOGO ? 2000 : 0)) {
				startLoad();
				flag = true;
				// Runs only once, because startLoad has already moved state to LOGO1; a second
				// start would throw IllegalThreadStateException.
				thread.start();
				timeStart = System.currentTimeMillis();
			}
			break;

		case LOGO1:
			if (isLoadOver) {
				GameView.State = GameView.Menu;
			}
			break;
		}

	}

	public void startLoad() {
		isLoadOver = false;
		state = LOGO1;
	}

	public void run() {
		while (flag) {
			gc.Init();
			// Set only after Init returns, so the menu is never shown before the menu and game
			// exist.
			isLoadOver = true;
			flag = false;
		}
	}

}
