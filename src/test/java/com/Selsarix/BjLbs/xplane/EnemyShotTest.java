/*
 * Tests enemy shots against the player on stage 0. One shot must cost a life. A bomb must clear
 * shots still in the air without costing one. A downed enemy must stay in Game.e until its own
 * shots are gone. shots gathers every enemy's bullets into a fresh list on each call, so a list
 * taken before a step can be compared with the one after.
 */
package com.Selsarix.BjLbs.xplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EnemyShotTest {

	@Test
	public void enemyShotCostsALifeAndABombClearsShotsInFlight() throws Exception {
		Host host = Host.booted();
		Game game = host.startStage(0, 0);
		host.key(Host.BACK); // skips the power-up offer
		Player p = game.player;
		host.stepUntil(() -> !shots(game).isEmpty());
		Bullet shot = shots(game).get(0);
		// The player is placed under the shot's centre and 60 below it, in its path.
		p.x = shot.x + shot.w / 2 - 33;
		p.y = shot.Y + 60;
		int ming = p.ming;
		host.stepUntil(() -> !shots(game).contains(shot));
		assertEquals("the shot hits", ming - 1, p.ming);
		// The shot vanished while still on screen, so the hit removed it, not the screen edge.
		assertTrue(shot.Y < 480);

		// with the player clear of every shot, a bomb takes shots out of the air unharmed
		host.stepUntil(() -> p.isDraw);
		p.x = 0;
		// With the player parked at x 0, the test waits for a shot high up and right of 100, clear
		// of the player.
		host.stepUntil(() -> shots(game).stream().anyMatch(b -> b.Y < 200 && b.X > 100));
		// Seeding the bomb's random makes its run repeat.
		p.baoxian.random.setSeed(1);
		int lives = p.ming;
		host.key(Host.CENTER);
		// isBaoxian is false while the bomb runs, so this waits for the bomb to start, and the
		// loop below steps until it ends.
		host.stepUntil(() -> !p.isBaoxian);
		int cleared = 0;
		for (List<Bullet> before = shots(game); !p.isBaoxian; before = shots(game)) {
			host.step();
			for (Bullet b : before) {
				// A bullet gone after the step whose bottom edge (b.Y + b.h) was above 480 was
				// removed in the air and counts as cleared.
				if (!shots(game).contains(b) && b.Y + b.h < 480) {
					cleared++;
				}
			}
		}
		assertTrue("a shot is cleared in the air", cleared > 0);
		assertEquals(lives, p.ming);
	}

	@Test
	public void shotDownEnemyLeavesOnlyOnceItsShotsAreGone() throws Exception {
		Host host = Host.booted();
		Game game = host.startStage(0, 0);
		host.key(Host.BACK);
		Player p = game.player;
		host.stepUntil(() -> !shots(game).isEmpty());
		Enemy enemy = game.e.stream().filter(e -> !e.bullet.eb.isEmpty()).findFirst().get();
		p.x = enemy.x + 20 - 30; // under its guns, the player shoots it down
		host.stepUntil(() -> !enemy.EnemyLive);
		p.x = 700;
		// The count of shots at the moment of death is kept, to check that no new shots are fired
		// later.
		int inFlight = enemy.bullet.eb.size();
		host.stepUntil(() -> enemy.bomb.isOver);
		assertTrue("it stays while its shots fly", game.e.contains(enemy));
		assertEquals("and fires no more", inFlight, enemy.bullet.eb.size());
		host.stepUntil(() -> enemy.bullet.eb.isEmpty());
		host.step();
		assertFalse(game.e.contains(enemy));

		// a dead enemy off the screen leaves alone; the enemy after it stays
		game.e.clear();
		// Two enemies are made, the first of them off the screen.
		game.createEnemy(21, 100, 600);
		game.createEnemy(21, 400, 100);
		Enemy gone = game.e.get(0), next = game.e.get(1);
		gone.EnemyLive = false;
		// Dead and with its explosion over, the first enemy has nothing left to wait for and is
		// removed on the next step.
		gone.bomb.isOver = true;
		host.step();
		assertEquals(List.of(next), game.e);
	}

	/**
	 * Each call builds a new list, so later steps do not change one already taken.
	 */
	private static List<Bullet> shots(Game game) {
		List<Bullet> all = new ArrayList<>();
		for (Enemy e : game.e) {
			all.addAll(e.bullet.eb);
		}
		return all;
	}
}
