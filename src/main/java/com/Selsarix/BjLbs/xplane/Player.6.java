package com.Selsarix.BjLbs.xplane;
import java.util.Vector;

/**
 * Player position and state, with the hit tests of the player's bullets and missiles against each
 * map's boss.
 */
public class Player extends Position {
    /**
     * Loop bound for the missile passes; the missile array must be at least this long.
     */
    public int missile_geshu = 8;
    public Game game;
    int PlayerState;
    public Vector<Bullet> bu;
    public Missile[] missile;

    // Collision of the player's bullets and homing missiles with the boss of the current map
    public void playerBulletCollideBoss0and1(Game gm) {
        // Every hit lowers a hit-point counter by exactly one, with no floor, so counters can go
        // below zero; no life flag is changed in this method. MapState values other than 0 to 3 do
        // nothing.
        switch (gm.gameview.menu.MapState) {
            case 0:
                // On map 0 the bullet tests are split across these three calls, and they all run
                // before the missile pass.
                playerBulletPengBossLeft();
                playerBulletPengBossRight();
                playerBulletPengBossMiddle();
                // Missiles are tested only when PlayerState is 1. Otherwise only bullets are
                // checked on this map.
                if (PlayerState == 1)
                {
                    // missile must hold at least missile_geshu non-null entries, or indexing fails
                    // here.
                    for (int i = 0; i < missile_geshu; i++) {
                        // The null check is on gm.desertBoss, but the hit tests below read the
                        // field game.desertBoss, so both must refer to the same boss object.
                        if (missile[i].isLive && gm.desertBoss != null) {
                            // zhuizhui runs before the hit tests, so the tests use whatever
                            // missile state that call leaves behind.
                            zhuizhui(gm.desertBoss, missile[i]);
                            // Each armour part's boxes are tested only while its life flag is
                            // false. Once a flag is true, that part takes no more hits here.
                            if (!gm.desertBoss.isLife)// 如果一套盔甲没死
                            {
                                // Middle boxes sit at an offset of (97, 45) from the boss origin.
                                // With the boss at (100, 50), this box spans x 243 to 318 and y
                                // 100 to 134. A middle hit costs one point on both the left and
                                // right counters and raises all three hit flags.
                                if (Collide(game.desertBoss.x+97+46, game.desertBoss.y+45+5, 75, 34, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    // The missile's box is x_missile plus offx, y_missile, and the
                                    // size of its zhuiZongDao image. The burst is shown at that
                                    // same corner before the missile is retired.
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    // Clearing isLive keeps this missile out of both loops on
                                    // later calls. Within this call it only ends the else-if chain
                                    // of the current section.
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit = true;
                                    game.desertBoss.isHit_left = true;
                                    game.desertBoss.isHit_right = true;
                                    game.desertBoss.current_hp_left -= 1;
                                    game.desertBoss.current_hp_right -= 1;
                                } else if (Collide(game.desertBoss.x+97+25, game.desertBoss.y+45+39, 96, 30, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit = true;
                                    game.desertBoss.isHit_left = true;
                                    game.desertBoss.isHit_right = true;
                                    game.desertBoss.current_hp_left -= 1;
                                    game.desertBoss.current_hp_right -= 1;
                                } else if (Collide(game.desertBoss.x+97+39, game.desertBoss.y+45+68, 83, 21, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit = true;
                                    game.desertBoss.isHit_left = true;
                                    game.desertBoss.isHit_right = true;
                                    game.desertBoss.current_hp_left -= 1;
                                    game.desertBoss.current_hp_right -= 1;
                                } else if (Collide(game.desertBoss.x+97+96, game.desertBoss.y+45+114, 18, 12, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit = true;
                                    game.desertBoss.isHit_left = true;
                                    game.desertBoss.isHit_right = true;
                                    game.desertBoss.current_hp_left -= 1;
                                    game.desertBoss.current_hp_right -= 1;
                                } else if (Collide(game.desertBoss.x+97+56, game.desertBoss.y+45+89, 57, 25, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit = true;
                                    game.desertBoss.isHit_left = true;
                                    game.desertBoss.isHit_right = true;
                                    game.desertBoss.current_hp_left -= 1;
                                    game.desertBoss.current_hp_right -= 1;
                                }
                            }
                            // isLive is not checked again between the middle, right and left
                            // sections, so a missile that overlaps boxes in more than one section
                            // during the same call scores in each of them.
                            if (!game.desertBoss.isLife_right)// 如果右边盔甲没死
                            {
                                // Right-side boxes are offset by (210, 6) from the boss origin and
                                // lower only current_hp_right.
                                if (Collide(game.desertBoss.x+210, game.desertBoss.y+6, 24, 57, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit_right = true;
                                    game.desertBoss.current_hp_right -= 1;
                                } else if (Collide(game.desertBoss.x+210+24, game.desertBoss.y+6, 14, 93, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit_right = true;
                                    game.desertBoss.current_hp_right -= 1;
                                } else if (Collide(game.desertBoss.x+210+37, game.desertBoss.y+6, 8, 108, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit_right = true;
                                    game.desertBoss.current_hp_right -= 1;
                                } else if (Collide(game.desertBoss.x+210+45, game.desertBoss.y+6, 5, 108, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit_right = true;
                                    game.desertBoss.current_hp_right -= 1;
                                } else if (Collide(game.desertBoss.x+210+50, game.desertBoss.y+6+14, 6, 99, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit_right = true;
                                    game.desertBoss.current_hp_right -= 1;
                                } else if (Collide(game.desertBoss.x+210+56, game.desertBoss.y+6+14, 53, 167, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit_right = true;
                                    game.desertBoss.current_hp_right -= 1;
                                }
                            }
                            if (!game.desertBoss.isLife_left)// 如果左边盔甲没死
                            {
                                // Left-side boxes are measured from the boss origin itself and
                                // lower only current_hp_left.
                                if (Collide(game.desertBoss.x, game.desertBoss.y+62, 14, 96, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit_left = true;
                                    game.desertBoss.current_hp_left -= 1;
                                } else if (Collide(game.desertBoss.x+14, game.desertBoss.y+15, 69, 171, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit_left = true;
                                    game.desertBoss.current_hp_left -= 1;
                                } else if (Collide(game.desertBoss.x+83, game.desertBoss.y, 17, 159, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit_left = true;
                                    game.desertBoss.current_hp_left -= 1;
                                } else if (Collide(game.desertBoss.x+100, game.desertBoss.y, 22, 63, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    missile[i].isLive = false;
                                    game.desertBoss.isHit_left = true;
                                    game.desertBoss.current_hp_left -= 1;
                                }
                            }
                        }
                    }
                }

                break;
            case 1:
                // A bullet scores at most one hit per call, since the else-if chain stops at the
                // first overlapping box and the bullet is then removed.
                for (int i = 0; i < bu.size(); i++) {
                    Bullet b = bu.elementAt(i);
                    // gm.thicketBoss is read here without a null check, so on map 1 it must exist
                    // before this runs; only the missile pass below checks it for null.
                    if (!gm.thicketBoss.isLife)// 没死之前可碰撞掉血
                    {
                        // Box corners are stored relative to a sprite whose centre is (207, 92);
                        // adding centre minus that pair moves them with the boss. With centre_x
                        // 300 and centre_y 150, this first box starts at (271, 218) and is 58 by
                        // 23.
                        if (Collide(178 + (gm.thicketBoss.centre_x-207), 160 + (gm.thicketBoss.centre_y-92), 58, 23, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            // Removing at i shifts the next bullet into slot i, and the loop's i++
                            // then steps past it, so that bullet is not tested against the boss
                            // until the next call.
                            bu.removeElementAt(i);
                        } else if (Collide(127 + (gm.thicketBoss.centre_x-207), 133 + (gm.thicketBoss.centre_y-92), 161, 29, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i);
                        } else if (Collide(100 + (gm.thicketBoss.centre_x-207), 115 + (gm.thicketBoss.centre_y-92), 189, 18, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i);
                        } else if (Collide(68 + (gm.thicketBoss.centre_x-207), 95 + (gm.thicketBoss.centre_y-92), 280, 22, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i);
                        } else if (Collide(26 + (gm.thicketBoss.centre_x-207), 68 + (gm.thicketBoss.centre_y-92), 360, 27, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i);
                        } else if (Collide(0 + (gm.thicketBoss.centre_x-207), 45 + (gm.thicketBoss.centre_y-92), 414, 23, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i);
                        } else if (Collide(27 + (gm.thicketBoss.centre_x-207), 19 + (gm.thicketBoss.centre_y-92), 74, 27, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i);
                        } else if (Collide(314 + (gm.thicketBoss.centre_x-207), 19 + (gm.thicketBoss.centre_y-92), 74, 27, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i);
                        } else if (Collide(127 + (gm.thicketBoss.centre_x-207), 0 + (gm.thicketBoss.centre_y-92), 52, 45, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i);
                        } else if (Collide(236 + (gm.thicketBoss.centre_x-207), 0 + (gm.thicketBoss.centre_y-92), 52, 45, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i);
                        } else if (Collide(179 + (gm.thicketBoss.centre_x-207), 19 + (gm.thicketBoss.centre_y-92), 58, 27, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;

                            bu.removeElementAt(i);
                        }

                    }
                }
                if (PlayerState == 1)
                {
                    for (int i = 0; i < missile_geshu; i++) {
                        // The eleven boxes below repeat the bullet boxes above, so a change to one
                        // list must be made to the other. Missiles are skipped while thicketBoss
                        // is null or its isLife is true.
                        if (missile[i].isLive && gm.thicketBoss != null && !gm.thicketBoss.isLife) {
                            zhuizhui(gm.thicketBoss, missile[i]);
                            if (Collide(178 + (gm.thicketBoss.centre_x-207), 160 + (gm.thicketBoss.centre_y-92), 58, 23, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                gm.thicketBoss.isHit = true;
                                missile[i].isLive = false;
                                gm.thicketBoss.current_hp -= 1;
                            } else if (Collide(127 + (gm.thicketBoss.centre_x-207), 133 + (gm.thicketBoss.centre_y-92), 161, 29, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                gm.thicketBoss.isHit = true;
                                missile[i].isLive = false;
                                gm.thicketBoss.current_hp -= 1;
                            } else if (Collide(100 + (gm.thicketBoss.centre_x-207), 115 + (gm.thicketBoss.centre_y-92), 189, 18, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                gm.thicketBoss.isHit = true;
                                missile[i].isLive = false;
                                gm.thicketBoss.current_hp -= 1;
                            } else if (Collide(68 + (gm.thicketBoss.centre_x-207), 95 + (gm.thicketBoss.centre_y-92), 280, 22, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                gm.thicketBoss.isHit = true;
                                missile[i].isLive = false;
                                gm.thicketBoss.current_hp -= 1;
                            } else if (Collide(26 + (gm.thicketBoss.centre_x-207), 68 + (gm.thicketBoss.centre_y-92), 360, 27, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                gm.thicketBoss.isHit = true;
                                missile[i].isLive = false;
                                gm.thicketBoss.current_hp -= 1;
                            } else if (Collide(0 + (gm.thicketBoss.centre_x-207), 45 + (gm.thicketBoss.centre_y-92), 414, 23, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                gm.thicketBoss.isHit = true;
                                missile[i].isLive = false;
                                gm.thicketBoss.current_hp -= 1;
                            } else if (Collide(27 + (gm.thicketBoss.centre_x-207), 19 + (gm.thicketBoss.centre_y-92), 74, 27, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                gm.thicketBoss.isHit = true;
                                missile[i].isLive = false;
                                gm.thicketBoss.current_hp -= 1;
                            } else if (Collide(314 + (gm.thicketBoss.centre_x-207), 19 + (gm.thicketBoss.centre_y-92), 74, 27, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                gm.thicketBoss.isHit = true;
                                missile[i].isLive = false;
                                gm.thicketBoss.current_hp -= 1;
                            } else if (Collide(127 + (gm.thicketBoss.centre_x-207), 0 + (gm.thicketBoss.centre_y-92), 52, 45, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                gm.thicketBoss.isHit = true;
                                missile[i].isLive = false;
                                gm.thicketBoss.current_hp -= 1;
                            } else if (Collide(236 + (gm.thicketBoss.centre_x-207), 0 + (gm.thicketBoss.centre_y-92), 52, 45, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                gm.thicketBoss.isHit = true;
                                missile[i].isLive = false;
                                gm.thicketBoss.current_hp -= 1;
                            } else if (Collide(179 + (gm.thicketBoss.centre_x-207), 19 + (gm.thicketBoss.centre_y-92), 58, 27, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                gm.thicketBoss.isHit = true;
                                missile[i].isLive = false;
                                gm.thicketBoss.current_hp -= 1;
                            }
                        }
                    }
                }

                break;
            case 2:
                // Maps 2 and 3 keep their tests in the methods called here.
                playerBulletPengBossAll();
                break;
            case 3:
                playerBulletPengBoss4();
                break;
        }
    }

}
