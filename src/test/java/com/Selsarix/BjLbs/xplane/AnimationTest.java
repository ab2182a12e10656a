/*
 * Robolectric tests of the sprite effects. Each test boots the game through Host and then drives a
 * DongHuaAll or its MyAnimation directly, without stepping the game. The first follows a one-shot
 * effect from Show to its end. The second checks that a looping effect keeps drawing. The third
 * checks the box tests against a Frame built by hand.
 */
package com.Selsarix.BjLbs.xplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.Selsarix.BjLbs.sprite.Frame;
import com.Selsarix.BjLbs.sprite.MyAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

	@Test
	public void oneShotEffectShowsAtItsScaledAnchorStepsAndEnds() throws Exception {
		Host host = Host.booted();
		DongHuaAll up = host.view.game.addDaoJu; // add_dao_ju2, played once when a pickup is taken
		up.Show(400, 400);
		Bitmap shown = draw(up);
		Bitmap art = Game.imgDongHua[15];
		int w = art.getWidth(), h = art.getHeight();
		// cx and cy are the anchor in screen pixels. Only the art's middle column is compared, so
		// row y of the art must appear at cy - h/2 + y.
		int cx = (int) Tools.scaleX(400), cy = (int) Tools.scaleY(400);
		// the sprite is centred on the anchor, which lands at Tools.scaleX/scaleY of it
		for (int y = 0; y < h; y++) {
			assertEquals("row " + y, art.getPixel(w / 2, y), shown.getPixel(cx, cy - h / 2 + y));
		}
		assertEquals(Color.TRANSPARENT, shown.getPixel(cx, cy + h / 2));

		int updates = 0;
		boolean stepped = false;
		// The 100-update cap turns an effect that never ends into a failure instead of a hang.
		while (up.isShow) {
			up.logic(0);
			// stepped records that the frame index moved past 0 at least once before the effect
			// ended.
			stepped |= up.aMyAnimation.mCurrentFrame > 0;
			updates++;
			assertTrue("it ends", updates < 100);
		}
		assertTrue("its frames step", stepped);
		assertTrue("shown for its sequence's duration", updates > 2);
		assertTrue(up.isOver);
		// Once the effect is over, drawing it leaves even the anchor pixel transparent.
		assertEquals(Color.TRANSPARENT, draw(up).getPixel(cx, cy));
	}

	@Test
	public void loopingEffectKeepsGoing() throws Exception {
		Host host = Host.booted();
		DongHuaAll bomb = host.view.game.doaa1; // daoju_baoxian, the floating bomb pickup
		bomb.Show(400, 240);
		// Sixty updates is more than a one-shot effect lasts in the first test, yet this one must
		// still be showing.
		for (int i = 0; i < 60; i++) {
			bomb.logic(0);
		}
		assertTrue(bomb.isShow);
		assertFalse(bomb.aMyAnimation.isOver);
		assertNotEquals("still drawn", Color.TRANSPARENT,
				draw(bomb).getPixel((int) Tools.scaleX(bomb.x), (int) Tools.scaleY(bomb.y)));
	}

	@Test
	public void wideBoxesHitAcrossTheirWidth() throws Exception {
		Host host = Host.booted();
		MyAnimation a = host.view.game.addDaoJu.aMyAnimation;
		// Only the right and bottom edges are set, and the position is 0,0. The point (50,5) lies
		// inside the 100-wide, 10-high box and (5,50) lies below it, so the asserts tell width
		// from height.
		a.frame = new Frame();
		a.frame.cr = 100; // collision box 100 wide, 10 high
		a.frame.cb = 10;
		a.frame.ar = 100; // attack box the same
		a.frame.ab = 10;
		a.setColX(0);
		a.setColY(0);
		assertTrue(a.colWith(50, 5, 1, 1));
		assertFalse(a.colWith(5, 50, 1, 1));
		assertTrue(a.atkWith(50, 5, 1, 1));
		assertFalse(a.atkWith(5, 50, 1, 1));
	}

	/**
	 * Each call draws on a fresh transparent bitmap, so a transparent pixel means the effect drew
	 * nothing there.
	 */
	private static Bitmap draw(DongHuaAll effect) {
		Bitmap b = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		c.save();
		effect.draw(c);
		return b;
	}
}
