package com.Selsarix.BjLbs.xplane;

import com.Selsarix.BjLbs.sprite.MyAnimation;
import java.util.Vector;

/**
 * Runs the player's weapons each frame, and PlayerState picks the branch. feidan_2 and feidan_loop
 * mean different things in states 1 and 3, and their values carry over when the state changes.
 */
public class Player extends Position {

	int w;
	int h;
	public int feidan_2;
	public int feidan_loop;
	public int faSheTime;//子弹发射间隔
	public int missile_xianshi;//追踪导弹发射数量
	/**
	 * The state 1 update walks this many entries of missile.
	 */
	public int missile_geshu = 8;//追踪导弹的总数
	public int enemy_all_num;
	public boolean isDraw;
	
	public MyAnimation jizhong,jiguang;
	public boolean isjizhong;//是否有敌机碰撞到激光
	//0 散弹炮 1追踪导弹 2激光炮 3四方交叉
	int PlayerState;
	
	int bullet2_w;
	public boolean xiaoshi;
	public Missile missile[] ;
	public Game game;
	int BulletType = 0;
	public Vector<Bullet> bu;
	public Missile missile_player4[][];//发射槽

	
	/**
	 * 子弹碰撞
	 * @param gm
	 */
	public void playerBulletLogic(Game gm) {
		// Bullet hits are tested before bullets move, so a hit uses last frame's positions. The
		// hit test repeats once per entry in gm.e, and only in states other than 2 and 3 is a hit
		// bullet removed.
		for (int i = 0; i < bu.size(); i++) {
			Bullet b = bu.elementAt(i);
			for (int j = 0; j < gm.e.size(); j++) {
				if (b.isDrawBulelt == true && b.isHitNpc(gm)) {
					if(PlayerState!=2&&PlayerState!=3){
						// b still refers to the removed bullet, so clearing isDrawBulelt first
						// makes the remaining passes of the inner loop skip it.
						b.isDrawBulelt = false;
						bu.removeElementAt(i);
					}
				}
			}
		}
		for (int i = 0; i < bu.size(); i++) {
			bu.elementAt(i).BulletMove(0);
		}
		if(PlayerState==0){
			for (int i = 0; i < bu.size(); i++) {
				Bullet b = bu.elementAt(i);
				// Bullets are dropped outside the 800 by 480 area, except upward, where they may
				// go 68 px past the top. State 1 repeats the same test below; states 2 and 3 do
				// not run it.
				if(b.y<-68||b.x<0||b.x>(800)||b.y>(480)){
					bu.removeElementAt(i);
				}
			}
		}if(PlayerState==1){//追击导弹
		
			if (isDraw) {
				faSheTime++;
				// CreateBullet runs on every second counted frame, when faSheTime is 2, 4, 6 and
				// so on.
				if(faSheTime%2==0){
					CreateBullet();
				}
			}
			for (int i = 0; i < bu.size(); i++) {
				Bullet b = bu.elementAt(i);
				if(b.y<-68||b.x<0||b.x>(800)||b.y>(480)){
					bu.removeElementAt(i);
				}
			}
			if (isDraw&&!xiaoshi) {
				if(!gm.yuJing){
					// One salvo every 20 counted frames; frames with gm.yuJing set are not
					// counted.
					feidan_loop++;
					if (feidan_loop == 20) {
						if (missile_xianshi > 1) {
							unLock();
							// feidan_2 picks which half of missile a salvo uses: slots from
							// feidan_2*missile_xianshi up to, but not including,
							// (feidan_2+1)*missile_xianshi. With missile_xianshi 4, feidan_2 0
							// fills slots 0..3 and 1 fills 4..7, so missile needs at least
							// 2*missile_xianshi entries.
							if (feidan_2 > 1)
								feidan_2 = 0;
							playSoundMiss(2);
							for (int i = feidan_2 * missile_xianshi; i < feidan_2
									* missile_xianshi + missile_xianshi; i++) {
								missile[i].starDegree = 0;
								missile[i].missile_rotation = 0.0;

								missile[i].x_missile = (int) x;
								missile[i].y_missile = (int) y;
								missile[i].isLive = true;
							}
						}
						// feidan_2 advances every 20 frames even when no salvo fires
						// (missile_xianshi of 1 or less). Only the check above pulls it back to 0,
						// on the next salvo.
						feidan_2++;
						feidan_loop = 0;
					}
				}
				
			}
			// This walks the first missile_geshu entries of missile, so the array must hold at
			// least that many.
			for (int i = 0; i < missile_geshu; i++) // 飞弹移动
			{

				if (missile[i].isLive == true) {
					if (missile[i].isLock == false) {
						// suoDing runs for an unlocked missile every frame until it locks.
						suoDing(missile[i]);

					}
					if(!gm.BossAct){
						zhuizhui(missile[i].enemy, missile[i]);

					}
					for (int j = 0; j < gm.e.size(); j++) {
						Enemy enemypos = gm.e.elementAt(j);
						if (enemypos.EnemyLive) {
							// Only enemies whose bottom edge is lower than y = 10 can be hit, so
							// ones still entering from above are left alone. The missile's box is
							// its zhuiZongDao image size, shifted by offx.
							if(enemypos.y+enemypos.h>10&&Collide(missile[i].x_missile+missile[i].offx, missile[i].y_missile,
									missile[i].zhuiZongDao.getWidth(),
									missile[i].zhuiZongDao.getHeight(), (int)enemypos.x,(int) enemypos.y, enemypos.w, enemypos.h)) {
								missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx,
										missile[i].y_missile);
								enemypos.hp--;
								enemypos.change = true;
								if (enemypos.hp <= 0) {
									enemypos.EnemyLive = false;
									enemypos.hp();
									if(enemypos.type == 62){
										gm.doaa1.Show(enemypos.x+enemypos.w/2, enemypos.y+enemypos.h/2);
									}else if(enemypos.type == 63){
										gm.doaa2.Show(enemypos.x+enemypos.w/2, enemypos.y+enemypos.h/2);
									}
								}
								// The missile is spent, but the loop over gm.e still finishes, so
								// in the same frame it can also hit other enemies it overlaps.
								missile[i].isLive = false;
								missile[i].isLock = false;
								enemypos.isLive = false;
							}
						}
					}
					// Missiles leave play outside x 0 to 800, below y 480, or when the image's
					// bottom is more than 100 px above the top. The target fields are cleared so a
					// reused slot starts with no target.
					if ( missile[i].x_missile < 0
							|| missile[i].x_missile >(800)||missile[i].y_missile+missile[i].zhuiZongDao.getHeight()<-100| missile[i].y_missile >(480)) {
						missile[i].isLive = false;
						missile[i].isLock = false;
						missile[i].enemy = null;
						missile[i].oceanBarbette = null;
					}
				}
			}
		//激光	
		}else if(PlayerState ==2){
			if(isDraw){
				jiguang.update();
				// 激光末端位置，命中敌机某部位后截止于该部位
				jiguang.enemyy = 0;
				// isjizhong is cleared every frame and set again only by boxes that also move the
				// beam end.
				isjizhong = false;
				// Each hit moves jiguang.enemyy down to the bottom of the part it struck. That
				// value is the top edge passed to every later Collide call this frame, so the
				// result depends on the order of game.e as well as on position.
				for (int j = 0; j < game.e.size(); j++) {
					Enemy e = game.e.elementAt(j);
					if(e.EnemyLive&&e.y+e.h>10)
					{
						// Types 61, 64 and 65 go to the three-box layout at the end, and every
						// other type checks its own part boxes, given as offsets from e.x and e.y.
						// Within one type the boxes form an else-if chain, so only the first box
						// the beam touches counts for that enemy this frame.
						if(e.type != 61 && e.type != 64 && e.type != 65){
							// 按敌机类型依次检测各部位的碰撞框
							if(e.type == 62){
								// The beam is tested as a box at x + (w/1.6)/2, starting at
								// jiguang.enemyy, bullet2_w/2 wide and Tools.scaleY(y) - h tall.
								// With w = 160 the x offset is 160/1.6/2 = 50.
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x, e.y+41, 26, 17)){
									jiguang.enemyy = e.y + 57;
									e.change =true;
									e.hp--;
									isjizhong=true;
									// The laser kills only once hp goes below zero, one hit later
									// than the missile paths, which use hp <= 0. A kill here adds
									// 200 to gm.player.fen; types 303, 403 and 404 add 300, and
									// types 304 and 402 add 500.
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+26, e.y+41, 6, 30)){
									jiguang.enemyy = e.y + 71;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+32, e.y+41, 16, 19)){
									jiguang.enemyy = e.y + 60;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+48, e.y+41, 6, 34)){
									jiguang.enemyy = e.y + 75;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+54, e.y+41, 11, 22)){
									jiguang.enemyy = e.y + 62;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+65, e.y+12, 10, 85)){
									jiguang.enemyy = e.y + 96;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+75, e.y+41, 12, 22)){
									jiguang.enemyy = e.y + 62;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+87, e.y+41, 6, 75)){
									jiguang.enemyy = e.y + 75;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+93, e.y+41, 16, 19)){
									jiguang.enemyy = e.y + 60;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+108, e.y+41, 6, 30)){
									jiguang.enemyy = e.y + 71;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+108, e.y+41, 26, 17)){
									jiguang.enemyy = e.y + 57;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
							}
							else if(e.type == 63){
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x, e.y+41, 13, 9)){
									jiguang.enemyy = e.y + 50;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+13, e.y+41, 27, 11)){
									jiguang.enemyy = e.y + 52;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+40, e.y, 42, 91)){
									jiguang.enemyy = e.y + 91;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+82, e.y+41, 27, 11)){
									jiguang.enemyy = e.y + 52;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+109, e.y+41, 13, 9)){
									jiguang.enemyy = e.y + 50;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
							}
							else if(e.type == 20){
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+38, e.y+62, 22, 17)){
									jiguang.enemyy = e.y + e.h;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+1, e.y, 95, 61)){
									jiguang.enemyy = e.y + 62;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
							}
							else if(e.type == 21){
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x, e.y+34, 25, 16)){
									jiguang.enemyy = e.y + 50;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+60, e.y+34, 26, 16)){
									jiguang.enemyy = e.y + 50;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+25, e.y+34, 35, 16)){
									jiguang.enemyy = e.y + 50;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+25, e.y+50, 8, 7)){
									jiguang.enemyy = e.y + 57;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+52, e.y+50, 8, 7)){
									jiguang.enemyy = e.y + 57;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+38, e.y+50, 9, 11)){
									jiguang.enemyy = e.y + e.h;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+38, e.y, 9, 34)){
									// This box and the two below damage the enemy without moving
									// jiguang.enemyy, setting isjizhong or updating jizhong, so
									// the beam is not cut at these parts.
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+27, e.y+2, 11, 8)){
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+47, e.y+2, 11, 8)){
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
							}
							else if(e.type == 22){
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+1, e.y+48, 150, 20)){
									jiguang.enemyy = e.y + 68;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+52, e.y+68, 9, 27)){
									jiguang.enemyy = e.y + 93;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+72, e.y+68, 8, 16)){
									jiguang.enemyy = e.y + 84;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+90, e.y+68, 9, 27)){
									// From here on the type 22 boxes damage the enemy without
									// cutting the beam or setting isjizhong.
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+52, e.y+21, 9, 27)){
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+72, e.y+21, 8, 27)){
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+90, e.y+21, 9, 27)){
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+43, e.y+14, 65, 8)){
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
							}
							else if(e.type == 23){
							
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x, e.y+73, 19, 44)){
									jiguang.enemyy = e.y + 117;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+56, e.y+73, 19, 44)){
									jiguang.enemyy = e.y + 117;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+19, e.y, 37, 159)){
									jiguang.enemyy = e.y + e.h;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();		
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
							}
							else if(e.type == 303)	
							{
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+33, e.y, 9, 63)){
									jiguang.enemyy = e.y + 63;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();		
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+2, e.y+24, 9, 8)){
									jiguang.enemyy = e.y + 32;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+11, e.y+24, 22, 17)){
									jiguang.enemyy = e.y + 41;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+42, e.y+24, 21, 17)){
									jiguang.enemyy = e.y + 41;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+63, e.y+24, 11, 8)){
									jiguang.enemyy = e.y + 32;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
							}
							else if(e.type == 304)
							{
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+1, e.y+31, 46, 26)){
									jiguang.enemyy = e.y + 57;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+47, e.y+3, 7, 71)){
									jiguang.enemyy = e.y + 74;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+54, e.y+31, 46, 26)){
									jiguang.enemyy = e.y + 57;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
							}
							else if(e.type == 402)
							{
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+1, e.y+3, 9, 10)){
									jiguang.enemyy = e.y + 13;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+10, e.y+3, 8, 17)){
									jiguang.enemyy = e.y + 20;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+18, e.y+5, 8, 23)){
									jiguang.enemyy = e.y + 28;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+26, e.y+5, 10, 29)){
									jiguang.enemyy = e.y + 34;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+36, e.y+7, 9, 34)){
									jiguang.enemyy = e.y + 41;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+45, e.y+7, 11, 41)){
									jiguang.enemyy = e.y + 48;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+56, e.y+12, 22, 46)){
									jiguang.enemyy = e.y + 58;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+78, e.y+7, 10, 41)){
									jiguang.enemyy = e.y + 48;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+88, e.y+7, 10, 34)){
									jiguang.enemyy = e.y + 41;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+98, e.y+5, 10, 29)){
									jiguang.enemyy = e.y + 34;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+108, e.y+5, 8, 23)){
									jiguang.enemyy = e.y + 28;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+106, e.y+3, 7, 17)){
									jiguang.enemyy = e.y + 20;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+123, e.y+3, 7, 10)){
									jiguang.enemyy = e.y + 13;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
							}
							else if(e.type != 403 && e.type != 404)
							{
								// Types with no box table use the enemy's whole w by h area. The
								// beam span, centre plus or minus bullet2_w/2, must overlap e.x to
								// e.x + e.w; y - h + 97 must be below e.y; and the current beam
								// end must be above the enemy's bottom. This test uses y itself,
								// not Tools.scaleY(y).
								if(this.x + (w/1.6f)/2+ bullet2_w/2>e.x && this.x + (w/1.6f)/2- bullet2_w/2<e.x+e.w && y- h+ 97 > e.y && jiguang.enemyy < e.y + e.h)
								{											
									jiguang.enemyy = e.y + e.h;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
									jiguang.enemyy=e.y+e.h;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();	
								}
							}
							else
							{
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+2, e.y+5, 5, 6)){
									jiguang.enemyy = e.y + 11;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+7, e.y+11, 6, 14)){
									jiguang.enemyy = e.y + 25;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+13, e.y+8, 7, 18)){
									jiguang.enemyy = e.y + 26;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+20, e.y+12, 6, 29)){
									jiguang.enemyy = e.y + 41;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+32, e.y+8, 8, 23)){
									jiguang.enemyy = e.y + 31;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+40, e.y+11, 6, 14)){
									jiguang.enemyy = e.y + 25;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+46, e.y+5, 4, 10)){
									jiguang.enemyy = e.y + 15;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
							}
						}
						else {
							// Types 61, 64 and 65 have a left and a right box of 22 by 39, plus a
							// centre column 20 wide running e.h down from e.y + 8. The centre box
							// cuts the beam at the enemy's bottom edge.
							if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x, e.y+8, 22, 39)){
								jiguang.enemyy = e.y + 47;
								e.change =true;
								e.hp--;
								isjizhong=true;
								if(e.hp < 0){
									e.hp();
									gm.player.fen+=200;	
								}
								jizhong.update();
							}
							else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+22, e.y+8, 20, e.h)){
								jiguang.enemyy = e.y + e.h;
								e.change =true;
								e.hp--;
								isjizhong=true;
								if(e.hp < 0){
									e.hp();
									gm.player.fen+=200;	
								}
								jizhong.update();
							}
							else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+42, e.y+8, 22, 39)){
								jiguang.enemyy = e.y + 47;
								e.change =true;
								e.hp--;
								isjizhong=true;
								if(e.hp < 0){
									e.hp();		
									gm.player.fen+=200;	
								}
								jizhong.update();
							}
						}
					}
				}
				
			}
		}
		//四方
		else if (PlayerState == 3) {	
			if(isDraw&&!xiaoshi&&!gm.yuJing){
				feidan_2++;//间隔发射时间
				// Here feidan_2 counts frames: a volley fires on every fourth counted frame.
				// Frames with xiaoshi or gm.yuJing set are not counted.
				if (feidan_2 == 4) {
					// BulletType 0 fires one centred shot from row 0, and 1 fires two shots 14 px
					// either side from rows 0 and 1. Types 2 and 3 fire three shots: centre in row
					// 0, 20 px left in row 2 and 20 px right in row 1. missile_player4 therefore
					// needs three rows for types 2 and 3, each at least as long as row 0.
					switch (BulletType) {
					case 0:
						missile_player4[0][feidan_loop].starDegree = 0.0f;
						missile_player4[0][feidan_loop].missile_rotation = 0.0;
						missile_player4[0][feidan_loop].x_missile = (int) (x + w / 1.6f / 2);
						missile_player4[0][feidan_loop].y_missile = (int) y;
						missile_player4[0][feidan_loop].isLive = true;
					
						feidan_loop++;
						break;
					case 1:
						missile_player4[0][feidan_loop].starDegree = 0.0f;
						missile_player4[0][feidan_loop].missile_rotation = 0.0;
						missile_player4[0][feidan_loop].x_missile = (int) (x + w / 1.6f / 2 - 14);
						missile_player4[0][feidan_loop].y_missile = (int) y;
						missile_player4[0][feidan_loop].isLive = true;
						missile_player4[1][feidan_loop].starDegree = 0.0f;
						missile_player4[1][feidan_loop].missile_rotation = 0.0;
						missile_player4[1][feidan_loop].x_missile = (int) (x
								+ w / 1.6f / 2 + 14);
						missile_player4[1][feidan_loop].y_missile = (int) y;
						missile_player4[1][feidan_loop].isLive = true;
						feidan_loop++;
						break;
					case 2:
					case 3:
						missile_player4[0][feidan_loop].starDegree = 0.0f;
						missile_player4[0][feidan_loop].missile_rotation = 0.0;
						missile_player4[0][feidan_loop].x_missile = (int) (x + w / 1.6f / 2);
						missile_player4[0][feidan_loop].y_missile = (int) y;
						missile_player4[0][feidan_loop].isLive = true;
						missile_player4[2][feidan_loop].starDegree = 0.0f;
						missile_player4[2][feidan_loop].missile_rotation = 0.0;
						missile_player4[2][feidan_loop].x_missile = (int) (x
								+ w / 1.6f / 2 - 20);
						missile_player4[2][feidan_loop].y_missile = (int) y;
						missile_player4[2][feidan_loop].isLive = true;
						missile_player4[1][feidan_loop].starDegree = 0.0f;
						missile_player4[1][feidan_loop].missile_rotation = 0.0;
						missile_player4[1][feidan_loop].x_missile = (int) (x
								+ w / 1.6f / 2 + 20);
						missile_player4[1][feidan_loop].y_missile = (int) y;
						missile_player4[1][feidan_loop].isLive = true;
						feidan_loop++;
						break;
					default:
						break;
					}
					
					// feidan_loop is the slot column shared by all rows and wraps after row 0's
					// last slot. A new volley can overwrite a slot whose missile is still live.
					if(feidan_loop>missile_player4[0].length-1){
						feidan_loop = 0;
					}
					feidan_2=0;//重置发射时间
					// The launch sound plays only when MenuView.szA1 is set and GameView.po
					// exists.
					if(MenuView.szA1&&GameView.po!=null){
						GameView.po.Sound(0);//播放发射声音
					}
				}else if(feidan_2>4){
					System.out.println("feidan_2:"+feidan_2);
					feidan_2=0;
				}
			}
			// Every row and slot is updated each frame whatever BulletType is, so shots from an
			// earlier type finish their flight.
			for (int i = 0; i < missile_player4.length; i++) {
				for (int j = 0; j < missile_player4[i].length; j++) {
					if (missile_player4[i][j].isLive) {
						// enemy_all_num counts lock attempts. When it reaches the enemy count,
						// unLock() is called and the count restarts; with 3 enemies that is every
						// third attempt. No attempt is made when game.e is empty.
						if (missile_player4[i][j].isLock == false && game.e.size() > 0) { 
							enemy_all_num++;
							if(enemy_all_num>=game.e.size()){
								unLock();
								enemy_all_num=0;
							}
							suoDing(missile_player4[i][j]);
						}
						// In state 1 gm.BossAct skips only the homing step, but here it also skips
						// the collision test. These missiles cannot hit anything while it is set.
						if(!gm.BossAct){
							zhuizhui(missile_player4[i][j].enemy, missile_player4[i][j]);
							
							for (int k = 0; k < gm.e.size(); k++) {
								Enemy enemypos = gm.e.elementAt(k);
								if (enemypos.EnemyLive) {
									if(enemypos.y+enemypos.h>10&&Collide(missile_player4[i][j].x_missile+missile_player4[i][j].offx, missile_player4[i][j].y_missile,
											missile_player4[i][j].zhuiZongDao.getWidth(),
											missile_player4[i][j].zhuiZongDao.getHeight(), (int)enemypos.x,(int) enemypos.y, enemypos.w, enemypos.h)) {
										enemypos.hp--;
										enemypos.change = true;
									
										if(enemypos.hp <= 0){
											enemypos.EnemyLive = false;
											enemypos.hp();
											// Only this missile path calls Daoju on a kill.
											enemypos.Daoju(gm);
										}
										missile_player4[i][j].isLive = false;
										missile_player4[i][j].isLock = false;
										enemypos.isLive = false;
									}
								}
							}
						}
					
						if (missile_player4[i][j].x_missile < 0
								|| missile_player4[i][j].x_missile >(800)||missile_player4[i][j].y_missile+missile_player4[i][j].zhuiZongDao.getHeight()<-100| missile_player4[i][j].y_missile >(480)) {
							missile_player4[i][j].isLive = false;
							missile_player4[i][j].isLock = false;
							missile_player4[i][j].enemy = null;
							missile_player4[i][j].oceanBarbette = null;
						}
					}
				}
			}
		}
	}
}
