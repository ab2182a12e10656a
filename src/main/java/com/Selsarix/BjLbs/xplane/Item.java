/*
 * Base type for game items: the constructor stores the context and view, then calls Init and
 * CreateItem, which subclasses override, before any subclass field initialisers run.
 */
package com.Selsarix.BjLbs.xplane;

import android.content.Context;
import android.graphics.Canvas;

public class Item extends Position {
	public Context context;
	public GameView gameView;

	public Item(Context context, GameView gameView) {
		this.context = context;
		this.gameView = gameView;
		Init();
		CreateItem();
	}

	public void Init() {

	}

	public void CreateItem() {

	}

	public void ItemMove() {

	}

	public void DrawItem(Canvas g) {

	}
}
