/*
 * Tests the blinking bomb hint and DCharacter's held animation. The first test starts stage 0 and
 * sets Game.frameCount by hand so that one step falls just before the hint's window and the next
 * falls inside it. It then checks that the hint stays hidden once the player has no bombs (bx is
 * 0). The second test loads okk.role directly and ticks logicAnimation on a three-entry action.
 */
package com.Selsarix.BjLbs.xplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import renneno.animat.DAction;
import renneno.animat.DCharacter;
import renneno.animat.DSequence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BombHintTest {

	@Test
	public void okkHintBlinksWhileThePlayerHoldsBombs() throws Exception {
		Host host = Host.booted();
		Game game = host.startStage(0, 0);
		host.key(Host.CENTER); // closes the pre-stage upgrade offer
		assertFalse(game.showQiangHuaDialog);
		assertTrue(game.player.bx > 0);
		Bitmap okk = game.dc_ok.images[0];

		// From 198, the first step still falls outside the window and the second step enters it.
		game.frameCount = 198; // the hint shows on frames 200..239 of every 240
		host.step();
		assertFalse(showsOkk(host, okk));
		host.step();
		assertTrue(showsOkk(host, okk));

		game.player.bx = 0;
		// This is the same step that showed the hint above, so only bx = 0 keeps it hidden.
		game.frameCount = 199;
		host.step();
		assertFalse(showsOkk(host, okk));
	}

	@Test
	public void aHeldActionStaysOnItsLastEntryAtHalfSpeed() throws Exception {
		Host.booted();
		DCharacter okk = new DCharacter("okk.role");
		DAction a = okk.actions[0];
		a.seques = new DSequence[] { a.seques[0], a.seques[0], a.seques[0] };
		a.FrameNum = 3;
		okk.isCirculate = true; // holds the last entry
		okk.frameSpeed = 1; // two ticks per entry
		for (int i = 0; i < 10; i++) {
			okk.logicAnimation(0, 0);
			// frame >> 1 is the entry shown. Ticks 1 to 4 give entries 0, 1, 1, 2, and then frame
			// stops at 4, so it holds entry 2 of 3.
			assertEquals(Math.min(i + 1, 4) >> 1, okk.frame >> okk.frameSpeed);
		}
	}

	/** Whether the opaque pixels of okk show centred on (1008,668), where Game.drawOk puts it. */
	private static boolean showsOkk(Host host, Bitmap okk) {
		int w = okk.getWidth(), h = okk.getHeight();
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int p = okk.getPixel(x, y);
				// Only fully opaque pixels are compared, because blended edges depend on what is
				// drawn underneath.
				if (p >>> 24 == 0xFF && p != host.screen.getPixel(1008 - w / 2 + x, 668 - h / 2 + y)) {
					return false;
				}
			}
		}
		return true;
	}
}
