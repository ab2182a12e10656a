/*
 * Holds one homing missile's sprite and its effects. Each frame, logic() rebuilds mMatrixRotate
 * from starDegree and the current position, and draw() then paints the bitmap through that matrix,
 * so logic must run before draw. The first constructor loads its own bitmap and builds a one-shot
 * animation plus a pool of eleven trail animations, which weiBaInit reuses in turn. The second
 * constructor takes two bitmaps supplied by the caller and fits the draw(Canvas,int) and logic4
 * pair.
 */
package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.Selsarix.BjLbs.sprite.SAXService;

public class Missile{
	public Context c;
	public boolean isLive;
	public double missile_rotation;
	public int offx;
	public float starDegree;//旋转角
	public int x_missile;
	public int y_missile;
	public Enemy enemy;
	public OceanBossBarbette oceanBarbette;
	public Bitmap zhuiZongDao ;
	public Bitmap zhuiZongDao2 ;
	public int stepAngle = 30;
	public Paint p;
	public int lockNum;
	public boolean isLock;//是否锁定目标
	public Matrix mMatrixRotate;
	public double M_speed = 20;
	public int weiba_loop;	


	public int feidan_loop;
	public DongHuaAll bob_donghua ;
	public DongHuaAll [] weiba;
	public SAXService saxService ;
	
	public Missile(Context context) {
		this.c=context;
		p = new Paint();
		p.setColor(Color.RED);
		mMatrixRotate=new Matrix();
		zhuiZongDao= BitmapFactory.decodeResource(this.c.getResources(), R.drawable.feidan);
		
		saxService = new SAXService(c);
		bob_donghua = new DongHuaAll(saxService,1 );
		// The trail pool has a fixed size of eleven slots, and weiBaInit reuses them in turn
		// rather than allocating new ones.
		weiba = new DongHuaAll [11];
		for(int i=0;i<weiba.length;i++){
			weiba[i] =new  DongHuaAll(saxService,15 );
		}
	}
	/**
	 * This constructor leaves weiba and bob_donghua unset, so only draw(Canvas,int) and logic4
	 * should be used with an instance built this way.
	 */
	public Missile(Context context,Bitmap player4_zidan,Bitmap player4_zidan2) {
		this.c=context;
		p = new Paint();
		p.setColor(Color.RED);
		mMatrixRotate=new Matrix();
		zhuiZongDao= player4_zidan;
		zhuiZongDao2 = player4_zidan2;
	}
	/**
	 * Trails are painted first so the missile body covers them, and bob_donghua is painted last,
	 * on top of both.
	 */
	public void draw(Canvas canvas) {
		for(int i=0;i<weiba.length;i++){
			weiba[i].draw(canvas);
		}
		if(isLive){
			canvas.drawBitmap(zhuiZongDao, mMatrixRotate,null);
		}
		bob_donghua.draw(canvas);
	}
	/**
	 * A bufType of 0 picks zhuiZongDao, and any other value picks zhuiZongDao2.
	 */
	public void draw(Canvas canvas,int bufType) {
		if(isLive){
			if(bufType==0)
				canvas.drawBitmap(zhuiZongDao, mMatrixRotate,null);
			else
				canvas.drawBitmap(zhuiZongDao2, mMatrixRotate,null);
		}
	}
	
	public void logic() {
		
		for(int i=0;i<weiba.length;i++){
			weiba[i].logic(0);
		}
		if(isLive){
			// The rotation is set about the sprite's own scaled pivot (5,13) before the
			// translation is appended, so the missile spins in place and is then moved; reversing
			// the order would swing it around the canvas origin.
			mMatrixRotate.setRotate(starDegree,Tools.scaleX(5), Tools.scaleY(13));
			mMatrixRotate.postTranslate(Tools.scaleX(x_missile+offx),Tools.scaleY(y_missile));
		}
			bob_donghua.logic(0);
	}
	/**
	 * Seed 0 shifts the sprite 12 design units left and seed 1 shifts it 19; any other seed leaves
	 * the matrix as it was.
	 */
	public void logic4(int seed) {
		if(isLive){
			switch(seed){
			case 0:
				mMatrixRotate.setRotate(starDegree,Tools.scaleX(5), Tools.scaleY(13));
				mMatrixRotate.postTranslate(Tools.scaleX(x_missile-12),Tools.scaleY(y_missile));
				break;
			case 1:
				mMatrixRotate.setRotate(starDegree,Tools.scaleX(5), Tools.scaleY(13));
				mMatrixRotate.postTranslate(Tools.scaleX(x_missile-19),Tools.scaleY(y_missile));
				break;
			}
		}
	}
	
	/**
	 * Each call starts the next trail slot at (offx+x+5, y+17). After slot 10 the index wraps to
	 * 0, so the twelfth call restarts the oldest trail.
	 */
	public void weiBaInit(float x,float y){
		weiba[weiba_loop].Show(offx+x+5,17+y);
		weiba_loop++;
		if(weiba_loop>weiba.length-1){
			weiba_loop=0;
		}
	}
}
