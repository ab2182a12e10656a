package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import java.util.Vector;

// Frees the cached images, spawns enemies at set scroll offsets,
// and handles enemy updates and item pickups.
public class Game {
    public DongHuaAll doaa1, doaa3, doaa5, doaa2, doaa4, doaa6, addDaoJu;
    public BjView bj;
    public Context context;
    public Player player;
    Enemy enemy;
    /**
     * The live enemy list. Enemies are added by createEnemy and removed in EnemyLogic.
     */
    public Vector<Enemy> e;
    /**
     * These arrays are static, so every Game instance shares them, and calling Free on one
     * instance clears them for all.
     */
    public static Bitmap[] imgEneny, imgEneny1, imgY, imgEnemyBullet0, imgEnemyBullet1, imgEnemyBullet2,
            imgEnemyBullet3, imgEnemyBullet4, imgDongHua;

    /**
     * Clears every slot of the shared static image arrays so the bitmaps can be reclaimed. The
     * arrays themselves stay allocated. All of them must be non-null when this is called.
     */
    public void Free() {
        for (int i = 0; i < imgEneny.length; i++) {
            imgEneny[i] = null;
        }
        for (int i = 0; i < imgEneny1.length; i++) {
            imgEneny1[i] = null;
        }
        for (int i = 0; i < imgY.length; i++) {
            imgY[i] = null;
        }
        for (int i = 0; i < imgEnemyBullet0.length; i++) {
            imgEnemyBullet0[i] = null;
        }
        for (int i = 0; i < imgEnemyBullet1.length; i++) {
            imgEnemyBullet1[i] = null;
        }
        for (int i = 0; i < imgEnemyBullet2.length; i++) {
            imgEnemyBullet2[i] = null;
        }
        for (int i = 0; i < imgEnemyBullet3.length; i++) {
            imgEnemyBullet3[i] = null;
        }
        for (int i = 0; i < imgEnemyBullet4.length; i++) {
            imgEnemyBullet4[i] = null;
        }
        // This loop is fixed at 13 slots, so imgDongHua must hold at least 13 entries or this
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 13; i++) {
            imgDongHua[i] = null;
        }
    }

    public void createEnemy(int type, float x, float y) {
        // Logs the scroll offset on every spawn, including each enemy of a multi-enemy group.
        Log.i("aaa", "bj.offy " + bj.offy);
        // Rescales the spawn x by 1.5/1.6, for example 390 becomes 365.625. Callers pass x before
        // this scaling.
        x = x / 1.6f * 1.5f;
        // A type with no case here adds no enemy and gives no error.
        switch (type) {
            case 1:
                // Types 1, 61, 64 and 65 ignore the y argument and always start at a fixed y (-66,
                // -106, 940, -88).
                e.addElement(new Enemy(context, x, -66, 43, 75, 66, 10));
                break;
            case 4:
                // Types 4, 6, 7 and 8 start at y minus their height (76, 68, 56, 74), so the
                // sprite's bottom edge sits at the given y.
                e.addElement(new Enemy(context, x, y - 76, 44, 77, 76, 10));
                break;
            case 6:
                e.addElement(new Enemy(context, x, y - 68, 46, 46, 68, 3));
                break;
            case 7:
                e.addElement(new Enemy(context, x, y - 56, 47, 37, 56, 3));
                break;
            case 8:
                e.addElement(new Enemy(context, x, y - 74, 48, 42, 74, 3));
                break;

            case 20:
                e.addElement(new Enemy(context, x, y, 20, 98, 79, 6));
                break;
            case 21:
                e.addElement(new Enemy(context, x, y, 21, 86, 61, 2));
                break;
            case 22:
                e.addElement(new Enemy(context, x, y, 22, 152, 95, 9));
                break;
            case 23:
                e.addElement(new Enemy(context, x, y, 23, 75, 159, 9));
                break;

            case 30:
                e.addElement(new Enemy(context, x, y, 300, 43, 187, 12));
                break;
            case 31:
                e.addElement(new Enemy(context, x, y, 301, 34, 160, 9));
                break;
            case 32:
                e.addElement(new Enemy(context, x, y, 302, 65, 77, 5));
                break;
            case 33:
                e.addElement(new Enemy(context, x, y, 303, 75, 66, 3));
                break;
            case 34:
                e.addElement(new Enemy(context, x, y, 304, 102, 77, 9));
                break;
            case 35:
                e.addElement(new Enemy(context, x, y, 305, 82, 92, 10));
                break;
            case 36:
                e.addElement(new Enemy(context, x, y, 306, 40, 60, 6));
                break;
            case 37:
                e.addElement(new Enemy(context, x, y, 307, 44, 77, 6));
                break;

            case 40:
                e.addElement(new Enemy(context, x, y, 400, 43, 61, 9));
                break;

            case 41:
                e.addElement(new Enemy(context, x, y, 401, 44, 77, 9));
                break;

            case 42:

                e.addElement(new Enemy(context, x, y, 402, 136, 63, 9));

                break;
            case 43:
                e.addElement(new Enemy(context, x, y, 403, 51, 41, 3));

                break;

            case 44:
                e.addElement(new Enemy(context, x, y, 404, 51, 41, 3));
                break;

            case 61:
                e.addElement(new Enemy(context, x, -106, 61, 65, 88, 3));
                break;
            case 62:
                e.addElement(new Enemy(context, x, y, 62, 140, 97, 15));
                break;
            case 63:
                e.addElement(new Enemy(context, x, y, 63, 122, 91, 15));
                break;
            case 64:
                e.addElement(new Enemy(context, x, 940, 64, 65, 88, 3));
                break;
            case 65:
                e.addElement(new Enemy(context, x, -88, 65, 65, 88, 3));
                break;

        }
    }

    public void EnemyLogic() {
        // The first pass moves each living enemy and tests it against the player. Dead enemies
        // only advance their death animation, at speedf/1.5.
        for (int i = 0; i < e.size(); i++) {
            Enemy enemy = e.elementAt(i);
            if (enemy.EnemyLive) {
                enemy.EmenyMove(this);
                enemy.Hitt(player);
            } else {
                enemy.doaa.logic(enemy.speedf / 1.5f);
            }

        }
        // The second pass, run after every enemy has moved, handles leaving the screen, death and
        // removal.
        for (int i = 0; i < e.size(); i++) {
            Enemy enemy = e.elementAt(i);
            // An enemy past x 800 or y 480 is marked dead, but stays in the list until its own
            // bullets (eb) are gone, so shots already fired keep flying.
            if (enemy.x > 800 || enemy.y > 480) {
                enemy.EnemyLive = false;

                if (enemy.EnemyLive == false && enemy.bullet.eb.isEmpty())
                {
                    e.removeElementAt(i);
                }
            }
            if (enemy.EnemyLive) {
                // Only hp below zero kills; an enemy at exactly 0 hp stays alive. Daoju runs once,
                // on the frame the enemy dies, because EnemyLive is cleared first.
                if (enemy.hp < 0) {
                    enemy.EnemyLive = false;
                    enemy.Daoju(this);
                }
            } else {
                // Dead enemies leave once their death animation is over and eb is empty; type 63
                // must also wait for its second bullet list, eb1.
                if (enemy.doaa.isOver && enemy.bullet.eb1.isEmpty()
                        && enemy.type == 63&&enemy.bullet.eb.isEmpty()) {
                    e.removeElementAt(i);
                } else if (enemy.doaa.isOver && enemy.bullet.eb.isEmpty()
                        && enemy.type != 63) {
                    e.removeElementAt(i);
                }
            }
        }

        // Pickups are only collected while the player is drawn. doaa1, doaa3 and doaa5 raise bx.
        // doaa2, doaa4 and doaa6 raise BulletType.
        if (player.isDraw) {
            if (doaa1.isShow && doaa1.HitPlayer(player)) {
                // Hiding the pickup before the rest of this block means it is collected once, not
                // on every frame it still overlaps the player.
                doaa1.isShow = false;

                // Shows the pickup effect at the player's centre, using the same 1.6 and 1.5
                // factors as the spawn scaling. For example, w 160 and h 90 give an offset of (50,
                // 30).
                addDaoJu.Show(player.x + player.w / 1.6f / 2, player.y + player.h / 1.5f / 2);
                player.bx++;
            }
            if (doaa3.isShow && doaa3.HitPlayer(player)) {
                doaa3.isShow = false;
                addDaoJu.Show(player.x + player.w / 1.6f / 2, player.y + player.h / 1.5f / 2);
                player.bx++;
            }
            if (doaa5.isShow && doaa5.HitPlayer(player)) {
                doaa5.isShow = false;
                addDaoJu.Show(player.x + player.w / 1.6f / 2, player.y + player.h / 1.5f / 2);
                player.bx++;
            }
            if (doaa2.isShow && doaa2.HitPlayer(player)) {
                doaa2.isShow = false;
                addDaoJu.Show(player.x + player.w / 1.6f / 2, player.y + player.h / 1.5f / 2);
                player.BulletType++;
                // In state 1, the second level sets missile_xianshi to 2 and the third sets it to
                // 4. Any other level leaves it as it is.
                if (player.PlayerState == 1) {
                    if (player.BulletType == 2) {
                        player.missile_xianshi = 2;
                        player.changeXianShi();
                    } else if (player.BulletType == 3) {
                        player.missile_xianshi = 4;
                        player.changeXianShi();
                    }
                }
                if (player.PlayerState == 2) {
                    player.jiguang.setAction(player.BulletType);
                    player.jizhong.setAction(player.BulletType);
                }
                // The cap runs after the two state checks above, so changeXianShi and setAction
                // see the value before it is held at 3.
                if (player.BulletType >= 3) {
                    player.BulletType = 3;
                }
            }
            if (doaa4.isShow && doaa4.HitPlayer(player)) {
                doaa4.isShow = false;
                addDaoJu.Show(player.x + player.w / 1.6f / 2, player.y + player.h / 1.5f / 2);
                player.BulletType++;
                if (player.PlayerState == 1) {
                    if (player.BulletType == 2) {
                        player.missile_xianshi = 2;
                        player.changeXianShi();
                    } else if (player.BulletType == 3) {
                        player.missile_xianshi = 4;
                        player.changeXianShi();
                    }
                }
                if (player.PlayerState == 2) {
                    player.jiguang.setAction(player.BulletType);
                    player.jizhong.setAction(player.BulletType);
                }
                if (player.BulletType >= 3) {
                    player.BulletType = 3;
                }
            }
            if (doaa6.isShow && doaa6.HitPlayer(player)) {
                doaa6.isShow = false;
                addDaoJu.Show(player.x + player.w / 1.6f / 2, player.y + player.h / 1.5f / 2);
                player.BulletType++;
                if (player.PlayerState == 1) {
                    if (player.BulletType == 2) {
                        player.missile_xianshi = 2;
                        player.changeXianShi();
                    } else if (player.BulletType == 3) {
                        player.missile_xianshi = 4;
                        player.changeXianShi();
                    }
                }
                if (player.PlayerState == 2) {
                    player.jiguang.setAction(player.BulletType);
                    player.jizhong.setAction(player.BulletType);
                }
                if (player.BulletType >= 3) {
                    player.BulletType = 3;
                }
            }
        }

    }

    /**
     * Runs each frame and spawns enemies on the frame bj.offy equals a listed value exactly. A
     * scroll step that jumps past a value never spawns that group.
     */
    public void AddEnemy1() {

        // Each if/else chain fires at most one branch per frame. This first chain covers offsets
        // up to 1696.
        if (bj.offy == 30) {
            createEnemy(65, 390, 0);
        } else if (bj.offy == 84) {
            createEnemy(65, 335, 0);
            createEnemy(65, 444, 0);
        } else if (bj.offy == 238) {
            createEnemy(65, 386, 0);
        } else if (bj.offy == 292) {

            createEnemy(65, 334, 0);
            createEnemy(65, 440, 0);
        } else if (bj.offy == 412) {
            createEnemy(7, 363, 0);
            createEnemy(7, 432, 0);
        } else if (bj.offy == 574) {
            createEnemy(63, -122, 0);
        } else if (bj.offy == 654) {
            createEnemy(65, 66, 0);
        } else if (bj.offy == 706) {
            createEnemy(65, 14, 0);
            createEnemy(65, 117, 0);
        } else if (bj.offy == 744) {
            createEnemy(6, 558, 0);
            createEnemy(6, 641, 0);
        } else if (bj.offy == 916) {
            createEnemy(7, 246, 0);
            createEnemy(7, 317, 0);
        } else if (bj.offy == 898) {
            createEnemy(65, 675, 0);
        } else if (bj.offy == 946) {
            createEnemy(65, 622, 0);
            createEnemy(65, 727, 0);
        } else if (bj.offy == 1026) {
            createEnemy(62, 780, 0);
        } else if (bj.offy == 1158) {
            createEnemy(65, 244, 0);
        } else if (bj.offy == 1216) {
            createEnemy(65, 297, 0);
            createEnemy(8, 509, 0);
        } else if (bj.offy == 1212) {
            createEnemy(65, 189, 0);
        } else if (bj.offy == 1298) {
            createEnemy(8, 510, 0);
        } else if (bj.offy == 1404) {
            createEnemy(65, 669, 0);
        } else if (bj.offy == 1456) {
            createEnemy(65, 615, 0);
        } else if (bj.offy == 1458) {
            createEnemy(65, 720, 0);
        } else if (bj.offy == 1576) {
            createEnemy(1, 235, 0);
        } else if (bj.offy == 1642) {
            createEnemy(65, 78, 0);
        } else if (bj.offy == 1696) {
            createEnemy(65, 23, 0);
            createEnemy(65, 128, 0);
        } else if (bj.offy == 1638) {
            createEnemy(7, 592, 0);
        }
        // The second chain covers offsets from 1930 to 4096. It is a separate if, so its matches
        // do not depend on the first chain.
        if (bj.offy == 1930) {
            createEnemy(8, 460, 0);
        } else if (bj.offy == 1992) {

            createEnemy(8, 396, 0);
        } else if (bj.offy == 2062) {

            createEnemy(8, 334, 0);
        } else if (bj.offy == 2142) {
            createEnemy(65, 251, 0);
        } else if (bj.offy == 2196) {
            createEnemy(65, 199, 0);
            createEnemy(65, 306, 0);
        } else if (bj.offy == 2340) {
            createEnemy(65, 545, 0);
        } else if (bj.offy == 2394) {
            createEnemy(65, 492, 0);
            createEnemy(65, 598, 0);
        } else if (bj.offy == 2595) {

            createEnemy(65, 390, 0);
        } else if (bj.offy == 2734) {
            createEnemy(65, 355, 0);
            createEnemy(65, 444, 0);
        } else if (bj.offy == 2812) {
            createEnemy(7, 363, 0);
            createEnemy(7, 430, 0);
        } else if (bj.offy == 2898) {
            createEnemy(7, 286, 0);
            createEnemy(7, 505, 0);
        } else if (bj.offy == 3064) {
            createEnemy(63, 0, 0);
        }else if (bj.offy == 2976) {
            createEnemy(1, 625, 0);
        } else if (bj.offy == 3058) {
            createEnemy(65, 66, 0);
        } else if (bj.offy == 3108) {
            createEnemy(65, 13, 0);
            createEnemy(65, 118, 0);
        } else if (bj.offy == 3144) {
            createEnemy(6, 558, 0);
            createEnemy(6, 641, 0);
            createEnemy(6, 721, 0);
        } else if (bj.offy == 3240) {
            createEnemy(7, 246, 0);
        } else if (bj.offy == 3316) {
            createEnemy(7, 245, 0);
            createEnemy(7, 317, 0);
        } else if (bj.offy == 3298) {
            createEnemy(65, 675, 0);
        } else if (bj.offy == 3348) {
            createEnemy(65, 622, 0);
            createEnemy(65, 727, 0);
        } else if (bj.offy == 3522) {
            createEnemy(62, 0, 0);
        } else if (bj.offy == 3538) {
            createEnemy(4, 689, 0);
        } else if (bj.offy == 3532) {
            createEnemy(8, 548, 0);
        } else if (bj.offy == 3612) {
            createEnemy(8, 510, 0);
        }else if (bj.offy == 3694) {
            createEnemy(8, 511, 0);
        }

         else if (bj.offy == 3558) {
             createEnemy(65, 244, 0);
         }
         else if (bj.offy == 3612) {
             createEnemy(65, 189, 0);
             createEnemy(65, 297, 0);
         }

         else if (bj.offy == 3804) {
             createEnemy(65, 669, 0);
         }
         else if (bj.offy == 3858) {
             createEnemy(65, 615, 0);
             createEnemy(65, 720, 0);
         }
else if(bj.offy==3972){
            createEnemy(1, 231, 0);
          } else if (bj.offy == 4072) {
              createEnemy(7, 593, 0);
          } else if (bj.offy == 4042) {
              createEnemy(65, 78, 0);
          } else if (bj.offy == 4096) {
              createEnemy(65, 23, 0);
              createEnemy(65, 128, 0);
          }

        // The third chain covers offsets from 4354 to 6100.
        if (bj.offy == 4354) {
            createEnemy(7, 361, 0);
            createEnemy(7, 429, 0);
        } else if (bj.offy == 4488) {
            createEnemy(7, 285, 0);
            createEnemy(7, 503, 0);
        } else if (bj.offy == 4542) {
            createEnemy(65, 251, 0);
        } else if (bj.offy == 4624) {
            createEnemy(65, 199, 0);
            createEnemy(65, 306, 0);
        } else if (bj.offy == 4740) {
            createEnemy(65, 545, 0);
        } else if (bj.offy == 4822) {
            createEnemy(65, 492, 0);
            createEnemy(65, 598, 0);
        } else if (bj.offy == 4996) {
            createEnemy(65, 390, 0);
        } else if (bj.offy == 5076) {
            createEnemy(65, 335, 0);
            createEnemy(65, 444, 0);
        } else if (bj.offy == 5208) {
            createEnemy(8, 399, 0);
        } else if (bj.offy == 5256) {
            createEnemy(8, 286, 0);
            createEnemy(8, 513, 0);
        } else if (bj.offy == 5374) {
            createEnemy(3, 640, 0);
            createEnemy(63, 0, 0);
        } else if (bj.offy == 5458) {
            createEnemy(65, 66, 0);
        } else if (bj.offy == 5626) {
            createEnemy(65, 13, 0);
            createEnemy(65, 118, 0);
            createEnemy(3, 640, 0);
            createEnemy(3, 721, 0);
        } else if (bj.offy == 5644) {
            createEnemy(7, 159, 0);
            createEnemy(7, 247, 0);
        } else if (bj.offy == 5716) {
            createEnemy(7, 318, 0);
            createEnemy(65, 675, 0);
        } else if (bj.offy == 5778) {
            createEnemy(65, 622, 0);
            createEnemy(65, 727, 0);
        } else if (bj.offy == 5790) {
            createEnemy(1, 151, 0);
            createEnemy(62, 0, 0);
        } else if (bj.offy == 5932) {
            createEnemy(8, 548, 0);
        } else if (bj.offy == 5958) {
            createEnemy(65, 244, 0);
        } else if (bj.offy == 6046) {
            createEnemy(65, 189, 0);
            createEnemy(65, 297, 0);
        }else if (bj.offy == 6012) {
            createEnemy(8, 511, 0);
        }else if (bj.offy == 6100) {
            createEnemy(8, 510, 0);
        }
    }

}
