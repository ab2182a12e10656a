package com.Selsarix.BjLbs.xplane;

import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * The start example: launches the game as Android would and presses the remote's keys given in
 * -Dkeys (UP, DOWN, LEFT, RIGHT, CENTER, BACK; a number waits that many milliseconds; LEFT:800
 * holds the key for 800 milliseconds). Each step saves the screen as target/play-N.png and prints
 * what the game shows.
 * mvn -q test -Dtest=Play -Dkeys=3000,RIGHT,CENTER
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	static final Map<String, Integer> KEYS = Map.of("UP", KeyEvent.KEYCODE_DPAD_UP, "DOWN",
			KeyEvent.KEYCODE_DPAD_DOWN, "LEFT", KeyEvent.KEYCODE_DPAD_LEFT, "RIGHT",
			KeyEvent.KEYCODE_DPAD_RIGHT, "CENTER", KeyEvent.KEYCODE_DPAD_CENTER, "BACK",
			KeyEvent.KEYCODE_BACK);

	@Test
	public void play() throws Exception {
		Host host = new Host();
		host.startSurface();
		wait(host, 4000);
		int n = 0;
		show(host, n++, "start");
		for (String k : System.getProperty("keys", "").split(",")) {
			k = k.trim().toUpperCase();
			if (k.isEmpty()) {
				continue;
			}
			if (k.matches("\\d+")) {
				wait(host, Long.parseLong(k));
			} else {
				String[] held = k.split(":");
				int code = KEYS.get(held[0]);
				host.down(code);
				if (held.length > 1) {
					wait(host, Long.parseLong(held[1]));
				}
				host.up(code);
				wait(host, 600);
			}
			show(host, n++, k);
		}
		host.view.setFlag(true);
	}

	static void wait(Host host, long ms) throws InterruptedException {
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end;) {
			Thread.sleep(50);
			host.idle();
		}
	}

	static void show(Host host, int n, String key) throws Exception {
		String file = "target/play-" + n + ".png";
		host.save(file);
		GameView v = host.view;
		StringBuilder s = new StringBuilder(key + " -> " + file + ": ");
		switch (GameView.State) {
		case GameView.Logo:
			s.append("logo");
			break;
		case GameView.Menu:
			s.append("menu, menuState " + v.menu.menuState + ", map " + v.menu.MapState);
			break;
		case GameView.Game:
			Game g = v.game;
			s.append("stage " + (v.menu.MapState + 1) + ", state " + g.State + ", lives " + g.player.ming
					+ ", x " + (int) g.player.x + ", bombs " + g.player.bx + ", score " + g.player.fen
					+ ", enemies " + g.e.size());
			break;
		}
		s.append(", services " + host.services.keySet());
		if (getTextOfLatestToast() != null) {
			s.append(", toast \"" + getTextOfLatestToast() + "\"");
		}
		System.out.println(s);
	}
}
