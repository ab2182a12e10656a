package com.Selsarix.BjLbs.xplane;
import android.graphics.Canvas;

import com.Selsarix.BjLbs.sprite.MyAnimation;
import java.util.Vector;

/**
 * The player's bullets, laser and missiles. Draws them by PlayerState and applies their hits to
 * the ocean and desert bosses.
 */
public class Player extends Position{
	int BulletType=0;
	int PlayerState;
	int w;	//飞机图片 宽
	int h;

	public Vector<Bullet> bu;
	public int ooob_loop;
	public OceanBossBarbette ob;
	public MyAnimation jiguang;	//激光
	public MyAnimation jizhong;	//集中  准星
	public boolean xiaoshi;
	public boolean isDraw;
	public boolean isjizhong;
	
	public Missile [] missile;
	public Missile[][] missile_player4;
	public Game game;

	/**
	 * Draws by PlayerState: 0 draws the bullets in bu, 2 the laser, 1 DrawPlayer1, 3 DrawPlayer4.
	 * Bullets in bu are drawn in no other state.
	 */
	public void DrawPlayerBullet(Canvas g, Game gm){
		for (int j = 0; j < bu.size(); j++) {
			Bullet b = (Bullet) bu.elementAt(j);
			if(PlayerState==0){
				b.DrawBullet(g,gm);	
			}
		}
		// The laser shows only while isDraw is set, xiaoshi is clear and gm.yuJing is off.
		if(isDraw&&!xiaoshi&&!gm.yuJing){	//激光
			if(PlayerState==2){
				// The laser x is x + w/1.6/2; for w = 80 that is x + 25. It starts at y - h.
				jiguang.paint(g,x+w/1.6f/2,y-h);
				if(isjizhong){
					// The sight is drawn 15 above jiguang.enemyy, at the same x as the laser.
					jizhong.paint(g,x+w/1.6f/2,jiguang.enemyy-15);
				}
			}
		}	
		
		if(PlayerState==1){
			DrawPlayer1(g,gm);
		}
		if(PlayerState==3){
			DrawPlayer4(g,gm);
		}
		
	}
	/**
	 * BulletType 0 to 2 run logic4 and draw in mode 0, and 3 runs them in mode 1; any other value
	 * draws nothing. logic4 runs before draw, so each missile is drawn where it was just moved.
	 */
	public void DrawPlayer4(Canvas g,Game gm){
		if(BulletType==0||BulletType==1||BulletType==2){
			for (int i = 0; i < missile_player4.length; i++) {
				for (int j = 0; j < missile_player4[i].length; j++) {
					missile_player4[i][j].logic4(0);
					missile_player4[i][j].draw(g,0);
				}
			}
		}else if(BulletType==3){
			for (int i = 0; i < missile_player4.length; i++) {
				for (int j = 0; j < missile_player4[i].length; j++) {
					missile_player4[i][j].logic4(1);
					missile_player4[i][j].draw(g,1);
				}
			}
		}
	}
	/**
	 * Does nothing when game.oceanBoss is null. Each hit box is the boss position plus
	 * BossData.barbette_site[group][index], with a fixed size per group: 0 is 75x150, 1 is 28x72,
	 * 2 is 21x25, 3 is 41x63, 4 is 34x46, 5 is 39x59. Groups 3 and 5 are single barbettes and use
	 * index 0.
	 */
	public void playerBulletPengBossAll(){
		if(game.oceanBoss!=null){
			// Bullets hit the barbettes only in states 0 and 1; missiles only in state 1.
			if (PlayerState == 0 ||PlayerState==1 ) { 							// 海洋物体 炮弹hp
				for (int j = 0; j < bu.size(); j++) {
					Bullet b = (Bullet) bu.elementAt(j);
					for (int i = 0; i < game.oceanBoss.barbette0.length; i++) {
						if (Collide(b.x, b.y, b.w, b.h,
								game.oceanBoss.x + BossData.barbette_site[0][i][0],
								game.oceanBoss.y + BossData.barbette_site[0][i][1], 75, 150)) {
							// Only barbettes with hp above 0 take damage, so hp stops at 0 here. A
							// bullet over a destroyed barbette stays in bu.
							if (game.oceanBoss.barbette0[i].hp > 0) {
								game.oceanBoss.barbette0[i].isHit = true;
								game.oceanBoss.barbette0[i].hp--;
								bu.removeElementAt(j);
							}
						}
					}	
					for (int i = 0; i < game.oceanBoss.barbette1.length; i++) {
						if (Collide(b.x, b.y, b.w, b.h,
								game.oceanBoss.x + BossData.barbette_site[1][i][0],
								game.oceanBoss.y + BossData.barbette_site[1][i][1], 28, 72)) {
							if (game.oceanBoss.barbette1[i].hp > 0) {
								game.oceanBoss.barbette1[i].isHit = true;
								game.oceanBoss.barbette1[i].hp--;
								bu.removeElementAt(j);
							}
						}
					}
					
					for (int i = 0; i < game.oceanBoss.barbette2.length; i++) {
						if (Collide(b.x, b.y, b.w, b.h,
								game.oceanBoss.x + BossData.barbette_site[2][i][0],
								game.oceanBoss.y + BossData.barbette_site[2][i][1], 21, 25)) {
							if (game.oceanBoss.barbette2[i].hp > 0) {
								game.oceanBoss.barbette2[i].isHit = true;
								game.oceanBoss.barbette2[i].hp--;
								bu.removeElementAt(j);
							}
						}
					}
					if (Collide(b.x, b.y, b.w, b.h,
							game.oceanBoss.x + BossData.barbette_site[3][0][0],
							game.oceanBoss.y + BossData.barbette_site[3][0][1], 41,63)) {
						if (game.oceanBoss.barbette3.hp > 0) {
							game.oceanBoss.barbette3.isHit = true;
							game.oceanBoss.barbette3.hp--;
							bu.removeElementAt(j);
						}
					}
					for (int i = 0; i < game.oceanBoss.barbette4.length; i++) {
						if (Collide(b.x, b.y, b.w, b.h,
								game.oceanBoss.x + BossData.barbette_site[4][i][0],
								game.oceanBoss.y + BossData.barbette_site[4][i][1], 34,46)) {
							if (game.oceanBoss.barbette4[i].hp > 0) {
								game.oceanBoss.barbette4[i].isHit = true;
								game.oceanBoss.barbette4[i].hp--;
								bu.removeElementAt(j);
							}
						}
					}
					if (Collide(b.x, b.y, b.w, b.h,
							game.oceanBoss.x + BossData.barbette_site[5][0][0],
							game.oceanBoss.y + BossData.barbette_site[5][0][1], 39,59)) {
						if (game.oceanBoss.barbette5.hp > 0) {
							game.oceanBoss.barbette5.isHit = true;
							game.oceanBoss.barbette5.hp--;
							bu.removeElementAt(j);
						}
					}
				}	
			}
			if(PlayerState==1){														//海洋物体导弹 	hp
				for (int i = 0; i < missile.length; i++) {
					// A boss_state other than 0 or 2 leaves ob unchanged, so it may still be null.
					if (missile[i].isLive) {
						// 轮流选取一个炮台作为追踪目标
						switch (game.oceanBoss.boss_state) {
						case 0:	
							// Rotate the tracking target one step per live missile per call,
							// wrapping to 0 past the last barbette. A barbette found at hp 0 is
							// dropped and the index steps back, clamped at 0. Example: with 3
							// barbettes and ooob_loop at 2, the next step makes it 3, which wraps
							// to 0.
							if (!game.oceanBoss.vectorOceanBossBarbettes1.isEmpty()) {
								ooob_loop++;
								if (ooob_loop > game.oceanBoss.vectorOceanBossBarbettes1.size() - 1) {
									ooob_loop = 0;
								}
								// hp is compared to exactly 0. This method lowers hp only while it
								// is above 0, so it never goes below 0 here.
								if (game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop).hp == 0) {
									game.oceanBoss.vectorOceanBossBarbettes1.removeElement(game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop));
									ooob_loop--;
									if (ooob_loop < 0) {
										ooob_loop = 0;
									}
								}
								ob = game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop);
							}
							break;
						case 2:
							if (!game.oceanBoss.vectorOceanBossBarbettes2.isEmpty()) {
								ooob_loop++;
								if (ooob_loop > game.oceanBoss.vectorOceanBossBarbettes2.size() - 1) {
									ooob_loop = 0;
								}
								if (game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop).hp == 0) {
									game.oceanBoss.vectorOceanBossBarbettes2.removeElement(game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop));
									ooob_loop--;
									if (ooob_loop < 0) {
										ooob_loop = 0;
									}
								}
								ob = game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop);
							}
							break;

						}
						// A missile keeps its target until it hits, and only a missile without one
						// takes the current ob. Clearing oceanBarbette on a hit makes the next
						// launch pick a new target.
						if (missile[i].oceanBarbette == null) {
							missile[i].oceanBarbette = ob;
						}
						zhuizhui(missile[i].oceanBarbette, missile[i]);
						
						for (int j = 0; j < game.oceanBoss.barbette0.length; j++) {
							// The missile box is x_missile+offx, y_missile, sized by the
							// zhuiZongDao image. It is tested against every barbette, not only the
							// target.
							if ( Collide(missile[i].x_missile + missile[i].offx, missile[i].y_missile,
									missile[i].zhuiZongDao.getWidth(),
									missile[i].zhuiZongDao.getHeight(),
									game.oceanBoss.x + BossData.barbette_site[0][j][0],
									game.oceanBoss.y + BossData.barbette_site[0][j][1], 75, 150)) {
								if (game.oceanBoss.barbette0[j].hp > 0) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									// isLive is cleared, but the later groups are still tested in
									// the same pass, so a missile overlapping two parts can damage
									// both.
									missile[i].isLive = false;
									missile[i].oceanBarbette=null;
									game.oceanBoss.barbette0[j].isHit = true;
									game.oceanBoss.barbette0[j].hp--;
								}
							}
						}
						for (int j = 0; j < game.oceanBoss.barbette1.length; j++) {
							if ( Collide(missile[i].x_missile + missile[i].offx, missile[i].y_missile,
									missile[i].zhuiZongDao.getWidth(),
									missile[i].zhuiZongDao.getHeight(),
									game.oceanBoss.x + BossData.barbette_site[1][j][0],
									game.oceanBoss.y + BossData.barbette_site[1][j][1], 28, 72)) {
								if (game.oceanBoss.barbette1[j].hp > 0) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									missile[i].oceanBarbette=null;
									game.oceanBoss.barbette1[j].isHit = true;
									game.oceanBoss.barbette1[j].hp--;
								}
							}
						}
						for (int j = 0; j < game.oceanBoss.barbette2.length; j++) {
							if ( Collide(missile[i].x_missile + missile[i].offx, missile[i].y_missile,
									missile[i].zhuiZongDao.getWidth(),
									missile[i].zhuiZongDao.getHeight(),
									game.oceanBoss.x + BossData.barbette_site[2][j][0],
									game.oceanBoss.y + BossData.barbette_site[2][j][1], 21, 25)) {
								if (game.oceanBoss.barbette2[j].hp > 0) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									missile[i].oceanBarbette=null;
									game.oceanBoss.barbette2[j].isHit = true;
									game.oceanBoss.barbette2[j].hp--;
								}
							}
						}
						if ( Collide(missile[i].x_missile + missile[i].offx, missile[i].y_missile,
								missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight(),
								game.oceanBoss.x + BossData.barbette_site[3][0][0],
								game.oceanBoss.y + BossData.barbette_site[3][0][1], 41,63)) {
							if (game.oceanBoss.barbette3.hp > 0) {
								missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx, missile[i].y_missile);
								missile[i].isLive = false;
								missile[i].oceanBarbette=null;
								game.oceanBoss.barbette3.isHit = true;
								game.oceanBoss.barbette3.hp--;
							}
						}
						for (int j = 0; j < game.oceanBoss.barbette4.length; j++) {
							if ( Collide(missile[i].x_missile + missile[i].offx, missile[i].y_missile,
									missile[i].zhuiZongDao.getWidth(),
									missile[i].zhuiZongDao.getHeight(),
									game.oceanBoss.x + BossData.barbette_site[4][j][0],
									game.oceanBoss.y + BossData.barbette_site[4][j][1], 34,46)) {
								if (game.oceanBoss.barbette4[j].hp > 0) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,missile[i].y_missile);
									missile[i].isLive = false;
									missile[i].oceanBarbette=null;
									game.oceanBoss.barbette4[j].isHit = true;
									game.oceanBoss.barbette4[j].hp--;
								}
							}
						}
						if (Collide(missile[i].x_missile + missile[i].offx, missile[i].y_missile,
								missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight(),
								game.oceanBoss.x + BossData.barbette_site[5][0][0],
								game.oceanBoss.y + BossData.barbette_site[5][0][1], 39,59)) {
							if (game.oceanBoss.barbette5.hp > 0) {
								missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,missile[i].y_missile);
								missile[i].isLive = false;
								missile[i].oceanBarbette = null;
								game.oceanBoss.barbette5.isHit = true;
								game.oceanBoss.barbette5.hp--;
							}
						}
					}
				}
			}
		}
	}

	public void playerBulletPengBossLeft(){	//子弹打中沙漠boss左侧物体
		for (int i = 0; i <bu.size(); i++) {
			Bullet b = (Bullet)bu.elementAt(i);
			// Parts are hit only while isLife_left is false. The checks use else-if, so one bullet
			// deals at most 1.0 per call. Boxes run side by side from x: 14 wide, then 69 from
			// x+14, 17 from x+83, and 22 from x+100, ending at x+122.
			if (!game.desertBoss.isLife_left) {
				if (Collide(b.x, b.y, b.w,b.h, game.desertBoss.x, game.desertBoss.y+62, 14, 96)) {
					//撞击到坦克1
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1.0f;
					bu.removeElementAt(i);
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+14, game.desertBoss.y+15,69, 171)){
					//撞击到车
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1.0f;
					bu.removeElementAt(i);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+83, game.desertBoss.y,17, 159)){
					//撞击到炮筒
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1.0f;
					bu.removeElementAt(i);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+100, game.desertBoss.y,22, 63)){
					//撞击到炮口
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1.0f;
					bu.removeElementAt(i);		
				}
			}
		}		
	}
	public void playerBulletPengBossRight(){		//子弹打中沙漠boss右侧物体
		for (int i = 0; i <bu.size(); i++) {
			Bullet b = (Bullet)bu.elementAt(i);
			// Parts are hit only while isLife_right is false, and else-if limits damage to 1.0 per
			// bullet per call. The right side starts at x+210. For example, the first box spans
			// x+210 to x+234, and the next begins at x+234.
			if (!game.desertBoss.isLife_right) {
				if (Collide(b.x, b.y, b.w,b.h, game.desertBoss.x+210, game.desertBoss.y+6,24, 57)) {
					//撞击到坦克1
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i);
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+210+24, game.desertBoss.y+6,14, 93)){
					//撞击到第一船体
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+210+37, game.desertBoss.y+6,8, 108)){
					//撞击到第二船体
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+210+45, game.desertBoss.y+6,5, 108)){
					//撞击到第三船体
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+210+50, game.desertBoss.y+6+14,6, 99)){
					//撞击到第四船体
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+210+56, game.desertBoss.y+6+14,53, 167)){
					//撞击到第五船体
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i);		
				}
			}
		}		
	}	
	public void playerBulletPengBossMiddle(){
		for (int i = 0; i <bu.size(); i++) {
			Bullet b = (Bullet)bu.elementAt(i);
			if (!game.desertBoss.isLife) {
				// A middle hit takes 1.0 from both current_hp_left and current_hp_right and sets
				// all three hit flags. Parts are placed from x+85, y+45. The mechanical support
				// sits directly under the turret, at 45+86, where 86 is the turret's height.
				if (Collide(b.x, b.y, b.w,b.h, game.desertBoss.x+85+46, game.desertBoss.y+45,71, 86)) {
					//撞击到炮塔
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_left -= 1.0f;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i);
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+85+46, game.desertBoss.y+45+86,50, 28)){
					//撞击到机械撑
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_left -= 1.0f;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+85+96, game.desertBoss.y+45+86,18, 40)){
					//撞击到车排气口
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_left -= 1.0f;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+85+122, game.desertBoss.y+45+39,25, 30)){
					//撞击到车右
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_left -= 1.0f;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+85+19, game.desertBoss.y+45+38,27, 30)){
					//撞击到车左
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_left -= 1.0f;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i);		
				}
			}
		}		
	}
}
