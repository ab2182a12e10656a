/*
 * Runs one purchase at a time: doBilling stores the caller's listener in a static slot, then
 * either reports success after two seconds in free mode or sends a PaymentInfo to the home SDK on
 * the UI thread. Other code reads and releases the slot through the accessors.
 */
package cyber;

import com.Selsarix.BjLbs.xplane.GameView;
import com.Selsarix.BjLbs.xplane.PlaneActivity;
import com.cmgame.homesdk.PaymentInfo;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class HomeTVCallBack {

	private static Paylistener paylistener = null;

	public static int[] getUserCoinArray() {
		return null;
	}

	public static void doBilling(String code, Paylistener listener) {

		// A stored listener blocks new requests; the second caller only gets a toast and is never
		// notified.
		if (paylistener != null) {
			PlaneActivity.toast("已有正在发送的支付请求!");
		} else {
			paylistener = listener;

			final String strProductID = code;
			// Millis, product code and a random 0..9999 are joined, so millis 123, code A1 and
			// random 42 give 123A142.
			final String strCpOrderID = System.currentTimeMillis()
					+ strProductID + Math.abs(new Random().nextInt()) % 10000;

			if (GameView.FREEMODE) {
				Timer timer = new Timer();// 实例化Timer类
				timer.schedule(new TimerTask() {
					public void run() {
						paylistener.onSuccess(0, "测试模式直接成功");
						// Clearing after the callback frees the slot for the next purchase.
						paylistener = null;
					}
				}, 2000);
			} else {

				// 建立支付信息提供者，发起支付

				final PaymentInfo paymentInfo = new PaymentInfo();

				String billingIndex = strProductID;
				String propertyId = strProductID;
				boolean isRepeated = true;
				String cpparam = strCpOrderID;
				String useSms = "0";
				paymentInfo.setBillingIndex(billingIndex);
				paymentInfo.setCpparam(cpparam);
				paymentInfo.setIsRepeated(isRepeated);
				paymentInfo.setPropertyId(propertyId);
				paymentInfo.setUseSms(useSms);

				PlaneActivity.gactivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						PlaneActivity.gactivity.mHomeSDK.pay(paymentInfo,
								PlaneActivity.gactivity);
					}
				});
			}

		}

	}

	public static boolean existPayListener() {
		return paylistener != null;
	}

	public static Paylistener getPayListener() {
		return paylistener;
	}

	public static void clearPayListener() {
		paylistener = null;
	}

}
