package com.Selsarix.BjLbs.scene;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.Selsarix.BjLbs.game.Tool;

/**
 * A map element: a building or an NPC.
 */
public class DCharacter {
	// nDrawPos column 5 -> Tool.TRANS_*; the map data holds Tool's codes already.
	public static short[] transformMaping = { Tool.TRANS_NONE, Tool.TRANS_MIRROR_ROT180,
			Tool.TRANS_MIRROR, Tool.TRANS_ROT180, Tool.TRANS_MIRROR_ROT270,
			Tool.TRANS_ROT90, Tool.TRANS_ROT270, Tool.TRANS_MIRROR_ROT90 };

	public String name;
	public byte elementType;// 0 building, 1 NPC
	public boolean canThrough;
	public int mapIdcurx, mapIdcury, mapIdcurz;// cell (column, row, layer)
	public int scrPixcurx, scrPixcury;// pixel position on the map

	private short[][][] anim;// [action][frame] = triples (nDrawPos row, dx, dy); action 0 is shown
	private short[][] nDrawPos;
	private Bitmap[] images;
	private int property;
	private int frame;
	private int mapIdfinx, mapIdfiny, mapIdfinz;// target cell of tryMoveTo

	public DCharacter(String name, short[][][] anim, short[][] nDrawPos, Bitmap[] images, int property, byte elementType) {
		this.name = name;
		this.anim = anim;
		this.nDrawPos = nDrawPos;
		this.images = images;
		this.property = property;
		this.elementType = elementType;
	}

	/**
	 * Byte n of the property.
	 */
	public int getProperty(byte n) {
		return (property >> (n * 8)) & 0xFF;
	}

	public void setPosMapId(int mapIdx, int mapIdy, int mapIdz) {
		mapIdcurx = mapIdfinx = mapIdx;
		mapIdcury = mapIdfiny = mapIdy;
		mapIdcurz = mapIdfinz = mapIdz;
		scrPixcurx = DBoard.getXMap2Screen(mapIdx, mapIdy);
		scrPixcury = DBoard.getYMap2Screen(mapIdx, mapIdy);
	}

	/**
	 * One cell in dire (0 up, 1 left, 2 down, 3 right): true moves the cell, false the pixel position.
	 */
	public void move(byte dire, boolean character) {
		int dx = dire == 1 ? -1 : dire == 3 ? 1 : 0;
		int dy = dire == 0 ? -1 : dire == 2 ? 1 : 0;
		if (character) {
			mapIdcurx += dx;
			mapIdcury += dy;
		} else {
			scrPixcurx += dx * DBoard.TILE_WIDTH;
			scrPixcury += dy * DBoard.TILE_HEIGHT;
		}
	}

	public void tryMoveTo(int mapIdx, int mapIdy, int mapIdz) {
		mapIdfinx = mapIdx;
		mapIdfiny = mapIdy;
		mapIdfinz = mapIdz;
	}

	/**
	 * Next frame, and one cell towards the target (columns first).
	 */
	public void run(boolean pause) {
		if (pause)
			return;
		frame = (frame + 1) % anim[0].length;
		byte dire = (byte) (mapIdfinx < mapIdcurx ? 1 : mapIdfinx > mapIdcurx ? 3
				: mapIdfiny < mapIdcury ? 0 : mapIdfiny > mapIdcury ? 2 : -1);
		if (dire < 0) {
			mapIdcurz = mapIdfinz;
			return;
		}
		move(dire, true);
		move(dire, false);
	}

	public void draw(Canvas canvas, Paint paint, int screenX, int screenY) {
		short[] f = anim[0][frame];
		for (int i = 0; i + 2 < f.length; i += 3) {
			short[] d = nDrawPos[f[i]];
			Tool.drawRegion(canvas, paint, images[d[0]], d[1], d[2], d[3], d[4], transformMaping[d[5]],
					screenX + scrPixcurx + f[i + 1], screenY + scrPixcury + f[i + 2], Tool.LEFTTOP);
		}
	}

	/**
	 * Draws into DCarmack's edge strip, shifted as in DMap.drawBrink.
	 */
	public void drawBrink(Canvas canvas, Paint paint, int screenX, int screenY, byte direction, int w, int h) {
		if (direction == 2)
			screenY -= Tool.HEIGHT - h;
		else if (direction == 3)
			screenX -= Tool.WIDTH - w;
		draw(canvas, paint, screenX, screenY);
	}
}
