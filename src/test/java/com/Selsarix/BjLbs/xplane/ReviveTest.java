/*
 * Covers losing the last life. loseLastLife sets ming to 1, puts an enemy plane on the player with
 * StageTest.ram and waits for the revive dialog. The first test checks the dialog's art and
 * countdown, the two paid revive codes through StageTest.payments, and quitting to the menu. The
 * second lets the countdown run out and uses the game-over rows, 0 to go to map select and 55 to
 * go to the main menu.
 */
package com.Selsarix.BjLbs.xplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReviveTest {

	@Test
	public void losingTheLastLifeOpensTheReviveDialog() throws Exception {
		Host host = Host.booted();
		List<String> asked = StageTest.payments(host);
		Game g = host.startStage(0, 0);
		host.key(Host.BACK);
		loseLastLife(host, g);
		// Pixel (3, 18) of jia15 lands at screen 879, 366, so the image is drawn with its top-left
		// corner at 876, 348.
		assertEquals(g.jia15.getPixel(3, 18), host.screen.getPixel(906 - 30 + 3, 366));
		long countdown = g.recoverDelay;
		host.step();
		// Each frame takes 50 off recoverDelay.
		assertEquals(countdown - 50, g.recoverDelay);

		// focus starts on the full-firepower revive; while billing answers, the countdown holds
		host.activity.onKeyDown(Host.CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, Host.CENTER));
		host.step();
		// recoverDelay does not move while the billing request is answered.
		assertEquals(countdown - 50, g.recoverDelay);
		host.key(Host.LEFT);
		host.key(Host.CENTER);
		// The first option asks for 008 and the one to its left for 007. Both fail with the SDK's
		// own answer, so the dialog stays up and ming stays 0.
		assertEquals(List.of("008", "007"), asked);
		assertEquals("复活失败！", getTextOfLatestToast());
		assertTrue(g.showFuHuoDialog);
		assertEquals(0, g.player.ming);

		// Two RIGHT presses from the left option reach the button that leaves for the main menu
		// with menu music.
		host.key(Host.RIGHT);
		host.key(Host.RIGHT);
		host.key(Host.CENTER);
		host.step();
		assertFalse(g.showFuHuoDialog);
		assertEquals(GameView.Menu, GameView.State);
		assertEquals(0, host.view.menu.menuState);
		assertTrue(host.running(Sound.class));
	}

	@Test
	public void whenTheCountdownRunsOutGameOverOffersRestartAndMenu() throws Exception {
		Host host = Host.booted();
		Game g = host.startStage(0, 0);
		MenuView m = host.view.menu;
		// Each pass loses the last life again. Row 0 is taken by pressing UP after DOWN, and row
		// 55 by DOWN alone.
		for (int row : new int[] { 0, 55 }) {
			host.key(Host.BACK);
			loseLastLife(host, g);
			// gameOverState 1 comes once the countdown ends with no choice made, and the revive
			// dialog is gone by then.
			host.stepUntil(() -> g.State == 2 && g.gameOverState == 1);
			assertFalse(g.showFuHuoDialog);
			host.key(Host.DOWN);
			host.step();
			assertEquals(55, g.overY);
			if (row == 0) {
				host.key(Host.UP);
				host.step();
				assertEquals(0, g.overY);
			}
			host.key(Host.CENTER);
			host.steps(2);
			assertEquals(GameView.Menu, GameView.State);
			// Either row resets ming to 5.
			assertEquals(5, g.player.ming);
			if (row == 0) {
				assertEquals("map select, from the first map", 2, m.menuState);
				assertEquals(0, m.MapState);
				assertFalse(Game.RESTART);
				host.key(Host.CENTER);
				host.stepUntil(() -> GameView.State == GameView.Game && !host.view.startK);
			} else {
				assertEquals("main menu", 0, m.menuState);
				assertTrue(host.running(Sound.class));
			}
		}
	}

	/** The last life goes on an enemy plane that rams the player. */
	static void loseLastLife(Host host, Game g) throws InterruptedException {
		g.player.ming = 1;
		StageTest.ram(g);
		host.stepUntil(() -> g.showFuHuoDialog);
	}
}
