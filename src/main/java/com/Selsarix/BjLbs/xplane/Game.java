/*
 * Runs one stage of the plane game. The constructor loads the shared bitmaps, and init prepares
 * the map held in gameview.menu.MapState. After that, logic() advances one frame, drawGame(Canvas)
 * draws one, and keyDown and keyUp take the keys. logic() adds enemies to the list e when bj.offy
 * equals a value in AddEnemy1 to AddEnemy4, moves the player and the enemies, applies drop pickups
 * and the player's Baoxian tests, and from bj.offy 6718 runs the boss warning and then the boss
 * fight with its collision methods. The int State picks play (0), pause (1), game over (2) or the
 * stage result (3), but an open revive or power-up dialog comes first in both logic() and keyDown.
 * Setting endGameBoo makes logic() call endGame, which advances MapState, frees the result bitmaps
 * and saves progress; the static bitmap arrays, CURSTAGE and RESTART are shared by every instance.
 */
package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;
import android.view.KeyEvent;
import com.Selsarix.BjLbs.game.Tool;
import com.Selsarix.BjLbs.sprite.SAXService;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import cyber.HomeTVCallBack;
import cyber.Paylistener;
import renneno.animat.DCharacter;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

//初始化游戏资源
public class Game {
	//几关  
	// Copied from gameview.menu.MapState by init, and again at the end of endGame, after the
	// stage has advanced.
	static int CURSTAGE=0;
	/**
	 * restart() sets this to true when the game-over entry at overY 0 is confirmed, and no code in
	 * this class sets it back to false.
	 */
	public static boolean RESTART = false;
	Bitmap img;
	//人 敌人 背景 游戏界面
	// In playerBoxianPengBoss1, playerBoxianPengBoss2, BaoxianPengBoss4 and BaoxianPengBoss3,
	// player.PlayerState picks which of Baoxian1 to Baoxian4 is used. A state outside 0 to 3
	// matches no case, and the call does nothing.
	public Player player;
	/**
	 * Its offy value is what every spawn table, the 6718 warning trigger and the 6720 boss checks
	 * compare against, and drawGame calls its draw first so everything else lies on top.
	 */
	public BjView bj;
	public Context context;
	/**
	 * paint is blue with text size 20 and is also passed to drawSuccess and to the result-screen
	 * total. The two game-over paints carry alph_gameOver_text and alph_gameOver_back as their
	 * alpha, and yuJing_paint carries yuJing_loop.
	 */
	public Paint paint,
	// 画笔
			paint_gameOver_text, // 画笔
			paint_gameOver_back, // 画笔
			yuJing_paint; // 警告画笔
	// 游戏状态
	// showDelay: 显示延时关闭; BossAct: 大boss动作
	public boolean down, left, up, right, endGameBoo, showDelay, jiaQiang, jiaqiang, hc0,
			hc1, hc2, hc3, oc0, oc1, ok, BossAct;
	// State: 0 is playing, 1 is the pause menu (entered with BACK from 0), 2 is game over and
	// 3 is the stage result screen.
	public int State, overY;
	//几种BOSS
	public DesertBoss desertBoss;
	/**
	 * init creates only the boss for the current MapState, and endGame sets that same field back
	 * to null. Each boss block in logic and drawGame checks its field for null before using it,
	 * but the collision methods it calls do not.
	 */
	public ThicketBoss thicketBoss;
	public OceanBoss oceanBoss;
	public FortBoss forboss;
	
	
	/**
	 * Owner view: Game reads gameview.menu.MapState through it, switches GameView.State, starts
	 * and stops sound, and writes saves through gameview.file.
	 */
	public GameView gameview;
	// 集合
	// e is the enemy list. Enemies are added by createEnemy and removed in EnemyLogic. It holds
	// both live and dead enemies; the draw methods split them by EnemyLive: live ones get their
	// sprite, dead ones get their explosion.
	public Vector<Enemy> e, efly;
	/**
	 * buttonFocus is the selected button of whichever dialog is open: 0 to 2 in the revive dialog
	 * and 0 or 1 in the power-up dialog, and both dialogs open at 1. bossBob counts frames after a
	 * boss is beaten, up to booBobLoop. The two alph_gameOver values are the 0 to 255 alphas that
	 * logic fades in while State is 2.
	 */
	public int buttonFocus, bossBob, alph_gameOver_text,
			alph_gameOver_back, yuJing_speed = 20; // yuJing_speed: boss来了警告轮询次数的步长
	/**
	 * Number of frames bossBob must count after player.xiaoshi is set. Once it is reached,
	 * moveOver and the boss's isDead are set, which ends the boss block.
	 */
	public final int booBobLoop = 100;
	/**
	 * Largest scale of a countdown digit. drawGame scales each digit from this value down to 1
	 * during the first part of every second of recoverDelay.
	 */
	public final float DELAYTIME_NUMSCALE_LIMIT_MAX = 2.5F;
	// 特效
	public Vector<DongHuaAll> xingLight;
	/**
	 * doaa1, doaa3 and doaa5 are the three slots for type 0 drops, and picking one up adds to
	 * player.bx. doaa2, doaa4 and doaa6 are the type 1 slots, which raise player.BulletType.
	 * showDaoJu fills the first hidden slot of a group, so at most three drops of each type show
	 * at once. addDaoJu is the effect placed at the player on every pickup.
	 */
	public DongHuaAll doaa1, doaa2, doaa3, doaa4,
			doaa5, doaa6,addDaoJu; // 爆炸 星星 东西掉到屏幕上的特效

	// 分数，保险，命
	DrawNumber fenshu, baoxian;
	DrawNumberDpc ming;

	/**
	 * Countdown of the revive dialog. showFuHuoDialog sets it to 10999 and logic takes 50 off per
	 * call, so recoverDelay / 1000 gives the whole seconds drawn, starting at 10.
	 */
	protected long recoverDelay = 9999;
	SAXService saxservice;

	// 系统参数
	private int loop;
	/**
	 * Blink counter for dialog buttons. logic raises it only while a dialog is open, and drawGame
	 * shows the lit button while shanShuo % 10 < 5 in the revive dialog or shanShuo % 16 < 8 in
	 * the power-up dialog.
	 */
	public int shanShuo = 0;
	/**
	 * 0 while the game-over title and panel fade in, and 1 once both alphas reach 255 and the
	 * cursor can move. backToMenu jumps straight to 1, and restart sets it back to 0 for the next
	 * game over.
	 */
	public int gameOverState;
	/**
	 * Decoded on the first drawGame call in State 3 and kept afterwards; reles does not free it.
	 */
	private Bitmap quedingjiantiaoguo;
	/**
	 * These arrays are static, so every Game instance shares them. Each construction or map load
	 * replaces them for all instances, and calling Free on one instance clears them for all.
	 */
	public static Bitmap[] imgEneny, imgEneny1, imgY, imgEnemyBullet0,
			imgEnemyBullet1, imgEnemyBullet2, imgEnemyBullet3,
			imgEnemyBullet4, imgDongHua;
	/**
	 * Both are filled in the constructor. imgHu holds the pause menu and the shared button images,
	 * with the meaning of each index noted where it is loaded. imgOver holds the game-over title
	 * and its first button in normal and lit form.
	 */
	public Bitmap[] imgHu,imgOver;

	// 购买确认
	private Bitmap okk;
	// 解锁，付费
	public Bitmap jiesuo;
	public Bitmap fufei;
	public Bitmap f1;
	public Bitmap yunbi;
	public Bitmap xianyunbi;

    //boss开始前警告设置
    public boolean yuJing;
    /**
     * yuJing_time counts frames from the start of the warning, and on exactly frame 100 logic sets
     * BossAct. Both counters go back to their start values, with yuJing_speed back at 20, when the
     * boss reports its entry state.
     */
    public int yuJing_loop=20,yuJing_time; // boss来了警告轮询次数, boss来了警告播放时间
    public Bitmap yunbishu1,yunbishu2,yuJing_img,yuJing_img2,yuJing_img3,yuJing_img4;
    /**
     * Ten digit images taken in order from Data.shuzi. drawYunBi indexes them with each coin
     * digit, so every digit must be 0 to 9.
     */
    public Bitmap[] yunbishu;
    private Bitmap jia23,jia24,jia25,jia26,jia14,jia16,jia20;
    public Bitmap jia28,jia2,jia17,jia18,jia19,jia21,jia22,jia27,jia15;
    public Bitmap button0,button1;
    public boolean showFuHuoDialog,showQiangHuaDialog; // 是否显示付费复活复活, 强化 开关
    /**
     * Labels for the three revive buttons, drawn top to bottom at y 496, 570 and 644.
     */
    Bitmap[] fuHuoButtonText;
    Enemy enemy;
    EnemyBullet ebu;
    /**
     * successX has 14 entries holding the x of each result-screen item: 0 to 11 match the
     * success_num slots, 12 is the total score and 13 the confirm button. jiaFenOver and
     * xianshiAddFen have one entry for each of the six result rows: whether the row is done, and
     * the points shown for it so far.
     */
    public int[] successX,jiaFenOver,xianshiAddFen;
    public boolean HU;
    /**
     * huY is the pause-menu cursor offset, one of 0, 55, 112 or 163, matching hc0 to hc3.
     */
    public int huY,addFen_success; // addFen_success: 成功界面 击杀得积分
    public Paint paint_success;
    /**
     * Alpha of the result backdrop; logic raises it by 10 per frame until it reaches 100 of 255.
     */
    public int paint_success_alph;
    // success_num: even slots hold kill counts and the odd slot after each holds its points, as
    // filled by jiSuanFen. This needs at least 12 entries.
    public int success_num[];
    /**
     * success_num_state is 0 while rows fly in and their points count up, 1 while the total moves
     * into player.fen, and 2 when the confirm button is lit and the next confirm sets endGameBoo.
     */
    public int success_num_state,tempfen; // tempfen: 临时分数
    /**
     * success_num_loop is how many success_num entries are drawn and moved. It grows by one each
     * time success_num_time counts 10 frames, after the backdrop has reached alpha 100.
     */
    public int success_num_loop,success_num_time,success_back_loop, success_back_time;
    public int button_success_x;
    public Bitmap success_bstar,success_lstar,successBlack,success_power,success_plane,success_tank;
    /**
     * Every row flies to succseeFen_x. Row k (0 to 5) is drawn at succseeFen_y plus 0, offy_1 …
     * offy_5, that is y 70, 110, 150, 190, 230 and 270. offx_1 places the count and offx_3 the
     * tuBiao[4] image relative to the row's x; offx_2 places the points at the fixed x 450.
     */
    public int succseeFen_x=300,succseeFen_y=70,offx_1=80,offx_2=150, offx_3=23, offy_1=40,offy_2=80, offy_3=120, offy_4=160, offy_5 = 200, offx_4 = 35;
    /**
     * Countdown digit images for the revive dialog, indexed by digit value.
     */
    private Bitmap[] daoJiShi;
    /**
     * Digit images used for every HUD number and every result-screen number.
     */
    Bitmap[] shuZi;
    /**
     * Animation drawn by drawOk at (1008, 668) during the bx hint's blink.
     */
    DCharacter dc_ok;
    /**
     * HUD icons: 0 to 3 are the icon for each PlayerState, 4 is drawn in front of the lives and bx
     * numbers and in every result row, 5 sits at the top left beside the score, and 6 sits beside
     * bx and in result row 3.
     */
    Bitmap[] tuBiao;
    /**
     * Static, so every Game constructor reloads it and replaces it for all instances.
     */
    public static Bitmap addFen;

	int type;
	/**
	 * Prepares the stage chosen by gameview.menu.MapState. It creates that map's boss, hides all
	 * six drop slots, resets State, the pause and game-over cursors, BossAct, the warning flag and
	 * the result counters, allocates a fresh 12-slot success_num, sets player.max_bx to 3 and
	 * opens the power-up dialog, which holds logic() until it is closed. It reads player and the
	 * doaa fields, so the constructor must have run first. A MapState outside 0 to 3 creates no
	 * boss.
	 */
	public void init() {
		CURSTAGE=gameview.menu.MapState;//获取当前关卡
		
	    switch (gameview.menu.MapState) {
		case 0:
			// Boss constructors receive this Game before the resets below run, so they see the
			// fields as the previous stage left them.
			desertBoss = new DesertBoss(context, this);
			break;
		case 1:
			thicketBoss = new ThicketBoss(context, this);
			break;
		case 2:
			oceanBoss = new OceanBoss(context, this);
			break;
		case 3:
			forboss = new FortBoss(context, this);
			break;
		default:
			break;
		}
		// All six slots are hidden, so showDaoJu treats every slot as free when the stage starts.
		doaa1.isShow = false;
		doaa2.isShow = false;
		doaa3.isShow = false;
		doaa4.isShow = false;
		doaa5.isShow = false;
		doaa6.isShow = false;

		// State 0 starts play; huY 0 with hc0 selects the first pause entry, and overY 0 with oc0
		// the first game-over entry.
		State=0;huY=0;
        hc3=false;hc2=false;hc1=false;hc0=true;
		overY=0;
		oc0=true;oc1=false;
		// BossAct and yuJing start false, so the boss block and the warning wait until bj.offy
		// reaches 6718 again.
		BossAct=false;
		yuJing=false;
		// A new array per stage holds the counts that xingLight pickups raise. creatBlack sizes
		// successX from success_num.length, so it needs this array to exist.
		success_num=new int[12];
		success_num_state=0;
		tempfen=0;
		addFen_success=0;
		success_num_loop=0;
		success_num_time=0;
		paint_success_alph=0;
		// Starting cap for bx; a power-up purchase in onBillingFinish raises it by 3.
		player.max_bx=3;
		//开始时弹出是否强化提示
		showQiangHuaDialog();
	}

	/**
	 * Opens the power-up dialog with button 1 selected; confirming button 1 closes the dialog
	 * without buying.
	 */
	private void showQiangHuaDialog() {
		showQiangHuaDialog=true;
		buttonFocus=1;
	}

	/**
	 * Opens the revive dialog with button 1 selected and starts its countdown. logic lowers
	 * recoverDelay by 50 per call and, once it reaches 0 or below, switches to game over (State
	 * 2). From 10999 that takes 220 decrements, and drawGame shows 10 down to 0 seconds along the
	 * way.
	 */
	public void showFuHuoDialog() {// 复活提示框
		 showFuHuoDialog=true;
		 showDelay=true;
		 recoverDelay=10999; //给延时后开始恢复游戏
		 buttonFocus=1;
	}
	
	
	
	/**
	 * Replaces the static enemy bitmaps for maps 0 to 3. It empties xingLight, recycles the
	 * previous sets through FreeNPC, then decodes the normal, attack and shadow arrays from that
	 * map's Data lists. For any other map value the old bitmaps are still recycled, and the arrays
	 * stay as FreeNPC left them, full of nulls.
	 */
	public void iniEnenyImg(int map) {
	    if(!xingLight.isEmpty())
	    {
	    	xingLight.removeAllElements();
	    }
	    
	         // This must come before the new arrays are assigned. FreeNPC walks the arrays
	         // currently held in the static fields, so assigning first would drop the old bitmaps
	         // without recycling them.
	         FreeNPC();
		switch (map) {
		// Each case reads its own lists, EnemyIndex1 to 4, the matching change lists and ying1 to
		// 4, and each array takes the length of its list.
		case 0:
			// 正常状态图片初始化
			imgEneny = new Bitmap[Data.EnemyIndex1.length];
			for (int i = 0; i < imgEneny.length; i++)
				imgEneny[i] = DpcBitMap.readBitMap(context,
						Data.EnemyIndex1[i]);

			// 攻击状态图片
			imgEneny1 = new Bitmap[Data.EnemyIndex1change.length];
			for (int i = 0; i < imgEneny1.length; i++)
				imgEneny1[i] = DpcBitMap.readBitMap(context,
						Data.EnemyIndex1change[i]);

			// 阴影图片
			imgY = new Bitmap[Data.ying1.length];
			for (int i = 0; i < imgY.length; i++)
				imgY[i] = DpcBitMap.readBitMap(context,
						Data.ying1[i]);
			break;
		case 1:
			// 正常状态图片初始化
			imgEneny = new Bitmap[Data.EnemyIndex2.length];
			for (int i = 0; i < imgEneny.length; i++)
				imgEneny[i] = DpcBitMap.readBitMap(context,
						Data.EnemyIndex2[i]);
			// 攻击状态图片
			imgEneny1 = new Bitmap[Data.EnemyIndex2change.length];
			for (int i = 0; i < imgEneny1.length; i++)
				imgEneny1[i] = DpcBitMap.readBitMap(context,
						Data.EnemyIndex2change[i]);
			// 阴影图片
			imgY = new Bitmap[Data.ying2.length];
			for (int i = 0; i < imgY.length; i++)
				imgY[i] = DpcBitMap.readBitMap(context, Data.ying2[i]);
			break;
		case 2:
			// 正常状态图片初始化
			imgEneny = new Bitmap[Data.EnemyIndex3.length];
			for (int i = 0; i < imgEneny.length; i++)
				imgEneny[i] = DpcBitMap.readBitMap(context,
						Data.EnemyIndex3[i]);

			// 攻击状态图片
			imgEneny1 = new Bitmap[Data.EnemyIndex3change.length];
			for (int i = 0; i < imgEneny1.length; i++)
				imgEneny1[i] = DpcBitMap.readBitMap(context,
						Data.EnemyIndex3change[i]);
			// 阴影图片
			imgY = new Bitmap[Data.ying3.length];
			for (int i = 0; i < imgY.length; i++)
				imgY[i] = DpcBitMap.readBitMap(context, Data.ying3[i]);
			break;
		case 3:
			// 正常状态图片初始化
			imgEneny = new Bitmap[Data.EnemyIndex4.length];
			for (int i = 0; i < imgEneny.length; i++)
				imgEneny[i] = DpcBitMap.readBitMap(context,
						Data.EnemyIndex4[i]);

			// 攻击状态图片
			imgEneny1 = new Bitmap[Data.EnemyIndex4change.length];
			for (int i = 0; i < imgEneny1.length; i++)
				imgEneny1[i] = DpcBitMap.readBitMap(context,
						Data.EnemyIndex4change[i]);
			// 阴影图片
			imgY = new Bitmap[Data.ying4.length];
			for (int i = 0; i < imgY.length; i++)
				imgY[i] = DpcBitMap.readBitMap(context, Data.ying4[i]);
			break;

		default:
			break;
		}
	}

	/**
	 * Decodes the five enemy bullet sets straight from resources through BitmapFactory into the
	 * static imgEnemyBullet arrays, each sized by its Data list. The constructor calls it once.
	 */
	public void CreateEnemyBullet() {
		imgEnemyBullet0 = new Bitmap[Data.EnemyBullet.length];
		for (int i = 0; i < imgEnemyBullet0.length; i++)
			imgEnemyBullet0[i] = BitmapFactory.decodeResource(
					context.getResources(), Data.EnemyBullet[i]);

		imgEnemyBullet1 = new Bitmap[Data.EnemyBullet1.length];
		for (int i = 0; i < imgEnemyBullet1.length; i++)
			imgEnemyBullet1[i] = BitmapFactory.decodeResource(
					context.getResources(), Data.EnemyBullet1[i]);

		imgEnemyBullet2 = new Bitmap[Data.EnemyBullet2.length];
		for (int i = 0; i < imgEnemyBullet2.length; i++)
			imgEnemyBullet2[i] = BitmapFactory.decodeResource(
					context.getResources(), Data.EnemyBullet2[i]);

		imgEnemyBullet3 = new Bitmap[Data.EnemyBullet3.length];
		for (int i = 0; i < imgEnemyBullet3.length; i++)
			imgEnemyBullet3[i] = BitmapFactory.decodeResource(
					context.getResources(), Data.EnemyBullet3[i]);
		
		imgEnemyBullet4 = new Bitmap[Data.EnemyBullet4.length];
		for (int i = 0; i < imgEnemyBullet4.length; i++)
			imgEnemyBullet4[i] = BitmapFactory.decodeResource(
					context.getResources(), Data.EnemyBullet4[i]);
	}

	/**
	 * Fills the static imgDongHua array. Indices 0 to 11 and 13 to 15 are loaded, and index 12 is
	 * never assigned here, so it stays null and any reader of imgDongHua[12] must handle null.
	 */
	public void iniDongHuaImg() {
		// 爆炸、星星、道具等动画图片
		imgDongHua = new Bitmap[16];
		imgDongHua[0] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.daodan_bob);
		imgDongHua[1] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.min_bob);
		imgDongHua[2] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.mid_bob);
		imgDongHua[3] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.big_bob);
		imgDongHua[4] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.huomiao);
		imgDongHua[5] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.maoyan);

		imgDongHua[6] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.daoju_baoxian);
		imgDongHua[7] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.daoju_shengji);
		imgDongHua[8] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.player_bob);

		imgDongHua[9] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.bstar);
		imgDongHua[10] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.lstar);

		imgDongHua[11] = BitmapFactory.decodeResource(context.getResources()
				, R.drawable.u23p);
		imgDongHua[13] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.huohua);
		imgDongHua[14] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.add_dao_ju);
		imgDongHua[15] = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.add_dao_ju2);
	}
	
	/**
	 * Recycles and nulls every bitmap in the three static enemy arrays. Each array and entry is
	 * checked for null, so it is harmless before the first load or when run twice in a row. The
	 * arrays themselves stay allocated, with null entries.
	 */
	public void FreeNPC() {
		// 释放敌人图片
		if(imgEneny!=null)
		{
			for (int i = 0; i < imgEneny.length; i++)
			{
				if(imgEneny[i]!=null)
				{
					imgEneny[i].recycle();
				    imgEneny[i]=null;
				}
			}
		}
		if(imgEneny1!=null)
		{
			for (int i = 0; i < imgEneny1.length; i++)
			{
				if(imgEneny1[i]!=null)
				{
					imgEneny1[i].recycle();
				    imgEneny1[i]=null;
				}
			}
		}
		if(imgY!=null)
		{
			for (int i = 0; i < imgY.length; i++)
			{
				if(imgY[i]!=null)
				{
					imgY[i].recycle();
				    imgY[i]=null;
				}
			}
		}
	}

	int frameCount = 0;
/**
 * Builds the long-lived parts of a session: effect and bullet bitmaps, paints, the BjView and
 * Player, the enemy list, the six drop slots and addDaoJu, the number drawers and every dialog,
 * HUD and menu bitmap. State for a particular stage comes later from init and iniEnenyImg.
 */
public Game(Context context,GameView gm) {
	// 赋值画布
	this.context = context;
	gameview=gm;
	
	// Needs only context, so it can run first; the effect images are static and shared with every
	// other instance.
	iniDongHuaImg();
	paint = new Paint();
	paint.setColor(Color.BLUE);
	paint.setTextSize(20);

    yuJing_paint = new Paint();

	// BjView and Player receive this while e, the drop slots, the number drawers and most bitmaps
	// below are still null, so their constructors see those fields unset.
	bj = new BjView(context, this);
	player = new Player(context, this);
	e = new Vector<Enemy>();
	paint_gameOver_text = new Paint();
	paint_gameOver_back = new Paint();
	CreateEnemyBullet();
	shanShuo = 0;
	xingLight = new Vector<DongHuaAll>();
	// One SAXService feeds all seven DongHuaAll objects. The second argument is 7 for doaa1, doaa3
	// and doaa5, 8 for doaa2, doaa4 and doaa6, and 14 for addDaoJu.
	saxservice = new SAXService(context);
	doaa1 = new DongHuaAll(saxservice, 7);
	doaa2 = new DongHuaAll(saxservice, 8);
	doaa3 = new DongHuaAll(saxservice, 7);
	doaa4 = new DongHuaAll(saxservice, 8);
	doaa5 = new DongHuaAll(saxservice, 7);
	doaa6 = new DongHuaAll(saxservice, 8);
	addDaoJu = new DongHuaAll(saxservice, 14);
	fenshu = new DrawNumber(6);
	ming = new DrawNumberDpc();
	baoxian = new DrawNumber(2);

	okk=DpcBitMap.readBitMap(context, R.drawable.okk);
	jiesuo=DpcBitMap.readBitMap(context, R.drawable.jia1);
	fufei=DpcBitMap.readBitMap(context, R.drawable.jia3);
	yunbishu1=DpcBitMap.readBitMap(context, R.drawable.jia4);
	yunbishu2=DpcBitMap.readBitMap(context, R.drawable.jia5);
	yunbishu=new Bitmap[10];
	for (int i = 0; i < yunbishu.length; i++) {
		yunbishu[i]=DpcBitMap.readBitMap(context, Data.shuzi[i]);
	}

	 yunbi = DpcBitMap.readBitMap(context, R.drawable.jia6);
	 xianyunbi=DpcBitMap.readBitMap(context, R.drawable.jia2);
    jia23=DpcBitMap.readBitMap(context, R.drawable.jia23);
    jia24=DpcBitMap.readBitMap(context, R.drawable.jia24);
    jia25=DpcBitMap.readBitMap(context, R.drawable.jia25);
    jia26=DpcBitMap.readBitMap(context, R.drawable.jia26);
    jia14=DpcBitMap.readBitMap(context, R.drawable.jia14);
    jia16=DpcBitMap.readBitMap(context, R.drawable.jia16);
    jia20=DpcBitMap.readBitMap(context, R.drawable.jia20);
    jia28=DpcBitMap.readBitMap(context, R.drawable.jia28);
    jia2=DpcBitMap.readBitMap(context, R.drawable.jia2);
    jia17=DpcBitMap.readBitMap(context, R.drawable.jia17);
    jia18= DpcBitMap.readBitMap(context, R.drawable.jia18);
    jia19= DpcBitMap.readBitMap(context, R.drawable.jia19);
    jia21= DpcBitMap.readBitMap(context, R.drawable.jia21);
    jia22= DpcBitMap.readBitMap(context, R.drawable.jia22);
    f1=DpcBitMap.readBitMap(context, R.drawable.f1);
    jia27 = DpcBitMap.readBitMap(context, R.drawable.jia27);
    jia15 = DpcBitMap.readBitMap(context, R.drawable.jia15);
	button0 = DpcBitMap.readBitMap(context, R.drawable.button0);
	button1 = DpcBitMap.readBitMap(context, R.drawable.button1);
	// The three revive button labels load jia23, jia25 and jia24 again as separate bitmap objects,
	// listed top to bottom.
	fuHuoButtonText=new Bitmap[3];
	fuHuoButtonText[0]=DpcBitMap.readBitMap(context, R.drawable.jia23) ;
	fuHuoButtonText[1]=DpcBitMap.readBitMap(context, R.drawable.jia25) ;
	fuHuoButtonText[2]=DpcBitMap.readBitMap(context, R.drawable.jia24) ;

	// DCharacter is built from okk.role; drawOk paints it.
	dc_ok = new DCharacter("okk.role");
	tuBiao=new Bitmap[7];
	daoJiShi=new Bitmap[10];
	// 倒计时图片为连续的资源 id
	for (int i = 0; i < daoJiShi.length; i++) {
		// The countdown images depend on daojishi0 to daojishi9 having consecutive ids in this
		// order, which aapt gives them as it numbers names in sorted order.
		daoJiShi[i]=DpcBitMap.readBitMap(context, R.drawable.daojishi0 + i) ;
	}
	shuZi=new Bitmap[10];
	tuBiao[0]=DpcBitMap.readBitMap(context, R.drawable.tubiao0) ;
	tuBiao[1]=DpcBitMap.readBitMap(context, R.drawable.tubiao1) ;
	tuBiao[2]=DpcBitMap.readBitMap(context, R.drawable.tubiao2) ;
	tuBiao[3]=DpcBitMap.readBitMap(context, R.drawable.tubiao3) ;
	tuBiao[4]=DpcBitMap.readBitMap(context, R.drawable.tubiaox) ;
	tuBiao[5]=DpcBitMap.readBitMap(context, R.drawable.tubiaoip) ;
	tuBiao[6]=DpcBitMap.readBitMap(context, R.drawable.tubiaodaoju) ;
	
    shuZi[0]=DpcBitMap.readBitMap(context, R.drawable.shuzi0) ;
    shuZi[1]=DpcBitMap.readBitMap(context, R.drawable.shuzi1) ;
    shuZi[2]=DpcBitMap.readBitMap(context, R.drawable.shuzi2) ;
    shuZi[3]=DpcBitMap.readBitMap(context, R.drawable.shuzi3) ;
    shuZi[4]=DpcBitMap.readBitMap(context, R.drawable.shuzi4) ;
    shuZi[5]=DpcBitMap.readBitMap(context, R.drawable.shuzi5) ;
    shuZi[6]=DpcBitMap.readBitMap(context, R.drawable.shuzi6) ;
    shuZi[7]=DpcBitMap.readBitMap(context, R.drawable.shuzi7) ;
    shuZi[8]=DpcBitMap.readBitMap(context, R.drawable.shuzi8) ;
    shuZi[9]=DpcBitMap.readBitMap(context, R.drawable.shuzi9) ;
    
    imgHu=new Bitmap[14];
    imgHu[0]=DpcBitMap.readBitMap(context, R.drawable.hucaidan ) ;  //胡菜单
    imgHu[1]=DpcBitMap.readBitMap(context, R.drawable.hucaijib ) ;  //胡菜单背
    imgHu[2]=DpcBitMap.readBitMap(context, R.drawable.hucaijih ) ;  //胡菜单亮
    imgHu[3]=DpcBitMap.readBitMap(context, R.drawable.fanhuizb ) ;  //返回主
    imgHu[4]=DpcBitMap.readBitMap(context, R.drawable.fanhuizh ) ;  //返回亮
    imgHu[5]=DpcBitMap.readBitMap(context, R.drawable.button0 ) ;  //button
    imgHu[6]=DpcBitMap.readBitMap(context, R.drawable.button1 ) ;  //Mbutton
    imgHu[7]=DpcBitMap.readBitMap(context, R.drawable.yinyueb ) ;  //音乐背
    imgHu[8]=DpcBitMap.readBitMap(context, R.drawable.yinyueh ) ;  //音乐亮
    imgHu[9]=DpcBitMap.readBitMap(context, R.drawable.yinxiaob ) ;  //音效背
    imgHu[10]=DpcBitMap.readBitMap(context, R.drawable.yinxiaoh ) ;  //音效亮
    imgHu[11]=DpcBitMap.readBitMap(context, R.drawable.off ) ;  //off
    imgHu[12]=DpcBitMap.readBitMap(context, R.drawable.on ) ;  //on
    imgHu[13]=DpcBitMap.readBitMap(context, R.drawable.xuanzhong ) ;  //选中
    
    imgOver=new Bitmap[3];
    imgOver[0]=DpcBitMap.readBitMap(context, R.drawable.over ) ;  //over
    imgOver[1]=DpcBitMap.readBitMap(context, R.drawable.congxinstartb ) ;  //重新开始B
    imgOver[2]=DpcBitMap.readBitMap(context, R.drawable.congxinstarth ) ;  //重新开始H
    
    addFen=DpcBitMap.readBitMap(context, R.drawable.addfen ) ;			//加分
}

	// Frees the cached images, spawns enemies at set scroll offsets,
	// and handles enemy updates and item pickups.

    public void Free() {
        // Drops the references held by the static arrays without calling recycle, unlike FreeNPC.
        // Every array is read without a null check, so iniEnenyImg, CreateEnemyBullet and
        // iniDongHuaImg must all have run before this is called.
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
        for (int i = 0; i < 13; i++) {
            imgDongHua[i] = null;
        }
    }

    /**
     * Appends one Enemy of the given type to e. Types 1, 61, 64 and 65 ignore y and use a fixed
     * start y (-66, -106, 940 and -88). Types 4, 6, 7 and 8 subtract a fixed amount from y, and
     * every other listed type uses y as given. The remaining constructor arguments are fixed per
     * type, and types 30 to 37 and 40 to 44 are passed on as 300 to 307 and 400 to 404. A type
     * with no case adds nothing.
     */
    public void createEnemy(int type, float x, float y) {
        Log.i("aaa", "bj.offy " + bj.offy);
        // The scale applies to every type, so an x of 390 becomes 390 / 1.6 * 1.5 = 365.625.
        x = x / 1.6f * 1.5f;
        switch (type) {
            case 1:
                e.addElement(new Enemy(context, x, -66, 43, 75, 66, 10));
                break;
            case 4:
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

    /**
     * Advances every enemy in e, prunes the list, then applies drop pickups. Live enemies move and
     * are tested against the player, while dead ones only advance their explosion. Dead enemies
     * stay in e, and keep getting EnemyBulletLogic and drawEnemyBullet calls, until the removal
     * rules below let them go.
     */
    public void EnemyLogic() {
        for (int i = 0; i < e.size(); i++) {
            Enemy enemy = e.elementAt(i);
            if (enemy.EnemyLive) {
                enemy.EnemyMove(this);
                enemy.Hitt(player);
            } else {
                // A dead enemy's explosion steps at speedf / 1.5; with a speedf of 3 that is a
                // step of 2.
                enemy.bomb.logic(enemy.speedf / 1.5f);
            }

        }
        for (int i = 0; i < e.size(); i++) {
            Enemy enemy = e.elementAt(i);
            // An enemy past x 800 or y 480 is made dead without calling Daoju, so it drops nothing
            // and adds no score here. If enemy.bullet.eb is already empty it is removed at once,
            // and the rest of this pass is skipped for it.
            if (enemy.x > 800 || enemy.y > 480) {
                enemy.EnemyLive = false;

                if (enemy.EnemyLive == false && enemy.bullet.eb.isEmpty())
                {
                    // i-- keeps the index on the element that slid into slot i after the removal;
                    // without it the next enemy would be skipped.
                    e.removeElementAt(i);
                    i--;
                    continue;
                }
            }
            // hp must fall below 0, not to 0, for a kill; an enemy at exactly 0 hp stays alive. A
            // kill here calls Daoju, which can place a drop.
            if (enemy.EnemyLive) {
                if (enemy.hp < 0) {
                    enemy.EnemyLive = false;
                    enemy.Daoju(this);
                }
            } else {
                // Type 63 keeps its place in e until both enemy.bullet.eb and enemy.bullet.eb1 are
                // empty and its explosion is over. Every other type waits only for eb and the
                // explosion.
                if (enemy.bomb.isOver && enemy.bullet.eb1.isEmpty()
                        && enemy.type == 63&&enemy.bullet.eb.isEmpty()) {
                    e.removeElementAt(i);
                    i--;
                } else if (enemy.bomb.isOver && enemy.bullet.eb.isEmpty()
                        && enemy.type != 63) {
                    e.removeElementAt(i);
                    i--;
                }
            }
        }

        // Pickups count only while the player is drawn. Each slot is hidden on contact, so a
        // pickup applies once even if the player stays over it.
        if (player.isDraw) {
            // doaa1, doaa3 and doaa5 each add one to player.bx. addDaoJu appears at player.x + w /
            // 1.6 / 2 and player.y + h / 1.5 / 2, so for w 80 and h 60 it appears at x + 25, y +
            // 20.
            if (doaa1.isShow && doaa1.HitPlayer(player)) {
                doaa1.isShow = false;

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
            // doaa2, doaa4 and doaa6 raise BulletType, which is capped at 3 after the updates for
            // the current form. In PlayerState 1, missile_xianshi becomes 2 at BulletType 2 and 4
            // at BulletType 3, each followed by changeXianShi. In PlayerState 2, jiguang and
            // jizhong get BulletType through setAction.
            if (doaa2.isShow && doaa2.HitPlayer(player)) {
                doaa2.isShow = false;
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
     * Spawn table for map 0, run from logic() in States 0, 2 and 3. An entry fires only on a frame
     * where bj.offy equals its value exactly, so a value that offy steps past never spawns. The
     * table is three separate if-else chains: up to 1696, 1930 to 4096, and from 4354 on. One offy
     * value therefore fires at most one entry per chain, and order inside a chain does not matter
     * because every test is an equality. Type 65 ignores the 0 passed as y.
     */
    public void AddEnemy1() {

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
            // After scaling, x -122 becomes -114.375, so this type 63 enemy starts left of x 0.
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
        // Second chain, independent of the first: one offy value can match an entry here and one
        // above on the same frame.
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
            createEnemy(65, 189, 0);
            createEnemy(65, 297, 0);
        }else if (bj.offy == 3694) {
            createEnemy(8, 511, 0);
        }

         else if (bj.offy == 3558) {
             createEnemy(65, 244, 0);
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

        // Third chain of map 0, covering values from 4354 to 6100.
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

		//敌机：背景滚动到指定偏移量时，在固定位置生成对应类型的敌机
		public void AddEnemy2(){
	
				// Spawn table for map 1, with the same rules as AddEnemy1: exact bj.offy matches
				// in three if-else chains (up to 1794, 1942 to 4194, and from 4342). createEnemy
				// keeps y as given for these types. Each y is minus the sixth argument createEnemy
				// passes for its type (20 gets -79 and 79, 21 gets -61 and 61, 22 gets -95 and 95,
				// 23 gets -159 and 159), so every enemy here starts at a negative y.
				if(bj.offy==30){
					createEnemy(21,355,-61);
				}else if(bj.offy==72){
					createEnemy(21,355,-61);
				}else if(bj.offy==112){
					createEnemy(21,355,-61);
				}else if(bj.offy==106){
				    createEnemy(21,231,-61);
				}else if(bj.offy==144){
				    createEnemy(21,231,-61);
				}else if(bj.offy==186){
				    createEnemy(21,231,-61);
				}else if(bj.offy==234){
				    createEnemy(21,457,-61);
				}else if(bj.offy==280){
				    createEnemy(21,457,-61);
				}else if(bj.offy==328){
				    createEnemy(21,457,-61);
				}else if(bj.offy==366){
				    createEnemy(21,234,-61);	
				}else if(bj.offy==406){
				    createEnemy(21,234,-61);
				}else if(bj.offy==456){
				    createEnemy(21,234,-61);
				}else if(bj.offy==516){
				    createEnemy(21,461,-61);
				}else if(bj.offy==562){
				    createEnemy(21,461,-61);
				}else if(bj.offy==606){
				    createEnemy(21,461,-61);
				}else if(bj.offy==668){
				    createEnemy(20,224,-79);
				}else if(bj.offy==772){
				    createEnemy(21,176,-61);
				    createEnemy(21,277,-61);
				}else if(bj.offy==818){
				    createEnemy(20,504,-79);
				}else if(bj.offy==838){
					createEnemy(22,350,-95);
				}else if(bj.offy==928){
					createEnemy(21,457,-61);
					createEnemy(21,560,-61);
				}else if(bj.offy==942){
					createEnemy(23,66,-159);
				}else if(bj.offy==1068){
					createEnemy(21,256,-61);
					createEnemy(21,372,-61);
					createEnemy(21,486,-61);
				}else if(bj.offy==1194){
					createEnemy(20,261,-79);
					createEnemy(20,463,-79);
				}else if(bj.offy==1324){
					createEnemy(23,690,-159);
				}else if(bj.offy==1326){
					createEnemy(21,371,-61);
				}else if(bj.offy==1368){
					createEnemy(21,371,-61);
				}else if(bj.offy==1412){
					createEnemy(21,371,-61);
				}else if(bj.offy==1438){
					createEnemy(21,267,-61);
				}else if(bj.offy==1482){
					createEnemy(21,267,-61);
				}else if(bj.offy==1530){
					createEnemy(21,267,-61);
				}else if(bj.offy==1524){
					createEnemy(22,40,-95);
				}else if(bj.offy==1794){
					createEnemy(22,632,-95);
				}else if(bj.offy==1558){
					createEnemy(21,463,-61);
				}else if(bj.offy==1600){
					createEnemy(21,463,-61);
				}else if(bj.offy==1648){
					createEnemy(21,463,-61);
				}
				
				
				// Second chain of map 1, checked on every call whether or not the first chain
				// matched.
				if(bj.offy==1942){
					createEnemy(23,221,-159);
				}else if(bj.offy==2086){
					createEnemy(21,370,-61);
				}else if(bj.offy==2134){
					createEnemy(21,425,-61);
			        createEnemy(21,310,-61);
				}else if(bj.offy==2302){
					createEnemy(21,220,-61);
				}else if(bj.offy==2348){
					createEnemy(21,163,-61);
					createEnemy(21,278,-61);
				}else if(bj.offy==2424){
					createEnemy(21,495,-61);
				}else if(bj.offy==2472){
					createEnemy(21,436,-61);
					createEnemy(21,551,-61);
				}else if(bj.offy==2536){
					createEnemy(23,688,-159);
				}else if(bj.offy==2616){
					createEnemy(22,344,-95);
					createEnemy(20,217,-79);
					createEnemy(20,522,-79);
				}else if(bj.offy==2718){
					createEnemy(23,31,-159);
				}else if(bj.offy==2766){
					createEnemy(21,234,-61);	
				}else if(bj.offy==2808){
					createEnemy(21,234,-61);	
				}else if(bj.offy==2850){
					createEnemy(21,234,-61);	
					createEnemy(21,461,-61);	
				}else if(bj.offy==2892){
					createEnemy(21,461,-61);	
				}else if(bj.offy==2934){
					createEnemy(21,461,-61);	
				}else if(bj.offy==3070){
					createEnemy(20,224,-79);
				}else if(bj.offy==3190){
					createEnemy(21,176,-61);
			    	createEnemy(21,277,-61);
				}else if(bj.offy==3210){
					createEnemy(20,504,-79);
				}else if(bj.offy==3328){
					createEnemy(21,457,-61);
					createEnemy(21,560,-61);
				}else if(bj.offy==3342){
					createEnemy(23,66,-159);
				}else if(bj.offy==3468){
					createEnemy(21,256,-61);
					createEnemy(21,372,-61);
					createEnemy(21,486,-61);
				}else if(bj.offy==3592){
					createEnemy(20,261,-79);
					createEnemy(20,463,-79);
				}else if(bj.offy==3706){
					createEnemy(22,60,-95);
				}else if(bj.offy==3724){
					createEnemy(20,690,-79);
				}else if(bj.offy==3786){
					createEnemy(21,371,-61);
				}else if(bj.offy==3828){
					createEnemy(21,371,-61);
				}else if(bj.offy==3870){
					createEnemy(21,371,-61);
				}else if(bj.offy==3838){
					createEnemy(21,267,-61);
				}else if(bj.offy==3879){
					createEnemy(21,267,-61);
				}else if(bj.offy==3922){
					createEnemy(21,267,-61);
				}else if(bj.offy==3958){
					createEnemy(21,463,-61);
				}else if(bj.offy==3998){
					createEnemy(21,463,-61);
				}else if(bj.offy==4042){
					createEnemy(21,463,-61);
				}else if(bj.offy==4194){
					createEnemy(22,632,-95);
				}
				
				
				// Third chain of map 1, from 4342 on.
				if(bj.offy==4342){
					createEnemy(23,221,-159);
				}else if(bj.offy==4386){
					createEnemy(21,370,-61);
				}else if(bj.offy==4564){
					createEnemy(21,310,-61);
					createEnemy(21,425,-61);
				}else if(bj.offy==4702){
					createEnemy(21,220,-61);
				}else if(bj.offy==4782){
					createEnemy(21,163,-61);
					createEnemy(21,278,-61);
				}else if(bj.offy==4824){
					createEnemy(21,495,-61);
				}else if(bj.offy==4902){
					createEnemy(21,436,-61);
					createEnemy(21,551,-61);
				}else if(bj.offy==4936){
					createEnemy(23,688,-159);
				}else if(bj.offy==5022){
					createEnemy(22,344,-95);
				}else if(bj.offy==5032){
					createEnemy(20,217,-79);
					createEnemy(20,522,-79);
				}else if(bj.offy==5118){
					createEnemy(23,31,-159);
				}else if(bj.offy==5208){
					createEnemy(20,224,-79);
				}else if(bj.offy==5328){
					createEnemy(21,177,-61);
			    	createEnemy(21,283,-61);
				}else if(bj.offy==5358){
					createEnemy(20,510,-79);
				}else if(bj.offy==5382){
					createEnemy(23,705,-159);
				}else if(bj.offy==5468){
				    createEnemy(20,224,-79);
				    createEnemy(21,462,-61);
					createEnemy(21,565,-61);
			    }else if(bj.offy==5588){
					createEnemy(21,176,-61);
			    	createEnemy(21,277,-61);
				}else if(bj.offy==5610){
					createEnemy(20,504,-79);
				}else if(bj.offy==5728){
					createEnemy(21,457,-61);
					createEnemy(21,560,-61);
				}else if(bj.offy==5742){
					createEnemy(23,66,-159);
				}else if(bj.offy==5868){
					createEnemy(21,256,-61);
					createEnemy(21,372,-61);
					createEnemy(21,486,-61);
				}else if(bj.offy==5994){
					createEnemy(20,261,-79);
					createEnemy(20,463,-79);
				}else if(bj.offy==6106){
					createEnemy(22,60,-95);
				}else if(bj.offy==6126){
					createEnemy(21,371,-61);
					createEnemy(23,690,-159);
				}else if(bj.offy==6198){
					createEnemy(21,371,-61);
				}else if(bj.offy==6274){
					createEnemy(21,371,-61);
				}
					
			}

	// 此方法创造各种种类敌机
	public void AddEnemy3() {
		// Spawn table for map 2: exact bj.offy matches in three if-else chains (up to 1888, 1948
		// to 4192, and from 4320). createEnemy turns types 30 to 37 into codes 300 to 307 and
		// keeps y. For most entries y is minus the sixth createEnemy argument for the type (33
		// gets -66, 36 gets -60, 30 gets -187). There are exceptions, such as type 35 at -90
		// against 92.
		if (bj.offy == 6) {
			createEnemy(36, 350, -60);
			createEnemy(36, 428, -60);
			createEnemy(36, 505, -60);
		} else if (bj.offy == 64) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 112) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 154) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 222) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 268) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 312) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 364) {
			createEnemy(37, 175, -77);
		} else if (bj.offy == 376) {
			createEnemy(30, 408, -187);
		} else if (bj.offy == 618) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 666) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 714) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 664) {
			createEnemy(37, 198, -77);
			createEnemy(37, 558, -77);
		} else if (bj.offy == 682) {
			createEnemy(31, 332, -160);
		} else if (bj.offy == 486) {
			createEnemy(34, 378, -77);
		} else if (bj.offy == 558) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 604) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 648) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 888) {
			createEnemy(36, 199, -60);
			createEnemy(36, 262, -60);
			createEnemy(36, 323, -60);
		} else if (bj.offy == 1006) {
			createEnemy(36, 474, -60);
			createEnemy(36, 538, -60);
			createEnemy(36, 599, -60);
		} else if (bj.offy == 1114) {
			createEnemy(37, 598, -77);
		} else if (bj.offy == 1088) {
			createEnemy(33, 250, -66);
		} else if (bj.offy == 1134) {
			createEnemy(33, 250, -66);
		} else if (bj.offy == 1178) {
			createEnemy(33, 250, -66);
		} else if (bj.offy == 1230) {
			createEnemy(37, 33, -77);
		} else if (bj.offy == 1294) {
			createEnemy(32, 655, -77);
		} else if (bj.offy == 1380) {
			createEnemy(30, 655, -187);
		} else if (bj.offy == 1374) {
			createEnemy(33, 454, -66);
		} else if (bj.offy == 1418) {
			createEnemy(33, 454, -66);
		} else if (bj.offy == 1464) {
			createEnemy(33, 454, -66);
		} else if (bj.offy == 1448) {
			createEnemy(30, 409, -187);
		} else if (bj.offy == 1572) {
			createEnemy(30, 243, -187);
		} else if (bj.offy == 1716) {
			createEnemy(30, 147, -187);
		} else if (bj.offy == 1888) {
			createEnemy(32, 402, -77);
		} else if (bj.offy == 1692) {
			createEnemy(33, 178, -66);
		} else if (bj.offy == 1738) {
			createEnemy(33, 178, -66);
		} else if (bj.offy == 1782) {
			createEnemy(33, 178, -77);
		}

		// Second chain of map 2, independent of the first.
		if (bj.offy == 1948) {
			createEnemy(31, 348, -160);
		} else if (bj.offy == 2088) {
			createEnemy(31, 523, -160);
		} else if (bj.offy == 2286) {
			createEnemy(36, 347, -60);
			createEnemy(36, 427, -60);
			createEnemy(36, 504, -60);
		} else if (bj.offy == 2406) {
			createEnemy(36, 350, -60);
			createEnemy(36, 428, -60);
			createEnemy(36, 505, -60);
		} else if (bj.offy == 2524) {
			createEnemy(35, 583, -90);
		} else if (bj.offy == 2464) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 2512) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 2558) {
			createEnemy(33, 285, -66);
			createEnemy(37, 132, -77);
		} else if (bj.offy == 2622) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 2670) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 2718) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 2760) {
			createEnemy(37, 145, -77);
			createEnemy(37, 218, -77);
		} else if (bj.offy == 2776) {
			createEnemy(30, 408, -187);
		} else if (bj.offy == 2958) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 3006) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 3054) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 2988) {
			createEnemy(34, 378, -77);
		} else if (bj.offy == 3018) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 3066) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 3114) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 3046) {
			createEnemy(35, 180, -90);
			createEnemy(35, 538, -90);
		} else if (bj.offy == 3004) {
			createEnemy(31, 330, -160);
		} else if (bj.offy == 3288) {
			createEnemy(36, 199, -60);
			createEnemy(36, 262, -60);
			createEnemy(36, 323, -60);
		} else if (bj.offy == 3406) {
			createEnemy(36, 474, -60);
			createEnemy(36, 538, -60);
			createEnemy(36, 599, -60);
		} else if (bj.offy == 3488) {
			createEnemy(33, 250, -66);
		} else if (bj.offy == 3538) {
			createEnemy(33, 250, -66);
		} else if (bj.offy == 3586) {
			createEnemy(33, 250, -66);
		} else if (bj.offy == 3514) {
			createEnemy(37, 598, -77);
		} else if (bj.offy == 3630) {
			createEnemy(37, 33, -77);
		} else if (bj.offy == 3672) {
			createEnemy(30, 531, -187);
		} else if (bj.offy == 3694) {
			createEnemy(32, 655, -77);
		} else if (bj.offy == 3774) {
			createEnemy(33, 454, -66);
		} else if (bj.offy == 3822) {
			createEnemy(33, 454, -66);
		} else if (bj.offy == 3870) {
			createEnemy(33, 454, -66);
		} else if (bj.offy == 3816) {
			createEnemy(30, 89, -187);
		} else if (bj.offy == 3862) {
			createEnemy(30, 655, -187);
		} else if (bj.offy == 3936) {
			createEnemy(33, 328, -66);
		} else if (bj.offy == 3984) {
			createEnemy(33, 328, -66);
		} else if (bj.offy == 4032) {
			createEnemy(33, 328, -66);
		} else if (bj.offy == 4068) {
			createEnemy(33, 178, -66);
		} else if (bj.offy == 4116) {
			createEnemy(33, 178, -66);
		} else if (bj.offy == 4164) {
			createEnemy(33, 178, -66);
		} else if (bj.offy == 4086) {
			createEnemy(30, 89, -187);
			createEnemy(30, 710, -187);
		} else if (bj.offy == 4192) {
			createEnemy(32, 394, -77);
		}

		// Third chain of map 2, from 4320 on.
		if (bj.offy == 4320) {
			createEnemy(33, 274, -66);
		} else if (bj.offy == 4410) {
			createEnemy(33, 204, -66);
			createEnemy(33, 336, -66);
		} else if (bj.offy == 4488) {
			createEnemy(33, 506, -66);
		} else if (bj.offy == 4534) {
			createEnemy(33, 438, -66);
			createEnemy(33, 567, -66);
		} else if (bj.offy == 4666) {
			createEnemy(33, 299, -66);
		} else if (bj.offy == 4692) {
			createEnemy(33, 230, -66);
			createEnemy(33, 360, -66);
		} else if (bj.offy == 4680) {
			createEnemy(36, 49, -66);
			createEnemy(36, 711, -66);
		} else if (bj.offy == 4800) {
			createEnemy(36, 50, -66);
			createEnemy(36, 712, -66);
			createEnemy(33, 510, -66);
		} else if (bj.offy == 4848) {
			createEnemy(33, 441, -66);
			createEnemy(33, 570, -66);
		} else if (bj.offy == 4864) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 4942) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 5004) {
			createEnemy(33, 285, -66);
		} else if (bj.offy == 4930) {
			createEnemy(35, 583, -90);
		} else if (bj.offy == 4958) {
			createEnemy(37, 132, -66);
		} else if (bj.offy == 5022) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 5100) {
			createEnemy(33, 516, -66);
		} else if (bj.offy == 5158) {
			createEnemy(33, 516, -66);
			createEnemy(37, 145, -77);
			createEnemy(37, 218, -77);
		} else if (bj.offy == 5176) {
			createEnemy(30, 408, -187);
		} else if (bj.offy == 5358) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 5434) {
			createEnemy(33, 693, -66);
		} else if (bj.offy == 5574) {
			createEnemy(33, 693, -66);
			createEnemy(33, 31, -66);
		} else if (bj.offy == 5388) {
			createEnemy(34, 378, -77);
		} else if (bj.offy == 5418) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 5496) {
			createEnemy(33, 31, -66);
		} else if (bj.offy == 5448) {
			createEnemy(35, 180, -90);
			createEnemy(35, 538, -90);
		} else if (bj.offy == 5482) {
			createEnemy(31, 331, -160);
		} else if (bj.offy == 5656) {
			createEnemy(33, 459, -66);
		} else if (bj.offy == 5734) {
			createEnemy(33, 459, -66);
		} else if (bj.offy == 5814) {
			createEnemy(33, 459, -66);
		} else if (bj.offy == 5888) {
			createEnemy(33, 250, -66);
			createEnemy(37, 598, -77);
		} else if (bj.offy == 5968) {
			createEnemy(33, 250, -66);
		} else if (bj.offy == 6046) {
			createEnemy(33, 250, -66);
			createEnemy(37, 33, -77);
		} else if (bj.offy == 6094) {
			createEnemy(32, 655, -77);
		}
	}

	// 游戏

	// 按背景滚动位置生成地面怪
	public void AddEnemy4() {
		// Spawn table for map 3, compared against float literals; the exact-match rule still
		// holds, so a fractional bj.offy never fires an entry. There are three if-else chains,
		// starting at 24, 1930 and 4330, and createEnemy turns types 40 to 44 into codes 400 to
		// 404.
		if (bj.offy == 24.0F) {
			createEnemy(40, 332.0F, -61.0F);
			createEnemy(40, 392.0F, -61.0F);
		} else if (bj.offy == 106.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 154.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 198.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 234.0F) {
			createEnemy(41, 563.0F, -77.0F);
			createEnemy(41, 633.0F, -77.0F);
		} else if (bj.offy == 294.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 342.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 390.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 429.0F) {
			createEnemy(40, 572.0F, -61.0F);
			createEnemy(40, 634.0F, -61.0F);
		} else if (bj.offy == 532.0F) {
			createEnemy(42, 147.0F, -63.0F);
		} else if (bj.offy == 604.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 654.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 742.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 682.0F) {
			createEnemy(40, 385.0F, -61.0F);
		} else if (bj.offy == 760.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 810.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 856.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 886.0F) {
			createEnemy(44, 707.0F, -41.0F);
		} else if (bj.offy == 934.0F) {
			createEnemy(44, 707.0F, -41.0F);
		} else if (bj.offy == 952.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 1002.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 1054.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 1018.0F) {
			createEnemy(41, 355.0F, -77.0F);
			createEnemy(41, 438.0F, -77.0F);
			createEnemy(41, 519.0F, -77.0F);
			createEnemy(41, 604.0F, -77.0F);
		} else if (bj.offy == 1080.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 1128.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 1206.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 1254.0F) {
			createEnemy(42, 306.0F, -41.0F);
		} else if (bj.offy == 1252.0F) {
			createEnemy(41, 446.0F, -77.0F);
			createEnemy(41, 520.0F, -77.0F);
			createEnemy(41, 598.0F, -77.0F);
		} else if (bj.offy == 1332.0F) {
			createEnemy(40, 332.0F, -61.0F);
		} else if (bj.offy == 1432.0F) {
			createEnemy(40, 333.0F, -61.0F);
		} else if (bj.offy == 1434.0F) {
			createEnemy(44, 517.0F, -41.0F);
		} else if (bj.offy == 1478.0F) {
			createEnemy(44, 517.0F, -41.0F);
		} else if (bj.offy == 1528.0F) {
			createEnemy(44, 517.0F, -41.0F);
		} else if (bj.offy == 1564.0F) {
			createEnemy(40, 334.0F, -61.0F);
		} else if (bj.offy == 1662.0F) {
			createEnemy(40, 334.0F, -61.0F);
		} else if (bj.offy == 1740.0F) {
			createEnemy(40, 397.0F, -61.0F);
		} else if (bj.offy == 1731.0F) {
			createEnemy(44, 173.0F, -41.0F);
		} else if (bj.offy == 1776.0F) {
			createEnemy(44, 173.0F, -41.0F);
		} else if (bj.offy == 1824.0F) {
			createEnemy(44, 173.0F, -41.0F);
		} else if (bj.offy == 1836.0F) {
			createEnemy(40, 399.0F, -61.0F);
		} else if (bj.offy == 1788.0F) {
			createEnemy(41, 500.0F, -77.0F);
		}
		// Second chain of map 3. Apart from its first few entries, it repeats the first chain
		// shifted by 2400.
		if (bj.offy == 1930.0F) {
			createEnemy(40, 331.0F, -61.0F);
			createEnemy(40, 391.0F, -61.0F);
		} else if (bj.offy == 2010.0F) {
			createEnemy(44, 448.0F, -41.0F);
		} else if (bj.offy == 2062.0F) {
			createEnemy(44, 448.0F, -41.0F);
		} else if (bj.offy == 2106.0F) {
			createEnemy(44, 448.0F, -41.0F);
		} else if (bj.offy == 2146.0F) {
			createEnemy(42, 167.0F, -63.0F);
		} else if (bj.offy == 2168.0F) {
			createEnemy(40, 311.0F, -61.0F);
			createEnemy(40, 391.0F, -61.0F);
		} else if (bj.offy == 2250.0F) {
			createEnemy(44, 278.0F, -41.0F);
		} else if (bj.offy == 2300.0F) {
			createEnemy(44, 278.0F, -41.0F);
		} else if (bj.offy == 2344.0F) {
			createEnemy(44, 278.0F, -41.0F);
		} else if (bj.offy == 2424.0F) {
			// From here on, entries repeat those from 24 with 2400 added to offy (24 → 2424 →
			// 4824, 106 → 2506 → 4906, 1254 → 3654 → 6054). A change to one copy does not carry
			// over to the others.
			createEnemy(40, 332.0F, -61.0F);
			createEnemy(40, 392.0F, -61.0F);
		} else if (bj.offy == 2506.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 2554.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 2598.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 2634.0F) {
			createEnemy(41, 563.0F, -77.0F);
			createEnemy(41, 633.0F, -77.0F);
		} else if (bj.offy == 2694.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 2742.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 2790.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 2830.0F) {
			createEnemy(40, 572.0F, -61.0F);
			createEnemy(40, 634.0F, -61.0F);
		} else if (bj.offy == 2932.0F) {
			createEnemy(42, 147.0F, -63.0F);
		} else if (bj.offy == 3004.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 3054.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 3142.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 3082.0F) {
			createEnemy(40, 385.0F, -61.0F);
		} else if (bj.offy == 3158.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 3210.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 3256.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 3286.0F) {
			createEnemy(44, 707.0F, -41.0F);
		} else if (bj.offy == 3334.0F) {
			createEnemy(44, 707.0F, -41.0F);
		} else if (bj.offy == 3352.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 3402.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 3454.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 3418.0F) {
			createEnemy(41, 355.0F, -77.0F);
			createEnemy(41, 438.0F, -77.0F);
			createEnemy(41, 519.0F, -77.0F);
			createEnemy(41, 604.0F, -77.0F);
		} else if (bj.offy == 3480.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 3528.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 3606.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 3654.0F) {
			createEnemy(42, 306.0F, -41.0F);
		} else if (bj.offy == 3652.0F) {
			createEnemy(41, 446.0F, -77.0F);
			createEnemy(41, 520.0F, -77.0F);
			createEnemy(41, 598.0F, -77.0F);
		} else if (bj.offy == 3732.0F) {
			createEnemy(40, 332.0F, -61.0F);
		} else if (bj.offy == 3832.0F) {
			createEnemy(40, 333.0F, -61.0F);
		} else if (bj.offy == 3834.0F) {
			createEnemy(44, 517.0F, -41.0F);
		} else if (bj.offy == 3880.0F) {
			createEnemy(44, 517.0F, -41.0F);
		} else if (bj.offy == 3928.0F) {
			createEnemy(44, 517.0F, -41.0F);
		} else if (bj.offy == 3964.0F) {
			createEnemy(40, 334.0F, -61.0F);
		} else if (bj.offy == 4062.0F) {
			createEnemy(40, 334.0F, -61.0F);
		} else if (bj.offy == 4140.0F) {
			createEnemy(40, 397.0F, -61.0F);
		} else if (bj.offy == 4132.0F) {
			createEnemy(44, 173.0F, -41.0F);
		} else if (bj.offy == 4176.0F) {
			createEnemy(44, 173.0F, -41.0F);
		} else if (bj.offy == 4224.0F) {
			createEnemy(44, 173.0F, -41.0F);
		} else if (bj.offy == 4236.0F) {
			createEnemy(40, 399.0F, -61.0F);
		} else if (bj.offy == 4188.0F) {
			createEnemy(41, 500.0F, -77.0F);
		}
		// Third chain of map 3, another copy shifted by 2400 that ends at 6232.
		if (bj.offy == 4330.0F) {
			createEnemy(40, 331.0F, -61.0F);
			createEnemy(40, 391.0F, -61.0F);
		} else if (bj.offy == 4410.0F) {
			createEnemy(44, 448.0F, -41.0F);
		} else if (bj.offy == 4462.0F) {
			createEnemy(44, 448.0F, -41.0F);
		} else if (bj.offy == 4506.0F) {
			createEnemy(44, 448.0F, -41.0F);
		} else if (bj.offy == 4546.0F) {
			createEnemy(42, 167.0F, -63.0F);
		} else if (bj.offy == 4568.0F) {
			createEnemy(40, 311.0F, -61.0F);
			createEnemy(40, 391.0F, -61.0F);
		} else if (bj.offy == 4650.0F) {
			createEnemy(44, 278.0F, -41.0F);
		} else if (bj.offy == 4700.0F) {
			createEnemy(44, 278.0F, -41.0F);
		} else if (bj.offy == 4744.0F) {
			createEnemy(44, 278.0F, -41.0F);
		} else if (bj.offy == 4824.0F) {
			createEnemy(40, 332.0F, -61.0F);
			createEnemy(40, 392.0F, -61.0F);
		} else if (bj.offy == 4906.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 4954.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 4998.0F) {
			createEnemy(44, 270.0F, -41.0F);
		} else if (bj.offy == 5034.0F) {
			createEnemy(41, 563.0F, -77.0F);
			createEnemy(41, 633.0F, -77.0F);
		} else if (bj.offy == 5094.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 5142.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 5190.0F) {
			createEnemy(43, 450.0F, -41.0F);
		} else if (bj.offy == 5230.0F) {
			createEnemy(40, 572.0F, -61.0F);
			createEnemy(40, 634.0F, -61.0F);
		} else if (bj.offy == 5332.0F) {
			createEnemy(42, 147.0F, -63.0F);
		} else if (bj.offy == 5404.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 5454.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 5542.0F) {
			createEnemy(43, 550.0F, -41.0F);
		} else if (bj.offy == 5482.0F) {
			createEnemy(40, 385.0F, -61.0F);
		} else if (bj.offy == 5558.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 5610.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 5656.0F) {
			createEnemy(44, 283.0F, -41.0F);
		} else if (bj.offy == 5686.0F) {
			createEnemy(44, 707.0F, -41.0F);
		} else if (bj.offy == 5734.0F) {
			createEnemy(44, 707.0F, -41.0F);
		} else if (bj.offy == 5751.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 5802.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 5854.0F) {
			createEnemy(44, 40.0F, -41.0F);
		} else if (bj.offy == 5818.0F) {
			createEnemy(41, 355.0F, -77.0F);
			createEnemy(41, 438.0F, -77.0F);
			createEnemy(41, 519.0F, -77.0F);
			createEnemy(41, 604.0F, -77.0F);
		} else if (bj.offy == 5880.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 5928.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 6006.0F) {
			createEnemy(44, 198.0F, -41.0F);
		} else if (bj.offy == 6054.0F) {
			createEnemy(42, 306.0F, -41.0F);
		} else if (bj.offy == 6052.0F) {
			createEnemy(41, 446.0F, -77.0F);
			createEnemy(41, 520.0F, -77.0F);
			createEnemy(41, 598.0F, -77.0F);
		} else if (bj.offy == 6132.0F) {
			createEnemy(40, 332.0F, -61.0F);
		} else if (bj.offy == 6232.0F) {
			createEnemy(40, 333.0F, -61.0F);
		}
	}

	// 纵向范围是否落在保险区域内（高 800）
	public boolean Baoxian1(float y, float h) {
		// Vertical-only test used in PlayerState 0. It returns true when the span from y to y + h
		// overlaps the band from top = 420 - temp_yl * 17 down to top + 800, and x is never
		// checked. For temp_yl 10 the top is 250, so a box at y 200 with h 60 (bottom 260) is
		// inside, and one at y 150 with h 90 (bottom 240) is outside. A bottom exactly at top
		// still counts as inside.
		if (!(y + h < 420 - player.baoxian.temp_yl * 17)) {
			int top = 420 - player.baoxian.temp_yl * 17;
			if (!(y > top + 800)) {
				return true;
			}
		}
		return false;
	}

	// 矩形是否被保险子弹击中，击中的子弹随即失效
	public boolean Baoxian2(float x, float y, float w, float h) {
		// Only PlayerState 1 can hit. Each of the six player.baoxians holds a grid zidan, and
		// every entry is taken as a 13 by 68 box at its x and y. The first live entry that
		// overlaps the rectangle is set not alive and true is returned, so one call uses up at
		// most one entry; logic calls it twice per enemy and can use up two. Any other PlayerState
		// returns false at once.
		if (player.PlayerState == 1) {
			for (int k = 0; k < 6; k++) {
				for (int i = 0; i < player.baoxians[k].zidan.length; i++) {
					for (int j = 0; j < player.baoxians[k].zidan[i].length; j++) {
						if (x < player.baoxians[k].zidan[i][j].x + 13.0F && x + w > player.baoxians[k].zidan[i][j].x
								&& y < player.baoxians[k].zidan[i][j].y + 68.0F
								&& y + h > player.baoxians[k].zidan[i][j].y && player.baoxians[k].zidan[i][j].isLive) {
							player.baoxians[k].zidan[i][j].isLive = false;
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Area test used in PlayerState 2, without checking PlayerState itself. The rectangle must
	 * overlap a column 140 wide centred on baoxian.real_x, running from y 0 down to real_y + 132.
	 * With real_x 400 and real_y 300 that is x 330 to 470 and y 0 to 432, and touching edges count
	 * as overlap.
	 */
	public boolean Baoxian3(float xx, float yy, float ww, float hh) {
		return !(player.baoxian.real_x - 70.0F > xx + ww) && !(player.baoxian.real_x + 70.0F < xx)
				&& !(player.baoxian.real_y + 132.0F < yy) && !(0.0F > yy + hh);
	}

	// PlayerState 为 3 时，矩形是否与保险中心 270x270 的范围相交
	public boolean Baoxian4(float x, float y, float w, float h) {
		// With real_x 400 and real_y 300 the square spans x 265 to 535 and y 165 to 435. The
		// comparisons are strict, so a box that only touches an edge is not hit.
		return player.PlayerState == 3 && player.baoxian.real_y - 135.0F < y + h
				&& player.baoxian.real_y - 135.0F + 270.0F > y && player.baoxian.real_x - 135.0F < x + w
				&& player.baoxian.real_x - 135.0F + 270.0F > x;
	}

	// 加载预警图，并生成旋转 180/90/270 度的版本
	public void makeYuJingImg() {
		// Each image is built only while its field is null, so repeated calls reuse the existing
		// bitmaps, and FreeYuJingImg must run before new ones can be made. The rotated copies are
		// made from yuJing_img, which is why it loads first. drawGame uses images 1 and 2 along
		// the top and bottom edges, and 3 and 4 along the right and left edges.
		if (yuJing_img == null) {
			yuJing_img = DpcBitMap.readBitMap(context, R.drawable.boss_yujing);
		}
		if (yuJing_img2 == null) {
			Matrix matrix = new Matrix();
			matrix.postRotate(180.0F);
			yuJing_img2 = Bitmap.createBitmap(yuJing_img, 0, 0, yuJing_img.getWidth(), yuJing_img.getHeight(), matrix,
					true);
		}
		if (yuJing_img3 == null) {
			Matrix matrix = new Matrix();
			matrix.postRotate(90.0F);
			yuJing_img3 = Bitmap.createBitmap(yuJing_img, 0, 0, yuJing_img.getWidth(), yuJing_img.getHeight(), matrix,
					true);
		}
		if (yuJing_img4 == null) {
			Matrix matrix = new Matrix();
			matrix.postRotate(270.0F);
			yuJing_img4 = Bitmap.createBitmap(yuJing_img, 0, 0, yuJing_img.getWidth(), yuJing_img.getHeight(), matrix,
					true);
		}
	}

	/**
	 * Recycles and nulls the four warning bitmaps. logic calls it in the same step that clears
	 * yuJing, so drawGame, which draws them only while yuJing is set, never meets a recycled
	 * bitmap.
	 */
	public void FreeYuJingImg() {
		if (yuJing_img != null) {
			yuJing_img.recycle();
			yuJing_img = null;
		}
		if (yuJing_img2 != null) {
			yuJing_img2.recycle();
			yuJing_img2 = null;
		}
		if (yuJing_img3 != null) {
			yuJing_img3.recycle();
			yuJing_img3 = null;
		}
		if (yuJing_img4 != null) {
			yuJing_img4.recycle();
			yuJing_img4 = null;
		}
	}

	/**
	 * 按玩家当前形态的分块碰撞框，检测玩家是否与给定矩形相交
	 */
	public boolean playePBoss(float x,float y,float with,float height){
		// Returns false straight away while bwudi is set or the player is not drawn. Otherwise the
		// current PlayerState picks a set of small boxes offset from player.x and player.y, and
		// the first box that player.Collide reports as overlapping the rectangle returns true. A
		// PlayerState outside 0 to 3 never collides.
		if (!player.bwudi&&player.isDraw) {
			if (player.PlayerState==0) {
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
				// PlayerState 1 uses eight boxes covering x to x + 66 and y + 10 to y + 54.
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
				// PlayerState 2 uses seven boxes covering x + 10 to x + 56 and y + 10 to y + 52.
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
				// PlayerState 3 uses ten boxes covering x + 10 to x + 79 and y + 10 to y + 56.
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

		// Body contact with the desert boss. It runs only while player.isBaoxian is true, isLight
		// is false, the player is drawn and bwudi is clear. The left, middle and right parts are
		// each skipped once their dead flag is set. The boxes inside a part form an else-if chain,
		// so each living part calls diaoXue at most once, and one call can call it up to three
		// times.
		if (player.isBaoxian && !player.isLight&&player.isDraw&&!player.bwudi) {
			// 左侧部分
			if (!desertBoss.isDead_left) {
				// Left part boxes run from the left edge: 14 wide at x, 69 at x + 14, 17 at x + 83
				// and 22 at x + 100, covering x to x + 122.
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
			if (!desertBoss.isDead) {
				// Middle boxes are measured from x + 107, the same 122 - 15 offset that
				// playerBoxianPengBoss1 uses for its middle area.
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
			if (!desertBoss.isDead_right) {

				// Right part boxes start at x + 210 and reach x + 210 + 56 + 53 = x + 319.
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
		// Same guards as Peng1. The thicket boss is covered by eleven boxes offset from the corner
		// (centre_x - 207, centre_y - 92); for a centre of (400, 300) that corner is (193, 208).
		// The boxes form one else-if chain, so a call makes at most one diaoXue call.
		if(player.isBaoxian && !player.isLight&&player.isDraw&&!player.bwudi){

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
			// Same guards as Peng1. The first box starts at oceanBoss.x + 450 and is 945 wide. The
			// rest are strips 44 to 55 wide stepping right from x up to x + 451. One else-if
			// chain, so a call makes at most one diaoXue call.
			if (player.isBaoxian&&!player.isLight&&player.isDraw&&!player.bwudi) {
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
		// Same guards as Peng1. Each yunShi entry that is shown and alive is tested against the
		// player's box shrunk by 20 on every side (x + 20, y + 20, w - 40, h - 40), and each one
		// that overlaps calls diaoXue, so several can fire in one call. The fortress parts then
		// share one else-if chain that ends at the first overlapping box.
		if(player.isBaoxian&&!player.isLight&&player.isDraw&&!player.bwudi){

			for (int i = 0; i < forboss.yunShi.length; i++) {
				if (forboss.yunShi[i].isShow && forboss.yunShi[i].isLife) {
					if (forboss.yunShi[i].colwith(player.x+20,player.y+20, player.w-40, player.h-40)) {
						player.diaoXue();
					}
				}
			}
			// Body boxes span forboss.x to x + 93, with widths 10, 15, 42, 19 and 7.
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

	// Per-frame update: player, star pickups, enemy and boss collisions,
	// success-screen score count-up, menu cursor movement and game-over fade.
	public void logic() {
		// frameCount grows on every call, dialogs included, and drawGame divides it by 20 for the
		// bx hint blink. While the revive dialog is open only its countdown and shanShuo run;
		// while the power-up dialog is open only shanShuo runs. Only when neither dialog is open
		// do the play, menu and result blocks below run.
		frameCount++;
		if (showFuHuoDialog) {
			if (showDelay) {
				if (recoverDelay > 0) {
					// 关闭弹窗计时
					if (!HomeTVCallBack.existPayListener()) {
						// The countdown holds while HomeTVCallBack.existPayListener() returns
						// true, so the dialog cannot time out into game over during that time.
						recoverDelay -= 50;
					}
				} else {
					// Timeout: the dialog closes and logic's State 2 branch starts the game-over
					// fade from the current alph values.
					State = 2;
					showFuHuoDialog = false;
				}
			}
			shanShuo++;
		} else if (showQiangHuaDialog) {
			shanShuo++;
		} else {

			// States 2 and 3 keep this block running, so enemies keep spawning and moving behind
			// the game-over and result overlays; only the pause (State 1) stops it.
			if (State == 0 || State == 2 || State == 3) {
				player.playerLogic();
				// bwudi lasts 30 logic frames from whenever it is set. drawGame draws the player
				// only on even iUnrivalledTime values, so the plane blinks during that time.
				if (player.bwudi) {
					player.iUnrivalledTime++;
					if (player.iUnrivalledTime >= 30) {
						player.iUnrivalledTime = 0;
						player.bwudi = false;
					}
				}
				// Respawn happens once the death animation is over and at least one life is left.
				// The held direction flags are cleared so the plane does not keep drifting, it is
				// placed at (366, 410) and bwudi is set. ming is not lowered here.
				if (!player.isDraw && player.DeadAni.isOver) {
					if (player.ming >= 1) {
						player.right = player.left = player.down = player.up = false;
						player.bwudi = true;
						player.isDraw = true;

						player.x = 366;
						player.y = 410;
					}
				}

				// xingLight takes three passes: advance, remove finished entries, then test
				// pickups. The removal pass uses i-- so the element shifted into slot i is not
				// skipped.
				for (int i = 0; i < xingLight.size(); i++) {
					DongHuaAll donghua = xingLight.elementAt(i);
					donghua.logic(0);
				}
				for (int i = 0; i < xingLight.size(); i++) {
					DongHuaAll donghua = xingLight.elementAt(i);
					if (donghua.isOver) {
						xingLight.removeElement(donghua);
						i--;
					}
				}

				for (int i = 0; i < xingLight.size(); i++) {
					DongHuaAll donghua = xingLight.elementAt(i);
					// xingState 0 marks an entry not yet collected, and a hit sets it to 1 so it
					// scores once. Type 12 counts into success_num[8] and gives 500 points at
					// once; any other type counts into success_num[10] and gives 1000. jiSuanFen
					// later turns those counts into result points at the same rates.
					if (donghua.xingState == 0) {
						if (donghua.HitPlayer(player)) {
							if (MenuView.szA1 && GameView.po != null) {
								GameView.po.Sound(9);
							}
							donghua.xingState = 1;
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
				// Spawning runs before bj.logic, so it compares against the bj.offy left by the
				// previous frame's bj.logic call.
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
				// The player moves before EnemyLogic, so enemy contact tests use this frame's
				// player position. EnemyBulletLogic runs after dead enemies have been pruned.
				bj.logic();
				player.logic(this);
				EnemyLogic();
				EnemyBulletLogic();
				// While player.isBaoxian is false, every live enemy is tested against the Baoxian
				// area of the current PlayerState. State 0 takes 20 hp per frame, state 1 works by
				// Baoxian2 hits, and states 2 and 3 take 2 hp per frame. Each kill adds 200 to
				// player.fen and calls enemy.hp().
				if (!player.isBaoxian) {
					if (player.PlayerState == 0) {
						for (int i = 0; i < e.size(); i++) {
							Enemy enemy = e.elementAt(i);
							// Enemies with y + h of 10 or less are skipped, so the negative start
							// y values from the spawn tables keep new arrivals out of reach until
							// they move down.
							if (enemy.EnemyLive && enemy.y + enemy.h > 10) {
								if (Baoxian1(enemy.y, enemy.h)) {
									enemy.hp -= 20;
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
					} else if (player.PlayerState == 1) {
						for (int i = 0; i < e.size(); i++) {
							Enemy enemy = e.elementAt(i);
							if (enemy.EnemyLive && enemy.y + enemy.h > 10) {
								// Baoxian2 is called twice per enemy. The first hit takes 1 hp;
								// the second takes 5 more, one at a time, checking for the kill at
								// each step so the 200 points are given once. An enemy with 3 hp
								// that both calls hit drops to 2, then to -3, and scores at the
								// step that reaches -1.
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
										if (enemy.hp < 0 && enemy.EnemyLive) {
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

				// Exact match on 6718. It plays sound 6 with loop set to 2 for that one call,
				// stops the background track when szA is on, turns on the warning and builds its
				// bitmaps. If offy steps past 6718 without landing on it, none of this happens.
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
					// The warning alpha bounces between 20 and 200 in steps of yuJing_speed: 40,
					// 60, … 200, then 180, … 20, then up again.
					yuJing_time++;
					yuJing_loop += yuJing_speed;
					if (yuJing_loop >= 200) {
						yuJing_speed = -yuJing_speed;
					} else if (yuJing_loop <= 20) {
						yuJing_speed = -yuJing_speed;
					}
					// yuJing_time keeps counting past 100, so BossAct is set, and boss music
					// (sound type 2, when szA is on) is started, only on the frame that equals
					// 100.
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
					// Each boss runs only while bj.offy is at least 6720 and its isDead is false.
					// The boss moves first. Once it reports its entry state (logic_move,
					// move_state 1 or boss_state 1), the warning is stopped and its bitmaps freed,
					// and from then on player shots are tested against the boss.
					switch (gameview.menu.MapState) {
						case 0:
							HashMap<String, String> mapba = new HashMap<>();
							mapba.put("map", "第一关boss出场");
							if (desertBoss != null) {
								// Between offy 6718 and 6720 only the warning runs; the boss
								// neither moves nor collides.
								if (bj.offy >= 6720.0F) {
									if (!desertBoss.isDead) {
										desertBoss.MoveBoss();
										if (desertBoss.logic_move) {
											if (yuJing) {
												yuJing = false;
												yuJing_loop = 20;
												yuJing_time = 0;
												yuJing_speed = 20;
												FreeYuJingImg();
											}
										}
										// Form 3's boss test runs whenever the warning is off,
										// even after xiaoshi is set. The other forms' shot tests,
										// the Baoxian test, boss bullets and body contact below
										// stop once xiaoshi is set.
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

										// Order inside this block: player shots, then
										// playerBoxianPengBoss1, then boss bullets against the
										// player, then body contact. When desertBoss.isOver turns
										// true the background track stops and xiaoshi is set,
										// which sends the next frame to the else branch.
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
											if (desertBoss.isOver) {
												if (MenuView.szA) {
													gameview.recleSoundBack(gameview.soundType);
												}
												player.xiaoshi = true;
											}

										} else {
											// After 100 frames the player's exit is flagged and
											// isDead is set, which ends this boss block.
											bossBob++;
											if (bossBob >= booBobLoop) {
												bossBob = 0;
												player.moveOver = true;
												desertBoss.isDead = true;
											}
										}

									}
								}
							}
							break;
						case 1:
							// Same sequence as the desert boss, with thicketBoss.move_state 1 as
							// the entry state and its own collision methods.
							if (thicketBoss != null) {
								if (bj.offy >= 6720.0F) {
									if (!thicketBoss.isDead) {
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
											if (bossBob >= booBobLoop) {
												bossBob = 0;
												player.moveOver = true;
												thicketBoss.isDead = true;
											}
										}

									}
								}
							}
							break;
						case 2:
							// Same sequence, except that boss bullets are tested before the
							// Baoxian test, the reverse of the other three bosses.
							if (oceanBoss != null) {
								if (bj.offy >= 6720.0F) {
									if (!oceanBoss.isDead) {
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
											if (bossBob >= booBobLoop) {
												bossBob = 0;
												player.moveOver = true;
												oceanBoss.isDead = true;
											}
										}

									}
								}
							}
							break;
						case 3:
							TalkingDataGA.onEvent("第四关boss出场", new HashMap<>());
							// Same sequence with forboss.move_state 1. Boss4PengpPlayer and Peng4
							// also cover the laser and the yunShi entries.
							if (forboss != null) {
								if (bj.offy >= 6720.0F) {
									if (!forboss.isDead) {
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
											if (bossBob >= booBobLoop) {
												bossBob = 0;
												player.moveOver = true;
												forboss.isDead = true;
											}
										}

									}
								}
							}
							break;
					}
				}

			} // 游戏中

			// Result screen, step 0. Once the backdrop alpha has reached 100, a new success_num
			// entry appears every 10 frames, and each visible entry moves toward x 300 by up to 30
			// per frame. When entry 11 has arrived and every row's shown points equal its final
			// points, which drawSuccess counts up, step 1 starts.
			if (State == 3) {
				switch (success_num_state) {
					case 0:
						paint_success_alph += 10;
						if (paint_success_alph >= 100) {
							paint_success_alph = 100;
							// The alpha reaches 100 after 10 frames. With one entry every 10
							// frames, all 12 entries are visible 120 frames after that.
							success_num_time++;
							if (success_num_time == 10) {
								success_num_loop++;
								// Capping at the array length keeps every loop bounded by
								// success_num_loop inside the first 12 entries of successX.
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
							// Only the first success_num_loop entries move; entries 12 and 13 are
							// not touched here.
							successX[i] = flyto(successX[i], succseeFen_x);
						}

						/////////////////////////////////////
						//////////增加分数//////////
						/////////////////////////////////////
						if (successX[11] == succseeFen_x) {
							// Row i is marked done when xianshiAddFen[i] equals success_num[2i +
							// 1]; row 1, for example, compares with success_num[3]. The flags are
							// recomputed on every frame.
							for (int i = 0; i < jiaFenOver.length; i++) {
								if (xianshiAddFen[i] == success_num[(i * 2) + 1]) {
									jiaFenOver[i] = 1;
								} else {
									jiaFenOver[i] = 0;
								}
							}
							// Step 1 starts only once all six rows report done.
							if (isEndJiaFen()) {
								success_num_state = 1;
							}

						}
						break;
					case 1:

						// Step 1 moves the total from jiSuanFen into player.fen, up to 100 per
						// frame. chaFen is measured before the add, so with tempfen 250 the frames
						// add 100, 100 and 50. A fourth frame then sees chaFen 0, starts step 2
						// and places the confirm button at x 310.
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

			// Pause menu cursor. down moves huY 0 → 55 → 112 → 163 → 0 in steps of 55, 57 and 51,
			// and hc0 to hc3 mark the selected entry. Each press moves the cursor once, because
			// the flag is cleared when a position is reached.
			if (State == 1) {
				if (down) {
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
				// Up: 0 goes to -55 and wraps to 163, 55 goes to 0, 112 to 55 and 163 to 112. The
				// checks run in the order 55, 112, below 0, then 0.
				if (up) {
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

			// Game over, step 0. The title alpha rises by 5 per frame to 255 (51 frames), then the
			// panel alpha rises the same way, and only then does gameOverState become 1. Any up or
			// down presses made during the fade are dropped.
			if (State == 2) {
				switch (gameOverState) {
					case 0:
						alph_gameOver_text += 5;
						if (alph_gameOver_text >= 255) {
							alph_gameOver_text = 255;
							alph_gameOver_back += 5;
							if (alph_gameOver_back >= 255) {
								gameOverState = 1;
							}
						}
						up = down = false;
						break;
					case 1:
						// A two-entry cursor: overY 0 with oc0 and overY 55 with oc1. Both up and
						// down toggle between them.
						if (down) {
							overY += 55;
							if (overY == 55) {
								overY = 55;
								oc0 = false;
								oc1 = true;
								down = false;
							}
							// From 55, a down step gives 110, which wraps back to 0.
							if (overY > 55) {
								overY = 0;
								oc0 = true;
								oc1 = false;
								down = false;
							}
						}
						if (up) {
							overY -= 55;
							// From 0, an up step gives -55, which wraps to 55.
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
			// restart sets State 10; this rebuilds the stage menu and hands GameView state 2.
			if (State == 10) {
				gameview.menu.Init();// 重置主界面
				gameview.menu.Freemap();
				gameview.menu.menuState = 2;
				gameview.menu.CreateMenu2();
				GameView.State = 2;
			}
			// Confirming step 2 of the result screen sets endGameBoo, so endGame runs at the end
			// of the next logic call.
			if (endGameBoo) {
				endGame();
			}
		}

	}

	// Player-to-boss contact. These methods only set hit flags and lower hp or life. None of them clears a flag, so the flags stay set until
	// other code resets them. Fields are read without null checks, so every field a method touches
	// must be assigned before that method is called.

    /**
     * 玩家和中Boss碰撞检测方法
     */
    public void playerBoxianPengBoss1(){

	/**
         * 沙漠
         */
        //盟军战机碰boss1
        if (!player.isBaoxian) {
            // Three areas of the desert boss. Left: x to x + 122 and y to y + 191. Middle: from x
            // + 107, 167 wide, from y - 45, 126 tall. Right: from x + 274, 110 wide, from y + 6,
            // 168 tall. A hit on the middle lowers both sides and sets isHit, so each side can
            // lose up to 2 per call. State 0 compares only the y spans, through Baoxian1.
            switch (player.PlayerState) {
                case 0:
                    //体
                	if (Baoxian1(desertBoss.y, 191)) {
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
        if (!player.isBaoxian && !thicketBoss.isDead) {
            // Contact is tested only while the player is not in the isBaoxian state and
            // thicketBoss.isDead is false. The single box spans centre_x±207 and centre_y-92 to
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
     * The whole method is skipped once forboss.current_hp is 0 or less, which also stops stone contact.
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
        if (!player.isBaoxian && forboss.current_hp > 0 ) {
            switch (player.PlayerState) {
                case 0:
                    //碰云石头
                    for (int i = 0; i < forboss.yunShi.length; i++) {
                        // In state 0 only the y span of each yunShi entry is compared, so an entry
                        // counts wherever it lies across x.
                        if (forboss.yunShi[i].isShow && forboss.yunShi[i].isLife) {
                            if (Baoxian1(forboss.yunShi[i].getColY(), forboss.yunShi[i].getColH())) {
                                forboss.yunShi[i].isHit = true;
                                forboss.yunShi[i].life -= 1;
                            }
                        }
                    }

                    //碰要塞
                    if (Baoxian1(forboss.y, forboss.h)) {
                        // The body uses forboss.w and forboss.h; the left and right parts are 62
                        // tall in state 0 and 62 by 62 in the other states.
                        forboss.isHit = true;
                        forboss.hitDiaoXue(0,1);
                    }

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
	            // Hits the ocean boss's barbettes while player.isBaoxian is false. Each box is
	            // oceanBoss.x and y plus that entry's offset from BossData.barbette_site[group][i]
	            // (x at index 0, y at index 1). Sizes are fixed per group: 75x150, 28x72, 21x25,
	            // 41x63, 34x46 and 39x59 for groups 0 to 5. A hit takes 1 hp and sets isHit, but
	            // only for barbettes with 0 < x < 800 and hp above 0.
	            switch (player.PlayerState) {
	                case 0:
	                    for (int i = 0; i < oceanBoss.barbette0.length; i++) {
	                        // State 0 compares only the y span, using the group's height.
	                        if (Baoxian1(oceanBoss.y + BossData.barbette_site[0][i][1], 150)) {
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
	                    // barbette3 and barbette5 are single objects, not arrays, and use entry 0
	                    // of their site group.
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

	                    if (Baoxian1(oceanBoss.y + BossData.barbette_site[5][0][1], 59)) {
	                        if(oceanBoss.barbette5.x > 0 && oceanBoss.barbette5.x < 800 &&
	                                oceanBoss.barbette5.hp > 0){
	                            oceanBoss.barbette5.isHit = true;
	                            oceanBoss.barbette5.hp--;
	                        }
	                    }
	                    break;
	                // States 1 to 3 test the full box, with position from the site table and size
	                // from the group.
	                case 1:
	                    for (int i = 0; i < oceanBoss.barbette0.length; i++) {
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

	// Boss bullets and lasers against the player. Bullets are only marked not alive through isLife, never removed from their arrays.

    // Checks every live bullet of the ocean boss against the player.
    public void Boss3PengpPlayer() {
        // Nothing happens to a live bullet while bwudi is set. When isBaoxian is true, isLight is
        // false and the player is drawn, PengPlayer decides a direct hit, which clears the bullet
        // and calls diaoXue. When isBaoxian is false, the bullet is tested against the Baoxian
        // area of the current PlayerState and cleared on overlap. With isBaoxian true but isLight
        // set or the player hidden, the bullet is left alone.
        if (this.oceanBoss == null) {
            return;
        }

        for (int i = 0; i < this.oceanBoss.bullet0.length; ++i) {
            // Every row of bullet0 is walked up to bullet0[0].length, so every row must be at
            // least that long.
            for (int j = 0; j < this.oceanBoss.bullet0[0].length; ++j) {
                if (this.oceanBoss.bullet0[i][j].isLife && !this.player.bwudi) {
                    if (!this.player.isBaoxian || this.player.isLight || !this.player.isDraw) {
                        // Here isBaoxian being true means isLight is set or the player is hidden,
                        // so this bullet is skipped.
                        if (this.player.isBaoxian) {
                            continue;
                        }

                        switch (this.player.PlayerState) {
                            case 0:
                                if (this.Baoxian1(this.oceanBoss.bullet0[i][j].y, this.oceanBoss.bullet0[i][j].h)) {
                                    this.oceanBoss.bullet0[i][j].isLife = false;
                                }
                                break;
                            case 1:
                                if (this.Baoxian2(this.oceanBoss.bullet0[i][j].x, this.oceanBoss.bullet0[i][j].y, this.oceanBoss.bullet0[i][j].w, this.oceanBoss.bullet0[i][j].h)) {
                                    this.oceanBoss.bullet0[i][j].isLife = false;
                                }
                                break;
                            case 2:
                                if (this.Baoxian3(this.oceanBoss.bullet0[i][j].x, this.oceanBoss.bullet0[i][j].y, this.oceanBoss.bullet0[i][j].w, this.oceanBoss.bullet0[i][j].h)) {
                                    this.oceanBoss.bullet0[i][j].isLife = false;
                                }
                                break;
                            case 3:
                                if (this.Baoxian4(this.oceanBoss.bullet0[i][j].x, this.oceanBoss.bullet0[i][j].y, this.oceanBoss.bullet0[i][j].w, this.oceanBoss.bullet0[i][j].h)) {
                                    this.oceanBoss.bullet0[i][j].isLife = false;
                                }
                        }
                        continue;
                    }

                    // Reached only when isBaoxian is true, isLight is false and the player is
                    // drawn.
                    if (this.oceanBoss.bullet0[i][j].PengPlayer(this.player)) {
                        this.oceanBoss.bullet0[i][j].isLife = false;
                        this.player.diaoXue();
                    }
                }
            }
        }

        // bullet1, bullet2, bullet4 and bullet5 are one-dimensional and follow the same rules as
        // bullet0.
        for (int i = 0; i < this.oceanBoss.bullet1.length; ++i) {
            if (this.oceanBoss.bullet1[i].isLife && !this.player.bwudi) {
                if (!this.player.isBaoxian || this.player.isLight || !this.player.isDraw) {
                    if (this.player.isBaoxian) {
                        continue;
                    }

                    switch (this.player.PlayerState) {
                        case 0:
                            if (this.Baoxian1(this.oceanBoss.bullet1[i].y, this.oceanBoss.bullet1[i].h)) {
                                this.oceanBoss.bullet1[i].isLife = false;
                            }
                            break;
                        case 1:
                            if (this.Baoxian2(this.oceanBoss.bullet1[i].x, this.oceanBoss.bullet1[i].y, this.oceanBoss.bullet1[i].w, this.oceanBoss.bullet1[i].h)) {
                                this.oceanBoss.bullet1[i].isLife = false;
                            }
                            break;
                        case 2:
                            if (this.Baoxian3(this.oceanBoss.bullet1[i].x, this.oceanBoss.bullet1[i].y, this.oceanBoss.bullet1[i].w, this.oceanBoss.bullet1[i].h)) {
                                this.oceanBoss.bullet1[i].isLife = false;
                            }
                            break;
                        case 3:
                            if (this.Baoxian4(this.oceanBoss.bullet1[i].x, this.oceanBoss.bullet1[i].y, this.oceanBoss.bullet1[i].w, this.oceanBoss.bullet1[i].h)) {
                                this.oceanBoss.bullet1[i].isLife = false;
                            }
                    }
                    continue;
                }

                if (this.oceanBoss.bullet1[i].PengPlayer(this.player)) {
                    this.oceanBoss.bullet1[i].isLife = false;
                    this.player.diaoXue();
                }
            }
        }

        for (int i = 0; i < this.oceanBoss.bullet2.length; ++i) {
            if (this.oceanBoss.bullet2[i].isLife && !this.player.bwudi) {
                if (!this.player.isBaoxian || this.player.isLight || !this.player.isDraw) {
                    if (this.player.isBaoxian) {
                        continue;
                    }

                    switch (this.player.PlayerState) {
                        case 0:
                            if (this.Baoxian1(this.oceanBoss.bullet2[i].y, this.oceanBoss.bullet2[i].h)) {
                                this.oceanBoss.bullet2[i].isLife = false;
                            }
                            break;
                        case 1:
                            if (this.Baoxian2(this.oceanBoss.bullet2[i].x, this.oceanBoss.bullet2[i].y, this.oceanBoss.bullet2[i].w, this.oceanBoss.bullet2[i].h)) {
                                this.oceanBoss.bullet2[i].isLife = false;
                            }
                            break;
                        case 2:
                            if (this.Baoxian3(this.oceanBoss.bullet2[i].x, this.oceanBoss.bullet2[i].y, this.oceanBoss.bullet2[i].w, this.oceanBoss.bullet2[i].h)) {
                                this.oceanBoss.bullet2[i].isLife = false;
                            }
                            break;
                        case 3:
                            if (this.Baoxian4(this.oceanBoss.bullet2[i].x, this.oceanBoss.bullet2[i].y, this.oceanBoss.bullet2[i].w, this.oceanBoss.bullet2[i].h)) {
                                this.oceanBoss.bullet2[i].isLife = false;
                            }
                    }
                    continue;
                }

                if (this.oceanBoss.bullet2[i].PengPlayer(this.player)) {
                    this.oceanBoss.bullet2[i].isLife = false;
                    this.player.diaoXue();
                }
            }
        }

        // bullet3 is a single bullet and follows the same rules; here the direct hit sits in the
        // else branch.
        if (this.oceanBoss.bullet3.isLife && !this.player.bwudi) {
            if (!this.player.isBaoxian || this.player.isLight || !this.player.isDraw) {
                if (!this.player.isBaoxian) {
                    switch (this.player.PlayerState) {
                        case 0:
                            if (this.Baoxian1(this.oceanBoss.bullet3.y, this.oceanBoss.bullet3.h)) {
                                this.oceanBoss.bullet3.isLife = false;
                            }
                            break;
                        case 1:
                            if (this.Baoxian2(this.oceanBoss.bullet3.x, this.oceanBoss.bullet3.y, this.oceanBoss.bullet3.w, this.oceanBoss.bullet3.h)) {
                                this.oceanBoss.bullet3.isLife = false;
                            }
                            break;
                        case 2:
                            if (this.Baoxian3(this.oceanBoss.bullet3.x, this.oceanBoss.bullet3.y, this.oceanBoss.bullet3.w, this.oceanBoss.bullet3.h)) {
                                this.oceanBoss.bullet3.isLife = false;
                            }
                            break;
                        case 3:
                            if (this.Baoxian4(this.oceanBoss.bullet3.x, this.oceanBoss.bullet3.y, this.oceanBoss.bullet3.w, this.oceanBoss.bullet3.h)) {
                                this.oceanBoss.bullet3.isLife = false;
                            }
                    }
                }
            } else if (this.oceanBoss.bullet3.PengPlayer(this.player)) {
                this.oceanBoss.bullet3.isLife = false;
                this.player.diaoXue();
            }
        }

        for (int i = 0; i < this.oceanBoss.bullet4.length; ++i) {
            if (this.oceanBoss.bullet4[i].isLife && !this.player.bwudi) {
                if (!this.player.isBaoxian || this.player.isLight || !this.player.isDraw) {
                    if (this.player.isBaoxian) {
                        continue;
                    }

                    switch (this.player.PlayerState) {
                        case 0:
                            if (this.Baoxian1(this.oceanBoss.bullet4[i].y, this.oceanBoss.bullet4[i].h)) {
                                this.oceanBoss.bullet4[i].isLife = false;
                            }
                            break;
                        case 1:
                            if (this.Baoxian2(this.oceanBoss.bullet4[i].x, this.oceanBoss.bullet4[i].y, this.oceanBoss.bullet4[i].w, this.oceanBoss.bullet4[i].h)) {
                                this.oceanBoss.bullet4[i].isLife = false;
                            }
                            break;
                        case 2:
                            if (this.Baoxian3(this.oceanBoss.bullet4[i].x, this.oceanBoss.bullet4[i].y, this.oceanBoss.bullet4[i].w, this.oceanBoss.bullet4[i].h)) {
                                this.oceanBoss.bullet4[i].isLife = false;
                            }
                            break;
                        case 3:
                            if (this.Baoxian4(this.oceanBoss.bullet4[i].x, this.oceanBoss.bullet4[i].y, this.oceanBoss.bullet4[i].w, this.oceanBoss.bullet4[i].h)) {
                                this.oceanBoss.bullet4[i].isLife = false;
                            }
                    }
                    continue;
                }

                if (this.oceanBoss.bullet4[i].PengPlayer(this.player)) {
                    this.oceanBoss.bullet4[i].isLife = false;
                    this.player.diaoXue();
                }
            }
        }

        for (int i = 0; i < this.oceanBoss.bullet5.length; ++i) {
            if (this.oceanBoss.bullet5[i].isLife && !this.player.bwudi) {
                if (!this.player.isBaoxian || this.player.isLight || !this.player.isDraw) {
                    if (this.player.isBaoxian) {
                        continue;
                    }

                    switch (this.player.PlayerState) {
                        case 0:
                            if (this.Baoxian1(this.oceanBoss.bullet5[i].y, this.oceanBoss.bullet5[i].h)) {
                                this.oceanBoss.bullet5[i].isLife = false;
                            }
                            break;
                        case 1:
                            if (this.Baoxian2(this.oceanBoss.bullet5[i].x, this.oceanBoss.bullet5[i].y, this.oceanBoss.bullet5[i].w, this.oceanBoss.bullet5[i].h)) {
                                this.oceanBoss.bullet5[i].isLife = false;
                            }
                            break;
                        case 2:
                            if (this.Baoxian3(this.oceanBoss.bullet5[i].x, this.oceanBoss.bullet5[i].y, this.oceanBoss.bullet5[i].w, this.oceanBoss.bullet5[i].h)) {
                                this.oceanBoss.bullet5[i].isLife = false;
                            }
                            break;
                        case 3:
                            if (this.Baoxian4(this.oceanBoss.bullet5[i].x, this.oceanBoss.bullet5[i].y, this.oceanBoss.bullet5[i].w, this.oceanBoss.bullet5[i].h)) {
                                this.oceanBoss.bullet5[i].isLife = false;
                            }
                    }
                    continue;
                }

                if (this.oceanBoss.bullet5[i].PengPlayer(this.player)) {
                    this.oceanBoss.bullet5[i].isLife = false;
                    this.player.diaoXue();
                }
            }
        }

    }

    // Checks the desert boss's bullets and lasers against the player.
    public void Boss1pengPlayer() {
        // Unlike Boss3PengpPlayer, this method does not check desertBoss for null, so calling it
        // before desertBoss is set throws NullPointerException.
        for (int i = 0; i < this.desertBoss.bullet0.length; ++i) {
            // bullet0 and bullet2 are two-dimensional and bullet1 is one-dimensional. The direct
            // hit is tested first: when PengPlayer reports one and bwudi is clear, the bullet is
            // cleared only if isBaoxian is true, isLight false and the player drawn. Otherwise,
            // with isBaoxian false, the Baoxian test of the current PlayerState clears overlapping
            // bullets, even while bwudi is set.
            for (int j = 0; j < this.desertBoss.bullet0[0].length; ++j) {

                if (this.desertBoss.bullet0[i][j].isLife) {
                    if (this.desertBoss.bullet0[i][j].PengPlayer(this.player) && !this.player.bwudi) {

                        if (this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                            this.desertBoss.bullet0[i][j].isLife = false;
                            this.player.diaoXue();
                        }
                    } else if (!this.player.isBaoxian) {

                        switch (this.player.PlayerState) {
                            case 0:
                                if (this.Baoxian1(this.desertBoss.bullet0[i][j].y, this.desertBoss.bullet0[i][j].h)) {
                                    this.desertBoss.bullet0[i][j].isLife = false;
                                }
                                break;
                            case 1:
                                if (this.Baoxian2(this.desertBoss.bullet0[i][j].x, this.desertBoss.bullet0[i][j].y, this.desertBoss.bullet0[i][j].w, this.desertBoss.bullet0[i][j].h)) {
                                    this.desertBoss.bullet0[i][j].isLife = false;
                                }
                                break;
                            case 2:
                                if (this.Baoxian3(this.desertBoss.bullet0[i][j].x, this.desertBoss.bullet0[i][j].y, this.desertBoss.bullet0[i][j].w, this.desertBoss.bullet0[i][j].h)) {
                                    this.desertBoss.bullet0[i][j].isLife = false;
                                }
                                break;
                            case 3:
                                if (this.Baoxian4(this.desertBoss.bullet0[i][j].x, this.desertBoss.bullet0[i][j].y, this.desertBoss.bullet0[i][j].w, this.desertBoss.bullet0[i][j].h)) {
                                    this.desertBoss.bullet0[i][j].isLife = false;
                                }
                        }
                    }
                }
            }
        }

        // bullet1 follows the same rules with one index.
        for (int i = 0; i < this.desertBoss.bullet1.length; ++i) {
            if (this.desertBoss.bullet1[i].isLife) {
                if (this.desertBoss.bullet1[i].PengPlayer(this.player) && !this.player.bwudi) {
                    if (this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                        this.desertBoss.bullet1[i].isLife = false;
                        this.player.diaoXue();
                    }
                } else if (!this.player.isBaoxian) {
                    switch (this.player.PlayerState) {
                        case 0:
                            if (this.Baoxian1(this.desertBoss.bullet1[i].y, this.desertBoss.bullet1[i].h)) {
                                this.desertBoss.bullet1[i].isLife = false;
                            }
                            break;
                        case 1:
                            if (this.Baoxian2(this.desertBoss.bullet1[i].x, this.desertBoss.bullet1[i].y, this.desertBoss.bullet1[i].w, this.desertBoss.bullet1[i].h)) {
                                this.desertBoss.bullet1[i].isLife = false;
                            }
                            break;
                        case 2:
                            if (this.Baoxian3(this.desertBoss.bullet1[i].x, this.desertBoss.bullet1[i].y, this.desertBoss.bullet1[i].w, this.desertBoss.bullet1[i].h)) {
                                this.desertBoss.bullet1[i].isLife = false;
                            }
                            break;
                        case 3:
                            if (this.Baoxian4(this.desertBoss.bullet1[i].x, this.desertBoss.bullet1[i].y, this.desertBoss.bullet1[i].w, this.desertBoss.bullet1[i].h)) {
                                this.desertBoss.bullet1[i].isLife = false;
                            }
                    }
                }
            }
        }

        for (int i = 0; i < this.desertBoss.bullet2.length; ++i) {
            for (int j = 0; j < this.desertBoss.bullet2[0].length; ++j) {
                if (this.desertBoss.bullet2[i][j].isLife) {
                    if (this.desertBoss.bullet2[i][j].PengPlayer(this.player) && !this.player.bwudi) {
                        if (this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                            this.desertBoss.bullet2[i][j].isLife = false;
                            this.player.diaoXue();
                        }
                    } else if (!this.player.isBaoxian) {
                        switch (this.player.PlayerState) {
                            case 0:
                                if (this.Baoxian1(this.desertBoss.bullet2[i][j].y, this.desertBoss.bullet2[i][j].h)) {
                                    this.desertBoss.bullet2[i][j].isLife = false;
                                }
                                break;
                            case 1:
                                if (this.Baoxian2(this.desertBoss.bullet2[i][j].x, this.desertBoss.bullet2[i][j].y, this.desertBoss.bullet2[i][j].w, this.desertBoss.bullet2[i][j].h)) {
                                    this.desertBoss.bullet2[i][j].isLife = false;
                                }
                                break;
                            case 2:
                                if (this.Baoxian3(this.desertBoss.bullet2[i][j].x, this.desertBoss.bullet2[i][j].y, this.desertBoss.bullet2[i][j].w, this.desertBoss.bullet2[i][j].h)) {
                                    this.desertBoss.bullet2[i][j].isLife = false;
                                }
                                break;
                            case 3:
                                if (this.Baoxian4(this.desertBoss.bullet2[i][j].x, this.desertBoss.bullet2[i][j].y, this.desertBoss.bullet2[i][j].w, this.desertBoss.bullet2[i][j].h)) {
                                    this.desertBoss.bullet2[i][j].isLife = false;
                                }
                        }
                    }
                }
            }
        }

        // Each laser is a column 20 wide, centred on the boss x plus the site's x, starting at the
        // boss y plus the site's y and 354 tall. In boss_state 0, the centre laser (site 2) counts
        // only when boss_bullet_state is 1 and laser_loop has reached 13. With istrue set, the
        // left laser (site 0) is tested first and the right one (site 1) only if the left misses.
        // In boss_state 1, a laser counts only when its side's flag is the one that is set.
        if (this.desertBoss.boss_state == 0) {
            if (this.desertBoss.boss_bullet_state == 1 && this.desertBoss.laser_loop >= 13 && this.player.Collide(this.desertBoss.x + BossData.desert_laser_site[2][0] - 10, this.desertBoss.y + BossData.desert_laser_site[2][1], 20.0F, 354.0F, this.player.x, this.player.y, this.player.w, this.player.h) && !this.player.bwudi && this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                this.player.diaoXue();
            }

            if (this.desertBoss.istrue) {
                if (this.player.Collide(this.desertBoss.x + BossData.desert_laser_site[0][0] - 10, this.desertBoss.y + BossData.desert_laser_site[0][1], 20.0F, 354.0F, this.player.x, this.player.y, this.player.w, this.player.h) && !this.player.bwudi) {
                    if (this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                        this.player.diaoXue();
                    }
                } else if (this.player.Collide(this.desertBoss.x + BossData.desert_laser_site[1][0] - 10, this.desertBoss.y + BossData.desert_laser_site[1][1], 20.0F, 354.0F, this.player.x, this.player.y, this.player.w, this.player.h) && !this.player.bwudi && this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                    this.player.diaoXue();
                }
            }
        } else if (this.desertBoss.boss_state == 1) {
            if (this.desertBoss.istrueleft && !this.desertBoss.istrueright) {
                if (this.player.Collide(this.desertBoss.x + BossData.desert_laser_site[0][0] - 10, this.desertBoss.y + BossData.desert_laser_site[0][1], 20.0F, 354.0F, this.player.x, this.player.y, this.player.w, this.player.h) && !this.player.bwudi && this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                    this.player.diaoXue();
                }
            } else if (this.desertBoss.istrueright && !this.desertBoss.istrueleft && this.player.Collide(this.desertBoss.x + BossData.desert_laser_site[1][0] - 10, this.desertBoss.y + BossData.desert_laser_site[1][1], 20.0F, 354.0F, this.player.x, this.player.y, this.player.w, this.player.h) && !this.player.bwudi && this.player.isBaoxian && !this.player.isLight && this.player.isDraw) {
                this.player.diaoXue();
            }
        }

    }

	// Per-frame collision between boss bullets and the player, and the drawing of enemies, their
	// explosions and their bullets from the shared list e. The boss field used by each collision
	// method must be set before that method is called.

    // 碰撞 -- Boss4子弹
    public void Boss4PengpPlayer() {
        // 激光碰撞
        if (forboss.jiGuangPeng) {
            // While jiGuangPeng is set, the laser is a column 10 wide centred on forboss.x + w /
            // 2, from y 0 to 720, cast to int. A drawn player overlapping it, with isBaoxian true,
            // isLight false and bwudi clear, calls diaoXue on each frame of overlap. For bossStart
            // and bossSec, a direct hit clears the bullet, stops it (isMove false) and calls
            // diaoXue.
            if (!player.bwudi) {
                if (player.isBaoxian) {
                    if (!player.isLight && player.isDraw) {
                        if (forboss.colwith((int) forboss.x + forboss.w / 2 - 5, 0,
                                10, 720, (int) player.x, (int) player.y,
                                player.w, player.h)) {
                            player.diaoXue();
                        }
                    }
                }
            }
        }
        for (int i = 0; i < forboss.bossStart.length; i++) {
            for (int j = 0; j < forboss.bossStart[i].length; j++) {
                if (forboss.bossStart[i][j].isLife) {
                    if (forboss.bossStart[i][j].PengPlayer(player) && !player.bwudi) {
                        if (player.isBaoxian) {
                            if (!player.isLight && player.isDraw) {
                                player.diaoXue();
                                forboss.bossStart[i][j].isLife = false;
                                forboss.bossStart[i][j].isMove = false;
                            }
                        }
                    } else {  // 碰撞保险
                        // Also reached when PengPlayer hits while bwudi is set, so the Baoxian
                        // test can still clear and stop the bullet.
                        if (!player.isBaoxian) {
                            switch (player.PlayerState) {
                                case 0:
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
        // bullet0 and bullet1 follow the pattern of the other bosses: a direct hit under the usual
        // player conditions clears the bullet and calls diaoXue; otherwise, while isBaoxian is
        // false, the Baoxian test clears it.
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
        // bullet2 is walked as a fixed 2 by 3 grid. Its Baoxian test is not in an else, but it
        // needs isBaoxian false while the direct hit needs it true, so the two never both fire on
        // one pass.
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
     * Draws the explosions of dead enemies in two passes: every type except 61 to 64 first, then
     * types 61, 62, 63 and 64 in list order, so those four are drawn over the rest. drawGame calls
     * this after the player's bullets and Baoxian, so explosions lie above them.
     */
    public void drawEnenyBob(Canvas g) {
        // 画爆炸
        for (int i = 0; i < e.size(); i++) {
            Enemy enemy = e.elementAt(i);
            if (enemy.type != 61 && enemy.type != 62 && enemy.type != 63 && enemy.type != 64) {
                if (!enemy.EnemyLive)
                    enemy.bomb.draw(g);
            }
        }
        // 类型61~64最后画
        for (int i = 0; i < e.size(); i++) {
            Enemy enemy = e.elementAt(i);
            if (enemy.type == 61) {
                if (!enemy.EnemyLive)
                    enemy.bomb.draw(g);
            }
            if (enemy.type == 62) {
                if (!enemy.EnemyLive)
                    enemy.bomb.draw(g);
            }
            if (enemy.type == 63) {
                if (!enemy.EnemyLive)
                    enemy.bomb.draw(g);
            }
            if (enemy.type == 64) {
                if (!enemy.EnemyLive)
                    enemy.bomb.draw(g);
            }
        }
    }

    // 画敌机
    public void drawEnemy(Canvas g) {
        // Same two-pass order as drawEnenyBob, for live enemies. Type 65 falls in the first pass.
        // drawGame draws enemies before all bullets, so bullets and explosions cover them.
        for (int i = 0; i < e.size(); i++) {
            Enemy enemy = e.elementAt(i);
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
        // Covers every enemy in e, dead ones included, until EnemyLogic removes them.
        for (int i = 0; i < e.size(); i++) {
            Enemy enemy = e.elementAt(i);
            enemy.drawEnemyBullet(g, this);
        }
    }

    // 敌机子弹逻辑
    public void EnemyBulletLogic() {
        // Runs for every enemy in e, dead ones included; logic calls it right after EnemyLogic.
        for (int i = 0; i < e.size(); i++) {
            Enemy en = e.elementAt(i);
            en.EnemyBulletLogic(this);
        }
    }

	/**
	 * Draws one frame in layers: background, boss, warning border, enemies, enemy bullets, player
	 * bullets and Baoxian, explosions, player, xingLight entries, drops, death animation and HUD,
	 * then the overlays for pause, result, game over, revive and power-up. The overlays are laid
	 * out on a 1280 by 720 canvas. Drawing also changes state: it clears e while a boss is alive,
	 * advances result points through drawSuccess, and presses confirm on its own on the result
	 * screen.
	 */
	public void drawGame(Canvas g) {
		bj.draw(g);

		// The boss and warning layers draw only once bj.offy has reached 6720.
		if (bj.offy >= 6720) {
			if (BossAct) {
				switch (gameview.menu.MapState) {
				case 0:
					if (desertBoss != null) {
						if (!desertBoss.isDead) {
							desertBoss.draw(g);
							// While the boss is alive, e is emptied on every frame. No ordinary
							// enemies or their bullets remain during the fight, and anything
							// spawned then is removed on the next draw.
							e.removeAllElements();
						}
					}
					break;
				case 1:
					if (thicketBoss != null) {
						if (!thicketBoss.isDead) {
							thicketBoss.draw(g);
							e.removeAllElements();
						}
					}
					break;
				case 2:
					if (oceanBoss != null) {
						if (!oceanBoss.isDead) {
							oceanBoss.draw(g);
							e.removeAllElements();
						}
					}
					break;
				case 3:
					if (forboss != null) {
						if (!forboss.isDead) {
							forboss.draw(g);
							e.removeAllElements();
						}
					}
					break;

				default:
					break;
				}

			}
			// The warning needs the four bitmaps from makeYuJingImg, which logic builds in the
			// same step that sets yuJing. Tiles repeat 1280 / width + 1 times across and 720 /
			// height + 1 times down, so 100-pixel tiles give 13 across and 8 down.
			if (yuJing) {
				/* 预警效果 */
				yuJing_paint.setAlpha(yuJing_loop);
				for (int i = 0; i < 1280 / this.yuJing_img.getWidth() + 1; i++) {
					g.drawBitmap(this.yuJing_img, this.yuJing_img.getWidth()
							* (i), 0, this.yuJing_paint);
					g.drawBitmap(this.yuJing_img2,
							this.yuJing_img2.getWidth() * (i), 720
									- this.yuJing_img2.getHeight(),
							this.yuJing_paint);
				}
				for (int i = 0; i < 720 / this.yuJing_img3.getHeight() + 1; i++) {
					g.drawBitmap(this.yuJing_img3, 1280 - this.yuJing_img3
							.getWidth(), this.yuJing_img3.getHeight() * (i),
							this.yuJing_paint);
					g.drawBitmap(this.yuJing_img4, 0,
							this.yuJing_img3.getHeight() * (i),
							this.yuJing_paint);
				}

				/* 预警效果END */
			}
		}
		drawEnemy(g);
		drawEnemyBullet(g);
		player.DrawPlayerBullet(g, this);
		player.DrawplayerBaoxian(g);
		drawEnenyBob(g);
		// The player is drawn only on even iUnrivalledTime values, which makes it blink while
		// logic counts bwudi down.
		if (player.isDraw) {
			if (player.iUnrivalledTime % 2 == 0) {
				player.Drawplayeryinying(g);
				player.DrawPlayer(g, this);
			}
		}

		// xingLight entries and drops are drawn above the player.
		for (int i = 0; i < xingLight.size(); i++) {
			DongHuaAll donghua = xingLight.elementAt(i);
			donghua.draw(g);
		}

		doaa1.draw(g);
		doaa2.draw(g);
		doaa3.draw(g);
		doaa4.draw(g);
		doaa5.draw(g);
		doaa6.draw(g);
		/* addDaoJu */
		addDaoJu.draw(g);

		player.DeadAni.draw(g);
		// The form icon at (40, 425) follows PlayerState; any other value draws no icon.
		if (player.PlayerState == 0) {
			Tools.drawBitmap(g, tuBiao[0], 40, 425, null);
		} else if (player.PlayerState == 1) {
			Tools.drawBitmap(g, tuBiao[1], 40, 425, null);
		} else if (player.PlayerState == 2) {
			Tools.drawBitmap(g, tuBiao[2], 40, 425, null);
		} else if (player.PlayerState == 3) {
			Tools.drawBitmap(g, tuBiao[3], 40, 425, null);
		}
		
		//绘制保险提示
		int loopLen = 20;
		int loopState = frameCount / loopLen;
		if (player.bx > 0) {
			if (loopState % 12 > 9) {
				drawOk(g);
			}
		}

		// Fixed HUD images: tuBiao[5] at the top left before the score, tuBiao[6] at the bottom
		// right before bx, and tuBiao[4] in front of both bottom numbers.
		Tools.drawBitmap(g, tuBiao[5], 40, 20, null);
		Tools.drawBitmap(g, tuBiao[6], 676, 431, null);
		Tools.drawBitmap(g, tuBiao[4], 82, 438, null);
		Tools.drawBitmap(g, tuBiao[4], 711, 438, null);

		// Lives are drawn at (105, 438) and bx at (734, 438), each right of a tuBiao[4] image at x
		// 82 or 711; the score is drawn at (80, 20).
		DrawNumberDpc.drawNum(g, shuZi, player.ming, 105, 438, 1, 14, null);
		baoxian.draw(g, shuZi, player.bx, 734, 438, shuZi[0].getWidth());

		fenshu.draw(g, shuZi, player.fen, 80, 20, shuZi[0].getWidth());
		// Pause overlay. Every row is drawn in its normal image, and the selected one is repainted
		// lit according to hc0 to hc3. The two switch rows show imgHu[12] over imgHu[11] while szA
		// or szA1 is on. The cursor is drawn at y huY + 180, that is 180, 235, 292 and 343.
		if (State == 1) {
			Tools.drawBitmap(g, imgHu[0], 151, 103, null);// 暂停Bg
			Tools.drawBitmap(g, imgHu[5], 310, 175, null);// 按钮底
			Tools.drawBitmap(g, imgHu[1], 357, 192, null);// 继续游戏

			if (hc0) {
				Tools.drawBitmap(g, imgHu[6], 310, 175, null);// 选中标志
				Tools.drawBitmap(g, imgHu[2], 357, 192, null);// 继续游戏2
			}
			Tools.drawBitmap(g, imgHu[5], 310, 230, null);// 按钮底
			Tools.drawBitmap(g, imgHu[3], 350, 247, null);// 退出

			if (hc1) {
				Tools.drawBitmap(g, imgHu[6], 310, 230, null);// 选中标志
				Tools.drawBitmap(g, imgHu[4], 350, 247, null);// 退出2
			}

			Tools.drawBitmap(g, imgHu[11], 328, 298, null);// 按钮
			if (MenuView.szA)
				Tools.drawBitmap(g, imgHu[12], 328, 298, null);// 选中标志
			Tools.drawBitmap(g, imgHu[7], 370, 302, null);// 音效开关
			if (hc2)
				Tools.drawBitmap(g, imgHu[8], 370, 302, null);// 音效开关2

			Tools.drawBitmap(g, imgHu[11], 328, 348, null);// 按钮

			if (MenuView.szA1)
				Tools.drawBitmap(g, imgHu[12], 328, 348, null);// 选中标志
			Tools.drawBitmap(g, imgHu[9], 370, 353, null);// 音乐开关
			if (hc3)
				Tools.drawBitmap(g, imgHu[10], 370, 353, null);// 音乐开关2

			Tools.drawBitmap(g, imgHu[13], 282, huY + 180, null);
		}

		// Result overlay. The backdrop is the 1280 by 720 successBlack drawn at alpha
		// paint_success_alph, so creatBlack must have run since the last reles.
		if (State == 3) {// 通关
			this.paint_success.setAlpha(paint_success_alph);
			Tools.drawBitmap(g, successBlack, 0, 0, paint_success);
			if (quedingjiantiaoguo == null) {
				quedingjiantiaoguo = BitmapFactory.decodeResource(context
						.getResources(), R.drawable.querenjiankuaisujiesuan);
			}

			// drawSuccess also steps the shown points, so row numbers advance only while drawGame
			// runs.
			for (int i = 0; i < success_num_loop; i++) {
				drawSuccess(g, i);
			}

			// Step 0 shows the confirm button unlit at successX[13], which creatBlack sets to -180
			// and which stays there until step 1 ends. Step 1 shows the running total at
			// successX[12], which stays at 450. Step 2 shows the total and the lit button at x
			// 310.
			switch (success_num_state) {
			case 0:
				Tools.drawBitmap(g, imgHu[5],successX[13], 365, null);
				Tools.drawBitmap(g, imgHu[1],successX[13]+47,382, null);
				break;
			case 1:
				// 加分
				DrawNumberDpc.drawNum(g, shuZi, addFen_success, successX[12], 330, 1,
						14, this.paint);
				break;
			case 2:
				// 加分
				DrawNumberDpc.drawNum(g, shuZi, addFen_success, successX[12], 330, 1,
						14, this.paint);
				Tools.drawBitmap(g, imgHu[6],successX[13], 365, null);
				Tools.drawBitmap(g, imgHu[2],successX[13]+47,382, null);
				break;
			case 3:
				break;
			case 4:
				break;
			case 5:
				break;

			}
			// loop counts draw calls on the result screen. From the third call on, each draw with
			// loop between 3 and 10 sends DPAD_CENTER to keyDown while the step is 0 or 1, and
			// loop resets to 0 at 10. The first press jumps rows to their final places and points
			// and the next adds the rest of the total, after which logic reaches step 2 and waits
			// for a real confirm.
			loop++;
			if (loop > 2) {
				switch (success_num_state) {
				case 0:
				case 1:
					keyDown(KeyEvent.KEYCODE_DPAD_CENTER, null);
					break;
				default:
					break;
				}
				if (loop >= 10) {
					loop = 0;
				}
			}

		}

		// Game-over overlay. The title uses the text alpha and everything else uses the panel
		// alpha, so the panel appears only after the title has faded in. The cursor sits at y
		// overY + 264, that is 264 or 319, five pixels below the button tops at 259 and 314.
		if (State == 2) {// 游戏结束
			this.paint_gameOver_text.setAlpha(alph_gameOver_text);
			this.paint_gameOver_back.setAlpha(alph_gameOver_back);

			Tools.drawBitmap(g, imgHu[0], 151, 103, paint_gameOver_back);// 暂停Bg

			Tools.drawBitmap(g, imgOver[0], 182, 179, this.paint_gameOver_text);// gameover

			Tools.drawBitmap(g, imgHu[5], 310, 259, paint_gameOver_back);// 按钮底
			Tools.drawBitmap(g, imgOver[1], 357, 276, paint_gameOver_back);// 重新闯关

			if (oc0) {
				Tools.drawBitmap(g, imgHu[6], 310, 259, paint_gameOver_back);// 选中标志
				Tools.drawBitmap(g, imgOver[2], 357, 276,
						this.paint_gameOver_back);// 重新闯关2
			}
			Tools.drawBitmap(g, imgHu[5], 310, 314, paint_gameOver_back);// 按钮底
			Tools.drawBitmap(g, imgHu[3], 350, 331, paint_gameOver_back);// 退出

			if (oc1) {
				Tools.drawBitmap(g, imgHu[6], 310, 314, paint_gameOver_back);// 选中标志
				Tools.drawBitmap(g, imgHu[4], 350, 331, paint_gameOver_back);// 退出2
			}
			Tools.drawBitmap(g, imgHu[13], 280, this.overY + 103 + 76 + 70 + 10
					+ 5, this.paint_gameOver_back);
		}

		// Revive overlay, centred on x 640. Button i sits at y 496 + 74 * i, and the selected one
		// blinks while shanShuo % 10 < 5. In 1280 - w >> 1 the subtraction happens before the
		// shift, so a 300-wide button gets x 490. button0.getWidth() + 1280 >> 1 is the right edge
		// of a centred button, where jia19 and jia20 are placed.
		int height = 100;
		if (showFuHuoDialog) {
			// jia28 is centred on x 640 at y 100, and the same height value puts the countdown
			// row's middle at y 130.
			g.drawBitmap(this.jia28, 640 - jia28.getWidth() / 2, height, null);

			if(GameView.SHOWYUNBI){
				g.drawBitmap(this.jia2, 300, 145, null);
			}			
			// The coin digits start 4 pixels past the right end of a jia2 label at x 300, whether
			// or not the label is drawn.
			drawYunBi(g,jia2.getWidth()+304,145);

			g.drawBitmap(this.jia23, 340 - jia23.getWidth() / 2,
					240 - jia23.getHeight() / 2, null);
			Tool.drawCenterBitmap(g, this.f1, 468, 240);
			Tool.drawCenterBitmap(g, this.jia16, 565, 240);
			Tool.drawCenterBitmap(g, this.jia27, 720, 240);
			Tool.drawCenterBitmap(g, this.jia14, 824, 240);

			Tool.drawCenterBitmap(g, this.jia25, 398, 366);
			Tool.drawCenterBitmap(g, this.f1, 569, 366);
			Tool.drawCenterBitmap(g, this.jia16, 672, 366);
			Tool.drawCenterBitmap(g, this.jia27, 800, 366);
			Tool.drawCenterBitmap(g, this.jia15, 906, 366);

			Tool.drawCenterBitmap(g, this.jia26, 497, 443);

			for (int i = 0; i < fuHuoButtonText.length; i++) {
				if (this.buttonFocus == i && shanShuo % 10 < 5) {
					g.drawBitmap(this.button1, 1280 - button1.getWidth() >> 1,
							496 + i * 74 - button1.getHeight() / 2, null);
				} else {
					g.drawBitmap(this.button0, 1280 - button0.getWidth() >> 1,
							496 + i * 74 - button0.getHeight() / 2, null);
				}
				if (i == 0) {
					g.drawBitmap(
							this.jia19,
							button0.getWidth() + 1280 >> 1,
							496 + 0 - jia19.getHeight() / 2,
							null);

				}
				if (i == 1) {
					g.drawBitmap(
							this.jia20,
							button0.getWidth() + 1280 >> 1,
							570 - jia20.getHeight() / 2,
							null);
				}
				g.drawBitmap(this.fuHuoButtonText[i],
						1280 - fuHuoButtonText[i].getWidth() >> 1,
						496 + i * 74 - fuHuoButtonText[i].getHeight() / 2, null);
			}

			// recoverDelay / 1000 gives whole seconds. num holds what Tools.split returns for that
			// value, and each entry indexes daoJiShi, so every entry must be 0 to 9.
			int[] num = Tools.split((int) (recoverDelay / 1000));

			Paint paint = new Paint();
			paint.setAntiAlias(true);

			// 倒计时数字在每秒内由大到小缩放
			float scale = DELAYTIME_NUMSCALE_LIMIT_MAX * (recoverDelay % 1000) / 1000;

			// scale is 2.5 times the milliseconds left in the current second over 1000, floored at
			// 1. At recoverDelay 10999 it is about 2.50, at 10599 about 1.50, and from 10399 down
			// to 10049 it stays at 1. At 9999 it jumps back to about 2.50.
			if (scale < 1f) {
				scale = 1f;
			}

			if (showDelay) {
				// Digits are laid out at their scaled width, centred on x 640. The first starts at
				// 640 - n * w * scale / 2, each next one lies w * scale further right, and each is
				// raised by half its scaled height so that y 130 is its middle.
				for (int i = 0; i < num.length; i++) {
					float x = 640 - num.length
							* daoJiShi[0].getWidth() * scale / 2.0f
							+ daoJiShi[0].getWidth() * i * scale;
					int y = height + 30;

					Matrix matrix = new Matrix();

					matrix.setScale(scale, scale);

					matrix.postTranslate(x, y - daoJiShi[0]
							.getHeight()
							* scale / 2.0f);

					g.drawBitmap(daoJiShi[num[i]], matrix, paint);

				}
			}
		}

		// Power-up overlay. buttonFocus picks which of the two buttons, at y 510 and y 580, blinks
		// while shanShuo % 16 < 8. Any other buttonFocus value draws neither button.
		if (this.showQiangHuaDialog) {
			g
					.drawBitmap(
							this.jia28,
							640 - jia28.getWidth() / 2,
							360 - jia28.getHeight() / 2 - 40,
							null);
			// 绘制用户金币
			if(GameView.SHOWYUNBI){
				g.drawBitmap(this.jia2, 640 - jia28.getWidth() / 2 + 20, 160, null);
			}
			// In this dialog the coin digits start at x 448, y 160.
			drawYunBi(g,440+8,160);

			g.drawBitmap(this.jia17, 640 - jia17.getWidth() / 2, 220, null);
			g.drawBitmap(this.jia18, 640 + jia17.getWidth() / 2, 235, null);

			g.drawBitmap(this.f1, 590 - jia15.getWidth() - f1.getWidth(), 352
					- f1.getHeight() / 2, null);
			g.drawBitmap(this.jia15, 590 - jia15.getWidth(), 352
					- jia15.getHeight() / 2, null);
			g.drawBitmap(this.jia27, 690, 352 - this.jia27.getHeight() / 2, null);
			g.drawBitmap(this.jia15, 710 + jia27.getWidth(), 352
					- jia15.getHeight() / 2, null);
			
			Tool.drawCenterBitmap(g, jia19, 640, 450);

			switch (buttonFocus) {
			case 0:
				if (shanShuo % 16 < 8) {
					g
							.drawBitmap(
									this.button1,
									640 - button0.getWidth() / 2,
									510 - button1.getHeight() / 2,
									null);
				} else {
					g.drawBitmap(this.button0, 640 - button0.getWidth() / 2,
							510 - button1.getHeight() / 2, null);
				}
				g.drawBitmap(this.jia21, 640 - jia21.getWidth() / 2, 510
						- jia21.getHeight() / 2, null);
				g.drawBitmap(this.button0, 640 - button0.getWidth() / 2, 580,
						null);
				g.drawBitmap(this.jia22, 640 - jia22.getWidth() / 2, 580
						+ button0.getHeight() / 2 - jia22.getHeight() / 2, null);

				this.showQiangHuaDialog = true;
				break;
			case 1:
				if (shanShuo % 16 < 8) {
					g.drawBitmap(this.button1, 640 - button0.getWidth() / 2,
							580, null);
				} else {
					g.drawBitmap(this.button0, 640 - button0.getWidth() / 2,
							580, null);
				}
				g.drawBitmap(this.jia22, 640 - jia22.getWidth() / 2, 580
						+ button0.getHeight() / 2 - jia22.getHeight() / 2, null);

				g.drawBitmap(this.button0, 640 - button0.getWidth() / 2, 510
						- button1.getHeight() / 2, null);
				g.drawBitmap(this.jia21, 640 - jia21.getWidth() / 2, 510
						- jia21.getHeight() / 2, null);

				this.showQiangHuaDialog = true;
				break;
			}
		}
	}
	private void drawOk(Canvas g) {
		dc_ok.paint(g, 1008, 668);
	}

	/**
	 * Draws the coins from HomeTVCallBack.getUserCoinArray() as digit images starting at x, spaced
	 * by the width of yunbishu[0] and 3 pixels below y. The yunbi image follows them after a gap
	 * as wide as xianyunbi. With 3 digits 20 pixels wide, x 448 and a 60-pixel xianyunbi, yunbi
	 * lands at x 568. Nothing is drawn while SHOWYUNBI is off.
	 */
	private void drawYunBi(Canvas g, int x, int y) {
		if(GameView.SHOWYUNBI) {
			int[] money = HomeTVCallBack.getUserCoinArray();
			for (int i = 0; i < money.length; i++) {
				g.drawBitmap(this.yunbishu[money[i]], this.yunbishu[0].getWidth()
						* i + x, y+3, null);
			}
			
			g.drawBitmap(this.yunbi, this.yunbishu[0].getWidth()
					* (money.length) + x + xianyunbi.getWidth(), y, null);
		}
	}
	public void jiaqiangming() {
		this.player.ming += 3;
	}

	public void fuhuo(int miaoshu) {
		miaoshu += 3;
	}

	// The pause, game-over, result and purchase dialogs. Every key press is routed through keyDown.

    private void backToMenu() {
        // Cuts the game-over fade short: both alphas jump to 255 and the cursor becomes active. A
        // confirm pressed during the fade only ends the fade.
        alph_gameOver_text = 255;
        alph_gameOver_back = 255;
        gameOverState = 1;
    }

    /**
     * Acts on the confirmed game-over entry. overY 55 rebuilds the main menu through CreateMenu,
     * hands GameView state 2, resets lives, writes the continue flag as false and restarts the
     * menu music when szA is on. overY 0 resets MapState to 0, clears is2, is3 and is4, sets State
     * 10, resets lives and the continue flag and raises RESTART. Both entries reset the fade so
     * the next game over starts from alpha 0.
     */
    private void restart() {
        if (overY == 55) {
            gameview.menu.Init();
            gameview.menu.CreateMenu();
            GameView.State = 2;
            gameview.menu.jixu = false;
            gameview.menu.mstate = 0;
            alph_gameOver_text = 0;
            alph_gameOver_back = 0;
            gameOverState = 0;
            player.InitMing();
            gameview.fileCont = false;
            gameview.file.Saveb(gameview.fileCont, 0);
            if (MenuView.szA) {
                gameview.recleSoundBack(gameview.soundType);
                gameview.soundType = 0;
                gameview.initSoundBack(gameview.soundType);
            }
        } else if (overY == 0) {
            gameview.menu.MapState = 0;
            gameview.menu.is2 = false;
            gameview.menu.is3 = false;
            gameview.menu.is4 = false;
            State = 10;
            gameOverState = 0;
            alph_gameOver_text = 0;
            alph_gameOver_back = 0;
            player.InitMing();
            gameview.fileCont = false;
            gameview.file.Saveb(gameview.fileCont, 0);

            RESTART = true;

        }
    }

    /**
     * Sends a key to the first layer that owns it: the revive dialog, then the power-up dialog,
     * then the game. In the game layer the key also reaches player.keyDown during play. Up and
     * down set flags that logic reads in States 1 and 2, BACK pauses from State 0, and DPAD_CENTER
     * or ENTER confirms on the pause, result and game-over screens. drawGame also calls this with
     * a null event.
     */
    public void keyDown(int keyCode, KeyEvent event) {
        if (showFuHuoDialog) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    // Focus is clamped to 0 to 2; right acts like down and left like up.
                    if (buttonFocus < 2) {
                        buttonFocus += 1;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (buttonFocus > 0) {
                        buttonFocus -= 1;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    switch (buttonFocus) {
                        case 0:
                            // The analytics order id is the time in milliseconds followed by
                            // nextInt() % 1000, which lies in -999 to 999 and so can carry a minus
                            // sign. The same string goes to onChargeRequest and, inside the
                            // callback, to onChargeSuccess.
                            final String serinal = System
                                    .currentTimeMillis()
                                    + ""
                                    + (new Random().nextInt() % 1000);
                            if (buttonFocus == 0) {
                                TDGAVirtualCurrency.onChargeRequest(serinal, "复活",
                                        5, "CNY", 1, PlaneActivity.AppID);
                                // The result arrives through the Paylistener. On success a new
                                // Player replaces the current one: only PlayerState and bx are
                                // read from the old one. The new one gets 5 lives, bx plus 3, a
                                // reset iUnrivalledTime with bwudi set and an emptied player.bu,
                                // and the dialog closes. Failure shows a toast and cancel does
                                // nothing, and in both cases the dialog stays open.
                                HomeTVCallBack.doBilling("007", new Paylistener() {
                                    @Override
                                    public void onSuccess(int type, String sid) {
                                        TalkingDataGA.onEvent("复活", new HashMap<String, String>());
                                        TDGAVirtualCurrency.onChargeSuccess(serinal);
                                        int lastPlayerStare = player.PlayerState;
                                        int lastPlayerbx = player.bx;

                                        // PlayerState is restored before Init, CreatePlayer and
                                        // CreateBullet run, so they see the saved form.
                                        player = new Player(context, Game.this);

                                        player.PlayerState = lastPlayerStare;
                                        player.Init();
                                        player.CreatePlayer();
                                        player.CreateBullet();
                                        player.bu.removeAllElements();
                                        player.ming = 5;
                                        player.bx++;
                                        player.bx = lastPlayerbx + 3;
                                        player.iUnrivalledTime = 0;
                                        player.bwudi = true;
                                        PlaneActivity.toast("复活成功！");

                                        showFuHuoDialog = false;

                                    }

                                    @Override
                                    public void onFailed(int type, String sid) {
                                        PlaneActivity.toast("复活失败！");
                                    }

                                    @Override
                                    public void onCancel(int type, String sid) {
                                    }
                                });
                            }
                            break;
                        case 1:
                            if (buttonFocus == 1) {
                                final String serinal01 = System
                                        .currentTimeMillis()
                                        + ""
                                        + (new Random().nextInt() % 1000);
                                TDGAVirtualCurrency.onChargeRequest(serinal01,
                                        "满活力复活", 10, "CNY", 1,
                                        PlaneActivity.AppID);
                                // Works like the plain revive, but also sets BulletType 3 before
                                // Init and bullet2_w 560 after it, and applies the BulletType 3
                                // settings for forms 1 and 2 (missile_xianshi 4, or setAction on
                                // jiguang and jizhong).
                                HomeTVCallBack.doBilling("008", new Paylistener() {
                                    @Override
                                    public void onSuccess(int type, String sid) {
                                        TalkingDataGA.onEvent("满火力复活", new HashMap<String, String>());
                                        TDGAVirtualCurrency.onChargeSuccess(serinal01);
                                        int lastPlayerStare = player.PlayerState;
                                        int lastPlayerbx = player.bx;
                                        player = new Player(context, Game.this);
                                        player.PlayerState = lastPlayerStare;
                                        player.BulletType = 3;
                                        player.Init();
                                        player.bullet2_w = 560;
                                        player.CreatePlayer();
                                        player.CreateBullet();
                                        switch (player.PlayerState) {
                                            case 1:
                                                player.missile_xianshi = 4;
                                                player.changeXianShi();
                                                break;
                                            case 2:
                                                player.jiguang.setAction(player.BulletType);
                                                player.jizhong.setAction(player.BulletType);
                                                break;
                                            default:
                                                break;
                                        }
                                        player.bu.removeAllElements();
                                        player.ming = 5;
                                        player.bx = lastPlayerbx + 3;
                                        player.iUnrivalledTime = 0;
                                        player.bwudi = true;
                                        player.changeXianShi();
                                        PlaneActivity.toast("满火力复活成功！");

                                        showFuHuoDialog = false;
                                    }

                                    @Override
                                    public void onFailed(int type, String sid) {
                                        PlaneActivity.toast("复活失败！");
                                    }

                                    @Override
                                    public void onCancel(int type, String sid) {
                                    }
                                });

                            }
                            break;
                        // Leaves for the main menu without saving and closes the dialog; the menu
                        // music restarts when szA is on.
                        case 2:
                            gameview.menu.Init();
                            gameview.menu.CreateMenu();
                            GameView.State = 2;
                            gameview.menu.mstate = 0;
                            if (MenuView.szA) {
                                gameview.recleSoundBack(gameview.soundType);
                                gameview.soundType = 0;
                                gameview.initSoundBack(gameview.soundType);
                            }

                            showFuHuoDialog = false;
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        } else if (showQiangHuaDialog) {
            // Power-up dialog. Right and down select 1, and left and up select 0. Confirm on 0
            // starts billing; confirm on 1, or BACK, closes the dialog and lets logic() run the
            // game.
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    buttonFocus = 1;
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_UP:
                    buttonFocus = 0;
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    if (buttonFocus == 0) {

                        final String serinal = System.currentTimeMillis()
                                + "" + (new Random().nextInt() % 1000);

                        TDGAVirtualCurrency.onChargeRequest(serinal, "强化", 5,
                                "CNY", 1, PlaneActivity.AppID);

                        // On success, onBillingFinish raises max_bx and bx and adds lives. The
                        // dialog stays open until it is closed with button 1 or BACK. Failure
                        // shows a toast and cancel does nothing.
                        HomeTVCallBack.doBilling("006", new Paylistener() {
                            @Override
                            public void onSuccess(int i, String s) {
                                TalkingDataGA.onEvent("战前强化", new HashMap<String, String>());
                                TDGAVirtualCurrency.onChargeSuccess(serinal);
                                onBillingFinish();
                            }

                            @Override
                            public void onFailed(int i, String s) {
                                onBillingFailed();
                            }

                            @Override
                            public void onCancel(int i, String s) {
                                onBillingCancel();
                            }
                        });
                    } else {
                        // 关闭强化提示
                        showQiangHuaDialog = false;
                    }
                    break;
                case KeyEvent.KEYCODE_BACK:
                    // 关闭强化提示
                    showQiangHuaDialog = false;
                    break;
                default:
                    break;
            }
        } else {

            // Game keys reach the player only during play (State 0 and xiaoshi clear); in pause,
            // result or game over the player gets nothing.
            if (State == 0 && !player.xiaoshi) {
                player.keyDown(keyCode, event);
            }

            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (State == 1 || State == 2) {
                        up = true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (State == 1 || State == 2) {
                        down = true;
                    }
                    break;
                // BACK only pauses from State 0. Inside the pause it does nothing, so leaving the
                // pause needs entry 0.
                case KeyEvent.KEYCODE_BACK:
                    if (State == 0) {
                        State = 1;
                    }
                    break;
                // Confirm acts on every screen whose State matches, checked in the order pause,
                // result, game over. In the pause, huY 112 toggles szA and the background track,
                // and 163 toggles szA1 and the sound effects.
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    if (State == 1) {
                        // 游戏
                        if (huY == 0) {
                            // Entry 0 resumes, and logic() moves play again from its next call.
                            State = 0;
                        }
                        // 返回菜单
                        if (huY == 55) {
                            // Entry 55 leaves without saving and leaves State at 1; GameView is
                            // handed state 2 with the main menu rebuilt.
                            gameview.menu.Init();
                            gameview.menu.CreateMenu();
                            GameView.State = 2;
                            gameview.menu.mstate = 0;
                            if (MenuView.szA) {
                                gameview.recleSoundBack(gameview.soundType);
                                gameview.soundType = 0;
                                gameview.initSoundBack(gameview.soundType);
                            }
                        }
                        if (huY == 112) {//背景音乐开关
                            MenuView.szA = !MenuView.szA;
                            if (MenuView.szA) {
                                gameview.initSoundBack(gameview.soundType);
                            } else {
                                gameview.recleSoundBack(gameview.soundType);
                            }
                        }

                        if (huY == 163) {//音效开关
                            MenuView.szA1 = !MenuView.szA1;
                            if (MenuView.szA1) {
                                gameview.initSound(player.PlayerState);
                            } else {
                                gameview.reclePo();
                            }
                        }
                    }

                    // Result screen: step 0 skips the fly-in, step 1 skips the count-up, and step
                    // 2 sets endGameBoo so logic runs endGame at the end of its next call.
                    if (State == 3) {
                        switch (success_num_state) {
                            case 0:
                                // 初始化
                                for (int i = 0; i < success_num.length; i++) {
                                    // Rows 0 to 11 jump to x 300 and each row's shown points to
                                    // its final value, and all 12 entries become visible; entries
                                    // 12 and 13 do not move.
                                    successX[i] = succseeFen_x;
                                }
                                for (int i = 0; i < xianshiAddFen.length; i++) {
                                    xianshiAddFen[i] = success_num[i * 2 + 1];
                                }
                                success_num_state = 1;
                                success_num_loop = success_num.length;
                                break;
                            case 1:
                                // Skips the count-up animation: the rest of the total from
                                // jiSuanFen goes into the score straight away.
                                player.fen += tempfen - addFen_success;
                                addFen_success = tempfen;
                                break;
                            case 2:
                                endGameBoo = true;
                                break;
                            default:
                                break;
                        }
                    }

                    // Game over: a confirm during the fade only completes it through backToMenu;
                    // once the cursor is active, restart acts on the selected entry.
                    if (State == 2) {
                        switch (gameOverState) {
                            case 0:
                                backToMenu();
                                break;
                            case 1:
                                restart();
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Places a drop at x + planew / 1.6 / 2 and y + planeh / 1.5 / 2, so a 64 by 60 plane at (100,
     * 50) gives (120, 70). Type 0 uses the first hidden slot of doaa1, doaa3 and doaa5, and type 1
     * the first hidden slot of doaa2, doaa4 and doaa6. When all three are showing, or for any
     * other type, nothing happens.
     */
    public void showDaoJu(int type, float x, float y, int planew, int planeh) {
        switch (type) {
            case 0:
                if (!doaa1.isShow) {
                    doaa1.Show(x + planew / 1.6f / 2, y + planeh / 1.5f / 2);
                } else if (!doaa3.isShow) {
                    doaa3.Show(x + planew / 1.6f / 2, y + planeh / 1.5f / 2);
                } else if (!doaa5.isShow) {
                    doaa5.Show(x + planew / 1.6f / 2, y + planeh / 1.5f / 2);
                }
                break;
            case 1:
                if (!doaa2.isShow) {
                    doaa2.Show(x + planew / 1.6f / 2, y + planeh / 1.5f / 2);
                } else if (!doaa4.isShow) {
                    doaa4.Show(x + planew / 1.6f / 2, y + planeh / 1.5f / 2);
                } else if (!doaa6.isShow) {
                    doaa6.Show(x + planew / 1.6f / 2, y + planeh / 1.5f / 2);
                }
                break;
        }
    }

    public void keyUp(int keyCode, KeyEvent event) {
        player.keyUp(keyCode, event);
    }

    /**
     * Writes the run to gameview.file. Int slots 0 to 4 take PlayerState, lives, bx, score and
     * BulletType; boolean slot 0 takes the continue flag, set to true, and slots 1 to 4 take is1
     * to is4. restart writes boolean slot 0 as false to drop the continue.
     */
    public void save() {
        gameview.file.Save(player.PlayerState, 0);
        gameview.file.Save(player.ming, 1);
        gameview.file.Save(player.bx, 2);
        gameview.file.Save(player.fen, 3);
        gameview.file.Save(player.BulletType, 4);
        gameview.fileCont = true;
        gameview.file.Saveb(gameview.fileCont, 0);

        gameview.file.Saveb(gameview.menu.is1, 1);
        gameview.file.Saveb(gameview.menu.is2, 2);
        gameview.file.Saveb(gameview.menu.is3, 3);
        gameview.file.Saveb(gameview.menu.is4, 4);
    }

    /**
     * Ends a cleared stage. It drops the current boss, sends the stage's analytics event, rebuilds
     * the stage menu and marks the stage done. It then advances MapState, updates CURSTAGE, frees
     * the result bitmaps through reles, resets the menu music and saves. The is flags are set
     * before save, so the save records this clear, and endGameBoo is cleared last so that logic
     * does not call this again.
     */
    public void endGame() {
        // moveOver was set by logic's boss block after bossBob reached booBobLoop; it is cleared
        // here for the next stage.
        player.moveOver = false;
        Map<String, String> map = new HashMap<String, String>();
        switch (gameview.menu.MapState) {
            case 0:
                desertBoss = null;
                map.put("map", "第一关结束");
                TalkingDataGA.onEvent("第一关结束", map);
                break;
            case 1:
                thicketBoss = null;
                TalkingDataGA.onEvent("第二关结束", new HashMap<String, String>());
                break;
            case 2:
                oceanBoss = null;
                TalkingDataGA.onEvent("第三关结束", new HashMap<String, String>());
                break;
            case 3:
                forboss = null;
                TalkingDataGA.onEvent("第四关结束", new HashMap<String, String>());
                break;
        }
        // The stage menu is rebuilt before MapState advances, so Init, Freemap and CreateMenu2 run
        // with the finished stage still selected.
        gameview.menu.Init();
        gameview.menu.Freemap();
        gameview.menu.menuState = 2;
        gameview.menu.CreateMenu2();
        GameView.State = 2;
        bj.map = null;

        switch (gameview.menu.MapState) {
            case 0:
                gameview.menu.is1 = true;
                gameview.menu.MapState = 1;
                break;
            case 1:
                gameview.menu.is2 = true;
                gameview.menu.MapState = 2;
                break;
            case 2:
                gameview.menu.is3 = true;
                gameview.menu.MapState = 3;
                break;
            // Map 3 is the last one: MapState stays at 3, and the unlock1 flag is written to
            // gameview.file.
            case 3:
                gameview.menu.is4 = true;
                gameview.menu.MapState = 3;
                gameview.file.putBool("unlock1", true);
                PlaneActivity.toast("镭神U23" + " 已解锁");
                break;
        }

        CURSTAGE = gameview.menu.MapState;

        reles();

        if (MenuView.szA) {
            gameview.recleSoundBack(gameview.soundType);
            gameview.soundType = 0;
            gameview.initSoundBack(gameview.soundType);
        }

        save();

        endGameBoo = false;
    }

    /**
     * Fills each odd success_num slot with points for the count before it: 500, 300, 800, 600, 500
     * and 1000 per unit for slots 0, 2, 4, 6, 8 and 10. It sums them into tempfen, so counts of
     * 10, 4, 0, 0, 2 and 1 give 5000 + 1200 + 1000 + 1000 = 8200. It must run before the result
     * screen, whose step 1 moves tempfen into player.fen.
     */
    public void jiSuanFen() {
        success_num[1] = success_num[0] * 500;
        success_num[3] = success_num[2] * 300;
        success_num[5] = success_num[4] * 800;
        success_num[7] = success_num[6] * 600;
        success_num[9] = success_num[8] * 500;
        success_num[11] = success_num[10] * 1000;
        tempfen = success_num[1] + success_num[3] + success_num[5] + success_num[7]
                + success_num[9] + success_num[11];
    }

	/**
	 * Draws result entry num. Even entries draw a row's icon, count and tuBiao[4] at the row's
	 * flying x. Odd entries draw the row's points at the fixed x 450, but only once the row's even
	 * entry has reached x 300. Drawing an odd entry also steps its xianshiAddFen toward the final
	 * points by up to 50 through upFen, so the count-up speed is tied to draw calls.
	 */
	public void drawSuccess(Canvas canvas,int num){
		 switch (num) {
		case 0:
			Tools.drawBitmap(canvas, success_plane, successX[num]-offx_4-6, succseeFen_y-5, paint);
			DrawNumberDpc.drawNum(canvas, shuZi, success_num[num], successX[num]+offx_1, succseeFen_y, 1, 14, paint);
			Tools.drawBitmap(canvas, tuBiao[4], successX[num]+offx_3, succseeFen_y, paint);
			break;
		case 1:
			if (successX[0]==succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuZi, xianshiAddFen[0], succseeFen_x+offx_2, succseeFen_y, 1, 14, paint);
				xianshiAddFen[0] = upFen(xianshiAddFen[0], success_num[num]);
			}
			break;
		case 2:
			Tools.drawBitmap(canvas, success_tank, successX[num]-offx_4+5, succseeFen_y+offy_1-5, paint);
			DrawNumberDpc.drawNum(canvas, shuZi, success_num[num], successX[num]+offx_1, succseeFen_y+offy_1, 1, 14, paint);
			Tools.drawBitmap(canvas, tuBiao[4], successX[num]+offx_3, succseeFen_y+offy_1, paint);
			break;
		case 3:
			if (successX[2]==succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuZi, xianshiAddFen[1], succseeFen_x+offx_2, succseeFen_y+offy_1, 1, 14, paint);
				xianshiAddFen[1] = upFen(xianshiAddFen[1], success_num[num]);
			}
			break;
		case 4:
			Tools.drawBitmap(canvas, success_power, successX[num]-offx_4, succseeFen_y+offy_2-5, paint);
			DrawNumberDpc.drawNum(canvas, shuZi, success_num[num], successX[num]+offx_1, succseeFen_y+offy_2, 1, 14, paint);
			Tools.drawBitmap(canvas, tuBiao[4], successX[num]+offx_3, succseeFen_y+offy_2, paint);
			break;
		case 5:
			if (successX[4]==succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuZi, xianshiAddFen[2], succseeFen_x+offx_2, succseeFen_y+offy_2, 1, 14, paint);
				xianshiAddFen[2] = upFen(xianshiAddFen[2], success_num[num]);
			}
			break;
		case 6:
			Tools.drawBitmap(canvas, tuBiao[6], successX[num]-offx_4, succseeFen_y+offy_3-5, paint);
			DrawNumberDpc.drawNum(canvas, shuZi, success_num[num], successX[num]+offx_1, succseeFen_y+offy_3, 1, 14, paint);
			Tools.drawBitmap(canvas, tuBiao[4], successX[num]+offx_3, succseeFen_y+offy_3, paint);
			break;
		case 7:
			if (successX[6]==succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuZi, xianshiAddFen[3], succseeFen_x+offx_2, succseeFen_y+offy_3, 1, 14, paint);
				xianshiAddFen[3] = upFen(xianshiAddFen[3], success_num[num]);
			}
			break;
		case 8:
			Tools.drawBitmap(canvas, success_lstar, successX[num]-offx_4, succseeFen_y+offy_4-5, paint);
			DrawNumberDpc.drawNum(canvas, shuZi, success_num[num], successX[num]+offx_1, succseeFen_y+offy_4, 1, 14, paint);
			Tools.drawBitmap(canvas, tuBiao[4], successX[num]+offx_3, succseeFen_y+offy_4, paint);
			break;
			
		case 9:
			if (successX[8]==succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuZi, xianshiAddFen[4], succseeFen_x+offx_2, succseeFen_y+offy_4, 1, 14, paint);
				xianshiAddFen[4] = upFen(xianshiAddFen[4], success_num[num]);
			}
			break;
		case 10:
			Tools.drawBitmap(canvas, success_bstar, successX[num]-offx_4+7, succseeFen_y+offy_5-5, paint);
			DrawNumberDpc.drawNum(canvas, shuZi, success_num[num], successX[num]+offx_1, succseeFen_y+offy_5, 1, 14, paint);
			Tools.drawBitmap(canvas, tuBiao[4], successX[num]+offx_3, succseeFen_y+offy_5, paint);
			break;
		case 11:
			if (successX[10]==succseeFen_x) {
				DrawNumberDpc.drawNum(canvas, shuZi, xianshiAddFen[5], succseeFen_x+offx_2, succseeFen_y+offy_5, 1, 14, paint);
				xianshiAddFen[5] = upFen(xianshiAddFen[5], success_num[num]);
			}
			break;
		default:
			break;
		} 
		
	}
	
	/**
	 * Moves x toward y by at most 30 and never past it. From -50 toward 300 it takes 12 calls
	 * (-20, 10, …, 280, 300); from 630 it takes 11 (600, …, 300).
	 */
	public int flyto(int x,int y){
		int diff = y-x;
		
		if (diff>=0) {
			if (diff>=30) {
				return x+30;
			}
			return x+diff;
		}else {
			if (diff<=-30) {
				return x-30;

			}
			return x+diff;
		}
	}
	
	/**
	 * One flyto step toward an exit x: 800 for entry 12, -180 for entry 13, -120 for even entries
	 * and 650 for odd ones.
	 */
	public int flyBack(int num, int pos){
		int x = 0;
		if (num==12) {
			x = 800;
		}else if(num==13){
			x = -180;
		}else {
			if (num%2==0) {
				x = -120;
			} else {
				x = 650;
			}
		}
		return flyto(pos, x);
	}
	
	/**
	 * Prepares the result screen. successX gets success_num.length + 2 entries (14 with init's 12)
	 * at their start x: even rows at -50, odd rows at 630, the total at 450 and the button at
	 * -180. The six-row arrays start at 0, and the row icons are loaded. paint_success and the
	 * RGB_565 backdrop are created only if null. It needs success_num, and since reles frees what
	 * it loads, it must run again before each result screen.
	 */
	public  void creatBlack(){
		
		successX = new int[success_num.length+2];
		for (int i = 0; i < successX.length; i++) {
			if (i==12) {
				successX[i] = 450;
			}else if(i==13){
				successX[i] = -180;
			}else {
				if (i%2==0) {
					successX[i] = -50;
				} else {
					successX[i] = 630;
				}
			}
		}
		
	
		jiaFenOver = new int[6];
		xianshiAddFen = new int[6];
		success_tank = DpcBitMap.readBitMap(context, R.drawable.tank_success);
		success_plane =  DpcBitMap.readBitMap(context, R.drawable.plane_success);
		success_bstar =  DpcBitMap.readBitMap(context, R.drawable.success_bstar);
		success_lstar =  DpcBitMap.readBitMap(context, R.drawable.success_lstar);
		success_power =  DpcBitMap.readBitMap(context, R.drawable.success_power);
		button_success_x = -180;
		
		if (paint_success==null) {
			paint_success = new Paint();
		}
		
		if (successBlack==null) {
			successBlack = Bitmap.createBitmap(1280, 720, Bitmap.Config.RGB_565);
		}
		
	}
	

	
	/**
	 * Steps x toward y by up to 50. When they are less than 50 apart, or x is above y, it returns
	 * y. From 0 toward 120 it gives 50, 100, then 120.
	 */
	public int upFen(int x,int y){
		
		int diff = y-x;
		if (diff>=50) {
			return x+50;
		}else {
			return x+diff;			
		}
		
	}
	
	/**
	 * bx fills to the raised cap, so from the max_bx of 3 that init sets, bx becomes 6; three
	 * lives are also added.
	 */
	private void onBillingFinish() {
		// 增加数据
		player.max_bx += 3;
		player.bx = player.max_bx;
		player.ming += 3;
		PlaneActivity.toast("强化成功！");
	}

	private void onBillingFailed() {
		PlaneActivity.toast("强化失败！");
	}

	private void onBillingCancel() {
	}
	/**
	 * Recycles and nulls the backdrop and the five row icons loaded by creatBlack. Each is checked
	 * for null, so a second call does nothing more. endGame calls it after the result screen.
	 */
	public void reles(){
		if (successBlack!=null) {
			successBlack.recycle();
			successBlack = null;
		}
		if (success_tank!=null) {
			success_tank.recycle();
			success_tank = null;
		}
		if (success_plane!=null) {
			success_plane.recycle();
			success_plane = null;
		}
		if (success_bstar!=null) {
			success_bstar.recycle();
			success_bstar = null;
		}
		if (success_lstar!=null) {
			success_lstar.recycle();
			success_lstar = null;
		}
		if (success_power!=null) {
			success_power.recycle();
			success_power = null;
		}
	}
	
	/**
	 * True only when every row's flag in jiaFenOver is nonzero. logic sets a flag once that row's
	 * shown points equal its final value.
	 */
	public boolean isEndJiaFen(){
		for (int i = 0; i < jiaFenOver.length; i++) {
			if (jiaFenOver[i]==0) {
				return false;
			}
		}
		return true;
	}
}
