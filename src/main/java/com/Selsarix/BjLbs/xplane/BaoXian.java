/*
 * Runs one of four special-attack effects, picked by which constructor is used and stored in num,
 * which both draw and logic switch on. The caller calls logic(X, Y) once per frame with the anchor
 * point, then draw(c). State lives in shared counters (num1_time, num1_loop, temp_yl, angle and
 * others) that carry over between frames. isOver becomes true when an effect has finished; effects
 * 2, 3 and 4 can set it again on a later cycle.
 */
package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.Selsarix.BjLbs.sprite.MyAnimation;
import com.Selsarix.BjLbs.sprite.SAXService;
import java.util.Random;

public class BaoXian {
	// 1. 2. 3. 4
	public int num;

	public final int heiDongTime = 5;
	/**
	 * Counts full passes over effect 2's bolt array; isOver is set after heiDongTime passes.
	 */
	public int heiDongLoop;

	public final int screenW = 800;
	public final int screenH = 360;
	public final int random_width = 800;
	public final int random_hight = 480;
	public final int da_2_offy = 200; // 大招2 减的长度
	public final int baozhao_loop = 1;
	public final int baozhao_loop_new = 5;
	public final int all_loop = 13;
	public final int all_loop_new = 8;
	public final int num2Shan_loop = 1;
	public final int num2_loop = 7; // 大招2 的闪电

	public MyAnimation aMyAnimation;

	public MyAnimation[] aMyAnimations_1;

	public int time_new;
	/**
	 * Positions of effect 1's rising sprites; x starts at i*100+61, giving 61, 161 … 761, and y
	 * resets to 588.
	 */
	public int[] num_new_y, num_new_x;
	public float real_x, real_y;

	public MyAnimation[] aMyAnimations; // 第一张中的闪电

	public Random random = new Random();

	public float ran2_x;
	public float ran2_y;

	public int temp_yl;
	public int num1_loop;

	public int num1_time;
	public int num3_time;
	public int num1_loop_new;
	public int pick_loop_new;
	/**
	 * Drawing position per animation, one row each, refilled from randomall or randomall2.
	 */
	public float[][] weizhi;
	public int[] offy;
	/**
	 * Per-sprite rising speed for effect 1, indexed like aMyAnimations_1, so it needs at least
	 * all_loop_new entries.
	 */
	public int[] speed;
	public boolean isOver = false;
	/**
	 * Once set, effect 1 stops launching sprites and bolts and waits for the last bolt to end.
	 */
	public boolean feng_over; // 第二张风是否到顶了
	public final int baofanweix = 720;

	public int x;
	public int y;
	public int speedy;

	// bao3
	public final int ran_w = 270; // 第二张
	public final int ran_w_2 = 134; // 第二张偏移

	// bao4
	public Bitmap player4;
	public int num4_state; // 大招4的状态

	public int angle;
	/**
	 * Orbit radius for effect 4; it bounces between roughly 95 and 205 by banJingChange per frame.
	 */
	public int banJing = 100; // defult 100;
	public int banJingChange = 5;

	public int degree; // 角度
	public int loopZidan; // 自单的下标
	public int ziDanTime; // 自单计时

	public boolean isRandom; // 是否继续随机取索引

	/**
	 * degree is the starting orbit angle; 4 rows of 6 bullets share bit2 and are reused.
	 */
	public BaoXian(Context context, Bitmap[] bms, Bitmap bit, int whitch, Bitmap bit2) {// 大招4
		speed = new int[] { 5, 5, 5, 5, 5, 5, 5, 5 };
		SAXService service = new SAXService(context);
		player4 = bit;
		num = 4;
		num4_state = 0;
		degree = whitch;

		zidan = new Zidan[4][6];
		for (int i = 0; i < zidan.length; i++) {
			for (int j = 0; j < zidan[i].length; j++) {
				zidan[i][j] = new Zidan(bit2);
			}
		}

		aMyAnimation = service.AniService(bms, R.raw.dazhao4);
		aMyAnimation.isCirculate = false;
	}

	public BaoXian(Context context, Bitmap[] bms, int whitch) {// 大招3

		speed = new int[] { 5, 5, 5, 5, 5, 5, 5, 5 };
		SAXService service = new SAXService(context);

		num = 3;
		aMyAnimation = service.AniService(bms, R.raw.dazhao3);
		aMyAnimation.isCirculate = false;
	}

	/**
	 * whitch 1 builds effect 1 (13 bolts plus 8 rising sprites), whitch 2 builds effect 2 (one
	 * looping animation plus 7 bolts).
	 */
	public BaoXian(Context context, Bitmap[] bms, Bitmap[] bms1, int whitch) {// 大招12
		speed = new int[] { 5, 5, 5, 5, 5, 5, 5, 5 };
		SAXService service = new SAXService(context);
		switch (whitch) {
		case 1:
			num_new_y = new int[8];

			for (int i = 0; i < num_new_y.length; i++) {
				num_new_y[i] = 588;
			}

			num_new_x = new int[8];
			for (int i = 0; i < num_new_x.length; i++) {
				num_new_x[i] = i * 100 + 61;
			}
			num = 1;
			aMyAnimations = new MyAnimation[all_loop];
			aMyAnimations_1 = new MyAnimation[all_loop_new];
			weizhi = new float[all_loop][2];

			for (int i = 0; i < aMyAnimations.length; i++) {
				aMyAnimations[i] = service.AniService(bms, R.raw.dazhao2_1);
				aMyAnimations[i].isCirculate = false;
				aMyAnimations[i].setAction(0);
				// isOver true marks a slot as free until logic activates it.
				aMyAnimations[i].isOver = true;
			}
			for (int i = 0; i < aMyAnimations_1.length; i++) {
				aMyAnimations_1[i] = service.AniService(bms1, R.raw.dazhao2_a);

				aMyAnimations_1[i].setAction(0);
				aMyAnimations_1[i].isOver = true;
			}
			break;

		case 2:
			num = 2;
			weizhi = new float[num2_loop][2];
			aMyAnimations = new MyAnimation[num2_loop];

			aMyAnimation = service.AniService(bms, R.raw.dazhao1_a);
			aMyAnimation.isCirculate = true;
			for (int i = 0; i < aMyAnimations.length; i++) {
				aMyAnimations[i] = service.AniService(bms1, R.raw.dazhao1);
				aMyAnimations[i].isCirculate = false;
				// Each bolt plays a different action index.
				aMyAnimations[i].setAction(i);

				aMyAnimations[i].isOver = true;
			}
			break;
		case 3:

			break;
		}
	}

	/**
	 * x is a multiple of 10 in 0..710 plus 480/12 = 40, so 40..750. y is 0..59 plus 420 -
	 * temp_yl*17, so bolts climb 17 px per temp_yl step; with temp_yl 10, y falls in 250..309.
	 */
	public float[] randomall() {// 第一张

		return new float[] {
				random.nextInt(baofanweix / 10) * 10 + random_hight
						/ 12,
				random.nextInt(random_hight / 8) + (420 - temp_yl * 17)
						 };
	}

	/**
	 * Random point in a 270-px square whose corner is (ran2_x, ran2_y); logic offsets that corner
	 * by 134, so the square sits about centred under real_x, real_y.
	 */
	public float[] randomall2() {// 第二张

		return new float[] {
				random.nextInt(ran_w) + ran2_x,
				random.nextInt(ran_w) + ran2_y };
	}

	public void draw(Canvas c) {
		switch (num) {
		case 1:
			// Drawn from the last index down, so lower indices paint on top.
			for (int i = aMyAnimations.length - 1; i >= 0; i--) {
				aMyAnimations[i].paint(c, weizhi[i][0], weizhi[i][1]);
			}

			for (int i = aMyAnimations_1.length - 1; i >= 0; i--) {

				aMyAnimations_1[i].paint(c, num_new_x[i],
						num_new_y[i]);
			}
			break;
		case 2: {
			aMyAnimation.paint(c, real_x, real_y);
			for (int i = aMyAnimations.length - 1; i >= 0; i--) {
				aMyAnimations[i].paint(c, weizhi[i][0], weizhi[i][1]);
			}

		}
			break;
		case 3: {
			aMyAnimation.paint(c, real_x, real_y); // 大招3 的第一张图
		}
			break;

		case 4:
			changeState(c);
			break;
		default:
			break;
		}
	}

	/**
	 * Draws effect 4 by phase: the animation 32 px above the orbit point in phases 0 and 2, and
	 * the bullets plus player4 in phase 1.
	 */
	void changeState(Canvas c) {
		switch (num4_state) {
		case 0: // 大招4的第一张图
			aMyAnimation.paint(c, ran2_x, ran2_y - 32);
			break;
		case 1: // 大招4的第二张图

			for (int j = 0; j < zidan.length; j++) {
				for (int i = 0; i < zidan[j].length; i++) {
					if (zidan[j][i] != null) {
						zidan[j][i].draw(c);
					}
				}

			}

			// Centres player4 on the scaled orbit point by subtracting half its size.
			c.drawBitmap(player4, Tools.scaleX(ran2_x) - player4.getWidth()
					/ 2, Tools.scaleY(ran2_y) - player4.getHeight() / 2, null);
			break;

		case 2: // 大招4的第三张图
			aMyAnimation.paint(c, ran2_x, ran2_y - 32);
			break;
		}
	}

	public void logic(float X, float Y) {
		switch (num) {
		case 1:
			// Every fifth tick one free sprite is launched, until all_loop_new launches.
			if (num1_time % 5 == 0 && !feng_over) {

				if (num1_loop_new < aMyAnimations_1.length) {

					isRandom = true;
					// Fewer than all_loop_new launches means at least one slot is still free, so
					// this retry loop ends.
					while (isRandom) {
						pick_loop_new = random.nextInt(all_loop_new);

						if (aMyAnimations_1[pick_loop_new].isOver) { // 检测第几个索引能用
							num1_loop_new++;

							if (MenuView.szA1) {
								if(GameView.po!=null){
									GameView.po.Sound(4);
								}
							}
							if (num1_loop_new == aMyAnimations_1.length + baozhao_loop_new) {
								temp_yl = 0;
							}
							aMyAnimations_1[pick_loop_new].isOver = false;
							isRandom = false;
						}
					}
				} else {
					// After all launches, waits for the last picked sprite to finish, then sets
					// feng_over.
					if (aMyAnimations_1[pick_loop_new].isOver) {
						num1_loop_new = 0;
						isRandom = false;
						temp_yl = 0;
						feng_over = true;
						time_new = 0;
					}
				}

			}
			num1_time++;

			// From tick 16, each tick turns on the next bolt round-robin at a new random spot.
			// After feng_over, it waits for the current bolt to finish, then ends the effect and
			// resets its counters.
			if (num1_time % baozhao_loop == 0 && num1_time > 15) {
				if (!feng_over) {
					num1_loop++;
					if (num1_loop >= aMyAnimations.length) {
						num1_loop = 0;
					}
					aMyAnimations[num1_loop].isOver = false;
					weizhi[num1_loop] = randomall();

				} else {
					if (aMyAnimations[num1_loop].isOver) {
						isOver = true;
						num1_time = 0;
						num1_loop = 0;
						temp_yl = 0;
					}
				}

			}

			// Raises temp_yl every second tick, which moves new bolts upward through randomall.
			if (num1_time % 2 == 0 && num1_time > 15) {
				temp_yl++;
			}
			for (int i = aMyAnimations.length - 1; i >= 0; i--) {
				aMyAnimations[i].update();// 更新第一张的图片
			}

			for (int i = aMyAnimations_1.length - 1; i >= 0; i--) {
				if (!aMyAnimations_1[i].isOver) {
					// Speed grows by 2 each tick, so sprites accelerate upward. Past -191 they are
					// freed, moved back to 588 and given speed 3.
					speed[i] += 2;
					num_new_y[i] -= speed[i];

					if (num_new_y[i] <= -191) {
						aMyAnimations_1[i].isOver = true;
						num_new_y[i] = 588;
						speed[i] = 3;
					}
				}
				aMyAnimations_1[i].update();// 更新第一张的图片

			}
			break;
		case 2:
			// Puts the main animation 200 px above (X, Y) and centres the bolt square on it.
			ran2_x = X - ran_w_2;
			ran2_y = Y - ran_w_2 - da_2_offy;
			real_x = X;
			real_y = Y - da_2_offy;

			aMyAnimation.update();

			num1_time++;
			// num2Shan_loop is 1, so a bolt fires every tick. One pass takes 7 ticks, and 5 passes
			// end the effect after 35 ticks unless the looping animation reports isOver first.
			if (num1_time % num2Shan_loop == 0) {
				num1_loop++;
				if (num1_loop >= aMyAnimations.length) {
					num1_loop = 0;
					heiDongLoop++;
					if (heiDongLoop >= heiDongTime) {
						isOver = true;
						heiDongLoop = 0;
					}
				}
				aMyAnimations[num1_loop].isOver = false;
				weizhi[num1_loop] = randomall2();
			}

			for (int i = aMyAnimations.length - 1; i >= 0; i--) {
				aMyAnimations[i].update();

			}

			// Copies the finish flag, then clears it so the animation can report again.
			if (aMyAnimation.isOver) {
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
			}
			break;
		case 3:
			real_x = X;
			real_y = Y;

			aMyAnimation.update();

			if (aMyAnimation.isOver) {
				isOver = aMyAnimation.isOver;
				aMyAnimation.isOver = false;
			}

			break;
		case 4:
			// Orbit point at radius banJing and angle degree+angle degrees around (X, Y); for
			// degree 90, angle 0 and radius 100 it is (X, Y+100).
			ran2_x = (float) (banJing
					* Math.cos((degree + angle) * Math.PI / 180)) + X;
			ran2_y = (float) (banJing
					* Math.sin((degree + angle) * Math.PI / 180)) + Y;
			switch (num4_state) {
			case 0: // 大招4 第一张图的逻辑

				aMyAnimation.update();
				if (aMyAnimation.isOver) {
					num4_state = 1;

					aMyAnimation.isOver = false;
					aMyAnimation.setAction(1);
				}

				break;

			case 1: // 大招4 第二张图的逻辑

				angle += 5;// 飞行的速度

				banJing += banJingChange;
				// The check comes after the step, so the radius overshoots to 205 or 95 before
				// turning.
				if (banJing < 100 || banJing > 200) {
					banJingChange = -banJingChange;
				}
				// Every 5 ticks a row of 6 bullets spaced 10 px is placed, starting 28 px left of
				// and 64 px above the orbit point. The 4 rows are reused round-robin.
				if (ziDanTime % 5 == 0) {
					for (int i = 0; i < zidan[loopZidan].length; i++) {
						zidan[loopZidan][i].init(10 * i + ran2_x - 38 + 10,
								ran2_y - 64);
						zidan[loopZidan][i].isLive = true;
					}
					loopZidan++;
					if (loopZidan >= zidan.length) {
						loopZidan = 0;
					}
				}
				// After 80 ticks firing stops: bullets are killed, the radius is reset and phase 2
				// begins.
				if (ziDanTime >= 80) {
					num4_state = 2;
					ziDanTime = 0;
					changeFalse();
					loopZidan = 0;
					banJing = 100;
					banJingChange = 5;

				}

				// Every bullet moves, live or not; draw skips dead ones.
				for (int i = 0; i < zidan.length; i++) {
					for (int j = 0; j < zidan[i].length; j++) {
						if (zidan[i][j] != null) {
							zidan[i][j].logic();
						}
					}

				}

				ziDanTime++;
				break;

			case 2: // 大招4 第三张图的逻辑
				aMyAnimation.update();
				// Finishing resets the action, phase and angle so the effect can run again.
				if (aMyAnimation.isOver) {
					isOver = aMyAnimation.isOver;
					aMyAnimation.isOver = false;
					aMyAnimation.setAction(0);
					num4_state = 0;
					angle = 0;
				}

				break;
			}
			break;
		}
	}

	public void changeFalse() {

		for (int i = 0; i < zidan.length; i++) {
			for (int j = 0; j < zidan[i].length; j++) {
				zidan[i][j].isLive = false;
			}

		}
	}

	public Zidan zidan[][];

	class Zidan {
		public float x, y;
		public boolean isLive;// 是否存活
		public Bitmap bitmap;

		public Zidan(Bitmap bit) {
			bitmap = bit;
		}

		public void init(float X, float Y) {
			x = X;
			y = Y;
		}

		public void draw(Canvas c) {
			if (isLive) {
				Tools.drawBitmap(c, bitmap, x, y, null);
			}
		}

		public void logic() {
			// Integer division gives 45 px upward per tick.
			y -= 360 / 8;
		}
	}
}
