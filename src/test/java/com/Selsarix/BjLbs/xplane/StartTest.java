/*
 * Robolectric tests that drive a Host and check what it drew in its screen bitmap: the logo shows
 * before the menu exists, booting reaches the main menu with music playing, and drawing resumes
 * after the surface is recreated.
 */
package com.Selsarix.BjLbs.xplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void showsLogoThenLoadsAndReachesMainMenu() throws Exception {
		Host host = new Host();
		host.step();
		Bitmap logo = host.view.logo.Logo;
		assertEquals(logo.getPixel(logo.getWidth() / 2, logo.getHeight() / 2), host.screen.getPixel(640, 360));
		assertNull("nothing is loaded while the logo shows", host.view.menu);

		host.boot();
		assertEquals(GameView.Menu, GameView.State);
		assertEquals(0, host.view.menu.menuState);
		assertTrue("menu music asked for", host.running(Sound.class));
		assertTrue(((Sound) host.services.get(Sound.class.getName()).get()).mp.isPlaying());
		Bitmap menubj = host.view.menu.imgMenybj;
		assertEquals(menubj.getPixel(5, 5), host.screen.getPixel(5, 5));
	}

	@Test
	public void gameThreadRunsAgainWhenTheSurfaceComesBack() throws Exception {
		Host host = new Host();
		host.startSurface();
		waitForDrawing(host);
		host.view.surfaceDestroyed(host.view.surfaceHolder);
		Thread.sleep(200);
		// The 200 ms pause separates destroy from create, so the second wait checks drawing on the
		// new surface.
		host.view.surfaceCreated(host.view.surfaceHolder);
		waitForDrawing(host);
		host.view.setFlag(true);
	}

	static void waitForDrawing(Host host) throws InterruptedException {
		// Erasing under the holder's monitor avoids interleaving with code locked on it;
		// afterwards any opaque pixel means a fresh frame was drawn.
		synchronized (host.view.surfaceHolder) {
			host.screen.eraseColor(Color.TRANSPARENT);
		}
		// Polls up to 40 times at 50 ms each, about 2 seconds.
		for (int i = 0; i < 40 && host.screen.getPixel(5, 5) == Color.TRANSPARENT; i++) {
			Thread.sleep(50);
		}
		assertNotEquals("the game thread draws", Color.TRANSPARENT, host.screen.getPixel(5, 5));
	}
}
