package com.Selsarix.BjLbs.xplane;

import java.util.Vector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * The shots of one enemy. Enemy writes state, the pattern id of its type (0 fires nothing). Shots
 * stay in eb (and eb1, the second gun of type 63) until they hit the player, a bomb covers them or
 * they leave the 800x480 screen, so a dead enemy is removed only once both lists are empty.
 */
public class EnemyBullet {
	public Context context;
	Enemy enemy;
	public int state;
	public Vector<Bullet> eb = new Vector<Bullet>();
	public Vector<Bullet> eb1 = new Vector<Bullet>();
	int timer;

	public EnemyBullet(Context context, Enemy enemy) {
		this.context = context;
		this.enemy = enemy;
	}

	public void EnemyBulletLogic(Game gm) {
		logic(eb, gm);
		logic(eb1, gm);
		// New shots come after the cycle above, so each is drawn (which sets the X, Y that
		// HitPlayer tests) before it is first tested.
		if (enemy.EnemyLive && enemy.y + enemy.h > 10) {
			timer++;
			fire();
		}
	}

	void logic(Vector<Bullet> v, Game gm) {
		Player p = gm.player;
		for (int i = 0; i < v.size(); i++) {
			Bullet b = v.elementAt(i);
			b.EnemyBulletMove(gm);
			boolean out = b.HitPlayer(p);
			// isBaoxian is false while a bomb runs.
			if (!out && !p.isBaoxian) {
				switch (p.PlayerState) {
				case 0:
					out = b.Baoxian(p, b.X, b.Y, Tools.scaleX(b.w), Tools.scaleY(b.h));
					break;
				case 1:
					out = b.peng2(p, b.X, b.Y, Tools.scaleX(b.w), Tools.scaleY(b.h));
					break;
				case 2:
					out = gm.Baoxian3(b.X, b.Y, b.w, b.h);
					break;
				case 3:
					out = b.peng4(p, b.X, b.Y, b.w, b.h);
					break;
				}
			}
			if (out || b.X > Data.SCREEN_WIDTH || b.X + b.w < 0 || b.Y > Data.SCREEN_HEIGHT || b.Y + b.h < 0) {
				v.removeElementAt(i);
				i--;
			}
		}
	}

	boolean every(int n) {
		return timer % n == 0;
	}

	// 按敌机类型发射子弹: Bullet motion type, image array and rate per state
	void fire() {
		switch (state) {
		case 10:
			if (every(40)) add(eb, Game.imgEnemyBullet0, 10, 0);
			break;
		case 22:
			if (every(40)) add(eb, Game.imgEnemyBullet0, 22, 0).rr = 20;
			break;
		case 30:
			if (every(40)) add(eb, Game.imgEnemyBullet0, 30, 0);
			break;
		case 35:
			if (every(40)) add(eb, Game.imgEnemyBullet1, 35, 0).rr = 10;
			break;
		case 36:
			if (every(30)) add(eb, Game.imgEnemyBullet0, 31, 0);
			break;
		case 32:
			if (every(40)) pair(Game.imgEnemyBullet0, 32, 33, 2);
			break;
		case 23:
			if (every(40)) pair(Game.imgEnemyBullet1, 23, 23, -3);
			break;
		case 61:
			if (every(30)) add(eb, Game.imgEnemyBullet0, 30, 0);
			break;
		case 38:
			if (every(50)) ring(Game.imgEnemyBullet1);
			break;
		case 20:
			if (every(20)) add(eb, Game.imgEnemyBullet0, 20, 0);
			if (every(60)) add(eb1, Game.imgEnemyBullet1, 31, 0);
			break;
		case 40:
			if (every(40)) add(eb, Game.imgEnemyBullet2, 40, 0);
			break;
		case 41:
		case 42:
			if (every(30)) add(eb, Game.imgEnemyBullet2, state, 2);
			break;
		case 43:
			if (every(20)) add(eb, Game.imgEnemyBullet2, 43, 0);
			break;
		case 300:
			if (every(40)) add(eb, Game.imgEnemyBullet3, 30, 0);
			break;
		case 301:
			if (every(40)) add(eb, Game.imgEnemyBullet3, 31, 0);
			break;
		case 302:
			if (every(40)) pair(Game.imgEnemyBullet3, 32, 33, 2);
			break;
		case 303:
			if (every(20)) add(eb, Game.imgEnemyBullet3, 43, 0);
			break;
		case 304:
			if (every(30)) pair(Game.imgEnemyBullet3, 44, 44, -3);
			break;
		case 305:
			if (every(60)) ring(Game.imgEnemyBullet3);
			break;
		case 306:
			if (every(50)) add(eb, Game.imgEnemyBullet3, 40, 0);
			break;
		case 400:
			if (every(50)) add(eb, Game.imgEnemyBullet4, 31, 0);
			break;
		case 401:
			if (every(50)) add(eb, Game.imgEnemyBullet4, 35, 0).rr = 10;
			break;
		case 402:
			if (every(40)) {
				pair(Game.imgEnemyBullet4, 41, 42, 3);
				add(eb, Game.imgEnemyBullet4, 43, 0);
			}
			break;
		case 403:
			if (every(20)) add(eb, Game.imgEnemyBullet4, 43, 0);
			break;
		case 404:
			if (every(30)) add(eb, Game.imgEnemyBullet4, 40, 0);
			break;
		}
	}

	// Two shots spreading apart: types 32/33 and 41/42 take opposite signs themselves, 23 and 44
	// get -dir and dir.
	void pair(Bitmap[] img, int t1, int t2, int dir) {
		add(eb, img, t1, dir);
		add(eb, img, t2, t1 == t2 ? -dir : dir);
	}

	// Eight spiral (type 21) shots, 45 degrees apart.
	void ring(Bitmap[] img) {
		for (int i = 0; i < 8; i++)
			add(eb, img, 21, 0).angel = i * 45;
	}

	// A shot from the muzzle (centre bottom of the enemy), sized in design units from its image.
	Bullet add(Vector<Bullet> v, Bitmap[] img, int type, int dir) {
		int w = (int) (img[0].getWidth() / Tools.scaleX);
		int h = (int) (img[0].getHeight() / Tools.scaleY);
		Bullet b = new Bullet(img, enemy.x + enemy.w / 2 - w / 2, enemy.y + enemy.h, type, dir, w, h);
		v.addElement(b);
		return b;
	}

	public void DrawEnemyBullet(Canvas g, Game gm) {
		draw(g, eb);
		draw(g, eb1);
	}

	void draw(Canvas g, Vector<Bullet> v) {
		for (int i = 0; i < v.size(); i++) {
			// Type 22 clips, then restores a save it expects and saves again; this pair balances it.
			g.save();
			v.elementAt(i).DrawEnemyBullet(g);
			g.restore();
		}
	}
}
