package com.Selsarix.BjLbs.xplane;

import com.tendcloud.tenddata.TalkingDataGA;

import cyber.HomeTVCallBack;

import java.util.HashMap;
import java.util.Vector;

/**
 * Holds one play session and advances it one frame per logic call. This covers gameplay, boss
 * warning and fights, the success tally, and the revive and game-over menus.
 */
public class Game {

	public GameView gameview;
	public BjView bj;
	public Player player;

	public Vector<Enemy> e;
	public Vector<DongHuaAll> xingLight;

	public int State;
	public boolean up = false;
	public boolean down;
	///////////////////////////////////////
	//////////成功界面//////////
	///////////////////////////////////////
	public int addFen_success;
	public int paint_success_alph;
	public int tempfen;
	public int succseeFen_x;
	public int success_num_state;
	public int success_num_time;
	public int success_num_loop;
	public int[] success_num;
	public int[] successX;
	public int[] xianshiAddFen;
	public int[] jiaFenOver;
	public boolean endGameBoo;

	public boolean showFuHuoDialog; //是否显示付费复活复活
	public boolean oc0;
	public boolean oc1;
	public boolean hc0;
	public boolean hc1;
	public boolean hc2;
	public boolean hc3;
	public boolean showDelay;     // 显示延时关闭
	protected long recoverDelay;
	public int overY;
	public int huY;
	int frameCount;
	public int shanShuo;
	public int gameOverState;

	public boolean yuJing;   //boss来了警告
	public int yuJing_loop = 20;   //boss来了警告轮询次数
	public int yuJing_time = 0;    //boss来了警告播放时间
	public int yuJing_speed = 20;  //boss来了警告轮询次数的步长
	public int bossBob = 0;

	Enemy enemy;
	public boolean BossAct;
	public DesertBoss desertBoss;
	public ThicketBoss thicketBoss;
	public OceanBoss oceanBoss;
	public FortBoss forboss;

	public boolean showQiangHuaDialog;  //强化 开关
	public DongHuaAll doaa1;
	public DongHuaAll doaa2;
	public DongHuaAll doaa3;
	public DongHuaAll doaa4;
	public DongHuaAll doaa5;
	public DongHuaAll doaa6;
	public DongHuaAll addDaoJu;

	public int alph_gameOver_text;
	public int alph_gameOver_back;

	// Per-frame update: player, star pickups, enemy and boss collisions,
	// success-screen score count-up, menu cursor movement and game-over fade.
	public void logic() {
		frameCount++;
		// Either dialog pauses gameplay; only the shanShuo blink counter keeps running.
		if (showFuHuoDialog) {
			if (showDelay) {
				// While the pay listener is registered the countdown holds; otherwise it drops 50
				// per frame, so 3000 closes the dialog after 60 frames.
				if (recoverDelay > 0) {
					// 关闭弹窗计时
					if (!HomeTVCallBack.existPayListener()) {
						recoverDelay -= 50;
					}
				} else {
					// When the countdown runs out the revive dialog closes and play goes to the
					// game-over screen.
					State = 2;
					showFuHuoDialog = false;
				}
			}
			shanShuo++;
		} else if (showQiangHuaDialog) {
			shanShuo++;
		} else {

			// States 0, 2 and 3 all run gameplay. State 1 is the cursor menu, 2 the game-over
			// screen, 3 the success screen and 10 the return to the menu.
			if (State == 0 || State == 2 || State == 3) {
				player.playerLogic();
				// Invincibility lasts 30 frames.
				if (player.bwudi) {
					player.iUnrivalledTime++;
					if (player.iUnrivalledTime >= 30) {
						player.iUnrivalledTime = 0;
						player.bwudi = false;
					}
				}
				// A respawn happens only after the death animation ends and a life remains. It
				// clears movement keys, grants invincibility and places the player at 366,410.
				if (!player.isDraw && player.DeadAni.isOver) {
					if (player.ming >= 1) {
						player.right = player.left = player.down = player.up = false;
						player.bwudi = true;
						player.isDraw = true;

						player.x = 366;
						player.y = 410;
					}
				}

				for (int i = 0; i < xingLight.size(); i++) {
					DongHuaAll donghua = xingLight.elementAt(i);
					donghua.logic(0);
				}
				// Finished star animations are dropped before the pickup check below.
				for (int i = 0; i < xingLight.size(); i++) {
					DongHuaAll donghua = xingLight.elementAt(i);
					if (donghua.isOver) {
						xingLight.removeElement(donghua);
					}
				}

				for (int i = 0; i < xingLight.size(); i++) {
					DongHuaAll donghua = xingLight.elementAt(i);
					// xingState 0 marks a star that has not been collected. Setting it to 1 makes
					// sure it scores only once.
					if (donghua.xingState == 0) {
						if (donghua.HitPlayer(player)) {
							if (MenuView.szA1 && GameView.po != null) {
								GameView.po.Sound(9);
							}
							donghua.xingState = 1;
							// Type 12 is worth 500 and is counted in success_num[8]. Every other
							// type is worth 1000 and is counted in success_num[10].
							if (donghua.type == 12) {
								success_num[8]++;
								player.fen += 500;
							} else {
								success_num[10]++;
								player.fen += 1000;
							}
						}
					}
				}
				doaa1.logic(0);
				doaa2.logic(0);
				doaa3.logic(0);
				doaa4.logic(0);
				doaa5.logic(0);
				doaa6.logic(0);
				addDaoJu.logic(0);

				player.DeadAni.logic(0);
				switch (gameview.menu.MapState) {
					case 0:
						AddEnemy1();
						break;
					case 1:
						AddEnemy2();
						break;
					case 2:
						AddEnemy3();
						break;
					case 3:
						AddEnemy4();
						break;
					default:
						break;
				}
				bj.logic();
				player.logic(this);
				EnemyLogic();
				EnemyBulletLogic();
				if (!player.isBaoxian) {
					if (player.PlayerState == 0) {
						for (int i = 0; i < e.size(); i++) {
							Enemy enemy = e.elementAt(i);
							// Only live enemies whose bottom edge is past y=10 can be hit.
							if (enemy.EnemyLive && enemy.y + enemy.h > 10) {
								if (Baoxian1(enemy.y, enemy.h)) {
									enemy.hp -= 20;
									// A kill needs hp below zero, so an enemy at exactly 0
									// survives one more hit.
									if (enemy.hp < 0) {
										player.fen += 200;
										enemy.EnemyLive = false;
										enemy.hp();
									}
								}
								// The drop roll follows the kill. Once EnemyLive is false, this
								// enemy is skipped on later frames.
								if (enemy.hp < 0) {
									enemy.Daoju(this);
								}
							}
						}
					} else if (player.PlayerState == 1) {
						for (int i = 0; i < e.size(); i++) {
							Enemy enemy = e.elementAt(i);
							if (enemy.EnemyLive && enemy.y + enemy.h > 10) {
								// In state 1 an overlapping enemy loses 1 and then up to 5 more
								// each frame, 6 in all.
								if (Baoxian2(enemy.x, enemy.y, enemy.w, enemy.h)) {
									enemy.hp -= 1;
									if (enemy.hp < 0) {
										player.fen += 200;
										enemy.EnemyLive = false;
										enemy.hp();
									}
								}
								if (Baoxian2(enemy.x, enemy.y, enemy.w, enemy.h)) {
									for (int j = 0; j < 5; j++) {
										enemy.hp -= 1;
										if (enemy.hp < 0) {
											player.fen += 200;
											enemy.EnemyLive = false;
											enemy.hp();
										}
									}
								}
								if (enemy.hp < 0) {
									enemy.Daoju(this);
								}
							}
						}
					} else if (player.PlayerState == 2) {
						for (int i = 0; i < e.size(); i++) {
							Enemy enemy = e.elementAt(i);
							if (enemy.EnemyLive && enemy.y + enemy.h > 10) {
								if (Baoxian3(enemy.x, enemy.y, enemy.w, enemy.h)) {
									enemy.hp -= 2;
									if (enemy.hp < 0) {
										player.fen += 200;
										enemy.EnemyLive = false;
										enemy.hp();
									}
								}
								if (enemy.hp < 0) {
									enemy.Daoju(this);
								}
							}
						}
					} else if (player.PlayerState == 3) {
						for (int i = 0; i < e.size(); i++) {
							Enemy enemy = e.elementAt(i);
							if (enemy.EnemyLive && enemy.y + enemy.h > 10) {
								if (Baoxian4(enemy.x, enemy.y, enemy.w, enemy.h)) {
									enemy.hp -= 2;
									if (enemy.hp < 0) {
										player.fen += 200;
										enemy.EnemyLive = false;
										enemy.hp();
									}
								}
								if (enemy.hp < 0) {
									enemy.Daoju(this);
								}
							}
						}
					}
				}

				// This is an exact float match, so the warning starts only on the frame the scroll
				// offset is exactly 6718. Boss logic below waits for 6720 or more.
				if (bj.offy == 6718.0F) {
					if (MenuView.szA1 && GameView.po != null) {
						GameView.po.loop = 2;
						GameView.po.Sound(6);
						GameView.po.loop = 0;
					}
					if (MenuView.szA) {
						gameview.recleSoundBack(gameview.soundType);
					}
					yuJing = true;
					makeYuJingImg();
				}

				///////////////////////////////////
				//////////boss出场警告//////////
				////////////////////////////////////
				if (yuJing) {
					// yuJing_loop swings between 20 and 200 in steps of 20 to pulse the warning.
					// yuJing_time counts frames and passes 100 only once, so the boss start and
					// the music switch happen a single time.
					yuJing_time++;
					yuJing_loop += yuJing_speed;
					if (yuJing_loop >= 200) {
						yuJing_speed = -yuJing_speed;
					} else if (yuJing_loop <= 20) {
						yuJing_speed = -yuJing_speed;
					}
					if (yuJing_time == 100) {
						yuJing_time = 100;
						BossAct = true;
						if (MenuView.szA) {
							gameview.soundType = 2;
							gameview.initSoundBack(gameview.soundType);
						}
					}
				}
				///////////////////////////////////
				//////////boss出场//////////
				////////////////////////////////////
				if (BossAct) {
					switch (gameview.menu.MapState) {
						case 0:
							HashMap<String, String> mapba = new HashMap<>();
							mapba.put("map", "第一关boss出场");
							if (desertBoss != null) {
								// Boss logic starts only once the scroll offset reaches 6720.
								if (bj.offy >= 6720.0F) {
									if (!desertBoss.isLife) {
										desertBoss.MoveBoss();
										// The warning stays on until the boss has finished
										// entering. Its counters then go back to their starting
										// values so the next warning starts fresh.
										if (desertBoss.logic_move) {
											if (yuJing) {
												yuJing = false;
												yuJing_loop = 20;
												yuJing_time = 0;
												yuJing_speed = 20;
												FreeYuJingImg();
											}
										}
										// State 3 collision runs even after xiaoshi is set; the
										// other states are checked only while it is false.
										if (!yuJing) {
											switch (player.PlayerState) {
												case 0:
													break;
												case 1:
													break;
												case 2:
													break;
												case 3:
													player.playerBulletCollideBoss3(this);
													break;
											}
										}

										if (!player.xiaoshi) {
											if (!yuJing) {
												switch (player.PlayerState) {
													case 0:
														player.playerBulletCollideBoss0and1(this);
														break;
													case 1:
														player.playerBulletCollideBoss0and1(this);
														break;
													case 2:
														player.playerJGBulletCollideBoss(this);
														break;
													case 3:
														break;
												}
											}
											// ////////////////////////////////////
											// //////玩家和boss的宝险碰撞//////
											// //////////////////////////////////
											playerBoxianPengBoss1();
											// ////////////////////////////////////
											// //////boss子弹冲撞玩家//////
											// //////////////////////////////////
											Boss1pengPlayer();
											// ///////////////////////////////
											// //////碰撞//////
											// /////////////////////////////
											Peng1();
											// When the boss is beaten the music stops and xiaoshi
											// is set, which switches to the exit countdown below.
											if (desertBoss.isOver) {
												if (MenuView.szA) {
													gameview.recleSoundBack(gameview.soundType);
												}
												player.xiaoshi = true;
											}

										} else {
											// After 100 frames the player's exit is flagged and
											// isLife is set, which ends this boss block.
											bossBob++;
											if (bossBob >= 100) {
												bossBob = 0;
												player.moveOver = true;
												desertBoss.isLife = true;
											}
										}

									}
								}
							}
							break;
						case 1:
							if (thicketBoss != null) {
								if (bj.offy >= 6720.0F) {
									if (!thicketBoss.isLife) {
										thicketBoss.move();
										if (thicketBoss.move_state == 1) {
											if (yuJing) {
												yuJing = false;
												yuJing_loop = 20;
												yuJing_time = 0;
												yuJing_speed = 20;
												FreeYuJingImg();
											}
										}
										if (!yuJing) {
											switch (player.PlayerState) {
												case 0:
													break;
												case 1:
													break;
												case 2:
													break;
												case 3:
													player.playerBulletCollideBoss3(this);
													break;
											}
										}

										if (!player.xiaoshi) {
											if (!yuJing) {
												switch (player.PlayerState) {
													case 0:
														player.playerBulletCollideBoss0and1(this);
														break;
													case 1:
														player.playerBulletCollideBoss0and1(this);
														break;
													case 2:
														player.playerJGBulletCollideBoss(this);
														break;
													case 3:
														break;
												}
											}
											// ////////////////////////////////////
											// //////玩家和boss的宝险碰撞//////
											// //////////////////////////////////
											playerBoxianPengBoss2();
											// ////////////////////////////////////
											// //////boss子弹冲撞玩家//////
											// //////////////////////////////////
											Boss2pengPlayer();
											// ///////////////////////////////
											// //////碰撞//////
											// /////////////////////////////
											Peng2();
											if (thicketBoss.isOver) {
												if (MenuView.szA) {
													gameview.recleSoundBack(gameview.soundType);
												}
												player.xiaoshi = true;
											}

										} else {
											bossBob++;
											if (bossBob >= 100) {
												bossBob = 0;
												player.moveOver = true;
												thicketBoss.isLife = true;
											}
										}

									}
								}
							}
							break;
						case 2:
							if (oceanBoss != null) {
								if (bj.offy >= 6720.0F) {
									if (!oceanBoss.isShow) {
										oceanBoss.move();
										if (oceanBoss.boss_state == 1) {
											if (yuJing) {
												yuJing = false;
												yuJing_loop = 20;
												yuJing_time = 0;
												yuJing_speed = 20;
												FreeYuJingImg();
											}
										}
										if (!yuJing) {
											switch (player.PlayerState) {
												case 0:
													break;
												case 1:
													break;
												case 2:
													break;
												case 3:
													player.playerBulletCollideBoss3(this);
													break;
											}
										}
										if (!player.xiaoshi) {
											if (!yuJing) {
												switch (player.PlayerState) {
													case 0:
														player.playerBulletCollideBoss0and1(this);
														break;
													case 1:
														player.playerBulletCollideBoss0and1(this);
														break;
													case 2:
														player.playerJGBulletCollideBoss(this);
														break;
													case 3:
														break;
												}
											}
											// ////////////////////////////////////
											// //////boss子弹冲撞玩家//////
											// //////////////////////////////////
											Boss3PengpPlayer();
											// ////////////////////////////////////
											// //////玩家和boss的宝险碰撞//////
											// //////////////////////////////////
											BaoxianPengBoss3();
											// ///////////////////////////////
											// //////碰撞//////
											// /////////////////////////////
											Peng3();
											if (oceanBoss.isOver) {
												if (MenuView.szA) {
													gameview.recleSoundBack(gameview.soundType);
												}
												player.xiaoshi = true;
											}

										} else {
											bossBob++;
											if (bossBob >= 100) {
												bossBob = 0;
												player.moveOver = true;
												oceanBoss.isShow = true;
											}
										}

									}
								}
							}
							break;
						case 3:
							TalkingDataGA.onEvent("第四关boss出场", new HashMap<>());
							if (forboss != null) {
								if (bj.offy >= 6720.0F) {
									if (!forboss.isShow) {
										forboss.move();
										if (forboss.move_state == 1) {
											if (yuJing) {
												yuJing = false;
												yuJing_loop = 20;
												yuJing_time = 0;
												yuJing_speed = 20;
												FreeYuJingImg();
											}
										}
										if (!yuJing) {
											switch (player.PlayerState) {
												case 0:
													break;
												case 1:
													break;
												case 2:
													break;
												case 3:
													player.playerBulletCollideBoss3(this);
													break;
											}
										}
										if (!player.xiaoshi) {
											if (!yuJing) {
												switch (player.PlayerState) {
													case 0:
														player.playerBulletCollideBoss0and1(this);
														break;
													case 1:
														player.playerBulletCollideBoss0and1(this);
														break;
													case 2:
														player.playerJGBulletCollideBoss(this);
														break;
													case 3:
														break;
												}
											}
											// ////////////////////////////////////
											// //////玩家和boss的宝险碰撞//////
											// //////////////////////////////////
											BaoxianPengBoss4();
											// ////////////////////////////////////
											// //////boss子弹冲撞玩家//////
											// //////////////////////////////////
											Boss4PengpPlayer();
											// ///////////////////////////////
											// //////碰撞//////
											// /////////////////////////////
											Peng4();
											if (forboss.isOver) {
												if (MenuView.szA) {
													gameview.recleSoundBack(gameview.soundType);
												}
												player.xiaoshi = true;
											}

										} else {
											bossBob++;
											if (bossBob >= 100) {
												bossBob = 0;
												player.moveOver = true;
												forboss.isShow = true;
											}
										}

									}
								}
							}
							break;
					}
				}

			} // 游戏中

			if (State == 3) {
				switch (success_num_state) {
					case 0:
						paint_success_alph += 10;
						// The overlay fades in over 10 frames. After that one more entry starts
						// flying every 10 frames, and the count is capped at the array length.
						if (paint_success_alph >= 100) {
							paint_success_alph = 100;
							success_num_time++;
							if (success_num_time == 10) {
								success_num_loop++;
								if (success_num_loop >= success_num.length) {
									success_num_loop = success_num.length;
								}
								success_num_time = 0;
							}
						}
						///////////////////////////////////
						//////////飞动画//////////
						///////////////////////////////////
						for (int i = 0; i < success_num_loop; i++) {
							successX[i] = flyto(successX[i], succseeFen_x);
						}

						/////////////////////////////////////
						//////////增加分数//////////
						/////////////////////////////////////
						if (successX[11] == succseeFen_x) {
							for (int i = 0; i < jiaFenOver.length; i++) {
								// Each display counter is compared with the odd entry
								// success_num[2i+1]. Counting ends only when all of them have
								// caught up.
								if (xianshiAddFen[i] == success_num[(i * 2) + 1]) {
									jiaFenOver[i] = 1;
								} else {
									jiaFenOver[i] = 0;
								}
							}
							if (isEndJiaFen()) {
								success_num_state = 1;
							}

						}
						break;
					case 1:

						// The bonus moves into the score in steps of 100 and then the remainder.
						// For a 250 gap the steps are 100, 100 and 50; the next frame sees 0 and
						// moves to state 2.
						int chaFen = tempfen - addFen_success;
						if (chaFen >= 100) {
							addFen_success += 100;
							player.fen += 100;
						} else {
							addFen_success += chaFen;
							player.fen += chaFen;
						}
						if (chaFen == 0) {
							successX[13] = 310;
							success_num_state = 2;
						}
						break;

				}
			}

			if (State == 1) {
				if (down) {
					// The cursor rows are 0, 55, 112 and 163, with uneven steps of 55, 57 and 51.
					// Going down from 163 reaches 214, which wraps to row 0.
					if (huY < 55) {
						huY += 55;
					} else if (huY >= 55 && huY < 112) {
						huY += 57;
					} else if (huY >= 112) {
						huY += 51;
					}
					if (huY == 55) {
						hc3 = hc2 = hc0 = false;
						hc1 = true;
						huY = 55;
						down = false;
					}
					if (huY == 112) {
						hc3 = hc1 = hc0 = false;
						hc2 = true;
						huY = 112;
						down = false;
					}
					if (huY == 163) {
						hc2 = hc1 = hc0 = false;
						hc3 = true;
						huY = 163;
						down = false;
					}
					if (huY > 163) {
						hc3 = hc2 = hc1 = false;
						hc0 = true;
						huY = 0;
						down = false;
					}
				}
				if (up) {
					// Going up from row 0 reaches -55, which wraps to row 163. Each press moves
					// one row because the flag is cleared on arrival.
					if (huY <= 55) {
						huY -= 55;
					} else if (huY > 55 && huY <= 112) {
						huY -= 57;
					} else if (huY > 112 && huY <= 163) {
						huY -= 51;
					}
					if (huY == 55) {
						hc3 = hc2 = hc0 = false;
						hc1 = true;
						huY = 55;
						up = false;
					}
					if (huY == 112) {
						hc3 = hc1 = hc0 = false;
						hc2 = true;
						huY = 112;
						up = false;
					}
					if (huY < 0) {
						hc2 = hc1 = hc0 = false;
						hc3 = true;
						huY = 163;
						up = false;
					}
					if (huY == 0) {
						hc3 = hc2 = hc1 = false;
						hc0 = true;
						huY = 0;
						up = false;
					}
				}
			}

			if (State == 2) {
				switch (gameOverState) {
					case 0:
						// The text fades in at 5 per frame (51 frames to 255), then the backdrop
						// does the same. After that the two-option menu opens.
						alph_gameOver_text += 5;
						if (alph_gameOver_text >= 255) {
							alph_gameOver_text = 255;
							alph_gameOver_back += 5;
							if (alph_gameOver_back >= 255) {
								gameOverState = 1;
							}
						}
						// Key presses during the fade are discarded so they do not carry over into
						// the menu.
						up = down = false;
						break;
					case 1:
						if (down) {
							// The game-over menu has two rows, 0 and 55, and wraps at both ends.
							overY += 55;
							if (overY == 55) {
								overY = 55;
								oc0 = false;
								oc1 = true;
								down = false;
							}
							if (overY > 55) {
								overY = 0;
								oc0 = true;
								oc1 = false;
								down = false;
							}
						}
						if (up) {
							overY -= 55;
							if (overY < 0) {
								overY = 55;
								oc0 = false;
								oc1 = true;
								up = false;
							}
							if (overY == 0) {
								overY = 0;
								oc0 = true;
								oc1 = false;
								up = false;
							}
						}
						break;
				}
			}
			if (State == 10) {
				gameview.menu.Init();// 重置主界面
				gameview.menu.Freemap();
				gameview.menu.menuState = 2;
				gameview.menu.CreateMenu2();
				// This sets the static GameView state, not this object's State.
				GameView.State = 2;
			}
			if (endGameBoo) {
				endGame();
			}
		}

	}

}
