/*
 * A frame record for one animation frame: the sprites to draw plus two boxes of edges, al/at/ar/ab
 * and cl/ct/cr/cb. SAXService fills it from Frame element attributes. MyAnimation reads cr-cl and
 * cb-ct in colWith and ar-al and ab-at in atkWith as box sizes.
 */
package com.Selsarix.BjLbs.sprite;

import java.util.List;

//Frame描述，剪切模块列表和碰撞区域描述
public class Frame {
	public List<MySprite> sprite;

	@Override
	public String toString() {
		// Joins the eight edge values with "**" and appends name with no separator.
		return ab + "**" + al + "**" + ar + "**" + at
				+ "**" + cb + "**" + cl + "**" + cr + "**"
				+ ct + name;
	}
	/**
	 * Package-private; set from the "name" attribute.
	 */
	String name;
	public int ab;
	public int al;
	public int ar;
	public int at;
	public int cb;
	public int cl;
	public int cr;
	public int ct;	
	public List<MySprite> getSprite() {
		return sprite;
	}
	public void setSprite(List<MySprite> sprite) {
		this.sprite = sprite;
	}
	public int getAb() {
		return ab;
	}
	public void setAb(int ab) {
		this.ab = ab;
	}
	public int getAl() {
		return al;
	}
	public void setAl(int al) {
		this.al = al;
	}
	public int getAr() {
		return ar;
	}
	public void setAr(int ar) {
		this.ar = ar;
	}
	public int getAt() {
		return at;
	}
	public void setAt(int at) {
		this.at = at;
	}
	public int getCb() {
		return cb;
	}
	public void setCb(int cb) {
		this.cb = cb;
	}
	public int getCl() {
		return cl;
	}
	public void setCl(int cl) {
		this.cl = cl;
	}
	public int getCr() {
		return cr;
	}
	public void setCr(int cr) {
		this.cr = cr;
	}
	public int getCt() {
		return ct;
	}
	public void setCt(int ct) {
		this.ct = ct;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
}
