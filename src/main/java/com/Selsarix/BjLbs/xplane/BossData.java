/*
 * Holds the fixed layout and art tables for the four boss fights, keyed by the map-type constants
 * desert 0, thicket 1, ocean 2 and fort 3, which serve as the first index of bullet_att. Every
 * table is a public static field, so all readers share one copy, and the fields that are not final
 * can be reassigned or edited in place by any caller. Coordinate tables hold int pairs and image
 * tables hold Android resource ids from R. The six barbette tables for the ocean boss (images,
 * sites and attack rows) each have one row per barbette type.
 */
package com.Selsarix.BjLbs.xplane;

import android.view.KeyEvent;

public class BossData {
	/**地图类型**/
	public static final int desert = 0;
	public static final int thicket = 1;
	public static final int ocean = 2;
	public static final int fort = 3;
	/**按键常量**/
	public static final int KEY_UP = KeyEvent.KEYCODE_DPAD_UP;
	public static final int KEY_DOWN = KeyEvent.KEYCODE_DPAD_DOWN;
	public static final int KEY_LEFT = KeyEvent.KEYCODE_DPAD_LEFT;
	public static final int KEY_RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT;
	public static final int KEY_OK = KeyEvent.KEYCODE_DPAD_CENTER;
	public static final int KEY_BACK = KeyEvent.KEYCODE_BACK;
	public static final int KEY_MENU=KeyEvent.KEYCODE_MENU;
	
	/**
	 * Indexed first by map type (desert 0 to fort 3), then by bullet kind, and each leaf is an int
	 * pair; desert and thicket have three kinds and ocean and fort have four, so a kind index of 3
	 * is only in range for ocean and fort.
	 */
	public static final int[][][] bullet_att={
		{{24,24},{24,24},{48,54}},              //沙漠
		{{10,8},{13,104},{13,104}},             //丛林
		{{48,54},{24,24},{24,24},{9,62}},       //海洋二期
		{{24,24},{24,24},{24,24},{24,24}}       //炮台
	};
	/**沙漠boss阻挡炸弹信息**/
	public static int[] desertboss_att={240,10,800,600,600};
	/**
	 * desert_site_random below also has three pairs, so one index below 3 is in range for both
	 * tables.
	 */
	public static int[][] desertboss_site={{85,45},{210,6},{267,126}};//左 中 右
	public static int[][] desert_site_random={{50,45},{220,15},{415,75}};
	/**
	 * Frames are ordered plain, _on, _hit, _hit_on by resource name, and the middle set keeps that
	 * order; the right set has five entries with an extra _deputy frame at index 1, so its indices
	 * 1 to 4 do not line up with the left and middle sets.
	 */
	public static Integer[] desert_image_left={R.drawable.desert_boss_left,R.drawable.desert_boss_left_on,R.drawable.desert_boss_left_hit,R.drawable.desert_boss_left_hit_on};
	public static Integer[] desert_image_middle={R.drawable.desert_boss,R.drawable.desert_boss_on,R.drawable.desert_boss_hit,R.drawable.desert_boss_hit_on};
	public static Integer[] desert_image_right={R.drawable.desert_boss_right,R.drawable.desert_boss_right_deputy,R.drawable.desert_boss_right_on,R.drawable.desert_boss_right_hit,R.drawable.desert_boss_right_hit_on};
	/**
	 * desert_b0 and desert_b1 hold three frames each and desert_b2 two; Data.EnemyBullet and
	 * Data.EnemyBullet1 list the same desert_b0 and desert_b1 ids, held as int rather than
	 * Integer.
	 */
	public static Integer[] desert_b0={R.drawable.desert_b0_0,R.drawable.desert_b0_1,R.drawable.desert_b0_2};
	public static Integer[] desert_b1={R.drawable.desert_b1_0,R.drawable.desert_b1_1,R.drawable.desert_b1_2};
	public static Integer[] desert_b2={R.drawable.desert_b2_0,R.drawable.desert_b2_1};
	public static int[][] desert_bullet_site={{37,169},{281,158},{157,124},{148,108}};//能量 炸弹 炸弹 导弹
	/**
	 * Has one pair fewer than desert_bullet_site; its three pairs follow that table's first three
	 * labels (energy, bomb, bomb), and no laser point is listed for the missile.
	 */
	public static int[][] desert_laser_site={{41,173},{287,168},{170,128}};//能量 炸弹 炸弹 
	public static Integer desert_laser=R.drawable.desert_laser;
	public static int[][] desert_site_left={{63,142},{82,134},{30,108},{78,77},{47,31},{88,14}};
	public static int[][] desert_site_right={{304,149},{288,109},{287,62},{256,40}};
	public static int[][] desert_site={{155,128},{193,97},{142,88}};
	/**丛林boss阻挡炸弹信息**/
	public static int[] thicketboss_att={193,-193,414,183,1000};
	public static Integer[] thicketboss_image={R.drawable.thicket_boss,R.drawable.thicket_boss_on,R.drawable.thicket_boss_hit,R.drawable.thicket_boss_hit_on};
	public static Integer[] thicket_b0={R.drawable.thicket_b0_0,R.drawable.thicket_b0_1,R.drawable.thicket_b0_2};
	public static Integer thicket_b1=R.drawable.thicket_b1;
	public static Integer thicket_b2=R.drawable.thicket_b2;
	public static int[] thicket_middle_up={190,65};
	public static int[] thicket_middle_down={190,92};
	public static int[] thicket_left={130,158};
	public static int[] thicket_right={255,158};
	/**
	 * Nine pairs, kept apart from the four single-point thicket_* arrays above.
	 */
	public static int[][] thicket_site={{152,136},{260,136},{120,70},{300,70},{43,33},{84,33},{331,33},{372,33},{206,91}};
	public static Integer[] bomb_image = {R.drawable.huomiao,R.drawable.maoyan,R.drawable.mid_bob,R.drawable.big_bob};
	/**海洋boss阻挡炸弹信息**/
	public static int[] oceanboss_att={975,0,1396,187};
	public static Integer oceanboss_image=R.drawable.barbette_ship;
	/**
	 * Six rows, one per barbette type, each ordered plain, _on, _hit with no _hit_on frame, so a
	 * fourth-state index that is valid for the desert, thicket or fort frame sets is out of range
	 * here.
	 */
	public static Integer[][] barbette_image={{R.drawable.barbette0,R.drawable.barbette0_on,R.drawable.barbette0_hit},
		                                    {R.drawable.barbette1,R.drawable.barbette1_on,R.drawable.barbette1_hit},
		                                    {R.drawable.barbette2,R.drawable.barbette2_on,R.drawable.barbette2_hit},
		                                    {R.drawable.barbette3,R.drawable.barbette3_on,R.drawable.barbette3_hit},
		                                    {R.drawable.barbette4,R.drawable.barbette4_on,R.drawable.barbette4_hit},
		                                    {R.drawable.barbette5,R.drawable.barbette5_on,R.drawable.barbette5_hit}};
	/**
	 * Row i lists every spot for barbette type i, matching barbette_image's six rows; the rows
	 * hold 2, 5, 6, 1, 2 and 1 positions, 17 in total.
	 */
	public static int[][][] barbette_site={{{810,35},{891,35}},
		                                   {{173,66},{241,66},{732,71},{1288,61},{1333,61}},
		                                   {{312,123},{369,127},{971,127},{1022,140},{1070,140},{1197,134}},
		                                   {{647,123}},
		                                   {{573,120},{1113,124}},
		                                   {{528,119}}};
	/**
	 * All 11 pairs also appear in barbette_site, sorted by x: {647,123} is type 3's only spot,
	 * while {810,35} and {891,35} are type 0's; the six spots at x 173, 241, 312, 369, 528 and 573
	 * are left out.
	 */
	public static int[][] ocean_bomb_site={{647,123},{732,71},{810,35},{891,35},{971,127},{1022,140},{1070,140},{1113,124},{1197,134},{1288,61},{1333,61}};
	/**
	 * Held as int[][] rather than Integer like the image arrays above: three rows of three frames,
	 * while ocean_boss_water_hua is a separate five-frame list.
	 */
	public static int[][] ocean_boss_water={{R.drawable.ocean_boss1_2,R.drawable.ocean_boss1_3,R.drawable.ocean_boss1_4},
		                                    {R.drawable.ocean_boss2_2,R.drawable.ocean_boss2_3,R.drawable.ocean_boss2_4},
		                                    {R.drawable.ocean_boss3_2,R.drawable.ocean_boss3_3,R.drawable.ocean_boss3_4}};
	public static int[] ocean_boss_water_hua={R.drawable.ocean_boss5_2,R.drawable.ocean_boss5_3,R.drawable.ocean_boss5_4,R.drawable.ocean_boss5_5,R.drawable.ocean_boss5_6};
/**
 * 炮弹攻击范围 速度范围 变化范围 以及权重
 */
	public static int[][] barbette_att={{75,150,300,500,4,1},
		                                {28,72,50,200,3,0},
		                                {21,25,20,100,3,0},
		                                {41,63,200,200,3,1},
		                                {34,46,100,300,3,0},
		                                {39,59,80,200,3,0}};
	public static Integer ocean_b0=R.drawable.ocean_b0;
	/**炮台bossd的炸弹信息**/
	public static int[] fortboss_att={350,-452,93,96,1000};
	/**
	 * Five pairs, with x running from 50 to 660; fort_site below also holds five pairs.
	 */
	public static int[][] fort_site_random={{50,0},{350,0},{660,0},{50,80},{660,80}};
	public static Integer[] fortboss_image={R.drawable.fort_boss,R.drawable.fort_boss_on,R.drawable.fort_boss_hit,R.drawable.fort_boss_hit_on};
	/**
	 * A second fort frame set of four ids, in the same four-slot shape as fortboss_image, so one
	 * state index is in range for both.
	 */
	public static Integer[] fortboss_image_ceji={R.drawable.ceji,R.drawable.ceji1,R.drawable.cejihuai,R.drawable.cejihuai1};
	public static int[][] fort_site={{26,179},{268,179},{145,133},{94,301},{197,302}};
	/**
	 * Sixteen entries, each holding two int pairs, so a randomly chosen entry index must stay
	 * below 16.
	 */
	public static int[][][] fort_bomb_site={{{146,280},{263,81}},
		                                    {{78,200},{124,94}},
		                                    {{206,251},{254,124}},
		                                    {{64,126},{166,95}},
		                                    {{154,247},{224,194}},
		                                    {{22,98},{211,80}},
		                                    {{185,230},{220,101}},
		                                    {{34,162},{151,60}},
		                                    {{123,225},{189,154}},
                                            {{46,199},{115,38}},
                                            {{118,247},{164,96}},
                                            {{282,103},{92,18}},
                                            {{252,177},{137,144}},
                                            {{89,163},{181,36}},
                                            {{275,142},{123,94}},
                                            {{72,69},{192,20}}};
	
	
}
