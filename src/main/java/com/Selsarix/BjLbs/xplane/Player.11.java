package com.Selsarix.BjLbs.xplane;
import android.graphics.Canvas;

import com.Selsarix.BjLbs.sprite.MyAnimation;
import java.util.Vector;

public class Player extends Position {

	public boolean isBaoxian;
	public boolean isDraw;
	public boolean right = false;
	public boolean left;
	public boolean up;
	public boolean down;
	public Vector<Bullet> bu; // 我方飞机子弹队列
	public MyAnimation jizhong;
	public MyAnimation jiguang;
	public DongHuaAll DeadAni;
	int PlayerState;
	int hp;
	public Game game; // Player和Game交叉引用
	int w;
	int BulletType = 0; // 飞机类型 0为普通
	int h;
	int ming;
	public int missile_geshu = 8;// 追击导弹数
	public Missile[] missile;
	public int missile_xianshi;
	public boolean isLight;

	public void DrawPlayer1(Canvas g, Game gm) {
		for (int i = 0; i < bu.size(); i++) {
			Bullet b = bu.elementAt(i);
			b.DrawBullet(g, gm);
		}
		// Missiles are updated before they are drawn, after the ordinary bullets.
		LogicPlayerBullet();// 控制子弹跟踪
		DrawPlayerBullet(g); // 绘制追击弹
	}



	/**
	 * Clears every lock so suoDing can hand out targets again.
	 */
	public void unLock() { // 标记没有锁定
		for (int j = 0; j < game.e.size(); j++) {
			game.e.elementAt(j).isBeLock = false;
		}
	}

	/**
	 * Picks the nearest unlocked, live, on-screen enemy by squared distance, so no square root is
	 * needed. Each enemy holds at most one lock. Returns -1 and clears missile.enemy when none
	 * qualifies.
	 */
	public int suoDing(Missile missile) { // 导弹锁定
		int min = 90000000; // 距离差值
		int aim = -1; // 标记
		for (int j = 0; j < game.e.size(); j++) {
			Enemy e = game.e.elementAt(j);
			if (!e.isBeLock && e.EnemyLive // 判断其他追踪弹是否已经锁定该敌机和该敌机是否存活
					&& e.y + e.h > 10 && e.x + e.w > 10 && e.x < 770// 是否在进入区域
					&& ((int) (e.x) - missile.x_missile - missile.offx)
					* ((int) (e.x) - missile.x_missile - missile.offx)
					+ (e.y - missile.y_missile) * (e.y - missile.y_missile) < min) {
				min = ((int) (e.x) - missile.x_missile - missile.offx)
						* ((int) (e.x) - missile.x_missile - missile.offx)
						+ ((int) (e.y) - missile.y_missile)
						* ((int) (e.y) - missile.y_missile);
				aim = j;
			}
		}
		if (aim == -1) {
			missile.enemy = null;
		} else {
			game.e.get(aim).isBeLock = true;
			missile.isLock = true;
			missile.enemy = game.e.get(aim);
		}
		return aim;
	}

	/**
	 * Axis-aligned box overlap. Positions are scaled but sizes are not, and touching edges count
	 * as a hit.
	 */
	public boolean Collide(float x, float y, float w, float h, float xx,
			float yy, float w2, float h2) {
		if (((Tools.scaleX(x) + w) < Tools.scaleX(xx))
				|| (Tools.scaleX(xx) + w2) < Tools.scaleX(x)
				|| (Tools.scaleY(y) + h) < Tools.scaleY(yy)
				|| (Tools.scaleY(yy) + h2) < Tools.scaleY(y)) {
			return false;
		} else {
			return true;
		}
	}

	public void DrawPlayerBullet(Canvas g) {
		// missile must hold at least missile_geshu entries.
		for (int i = 0; i < missile_geshu; i++) {
			missile[i].draw(g);
		}
	}

	public void LogicPlayerBullet() {
		for (int i = 0; i < missile_geshu; i++) {
			missile[i].logic();
		}
	}

	public void zhuizhui(DesertBoss b, Missile m) { // 导弹追踪
		double dx, dy, angle = 0, crtangle, dir;
		if (b != null) {
			double tx, ty;
			tx = b.x + BossData.desertboss_site[0][0] + 84;
			ty = b.y + BossData.desertboss_site[0][1] + 63;
			dx = (m.x_missile + m.offx) - tx;
			dy = (m.y_missile) - ty;
			angle = 270 + Math.atan2(dy, dx) * 180 / Math.PI;
			angle = angle % 360;
			// Heading 0 points up: x moves by sin, y by -cos, and 270 + atan2 turns the direction
			// to the target into that frame. Adding 360 before the remainder keeps the difference
			// non-negative while missile_rotation is below angle + 360.
			crtangle = (angle - m.missile_rotation + 360) % 360;
			dir = (crtangle <= 180) ? 1 : -1;
			// Turns at most stepAngle per call, otherwise snaps onto the target. Example: rotation
			// 0, target 90, stepAngle 5 gives crtangle 90, dir 1 and new rotation 5.
			if ((crtangle < 180 && crtangle > m.stepAngle)
					|| (crtangle > 180 && (360 - crtangle) > m.stepAngle)) {
				angle = m.missile_rotation + (m.stepAngle * dir);
			}
			m.missile_rotation = angle;

		}
		// With no target the missile keeps its last heading and flies straight.
		m.starDegree = (float) m.missile_rotation;
		if (PlayerState == 1) {
			m.weiBaInit(m.x_missile, m.y_missile);
		}
		m.x_missile += m.M_speed * Math.sin(m.missile_rotation * Math.PI / 180);
		m.y_missile -= m.M_speed * Math.cos(m.missile_rotation * Math.PI / 180);

	}

	public void zhuizhui(Enemy t, Missile m) {

		double tx, ty, dx, dy;
		double angle = 0, crtangle, dir;

		if (t != null) {
			// Once locked, an enemy is tracked until x reaches 800, though suoDing only locks
			// below 770.
			if (t.EnemyLive && t.y + t.h > 10 && t.x + t.w > 10 && t.x < 800) {// 判断敌机是否存活且在给定区域内
				tx = (Tools.scaleX(t.x) + t.w / 2);
				ty = (Tools.scaleY(t.y) + t.h / 2);
				dx = (Tools.scaleX(m.x_missile + m.offx)) - tx;
				dy = (Tools.scaleY(m.y_missile)) - ty;
				angle = 270 + Math.atan2(dy, dx) * 180 / Math.PI;
				angle = angle % 360;
				crtangle = (angle - m.missile_rotation + 360) % 360;
				dir = (crtangle <= 180) ? 1 : -1;
				if ((crtangle < 180 && crtangle > m.stepAngle)
						|| (crtangle > 180 && (360 - crtangle) > m.stepAngle)) {
					angle = m.missile_rotation + (m.stepAngle * dir);
				}
				m.missile_rotation = angle;

			}
		}
		m.starDegree = (float) m.missile_rotation;
		if (PlayerState == 1) {
			m.weiBaInit(m.x_missile, m.y_missile);
		}
		m.x_missile += m.M_speed * Math.sin(m.missile_rotation * Math.PI / 180);
		m.y_missile -= m.M_speed * Math.cos(m.missile_rotation * Math.PI / 180);

	}

	public void zhuizhui(ThicketBoss b, Missile m) { // 导弹追踪
		double tx, ty, dx, dy;
		double angle = 0, crtangle, dir;
		if (b != null) {
			tx = b.centre_x;
			ty = b.centre_y;
			dx = (m.x_missile + m.offx) - tx;
			dy = (m.y_missile) - ty;
			angle = 270 + Math.atan2(dy, dx) * 180 / Math.PI; // 返回目标方向与X轴的夹角
			angle = angle % 360;
			crtangle = (angle - m.missile_rotation + 360) % 360; // 进行角度矫正
			dir = (crtangle <= 180) ? 1 : -1; // 角度变化方向
			if ((crtangle < 180 && crtangle > m.stepAngle)
					|| (crtangle > 180 && (360 - crtangle) > m.stepAngle)) {
				angle = m.missile_rotation + (m.stepAngle * dir);
			}
			m.missile_rotation = angle;

		}
		m.starDegree = (float) m.missile_rotation;
		if (PlayerState == 1) { // 初始化尾焰
			m.weiBaInit(m.x_missile, m.y_missile);
		}
		m.x_missile += m.M_speed * Math.sin(m.missile_rotation * Math.PI / 180);
		m.y_missile -= m.M_speed * Math.cos(m.missile_rotation * Math.PI / 180);

	}

	public void zhuizhui(FortBoss f, Missile m){ // 导弹追踪
		double tx, ty, dx, dy;
		double angle = 0, crtangle, dir;
		// Aims at game.forboss's centre; f is only checked for null.
		if (f != null && game.forboss.current_hp > 0) {
			tx = game.forboss.x + game.forboss.w / 2;
			ty = game.forboss.y + game.forboss.h / 2;
			dx = (m.x_missile + m.offx) - tx;
			dy = (m.y_missile) - ty;
			angle = 270 + Math.atan2(dy, dx) * 180 / Math.PI;//返回目标方向与X轴的夹角
			angle = angle % 360;
			crtangle = (angle - m.missile_rotation + 360) % 360;//进行角度矫正
			dir = (crtangle <= 180) ? 1 : -1;//角度变化方向
			if ((crtangle < 180 && crtangle > m.stepAngle)
					|| (crtangle > 180 && (360 - crtangle) > m.stepAngle)) {
				angle = m.missile_rotation + (m.stepAngle * dir);
			}
			m.missile_rotation = angle;

		}
		m.starDegree = (float) m.missile_rotation;
		if (PlayerState == 1) { // 初始化尾焰
			m.weiBaInit(m.x_missile, m.y_missile);
		}
		m.x_missile += m.M_speed * Math.sin(m.missile_rotation * Math.PI / 180);
		m.y_missile -= m.M_speed * Math.cos(m.missile_rotation * Math.PI / 180);

	}

	public void zhuizhui(OceanBossBarbette ocean, Missile m) {// 导弹追踪
		double tx, ty, dx, dy;
		double angle = 0, crtangle, dir;
		if (ocean != null && ocean.hp > 0){
			tx = ocean.x + ocean.w / 2;
			ty = ocean.y + ocean.h / 2;
			dx = (m.x_missile + m.offx) - tx;
			dy = (m.y_missile) - ty;	
			angle = 270 + Math.atan2(dy, dx) * 180 / Math.PI;//返回目标方向与X轴的夹角
			angle = angle % 360;
			crtangle = (angle - m.missile_rotation + 360) % 360;//进行角度矫正
			dir = (crtangle <= 180) ? 1 : -1;//角度变化方向
			if ((crtangle < 180 && crtangle > m.stepAngle)
					|| (crtangle > 180 && (360 - crtangle) > m.stepAngle)) {
				angle = m.missile_rotation + (m.stepAngle * dir);
			}
			m.missile_rotation = angle;
	    }
	    m.starDegree = (float) m.missile_rotation;

	    if (PlayerState == 1) { // 初始化尾焰
	    	m.weiBaInit(m.x_missile, m.y_missile);
	    }
	    m.x_missile += m.M_speed * Math.sin(m.missile_rotation * Math.PI / 180);
	    m.y_missile -= m.M_speed * Math.cos(m.missile_rotation * Math.PI / 180);
   
    }

	public void diaoXue() { // 掉血处理

		// Damage is ignored unless isBaoxian is set and isLight is off.
		if (isBaoxian && !isLight) {
			hp--;
			ming--;
			// Stops any movement held when the hit landed.
			right = false;
			down = false;
			left = false;
			up = false;
			if (hp <= 0) {
				// Drops two items only if the weapon was upgraded and a life remains.
				if ((BulletType >= 2) && ming >= 1) {

					game.showDaoJu(1, x, y, w, h);
					game.showDaoJu(1, x, y, w, h);
				}
				BulletType = 0;
				if (PlayerState == 1) {
					missile_xianshi = 0;
				}
				if (PlayerState == 2) {
					jiguang.setAction(BulletType);
					jizhong.setAction(BulletType);
				}

				isDraw = false;
				// Centres the death animation. Example: w = 160 gives an x offset of 160 / 1.6 / 2
				// = 50.
				DeadAni.Show(x + 1.0f * (w / 1.6f / 2),
						y + 1.0f * (h / 1.5f / 2));

			}

		}

	}
	
	public void playSoundMiss(int soundId) {
			switch (soundId) {
				case 2:
					if (MenuView.szA1 && GameView.po != null) {
						GameView.po.Sound(10);
					}
					break;
			}
	}
	
}
