package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.Selsarix.BjLbs.sprite.MyAnimation;
import com.Selsarix.BjLbs.sprite.SAXService;

import java.util.Vector;

/************************************************************************
 * 玩家飞机类
 ***********************************************************************/

public class Player extends Position {

	int mm;

	public DongHuaAll DeadAni;
	public Game game;
	public Context context;
	public Bitmap[] imgPlayer;		// 玩家飞机图
	public Bitmap[] imgPlayerYinYing;// 玩家飞机阴影图
	public Bitmap[] imgFire;		// 尾焰
	public Bitmap[] imgBullet; // 子弹
	public Bitmap imgBullet2;//航道炮弹
	public Bitmap u23Paodan;
	public Bullet[] bullet; // 子弹数组
	public Bullet[][] bullet4;
	public Vector<Bullet> bu;  //多颗子弹
	public Missile[] missile; // 飞弹
	public Missile[][] missile_player4; // 飞弹
	public int missile_geshu = 8; // 导弹个数
	public Bitmap player_bullet_img;
	public Bitmap player_bullet_img2;
	
	public Bitmap textIm;
	Bitmap[] img_bullet2;
	public MyAnimation jiguang;
	Paint p;
	public Matrix matrix;
	public boolean right = false;
	public boolean down;
	public boolean left;
	public boolean up;

	public int FireIndex;
	long Timer = 0;
	long time;
	public int time1;
	public long startTime;

	int hp;
	int iUnrivalledTime;
	int bullet_time;

	public int bullet_loop;
	public int feidan_loop;
	public final int feidan_Time = 20;
	int PlayerState;
	int loop;

	int num;
	public int change_xL; //子弹改变数值
	public int change_xR; //子弹改变数值
	public boolean isBaoxian = true;
	public boolean isDraw = true;
	public boolean xiaoshi; //是否被击中
	public boolean isjizhong;
	boolean bwudi; //无敌
	public boolean Baoxianwudi; // 爆炸无敌

	public final int faSheLoop = 2;

	int w; //玩家宽度
	int h;

	public int ooob_loop;

	public boolean moveOver;

	public int missile_xianshi;
	public BaoXian baoxian;
	public BaoXian[] baoxians;
	public Bitmap[] baoXian1_img;//大招图片1
	public Bitmap[] baoXian1_img_2;//大招图片2
	public Bitmap[] baoXian2_img;
	public Bitmap[] baoXian2_img_2;//大招图片2
	public Bitmap[] baoXian3_img;
	public Bitmap baoXian4_img;
	public Bitmap[] baoXian4_img_sax;
	public Bitmap baoXian4_img_zidan;

	int bx = 3;
	int max_bx = 3;
	int fen = 0;
	int BulletType = 0;
	public Bitmap imageBullet;
	public SAXService saxService;
	public boolean hass;

	int ming;

	public int feidan_2;

	public Bitmap[][] fang;
	public float light_x;
	public float light_y;
	public MyAnimation lightDa;
	public boolean isLight;
	public Bitmap[] lightDa_img;
	public Bitmap[] jizhonga;
	public MyAnimation jizhong;
	public int faSheTime;

	public int enemy_all_num;

	public OceanBossBarbette ob;

	int bullet2_w;
	public long startTimet;
	public int temp_x;

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param game
	 */
	public Player(Context context, Game game) {
		this.context = context;
		this.game = game;
		p = new Paint();
		bu = new Vector<Bullet>();
		matrix = new Matrix();

		// Sized by missile_geshu, which must stay at least 8 because changeXianShi writes
		// missile[0] to missile[7] directly.
		missile = new Missile[missile_geshu];
	}

	/**
	 * 初始化生命数
	 */
	public void InitMing() {
		// Resets the values that carry across lives and levels: 5 lives, score, bx back to 3 and
		// the first bullet type. Init leaves these alone, so a respawn keeps them.
		ming = 5;
		fen = 0;
		bx = 3;
		BulletType = 0;
		
	}

	/**
	 * 初始化玩家数据
	 */
	public void Init() {
		enemy_all_num = 0;
		/**
		 * 初始化玩家飞机数据
		 */
		moveOver = false;
		isDraw = true;
		isBaoxian = true;
		xiaoshi = false;
		bwudi = false;
		Baoxianwudi = false;

		right = false;
		left = false;
		down = false;
		up = false;

		// One hit point, so a single hit is enough to take the plane down.
		hp = 1;
		
		/**
		 * 初始化玩家飞机位置
		 */
		x = 366;
		y = 410;
		speed = 10;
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
		// Must come after the loop above, since it writes offx on missile entries that are only
		// created there.
		changeXianShi();
	}

	/*
	 * 改变导弹显示的位置
	 */
	public void changeXianShi() {
		// Only modes 2 and 4 set offsets; any other value, such as the 0 set for PlayerState 1,
		// leaves offx as Missile builds it.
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
			// FireIndex wraps over imgFire, so with two frames the flame alternates each frame.
			FireIndex++;
			if (FireIndex > imgFire.length - 1) {
				FireIndex = 0;
			}
			// Offsets are scaled by 1.5/1.6. Moving right gives (28+2)*1.5/1.6 = 28.125; otherwise
			// 28*1.5/1.6 = 26.25.
			Tools.drawBitmap(g, imgFire[FireIndex], x
					+ ((28 + change_xR) )*1.5f/1.6f, y + 60, null);
			break;
		case 2:
			FireIndex++;
			if (FireIndex > imgFire.length - 1) {
				FireIndex = 0;
			}

			// 24.375 equals 26*1.5/1.6, the same scaling the other cases apply at draw time.
			Tools.drawBitmap(g, imgFire[FireIndex], x
					+ 24.375f, y + 54, null);

			break;
		// Two flames placed around 33. With no input they sit at 19 and 47 before scaling (17.8125
		// and 44.0625 after). A turn pulls them to 28 and 38 or 27 and 39.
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

		// Same pattern around 42. With no input the flames are at 19 and 65, which scale to
		// 17.8125 and 60.9375.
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
		saxService = new SAXService(context);
		DeadAni = new DongHuaAll(saxService,10);
		// 飞机时，绘制飞机
		imgPlayer = new Bitmap[Data.PlayerIndex.length];
		imgPlayerYinYing = new Bitmap[Data.PlayerIndexyinying1.length];
		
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
			baoxian = new BaoXian(context, baoXian1_img,baoXian1_img_2, 1);
			
			imgFire = new Bitmap[2];
			// 尾迹
			imgFire[0] = DpcBitMap.readBitMap(context, R.drawable.readl1);
			imgFire[1] = DpcBitMap.readBitMap(context, R.drawable.readl2);
			w = imgPlayer[0].getWidth(); // 玩家宽度
			h = imgPlayer[0].getHeight(); // 玩家高度
			break;

		case 1:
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
			
			// Six copies spaced 60 apart in their offset argument, from 0 to 300.
			baoxians = new BaoXian[6];
			for (int i = 0; i < baoxians.length; i++) {
				baoxians[i] = new BaoXian(context, baoXian4_img_sax,baoXian4_img, i*60,baoXian4_img_zidan);
			}
			
			imgFire = new Bitmap[2];
			// 尾迹
			imgFire[0] = DpcBitMap.readBitMap(context, R.drawable.fire_green1);
			imgFire[1] = DpcBitMap.readBitMap(context, R.drawable.fire_green2);
			// w and h always come from the image of the plane actually loaded, so they follow
			// PlayerState.
			w = imgPlayer[1].getWidth(); // 玩家宽度
			h = imgPlayer[1].getHeight(); // 玩家高度

			break;

		case 2:// 激光发射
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
			// Three rows of ten missiles for PlayerState 3, all built up front.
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
		// Sized for every bullet type, but only PlayerState 0 fills slots 0 to 2.
		imgBullet = new Bitmap[Data.BulletType.length];
		switch (PlayerState) {
		case 0:
			imgBullet[0] = DpcBitMap.readBitMap(context, Data.BulletType[0]);
			imgBullet[1] = DpcBitMap.readBitMap(context, Data.BulletType[1]);
			imgBullet[2] = DpcBitMap.readBitMap(context, Data.BulletType[2]);

			break;
		case 1:
			
			imgBullet2=DpcBitMap.readBitMap(context,R.drawable.u23paodan);

			break;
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

			SAXService saxservice = new SAXService(context);
			jiguang = saxservice.AniService(img_bullet2, R.raw.jiguang);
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
			// New bullets spawn only while the plane is drawn, not hit and no warning is showing.
			// Bullets already in flight still move in the next call.
			CreatePlayerBullet();
		}
		playerBulletLogic(gm);
		if (moveOver) {
			// Fly-off after a cleared level: the plane climbs at speed until y reaches -200.
			// moveOver is then cleared, so the results step runs once.
			this.y -= speed;
			if (this.y <= -200) {
				moveOver = false;
				// Bullet type and bx are saved into success_num before State 3 and the score
				// calculation use them.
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
		
		// Checked on every call while lives are gone and State is 0. The sound plays only when
		// szA1 is set and GameView.po exists.
		if (ming < 1 && game.State == 0) {
			if (MenuView.szA1) {
				if (GameView.po != null)
					GameView.po.Sound(7);

			}
			game.showFuHuoDialog();
		}
		keyEvent();

	}

}
