package com.Selsarix.BjLbs.xplane;

/**
 * Holds one reference per boss plus the player, and tests player-to-boss contact. These methods
 * only set hit flags and lower hp or life. None of them clears a flag, so the flags stay set until
 * other code resets them. Fields are read without null checks, so every field a method touches
 * must be assigned before that method is called.
 */
public class Game {
    public DesertBoss desertBoss;
    public ThicketBoss thicketBoss;
    public FortBoss forboss;
    public OceanBoss oceanBoss;
    /**
     * In every method, player.PlayerState picks which of Baoxian1 to Baoxian4 is used. A state
     * outside 0 to 3 matches no case, and the call does nothing.
     */
    public Player player;
	
    /**
     * 玩家和中Boss碰撞检测方法
     */
    public void playerBoxianPengBoss1(){

	/**
         * 沙漠
         */
        //盟军战机碰boss1
        if (!player.isBaoxian) {
            // The desert boss is covered by three boxes laid left to right. The middle box starts
            // at x+107 (122-15), overlapping the left box by 15 px. The right box starts at x+274
            // (107+167), where the middle one ends. With x=100 the boxes start at 100, 207 and
            // 374. The middle box is raised 45 and the right box lowered 6 relative to y.
            switch (player.PlayerState) {
                // Baoxian1 is given only a y and a height, so in this state the three boxes differ
                // only in vertical position and height; the x offsets play no part.
                case 0:
                    //体
                	if (Baoxian1(desertBoss.y, 191)) {
                		// Nothing here reads current_hp_left first, so every call in contact
                		// lowers it by 1.0 whatever its value.
                		desertBoss.isHit_left = true;
                		desertBoss.current_hp_left -= 1.0F;
                	}
            		//体
                	if (Baoxian1(desertBoss.y -45, 126)) {
                		desertBoss.isHit_right = true;
                		desertBoss.current_hp_right -= 1.0F;
                		desertBoss.isHit_left = true;
                		desertBoss.current_hp_left -= 1.0F;
                		desertBoss.isHit = true;
                	}
            		//体
                	if (Baoxian1(desertBoss.y+6, 168)) {
                		desertBoss.isHit_right = true;
                		desertBoss.current_hp_right -= 1.0F;
                	}
                    break;
                case 1:
                    //体
                	if (Baoxian2(desertBoss.x, desertBoss.y, 122, 191) ) {
                		desertBoss.isHit_left = true;
                		desertBoss.current_hp_left -= 1.0F;
                	}
            		//体
                	if (Baoxian2(desertBoss.x+(122-15), desertBoss.y-45, 167, 126) ) {
                		desertBoss.isHit_right = true;
                		desertBoss.current_hp_right -= 1.0F;
                		desertBoss.isHit_left = true;
                		desertBoss.current_hp_left -= 1.0F;
                		desertBoss.isHit = true;
                	}
            		//体
                	if (Baoxian2(desertBoss.x+(122-15)+167, desertBoss.y+6, 110, 168) ) {
                		desertBoss.isHit_right = true;
                		desertBoss.current_hp_right -= 1.0F;
                	}
                    break;
                case 2:
                    //体
                	if (Baoxian3(desertBoss.x, desertBoss.y, 122, 191) ) {
                		desertBoss.isHit_left = true;
                		desertBoss.current_hp_left -= 1.0F;
                	}
            		//体
                	if (Baoxian3(desertBoss.x+(122-15), desertBoss.y-45, 167, 126) ) {
                		desertBoss.isHit_right = true;
                		desertBoss.current_hp_right -= 1.0F;
                		desertBoss.isHit_left = true;
                		desertBoss.current_hp_left -= 1.0F;
                		desertBoss.isHit = true;
                	}
                	//体
                	if (Baoxian3(desertBoss.x+(122-15)+167, desertBoss.y+6, 110, 168) ) {
                		desertBoss.isHit_right = true;
                		desertBoss.current_hp_right -= 1.0F;
                	}
                    break;
                case 3:
                    //体
                	if (Baoxian4(desertBoss.x, desertBoss.y, 122, 191) ) {
                		desertBoss.isHit_left = true;
                		desertBoss.current_hp_left -= 1.0F;
                	}
            		//体
                	if (Baoxian4(desertBoss.x+(122-15), desertBoss.y-45, 167, 126) ) {
                		desertBoss.isHit_right = true;
                		desertBoss.current_hp_right -= 1.0F;
                		desertBoss.isHit_left = true;
                		desertBoss.current_hp_left -= 1.0F;
                		desertBoss.isHit = true;
                	}
            		//体
                	if (Baoxian4(desertBoss.x+(122-15)+167, desertBoss.y+6, 110, 168) ) {
                		desertBoss.isHit_right = true;
                		desertBoss.current_hp_right -= 1.0F;
                	}
                    break;
            }
        }
    }
	
    /**
     * 玩家和Boss碰撞检测方法
     */
    public void playerBoxianPengBoss2(){
    	
    /**
     * 丛林
     */
    //盟军战机碰boss2
        if (!player.isBaoxian && !thicketBoss.isLife) {
            // Contact is tested only while the player is not in the isBaoxian state and
            // thicketBoss.isLife is false. The single box spans centre_x±207 and centre_y-92 to
            // centre_y+91 (183 tall). With centre (400,300) that is x 193 to 607 and y 208 to 391.
            // At most 1.0 hp is taken per call.
            switch (player.PlayerState) {
                case 0:
                	// 玩家战机体碰撞
                    if (Baoxian1(thicketBoss.centre_y - 92, 183)) {
                            thicketBoss.isHit = true;
                            thicketBoss.current_hp -= 1.0F;
                    }
                    break;
                case 1:
                	// 玩家战机体碰撞
                    if (Baoxian2(thicketBoss.centre_x - 207, thicketBoss.centre_y - 92, 414, 183)) { 
                            thicketBoss.isHit = true;
                            thicketBoss.current_hp -= 1.0F;
                    }
                    break;
                case 2:
                	// 玩家战机体碰撞
                    if (Baoxian3(thicketBoss.centre_x - 207, thicketBoss.centre_y - 92, 414, 183)) {
                            thicketBoss.isHit = true;
                            thicketBoss.current_hp -= 1.0F;
                    }
                    break;
                case 3:
                	// 玩家战机体碰撞
                    if (Baoxian4(thicketBoss.centre_x - 207, thicketBoss.centre_y - 92, 414, 183)) {
                            thicketBoss.isHit = true;
                            thicketBoss.current_hp -= 1.0F;
                    }
                    break;
            }
        }
    }
    
    /**
     * The whole method is skipped once forboss.hp is 0 or less, which also stops stone contact.
     * There are three fortress targets: the body with its own w and h, and fixed 62x62 squares at
     * the left and right positions. The first argument to hitDiaoXue is 0, 1 or 2, matching isHit,
     * isHitLeft and isHitRight. Every contact passes 1 as the second argument. Each box is tested
     * on its own, so one call can hit several.
     */
    public void BaoxianPengBoss4(){
        /**
         * 要塞
         */
        //盟军战机碰boss4
        if (!player.isBaoxian && forboss.hp > 0 ) {
            switch (player.PlayerState) {
                case 0:
                    //碰云石头
                    for (int i = 0; i < forboss.yunShi.length; i++) {
                        if (forboss.yunShi[i].isShow && forboss.yunShi[i].isLife) {
                            if (Baoxian1(forboss.yunShi[i].getColY(), forboss.yunShi[i].getColH())) {
                                forboss.yunShi[i].isHit = true;
                                forboss.yunShi[i].life -= 1;
                            }
                        }
                    }

                    //碰要塞
                    if (Baoxian1(forboss.y, forboss.h)) {
                        forboss.isHit = true;
                        forboss.hitDiaoXue(0,1);
                    }

                    // The left and right squares pass only their y and the 62 height here.
                    if (Baoxian1(forboss.left_y, 62)) {
                        forboss.isHitLeft = true;
                        forboss.hitDiaoXue(1,1);
                    }

                    if (Baoxian1(forboss.right_y, 62)) {
                        forboss.isHitRight = true;
                        forboss.hitDiaoXue(2,1);
                    }
                    break;
                case 1:
                    //碰云石头
                    for (int i = 0; i < forboss.yunShi.length; i++) {
                        if (forboss.yunShi[i].isShow && forboss.yunShi[i].isLife ) {
                            if (Baoxian2(forboss.yunShi[i].getColX(),forboss.yunShi[i].getColY(),
                                    forboss.yunShi[i].getColW(),forboss.yunShi[i].getColH())) {
                                forboss.yunShi[i].isHit = true;
                                forboss.yunShi[i].life -= 1;
                            }
                        }
                    }

                    //碰要塞
                    if (Baoxian2(forboss.x, forboss.y, forboss.w, forboss.h)) {
                        forboss.isHit = true;
                        forboss.hitDiaoXue(0,1);
                    }

                    if (Baoxian2(forboss.left_x, forboss.left_y, 62, 62)) {
                        forboss.isHitLeft = true;
                        forboss.hitDiaoXue(1,1);
                    }

                    if (Baoxian2(forboss.right_x, forboss.right_y, 62, 62)) {
                        forboss.isHitRight = true;
                        forboss.hitDiaoXue(2,1);
                    }
                    break;
                case 2:
                    //碰云石头
                    for (int i = 0; i < forboss.yunShi.length; i++) {
                        if (forboss.yunShi[i].isShow && forboss.yunShi[i].isLife ) {
                            if (Baoxian3(forboss.yunShi[i].getColX(),forboss.yunShi[i].getColY(),
                                    forboss.yunShi[i].getColW(),forboss.yunShi[i].getColH())) {
                                forboss.yunShi[i].isHit = true;
                                forboss.yunShi[i].life -= 1;
                            }
                        }
                    }

                    //碰要塞
                    if (Baoxian3(forboss.x, forboss.y, forboss.w, forboss.h)) {
                        forboss.isHit = true;
                        forboss.hitDiaoXue(0,1);
                    }

                    if (Baoxian3(forboss.left_x, forboss.left_y, 62, 62)) {
                        forboss.isHitLeft = true;
                        forboss.hitDiaoXue(1,1);
                    }

                    if (Baoxian3(forboss.right_x, forboss.right_y, 62, 62)) {
                        forboss.isHitRight = true;
                        forboss.hitDiaoXue(2,1);
                    }
                    break;
                case 3:
                    //碰云石头
                    for (int i = 0; i < forboss.yunShi.length; i++) {
                        if (forboss.yunShi[i].isShow && forboss.yunShi[i].isLife ) {
                            if (Baoxian4(forboss.yunShi[i].getColX(),forboss.yunShi[i].getColY(),
                                    forboss.yunShi[i].getColW(),forboss.yunShi[i].getColH())) {
                                forboss.yunShi[i].isHit = true;
                                forboss.yunShi[i].life -= 1;
                            }
                        }
                    }

                    //碰要塞
                    if (Baoxian4(forboss.x, forboss.y, forboss.w, forboss.h)) {
                        forboss.isHit = true;
                        forboss.hitDiaoXue(0,1);
                    }

                    if (Baoxian4(forboss.left_x, forboss.left_y, 62, 62)) {
                        forboss.isHitLeft = true;
                        forboss.hitDiaoXue(1,1);
                    }

                    if (Baoxian4(forboss.right_x, forboss.right_y, 62, 62)) {
                        forboss.isHitRight = true;
                        forboss.hitDiaoXue(2,1);
                    }
                    break;
            }

        }
    }

        /**
         * 海洋
         */
    public void BaoxianPengBoss3(){
	        //盟军战机碰炮台
	        if (!player.isBaoxian) {
	            // Each turret's box is oceanBoss.x/y plus the offset in barbette_site[group][i],
	            // where index 0 is x and index 1 is y. With oceanBoss.x=100 and an x offset of 30,
	            // the box's left edge is 130. The same i indexes both the turret array and the
	            // offset row, so barbette_site[k] needs at least as many rows as barbetteK has
	            // entries. Otherwise the loop throws ArrayIndexOutOfBoundsException. The sizes per
	            // group are 75x150, 28x72, 21x25, 41x63, 34x46 and 39x59, and they are repeated in
	            // all four cases.
	            switch (player.PlayerState) {
	                case 0:
	                    for (int i = 0; i < oceanBoss.barbette0.length; i++) {
	                        // State 0 passes only the turret's y (boss y plus offset) and its
	                        // height.
	                        if (Baoxian1(oceanBoss.y + BossData.barbette_site[0][i][1], 150)) {
	                            // A turret takes damage only if its own x field lies strictly
	                            // between 0 and 800 and its hp is positive. The box comes from the
	                            // boss position plus the offset, but this gate reads the turret's
	                            // own x. Because hp is checked before the decrement, a turret with
	                            // hp 1 drops to 0 and is skipped on later calls.
	                            if(oceanBoss.barbette0[i].x > 0 && oceanBoss.barbette0[i].x < 800 &&
	                                    oceanBoss.barbette0[i].hp > 0){
	                                oceanBoss.barbette0[i].isHit = true;
	                                oceanBoss.barbette0[i].hp--;
	                            }
	                        }
	                    }
	                    for (int i = 0; i < oceanBoss.barbette1.length; i++) {
	                        if (Baoxian1(oceanBoss.y + BossData.barbette_site[1][i][1], 72)) {
	                            if(oceanBoss.barbette1[i].x > 0 && oceanBoss.barbette1[i].x < 800 &&
	                                    oceanBoss.barbette1[i].hp > 0){
	                                oceanBoss.barbette1[i].isHit = true;
	                                oceanBoss.barbette1[i].hp--;
	                            }
	                        }
	                    }
	                    for (int i = 0; i < oceanBoss.barbette2.length; i++) {
	                        if (Baoxian1(oceanBoss.y + BossData.barbette_site[2][i][1], 25)) {
	                            if(oceanBoss.barbette2[i].x > 0 && oceanBoss.barbette2[i].x < 800 &&
	                                    oceanBoss.barbette2[i].hp > 0){
	                                oceanBoss.barbette2[i].isHit = true;
	                                oceanBoss.barbette2[i].hp--;
	                            }
	                        }
	                    }
	                    // barbette3 is a single turret rather than an array, so its offset is
	                    // always row 0 of group 3.
	                    if (Baoxian1(oceanBoss.y + BossData.barbette_site[3][0][1], 63)) {
	                        if(oceanBoss.barbette3.x > 0 && oceanBoss.barbette3.x < 800 &&
	                                oceanBoss.barbette3.hp > 0){
	                            oceanBoss.barbette3.isHit = true;
	                            oceanBoss.barbette3.hp--;
	                        }
	                    }
	                    for (int i = 0; i < oceanBoss.barbette4.length; i++) {
	                        if (Baoxian1(oceanBoss.y + BossData.barbette_site[4][i][1], 46)) {
	                            if(oceanBoss.barbette4[i].x > 0 && oceanBoss.barbette4[i].x < 800 &&
	                                    oceanBoss.barbette4[i].hp > 0){
	                                oceanBoss.barbette4[i].isHit = true;
	                                oceanBoss.barbette4[i].hp--;
	                            }
	                        }
	                    }

	                    // barbette5 is also a single turret and uses row 0 of group 5.
	                    if (Baoxian1(oceanBoss.y + BossData.barbette_site[5][0][1], 59)) {
	                        if(oceanBoss.barbette5.x > 0 && oceanBoss.barbette5.x < 800 &&
	                                oceanBoss.barbette5.hp > 0){
	                            oceanBoss.barbette5.isHit = true;
	                            oceanBoss.barbette5.hp--;
	                        }
	                    }
	                    break;
	                case 1:
	                    for (int i = 0; i < oceanBoss.barbette0.length; i++) {
	                        // Cases 1 to 3 pass the full box. Only the Baoxian variant differs
	                        // between them.
	                        if (Baoxian2(oceanBoss.x + BossData.barbette_site[0][i][0], oceanBoss.y + BossData.barbette_site[0][i][1], 75, 150)) {
	                            if(oceanBoss.barbette0[i].x > 0 && oceanBoss.barbette0[i].x < 800 &&
	                                    oceanBoss.barbette0[i].hp > 0){
	                                oceanBoss.barbette0[i].isHit = true;
	                                oceanBoss.barbette0[i].hp--;
	                            }
	                        }
	                    }
	                    for (int i = 0; i < oceanBoss.barbette1.length; i++) {
	                        if (Baoxian2(oceanBoss.x + BossData.barbette_site[1][i][0], oceanBoss.y + BossData.barbette_site[1][i][1],
	                                28, 72)) {
	                            if(oceanBoss.barbette1[i].x > 0 && oceanBoss.barbette1[i].x < 800 &&
	                                    oceanBoss.barbette1[i].hp > 0){
	                                oceanBoss.barbette1[i].isHit = true;
	                                oceanBoss.barbette1[i].hp--;
	                            }
	                        }
	                    }
	                    for (int i = 0; i < oceanBoss.barbette2.length; i++) {
	                        if (Baoxian2(oceanBoss.x + BossData.barbette_site[2][i][0], oceanBoss.y + BossData.barbette_site[2][i][1],
	                                21, 25)) {
	                            if(oceanBoss.barbette2[i].x > 0 && oceanBoss.barbette2[i].x < 800 &&
	                                    oceanBoss.barbette2[i].hp > 0){
	                                oceanBoss.barbette2[i].isHit = true;
	                                oceanBoss.barbette2[i].hp--;
	                            }
	                        }
	                    }
	                    if (Baoxian2(oceanBoss.x + BossData.barbette_site[3][0][0], oceanBoss.y + BossData.barbette_site[3][0][1], 41, 63)) {
	                        if(oceanBoss.barbette3.x > 0 && oceanBoss.barbette3.x < 800 &&
	                                oceanBoss.barbette3.hp > 0){
	                            oceanBoss.barbette3.isHit = true;
	                            oceanBoss.barbette3.hp--;
	                        }
	                    }
	                    for (int i = 0; i < oceanBoss.barbette4.length; i++) {
	                        if (Baoxian2(oceanBoss.x + BossData.barbette_site[4][i][0], oceanBoss.y + BossData.barbette_site[4][i][1], 34, 46)) {
	                            if(oceanBoss.barbette4[i].x > 0 && oceanBoss.barbette4[i].x < 800 &&
	                                    oceanBoss.barbette4[i].hp > 0){
	                                oceanBoss.barbette4[i].isHit = true;
	                                oceanBoss.barbette4[i].hp--;
	                            }
	                        }
	                    }

	                    if (Baoxian2(oceanBoss.x + BossData.barbette_site[5][0][0], oceanBoss.y + BossData.barbette_site[5][0][1], 39, 59)) {
	                        if(oceanBoss.barbette5.x > 0 && oceanBoss.barbette5.x < 800 &&
	                                oceanBoss.barbette5.hp > 0){
	                            oceanBoss.barbette5.isHit = true;
	                            oceanBoss.barbette5.hp--;
	                        }
	                    }
	                    break;
	                case 2:
	                    for (int i = 0; i < oceanBoss.barbette0.length; i++) {
	                        if (Baoxian3(oceanBoss.x + BossData.barbette_site[0][i][0], oceanBoss.y + BossData.barbette_site[0][i][1],
	                                75, 150)) {
	                            if(oceanBoss.barbette0[i].x > 0 && oceanBoss.barbette0[i].x < 800 &&
	                                    oceanBoss.barbette0[i].hp > 0){
	                                oceanBoss.barbette0[i].isHit = true;
	                                oceanBoss.barbette0[i].hp--;
	                            }
	                        }
	                    }
	                    for (int i = 0; i < oceanBoss.barbette1.length; i++) {
	                        if (Baoxian3(oceanBoss.x + BossData.barbette_site[1][i][0], oceanBoss.y + BossData.barbette_site[1][i][1],
	                                28, 72)) {
	                            if(oceanBoss.barbette1[i].x > 0 && oceanBoss.barbette1[i].x < 800 &&
	                                    oceanBoss.barbette1[i].hp > 0){
	                                oceanBoss.barbette1[i].isHit = true;
	                                oceanBoss.barbette1[i].hp--;
	                            }
	                        }
	                    }
	                    for (int i = 0; i < oceanBoss.barbette2.length; i++) {
	                        if (Baoxian3(oceanBoss.x + BossData.barbette_site[2][i][0], oceanBoss.y + BossData.barbette_site[2][i][1],
	                                21, 25)) {
	                            if(oceanBoss.barbette2[i].x > 0 && oceanBoss.barbette2[i].x < 800 &&
	                                    oceanBoss.barbette2[i].hp > 0){
	                                oceanBoss.barbette2[i].isHit = true;
	                                oceanBoss.barbette2[i].hp--;
	                            }
	                        }
	                    }
	                    if (Baoxian3(oceanBoss.x + BossData.barbette_site[3][0][0], oceanBoss.y + BossData.barbette_site[3][0][1], 41, 63)) {
	                        if(oceanBoss.barbette3.x > 0 && oceanBoss.barbette3.x < 800 &&
	                                oceanBoss.barbette3.hp > 0){
	                            oceanBoss.barbette3.isHit = true;
	                            oceanBoss.barbette3.hp--;
	                        }
	                    }
	                    for (int i = 0; i < oceanBoss.barbette4.length; i++) {
	                        if (Baoxian3(oceanBoss.x + BossData.barbette_site[4][i][0], oceanBoss.y + BossData.barbette_site[4][i][1],
	                                34, 46)) {
	                             if(oceanBoss.barbette4[i].x > 0 && oceanBoss.barbette4[i].x < 800 &&
	                                    oceanBoss.barbette4[i].hp > 0){
	                                oceanBoss.barbette4[i].isHit = true;
	                                oceanBoss.barbette4[i].hp--;
	                            }
	                        }
	                    }

	                    if (Baoxian3(oceanBoss.x + BossData.barbette_site[5][0][0], oceanBoss.y + BossData.barbette_site[5][0][1], 39, 59)) {
	                        if(oceanBoss.barbette5.x > 0 && oceanBoss.barbette5.x < 800 &&
	                                oceanBoss.barbette5.hp > 0){
	                            oceanBoss.barbette5.isHit = true;
	                            oceanBoss.barbette5.hp--;
	                        }
	                    }
	                    break;
	                case 3:
	                    for (int i = 0; i < oceanBoss.barbette0.length; i++) {
	                        if (Baoxian4(oceanBoss.x + BossData.barbette_site[0][i][0], oceanBoss.y + BossData.barbette_site[0][i][1],
	                                75, 150)) {
	                             if(oceanBoss.barbette0[i].x > 0 && oceanBoss.barbette0[i].x < 800 &&
	                                    oceanBoss.barbette0[i].hp > 0){
	                                oceanBoss.barbette0[i].isHit = true;
	                                oceanBoss.barbette0[i].hp--;
	                            }
	                        }
	                    }
	                    for (int i = 0; i < oceanBoss.barbette1.length; i++) {
	                        if (Baoxian4(oceanBoss.x + BossData.barbette_site[1][i][0], oceanBoss.y + BossData.barbette_site[1][i][1],
	                                28, 72)) {
	                             if(oceanBoss.barbette1[i].x > 0 && oceanBoss.barbette1[i].x < 800 &&
	                                    oceanBoss.barbette1[i].hp > 0){
	                                oceanBoss.barbette1[i].isHit = true;
	                                oceanBoss.barbette1[i].hp--;
	                            }
	                        }
	                    }
	                    for (int i = 0; i < oceanBoss.barbette2.length; i++) {
	                        if (Baoxian4(oceanBoss.x + BossData.barbette_site[2][i][0], oceanBoss.y + BossData.barbette_site[2][i][1],
	                                21, 25)) {
	                             if(oceanBoss.barbette2[i].x > 0 && oceanBoss.barbette2[i].x < 800 &&
	                                    oceanBoss.barbette2[i].hp > 0){
	                                oceanBoss.barbette2[i].isHit = true;
	                                oceanBoss.barbette2[i].hp--;
	                            }
	                        }
	                    }
	                    if (Baoxian4(oceanBoss.x + BossData.barbette_site[3][0][0], oceanBoss.y + BossData.barbette_site[3][0][1], 41, 63)) {
	                         if(oceanBoss.barbette3.x > 0 && oceanBoss.barbette3.x < 800 &&
	                                oceanBoss.barbette3.hp > 0){
	                            oceanBoss.barbette3.isHit = true;
	                            oceanBoss.barbette3.hp--;
	                        }
	                    }
	                    for (int i = 0; i < oceanBoss.barbette4.length; i++) {
	                        if (Baoxian4(oceanBoss.x + BossData.barbette_site[4][i][0], oceanBoss.y + BossData.barbette_site[4][i][1],
	                                34, 46)) {
	                             if(oceanBoss.barbette4[i].x > 0 && oceanBoss.barbette4[i].x < 800 &&
	                                    oceanBoss.barbette4[i].hp > 0){
	                                oceanBoss.barbette4[i].isHit = true;
	                                oceanBoss.barbette4[i].hp--;
	                            }
	                        }
	                    }

	                    if (Baoxian4(oceanBoss.x + BossData.barbette_site[5][0][0], oceanBoss.y + BossData.barbette_site[5][0][1], 39, 59)) {
	                         if(oceanBoss.barbette5.x > 0 && oceanBoss.barbette5.x < 800 &&
	                                oceanBoss.barbette5.hp > 0){
	                            oceanBoss.barbette5.isHit = true;
	                            oceanBoss.barbette5.hp--;
	                        }
	                    }
	                    break;
	            }
	        }
	    }
	    
}
