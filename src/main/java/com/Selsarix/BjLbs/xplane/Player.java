package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.KeyEvent;

import com.Selsarix.BjLbs.sprite.MyAnimation;
import com.Selsarix.BjLbs.sprite.SAXService;

import java.util.Vector;

/************************************************************************
 * 玩家飞机类
 ***********************************************************************/

public class Player extends Position {

	int mm;

	/**
	 * Death explosion, built in CreatePlayer from the parsed animation data with the argument 10.
	 * diaoXue shows it at the plane's centre when hp runs out, so CreatePlayer has to run before
	 * the plane can take a hit.
	 */
	public DongHuaAll DeadAni;
	/**
	 * Player和Game交叉引用. In playerBulletCollideBoss3 the hit boxes and damage read this field,
	 * while the target checks read the gm parameter. Hits only land on the boss that gm steers
	 * toward when both refer to the same Game.
	 */
	public Game game;
	/**
	 * Android context used by every bitmap and animation load and passed to each new Bullet and
	 * Missile; it is set once in the constructor.
	 */
	public Context context;
	/**
	 * Sized from Data.PlayerIndex in CreatePlayer, but only the straight and banked frames of the
	 * current PlayerState are loaded, so every other entry stays null and drawing for a different
	 * state than the one loaded would meet null frames.
	 */
	public Bitmap[] imgPlayer;		// 玩家飞机图
	public Bitmap[] imgPlayerYinYing;// 玩家飞机阴影图
	/**
	 * Two flame frames, replaced by each CreatePlayer call with the colour set for the current
	 * state; DrawPlayerFire steps FireIndex through them.
	 */
	public Bitmap[] imgFire;		// 尾焰
	/**
	 * Reallocated on every CreateBullet call; only PlayerState 0 fills it, at indexes 0 to 2, and
	 * the spread patterns read those three.
	 */
	public Bitmap[] imgBullet; // 子弹
	/**
	 * Loaded only by CreateBullet in PlayerState 1 and used for every shell CreatePlayerBullet
	 * makes in that state.
	 */
	public Bitmap imgBullet2;//航道炮弹, 第二种子弹图片
	public Bitmap u23Paodan;
	public Bullet[] bullet; // 子弹数组
	public Bullet[][] bullet4;
	/**
	 * Only PlayerState 0 and 1 add to this list, through CreatePlayerBullet. playerBulletLogic
	 * moves and culls it every frame, and the boss hit methods remove bullets that land, always
	 * stepping the loop index back after a removal so the bullet that slides into that slot is not
	 * skipped.
	 */
	public Vector<Bullet> bu;  //多颗子弹, 玩家飞机发的子弹 (我方飞机子弹队列)
	/**
	 * Allocated in the constructor with missile_geshu slots but filled by Init, so no element may
	 * be touched before Init runs. Slots are reused: a salvo revives a dead slot by setting
	 * isLive, a fresh heading and the plane's position.
	 */
	public Missile[] missile; // 飞弹, 追踪导弹
	/**
	 * Created in CreatePlayer for PlayerState 3 as 3 rows of 10 reusable slots, with feidan_loop
	 * choosing the column. Row 1 always carries the right-hand shot; row 0 is the centre shot
	 * except at BulletType 1, where it is the left one; row 2 is the left shot at BulletType 2 and
	 * 3.
	 */
	public Missile[][] missile_player4; // 飞弹, 发射槽 (飞机发射子弹显示地方)
	/**
	 * 追踪导弹的总数. It bounds the missile loops (the state 1 update and the boss hit tests)
	 * instead of missile.length, so missile must hold at least this many entries.
	 */
	public int missile_geshu = 8; // 导弹个数
	/**
	 * Frames for the state 3 shots, loaded in CreatePlayer and handed to each Missile built for
	 * missile_player4.
	 */
	public Bitmap player_bullet_img;
	public Bitmap player_bullet_img2;
	
	public Bitmap textIm;
	/**
	 * Nine laser frames, loaded by CreateBullet in PlayerState 2; jiguang is built from them.
	 */
	Bitmap[] img_bullet2;
	/**
	 * Laser beam animation, built only in PlayerState 2. Besides the frames, its enemyy field is
	 * where the beam ends: each laser pass sets it to 0 and then moves it down to the part the
	 * beam strikes, and the hit tests and DrawPlayerBullet both read it.
	 */
	public MyAnimation jiguang;	//激光
	Paint p;
	/**
	 * One Matrix shared by every mirrored draw. Each use begins with setScale(-1, 1), which
	 * replaces whatever transform it held, so nothing carries over from the previous draw.
	 */
	public Matrix matrix;
	/**
	 * Direction flags. keyDown sets one at a time and only while isDraw, keyUp clears all four
	 * together, keyEvent moves by them, and the draw methods pick banked frames and flame offsets
	 * from left and right. left is tested before right everywhere, so with both set the plane
	 * draws as banking left.
	 */
	public boolean right = false;
	public boolean down;
	public boolean left;
	public boolean up;

	/**
	 * Index of the current flame frame; DrawPlayerFire advances it on each call and wraps at
	 * imgFire.length, so with two frames it goes 0, 1, 0, 1.
	 */
	public int FireIndex;
	/**
	 * Call counter for CreatePlayerBullet: a volley leaves when it reaches 6 and it then drops
	 * back to 0, so shots leave on every sixth call.
	 */
	long Timer = 0;
	long time;
	public int time1;
	public long startTime;

	/**
	 * Hit points. Init sets 1, so the first hit diaoXue accepts brings it to 0 and ends the life.
	 */
	int hp;
	int iUnrivalledTime;
	int bullet_time;

	public int bullet_loop;
	/**
	 * Has a different meaning in two states. In PlayerState 1 it counts frames up to 20 between
	 * missile salvos; in PlayerState 3 it is the column of missile_player4 used by the next
	 * launch, running 0 to 9. Init sets it to 0.
	 */
	public int feidan_loop;
	/**
	 * Holds 20, the number playerBulletLogic compares feidan_loop with in state 1, but that
	 * comparison is written as the literal 20, so editing this field alone does not change the
	 * salvo interval.
	 */
	public final int feidan_Time = 20;
	/**
	 * 玩家飞机状态: 0 散弹炮 1追踪导弹 2激光炮 3四方交叉. In playerBulletPengBoss4 only 0 and 1 run
	 * the boss hit tests, and only 1 also runs the missile tests.
	 */
	int PlayerState;
	int loop;

	int num;
	/**
	 * Flame offsets that DrawPlayerFire recomputes from the bank direction on every call; state 0
	 * reads only change_xR, states 1 and 3 read both.
	 */
	public int change_xL; //子弹改变数值
	public int change_xR; //子弹改变数值
	/**
	 * True while no bomb effect is running. playerLogic clears it when the bomb flash ends and
	 * sets it again when the effect reports isOver. FangDaZhao and diaoXue both require it, so
	 * during the effect no second bomb can start and hits are not counted.
	 */
	public boolean isBaoxian = true;
	/**
	 * Cleared by diaoXue when the plane dies. While false the plane does not fire, ignores
	 * direction and bomb keys, launches no missiles, and its laser is neither updated nor drawn;
	 * Init sets it back to true.
	 */
	public boolean isDraw = true;
	/**
	 * While true the plane fires no guns and launches no missiles in states 1 and 3, and the laser
	 * is not drawn; Init clears it.
	 */
	public boolean xiaoshi; //是否被击中
	/**
	 * Cleared at the start of each laser pass and set by any laser hit that moves the beam end;
	 * DrawPlayerBullet paints the impact sprite only while it is true.
	 */
	public boolean isjizhong;//是否有敌机碰撞到激光 (Boss: 是否击中Boss)
	boolean bwudi; //无敌
	public boolean Baoxianwudi; // 爆炸无敌

	public final int faSheLoop = 2;

	/**
	 * w, h and bullet2_w size the laser box used in every check of playerBulletPengBossLeftJG,
	 * playerBulletPengBossRightJG and playerBulletPengBossMiddleJG. Its left edge is x + (w /
	 * 1.6) / 2, so w = 160 gives x + 50. Its width is bullet2_w / 2 in integer division, so 15
	 * gives 7. Its top is jiguang.enemyy and its height is Tools.scaleY(y) - h.
	 */
	int w; //玩家宽度
	/**
	 * Height of the current straight frame, set in CreatePlayer. keyEvent keeps h / 1.5f above the
	 * bottom edge, the bombs and death effect use it for the plane's middle, and the laser box
	 * height is Tools.scaleY(y) - h.
	 */
	int h;

	/**
	 * Round-robin index into the ocean boss's active barbette list. playerBulletPengBossAll and
	 * playerBulletCollideBoss3 both advance it, once for each live missile on each call, and wrap
	 * it to 0 past the end of the list.
	 */
	public int ooob_loop;

	/**
	 * Set to end a level: logic then lifts the plane by speed every frame and, once y is -200 or
	 * less, clears this flag and hands the results to Game, so the hand-over happens once.
	 */
	public boolean moveOver;

	/**
	 * Missiles per salvo. A salvo only fires when this is above 1, and changeXianShi lays out 2 or
	 * 4. Salvos alternate between two groups of this size, slots 0 to n-1 and n to 2n-1, so twice
	 * this value must stay within missile_geshu (8). CreatePlayer for state 1 and a death in state
	 * 1 set it to 0.
	 */
	public int missile_xianshi;//追踪导弹发射数量
	//爆闪
	public BaoXian baoxian;
	/**
	 * Six bomb effects for PlayerState 1, built with i × 60 (0, 60, ... 300) as their fourth
	 * argument; playerLogic and DrawplayerBaoxian drive all six together.
	 */
	public BaoXian[] baoxians;//覆盖全屏的爆炸
	/**
	 * Bomb artwork per state: set 1 for state 0, set 3 for state 2, set 2 for state 3, and set 4
	 * (plane picture, animation frame and shell) for state 1; CreatePlayer loads only the set for
	 * the current state.
	 */
	public Bitmap[] baoXian1_img;//大招图片1
	public Bitmap[] baoXian1_img_2;//大招图片2
	public Bitmap[] baoXian2_img;
	public Bitmap[] baoXian2_img_2;//大招图片2
	public Bitmap[] baoXian3_img;
	public Bitmap baoXian4_img;
	public Bitmap[] baoXian4_img_sax;
	public Bitmap baoXian4_img_zidan;

	// 全屏爆炸剩余次数
	int bx = 3;
	int max_bx = 3;
	/**
	 * Score. Laser kills add 200, 300 or 500 through gm.player.fen; InitMing resets it to 0.
	 */
	int fen = 0;
	/**
	 * Power level 0 to 3 that picks the gun pattern, the laser width and the state 3 launch
	 * layout. A death resets it to 0, and logic stores it in gm.success_num[4] at the end of a
	 * level. A value above 3 fires nothing in CreatePlayerBullet.
	 */
	int BulletType = 0;//子弹种类 (0为普通)
	public Bitmap imageBullet;
	/**
	 * Animation parser created in CreatePlayer; DeadAni and lightDa are built from it in every
	 * state, and jizhong in state 2.
	 */
	public SAXService saxService;
	public boolean hass;

	/**
	 * Lives. InitMing sets 5 and diaoXue takes one for each accepted hit; logic starts the revive
	 * dialog while it is below 1 and game.State is 0.
	 */
	int ming;

	/**
	 * Has a different meaning in two states. In PlayerState 1 it picks the group of missile slots
	 * for the next salvo (0 or 1) and rises after every 20-frame cycle; in PlayerState 3 it counts
	 * frames up to 4 between launches.
	 */
	public int feidan_2;

	public Bitmap[][] fang;
	// 激光爆炸的坐标
	public float light_x;
	public float light_y;
	//激光封包
	public MyAnimation lightDa;
	public boolean isLight; // 激光动画是否正在播放
	public Bitmap[] lightDa_img;
	public Bitmap[] jizhonga;
	/**
	 * Impact sprite at the laser's end, built in CreatePlayer for state 2; it advances one step
	 * for each beam hit that moves the beam end, so several hits in one frame advance it several
	 * steps.
	 */
	public MyAnimation jizhong;	//集中  准星
	/**
	 * Frame counter used only in PlayerState 1: on each even count playerBulletLogic calls
	 * CreateBullet again.
	 */
	public int faSheTime;//子弹发射间隔

	/**
	 * Counts lock attempts by state 3 shots. When the count reaches the enemy count every enemy's
	 * lock is released and the count restarts, so new shots are not left without targets once each
	 * enemy has been claimed.
	 */
	public int enemy_all_num;

	/**
	 * Ocean boss barbette last picked by the round robin; any missile without a target takes it.
	 * It keeps its value between calls, including when the list has emptied.
	 */
	public OceanBossBarbette ob;

	/**
	 * Laser width for the current power level: 16, 32, 40 or 56 for BulletType 0 to 3.
	 * CreatePlayerBullet sets it every sixth frame in state 2, so it is 0 until the first volley
	 * and follows a power change within six frames.
	 */
	int bullet2_w;// 子弹宽度
	public long startTimet;
	public int temp_x;

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param game
	 */
	public Player(Context context, Game game) {
		// Only containers are made here; images come from CreatePlayer and CreateBullet, and the
		// missiles themselves from Init.
		this.context = context;
		this.game = game;
		p = new Paint();
		bu = new Vector<Bullet>();
		matrix = new Matrix();

		// The length is fixed here from missile_geshu, 8; its slots stay null until Init.
		missile = new Missile[missile_geshu];
	}

	/**
	 * 初始化生命数
	 */
	public void InitMing() {
		// Resets the values that outlast a single life: Init leaves lives, score, bombs and power
		// level untouched, so a new game needs this call as well as Init.
		ming = 5;
		fen = 0;
		bx = 3;
		BulletType = 0;
		
	}

	/**
	 * 初始化玩家数据
	 */
	public void Init() {
		// Readies the plane for a fresh life at its start position; enemy_all_num restarts the
		// state 3 lock count.
		enemy_all_num = 0;
		/**
		 * 初始化玩家飞机数据
		 */
		moveOver = false;
		// Shown, no bomb effect pending, not xiaoshi, and both invulnerability flags cleared.
		isDraw = true;
		isBaoxian = true;
		xiaoshi = false;
		bwudi = false;
		Baoxianwudi = false;

		// All movement flags cleared so the new plane starts still.
		right = false;
		left = false;
		down = false;
		up = false;

		hp = 1;
		
		/**
		 * 初始化玩家飞机位置
		 */
		x = 366;
		y = 410;
		// Pixels per frame, both for keyEvent and for the climb out at the end of a level.
		speed = 10;
		// Counters restart at 0, so the first volley leaves on the sixth frame and the first state
		// 1 salvo on the twentieth.
		Timer = 0;
		time = 0;
		bullet_loop = 0;
		feidan_loop = 0;
		feidan_loop = 0;

		iUnrivalledTime = 0;

		// 初始化飞弹的X.Y坐标
		for (int i = 0; i < missile_geshu; i++) {
			missile[i] = new Missile(context);
			missile[i].x_missile = (int) x;
			missile[i].y_missile = (int) y;
		}
		// Reapplies the horizontal offsets for the current salvo size to the new missiles.
		changeXianShi();
	}

	/*
	 * 改变导弹显示的位置
	 */
	public void changeXianShi() {
		// Sets each missile's offset from the plane for the salvo size. A salvo uses slots
		// feidan_2 × n to feidan_2 × n + n - 1: with n = 2 the pairs 0-1 and 2-3 get offsets 0 and
		// 60; with n = 4 the slots 0-3 and 4-7 both get 0, 60, 10 and 50. Other sizes leave offx
		// unchanged, and a change of missile_xianshi needs another call.
		switch (missile_xianshi) {
		case 2:
			missile[0].offx = 0;
			missile[1].offx = 60;
			missile[2].offx = 0;
			missile[3].offx = 60;
			missile[4].offx = 20;
			missile[5].offx = 40;
			missile[6].offx = 30;
			missile[7].offx = 50;
			break;
		case 4:
			missile[0].offx = 0;
			missile[1].offx = 60;
			missile[2].offx = 10;
			missile[3].offx = 50;
			missile[4].offx = 0;
			missile[5].offx = 60;
			missile[6].offx = 10;
			missile[7].offx = 50;
			break;

		default:
			break;
		}

	}

	/**
	 * 画玩家飞机火焰
	 * 
	 * @param g
	 */
	public void DrawPlayerFire(Canvas g) {
		/**
		 * 在玩家飞机下方画火焰
		 */

		switch (PlayerState) {
		// One flame under the plane. Offsets here are scaled by 1.5 / 1.6: flying straight it sits
		// at x + 28 × 0.9375 = x + 26.25, and banking right moves it to x + 30 × 0.9375 = x +
		// 28.125.
		case 0:
			/**
			 * 画火焰
			 */
			if (left) {
				change_xR = 0;
			} else if (right) {
				change_xR =2;
			} else {
				change_xR = 0;
			}
			// The frame is advanced and wrapped before drawing, so every call shows the next flame
			// frame.
			FireIndex++;
			if (FireIndex > imgFire.length - 1) {
				FireIndex = 0;
			}
			Tools.drawBitmap(g, imgFire[FireIndex], x
					+ ((28 + change_xR) )*1.5f/1.6f, y + 60, null);
			break;
		// Laser plane: one flame at a fixed spot; 24.375 is 26 × 1.5 / 1.6, the same scaling the
		// other cases apply.
		case 2:
			FireIndex++;
			if (FireIndex > imgFire.length - 1) {
				FireIndex = 0;
			}

			Tools.drawBitmap(g, imgFire[FireIndex], x
					+ 24.375f, y + 54, null);

			break;
		// Two flames. Flying straight they sit at (33 - 14) × 0.9375 ≈ 17.8 and (33 + 14) × 0.9375
		// ≈ 44.1 from x; banking swaps the offsets for 5 and 6, which puts the two flames closer
		// together.
		case 1:
			if (left) {
				change_xR = 6;
				change_xL = 5;
			} else if (right) {
				change_xR = 5;
				change_xL = 6;
			} else {
				change_xR = 14;
				change_xL = 14;
			}
			FireIndex++;
			if (FireIndex > imgFire.length - 1) {
				FireIndex = 0;
			}
			Tools.drawBitmap(g, imgFire[FireIndex], x
					+ ((33 - change_xL)*1.5f/1.6f), y + 53, null);

			Tools.drawBitmap(g, imgFire[FireIndex], x
					+ ((33 + change_xR)*1.5f/1.6f), y + 53, null);

			break;

		// Four-way plane: two flames drawn higher, at y + 32. DrawPlayer calls this after drawing
		// the plane in this state, so these flames paint over the plane rather than under it.
		case 3:
			if (left) {
				change_xR = 6;
				change_xL = 16;
			} else if (right) {
				change_xR = 16;
				change_xL = 6;
			} else {
				change_xR = 23;
				change_xL = 23;
			}
			FireIndex++;
			if (FireIndex > imgFire.length - 1) {
				FireIndex = 0;
			}
			Tools.drawBitmap(g, imgFire[FireIndex], x
					+ ((42 - change_xL)*1.5f/1.6f), y + 32, null);
			Tools.drawBitmap(g, imgFire[FireIndex], x
					+ ((42 + change_xR)*1.5f/1.6f), y + 32, null);

			break;
		default:
			break;

		}

	}

	/**
	 * 创建飞机
	 */
	public void CreatePlayer() {
		// Loads only what the current PlayerState needs, so PlayerState must be set first. The
		// parser, death explosion and bomb flash are made in every state; w and h come from the
		// state's straight frame and keep their old values for any state outside 0 to 3.
		saxService = new SAXService(context);
		DeadAni = new DongHuaAll(saxService,10);
		// 飞机时，绘制飞机
		imgPlayer = new Bitmap[Data.PlayerIndex.length];
		imgPlayerYinYing = new Bitmap[Data.PlayerIndexyinying1.length];
		
		// Bomb flash common to all states; it is created already finished (isOver true) so that
		// FangDaZhao may start it.
		lightDa_img = new Bitmap[1];
		lightDa_img[0] = DpcBitMap.readBitMap(context, R.drawable.dazha_light);
		lightDa = saxService.AniService(lightDa_img,
				R.raw.dazha_light);
		lightDa.isCirculate = false;
		lightDa.isOver = true;

		System.out.println("player:" + PlayerState);
		switch (PlayerState) {
		case 0:

			imgPlayer[0] = DpcBitMap.readBitMap(context, Data.PlayerIndex[0]);
			imgPlayer[4] = DpcBitMap.readBitMap(context, Data.PlayerIndex[4]);
			imgPlayerYinYing[0] = DpcBitMap.readBitMap(context,
					Data.PlayerIndexyinying1[0]);
			imgPlayerYinYing[1] = DpcBitMap.readBitMap(context,
					Data.PlayerIndexyinying1[1]);
			
			//大招
			baoXian1_img=new Bitmap[1];
			baoXian1_img[0] = DpcBitMap.readBitMap(context, R.drawable.dazhao2_1);
			baoXian1_img_2=new Bitmap[3];
			baoXian1_img_2[0] = DpcBitMap.readBitMap(context, R.drawable.dazhao2_2);
			baoXian1_img_2[1] = DpcBitMap.readBitMap(context, R.drawable.dazhao2_3);
			baoXian1_img_2[2] = DpcBitMap.readBitMap(context, R.drawable.dazhao2_4);
			// State 0 bomb effect with 1 as its last argument; states 2 and 3 pass 3 and 2 with
			// their own art.
			baoxian = new BaoXian(context, baoXian1_img,baoXian1_img_2, 1);
			
			// Flame frames for this state; w and h are then taken from the straight frame and read
			// by keyEvent, the laser box and every centre calculation.
			imgFire = new Bitmap[2];
			// 尾迹
			imgFire[0] = DpcBitMap.readBitMap(context, R.drawable.readl1);
			imgFire[1] = DpcBitMap.readBitMap(context, R.drawable.readl2);
			w = imgPlayer[0].getWidth(); // 玩家宽度
			h = imgPlayer[0].getHeight(); // 玩家高度
			break;

		case 1:
			// Salvos stay off until missile_xianshi is raised above 1.
			missile_xianshi = 0;

			imgPlayer[1] = DpcBitMap.readBitMap(context, Data.PlayerIndex[1]);
			imgPlayer[6] = DpcBitMap.readBitMap(context, Data.PlayerIndex[6]);
			imgPlayerYinYing[2] = DpcBitMap.readBitMap(context,
					Data.PlayerIndexyinying1[2]);
			imgPlayerYinYing[3] = DpcBitMap.readBitMap(context,
					Data.PlayerIndexyinying1[3]);
			
			//大招
			baoXian4_img=DpcBitMap.readBitMap(context, R.drawable.player2);
			baoXian4_img_sax=new Bitmap[1];
			baoXian4_img_sax[0]=DpcBitMap.readBitMap(context, R.drawable.dazhao4);
			baoXian4_img_zidan=DpcBitMap.readBitMap(context, R.drawable.u23paodan);
			
			// Six copies placed i × 60 apart; this state makes no single baoxian.
			baoxians = new BaoXian[6];
			for (int i = 0; i < baoxians.length; i++) {
				baoxians[i] = new BaoXian(context, baoXian4_img_sax,baoXian4_img, i*60,baoXian4_img_zidan);
			}
			
			imgFire = new Bitmap[2];
			// 尾迹
			imgFire[0] = DpcBitMap.readBitMap(context, R.drawable.fire_green1);
			imgFire[1] = DpcBitMap.readBitMap(context, R.drawable.fire_green2);
			w = imgPlayer[1].getWidth(); // 玩家宽度
			h = imgPlayer[1].getHeight(); // 玩家高度

			break;

		case 2:// 激光发射
			// Impact sprite frames for the end of the beam; jizhong plays them.
			jizhonga = new Bitmap[4];
			jizhonga[0] = DpcBitMap.readBitMap(context,
					R.drawable.jiguang_jizhong1);
			jizhonga[1] = DpcBitMap.readBitMap(context,
					R.drawable.jiguang_jizhong2);
			jizhonga[2] = DpcBitMap.readBitMap(context,
					R.drawable.jiguang_jizhong3);
			jizhonga[3] = DpcBitMap.readBitMap(context,
					R.drawable.jiguang_jizhong4);
			jizhong = saxService.AniService(jizhonga,
					R.raw.jiguang_jizhong);

			imgPlayer[2] = DpcBitMap.readBitMap(context, Data.PlayerIndex[2]);
			imgPlayer[5] = DpcBitMap.readBitMap(context, Data.PlayerIndex[5]);
			imgPlayerYinYing[4] = DpcBitMap.readBitMap(context,
					Data.PlayerIndexyinying1[4]);
			imgPlayerYinYing[5] = DpcBitMap.readBitMap(context,
					Data.PlayerIndexyinying1[5]);

			//大招
			baoXian3_img=new Bitmap[3];
			baoXian3_img[0]=DpcBitMap.readBitMap(context, R.drawable.dazhao3);
			baoXian3_img[1]=DpcBitMap.readBitMap(context, R.drawable.dazhao3_1);
			baoXian3_img[2]=DpcBitMap.readBitMap(context, R.drawable.dazhao3_2);
			baoxian = new BaoXian(context, baoXian3_img, 3);
			
			imgFire = new Bitmap[2];
			// 尾迹
			imgFire[0] = DpcBitMap.readBitMap(context, R.drawable.fire_blue1);
			imgFire[1] = DpcBitMap.readBitMap(context, R.drawable.fire_blue2);
			w = imgPlayer[2].getWidth(); // 玩家宽度
			h = imgPlayer[2].getHeight(); // 玩家高度
			break;

		case 3:
			
			imgPlayer[3] = DpcBitMap.readBitMap(context, Data.PlayerIndex[3]);
			imgPlayer[7] = DpcBitMap.readBitMap(context, Data.PlayerIndex[7]);
			imgPlayerYinYing[6] = DpcBitMap.readBitMap(context,
					Data.PlayerIndexyinying1[6]);
			imgPlayerYinYing[7] = DpcBitMap.readBitMap(context,
					Data.PlayerIndexyinying1[7]);
			//大招
			baoXian2_img=new Bitmap[2];
			baoXian2_img_2=new Bitmap[2];
			baoXian2_img[0]=DpcBitMap.readBitMap(context,R.drawable.dz1_1);
			baoXian2_img[1]=DpcBitMap.readBitMap(context,R.drawable.dz1_4);
			baoXian2_img_2[0]=DpcBitMap.readBitMap(context,R.drawable.dz1_2);
			baoXian2_img_2[1]=DpcBitMap.readBitMap(context,R.drawable.dz1_3);
			baoxian = new BaoXian(context, baoXian2_img,baoXian2_img_2, 2);
			
			imgFire = new Bitmap[2];
			// 尾迹
			imgFire[0] = DpcBitMap.readBitMap(context, R.drawable.fire_zi1);
			imgFire[1] = DpcBitMap.readBitMap(context, R.drawable.fire_zi2);
			w = imgPlayer[3].getWidth(); // 玩家宽度
			h = imgPlayer[3].getHeight(); // 玩家高度
			//普通子弹
			player_bullet_img=DpcBitMap.readBitMap(context, R.drawable.t77_1);
			player_bullet_img2=DpcBitMap.readBitMap(context, R.drawable.t77_2);
			// Thirty shot slots, three rows of ten, all built now and reused for the rest of the
			// life.
			missile_player4=new Missile[3][10];
			for (int i = 0; i < missile_player4.length; i++) {
				for (int j = 0; j < missile_player4[i].length; j++) {
					missile_player4[i][j]=new Missile(context, player_bullet_img,player_bullet_img2);
				}
			}
			break;
		default:
			break;

		}

	}

	/**
	 * 创建玩家子弹
	 */
	public void CreateBullet() {
		// Reallocates imgBullet on every call, sized by Data.BulletType. In state 1
		// playerBulletLogic calls this every second frame, and only imgBullet2 is loaded again.
		imgBullet = new Bitmap[Data.BulletType.length];
		switch (PlayerState) {
		case 0:
			// Index 0 is the main stream, index 1 the side streams from power 2, index 2 the outer
			// streams at power 3.
			imgBullet[0] = DpcBitMap.readBitMap(context, Data.BulletType[0]);
			imgBullet[1] = DpcBitMap.readBitMap(context, Data.BulletType[1]);
			imgBullet[2] = DpcBitMap.readBitMap(context, Data.BulletType[2]);

			break;
		case 1:
			
			imgBullet2=DpcBitMap.readBitMap(context,R.drawable.u23paodan);

			break;
		// Laser: the nine frames become jiguang with its own parser. State 3 loads nothing here
		// because its shots carry their own images.
		case 2:
			img_bullet2 = new Bitmap[9];
			img_bullet2[0] = DpcBitMap.readBitMap(context, R.drawable.a1a);
			img_bullet2[1] = DpcBitMap.readBitMap(context, R.drawable.a1b);
			img_bullet2[2] = DpcBitMap.readBitMap(context, R.drawable.a1c);
			img_bullet2[3] = DpcBitMap.readBitMap(context, R.drawable.a1d);
			img_bullet2[4] = DpcBitMap.readBitMap(context, R.drawable.a1e);
			img_bullet2[5] = DpcBitMap.readBitMap(context, R.drawable.a1f);
			img_bullet2[6] = DpcBitMap.readBitMap(context, R.drawable.a1g);
			img_bullet2[7] = DpcBitMap.readBitMap(context, R.drawable.a1h);
			img_bullet2[8] = DpcBitMap.readBitMap(context, R.drawable.a1i);

			jiguang = new SAXService(context).AniService(img_bullet2, R.raw.jiguang);
			break;
		default:
			break;

		}

	}


	/**
	 * 玩家主逻辑
	 */
	public void logic(Game gm) {
		// 调整玩家飞机位置

		if (isDraw && !xiaoshi && !gm.yuJing) {
			// Firing needs the plane shown, xiaoshi false and no gm.yuJing; playerBulletLogic
			// still runs either way, so shots already in flight keep moving and hitting.
			CreatePlayerBullet();
		}
		playerBulletLogic(gm);
		// Level-end climb. From the start y of 410 at speed 10 the plane passes -200 after 61
		// frames; then power and bombs go into gm.success_num, State becomes 3, jiSuanFen and
		// creatBlack run and sound 8 plays, once, because moveOver is cleared first.
		if (moveOver) {
			this.y -= speed;
			if (this.y <= -200) {
				moveOver = false;
				gm.success_num[4] = this.BulletType;
				gm.success_num[6] = this.bx;
				gm.State = 3;
				gm.jiSuanFen();
				gm.creatBlack();
				if (MenuView.szA1) {
					if (GameView.po != null)
						GameView.po.Sound(8);

				}
			}
		}
		
		// Out of lives: sound 7 and the revive dialog are triggered through the game field rather
		// than gm, on every call while ming is below 1 and game.State stays 0.
		if (ming < 1 && game.State == 0) {
			if (MenuView.szA1) {
				if (GameView.po != null)
					GameView.po.Sound(7);

			}
			game.showFuHuoDialog();
		}
		// Movement comes last, so shots made this frame start from where the plane was before it
		// moved.
		keyEvent();

	}


	 /**
	  * 按子弹种类创建子弹 并添加到 bu 里
	  */
	 public void CreatePlayerBullet() 
	 {
		 // Called each frame the plane may fire; Timer counts those calls.
		 Timer = Timer + 1;

		 // 每6次调用发射一次
		 if (Timer >= 6) 
		 {
			 // State 0 spread: BulletType 0 makes 3 bullets from Data.XY1, 1 makes 6 from XY2, 2
			 // makes 9 (3 from XY1 and 6 from XY2 on image 1), and 3 makes 15 by adding 6 from XY3
			 // on image 2.
			 if (PlayerState == 0) {
				 if (MenuView.szA1 && GameView.po != null) 
				 {
					 GameView.po.Sound(0);
				 }
				 switch (BulletType) 
				 {
				 // The horizontal shift from x + XY1[i][0] is -43 banking left, +11 banking right
				 // and -16 flying straight, so a bank moves the stream 27 pixels to that side.
				 case 0:
					 for (int i = 0; i < 3; i++) 
					 {
						 if ( left ) 
						 {
							 bu.addElement(new Bullet(imgBullet[0], x
									 + Data.XY1[i][0] - 41 - 2, y + Data.XY1[i][1],
									 0, 0, 0, 2, 25, 1, context));
						 } 
						 else if (right) 
						 {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY1[i][0] + 13 - 2,
									 y + Data.XY1[i][1], 0, 0, 0, 2, 25, 1, context));
						 }
						 else 
						 {
							 bu.addElement(new Bullet(imgBullet[0], x + Data.XY1[i][0] - 14 - 2,
									 y + Data.XY1[i][1], 0, 0, 0, 2, 25, 1, context));
						 }
					 }
					 break;
				 // Six from XY2. Slots 0 to 2 shift -37 banking left, +17 banking right and -16
				 // straight.
				 case 1:
					 for (int i = 0; i < 3; i++) 
					 {
						 if (left) 
						 {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY2[i][0] - 25 - 14+7-7+2, y
									 + Data.XY2[i][1], 0, 0, 0, 2, 25, 1, context));
						 } 
						 else if (right) 
						 {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY2[i][0] - 20 + 14+7+7+7+2, y
									 + Data.XY2[i][1], 0, 0, 0, 2, 25, 1, context));
						 } 
						 else 
						 {
							 bu.addElement(new Bullet( imgBullet[0], x
									 + Data.XY2[i][0] - 14 - 2, y + Data.XY2[i][1],
									 0, 0, 0, 2, 25, 1, context));
						 }
					 }
					 // Slots 3 to 5 shift -45 left, +17 right and -14 straight.
					 for (int i = 3; i < 6; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY2[i][0] - 25 - 14+7-7+2
									 - 8, y + Data.XY2[i][1], 0, 0, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY2[i][0] - 20 + 14+7+7+7+2,
									 y + Data.XY2[i][1], 0, 0, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(imgBullet[0],
									 x + Data.XY2[i][0] - 14, y
									 + Data.XY2[i][1], 0, 0, 0, 2, 25, 1, context));
						 }
					 }
					 break;
				 // Power 2: the XY1 stream without the extra 2 pixels of power 0 (-41, +13, -14),
				 // then both XY2 groups on imgBullet[1] with different fourth and fifth Bullet
				 // arguments for slots 0 to 2 and 3 to 5.
				 case 2:
					 for (int i = 0; i < 3; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[0], x
									 + Data.XY1[i][0] - 41, y + Data.XY1[i][1],
									 0, 0, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY1[i][0] + 13,
									 y + Data.XY1[i][1], 0, 0, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY1[i][0] - 14,
									 y + Data.XY1[i][1], 0, 0, 0, 2, 25, 1, context));
						 }
					 }
					 for (int i = 0; i < 3; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[1],
									 x + Data.XY2[i][0] - 25 - 14+7-7+2, y
									 + Data.XY2[i][1], 1, 1, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[1], x + Data.XY2[i][0] - 20 + 14+7+7+7+2,
									 y + Data.XY2[i][1], 1, 1, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet[1], x + Data.XY2[i][0] - 14 - 2,
									 y + Data.XY2[i][1], 1, 1, 0, 2, 25, 1, context));
						 }
					 }
					 for (int i = 3; i < 6; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[1],
									 x + Data.XY2[i][0] - 25 - 14+7-7+2 - 8, y
									 + Data.XY2[i][1], 2, 1, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[1], x + Data.XY2[i][0] - 20 + 14+7+7+7+2,
									 y + Data.XY2[i][1], 2, 1, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(imgBullet[1],
									 x + Data.XY2[i][0] - 14, y
									 + Data.XY2[i][1], 2, 1, 0, 2, 25, 1, context));
						 }
					 }
					 break;
				 // Power 3 repeats everything of power 2 and adds the XY3 streams on imgBullet[2].
				 case 3:
					 for (int i = 0; i < 3; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[0], x
									 + Data.XY1[i][0] - 41, y + Data.XY1[i][1],
									 0, 0, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY1[i][0] + 13,
									 y + Data.XY1[i][1], 0, 0, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet[0], x + Data.XY1[i][0] - 14,
									 y + Data.XY1[i][1], 0, 0, 0, 2, 25, 1, context));
						 }
					 }
					 for (int i = 0; i < 3; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[1],
									 x + Data.XY2[i][0] - 25 - 14+7-7+2, y
									 + Data.XY2[i][1], 1, 1, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[1], x + Data.XY2[i][0] - 20 + 14+7+7+7+2,
									 y + Data.XY2[i][1], 1, 1, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet[1], x + Data.XY2[i][0] - 14 - 2,
									 y + Data.XY2[i][1], 1, 1, 0, 2, 25, 1, context));
						 }
					 }
					 for (int i = 3; i < 6; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[1],
									 x + Data.XY2[i][0] - 25 - 14+7-7+2 - 8, y
									 + Data.XY2[i][1], 2, 1, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[1], x + Data.XY2[i][0] - 20 + 14+7+7+7+2,
									 y + Data.XY2[i][1], 2, 1, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(imgBullet[1],
									 x + Data.XY2[i][0] - 14, y
									 + Data.XY2[i][1], 2, 1, 0, 2, 25, 1, context));
						 }
					 }
					 // XY3 slots 0 to 2 shift -37 left, +17 right and -16 straight; slots 3 to 5
					 // shift -45, +17 and -14.
					 for (int i = 0; i < 3; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[2],
									 x + Data.XY3[i][0] - 25 - 14+7-7+2, y
									 + Data.XY3[i][1], 6, 3, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[2], x + Data.XY3[i][0] - 20 + 14+7+7+7+2,
									 y + Data.XY3[i][1], 6, 3, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet[2], x + Data.XY3[i][0] - 16,
									 y + Data.XY3[i][1], 6, 3, 0, 2, 25, 1, context));
						 }
					 }
					 for (int i = 3; i < 6; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet[2],
									 x + Data.XY3[i][0] - 25 - 14+7-7+2 - 8, y
									 + Data.XY3[i][1], 7, 3, 0, 2, 25, 1, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet[2], x + Data.XY3[i][0] - 20 + 14+7+7+7+2,
									 y + Data.XY3[i][1], 7, 3, 0, 2, 25, 1, context));
						 } else {
							 bu.addElement(new Bullet(imgBullet[2],
									 x + Data.XY3[i][0] - 14, y
									 + Data.XY3[i][1], 7, 3, 0, 2, 25, 1, context));
						 }
					 }
					 break;
				 }
			 } else if (PlayerState == 2) {// 只设置子弹宽度
				 if (MenuView.szA1 && GameView.po != null) {
					 GameView.po.Sound(0);
				 }
				 switch (BulletType) {
				 case 0:
					 bullet2_w = 16;
					 break;
				 case 1:
					 bullet2_w = 32;
					 break;
				 case 2:
					 bullet2_w = 40;
					 break;
				 case 3:
					 bullet2_w = 56;
					 break;
				 }
			 } else if (PlayerState == 1) {
				 if (MenuView.szA1 && GameView.po != null) {
					 GameView.po.Sound(0);
				 }
				 switch (BulletType) {
				 // Shift from x + u23_1[i][0]: -22 banking left, +26 banking right, +6 straight.
				 case 0:
					 for (int i = 0; i < 2; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0]
											 - 28 + 7-5+4, y + Data.u23_1[i][1]-14,
											 0, 0, 0, 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0] + 47-13-7-5+4,
									 y + Data.u23_1[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0] + 2+4,
									 y + Data.u23_1[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 break;
				 // u23_2 slots 0-1 shift -26 left, +26 right, +2 straight.
				 case 1:
					 for (int i = 0; i < 2; i++) {
						 if (left) {
							 bu.addElement(new Bullet(imgBullet2,x + Data.u23_2[i][0] - 28+7-5, y
									 + Data.u23_2[i][1]-14, 0, 0,
									 0, 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 47-13-7-5+4,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 2,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 // u23_2 slots 2-3 shift -34 left, +12 right, -4 straight.
					 for (int i = 2; i < 4; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 34, y
									 + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 34-26+4,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 4,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 break;
				 // Power 2: u23_1 pair at -18 left, +43 right, +6 straight; u23_2 slots 0-1 at
				 // -36, +26, -11; slots 2-3 at -22, +43, +9.
				 case 2:
					 for (int i = 0; i < 2; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0]
											 - 28 + 7-5+6-4+6,
											 y + Data.u23_1[i][1]-14, 0, 0, 0,
											 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0] + 47-13-7-5+4+4+13,
									 y + Data.u23_1[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0] + 2+4,
									 y + Data.u23_1[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 for (int i = 0; i < 2; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 28+7-5-13-9+6+6, y
									 + Data.u23_2[i][1]-14, 0, 0,
									 0, 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 47-13-7-5+4,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 2-13,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 for (int i = 2; i < 4; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 34+6+6, y
									 + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 34-26+4+13+5+13,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 4+13,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 break;
				 // Same shells and shifts as power 2.
				 case 3:
					 for (int i = 0; i < 2; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0]
											 - 28 + 7-5+6-4+6,
											 y + Data.u23_1[i][1]-14, 0, 0, 0,
											 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0] + 47-13-7-5+4+4+13,
									 y + Data.u23_1[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_1[i][0] + 2+4,
									 y + Data.u23_1[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 for (int i = 0; i < 2; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 28+7-5-13-9+6+6, y
									 + Data.u23_2[i][1]-14, 0, 0,
									 0, 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 47-13-7-5+4,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 2-13,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 for (int i = 2; i < 4; i++) {
						 if (left) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 34+6+6, y
									 + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else if (right) {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] + 34-26+4+13+5+13,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 } else {
							 bu.addElement(new Bullet(
									 imgBullet2, x + Data.u23_2[i][0] - 4+13,
									 y + Data.u23_2[i][1]-14, 0, 0, 0,
									 0, context));
						 }
					 }
					 break;
				 }
			 }
			 // Reset after every volley, including in state 3, which fires nothing here.
			 Timer = 0;
		 }
	 }

	// imgPlayer[0..3] are the straight frames for PlayerState 0..3 and imgPlayer[4..7] the banked
	// ones, loaded by CreatePlayer as [4], [6], [5] and [7] for states 0 to 3; shadow frames come in
	// pairs, 2*state straight and 2*state+1 banked.

	public void keyEvent() {
		// Moves by speed on each axis whose flag is set, so a diagonal covers speed on both axes,
		// then clamps. Top and left stop at 0; the bottom stops at SCREEN_HEIGHT - h / 1.5 and the
		// right at SCREEN_WIDTH - w / 1.6, so with w = 160 the plane's x can reach SCREEN_WIDTH -
		// 100.
		if (up) { // 向上
			y -= speed;
			if (y < 0) {
				y = 0;
			}
		}
		if (down) { 
			y += speed;
			if (y > Data.SCREEN_HEIGHT - h / 1.5f) {
				y = Data.SCREEN_HEIGHT - h / 1.5f;
			}
		}
		if (left) { 
			x -= speed;
			if (x < 0) {
				x = 0;
			}
		}
		if (right) { 
			x += speed;
			if (x > Data.SCREEN_WIDTH - w / 1.6f) {
				x = Data.SCREEN_WIDTH - w / 1.6f;
			}
		}
	}
	public void keyDown(int keyCode, KeyEvent e) {
		
		// Direction keys only set flags while the plane is shown. ENTER and DPAD_CENTER set off a
		// bomb at the plane's horizontal centre and top edge, x + w / 2 / 1.6, where w / 2 is
		// integer division first: w = 161 gives 80 / 1.6 = 50.
		switch (keyCode) { 
		case KeyEvent.KEYCODE_DPAD_UP://上
			if (isDraw)
				up = true;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN: // 下
			if (isDraw)
				down = true;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT: // 右
			if (isDraw)
				right = true;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT: // 左
			if (isDraw)
				left = true;
			break;
		case KeyEvent.KEYCODE_ENTER:
			if (isDraw)
				// 放大招
				FangDaZhao(x + w / 2 / 1.6f, y);	
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			if (isDraw)
				// 放大招				
				FangDaZhao(x + w / 2 / 1.6f, y);	
			break;		
	
		}
	
	}
	
	//暴气爆炸
	public void fanda(){	
		// Same bomb as the keys, but centred at y + h / 2, the plane's middle, instead of its top
		// edge.
		if (isDraw)
			FangDaZhao(x+w /2/ 1.6f , y+h/2);
	}
	public void keyUp(int keyCode, KeyEvent e) {
		// Releasing any key clears all four flags, so letting go of one arrow while another is
		// still held stops the plane until a key is pressed again.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			up = false;left = false;down =false;right =false;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN: 
			down = false;up = false;left = false;right =false;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			right = false;up = false;left = false;down =false;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT: 
			left = false;up = false;down = false;right =false;
			break;
		case KeyEvent.KEYCODE_ENTER:
			right = false;up = false;left = false;down =false;
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			right = false;up = false;left = false;down =false;
			break;
		case KeyEvent.KEYCODE_BACK:
			right = false;up = false;left = false;down =false;
			break;
		default:
			up = false;left = false;down = false;right =false;
		}
	}	
	
	/**
	 * 画影子
	 * @param g
	 */
	public void Drawplayeryinying(Canvas g){
		// Draws the shadow straight onto the Canvas: positions go through Tools.scaleX and scaleY
		// and then w and h are added unscaled, which puts the shadow below and to the right of the
		// plane. Banking right mirrors the banked-left shadow through the matrix.
		if (PlayerState == 0) {
			if (left) {
				g.drawBitmap(imgPlayerYinYing[1], 
						Tools.scaleX(x + 17+26), Tools.scaleY(y - 44 + 16)+h, null);
			} else if(right){
				// Mirror about x = 0, then shift by scaleX(33), then to the shadow spot; each
				// postTranslate applies after the flip, so the shifts are screen pixels.
				matrix.setScale(-1, 1);
				matrix.postTranslate(Tools.scaleX(33), 0);
				matrix.postTranslate(Tools.scaleX(x - 46+16)+w, Tools.scaleY(y - 44 + 16)+h);
				g.drawBitmap(imgPlayerYinYing[1], matrix, null);
			}
			else {
				// Only this branch checks the array and frame for null before drawing.
				if(imgPlayerYinYing!=null&&imgPlayerYinYing[0]!=null)
				g.drawBitmap(imgPlayerYinYing[0], 
						Tools.scaleX(x - 46+16)+w, Tools.scaleY(y - 44 + 16)+h, null);
			}
		} else if (PlayerState == 1) {
			if (left) {
				g.drawBitmap(imgPlayerYinYing[3], 
						Tools.scaleX(x + 21+26), Tools.scaleY(y - 44 + 16)+h, null);
			} else if(right){
				matrix.setScale(-1, 1);
				matrix.postTranslate(Tools.scaleX(33), 0);
				matrix.postTranslate(Tools.scaleX(x - 54+16)+w, Tools.scaleY(y - 44 + 16)+h);
				g.drawBitmap(imgPlayerYinYing[3], matrix, null);
			}else {
				g.drawBitmap(imgPlayerYinYing[2], 
						Tools.scaleX(x - 54+16)+w, Tools.scaleY(y - 44 + 16)+h, null);
			}
		} else if (PlayerState == 2) {		
			if (left) {
				g.drawBitmap(imgPlayerYinYing[5], Tools.scaleX(x + 12+41 -29 + 16), Tools.scaleY(y - 40 + 16)+h, null);
			} else if(right){
				matrix.setScale(-1, 1);
				matrix.postTranslate(Tools.scaleX(41), 0);
				matrix.postTranslate(Tools.scaleX(x - 46+16)+w, Tools.scaleY(y - 40 + 16)+h);
				g.drawBitmap(imgPlayerYinYing[5], matrix, null);					
			}else {
				g.drawBitmap(imgPlayerYinYing[4], Tools.scaleX(x - 46+16)+w, Tools.scaleY(y - 40 + 16)+h, null);
			}
			
		} else if (PlayerState == 3) {
			// State 3's shadow sits at y - 16, lower than the y - 28 of states 0 and 1 and the y -
			// 24 of state 2.
			if (left) {
				g.drawBitmap(imgPlayerYinYing[7], Tools.scaleX(x + 24+ 44 -30 +16), Tools.scaleY(y - 16)+h, null);
			} else if(right){
				matrix.setScale(-1, 1);
				matrix.postTranslate(Tools.scaleX(41), 0);
				matrix.postTranslate(Tools.scaleX(x - 63+16)+w, Tools.scaleY(y - 16)+h);
				g.drawBitmap(imgPlayerYinYing[7], matrix, null);					

			}else {
				g.drawBitmap(imgPlayerYinYing[6], 
						Tools.scaleX(x - 63+16)+w, Tools.scaleY(y - 16)+h, null);
			}		
			
		}
	}
	// 画主角飞机
	public void DrawPlayer(Canvas g, Game gm) {
		// Each state draws its straight frame, its banked frame, or that frame mirrored for
		// banking right; the x offsets 17, 21, 12 and 24 and mirror shifts 33, 41 and 44 place the
		// banked frames. States 0 to 2 draw the flames first, so they show under the plane.
		if (PlayerState == 0) {
			DrawPlayerFire(g);
			if (left) {				
				// Banked frames sit 17 pixels right of x; the mirrored copy goes through the
				// matrix in screen pixels, so its position is scaled by hand.
				Tools.drawBitmap(g, imgPlayer[4], x+17, y, null);				
			} else if(right){
				matrix.setScale(-1, 1);
				matrix.postTranslate(Tools.scaleX(33), 0);
				matrix.postTranslate(Tools.scaleX(x+17), Tools.scaleY(y));
				g.drawBitmap(imgPlayer[4], matrix, null);				
			}
			else {
				// Straight frame drawn 3 pixels left of x.
				Tools.drawBitmap(g, imgPlayer[0], x - 3, y, null);
			}

		} else if (PlayerState == 1) {
			// 保存激光爆炸的坐标
			DrawPlayerFire(g);
			// Bomb centre follows the plane: horizontal centre x + w / 1.6 / 2 and vertical middle
			// y + h / 2.
			light_x = x + w / 1.6f / 2;
			light_y = y + h / 2;
			if (left) {
				Tools.drawBitmap(g, imgPlayer[6], x+21, y, null);
			} else if(right){
				matrix.setScale(-1, 1);
				matrix.postTranslate(Tools.scaleX(33), 0);
				matrix.postTranslate(Tools.scaleX(x+21), Tools.scaleY(y));
				g.drawBitmap(imgPlayer[6], matrix, null);				
			}else {
				Tools.drawBitmap(g, imgPlayer[1], x - 3, y, null);				
			}
			
		} else if (PlayerState == 2) {
			DrawPlayerFire(g);
			// 保存激光爆炸的坐标
			light_x = x + w / 1.6f / 2;
			// In this state the bomb centre is the plane's top edge rather than its middle.
			light_y = y;
			if (left) {
				Tools.drawBitmap(g, imgPlayer[5], x+12, y, null);
			} else if(right){
				matrix.setScale(-1, 1);
				matrix.postTranslate(Tools.scaleX(41), 0);
				matrix.postTranslate(Tools.scaleX(x+12), Tools.scaleY(y));
				g.drawBitmap(imgPlayer[5], matrix, null);				
			}else {
				Tools.drawBitmap(g, imgPlayer[2], x, y, null);			
			}
			
		} else if (PlayerState == 3) {
			// State 3 draws the plane first and its flames afterwards.
			if (left) {
				Tools.drawBitmap(g, imgPlayer[7], x+24, y, null);
			} else if(right){			
				matrix.setScale(-1, 1);
				matrix.postTranslate(Tools.scaleX(44), 0);
				matrix.postTranslate(Tools.scaleX(x+24), Tools.scaleY(y));
				g.drawBitmap(imgPlayer[7], matrix, null);				
			}
			else
				Tools.drawBitmap(g, imgPlayer[3], x, y, null);
			
			DrawPlayerFire(g);
		}
	}

	// 主角飞机爆炸逻辑
	public void playerLogic() {
		// Runs the bomb sequence started by FangDaZhao. The flash lightDa plays first; when it
		// finishes, isLight and isBaoxian both become false and sound 4 plays, the same in every
		// state. The bomb effect then runs until it reports isOver, which sets isBaoxian true
		// again and ends the sequence.
		if (isLight) {
			lightDa.update();
			if (lightDa.isOver) {
				isLight = !lightDa.isOver;//将isLight变为false
				// Clearing isBaoxian starts the effect branch below on this same call.
				isBaoxian =!lightDa.isOver;
				switch (PlayerState) {
				case 0:
					if (MenuView.szA1&&GameView.po!=null) {
						GameView.po.Sound(4);
					}
					break;
				case 1:
					if (MenuView.szA1&&GameView.po!=null) {
						GameView.po.Sound(4);
					}
					break;
				case 2:
					if (MenuView.szA1&&GameView.po!=null) {
						GameView.po.Sound(4);
					}
					break;
				case 3:
					if (MenuView.szA1&&GameView.po!=null) {
						GameView.po.Sound(4);
					}
					break;

				default:
					break;
				}	
								
			}
		}
		
		if (PlayerState == 0) {
			if(!isBaoxian){
				baoxian.logic(light_x, light_y);
				// isOver is reset at once so the same BaoXian is ready for the next bomb.
				if(baoxian.isOver){
					isBaoxian = baoxian.isOver;
					baoxian.isOver =false;
				}
			}
		} else if (PlayerState == 1) {
			if(!isBaoxian){
				// All six are updated, and isBaoxian is overwritten on each pass, so it ends equal
				// to the sixth effect's isOver; each isOver is reset right after it is read.
				for (int i = 0; i < baoxians.length; i++) {
					baoxians[i].logic(light_x, light_y);
					isBaoxian = baoxians[i].isOver;
					baoxians[i].isOver =false;		
				}
			}
		} else if (PlayerState == 2) {
			if(!isBaoxian){
				baoxian.logic(light_x, light_y);
				if(baoxian.isOver){
					isBaoxian = baoxian.isOver;
					baoxian.isOver =false;
				}
			}
		} else if (PlayerState == 3) {
			if(!isBaoxian){
				baoxian.logic(light_x, light_y);
				if(baoxian.isOver){
					isBaoxian = baoxian.isOver;
					baoxian.isOver =false;
				}
			}
		}
		
	}

	// 主角飞机爆炸绘制
	public void DrawplayerBaoxian(Canvas g) {
		// Draws the two bomb phases in the order they run: the flash at (light_x, light_y) while
		// isLight, then the effect while isBaoxian is false.
		if (isLight) {
			lightDa.paint(g, light_x, light_y);
		}
		if (PlayerState == 0) {
			if(!isBaoxian)
				baoxian.draw(g);
		} else if (PlayerState == 1) {
			if(!isBaoxian){
				for (int i = 0; i < baoxians.length; i++) {
					baoxians[i].draw(g);
				}
			}
		} else if (PlayerState == 2) {
			if(!isBaoxian)
				baoxian.draw(g);
		} else if (PlayerState == 3) {
			if(!isBaoxian)
				baoxian.draw(g);
		}
	}


	/*******************************************************************************************
	 * 放大招-----封包
	 * 
	 * @param x
	 * @param y
	 */
	public void FangDaZhao(float x, float y) {		
		// The parameters x and y hide the fields of the same names in this method. A bomb starts
		// only when the flash is idle, no effect is running and a bomb remains, and it spends one;
		// presses while a bomb runs are ignored, not queued.
		if (lightDa.isOver &&isBaoxian && !isLight&&bx>0) {
			bx--;
			light_x = x;
			light_y = y;
			// 设置isOver为false,则就可以重新开始了
			lightDa.isOver = false;
			isLight = true;
			// State 1 never gets a single baoxian from CreatePlayer, so this reset only applies
			// where one exists.
			if(baoxian!=null)
				baoxian.feng_over=false;// 重新开始
		}
	}


	/**
	 * 子弹碰撞
	 * @param gm
	 */
	public void playerBulletLogic(Game gm) {
		// Ordinary-enemy hits for bu. The inner loop does not index enemies by j; it repeats
		// isHitNpc up to gm.e.size() times for the same bullet, and in states 0 and 1 the first
		// true result removes the bullet, after which isDrawBulelt is false and the remaining
		// repeats do nothing. With no enemies no test runs.
		for (int i = 0; i < bu.size(); i++) {
			Bullet b = bu.elementAt(i);
			for (int j = 0; j < gm.e.size(); j++) {
				if (b.isDrawBulelt == true && b.isHitNpc(gm)) {
					if(PlayerState!=2&&PlayerState!=3){
						b.isDrawBulelt = false;
						bu.removeElementAt(i--);
					}
				}
			}
		}
		// Every bullet moves after the hit tests, whatever the state.
		for (int i = 0; i < bu.size(); i++) {
			bu.elementAt(i).BulletMove(0);
		}
		if(PlayerState==0){
			// State 0 culls bullets above y = -68, left of 0, or past the right or bottom edge, in
			// logical coordinates.
			for (int i = 0; i < bu.size(); i++) {
				Bullet b = bu.elementAt(i);
				if(b.y<-68||b.x<0||b.x>Data.SCREEN_WIDTH||b.y>Data.SCREEN_HEIGHT){
					bu.removeElementAt(i--);
				}
			}
		}if(PlayerState==1){//追击导弹
		
			// On each even frame CreateBullet runs again for this state.
			if (isDraw) {
				faSheTime++;
				if(faSheTime%2==0){
					CreateBullet();
				}
			}
			for (int i = 0; i < bu.size(); i++) {
				Bullet b = bu.elementAt(i);
				if(b.y<-68||b.x<0||b.x>Data.SCREEN_WIDTH||b.y>Data.SCREEN_HEIGHT){
					bu.removeElementAt(i--);
				}
			}
			// Salvo timer: one cycle every 20 frames while the plane is shown, not xiaoshi and no
			// gm.yuJing.
			if (isDraw&&!xiaoshi) {
				if(!gm.yuJing){
					feidan_loop++;
					if (feidan_loop == 20) {
						// A salvo first releases all enemy locks so the new missiles can choose
						// freely, then wraps feidan_2 above 1 back to 0 and revives the
						// missile_xianshi slots of that group. With missile_xianshi 4 the salvos
						// alternate slots 0-3, 4-7, 0-3, because feidan_2 rises after each cycle.
						if (missile_xianshi > 1) {
							unLock();
							if (feidan_2 > 1)
								feidan_2 = 0;
							playSoundMiss(2);
							for (int i = feidan_2 * missile_xianshi; i < feidan_2
									* missile_xianshi + missile_xianshi; i++) {
								// Each revived missile starts pointing straight up from the
								// plane's current position.
								missile[i].starDegree = 0;
								missile[i].missile_rotation = 0.0;

								missile[i].x_missile = (int) x;
								missile[i].y_missile = (int) y;
								missile[i].isLive = true;
							}
						}
						// Rises even when no salvo fires because missile_xianshi is 1 or less.
						feidan_2++;
						feidan_loop = 0;
					}
				}
				
			}
			// Move and test every live missile. An unlocked one first looks for the nearest free
			// enemy. While gm.BossAct is true the missile is neither steered nor moved here, since
			// the boss methods do that, but the enemy tests below still run.
			for (int i = 0; i < missile_geshu; i++) // 飞弹移动
			{

				if (missile[i].isLive == true) {
					if (missile[i].isLock == false) {
						suoDing(missile[i]);

					}
					if(!gm.BossAct){
						zhuizhui(missile[i].enemy, missile[i]);

					}
					for (int j = 0; j < gm.e.size(); j++) {
						Enemy enemypos = gm.e.elementAt(j);
						// Only enemies alive and at least partly below y = 10 can be hit.
						if (enemypos.EnemyLive) {
							if(enemypos.y+enemypos.h>10&&Collide(missile[i].x_missile+missile[i].offx, missile[i].y_missile,
									missile[i].zhuiZongDao.getWidth(),
									missile[i].zhuiZongDao.getHeight(), (int)enemypos.x,(int) enemypos.y, enemypos.w, enemypos.h)) {
								// A hit shows the missile's explosion, takes 1 hp and flags the
								// enemy as changed; at 0 or below the enemy dies, and types 62 and
								// 63 also show Game's extra animations at their centre.
								missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx,
										missile[i].y_missile);
								enemypos.hp--;
								enemypos.change = true;
								if (enemypos.hp <= 0) {
									enemypos.EnemyLive = false;
									enemypos.hp();
									if(enemypos.type == 62){
										gm.doaa1.Show(enemypos.x+enemypos.w/2, enemypos.y+enemypos.h/2);
									}else if(enemypos.type == 63){
										gm.doaa2.Show(enemypos.x+enemypos.w/2, enemypos.y+enemypos.h/2);
									}
								}
								// The missile ends and frees its lock. The enemy's isLive is
								// cleared on every hit, separately from EnemyLive, which only the
								// hp check clears.
								missile[i].isLive = false;
								missile[i].isLock = false;
								enemypos.isLive = false;
							}
						}
					}
					if ( missile[i].x_missile < 0
							|| missile[i].x_missile >Data.SCREEN_WIDTH||missile[i].y_missile+missile[i].zhuiZongDao.getHeight()<-100| missile[i].y_missile >Data.SCREEN_HEIGHT) {
						// Missiles leaving the field (x outside 0 to SCREEN_WIDTH, bottom edge
						// above -100, or y past the bottom) are freed with their targets cleared,
						// ready for the next salvo.
						missile[i].isLive = false;
						missile[i].isLock = false;
						missile[i].enemy = null;
						missile[i].oceanBarbette = null;
					}
				}
			}
		//激光	
		}else if(PlayerState ==2){
			// Laser pass, once per frame while the plane is shown. The beam end starts at 0 each
			// frame, and each hit that moves it sets it to a y written for that part, so later
			// tests this frame start below that part. Enemies are tested in list order, not
			// nearest first.
			if(isDraw){
				jiguang.update();
				// 激光末端位置，命中敌机某部位后截止于该部位
				jiguang.enemyy = 0;
				isjizhong = false;
				for (int j = 0; j < game.e.size(); j++) {
					// game.e here; it is the same list as gm.e when the game field and gm are one
					// Game.
					Enemy e = game.e.elementAt(j);
					if(e.EnemyLive&&e.y+e.h>10)
					{
						// Types 61, 64 and 65 use the three boxes in the final else; the listed
						// types have part-by-part boxes; 403 and 404 have their own small boxes;
						// any other type is tested on its whole bounds.
						if(e.type != 61 && e.type != 64 && e.type != 65){
							// 按敌机类型依次检测各部位的碰撞框
							if(e.type == 62){
								// Type 62: eleven parts across the enemy. A part hit costs 1 hp
								// for each frame the beam stays on it, and each else-if chain lets
								// only one part of an enemy be hit per frame.
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x, e.y+41, 26, 17)){
									jiguang.enemyy = e.y + 57;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										// The kill is taken once hp goes below 0, so an enemy at
										// hp 3 dies on the fourth hit frame; the score goes to
										// gm.player.fen, which is this object's fen when gm.player
										// is this Player.
										gm.player.fen+=200;	
									}
									// One impact step per hit, so several hits in a frame advance
									// the sprite several steps.
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+26, e.y+41, 6, 30)){
									jiguang.enemyy = e.y + 71;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+32, e.y+41, 16, 19)){
									jiguang.enemyy = e.y + 60;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+48, e.y+41, 6, 34)){
									jiguang.enemyy = e.y + 75;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+54, e.y+41, 11, 22)){
									jiguang.enemyy = e.y + 62;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+65, e.y+12, 10, 85)){
									jiguang.enemyy = e.y + 96;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+75, e.y+41, 12, 22)){
									jiguang.enemyy = e.y + 62;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+87, e.y+41, 6, 75)){
									jiguang.enemyy = e.y + 75;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+93, e.y+41, 16, 19)){
									jiguang.enemyy = e.y + 60;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+108, e.y+41, 6, 30)){
									jiguang.enemyy = e.y + 71;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+108, e.y+41, 26, 17)){
									jiguang.enemyy = e.y + 57;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
							}
							else if(e.type == 63){
								// Type 63: five parts, the middle one (x + 40, 42 × 91) running
								// the enemy's full height and ending the beam at its bottom.
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x, e.y+41, 13, 9)){
									jiguang.enemyy = e.y + 50;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+13, e.y+41, 27, 11)){
									jiguang.enemyy = e.y + 52;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+40, e.y, 42, 91)){
									jiguang.enemyy = e.y + 91;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+82, e.y+41, 27, 11)){
									jiguang.enemyy = e.y + 52;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+109, e.y+41, 13, 9)){
									jiguang.enemyy = e.y + 50;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
							}
							else if(e.type == 20){
								// Type 20: a small box low in the middle and a large one over the
								// top; the small one ends the beam at the enemy's bottom.
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+38, e.y+62, 22, 17)){
									jiguang.enemyy = e.y + e.h;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+1, e.y, 95, 61)){
									jiguang.enemyy = e.y + 62;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
							}
							else if(e.type == 21){
								// Type 21: three boxes in a row at y + 34, three small ones lower
								// down, and three near the top.
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x, e.y+34, 25, 16)){
									jiguang.enemyy = e.y + 50;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+60, e.y+34, 26, 16)){
									jiguang.enemyy = e.y + 50;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+25, e.y+34, 35, 16)){
									jiguang.enemyy = e.y + 50;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+25, e.y+50, 8, 7)){
									jiguang.enemyy = e.y + 57;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+52, e.y+50, 8, 7)){
									jiguang.enemyy = e.y + 57;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+38, e.y+50, 9, 11)){
									jiguang.enemyy = e.y + e.h;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+38, e.y, 9, 34)){
									// These three parts take damage without moving the beam end or
									// showing the impact, so the beam is drawn through them.
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+27, e.y+2, 11, 8)){
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+47, e.y+2, 11, 8)){
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
							}
							else if(e.type == 22){
								// Type 22: a wide box across the enemy at y + 48 and seven narrow
								// ones; only the first three move the beam end.
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+1, e.y+48, 150, 20)){
									jiguang.enemyy = e.y + 68;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+52, e.y+68, 9, 27)){
									jiguang.enemyy = e.y + 93;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+72, e.y+68, 8, 16)){
									jiguang.enemyy = e.y + 84;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+90, e.y+68, 9, 27)){
									// Like the other later parts of type 22, this one is damaged
									// without stopping the beam.
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+52, e.y+21, 9, 27)){
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+72, e.y+21, 8, 27)){
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+90, e.y+21, 9, 27)){
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+43, e.y+14, 65, 8)){
									e.change =true;
									e.hp--;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
								}
							}
							else if(e.type == 23){
							
								// Type 23: two side boxes and a tall centre box that ends the beam
								// at the enemy's bottom.
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x, e.y+73, 19, 44)){
									jiguang.enemyy = e.y + 117;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+56, e.y+73, 19, 44)){
									jiguang.enemyy = e.y + 117;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+19, e.y, 37, 159)){
									jiguang.enemyy = e.y + e.h;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();		
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
							}
							else if(e.type == 303)	
							{
								// Type 303 kills score 300.
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+33, e.y, 9, 63)){
									jiguang.enemyy = e.y + 63;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();		
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+2, e.y+24, 9, 8)){
									jiguang.enemyy = e.y + 32;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+11, e.y+24, 22, 17)){
									jiguang.enemyy = e.y + 41;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+42, e.y+24, 21, 17)){
									jiguang.enemyy = e.y + 41;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+63, e.y+24, 11, 8)){
									jiguang.enemyy = e.y + 32;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
							}
							else if(e.type == 304)
							{
								// Types 304 and 402 score 500 a kill.
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+1, e.y+31, 46, 26)){
									jiguang.enemyy = e.y + 57;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+47, e.y+3, 7, 71)){
									jiguang.enemyy = e.y + 74;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+54, e.y+31, 46, 26)){
									jiguang.enemyy = e.y + 57;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
							}
							else if(e.type == 402)
							{
								// Type 402: thirteen narrow boxes side by side from x + 1 to x +
								// 130, each with its own beam end.
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+1, e.y+3, 9, 10)){
									jiguang.enemyy = e.y + 13;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+10, e.y+3, 8, 17)){
									jiguang.enemyy = e.y + 20;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+18, e.y+5, 8, 23)){
									jiguang.enemyy = e.y + 28;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+26, e.y+5, 10, 29)){
									jiguang.enemyy = e.y + 34;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+36, e.y+7, 9, 34)){
									jiguang.enemyy = e.y + 41;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+45, e.y+7, 11, 41)){
									jiguang.enemyy = e.y + 48;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+56, e.y+12, 22, 46)){
									jiguang.enemyy = e.y + 58;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+78, e.y+7, 10, 41)){
									jiguang.enemyy = e.y + 48;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+88, e.y+7, 10, 34)){
									jiguang.enemyy = e.y + 41;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+98, e.y+5, 10, 29)){
									jiguang.enemyy = e.y + 34;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+108, e.y+5, 8, 23)){
									jiguang.enemyy = e.y + 28;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+106, e.y+3, 7, 17)){
									jiguang.enemyy = e.y + 20;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+123, e.y+3, 7, 10)){
									jiguang.enemyy = e.y + 13;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=500;	
									}
									jizhong.update();
								}
							}
							else if(e.type != 403 && e.type != 404)
							{
								// Whole-bounds test in logical coordinates, without Collide: the
								// beam's centre line plus or minus bullet2_w / 2 must overlap e.x
								// to e.x + e.w, the enemy's top must be above y - h + 97, and the
								// beam end must still be above the enemy's bottom. With bullet2_w
								// 32 the beam reaches 16 pixels either side.
								if(this.x + (w/1.6f)/2+ bullet2_w/2>e.x && this.x + (w/1.6f)/2- bullet2_w/2<e.x+e.w && y- h+ 97 > e.y && jiguang.enemyy < e.y + e.h)
								{											
									jiguang.enemyy = e.y + e.h;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=200;	
									}
									jizhong.update();
								}
							}
							else
							{
								// Types 403 and 404: seven small parts, 300 a kill.
								if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+2, e.y+5, 5, 6)){
									jiguang.enemyy = e.y + 11;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+7, e.y+11, 6, 14)){
									jiguang.enemyy = e.y + 25;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+13, e.y+8, 7, 18)){
									jiguang.enemyy = e.y + 26;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+20, e.y+12, 6, 29)){
									jiguang.enemyy = e.y + 41;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+32, e.y+8, 8, 23)){
									jiguang.enemyy = e.y + 31;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+40, e.y+11, 6, 14)){
									jiguang.enemyy = e.y + 25;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
								else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+46, e.y+5, 4, 10)){
									jiguang.enemyy = e.y + 15;
									e.change =true;
									e.hp--;
									isjizhong=true;
									if(e.hp < 0){
										e.hp();	
										gm.player.fen+=300;	
									}
									jizhong.update();
								}
							}
						}
						else {
							// Types 61, 64 and 65: three boxes, the middle one as tall as the
							// enemy.
							if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x, e.y+8, 22, 39)){
								jiguang.enemyy = e.y + 47;
								e.change =true;
								e.hp--;
								isjizhong=true;
								if(e.hp < 0){
									e.hp();
									gm.player.fen+=200;	
								}
								jizhong.update();
							}
							else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+22, e.y+8, 20, e.h)){
								jiguang.enemyy = e.y + e.h;
								e.change =true;
								e.hp--;
								isjizhong=true;
								if(e.hp < 0){
									e.hp();
									gm.player.fen+=200;	
								}
								jizhong.update();
							}
							else if(Collide(x+ (w/1.6f)/2, jiguang.enemyy, bullet2_w/2, Tools.scaleY(y) - h,e.x+42, e.y+8, 22, 39)){
								jiguang.enemyy = e.y + 47;
								e.change =true;
								e.hp--;
								isjizhong=true;
								if(e.hp < 0){
									e.hp();		
									gm.player.fen+=200;	
								}
								jizhong.update();
							}
						}
					}
				}
				
			}
		}
		//四方
		else if (PlayerState == 3) {	
			// Launch timer: one launch every 4 frames while the plane is shown, not xiaoshi and no
			// gm.yuJing. Each launch revives column feidan_loop in one, two or three rows by
			// BulletType, upright at the plane's centre line and top edge.
			if(isDraw&&!xiaoshi&&!gm.yuJing){
				feidan_2++;//间隔发射时间
				if (feidan_2 == 4) {
					switch (BulletType) {
					case 0:
						missile_player4[0][feidan_loop].starDegree = 0.0f;
						missile_player4[0][feidan_loop].missile_rotation = 0.0;
						missile_player4[0][feidan_loop].x_missile = (int) (x + w / 1.6f / 2);
						missile_player4[0][feidan_loop].y_missile = (int) y;
						missile_player4[0][feidan_loop].isLive = true;
					
						feidan_loop++;
						break;
					case 1:
						missile_player4[0][feidan_loop].starDegree = 0.0f;
						missile_player4[0][feidan_loop].missile_rotation = 0.0;
						// Power 1: two shots 14 pixels either side of the centre line, in rows 0
						// and 1.
						missile_player4[0][feidan_loop].x_missile = (int) (x + w / 1.6f / 2 - 14);
						missile_player4[0][feidan_loop].y_missile = (int) y;
						missile_player4[0][feidan_loop].isLive = true;
						missile_player4[1][feidan_loop].starDegree = 0.0f;
						missile_player4[1][feidan_loop].missile_rotation = 0.0;
						missile_player4[1][feidan_loop].x_missile = (int) (x
								+ w / 1.6f / 2 + 14);
						missile_player4[1][feidan_loop].y_missile = (int) y;
						missile_player4[1][feidan_loop].isLive = true;
						feidan_loop++;
						break;
					// Power 2 and 3: centre shot in row 0, +20 in row 1, -20 in row 2.
					case 2:
					case 3:
						missile_player4[0][feidan_loop].starDegree = 0.0f;
						missile_player4[0][feidan_loop].missile_rotation = 0.0;
						missile_player4[0][feidan_loop].x_missile = (int) (x + w / 1.6f / 2);
						missile_player4[0][feidan_loop].y_missile = (int) y;
						missile_player4[0][feidan_loop].isLive = true;
						missile_player4[2][feidan_loop].starDegree = 0.0f;
						missile_player4[2][feidan_loop].missile_rotation = 0.0;
						missile_player4[2][feidan_loop].x_missile = (int) (x
								+ w / 1.6f / 2 - 20);
						missile_player4[2][feidan_loop].y_missile = (int) y;
						missile_player4[2][feidan_loop].isLive = true;
						missile_player4[1][feidan_loop].starDegree = 0.0f;
						missile_player4[1][feidan_loop].missile_rotation = 0.0;
						missile_player4[1][feidan_loop].x_missile = (int) (x
								+ w / 1.6f / 2 + 20);
						missile_player4[1][feidan_loop].y_missile = (int) y;
						missile_player4[1][feidan_loop].isLive = true;
						feidan_loop++;
						break;
					default:
						break;
					}
					
					// The column wraps after 9, so the eleventh launch reuses column 0 whether or
					// not its shots have ended.
					if(feidan_loop>missile_player4[0].length-1){
						feidan_loop = 0;
					}
					feidan_2=0;//重置发射时间
					if(MenuView.szA1&&GameView.po!=null){
						GameView.po.Sound(0);//播放发射声音
					}
				}else if(feidan_2>4){
					System.out.println("feidan_2:"+feidan_2);
					feidan_2=0;
				}
			}
			// Update all 30 slots. Each unlocked live shot counts a lock attempt; once attempts
			// reach the enemy count every enemy lock is released before suoDing picks the nearest
			// free enemy.
			for (int i = 0; i < missile_player4.length; i++) {
				for (int j = 0; j < missile_player4[i].length; j++) {
					if (missile_player4[i][j].isLive) {
						if (missile_player4[i][j].isLock == false && game.e.size() > 0) { 
							enemy_all_num++;
							if(enemy_all_num>=game.e.size()){
								unLock();
								enemy_all_num=0;
							}
							suoDing(missile_player4[i][j]);
						}
						// Outside a boss act the shot steers, moves and hits ordinary enemies, and
						// a kill also calls Daoju(gm); no explosion is shown and no score is added
						// here. During a boss act playerBulletCollideBoss3 moves these shots,
						// while the edge check below runs either way.
						if(!gm.BossAct){
							zhuizhui(missile_player4[i][j].enemy, missile_player4[i][j]);
							
							for (int k = 0; k < gm.e.size(); k++) {
								Enemy enemypos = gm.e.elementAt(k);
								if (enemypos.EnemyLive) {
									if(enemypos.y+enemypos.h>10&&Collide(missile_player4[i][j].x_missile+missile_player4[i][j].offx, missile_player4[i][j].y_missile,
											missile_player4[i][j].zhuiZongDao.getWidth(),
											missile_player4[i][j].zhuiZongDao.getHeight(), (int)enemypos.x,(int) enemypos.y, enemypos.w, enemypos.h)) {
										enemypos.hp--;
										enemypos.change = true;
									
										if(enemypos.hp <= 0){
											enemypos.EnemyLive = false;
											enemypos.hp();
											enemypos.Daoju(gm);
										}
										missile_player4[i][j].isLive = false;
										missile_player4[i][j].isLock = false;
										enemypos.isLive = false;
									}
								}
							}
						}
					
						// Same field bounds as the state 1 missiles.
						if (missile_player4[i][j].x_missile < 0
								|| missile_player4[i][j].x_missile >Data.SCREEN_WIDTH||missile_player4[i][j].y_missile+missile_player4[i][j].zhuiZongDao.getHeight()<-100| missile_player4[i][j].y_missile >Data.SCREEN_HEIGHT) {
							missile_player4[i][j].isLive = false;
							missile_player4[i][j].isLock = false;
							missile_player4[i][j].enemy = null;
							missile_player4[i][j].oceanBarbette = null;
						}
					}
				}
			}
		}
	}


	public void DrawPlayerBullet(Canvas g, Game gm){
		// Draws shots, and in states 1 and 3 also advances them through DrawPlayer1 and
		// DrawPlayer4, so this must run exactly once per frame.
		for (int j = 0; j < bu.size(); j++) {
			Bullet b = bu.elementAt(j);
			// Only state 0 draws bu here; state 1 draws it in DrawPlayer1.
			if(PlayerState==0){
				b.DrawBullet(g,gm);	
			}
		}
		if(isDraw&&!xiaoshi&&!gm.yuJing){	//激光
			if(PlayerState==2){
				// Beam drawn from the plane's centre line at y - h, with the impact sprite 15
				// above the beam end when something was hit.
				jiguang.paint(g,x+w/1.6f/2,y-h);
				if(isjizhong){
					jizhong.paint(g,x+w/1.6f/2,jiguang.enemyy-15);
				}
			}
		}	
		
		// State 1 goes through DrawPlayer1 and state 3 through DrawPlayer4.
		if(PlayerState==1){
			DrawPlayer1(g,gm);
		}
		if(PlayerState==3){
			DrawPlayer4(g,gm);
		}
		
	}
	public void DrawPlayer4(Canvas g,Game gm){
		// logic4 and draw take mode 0 for power 0 to 2 and mode 1 for power 3; any other power
		// draws nothing. All 30 slots are passed, live or not.
		if(BulletType==0||BulletType==1||BulletType==2){
			for (int i = 0; i < missile_player4.length; i++) {
				for (int j = 0; j < missile_player4[i].length; j++) {
					missile_player4[i][j].logic4(0);
					missile_player4[i][j].draw(g,0);
				}
			}
		}else if(BulletType==3){
			for (int i = 0; i < missile_player4.length; i++) {
				for (int j = 0; j < missile_player4[i].length; j++) {
					missile_player4[i][j].logic4(1);
					missile_player4[i][j].draw(g,1);
				}
			}
		}
	}
	public void playerBulletPengBossAll(){
		// Ocean boss hits; nothing happens while game.oceanBoss is null. Bullets in states 0 and
		// 1, and state 1 missiles, are tested against six barbette groups, each box at the boss
		// position plus BossData.barbette_site[group][index].
		if(game.oceanBoss!=null){
			if (PlayerState == 0 ||PlayerState==1 ) { 							// 海洋物体 炮弹hp
				bullets:
				for (int j = 0; j < bu.size(); j++) {
					Bullet b = bu.elementAt(j);
					// Groups are tried in order 0 to 5 with boxes 75×150, 28×72, 21×25, 41×63,
					// 34×46 and 39×59. A hit counts only on a barbette with hp above 0, so a
					// bullet over a destroyed one goes on to later boxes; a counted hit removes
					// the bullet, steps j back and moves to the next bullet.
					for (int i = 0; i < game.oceanBoss.barbette0.length; i++) {
						if (Collide(b.x, b.y, b.w, b.h,
								game.oceanBoss.x + BossData.barbette_site[0][i][0],
								game.oceanBoss.y + BossData.barbette_site[0][i][1], 75, 150)) {
							if (game.oceanBoss.barbette0[i].hp > 0) {
								game.oceanBoss.barbette0[i].isHit = true;
								game.oceanBoss.barbette0[i].hp--;
								bu.removeElementAt(j--);
								continue bullets;
							}
						}
					}	
					for (int i = 0; i < game.oceanBoss.barbette1.length; i++) {
						if (Collide(b.x, b.y, b.w, b.h,
								game.oceanBoss.x + BossData.barbette_site[1][i][0],
								game.oceanBoss.y + BossData.barbette_site[1][i][1], 28, 72)) {
							if (game.oceanBoss.barbette1[i].hp > 0) {
								game.oceanBoss.barbette1[i].isHit = true;
								game.oceanBoss.barbette1[i].hp--;
								bu.removeElementAt(j--);
								continue bullets;
							}
						}
					}
					
					for (int i = 0; i < game.oceanBoss.barbette2.length; i++) {
						if (Collide(b.x, b.y, b.w, b.h,
								game.oceanBoss.x + BossData.barbette_site[2][i][0],
								game.oceanBoss.y + BossData.barbette_site[2][i][1], 21, 25)) {
							if (game.oceanBoss.barbette2[i].hp > 0) {
								game.oceanBoss.barbette2[i].isHit = true;
								game.oceanBoss.barbette2[i].hp--;
								bu.removeElementAt(j--);
								continue bullets;
							}
						}
					}
					// Groups 3 and 5 are single barbettes, so they use index 0 of their site
					// tables.
					if (Collide(b.x, b.y, b.w, b.h,
							game.oceanBoss.x + BossData.barbette_site[3][0][0],
							game.oceanBoss.y + BossData.barbette_site[3][0][1], 41,63)) {
						if (game.oceanBoss.barbette3.hp > 0) {
							game.oceanBoss.barbette3.isHit = true;
							game.oceanBoss.barbette3.hp--;
							bu.removeElementAt(j--);
							continue bullets;
						}
					}
					for (int i = 0; i < game.oceanBoss.barbette4.length; i++) {
						if (Collide(b.x, b.y, b.w, b.h,
								game.oceanBoss.x + BossData.barbette_site[4][i][0],
								game.oceanBoss.y + BossData.barbette_site[4][i][1], 34,46)) {
							if (game.oceanBoss.barbette4[i].hp > 0) {
								game.oceanBoss.barbette4[i].isHit = true;
								game.oceanBoss.barbette4[i].hp--;
								bu.removeElementAt(j--);
								continue bullets;
							}
						}
					}
					if (Collide(b.x, b.y, b.w, b.h,
							game.oceanBoss.x + BossData.barbette_site[5][0][0],
							game.oceanBoss.y + BossData.barbette_site[5][0][1], 39,59)) {
						if (game.oceanBoss.barbette5.hp > 0) {
							game.oceanBoss.barbette5.isHit = true;
							game.oceanBoss.barbette5.hp--;
							bu.removeElementAt(j--);
							continue bullets;
						}
					}
				}	
			}
			// Each live missile advances the round robin once; landing on a destroyed barbette
			// drops it from the active list, and only a missile without a target takes ob. With 3
			// barbettes and ooob_loop at 2, the step wraps it to 0. The loop runs to
			// missile.length, which equals missile_geshu as built.
			if(PlayerState==1){														//海洋物体导弹 	hp
				for (int i = 0; i < missile.length; i++) {
					// A boss_state other than 1 or 3 leaves ob unchanged, so it may still be null.
					if (missile[i].isLive) {
						// 轮流选取一个炮台作为追踪目标
						switch (game.oceanBoss.boss_state) {
						case 1:	
							if (!game.oceanBoss.vectorOceanBossBarbettes1.isEmpty()) {
								ooob_loop++;
								if (ooob_loop > game.oceanBoss.vectorOceanBossBarbettes1.size() - 1) {
									ooob_loop = 0;
								}
								if (game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop).hp == 0) {
									game.oceanBoss.vectorOceanBossBarbettes1.removeElement(game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop));
									ooob_loop--;
									if (ooob_loop < 0) {
										ooob_loop = 0;
									}
								}
								if (!game.oceanBoss.vectorOceanBossBarbettes1.isEmpty())
									ob = game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop);
							}
							break;
						// boss_state 3 draws from the second list in the same way.
						case 3:
							if (!game.oceanBoss.vectorOceanBossBarbettes2.isEmpty()) {
								ooob_loop++;
								if (ooob_loop > game.oceanBoss.vectorOceanBossBarbettes2.size() - 1) {
									ooob_loop = 0;
								}
								if (game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop).hp == 0) {
									game.oceanBoss.vectorOceanBossBarbettes2.removeElement(game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop));
									ooob_loop--;
									if (ooob_loop < 0) {
										ooob_loop = 0;
									}
								}
								if (!game.oceanBoss.vectorOceanBossBarbettes2.isEmpty())
									ob = game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop);
							}
							break;

						}
						// A missile keeps its barbette until a hit clears oceanBarbette; zhuizhui
						// only turns toward a barbette with hp above 0 and otherwise flies
						// straight.
						if (missile[i].oceanBarbette == null) {
							missile[i].oceanBarbette = ob;
						}
						zhuizhui(missile[i].oceanBarbette, missile[i]);
						
						// A hit on a live barbette shows the explosion, ends the missile and
						// clears its target, so the next call assigns a fresh one.
						for (int j = 0; j < game.oceanBoss.barbette0.length; j++) {
							if ( Collide(missile[i].x_missile + missile[i].offx, missile[i].y_missile,
									missile[i].zhuiZongDao.getWidth(),
									missile[i].zhuiZongDao.getHeight(),
									game.oceanBoss.x + BossData.barbette_site[0][j][0],
									game.oceanBoss.y + BossData.barbette_site[0][j][1], 75, 150)) {
								if (game.oceanBoss.barbette0[j].hp > 0) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									missile[i].oceanBarbette=null;
									game.oceanBoss.barbette0[j].isHit = true;
									game.oceanBoss.barbette0[j].hp--;
								}
							}
						}
						for (int j = 0; j < game.oceanBoss.barbette1.length; j++) {
							if ( Collide(missile[i].x_missile + missile[i].offx, missile[i].y_missile,
									missile[i].zhuiZongDao.getWidth(),
									missile[i].zhuiZongDao.getHeight(),
									game.oceanBoss.x + BossData.barbette_site[1][j][0],
									game.oceanBoss.y + BossData.barbette_site[1][j][1], 28, 72)) {
								if (game.oceanBoss.barbette1[j].hp > 0) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									missile[i].oceanBarbette=null;
									game.oceanBoss.barbette1[j].isHit = true;
									game.oceanBoss.barbette1[j].hp--;
								}
							}
						}
						for (int j = 0; j < game.oceanBoss.barbette2.length; j++) {
							if ( Collide(missile[i].x_missile + missile[i].offx, missile[i].y_missile,
									missile[i].zhuiZongDao.getWidth(),
									missile[i].zhuiZongDao.getHeight(),
									game.oceanBoss.x + BossData.barbette_site[2][j][0],
									game.oceanBoss.y + BossData.barbette_site[2][j][1], 21, 25)) {
								if (game.oceanBoss.barbette2[j].hp > 0) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,
											missile[i].y_missile);
									missile[i].isLive = false;
									missile[i].oceanBarbette=null;
									game.oceanBoss.barbette2[j].isHit = true;
									game.oceanBoss.barbette2[j].hp--;
								}
							}
						}
						if ( Collide(missile[i].x_missile + missile[i].offx, missile[i].y_missile,
								missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight(),
								game.oceanBoss.x + BossData.barbette_site[3][0][0],
								game.oceanBoss.y + BossData.barbette_site[3][0][1], 41,63)) {
							if (game.oceanBoss.barbette3.hp > 0) {
								missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx, missile[i].y_missile);
								missile[i].isLive = false;
								missile[i].oceanBarbette=null;
								game.oceanBoss.barbette3.isHit = true;
								game.oceanBoss.barbette3.hp--;
							}
						}
						for (int j = 0; j < game.oceanBoss.barbette4.length; j++) {
							if ( Collide(missile[i].x_missile + missile[i].offx, missile[i].y_missile,
									missile[i].zhuiZongDao.getWidth(),
									missile[i].zhuiZongDao.getHeight(),
									game.oceanBoss.x + BossData.barbette_site[4][j][0],
									game.oceanBoss.y + BossData.barbette_site[4][j][1], 34,46)) {
								if (game.oceanBoss.barbette4[j].hp > 0) {
									missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,missile[i].y_missile);
									missile[i].isLive = false;
									missile[i].oceanBarbette=null;
									game.oceanBoss.barbette4[j].isHit = true;
									game.oceanBoss.barbette4[j].hp--;
								}
							}
						}
						if (Collide(missile[i].x_missile + missile[i].offx, missile[i].y_missile,
								missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight(),
								game.oceanBoss.x + BossData.barbette_site[5][0][0],
								game.oceanBoss.y + BossData.barbette_site[5][0][1], 39,59)) {
							if (game.oceanBoss.barbette5.hp > 0) {
								missile[i].bob_donghua.Show(missile[i].x_missile + missile[i].offx,missile[i].y_missile);
								missile[i].isLive = false;
								missile[i].oceanBarbette = null;
								game.oceanBoss.barbette5.isHit = true;
								game.oceanBoss.barbette5.hp--;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Bullet hits on the desert boss's left part; only isHit_left and current_hp_left change.
	 */
	public void playerBulletPengBossLeft(){	//子弹打中沙漠boss左侧物体
		for (int i = 0; i <bu.size(); i++) {
			Bullet b = bu.elementAt(i);
			// Parts are hit only while isDead_left is false. The checks use else-if, so one bullet
			// deals at most 1.0 per call. Boxes run side by side from x: 14 wide, then 69 from
			// x+14, 17 from x+83, and 22 from x+100, ending at x+122.
			if (!game.desertBoss.isDead_left) {
				if (Collide(b.x, b.y, b.w,b.h, game.desertBoss.x, game.desertBoss.y+62, 14, 96)) {
					//撞击到坦克1
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1.0f;
					bu.removeElementAt(i--);
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+14, game.desertBoss.y+15,69, 171)){
					//撞击到车
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1.0f;
					bu.removeElementAt(i--);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+83, game.desertBoss.y,17, 159)){
					//撞击到炮筒
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1.0f;
					bu.removeElementAt(i--);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+100, game.desertBoss.y,22, 63)){
					//撞击到炮口
					game.desertBoss.isHit_left = true;
					game.desertBoss.current_hp_left -= 1.0f;
					bu.removeElementAt(i--);		
				}
			}
		}		
	}
	/**
	 * Bullet hits on the right part; only isHit_right and current_hp_right change.
	 */
	public void playerBulletPengBossRight(){		//子弹打中沙漠boss右侧物体
		for (int i = 0; i <bu.size(); i++) {
			Bullet b = bu.elementAt(i);
			// Parts are hit only while isDead_right is false, and else-if limits damage to 1.0 per
			// bullet per call. The right side starts at x+210. For example, the first box spans
			// x+210 to x+234, and the next begins at x+234.
			if (!game.desertBoss.isDead_right) {
				if (Collide(b.x, b.y, b.w,b.h, game.desertBoss.x+210, game.desertBoss.y+6,24, 57)) {
					//撞击到坦克1
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i--);
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+210+24, game.desertBoss.y+6,14, 93)){
					//撞击到第一船体
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i--);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+210+37, game.desertBoss.y+6,8, 108)){
					//撞击到第二船体
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i--);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+210+45, game.desertBoss.y+6,5, 108)){
					//撞击到第三船体
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i--);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+210+50, game.desertBoss.y+6+14,6, 99)){
					//撞击到第四船体
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i--);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+210+56, game.desertBoss.y+6+14,53, 167)){
					//撞击到第五船体
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i--);		
				}
			}
		}		
	}	
	/**
	 * Bullet hits on the middle part while isDead is false. There is no middle hp: a hit sets
	 * isHit and both side flags and lowers both side hp by 1.
	 */
	public void playerBulletPengBossMiddle(){
		for (int i = 0; i <bu.size(); i++) {
			Bullet b = bu.elementAt(i);
			if (!game.desertBoss.isDead) {
				// Boxes are placed from x + 85: at +46 (71 × 86), below it at +46 (50 × 28), at
				// +96, and side blocks at +122 and +19.
				if (Collide(b.x, b.y, b.w,b.h, game.desertBoss.x+85+46, game.desertBoss.y+45,71, 86)) {
					//撞击到炮塔
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_left -= 1.0f;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i--);
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+85+46, game.desertBoss.y+45+86,50, 28)){
					//撞击到机械撑
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_left -= 1.0f;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i--);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+85+96, game.desertBoss.y+45+86,18, 40)){
					//撞击到车排气口
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_left -= 1.0f;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i--);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+85+122, game.desertBoss.y+45+39,25, 30)){
					//撞击到车右
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_left -= 1.0f;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i--);		
				}else if(Collide(b.x, b.y, b.w,b.h,game.desertBoss.x+85+19, game.desertBoss.y+45+38,27, 30)){
					//撞击到车左
					game.desertBoss.isHit = true;
					game.desertBoss.isHit_left = true;
					game.desertBoss.isHit_right = true;
					game.desertBoss.current_hp_left -= 1.0f;
					game.desertBoss.current_hp_right -= 1.0f;
					bu.removeElementAt(i--);		
				}
			}
		}		
	}

    // Collision of the player's bullets and homing missiles with the boss of the current map
    public void playerBulletCollideBoss0and1(Game gm) {
        // MapState picks the boss: 0 desert, 1 thicket, 2 ocean through playerBulletPengBossAll, 3
        // fort through playerBulletPengBoss4; any other value does nothing.
        switch (gm.gameview.menu.MapState) {
            case 0:
                // Bullets are tested on the left, right and middle in that order; a bullet removed
                // by one pass is gone for the next.
                playerBulletPengBossLeft();
                playerBulletPengBossRight();
                playerBulletPengBossMiddle();
                if (PlayerState == 1)
                {
                    // State 1 missiles: each live one is steered to the desert boss's aim point
                    // and tested on the middle, right and left parts. The middle boxes here start
                    // from x + 97, not the x + 85 of the bullet boxes.
                    for (int i = 0; i < missile_geshu; i++) {
                        if (missile[i].isLive && gm.desertBoss != null) {
                            zhuizhui(gm.desertBoss, missile[i]);
                            if (!gm.desertBoss.isDead)// 如果一套盔甲没死
                            {
                                // Collide gives the same result with its two boxes swapped, so the
                                // boss box may come first. A middle hit takes 1 from both side hp
                                // values.
                                if (Collide(game.desertBoss.x+97+46, game.desertBoss.y+45+5, 75, 34, missile[i].x_missile+missile[i].offx, missile[i].y_missile, missile[i].zhuiZongDao.getWidth(), missile[i].zhuiZongDao.getHeight())) {
                                    missile[i].bob_donghua.Show(missile[i].x_missile+missile[i].offx, missile[i].y_missile);
                                    // Clearing isLive keeps this missile out of the later
                                    // sections and of both loops on later calls.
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
                            // The right and left sections test only a missile still live, so a
                            // missile scores in one section at most.
                            if (missile[i].isLive && !game.desertBoss.isDead_right)// 如果右边盔甲没死
                            {
                                // Right part boxes match the bullet boxes, counted from x + 210.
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
                            if (missile[i].isLive && !game.desertBoss.isDead_left)// 如果左边盔甲没死
                            {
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
                // Thicket boss: every box is placed from fixed coordinates moved by (centre_x -
                // 207, centre_y - 92); with the centre at (257, 92) the first box sits at (228,
                // 160). Each hit costs 1 of the single current_hp.
                for (int i = 0; i < bu.size(); i++) {
                    Bullet b = bu.elementAt(i);
                    if (!gm.thicketBoss.isDead)// 没死之前可碰撞掉血
                    {
                        // Box order only matters where boxes overlap; a bullet counts once per
                        // call.
                        if (Collide(178 + (gm.thicketBoss.centre_x-207), 160 + (gm.thicketBoss.centre_y-92), 58, 23, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            // i steps back with the removal, so the bullet that moves into slot i
                            // is tested next.
                            bu.removeElementAt(i--);
                        } else if (Collide(127 + (gm.thicketBoss.centre_x-207), 133 + (gm.thicketBoss.centre_y-92), 161, 29, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i--);
                        } else if (Collide(100 + (gm.thicketBoss.centre_x-207), 115 + (gm.thicketBoss.centre_y-92), 189, 18, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i--);
                        } else if (Collide(68 + (gm.thicketBoss.centre_x-207), 95 + (gm.thicketBoss.centre_y-92), 280, 22, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i--);
                        } else if (Collide(26 + (gm.thicketBoss.centre_x-207), 68 + (gm.thicketBoss.centre_y-92), 360, 27, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i--);
                        } else if (Collide(0 + (gm.thicketBoss.centre_x-207), 45 + (gm.thicketBoss.centre_y-92), 414, 23, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i--);
                        } else if (Collide(27 + (gm.thicketBoss.centre_x-207), 19 + (gm.thicketBoss.centre_y-92), 74, 27, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i--);
                        } else if (Collide(314 + (gm.thicketBoss.centre_x-207), 19 + (gm.thicketBoss.centre_y-92), 74, 27, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i--);
                        } else if (Collide(127 + (gm.thicketBoss.centre_x-207), 0 + (gm.thicketBoss.centre_y-92), 52, 45, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i--);
                        } else if (Collide(236 + (gm.thicketBoss.centre_x-207), 0 + (gm.thicketBoss.centre_y-92), 52, 45, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;
                            bu.removeElementAt(i--);
                        } else if (Collide(179 + (gm.thicketBoss.centre_x-207), 19 + (gm.thicketBoss.centre_y-92), 58, 27, b.x, b.y, b.w, b.h)) {
                            gm.thicketBoss.isHit = true;
                            gm.thicketBoss.current_hp -= 1;
                            b.isDrawBulelt = false;

                            bu.removeElementAt(i--);
                        }

                    }
                }
                if (PlayerState == 1)
                {
                    for (int i = 0; i < missile_geshu; i++) {
                        // The eleven boxes below repeat the bullet boxes above, so a change to one
                        // list must be made to the other. Missiles are skipped while thicketBoss
                        // is null or its isDead is true.
                        if (missile[i].isLive && gm.thicketBoss != null && !gm.thicketBoss.isDead) {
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
                playerBulletPengBossAll();
                break;
            case 3:
                playerBulletPengBoss4();
                break;
        }
    }

	// Boss hit tests for the player's bullets in bu and the homing missiles in
	// missile, covering yunShi, the boss body and both wings.

	// 玩家碰撞BOss=========================///////////////
	public void playerBulletPengBoss4() {
		// 只有玩家状态为0或1时才检测碰撞
		if (PlayerState != 0 && PlayerState != 1)
			return;
		Bullet b;
		bullets:
		for (int i = 0; i < bu.size(); i++) {
			b = bu.elementAt(i);
			// 子弹针对云石
			for (int yi = 0; yi < game.forboss.yunShi.length; yi++) {
				// A yunShi is hit only while shown and alive; colwith does the overlap test, and
				// the first hit ends the bullet and moves to the next.
				if (game.forboss.yunShi[yi].isShow && game.forboss.yunShi[yi].isLife) {
					if (game.forboss.yunShi[yi].colwith(b.x, b.y, b.w, b.h)) {
						b.isDrawBulelt = false;
						bu.removeElementAt(i--);
						game.forboss.yunShi[yi].isHit = true;
						game.forboss.yunShi[yi].life--;
						continue bullets;
					}
				}	
			}
			// 身1
			if (Collide(b.x, b.y, b.w, b.h, game.forboss.x, game.forboss.y + 24, 10, 25)) {
				// Body boxes run left to right at x, x + 10, x + 25, x + 65 and x + 86. Body hits
				// call hitDiaoXue(0, 1), left wing hits (1, 1) and right wing hits (2, 1); each
				// ends the bullet.
				game.forboss.isHit = true;
				game.forboss.hitDiaoXue(0, 1);

				b.isDrawBulelt = false;
				bu.removeElementAt(i--);
				continue;
			}
			// 身2 膀子
			if (Collide(b.x, b.y, b.w, b.h, game.forboss.x + 10, game.forboss.y + 20, 15, 43)) {
				game.forboss.isHit = true;
				game.forboss.hitDiaoXue(0, 1);
				b.isDrawBulelt = false;
				bu.removeElementAt(i--);
				continue;
			}
			// 身3 裤子
			if (Collide(b.x, b.y, b.w, b.h, game.forboss.x + 25, game.forboss.y + 0, 42, 87)) {
				game.forboss.isHit = true;
				game.forboss.hitDiaoXue(0, 1);
				b.isDrawBulelt = false;
				bu.removeElementAt(i--);
				continue;
			}

			// 身4 衣服
			if (Collide(b.x, b.y, b.w, b.h, game.forboss.x + 65, game.forboss.y + 20, 19, 43)) {
				game.forboss.isHit = true;
				game.forboss.hitDiaoXue(0, 1);
				b.isDrawBulelt = false;
				bu.removeElementAt(i--);
				continue;
			}

			// 身5 膀子
			if (Collide(b.x, b.y, b.w, b.h, game.forboss.x + 86, game.forboss.y + 24, 7, 25)) {
				game.forboss.isHit = true;
				game.forboss.hitDiaoXue(0, 1);

				b.isDrawBulelt = false;
				bu.removeElementAt(i--);
				continue;
			}

			// 如果左机翼有效果
			if (game.forboss.left_isLife) {
				// 机翼一
				if (Collide(b.x, b.y, b.w, b.h, game.forboss.left_x + 0, game.forboss.left_y + 12, 5, 13)) {
					// Wing boxes are offsets from left_x and left_y: x 0, 5, 14, 22, 41, 49, 57
					// with widths 5, 9, 8, 19, 8, 9, 5, together spanning 0 to 62 and mirrored
					// around the middle.
					game.forboss.isHitLeft = true;
					game.forboss.hitDiaoXue(1, 1);
					b.isDrawBulelt = false;
					bu.removeElementAt(i--);
					continue;
				} 
				//5 12 9 18
				else if (Collide(b.x, b.y, b.w, b.h, game.forboss.left_x + 5, game.forboss.left_y + 12, 9, 18)) {
					game.forboss.isHitLeft = true;
					game.forboss.hitDiaoXue(1, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i--);
					continue;
				} else if (Collide(b.x, b.y, b.w, b.h, game.forboss.left_x + 14, game.forboss.left_y + 0, 8, 54)) {
					game.forboss.isHitLeft = true;
					game.forboss.hitDiaoXue(1, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i--);
					continue;
				} else if (Collide(b.x, b.y, b.w, b.h, game.forboss.left_x + 22, game.forboss.left_y + 6, 19, 53)) {
					game.forboss.isHitLeft = true;
					game.forboss.hitDiaoXue(1, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i--);
					continue;
				} else if (Collide(b.x, b.y, b.w, b.h, game.forboss.left_x + 41, game.forboss.left_y + 0, 8, 54)) {
					game.forboss.isHitLeft = true;
					game.forboss.hitDiaoXue(1, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i--);
					continue;
				} else if (Collide(b.x, b.y, b.w, b.h, game.forboss.left_x + 49, game.forboss.left_y + 12, 9, 18)) {
					game.forboss.isHitLeft = true;
					game.forboss.hitDiaoXue(1, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i--);
					continue;
				} else if (Collide(b.x, b.y, b.w, b.h, game.forboss.left_x + 57, game.forboss.left_y + 12, 5, 13)) {
					game.forboss.isHitLeft = true;
					game.forboss.hitDiaoXue(1, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i--);
					continue;
				}
			}

			// 如果右机翼有效果
			if (game.forboss.right_isLife) {
				// 机翼一
				if (Collide(b.x, b.y, b.w, b.h, game.forboss.right_x + 0, game.forboss.right_y + 12, 5, 13)) {
					// The right wing repeats the left wing's boxes from right_x and right_y.
					game.forboss.isHitRight = true;
					game.forboss.hitDiaoXue(2, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i--);
					continue;
				}
				// 机翼二
				else if (Collide(b.x, b.y, b.w, b.h, game.forboss.right_x + 5, game.forboss.right_y + 12, 9, 18)) {
					game.forboss.isHitRight = true;
					game.forboss.hitDiaoXue(2, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i--);
					continue;
				}
				// 机翼三
				else if (Collide(b.x, b.y, b.w, b.h, game.forboss.right_x + 14, game.forboss.right_y + 0, 8, 54)) {
					game.forboss.isHitRight = true;
					game.forboss.hitDiaoXue(2, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i--);
					continue;
				}
				// 机翼四
				else if (Collide(b.x, b.y, b.w, b.h, game.forboss.right_x + 22, game.forboss.right_y + 6, 19, 53)) {
					game.forboss.isHitRight = true;
					game.forboss.hitDiaoXue(2, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i--);
					continue;
				}
				// 机翼五
				else if (Collide(b.x, b.y, b.w, b.h, game.forboss.right_x + 41, game.forboss.right_y + 0, 8, 54)) {
					game.forboss.isHitRight = true;
					game.forboss.hitDiaoXue(2, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i--);
					continue;
				}
				// 机翼六
				else if (Collide(b.x, b.y, b.w, b.h, game.forboss.right_x + 49, game.forboss.right_y + 12, 9, 18)) {
					game.forboss.isHitRight = true;
					game.forboss.hitDiaoXue(2, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i--);
					continue;
				}
				// 机翼七
				else if (Collide(b.x, b.y, b.w, b.h, game.forboss.right_x + 57, game.forboss.right_y + 12, 5, 13)) {
					game.forboss.isHitRight = true;
					game.forboss.hitDiaoXue(2, 1);

					b.isDrawBulelt = false;
					bu.removeElementAt(i--);
					continue;
				}
			}

		}
		// 如果是激活的状态.判断导弹
		if (PlayerState == 1) {
			// Label for the yunShi loop's continue. Each live missile is steered at the fort boss
			// and tested on yunShi first, then on the body and left wing as one chain, then on the
			// right wing.
			missiles:
			for (int im = 0; im < missile_geshu; im++) {
				// 如果导弹激活了
				if (missile[im].isLive)
				{
					// Missiles are neither steered nor moved here once the fort boss is missing or
					// out of hp.
					if(game.forboss==null || game.forboss.current_hp<=0)
					{
						continue;
					}
					// 使得导弹对boss进行追踪
					zhuizhui(game.forboss, missile[im]);
					//--------------------------------------------------------------------------------------------------------
					//导弹和云石的碰撞
					for (int yi = 0; yi < game.forboss.yunShi.length; yi++) {
						if (game.forboss.yunShi[yi].isShow && game.forboss.yunShi[yi].isLife) {
							if (game.forboss.yunShi[yi].colwith(missile[im].x_missile + missile[im].offx, missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
								// A yunShi hit ends the missile and skips the body and wing tests.
								missile[im].isLive = false;
								missile[im].bob_donghua.Show(missile[im].x_missile
										+ missile[im].offx, missile[im].y_missile);
								
								game.forboss.yunShi[yi].isHit = true;
								game.forboss.yunShi[yi].life--;
								continue missiles;
							}	
						}	
					}//for
					
					
					
					
					// 导弹和boss碰撞.执行碰撞判断

					
					// 导弹对boss的身体
					//// 身1
					if (Collide(game.forboss.x, game.forboss.y + 24, 10, 25, missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
						// The body boxes and the left wing form one chain, so the left wing is
						// tested only when no body box was hit.
						missile[im].bob_donghua.Show(missile[im].x_missile
								+ missile[im].offx, missile[im].y_missile);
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

					// 如果右机翼有效果
					if (missile[im].isLive && game.forboss.right_isLife) {
						// 机翼一
						if (Collide(game.forboss.right_x + 0, game.forboss.right_y + 12, 5, 13,missile[im].x_missile + missile[im].offx,missile[im].y_missile,missile[im].zhuiZongDao.getWidth(),missile[im].zhuiZongDao.getHeight())) {
							// This block follows the chain above, not part of it, so it tests
							// only a missile that the chain left live.
							missile[im].bob_donghua.Show(missile[im].x_missile + missile[im].offx, missile[im].y_missile);
							missile[im].isLive = false;
							game.forboss.isHitRight = true;
							game.forboss.hitDiaoXue(2, 1);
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

	/**
	 * Tests the laser against the left part's boxes while isDead_left is false. Boxes are tried in
	 * the order 3, 2, 1, 4 and the first hit returns, so one call costs at most 1 hp even where
	 * boxes overlap.
	 */
	public void playerBulletPengBossLeftJG() {
		if (game.desertBoss.isDead_left == false) {
			// 第3个框
			if (Collide(
					game.desertBoss.x,
					game.desertBoss.y + 62,
					14,
					96,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h

			)) {

				// Box 3 (x, y + 62, 14 × 96): the beam end goes to y + 142 and the first hit ends
				// the call.
				jiguang.enemyy = game.desertBoss.y + 142;
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}

			// 第2个框
			if (Collide(
					game.desertBoss.x + 14,
					game.desertBoss.y + 15,
					69,
					171,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = game.desertBoss.y + 185;
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}

			// 第1个框
			if (Collide(
					game.desertBoss.x + 83,
					game.desertBoss.y,

					17,
					159,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = game.desertBoss.y + 160;
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}

			// 第4个框
			if (Collide(
					game.desertBoss.x + 100,
					game.desertBoss.y,

					22,
					63,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = game.desertBoss.y + 63;
				game.desertBoss.isHit_left = true;
				game.desertBoss.current_hp_left -= 1;
				isjizhong = true;
				jizhong.update();
				return;
			}
		}
	}

	/**
	 * Same scheme for the right part while isDead_right is false. Box x offsets count from
	 * desertBoss.x + 210, and the first box hit returns.
	 */
	public void playerBulletPengBossRightJG() {
		if (game.desertBoss.isDead_right == false) {
			// 第1个框
			if (Collide(
					game.desertBoss.x + 210,
					game.desertBoss.y + 6,
					24,
					57,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				// Beam end at the box's lower edge, (y + 6) + 57.
				jiguang.enemyy = (game.desertBoss.y + 6) + 57;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}

			// 第2个框
			if (Collide(
					game.desertBoss.x + 210 + 24,
					game.desertBoss.y + 6,
					14,
					93,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 6) + 93;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}


			// 第3个框
			if (Collide(
					game.desertBoss.x + 210 + 37,
					game.desertBoss.y + 6,
					8,
					108,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 6) + 103;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}


			// 第4个框
			if (Collide(
					game.desertBoss.x + 210 + 45,
					game.desertBoss.y + 6,
					5,
					108,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 6) + 107;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}

			// 第5个框
			if (Collide(
					game.desertBoss.x + 210 + 50,
					game.desertBoss.y + 6 + 14,
					6,
					99,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 6) + 113;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}


			// 第6个框
			if (Collide(
					game.desertBoss.x + 210 + 56,
					game.desertBoss.y + 6 + 14,
					53,
					167,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 6) + 167;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;

				jizhong.update();
				return;
			}


		}
	}

	/**
	 * Middle part, checked while isDead is false. There is no separate middle hp: a hit sets all
	 * three hit flags and lowers both current_hp_left and current_hp_right by 1.
	 */
	public void playerBulletPengBossMiddleJG() {
		if (game.desertBoss.isDead == false) {

			// 第1个框
			if (Collide(
					game.desertBoss.x + 85 + 46,
					game.desertBoss.y + 45,
					71,
					86,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				// Box 1 spans x + 131 to x + 202; the beam end goes to (y + 45) + 85.
				jiguang.enemyy = (game.desertBoss.y + 45) + 85;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;
				jizhong.update();
				return;
			}

			// 第2个框
			if (Collide(
					game.desertBoss.x + 85 + 46,
					game.desertBoss.y + 45 + 86,
					50,
					28,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 45) + 114;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;
				jizhong.update();
				return;
			}

			// 第3个框
			if (Collide(
					game.desertBoss.x + 85 + 96,
					game.desertBoss.y + 45 + 86,
					18,
					40,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 45) + 126;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;
				jizhong.update();
				return;
			}


			// 第4个框
			if (Collide(
					game.desertBoss.x + 85 + 122,
					game.desertBoss.y + 45 + 39,
					25,
					30,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 45) + 65;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;
				jizhong.update();
				return;
			}


			// 第5个框
			if (Collide(
					game.desertBoss.x + 85 + 19,
					game.desertBoss.y + 45 + 38,
					27,
					30,

					x + (w / 1.6f) / 2.0f,
					jiguang.enemyy,
					bullet2_w / 2,
					Tools.scaleY(y) - h
			)) {

				jiguang.enemyy = (game.desertBoss.y + 45) + 66;
				game.desertBoss.isHit = true;
				game.desertBoss.isHit_left = true;
				game.desertBoss.isHit_right = true;
				game.desertBoss.current_hp_left -= 1;
				game.desertBoss.current_hp_right -= 1;
				isjizhong = true;
				jizhong.update();
				return;
			}



		}

	}

	// Tests the laser against the boss of each map and records where the beam stops. jiguang.enemyy
	// holds the beam's top edge, jizhong is the hit animation, and isjizhong tells whether this
	// frame's beam hit anything.

    //激光击中Boss处判断
    public void playerJGBulletCollideBoss(Game gm) {
        // Each map first resets the beam end to 0 and clears the hit flag. On map 0 the three
        // parts are tried in turn; each can land once per frame, and a later part is tested with
        // the beam end an earlier one left.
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
            if (gm.thicketBoss.isDead == false) {
                float leftArmSite_x = 178.0F + (gm.thicketBoss.centre_x - 207.0F);
                float left_y = 160.0F + (gm.thicketBoss.centre_y - 92.0F);
                if (Collide(leftArmSite_x, left_y, 58.0F, 23.0F, x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)) {
                    gm.thicketBoss.isHit = true;
                    jiguang.enemyy = gm.thicketBoss.centre_y - 92.0F + 183.0F;
                    gm.thicketBoss.current_hp--;
                    isjizhong = true;
                    jizhong.update();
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
                    // This box and the three after it take hp without moving the beam end or
                    // showing the impact.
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
                // Ocean boss: no early return, so the beam can hit several barbettes in one frame,
                // each live one losing 1 hp and moving the beam end to its lower edge (site y +
                // 150 for group 0). Groups are tried 0 to 5, each with the beam end left by
                // earlier hits.
                float barbette_x = game.oceanBoss.x + BossData.barbette_site[0][i][0];  //x坐标
                float barbette_y = game.oceanBoss.y + BossData.barbette_site[0][i][1];  //y坐标
                if (Collide(barbette_x, barbette_y, 75.0F, 150.0F, x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)) {
                    if (game.oceanBoss.barbette0[i].hp > 0) {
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
                float barbette_x = game.oceanBoss.x + BossData.barbette_site[1][i][0];  //x坐标
                float barbette_y = game.oceanBoss.y + BossData.barbette_site[1][i][1];  //y坐标
                // The beam box goes first here; Collide gives the same result either way round.
                if (Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h,barbette_x, barbette_y, 28.0F, 72.0F)) {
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
                float barbette_x = game.oceanBoss.x + BossData.barbette_site[2][i][0];  //x坐标
                float barbette_y = game.oceanBoss.y + BossData.barbette_site[2][i][1];  //y坐标
                if (Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h,barbette_x, barbette_y, 21.0F, 25.0F)) {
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
            float barbette_x = game.oceanBoss.x + BossData.barbette_site[3][0][0];  //x坐标
            float barbette_y = game.oceanBoss.y + BossData.barbette_site[3][0][1];  //y坐标
            if (Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h,barbette_x, barbette_y, 41.0F, 63.0F)) {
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
                float barbette4_x = game.oceanBoss.x + BossData.barbette_site[4][i][0];  //x坐标
                float barbette4_y = game.oceanBoss.y + BossData.barbette_site[4][i][1];  //y坐标
                if (Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h,barbette4_x, barbette4_y, 34.0F, 46.0F)) {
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
            barbette_x = game.oceanBoss.x + BossData.barbette_site[5][0][0];  //x坐标
            barbette_y = game.oceanBoss.y + BossData.barbette_site[5][0][1];  //y坐标
            if (Collide(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h,barbette_x, barbette_y, 39.0F, 59.0F)) {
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

            // Fort boss: each shown, alive yunShi under the beam loses 1 life and moves the beam
            // end to 5 above its collision box's bottom; the body, left and right chains then
            // allow one hit each.
            for(int i=0;i<gm.forboss.yunShi.length;i++){
                if(gm.forboss.yunShi[i].isShow&&gm.forboss.yunShi[i].isLife){
                    if(gm.forboss.yunShi[i].colwith(x + w / 1.6F / 2, jiguang.enemyy, bullet2_w / 2, Tools.scaleY(y) - h)){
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
                // Beam end at the box's bottom: y + 24 + 25 = y + 49.
                jiguang.enemyy = game.forboss.y + 49;
                game.forboss.isHit =true;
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
                // Left wing while left_isLife, at most one hit per frame; the beam ends at left_y
                // plus the box's lower edge: 25, 30, 54, 59, 54, 30, 25 from left to right.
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
                // Right wing: the same boxes and beam ends from right_x and right_y.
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

    //玩家追踪导弹与各关BOSS的碰撞检测
    public void playerBulletCollideBoss3(Game gm)
    {
        // State 3 shots against the boss of the current map; these hits show no explosion. Levels
        // 2 and 3 follow playerBulletPengBossAll and playerBulletPengBoss4.
        switch (gm.gameview.menu.MapState)
        {
            case 0://第一关
                // The whole level is skipped unless desertBoss.isDead is false. The same test
                // gates the core boxes below.
                if (!gm.desertBoss.isDead)
                {
                    for (int i = 0; i < missile_player4.length; i++)
                    {
                        for (int mj = 0; mj < missile_player4[i].length; mj++)
                        {
                            if (missile_player4[i][mj].isLive && gm.desertBoss != null)
                            {
                                // Every live shot is steered to the desert boss's aim point and
                                // moved once per call.
                                zhuizhui(gm.desertBoss, missile_player4[i][mj]);
                                
                                if (!gm.desertBoss.isDead)
                                {
                                    // Middle boxes start at x + 97, as for state 1 missiles, and
                                    // each hit lowers both side hp.
                                    if (Collide(game.desertBoss.x + 97 + 46,
                                            game.desertBoss.y + 45 + 5, 75, 34,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit = true;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_left -= 1;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 97 + 25,
                                            game.desertBoss.y + 45 + 39, 96, 30,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit = true;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_left -= 1;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 97 + 39,
                                            game.desertBoss.y + 45 + 68, 83, 21,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit = true;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_left -= 1;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 97 + 96,
                                            game.desertBoss.y + 45 + 114, 18, 12,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit = true;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_left -= 1;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 97 + 56,
                                            game.desertBoss.y + 45 + 89, 57, 25,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit = true;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_left -= 1;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                }

                                // This section is a separate if, not an else, and it tests only a
                                // missile the core left live. A right-part hit only touches
                                // isHit_right and current_hp_right.
                                if(missile_player4[i][mj].isLive && !game.desertBoss.isDead_right)
                                {
                                    if (Collide(game.desertBoss.x + 210,
                                            game.desertBoss.y + 6, 24, 57,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 210 + 24,
                                            game.desertBoss.y + 6, 14, 93,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 210 + 37,
                                            game.desertBoss.y + 6, 8, 108,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 210 + 45,
                                            game.desertBoss.y + 6, 5, 108,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 210 + 50,
                                            game.desertBoss.y + 6 + 14, 6, 99,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 210 + 56,
                                            game.desertBoss.y + 6 + 14, 53, 167,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_right = true;
                                        game.desertBoss.current_hp_right -= 1;
                                    }
                                }

                                // The same applies here: a missile that hit the core or the right
                                // part is not tested. This section only touches isHit_left and
                                // current_hp_left.
                                if(missile_player4[i][mj].isLive && !game.desertBoss.isDead_left)
                                {
                                    if (Collide(game.desertBoss.x,
                                            game.desertBoss.y + 62, 14, 96,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.current_hp_left -= 1;
                                    }
                                    else if(Collide(game.desertBoss.x + 14,
                                            game.desertBoss.y + 15, 69, 171,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.current_hp_left -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 83,
                                            game.desertBoss.y, 17, 159,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.current_hp_left -= 1;
                                    }
                                    else if (Collide(game.desertBoss.x + 100,
                                            game.desertBoss.y, 22, 63,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        missile_player4[i][mj].isLive = false;
                                        game.desertBoss.isHit_left = true;
                                        game.desertBoss.current_hp_left -= 1;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                // Level 1 boss: a single hp pool. As in level 0, the level is skipped unless
                // thicketBoss.isDead is false.
                if (!gm.thicketBoss.isDead)
                {
                    for (int i = 0; i < missile_player4.length; i++)
                    {
                        for (int mj = 0; mj < missile_player4[i].length; mj++)
                        {
                            if (missile_player4[i][mj].isLive && gm.thicketBoss != null)
                            {
                                // Thicket boxes are the eleven used for bullets and state 1
                                // missiles.
                                zhuizhui(gm.thicketBoss, missile_player4[i][mj]);

                                if (!gm.thicketBoss.isDead)
                                {
                                    if (Collide(178 + (gm.thicketBoss.centre_x - 207),
                                            160 + (gm.thicketBoss.centre_y - 92), 58, 23,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(127 + (gm.thicketBoss.centre_x - 207),
                                            133 + (gm.thicketBoss.centre_y - 92), 161, 29,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(100 + (gm.thicketBoss.centre_x - 207),
                                            115 + (gm.thicketBoss.centre_y - 92), 189, 18,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(68 + (gm.thicketBoss.centre_x - 207),
                                            95 + (gm.thicketBoss.centre_y - 92), 280, 22,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(26 + (gm.thicketBoss.centre_x - 207),
                                            68 + (gm.thicketBoss.centre_y - 92), 360, 27,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide((gm.thicketBoss.centre_x - 207),
                                            45 + (gm.thicketBoss.centre_y - 92), 414, 23,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(27 + (gm.thicketBoss.centre_x - 207),
                                            19 + (gm.thicketBoss.centre_y - 92), 74, 27,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(314 + (gm.thicketBoss.centre_x - 207),
                                            19 + (gm.thicketBoss.centre_y - 92), 74, 27,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(127 + (gm.thicketBoss.centre_x - 207),
                                            (gm.thicketBoss.centre_y - 92), 52, 45,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(236 + (gm.thicketBoss.centre_x - 207),
                                            (gm.thicketBoss.centre_y - 92), 52, 45,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                    else if (Collide(179 + (gm.thicketBoss.centre_x - 207),
                                            19 + (gm.thicketBoss.centre_y - 92), 58, 27,
                                            missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                            missile_player4[i][mj].y_missile,
                                            missile_player4[i][mj].zhuiZongDao.getWidth(),
                                            missile_player4[i][mj].zhuiZongDao.getHeight()))
                                    {
                                        gm.thicketBoss.isHit = true;
                                        missile_player4[i][mj].isLive = false;
                                        gm.thicketBoss.current_hp -= 1;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                for (int i = 0; i < missile_player4.length; i++)
                {
                    for (int mj = 0; mj < missile_player4[i].length; mj++)
                    {
                        // Round robin as in playerBulletPengBossAll, sharing ooob_loop and ob with
                        // it.
                        if (missile_player4[i][mj].isLive)
                        {
                            //轮流选取炮台作为追踪目标，移除已被击毁的炮台
                            switch (game.oceanBoss.boss_state)
                            {
                                case 1:
                                    if (!game.oceanBoss.vectorOceanBossBarbettes1.isEmpty())
                                    {
                                        ooob_loop++;
                                        if(ooob_loop>game.oceanBoss.vectorOceanBossBarbettes1.size()-1)
                                            ooob_loop = 0;
                                        if (game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop).hp == 0)
                                        {
                                            game.oceanBoss.vectorOceanBossBarbettes1.removeElement(game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop));
                                            ooob_loop--;
                                            if (ooob_loop < 0)
                                                ooob_loop = 0;
                                        }
                                        // Only one dead barbette is removed per pass. The element
                                        // picked here is not checked for hp again, and a list
                                        // emptied by the removal leaves ob as it was.
                                        if (!game.oceanBoss.vectorOceanBossBarbettes1.isEmpty())
                                            ob = game.oceanBoss.vectorOceanBossBarbettes1.elementAt(ooob_loop);
                                    }
                                    break;
                                case 3:
                                    if (!game.oceanBoss.vectorOceanBossBarbettes2.isEmpty())
                                    {
                                        ooob_loop++;
                                        if(ooob_loop>game.oceanBoss.vectorOceanBossBarbettes2.size()-1)
                                            ooob_loop = 0;
                                        if (game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop).hp == 0)
                                        {
                                            game.oceanBoss.vectorOceanBossBarbettes2.removeElement(game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop));
                                            ooob_loop--;
                                            if (ooob_loop < 0)
                                                ooob_loop = 0;
                                        }
                                        if (!game.oceanBoss.vectorOceanBossBarbettes2.isEmpty())
                                            ob = game.oceanBoss.vectorOceanBossBarbettes2.elementAt(ooob_loop);
                                    }
                                    break;
                            }
                            if (missile_player4[i][mj].oceanBarbette == null)
                                missile_player4[i][mj].oceanBarbette = ob;
                            zhuizhui(missile_player4[i][mj].oceanBarbette, missile_player4[i][mj]);

                            int m;
                            // The hp test follows Collide with &&, so a destroyed barbette neither
                            // ends the shot nor loses hp.
                            for(m = 0;m <  game.oceanBoss.barbette0.length;m++)
                            {
                                if (Collide(missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                        missile_player4[i][mj].y_missile,
                                        missile_player4[i][mj].zhuiZongDao.getWidth(),
                                        missile_player4[i][mj].zhuiZongDao.getHeight(),
                                        game.oceanBoss.x + BossData.barbette_site[0][m][0],
                                        game.oceanBoss.y + BossData.barbette_site[0][m][1],
                                        75, 150) && game.oceanBoss.barbette0[m].hp > 0)
                                {
                                    missile_player4[i][mj].isLive = false;
                                    missile_player4[i][mj].oceanBarbette = null;
                                    game.oceanBoss.barbette0[m].isHit = true;
                                    game.oceanBoss.barbette0[m].hp--;
                                }
                            }
                            for(m = 0;m <  game.oceanBoss.barbette1.length;m++)
                            {
                                if (Collide(missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                        missile_player4[i][mj].y_missile,
                                        missile_player4[i][mj].zhuiZongDao.getWidth(),
                                        missile_player4[i][mj].zhuiZongDao.getHeight(),
                                        game.oceanBoss.x + BossData.barbette_site[1][m][0],
                                        game.oceanBoss.y + BossData.barbette_site[1][m][1],
                                        28, 72) && game.oceanBoss.barbette1[m].hp > 0)
                                {
                                    missile_player4[i][mj].isLive = false;
                                    missile_player4[i][mj].oceanBarbette = null;
                                    game.oceanBoss.barbette1[m].isHit = true;
                                    game.oceanBoss.barbette1[m].hp--;
                                }
                            }
                            for(m = 0;m <  game.oceanBoss.barbette2.length;m++)
                            {
                                if (Collide(missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                        missile_player4[i][mj].y_missile,
                                        missile_player4[i][mj].zhuiZongDao.getWidth(),
                                        missile_player4[i][mj].zhuiZongDao.getHeight(),
                                        game.oceanBoss.x + BossData.barbette_site[2][m][0],
                                        game.oceanBoss.y + BossData.barbette_site[2][m][1],
                                        21, 25) && game.oceanBoss.barbette2[m].hp > 0)
                                {
                                    missile_player4[i][mj].isLive = false;
                                    missile_player4[i][mj].oceanBarbette = null;
                                    game.oceanBoss.barbette2[m].isHit = true;
                                    game.oceanBoss.barbette2[m].hp--;
                                }
                            }
                            if (Collide(missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight(),
                                    game.oceanBoss.x + BossData.barbette_site[3][0][0],
                                    game.oceanBoss.y + BossData.barbette_site[3][0][1],
                                    41, 63) && game.oceanBoss.barbette3.hp > 0)
                            {
                                missile_player4[i][mj].isLive = false;
                                missile_player4[i][mj].oceanBarbette = null;
                                game.oceanBoss.barbette3.isHit = true;
                                game.oceanBoss.barbette3.hp--;
                            }
                            for(m = 0;m <  game.oceanBoss.barbette4.length;m++)
                            {
                                if (Collide(missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                        missile_player4[i][mj].y_missile,
                                        missile_player4[i][mj].zhuiZongDao.getWidth(),
                                        missile_player4[i][mj].zhuiZongDao.getHeight(),
                                        game.oceanBoss.x + BossData.barbette_site[4][m][0],
                                        game.oceanBoss.y + BossData.barbette_site[4][m][1],
                                        34, 46) && game.oceanBoss.barbette4[m].hp > 0)
                                {
                                    missile_player4[i][mj].isLive = false;
                                    missile_player4[i][mj].oceanBarbette = null;
                                    game.oceanBoss.barbette4[m].isHit = true;
                                    game.oceanBoss.barbette4[m].hp--;
                                }
                            }
                            if (Collide(missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight(),
                                    game.oceanBoss.x + BossData.barbette_site[5][0][0],
                                    game.oceanBoss.y + BossData.barbette_site[5][0][1],
                                    39, 59) && game.oceanBoss.barbette5.hp > 0)
                            {
                                missile_player4[i][mj].isLive = false;
                                missile_player4[i][mj].oceanBarbette = null;
                                game.oceanBoss.barbette5.isHit = true;
                                game.oceanBoss.barbette5.hp--;
                            }
                        }
                    }
                }
                break;
            case 3:
                for (int i = 0; i < missile_player4.length; i++)
                {
                    missiles:
                    for (int mj = 0; mj < missile_player4[i].length; mj++)
                    {
                        if (!missile_player4[i][mj].isLive)
                            continue;
                        if (gm.forboss == null)
                            continue;
                        // zhuizhui turns toward the fort boss only while its current_hp is above
                        // 0.
                        zhuizhui(gm.forboss, missile_player4[i][mj]);

                        // The first yunShi hit ends this missile's pass, so it takes 1 life from
                        // one yunShi and does not hit the boss as well.
                        for(int yi = 0; yi < gm.forboss.yunShi.length;yi++)
                        {
                            if(gm.forboss.yunShi[yi].isShow && gm.forboss.yunShi[yi].isLife)
                                if (gm.forboss.yunShi[yi].colwith(missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                        missile_player4[i][mj].y_missile,
                                        missile_player4[i][mj].zhuiZongDao.getWidth(),
                                        missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                    missile_player4[i][mj].isLive = false;
                                    gm.forboss.yunShi[yi].isHit = true;
                                    gm.forboss.yunShi[yi].life -= 1;
                                    continue missiles;
                                }
                        }

                        // Body boxes here are at x, x + 10, x + 25 and x + 65 with the sizes
                        // written; a hit calls hitDiaoXue(0, 1).
                        if (Collide(game.forboss.x, (game.forboss.y + 24), 10, 25,
                                missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                missile_player4[i][mj].y_missile,
                                missile_player4[i][mj].zhuiZongDao.getWidth(),
                                missile_player4[i][mj].zhuiZongDao.getHeight())) {
                            missile_player4[i][mj].isLive = false;
                            game.forboss.isHit = true;
                            game.forboss.hitDiaoXue(0,1);
                        }
                        else if (Collide((game.forboss.x + 10), (game.forboss.y + 20 ), 15, 43,
                                missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                missile_player4[i][mj].y_missile,
                                missile_player4[i][mj].zhuiZongDao.getWidth(),
                                missile_player4[i][mj].zhuiZongDao.getHeight())) {
                            missile_player4[i][mj].isLive = false;
                            game.forboss.isHit = true;
                            game.forboss.hitDiaoXue(0,1);
                        }
                        else if (Collide((game.forboss.x + 25), game.forboss.y , 42, 87,
                                missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                missile_player4[i][mj].y_missile,
                                missile_player4[i][mj].zhuiZongDao.getWidth(),
                                missile_player4[i][mj].zhuiZongDao.getHeight())) {
                            missile_player4[i][mj].isLive = false;
                            game.forboss.isHit = true;
                            game.forboss.hitDiaoXue(0,1);
                        }
                        else if (Collide((game.forboss.x + 65), (game.forboss.y + 24), 7, 25,
                                missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                missile_player4[i][mj].y_missile,
                                missile_player4[i][mj].zhuiZongDao.getWidth(),
                                missile_player4[i][mj].zhuiZongDao.getHeight())) {
                            missile_player4[i][mj].isLive = false;
                            game.forboss.isHit = true;
                            game.forboss.hitDiaoXue(0,1);
                        }

                        // Unlike level 0, this part is tested while its flag is true. The left and
                        // right parts have their own origins (left_x, left_y) and (right_x,
                        // right_y), separate from the body. Both test only a missile still live.
                        if(missile_player4[i][mj].isLive && game.forboss.left_isLife) {
                            if (Collide((game.forboss.left_x), (game.forboss.left_y + 12), 5, 13,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitLeft = true;
                                game.forboss.hitDiaoXue(1, 1);
                            }
                            else if (Collide((game.forboss.left_x + 5), (game.forboss.left_y + 12), 9, 13,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitLeft = true;
                                game.forboss.hitDiaoXue(1, 1);
                            }
                            else if (Collide((game.forboss.left_x + 14), game.forboss.left_y , 8, 54,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitLeft = true;
                                game.forboss.hitDiaoXue(1, 1);
                            }
                            else if (Collide((game.forboss.left_x + 22), (game.forboss.left_y+6), 19, 53,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitLeft = true;
                                game.forboss.hitDiaoXue(1, 1);
                            }
                            else if (Collide((game.forboss.left_x + 41), game.forboss.left_y, 8, 54,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitLeft = true;
                                game.forboss.hitDiaoXue(1, 1);
                            }
                            else if (Collide((game.forboss.left_x + 49), (game.forboss.left_y+12), 9, 18,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitLeft = true;
                                game.forboss.hitDiaoXue(1, 1);
                            }
                            else if (Collide((game.forboss.left_x + 57), (game.forboss.left_y+12), 5, 13,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitLeft = true;
                                game.forboss.hitDiaoXue(1, 1);
                            }
                        }

                        if(missile_player4[i][mj].isLive && game.forboss.right_isLife) {
                            if (Collide((game.forboss.right_x), (game.forboss.right_y + 12), 5, 18,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitRight = true;
                                game.forboss.hitDiaoXue(2, 1);
                            } else if (Collide((game.forboss.right_x + 5), (game.forboss.right_y + 12), 9, 18,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitRight = true;
                                game.forboss.hitDiaoXue(2, 1);
                            } else if (Collide((game.forboss.right_x + 14), game.forboss.right_y, 8, 54,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitRight = true;
                                game.forboss.hitDiaoXue(2, 1);
                            } else if (Collide((game.forboss.right_x + 22), (game.forboss.right_y + 6), 19, 53,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitRight = true;
                                game.forboss.hitDiaoXue(2, 1);
                            } else if (Collide((game.forboss.right_x + 41), game.forboss.right_y, 8, 54,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitRight = true;
                                game.forboss.hitDiaoXue(2, 1);
                            } else if (Collide((game.forboss.right_x + 49), (game.forboss.right_y + 12), 9, 18,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitRight = true;
                                game.forboss.hitDiaoXue(2, 1);
                            } else if (Collide((game.forboss.right_x + 57), (game.forboss.right_y + 12), 5, 13,
                                    missile_player4[i][mj].x_missile + missile_player4[i][mj].offx,
                                    missile_player4[i][mj].y_missile,
                                    missile_player4[i][mj].zhuiZongDao.getWidth(),
                                    missile_player4[i][mj].zhuiZongDao.getHeight())) {
                                missile_player4[i][mj].isLive = false;
                                game.forboss.isHitRight = true;
                                game.forboss.hitDiaoXue(2, 1);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

	public void DrawPlayer1(Canvas g, Game gm) {
		// State 1 draw pass: bullets, then missile logic, then missiles, so missile animation
		// advances once per draw.
		for (int i = 0; i < bu.size(); i++) {
			bu.elementAt(i).DrawBullet(g, gm);
		}
		LogicPlayerBullet();// 控制子弹跟踪
		DrawPlayerBullet(g); // 绘制追击弹
	}



	public void unLock() { // 标记没有锁定
		// Clears every enemy's lock flag, so suoDing may again give one enemy to more than one
		// missile.
		for (int j = 0; j < game.e.size(); j++) {
			game.e.elementAt(j).isBeLock = false;
		}
	}

	public int suoDing(Missile missile) { // 导弹锁定
		// Locks onto the nearest free enemy: alive, unlocked and partly in the area y + h > 10, x
		// + w > 10, x < 770, by squared distance from (x_missile + offx, y_missile) to the enemy's
		// top-left corner. A missile at (100, 400) and an enemy at (130, 360) give 900 + 1600 =
		// 2500. min starts at 90000000, so any enemy nearer than about 9487 pixels qualifies.
		int min = 90000000; // 距离差值
		int aim = -1; // 标记
		for (int j = 0; j < game.e.size(); j++) {
			Enemy e = game.e.elementAt(j);
			if (!e.isBeLock && e.EnemyLive // 判断其他追踪弹是否已经锁定该敌机和该敌机是否存活
					&& e.y + e.h > 10 && e.x + e.w > 10 && e.x < 770// 是否在进入区域
					&& ((int) (e.x) - missile.x_missile - missile.offx)
					* ((int) (e.x) - missile.x_missile - missile.offx)
					+ (e.y - missile.y_missile) * (e.y - missile.y_missile) < min) {
				min = ((int) (e.x) - missile.x_missile - missile.offx)
						* ((int) (e.x) - missile.x_missile - missile.offx)
						+ ((int) (e.y) - missile.y_missile)
						* ((int) (e.y) - missile.y_missile);
				aim = j;
			}
		}
		// No candidate: the target is cleared and the missile stays unlocked, so it tries again
		// next frame and flies straight meanwhile.
		if (aim == -1) {
			missile.enemy = null;
		} else {
			// The chosen enemy is marked so the next missile looks elsewhere; the return is its
			// index in game.e, or -1.
			game.e.get(aim).isBeLock = true;
			missile.isLock = true;
			missile.enemy = game.e.get(aim);
		}
		return aim;
	}

	public boolean Collide(float x, float y, float w, float h, float xx,
			float yy, float w2, float h2) {
		// Axis-aligned overlap test. Positions go through Tools.scaleX and scaleY while widths and
		// heights are added as given, so sizes are screen pixels. Touching edges count as a hit: a
		// box at scaled x 100 with w 20 ends at 120 and overlaps one starting at 120.
		if (((Tools.scaleX(x) + w) < Tools.scaleX(xx))
				|| (Tools.scaleX(xx) + w2) < Tools.scaleX(x)
				|| (Tools.scaleY(y) + h) < Tools.scaleY(yy)
				|| (Tools.scaleY(yy) + h2) < Tools.scaleY(y)) {
			return false;
		} else {
			return true;
		}
	}

	public void DrawPlayerBullet(Canvas g) {
		// Draws every slot up to missile_geshu; whether a slot is live is left to Missile.
		for (int i = 0; i < missile_geshu; i++) {
			missile[i].draw(g);
		}
	}

	public void LogicPlayerBullet() {
		// Runs logic on every slot; DrawPlayer1 calls it between drawing bullets and missiles.
		for (int i = 0; i < missile_geshu; i++) {
			missile[i].logic();
		}
	}

	public void zhuizhui(DesertBoss b, Missile m) { // 导弹追踪
		// Homing step toward the desert boss's aim point, b.x + desertboss_site[0][0] + 84 and b.y
		// + desertboss_site[0][1] + 63. Headings are degrees with 0 pointing up and 90 right: each
		// step adds M_speed × sin to x and subtracts M_speed × cos from y.
		double dx, dy, angle = 0, crtangle, dir;
		if (b != null) {
			double tx, ty;
			tx = b.x + BossData.desertboss_site[0][0] + 84;
			ty = b.y + BossData.desertboss_site[0][1] + 63;
			dx = (m.x_missile + m.offx) - tx;
			dy = (m.y_missile) - ty;
			// 270 plus the atan2 angle of the target-to-missile vector is the heading toward the
			// target; atan2 gives -180 to 180, so the sum is 90 to 450 and % 360 brings it into 0
			// to 360.
			angle = 270 + Math.atan2(dy, dx) * 180 / Math.PI;
			angle = angle % 360;
			// crtangle is the clockwise turn needed, 0 to 360: up to 180 turns clockwise, above it
			// counter-clockwise. A turn larger than stepAngle is cut to stepAngle, a smaller one
			// snaps: from heading 0 with stepAngle 10, a target at 100 gives heading 10, and a
			// target at 350 needs a turn of 10, so it snaps to 350.
			crtangle = (angle - m.missile_rotation + 360) % 360;
			dir = (crtangle <= 180) ? 1 : -1;
			if ((crtangle < 180 && crtangle > m.stepAngle)
					|| (crtangle > 180 && (360 - crtangle) > m.stepAngle)) {
				angle = m.missile_rotation + (m.stepAngle * dir);
			}
			m.missile_rotation = angle;

		}
		// These steps run even with no target, so the missile flies straight on its current
		// heading; at heading 90 and M_speed 10 it moves 10 to the right.
		m.starDegree = (float) m.missile_rotation;
		if (PlayerState == 1) {
			m.weiBaInit(m.x_missile, m.y_missile);
		}
		m.x_missile += m.M_speed * Math.sin(m.missile_rotation * Math.PI / 180);
		m.y_missile -= m.M_speed * Math.cos(m.missile_rotation * Math.PI / 180);

	}

	public void zhuizhui(Enemy t, Missile m) {

		// Same step toward the enemy's centre, worked in scaled screen units for both ends; it
		// turns only while the target is alive and partly in the area y + h > 10, x + w > 10, x <
		// SCREEN_WIDTH.
		double tx, ty, dx, dy;
		double angle = 0, crtangle, dir;

		if (t != null) {
			if (t.EnemyLive && t.y + t.h > 10 && t.x + t.w > 10 && t.x < Data.SCREEN_WIDTH) {// 判断敌机是否存活且在给定区域内
				tx = (Tools.scaleX(t.x) + t.w / 2);
				ty = (Tools.scaleY(t.y) + t.h / 2);
				dx = (Tools.scaleX(m.x_missile + m.offx)) - tx;
				dy = (Tools.scaleY(m.y_missile)) - ty;
				angle = 270 + Math.atan2(dy, dx) * 180 / Math.PI;
				angle = angle % 360;
				crtangle = (angle - m.missile_rotation + 360) % 360;
				dir = (crtangle <= 180) ? 1 : -1;
				if ((crtangle < 180 && crtangle > m.stepAngle)
						|| (crtangle > 180 && (360 - crtangle) > m.stepAngle)) {
					angle = m.missile_rotation + (m.stepAngle * dir);
				}
				m.missile_rotation = angle;

			}
		}
		m.starDegree = (float) m.missile_rotation;
		if (PlayerState == 1) {
			m.weiBaInit(m.x_missile, m.y_missile);
		}
		m.x_missile += m.M_speed * Math.sin(m.missile_rotation * Math.PI / 180);
		m.y_missile -= m.M_speed * Math.cos(m.missile_rotation * Math.PI / 180);

	}

	public void zhuizhui(ThicketBoss b, Missile m) { // 导弹追踪
		// Aims at centre_x and centre_y, unscaled; otherwise the same as the other overloads.
		double tx, ty, dx, dy;
		double angle = 0, crtangle, dir;
		if (b != null) {
			tx = b.centre_x;
			ty = b.centre_y;
			dx = (m.x_missile + m.offx) - tx;
			dy = (m.y_missile) - ty;
			angle = 270 + Math.atan2(dy, dx) * 180 / Math.PI; // 返回目标方向与X轴的夹角
			angle = angle % 360;
			crtangle = (angle - m.missile_rotation + 360) % 360; // 进行角度矫正
			dir = (crtangle <= 180) ? 1 : -1; // 角度变化方向
			if ((crtangle < 180 && crtangle > m.stepAngle)
					|| (crtangle > 180 && (360 - crtangle) > m.stepAngle)) {
				angle = m.missile_rotation + (m.stepAngle * dir);
			}
			m.missile_rotation = angle;

		}
		m.starDegree = (float) m.missile_rotation;
		if (PlayerState == 1) { // 初始化尾焰
			m.weiBaInit(m.x_missile, m.y_missile);
		}
		m.x_missile += m.M_speed * Math.sin(m.missile_rotation * Math.PI / 180);
		m.y_missile -= m.M_speed * Math.cos(m.missile_rotation * Math.PI / 180);

	}

	public void zhuizhui(FortBoss f, Missile m){ // 导弹追踪
		// The aim is read from game.forboss, at x + w / 2 and y + h / 2; f only has to be
		// non-null, and there is no turn once game.forboss.current_hp is 0 or less.
		double tx, ty, dx, dy;
		double angle = 0, crtangle, dir;
		if (f != null && game.forboss.current_hp > 0) {
			tx = game.forboss.x + game.forboss.w / 2;
			ty = game.forboss.y + game.forboss.h / 2;
			dx = (m.x_missile + m.offx) - tx;
			dy = (m.y_missile) - ty;
			angle = 270 + Math.atan2(dy, dx) * 180 / Math.PI;//返回目标方向与X轴的夹角
			angle = angle % 360;
			crtangle = (angle - m.missile_rotation + 360) % 360;//进行角度矫正
			dir = (crtangle <= 180) ? 1 : -1;//角度变化方向
			if ((crtangle < 180 && crtangle > m.stepAngle)
					|| (crtangle > 180 && (360 - crtangle) > m.stepAngle)) {
				angle = m.missile_rotation + (m.stepAngle * dir);
			}
			m.missile_rotation = angle;

		}
		m.starDegree = (float) m.missile_rotation;
		if (PlayerState == 1) { // 初始化尾焰
			m.weiBaInit(m.x_missile, m.y_missile);
		}
		m.x_missile += m.M_speed * Math.sin(m.missile_rotation * Math.PI / 180);
		m.y_missile -= m.M_speed * Math.cos(m.missile_rotation * Math.PI / 180);

	}

	public void zhuizhui(OceanBossBarbette ocean, Missile m) {// 导弹追踪
		// Aims at the barbette's centre while its hp is above 0; a destroyed or missing barbette
		// leaves the heading unchanged.
		double tx, ty, dx, dy;
		double angle = 0, crtangle, dir;
		if (ocean != null && ocean.hp > 0){
			tx = ocean.x + ocean.w / 2;
			ty = ocean.y + ocean.h / 2;
			dx = (m.x_missile + m.offx) - tx;
			dy = (m.y_missile) - ty;	
			angle = 270 + Math.atan2(dy, dx) * 180 / Math.PI;//返回目标方向与X轴的夹角
			angle = angle % 360;
			crtangle = (angle - m.missile_rotation + 360) % 360;//进行角度矫正
			dir = (crtangle <= 180) ? 1 : -1;//角度变化方向
			if ((crtangle < 180 && crtangle > m.stepAngle)
					|| (crtangle > 180 && (360 - crtangle) > m.stepAngle)) {
				angle = m.missile_rotation + (m.stepAngle * dir);
			}
			m.missile_rotation = angle;
	    }
	    m.starDegree = (float) m.missile_rotation;

	    if (PlayerState == 1) { // 初始化尾焰
	    	m.weiBaInit(m.x_missile, m.y_missile);
	    }
	    m.x_missile += m.M_speed * Math.sin(m.missile_rotation * Math.PI / 180);
	    m.y_missile -= m.M_speed * Math.cos(m.missile_rotation * Math.PI / 180);
   
    }

	public void diaoXue() { // 掉血处理

		// A hit only counts while no bomb flash or effect is running. It costs one hp and one life
		// and stops movement; with hp 1 from Init, every counted hit is a death.
		if (isBaoxian && !isLight) {
			hp--;
			ming--;
			right = false;
			down = false;
			left = false;
			up = false;
			if (hp <= 0) {
				// Dying at power 2 or 3 with a life left drops two items, each through showDaoJu
				// with first argument 1, at the plane; power then drops to 0.
				if ((BulletType >= 2) && ming >= 1) {

					game.showDaoJu(1, x, y, w, h);
					game.showDaoJu(1, x, y, w, h);
				}
				BulletType = 0;
				if (PlayerState == 1) {
					// State 1 loses its salvos until missile_xianshi is raised above 1 again.
					missile_xianshi = 0;
				}
				if (PlayerState == 2) {
					// Both laser animations switch to action 0 to match the reset power.
					jiguang.setAction(BulletType);
					jizhong.setAction(BulletType);
				}

				// Hides the plane, so it stops firing and ignores input and bombs until Init, and
				// plays the death explosion at its centre.
				isDraw = false;
				DeadAni.Show(x + w / 1.6f / 2,
						y + h / 1.5f / 2);

			}

		}

	}
	
	public void playSoundMiss(int soundId) {
			// Maps missile sound id 2 to sound 10 when MenuView.szA1 is set and GameView.po
			// exists; other ids play nothing.
			switch (soundId) {
				case 2:
					if (MenuView.szA1 && GameView.po != null) {
						GameView.po.Sound(10);
					}
					break;
			}
	}
}
