/*
 * Robolectric tests of the bosses and the player's shots at them. Each test uses Host.startStage
 * to pick a plane and a map, and presses BACK to skip the offer. Each one sets bj.offy to 6700,
 * after which stepping brings the warning (yuJing) and then the boss. Boss random generators get a
 * fixed seed so their moves repeat. The helper chase steers the player by rewriting its x on every
 * step until a condition holds, and live finds a flying missile.
 */
package com.Selsarix.BjLbs.xplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Random;
import java.util.Vector;
import java.util.function.BooleanSupplier;
import java.util.function.DoubleSupplier;

@RunWith(RobolectricTestRunner.class)
public class BossTest {

	@Test
	public void desertBossComesAtStageEndTakesBulletsAndDiesIntoTheResult() throws Exception {
		Host host = Host.booted();
		Game game = host.startStage(0, 0);
		host.key(Host.BACK); // skips the power-up offer
		DesertBoss boss = game.desertBoss;
		boss.random = new Random(1);
		Player p = game.player;
		game.bj.offy = 6700;
		host.stepUntil(() -> game.yuJing);
		assertFalse("the warning comes first", game.BossAct);
		// While the warning shows, the boss waits at y = -200.
		assertEquals(-200, boss.y, 0);
		host.stepUntil(() -> boss.logic_move);
		host.step();
		assertFalse("the warning ends once the boss is in", game.yuJing);
		// Once it moves, the boss sits within 8 pixels of its stop row in BossData.
		assertEquals(BossData.desertboss_att[1], boss.y, 8);
		// The left image is drawn 20 pixels right of the boss's scaled x, so its pixel (20,150)
		// must appear at left, top + 150.
		int left = (int) Tools.scaleX(boss.x) + 20, top = (int) Tools.scaleY(boss.y);
		assertEquals("the boss shows", boss.image_left[0].getPixel(20, 150),
				host.screen.getPixel(left, top + 150));

		// the player's bullets under the middle lower both sides
		chase(host, p, () -> boss.x + 170, () -> boss.isHit && boss.current_hp_left < 600
				&& boss.current_hp_right < 600);
		assertTrue(boss.isHit_left && boss.isHit_right);
		// Both sides are set to 1 hp so the next hits finish them without wearing down the full
		// hp.
		boss.current_hp_left = 1;
		boss.current_hp_right = 1;
		chase(host, p, () -> boss.x + 170, () -> boss.isOver);
		assertTrue(boss.isDead_left && boss.isDead_right);
		// boss_state becomes 2 once both sides are dead.
		assertEquals(2, boss.boss_state);
		host.stepUntil(() -> game.State == 3);
		assertTrue("the fight is over", boss.isDead);
	}

	@Test
	public void fortBossLosesAHandAndBodyHpAndABombStopsAtZero() throws Exception {
		Host host = Host.booted();
		Game game = host.startStage(0, 3);
		host.key(Host.BACK);
		FortBoss boss = game.forboss;
		boss.random = new Random(1);
		Player p = game.player;
		game.bj.offy = 6700;
		host.stepUntil(() -> game.yuJing);
		host.stepUntil(() -> boss.move_state == 1);
		host.step();
		assertFalse(game.yuJing);

		// Aiming at the boss's centre until it takes damage shows that its body can be hit.
		chase(host, p, () -> boss.x + boss.w / 2f, () -> boss.isHit && boss.current_hp < boss.hp);
		boss.left_hp = 1;
		// The left hand is left with 1 hp, and aiming at left_x + 31 finishes it.
		chase(host, p, () -> boss.left_x + 31, () -> !boss.left_isLife);
		assertTrue("the other hand stays", boss.right_isLife);

		// a bomb lowers current_hp while it runs, but not below 0; the guns stay off the boss
		DoubleSupplier aside = () -> boss.x < 400 ? boss.x + 280 : boss.x - 220;
		// aside keeps the player 280 to the right of the boss or 220 to its left, depending on
		// which half of the screen the boss is in, so only the bomb can hurt the boss.
		chase(host, p, aside, () -> p.isDraw && !boss.isHit && !boss.isHitLeft && !boss.isHitRight);
		float hp = boss.current_hp;
		host.key(Host.CENTER);
		chase(host, p, aside, () -> boss.current_hp < hp);
		assertFalse("the bomb is running", p.isBaoxian);
		// hp is set to 0 while the bomb still runs, and the assert below checks that later bomb
		// damage does not take it below 0.
		boss.current_hp = 0;
		chase(host, p, aside, () -> boss.isOver && p.xiaoshi);
		assertEquals(0, boss.current_hp, 0);
		host.stepUntil(() -> game.State == 3);
		assertTrue(boss.isDead);
	}

	@Test
	public void homingMissilesPickAnOceanBarbetteWhileTheBossFights() throws Exception {
		// unlock1 opens plane 1, the plane this test flies.
		Host host = Host.booted("unlock1");
		Game game = host.startStage(1, 2);
		host.key(Host.BACK);
		Player p = game.player;
		assertEquals(1, p.PlayerState);
		p.missile_xianshi = 2; // two upgrades open the missile salvos
		game.bj.offy = 6700;
		host.stepUntil(() -> game.oceanBoss.boss_state == 1 && !game.yuJing);
		// The test waits for the first salvo's missile to be in flight before checking its target.
		host.stepUntil(() -> live(p) != null);
		assertTrue("a salvo picks a first-group barbette",
				game.oceanBoss.vectorOceanBossBarbettes1.contains(live(p).oceanBarbette));
	}

	@Test
	public void missilesFlyOnWhenTheLastBarbetteOfAGroupIsDown() throws Exception {
		// Each plane gets a freshly booted game with both planes unlocked.
		for (int plane : new int[] { 1, 3 }) {
			Host host = Host.booted("unlock1", "unlock3");
			Game game = host.startStage(plane, 2);
			host.key(Host.BACK);
			game.player.missile_xianshi = 2;
			OceanBoss boss = game.oceanBoss;
			game.bj.offy = 6700;
			host.stepUntil(() -> boss.boss_state == 1 && !game.yuJing);
			// one barbette left in the group, just shot down: the next missile drops it
			for (int state : new int[] { 1, 3 }) {
				Vector<OceanBossBarbette> group = state == 1 ? boss.vectorOceanBossBarbettes1
						: boss.vectorOceanBossBarbettes2;
				boss.boss_state = state;
				// The group is shrunk to one barbette with 0 hp. The test has no assert here: it
				// passes when stepping on after the group empties throws nothing.
				group.setSize(1);
				group.get(0).hp = 0;
				host.stepUntil(group::isEmpty);
				host.step();
			}
		}
	}

	@Test
	public void aBulletOnTwoYunShiIsSpentOnTheFirst() throws Exception {
		Host host = Host.booted();
		Game game = host.startStage(0, 3);
		host.key(Host.BACK);
		Player p = game.player;
		YunShi[] yun = game.forboss.yunShi;
		for (int i = 0; i < 2; i++) { // just out, the stones still share one point
			yun[i].isShow = true;
			yun[i].anglex = 200;
			yun[i].angley = 300;
		}
		// next is a bullet placed away from the stones, and it must survive the collision pass.
		Bullet next = StageTest.shot(p, 500, 400);
		p.bu.clear();
		p.bu.add(StageTest.shot(p, 200, 300));
		p.bu.add(next);
		p.playerBulletPengBoss4();
		// Only the bullet on the stones is spent, even though it overlaps both stones.
		assertEquals(List.of(next), p.bu);
		assertEquals(99, yun[0].life + yun[1].life);
	}

	@Test
	public void oceanTurretsAimAtThePlayerAndTheBigTurretBlowsUp() throws Exception {
		Host host = Host.booted();
		Game game = host.startStage(0, 2);
		host.key(Host.BACK);
		OceanBoss boss = game.oceanBoss;
		// Extra lives keep enemy shots from ending the run during the long waits.
		game.player.ming = 99;
		game.bj.offy = 6700;
		host.stepUntil(() -> boss.boss_state == 1 && !game.yuJing);
		OceanBossBarbette turret = boss.barbette0[0];
		// The target's centre (x + 10 for a width of 20) is on the turret's centre column and 300
		// below it, so the angle is 0.
		turret.aim(turret.x + turret.w / 2f - 10, turret.y + 300, 20, 20);
		assertEquals("a target straight below", 0, turret.angle);

		// the first shot type keeps to the line from where it starts to the player's centre
		BossBullet shot = boss.bullet0[0][0];
		shot.addBullet(200, 100, 0, 0, 0);
		shot.aim(500, 400, 20, 20);
		// dx and dy run from the shot's centre at the start to the target's centre at 510,410.
		float dx = 510 - (200 + shot.w / 2f), dy = 410 - (100 + shot.h / 2f);
		for (int i = 0; i < 10; i++) {
			shot.move(2, 0, 2, 25);
		}
		// After ten moves, the shot's x and y offsets keep the ratio dx/dy to within 1 pixel, so
		// the shot stays on that line.
		assertEquals((shot.y - 100) * dx / dy, shot.x - 200, 1);

		turret.hp = 0;
		host.steps(2); // the boss moves on every second step
		assertTrue(turret.bomb.isShow);
		// Forty steps are enough for the explosion to finish and hide itself.
		host.steps(40);
		assertFalse("its explosion plays out", turret.bomb.isShow);
	}

	/**
	 * Returns the first missile that is live, or null when none is flying.
	 */
	private static Missile live(Player p) {
		for (Missile m : p.missile) {
			if (m.isLive) {
				return m;
			}
		}
		return null;
	}

	/** Steps until cond holds, keeping the player's guns under the target x. */
	private static void chase(Host host, Player p, DoubleSupplier x, BooleanSupplier cond)
			throws InterruptedException {
		host.stepUntil(() -> {
			// x is rewritten before each check, so the player follows a moving target on every
			// step.
			p.x = (float) x.getAsDouble() - 30;
			return cond.getAsBoolean();
		});
	}
}
