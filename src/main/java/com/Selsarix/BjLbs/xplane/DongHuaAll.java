/*
 * Runs every kind of on-screen effect in one class, chosen by type. The constructor picks a bitmap
 * from Game.imgDongHua and a raw animation resource. Show places the effect and resets its
 * per-showing state, logic advances it once per frame, and draw paints it. Both logic and draw do
 * nothing until Show has set isShow. Most types hide themselves when their animation reports its
 * end, types 7 and 8 move and bounce, and types 11 and 12 run in two phases chosen by xingState.
 * HitPlayer and Collide test the effect's box against boxes laid over the player.
 */
package com.Selsarix.BjLbs.xplane;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.Selsarix.BjLbs.sprite.MyAnimation;
import com.Selsarix.BjLbs.sprite.SAXService;

import java.util.Random;

public class DongHuaAll {

	/**
	 * Starts as a one-element array; type 5 writes into this array instead of allocating a new
	 * one.
	 */
	public Bitmap[] bitmap = new Bitmap[1];
	public Bitmap bitmapOld;
	public Bitmap addFen;
	public MyAnimation aMyAnimation;
	public int xmlNum, type;
	/**
	 * isShow gates draw and logic. For the types that end with their animation, isOver becomes
	 * true when it ends and stays true until the next Show clears it.
	 */
	public boolean isShow, isOver;
	public int systemTime;
	public float x, y;
	/**
	 * Counts wall bounces for types 7 and 8; Show resets it, and so does leaving the screen.
	 */
	public int bitNum;
	public int num5_loop;
	public int huoHuaLoop;
	public int num7_speed, rotation;
	public int num7_speedX, num7_speedY;
	public Random random;
	public float colX, colY, colW, colH;
	/**
	 * xingState picks the phase of types 11 and 12: 0 animates and falls by xingSpeed, 1 draws
	 * addFen and rises for 8 frames counted in xingTime. Nothing in this class writes xingState or
	 * xingSpeed.
	 */
	public int xingState, xingTime;
	public float xingSpeed;

	/**
	 * Every case pairs one imgDongHua index with one raw resource through saxService.AniService.
	 * The cases that set isCirculate to false play once, which is how logic detects their end.
	 * random is created only for types 7, 8 and 11 to 14, and randomRotation needs it. Any type
	 * outside 1 to 16 leaves aMyAnimation null, and the switches in draw and logic also skip it.
	 */
	public DongHuaAll(SAXService saxService, int type) {
		this.type = type;
		switch (type) {
		case 1:// 导弹爆炸
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[0];
			xmlNum = R.raw.daodan_bob;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			aMyAnimation.isCirculate = false;
			break;
		case 2:// 小怪爆炸
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[1];
			xmlNum = R.raw.min_bob;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			aMyAnimation.isCirculate = false;
			break;
		case 3:// 中怪爆炸
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[2];
			xmlNum = R.raw.mid_bob;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			aMyAnimation.isCirculate = false;
			break;
		case 4:// 大怪爆炸
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[3];
			xmlNum = R.raw.big_bob;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			aMyAnimation.isCirculate = false;
			break;
		case 5:
			bitmap[0] = Game.imgDongHua[13];
			xmlNum = R.raw.huohua;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			aMyAnimation.isCirculate = false;
			break;
		// Types 6 to 9, 11 and 12 leave isCirculate as AniService returned it.
		case 6:
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[4];
			xmlNum = R.raw.huomiao;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			break;
		case 7:
			random = new Random();
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[6];
			xmlNum = R.raw.daoju_baoxian;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			break;
		case 8:
			random = new Random();
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[7];
			xmlNum = R.raw.daoju_shengji;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			break;
		case 9:
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[5];
			xmlNum = R.raw.maoyan;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			break;
		case 10:
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[8];
			xmlNum = R.raw.player_bob;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			aMyAnimation.isCirculate = false;
			break;
		case 11:
			random = new Random();
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[9];
			xmlNum = R.raw.bigstar;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			// Shared bitmap that draw cuts into pieces while xingState is 1.
			addFen = Game.addFen;
			break;
		case 12:
			random = new Random();
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[10];
			xmlNum = R.raw.limstar;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			addFen = Game.addFen;
			break;
		case 13:
			random = new Random();
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[14];
			xmlNum = R.raw.add_dao_ju;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			aMyAnimation.isCirculate = false;
			break;
		case 14:
			random = new Random();
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[15];
			xmlNum = R.raw.add_dao_ju2;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			aMyAnimation.isCirculate = false;
			break;
		case 15:
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[11];
			xmlNum = R.raw.u23p;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			aMyAnimation.isCirculate = false;
			break;
		case 16:
			bitmap = new Bitmap[1];
			bitmap[0] = Game.imgDongHua[12];
			xmlNum = R.raw.bossl;
			aMyAnimation = saxService.AniService(bitmap, xmlNum);
			aMyAnimation.isCirculate = false;
			break;
		}
	}

	/**
	 * Calls made while the effect is already showing are ignored, so an effect is never restarted
	 * mid-play. Sounds play only when MenuView.szA1 is set and GameView.po exists. Types 7 and 8
	 * get speed 8 and a random heading before their first move.
	 */
	public void Show(float x, float y) {
		if (isShow == false) {
			systemTime = 0;
			this.x = x;
			this.y = y;
			bitNum = 0;
			isOver = false;
			isShow = true;
			switch (type) {
			case 2:
				if (MenuView.szA1 && GameView.po != null) {
					GameView.po.Sound(1);
				}
				break;
			case 3:
				if (MenuView.szA1 && GameView.po != null) {
					GameView.po.Sound(1);
				}
				break;
			case 4:
				if (MenuView.szA1 && GameView.po != null) {
					GameView.po.Sound(5);
				}
				break;
			case 7:
				num7_speed = 8;
				randomRotation();
				XandY();
				break;
			case 8:
				num7_speed = 8;
				randomRotation();
				XandY();
				break;
			case 10:
				if (MenuView.szA1 && GameView.po != null) {
					GameView.po.Sound(1);
				}
				break;
			case 13:
				if (MenuView.szA1 && GameView.po != null) {
					GameView.po.Sound(2);
				}
				break;
			case 14:
				if (MenuView.szA1 && GameView.po != null) {
					GameView.po.Sound(2);
				}
				break;
			}

		}
	}

	/**
	 * Only types 1, 2 and 4 pass the action on to their animation; every other type ignores it.
	 */
	public void setAction(int num) {
		switch (type) {
		case 1:
			aMyAnimation.setAction(num);
			break;
		case 2:
			aMyAnimation.setAction(num);
			break;
		case 4:
			aMyAnimation.setAction(num);
			break;
		}
	}

	/**
	 * Types 11 and 12 paint the animation in phase 0 and the addFen pieces in phase 1; every other
	 * type paints its animation at x, y.
	 */
	public void draw(Canvas c) {
		if (isShow == true) {
			switch (type) {
			case 1:
				aMyAnimation.paint(c, x, y);
				break;
			case 2:
				aMyAnimation.paint(c, x, y);
				break;
			case 3:
				aMyAnimation.paint(c, x, y);
				break;
			case 4:
				aMyAnimation.paint(c, x, y);
				break;
			case 5:
				aMyAnimation.paint(c, x, y);
				break;
			case 6:
				aMyAnimation.paint(c, x, y);
				break;
			case 7:
				aMyAnimation.paint(c, x, y);
				break;
			case 8:
				aMyAnimation.paint(c, x, y);
				break;
			case 9:
				aMyAnimation.paint(c, x, y);
				break;
			case 10:
				aMyAnimation.paint(c, x, y);
				break;
			case 11: {
				switch (xingState) {
				case 0:
					aMyAnimation.paint(c, x, y);
					break;
				case 1:
					// Draws addFen through five 18x18 clip windows at scaled x+0, +18, +36, +54
					// and +72, so the row is 90 wide. The bitmap is drawn at a different offset in
					// each window, so each window shows another part of it. The first clip has no
					// save of its own, so the caller must already have saved the canvas. Each
					// window ends with restore and then save, which leaves one save open.
					c.clipRect(Tools.scaleX(x), Tools.scaleY(y), Tools
							.scaleX(x) + 18.0F, Tools.scaleY(y) + 18.0F);
					Tools.drawBitmap(c, addFen, x, y, null);
					c.restore();
					c.save();
					c.clipRect(Tools.scaleX(x) + 18.0F, Tools.scaleY(y), Tools
							.scaleX(x) + 36.0F, Tools.scaleY(y) + 18.0F);
					Tools.drawBitmap(c, addFen, x - 11.25F, y, null);
					c.restore();
					c.save();
					c.clipRect(Tools.scaleX(x) + 36.0F, Tools.scaleY(y), Tools
							.scaleX(x) + 54.0F, Tools.scaleY(y) + 18.0F);
					Tools.drawBitmap(c, addFen, x + 11.25F, y, null);
					c.restore();
					c.save();
					c.clipRect(Tools.scaleX(x) + 54.0F, Tools.scaleY(y), Tools
							.scaleX(x) + 72.0F, Tools.scaleY(y) + 18.0F);
					Tools.drawBitmap(c, addFen, x + 22.5F, y, null);
					c.restore();
					c.save();
					c.clipRect(Tools.scaleX(x) + 72.0F, Tools.scaleY(y), Tools
							.scaleX(x) + 90.0F, Tools.scaleY(y) + 18.0F);
					Tools.drawBitmap(c, addFen, x + 33.75F, y, null);
					c.restore();
					c.save();
				}
			}
				break;
			case 12: {
				switch (xingState) {
				case 0:
					aMyAnimation.paint(c, x, y);
					break;
				case 1:
					// Uses the same scheme as type 11 but with four windows (72 wide) and
					// different bitmap offsets.
					c.clipRect(Tools.scaleX(x), Tools.scaleY(y), Tools
							.scaleX(x) + 18.0F, Tools.scaleY(y) + 18.0F);
					Tools.drawBitmap(c, addFen, x, y, null);
					c.restore();
					c.save();
					c.clipRect(Tools.scaleX(x) + 18.0F, Tools.scaleY(y), Tools
							.scaleX(x) + 36.0F, Tools.scaleY(y) + 18.0F);
					Tools.drawBitmap(c, addFen, x - 56.25F, y, null);
					c.restore();
					c.save();
					c.clipRect(Tools.scaleX(x) + 36.0F, Tools.scaleY(y), Tools
							.scaleX(x) + 54.0F, Tools.scaleY(y) + 18.0F);
					Tools.drawBitmap(c, addFen, x + 11.25F, y, null);
					c.restore();
					c.save();
					c.clipRect(Tools.scaleX(x) + 54.0F, Tools.scaleY(y), Tools
							.scaleX(x) + 72.0F, Tools.scaleY(y) + 18.0F);
					Tools.drawBitmap(c, addFen, x + 22.5F, y, null);
					c.restore();
					c.save();
				}
			}
				break;
			case 13:
				aMyAnimation.paint(c, x, y);
				break;
			case 14:
				aMyAnimation.paint(c, x, y);
				break;
			case 15:
				aMyAnimation.paint(c, x, y);
				break;
			case 16:
				aMyAnimation.paint(c, x, y);
				break;
			}
		}
	}

	/**
	 * Splits num7_speed into per-frame steps and truncates them to int. For rotation 40 and speed
	 * 8, sin gives 5.14, so the step is 5, and cos gives 6.13, so the step is 6. For rotation 120,
	 * the steps are 6 and -4.
	 */
	public void XandY() {
		num7_speedX = (int) (num7_speed * Math.sin(rotation * Math.PI / 180));
		num7_speedY = (int) (num7_speed * Math.cos(rotation * Math.PI / 180));
	}

	public void randomRotation() {
		// nextInt(9) gives 0 to 8, so the rotation is one of 40, 80, … 360. A rotation of 360
		// gives steps 0 and 8, which is straight along +y.
		rotation = 40 * random.nextInt(9) + 40;
	}

	/**
	 * offy is added to y before any type-specific movement, so every effect drifts with it.
	 */
	public void logic(float offy) {
		if (isShow == true) {
			y += offy;
			switch (type) {
			case 1:
				// Copies the animation's end flag into isShow and isOver, then clears the flag on
				// the animation so a later showing does not read the old value.
				aMyAnimation.update();
				isShow = aMyAnimation.isOver ? false : true;
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
				break;
			case 2:
				aMyAnimation.update();
				isShow = aMyAnimation.isOver ? false : true;
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
				break;
			case 3:
				aMyAnimation.update();
				isShow = aMyAnimation.isOver ? false : true;
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
				break;
			case 4:
				aMyAnimation.update();
				isShow = aMyAnimation.isOver ? false : true;
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
				break;
			case 5:
				aMyAnimation.update();
				isShow = aMyAnimation.isOver ? false : true;
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
				break;
			case 6:
				// Types 6 and 9 never hide themselves here; only the caller can clear isShow.
				aMyAnimation.update();
				break;
			case 7:
			case 8:
				aMyAnimation.update();
				x += num7_speedX;
				y += num7_speedY;
				// bounce off the screen edges up to 6 times, then fly out
				if (bitNum < 6) {
					if (x < 25) {
						x = 25;
						num7_speedX = -num7_speedX;
						bitNum++;
					} else if (x > 775) {
						x = 775;
						num7_speedX = -num7_speedX;
						bitNum++;
					}
					if (y < 25) {
						y = 25;
						num7_speedY = -num7_speedY;
						bitNum++;
					} else if (y > 455) {
						y = 455;
						num7_speedY = -num7_speedY;
						bitNum++;
					}
				} else {
					// The exit box is 50 wider than the bounce box on each side. These types never
					// set isOver.
					if (x < -25 || x > 825 || y < -25 || y > 505) {
						isShow = false;
						bitNum = 0;
					}
				}
				break;
			case 9:
				aMyAnimation.update();
				break;
			case 10:
				aMyAnimation.update();
				isShow = aMyAnimation.isOver ? false : true;
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
				break;
			// Phase 0 ends once y passes 500. Phase 1 ends on the 8th frame and zeroes xingTime,
			// because Show does not reset it.
			case 11: {
				switch (xingState) {
				case 0:
					aMyAnimation.update();
					y += xingSpeed;
					if (y > 500) {
						isShow = false;
						isOver = true;
					}
					break;
				case 1:
					y -= 1;
					xingTime++;
					if (xingTime == 8) {
						xingTime = 0;
						isShow = false;
						isOver = true;
					}
					break;
				default:
					break;
				}
			}
				break;
			case 12: {
				switch (xingState) {
				case 0:
					aMyAnimation.update();
					y += xingSpeed;
					if (y > 500) {
						isShow = false;
						isOver = true;
					}
					break;
				case 1:
					y -= 1;
					xingTime++;
					if (xingTime == 8) {
						xingTime = 0;
						isShow = false;
						isOver = true;
					}
					break;
				default:
					break;
				}
			}
				break;
			case 13:
				aMyAnimation.update();
				isShow = aMyAnimation.isOver ? false : true;
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
				break;
			case 14:
				aMyAnimation.update();
				isShow = aMyAnimation.isOver ? false : true;
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
				break;
			case 15:
				aMyAnimation.update();
				isShow = aMyAnimation.isOver ? false : true;
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
				break;
			case 16:
				aMyAnimation.update();
				isShow = aMyAnimation.isOver ? false : true;
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
				break;
			}
		}
	}

	/**
	 * The player's outline is approximated by 4, 4, 6 or 9 boxes for PlayerState 0 to 3. The
	 * method returns on the first box that overlaps, and any other state never hits.
	 */
	public boolean HitPlayer(Player player) {
		if (player.PlayerState == 0) {
			if (Collide(player.x, player.y + 26, 26, 19)) {
				return true;
			}
			if (Collide(player.x + 25, player.y, 14, 45)) {
				return true;
			}
			if (Collide(player.x + 40, player.y + 26, 26, 19)) {
				return true;
			}
			if (Collide(player.x + 20, player.y + 45, 26, 19)) {
				return true;
			}
		} else if (player.PlayerState == 1) {
			if (Collide(player.x, player.y + 22, 33, 18)) {
				return true;
			}
			if (Collide(player.x + 33, player.y, 10, 40)) {
				return true;
			}
			if (Collide(player.x + 43, player.y + 22, 33, 18)) {
				return true;
			}
			if (Collide(player.x + 15, player.y + 40, 45, 24)) {
				return true;
			}
		} else if (player.PlayerState == 2) {
			if (Collide(player.x, player.y + 30, 18, 22)) {
				return true;
			}
			if (Collide(player.x + 18, player.y + 13, 12, 39)) {
				return true;
			}
			if (Collide(player.x + 30, player.y, 6, 52)) {
				return true;
			}
			if (Collide(player.x + 36, player.y + 13, 12, 39)) {
				return true;
			}
			if (Collide(player.x + 48, player.y + 30, 18, 22)) {
				return true;
			}
			if (Collide(player.x + 22, player.y + 52, 22, 6)) {
				return true;
			}
		} else if (player.PlayerState == 3) {
			if (Collide(player.x, player.y + 30, 10, 7)) {
				return true;
			}
			if (Collide(player.x + 84, player.y + 30, 10, 7)) {
				return true;
			}
			if (Collide(player.x + 10, player.y + 23, 10, 14)) {
				return true;
			}
			if (Collide(player.x + 74, player.y + 23, 10, 14)) {
				return true;
			}
			if (Collide(player.x + 20, player.y + 13, 10, 24)) {
				return true;
			}
			if (Collide(player.x + 63, player.y + 13, 10, 24)) {
				return true;
			}
			if (Collide(player.x + 30, player.y + 6, 10, 31)) {
				return true;
			}
			if (Collide(player.x + 53, player.y + 6, 10, 31)) {
				return true;
			}
			if (Collide(player.x + 40, player.y, 13, 46)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets the effect's own box only for types 7, 8, 11 and 12. Each box is 20x20 around x, y,
	 * except type 11, which runs from y-20 to y+20. Other types reuse whatever colX, colY, colW
	 * and colH already hold.
	 */
	public boolean Collide(float x, float y, int ww, int hh) {

		switch (type) {
		case 7:
			colX = this.x - (20 / 2);
			colY = this.y - (20 / 2);
			colW = 20;
			colH = 20;
			break;
		case 8:
			colX = this.x - (20 / 2);
			colY = this.y - (20 / 2);
			colW = 20;
			colH = 20;
			break;
		case 11:
			colX = this.x - (20 / 2);
			colY = this.y - 20;
			colW = 20;
			colH = 40;
			break;
		case 12:
			colX = this.x - (20 / 2);
			colY = this.y - (20 / 2);
			colW = 20;
			colH = 20;
			break;
		}
		// The boxes overlap unless one lies wholly to one side of the other, and touching edges
		// count as a hit. ww and hh are added after scaling. For type 7 at (100, 100), the box is
		// 90 to 110, so a part at x=105 overlaps horizontally.
		return ((Tools.scaleX(colX + colW) < Tools.scaleX(x))
				|| (Tools.scaleX(x) + ww < Tools.scaleX(colX))
				|| (Tools.scaleY(colY + colH) < Tools.scaleY(y))
				|| (Tools.scaleY(y) + hh < Tools.scaleY(colY)) ? false : true);
	}

}
