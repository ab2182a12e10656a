package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Canvas;

public class Boss {

	/**
	 * 创建资源图片
	 * 
	 * @param c
	 */
	public void createBitmap(Context c) {

	}

	/**
	 * 初始化所有数据
	 */
	public void initData() {

	}

	/**
	 * 绘制
	 * 
	 * @param c
	 */
	public void draw(Canvas c) {

	}

	/**
	 * 绘制逻辑
	 */
	public void move() {

	}

	/**
	 * 创建坦克发出的子弹
	 */
	public void createBullet(Context c) {
	}

	/**
	 * 创建爆炸动画
	 * 
	 * @param c
	 */
	public void createBomb(Context c) {

	}

	/**
	 * 检测碰撞
	 * 
	 * @param x1
	 * @param y1
	 * @param w1
	 * @param h1
	 * @param x2
	 * @param y2
	 * @param w2
	 * @param h2
	 * @return
	 */
	public boolean colwith(int x1, int y1, int w1, int h1, int x2, int y2,
			int w2, int h2) {

		// Positions are scaled but widths and heights are not; touching edges also count as a hit.
		if (Tools.scaleX(x1) + w1 >= Tools.scaleX(x2)
				&& Tools.scaleX(x2) + w2 >= Tools.scaleX(x1)
				&& Tools.scaleY(y1) + h1 >= Tools.scaleY(y2)
				&& Tools.scaleY(y2) + h2 >= Tools.scaleY(y1)) {
			return true;
		} else {
			return false;
		}
	}

}
