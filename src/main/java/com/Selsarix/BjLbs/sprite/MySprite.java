package com.Selsarix.BjLbs.sprite;

//Sprite: one module drawn with a transform matrix
public class MySprite {
	/**
	 * The 2x2 part (m00 m01; m10 m11) picks the transform; m02 and m12 are the offset from the
	 * anchor in canvas pixels.
	 */
	public double m00;
	public double m01;
	public double m02;
	public double m10;
	public double m11;
	public double m12;
	public int module_id;
	public void setM00(double m00) {
		this.m00 = m00;
	}
	public void setM01(double m01) {
		this.m01 = m01;
	}
	public void setM02(double m02) {
		this.m02 = m02;
	}
	public void setM10(double m10) {
		this.m10 = m10;
	}
	public void setM11(double m11) {
		this.m11 = m11;
	}
	public void setM12(double m12) {
		this.m12 = m12;
	}
	public void setModule_id(int module_id) {
		this.module_id = module_id;
	}
}
