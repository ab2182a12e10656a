/*
 * Drives the main menu of a booted game with Host key presses and frame steps: the tile carousel,
 * the Help, About and Settings panels, exit, the Start curtains, plane select and map select.
 * Where an animation runs, tests wait on MenuView fields with stepUntil rather than counting
 * frames. The helpers at the end chain together: mapSelect goes through planeSelect, and pick
 * waits for state1 to leave 1 and come back. PurchaseTest reuses planeSelect and pick.
 */
package com.Selsarix.BjLbs.xplane;

import static com.Selsarix.BjLbs.xplane.Host.BACK;
import static com.Selsarix.BjLbs.xplane.Host.CENTER;
import static com.Selsarix.BjLbs.xplane.Host.DOWN;
import static com.Selsarix.BjLbs.xplane.Host.LEFT;
import static com.Selsarix.BjLbs.xplane.Host.RIGHT;
import static com.Selsarix.BjLbs.xplane.Host.UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void leftAndRightTurnTheCarouselAndCenterActsOnTheCentredTile() throws Exception {
		Host host = Host.booted();
		MenuView m = host.view.menu;
		turn(host, RIGHT);
		// The tile slots seen in these tests are at 15, 85, 305, 525 and 595, and 305 is the
		// centre.
		assertEquals("About comes to the centre", 305, m.x3);
		assertEquals(85, m.x4);
		// Three LEFT presses after one RIGHT give a net two steps left of the start.
		turn(host, LEFT);
		turn(host, LEFT);
		turn(host, LEFT);
		assertEquals("Help comes to the centre", 305, m.x);
		assertEquals(525, m.x1);
		assertEquals(595, m.x4);
		assertEquals(15, m.x3);
		assertEquals("Settings wrapped round", 85, m.x2);
		host.key(CENTER);
		assertTrue(m.shuom);
		assertFalse("Start is not the centred tile", m.isjl);
	}

	@Test
	public void helpClosesOnlyOnBackAboutOnBackOrCenterAndTheCarouselStaysBehind() throws Exception {
		Host host = Host.booted();
		MenuView m = host.view.menu;
		turn(host, RIGHT);
		host.key(CENTER);
		// Each wait on smY == 126 lets the About panel finish sliding in before the next key.
		// CENTER closes it first, then BACK closes it on the second opening.
		host.stepUntil(() -> m.smY == 126);
		host.key(CENTER);
		host.stepUntil(() -> m.smState == 0);
		host.key(CENTER);
		host.stepUntil(() -> m.smY == 126);
		host.key(BACK);
		host.stepUntil(() -> m.smState == 0);
		// Five more frames show the panel does not reopen: smX1 stays at -900.
		host.steps(5);
		assertEquals("About stays closed", -900, m.smX1);

		turn(host, LEFT);
		turn(host, LEFT);
		turn(host, LEFT);
		host.key(CENTER);
		host.stepUntil(() -> m.smY == 126);
		// This CENTER on the open Help, and the LEFT and RIGHT that follow, must change neither
		// the panel nor the carousel.
		host.key(CENTER);
		turn(host, LEFT);
		turn(host, RIGHT);
		assertTrue("CENTER leaves Help open", m.shuom);
		assertEquals("the carousel stays put behind Help", 305, m.x);
		host.key(BACK);
		host.stepUntil(() -> !m.shuom);
		// BACK that closes Help must not finish the activity, as BACK on the bare menu does.
		assertFalse(host.activity.isFinishing());
		assertEquals(305, m.x);
	}

	@Test
	public void settingsRowsSwitchMusicAndEffectsAndReturnCloses() throws Exception {
		Host host = Host.booted();
		MenuView m = host.view.menu;
		turn(host, RIGHT);
		turn(host, RIGHT);
		host.key(CENTER);
		// szY reaching 126 marks Settings as slid in. On the first row, CENTER stops the Sound
		// service and a second CENTER starts it again.
		host.stepUntil(() -> m.szY == 126);
		host.key(CENTER);
		assertFalse(host.running(Sound.class));
		host.key(CENTER);
		assertTrue(host.running(Sound.class));

		host.key(DOWN);
		host.step();
		// DOWN puts the row marker at gbY 44. Each CENTER there flips GameView.po between null and
		// set, so three presses end at null.
		assertEquals(44, m.gbY);
		host.key(CENTER);
		assertNull(GameView.po);
		host.key(CENTER);
		assertNotNull(GameView.po);
		host.key(CENTER);
		assertNull(GameView.po);
		assertFalse(MenuView.szA1);

		host.key(UP);
		host.step();
		host.key(UP);
		host.step();
		// From 44 the first UP reaches the top row and the second wraps round to 109.
		assertEquals("UP wraps to the return row", 109, m.gbY);
		turn(host, LEFT);
		assertEquals("the carousel stays put behind Settings", 305, m.x2);
		host.key(CENTER);
		host.stepUntil(() -> !m.shezhi);
	}

	@Test
	public void exitTileOrBackOnTheBareMenuStopsMusicAndFinishes() throws Exception {
		Host host = Host.booted();
		// The second check boots a fresh Host because the first activity is already finishing.
		host.key(BACK);
		assertTrue(host.activity.isFinishing());
		assertFalse(host.running(Sound.class));

		host = Host.booted();
		turn(host, LEFT);
		// One LEFT from the start centres the exit tile. CENTER on it then ends the same way as
		// BACK.
		assertEquals(305, host.view.menu.x1);
		host.key(CENTER);
		assertTrue(host.activity.isFinishing());
		assertFalse(host.running(Sound.class));
	}

	@Test
	public void startClosesTheCurtainsResetsLivesAndScoreAndOpensPlaneSelect() throws Exception {
		Host host = Host.booted();
		MenuView m = host.view.menu;
		Player p = host.view.game.player;
		// Set away from 5 and 0 so that Start's reset shows.
		p.ming = 1;
		p.fen = 1234;
		host.key(CENTER);
		host.stepUntil(() -> m.startY1 == 0);
		host.step();
		// When startY1 reaches 0 the curtains are closed, and the pixel at 640, 100 must come from
		// imgStartUp.
		assertEquals(m.imgStartUp.getPixel(640, 100), host.screen.getPixel(640, 100));
		assertEquals("the curtains hide the change", 0, m.menuState);
		// ming and fen are reset only once menuState turns to 1, behind the closed curtains.
		host.stepUntil(() -> m.menuState == 1);
		assertEquals(5, p.ming);
		assertEquals(0, p.fen);
		host.stepUntil(() -> m.state1 == 1);
	}

	@Test
	public void planeSelectStepsThroughThePlanesAndBackReturnsToTheMenu() throws Exception {
		Host host = Host.booted();
		MenuView m = planeSelect(host);
		// The plane cursor's yY after each DOWN from the first plane. The fourth DOWN wraps to 40,
		// and UP from there returns to 354.
		int[] down = { 145, 252, 354, 40 };
		for (int y : down) {
			pick(host, DOWN);
			assertEquals(y, m.yY);
		}
		pick(host, UP);
		assertEquals(354, m.yY);
		host.key(BACK);
		host.stepUntil(() -> m.menuState == 0);
		// After BACK, imgMenu[5] is loaded again and the carousel is back in its starting layout,
		// with x4 at 305.
		assertNotNull("the main menu art is back", m.imgMenu[5]);
		assertEquals(305, m.x4);
	}

	@Test
	public void onlyOpenPlanesGoOnToMapSelect() throws Exception {
		Host host = Host.booted();
		MenuView m = planeSelect(host);
		pick(host, DOWN);
		host.key(CENTER);
		// The second plane is refused with a toast and plane select stays open.
		assertEquals("通关后才能解锁镭神U23！", getTextOfLatestToast());
		assertEquals(1, m.menuState);
		pick(host, DOWN);
		host.key(CENTER);
		// The third and fourth planes raise the purchase dialog (fuFei). BACK dismisses it before
		// the next pick.
		assertTrue("plane 3 offers the purchase", m.fuFei);
		host.key(BACK);
		pick(host, DOWN);
		host.key(CENTER);
		assertTrue("plane 4 offers the purchase", m.fuFei);
		host.key(BACK);
		// The fourth DOWN wraps to the first plane. CENTER on it goes on to map select with
		// PlayerState 0.
		pick(host, DOWN);
		host.key(CENTER);
		host.stepUntil(() -> m.menuState == 2);
		assertEquals(0, host.view.game.player.PlayerState);

		// A boot with the unlock1 flag, the same key ResultTest sees saved on clearing the fourth
		// stage, makes plane 2 selectable.
		host = Host.booted("unlock1");
		MenuView m2 = planeSelect(host);
		pick(host, DOWN);
		host.key(CENTER);
		host.stepUntil(() -> m2.menuState == 2);
		assertEquals("plane 2 opens once stage 4 is cleared", 1, host.view.game.player.PlayerState);
	}

	@Test
	public void mapSelectMovesOverClearedStagesAndCenterStartsTheChosenStage() throws Exception {
		Host host = Host.booted();
		MenuView m = mapSelect(host);
		host.key(RIGHT);
		// With no stage cleared, RIGHT and DOWN leave MapState at 0. Setting is1 by hand opens the
		// second stage.
		host.key(DOWN);
		assertEquals("nothing cleared yet", 0, m.MapState);
		m.is1 = true;
		host.key(RIGHT);
		assertEquals(1, m.MapState);
		host.key(CENTER);
		// Play has begun once State is Game and startK is false. At that point the stage music
		// runs in place of the menu music.
		host.stepUntil(() -> GameView.State == GameView.Game && !host.view.startK);
		assertEquals(1, m.MapState);
		assertNotNull(host.view.game.bj.map);
		assertTrue(host.running(SoundGame.class));
		assertFalse(host.running(Sound.class));
	}

	@Test
	public void mapArrowsStopAtStagesNotYetCleared() throws Exception {
		Host host = Host.booted();
		MenuView m = mapSelect(host);
		m.is1 = true;
		m.is2 = true;
		int[] keys = { RIGHT, DOWN, RIGHT, UP, LEFT };
		// Expected MapState after each key, first with is1 and is2 set, then with is3 too. The
		// first loop ends at 0, so the second starts from 0. RIGHT, DOWN, RIGHT reach 2 then stop
		// with two stages open, but reach 3 with three open.
		int[] noThird = { 1, 2, 2, 1, 0 };
		int[] allThree = { 1, 2, 3, 3, 2 };
		for (int i = 0; i < keys.length; i++) {
			host.key(keys[i]);
			assertEquals(noThird[i], m.MapState);
		}
		m.is3 = true;
		for (int i = 0; i < keys.length; i++) {
			host.key(keys[i]);
			assertEquals(allThree[i], m.MapState);
		}
	}


	/** One turn of the carousel, ten ticks. */
	static void turn(Host host, int key) {
		// The steps beyond the turn's ten ticks let it settle before any position is read.
		host.key(key);
		host.steps(12);
	}

	static MenuView planeSelect(Host host) throws InterruptedException {
		MenuView m = host.view.menu;
		host.key(CENTER);
		// timer >= 3 adds a few frames after plane select appears, so the next key acts on a
		// screen at rest.
		host.stepUntil(() -> m.menuState == 1 && m.state1 == 1 && m.timer >= 3);
		return m;
	}

	/** Steps the plane select cursor one plane and waits until it rests there. */
	static void pick(Host host, int key) throws InterruptedException {
		MenuView m = host.view.menu;
		host.key(key);
		// The first wait keeps pick from returning before the move has started.
		host.stepUntil(() -> m.state1 != 1);
		host.stepUntil(() -> m.state1 == 1);
	}

	static MenuView mapSelect(Host host) throws InterruptedException {
		MenuView m = planeSelect(host);
		host.key(CENTER);
		// Map select is ready at menuState 2, with the same short timer settle as plane select.
		host.stepUntil(() -> m.menuState == 2 && m.timer >= 3);
		return m;
	}
}
