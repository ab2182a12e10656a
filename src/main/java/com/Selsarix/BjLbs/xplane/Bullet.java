/*
 * Models one projectile: either a player shot (type 0, moved by BulletMove and drawn by
 * DrawBullet) or an enemy shot (other type codes, moved by EnemyBulletMove and drawn by
 * DrawEnemyBullet), together with the hit tests for both sides. DrawEnemyBullet writes the drawn
 * position X, Y, and HitPlayer reads that position through the four-argument Collide, so an enemy
 * bullet must be drawn before it is tested against the player. isHitNpc walks the game's enemy
 * list in order, takes hp from the first enemy whose boxes overlap, and adds score to the player
 * when that hp drops below zero. Baoxian, peng2 and peng4 test a given box against areas held by
 * the player's baoxian objects.
 */
package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.Selsarix.BjLbs.sprite.SAXService;

/**
 * Position supplies x and y, the bullet's logical position in design units. Every draw and
 * collision test passes coordinates through Tools.scaleX and Tools.scaleY.
 */
public class Bullet extends Position {
	float vx, vy;
	/**
	 * x1, y1 hold the player's centre when a homing bullet aims. x2, y2 hold the fixed per-move
	 * step of a type 35 bullet.
	 */
	float x1, y1, x2, y2;
	//图片
	public Bitmap image;
	/**
	 * Animation frames for enemy bullets. EnemyBulletMove cycles frame through them and
	 * DrawEnemyBullet draws img[frame], so this array must be non-null for those bullets.
	 */
	public Bitmap[] img;
	/**
	 * Frames for DrawPlayerBullet4, chosen by index; both are set from outside this class.
	 */
	public Bitmap[] bullet4image;
	public SAXService saxService;
	
	public Context context;
	//类型
	public int type;
	/**
	 * Firing pattern of a player bullet (0 to 3). BulletMove and DrawBullet act only when dir is
	 * one of the values that pattern handles.
	 */
	int BulletState;
	/**
	 * Meaning depends on the bullet. For player bullets it is a direction code. For enemy types
	 * 23, 32, 33, 41, 42 and 44 it is a horizontal step in design units. For types 31, 35 and 40
	 * it is an aim state: 0 means aim on the next move, 1 means keep flying.
	 */
	int dir;
	/**
	 * Size used by every collision test; DrawBullet does not read it.
	 */
	public int w;
	public int h;
	public int weili;
	public int index;
	/**
	 * Current index into img; EnemyBulletMove wraps it so it stays below img.length.
	 */
	public int frame;
	public boolean b_life;
	/**
	 * X, Y are the last position DrawEnemyBullet drew at, which the four-argument Collide tests
	 * against. offX, offY are an offset from x, y. yy is the extra downward drift of type 22.
	 */
	float X, Y, offX, offY, yy;
	public Paint p;
	/**
	 * Reused for every mirrored draw in DrawBullet. setScale replaces the whole matrix each time,
	 * so no transform carries over between draws.
	 */
	public Matrix mMatrixY = new Matrix();
	public boolean isLive = true;
	public int ww = 17;
	public int hh = 81;
	public int stepAngle = 10;
	
	/**
	 * Insets that HitPlayer writes before testing, shrinking some of the player's boxes. They are
	 * set again on every call, so values assigned elsewhere have no effect there.
	 */
	public int suoJinX ;
	public int suoJinY ;
	public int speed = 20;
	public double rotation;
	int jiaodu;
	public float starDegree;
	/**
	 * Radius of a type 21 bullet from its launch point. It starts at 20 and grows by 4 each move,
	 * so after 5 moves it is 40.
	 */
	int r = 20;
	/**
	 * Orbit radius for types 22 and 35. It is not assigned in this class; left at 0, the orbit
	 * offset is always zero.
	 */
	float rr;
	public int state21;
	/**
	 * angel is the fixed heading of a type 21 bullet in degrees, set from outside. angel1 is the
	 * rotating orbit angle of types 22 and 35.
	 */
	double angel, angel1;
	/**
	 * Only DrawBullet checks this flag. Clearing it hides a player bullet without stopping its
	 * movement or hit tests.
	 */
	public boolean isDrawBulelt = true;
	public int col_x_new = 20;
	public int col_y_new = 20;
	/**
	 * timer counts moves for types 22 and 35 and is never reset, so once it passes its threshold
	 * the orbit turns on every move. tt counts to 5 for the periodic sidestep of types 23 and 44.
	 */
	int timer, tt;

	/**
	 * Player-bullet constructor: BulletState and dir pick the pattern read by BulletMove and
	 * DrawBullet. The context is passed only to the new SAXService.
	 */
	public Bullet(Bitmap image, float x, float y, int dir, int BulletState, int type, int w, int h, int weili,Context context) {
		this.image = image;
		this.x = x;
		this.y = y;
		this.dir = dir;
		this.w = w;
		this.h = h;
		this.weili = weili;
		this.BulletState = BulletState;
		this.type = type;
		saxService = new SAXService(context);
	}
	
	/**
	 * Argument order differs from the first constructor: type comes before dir here, whereas the
	 * first takes dir before type. BulletState stays 0.
	 */
	public Bullet(Bitmap img,float x,float y,int type,int dir,int w,int h,Context context){
		this.image = img;
		this.x = x;
		this.y = y;
		this.dir = dir;
		this.type = type;
		this.w = w;
		this.h = h;
		this.context = context;
		saxService = new SAXService(context);
	}
	
	/**
	 * Enemy-bullet constructor taking animation frames. It creates no SAXService, and img must
	 * hold at least one frame because EnemyBulletMove and DrawEnemyBullet index it.
	 */
	public Bullet(Bitmap[] img,float x,float y,int type, int dir,int w,int h){
		this.img = img;
		this.x = x;
		this.y = y;
		this.dir = dir;
		this.type = type;
		this.w = w;
		this.h = h;
	}
	
	// 实现碰撞检测 
	public boolean colwith(float x1, float y1, int w1, int h1, float x2, float y2, int w2, int h2) {
		
		// Edges that merely touch still count as a hit, because each test uses strict <. With x1 =
		// 0, w1 = 10 and x2 = 10, the test 0 + 10 < 10 is false, so the boxes are reported as
		// overlapping. Coordinates are compared raw, without Tools scaling.
		if (x1 + w1 < x2) {
			
			return false;
			
		} else if (x2 + w2 < x1) {
			
			return false;
			
		} else if (y1 + h1 < y2) {
			
			return false;
			
		} else if (y2 + h2 < y1) {
			
			return false;
			
		} else {
			
			return true;
			
		}
	}
	
	// 子弹的移动
	public void BulletMove(float a) {
		// Only player bullets (type 0) move here. Each call moves the bullet 20 units up, plus 5
		// or 7 sideways for angled shots. A dir that does not belong to the current BulletState
		// leaves the bullet where it is, for example BulletState 1 with dir 0.
		if(this.type==0){
		switch (BulletState) {

		case 0:// 普通子弹
			switch (dir) {
			case 0:
				y -= 20;
				break;
	
			}
			break;
		// Pattern 1 is a two-way spread: dir 1 drifts left and dir 2 drifts right.
		case 1:
			switch (dir) {
			case 1:
				y -= 20;
				x -= 5;
				break;
			case 2:
				y -= 20;
				x += 5;
				break;
			}
			break;
		// Pattern 2 adds a straight shot (dir 3) to the spread (dir 4 left, dir 5 right).
		case 2:
			switch (dir) {
			case 3:
				y -= 20;
				break;
			case 4:
				y -= 20;
				x -= 5;
				break;
			case 5:
				y -= 20;
				x += 5;
				break;
	
			}
			break;
		// Pattern 3 is a wider spread, moving 7 units sideways per move.
		case 3:
			switch (dir){
			case 6:
				y -= 20;
				x -= 7;
				break;
			case 7:
				y -= 20;
				x += 7;
				break;
			}
			break;
		}
		}
	}

	// 子弹的添加
	public void add(int p_x, int p_y) {
		// Revives the bullet at the given point. type, BulletState and dir are left as they were.
		b_life = true;
		rotation = 0;
		x = p_x;
		y = p_y;
	}
	
	// 子弹的画法
	public void DrawBullet(Canvas g, Game gm) {
		// Only player bullets are drawn here. Left-going and straight shots use the image as is.
		// Right-going shots are mirrored with a -1 x scale and then moved to the scaled position,
		// which puts the mirrored image's right edge, not its left, at x.
		if (isDrawBulelt&&this.type == 0) {
			if (this.BulletState == 0) {// 主子弹无旋转
				Tools.drawBitmap(g, image, this.x,this.y, null);
			} else if (this.BulletState == 1) {
				if (this.dir == 1) {
					Tools.drawBitmap(g, image, this.x,this.y, null);
				} else {
					mMatrixY.setScale(-1, 1);
					mMatrixY.postTranslate(Tools.scaleX(this.x),Tools.scaleY(this.y));
					g.drawBitmap(image, mMatrixY, null);
				}
			} else if (BulletState == 2) {
				if (dir == 3 || dir == 4) {
					Tools.drawBitmap(g, image, this.x,this.y, null);
				} else if (dir == 5) {
					mMatrixY.setScale(-1, 1);
					mMatrixY.postTranslate(Tools.scaleX(this.x),Tools.scaleY(this.y));
					g.drawBitmap(image, mMatrixY, null);
				}
			} else if (BulletState == 3) {
				if (dir == 6){
					Tools.drawBitmap(g, image, this.x,this.y, null);
				}
				else if (dir == 6 || dir == 7) {
					mMatrixY.setScale(-1, 1);
					mMatrixY.postTranslate(Tools.scaleX(this.x),Tools.scaleY(this.y));
					g.drawBitmap(image, mMatrixY, null);
				}
			}
		}
	}
	
	
	/**
	 * Draws one frame from bullet4image. index must be a valid position in that array, set by the
	 * caller.
	 */
	public void DrawPlayerBullet4(Canvas g){
		Tools.drawBitmap(g, bullet4image[index], this.x, this.y, null);
	}
	
	/**
	 * Advances the animation frame, then moves the bullet according to its type; types 31, 35 and
	 * 40 read the player from gm. Two if-chains follow: the first covers 10 and 20 to 33, the
	 * second covers 35 and 40 to 44, so each type runs at most one branch.
	 */
	public void EnemyBulletMove(Game gm){
		frame ++;
		// Wraps after the last frame: with 4 frames the sequence is 0, 1, 2, 3, 0.
		if(frame>img.length-1) frame=0;
		if(type==20){
			switch(dir){
				case 0:
					y+=10;
					break;
			}
		}else if(type==21){
			
			// Type 21 stays at x, y and only the offset grows, so the bullet flies outward along
			// angel at 4 units per move. For example, angel 90 gives offX 0 and offY equal to r,
			// in the +y direction.
			switch(dir){
			case 0: 
				r+=4;
				offX = (float)(r*Math.cos(angel*Math.PI/180));
				offY = (float)(r*Math.sin(angel*Math.PI/180));
				break;
			}
				
		}else if (type==22){
			// Type 22 circles x, y at radius rr while sinking 10 units per move. The circle starts
			// turning 10 degrees per move once timer reaches 7, so the first 6 moves only sink.
			timer++;
			if(timer>=7){
				angel1 += 10;
			}
			offX = (float)(rr*Math.cos(angel1*Math.PI/180));
			offY = (float)(rr*Math.sin(angel1*Math.PI/180));
			yy+=10;
		}else if(type==23){
			// Falls 8 per move and shifts x by dir every fifth move. With dir = 3, after 10 moves
			// it is 80 down and 6 across.
			tt++;
			y+=8;
			if(tt>=5){
				x += dir;
				tt = 0;
			}
		}
		else if (type==10){
			y+=8;
			x-=4;
		}else if (type==30){
			y+=8;
		}else if(type==31){
			// 追向玩家中心
			switch(dir){
			case 0:
				// On the first move (dir 0) the heading toward the player's centre is fixed once
				// and dir becomes 1. Later moves therefore follow that straight line even if the
				// player moves, and the aiming move itself does not advance the bullet. The +90,
				// %360 and -90 leave the atan2 angle unchanged, since it lies in -180 to 180, so
				// offX, offY form a step of length 8 toward the target.
				x1=gm.player.x+gm.player.w/2;
				y1=gm.player.y+gm.player.h/2;
				offX = (float)(8*Math.cos(((((Math.atan2(y1-y,x1-x)*180/Math.PI)+90)%360)-90)*Math.PI/180));
				offY = (float)(8*Math.sin(((((Math.atan2(y1-y,x1-x)*180/Math.PI)+90)-90))*Math.PI/180));
				dir=1;
				break;
			case 1:
				x+=offX;
				y+=offY;
				break;
			}
		}else if(type==32){
			// Types 32 and 33 fall 8 per move and drift by dir, left and right respectively.
			y+=8;
			x-=dir;
		}else if(type==33){
			y+=8;
			x+=dir;
		}
		// Starts the second chain. Type 35 combines the type 22 orbit, which turns from the third
		// move, with a one-time homing line. The homing step is stored in x2, y2 rather than offX,
		// offY, so both can be added at draw time.
		if(type==35){
			timer++;
			if(timer>=3){
				angel1 += 10;
			}
			offX = (float)(rr*Math.cos(angel1*Math.PI/180));
			offY = (float)(rr*Math.sin(angel1*Math.PI/180));
			switch(dir){
			case 0:
				x1=gm.player.x+gm.player.w/2;
				y1=gm.player.y+gm.player.h/2;
				x2=(float)(8*Math.cos(((((Math.atan2(y1-y,x1-x)*180/Math.PI)+90)%360)-90)*Math.PI/180));
				y2=(float)(8*Math.sin(((((Math.atan2(y1-y,x1-x)*180/Math.PI)+90)-90))*Math.PI/180));
				dir=1;
				break;
			case 1:
				x+=x2;
				y+=y2;
				break;
			}
		}
		else if(type==40){
			// Same one-time aim as type 31, with a step length of 10.
			switch(dir){
			case 0:
				x1=gm.player.x+gm.player.w/2;
				y1=gm.player.y+gm.player.h/2;
				offX = (float)(10*Math.cos(((((Math.atan2(y1-y,x1-x)*180/Math.PI)+90)%360)-90)*Math.PI/180));
				offY = (float)(10*Math.sin(((((Math.atan2(y1-y,x1-x)*180/Math.PI)+90)-90))*Math.PI/180));
				dir=1;
				break;
			case 1:
				x+=offX;
				y+=offY;
				break;
			}
		}else if(type==41){
			// Types 41 to 44 repeat the moves of 32, 33, 30 and 23, with a fall speed of 10
			// instead of 8.
			y+=10;
			x -= dir;
		}else if(type==42){
			y+=10;
			x+=dir;
		}else if(type==43){
			y+=10;
		}else if(type==44){
			tt++;
			y+=10;
			if(tt>=5){
				x += dir;
				tt = 0;
			}
		}
	}
	
	/**
	 * Computes the drawn position X, Y from x, y plus the offsets the type uses, then draws
	 * img[frame]. HitPlayer later tests these X, Y values, so a bullet that is not drawn keeps its
	 * old hit position.
	 */
	public void DrawEnemyBullet(Canvas g){
		// Types 20 and 21 draw only when dir is 0; any other dir leaves X, Y unchanged and draws
		// nothing.
		if(type == 20){
			switch(dir){
			case 0:
				X = x;
				Y = y;
				Tools.drawBitmap(g, img[frame], X, Y, null);
				break;
			}
		}else if(type == 21){
			switch(dir){
			case 0:
			X = x + offX;
			Y = y + offY;
			Tools.drawBitmap(g, img[frame], X, Y, null);
			}
		}else if (type == 22){
			
			// Clips away everything above scaled y + 16, so the orbiting type 22 bullet shows only
			// below that line. The restore and save that follow drop this clip and open a new save
			// level. This needs a save() already made on this canvas by the caller.
			g.clipRect(0, Tools.scaleY(y + 16), 1280, 720);
			
			X = x + offX;
			Y = y + offY + yy;
			Tools.drawBitmap(g, img[frame], X, Y, null);
			g.restore();
			g.save();
		}else if (type == 23){
			X = x ;
			Y = y ;
			Tools.drawBitmap(g, img[frame], X, Y, null);
		}else if(type == 10){
			X = x ;
			Y = y ;
			Tools.drawBitmap(g, img[frame], X, Y, null);
		}else if (type == 30){
			X = x ;
			Y = y ;
			Tools.drawBitmap(g, img[frame], X, Y, null);
		}else if (type == 31){
			X = x + offX;
			Y = y + offY;
			Tools.drawBitmap(g, img[frame], X, Y, null);
		}else if (type == 32){
			X = x ;
			Y = y ;
			Tools.drawBitmap(g, img[frame], X, Y, null);
		}else if (type == 33){
			X = x ;
			Y = y ;
			Tools.drawBitmap(g, img[frame], X, Y, null);
		}else if (type == 35){
			// Type 35 adds both the orbit offset and the homing step x2, y2 to its position.
			X = x + offX + x2;
			Y = y + offY + y2;
			Tools.drawBitmap(g, img[frame], X, Y, null);
		}else if (type == 40){
			X = x + offX;
			Y = y + offY;
			Tools.drawBitmap(g, img[frame], X, Y, null);
		}else if (type == 41){
			X = x ;
			Y = y ;
			Tools.drawBitmap(g, img[frame], X, Y, null);
		}else if (type == 42){
			X = x ;
			Y = y ;
			Tools.drawBitmap(g, img[frame], X, Y, null);
		}else if (type == 43){
			X = x ;
			Y = y ;
			Tools.drawBitmap(g, img[frame], X, Y, null);
		}else if (type == 44){
			X = x ;
			Y = y ;
			Tools.drawBitmap(g, img[frame], X, Y, null);
		}
	}
	
	/**
	 * Tests this player bullet against each enemy in gm.e, in list order, and returns true at the
	 * first hit after taking 1 hp and setting change. When hp goes below 0, the enemy's hp() is
	 * called and fen rises by 200 for most types, 300 for 303, 403 and 404, and 500 for 304 and
	 * 402.
	 */
	public boolean isHitNpc(Game gm){
		// In player states 2 and 3, no bullet damages any enemy.
		if(gm.player.PlayerState==2||gm.player.PlayerState==3)	
			return false;
		for(int j=0; j<gm.e.size(); j++){
			Enemy e = gm.e.elementAt(j);
			// Only living enemies whose bottom edge is below y = 10 can be hit; one already below 0
			// hp is dying this frame. The first matching enemy in list order takes the hit.
			if(e.EnemyLive&&e.hp>=0&&e.y+e.h>10){
				if(e.type == 61||e.type == 64||e.type == 65){
					// Types 61, 64 and 65 use two boxes: the full width down to y + 44, and a
					// column from x + 28 to x + 37 running from there to the bottom. Strict
					// comparisons mean touching edges do not count, unlike Collide.
					if((Tools.scaleX(this.x+this.w)>Tools.scaleX(e.x)&&Tools.scaleX(this.x)<Tools.scaleX(e.x+e.w)&&Tools.scaleY(this.y+this.h)>Tools.scaleY(e.y)&&Tools.scaleY(this.y)<Tools.scaleY(e.y+44))||(Tools.scaleX(this.x+this.w)>Tools.scaleX(e.x + 28)&&Tools.scaleX(this.x)<Tools.scaleX(e.x+37)&&Tools.scaleY(this.y+this.h)>Tools.scaleY(e.y+44)&&Tools.scaleY(this.y)<Tools.scaleY(e.y+e.h))){
						e.change = true;
						e.hp --;
						if(e.hp<0){
							e.hp();
							gm.player.fen += 200;
						}
						return true;
					}
				}else if(e.type == 63){
					// Type 63 uses the full width down to y + 53, plus a column from x + 38 to x +
					// 84 starting at y + 24 and running to the bottom.
					if((Tools.scaleX(this.x+this.w)>Tools.scaleX(e.x)&&Tools.scaleX(this.x)<Tools.scaleX(e.x+e.w)&&Tools.scaleY(this.y+this.h)>Tools.scaleY(e.y)&&Tools.scaleY(this.y)<Tools.scaleY(e.y+53))||(Tools.scaleX(this.x+this.w)>Tools.scaleX(e.x + 38)&&Tools.scaleX(this.x)<Tools.scaleX(e.x+84)&&Tools.scaleY(this.y+this.h)>Tools.scaleY(e.y+24)&&Tools.scaleY(this.y)<Tools.scaleY(e.y+e.h))){
						e.change = true;
						e.hp --;
						if(e.hp<0){
							e.hp();
							gm.player.fen += 200;
						}
						return true;
					}
				}else if(e.type == 62){
					// Type 62 uses the full width down to y + 63, plus a column from x + 65 to x +
					// 76 below that band.
					if((Tools.scaleX(this.x+this.w)>Tools.scaleX(e.x)&&Tools.scaleX(this.x)<Tools.scaleX(e.x+e.w)&&Tools.scaleY(this.y+this.h)>Tools.scaleY(e.y)&&Tools.scaleY(this.y)<Tools.scaleY(e.y+63))||(Tools.scaleX(this.x+this.w)>Tools.scaleX(e.x + 65)&&Tools.scaleX(this.x)<Tools.scaleX(e.x+76)&&Tools.scaleY(this.y+this.h)>Tools.scaleY(e.y+63)&&Tools.scaleY(this.y)<Tools.scaleY(e.y+e.h))){
						e.change = true;
						e.hp --;
						if(e.hp<0){
							e.hp();
							gm.player.fen += 200;
						}
						return true;
					}
				}
				else{
					// Box overlap by centres: on each axis, the gap between centres must be less
					// than the sum of the half-sizes. Example: an enemy at x 0 with w 100 (centre
					// 50) and a bullet at x 90 with w 10 (centre 95) give 45 < 55, so the x axis
					// overlaps.
					if(Math.abs(Tools.scaleX(e.x+e.w/2-this.x-this.w/2))<Math.abs(Tools.scaleX(e.w/2+this.w/2)) && Math.abs(Tools.scaleY(e.y+e.h/2-this.y-this.h/2))<Math.abs(Tools.scaleY(e.h/2+this.h/2))){
						e.change = true;
						e.hp --;
						if(e.hp<0){
							e.hp();
							gm.player.fen += 200;
						}
						return true;
					}else{
						// These part boxes are tried only when the centre test above failed. A hit
						// here costs the enemy hp and spends the bullet as well.
						int hp0 = e.hp;
						// Each enemy type lists its parts as boxes. The first box that overlaps
						// takes the hit and the rest are skipped, so an enemy loses at most 1 hp
						// per call.
						if(e.type == 20){
							if(Collide(this.x, this.y, w, h, e.x + 38, e.y + 62, 22, 17)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 1, e.y, 95, 61)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}
						}else if(e.type == 21){
							if(Collide(this.x, this.y, w, h, e.x, e.y+34, 25, 16)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 60, e.y+34, 26, 16)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+25, e.y+34, 35, 16)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+25, e.y+50, 8, 7)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+52, e.y+50, 8, 7)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+38, e.y+50, 9, 11)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+38, e.y, 9, 34)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+27, e.y+2, 11, 8)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+47, e.y+2, 11, 8)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}
						}else if(e.type == 22){
							if(Collide(this.x, this.y, w, h, e.x + 1, e.y + 48, 150, 20)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 52, e.y + 68, 9,27)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 72, e.y + 68, 8, 16)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 90, e.y + 68, 9,27)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 52, e.y + 21, 9,27)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 72, e.y + 21, 8,27)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 90, e.y + 21, 9,27)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 43, e.y + 14, 65,8)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}
						}else if(e.type == 23){
							if(Collide(this.x, this.y, w, h, e.x, e.y + 73, 19, 44)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 56, e.y + 73, 19, 44)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 19, e.y, 37, 159)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=200;
								}
							}
						}else if(e.type == 303){
							// Type 303 scores 300 rather than 200 when its hp drops below 0.
							if(Collide(this.x,this.y,w,h,e.x+33,e.y,9,63)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=300;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 2, e.y + 24, 9, 8)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=300;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 11, e.y + 24, 22, 17)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=300;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 42, e.y + 24, 21, 17)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=300;
								}
							}else if(Collide(this.x, this.y, w, h, e.x + 63, e.y + 24, 11, 8)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=300;
								}
							}
						}else if(e.type == 304){
							if(Collide(this.x, this.y, w, h, e.x+1, e.y + 31, 46, 26)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+47, e.y + 3, 7, 71)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+54, e.y + 31, 46, 26)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}
						}else if(e.type == 402){
							if(Collide(this.x, this.y, w, h, e.x+1, e.y + 3, 9, 10)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+10, e.y + 3, 8, 17)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+18, e.y + 5, 8, 23)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+26, e.y + 5, 10, 29)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+36, e.y + 7, 9, 34)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+45, e.y + 7, 11, 41)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+56, e.y + 12, 22, 46)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+78, e.y + 7, 10, 41)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+88, e.y + 7, 10, 34)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+98, e.y + 5, 10, 29)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+108, e.y + 5, 8, 23)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+106, e.y + 3, 7, 17)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+123, e.y + 3, 7, 10)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=500;
								}
							}
						}else if(e.type == 403||e.type == 404){
							if(Collide(this.x, this.y, w, h, e.x+2, e.y + 5, 5, 6)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=300;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+7, e.y + 11, 6, 14)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=300;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+13, e.y + 8, 7, 18)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=300;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+20, e.y + 12, 6, 29)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=300;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+32, e.y + 8, 8, 23)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=300;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+40, e.y + 11, 6, 14)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=300;
								}
							}else if(Collide(this.x, this.y, w, h, e.x+46,e.y+5, 4, 10)){
								e.change = true;
								e.hp --;
								if(e.hp<0){
									e.hp();
									gm.player.fen +=300;
								}
							}
						}
						// If the enemy's type has no part list, or all its parts missed, hp stays
						// at hp0 and the loop moves on to the next enemy.
						if(e.hp < hp0)
							return true;
					}
				}
			}
		}
		// Reached when no enemy was hit, or when the player state rules out hits.
		return false;
	}
	
	/**
	 * Forwards a hit to the player's own diaoXue.
	 */
	public void diaoxue(Player p) {
		p.diaoXue();
	}
	
	/**
	 * Tests this bullet's drawn position X, Y against a set of boxes shaped to the player's
	 * current state, calling diaoxue at most once. Returns false without testing when bwudi is
	 * set, when the player is not drawn, or when PlayerState is not 0 to 3.
	 */
	public boolean HitPlayer(Player p) {
		if (p.bwudi || !p.isDraw)
			return false;
	
		if(p.PlayerState == 0){
				suoJinX = 5;
				suoJinY = 5;
				// With the inset of 5, this first box spans p.x + 15 to p.x + 23, making it 8 wide
				// instead of 13.
				if (Collide(p.x + 10 + suoJinX, p.y + 30, 13 - suoJinX, 16)) {
					diaoxue(p);
					return true;
				} else if (Collide(p.x + 23, p.y + 21, 6, 24)) {
					diaoxue(p);
					return true;
				} else if (Collide(p.x + 29, p.y + 10 + suoJinY, 9, 44 - suoJinY)) {
					diaoxue(p);
					return true;
				} else if (Collide(p.x + 38, p.y + 21, 6, 24)) {
					diaoxue(p);
					return true;
				} else if (Collide(p.x + 49, p.y + 30, 12 - suoJinX, 16)) {
					diaoxue(p);
					return true;
				}
		}else if(p.PlayerState == 1){
				suoJinX = 5;
				suoJinY = 5;
	            if (this.Collide(p.x + 10 + suoJinX, p.y + 22, 11 - suoJinX, 17)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 20, p.y + 22, 7, 32 - suoJinY)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 26, p.y + 19, 8, 35 - suoJinY)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 34, p.y + 10 + suoJinY, 8, 44 - suoJinY)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 42, p.y + 19, 7, 35 - suoJinY)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 49, p.y + 22, 6, 32 - suoJinY)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 55, p.y + 22, 5, 17)) {
	                this.diaoxue(p);
	                return true;
	            }
		}else if(p.PlayerState == 2){
				suoJinX = 5;
				suoJinY = 5;
	            if (this.Collide(p.x + 15, p.y + 32, 3, 16 - suoJinY)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 18, p.y + 20, 6, 28 - suoJinY)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 27, p.y + 10 + suoJinY, 12, 42 - suoJinY)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 39, p.y + 15, 6, 33 - suoJinY)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 45, p.y + 20, 11, 28 - suoJinY)) {
	                this.diaoxue(p);
	                return true;
	            }
		}else if(p.PlayerState == 3){
				// State 3 applies suoJinX to vertical insets as well: the third box below starts
				// at p.y + 18 and is 18 tall.
				suoJinX = 8;
				suoJinY = 3;
	            if (this.Collide(p.x + 18, p.y + 18, 8, 18)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 26, p.y + 13, 7, 19)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 32, p.y + 10 + suoJinX, 23, 26 - suoJinX)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 56, p.y + 10 + suoJinX, 4, 22 - suoJinX)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 59, p.y + 13, 4, 19)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 64, p.y + 16, 4, 20)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 68, p.y + 19, 5, 17)) {
	                this.diaoxue(p);
	                return true;
	            }
	            else if (this.Collide(p.x + 72, p.y + 24, 3, 11)) {
	                this.diaoxue(p);
	                return true;
	            }
		}
		return false;
	}
	
	public boolean Baoxian(Player player, float boxX,float boxY,float boxW,float boxH){
		// Returns at the first of the 8 slots that overlaps. Strict comparisons mean touching
		// edges do not count.
		for(int i=0;i<8;i++){
			// boxX and boxY are scaled, but boxH (and boxW below) is added after scaling, so the caller
			// passes width and height in screen pixels. Each of the 8 slots is a 100x200
			// design-unit box.
			if(Tools.scaleY(player.baoxian.num_new_y[i])<Tools.scaleY(boxY)+boxH && Tools.scaleY(player.baoxian.num_new_y[i]+200)>Tools.scaleY(boxY)){
				if(Tools.scaleX(player.baoxian.num_new_x[i])<Tools.scaleX(boxX)+boxW &&Tools.scaleX(player.baoxian.num_new_x[i]+100)>Tools.scaleX(boxX))
					return true;
			}
		}
		return false;
	}
	
	public boolean peng2(Player player, float boxX,float boxY,float boxW,float boxH){
		// Scans all 6 baoxians and every zidan in each 2D array, returning on the first live
		// overlap, so the cost grows with the total number of zidan.
		for(int i=0;i<6;i++){
			for(int j=0;j<player.baoxians[i].zidan.length;j++)
				for(int k=0;k<player.baoxians[i].zidan[j].length;k++){
				// boxW and boxH are screen pixels here, as in Baoxian. Each zidan is a 13x68 box, and
				// only one with isLive set counts.
				if(Tools.scaleX(boxX)<Tools.scaleX(player.baoxians[i].zidan[j][k].x + 13)&& Tools.scaleX(boxX)  + boxW > Tools.scaleX(player.baoxians[i].zidan[j][k].x)){
					if(Tools.scaleY(boxY)<Tools.scaleY(player.baoxians[i].zidan[j][k].y + 68) && Tools.scaleY(boxY)+boxH > Tools.scaleY(player.baoxians[i].zidan[j][k].y)){
						if(player.baoxians[i].zidan[j][k].isLive) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Example: real_x 500 gives a box from 365 to 635 in design units before scaling.
	 */
	public boolean peng4(Player player, float boxX,float boxY,float boxW,float boxH){
		// Unlike Baoxian and peng2, boxW and boxH are added before scaling here, so they are design
		// units. The box is a 270x270 square centred on real_x, real_y (135 each side).
		return Tools.scaleY(player.baoxian.real_y - 135)<Tools.scaleY(boxY+boxH) && Tools.scaleY(player.baoxian.real_y - 135 +270)>Tools.scaleY(boxY)
				&& Tools.scaleX(player.baoxian.real_x - 135)<Tools.scaleX(boxX+boxW)&&Tools.scaleX(player.baoxian.real_x - 135 +270)>Tools.scaleX(boxX);
	}
	
	/**
	 * Both boxes are given in design units and are scaled after width and height are added.
	 * Touching edges count as a hit, since only a strict < or > rules one out: x1 = 0, w1 = 10 and
	 * x2 = 10 overlap.
	 */
	public boolean Collide(float x1,float y1, int w1, int h1 ,float x2, float y2, int w2, int h2){
        if (Tools.scaleX(x1+w1)<Tools.scaleX(x2)||Tools.scaleX(x1)>Tools.scaleX(x2+w2)) 
            return false;
        if (Tools.scaleY(y1+h1)<Tools.scaleY(y2)||Tools.scaleY(y1)>Tools.scaleY(y2+h2)) 
            return false;
        return true;
    }
	
	/**
	 * Tests the box at this.X, this.Y with size w, h, which is the position DrawEnemyBullet last
	 * drew at rather than x, y; for types drawn with an offset the two differ. Edges that touch
	 * count as a hit.
	 */
	public boolean Collide(float x2, float y2, float w2, float h2)
    {
        if (Tools.scaleX(this.X)>Tools.scaleX(x2+w2)||Tools.scaleX(this.X+this.w)<Tools.scaleX(x2)) 
            return false;
        if (Tools.scaleY(this.Y)>Tools.scaleY(y2+h2)||Tools.scaleY(this.Y+this.h)<Tools.scaleY(y2)) 
            return false;
        return true;
    }
}
