package com.Selsarix.BjLbs.xplane;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.KeyEvent;

import com.Selsarix.BjLbs.sprite.MyAnimation;

/**
 * Shared by every sprite in the class: imgPlayer[0..3] are the straight frames for PlayerState
 * 0..3 and imgPlayer[4..7] the banked ones; shadow frames come in pairs, 2*state straight and
 * 2*state+1 banked.
 */
public class Player extends Position {
	int w;
	int h;
	public boolean isDraw;
	public  Bitmap[] imgPlayer;//主角飞机
	public  Bitmap[] imgPlayerYinYing;//影子
	public Matrix matrix;
	public boolean up, down, left;
	public boolean right = false;
	int PlayerState;// 角色的状态
	// 全屏爆炸剩余次数
	int bx = 3;	
	//激光封包
	public MyAnimation lightDa;
	public float light_x, light_y; // 激光爆炸的坐标
	public boolean isLight; // 激光动画是否正在播放
	//爆闪
	public BaoXian[] baoxians;//覆盖全屏的爆炸
	public BaoXian baoxian;
	public boolean isBaoxian;
	public void keyEvent() {
		if (up) { // 向上
			y -= speed;
			if (y < 0) {
				y = 0;
			}
		}
		if (down) { 
			y += speed;
			// Bottom clamp, for example h = 60 gives a limit of 480 - 40 = 440.
			if (y > 480 - h / 1.5f) {
				y = 480 - h / 1.5f;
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
			// Right clamp, for example w = 80 gives a limit of 800 - 50 = 750.
			if (x > 800 - w / 1.6f) {
				x = 800 - w / 1.6f;
			}
		}
	}
	public void keyDown(int keyCode, KeyEvent e) {
		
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
		if (isDraw)
			FangDaZhao(x+w /2/ 1.6f , y+h/2);
	}
	/**
	 * Releasing any key clears all four direction flags, so holding two directions and letting go
	 * of one stops all movement.
	 */
	public void keyUp(int keyCode, KeyEvent e) {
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
		if (PlayerState == 0) {
			if (left) {
				g.drawBitmap(imgPlayerYinYing[1], 
						Tools.scaleX(x + 17+26), Tools.scaleY(y - 44 + 16)+h, null);
			} else if(right){
				// Mirroring flips the image into negative x. The first translate by the scaled
				// sprite width (33) moves it back, and only then is it placed at the plane.
				matrix.setScale(-1, 1);
				matrix.postTranslate(Tools.scaleX(33), 0);
				matrix.postTranslate(Tools.scaleX(x - 46+16)+w, Tools.scaleY(y - 44 + 16)+h);
				g.drawBitmap(imgPlayerYinYing[1], matrix, null);
			}
			else {
				// Only this branch checks for null. Every other branch needs its shadow frames to
				// be loaded.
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
		if (PlayerState == 0) {
			DrawPlayerFire(g);
			if (left) {				
				Tools.drawBitmap(g, imgPlayer[4], x+17, y, null);				
			} else if(right){
				matrix.setScale(-1, 1);
				matrix.postTranslate(Tools.scaleX(33), 0);
				matrix.postTranslate(Tools.scaleX(x+17), Tools.scaleY(y));
				g.drawBitmap(imgPlayer[4], matrix, null);				
			}
			else {
				Tools.drawBitmap(g, imgPlayer[0], x - 3, y, null);
			}

		} else if (PlayerState == 1) {
			// 保存激光爆炸的坐标
			DrawPlayerFire(g);
			// States 1 and 2 refresh the burst center every frame so it follows the plane. States
			// 0 and 3 keep the point set in FangDaZhao.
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
			
			// Only state 3 draws its exhaust after the plane, so it lies on top of the sprite.
			DrawPlayerFire(g);
		}
	}

	// 主角飞机爆炸逻辑
	public void playerLogic() {
		if (isLight) {
			lightDa.update();
			if (lightDa.isOver) {
				// lightDa.isOver is true here, so both flags become false; isBaoxian false is what
				// starts the full-screen burst phase below.
				isLight = !lightDa.isOver;//将isLight变为false
				isBaoxian =!lightDa.isOver;
				switch (PlayerState) {
				case 0:
					// Every state plays the same sound, and only when the option is on and the
					// player exists.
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
				if(baoxian.isOver){
					// isBaoxian true means no burst is playing. Clearing isOver lets the same
					// BaoXian run again on the next use.
					isBaoxian = baoxian.isOver;
					baoxian.isOver =false;
				}
			}
		} else if (PlayerState == 1) {
			if(!isBaoxian){
				for (int i = 0; i < baoxians.length; i++) {
					baoxians[i].logic(light_x, light_y);
					// Every element is reset each pass and isBaoxian is overwritten in turn, so
					// only the last element's isOver is left once the loop ends.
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
		// Fires only when the laser has finished, no burst is running and charges remain; with bx
		// starting at 3 that allows three uses. The parameters shadow the fields x and y.
		if (lightDa.isOver &&isBaoxian && !isLight&&bx>0) {
			bx--;
			light_x = x;
			light_y = y;
			// 设置isOver为false,则就可以重新开始了
			lightDa.isOver = false;
			isLight = true;
			if(baoxian!=null)
				baoxian.feng_over=false;// 重新开始
		}
	}
}
