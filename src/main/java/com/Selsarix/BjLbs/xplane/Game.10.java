package com.Selsarix.BjLbs.xplane;

import android.graphics.Canvas;
import java.util.Vector;

/**
 * Runs per-frame collision between boss bullets and the player. It also draws enemies, their
 * explosions and their bullets from the shared list e. The boss field used by each collision
 * method must be set before that method is called.
 */
public class Game {
    public Player player;
    Enemy enemy;
    public FortBoss forboss;
    public ThicketBoss thicketBoss;

    /**
     * The list holds both live and dead enemies. The draw methods split them by EnemyLive: live
     * ones get their sprite, dead ones get their explosion.
     */
    public Vector<Enemy> e;

    // 碰撞 -- Boss4子弹
    public void Boss4PengpPlayer() {
        // 激光碰撞
        if (forboss.jiGuangPeng) {
            // The laser damages the player only when the player is not bwudi, isBaoxian is set,
            // isLight is false and isDraw is true. Nothing here switches the laser off, so diaoXue
            // is called on every call while the player overlaps it.
            if (!player.bwudi) {
                if (player.isBaoxian) {
                    if (!player.isLight && player.isDraw) {
                        // The hit box is a column 10 pixels wide, centred on the boss and 720 high
                        // from the top. With x=300 and w=100 it spans x 345 to 355.
                        if (forboss.colwith((int) forboss.x + forboss.w / 2 - 5, 0,
                                10, 720, (int) player.x, (int) player.y,
                                player.w, player.h)) {
                            player.diaoXue();
                        }
                    }
                }
            }
        }
        // Every bossStart cell must be non-null. A bullet is skipped once its isLife is false.
        for (int i = 0; i < forboss.bossStart.length; i++) {
            for (int j = 0; j < forboss.bossStart[i].length; j++) {
                if (forboss.bossStart[i][j].isLife) {
                    // A hit counts only when isBaoxian is set and the player is drawn and not
                    // isLight. Then the player loses health and the bullet is stopped. If
                    // isBaoxian is false, a touching bullet is left alone by this branch.
                    if (forboss.bossStart[i][j].PengPlayer(player) && !player.bwudi) {
                        if (player.isBaoxian) {
                            if (!player.isLight && player.isDraw) {
                                player.diaoXue();
                                forboss.bossStart[i][j].isLife = false;
                                forboss.bossStart[i][j].isMove = false;
                            }
                        }
                    } else {  // 碰撞保险
                        // This branch runs when the bullet misses or the player is bwudi. Without
                        // isBaoxian, the bullet is cleared if the Baoxian test for the current
                        // PlayerState passes. PlayerState values outside 0 to 3 clear nothing.
                        if (!player.isBaoxian) {
                            switch (player.PlayerState) {
                                case 0:
                                    // Baoxian1 receives only y and h, so in state 0 the clearing
                                    // test ignores the bullet's horizontal position.
                                    if (Baoxian1(forboss.bossStart[i][j].y, forboss.bossStart[i][j].h)) {
                                        forboss.bossStart[i][j].isLife = false;
                                        forboss.bossStart[i][j].isMove = false;
                                    }
                                    break;
                                case 1:
                                    if (Baoxian2(forboss.bossStart[i][j].x, forboss.bossStart[i][j].y, forboss.bossStart[i][j].w, forboss.bossStart[i][j].h)) {
                                        forboss.bossStart[i][j].isLife = false;
                                        forboss.bossStart[i][j].isMove = false;
                                    }
                                    break;
                                case 2:
                                    if (Baoxian3(forboss.bossStart[i][j].x, forboss.bossStart[i][j].y, forboss.bossStart[i][j].w, forboss.bossStart[i][j].h)) {
                                        forboss.bossStart[i][j].isLife = false;
                                        forboss.bossStart[i][j].isMove = false;
                                    }
                                    break;
                                case 3:
                                    if (Baoxian4(forboss.bossStart[i][j].x, forboss.bossStart[i][j].y, forboss.bossStart[i][j].w, forboss.bossStart[i][j].h)) {
                                        forboss.bossStart[i][j].isLife = false;
                                        forboss.bossStart[i][j].isMove = false;
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // The bossSec grid follows the same rules as bossStart.
        for (int i = 0; i < forboss.bossSec.length; i++) {
            for (int j = 0; j < forboss.bossSec[i].length; j++) {
                if (forboss.bossSec[i][j].isLife) {
                    if (forboss.bossSec[i][j].PengPlayer(player) && !player.bwudi) {
                        if (player.isBaoxian) {
                            if (!player.isLight && player.isDraw) {
                                player.diaoXue();
                                forboss.bossSec[i][j].isLife = false;
                                forboss.bossSec[i][j].isMove = false;
                            }
                        }
                    } else { // 碰撞保险
                        if (!player.isBaoxian) {
                            switch (player.PlayerState) {
                                case 0:
                                    if (Baoxian1(forboss.bossSec[i][j].y, forboss.bossSec[i][j].h)) {
                                        forboss.bossSec[i][j].isLife = false;
                                        forboss.bossSec[i][j].isMove = false;
                                    }
                                    break;
                                case 1:
                                    if (Baoxian2(forboss.bossSec[i][j].x, forboss.bossSec[i][j].y, forboss.bossSec[i][j].w, forboss.bossSec[i][j].h)) {
                                        forboss.bossSec[i][j].isLife = false;
                                        forboss.bossSec[i][j].isMove = false;
                                    }
                                    break;
                                case 2:
                                    if (Baoxian3(forboss.bossSec[i][j].x, forboss.bossSec[i][j].y, forboss.bossSec[i][j].w, forboss.bossSec[i][j].h)) {
                                        forboss.bossSec[i][j].isLife = false;
                                        forboss.bossSec[i][j].isMove = false;
                                    }
                                    break;
                                case 3:
                                    if (Baoxian4(forboss.bossSec[i][j].x, forboss.bossSec[i][j].y, forboss.bossSec[i][j].w, forboss.bossSec[i][j].h)) {
                                        forboss.bossSec[i][j].isLife = false;
                                        forboss.bossSec[i][j].isMove = false;
                                    }
                                    break;
                            }

                        }
                    }
                }
            }
        }
    }

    // 碰撞 -- BOSS2子弹
    public void Boss2pengPlayer() {
        // These bullets follow the same hit and clearing rules as the boss 4 bullets, but only
        // isLife is reset; isMove is not touched here.
        for (int i = 0; i < thicketBoss.bullet0.length; i++) {
            if (thicketBoss.bullet0[i].isLife) {
                if (thicketBoss.bullet0[i].PengPlayer(player) && !player.bwudi) {
                    if (player.isBaoxian) {
                        if (!player.isLight && player.isDraw) {
                            thicketBoss.bullet0[i].isLife = false;
                            player.diaoXue();
                        }
                    }
                } else { // 碰撞保险
                    if (!player.isBaoxian) {
                        switch (player.PlayerState) {
                            case 0:
                                if (Baoxian1(thicketBoss.bullet0[i].y, thicketBoss.bullet0[i].h)) {
                                    thicketBoss.bullet0[i].isLife = false;
                                }
                                break;
                            case 1:
                                if (Baoxian2(thicketBoss.bullet0[i].x, thicketBoss.bullet0[i].y, thicketBoss.bullet0[i].w, thicketBoss.bullet0[i].h)) {
                                    thicketBoss.bullet0[i].isLife = false;
                                }
                                break;
                            case 2:
                                if (Baoxian3(thicketBoss.bullet0[i].x, thicketBoss.bullet0[i].y, thicketBoss.bullet0[i].w, thicketBoss.bullet0[i].h)) {
                                    thicketBoss.bullet0[i].isLife = false;
                                }
                                break;
                            case 3:
                                if (Baoxian4(thicketBoss.bullet0[i].x, thicketBoss.bullet0[i].y, thicketBoss.bullet0[i].w, thicketBoss.bullet0[i].h)) {
                                    thicketBoss.bullet0[i].isLife = false;
                                }
                                break;
                        }
                    }
                }
            }
        }
        for (int i = 0; i < thicketBoss.bullet1.length; i++) {
            if (thicketBoss.bullet1[i].isLife) {
                if (thicketBoss.bullet1[i].PengPlayer(player) && !player.bwudi) {
                    if (player.isBaoxian) {
                        if (!player.isLight && player.isDraw) {
                            thicketBoss.bullet1[i].isLife = false;
                            player.diaoXue();
                        }
                    }
                } else { // 碰撞保险
                    if (!player.isBaoxian) {
                        switch (player.PlayerState) {
                            case 0:
                                if (Baoxian1(thicketBoss.bullet1[i].y, thicketBoss.bullet1[i].h)) {
                                    thicketBoss.bullet1[i].isLife = false;

                                }
                                break;
                            case 1:
                                if (Baoxian2(thicketBoss.bullet1[i].x, thicketBoss.bullet1[i].y, thicketBoss.bullet1[i].w, thicketBoss.bullet1[i].h)) {
                                    thicketBoss.bullet1[i].isLife = false;
                                }
                                break;
                            case 2:
                                if (Baoxian3(thicketBoss.bullet1[i].x, thicketBoss.bullet1[i].y, thicketBoss.bullet1[i].w, thicketBoss.bullet1[i].h)) {
                                    thicketBoss.bullet1[i].isLife = false;
                                }
                                break;
                            case 3:
                                if (Baoxian4(thicketBoss.bullet1[i].x, thicketBoss.bullet1[i].y, thicketBoss.bullet1[i].w, thicketBoss.bullet1[i].h)) {
                                    thicketBoss.bullet1[i].isLife = false;
                                }
                                break;
                        }
                    }
                }
            }
        }
        // The bounds are fixed at 2 by 3, so bullet2 must have at least 2 rows with at least 3
        // non-null entries each.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 3; j++) {
                if (thicketBoss.bullet2[i][j].isLife) {
                    if (thicketBoss.bullet2[i][j].PengPlayer(player) && !player.bwudi) {
                        if (player.isBaoxian) {
                            if (!player.isLight && player.isDraw) {
                                thicketBoss.bullet2[i][j].isLife = false;
                                player.diaoXue();
                            }
                        }
                    }
                    // This check is not in an else, so it also runs for a bullet touching the
                    // player when isBaoxian is false.
                    if (!player.isBaoxian) {
                        switch (player.PlayerState) {
                            case 0:
                                if (Baoxian1(thicketBoss.bullet2[i][j].y, thicketBoss.bullet2[i][j].h)) {
                                    thicketBoss.bullet2[i][j].isLife = false;
                                }
                                break;
                            case 1:
                                if (Baoxian2(thicketBoss.bullet2[i][j].x, thicketBoss.bullet2[i][j].y, thicketBoss.bullet2[i][j].w, thicketBoss.bullet2[i][j].h)) {
                                    thicketBoss.bullet2[i][j].isLife = false;
                                }
                                break;
                            case 2:
                                if (Baoxian3(thicketBoss.bullet2[i][j].x, thicketBoss.bullet2[i][j].y, thicketBoss.bullet2[i][j].w, thicketBoss.bullet2[i][j].h)) {
                                    thicketBoss.bullet2[i][j].isLife = false;
                                }
                                break;
                            case 3:
                                if (Baoxian4(thicketBoss.bullet2[i][j].x, thicketBoss.bullet2[i][j].y, thicketBoss.bullet2[i][j].w, thicketBoss.bullet2[i][j].h)) {
                                    thicketBoss.bullet2[i][j].isLife = false;
                                }
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the explosions of dead enemies.
     */
    public void drawEnenyBob(Canvas g) {
        // 画爆炸
        for (int i = 0; i < e.size(); i++) {
            Enemy enemy = e.elementAt(i);
            // Drawing takes two passes so that explosions of types 61 to 64 land on top of all
            // others. Within the second pass they follow list order, not type order.
            if (enemy.type != 61 && enemy.type != 62 && enemy.type != 63 && enemy.type != 64) {
                if (!enemy.EnemyLive)
                    enemy.doaa.draw(g);
            }
        }
        // 类型61~64最后画
        for (int i = 0; i < e.size(); i++) {
            Enemy enemy = e.elementAt(i);
            if (enemy.type == 61) {
                if (!enemy.EnemyLive)
                    enemy.doaa.draw(g);
            }
            if (enemy.type == 62) {
                if (!enemy.EnemyLive)
                    enemy.doaa.draw(g);
            }
            if (enemy.type == 63) {
                if (!enemy.EnemyLive)
                    enemy.doaa.draw(g);
            }
            if (enemy.type == 64) {
                if (!enemy.EnemyLive)
                    enemy.doaa.draw(g);
            }
        }
    }

    // 画敌机
    public void drawEnemy(Canvas g) {
        for (int i = 0; i < e.size(); i++) {
            Enemy enemy = e.elementAt(i);
            // Live enemies' sprites are drawn in the same two-pass order as in drawEnenyBob.
            if (enemy.type != 61 && enemy.type != 62 && enemy.type != 63 && enemy.type != 64) {
                if (enemy.EnemyLive)
                    enemy.drawEnemy(g, player);
            }
        }
        // 类型61~64最后画
        for (int i = 0; i < e.size(); i++) {
            Enemy enemy = e.elementAt(i);
            if (enemy.type == 61) {
                if (enemy.EnemyLive)
                    enemy.drawEnemy(g, player);
            }
            if (enemy.type == 62) {
                if (enemy.EnemyLive)
                    enemy.drawEnemy(g, player);
            }
            if (enemy.type == 63) {
                if (enemy.EnemyLive)
                    enemy.drawEnemy(g, player);
            }
            if (enemy.type == 64) {
                if (enemy.EnemyLive)
                    enemy.drawEnemy(g, player);
            }
        }
    }

    // 画敌机子弹
    public void drawEnemyBullet(Canvas g) {
        // This is called for every enemy, live or dead, and Enemy decides what to draw.
        for (int i = 0; i < e.size(); i++) {
            Enemy enemy = e.elementAt(i);
            enemy.drawEnemyBullet(g, this);
        }
    }

    // 敌机子弹逻辑
    public void EnemyBulletLogic() {
        // This likewise runs for every enemy regardless of EnemyLive. e.size() is re-read on each
        // pass.
        for (int i = 0; i < e.size(); i++) {
            Enemy en = e.elementAt(i);
            en.EnemyBulletLogic(this);
        }
    }
}
