package com.Selsarix.BjLbs.scene;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.Selsarix.BjLbs.game.Tool;

/**
 * Special data on one map cell (type 2 blocks the cell, see DBoard.canByData).
 */
public class DData {
	public int mapIdx;
	public int mapIdy;
	public byte type;

	public DData(int x, int y, byte type0) {
		mapIdx = x;
		mapIdy = y;
		type = type0;
	}

	/**
	 * Outlines the cell, and with showType writes the type in it.
	 */
	public void draw(Canvas canvas, Paint paint, int scrX, int scrY, boolean showType) {
		int x = scrX + DBoard.getXMap2Screen(mapIdx, mapIdy);
		int y = scrY + DBoard.getYMap2Screen(mapIdx, mapIdy);
		if (showType)
			Tool.drawString(canvas, paint, "" + type, x, y, Color.YELLOW, Tool.LEFTTOP);
		paint.setColor(Color.YELLOW);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(x, y, x + DBoard.TILE_WIDTH, y + DBoard.TILE_HEIGHT, paint);
		paint.setStyle(Paint.Style.FILL);
	}
}
