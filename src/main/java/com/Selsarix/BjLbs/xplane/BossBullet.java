/*
 * Models one enemy boss bullet: its position, velocity, animation frame and the bitmaps for a
 * single kind of bullet. The kind is chosen by a view type and a bullet index. The constructor
 * sizes the bullet from BossData and loads only the bitmaps for that kind. A caller then places it
 * with addBullet or aims it with aim/aimTwo, and each frame calls move and draw with the same view
 * type, index and frame count, while PengPlayer tests it against the player. move clears isLife
 * once the bullet leaves the screen.
 */
package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class BossBullet {

	public final float thicket1_speed = 15f;
	public final float thicket2_speed = 15f;
	public final float ocean_b0_speed = 30f;

	/**
	 * Position is kept in unscaled game units; Collide and draw pass it through
	 * Tools.scaleX/scaleY.
	 */
	public float x, y;// 子弹位置
	public float speed_x, speed_y;// 速度
	public int w, h;// 宽高
	public int angle; // 角度
	public boolean isLife;
	public boolean isMove;
	public Bitmap[] desert_b0;
	public Bitmap[] desert_b1;
	public Bitmap[] desert_b2;
	public Bitmap[] thicket_b0;
	public Bitmap thicket_b1;
	public Bitmap thicket_b2;
	public Bitmap[] ocean_b0;
	public Bitmap[] ocean_b1;
	public Bitmap[] ocean_b2;
	public Bitmap ocean_b3;
	public Bitmap[] fort_b0;
	public Bitmap[] fort_b1;
	/**
	 * Current animation frame, cycled by move through 0..maxState-1 and used to index the bitmap
	 * arrays in draw.
	 */
	public int state;// 子弹状态
	/**
	 * Inward trims set by PengPlayer before building the player's hit rectangles.
	 */
	public int suoJinX;
	public int suoJinY;

	/**
	 * Unit direction vector written by aim/aimTwo; move multiplies it by a speed or by num.
	 */
	public float v_x, v_y;

	public int anglex, angley;// 中心点
	public int angel1;
	/**
	 * Used only for viewType 3, index 1, where move places the bullet on a circle of radius rr
	 * around (anglex, angley) at angle angel1 in degrees.
	 */
	public int rr;// 运动半径

	public Matrix matrix;

	/**
	 * initData runs first, so w, h and the matrix exist before any bitmap is loaded.
	 */
	public BossBullet(Context cont, int viewType, int bullet_index, int maxState) {
		super();
		initData(viewType, bullet_index);
		createBitmap(cont, viewType, bullet_index, maxState);
	}

	public void initData(int viewType, int bullet_index) {
		w = BossData.bullet_att[viewType][bullet_index][0];
		h = BossData.bullet_att[viewType][bullet_index][1];
		speed_x = 0;
		speed_y = 0;
		isLife = false;
		matrix = new Matrix();
	}

	/**
	 * Fills only the one field that matches viewType and bullet_index, so every other bitmap field
	 * stays null. draw must later get the same pair. Array kinds read maxState entries from the
	 * BossData tables, so those tables need at least maxState entries.
	 */
	public void createBitmap(Context cont, int viewType, int bullet_index,
			int maxState) {
		switch (viewType) {
		case 0:
			switch (bullet_index) {

			case 0:
				desert_b0 = new Bitmap[maxState];
				for (int i = 0; i < desert_b0.length; i++) {
					desert_b0[i] = DpcBitMap.readBitMap(cont,
							BossData.desert_b0[i]);
				}
				break;
			case 1:
				desert_b1 = new Bitmap[maxState];
				for (int i = 0; i < desert_b1.length; i++) {
					desert_b1[i] = DpcBitMap.readBitMap(cont,
							BossData.desert_b1[i]);
				}
				break;
			case 2:
				desert_b2 = new Bitmap[maxState];
				for (int i = 0; i < desert_b2.length; i++) {
					desert_b2[i] = DpcBitMap.readBitMap(cont,
							BossData.desert_b2[i]);
				}
				break;
			}
			break;
		case 1:
			switch (bullet_index) {

			case 0:
				thicket_b0 = new Bitmap[maxState];
				for (int i = 0; i < thicket_b0.length; i++) {
					thicket_b0[i] = DpcBitMap.readBitMap(cont,
							BossData.thicket_b0[i]);
				}
				break;
			case 1:
				thicket_b1 = DpcBitMap.readBitMap(cont, BossData.thicket_b1);
				break;
			case 2:
				thicket_b2 = DpcBitMap.readBitMap(cont, BossData.thicket_b2);
				break;
			}
			break;
		case 2:
			switch (bullet_index) {
			case 0:
				ocean_b0 = new Bitmap[maxState];
				for (int i = 0; i < ocean_b0.length; i++) {
					ocean_b0[i] = DpcBitMap.readBitMap(cont,
							BossData.desert_b2[i]);
				}
				break;
			case 1:
				ocean_b1 = new Bitmap[maxState];
				for (int i = 0; i < ocean_b1.length; i++) {
					ocean_b1[i] = DpcBitMap.readBitMap(cont,
							BossData.desert_b0[i]);
				}
				break;
			case 2:
				ocean_b2 = new Bitmap[maxState];
				for (int i = 0; i < ocean_b2.length; i++) {
					ocean_b2[i] = DpcBitMap.readBitMap(cont,
							BossData.desert_b1[i]);
				}
				break;
			case 3:
				ocean_b3 = DpcBitMap.readBitMap(cont, BossData.ocean_b0);
				break;
			}
			break;

		case 3:
			switch (bullet_index) {
			case 0:
				fort_b0 = new Bitmap[maxState];
				for (int i = 0; i < fort_b0.length; i++) {
					fort_b0[i] = DpcBitMap.readBitMap(cont,
							BossData.desert_b2[i]);
				}
				break;
			case 1:
				fort_b1 = new Bitmap[maxState];
				for (int i = 0; i < fort_b1.length; i++) {
					fort_b1[i] = DpcBitMap.readBitMap(cont,
							BossData.desert_b2[i]);
				}
				break;
			}
			break;
		}
	}

	// --------碰撞检测
	public boolean PengPlayer(Player player) {
		// The player is approximated by a row of narrow rectangles chosen by PlayerState, each
		// offset from player.x/player.y. The bullet hits if it overlaps any of them, and the first
		// overlap returns true. Any other PlayerState value gives no hit.
		if (player.PlayerState == 0) {
			suoJinX = 5;
			suoJinY = 5;

			if (Collide(player.x + 10 + suoJinX, player.y + 30,
					13 - suoJinX, 16, x, y, w, h))
				return true;
			if (Collide(player.x + 23, player.y + 21, 6, 24, x, y, w, h)) {
				return true;
			}
			if (Collide(player.x + 29, player.y + 10 + suoJinY, 9,
					44 - suoJinY, x, y, w, h)) {
				return true;
			}
			if (Collide(player.x + 38, player.y + 21, 6, 24, x, y, w, h)) {
				return true;
			}
			if (Collide(player.x + 49, player.y + 30, 12 - suoJinX, 16, x, y, w, h))
				return true;
		} else if (player.PlayerState == 1) {
			suoJinX = 5;
			suoJinY = 5;

			if (Collide(player.x + 10 + suoJinX, player.y + 22, 11 - suoJinX,
					17, x, y, w, h))
				return true;
			if (Collide(player.x + 20, player.y + 22, 7, 32 - suoJinY, x, y, w,
					h))
				return true;
			if (Collide(player.x + 26, player.y + 19, 8, 35 - suoJinY, x, y, w,
					h))
				return true;
			if (Collide(player.x + 34, player.y + 10 + suoJinY, 8,
					44 - suoJinY, x, y, w, h))
				return true;
			if (Collide(player.x + 42, player.y + 19, 7, 35 - suoJinY, x, y, w,
					h))
				return true;
			if (Collide(player.x + 49, player.y + 22, 6, 32 - suoJinY, x, y, w,
					h))
				return true;
			if (Collide(player.x + 55, player.y + 22, 5, 17, x, y, w, h))
				return true;
		} else if (player.PlayerState == 2) {
			suoJinX = 5;
			suoJinY = 5;
			if (Collide(player.x + 15, player.y + 32, 3, 16 - suoJinY, x, y, w,
					h))
				return true;
			if (Collide(player.x + 18, player.y + 20, 6, 28 - suoJinY, x, y, w,
					h))
				return true;
			if (Collide(player.x + 27, player.y + 10 + suoJinY, 12,
					42 - suoJinY, x, y, w, h))
				return true;
			if (Collide(player.x + 39, player.y + 15, 6, 33 - suoJinY, x, y, w,
					h))
				return true;
			if (Collide(player.x + 45, player.y + 20, 11, 28 - suoJinY, x, y, w,
					h))
				return true;
		} else if (player.PlayerState == 3) {
			// In this state suoJinX also trims vertically: the rectangle below starts at y+18 and
			// is 26-8 = 18 tall.
			suoJinX = 8;
			suoJinY = 3;
			if (Collide(player.x + 18, player.y + 18, 8, 18, x, y, w, h))
				return true;
			if (Collide(player.x + 26, player.y + 13, 7, 19, x, y, w, h))
				return true;
			if (Collide(player.x + 32, player.y + 10 + suoJinX, 23,
					26 - suoJinX, x, y, w, h))
				return true;
			if (Collide(player.x + 56, player.y + 10 + suoJinX, 4,
					22 - suoJinX, x, y, w, h))
				return true;
			if (Collide(player.x + 59, player.y + 13, 4, 19, x, y, w, h))
				return true;
			if (Collide(player.x + 64, player.y + 16, 4, 20, x, y, w, h))
				return true;
			if (Collide(player.x + 68, player.y + 19, 5, 17, x, y, w, h))
				return true;
			if (Collide(player.x + 72, player.y + 24, 3, 11, x, y, w, h))
				return true;
		}
		return false;
	}

	/**
	 * Axis-aligned overlap test after scaling both rectangles. It returns false only when one lies
	 * wholly left, right, above or below the other. The comparisons are strict, so rectangles that
	 * just touch at an edge count as colliding.
	 */
	public boolean Collide(float x1, float y1, int w1, int h1, float x2,
			float y2, int w2, int h2) {
		if (Tools.scaleX(x2 + w2) < Tools.scaleX(x1)
				|| Tools.scaleX(x2) > Tools.scaleX(x1 + w1)
				|| Tools.scaleY(y2 + h2) < Tools.scaleY(y1)
				|| Tools.scaleY(y2) > Tools.scaleY(y1 + h1))
			return false;
		return true;
	}

	/**
	 * Animated kinds draw frame `state`. Single-bitmap kinds ignore state.
	 */
	public void draw(Canvas c, int viewType, int bullet_index) {
		switch (viewType) {
		case 0:
			switch (bullet_index) {
			case 0:
				Tools.drawBitmap(c, desert_b0[state], x, y, null);
				break;
			case 1:
				Tools.drawBitmap(c, desert_b1[state], x, y, null);
				break;
			case 2:
				Tools.drawBitmap(c, desert_b2[state], x, y, null);
				break;
			}
			break;
		case 1:
			switch (bullet_index) {
			case 0:
				Tools.drawBitmap(c, thicket_b0[state], x, y, null);
				break;
			case 1:
				// Rotation pivots on the bitmap's own centre (w/2, h/2, integer halves) before the
				// translate moves it to the scaled screen position. The order matters: translating
				// first would rotate about the wrong point.
				matrix.setRotate(angle, w / 2, h / 2);
				matrix.postTranslate(Tools.scaleX(x), Tools.scaleY(y));
				c.drawBitmap(thicket_b1, matrix, null);
				break;
			case 2:
				Tools.drawBitmap(c, thicket_b2, x, y, null);
				break;
			}
			break;
		case 2:
			switch (bullet_index) {
			case 0:
				Tools.drawBitmap(c, ocean_b0[state], x, y, null);
				break;
			case 1:
				Tools.drawBitmap(c, ocean_b1[state], x, y, null);
				break;
			case 2:
				Tools.drawBitmap(c, ocean_b2[state], x, y, null);
				break;
			case 3:
				matrix.setRotate(angle, w / 2, h / 2);
				matrix.postTranslate(Tools.scaleX(x), Tools.scaleY(y));
				c.drawBitmap(ocean_b3, matrix, null);
				break;
			}
			break;
		case 3:
			switch (bullet_index) {
			case 0:
				Tools.drawBitmap(c, fort_b0[state], x, y, null);
				break;
			case 1:
				Tools.drawBitmap(c, fort_b1[state], x, y, null);
				break;
			}
			break;
		}
	}

	/**
	 * num means different things per kind: a horizontal drift for viewType 0 index 2, a speed
	 * factor along (v_x, v_y) for viewType 2 and 3 index 0, and the radius growth for viewType 3
	 * index 1.
	 */
	public void move(int viewType, int bullet_index, int maxState, int num) {
		// Wraps the frame counter; with maxState 3 it runs 0, 1, 2, 0, and so on.
		state++;
		if (state > maxState - 1) {
			state = 0;
		}
		switch (viewType) {
		case 0:
			switch (bullet_index) {
			case 0:
				x += speed_x;
				y += speed_y;
				break;
			case 1:
				x += v_x * thicket1_speed;
				y += v_y * thicket1_speed;
				break;
			case 2:
				x += num;
				y += thicket2_speed;
				break;
			}
			break;
		case 1:
			switch (bullet_index) {
			case 0:
				x += speed_x;
				y += speed_y;
				break;
			case 1:
				x += v_x * thicket1_speed;
				y += v_y * thicket1_speed;
				break;
			case 2:
				y += thicket2_speed;
				break;
			}

			break;
		case 2:
			switch (bullet_index) {
			case 0:
				x += v_x * num;
				y += v_y * num;
				break;
			case 1:
				x += v_x * num;
				y += v_y * num;
				break;
			case 2:
				x += v_x * num;
				y += v_y * num;
				break;
			case 3:
				x += v_x * num;
				y += v_y * num;
				break;
			}
			break;
		case 3:
			switch (bullet_index) {
			case 0:
				// This kind stays put until some caller sets isMove.
				if (isMove) {
					x += v_x * num;
					y += v_y * num;
				}
				break;
			case 1:
				// Position is recomputed from the centre rather than accumulated. With rr 10
				// growing by num 5 and angel1 90, the bullet moves to (anglex, angley+15), then
				// (anglex, angley+20).
				rr += num;
				x = anglex + (float) (rr * Math.cos(Math.PI * angel1 / 180.0));
				y = angley + (float) (rr * Math.sin(Math.PI * angel1 / 180.0));
				break;
			case 2:
				x += num;
				y += 18;
				break;
			case 3:
				x += speed_x;
				y += speed_y;
				break;
			}
			break;
		}
		// 边界处理
		if (x > Data.SCREEN_WIDTH || x < -24 || y > Data.SCREEN_HEIGHT || y < -24) {
			isLife = false;
			isMove = false;
		}
	}

	/**
	 * 添加子弹
	 */
	public void addBullet(float t_x, float t_y, int t_angle, float t_speed,
			int loop) {
		// Heading is t_angle*loop degrees, so a caller can fan a volley by passing the shot number
		// as loop. With t_angle 30, loop 3 and t_speed 10 the heading is 90°, giving speed_x ≈ 0
		// and speed_y = 10.
		speed_x = (float) (t_speed * Math.cos(t_angle * loop * Math.PI / 180.0));
		speed_y = (float) (t_speed * Math.sin(t_angle * loop * Math.PI / 180.0));
		x = t_x;
		y = t_y;
		state = 0;
		isLife = true;
	}

	/**
	 * 瞄准方法 飞机当前位置与本子弹当前位置比较获取速度方向
	 */
	public void aim(float t_x, float t_y, float t_w, float t_h) {
		// Stores the draw rotation from the bullet centre to the target centre: atan2 in degrees
		// plus 270, mod 360. A target straight below gives 90+270 = 360 → 0, one straight right
		// gives 270, and one straight above gives -90+270 = 180.
		angle = (int) ((270 + Math.atan2((t_y + t_h / 2)
				- (y + h / 2), ((t_x + t_w / 2) - (x + w / 2))) * 180 / Math.PI) % 360);
		// Direction is centre-to-centre and is then normalised to length 1 so that move controls
		// the speed.
		v_x = ((t_x + t_w / 2) - (x + w / 2));
		v_y = ((t_y + t_h / 2) - (y + h / 2));
		float v_m = (float) Math.sqrt(v_x * v_x + v_y * v_y);
		v_x = v_x / v_m;
		v_y = v_y / v_m;
		float v_rate = 1;
		v_x = v_x * v_rate;
		v_y = v_y * v_rate;
	}

	/**
	 * 瞄准方法 飞机当前位置与本子弹当前位置比较获取速度方向,然后减去偏差，并不精准
	 */
	public void aimTwo(float t_x, float t_y, float t_w, float t_h, int num) {
		// The target point is shifted by num. num 1 gives factor 0, so it aims at (t_x, t_y). num
		// 0 gives factor 2 and aims at (t_x+t_w, t_y+t_h). num 2 gives factor -2 and aims at
		// (t_x-t_w, t_y-t_h). Unlike aim, it leaves angle unchanged.
		v_x = ((t_x + t_w / 2 * (-2 * num + 2)) - (x + w / 2));
		v_y = ((t_y + t_h / 2 * (-2 * num + 2)) - (y + h / 2));
		float v_m = (float) Math.sqrt(v_x * v_x + v_y * v_y);
		v_x = v_x / v_m;
		v_y = v_y / v_m;
		float v_rate = 1;
		v_x = v_x * v_rate;
		v_y = v_y * v_rate;
	}
}
