/*
 * Exercises in-menu plane purchases with HeldBilling in place of the activity's billing SDK. hold
 * installs it. Its pay only records the request and callback, and standInAnswers later passes them
 * to the SDK's own pay and idles the looper. The tests check the product code sent for each plane
 * and that an unpaid plane stays locked. They check that a paid result saves unlock3, which a
 * fresh boot honours, and that keys are held and a second request refused while one is pending.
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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;


import com.cmgame.homesdk.HomeSDK;
import com.cmgame.homesdk.HomeSDKCallback;
import com.cmgame.homesdk.PayResultInfo;
import com.cmgame.homesdk.PaymentInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cyber.HomeTVCallBack;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	/** A test failing mid-payment must not leave its request pending for the next one. */
	@After
	public void dropPendingPayment() {
		HomeTVCallBack.clearPayListener();
	}

	@Test
	public void yesAsksBillingAndTheUnpaidPlaneStaysLocked() throws Exception {
		Host host = Host.booted();
		HeldBilling billing = hold(host);
		MenuView m = MenuTest.planeSelect(host);
		MenuTest.pick(host, DOWN);
		MenuTest.pick(host, DOWN);
		host.key(CENTER);
		// Two picks down reach the third plane. CENTER opens the dialog, RIGHT moves to the second
		// button and CENTER closes it. Then CENTER reopens it, RIGHT and LEFT return focus to the
		// first button, and CENTER asks billing.
		host.key(RIGHT);
		host.key(CENTER);
		assertFalse("No closes the dialog", m.fuFei);
		host.key(CENTER);
		host.key(RIGHT);
		host.key(LEFT);
		host.key(CENTER);
		assertEquals("009", billing.request.getPropertyId());
		// After the SDK's own pay answers, no pay listener is left and unlock2 is still unset.
		billing.standInAnswers(host);
		assertFalse(HomeTVCallBack.existPayListener());
		assertFalse(Host.prefs().getBoolean("unlock2", false));
		host.key(BACK);
		host.key(CENTER);
		assertTrue("still locked, the purchase is offered again", m.fuFei);
		assertEquals(1, m.menuState);
	}

	@Test
	public void paidPurchaseUnlocksThePlaneForTheNextMenuToo() throws Exception {
		Host host = Host.booted();
		HeldBilling billing = hold(host);
		MenuView m = MenuTest.planeSelect(host);
		// UP from the first plane wraps to the fourth. The first CENTER opens the dialog and the
		// second asks billing with code 010.
		MenuTest.pick(host, UP);
		host.key(CENTER);
		host.key(CENTER);
		assertEquals("010", billing.request.getPropertyId());
		// The activity's result handler is called directly with code 0. idle runs whatever it
		// posts, including the toast and the saved unlock3.
		host.activity.onPayResult(new PayResultInfo(0, "paid"));
		host.idle();
		assertEquals("战鹰T77 已解锁", getTextOfLatestToast());
		assertTrue(Host.prefs().getBoolean("unlock3", false));
		assertFalse(m.fuFei);
		host.key(CENTER);
		// With the plane open, CENTER moves on to menuState 4 with PlayerState 3.
		assertEquals(4, m.menuState);
		assertEquals(3, host.view.game.player.PlayerState);

		// A new boot reads the saved flag, so the same pick goes straight to menuState 4 with no
		// dialog.
		host = Host.booted();
		MenuView next = MenuTest.planeSelect(host);
		MenuTest.pick(host, UP);
		host.key(CENTER);
		assertFalse(next.fuFei);
		assertEquals(4, next.menuState);
	}

	@Test
	public void whilePaymentIsPendingKeysWaitTheOverlayShowsAndASecondRequestIsRefused() throws Exception {
		Host host = Host.booted();
		HeldBilling billing = hold(host);
		MenuView m = MenuTest.planeSelect(host);
		MenuTest.pick(host, DOWN);
		MenuTest.pick(host, DOWN);
		host.key(CENTER);
		host.step();
		// The pixel at 540, 360 with the dialog up and no request pending serves as the baseline
		// for the overlay check.
		int bare = host.screen.getPixel(540, 360);
		// CENTER sends the request. The RIGHT and BACK after it must do nothing, leaving focus at
		// 0 and the dialog open.
		host.key(CENTER);
		host.key(RIGHT);
		host.key(BACK);
		assertEquals(0, m.focus);
		assertTrue(m.fuFei);
		host.step();
		assertNotEquals("the loading overlay shows", bare, host.screen.getPixel(540, 360));

		// A direct second request while one is held gets the refusal toast and leaves the held
		// request unchanged.
		HomeTVCallBack.doBilling("010", null);
		assertEquals("已有正在发送的支付请求!", getTextOfLatestToast());
		assertEquals("009", billing.request.getPropertyId());
		billing.standInAnswers(host);
		host.step();
		// Once the answer arrives the overlay is gone and RIGHT moves focus again.
		assertEquals(bare, host.screen.getPixel(540, 360));
		host.key(RIGHT);
		assertEquals("keys work again", 1, m.focus);
	}


	static HeldBilling hold(Host host) {
		HeldBilling billing = new HeldBilling();
		host.activity.mHomeSDK = billing;
		return billing;
	}

	/** The billing stand-in, holding each request until the test lets it answer. */
	static class HeldBilling extends HomeSDK {
		/**
		 * Each pay overwrites these, so standInAnswers answers only the latest request.
		 */
		PaymentInfo request;
		HomeSDKCallback callback;

		@Override
		public void pay(PaymentInfo paymentInfo, HomeSDKCallback callback) {
			request = paymentInfo;
			this.callback = callback;
		}

		void standInAnswers(Host host) {
			super.pay(request, callback);
			host.idle();
		}
	}
}
