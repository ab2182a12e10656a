/*
 * Moves one animated sprite either along a widening circle around a caller-given origin (logic) or
 * straight toward a target point (move). Both update paths share the hit flash and death handling:
 * once life reaches zero the object is dead, and the next update clears isShow. Paint records the
 * last drawn position, and the collision box is built from it, so collisions follow the latest
 * Paint call. initDate resets the object for reuse.
 */
package com.Selsarix.BjLbs.xplane;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.Selsarix.BjLbs.sprite.MyAnimation;
import com.Selsarix.BjLbs.sprite.SAXService;

public class YunShi {
	public int colX, colY,colH,colW;
	public MyAnimation yuShi;
	public Bitmap img[];
	public Bitmap hitImg[];
	public int speed = 10;
	public int angle;
	public int cunAngle;
	public int r_to, r, x, y,anglex,angley;
	public boolean isLife = true;
	public boolean isHit;
	public int hitLoop;
	public int life = 50;
	public boolean isShow;
	public boolean isBob;
	public boolean isMove;
	public YunShi(Bitmap[] imgs, SAXService service, int a, int r,
			Bitmap[] hitImgs) {
		img = imgs;
		yuShi = service
				.AniService(imgs,R.raw.b_4q);
		yuShi.isCirculate = true;
		this.r_to = r;
		angle = a;
		cunAngle=a;
		hitImg = hitImgs;
	}

	public void Paint(Canvas c, int x, int y) {
		if (isShow && isLife) {
			anglex=this.x+x;
			angley=this.y+y;
			yuShi.paint(c, this.x + x, this.y + y);
		}
	}

	public void show() {
		if (!isShow&&isLife) {
			isShow = true;
		}
	}

	public void initDate() {
		r = 0;
		angle = cunAngle;
		isLife = true;
		this.x = 0;
		this.y = 0;
		life = 50;
		yuShi.img = img;
		hitLoop=0;
		isHit=false;
		isShow=false;
	}

	public void move(int tarX, int tarY) {
		if (isLife) {
			if (isHit) {
				hitLoop++;
				// Flash cycle: hitLoop 1, 3 and 5 show img and 2, 4 and 6 show hitImg. At 7 the
				// normal images return and isHit clears.
				if (hitLoop % 2 == 0) {
					yuShi.img = hitImg;
				} else {
					yuShi.img = img;
				}
				if (hitLoop > 6) {
					yuShi.img = img;
					hitLoop = 0;
					isHit=false;
				}
			}
			x = moveTo(tarX, x);
			y = moveTo(tarY, y);
			yuShi.update();
			if (life <= 0) {
				isLife = false;
				isBob = true;
			}
		} else {
			if (isBob) {
				isShow = false;
				isBob=false;
			}
		}

	}

	/**
	 * Steps local at most 5 toward tar. For example, tar 12 from 0 gives 5, and from 10 gives
	 * exactly 12.
	 */
	public int moveTo(int tar, int local) {
		int gap = tar - local;
		if (gap > 0) {
			if (gap >= 5) {
				local += 5;
			} else {
				local += gap;
			}
		} else if (gap < 0) {
			if (gap <= -5) {
				local += -5;
			} else {
				local += gap;
			}
		}
		return local;
	}

	public void logic() {
		if(isShow){
			if (isLife) {
				if (isHit) {
					hitLoop++;
					if (hitLoop % 2 == 0) {
						yuShi.img = hitImg;
					} else {
						yuShi.img = img;
					}
					if (hitLoop > 6) {
						yuShi.img = img;
						hitLoop = 0;
						isHit=false;
					}
				}
				// Radius grows by a fifth of r_to per call, so r_to 100 is reached after five
				// calls. From then on the angle advances 3 degrees per call.
				speed = r_to / 5;
				if (r >= r_to) {
					angle += 3;
				} else {
					r += speed;
				}
				x = (int) (r * Math.cos(angle * Math.PI / 180));
				y = (int) (r * Math.sin(angle * Math.PI / 180));
				yuShi.update();
				if (life <= 0) {
					isLife = false;
					isBob = true;
				}
			} else {
				if (isBob) {
					isShow = false;
					isBob=false;
				}
			}
		}
		
	}

	public int getColX() {
		// The box is 58 wide and 50 tall and starts 29 left of and 29 above the last painted
		// point, so it reaches only 21 below that point.
		return anglex-29;
	}

	public int getColY() {
		return angley-29;
	}

	public int getColW() {
		return 29*2;
	}

	public int getColH() {
		return 25*2;
	}

	public boolean colwith(float x, float y, float w, float h) {
		// Edges that only touch count as overlapping, since each separation test uses a strict <.
		return !(Tools.scaleX(x) + w < Tools.scaleX(getColX())
				|| (Tools.scaleX(getColX() + getColW()) < Tools.scaleX(x))
				|| Tools.scaleY(y) + h < Tools.scaleY(getColY())
				|| (Tools.scaleY(getColY() + getColH()) < Tools.scaleY(y)));
	}
	

}
