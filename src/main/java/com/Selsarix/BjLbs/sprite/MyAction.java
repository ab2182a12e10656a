package com.Selsarix.BjLbs.sprite;

import java.util.List;

//Action: the sequences played in order
public class MyAction {
	public List<MySequence> mySequence;
	String name;
	public void setName(String name) {
		this.name = name;
	}
}
