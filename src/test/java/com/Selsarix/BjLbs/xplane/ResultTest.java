/*
 * Runs the result screen of the fourth stage with the first plane. After a kill, moveOver is set
 * by hand in place of the boss fight. The test checks the tally in success_num, that tempfen is
 * its weighted sum, and that all of it reaches fen. It then checks that CENTER returns to map
 * select with is4 set, the score and continue flag saved, and unlock1 granted with a toast.
 */
package com.Selsarix.BjLbs.xplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	@Test
	public void clearingTheFortCountsTheWholeBonusSavesAndUnlocksTheSecondPlane() throws Exception {
		Host host = Host.booted();
		Game g = host.startStage(0, 3);
		Player p = g.player;
		host.key(Host.BACK);
		// Waits for a kill so that the tally has a nonzero count to weigh.
		host.stepUntil(() -> g.success_num[0] + g.success_num[2] > 0);
		p.moveOver = true; // what the fort boss's death leads to (its fight is tested elsewhere)
		host.stepUntil(() -> g.State == 3);
		int fen = p.fen;
		int[] n = g.success_num;
		assertEquals(p.BulletType, n[4]);
		assertEquals(p.bx, n[6]);
		// Only the even slots carry weights. For example, 2 kills in slot 0, weapon level 2 and 3
		// bombs give 1000 + 1600 + 1800 = 4400 if the other slots are 0.
		assertEquals(n[0] * 500 + n[2] * 300 + n[4] * 800 + n[6] * 600 + n[8] * 500 + n[10] * 1000, g.tempfen);
		// success_num_state 2 is reached when the counting is finished. By then fen has grown by
		// exactly tempfen.
		host.stepUntil(() -> g.success_num_state == 2);
		assertEquals("the whole bonus lands in the score", fen + g.tempfen, p.fen);

		host.key(Host.CENTER);
		host.step();
		MenuView m = host.view.menu;
		assertEquals(GameView.Menu, GameView.State);
		assertEquals("map select", 2, m.menuState);
		assertTrue(m.is4);
		assertTrue(host.running(Sound.class));
		SharedPreferences prefs = Host.prefs();
		assertTrue(prefs.getBoolean("continue", false));
		// The saved fen matches the final score after the bonus.
		assertEquals(p.fen, prefs.getInt("fen", 0));
		assertTrue(prefs.getBoolean("unlock1", false));
		assertEquals("镭神U23 已解锁", getTextOfLatestToast());
	}
}
