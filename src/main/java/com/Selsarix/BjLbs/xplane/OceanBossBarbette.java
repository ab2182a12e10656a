/*
 * Models one turret on the ocean boss. aim() turns it toward a target box, logic() advances its
 * hit flash and switches it to the destroyed frame with a single explosion once hp reaches zero,
 * and draw() renders barbette_image[type][form] rotated by angle and placed at the scaled
 * position. colwith() tests box overlap for hits, and the caller is expected to lower hp and set
 * isHit.
 */
package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.Selsarix.BjLbs.sprite.SAXService;

public class OceanBossBarbette {
	public Bitmap [][] barbette_image;
	public int x,y;//炮台坐标
	public int w,h,hp;//宽，高，血量
	public int type;
	public int angle;
	public int store;
	public int prop;//道具
	public int loop;
	public int form;//形态   0正常;1受击;2死亡
	int form_state;
	public DongHuaAll bomb;
	public int bomb_state;
	public boolean isHit ;//被子弹击中
	public int hitLoop;//受击计数
	public Matrix matrix ;
	public SAXService saxService ;
	public Paint paint ;
	public int time;
	
	public OceanBossBarbette(Context context,Bitmap [][] src,int type,int x,int y,int w,int h,int hp,int store,int type_normalBomb,int prop,int loop) {
		barbette_image = src;
		saxService= new SAXService(context);
		bomb =new DongHuaAll(saxService,type_normalBomb);
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.type = type;
		this.hp= hp;
		this.store = store;
		this.prop =prop;
		this.loop = loop;
		matrix = new Matrix();
		paint = new Paint();
	}
	public void initData(){
	}
	public void draw(Canvas canvas) {
		paint.setAntiAlias(true);
		// The pivot (w/2, h/2-loop) is used unscaled, while the translation afterwards goes
		// through Tools.scaleX/scaleY.
		matrix.setRotate(angle,w/2, h/2-loop);
		matrix.postTranslate(Tools.scaleX(x),Tools.scaleY(y));
		canvas.drawBitmap(barbette_image[type][form], matrix,null);
		bomb.draw(canvas);
	}
	public void logic() {
		switch(form_state){
		case 0:
			if(isHit){
				// While hit, the frame alternates every tick: hitLoop 1 shows form 0, hitLoop 2
				// shows form 1, and so on. At hitLoop 7 the flash ends with form back to 0.
				hitLoop++;
				if(hitLoop%2==0)
					form = 1;
				else
					form = 0;
				if(hitLoop>6){
					form = 0;
					hitLoop = 0;
					isHit = false;
				}
			}
			break;
		}
		
		//血量耗尽时显示爆炸
		if(!(hp>0)){
			hp = 0;
			form = 2;
			isHit = false;
			// bomb_state moves from 0 to -1 after the first Show, so the explosion starts only
			// once even though this block runs on every later tick.
			switch(bomb_state ){
			case 0:
				bomb.Show(x, y);
				bomb_state = -1;
				break;
			}
		}
		// The bomb animation keeps ticking every frame, which lets the explosion play out after
		// death.
		bomb.logic(0);
	}
	public void aim(float x1,float y1,float w1,float h1){
		x1+= w1/2;
		y1+=h1/2;
		float dx = Tools.scaleX(x1-x-w/2);
		float dy = Tools.scaleY(y1-y-h/2);
		// Subtracting 90 from the atan2 angle makes 0 mean "facing down the screen". A target
		// straight below gives 90-90=0, and one straight right gives 0-90=-90. Java's % keeps the
		// sign, so the result stays within (-360, 360).
		angle = ((int)(-90 +Math.atan2(dy, dx) * 180 / Math.PI))  % 360;

	}
	public boolean colwith(int x_,int y_,int x_w,int y_h){
		// Edges that only touch count as a hit because the test uses >=. The passed x_w and y_h
		// and this turret's w and h are added to scaled coordinates without scaling.
		if((Tools.scaleX(x_)+x_w>=Tools.scaleX(x)&&Tools.scaleX(x)+w>=Tools.scaleX(x_))&&(Tools.scaleY(y_)+y_h>=Tools.scaleY(y)&&Tools.scaleY(y)+h>=Tools.scaleY(y_))){
			return true;
		}
		return false;
	}
}
