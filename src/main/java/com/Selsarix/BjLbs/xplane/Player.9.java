package com.Selsarix.BjLbs.xplane;

import com.Selsarix.BjLbs.sprite.MyAnimation;

/**
 * The player ship. This part tests its laser against the boss of each map and records where the
 * beam stops. jiguang.enemyy holds the beam's top edge, jizhong is the hit animation, and
 * isjizhong tells whether this frame's beam hit anything.
 */
public class Player extends Position {
    public MyAnimation jiguang;
    public Game game;
    public MyAnimation jizhong;
    public boolean isjizhong;       //是否击中Boss


    int w, h, bullet2_w;

    //激光击中Boss处判断
    public void playerJGBulletCollideBoss(Game gm) {
        // Every branch sets enemyy to 0 and isjizhong to false before testing, so both describe
        // only the current frame. A MapState outside 0 to 3 leaves them as they were.
        if (gm.gameview.menu.MapState == 0) {
            jiguang.enemyy = 0;
            isjizhong = false;
            playerBulletPengBossLeftJG();  //左Boss
            playerBulletPengBossRightJG();  //右Boss
            playerBulletPengBossMiddleJG();  //中间Boss
        } else if (gm.gameview.menu.MapState == 1) {
            jiguang.enemyy = 0;
            isjizhong = false;
            //荆棘Boss
            if (gm.thicketBoss.isLife == false) {
                // Part positions are stored relative to a boss centre of (207, 92). With the
                // centre at (300, 150), this arm sits at (271, 218).
                float leftArmSite_x = 178.0F + (gm.thicketBoss.centre_x - 207.0F);
                float left_y = 160.0F + (gm.thicketBoss.centre_y - 92.0F);
                // The beam is the rectangle at x + w / 1.6 / 2, with top jiguang.enemyy, width
                // bullet2_w / 2 and height Tools.scaleY(y) - h. With w 80 and bullet2_w 45, it
                // starts 25 right of x and is 22 wide, since bullet2_w / 2 is integer division.
                if (Collide(leftArmSite_x, left_y, 58.0F, 23.0F, x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)) {
                    gm.thicketBoss.isHit = true;
                    // The beam is cut at the arm's lower edge in boss space: 183 = 160 + 23.
                    jiguang.enemyy = gm.thicketBoss.centre_y - 92.0F + 183.0F;
                    gm.thicketBoss.current_hp--;
                    isjizhong = true;
                    // jizhong advances one step only on a frame with a hit.
                    jizhong.update();
                    // Returning after the first hit means the thicket boss loses at most one hp
                    // per frame. The tests run from the lowest part (offset 160) up to the top
                    // ones (offset 0), so the lowest part touched takes the hit.
                    return;
                }

                float dlj_2Site_x = 127.0F + (gm.thicketBoss.centre_x - 207.0F);
                float dlj_2Site_y = 133.0F + (gm.thicketBoss.centre_y - 92.0F);
                if (Collide(dlj_2Site_x, dlj_2Site_y, 161.0F, 29.0F, x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)) {
                    gm.thicketBoss.isHit = true;
                    jiguang.enemyy = gm.thicketBoss.centre_y - 92.0F + 148.0F;
                    gm.thicketBoss.current_hp--;
                    isjizhong = true;
                    jizhong.update();
                    return;
                }

                float dlj_3Site_x = 100.0F + (gm.thicketBoss.centre_x - 207.0F);
                float dlj_3Site_y = 115.0F + (gm.thicketBoss.centre_y - 92.0F);
                if (Collide(dlj_3Site_x, dlj_3Site_y, 189.0F, 18.0F, x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)) {
                    gm.thicketBoss.isHit = true;
                    jiguang.enemyy = gm.thicketBoss.centre_y - 92.0F + 142.0F;
                    gm.thicketBoss.current_hp--;
                    isjizhong = true;
                    jizhong.update();
                    return;
                }

                float dlj_4Site_x = 68.0F + (gm.thicketBoss.centre_x - 207.0F);
                float dlj_4Site_y = 95.0F + (gm.thicketBoss.centre_y - 92.0F);
                if (Collide(dlj_4Site_x, dlj_4Site_y, 280.0F, 22.0F, x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)) {
                    gm.thicketBoss.isHit = true;
                    jiguang.enemyy = gm.thicketBoss.centre_y - 92.0F + 123.0F;
                    gm.thicketBoss.current_hp--;
                    isjizhong = true;
                    jizhong.update();
                    return;
                }

                float dlj_5Site_x = 26.0F + (gm.thicketBoss.centre_x - 207.0F);
                float dlj_5Site_y = 68.0F + (gm.thicketBoss.centre_y - 92.0F);
                if (Collide(dlj_5Site_x, dlj_5Site_y, 360.0F, 27.0F, x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)) {
                    gm.thicketBoss.isHit = true;
                    jiguang.enemyy = gm.thicketBoss.centre_y - 92.0F + 106.0F;
                    gm.thicketBoss.current_hp--;
                    isjizhong = true;
                    jizhong.update();
                    return;
                }

                float dlj_6Site_x = gm.thicketBoss.centre_x - 207.0F;
                float dlj_6Site_y = 45.0F + (gm.thicketBoss.centre_y - 92.0F);
                if (Collide(dlj_6Site_x, dlj_6Site_y, 414.0F, 23.0F, x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)) {
                    gm.thicketBoss.isHit = true;
                    jiguang.enemyy = gm.thicketBoss.centre_y - 92.0F + 83.0F;
                    gm.thicketBoss.current_hp--;
                    isjizhong = true;
                    jizhong.update();
                    return;
                }

                float dlj_7Site_x = 27.0F + (gm.thicketBoss.centre_x - 207.0F);
                float dlj_7Site_y = 19.0F + (gm.thicketBoss.centre_y - 92.0F);
                if (Collide(dlj_7Site_x, dlj_7Site_y, 74.0F, 27.0F, x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)) {
                    gm.thicketBoss.isHit = true;
                    jiguang.enemyy = gm.thicketBoss.centre_y - 92.0F + 56.0F;
                    gm.thicketBoss.current_hp--;
                    isjizhong = true;
                    jizhong.update();
                    return;
                }

                float dlj_8Site_x = 314.0F + (gm.thicketBoss.centre_x - 207.0F);
                float dlj_8Site_y = 19.0F + (gm.thicketBoss.centre_y - 92.0F);
                if (Collide(dlj_8Site_x, dlj_8Site_y, 74.0F, 27.0F, x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)) {
                    // From this part on, a hit still costs hp but leaves enemyy at 0 and isjizhong
                    // false, and jizhong is not advanced.
                    gm.thicketBoss.isHit = true;
                    gm.thicketBoss.current_hp--;
                    return;
                }

                float dlj_9Site_x = 127.0F + (gm.thicketBoss.centre_x - 207.0F);
                float dlj_9Site_y = gm.thicketBoss.centre_y - 92.0F;
                if (Collide(dlj_9Site_x, dlj_9Site_y, 52.0F, 45.0F, x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)) {
                    gm.thicketBoss.isHit = true;
                    gm.thicketBoss.current_hp--;
                    return;
                }

                float dlj_10Site_x = 236.0F + (gm.thicketBoss.centre_x - 207.0F);
                float dlj_10Site_y = gm.thicketBoss.centre_y - 92.0F;
                if (Collide(dlj_10Site_x, dlj_10Site_y, 52.0F, 45.0F, x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)) {
                    gm.thicketBoss.isHit = true;
                    gm.thicketBoss.current_hp--;
                    return;
                }

                float dlj_11Site_x = 179.0F + (gm.thicketBoss.centre_x - 207.0F);
                float dlj_11Site_y = 19.0F + (gm.thicketBoss.centre_y - 92.0F);
                if (Collide(dlj_11Site_x, dlj_11Site_y, 58.0F, 27.0F, x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)) {
                    gm.thicketBoss.isHit = true;
                    gm.thicketBoss.current_hp--;
                    return;
                }
            }


        } else if (gm.gameview.menu.MapState == 2) {
            jiguang.enemyy = 0;
            isjizhong = false;
            //海洋Boss
            //炮塔0
            for (int i = 0; i < game.oceanBoss.barbette0.length; i++) {
                float barbette0_x = game.oceanBoss.x + BossData.barbette_site[0][i][0];  //x坐标
                float barbette0_y = game.oceanBoss.y + BossData.barbette_site[0][i][1];  //y坐标
                // Tests after a hit use the raised enemyy as the beam's top, so for them the beam
                // rectangle starts at the bottom of the last turret hit.
                if (Collide(barbette0_x, barbette0_y, 75.0F, 150.0F, x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)) {
                    // The ocean loops never return, so every turret touched in one frame loses one
                    // hp. A turret at 0 hp is skipped and does not cut the beam.
                    if (game.oceanBoss.barbette0[i].hp > 0) {
                        // The cut is the turret's bottom edge: its y offset plus the 150 height
                        // used in the test. The other groups add their own heights of 72, 25, 63,
                        // 46 and 59.
                        jiguang.enemyy = game.oceanBoss.y + BossData.barbette_site[0][i][1] + 150;
                        game.oceanBoss.barbette0[i].isHit = true;
                        game.oceanBoss.barbette0[i].hp--;
                        isjizhong = true;
                        jizhong.update();
                    }
                }
            }
            //炮塔1
            for (int i = 0; i < game.oceanBoss.barbette1.length; i++) {
                float barbette0_x = game.oceanBoss.x + BossData.barbette_site[1][i][0];  //x坐标
                float barbette0_y = game.oceanBoss.y + BossData.barbette_site[1][i][1];  //y坐标
                if (Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h,barbette0_x, barbette0_y, 28.0F, 72.0F)) {
                    if (game.oceanBoss.barbette1[i].hp > 0) {
                        jiguang.enemyy = game.oceanBoss.y + BossData.barbette_site[1][i][1] + 72;
                        game.oceanBoss.barbette1[i].isHit = true;
                        game.oceanBoss.barbette1[i].hp--;
                        isjizhong = true;
                        jizhong.update();
                    }
                }
            }
            //炮塔2
            for (int i = 0; i < game.oceanBoss.barbette2.length; i++) {
                float barbette0_x = game.oceanBoss.x + BossData.barbette_site[2][i][0];  //x坐标
                float barbette0_y = game.oceanBoss.y + BossData.barbette_site[2][i][1];  //y坐标
                if (Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h,barbette0_x, barbette0_y, 21.0F, 25.0F)) {
                    if (game.oceanBoss.barbette2[i].hp > 0) {
                        jiguang.enemyy = game.oceanBoss.y + BossData.barbette_site[2][i][1] + 25;
                        game.oceanBoss.barbette2[i].isHit = true;
                        game.oceanBoss.barbette2[i].hp--;
                        isjizhong = true;
                        jizhong.update();
                    }
                }
            }
            //炮塔3
            float barbette0_x = game.oceanBoss.x + BossData.barbette_site[3][0][0];  //x坐标
            float barbette0_y = game.oceanBoss.y + BossData.barbette_site[3][0][1];  //y坐标
            if (Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h,barbette0_x, barbette0_y, 41.0F, 63.0F)) {
                if (game.oceanBoss.barbette3.hp > 0) {
                    jiguang.enemyy = game.oceanBoss.y + BossData.barbette_site[3][0][1] + 63;
                    game.oceanBoss.barbette3.isHit = true;
                    game.oceanBoss.barbette3.hp--;
                    isjizhong = true;
                    jizhong.update();
                }
            }
            //炮塔4
            for (int i = 0; i < game.oceanBoss.barbette4.length; i++) {
                // This is named barbette0_x1 because barbette0_x, declared above for group 3, is
                // still in scope here, and Java rejects redeclaring a local inside a nested block.
                float barbette0_x1 = game.oceanBoss.x + BossData.barbette_site[4][i][0];  //x坐标
                float barbette0_y1 = game.oceanBoss.y + BossData.barbette_site[4][i][1];  //y坐标
                if (Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h,barbette0_x1, barbette0_y1, 34.0F, 46.0F)) {
                    if (game.oceanBoss.barbette4[i].hp > 0) {
                        jiguang.enemyy = game.oceanBoss.y + BossData.barbette_site[4][i][1] + 46;
                        game.oceanBoss.barbette4[i].isHit = true;
                        game.oceanBoss.barbette4[i].hp--;
                        isjizhong = true;
                        jizhong.update();
                    }
                }
            }

            //炮塔5
            barbette0_x = game.oceanBoss.x + BossData.barbette_site[5][0][0];  //x坐标
            barbette0_y = game.oceanBoss.y + BossData.barbette_site[5][0][1];  //y坐标
            if (Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h,barbette0_x, barbette0_y, 39.0F, 59.0F)) {
                if (game.oceanBoss.barbette5.hp > 0) {
                    jiguang.enemyy = game.oceanBoss.y + BossData.barbette_site[5][0][1] + 59;
                    game.oceanBoss.barbette5.isHit = true;
                    game.oceanBoss.barbette5.hp--;
                    isjizhong = true;
                    jizhong.update();
                }
            }
        } else if(gm.gameview.menu.MapState==3){
            //云霄Boss
            jiguang.enemyy = 0;
            isjizhong = false;

            for(int i=0;i<gm.forboss.yunShi.length;i++){
                // Only meteors that are both shown and alive can be hit. Each one touched loses
                // one life, and the loop does not stop at the first.
                if(gm.forboss.yunShi[i].isShow&&gm.forboss.yunShi[i].isLife){
                    if(gm.forboss.yunShi[i].colwith(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)){
                        // The cut sits 5 units above the meteor's collision bottom.
                        jiguang.enemyy = gm.forboss.yunShi[i].getColY()+ gm.forboss.yunShi[i].getColH()-5;
                        gm.forboss.yunShi[i].isHit = true;
                        gm.forboss.yunShi[i].life--;
                        isjizhong = true;
                        jizhong.update();
                    }
                }
            }

            //胸口
            if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.x,game.forboss.y+24,10,25)){
                jiguang.enemyy = game.forboss.y + 49;
                game.forboss.isHit =true;
                // The first argument to hitDiaoXue pairs 0 with isHit, 1 with isHitLeft and 2 with
                // isHitRight.
                game.forboss.hitDiaoXue(0, 1);
                isjizhong = true;
                jizhong.update();
            }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h,game.forboss.x+10,game.forboss.y+20,15,43)){
                jiguang.enemyy = game.forboss.y + 63;
                game.forboss.isHit =true;
                game.forboss.hitDiaoXue(0, 1);
                isjizhong = true;
                jizhong.update();
            }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h,game.forboss.x+25,game.forboss.y,42,87)){
                jiguang.enemyy = game.forboss.y + 87;
                game.forboss.isHit =true;
                game.forboss.hitDiaoXue(0, 1);
                isjizhong = true;
                jizhong.update();
            }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h,game.forboss.x+65,game.forboss.y+20,19,43)){
                jiguang.enemyy = game.forboss.y + 63;
                game.forboss.isHit =true;
                game.forboss.hitDiaoXue(0, 1);
                isjizhong = true;
                jizhong.update();
            }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h,game.forboss.x+86,game.forboss.y+24,7,25)){
                jiguang.enemyy = game.forboss.y + 49;
                game.forboss.isHit =true;
                game.forboss.hitDiaoXue(0, 1);
                isjizhong = true;
                jizhong.update();
            }


            //左手
            if(game.forboss.left_isLife){
                if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.left_x, game.forboss.left_y+12, 5, 13)){   //手掌指头
                    jiguang.enemyy = game.forboss.left_y+ 25;
                    game.forboss.isHitLeft =true;
                    game.forboss.hitDiaoXue(1, 1);
                    isjizhong = true;
                    jizhong.update();
                }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.left_x+5, game.forboss.left_y+12, 9, 18)){   //手掌
                    jiguang.enemyy = game.forboss.left_y+ 30;
                    game.forboss.isHitLeft =true;
                    game.forboss.hitDiaoXue(1, 1);
                    isjizhong = true;
                    jizhong.update();
                }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.left_x+14, game.forboss.left_y+0, 8, 54)){   //小手臂
                    jiguang.enemyy = game.forboss.left_y+ 54;
                    game.forboss.isHitLeft =true;
                    game.forboss.hitDiaoXue(1, 1);
                    isjizhong = true;
                    jizhong.update();
                }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.left_x+22, game.forboss.left_y+6, 19, 53)) { //中臂
                    jiguang.enemyy = game.forboss.left_y + 59;
                    game.forboss.isHitLeft = true;
                    game.forboss.hitDiaoXue(1, 1);
                    isjizhong = true;
                    jizhong.update();
                }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.left_x+41, game.forboss.left_y+0, 8, 54)) { //大臂
                    jiguang.enemyy = game.forboss.left_y+ 54;
                    game.forboss.isHitLeft =true;
                    game.forboss.hitDiaoXue(1, 1);
                    isjizhong = true;
                    jizhong.update();
                }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.left_x+49, game.forboss.left_y+12, 9, 18)) { //手腕
                    jiguang.enemyy = game.forboss.left_y+ 30;
                    game.forboss.isHitLeft =true;
                    game.forboss.hitDiaoXue(1, 1);
                    isjizhong = true;
                    jizhong.update();
                }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.left_x+57, game.forboss.left_y+12, 5, 13)){   //手掌指头
                    jiguang.enemyy = game.forboss.left_y+ 25;
                    game.forboss.isHitLeft =true;
                    game.forboss.hitDiaoXue(1, 1);
                    isjizhong = true;
                    jizhong.update();
                }
            }

            //右手
            if(game.forboss.right_isLife){
                if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.right_x, game.forboss.right_y+12, 5, 13)){   //手掌指头
                    jiguang.enemyy = game.forboss.right_y+ 25;
                    game.forboss.isHitRight =true;
                    game.forboss.hitDiaoXue(2, 1);
                    isjizhong = true;
                    jizhong.update();
                }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.right_x+5, game.forboss.right_y+12, 9, 18)){   //手掌
                    jiguang.enemyy = game.forboss.right_y+ 30;
                    game.forboss.isHitRight =true;
                    game.forboss.hitDiaoXue(2, 1);
                    isjizhong = true;
                    jizhong.update();
                }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.right_x+14, game.forboss.right_y+0, 8, 54)){   //小手臂
                    jiguang.enemyy = game.forboss.right_y+ 54;
                    game.forboss.isHitRight =true;
                    game.forboss.hitDiaoXue(2, 1);
                    isjizhong = true;
                    jizhong.update();
                }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.right_x+22, game.forboss.right_y+6, 19, 53)) { //中臂
                    jiguang.enemyy = game.forboss.right_y + 59;
                    game.forboss.isHitRight = true;
                    game.forboss.hitDiaoXue(2, 1);
                    isjizhong = true;
                    jizhong.update();
                }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.right_x+41, game.forboss.right_y+0, 8, 54)) { //大臂
                    jiguang.enemyy = game.forboss.right_y+ 54;
                    game.forboss.isHitRight =true;
                    game.forboss.hitDiaoXue(2, 1);
                    isjizhong = true;
                    jizhong.update();
                }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.right_x+49, game.forboss.right_y+12, 9, 18)) { //手腕
                    jiguang.enemyy = game.forboss.right_y+ 30;
                    game.forboss.isHitRight =true;
                    game.forboss.hitDiaoXue(2, 1);
                    isjizhong = true;
                    jizhong.update();
                }else if(Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h, game.forboss.right_x+57, game.forboss.right_y+12, 5, 13)){   //手掌指头
                    jiguang.enemyy = game.forboss.right_y+ 25;
                    game.forboss.isHitRight =true;
                    game.forboss.hitDiaoXue(2, 1);
                    isjizhong = true;
                    jizhong.update();
                }
            }

        }



    }

}
