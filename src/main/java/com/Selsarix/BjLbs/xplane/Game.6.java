package com.Selsarix.BjLbs.xplane;

public class Game {

	//boss保存
	public FortBoss forboss;
	public OceanBoss oceanBoss;
	public ThicketBoss thicketBoss;
	public Player player;
	public DesertBoss desertBoss;

	/**
	 * 按玩家当前形态的分块碰撞框，检测玩家是否与给定矩形相交
	 */
	public boolean playePBoss(float x,float y,float with,float height){
		// An invulnerable or undrawn player never collides, and a PlayerState outside 0 to 3 falls
		// through to false.
		if (!player.bwudi&&player.isDraw) {
			if (player.PlayerState==0) {
				// Boxes are offsets from player.x and player.y chosen per state. The first
				// overlapping box returns true and the rest are skipped.
				if (player.Collide(player.x+10,player.y+30,13,16, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+23,player.y+21,6,24, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+29,player.y+10,9,44, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+38,player.y+21,6,24, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+49,player.y+30,12,16, x, y, with, height)) {
					return true;
				}
			}else if (player.PlayerState==1) {
				if (player.Collide(player.x,player.y+22,33,18, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+20,player.y+22,7,32, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+26,player.y+19,8,35, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+34,player.y+10,8,44, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+42,player.y+19,7,35, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+49,player.y+22,6,32, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+55,player.y+22,5,17, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+60,player.y+22,6,14, x, y, with, height)) {
					return true;
				}
			}else if (player.PlayerState==2) {
				if (player.Collide(player.x+10,player.y+35,3,13, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+13,player.y+32,5,16, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+18,player.y+20,6,28, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+27,player.y+10,12,42, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+39,player.y+15,6,33, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+45,player.y+20,3,28, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+48,player.y+32,8,16, x, y, with, height)) {
					return true;
				}
			}else if (player.PlayerState==3) {
				if (player.Collide(player.x+10,player.y+28,5,8, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+13,player.y+23,5,33, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+18,player.y+18,8,18, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+26,player.y+13,7,19, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+32,player.y+10,23,26, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+56,player.y+10,4,22, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+59,player.y+13,4,19, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+64,player.y+16,4,20, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+68,player.y+19,5,17, x, y, with, height)) {
					return true;
				}
				if (player.Collide(player.x+72,player.y+24,7,11, x, y, with, height)) {
					return true;
				}

			}
		}
		return false;
	}



	/**
	 * 沙漠boss碰撞检测
	 */
	public void Peng1(){

		// Damage is checked only while isBaoxian is set and isLight is clear. The bwudi and isDraw
		// tests repeat those inside playePBoss.
		if (player.isBaoxian && !player.isLight&&player.isDraw&&!player.bwudi) {
			// 左侧部分
			if (!desertBoss.isLife_left) {
				// Within a part the chain stops at the first overlapping box, giving at most one
				// hit per part.
				if (playePBoss(desertBoss.x, desertBoss.y+62, 14, 96)) {
					player.diaoXue();
				}else if (playePBoss(desertBoss.x + 14, desertBoss.y + 15, 69, 171)) {

					player.diaoXue();

				}else if (playePBoss(desertBoss.x + 83, desertBoss.y, 17, 159)) {

					player.diaoXue();

				}else if (playePBoss(desertBoss.x + 100, desertBoss.y, 22, 63)) {
					player.diaoXue();
				}
			}
			// 中间部分
			if (!desertBoss.isLife) {
				// Middle boxes are offsets from x+107 and y+45. The second box starts at y+45+86 =
				// y+131, right below the first box's 86-pixel height.
				if (playePBoss(desertBoss.x + 107+46, desertBoss.y+45, 71, 86)) {

					player.diaoXue();

				}else if (playePBoss(desertBoss.x + 107+46, desertBoss.y + 45+86, 50, 28)) {
					player.diaoXue();
				}else if (playePBoss(desertBoss.x + 107+96, desertBoss.y + 45+86, 18, 40)) {
					player.diaoXue();
				}else if (playePBoss(desertBoss.x + 107+122, desertBoss.y + 45+39, 25, 30)) {
					player.diaoXue();
				}else if (playePBoss(desertBoss.x + 107+19, desertBoss.y + 45+38, 27, 30)) {

					player.diaoXue();

				}
			}
			// 右侧部分
			if (!desertBoss.isLife_right) {

				if (playePBoss(desertBoss.x+210, desertBoss.y+6, 24, 57)) {
					player.diaoXue();

				}else if (playePBoss(desertBoss.x+210+24, desertBoss.y+6, 14, 93)) {
					player.diaoXue();

				}else if (playePBoss(desertBoss.x+210+37, desertBoss.y+6, 8, 108)) {
					player.diaoXue();
				}else if (playePBoss(desertBoss.x+210+45, desertBoss.y+6, 5, 108)) {
					player.diaoXue();
				}else if (playePBoss(desertBoss.x+210+50, desertBoss.y+6+14, 6, 99)) {

					player.diaoXue();
				}else if (playePBoss(desertBoss.x+210+56, desertBoss.y+6+14, 53, 167)) {
					player.diaoXue();
				}
			}
		}

	}

	/**
	 * 灌木boss碰撞检测
	 */
	public void Peng2(){
		if(player.isBaoxian && !player.isLight&&player.isDraw&&!player.bwudi){

			// centre_x-207 and centre_y-92 give the boss's top-left corner. 207 is half of the
			// widest box, 414, which starts at that corner. The chain stops at the first overlap,
			// so one call deals at most one hit.
			if (playePBoss((thicketBoss.centre_x-207)+178, thicketBoss.centre_y-92+160, 58, 23)) {

				player.diaoXue();

			}else if (playePBoss((thicketBoss.centre_x-207)+127, thicketBoss.centre_y-92+133, 161, 29)) {

				player.diaoXue();

			}else if (playePBoss((thicketBoss.centre_x-207)+100, thicketBoss.centre_y-92+115, 189, 18)) {

				player.diaoXue();

			}else if (playePBoss((thicketBoss.centre_x-207)+68, thicketBoss.centre_y-92+95, 280, 22)) {

				player.diaoXue();

			}else if (playePBoss((thicketBoss.centre_x-207)+26, thicketBoss.centre_y-92+68, 360, 27)) {

				player.diaoXue();

			}else if (playePBoss((thicketBoss.centre_x-207), thicketBoss.centre_y-92+45, 414, 23)) {

				player.diaoXue();

			}else if (playePBoss((thicketBoss.centre_x-207)+27, thicketBoss.centre_y-92+19, 74, 27)) {

				player.diaoXue();

			}else if (playePBoss((thicketBoss.centre_x-207)+314, thicketBoss.centre_y-92+19, 74, 27)) {

				player.diaoXue();

			}else if (playePBoss((thicketBoss.centre_x-207)+127, thicketBoss.centre_y-92, 52, 45)) {
				player.diaoXue();

			}else if (playePBoss((thicketBoss.centre_x-207)+236, thicketBoss.centre_y-92, 52, 45)) {
				player.diaoXue();

			}else if (playePBoss((thicketBoss.centre_x-207)+179, thicketBoss.centre_y-92+19, 58, 27)) {
				player.diaoXue();

			}



		}
	}
	/**
	 * 海洋boss碰撞检测
	 */
	public void Peng3(){
			if (player.isBaoxian&&!player.isLight&&player.isDraw&&!player.bwudi) {
				// This box spans x+450 to x+1395 and is tested first. The stepped boxes after it
				// run from x to x+451, with heights rising from 32 to 181.
				if (playePBoss(oceanBoss.x+450, oceanBoss.y, 945, 183)) {
					player.diaoXue();
				}else if (playePBoss(oceanBoss.x, oceanBoss.y+73, 44, 32)) {
					player.diaoXue();
				}else if (playePBoss(oceanBoss.x+44, oceanBoss.y+61, 55, 54)) {
					player.diaoXue();
				}else if (playePBoss(oceanBoss.x+99, oceanBoss.y+50, 52, 75)) {
					player.diaoXue();
				}else if (playePBoss(oceanBoss.x+151, oceanBoss.y+37, 49, 105)) {
					player.diaoXue();
				}else if (playePBoss(oceanBoss.x+200, oceanBoss.y+28, 49, 122)) {
					player.diaoXue();
				}else if (playePBoss(oceanBoss.x+249, oceanBoss.y+21, 52, 140)) {
					player.diaoXue();
				}else if (playePBoss(oceanBoss.x+301, oceanBoss.y+14, 49, 154)) {
					player.diaoXue();
				}else if (playePBoss(oceanBoss.x+350, oceanBoss.y+18, 50, 166)) {
					player.diaoXue();
				}else if (playePBoss(oceanBoss.x+400, oceanBoss.y, 51, 181)) {
					player.diaoXue();
				}
			}
		}

	/**
	 * 要塞boss碰撞检测
	 */
	public void Peng4(){
		if(player.isBaoxian&&!player.isLight&&player.isDraw&&!player.bwudi){

			// Every meteor that is both shown and alive is tested, so touching several in one call
			// calls diaoXue once per meteor. That is on top of at most one hit from the body chain
			// below.
			for (int i = 0; i < forboss.yunShi.length; i++) {
				if (forboss.yunShi[i].isShow && forboss.yunShi[i].isLife) {
					// The player's box is shrunk by 20 on each side, e.g. w=80 gives a 40-wide box
					// from x+20 to x+60.
					if (forboss.yunShi[i].colwith(player.x+20,player.y+20, player.w-40, player.h-40)) {
						player.diaoXue();
					}
				}
			}
			// One else-if chain covers the body and both side parts. A side box still matches when
			// its part is no longer alive. The hit is then skipped and no later box is tested, so
			// an overlap with the other side in the same call is not counted.
			if (playePBoss(forboss.x, forboss.y+ 24, 10, 25)) {
				player.diaoXue();

			}else if (playePBoss(forboss.x + 10, forboss.y+ 20, 15, 43)) {
				player.diaoXue();

			}else if (playePBoss(forboss.x + 25, forboss.y, 42, 87)) {
				player.diaoXue();

			}else if (playePBoss(forboss.x + 65, forboss.y+ 20, 19, 43)) {
				player.diaoXue();

			}else if (playePBoss(forboss.x + 86, forboss.y+ 24, 7, 25)) {
				player.diaoXue();

			}else if (playePBoss(forboss.left_x - 0, forboss.left_y + 12, 5, 13)) {
				if (forboss.left_isLife) {
					player.diaoXue();
				}

			}else if (playePBoss(forboss.left_x + 5, forboss.left_y + 12, 9, 18)) {
				if (forboss.left_isLife) {
					player.diaoXue();
				}

			}else if (playePBoss(forboss.left_x + 14, forboss.left_y + 0, 8, 54)) {
				if (forboss.left_isLife) {
					player.diaoXue();
				}

			}else if (playePBoss(forboss.left_x + 22, forboss.left_y + 6, 19, 53)) {
				if (forboss.left_isLife) {
					player.diaoXue();
				}

			}else if (playePBoss(forboss.left_x + 41, forboss.left_y + 0, 8, 54)) {
				if (forboss.left_isLife) {
					player.diaoXue();
				}

			}else if (playePBoss(forboss.left_x + 49, forboss.left_y + 12, 9, 18)) {
				if (forboss.left_isLife) {
					player.diaoXue();
				}

			}else if (playePBoss(forboss.left_x + 57, forboss.left_y + 12, 5, 13)) {
				if (forboss.left_isLife) {
					player.diaoXue();
				}

			}else if (playePBoss(forboss.right_x + 0, forboss.right_y + 12, 5, 13)) {
				if (forboss.right_isLife) {
					player.diaoXue();
				}

			}else if (playePBoss(forboss.right_x + 5, forboss.right_y + 12, 9, 18)) {
				if (forboss.right_isLife) {
					player.diaoXue();
				}

			}else if (playePBoss(forboss.right_x + 14, forboss.right_y + 0, 8, 54)) {
				if (forboss.right_isLife) {
					player.diaoXue();
				}

			}else if (playePBoss(forboss.right_x + 22, forboss.right_y + 6, 19, 53)) {
				if (forboss.right_isLife) {
					player.diaoXue();
				}

			}else if (playePBoss(forboss.right_x + 41, forboss.right_y + 0, 8, 54)) {
				if (forboss.right_isLife) {
					player.diaoXue();
				}

			}else if (playePBoss(forboss.right_x + 49, forboss.right_y + 12, 9, 18)) {
				if (forboss.right_isLife) {
					player.diaoXue();
				}

			}else if (playePBoss(forboss.right_x + 57, forboss.right_y + 12, 5, 13)) {
				if (forboss.right_isLife) {
					player.diaoXue();
				}

			}

		}

	}


}
