/*
 * Plays stages of a booted game frame by frame and asserts on Game, Player, enemy and boss fields.
 * Covered are the opening music and strengthen dialog, each plane's weapons, bosses that end the
 * stage, the pause menu, ramming, items and stars, bombs, the spawn schedule, hit and score rules,
 * the laser, the curtains, a change of music track, and tanks. Most tests press BACK first to
 * close the strengthen dialog each stage opens with. The static helpers are shared with
 * ReviveTest: payments records product codes while the SDK's own pay still answers, and ram puts
 * an enemy plane on the player.
 */
package com.Selsarix.BjLbs.xplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

import com.cmgame.homesdk.HomeSDK;
import com.cmgame.homesdk.HomeSDKCallback;
import com.cmgame.homesdk.PaymentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StageTest {

	@Test
	public void stageOpensWithItsMusicAndTheStrengthenDialog() throws Exception {
		Host host = Host.booted();
		List<String> asked = payments(host);
		Game g = host.startStage(0, 1);
		assertTrue("stage music", ((SoundGame) host.services.get(SoundGame.class.getName()).get()).mp.isPlaying());
		assertTrue(g.showQiangHuaDialog);
		Bitmap title = g.jia17;
		// The title is centred across 1280 with its top at y 220, so its pixel (3, 22) sits at 640
		// - width / 2 + 3, 242.
		assertEquals(title.getPixel(3, 22), host.screen.getPixel(640 - title.getWidth() / 2 + 3, 220 + 22));
		host.steps(3);
		// offy stays 0 while the dialog is up. Once it closes, one frame moves it to 2.
		assertEquals("play waits behind the dialog", 0, g.bj.offy, 0);

		host.key(Host.LEFT);
		host.key(Host.CENTER);
		// LEFT selects the paid option, code 006. It fails with the SDK's answer, so the dialog
		// stays and ming is unchanged.
		assertEquals(List.of("006"), asked);
		assertEquals("强化失败！", getTextOfLatestToast());
		assertTrue(g.showQiangHuaDialog);
		assertEquals(5, g.player.ming);

		host.key(Host.RIGHT);
		host.key(Host.CENTER);
		assertFalse(g.showQiangHuaDialog);
		host.step();
		assertEquals(2, g.bj.offy, 0);
	}

	@Test
	public void eachPlaneFliesFiresItsWeaponAndFightsOnItsStage() throws Exception {
		for (int plane = 0; plane < 4; plane++) {
			// Each plane gets a fresh boot with all three unlock flags and flies the stage of the
			// same index.
			Host host = Host.booted("unlock1", "unlock2", "unlock3");
			Game g = host.startStage(plane, plane);
			Player p = g.player;
			assertEquals(plane, p.PlayerState);
			// two weapon items dropped right on the plane raise it to level 2
			g.showDaoJu(1, p.x, p.y, p.w, p.h);
			g.showDaoJu(1, p.x, p.y, p.w, p.h);
			// BACK closes the dialog, and six frames let the two items take effect.
			host.key(Host.BACK);
			host.steps(6);
			assertEquals(2, p.BulletType);
			switch (plane) {
			case 0:
				assertEquals("spread", 9, p.bu.size());
				break;
			case 1:
				assertEquals("cannon", 6, p.bu.size());
				// The second plane's missiles need 14 frames beyond the six before two of them are
				// live.
				host.steps(14);
				assertEquals("homing missiles", 2, live(new Missile[][] { p.missile }));
				break;
			case 2:
				assertEquals("laser width", 40, p.bullet2_w);
				break;
			case 3:
				assertEquals("cross-fire", 3, live(p.missile_player4));
				break;
			}

			float x = p.x;
			hold(host, Host.LEFT, 3);
			// Three frames held move x by 10 each. For example, 366 becomes 336.
			assertEquals(x - 3 * 10, p.x, 0);

			int bx = p.bx;
			host.key(Host.CENTER);
			host.step();
			host.key(Host.CENTER);
			// A second CENTER one frame later does not use another bomb while the first is going
			// off.
			assertEquals("one bomb at a time", bx - 1, p.bx);

			boolean[] shot = { false };
			// shot[0] latches once any enemy has shots out, because the lambda runs again each
			// frame. The wait ends only when an enemy has fired and a kill has counted.
			host.stepUntil(() -> (shot[0] |= enemyShooting(g)) && g.success_num[0] + g.success_num[2] > 0);
			// cross-fire kills score only through their stars and the stage bonus
			assertTrue(p.fen > 0 || plane == 3);
		}
	}

	@Test
	public void jungleAndOceanBossesComeAfterTheWarningAndTheirDeathEndsTheStage() throws Exception {
		// Stages 1 and 2 have the bosses under test. Each gets a fresh boot and plays with the
		// first plane.
		for (int map = 1; map <= 2; map++) {
			Host host = Host.booted();
			Game g = host.startStage(0, map);
			host.key(Host.BACK);
			host.step();
			assertTrue(host.running(SoundGame.class));
			g.player.ming = 99; // the boss's shots must not end the run
			g.bj.offy = 6716; // the next step scrolls to the map's end, where the warning comes
			host.step();
			// The frame that reaches the map's end sets yuJing and stops the stage music before
			// the boss appears.
			assertTrue(g.yuJing);
			assertFalse("stage music stops", host.running(SoundGame.class));
			host.stepUntil(() -> g.BossAct);
			assertTrue("boss music", host.running(SoundBoss.class));
			if (map == 1) {
				ThicketBoss b = g.thicketBoss;
				b.hp = b.current_hp = 100; // a weaker boss, so the plane's fire beats it soon
				host.stepUntil(() -> b.current_hp < 100);
			} else {
				OceanBoss o = g.oceanBoss;
				host.stepUntil(() -> o.boss_state == 1);
				host.stepUntil(() -> {
					g.player.x = 340; // under the first turret, which the spread then hits
					return o.barbette1[0].hp < 50;
				});
				// The last row puts the two single turrets, barbette3 and barbette5, together so
				// one loop sets every turret's hp to 0.
				for (OceanBossBarbette[] row : new OceanBossBarbette[][] { o.barbette0, o.barbette1, o.barbette2,
						o.barbette4, { o.barbette3, o.barbette5 } }) {
					for (OceanBossBarbette t : row) {
						t.hp = 0; // the rest shot down: the ship sails off and sinks
					}
				}
			}
			// The stage is over once player.xiaoshi is set, and by then the boss music has
			// stopped.
			host.stepUntil(() -> g.player.xiaoshi);
			assertFalse("boss music stops", host.running(SoundBoss.class));
			assertTrue("its attacks cost lives", g.player.ming < 99);
			host.stepUntil(() -> g.success_num_state == 2);
			host.key(Host.CENTER);
			host.step();
			MenuView m = host.view.menu;
			assertEquals(GameView.Menu, GameView.State);
			// Clearing stage 1 opens is2 and puts map select on the next map. Stage 2 does the
			// same with is3.
			assertEquals("the next map is open", map + 1, m.MapState);
			assertTrue(map == 1 ? m.is2 : m.is3);
		}
	}

	@Test
	public void pauseMenuResumesSwitchesSoundAndGoesBackToTheMenu() throws Exception {
		Host host = Host.booted();
		Game g = host.startStage(0, 0);
		host.key(Host.BACK);
		assertFalse("BACK closes the strengthen dialog", g.showQiangHuaDialog);
		// State 0 is play and BACK turns it to 1, the pause menu. Its rows sit at huY 0, 55, 112
		// and 163.
		assertEquals(0, g.State);
		host.key(Host.BACK);
		assertEquals(1, g.State);
		pick(host, Host.DOWN, 55);
		pick(host, Host.DOWN, 112);
		host.key(Host.CENTER);
		// szA and szA1 are static MenuView flags, the ones the main menu's settings rows set. Here
		// the row at 112 switches the game music and the row at 163 switches GameView.po.
		assertFalse(MenuView.szA);
		assertFalse(host.running(SoundGame.class));
		host.key(Host.CENTER);
		assertTrue(host.running(SoundGame.class));
		pick(host, Host.DOWN, 163);
		host.key(Host.CENTER);
		assertFalse(MenuView.szA1);
		assertNull(GameView.po);
		host.key(Host.CENTER);
		assertNotNull(GameView.po);
		pick(host, Host.DOWN, 0);
		float offy = g.bj.offy;
		host.step();
		// While paused a frame leaves offy alone. After CENTER on row 0, one frame adds 2.
		assertEquals("paused", offy, g.bj.offy, 0);
		host.key(Host.CENTER);
		host.step();
		assertEquals(0, g.State);
		assertEquals(offy + 2, g.bj.offy, 0);

		host.key(Host.BACK);
		// UP from row 0 wraps to 163, then climbs to 55. CENTER there leaves for the main menu
		// with its music.
		pick(host, Host.UP, 163);
		pick(host, Host.UP, 112);
		pick(host, Host.UP, 55);
		host.key(Host.CENTER);
		host.step();
		assertEquals(GameView.Menu, GameView.State);
		assertEquals(0, host.view.menu.menuState);
		assertTrue(host.running(Sound.class));
		assertFalse(host.running(SoundGame.class));
	}

	@Test
	public void anEnemyRammingThePlaneCostsALifeAndItsWeaponLevel() throws Exception {
		Host host = Host.booted();
		Game g = host.startStage(0, 0);
		Player p = g.player;
		host.key(Host.BACK);
		// The level is raised first so that the drop back to 0 shows.
		p.BulletType = 2;
		ram(g);
		host.step();
		assertEquals(4, p.ming);
		assertFalse(p.isDraw);
		assertEquals(0, p.BulletType);
		assertTrue("two weapon items drop", g.doaa2.isShow && g.doaa4.isShow);
		host.stepUntil(() -> p.isDraw);
		// The plane comes back at 366, 410 with bwudi set. A second ram while it blinks leaves
		// ming at 4.
		assertEquals(366, p.x, 0);
		assertEquals(410, p.y, 0);
		assertTrue(p.bwudi);
		ram(g);
		host.step();
		assertEquals("no harm while it blinks", 4, p.ming);
	}

	@Test
	public void itemsGiveBombsAndWeaponLevelsUpToThreeAndStarsScore() throws Exception {
		Host host = Host.booted();
		Game g = host.startStage(0, 0);
		Player p = g.player;
		host.key(Host.BACK);
		// One type-0 item ends with bx at 4. Three type-1 items take the level from 0 to its top
		// of 3.
		g.showDaoJu(0, p.x, p.y, p.w, p.h);
		for (int i = 0; i < 3; i++) {
			g.showDaoJu(1, p.x, p.y, p.w, p.h);
		}
		host.step();
		assertEquals(4, p.bx);
		assertEquals(3, p.BulletType);
		g.showDaoJu(1, p.x, p.y, p.w, p.h);
		host.step();
		// A fourth weapon item at level 3 is still picked up (doaa2 hides) but the level stays 3.
		assertEquals("3 is the top level", 3, p.BulletType);
		assertFalse(g.doaa2.isShow);

		// a plane shot down just ahead drops a star onto the player
		g.createEnemy(65, 0, 0);
		Enemy e = g.e.lastElement();
		e.x = p.x;
		e.y = p.y - 90;
		int fen = p.fen;
		host.stepUntil(() -> g.success_num[10] == 1);
		assertEquals(1, g.success_num[0]);
		// success_num[0] and [10] count the kill and the star, which pay 200 and 1000.
		assertEquals(fen + 200 + 1000, p.fen);

		// two stars that fall out of reach in the same frame both go
		host.stepUntil(() -> g.xingLight.isEmpty());
		e.xingXing(g);
		e.xingXing(g);
		for (DongHuaAll star : g.xingLight) {
			star.x = 700;
			// Both stars are put at the same point so they leave on the same frame, and the list
			// must then be empty.
			star.y = 499;
		}
		host.step();
		assertTrue(g.xingLight.isEmpty());
	}

	@Test
	public void aBombHitsEveryEnemyOnScreenWhileBombsAreLeft() throws Exception {
		Host host = Host.booted();
		Game g = host.startStage(0, 0);
		Player p = g.player;
		host.key(Host.BACK);
		p.bx = 1;
		// Two type-21 enemies at opposite sides, x 16 and 720, with one bomb left.
		g.createEnemy(21, 16, 100);
		g.createEnemy(21, 720, 200);
		Enemy left = g.e.get(0), right = g.e.get(1);
		host.key(Host.CENTER);
		assertEquals(0, p.bx);
		host.stepUntil(() -> !left.EnemyLive);
		assertTrue("it blows up", left.bomb.isShow);
		// By the time isBaoxian is set the right-hand enemy is dead too. The next CENTER, with bx
		// at 0, does not set isLight.
		host.stepUntil(() -> p.isBaoxian);
		assertFalse(right.EnemyLive);
		assertTrue(g.success_num[0] >= 2);
		host.key(Host.CENTER);
		assertFalse("no bombs left", p.isLight);
	}

	@Test
	public void theSecondPlanesBombPaysEachKillOnce() throws Exception {
		Host host = Host.booted("unlock1");
		Game g = host.startStage(1, 1);
		Player p = g.player;
		host.key(Host.BACK);
		g.createEnemy(21, 0, 0);
		Enemy enemy = g.e.lastElement();
		enemy.x = p.x;
		enemy.y = p.y - 150;
		enemy.hp = 1;
		host.key(Host.CENTER);
		int fen = p.fen;
		// Each frame removes every other enemy and the plane's own shots and notes fen first. The
		// gain on the last frame is then the kill alone. The counter bounds the wait at 300
		// frames.
		for (int i = 0; enemy.EnemyLive; i++) {
			assertTrue("the bomb hits it", i < 300);
			g.e.removeIf(other -> other != enemy);
			p.bu.clear(); // only the bomb's shots
			fen = p.fen;
			host.step();
		}
		assertFalse(p.isBaoxian);
		// The kill frame adds exactly 200, and isBaoxian is off again by then.
		assertEquals(fen + 200, p.fen);
	}

	@Test
	public void theScheduleSpawnsEachPlannedGroupWholeAndFromAboveTheScreen() throws Exception {
		Host host = Host.booted();
		Game g = host.startStage(0, 0);
		host.key(Host.BACK);
		// Each schedule call at its offy makes its whole group at once: three at 3612, two at
		// 5574, a pair at 4782, and one large enemy at 1324.
		assertEquals(3, spawned(g, 3612, g::AddEnemy1).size());
		assertEquals(2, spawned(g, 5574, g::AddEnemy3).size());
		List<Enemy> pair = spawned(g, 4782, g::AddEnemy2);
		// The gap between left edges is at least one width, so the pair does not overlap.
		assertTrue("side by side", pair.get(1).x - pair.get(0).x >= pair.get(0).w);
		Enemy big = spawned(g, 1324, g::AddEnemy2).get(0);
		// Its bottom edge is at or above y 0, so it starts fully off the top of the screen.
		assertTrue("it enters from above", big.y + big.h <= 0);
	}

	@Test
	public void eachShotHitsOnceAndAKillPaysOnce() throws Exception {
		Host host = Host.booted();
		Game g = host.startStage(0, 0);
		Player p = g.player;
		host.key(Host.BACK);
		g.e.clear();
		g.createEnemy(20, 0, 100);
		g.createEnemy(20, 0, 100);
		Enemy a = g.e.get(0), b = g.e.get(1);
		// With hp 0 any hit kills. b is moved to x 300, clear of a.
		a.hp = b.hp = 0;
		b.x = 300;
		// late is built first but added last. The order is a shot on a, a shot on b, then late on
		// a, and one call of playerBulletLogic handles all three. Two kills at 200 each give the
		// 400.
		Bullet late = shot(p, a.x + 40, a.y + 30);
		p.bu.clear();
		p.bu.add(shot(p, a.x + 40, a.y + 30));
		p.bu.add(shot(p, b.x + 40, b.y + 30));
		p.bu.add(late);
		int fen = p.fen;
		p.playerBulletLogic(g);
		assertTrue("the shot after a hit one still hits", b.hp < 0);
		assertEquals("a kill pays once", fen + 400, p.fen);
		assertTrue("a dying enemy takes no more shots", p.bu.contains(late));

		// a shot on a part box at the enemy's edge is spent on it
		g.e.clear();
		g.createEnemy(20, 0, 100);
		Enemy c = g.e.get(0);
		// The shot is placed at c's bottom edge. c.hp stays 5 yet the shot is gone, so it was
		// spent on the part box.
		Bullet edge = shot(p, c.x + 40, c.y + c.h);
		p.bu.clear();
		p.bu.add(edge);
		p.playerBulletLogic(g);
		assertEquals(5, c.hp);
		assertFalse(p.bu.contains(edge));
	}

	/** A player shot, 2 by 25, at x, y. */
	static Bullet shot(Player p, float x, float y) {
		return new Bullet(p.imgBullet[0], x, y, 0, 0, 0, 2, 25, 1, p.context);
	}

	@Test
	public void theLaserTakesOneHpAFrameFromAPlaneWithoutPartBoxes() throws Exception {
		Host host = Host.booted("unlock2");
		Game g = host.startStage(2, 0);
		Player p = g.player;
		host.key(Host.BACK);
		g.createEnemy(1, 0, 0); // type 43, hp 10
		Enemy e = g.e.lastElement();
		e.x = p.x;
		e.y = 150;
		host.step();
		assertTrue(p.isjizhong);
		// One frame of the laser sets isjizhong and takes hp from 10 to 9.
		assertEquals(9, e.hp);
	}

	@Test
	public void curtainsOpenWhenPlayContinuesAndTheStageMusicCanChangeTrack() throws Exception {
		Host host = Host.booted();
		host.startStage(0, 0);
		host.key(Host.BACK);
		// With jixuyouxi set, CreateStart opens the curtains within ten frames and leaves
		// imgStartUp null.
		host.view.jixuyouxi = true;
		host.view.CreateStart();
		host.steps(10);
		assertFalse("the curtains open", host.view.startK);
		assertNull(host.view.imgStartUp);

		SoundGame music = (SoundGame) host.services.get(SoundGame.class.getName()).get();
		MediaPlayer first = music.mp;
		host.view.menu.MapState = 1;
		// initSoundBack(1) with MapState 1 gives SoundGame a new MediaPlayer. The old one is in
		// END, the state that release() leaves.
		host.view.initSoundBack(1);
		host.idle();
		assertNotSame(first, music.mp);
		assertEquals("the old track is let go", ShadowMediaPlayer.State.END, shadowOf(first).getState());
	}

	@Test
	public void tanksWithoutTurretsShowAndBlowUp() throws Exception {
		Host host = Host.booted();
		Game g = host.startStage(0, 0);
		host.key(Host.BACK);
		for (int type : new int[] { 40, 42 }) {
			g.player.x = 300;
			// Type 40 is placed at x 50 and type 42 at x 600. Their art is imgEneny[3] and
			// imgEneny[5].
			Enemy e = new Enemy(host.activity, type == 40 ? 50 : 600, 100, type, 40, 40, 0);
			g.e.add(e);
			host.step();
			Bitmap img = Game.imgEneny[type == 40 ? 3 : 5];
			// The centre pixel of the tank's art must appear at the tank's position scaled by
			// Tools.scaleX and scaleY.
			assertEquals(img.getPixel(img.getWidth() / 2, img.getHeight() / 2), host.screen.getPixel(
					(int) Tools.scaleX(e.x) + img.getWidth() / 2, (int) Tools.scaleY(e.y) + img.getHeight() / 2));
			g.player.x = e.x - 10; // under it, the plane shoots it down
			host.stepUntil(() -> !e.EnemyLive);
			assertTrue("it blows up", e.bomb.isShow);
		}
	}

	/** Notes the product code of each payment the game asks for; the stand-in still answers. */
	static List<String> payments(Host host) {
		List<String> asked = new ArrayList<>();
		host.activity.mHomeSDK = new HomeSDK() {
			public void pay(PaymentInfo info, HomeSDKCallback callback) {
				// Each code is noted before the SDK's own pay runs, so a payment the game retries
				// shows up twice.
				asked.add(info.getPropertyId());
				super.pay(info, callback);
			}
		};
		return asked;
	}

	/** Holds a key down for n frames. */
	static void hold(Host host, int code, int n) {
		host.down(code);
		host.steps(n);
		host.up(code);
	}

	static void pick(Host host, int code, int row) {
		host.key(code);
		host.step();
		// Checks huY after one frame, once the key's effect is drawn.
		assertEquals(row, host.view.game.huY);
	}

	/** The enemies that the given spawn schedule creates at the scroll offset offy. */
	static List<Enemy> spawned(Game g, int offy, Runnable schedule) {
		// Clearing first means the copy holds only what this one schedule call made.
		g.e.clear();
		g.bj.offy = offy;
		schedule.run();
		return new ArrayList<>(g.e);
	}

	/** An enemy plane right on the player. */
	static void ram(Game g) {
		// Created at 0, 0 and then moved onto the player, so it overlaps on the next frame.
		g.createEnemy(65, 0, 0);
		Enemy e = g.e.lastElement();
		e.x = g.player.x;
		e.y = g.player.y;
	}

	static boolean enemyShooting(Game g) {
		for (Enemy e : g.e) {
			// Returns true at the first enemy whose bullet.eb is not empty.
			if (!e.bullet.eb.isEmpty()) {
				return true;
			}
		}
		return false;
	}

	static int live(Missile[][] missiles) {
		int n = 0;
		for (Missile[] row : missiles) {
			for (Missile m : row) {
				// Counts live missiles over every row. A single array is wrapped as one row, as
				// the missile checks do.
				n += m.isLive ? 1 : 0;
			}
		}
		return n;
	}
}
