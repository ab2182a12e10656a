package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import com.Selsarix.BjLbs.sprite.SAXService;

import renneno.animat.DCharacter;
import java.util.Vector;

//初始化游戏资源
public class Game {
	//几关  
	static int CURSTAGE=0;
	public static boolean RESTART = false;
	Bitmap img;
	//人 敌人 背景 游戏界面
	public Player player;
	public BjView bj;
	public Context context;
	public Paint paint,
	// 画笔
			paint_gameOver_text, // 画笔
			paint_gameOver_back, // 画笔
			yuJing_paint; // 警告画笔
	// 游戏状态
	public boolean down, left, up, right, endGameBoo, showDelay, jiaQiang, jiaqiang, hc0,
			hc1, hc2, hc3, oc0, oc1, ok, BossAct;
	public int State, overY;
	//几种BOSS
	public DesertBoss desertBoss;
	public ThicketBoss thicketBoss;
	public OceanBoss oceanBoss;
	public FortBoss forboss;
	
	
	public GameView gameview;
	// 集合
	public Vector<Enemy> e, efly;
	public int buttonFocus, bossBob, alph_gameOver_text,
			alph_gameOver_back, yuJing_speed = 20;
	public final int booBobLoop = 100;
	public final float DELAYTIME_NUMSCALE_LIMIT_MAX = 2.5F;
	// 特效
	public Vector<DongHuaAll> xingLight;
	public DongHuaAll doaa1, doaa2, doaa3, doaa4,
			doaa5, doaa6,addDaoJu; // 爆炸 星星 东西掉到屏幕上的特效

	// 分数，保险，命
	DrawNumber fenshu, baoxian;
	DrawNumberDpc ming;

	protected long recoverDelay = 9999;
	SAXService saxservice;

	// 系统参数
	private int loop;
	public int shanShuo = 0;
	public int gameOverState;
	private Bitmap quedingjiantiaoguo;
	/**
	 * These arrays are static, so every Game instance shares them. Each construction or map load
	 * replaces them for all instances.
	 */
	public static Bitmap[] imgEneny, imgEneny1, imgY, imgEnemyBullet0,
			imgEnemyBullet1, imgEnemyBullet2, imgEnemyBullet3,
			imgEnemyBullet4, imgDongHua;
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
    public int yuJing_loop=20,yuJing_time;
    public Bitmap yunbishu1,yunbishu2,yuJing_img,yuJing_img2,yuJing_img3,yuJing_img4;
    public Bitmap[] yunbishu;
    private Bitmap jia23,jia24,jia25,jia26,jia14,jia16,jia20;
    public Bitmap jia28,jia2,jia17,jia18,jia19,jia21,jia22,jia27,jia15;
    public Bitmap button0,button1;
    public boolean showFuHuoDialog,showQiangHuaDialog;
    Bitmap[] fuHuoButtonText;
    Enemy enemy;
    EnemyBullet ebu;
    public int[] successX,jiaFenOver,xianshiAddFen;
    public boolean HU;
    public int huY,addFen_success;
    public Paint paint_success;
    public int paint_success_alph;
    public int success_num[];
    public int success_num_state,tempfen;
    public int success_num_loop,success_num_time,success_back_loop, success_back_time;
    public int button_success_x;
    public Bitmap success_bstar,success_lstar,successBlack,success_power,success_plane,success_tank;
    public int succseeFen_x=300,succseeFen_y=70,offx_1=80,offx_2=150, offx_3=23, offy_1=40,offy_2=80, offy_3=120, offy_4=160, offy_5 = 200, offx_4 = 35;
    private Bitmap[] daoJiShi;
    Bitmap[] shuZi;
    DCharacter dc_ok;
    Bitmap[] tuBiao;
    public static Bitmap addFen;

	int type;
	/**
	 * Runs at the start of each stage, after construction. gameview.menu must already be set,
	 * because its MapState picks the stage.
	 */
	public void init() {
		// CURSTAGE is static, so the last stage started is visible to every instance. Only the
		// boss for stages 0–3 is created here. The other boss fields keep whatever an earlier init
		// left, and any other MapState creates no boss.
		CURSTAGE=gameview.menu.MapState;//获取当前关卡
		
	    switch (gameview.menu.MapState) {
		case 0:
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
		// These effects are built in the constructor, so init must run after it. Hiding them keeps
		// any from an earlier stage from showing.
		doaa1.isShow = false;
		doaa2.isShow = false;
		doaa3.isShow = false;
		doaa4.isShow = false;
		doaa5.isShow = false;
		doaa6.isShow = false;

		State=0;huY=0;
        // Only hc0 starts true here, just as only oc0 does below.
        hc3=false;hc2=false;hc1=false;hc0=true;
		overY=0;
		oc0=true;oc1=false;
		BossAct=false;
		yuJing=false;
		// A fresh 12-slot array is made for each stage, so counts from the previous stage are
		// dropped.
		success_num=new int[12];
		success_num_state=0;
		tempfen=0;
		addFen_success=0;
		success_num_loop=0;
		success_num_time=0;
		paint_success_alph=0;
		player.max_bx=3;
		//开始时弹出是否强化提示
		showQiangHuaDialog();
	}

	/**
	 * Called from every init, so this dialog appears before each stage. Focus starts on button 1,
	 * the same as in showFuHuoDialog.
	 */
	private void showQiangHuaDialog() {
		showQiangHuaDialog=true;
		buttonFocus=1;
	}

	public void showFuHuoDialog() {// 复活提示框
		 showFuHuoDialog=true;
		 showDelay=true;
		 recoverDelay=10999; //给延时后开始恢复游戏
		 buttonFocus=1;
	}
	
	
	
	/**
	 * map picks one of four sets of normal, attack-state and shadow images. The star effects are
	 * emptied first, so none from the previous map remain.
	 */
	public void iniEnenyImg(int map) {
	    if(!xingLight.isEmpty())
	    {
	    	xingLight.removeAllElements();
	    }
	    
	         // Old enemy images are recycled before the new map's set is loaded, so only one map's
	         // images are held at a time. For a map outside 0–3 the old images are still freed and
	         // nothing is loaded, which leaves the arrays holding nulls.
	         FreeNPC();
		switch (map) {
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

	public void CreateEnemyBullet() {
		// These use BitmapFactory directly instead of DpcBitMap. Each array is sized from its Data
		// table, so an empty table gives an empty array.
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
	 * Null arrays and null slots are skipped, so this can run before any map has loaded and can
	 * run twice in a row. Each slot is nulled after recycle, so no bitmap is recycled twice. The
	 * array lengths stay unchanged.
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
 * context must be assigned first, because every loader below reads it. gameview is read later by
 * init.
 */
public Game(Context context,GameView gm) {
	// 赋值画布
	this.context = context;
	gameview=gm;
	
	iniDongHuaImg();
	paint = new Paint();
	paint.setColor(Color.BLUE);
	paint.setTextSize(20);

    yuJing_paint = new Paint();

	// BjView and Player receive this Game before e, the enemy bullet images, the effects, the
	// score digits and the other images below are assigned, so those fields are still null while
	// their constructors run. Of the fields set in this constructor, only context, gameview,
	// paint, yuJing_paint and imgDongHua are ready by then.
	bj = new BjView(context, this);
	player = new Player(context, this);
	e = new Vector<Enemy>();
	paint_gameOver_text = new Paint();
	paint_gameOver_back = new Paint();
	CreateEnemyBullet();
	shanShuo = 0;
	xingLight = new Vector<DongHuaAll>();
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
	// Data.shuzi must hold at least 10 entries, or this loop throws
	// ArrayIndexOutOfBoundsException.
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
	// The order is jia23, jia25, jia24, not numeric. Each image comes from its own readBitMap call
	// rather than from the jia23–jia25 fields.
	fuHuoButtonText=new Bitmap[3];
	fuHuoButtonText[0]=DpcBitMap.readBitMap(context, R.drawable.jia23) ;
	fuHuoButtonText[1]=DpcBitMap.readBitMap(context, R.drawable.jia25) ;
	fuHuoButtonText[2]=DpcBitMap.readBitMap(context, R.drawable.jia24) ;

	dc_ok = new DCharacter("okk.role");
	tuBiao=new Bitmap[7];
	daoJiShi=new Bitmap[10];
	// 倒计时图片为连续的资源 id
	for (int i = 0; i < daoJiShi.length; i++) {
		// The countdown images depend on ten drawables having consecutive generated ids in this
		// order. Adding, removing or renaming a drawable can shift those ids onto other resources.
		daoJiShi[i]=DpcBitMap.readBitMap(context, 2130837582 + i) ;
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

}
