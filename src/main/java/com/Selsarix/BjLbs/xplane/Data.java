/*
 * Central constants for screen size, D-pad keys, product codes, and the drawable and raw sound ids
 * used by the menus, the player craft and the enemies of four stages. Most arrays are public
 * static and not final, so every reader shares one instance that any class can change. The player
 * bullet offset tables XY1, XY2, XY3, u23_1 and u23_2 are computed from pianyi once, when the
 * class is first initialised, so later writes to pianyi leave them unchanged. MapXY holds 31
 * pairs, matching the first 31 entries of MenuChooseMap, and images that come in pairs share a
 * position: entries 5 and 6 (yes, no) both sit at {78,119}, and rail2 at 8 and red2 at 21 both sit
 * at {591,94}.
 */
package com.Selsarix.BjLbs.xplane;

import android.view.KeyEvent;

public class Data {
	/** 屏幕宽度 */
	public static final int SCREEN_WIDTH = 800;

	/** 屏幕高度 */
	public static final int SCREEN_HEIGHT = 480;

	/** 方向上 */
	public static final int KEY_UP = KeyEvent.KEYCODE_DPAD_UP;

	/** 方向下 */
	public static final int KEY_DOWN = KeyEvent.KEYCODE_DPAD_DOWN;

	/** 方向左 */
	public static final int KEY_LEFT = KeyEvent.KEYCODE_DPAD_LEFT;

	/** 方向右 */
	public static final int KEY_RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT;

	/** 确认 */
	public static final int KEY_OK = KeyEvent.KEYCODE_DPAD_CENTER;

	/**
	 * KEY_RETURN and KEY_MENU have the same values as BossData.KEY_BACK and BossData.KEY_MENU.
	 */
	public static final int KEY_RETURN = KeyEvent.KEYCODE_BACK;
	public static final int KEY_MENU = KeyEvent.KEYCODE_MENU;

	/**
	 * Product codes are Strings, so comparisons need equals rather than ==; the five values 006 to
	 * 010 are all different.
	 */
	public static final String PRODUCT_CODE_满火力复活 = "008";
	public static final String PRODUCT_CODE_复活 = "007";
	public static final String PRODUCT_CODE_强化 = "006";
	public static final String PRODUCT_CODE_飞机3= "009";
	public static final String PRODUCT_CODE_飞机4= "010";
	/** 偏移 */
	public static int pianyi = 15;

	/** 我们的战机 */
	public static int[] PlayerIndex = { R.drawable.player1, R.drawable.player2,
			R.drawable.player3, R.drawable.player4, R.drawable.player5,
			R.drawable.player6, R.drawable.player7, R.drawable.player8 };
	/**
	 * Nine ids; eight of them (jia2 and jia7 to jia13) also appear in wenzi, while jia28 at index
	 * 0 appears only here.
	 */
	public static int[] jihuo = {R.drawable.jia28, R.drawable.jia2,
			R.drawable.jia7, R.drawable.jia8, R.drawable.jia9,
			R.drawable.jia10, R.drawable.jia11, R.drawable.jia12,
			R.drawable.jia13 };
	/**
	 * Twenty-eight ids in jia0 to jia27 order, so index i holds jia i.
	 */
	public static int[] wenzi = { R.drawable.jia0, R.drawable.jia1,
			R.drawable.jia2, R.drawable.jia3,R.drawable.jia4, R.drawable.jia5,
			R.drawable.jia6, R.drawable.jia7,R.drawable.jia8, R.drawable.jia9,
			R.drawable.jia10, R.drawable.jia11, R.drawable.jia12,R.drawable.jia13,
			R.drawable.jia14,R.drawable.jia15,R.drawable.jia16,R.drawable.jia17,R.drawable.jia18,
			R.drawable.jia19,R.drawable.jia20,R.drawable.jia21,R.drawable.jia22,R.drawable.jia23,
			R.drawable.jia24,R.drawable.jia25,R.drawable.jia26,R.drawable.jia27};
	/**
	 * yes is at index 0 and no at 1; MenuChooseMap also lists yes and no, at indices 5 and 6.
	 */
	public static int[] yn = { R.drawable.yes, R.drawable.no };
	public static int[] anniu = { R.drawable.anniu1, R.drawable.anniu2 };
	/**
	 * Index i holds shuzi i, so each decimal digit maps straight to an index: for 47, shuzi[4]
	 * then shuzi[7].
	 */
	public static int[] shuzi = { R.drawable.shuzi0, R.drawable.shuzi1,
			R.drawable.shuzi2, R.drawable.shuzi3, R.drawable.shuzi4,
			R.drawable.shuzi5, R.drawable.shuzi6, R.drawable.shuzi7,
			R.drawable.shuzi8, R.drawable.shuzi9};
	/**
	 * The four sound tables share ids at indices 1 to 3 and 5 to 9. They differ at index 0 (yx01
	 * to yx04) and at index 4 (yx12, yx09, yx10, yx11), and gameSound1 repeats yx12 at both 1 and
	 * 4.
	 */
	public static int[] gameSound1 = { R.raw.yx01, R.raw.yx12, R.raw.yx17,
			R.raw.yx05, R.raw.yx12, R.raw.yx13, R.raw.yx14, R.raw.yx15,
			R.raw.yx16, R.raw.yx18 };
	/**
	 * Only gameSound2 has an eleventh entry, yx06 at index 10, so index 10 is out of range in the
	 * other three tables.
	 */
	public static int[] gameSound2 = { R.raw.yx02, R.raw.yx12, R.raw.yx17,
			R.raw.yx05, R.raw.yx09, R.raw.yx13, R.raw.yx14, R.raw.yx15,
			R.raw.yx16, R.raw.yx18, R.raw.yx06 };
	public static int[] gameSound3 = { R.raw.yx03, R.raw.yx12, R.raw.yx17,
			R.raw.yx05, R.raw.yx10, R.raw.yx13, R.raw.yx14, R.raw.yx15,
			R.raw.yx16, R.raw.yx18 };
	public static int[] gameSound4 = { R.raw.yx04, R.raw.yx12, R.raw.yx17,
			R.raw.yx05, R.raw.yx11, R.raw.yx13, R.raw.yx14, R.raw.yx15,
			R.raw.yx16, R.raw.yx18 };

	/** 我们的战机子弹 */
	public static int[] BulletType = { R.drawable.bullet1, R.drawable.bullet2,
			R.drawable.bullet3, };

	/** 我们的战机阴影 */
	public static int[] PlayerIndexyinying1 = { R.drawable.f35y,
			R.drawable.f35y2, R.drawable.u23y, R.drawable.u23y2,
			R.drawable.d90y,R.drawable.d90y2,R.drawable.t77y,R.drawable.t77y2 };
	/** 敌机1的子弹类型 */
	public static int[] EnemyBullet = { R.drawable.desert_b0_0,
		R.drawable.desert_b0_1, R.drawable.desert_b0_2 };
	/** 敌机2的子弹类型 */
	public static int[] EnemyBullet1 = { R.drawable.desert_b1_0,
		R.drawable.desert_b1_1, R.drawable.desert_b1_2 };
	/** 敌机3的子弹类型 */
	public static int[] EnemyBullet2 = { R.drawable.eg1, R.drawable.eg2,
			R.drawable.eg3 ,R.drawable.bullet1_1};
	/** 敌机4的子弹类型 */
	public static int[] EnemyBullet3 = { R.drawable.eb11, R.drawable.eb12,
			R.drawable.eb13 ,R.drawable.eb14};
	/** 敌机5的子弹类型 */
	public static int[] EnemyBullet4 = { R.drawable.eb15, R.drawable.eb16,
		R.drawable.eb17};
	/**
	 * The sums are worked out in int at class initialisation with pianyi 15 and widened to float,
	 * giving x values 34, 44 and 54, each with y -14.
	 */
	public static float[][] XY1 = {{(pianyi + 13 + 6), -14},
			{(pianyi + 13 + 6 + 9 - 1 + 2), -14},
			{(pianyi + 13 + 6 + 16 + 4), -14}};
	/**
	 * With pianyi 15, the x values are 17, 27, 37, 60, 70 and 80: two groups of three, each spaced
	 * 10 apart, all with y -14.
	 */
	public static float[][] XY2 = {
			{(40 - pianyi - 1 - 6 - 1), -14},
			{(48 - pianyi - 1 - 6 + 1), -14},
			{(56 - pianyi - 1 - 6 + 3), -14},
			{(79 - pianyi - 4), -14},
			{(87 - pianyi - 2), -14},
			{(95 - pianyi), -14},	};
	/**
	 * With pianyi 15, the x values are 9, 0, -11, 89, 100 and 113: the first three step left and
	 * the last three step right.
	 */
	public static float[][] XY3 = {
			{(39 - pianyi - 7 - 4 - 4), -14},
			{(39 - pianyi - 7 - 4 - 13), -14},
			{(39 - pianyi - 7 - 2 - 26), -14},
			{(95 - pianyi + 2 + 9 - 2), -14},
			{(95 - pianyi + 4 + 9 + 13 - 4 - 2), -14},
			{(95 - pianyi + 6 + 9 + 26 - 6 - 2), -14},};

	
	/** 敌机1 沙漠坦克*/
	public static int[] EnemyIndex1 = { R.drawable.e0, R.drawable.e1,R.drawable.e2,
			R.drawable.greencar,R.drawable.tankeb2shen, R.drawable.tankea3shen,R.drawable.diaobao,R.drawable.dibaopao,
			R.drawable.dibaozuo,R.drawable.yueyezhanchepao,R.drawable.tankeb2tou,R.drawable.tankea3tou,};
	/**
	 * Same length as EnemyIndex1, with each entry being the same-named resource plus a 1 suffix,
	 * so one index picks matching images in both.
	 */
	public static int[] EnemyIndex1change = {R.drawable.e01,R.drawable.e11,R.drawable.e21,
			R.drawable.greencar1,R.drawable.tankeb2shen1, R.drawable.tankea3shen1,R.drawable.diaobao1,R.drawable.dibaopao1,
			R.drawable.dibaozuo1,R.drawable.yueyezhanchepao1,R.drawable.tankeb2tou1,R.drawable.tankea3tou1,};
	public static int[] ying1 = {R.drawable.y1    ,R.drawable.y2    ,R.drawable.y3    ,};

	/** 敌机2  丛林载具*/
	public static int[] EnemyIndex2 = {R.drawable.fly0,R.drawable.fly1,R.drawable.fly2,
		R.drawable.fly3};
	
	/**
	 * Pairs entry for entry with EnemyIndex2 (fly0 to flychange0 and so on), four entries each.
	 */
	public static int[] EnemyIndex2change = {R.drawable.flychange0,R.drawable.flychange1,R.drawable.flychange2,
		R.drawable.flychange3};


	public static int[] ying2 = {R.drawable.fly0yy,R.drawable.fly1yy,R.drawable.fly2yy,
		R.drawable.fly3yy};
	/**
	 * Being final fixes only the array reference, and the elements can still be written; with
	 * pianyi 15, the x values are 19 and 30.
	 */
	public final static  float[][] u23_1 = {{(pianyi + 6 - 2), -14},
			{(pianyi + 34 - 6 - 7 - 4 - 2), -14}};
	/**
	 * With pianyi 15, the x values are 21, 8, 45 and 56, all with y -14.
	 */
	public final static float[][] u23_2 = {{(pianyi + 6 - 2 - 2 + 4), -14},
			{(pianyi + 6 - 2 - 2 + 4 - 13), -14},
			{(pianyi + 34 - 6 - 7 - 4 - 2 + 13 + 2), -14},
			{(pianyi + 34 - 6 - 7 - 4 - 2 + 26), -14}};
	/** 敌人种类 */
	public static int[] EnemyIndex3 = {R.drawable.dachuan, R.drawable.zhongchuan,R.drawable.xiaochuan,
		R.drawable.huangfeiji,R.drawable.baifeiji,R.drawable.landiaobao,R.drawable.xiaotanke,R.drawable.datanke,R.drawable.xiaotanketou,R.drawable.datanketou};
	/**
	 * Ten entries, each the same-named resource plus a 1 suffix, following EnemyIndex3 index for
	 * index.
	 */
	public static int[] EnemyIndex3change = {R.drawable.dachuan1,R.drawable.zhongchuan1,
			R.drawable.xiaochuan1,R.drawable.huangfeiji1,R.drawable.baifeiji1,
			R.drawable.landiaobao1,R.drawable.xiaotanke1,R.drawable.datanke1,
			R.drawable.xiaotanketou1,R.drawable.datanketou1};
	public static int[] ying3 = {R.drawable.huangfeijiy, R.drawable.baifeijiy,  };

	public static int[] EnemyIndex4 = {R.drawable.fourtankexiao,R.drawable.fourtankeda,
			R.drawable.fourtankexiaotou,R.drawable.fourtankedatou,R.drawable.fourfeiji,
			R.drawable.fourfeixing,R.drawable.fourfeixing0};
		
	public static int[] EnemyIndex4change = {R.drawable.fourtankexiao1,R.drawable.fourtankeda1,R.drawable.fourtankexiaotou1,
		R.drawable.fourtankedatou1, R.drawable.fourfeiji1,R.drawable.fourfeixing1,};
	
	public static int[] ying4 = {R.drawable.fourfeiji,R.drawable.fourfeixingy};

	/** 图片资源小图像 */
	public static final int[] MenuIndex = { R.drawable.lehe, R.drawable.logo,
			R.drawable.kuang, R.drawable.green, R.drawable.red,
			R.drawable.new0, R.drawable.new1, R.drawable.continue0,
			R.drawable.continue1, R.drawable.set0, R.drawable.set1,
			R.drawable.about0, R.drawable.about1, R.drawable.exit0,
			R.drawable.exit1,R.drawable.yinghd,R.drawable.yinghx,R.drawable.yingl};

	/** 选择fei */
	public static int[] xuanZe={R.drawable.f1,
								R.drawable.f2,
								R.drawable.f3,
								R.drawable.f4,
								};
		/**
		 * Four ids, one for each entry of xuanZe, named with a d prefix.
		 */
		public static int[] xuanZeF={R.drawable.df1,
									R.drawable.df2,
									R.drawable.df3,
									R.drawable.df4,
									};

	/** 战机及武器名称 */
	public static int[] name={R.drawable.yehuo,R.drawable.leishen,R.drawable.huanying,
		R.drawable.zhanying,R.drawable.jiguanpao,R.drawable.zhuidaodan,R.drawable.jiguangpao,
		R.drawable.zhuizongpao};

	public static int[] yun = { R.drawable.yun1, R.drawable.yun2, };

	/** 选择关卡界面 */
	public static int[] MenuChooseMap = { R.drawable.m1yes,R.drawable.m2no, R.drawable.m3no, R.drawable.m4no,
										   R.drawable.line1, R.drawable.yes ,R.drawable.no, 
										   R.drawable.rail1,R.drawable.rail2,R.drawable.rail3,
										   R.drawable.rail4,R.drawable.red1,
										   R.drawable.line2,R.drawable.line3, R.drawable.line4, 
										   R.drawable.line5, R.drawable.line6, R.drawable.line7, 
										   R.drawable.line8,R.drawable.line9,R.drawable.line10, 
										   R.drawable.red2, R.drawable.red3, R.drawable.red4,
										   R.drawable.c1, R.drawable.c2, R.drawable.c3,
										   R.drawable.line11, R.drawable.line12,
										   R.drawable.line13, R.drawable.line14, 
									
									    R.drawable.z1help,R.drawable.z2help,
									    R.drawable.z3help,R.drawable.z4help,
									    R.drawable.sure,
									    R.drawable.xunzhang,R.drawable.shamozhiying,R.drawable.conglinfengbao,R.drawable.haidaojinghun,R.drawable.juntuanyaosai,
									   R.drawable.xzdtdi
			 };

	/** 各关地图 x y坐标 */
	public static int[][] MapXY = {
			{ 0, 0, },
			{ 525, 0, },
			{ 0, 225, },
			{ 537, 300, },
			{ 512, 0, },
			{ 78, 119, },
			{ 78, 119, },
			{ 125, 156, },
			{ 591, 94, },
			{ 399, 276, },
			{ 734, 362, },
			{ 125, 156, },
			{ 397, 221, }, 
			{ 164, 302, },
			{ 0, 317, },
			{ 567, 221, }, 
			{ 703, 311, },
			{ 951, 285, },
			{ 397, 214, }, 
			{ 576, 211, }, 
			{ 665, 312, }, 
			{ 591, 94, },
			{ 399, 276, },
			{ 734, 362, },
			{ 525, 0, },
			{ 0, 225, },
			{ 537, 300, },
			{ 565, 496, },
			{ 526, 588, },
			{ 710, 312, },
			{ 661, 375, },
	
	};

}
