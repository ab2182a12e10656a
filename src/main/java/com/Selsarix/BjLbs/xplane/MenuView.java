/*
 * Runs the game's front-end screens: a five-item rotating main menu with three slide-open panels,
 * a plane picker with unlock flags and a purchase dialog, a map picker, and a loading screen that
 * hands control to the game. MenuLogic advances animation and state once per tick, and DrawMenu
 * paints the current menuState from the same fields. OnKeyDown only sets flags and targets that
 * those two consume. Screen changes pass through one-tick menuState values (3, 4, 7) that free the
 * previous screen's bitmaps and load the next, often behind the startY1/startY2 shutter. Game
 * setup runs once on its own thread through run(), which reports completion through the volatile
 * flag and runOver fields.
 */
package com.Selsarix.BjLbs.xplane;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.Log;
import android.view.KeyEvent;

import com.Selsarix.BjLbs.game.Tool;
import com.Selsarix.BjLbs.sprite.MyAnimation;
import com.Selsarix.BjLbs.sprite.SAXService;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import cyber.HomeTVCallBack;
import cyber.Paylistener;

import java.util.HashMap;
import java.util.Random;

/**
 * Implements Runnable so this same instance can be handed to a new Thread in menuState 5; run()
 * prepares the game while the menu thread keeps drawing the loading overlay.
 */
public class MenuView implements Runnable 
{
	Bitmap []map;
	Matrix matrix;
	Matrix matrix2;
	public Activity context;
 	/**
 	 * Each of the five main-menu items owns one set of fields: x/y position, yy label y, c base
 	 * alpha, yc highlight alpha and yv label offset. Items rest only on the slots x = 15, 85, 305,
 	 * 525 and 595, and Enter acts on the one at 305. state is a single wrap phase shared by
 	 * whichever item is crossing the screen edge; mstate drives drawJL.
 	 */
 	int x,x1,x2,x3,x4,cV,ycV,c, c1, c2, c3,c4,yc,yc1,yc2,yc3,yc4,state1,state,mstate = 0,sss,ss;
 	/**
 	 * Floats because the middle segments add v = 5.5 per tick to yv; ten ticks give exactly 55,
 	 * the label drop of the item in the centre slot.
 	 */
 	float y,y1,y2,y3,y4,yy,yy1,yy2,yy3,yy4,v,yv,yv1,yv2,yv3,yv4;
 	public int time,timer;
 	/**
 	 * Static, so the two sound switches outlive any one MenuView; szA gates background music, szA1
 	 * gates the other sounds, and the constructor sets both true.
 	 */
 	static boolean szA,szA1;
 	/**
 	 * Cursor flags of the shezhi panel: szA2, szA3 and szA4/szA5 mark the rows at gbY 0, 44 and
 	 * 109; only szA4 and szA5 change what DrawMenu paints.
 	 */
 	boolean szA2,szA3,szA4,szA5;
 	public int focus = 0;
 	public SAXService saxService;
	/**
	 * Volatile because run() executes on its own thread: flag is true while loading and run()
	 * clears it, runOver is set by run() and consumed by MenuLogic. ok is the close request for an
	 * open panel, is1..is4 gate map moves and pick map art, and isDown asks for the map-to-loading
	 * shutter.
	 */
	public volatile boolean	flag,ok,is1,is2,is3,is4,runOver,isDown;
	boolean jixu,jixuyouxi,isjl;
  	/**
  	 * Screen state: 0 main menu, 1 plane picker, 2 map picker, 5 loading; 3, 4 and 7 are one-tick
  	 * transitions that swap bitmap sets.
  	 */
  	public int menuState;
 	/**
 	 * startY1 and startY2 offset the top and bottom shutter halves: -240 and 0 is open, 0 and -240
 	 * is closed. startTime counts closed ticks before a hand-off.
 	 */
 	int   startY1,startY2,startTime ;//菜单游戏转换
 	/**
 	 * Blink counter, advanced only while the plane picker is drawn.
 	 */
 	int shanShuo;
 	/**
 	 * X1 is the horizontal slide of the panel's edge lines, X and Y the upward and downward growth
 	 * of the band, Y1/Y2 its centre line and Y3 its top; the sm set is shared by the shuom and
 	 * guanyu panels.
 	 */
 	int  smX,smY,smX1,smY1,smY2,smY3;//说明
 	int  szX,szY,szX1,szY1,szY2,szY3;//设置
 	/**
 	 * Panel phase: 0 sliding in, 1 open, 2 closing.
 	 */
 	int  smState,szState;
 	public int index =0;
 	/**
 	 * Three background tiles 710 apart that MenuLogic scrolls left and recycles.
 	 */
 	int mapx1,mapx2=710,mapy1,mapy2;
 	public int mapx3 =1420;
 	public int logoXianTop=202,logoXianLeft,logoXianRight;
 	public Bitmap ahy[];
 	/**
 	 * Selected map 0-3; it picks the map sprites in DrawMenu case 2 and the setup calls in run().
 	 */
 	public int MapState;
 	/**
 	 * ahy_time counts ticks up to 2; ahy_loop is the frame index into ahy.
 	 */
 	public int ahy_time,ahy_loop;//碟子
 	boolean shuom;//说明
 	private boolean guanyu;//关于
 	boolean shezhi,chuX;//设置
 	public boolean left,right;
 	public boolean up,down;//菜单上下
 	public int tempMapState;//地图记录 
 	public Bitmap xianyunbi,fufei;
 	public Bitmap yunbi;//左下角云币的图片
 	public Bitmap yunbishu1,yunbishu2,yunbishu[];
 	/**
 	 * True while the purchase dialog is shown; OnKeyDown then takes every key.
 	 */
 	public boolean fuFei;
	/**
	 * Per-plane unlock flags copied from gameView.file by checkPlane; Init forces index 0 true.
	 */
	private boolean[] unlock;
 	public int tt;
 	int tx,ty;
 	public int jiazai;//标记加载ing图片偏移
 	private Bitmap jia29, jia30;
 	public Bitmap jia28;
 	public Bitmap jiesuo; 	
	public Bitmap jia7,jia8,jia9,jia10,jia11,jia12,jia13;
	public Bitmap anniu1,anniu2,yes1,no1;
	private Bitmap youxiguanyu;
 	//关于UI界面的界面外框
 	public Bitmap imgsmszBj;//设置说明关于背景
 	public Bitmap imgMenybj;
 	public Bitmap imgMap1;//准备地图
 	public Bitmap imgStartUp;//开始遮罩
 	public Bitmap imgStartDown;//开始遮罩
 	public Bitmap loding1;//底层
 	public Bitmap imgxing;//五角星
 	public Bitmap imgBigXing;
 	public Bitmap imgTiao;//进度条背景
 	public Bitmap imgLoading;
 	public Bitmap imgxian;//菜单界面弹出的线
 	public Bitmap imgcz;//操作图标
 	public Bitmap imgczwz,imgkaiguan,imgkaiguan1;//操作图标,按钮开关,
 	public Bitmap imgdjsm ;//道具图标
 	public Bitmap imgdjwz;//道具文字
 	public Bitmap imgfhtsm;//返回图标
 	public Bitmap imgbjyyb;//背景音乐
 	public Bitmap imgbjyyh;//背景音乐2
 	public Bitmap imgbjyxb;//背景音效
 	public Bitmap imgbjyxh;//背景音效2
	public Bitmap imgfhzb;//返回主菜单背景
	public Bitmap imgfhzh;//返回主菜单
	public Bitmap imgbutton0,imgbutton1,lock  ;//开关背景
 	public Bitmap imgweili,imgxuanzhong;//威力
 	public boolean kaiguan;
 	public boolean huizhi;
 	public MyAnimation xLight;
 	String stringmoney;
 	boolean isdrawtiao = true;
 	int leftRightShift = 0;
 	//关于UI界面的界面外框
 	int gbY;
 	
 	//菜单UI
 	public boolean isTouchMove;
  	/**
  	 * Target row for state1 4, passed to changeXuanFeiJi.
  	 */
  	public int touchYY;//手指当前点的ｙ值
 	public Bitmap[]  img; //战机图片
 	public Bitmap[]  imgf;//战机详情
 	public Bitmap[]  imgName;//战机名字 
 	public Bitmap[]  imgYun; //云
 	public Bitmap[]  imgMenu;//菜单选择
 	public Bitmap[]  imgMenuMap;//菜单选择
 	int  gongluX,xingX;
 	public  Bitmap imgKuang,imglu,imgdi,imgbg,imgwuqi,imgweilibg,imgfk,imgfh;
 	/**
 	 * color1 fades in the plane base and return sprite, color2 the clouds, and colorf1-colorf4 the
 	 * four plane pages; every fade steps by 85, so 0 to 255 takes three ticks.
 	 */
 	int colorf1,colorf2,colorf3,colorf4,color1,color2;
 	/**
 	 * dY bobs the detail image between 0 and 15 using dV as its step of 1 or -1; kY is the info
 	 * frame's y, sliding from -125 to 35.
 	 */
 	int dY,dV,kY ;
 	/**
 	 * x positions of the two clouds, which move toward each other while fading in.
 	 */
 	int yX,yX1;
	/**
	 * Rotation of each plane sprite in degrees; only the selected plane's angle grows, and any row
	 * change resets all four to 0.
	 */
	int angle,angle1,angle2, angle3;
	GameView gameView;

 	/**
 	 * Init must run before CreateMenu because CreateMenu fills the imgMenu array that Init
 	 * allocates. The sound switches are forced on here, so background music starts as soon as the
 	 * menu is built.
 	 */
 	public MenuView(Activity context, GameView gameView)
 	{
 	    this.context = context;
		this.gameView = gameView;
		MapState = 0;//菜单中选择的地图,0沙漠,1树林,2海洋,3雪山
  		Init();
 		CreateMenu();
 		szA = true;
		if (szA)
 			gameView.initSoundBack(gameView.soundType);//背景
 		szA1 = true;
		bitmap = DpcBitMap.readBitMap(context, R.drawable.xhy1);
  	}
	Bitmap bitmap;
 	/**
 	 * Loads the bitmaps every screen uses and resets all menu coordinates to the rest layout:
 	 * items x, x1, x2, x3, x4 at 15, 85, 595, 525, 305 with y 223, 263, 223, 263, 293, which puts
 	 * x4 in the centre slot with full highlight.
 	 */
 	public void Init()
	{	  
  		CreateStart(); 
 		menuState = 0;		    	
 		up = false;
 		down = false;
 		left = false;
 		right = false;
 		shanShuo = 0;
 		jia28 = DpcBitMap.readBitMap(context, R.drawable.jia28);
 		jia7 = DpcBitMap.readBitMap(context, R.drawable.jia7);
 		jia8 = DpcBitMap.readBitMap(context, R.drawable.jia8);
 		jia9 = DpcBitMap.readBitMap(context, R.drawable.jia9);
 		jia10 = DpcBitMap.readBitMap(context, R.drawable.jia10);
 		jia11 = DpcBitMap.readBitMap(context, R.drawable.jia11);
 		jia12 = DpcBitMap.readBitMap(context, R.drawable.jia12);
 		jia13 = DpcBitMap.readBitMap(context, R.drawable.jia13);
     	anniu1 = DpcBitMap.readBitMap(context, R.drawable.anniu1);//按钮
     	anniu2 = DpcBitMap.readBitMap(context, R.drawable.anniu2);//按钮高亮
     	yes1 = DpcBitMap.readBitMap(context, R.drawable.yes1);//yes
     	no1 = DpcBitMap.readBitMap(context, R.drawable.no1);//no
     	jia29 = DpcBitMap.readBitMap(context, R.drawable.jia29);
     	jia30 = DpcBitMap.readBitMap(context, R.drawable.jia30);
    	jiesuo = DpcBitMap.readBitMap(context, R.drawable.jia1);//解锁
    	fufei= DpcBitMap.readBitMap(context, R.drawable.jia3);
    	yunbishu1= DpcBitMap.readBitMap(context, R.drawable.jia4);
    	yunbishu2= DpcBitMap.readBitMap(context, R.drawable.jia5);
 	   	// One bitmap per digit 0-9, indexed directly by the values drawYunBi reads.
 	   	yunbishu = new Bitmap[10];
		for(int i=0;i<yunbishu.length;i++)
		{
			yunbishu[i]= DpcBitMap.readBitMap(context, Data.shuzi[i]);
		}
    	yunbi= DpcBitMap.readBitMap(context, R.drawable.jia6);//信誉币图标
    	xianyunbi= DpcBitMap.readBitMap(context, R.drawable.jia2);//信誉币图标后面的线
 		// Only the array is created here; CreateMenu loads indices 1-17, so Data.MenuIndex needs
 		// at least 18 entries and index 0 stays empty.
 		imgMenu = new Bitmap[Data.MenuIndex.length];
    	youxiguanyu =DpcBitMap.readBitMap(context, R.drawable.youxiguanyu);
		loding1 =DpcBitMap.readBitMap(context, R.drawable.loding1);
		imgxian =DpcBitMap.readBitMap(context, R.drawable.guangxian);
		imgxing =DpcBitMap.readBitMap(context, R.drawable.xing);
		imgBigXing =DpcBitMap.readBitMap(context, R.drawable.loding_xing);
		imgLoading =DpcBitMap.readBitMap(context, R.drawable.loding2);
		imgTiao =DpcBitMap.readBitMap(context, R.drawable.tiao);
		//初始化菜单坐标
 		c = 150;
 		c1 = 250;
 		c2 = 150;
 		c3 = 250;
 		c4 = 250;
 		// yv4 starts at 55 and yc4 at 250 because x4 starts in the centre slot; the other items
 		// start with no label drop and no highlight.
 		yv3 = 0;yv2 = 0;yv1 = 0;yv = 0;yv4= 55;
 		cV = 10;
 		x = 15;
 		x1 = 85; 
 		x2 = 595; 
 		x3 = 525;
 		x4 = 305;
		y = 223; 
		y1 = 263; 
		y2 = 223; 
		y3 = 263; 
		y4 = 293; 
 		yy = 223;
 		yy1 = 263;
 		yy2 = 223;
 		yy3 = 263;
  		yy4= 333; 
   		v = 5.5f;
  		yc = 0;
 		yc1 = 0;
 		yc2 = 0;
 		yc3 = 0;
 		yc4 = 250;
 		ycV = 25;
 		//初始化工具栏坐标
 		smX1 = -810;smY1 =319;smY2 =319;smY3 = 193;
 		szX1 = -810;szY1 =319;szY2 =319;szY3 = 193;
 		
   		//菜单		
   		state1 = 0;
 		img = new Bitmap[Data.xuanZe.length]; //战机图片
  		imgf = new Bitmap[Data.xuanZeF.length];  //战机详情
   		imgName = new Bitmap[Data.name.length];   //战机文字
		imgYun = new Bitmap[Data.yun.length];  //云
 		matrix = new Matrix();
 		gongluX = -300;//标题平移
 		colorf4 = 0;
 		colorf3 = 0;
 		colorf2 = 0;
 		colorf1 = 0;
 		color2 = 0;
 		color1 = 0; 
 		yX = 10;
 		// 40 is the first plane row; the clouds are drawn at y = yY, so they follow the selection.
 		yY = 40;   
 		yX1 = 90;   
 		kY = -125; 
  		angle = 0;
 		angle1 = 0;
 		angle2 = 0;
 		angle3 = 0;
 		imgMenuMap = new Bitmap[Data.MenuChooseMap.length];  //地图选择
	 	time = 0;
		
		//起始页转换
		startY1 = -240;
		startY2 =0;
		startTime = 0;
		imgMap1= DpcBitMap.readBitMap(context, R.drawable.mmmm);// 准备页面地图上面
		imgMenybj= DpcBitMap.readBitMap(context, R.drawable.menubj);// 主菜单背景
		unlock = new boolean[4];
		// The first plane is unlocked before the flags are read, so row 40 is always selectable.
		gameView.file.putBool("unlock0", true);
		checkPlane();

		Log.e("MenuView", "init");
 		
  	}
	
	/**
	 * Re-reads unlock0..unlock3 into unlock; called again after a purchase so the picker updates
	 * without being rebuilt.
	 */
	private void checkPlane() {
		for(int i=0;i<unlock.length;i++){
			unlock[i] = gameView.file.getBool("unlock"+i);
		}
			
	}
	
   	/**
   	 * Loads the main-menu art into imgMenu[1..17], the panel art and the six ahy frames; runs from
   	 * the constructor and from menuState 7.
   	 */
   	public void CreateMenu() 
 	{
   		imgMenu[1]= DpcBitMap.readBitMap(context, Data.MenuIndex[1]);
   		imgMenu[2]= DpcBitMap.readBitMap(context, Data.MenuIndex[2]);
   		imgMenu[3]= DpcBitMap.readBitMap(context, Data.MenuIndex[3]);
   		imgMenu[4]= DpcBitMap.readBitMap(context, Data.MenuIndex[4]);
   		imgMenu[5]= DpcBitMap.readBitMap(context, Data.MenuIndex[5]);
   		imgMenu[6]= DpcBitMap.readBitMap(context, Data.MenuIndex[6]);
   		imgMenu[7]= DpcBitMap.readBitMap(context, Data.MenuIndex[7]);
   		imgMenu[8]= DpcBitMap.readBitMap(context, Data.MenuIndex[8]);
   		imgMenu[9]= DpcBitMap.readBitMap(context, Data.MenuIndex[9]);
   		imgMenu[10]= DpcBitMap.readBitMap(context, Data.MenuIndex[10]);
   		imgMenu[11]= DpcBitMap.readBitMap(context, Data.MenuIndex[11]);
   		imgMenu[12]= DpcBitMap.readBitMap(context, Data.MenuIndex[12]);
   		imgMenu[13]= DpcBitMap.readBitMap(context, Data.MenuIndex[13]);
   		imgMenu[14]= DpcBitMap.readBitMap(context, Data.MenuIndex[14]);
   		imgMenu[15]= DpcBitMap.readBitMap(context, Data.MenuIndex[15]);
   		imgMenu[16]= DpcBitMap.readBitMap(context, Data.MenuIndex[16]);
   		imgMenu[17]= DpcBitMap.readBitMap(context, Data.MenuIndex[17]);
   		imgsmszBj=DpcBitMap.readBitMap(context, R.drawable.caidanbj);// 主菜单底层
   		imgbutton0=DpcBitMap.readBitMap(context, R.drawable.button0);
   		imgbutton1=DpcBitMap.readBitMap(context, R.drawable.button1);
   		imgcz=DpcBitMap.readBitMap(context, R.drawable.caozuo);// 操作按键
   		imgczwz=DpcBitMap.readBitMap(context, R.drawable.caozuowenzi);// 操作 文字
   		imgdjsm=DpcBitMap.readBitMap(context, R.drawable.daojusm);// 道具
   		imgdjwz=DpcBitMap.readBitMap(context, R.drawable.daojuwenzi);// 道具文字
   		imgfhtsm=DpcBitMap.readBitMap(context, R.drawable.fanhuitsm);// 返回图标
   		imgkaiguan=DpcBitMap.readBitMap(context, R.drawable.off);// off
   		imgkaiguan1=DpcBitMap.readBitMap(context, R.drawable.on);// on
   		imgbjyyb =DpcBitMap.readBitMap(context, R.drawable.yinyueb);//背景音乐对勾白
   		imgbjyyh =DpcBitMap.readBitMap(context, R.drawable.yinyueh);//背景音乐对勾红
   		imgbjyxb =DpcBitMap.readBitMap(context, R.drawable.yinxiaob);//背景音效对勾白
   		imgbjyxh =DpcBitMap.readBitMap(context, R.drawable.yinxiaoh);//背景音效对勾红
   		imgfhzb  =DpcBitMap.readBitMap(context, R.drawable.fanhuizb);//返回主菜单白
   		imgfhzh  =DpcBitMap.readBitMap(context, R.drawable.fanhuizh);//返回主菜单红
   		imgxuanzhong =DpcBitMap.readBitMap(context, R.drawable.xuanzhong);//选中
   		
   		// Six-frame animation drawn above the main menu; MenuLogic advances ahy_loop every second
   		// tick.
   		ahy  =new Bitmap[6];
   		ahy[0] =DpcBitMap.readBitMap(context, R.drawable.xhy1);
   		ahy[1] =DpcBitMap.readBitMap(context, R.drawable.xhy2);
   		ahy[2] =DpcBitMap.readBitMap(context, R.drawable.xhy3);
   		ahy[3] =DpcBitMap.readBitMap(context, R.drawable.xhy4);
   		ahy[4] =DpcBitMap.readBitMap(context, R.drawable.xhy5);
   		ahy[5] =DpcBitMap.readBitMap(context, R.drawable.xhy6);
   	}	
  	//初始化飞机选择界面图片	  	
  	  public void CreateMenu1()
  	  {
  		lock=  DpcBitMap.readBitMap(context, R.drawable.jia0);//锁
  		img[0]= DpcBitMap.readBitMap(context, Data.xuanZe[0]); 
   		img[1]= DpcBitMap.readBitMap(context, Data.xuanZe[1]);
   		img[2]= DpcBitMap.readBitMap(context, Data.xuanZe[2]);
   		img[3]= DpcBitMap.readBitMap(context, Data.xuanZe[3]);
   		imgYun[0]= DpcBitMap.readBitMap(context, Data.yun[0]);
   		imgYun[1]= DpcBitMap.readBitMap(context, Data.yun[1]);
  		imgKuang= DpcBitMap.readBitMap(context, R.drawable.biaopai);// 界面框
   		imglu= DpcBitMap.readBitMap(context, R.drawable.lu);// 线中间
   		imgdi= DpcBitMap.readBitMap(context, R.drawable.di);// 飞行基座
   		imgbg= DpcBitMap.readBitMap(context, R.drawable.bg);// 背景	
   		imgwuqi= DpcBitMap.readBitMap(context, R.drawable.wuqi);// 武器
   		imgweili= DpcBitMap.readBitMap(context, R.drawable.weili);// 威力
   		imgweilibg= DpcBitMap.readBitMap(context, R.drawable.weilibg);// 方块底层
   		imgfk= DpcBitMap.readBitMap(context, R.drawable.fangkuai);// 威力方块
   		imgfh= DpcBitMap.readBitMap(context, R.drawable.fanhui);// 返回	
		stateF0();
		stateF1();
		stateF2();
		stateF3();
  	}
   	/**
   	 * Loads plane 0's detail image and name images 0 and 4, which DrawMenu places at (438, 56) and
   	 * (640, 302).
   	 */
   	public void stateF0()
   	{
		imgf[0]= DpcBitMap.readBitMap(context, Data.xuanZeF[0]);
		imgName[0]= DpcBitMap.readBitMap(context, Data.name[0]);
		imgName[4]= DpcBitMap.readBitMap(context,Data.name[4]);
   	}
   	public void stateF1()
   	{
		imgf[1]= DpcBitMap.readBitMap(context, Data.xuanZeF[1]);
		imgName[1]= DpcBitMap.readBitMap(context, Data.name[1]);
		imgName[5]= DpcBitMap.readBitMap(context,Data.name[5]);
  	}
   	public void stateF2()
   	{
		imgf[2]= DpcBitMap.readBitMap(context, Data.xuanZeF[2]);
		imgName[2]= DpcBitMap.readBitMap(context, Data.name[2]);
		imgName[6]= DpcBitMap.readBitMap(context,Data.name[6]);
  	}
   	public void stateF3()
   	{
 		imgf[3]= DpcBitMap.readBitMap(context, Data.xuanZeF[3]);
		imgName[3]= DpcBitMap.readBitMap(context, Data.name[3]);
		imgName[7]= DpcBitMap.readBitMap(context,Data.name[7]);
   	}
   	/**
   	 * Frees only plane 0's detail image; the null check makes a repeat call harmless, since
   	 * MenuFree1 may already have freed it.
   	 */
   	public void stateFF0()
    {
  		if(imgf[0]!=null)
		{
  			imgf[0].recycle();
  			imgf[0]=null;
		}
     }
   	public void stateFF1()
    {
  		if(imgf[1]!=null)
		{
  			imgf[1].recycle();
  			imgf[1]=null;
		}
     }
   	public void stateFF2()
    {
  		if(imgf[2]!=null)
		{
  			imgf[2].recycle();
  			imgf[2]=null;
		}
     }
   	public void stateFF3()
    {
  		if(imgf[3]!=null)
		{
  			imgf[3].recycle();
  			imgf[3]=null;
		}
     }
	//初始化菜单地图选择界面图片	  	
	public void CreateMenu2()
	{
 		for(int i = 0; i < imgMenuMap.length; i ++)
 		{
 			imgMenuMap[i] = DpcBitMap.readBitMap(context, Data.MenuChooseMap[i]);
 		}
	}	    
  	//初始化开始转换图片
 	public void CreateStart()
 	{
  		imgStartUp=  DpcBitMap.readBitMap(context, R.drawable.shang);
  		
 	} 	
	//菜单释放		
	public void MenuFree()
	{
		Log.i("[dpc]", "startFree");
		// imgMenu[0] is never loaded, so the loop starts at 1 and ends at 17.
		for(int i=1;i<18;i++)
		{
			  if(imgMenu[i]!=null)
			{
				  imgMenu[i].recycle();
				  imgMenu[i]=null;
			}
		}
		if(imgsmszBj!=null)
	 	{
			imgsmszBj.recycle();
			imgsmszBj=null;
	 	}
	 	imgbutton0.recycle();
		imgbutton0=null;
		imgbutton1.recycle();
		imgbutton1=null;
		imgcz.recycle();
		imgcz=null;
		imgczwz.recycle();
		imgczwz=null;
		imgdjsm.recycle();
		imgdjsm=null;
		imgdjwz.recycle();
		imgdjwz=null;
		imgfhtsm.recycle();
		imgfhtsm=null;
		imgkaiguan.recycle();
		imgkaiguan=null;
		imgkaiguan1.recycle();
		imgkaiguan1=null;
		imgbjyyb.recycle();
		imgbjyyb=null;
		imgbjyyh.recycle();
		imgbjyyh=null;
		imgbjyxb.recycle();
		imgbjyxb=null;
		imgbjyxh.recycle(); 
		imgbjyxh=null;
		imgfhzb.recycle();
		imgfhzb=null;
		imgfhzh.recycle();
		imgfhzh=null;
		imgxuanzhong.recycle();
		imgxuanzhong=null;
		for(int i=0;i < ahy.length;i++)
		{
			if(ahy[i]!=null)
			{
				ahy[i].recycle();
				ahy[i]=null;
			}
		}
		
	}
//释放开始转换图片
 	public void startFree()
 	{
  		if(imgStartUp!=null)
 		{
 			imgStartUp.recycle();
 			imgStartUp=null;
 		}
  		if(imgStartDown!=null)
 		{
 			imgStartDown.recycle();
 			imgStartDown=null;
 		}
 		
 	}
  	/**
  	 * Frees all plane picker art; runs when a plane is chosen (menuState 4) and when going back
  	 * (menuState 7). Every entry is null-checked, so running it after the stateFF* calls is
  	 * harmless.
  	 */
  	public void MenuFree1()
	{
 		if(imgKuang!=null)
	 	{
			imgKuang.recycle();
			imgKuang=null;
	 	}
 		if(imglu!=null)
	 	{
			imglu.recycle();
			imglu=null;
	 	}
 		if(imgdi!=null)
	 	{
			imgdi.recycle();
			imgdi=null;
	 	}
 		if(imgbg!=null)
	 	{
			imgbg.recycle();
			imgbg=null;
	 	}
 		if(imgwuqi!=null)
	 	{
			imgwuqi.recycle();
			imgwuqi=null;
	 	}
 		if(imgweili!=null)
	 	{
			imgweili.recycle();
			imgweili=null;
	 	}
 		if(imgfk!=null)
	 	{
			imgfk.recycle();
			imgfk=null;
	 	}
 		if(imgfh!=null)
	 	{
			imgfh.recycle();
			imgfh=null;
	 	}
		for (int i = 0; i < img.length; i++) 
		{
			if (img[i] != null) 
			{
				img[i].recycle();
				img[i]=null;
			}
		}
		
		for (int i = 0; i < imgf.length; i++) 
		{
			if (imgf[i] != null) 
			{
				imgf[i].recycle();
				imgf[i]=null;
			}
		}
		for (int i = 0; i < imgName.length; i++) 
		{
			if (imgName[i] != null) 
			{
				imgName[i].recycle();
				imgName[i]=null;
			}
		}
		for (int i = 0; i < imgYun.length; i++) 
		{
			if (imgYun[i] != null) 
			{
				imgYun[i].recycle();
				imgYun[i]=null;
			}
		}
} 	  	
	/**
	 * Frees the map-picker art but keeps index 0, the full-screen base map.
	 */
	public void MenuFree2()
	{
		for(int i = 1; i < imgMenuMap.length; i ++)
 		{
 			if(imgMenuMap[i] != null)
 			{
 				imgMenuMap[i].recycle();
 				imgMenuMap[i] = null;
 			}
 		}
	}		
	public void Freemap()
	{
		if(imgMap1!=null)
		{
			imgMap1.recycle();
			imgMap1=null;
		}
 	}	

	/**
	 * Draws the right-hand dialog button blinking by shanShuo mod 16: anniu1 for 8 ticks, then
	 * anniu2 for 8.
	 */
	public void shanShuo(Canvas g)
	{
		if(shanShuo%16<8)//闪烁	
		{
			g.drawBitmap(anniu1,800,480, null);
		}
		else
		{
			g.drawBitmap(anniu2,800,480, null);
		}
	}
   	/**
   	 * Paints one frame for menuState and can also change state: case 2 consumes Game.RESTART, and
   	 * drawJL moves the start shutter. The shutter halves, the loading overlay and the drawJL step
   	 * come last so they cover everything else.
   	 */
   	public void DrawMenu(Canvas g)
 	{
 		Paint paint = new Paint();
 		Paint painty = new Paint();
    	Paint painty1 = new Paint();
 		Paint paintx = new Paint();
  		if(menuState == 0 ){
  		    //主菜单背景
			if(imgMenybj!=null)
	 		Tools.drawBitmap(g, imgMenybj, 0, 0, null);
		}
  		else
  			if(menuState == 1 && imgMap1!=null){
  			g.drawBitmap(imgMap1, mapx1, mapy1, null);
  			g.drawBitmap(imgMap1, mapx2, mapy1, null);
  			g.drawBitmap(imgMap1, mapx3, mapy1, null);
  		}
  		switch(menuState){
		case 0:
			Tools.drawBitmap(g,ahy[ahy_loop],130, -54, null);
			Tools.drawBitmap(g,imgMenu[1],261, 45, null);//游戏
			Tools.drawBitmap(g,imgMenu[2],280, 276, null);//游戏logo文字
			Tools.drawBitmap(g,imgMenu[15],298, 405, null);

			// Items are painted back to front so the centre slot ends on top, and the order is
			// chosen from the slot item x is in. With x at 15 the layout is x2 at 595, x at 15, x1
			// at 85, x3 at 525 and x4 at 305, drawn in that order.
			if(x >= 15 && x < 85){//x=15,x1=85,x2=595,x3=525,x4=305
				// For each item, imgMenu[3] and its text use the base alpha, while imgMenu[4], the
				// highlight text and imgMenu[16] use the highlight alpha, so the glow shows only
				// near the centre slot; imgMenu[17] under the label is always opaque.
				paint.setAlpha(c2);//设置
				painty.setAlpha(yc2);
				painty1.setAlpha(yc2+255);
				Tools.drawBitmap(g,imgMenu[3],x2, y2, paint);
				Tools.drawBitmap(g,imgMenu[4],x2, y2, painty);
				Tools.drawBitmap(g, imgMenu[9], x2+33, y2+26, paint);//文字
			    Tools.drawBitmap(g, imgMenu[10], x2+33, y2+26, painty);//文字
			    Tools.drawBitmap(g,imgMenu[17],x2, yy2+90, null);
				Tools.drawBitmap(g,imgMenu[16],x2, yy2+90, painty);
				
				paint.setAlpha(c);//说明
				painty.setAlpha(yc);
				painty1.setAlpha(yc+255);
				Tools.drawBitmap(g,imgMenu[3],x, y, paint);
				Tools.drawBitmap(g,imgMenu[4],x, y, painty);
				Tools.drawBitmap(g, imgMenu[11], x+33, y+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[12], x+33, y+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x, yy+90, null);
				Tools.drawBitmap(g,imgMenu[16],x, yy+90, painty);
				
				paint.setAlpha(c1);//退出
				painty.setAlpha(yc1);
				painty1.setAlpha(yc1+255);
				Tools.drawBitmap(g,imgMenu[3],x1, y1, paint);
				Tools.drawBitmap(g,imgMenu[4],x1, y1, painty);
				Tools.drawBitmap(g, imgMenu[13], x1+33, y1+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[14], x1+33, y1+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x1, yy1+90, null);
				Tools.drawBitmap(g,imgMenu[16],x1, yy1+90, painty);
				 
				paint.setAlpha(c3);//关于
				painty.setAlpha(yc3);
				painty1.setAlpha(yc3+255);
				Tools.drawBitmap(g,imgMenu[3],x3, y3, paint);
				Tools.drawBitmap(g,imgMenu[4],x3, y3, painty);
				Tools.drawBitmap(g, imgMenu[7], x3+33, y3+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[8], x3+33, y3+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x3, yy3+90, null);
				Tools.drawBitmap(g,imgMenu[16],x3, yy3+90, painty);
				
				paint.setAlpha(c4);//开始
				painty.setAlpha(yc4);
				painty1.setAlpha(yc4+255);
				Tools.drawBitmap(g,imgMenu[3],x4, y4, paint);
				Tools.drawBitmap(g,imgMenu[4],x4, y4, painty);
				Tools.drawBitmap(g, imgMenu[5], x4+33, y4+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[6], x4+33, y4+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x4, yy4+90, null);
				Tools.drawBitmap(g,imgMenu[16],x4, yy4+90, painty);
				
 			}else if(x >= 85 && x < 305){//x1=85,x4=305,x=15,x2=595,x3=525
				paint.setAlpha(c3);//关于
				painty.setAlpha(yc3);
				painty1.setAlpha(yc3+255);
				Tools.drawBitmap(g,imgMenu[3],x3, y3, paint);
				Tools.drawBitmap(g,imgMenu[4],x3, y3, painty);
				Tools.drawBitmap(g, imgMenu[7], x3+33, y3+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[8], x3+33, y3+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x3, yy3+90, null);
				Tools.drawBitmap(g,imgMenu[16],x3, yy3+90, painty);
				
				paint.setAlpha(c2);//设置
				painty.setAlpha(yc2);
				painty1.setAlpha(yc2+255);
				 Tools.drawBitmap(g,imgMenu[3],x2, y2, paint);
				 Tools.drawBitmap(g,imgMenu[4],x2, y2, painty);
				 Tools.drawBitmap(g, imgMenu[9], x2+33, y2+26, paint);//文字
			     Tools.drawBitmap(g, imgMenu[10], x2+33, y2+26, painty);//文字
			     Tools.drawBitmap(g,imgMenu[17],x2, yy2+90, null);
				 Tools.drawBitmap(g,imgMenu[16],x2, yy2+90, painty);
			     
				paint.setAlpha(c);//说明
				painty.setAlpha(yc);
				painty1.setAlpha(yc+255);
				Tools.drawBitmap(g,imgMenu[3],x, y, paint);
				Tools.drawBitmap(g,imgMenu[4],x, y, painty);
				Tools.drawBitmap(g, imgMenu[11], x+33, y+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[12], x+33, y+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x, yy+90, null);
				Tools.drawBitmap(g,imgMenu[16],x, yy+90, painty);
				 
				paint.setAlpha(c4);//开始
				painty.setAlpha(yc4);
				painty1.setAlpha(yc4+255);
				Tools.drawBitmap(g,imgMenu[3],x4, y4, paint);
				Tools.drawBitmap(g,imgMenu[4],x4, y4, painty);
				Tools.drawBitmap(g, imgMenu[5], x4+33, y4+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[6], x4+33, y4+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x4, yy4+90, null);
				Tools.drawBitmap(g,imgMenu[16],x4, yy4+90, painty);
				
				paint.setAlpha(c1);//退出 
				painty.setAlpha(yc1);
				painty1.setAlpha(yc1+255);
				Tools.drawBitmap(g,imgMenu[3],x1, y1, paint);
				Tools.drawBitmap(g,imgMenu[4],x1, y1, painty);
				Tools.drawBitmap(g, imgMenu[13], x1+33, y1+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[14], x1+33, y1+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x1, yy1+90, null);
				Tools.drawBitmap(g,imgMenu[16],x1, yy1+90, painty);
				
				
 			}else if(x < 595&& x >= 15){
 		    // x at 525: x1 and x4 are on the edges, x3 and x on the sides, x2 centred.
 		    if(x >= 525 && x < 595){//x1=85,x4=305,x=15,x2=595,x3=525
				
 		    	paint.setAlpha(c1);//退出
 				painty.setAlpha(yc1);
 				painty1.setAlpha(yc1+255);
				Tools.drawBitmap(g,imgMenu[3],x1, y1, paint);
				Tools.drawBitmap(g,imgMenu[4],x1, y1, painty);
				Tools.drawBitmap(g, imgMenu[13], x1+33, y1+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[14], x1+33, y1+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x1, yy1+90, null);
				Tools.drawBitmap(g,imgMenu[16],x1, yy1+90, painty);
				
 			  
				paint.setAlpha(c4);//开始
				painty.setAlpha(yc4);
				painty1.setAlpha(yc4+255);
				Tools.drawBitmap(g,imgMenu[3],x4, y4, paint);
				Tools.drawBitmap(g,imgMenu[4],x4, y4, painty);
				Tools.drawBitmap(g, imgMenu[5], x4+33, y4+26, paint);//文字
			    Tools.drawBitmap(g, imgMenu[6], x4+33, y4+26, painty);//文字
			    Tools.drawBitmap(g,imgMenu[17],x4, yy4+90, null);
				Tools.drawBitmap(g,imgMenu[16],x4, yy4+90, painty);

				
				paint.setAlpha(c3);//关于
				painty.setAlpha(yc3);
				painty1.setAlpha(yc3+255);
				Tools.drawBitmap(g,imgMenu[3],x3, y3, paint);
				Tools.drawBitmap(g,imgMenu[4],x3, y3, painty);
				Tools.drawBitmap(g, imgMenu[7], x3+33, y3+26, paint);//文字
			    Tools.drawBitmap(g, imgMenu[8], x3+33, y3+26, painty);//文字
			    Tools.drawBitmap(g,imgMenu[17],x3, yy3+90, null);
				Tools.drawBitmap(g,imgMenu[16],x3, yy3+90, painty);
			 	
				paint.setAlpha(c);//说明
				painty.setAlpha(yc);
				painty1.setAlpha(yc+255);
				Tools.drawBitmap(g,imgMenu[3],x, y, paint);
				Tools.drawBitmap(g,imgMenu[4],x, y, painty);
				Tools.drawBitmap(g, imgMenu[11], x+33, y+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[12], x+33, y+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x, yy+90, null);
				Tools.drawBitmap(g,imgMenu[16],x, yy+90, painty);
				
				paint.setAlpha(c2);//设置
				painty.setAlpha(yc2);
				painty1.setAlpha(yc2+255);
				Tools.drawBitmap(g,imgMenu[3],x2, y2, paint);
				Tools.drawBitmap(g,imgMenu[4],x2, y2, painty);
				Tools.drawBitmap(g, imgMenu[9], x2+33, y2+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[10], x2+33, y2+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x2, yy2+90, null);
				Tools.drawBitmap(g,imgMenu[16],x2, yy2+90, painty);
				
				
 			}else if(x >= 305 && x < 525){
 				paint.setAlpha(c4);//开始
				painty.setAlpha(yc4);
				painty1.setAlpha(yc4+255);
				Tools.drawBitmap(g,imgMenu[3],x4, y4, paint);
				Tools.drawBitmap(g,imgMenu[4],x4, y4, painty);
				Tools.drawBitmap(g, imgMenu[5], x4+33, y4+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[6], x4+33, y4+26, painty);//文字
			    Tools.drawBitmap(g,imgMenu[17],x4, yy4+90, null);
				Tools.drawBitmap(g,imgMenu[16],x4, yy4+90, painty);
				
				paint.setAlpha(c3);//关于
				painty.setAlpha(yc3);
				painty1.setAlpha(yc3+255);
				Tools.drawBitmap(g,imgMenu[3],x3, y3, paint);
				Tools.drawBitmap(g,imgMenu[4],x3, y3, painty);
				Tools.drawBitmap(g, imgMenu[7], x3+33, y3+26, paint);//文字
			    Tools.drawBitmap(g, imgMenu[8], x3+33, y3+26, painty);//文字
			    Tools.drawBitmap(g,imgMenu[17],x3, yy3+90, null);
				Tools.drawBitmap(g,imgMenu[16],x3, yy3+90, painty);
				
				paint.setAlpha(c2);//设置
				painty.setAlpha(yc2);
				painty1.setAlpha(yc2+255);
				Tools.drawBitmap(g,imgMenu[3],x2, y2, paint);
				Tools.drawBitmap(g,imgMenu[4],x2, y2, painty);
			    Tools.drawBitmap(g, imgMenu[9], x2+33, y2+26, paint);//文字
			    Tools.drawBitmap(g, imgMenu[10], x2+33, y2+26, painty);//文字
			    Tools.drawBitmap(g,imgMenu[17],x2, yy2+90, null);
				Tools.drawBitmap(g,imgMenu[16],x2, yy2+90, painty);
				
				paint.setAlpha(c1);//退出
				painty.setAlpha(yc1);
				painty1.setAlpha(yc1+255);
				Tools.drawBitmap(g,imgMenu[3],x1, y1, paint);
				Tools.drawBitmap(g,imgMenu[4],x1, y1, painty);
				Tools.drawBitmap(g, imgMenu[13], x1+33, y1+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[14], x1+33, y1+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x1, yy1+90, null);
				Tools.drawBitmap(g,imgMenu[16],x1, yy1+90, painty);

				paint.setAlpha(c);//说明
				painty.setAlpha(yc);
				painty1.setAlpha(yc+255);
				Tools.drawBitmap(g,imgMenu[3],x, y, paint);
				Tools.drawBitmap(g,imgMenu[4],x, y, painty);
				Tools.drawBitmap(g, imgMenu[11], x+33, y+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[12], x+33, y+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x, yy+90, null);
				Tools.drawBitmap(g,imgMenu[16],x, yy+90, painty);
			}
 			}
			else{
				paint.setAlpha(c);
				painty.setAlpha(yc);
				painty1.setAlpha(yc+255);
				Tools.drawBitmap(g,imgMenu[3],x, y, paint);
				Tools.drawBitmap(g,imgMenu[4],x, y, painty);
				Tools.drawBitmap(g, imgMenu[11], x+33, y+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[12], x+33, y+26, painty);//文字
				
				
				Tools.drawBitmap(g,imgMenu[17],x, yy+90, null);
				Tools.drawBitmap(g,imgMenu[16],x, yy+90, painty);
			
				
				paint.setAlpha(c1); 
				painty.setAlpha(yc1);
				painty1.setAlpha(yc1+255);
				Tools.drawBitmap(g,imgMenu[3],x1, y1, paint);
				Tools.drawBitmap(g,imgMenu[4],x1, y1, painty);
				Tools.drawBitmap(g, imgMenu[13], x1+33, y1+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[14], x1+33, y1+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x1, yy1+90, null);
				Tools.drawBitmap(g,imgMenu[16],x1, yy1+90, painty);
				
				paint.setAlpha(c4);
				painty.setAlpha(yc4);
				painty1.setAlpha(yc4+255);
				Tools.drawBitmap(g,imgMenu[3],x4, y4, paint);
				Tools.drawBitmap(g,imgMenu[4],x4, y4, painty);
				Tools.drawBitmap(g, imgMenu[5], x4+33, y4+26, paint);//文字
			    Tools.drawBitmap(g, imgMenu[6], x4+33, y4+26, painty);//文字
			    Tools.drawBitmap(g,imgMenu[17],x4, yy4+90, null);
				Tools.drawBitmap(g,imgMenu[16],x4, yy4+90, painty);
				
				paint.setAlpha(c2);
				painty.setAlpha(yc2);
				painty1.setAlpha(yc2+255);
				Tools.drawBitmap(g,imgMenu[3],x2, y2, paint);
				Tools.drawBitmap(g,imgMenu[4],x2, y2, painty);
			    Tools.drawBitmap(g, imgMenu[9], x2+33, y2+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[10], x2+33, y2+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x2, yy2+90, null);
				Tools.drawBitmap(g,imgMenu[16],x2, yy2+90, painty);
				
				paint.setAlpha(c3);
				painty.setAlpha(yc3);
				painty1.setAlpha(yc3+255);
				Tools.drawBitmap(g,imgMenu[3],x3, y3, paint);
				Tools.drawBitmap(g,imgMenu[4],x3, y3, painty);
			    Tools.drawBitmap(g, imgMenu[7], x3+33, y3+26, paint);//文字
				Tools.drawBitmap(g, imgMenu[8], x3+33, y3+26, painty);//文字
				Tools.drawBitmap(g,imgMenu[17],x3, yy3+90, null);
				Tools.drawBitmap(g,imgMenu[16],x3, yy3+90, painty);
			}
 			
			// Panel contents are clipped to the band from smY1+smX to smY2+smY; fully open that is
			// 319-126 = 193 to 319+126 = 445, matching smY3 = 193 as the panel's top.
			if(guanyu){//关于 
				 g.clipRect(0,Tools.scaleY(smY1+smX), 1280, Tools.scaleY(smY2+smY));
				 Tools.drawBitmap(g,imgsmszBj,0, smY3, null);//底层
 				 Tools.drawBitmap(g,youxiguanyu,500-youxiguanyu.getWidth()/2, (760-youxiguanyu.getHeight())>>1, paintx);//游戏关于
  				 // restore returns the canvas to its last saved state, dropping the band clip so
  				 // the edge lines and stars outside the band stay visible; save pushes a state for
  				 // the next restore.
  				 g.clipRect(0, 0, 2000, 1000);
 				 g.restore();
  			     g.save();
 				// Thirty line sprites 45 apart ride the band's top and bottom edges and slide with
 				// smX1, so they sweep in before the band starts to open.
 				for(int j=0;j<30;j++){
 					g.drawBitmap(imgxian, Tools.scaleX(smX1)+j*45,  Tools.scaleY(smY1+smX-10), null);
 					g.drawBitmap(imgxian, Tools.scaleX(smX1)+j*45,  Tools.scaleY(smY2+smY-10), null);
 				}
 				Tools.drawBitmap(g,imgxing, xingX,smY1+smX-10, null);
 				Tools.drawBitmap(g,imgxing, xingX,smY2+smY-10, null);
 			}
			else if(shuom){//打开说明  
				 g.clipRect(0,Tools.scaleY(smY1+smX), 1280, Tools.scaleY(smY2+smY));
			    Tools.drawBitmap(g,imgsmszBj,0, smY3, null);//底层
 				Tools.drawBitmap(g,imgcz,145, smY3+23, null);//操作按键
 				Tools.drawBitmap(g,imgdjsm,549, smY3+23, null);//道具
 				Tools.drawBitmap(g,imgczwz,92, smY3+87, null);//操作文字
 				Tools.drawBitmap(g,imgdjwz,496, smY3+87, null);//道具文字
 				Tools.drawBitmap(g,imgfhtsm, 289,417, null);//返回图标
 				g.clipRect(0, 0, 2000, 1000);
 				g.restore();
  			    g.save();
 				for(int j=0;j<30;j++){
 					g.drawBitmap(imgxian, Tools.scaleX(smX1)+j*45,  Tools.scaleY(smY1+smX-10), null);
 					g.drawBitmap(imgxian, Tools.scaleX(smX1)+j*45,  Tools.scaleY(smY2+smY-10), null);
  				}
 				Tools.drawBitmap(g,imgxing, xingX,smY1+smX-10, null);
 				Tools.drawBitmap(g,imgxing, xingX,smY2+smY-10, null);
 			}		
 			else if(shezhi){//设置
				// Rows sit at gbY 0 (szA switch), 44 (szA1 switch) and 109 (bottom button);
				// imgxuanzhong, drawn at gbY+szY3+76, is the cursor.
				g.clipRect(0,Tools.scaleY(szY1+szX), 1280, Tools.scaleY(szY2+szY));
 				Tools.drawBitmap(g,imgsmszBj,0, szY3, null);//底层
			 	Tools.drawBitmap(g,imgkaiguan,328, szY3+77, null);//开启	
				 // The on sprite is drawn over the off sprite only while its switch is set.
				 if(szA)
				 Tools.drawBitmap(g,imgkaiguan1,328, szY3+77, null);//开启	
 				Tools.drawBitmap(g,imgkaiguan,328, szY3+77+33+10, null);//开启	
				 if(szA1)
 				Tools.drawBitmap(g,imgkaiguan1,328, szY3+77+33+10, null);//开启	
   				Tools.drawBitmap(g,imgbjyyb,370, szY3+76+9, null);//背景音乐白
				Tools.drawBitmap(g,imgbjyxb,370, szY3+87+23+18, null);//背景音效白
 				Tools.drawBitmap(g,imgbutton0,310, szY3+87+23+50+20, null);//线
 				// szA4 and szA5 are true only when gbY is 109, which highlights the bottom button.
 				if(szA4)
 				Tools.drawBitmap(g,imgbutton1,310, szY3+87+23+50+20, null);//线
 				Tools.drawBitmap(g,imgfhzb,350, szY3+87+23+50+20+17, null);//白
 				if(szA5)
				Tools.drawBitmap(g,imgfhzh,350, szY3+87+23+50+20+17, null);//红
					Tools.drawBitmap(g,imgxuanzhong,282, gbY+szY3+76, null);//选中
 				 
 				g.clipRect(0, 0, 2000, 1000);
 				g.restore();
  			    g.save();
 				for(int j=0;j<30;j++){
 					g.drawBitmap(imgxian, Tools.scaleX(szX1)+j*45,  Tools.scaleY(szY1+szX-10), null);
 					g.drawBitmap(imgxian, Tools.scaleX(szX1)+j*45,  Tools.scaleY(szY2+szY-10), null);
 				}
 				Tools.drawBitmap(g,imgxing, xingX,szY1+szX-10, null);
 				Tools.drawBitmap(g,imgxing, xingX,szY2+szY-10, null);
 			}	
			break;
		case 1:
   	 		ok = false;
  			paintx.setAlpha(color1);
			// Tiles the base across 1280 pixels; the <= bound adds one more tile to cover any
			// remainder.
			for(int i=0;i<=1280/imgdi.getWidth();i++){
				g.drawBitmap(imgdi, imgdi.getWidth()*i, 114, paintx);
			}//画飞行基座
  			Tools.drawBitmap(g,imglu, gongluX,0, null);
  			Tools.drawBitmap(g,imgfh, 509, 416, paintx);//画返回
		    paintx.setAlpha(color2);
	 		Tools.drawBitmap(g,imgYun[0], yX, yY, paintx);//画云
	 		Tools.drawBitmap(g,imgYun[1],yX1, yY, paintx);//画云
	 		 // Bitmap filtering smooths the rotated plane sprites.
	 		 g.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.FILTER_BITMAP_FLAG));
	 		matrix.reset();
	 		// Each plane is rotated about its own centre, then moved to column gongluX+96 and its
	 		// row (55, 150, 255, 340); only the selected plane's angle grows, so only it spins.
	 		matrix.setRotate(angle, img[0].getWidth()/2, img[0].getHeight()/2);
			matrix.postTranslate(Tools.scaleX(gongluX+96), Tools.scaleY(55));
			g.drawBitmap(img[0], matrix, null);
			
			matrix.reset();
 			matrix.setRotate(angle1, img[1].getWidth()/2, img[1].getHeight()/2);
  			matrix.postTranslate(Tools.scaleX(gongluX+96), Tools.scaleY(150));
			g.drawBitmap(img[1], matrix, null);
			
			matrix.reset();
			matrix.setRotate(angle2, img[2].getWidth()/2, img[2].getHeight()/2);
			matrix.postTranslate(Tools.scaleX(gongluX+96), Tools.scaleY(255));
			g.drawBitmap(img[2], matrix, null);
			
			matrix.reset();
			matrix.setRotate(angle3, img[3].getWidth()/2, img[3].getHeight()/2);
			matrix.postTranslate(Tools.scaleX(gongluX+96), Tools.scaleY(340));
			g.drawBitmap(img[3], matrix, null);
			
			g.restore();
			g.save();
			// kY slides the info frame down from -125 to 35 during state1 0.
			Tools.drawBitmap(g,imgKuang, 378, kY, null);//飞机信息框
			// yY picks the detail page; 40, 145, 252 and 354 are the values state1 2 and 3
			// produce, and any other value shows no page.
			if(yY==40){
				
				paintx.setAlpha(colorf1);
				// dY moves the detail image up to 15 pixels down and back, a slow bob.
				Tools.drawBitmap(g,imgf[0],233, dY+142, paintx);//飞机详情
				Tools.drawBitmap(g,imgName[0],438, 56, paintx);
				Tools.drawBitmap(g,imgbg,553, 289, paintx);//背景
				Tools.drawBitmap(g,imgwuqi,583, 302, paintx);//武器
				Tools.drawBitmap(g,imgweili,583, 334, paintx);//威力
				Tools.drawBitmap(g,imgName[4],640, 302, paintx);
				Tools.drawBitmap(g,imgweilibg,652, 339, paintx);
				for(int i=0;i<5;i++)
				Tools.drawBitmap(g,imgfk,i*12+654, 340, paintx);
			}
			else if(yY==145){
  				paintx.setAlpha(colorf2);
				Tools.drawBitmap(g,imgf[1],233, dY+142, paintx);//飞机详情
				Tools.drawBitmap(g,imgName[1],438, 56, paintx);
				Tools.drawBitmap(g,imgbg,553, 289, paintx);//背景
				Tools.drawBitmap(g,imgwuqi,583, 302, paintx);//武器
				Tools.drawBitmap(g,imgweili,583, 334, paintx);//威力
				Tools.drawBitmap(g,imgName[5],640, 302, paintx);
				Tools.drawBitmap(g,imgweilibg,652, 339, paintx);
				for(int i=0;i<5;i++)
					Tools.drawBitmap(g,imgfk,i*12+654, 340, paintx);
					// A locked plane 1 only gets a blinking hint, visible 20 ticks out of every
					// 30.
					if(!unlock[1])
					if(shanShuo%30<20){
						g.drawBitmap(jiesuo,388,555, null);
					}
			}
 		    else if(yY==252){
  		    	paintx.setAlpha(colorf3);

				Tools.drawBitmap(g,imgf[2],253, dY+142, paintx);//飞机详情
   				Tools.drawBitmap(g,imgName[2],438, 56, paintx);
				Tools.drawBitmap(g,imgbg,553, 289, paintx);//背景
				Tools.drawBitmap(g,imgwuqi,583, 302, paintx);//武器
				Tools.drawBitmap(g,imgweili,583, 334, paintx);//威力
				Tools.drawBitmap(g,imgName[6],640, 302, paintx);
				Tools.drawBitmap(g,imgweilibg,652, 339, paintx);
				for(int i=0;i<5;i++)
					Tools.drawBitmap(g,imgfk,i*12+654, 340, paintx);
					// Locked planes 2 and 3 show a price sprite, a line and the coin balance.
					if(!unlock[2]){
					g.drawBitmap(fufei,388,555, null);
					g.drawBitmap(xianyunbi,388,625, null);//信誉币图标后面的线
					drawYunBi(g,388,625);
					}
				// Purchase dialog: focus 0 is the left button labelled with yes1, focus 1 the
				// right one with no1; only the focused button blinks, 8 ticks per image.
				if(fuFei){//充值
					if(GameView.SHOWYUNBI){
						}
					g.drawBitmap(jia28,640-jia28.getWidth()/2,720-jia28.getHeight()>>1, null);
					Tool.drawXCenterBitmap(g, jia11, 640, 320);
					Tool.drawCenterBitmap(g, jia29, 640,490);
					 if(focus==0){
						if(shanShuo%16<8)//闪烁	
						{
							g.drawBitmap(anniu1,275,480, null);
						}
						else
						{
							g.drawBitmap(anniu2,275,480, null);
						}
					} else{
 						g.drawBitmap(anniu1,275,480, null);
					}
						g.drawBitmap(yes1,(anniu1.getWidth()-yes1.getWidth())/2+275,(anniu1.getHeight()-yes1.getHeight())/2+480, null);
					 
					if(focus==1)
					{
						if(shanShuo%16<8)//闪烁	
						{
							g.drawBitmap(anniu1,800,480, null);
						}
						else
						{
							g.drawBitmap(anniu2,800,480, null);
						}
					} else{
 						g.drawBitmap(anniu1,800,480, null);
					}
						g.drawBitmap(no1,(anniu2.getWidth()-no1.getWidth())/2+800,(anniu2.getHeight()-no1.getHeight())/2+480, null);
					}	
 			}else if(yY==354){
				paintx.setAlpha(colorf4);
				Tools.drawBitmap(g,imgf[3],253, dY+142, paintx);//飞机详情
				Tools.drawBitmap(g,imgName[3],438, 56, paintx);
				Tools.drawBitmap(g,imgbg,553, 289, paintx);//背景
				Tools.drawBitmap(g,imgwuqi,583, 302, paintx);//武器
				Tools.drawBitmap(g,imgweili,583, 334, paintx);//威力
				Tools.drawBitmap(g,imgName[7],640, 302, paintx);
				Tools.drawBitmap(g,imgweilibg,652, 339, paintx);
				for(int i=0;i<5;i++)
					Tools.drawBitmap(g,imgfk,i*12+654, 340, paintx);
					if(!unlock[3]){
						g.drawBitmap(fufei,388,555, null);
						g.drawBitmap(xianyunbi,388,625, null);//信誉币图标后面的线
						drawYunBi(g,388,625);
					}
				// Same dialog for plane 3, with its own text sprites and the shanShuo helper for
				// the right button.
				if(fuFei){//充值
 						g.drawBitmap(jia28,640-jia28.getWidth()/2,720-jia28.getHeight()>>1, null);
						Tool.drawXCenterBitmap(g, jia12, 640, 320);
						Tool.drawCenterBitmap(g, jia30, 640,490);
					if(focus==0){
						if(shanShuo%16<8)//闪烁	
						{
							g.drawBitmap(anniu1,275,480, null);
						}
						else
						{
							g.drawBitmap(anniu2,275,480, null);
						}
					} else{
						g.drawBitmap(anniu1,275,480, null);
					}
						g.drawBitmap(yes1,(anniu1.getWidth()-yes1.getWidth())/2+275,(anniu1.getHeight()-yes1.getHeight())/2+480, null);
					 if(focus==1)
					{
						shanShuo(g);
					} else{
						g.drawBitmap(anniu1,800,480, null);
					}
						g.drawBitmap(no1,(anniu2.getWidth()-no1.getWidth())/2+800,(anniu2.getHeight()-no1.getHeight())/2+480, null);
					}
 			}
			
			// Lock icons go 150 pixels apart from y 110, one per locked plane, through the
			// bounds-checked unlock().
			for(int i=0;i<4;i++){
				if(!unlock(i)){
					g.drawBitmap(lock,192,i*150+110, null);
				}
				
			}
			// Advanced once per picker frame, so every blink above runs on this count.
			shanShuo++;
			break;
		case 2:
			// A restart request selects map 0 and sets isDown, so MenuLogic case 2 closes the
			// shutter and loads without waiting for input.
			if(Game.RESTART){
				Game.RESTART = false;
				is1 = true;
				is2 = false;
				is3 = false;
				is4 = false;
				MapState = 0;//菜单中选择的地图,0沙漠,1树林,2海洋,3雪山
				isDown = true;
 			}
  			ok = false;
	 		// Base map first, then three corner pieces, each swapped for its alternate image while
	 		// the matching is flag is set.
	 		Tools.drawBitmap(g,imgMenuMap[0],  0,  0, null);//画地图
	 		if(is1){
	 			g.drawBitmap(imgMenuMap[24], 1280-imgMenuMap[24].getWidth(),  0, null);
 	        }else{
 				g.drawBitmap(imgMenuMap[1], 1280-imgMenuMap[1].getWidth(), 0, null);
 	        }
	 		if(is2){
	 			g.drawBitmap(imgMenuMap[25], 0, 720-imgMenuMap[25].getHeight(), null);
 	        }else{
 				g.drawBitmap(imgMenuMap[2], 0, 720-imgMenuMap[2].getHeight(), null);
 	        }
	 		if(is3){
	 			g.drawBitmap(imgMenuMap[26], 1280-imgMenuMap[26].getWidth(), 720-imgMenuMap[26].getHeight(), null);
 	        }else{
 				g.drawBitmap(imgMenuMap[3], 1280-imgMenuMap[3].getWidth(), 720-imgMenuMap[3].getHeight(), null);
 	        }
	 		g.drawBitmap(imgMenuMap[7], Data.MapXY[7][0], Data.MapXY[7][1], null);
	 		g.drawBitmap(imgMenuMap[8], Data.MapXY[8][0], Data.MapXY[8][1], null);
	 		g.drawBitmap(imgMenuMap[9], Data.MapXY[9][0], Data.MapXY[9][1], null);
	 		g.drawBitmap(imgMenuMap[10], Data.MapXY[10][0], Data.MapXY[10][1], null);
	 		// Stacks 25 copies of imgMenuMap[41] upward from the bottom edge.
	 		for(int i=0;i<25;i++)
			g.drawBitmap(imgMenuMap[41],0, 720-imgMenuMap[41].getHeight()*i, null);
			// Each map adds its own sprites; time%5 == 0 shows one sprite on one tick in five, a
			// flicker.
			if(MapState == 1){
				g.drawBitmap(imgMenuMap[11], Data.MapXY[7][0], Data.MapXY[7][1], null);
				time++;
				if(time%5==0)
					g.drawBitmap(imgMenuMap[21], Data.MapXY[21][0], Data.MapXY[21][1], null);
		        g.drawBitmap(imgMenuMap[4], Data.MapXY[4][0], Data.MapXY[4][1], null);
 		        g.drawBitmap(imgMenuMap[15], Data.MapXY[15][0], Data.MapXY[15][1], null);
 		        g.drawBitmap(imgMenuMap[16], Data.MapXY[16][0], Data.MapXY[16][1], null);
 		        g.drawBitmap(imgMenuMap[17], Data.MapXY[17][0], Data.MapXY[17][1], null);
 		        g.drawBitmap(imgMenuMap[32], Tools.scaleX(50), 720-imgMenuMap[32].getHeight()-Tools.scaleY(40), null);
 		        g.drawBitmap(imgMenuMap[38], Tools.scaleX(50), 720-imgMenuMap[32].getHeight()-imgMenuMap[38].getHeight()-Tools.scaleY(40), null);
 	        }	   
			else if(MapState == 0){
 				g.drawBitmap(imgMenuMap[4], Data.MapXY[4][0], Data.MapXY[4][1], null);
 				g.drawBitmap(imgMenuMap[12], Data.MapXY[12][0], Data.MapXY[12][1], null);
   		        g.drawBitmap(imgMenuMap[13], Data.MapXY[13][0], Data.MapXY[13][1], null);
   		        g.drawBitmap(imgMenuMap[14], Data.MapXY[14][0], Data.MapXY[14][1], null);
  				time++;
				if(time%5==0)
					g.drawBitmap(imgMenuMap[11], Data.MapXY[7][0], Data.MapXY[7][1], null);
 				g.drawBitmap(imgMenuMap[31], Tools.scaleX(50), 720-imgMenuMap[31].getHeight()-Tools.scaleY(40), null);
   		        g.drawBitmap(imgMenuMap[37], Tools.scaleX(50), 720-imgMenuMap[31].getHeight()-imgMenuMap[37].getHeight()-Tools.scaleY(40), null);
	        }
	        else if(MapState == 2){
	        	g.drawBitmap(imgMenuMap[11], Data.MapXY[7][0], Data.MapXY[7][1], null);
	    		g.drawBitmap(imgMenuMap[21], Data.MapXY[21][0], Data.MapXY[21][1], null);
	    		time++;
				if(time%5==0)
					g.drawBitmap(imgMenuMap[22], Data.MapXY[22][0], Data.MapXY[22][1], null);
	  			g.drawBitmap(imgMenuMap[19], Data.MapXY[19][0], Data.MapXY[19][1], null);
	  			g.drawBitmap(imgMenuMap[13], Data.MapXY[13][0], Data.MapXY[13][1], null);
 	  			g.drawBitmap(imgMenuMap[14], Data.MapXY[14][0], Data.MapXY[14][1], null);
   	  			g.drawBitmap(imgMenuMap[20], Data.MapXY[20][0], Data.MapXY[20][1], null);
 	  			g.drawBitmap(imgMenuMap[27], Data.MapXY[27][0], Data.MapXY[27][1], null);
  	  			g.drawBitmap(imgMenuMap[28], Data.MapXY[28][0], Data.MapXY[28][1], null);
  	  			g.drawBitmap(imgMenuMap[18], Data.MapXY[18][0], Data.MapXY[18][1], null);
  	  			g.drawBitmap(imgMenuMap[33], Tools.scaleX(50), 720-imgMenuMap[33].getHeight()-Tools.scaleY(40), null);
   		        g.drawBitmap(imgMenuMap[39], Tools.scaleX(50), 720-imgMenuMap[33].getHeight()-imgMenuMap[39].getHeight()-Tools.scaleY(40), null);
	 	    }
	        else if(MapState == 3){
	        	g.drawBitmap(imgMenuMap[11], Data.MapXY[7][0], Data.MapXY[7][1], null);
	    		g.drawBitmap(imgMenuMap[21], Data.MapXY[21][0], Data.MapXY[21][1], null);
	    		g.drawBitmap(imgMenuMap[22], Data.MapXY[22][0], Data.MapXY[22][1], null);
	    		time++;
				if(time%5==0)
					g.drawBitmap(imgMenuMap[23], Data.MapXY[23][0], Data.MapXY[23][1], null);
  	  			g.drawBitmap(imgMenuMap[28], Data.MapXY[28][0], Data.MapXY[28][1], null);
   	  			g.drawBitmap(imgMenuMap[17], Data.MapXY[17][0], Data.MapXY[17][1], null);
    	  			g.drawBitmap(imgMenuMap[27], Data.MapXY[27][0], Data.MapXY[27][1], null);
    	  			g.drawBitmap(imgMenuMap[29], Data.MapXY[29][0], Data.MapXY[29][1], null);
    	  			g.drawBitmap(imgMenuMap[30], Data.MapXY[30][0], Data.MapXY[30][1], null);
    	  			g.drawBitmap(imgMenuMap[34], Tools.scaleX(50), 720-imgMenuMap[34].getHeight()-Tools.scaleY(40), null);
     		        g.drawBitmap(imgMenuMap[40], Tools.scaleX(50), 720-imgMenuMap[34].getHeight()-imgMenuMap[40].getHeight()-Tools.scaleY(40), null);

    	 	    }								
			// Node markers: imgMenuMap[6] marks the three later nodes, and one more imgMenuMap[5]
			// overlay is added per MapState step, so MapState 2 fills the first two of them.
			Tools.drawBitmap(g,imgMenuMap[5], Data.MapXY[5][0], Data.MapXY[5][1], null);
			Tools.drawBitmap(g,imgMenuMap[5], 355, 125, null);
			Tools.drawBitmap(g,imgMenuMap[6], 406, 177, null);
			Tools.drawBitmap(g,imgMenuMap[6], 444, 260, null);
			Tools.drawBitmap(g,imgMenuMap[6], 715, 357, null);
  			
			if(MapState == 1){
   				Tools.drawBitmap(g,imgMenuMap[5], 406, 177, null);
			}
			else if(MapState == 2){
     			Tools.drawBitmap(g,imgMenuMap[5], 406, 177, null);
     			Tools.drawBitmap(g,imgMenuMap[5], 444, 260, null);
			}   	   	
			else if(MapState == 3){
   				Tools.drawBitmap(g,imgMenuMap[5],  406, 177, null);
     			Tools.drawBitmap(g,imgMenuMap[5],  444, 260, null);
     			Tools.drawBitmap(g,imgMenuMap[5],  715, 357, null);
  			}
  			
   			g.drawBitmap(imgMenuMap[35], 1280-imgMenuMap[35].getWidth()-Tools.scaleX(40), 720-imgMenuMap[35].getHeight()-Tools.scaleY(30), null);
 	        // A check mark is drawn for each set is flag at a fixed spot.
 	        if(is1){
 	        	Tools.drawBitmap(g,imgMenuMap[36], 72,  28, null);//画钩
 	        }
 			if(is2){
				Tools.drawBitmap(g,imgMenuMap[36], 634,  35, null);//画钩
 	        }
  			if(is3){
 	        	Tools.drawBitmap(g,imgMenuMap[36],137,  251, null);//画钩
  	        }
   			if(is4){
 	        	Tools.drawBitmap(g,imgMenuMap[36], 605, 273, null);//画钩
 	        }
  			
 			break;
		}
  		drawUPDOWN(g);
 		// Loading overlay while run() works: a strip of loding1 tiles, a star moved by MenuLogic,
 		// and imgLoading hidden on one tick in fifteen (ss%15 == 0).
 		if(flag && loding1!=null){
				for(int i=0;i< (1280/loding1.getWidth()+1);i++){
					g.drawBitmap(loding1, loding1.getWidth()*i, Tools.scaleY( 219),  null);
 			 	} 
			Tools.drawBitmap(g, imgBigXing, xingX, 219, null);
  			if(ss%15!=0){
 				Tools.drawBitmap(g, imgLoading, 641, 443, null);
 		}
		}
  		// isjl is set by choosing the start item; drawJL then moves the shutter from inside
  		// drawing.
  		if(isjl){
  		  	drawJL(g);
  		}
  	}	
	
	/**
	 * Draws the coin balance after the xianyunbi line when GameView.SHOWYUNBI is set. Each array
	 * value indexes yunbishu directly, so values must be 0-9. Digit i goes at x + line width + i *
	 * digit width, 3 pixels below y; with two entries the second lands one digit width right of
	 * the first.
	 */
	private void drawYunBi(Canvas g,int x ,int y) {
		if(!GameView.SHOWYUNBI){return;}
		int[] money = HomeTVCallBack.getUserCoinArray();
		for(int i=0;i<money.length;i++)
		{
			g.drawBitmap(yunbishu[money[i]], xianyunbi.getWidth()+x+yunbishu[0].getWidth()*i, y+3, null);//信誉币图标后的数字
		}
  	}

	/**
	 * Bounds-checked read of unlock: unlock(4) or unlock(-1) returns false instead of throwing.
	 */
	private boolean unlock(int i) {
		return i < unlock.length && i >= 0 ? unlock[i] : false;
	}

	/**
	 * Draws the shutter halves at startY1 and startY2+480; at the closed values 0 and -240 both
	 * meet at 240. The bottom half is a 180-degree rotated copy of imgStartUp, built on the first
	 * call, which therefore draws only the top half.
	 */
	public void drawUPDOWN(Canvas g)
	{
		Tools.drawBitmap(g,imgStartUp,0,startY1,null);
		if(imgStartDown==null)
		{
 		    Matrix matrix = new Matrix();
 		    matrix.postRotate(180);  
   		    imgStartDown=Bitmap.createBitmap(imgStartUp, 0,0, imgStartUp.getWidth(), imgStartUp.getHeight(), matrix, true); 
 		}
		else
		{
 		 g.drawBitmap(imgStartDown,0,Tools.scaleY(startY2+480),null);

		}
	}
	
	
  	     
	/**
	 * Start-item transition, run from DrawMenu each frame. mstate 0 closes the shutter at 20 per
	 * tick (12 ticks from -240), holds it 3 ticks, sets menuState 3 so MenuLogic swaps in the
	 * plane picker behind it, and resets the player and save data. mstate 1 reopens it and ends
	 * with mstate 2 and isjl cleared.
	 */
	public void drawJL(Canvas g)//加载
	{
 		switch(mstate)
 		{
  			case 0:
  				startY1 +=20;
 				startY2 -=20;
				if(startY1>=0)
 				{
					startY1 = 0;
					startY2 =-240;
 					sss++;
					// sss counts closed ticks so the swap happens while the screen is fully
					// covered.
					if(sss>=3)
 					{
						sss =0;
 						menuState = 3;
						mstate = 1;
 						
 						gameView.game.player.InitMing();
         	            gameView. fileCont = false;
           			 	gameView.file.Saveb(false, 0);
          			 	
      				}
  				}
  			
 			break;
 		case 1:
 			startY1 -=20;
			startY2 +=20;				
			// Exact equality is reached because the closed value 0 minus steps of 20 hits -240
			// after 12 ticks.
			if(startY1 == -240)
				{
				mstate = 2;	
				isjl = false;
	 			}
	 		break;
	 	}
		
	}
  	/**
  	 * Selected plane row in the picker: 40, 145, 252 or 354. The same value is the clouds' y and
  	 * chooses the purchase code and the unlock flag to write.
  	 */
  	int yY;
 	/**
 	 * One tick of menu logic. When runOver is set, run() has finished: the last menu bitmaps are
 	 * freed and GameView.State becomes Game. Otherwise it scrolls the background, moves the
 	 * loading star, and advances the current menuState.
 	 */
 	public void MenuLogic()
 	{
  		if(runOver){
  			Freemap();
  			stateFF0();
			stateFF1();
			stateFF2();
				 stateFF3();
					if(imgMenybj!=null){
						imgMenybj.recycle();
					imgMenybj = null;
					}
  			if(loding1!=null){
   			loding1.recycle();
  			loding1 = null;
   			}
   			GameView.State=GameView.Game;
  			runOver = false;
   		}
		else{
			ss++;
			// Each tile moves 2 per tick and at -710 jumps to 1420, behind the other two; starting
			// at 0, mapx1 wraps after 355 ticks.
			mapx1 -=2;
			mapx2 -=2;
			mapx3 -=2;
	    	if(mapx1 <= -710){mapx1 =1420;}
	     	if(mapx2 <= -710){mapx2 =1420;}
	    	if(mapx3 <= -710){mapx3 =1420;}
  			
			if(flag){
				// The loading star moves 10 per tick and wraps from 800 to -20.
				xingX+=10;
				if(xingX>=800)
					xingX = -20;
			}
			switch(menuState)
	  		{
		  		case 0:  	
		 			
		 			ahy_time++;
		  			// Each ahy frame lasts two ticks, so the six frames loop every 12 ticks.
		  			if(ahy_time==2){
		 				ahy_loop++;
		 				if(ahy_loop>(ahy.length-1))
		 					ahy_loop = 0;
		 				ahy_time = 0;
		 			}
		 			// An item at or past an outer slot gets base alpha 150 again, which also
		 			// covers the wrap, where x can be anywhere from -20 to 630.
		 			if(x >=595 || x <=15){
		 				c = 150;
		 			}
		 			if(x1 >=595 || x1 <=15){
		 				c1 = 150;
		 			}
		 			if(x2 >= 595 || x2 <= 15){
		 				c2 = 150;	
		 			}
		 			if(x3 >= 595 || x3 <= 15){
		 				c3 = 150;	
		 			}  
		 			if(x4 >= 595 || x4 <= 15){
		 				c4 = 150;	
		 			}  
		 			
	  			   	// A right move shifts all five items one slot right, 10 ticks per segment:
	  			   	// 15→85 and 525→595 in steps of 7, 85→305 and 305→525 in steps of 22, and the
	  			   	// wrap 595→630, a jump to -20, then -20→15 in 5 + 5 steps. All items update
	  			   	// inside one test of right, so clearing right when the first lands still lets
	  			   	// the others take their final step that tick.
	  			   	if(right){
 		 				// Toward a side slot: y grows by 4 per tick (223 to 263) and base alpha by
 		 				// cV = 10 (150 to 250); the landing block writes the exact end values.
 		 				if(x< 85 && x>=15){
		 					x +=7;
		 					y +=4;
		 					c += cV;
		 					yy = y ;
		 					if(x == 85){
		 						x=85;
		 						y =263;
		 						c = 250;
		 						right = false;
 		 					}
		 				}else if( x >= 85 && x< 305){
		 					// Into the centre: y grows by 3 to 293, label offset yv by 5.5 to 55
		 					// and highlight yc by 25 to 250, all over the same 10 ticks.
		 					x +=22;
		 					y +=3;
		 					yv+=v;
		 					yy =y+ yv;
		 					yc+=ycV;
		 					if(x == 305){
		 						x =305;
		 						y = 293;
		 						c = 250;
		 						yy =y+ 55;
		 						yc = 250;
		 						right = false;
 		 					}
		 				}
		 				else if(x >= 305 && x< 525){
		 					x +=22;
		 					y -=3;
		 					yv-=v;
		 					yy =y+ yv;
		 					yc-=ycV;
		 					if(x == 525){
		 						x =525;
		 						y = 263;
		 						c = 250;
		 						yy =y;
		 						yc = 0;
		 						right = false;
 		 					}
		 				}
		 				else if(x>= 525 && x< 595){
		 					x +=7;
		 					y -=4;
		 					c -= cV;
		 					yy = y ;
		 					if(x == 595){
		 						x=595;
		 						y =223;
		 						c = 150;
		 						right = false;
		 					}
 		 				}
		 				else if(x >= 595 || x < 15){
		 					x +=7;
		 					yy = y ;
		 					if(state == 0){
		 						if(x== 630 ){
		 							x =-20;
			 						y = 223;
			 						c = 150;
			 						state = 1;
	 			 				}
		 					}	 					
		 					else if(state == 1){
		 						if(x== 15 ){
		 							x =15;
			 						y = 223;
			 						c = 150;
			 						state = 0;
			 						right = false;
	 			 				}
		 					}
		 				}
		 				// Same segment chain for x1; each item has its own copy of it, so any
		 				// change to the steps must be repeated for all five.
		 				if(x1< 85 && x1>=15){
		 					x1 +=7;
		 					y1 +=4;
		 					c1 += cV;
		 					yy1 = y1 ;
		 					if(x1 == 85){
		 						x1=85;
		 						y1 =263;
		 						c1 = 250;
		 						right = false;
		 					}
		 				}
		 				else if(x1 >= 85 && x1< 305){
		 					x1 +=22;
		 					y1 +=3;
		 					yv1+=v;
		 					yy1 =y1+ yv1;
		 					yc1+=ycV;
		 					if(x1 == 305){
		 						x1 =305;
		 						y1 = 293;
		 						c1 = 250;
		 						yy1 =y1+ 55;
		 						yc1 = 250;
		 						right = false;
		 					}
		 				}
		 				else if(x1 >= 305 && x1< 525){
		 					x1 +=22;
		 					y1 -=3;
		 					yv1-=v;
		 					yy1 =y1+ yv1;
		 					yc1-=ycV;
		 					if(x1 == 525){
		 						x1 =525;
		 						y1 = 263;
		 						c1 = 250;
		 						yy1 =y1;
		 						yc1 = 0;
		 						right = false;
		 					}
		 				}
		 				else if(x1>= 525 && x1< 595){
		 					x1 +=7;
		 					y1 -=4;
		 					c1 -= cV;
		 					yy1 = y1 ;
		 					if(x1 == 595){
		 						x1=595;
		 						y1 =223;
		 						c1 = 150;
		 						right = false;
		 					}
		 				}else if(x1 >=595 || x1 < 15){
		 					x1 +=7;
		 					yy1 = y1 ;
		 					if(state == 0){
		 						if(x1== 630 ){
		 							x1 =-20;
			 						y1 = 223;
			 						c1 = 150;
			 						state = 1;
	 			 				}
		 					}	 					
		 					else{
		 						if(x1== 15 ){
		 							x1 =15;
			 						y1 = 223;
			 						c1 = 150;
			 						state = 0;
			 						right = false;
	 			 				}
		 					}
		 				} 
		 				if(x2< 85 && x2>=15){
		 					x2 +=7;
		 					y2 +=4;
		 					c2 += cV;
		 					yy2 = y2 ;
		 					if(x2 == 85){
		 						x2=85;
		 						y2 =263;
		 						c2 = 250;
		 						right = false;
		 					}
		 				}
		 				else if(x2 >= 85 && x2< 305){
		 					x2 +=22;
		 					y2 +=3;
		 					yv2+=v;
		 					yy2 =y2+ yv2;
		 					yc2+=ycV;
		 					if(x2 == 305){
		 						x2 =305;
		 						y2 = 293;
		 						c2 = 250;
		 						yy2 =y2+ 55;
		 						yc2 = 250;
		 						right = false;
		 					}
		 				}
		 				else if(x2 >= 305 && x2< 525){
		 					x2 +=22;
		 					y2 -=3;
		 					yv2-=v;
		 					yy2 =y2+ yv2;
		 					yc2-=ycV;
		 					if(x2 == 525){
		 						x2 =525;
		 						y2 = 263;
		 						c2 = 250;
		 						yy2 =y2;
		 						yc2 = 0;
		 						right = false;
		 					}
		 				}
		 				else if(x2>= 525 && x2< 595){
		 					x2 +=7;
		 					y2 -=4;
		 					c2 -= cV;
		 					yy2 = y2 ;
		 					if(x2 == 595){
		 						x2=595;
		 						y2 =223;
		 						c2 = 150;
		 						right = false;
		 					}
		 				}else if(x2 >=595 || x2 < 15){
		 					x2 +=7;
		 					yy2 = y2 ;
		 					if(state == 0){
		 						if(x2== 630 ){
		 							x2 =-20;
			 						y2 = 223;
			 						c2 = 150;
			 						state = 1;
	 			 				}
		 					}	 					
		 					else{
		 						if(x2== 15 ){
		 							x2 =15;
			 						y2 = 223;
			 						c2 = 150;
			 						state = 0;
			 						right = false;
	 			 				}
		 					}
		 				}
		 				if(x3< 85 && x3>=15){
		 					x3 +=7;
		 					y3 +=4;
		 					c3 += cV;
		 					yy3 = y3 ;
		 					if(x3 == 85){
		 						x3=85;
		 						y3 =263;
		 						c3 = 250;
		 						right = false;
		 					}
		 				}
		 				else if(x3 >= 85 && x3< 305){
		 					x3 +=22;
		 					y3 +=3;
		 					yv3+=v;
		 					yy3 =y3+ yv3;
		 					yc3 +=ycV;
		 					if(x3 == 305){
		 						x3 =305;
		 						y3 = 293;
		 						c3 = 250;
		 						yy3 =y3+ 55;
		 						yc3 = 250;
		 						right = false;
		 					}
		 				}
		 				else if(x3 >= 305 && x3< 525){
		 					x3 +=22;
		 					y3 -=3;
		 					yv3-=v;
		 					yy3 =y3+ yv3;
    		 					yc3 -=ycV;
		 					if(x3 == 525){
		 						x3 =525;
		 						y3 = 263;
		 						c3 = 250;
		 						yy3 =y3;
   		 						yc3  = 0;
		 						right = false;
		 					}
		 				}
		 				else if(x3>= 525 && x3< 595){
		 					x3 +=7;
		 					y3 -=4;
		 					c3 -= cV;
		 					yy3 = y3 ;
		 					if(x3 == 595){
		 						x3=595;
		 						y3 =223;
		 						c3 = 150;
		 						right = false;
		 					}
		 				}else if(x3 >= 595|| x3 < 15){
		 					x3 +=7;
		 					yy3 = y3 ;
		 					if(state == 0){
		 						if(x3== 630 ){
		 							x3 =-20;
			 						y3 = 223;
			 						c3 = 150;
			 						state = 1;
	 			 				}
		 					}	 					
		 					else{
		 						if(x3== 15 ){
		 							x3 =15;
			 						y3 = 223;
			 						c3 = 150;
			 						state = 0;
			 						right = false;
	 			 				}
		 					}
		 				}
		 				if(x4< 85 && x4>=15){ 
		 					x4 +=7;
		 					y4 +=4;
		 					c4 += cV;
		 					yy4 = y4 ;
		 					if(x4 == 85){
		 						x4=85;
		 						y4 =263;
		 						c4 = 250;
		 						right = false;
		 					}
		 				}
		 				else if(x4 >= 85 && x4< 305){
		 					x4 +=22;
		 					y4 +=3;
		 					yv4+=v;
		 					yy4 =y4+ yv4;
		 					yc4+=ycV;
		 					if(x4 == 305){
		 						x4 =305;
		 						y4 = 293;
		 						c4 = 250;
		 						yy4 =y4+ 55;
		 						yc4 = 250;
		 						right = false;
		 					}
		 				}
		 				else if(x4 >= 305 && x4< 525){
		 					x4 +=22;
		 					y4 -=3;
		 					yv4-=v;
		 					yy4 =y4+ yv4;
		 					yc4 -=ycV;
		 					if(x4 == 525){
		 						x4 =525;
		 						y4 = 263;
		 						c4 = 250;
		 						yy4 =y4;
		 						yc4 = 0;
		 						right = false;
		 					}
		 				}
		 				else if(x4>= 525 && x4< 595){
		 					x4 +=7;
		 					y4 -=4;
		 					c4 -= cV;
		 					yy4 = y4 ;
		 					if(x4 == 595){
		 						x4=595;
		 						y4 =223;
		 						c4 = 150;
		 						right = false;
		 					}
		 				}else if(x4 >= 595|| x4 < 15){
		 					x4 +=7;
		 					yy4 = y4 ;
		 					if(state == 0){
		 						if(x4== 630 ){
		 							x4 =-20;
			 						y4 = 223;
			 						c4 = 150;
			 						state = 1;
	 			 				}
		 					}	 					
		 					else{
		 						if(x4== 15 ){
		 							x4 =15;
		 							y4 = 223;
		 							c4 = 150;
			 						state = 0;
			 						right = false;
	 			 				}
		 					}
		 				}
		 			}
		 			// Left moves mirror right with the same segment sizes in reverse; the wrap
		 			// goes 15→-20, jumps to 630, then 630→595.
		 			if(left){//向左
		 				// Bounds are <= 85 and > 15 here, so an item resting at 85 moves left
		 				// while one resting at 15 drops into the wrap branch.
		 				if(x<=	 85 && x > 15){
		 					x -=7;
		 					y -=4;
		 					c -= cV;
		 					yy =y ;
		 					if(x == 15){
		 						x=15;
		 						y =223;
		 						c = 150;
		 						left = false;
  		 					}
		 				}else if( x > 85 && x<= 305){
		 					x -=22;
		 					y -=3;
		 					yv-=v;
		 					yy =y+ yv;
		 					yc-=ycV;
		 					if(x == 85){
		 						x =85;
		 						y = 263;
		 						c = 250;
		 						yy =y;
		 						yc = 0;
		 						left = false;
 		 					}
		 				}
		 				else if(x > 305 && x<= 525){
		 					x -=22;
		 					y +=3;
		 					yv+=v;
		 					yy =y+ yv;
		 					yc+=ycV;
		 					if(x == 305){
		 						x =305;
		 						y = 293;
		 						c = 250;
		 						yy =y+ 55;
		 						yc = 250;
		 						left = false;
 		 					}
		 				}
		 				else if(x> 525 && x<= 595){
		 					x -=7;
		 					y +=4;
		 					c += cV;
		 					yy = y ;
		 					if(x == 525){
		 						x=525;
		 						y =263;
		 						c = 250;
		 						left = false;
		  		 			}
 		 		 		}
		 				else if(x > 595|| x <= 15){
		 					x -=7;
		 					yy = y ;
		 					if(state == 0){
		 						if(x== -20 ){
		 							x =630;
			 						y = 223;
			 						c = 150;
			 						state = 1;
	  			 				}
		 					}	 					
		 					else{
		 						if(x== 595 ){
		 							x =595;
			 						y = 223;
			 						c = 150;
			 						state = 0;
			 						left = false;
	 			 				}
		 					}
  		 				}
		 				if(x1<= 85 && x1> 15){
		 					x1 -=7;
		 					y1 -=4;
		 					c1 -= cV;
		 					yy1 = y1 ;
		 					if(x1 == 15){
		 						x1=15;
		 						y1 =223;
		 						c1 = 150;
		 						left = false;
 		 					}
		 				}
		 				else if(x1  >85 && x1<= 305){
		 					x1 -=22;
		 					y1 -=3;
		 					yv1-=v;
		 					yy1 =y1+ yv1;
		 					yc1-=ycV;
		 					if(x1 == 85){
		 						x1 =85;
		 						y1 = 263;
		 						c1 = 250;
		 						yy1 =y1;
		 						yc1 = 0;
		 						left = false;
 		 					}
		 				}
		 				else if(x1 >305 && x1<= 525){
		 					x1 -=22;
		 					y1 +=3;
		 					yv1 +=v;
		 					yy1 =y1+ yv1;
		 					yc1 +=ycV;
		 					if(x1 == 305){
		 						x1 =305;
		 						y1 = 293;
		 						c1 = 250;
		 						yy1 =y1+ 55;
		 						yc1 = 250;
		 						left = false;
 		 					}
		 				}
		 				else if(x1> 525 && x1<= 595){
		 					x1 -=7;
		 					y1 +=4;
		 					c1 +=cV;
		 					yy1 = y1 ;
		 					if(x1 == 525){
		 						x1=525;
		 						y1 =263;
		 						c1 = 250;
		 						left = false;
		 					}
		 				}
		 				else if(x1 >595 || x1 <= 15){
		 					x1 -=7;
		 					yy1 = y1 ;
		 					if(state == 0){
		 						if(x1== -20 ){
		 							x1 =630;
			 						y1 = 223;
			 						c1 = 150;
			 						state = 1;
	 			 				}
		 					}	 					
		 					else{
				 					if(x1== 595 ){
		 							x1 =595;
			 						y1 = 223;
			 						c1 = 150;
			 						state = 0;
			 						left = false;
	 			 				}
		 					}
		 				}
	        			if(x2<= 85 && x2> 15){
		 					x2 -=7;
		 					y2 -=4;
		 					c2 -= cV;
		 					yy2 = y2 ;
		 					if(x2 == 15){
		 						x2=15;
		 						y2 =223;
		 						c2 = 150;
		 						left = false;
		 					}
		 				}
		 				else if(x2   >85 && x2<= 305){
		 					x2 -=22;
		 					y2 -=3;
		 					yv2-=v;
		 					yy2 =y2+ yv2;
		 					yc2 -=ycV;
		 					if(x2 == 85){
		 						x2 =85;
		 						y2 = 263;
		 						c2 = 250;
		 						yy2 =y2;
		 						yc2 = 0;
		 						left = false;
		 					}
		 				}
		 				else if(x2> 305 && x2<= 525){
		 					x2 -=22;
		 					y2 +=3;
		 					yv2+=v;
		 					yy2 =y2+ yv2;
		 					yc2+=ycV;
		 					if(x2 == 305){
		 						x2 =305;
		 						y2 = 293;
		 						c2 = 250;
		 						yy2 =y2+ 55;
		 						yc2 = 250;
		 						left = false;
		 					}
		 				}
		 				else if(x2> 525 && x2<= 595){
		 					x2 -=7;
		 					y2 +=4;
		 					c2 +=cV;
		 					yy2 = y2 ;
		 					if(x2 == 525){
		 						x2=525;
		 						y2 =263;
		 						c2 = 250;
		 						left = false;
		 					}
		 				}
		 				else if(x2 >595 || x2 <= 15){
		 					x2 -=7;
		 					yy2 = y2 ;
		 					if(state == 0){
		 						if(x2== -20 ){
		 							x2 =630;
			 						y2 = 223;
			 						c2 = 150;
			 						state = 1;
	 			 				}
		 					}	 					
		 					else{
		 						if(x2== 595 ){
		 							x2 =595;
			 						y2 = 223;
			 						c2 = 150;
			 						state = 0;
			 						left = false;
	 			 				}	}
		 				}
	        			if(x3<= 85 && x3> 15){
		 					x3 -=7;
		 					y3 -=4;
		 					c3 -= cV;
		 					yy3 = y3 ;
		 					if(x3 == 15){
		 						x3=15;
		 						y3 =223;
		 						c3 = 150;
		 						left = false;
		 					}
		 				}
		 				else if(x3   >85 && x3<= 305){
		 					x3 -=22;
		 					y3 -=3;
		 					yv3-=v;
		 					yy3 =y3+ yv3;
		 					yc3 -=ycV;
		 					if(x3 == 85){
		 						x3 =85;
		 						y3 = 263;
		 						c3 = 250;
		 						yy3 =y3;
		 						yc3 = 0;
		 						left = false;
		 					}
		 				}
		 				else if(x3> 305 && x3<= 525){
		 					x3 -=22;
		 					y3 +=3;
		 					yv3+=v;
		 					yy3 =y3+ yv3;
		 					yc3+=ycV;
		 					if(x3 == 305){
		 						x3 =305;
		 						y3 = 293;
		 						c3 = 250;
		 						yy3 =y3+ 55;
		 						yc3 = 250;
		 						left = false;
		 					}
		 				}
		 				else if(x3> 525 && x3<= 595){
		 					x3 -=7;
		 					y3 +=4;
		 					c3 +=cV;
		 					yy3 = y3 ;
		 					if(x3 == 525){
		 						x3=525;
		 						y3 =263;
		 						c3 = 250;
		 						left = false;
		 					}
		 				}
		 				else if(x3 >595 || x3 <= 15){
		 					x3 -=7;
		 					yy3 = y3 ;
		 					if(state == 0){
		 						if(x3== -20 ){
		 							x3 =630;
			 						y3 = 223;
			 						c3 = 150;
			 						state = 1;
	 			 				}
		 					}	 					
		 					else{
		 						if(x3== 595 ){
		 							x3 =595;
			 						y3 = 223;
			 						c3 = 150;
			 						state = 0;
			 						left = false;
	 			 				}
		 					}
		 				}
	        			if(x4<= 85 && x4> 15){
		 					x4 -=7;
		 					y4 -=4;
		 					c4 -= cV;
		 					yy4 = y4 ;
		 					if(x4 == 15){
		 						x4=15;
		 						y4 =223;
		 						c4 = 150;
		 						left = false;
		 					}
		 				}
		 				else if(x4   >85 && x4<= 305){
		 					x4 -=22;
		 					y4 -=3;
		 					yv4-=v;
		 					yy4 =y4+ yv4;
		 					yc4 -=ycV;
		 					if(x4 == 85){
		 						x4 =85;
		 						y4 = 263;
		 						c4 = 250;
		 						yy4 =y4;
		 						yc4 = 0;
		 						left = false;
		 					}
		 				}
		 				else if(x4> 305 && x4<= 525){
		 					x4 -=22;
		 					y4 +=3;
		 					yv4+=v;
		 					yy4 =y4+ yv4;
		 					yc4+=ycV;
		 					if(x4 == 305){
		 						x4 =305;
		 						y4 = 293;
		 						c4 = 250;
		 						yy4 =y4+ 55;
		 						yc4 = 250;
		 						left = false;
		 					}
		 				}
		 				else if(x4> 525 && x4<= 595){
		 					x4 -=7;
		 					y4 +=4;
		 					c4 +=cV;
		 					yy4 = y4 ;
		 					if(x4 == 525){
		 						x4=525;
		 						y4 =263;
		 						c4 = 250;
		 						left = false;
		 					}
		 				}
		 				else if(x4 >595 || x4 <= 15){
		 					x4 -=7;
		 					yy4 = y4 ;
		 					if(state == 0){
		 						if(x4== -20 ){
		 							x4 =630;
			 						y4 = 223;
			 						c4 = 150;
			 						state = 1;
	 			 				}
		 					}	 					
		 					else{
		 						if(x4== 595 ){
		 							x4 =595;
			 						y4 = 223;
			 						c4 = 150;
			 						state = 0;
			 						left = false;	}
		 					}
		 				}
		 			}
					// Panel cycle by smState: 0 slides the edge lines in (smX1 +100 from -810, 9
					// ticks) and clears ok so the opening press cannot close it; 1 grows the band
					// 35 per side to 126 (4 ticks) and waits for ok; 2 shrinks it back, then
					// slides the lines out by 160 until -900 and clears shuom.
					if(shuom){
						switch(smState){
			 				case 0:
			 					ok = false;
			 					smX1 +=100;
			 					if(smX1>= 0){
			 		 				smX1=0;
			 		 				smState = 1;
			 		 			}
				 				break;
				 			case 1:
				 				smX -= 35;
				 				if(smX <= -126){
				 					smX = -126;
				 					// Once fully open the star moves 60 per tick along the edges.
				 					xingX+=60;
					      				if(xingX>=800)
					      					xingX = -20;
				 				}
				 				smY += 35;
				 				if(smY >= 126){
				 					smY = 126;
				 					// ok comes from Back, or for guanyu also from Enter.
				 					if(ok){
				 						smState = 2;
				 					}
				 				}
				 				break; 
				 			case 2:
				 				ok = false;
 				 	 			xingX = -30;
				 				smX += 35;
				 				if(smX >= 0){
				 					smX =0;
				 				}
				 				smY -= 35;
				 				if(smY <= 0){
				 					smY = 0;
                                    smX1 -=160;

				 					if(smX1<= -900){
					 					smX1 = -900;
					 					smState =0;
					 					shuom = false;
					 				}
				 				}
				 				break;
			 					default:
			 						break;
  					}		
				}else if(guanyu){
					switch(smState){
		 				case 0:
		 					ok = false;
		 					smX1 +=100;
		 					if(smX1>= 0){
		 		 				smX1=0;
		 		 				smState = 1;
		 		 			}
	 				 				break;
			 				case 1:
			 					smX -= 35;
			 					if(smX <= -126){
			 						smX = -126;
			 						xingX+=60;
			      					if(xingX>=800)
			      					xingX = -20;
			 					}
			 					smY += 35;
			 					if(smY >= 126){
			 						smY = 126;
			 						if(ok){
			 							smState = 2;
			 						}
			 					}
			 					break; 
			 				case 2:
			 					ok = false;
			 					xingX = -30;
			 					smX += 35;
			 					if(smX >= 0){smX =0;}
			 					smY -= 35;
			 					if(smY <= 0){
			 						smY = 0;
			                          smX1 -=160;
			 					if(smX1<= -900){
				 					smX1 = -900;
				 					smState =0;
				 					guanyu = false;
			 					}
		 					}
		 					break;
		 					default:
		 						break;
		 					}
  				}
	 			// Same cycle with its own sz* fields; the lines slide in at 160 per tick (6 ticks
	 			// from -810), and up and down move the cursor only while fully open.
	 			if(shezhi){
					switch(szState){
		 				case 0:
		 					szA2 = true;
		 					ok = false;
		 					szX1 +=160;
		 					if(szX1>= 0){
		 		 				szX1=0;
		 		 				szState = 1;
		 		 			}
		 				 		break;
			 			case 1:
			 				szX -= 35;
			 				if(szX <= -126){
			 					szX = -126;
			 					xingX+=60;
				      				if(xingX>=800)
				      					xingX = -20;
			 				}
			 				szY += 35;
			 				if(szY >= 126){
			 					szY = 126;
				 				// Down: gbY 0→44 (+44), 44→109 (+65), and 109→174, which is over
				 				// 109 and wraps to 0. A press made during the slide-in stays
				 				// pending in down until the panel is open.
				 				if(down){
				 					if(gbY<44){
				 						gbY+=44;
				 					}else
				 						if(gbY>=44){
				 						gbY+=65;
				 					}
				 					if(gbY==44){
				 						szA5 = false;
				 						szA4 = false;
				 						szA2 = false;
				 						szA3 = true;
				 						gbY=44;
				 						down = false;
				 					}
				 					if(gbY==109){
				 						szA3 = false;
				 						szA2 = false;
				 						szA4 = true;
				 						szA5 = true;
				 						gbY=109;
				 						down = false;
				 					}
				 					if(gbY>109){
				 						szA5 = false;
				 						szA4 = false;
				 						szA3 = false;
				 						szA2 = true;
				 						gbY=0;
				 						down = false;
				 					}
				 				}
				 				// Up mirrors down: 44→0, 109→44 (-65), and 0→-44, which wraps to
				 				// 109.
				 				if(up){
				 					if(gbY<=44){
				 						gbY-=44;
				 					}else
				 						if(gbY>44){
				 						gbY-=65;
				 					}
				 					if(gbY==0){
				 						szA5 = false;
				 						szA4 = false;
				 						szA3 = false;
				 						szA2 = true;
				 						gbY=0;
				 						up = false;
				 					}
				 					if(gbY==44){
				 						szA5 = false;
				 						szA4 = false;
				 						szA2 = false;
				 						szA3 = true;
				 						gbY=44;
				 						up = false;
				 					}
				 					if(gbY<0){
				 						szA3 = false;
				 						szA2 = false;
				 						szA5 = true;
				 						szA4 = true;
				 						gbY=109;
				 						up = false;
				 					}
				 				}
				 				// ok comes from Back or from Enter on the 109 row.
				 				if(ok){
				 					szState = 2;
				 				}
		 				}
		 				break; 
		 			case 2:
		 				ok = false;
		 				xingX = -30;
		 				szX += 35;
		 				if(szX >= 0)
		 					szX =0;
		 				szY -= 35;
		 				if(szY <= 0){
		 					szY = 0;
		                          szX1 -=160;
		 					if(szX1<= -810){
			 					szX1 = -810;
			 					szState =0;
			 					shezhi = false;
			 					gbY=0; 
			 					szA5 = false;
			 					szA4 = false;
			 					szA3 = false;
			 				}
		 				}
		 				break;
		 					default:
		 						break;
		 					}
	 				}
 				// Shutter hand-off back to a game in progress: once closed, startTime counts 3
 				// ticks, then GameView takes over with its two dialogs cleared.
 				if(jixuyouxi){
	 				startY1 +=20;
					startY2 -=20;
					if(startY1>=0)
					{
						startY1 = 0;
						startY2 =-240;
 						startTime ++;
 						if(startTime>=3)
						{
							gameView.jixuyouxi= true;
 							gameView.CreateStart();
 							GameView.State = GameView.Game;
 							gameView.game.State=0;
 							gameView.game.showFuHuoDialog = false;
 							gameView.game.showQiangHuaDialog = false;
 							jixuyouxi = false;
	
						}
					}
				
				}
	 		break;
			case 1:
   				// timer counts ticks since its last reset (run() and each plane pick set 0); Enter
   				// on the picker is ignored until it reaches 3.
   				timer ++;
 				switch(state1)
  			{  				
 				// state1 0: base and return sprite fade in over 3 ticks while gongluX slides from
 				// -300 to 0, also in 3 ticks; then the info frame drops, kY -125 to 35 in 6 ticks
 				// (clamped), and state1 becomes 1.
 				case 0:
 					color1+=85;
   					if(color1>=255){
   						color1=255;
 		 				}
					gongluX+=100;
 					if(gongluX>=0){
  						gongluX = 0;
  						kY+=30;
  						if(kY>=35){
  							kY = 35;
 							state1 = 1;
 						}
 					}
					break; 
 				// state1 1: clouds fade in over 3 ticks and converge (yX 10→40, yX1 90→60), then
 				// snap to 46 and 60. After that only the selected plane's page fades in, spins 10
 				// degrees per tick and bobs; up or down starts a fade to the previous or next row.
 				case 1:
 					color2+=85;
					yX+=10;
					yX1-=10;
 					if(color2>=255)
					{
						color2 = 255;
						yX = 46;
						yX1 = 60;
						if(yY == 40){
							colorf1+=85;
							angle +=10; 
							 // dV starts at 0, so the first tick leaves dY at 0 and sets dV to 1;
							 // dY then bounces between 0 and 15.
							 dY+=dV;
							if(dY>=15){
								dV = -1;
							}
							if(dY<=0){
								dV = 1;
							}
							if(colorf1>=255){
								colorf1=255;
							}
						}
						else if(yY == 145){
 						      colorf2+=85;
							angle1  +=10;
							 dY+=dV;
							if(dY>=15){
								dV = -1;
							}
							if(dY<=0){
								dV = 1;
							}
							if(colorf2>=255){
								colorf2=255;
							}
						}
						else if(yY == 252){
 						      colorf3+=85;
							angle2 +=10;
							 dY+=dV;
							if(dY>=15){
								dV = -1;
							}
							if(dY<=0){
								dV = 1;
							}
							if(colorf3>=255){
								colorf3=255;
							}
						}
						else if(yY == 354){
							colorf4+=85;
							angle3 +=10;
							 dY+=dV;
							if(dY>=15){
								dV = -1;
							}
							if(dY<=0){
								dV = 1;
							}
							if(colorf4>=255){
								colorf4=255;
							}
						}
 				    	
    					// Moves are taken only after the clouds are in; dY resets so the next page
    					// starts level.
    					if(down == true ){
    						dY =0;
    						state1 = 2;
    						down = false;
    					}
    					if(up == true){
    						dY =0;
    						state1 = 3;
    						up = false;
    					}
  					}
					break;
				// Everything fades out in 3 ticks and the angles reset; when color2 reaches 0, yY
				// steps to the next row: 40→145 (+105), 145→252 (+107), 252→354 (+102), and 354
				// wraps to 40. state1 1 then fades the new page in.
				case 2:			
 				    	color2-=85;
						yX-=10;
						yX1+=10;
 						colorf1-=85;
 						colorf2-=85;
 						colorf3-=85;
 						colorf4-=85;
  	  					angle = 0;
	 					angle1 = 0;
	 					angle2 = 0;
	 					angle3 = 0;
						if(colorf1<=0){
							colorf1=0;
	 						}
						if(colorf2<=0){
							colorf2=0;
	 						}
						if(colorf3<=0){
							colorf3=0;
	 						}
						if(colorf4<=0){
							colorf4=0;
	 						}
						if(color2<=0){
							color2=0;
							if(yY<145){
								yY = yY+105;
							}
							else if(yY<252 && yY>=145){
								yY = yY+107;
							}
							else if(yY>=252 && yY<354){
								yY = yY+102;
							}
							else if(yY>=354 ){
								yY = 40;
							}
 		                	 state1=1;
 		                  
							} 
		 		break;
		 		// Mirror of state1 2: 145→40, 252→145, 354→252, and 40 wraps to 354.
		 		case 3:			
						 color2-=85;
					yX-=10;
					yX1+=10;
						 colorf1-=85;
						 colorf2-=85;
						 colorf3-=85;
						 colorf4-=85;
						angle = 0;
						angle1 = 0;
						angle2 = 0;
						angle3 = 0;
					if(colorf1<=0){
						colorf1=0;
	 					}
					if(colorf2<=0){
						colorf2=0;
	 					}
					if(colorf3<=0){
						colorf3=0;
	 					}
					if(colorf4<=0){
						colorf4=0;
	 					}
					if(color2<=0){
						color2=0;
						if(yY>40 && yY<= 145){
							yY = yY-105;
						}
						else if(yY>145 && yY<= 252){
							yY = yY-107;
						}
						else if(yY>252 && yY<= 354){
							yY = yY-102;
						}
						else if(yY<=40 ){
							yY = 354;
						}
						 state1=1;
					                             
 							} 
					break;
					// Same fade, but to the row in touchYY.
					case  4:
						changeXuanFeiJi(touchYY);
						break;
		 		}
	 		break;
			case 2:
  	 			// After Enter sets isDown, the shutter closes (12 ticks) and menuState 5 starts
  	 			// loading behind it.
  	 			timer++;
   				   	if(isDown){
  	 			 	 
	 				 startY1 +=20;
				 	 startY2 -=20;
							if(startY1>=0)
							{
							startY1 = 0;
							startY2 =-240;
							menuState = 5;
						}
	 				 
		 		}
 	 		break;
			// One-tick swap from main menu to plane picker while the drawJL shutter is closed.
			case 3:
 				MenuFree();
     			CreateMenu1();
    			stateF0();
  				menuState = 1;
 				break;
			// One-tick swap to the map picker after a plane is chosen; the scrolling imgMap1 tiles
			// are freed too, since the map screen draws its own background.
			case 4:
				MenuFree1();
				Freemap();
  				CreateMenu2();
				menuState = 2;
 				break;
			case 5:
				// Waits until startTime reaches 3, then sets flag, stops the menu music and starts
				// run() on a new thread; flag stays true while run() works, so later ticks do not
				// start another. startTime is left at 3, so a later visit starts loading on its
				// first tick unless Init resets it.
				if(flag == false)
				{
				    if(startTime>=3)
 			 	    {
 		
						startTime = 3;
 						flag=true;
   						jiazai = 0;
  						isDown = false;
  				    	if(szA)
        					gameView.recleSoundBack(gameView.soundType);    	   
					   	new Thread(this).start();
  					    Log.i("[dpc]", "one");
				    }
				    else
				   {
					    startTime++;
				   }
  			}
 	 		break;
			// Back from the picker: frees its art and reloads the main menu; the carousel fields
			// are untouched, so it reappears as it was left.
			case 7:
			    MenuFree1();
				CreateMenu();
				menuState = 0;
			    break;
			}
	 	}
 	}
	/**
	 * Turns key presses into flags and targets that MenuLogic consumes; it animates nothing
	 * itself. While fuFei is set, every key goes to the purchase dialog and none reaches the
	 * menus.
	 */
	public void OnKeyDown(int keyCode,KeyEvent event)
	{
		if(fuFei){//充值
			switch (keyCode) 
  			{
			case KeyEvent.KEYCODE_DPAD_LEFT:
				   focus = 0;
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
 				 focus = 1;
				 Log.e("dev", "右");
				   Log.e("dev", ""+focus);
				break;
			
 			// Only DPAD_CENTER confirms. With focus 0 it records a charge request through
 			// TDGAVirtualCurrency and calls HomeTVCallBack.doBilling with the code for the current
 			// row (252 or 354). The serial, current milliseconds followed by a random remainder,
 			// pairs the request with onChargeSuccess.
 			case KeyEvent.KEYCODE_DPAD_CENTER:
				if(focus==0){
  					 String code = "";
					 String serinal = System.currentTimeMillis()+""+new Random().nextInt()%1000;			 
					switch (yY) {
					case 252:
						code = "009";
 						 TDGAVirtualCurrency.onChargeRequest(serinal,"幻影90",15,"CNY",1,PlaneActivity.AppID);
 						break;
					case 354:
						code = "010";
						TDGAVirtualCurrency.onChargeRequest(serinal,"战鹰T77",20,"CNY",1,PlaneActivity.AppID);
						break;
					default:
						break;
					}
						// The dialog stays open until the callback reports success; failure and
						// cancel leave fuFei set, so the player can confirm again or leave with
						// the right button or Back.
						HomeTVCallBack.doBilling(code,new Paylistener() {
						
						@Override
						public void onSuccess(int code, String desc) {
							TDGAVirtualCurrency.onChargeSuccess(serinal);
							switch(yY){
							case 252:
								TalkingDataGA.onEvent("幻影战斗机", new HashMap<>());
								gameView.file.putBool("unlock2", true);
								checkPlane();
								PlaneActivity.toast("幻影90 已解锁");
								break;
							case 354: 
								TalkingDataGA.onEvent("战鹰战斗机", new HashMap<>());
								gameView.file.putBool("unlock3", true);
 								checkPlane();
								 PlaneActivity.toast("战鹰T77 已解锁");
 							break;}
 							fuFei = false;
						}
						
						@Override
						public void onFailed(int code, String desc) {
 							
						}
						
						@Override
						public void onCancel(int code, String desc) {
 							
						}
					});
						
					break;
 				} else{//取消
					fuFei = false;
					focus =0;
				}
				break;
			case KeyEvent.KEYCODE_BACK:
				fuFei = false;
				focus =0;
  			}
			
		}else{
		switch (keyCode) 
		{
			case KeyEvent.KEYCODE_BACK:
			// Back on the picker goes to menuState 7 and resets mstate so the next start shutter
			// begins at its first phase. The menuState 0 test below then sees 7, so one press
			// cannot also exit the app.
			if(menuState == 1){
				menuState = 7;
				mstate = 0;
			}

				// On the main menu Back exits when no panel is open; otherwise it sets ok, the
				// open panel's close request.
				if(menuState == 0)
				{
					   if(!shuom&&!shezhi&&!guanyu)
					   {
					    	  if(szA)
							  gameView.recleSoundBack(gameView.soundType);
							  
							PlaneActivity.gactivity.finish();
					   }
					   if(shuom)//说明
					    ok = true;
					   else if(guanyu)//关于
						ok = true;
					   if(shezhi)//设置
					   	ok = true;
			   		}
 			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			switch(menuState)
			{
			    case 0:
				   // On the main menu up and down only matter inside shezhi.
				   if(shezhi)
						up = true;
					break;
			    case 1:
					up = true;
					break;
				case 2:
					up = true;
					// Map moves are gated by the is flags: up goes from map 2 to 1 only with is1
					// and is2 set.
					if(is1&&is2){
						if(MapState == 2)
						MapState = 1;
					}
					break;
				case 10:
					up = true;
					break;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			switch(menuState)
			{
			    case 0:
				    if(shezhi)
						down = true;
					break;
			    case 1:
					down = true;
					break;
				case 2:
					down = true;
					// Down goes from map 1 to 2 with is1 and is2; the nested is3 test repeats the
					// same move.
					if(is1&&is2){
						if(MapState == 1)
						MapState = 2;
					
					if(is3){
						if(MapState == 1)
							MapState = 2;
						
					}}
					break;
				case 10:
					down = true;
					break;
			}
			break;
		// Left starts a rightward shift of the carousel (right = true) unless a leftward one is
		// running, and is blocked while shuom or shezhi is open.
		case KeyEvent.KEYCODE_DPAD_LEFT:
			leftRightShift+=10;
			System.out.println("LEFT");
			if(menuState == 0)//菜单界面
			{
				System.out.println("LEFT1");
				if(!left){
					System.out.println("LEFT11");
					right = true;
				}
				if(shuom){
					System.out.println("LEFT12");
					right = false;
				}	
				else if(shezhi){
					System.out.println("LEFT13");
					right = false;
				}
			}
			
			else if(menuState == 2) //菜单地图选择界面
			{
				System.out.println("LEFT2");
				// Left on the map picker: 1→0 needs is1, and 3→2 needs is1, is2 and is3.
				if(is1){
					System.out.println("LEFT21");
 					if(MapState == 1){
 						System.out.println("LEFT211");
 						MapState = 0;
 					}
					if(is2&&is3){
						System.out.println("LEFT212");
 	 					if(MapState == 3)
	 	 					MapState = 2;
		   			}
				}
  			}
			break;
			
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			leftRightShift-=10;
			// Right starts a leftward shift, the mirror of the case above.
			if(menuState == 0)
			{
				if(!right)
					left = true;
	 			if(shuom){
					left= false;
				}	
				if(shezhi)
					left= false;
			}
  			
 			
 			else if(menuState == 2) //菜单地图选择界面
			{
 				// Right on the map picker: 0→1 needs is1, and 2→3 needs is1, is2 and is3.
 				if(is1){
 					if(MapState == 0)
 						MapState = 1;
 				
 					if(is2&&is3){
 	 				 
 						if(MapState == 0)
 	 	 					MapState = 1;
 	 					if(MapState == 2)
	 	 					MapState = 3;
 					}
				}
			}
			break;
		case KeyEvent.KEYCODE_ENTER:
		case KeyEvent.KEYCODE_DPAD_CENTER:
				switch(menuState)
				{
				    case 0: //菜单
				    	// Enter acts on whichever item sits exactly at x = 305; mid-move none
				    	// does, so the press only sets ok, which each panel's opening phase
				    	// clears. The test skips only shuom and shezhi, so with guanyu open this
				    	// path runs and its ok closes that panel.
				    	if(!shuom&&!shezhi)
					    {
					    	ok = true;
					    	if(x == 305){//说明
					    	     shuom = true;
					    	}
					    	if(x2 == 305){//设置
					    	     shezhi = true;
					    	}
					    	// Start item: clears the map flags and selection, and isjl starts the
					    	// drawJL shutter into the plane picker.
					    	if(x4 == 305){//开始
					    		
					    		is1 = false;
					    		is2 = false;
					    		is3 = false;
 					    		is4 = false;
   					    		isjl= true;
 					    	    MapState = 0;
 					    	}
					    	if(x1 == 305){//退出
								if(szA)
		       			  		gameView.recleSoundBack(gameView.soundType);
							
							 PlaneActivity.gactivity.finish();
						 	}
					    	if(x3 == 305){//关于
					    		guanyu = true;
						 	}
					    }
					    else 
						{
					    	 if(shezhi)
							{
								if(szState==1){
									// Row 0 toggles background music and row 44 the other sounds,
									// only while the panel is fully open (szState 1).
									if(gbY == 0){//背景音乐
										szA=!szA;
										if(szA){
											gameView.initSoundBack(gameView.soundType);
										}else{
											gameView.recleSoundBack(gameView.soundType);
	 									}
	  								}
									if(gbY == 44){//背景音效
										szA1 =!szA1;
										if(szA1){
											gameView.initSound(gameView.game.player.PlayerState);
										}else{
											gameView.reclePo();
	 									}
									}	
 								}
	 							 									
								// The 109 row closes the panel through ok.
								if(gbY == 109)//关闭按钮
									ok = true;
							}
					    }		
 					break;
 	 				
	 			  case 1:{
					// A pick sets the player's plane, resets timer and moves to menuState 4;
					// locked plane 1 shows a toast, locked planes 2 and 3 open the purchase
					// dialog.
					if(timer>=3){
 					   if(yY == 40){
					   	if(unlock(0)){
						    gameView.game.player.PlayerState = 0;
						    menuState = 4;
						    timer = 0;
					   	}
				   }	
				   if(yY == 145){
					   if(unlock(1)){
						    gameView.game.player.PlayerState =1;
						    menuState = 4;
						    timer = 0;
					   } else{
						   PlaneActivity.toast("通关后才能解锁镭神U23！");
						   Log.e("plane", "未开启第2架飞机");
					   }
				   }
				   if(yY == 252){
					   if(unlock(2)){
						    gameView.game.player.PlayerState = 2;
						    menuState = 4;
						    timer = 0;
					   } else{
						   fuFei = true;
					   }  
				   }  
				   if(yY == 354){
					   if(unlock(3)){
						   gameView.game.player.PlayerState = 3;
						   menuState = 4;	
						   timer = 0;
					   } else{
						   fuFei = true;
						   Log.e("plane", "未开启第4架飞机");
					   }
				   }}
					break;				}
				case 2:
  					// Enter on the map picker sets isDown, which MenuLogic case 2 turns into the
  					// shutter and loading.
  					if(timer>=3)
 	 				{
	 					isDown = true;
					}
					break;
				}
				
				break;
			}
		}
			 
 	}
	
	/**
	 * Ignores every key; all input is handled on key down.
	 */
	public void OnKeyUp(int keyCode,KeyEvent event)
	{
		switch (keyCode)
		{
		default:
			return;
		}
	}	
  	/**
  	 * Like state1 2 and 3 but jumps to a given row: fades out over 3 ticks, then sets yY to yy and
  	 * returns to state1 1. yy is not checked, so only 40, 145, 252 or 354 show a page.
  	 */
  	public void changeXuanFeiJi(int yy) {
 		color2-=85;
		yX-=10;
		yX1+=10;
  		colorf1-=85;
 		colorf2-=85;
		colorf3-=85;
		colorf4-=85;
   		
   		angle = 0;
		angle1 = 0;
		angle2 = 0;
		angle3 = 0;
 		if(colorf1<=0){
			colorf1=0;
 		}
		if(colorf2<=0){
			colorf2=0;
 		}
		if(colorf3<=0){
			colorf3=0;
 		}
		if(colorf4<=0){
			colorf4=0;
 		}
		
		if(color2<=0){
			color2=0;
			yY = yy;
 		    state1=1;
		}
		
	}
  	/**
  	 * Loader body, run on a separate thread from menuState 5. The while(flag) loop runs once,
  	 * because its last step clears flag. It prepares gameView.game for MapState, including the one
  	 * of four initData calls that matches it, builds the player, switches sound according to szA
  	 * and szA1, then sets runOver so MenuLogic frees the menu and changes GameView.State.
  	 */
  	@Override
	public void run() 
	{
 		runOver = false;
   	   	while(flag)
    	{
          
  			gameView.game.init();
			gameView.game.iniEnenyImg(MapState);//初始化敌机图片
			gameView.game.e.removeAllElements();//释放
		   	switch (MapState){//选择地图
	    	case 0:gameView.game.desertBoss.initData();break;
	    	case 1:gameView.game.thicketBoss.initData();break;
	    	case 2:gameView.game.oceanBoss.initData();break;
	    	case 3:gameView.game.forboss.initData();break;
	    	}
  	    	gameView.game.bj.init(MapState);
   			gameView.game.player.Init();
  			gameView.game.player.CreatePlayer();
 			gameView.game.player.CreateBullet();
			gameView.game.player.bu.removeAllElements();//释放
	    	gameView.CreateStart();

   			// In-game background music uses soundType 1 and starts only if the music switch is on.
   			if(szA)
   			{
				gameView.soundType=1;
				gameView.initSoundBack(gameView.soundType);	
 			}
 			// The other sounds are released and reloaded for the chosen plane's PlayerState.
 			if(szA1){
 				gameView.reclePo();
 				gameView.initSound(gameView.game.player.PlayerState);
 			}
 			jixu = true;

   			timer = 0;
  			// runOver is set before flag is cleared, so the loading overlay is still drawn until
  			// the finish is published.
  			runOver =true;
  			flag=false; 
  		
 			System.gc();
  		}
	}
	
	public void jishu() {
 	}
}
