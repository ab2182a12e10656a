package com.Selsarix.BjLbs.xplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.Selsarix.BjLbs.scene.DBoard;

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
		assertEquals(-2880 + 3, board.screenY, 0);
		assertEquals(0, mismatches(host.screen, tile, -2880 + 3));
		host.steps(10);
		assertEquals(-2880 + 33, board.screenY, 0);
		assertEquals(0, mismatches(host.screen, tile, -2880 + 33));
		assertTrue("the picture moved", mismatches(host.screen, tile, -2880 + 3) > 0);
	}

	@Test
	public void eachStageLoadsItsOwnMap() throws Exception {
		Host host = Host.booted();
		BjView bj = host.view.game.bj;
		int[] tiles = { R.drawable.map1tile, R.drawable.map2tile, R.drawable.map3tile, R.drawable.map4tile };
		for (int i = 0; i < 4; i++) {
			bj.init(i);
			Bitmap b = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
			bj.draw(new Canvas(b));
			assertEquals("map" + (i + 1), 0, mismatches(b, tile(host, tiles[i]), -2880));
		}
	}

	private static Bitmap tile(Host host, int id) {
		return BitmapFactory.decodeResource(host.activity.getResources(), id);
	}

	/** Pixels of a 120x120 block, clear of the HUD, that differ from the tile laid out at this scroll. */
	private static int mismatches(Bitmap screen, Bitmap tile, int screenY) {
		int n = 0;
		for (int y = 100; y < 220; y++) {
			for (int x = 900; x < 1020; x++) {
				int a = screen.getPixel(x, y), b = tile.getPixel(x % 60, Math.floorMod(y - screenY, 60));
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
