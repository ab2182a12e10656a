package com.Selsarix.BjLbs.xplane;

import com.Selsarix.BjLbs.sprite.MyAnimation;

public class Player extends Position {
	public Game game;
	public MyAnimation jizhong;
	public MyAnimation jiguang;
	public boolean isjizhong;

	/**
	 * w, h and bullet2_w size the laser box used in every check below. Its left edge is x + (w /
	 * 1.6) / 2, so w = 160 gives x + 50. Its width is bullet2_w / 2 in integer division, so 15
	 * gives 7. Its top is jiguang.enemyy and its height is Tools.scaleY(y) - h.
	 */
	int w;
	int h;
	int bullet2_w;

	/**
	 * Tests the laser against the left part's boxes while isLife_left is false. Boxes are tried in
	 * the order 3, 2, 1, 4 and the first hit returns, so one call costs at most 1 hp even where
	 * boxes overlap.
	 */
	public void playerBulletPengBossLeftJG() {
		if (game.desertBoss.isLife_left == false) {
			// 第3个框
			if (Collide(
					game.desertBoss.x,
					game.desertBoss.y + 62,
					14,
					96,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h

			)) {

				// This box spans y + 62 to y + 158, and the laser's y is moved to y + 142. Every
				// Collide call takes enemyy as the laser's top, so later checks start from this
				// value.
				jiguang.enemyy = game.desertBoss.y + 142;
				game.desertBoss.isHit_left = true;
				// Lowered by 1 per hit, with no floor in this class.
				game.desertBoss.current_hp_left -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}

			// 第2个框
			if (Collide(
					game.desertBoss.x + 14,
					game.desertBoss.y + 15,
					69,
					171,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				// Box 2 spans y + 15 to y + 186, so the laser y becomes one pixel above its
				// bottom.
				jiguang.enemyy = game.desertBoss.y + 185;
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}

			// 第1个框
			if (Collide(
					game.desertBoss.x + 83,
					game.desertBoss.y,

					17,
					159,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = game.desertBoss.y + 160;
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}

			// 第4个框
			if (Collide(
					game.desertBoss.x + 100,
					game.desertBoss.y,

					22,
					63,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				// This box only deals damage; enemyy, isjizhong and jizhong are left as they were.
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
				return;
			}
		}
	}

	/**
	 * Same scheme for the right part while isLife_right is false. Box x offsets count from
	 * desertBoss.x + 210, and the first box hit returns.
	 */
	public void playerBulletPengBossRightJG() {
		if (game.desertBoss.isLife_right == false) {
			// 第1个框
			if (Collide(
					game.desertBoss.x + 210,
					game.desertBoss.y + 6,
					24,
					57,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				// Laser y is set to this box's bottom edge: y + 6 + 57.
				jiguang.enemyy = (game.desertBoss.y + 6) + 57;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}

			// 第2个框
			if (Collide(
					game.desertBoss.x + 210 + 24,
					game.desertBoss.y + 6,
					14,
					93,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 6) + 93;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}


			// 第3个框
			if (Collide(
					game.desertBoss.x + 210 + 37,
					game.desertBoss.y + 6,
					8,
					108,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 6) + 103;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}


			// 第4个框
			if (Collide(
					game.desertBoss.x + 210 + 45,
					game.desertBoss.y + 6,
					5,
					108,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 6) + 107;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}

			// 第5个框
			if (Collide(
					game.desertBoss.x + 210 + 50,
					game.desertBoss.y + 6 + 14,
					6,
					99,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 6) + 113;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}


			// 第6个框
			if (Collide(
					game.desertBoss.x + 210 + 56,
					game.desertBoss.y + 6 + 14,
					53,
					167,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 6) + 167;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}


		}
	}

	/**
	 * Middle part, checked while isLife is false. There is no separate middle hp: a hit sets all
	 * three hit flags and lowers both current_hp_left and current_hp_right by 1.
	 */
	public void playerBulletPengBossMiddleJG() {
		if (game.desertBoss.isLife == false) {

			// 第1个框
			if (Collide(
					game.desertBoss.x + 85 + 46,
					game.desertBoss.y + 45,
					71,
					86,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 45) + 85;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;
				jizhong.update();
				return;
			}

			// 第2个框
			if (Collide(
					game.desertBoss.x + 85 + 46,
					game.desertBoss.y + 45 + 86,
					50,
					28,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 45) + 114;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;
				jizhong.update();
				return;
			}

			// 第3个框
			if (Collide(
					game.desertBoss.x + 85 + 96,
					game.desertBoss.y + 45 + 86,
					18,
					40,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 45) + 126;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;
				jizhong.update();
				return;
			}


			// 第4个框
			if (Collide(
					game.desertBoss.x + 85 + 122,
					game.desertBoss.y + 45 + 39,
					25,
					30,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 45) + 65;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;
				jizhong.update();
				return;
			}


			// 第5个框
			if (Collide(
					game.desertBoss.x + 85 + 19,
					game.desertBoss.y + 45 + 38,
					27,
					30,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 45) + 66;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;
				jizhong.update();
				return;
			}



		}

	}
}
