/*
 * Checks the scrolling map against its tile art under Robolectric. A booted stage's screen, or an
 * off-screen 1280 by 720 Bitmap, is compared pixel by pixel with the tile image repeated at the
 * expected vertical scroll. A board scrolled after drawing is compared with one moved straight to
 * the same place. A map resource cut to half its bytes must fail to load.
 */
package com.Selsarix.BjLbs.xplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.Selsarix.BjLbs.rpg.ResManager;
import com.Selsarix.BjLbs.scene.DBoard;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

	@Test
	public void stageMapScrollsAndDrawsItsTiles() throws Exception {
		Host host = Host.booted();
		Game game = host.startStage(0, 0);
		host.key(Host.CENTER); // closes the pre-stage upgrade offer
		DBoard board = game.bj.map.board;
		Bitmap tile = tile(host, R.drawable.map1tile);
		host.step();
		// The first frame after the offer closes leaves screenY at -2880 + 3. Ten more frames
		// reach -2880 + 33, so each frame scrolls (33 - 3) / 10 = 3 pixels.
		assertEquals(-2880 + 3, board.screenY, 0);
		assertEquals(0, mismatches(host.screen, tile, -2880 + 3));
		host.steps(10);
		assertEquals(-2880 + 33, board.screenY, 0);
		assertEquals(0, mismatches(host.screen, tile, -2880 + 33));
		// Checking the later screen against the earlier offset shows the comparison can fail, so
		// the match at 33 does not come from a uniform picture.
		assertTrue("the picture moved", mismatches(host.screen, tile, -2880 + 3) > 0);
	}

	@Test
	public void eachStageLoadsItsOwnMap() throws Exception {
		Host host = Host.booted();
		BjView bj = host.view.game.bj;
		int[] tiles = { R.drawable.map1tile, R.drawable.map2tile, R.drawable.map3tile, R.drawable.map4tile };
		for (int i = 0; i < 4; i++) {
			// init(i) with no step yet leaves every stage's view at -2880, which is the offset the
			// check below uses.
			bj.init(i);
			Bitmap b = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
			bj.draw(new Canvas(b));
			assertEquals("map" + (i + 1), 0, mismatches(b, tile(host, tiles[i]), -2880));
		}
	}

	@Test
	public void aDiagonalScrollRedrawsBothEdges() throws Exception {
		Host.booted();
		// Both boards come from the same resource and start view. Only the first is drawn before
		// moving, so only it has a picture from the old view to update.
		DBoard scrolled = board(), direct = board();
		Bitmap before = draw(scrolled);
		scrolled.moveMap(-30, 20); // x and y both change in one frame
		Bitmap after = draw(scrolled);
		direct.moveMap(-30, 20);
		// The picture redrawn after a move in both x and y must equal the picture of a board that
		// never drew the old view.
		assertTrue("the cache matches a fresh view", draw(direct).sameAs(after));
		assertFalse("the picture moved", before.sameAs(after));
	}

	@Test
	public void aTruncatedMapFailsToLoad() throws Exception {
		Host.booted();
		byte[] map = ResManager.openFileStream("map1").readAllBytes();
		// Half of map1's bytes. The DBoard constructor must report the short input as an
		// IllegalStateException.
		byte[] half = Arrays.copyOf(map, map.length / 2);
		assertThrows(IllegalStateException.class,
				() -> new DBoard(new DataInputStream(new ByteArrayInputStream(half))));
	}

	/** map1 at its start view, as MapDpc loads it. */
	private static DBoard board() {
		DBoard board = new DBoard(ResManager.getDataInputStream("map1"));
		board.setViewWindowByScreen(600, 3600);
		return board;
	}

	private static Bitmap draw(DBoard board) {
		Bitmap b = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
		board.draw(new Canvas(b), new Paint(), false);
		return b;
	}

	private static Bitmap tile(Host host, int id) {
		return BitmapFactory.decodeResource(host.activity.getResources(), id);
	}

	/** Pixels of a 120x120 block, clear of the HUD, that differ from the tile laid out at this scroll. */
	private static int mismatches(Bitmap screen, Bitmap tile, int screenY) {
		// The tile repeats every 60 pixels. x % 60 picks its column and floorMod(y - screenY, 60)
		// its row. With screenY = -2877, screen row 100 maps to floorMod(2977, 60) = 2977 - 2940 =
		// 37.
		int n = 0;
		for (int y = 100; y < 220; y++) {
			for (int x = 900; x < 1020; x++) {
				int a = screen.getPixel(x, y), b = tile.getPixel(x % 60, Math.floorMod(y - screenY, 60));
				// s = 0, 8 and 16 test the blue, green and red bytes of the ARGB int, and alpha is
				// skipped. A pixel counts once, at the first channel that differs by more than 8.
				for (int s = 0; s < 24; s += 8) {
					// the map is cached in an RGB_565 buffer
					if (Math.abs((a >> s & 0xFF) - (b >> s & 0xFF)) > 8) {
						n++;
						break;
					}
				}
			}
		}
		return n;
	}
}
