package com.Selsarix.BjLbs.sprite;

//Module: a clip rectangle in the bitmap img[imgNum]
public class MyModule {
	public int imgNum;
	public int x;
	public int y;
	public int w;
	public int h;
	public void setImgNum(int imgNum) {
		this.imgNum = imgNum;
	}
	public void setX(int x) {
		this.x = x;
	}
	public void setY(int y) {
		this.y = y;
	}
	public void setW(int w) {
		this.w = w;
	}
	public void setH(int h) {
		this.h = h;
	}
}
