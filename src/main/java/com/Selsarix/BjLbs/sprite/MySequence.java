package com.Selsarix.BjLbs.sprite;

//Sequence: shows frame id for duration updates
public class MySequence {
	public int duration;
	public int id;
	public void setDuration(int duration) {
		this.duration = duration;
	}
	public void setId(int id) {
		this.id = id;
	}
}
