package com.Selsarix.BjLbs.xplane;
import java.util.Vector;

/**
 * Player state plus the boss hit tests for the player's bullets in bu and the homing missiles in
 * missile, covering yunShi, the boss body and both wings.
 */
public class  Player extends Position
{
	/**
	 * Only 0 and 1 run the boss hit tests, and only 1 also runs the missile tests.
	 */
	int PlayerState;
	public Game game;
	public Vector<Bullet> bu;// 子弹倉庫
	public Missile[] missile;// 追踪导弹
	/**
	 * Bounds the missile loop instead of missile.length, so missile must hold at least this many
	 * entries.
	 */
	public int missile_geshu = 8;


	// 玩家碰撞BOss=========================///////////////
	public void playerBulletPengBoss4() {
		// 只有玩家状态为0或1时才检测碰撞
		if (PlayerState != 0 && PlayerState != 1)
			return;
		Bullet b;
		// size() is read on every pass because hits remove bullets from bu inside this loop.
		for (int i = 0; i < bu.size(); i++) {
			// b keeps this bullet after it is removed from bu, so the later tests in the same pass
			// still use its box.
			b = bu.elementAt(i);
			// 子弹针对云石
			for (int yi = 0; yi < game.forboss.yunShi.length; yi++) {
				// Only shown and living yunShi take hits, and each hit costs one life.
				if (game.forboss.yunShi[yi].isShow && game.forboss.yunShi[yi].isLife) {
					if (game.forboss.yunShi[yi].colwith(b.x, b.y, b.w, b.h)) {
						// The draw flag is cleared as well as removing the bullet from bu.
						b.isDrawBulelt = false;
						bu.removeElementAt(i);
						game.forboss.yunShi[yi].isHit = true;
						game.forboss.yunShi[yi].life--;
						
					}
				}	
			}
			// 身1
			if (Collide(b.x, b.y, b.w, b.h, game.forboss.x, game.forboss.y + 24, 10, 25)) {
				// Body boxes sit relative to forboss.x/y. This one spans x..x+10 and y+24..y+49,
				// and the five together span x..x+93.
				game.forboss.isHit = true;
				// The first argument matches the flag set beside it: 0 with isHit, 1 with
				// isHitLeft, 2 with isHitRight. Every hit passes 1.
				game.forboss.hitDiaoXue(0, 1);

				b.isDrawBulelt = false;
				bu.removeElementAt(i);
				// Moving to the next bullet keeps a body hit from also counting on a wing.
				continue;
			}
			// 身2 膀子
			if (Collide(b.x, b.y, b.w, b.h, game.forboss.x + 10, game.forboss.y + 20, 15, 43)) {
				game.forboss.isHit = true;
				game.forboss.hitDiaoXue(0, 1);
				b.isDrawBulelt = false;
				bu.removeElementAt(i);
				continue;
			}
			// 身3 裤子
			if (Collide(b.x, b.y, b.w, b.h, game.forboss.x + 25, game.forboss.y + 0, 42, 87)) {
				game.forboss.isHit = true;
				game.forboss.hitDiaoXue(0, 1);
				b.isDrawBulelt = false;
				bu.removeElementAt(i);
				continue;
			}

			// 身4 衣服
			if (Collide(b.x, b.y, b.w, b.h, game.forboss.x + 65, game.forboss.y + 20, 19, 43)) {
				game.forboss.isHit = true;
				game.forboss.hitDiaoXue(0, 1);
				b.isDrawBulelt = false;
				bu.removeElementAt(i);
				continue;
			}

			// 身5 膀子
			if (Collide(b.x, b.y, b.w, b.h, game.forboss.x + 86, game.forboss.y + 24, 7, 25)) {
				game.forboss.isHit = true;
				game.forboss.hitDiaoXue(0, 1);

				b.isDrawBulelt = false;
				bu.removeElementAt(i);
				continue;
			}

			// 如果左机翼有效果 (命中左机翼后仍检测右机翼)
			if (game.forboss.left_isLife) {
				// 机翼一
				if (Collide(b.x, b.y, b.w, b.h, game.forboss.left_x + 0, game.forboss.left_y + 12, 5, 13)) {
					// Wing boxes start at 0, 5, 14, 22, 41, 49 and 57 from left_x, with widths 5,
					// 9, 8, 19, 8, 9 and 5. They run edge to edge from 0 to 62; the last two share
					// column 57. The else-if chain lets one bullet hit only one box of this wing.
					game.forboss.isHitLeft = true;
					game.forboss.hitDiaoXue(1, 1);
					b.isDrawBulelt = false;
					bu.removeElementAt(i);
				} 
				//5 12 9 18
				else if (Collide(b.x, b.y, b.w, b.h, game.forboss.left_x + 5, game.forboss.left_y + 12, 9, 18)) {
					game.forboss.isHitLeft = true;
					game.forboss.hitDiaoXue(1, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i);
				} else if (Collide(b.x, b.y, b.w, b.h, game.forboss.left_x + 14, game.forboss.left_y + 0, 8, 54)) {
					game.forboss.isHitLeft = true;
					game.forboss.hitDiaoXue(1, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i);
				} else if (Collide(b.x, b.y, b.w, b.h, game.forboss.left_x + 22, game.forboss.left_y + 6, 19, 53)) {
					game.forboss.isHitLeft = true;
					game.forboss.hitDiaoXue(1, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i);
				} else if (Collide(b.x, b.y, b.w, b.h, game.forboss.left_x + 41, game.forboss.left_y + 0, 8, 54)) {
					game.forboss.isHitLeft = true;
					game.forboss.hitDiaoXue(1, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i);
				} else if (Collide(b.x, b.y, b.w, b.h, game.forboss.left_x + 49, game.forboss.left_y + 12, 9, 18)) {
					game.forboss.isHitLeft = true;
					game.forboss.hitDiaoXue(1, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i);
				} else if (Collide(b.x, b.y, b.w, b.h, game.forboss.left_x + 57, game.forboss.left_y + 12, 5, 13)) {
					game.forboss.isHitLeft = true;
					game.forboss.hitDiaoXue(1, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i);
				}
			}

			// 如果右机翼有效果
			if (game.forboss.right_isLife) {
				// 机翼一
				if (Collide(b.x, b.y, b.w, b.h, game.forboss.right_x + 0, game.forboss.right_y + 12, 5, 13)) {
					// The right wing uses the same seven offsets from right_x/right_y as the left
					// wing.
					game.forboss.isHitRight = true;
					game.forboss.hitDiaoXue(2, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i);
					// A right wing hit ends this bullet's tests for the pass.
					continue;
				}
				// 机翼二
				else if (Collide(b.x, b.y, b.w, b.h, game.forboss.right_x + 5, game.forboss.right_y + 12, 9, 18)) {
					game.forboss.isHitRight = true;
					game.forboss.hitDiaoXue(2, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i);
					continue;
				}
				// 机翼三
				else if (Collide(b.x, b.y, b.w, b.h, game.forboss.right_x + 14, game.forboss.right_y + 0, 8, 54)) {
					game.forboss.isHitRight = true;
					game.forboss.hitDiaoXue(2, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i);
					continue;
				}
				// 机翼四
				else if (Collide(b.x, b.y, b.w, b.h, game.forboss.right_x + 22, game.forboss.right_y + 6, 19, 53)) {
					game.forboss.isHitRight = true;
					game.forboss.hitDiaoXue(2, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i);
					continue;
				}
				// 机翼五
				else if (Collide(b.x, b.y, b.w, b.h, game.forboss.right_x + 41, game.forboss.right_y + 0, 8, 54)) {
					game.forboss.isHitRight = true;
					game.forboss.hitDiaoXue(2, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i);
					continue;
				}
				// 机翼六
				else if (Collide(b.x, b.y, b.w, b.h, game.forboss.right_x + 49, game.forboss.right_y + 12, 9, 18)) {
					game.forboss.isHitRight = true;
					game.forboss.hitDiaoXue(2, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i);
					continue;
				}
				// 机翼七
				else if (Collide(b.x, b.y, b.w, b.h, game.forboss.right_x + 57, game.forboss.right_y + 12, 5, 13)) {
					game.forboss.isHitRight = true;
					game.forboss.hitDiaoXue(2, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i);
					continue;
				}
			}

		}
		// 如果是激活的状态.判断导弹
		if (PlayerState == 1) {
			// Missiles are tested only in state 1, after all bullets have been handled.
			for (int im = 0; im < missile_geshu; im++) {
				// 如果导弹激活了
				if (missile[im].isLive)
				{
					// A missing or dead boss skips this missile, so it is neither steered nor
					// tested this pass.
					if(game.forboss==null || game.forboss.hp<=0)
					{
						continue;
					}
					// 使得导弹对boss进行追踪
					zhuizhui(game.forboss, missile[im]);
					//--------------------------------------------------------------------------------------------------------
					//导弹和云石的碰撞
					for (int yi = 0; yi < game.forboss.yunShi.length; yi++) {
						// zhuizhui has already moved the missile toward the boss, so these tests
						// use its new position.
						if (game.forboss.yunShi[yi].isShow && game.forboss.yunShi[yi].isLife) {
							// The missile box is (x_missile + offx, y_missile), sized to the
							// zhuiZongDao image. The same box is used for every boss part below.
							if (game.forboss.yunShi[yi].colwith(missile[im].x_missile + missile[im].offx, missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
								// isLive is read only at the top of this missile's pass, so the
								// body tests below still run in the same pass.
								missile[im].isLive = false;
								// The explosion is shown where the missile was when it died.
								missile[im].bob_donghua.Show(missile[im].x_missile
										+ missile[im].offx, missile[im].y_missile);
								
								game.forboss.yunShi[yi].isHit = true;
								game.forboss.yunShi[yi].life--;
							}	
						}	
					}//for
					
					
					
					
					// 导弹和boss碰撞.执行碰撞判断

					
					// 导弹对boss的身体
					//// 身1
					if (Collide(game.forboss.x, game.forboss.y + 24, 10, 25, missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
						// The body boxes and the left wing form one if/else chain, so a missile
						// hits at most one of them. Here the boss box is passed first and the
						// missile box second.
						missile[im].bob_donghua.Show(missile[im].x_missile
								+ missile[im].offx, missile[im].y_missile);
						// Once isLive is false, the missile is skipped on later passes until
						// something sets it live again.
						missile[im].isLive = false;
						game.forboss.isHit = true;
						game.forboss.hitDiaoXue(0, 1);
					}
					// 身2 膀子
					else if (Collide(game.forboss.x + 10, game.forboss.y + 20, 15, 43,
							missile[im].x_missile + missile[im].offx, missile[im].y_missile,
							missile[im].zhuiZongDao.getWidth(), missile[im].zhuiZongDao
									.getHeight())) {
						missile[im].bob_donghua.Show(missile[im].x_missile
								+ missile[im].offx, missile[im].y_missile);
						missile[im].isLive = false;
						game.forboss.isHit = true;
						game.forboss.hitDiaoXue(0, 1);
					}
					// 身3 裤子
					else if (Collide(game.forboss.x + 25, game.forboss.y + 0,42, 87,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
						missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
						missile[im].isLive = false;
						game.forboss.isHit = true;
						game.forboss.hitDiaoXue(0, 1);
					}
					// 身4 衣服
					else if (Collide(game.forboss.x + 65, game.forboss.y  + 20 ,19, 43,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
						missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
						missile[im].isLive = false;
						game.forboss.isHit = true;
						game.forboss.hitDiaoXue(0, 1);
					}
					
					// 身5 膀子
					else if (Collide(game.forboss.x + 86, game.forboss.y + 24, 7, 25,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
						missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
						missile[im].isLive = false;
						game.forboss.isHit = true;
						game.forboss.hitDiaoXue(0, 1);
					}
					// 导弹对机翼
					// 如果左机翼有效果
					else if (game.forboss.left_isLife) {
						// 机翼一0 12 5 13
						if (Collide(game.forboss.left_x + 0, game.forboss.left_y + 12, 5, 13,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							// Same seven wing offsets as the bullet tests; this branch runs only
							// when no body box was hit.
							missile[im].bob_donghua.Show(missile[im].x_missile
									+ missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitLeft = true;
							game.forboss.hitDiaoXue(1, 1);
						}
						// 机翼二 5 12, 9 18
						else if (Collide(game.forboss.left_x + 5, game.forboss.left_y + 12, 9, 18,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitLeft = true;
							game.forboss.hitDiaoXue(1, 1);
						}
						// 机翼三14 0, 8 54
						else if (Collide(game.forboss.left_x + 14, game.forboss.left_y + 0, 8, 54,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitLeft = true;
							game.forboss.hitDiaoXue(1, 1);
						}
						// 机翼四 22 6, 19 53
						else if (Collide(game.forboss.left_x + 22, game.forboss.left_y + 6, 19, 53,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitLeft = true;
							game.forboss.hitDiaoXue(1, 1);
						}
						// 机翼五41 0, 8 54
						else if (Collide(game.forboss.left_x + 41, game.forboss.left_y + 0, 8,54,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitLeft = true;
							game.forboss.hitDiaoXue(1, 1);
						}
						// 机翼六
						else if (Collide(game.forboss.left_x + 49, game.forboss.left_y + 12, 9,18,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitLeft = true;
							game.forboss.hitDiaoXue(1, 1);
						}
						// 机翼七
						else if (Collide(game.forboss.left_x + 57, game.forboss.left_y + 12, 5,13,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitLeft = true;
							game.forboss.hitDiaoXue(1, 1);
						}
					}//如果左机翼有效果

					// 如果右机翼有效果 (身体或左机翼命中后仍会检测)
					if (game.forboss.right_isLife) {
						// 机翼一
						if (Collide(game.forboss.right_x + 0, game.forboss.right_y + 12, 5, 13,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							// This block follows the chain above, not part of it, so a missile
							// that hit the body or left wing is still tested here.
							missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitRight = true;
							game.forboss.hitDiaoXue(2, 1);
							// Moves to the next missile. The last box needs no continue because
							// the loop body ends there anyway.
							continue;
						}
						// 机翼二
						else if (Collide(game.forboss.right_x + 5, game.forboss.right_y + 12, 9, 18,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitRight = true;
							game.forboss.hitDiaoXue(2, 1);
							continue;
						}
						// 机翼三
						else if (Collide(game.forboss.right_x + 14, game.forboss.right_y + 0, 8, 54,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitRight = true;
							game.forboss.hitDiaoXue(2, 1);
							continue;
						}
						// 机翼四
						else if (Collide(game.forboss.right_x + 22, game.forboss.right_y + 6, 19, 53,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitRight = true;
							game.forboss.hitDiaoXue(2, 1);
							continue;
						}
						// 机翼五
						else if (Collide(game.forboss.right_x + 41, game.forboss.right_y + 0, 8, 54,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitRight = true;
							game.forboss.hitDiaoXue(2, 1);
							continue;
						}
						// 机翼六
						else if (Collide(game.forboss.right_x + 49, game.forboss.right_y + 12, 9, 18,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitRight = true;
							game.forboss.hitDiaoXue(2, 1);
							continue;
						}
						// 机翼七
						else if (Collide(game.forboss.right_x + 57, game.forboss.right_y + 12, 5, 13,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitRight = true;
							game.forboss.hitDiaoXue(2, 1);
						}
					}//右机翼
				}//如果导弹激活
			}//for

		}// 如果是激活的状态 
	}
}
