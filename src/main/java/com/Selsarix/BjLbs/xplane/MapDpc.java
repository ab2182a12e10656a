/*
 * Loads a DBoard scene by name through ResManager, shows a 600 by 3600 window of it, and scrolls
 * it 3 units vertically on each logic call.
 */
package com.Selsarix.BjLbs.xplane;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.Selsarix.BjLbs.rpg.ResManager;
import com.Selsarix.BjLbs.scene.DBoard;

public class MapDpc{
	public Paint p = new Paint();
	public DBoard board ;

	public MapDpc(String scene) {
		board = new DBoard(ResManager.getDataInputStream(scene)); 
		board.setViewWindowByScreen(600, 3600);
	}

	public void paint(Canvas c, float offy) {
		board.draw(c, p, false);
	}
	
	public void logic() {
		board.moveMap(0, 3);
	}
}
