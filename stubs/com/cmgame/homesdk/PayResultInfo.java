/*
 * Stand-in for the HomeSDK's payment answer: 0 paid, 1 failed, 2 cancelled.
 */
package com.cmgame.homesdk;

public class PayResultInfo {
	private final int payResult;
	private final String errorMsg;

	public PayResultInfo(int payResult, String errorMsg) {
		this.payResult = payResult;
		this.errorMsg = errorMsg;
	}

	public int getPayResult() {
		return payResult;
	}

	public String getErrorMsg() {
		return errorMsg;
	}
}
