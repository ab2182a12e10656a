/*
 * Stand-in for the HomeSDK's payment request.
 */
package com.cmgame.homesdk;

/**
 * Only propertyId is read, in the stub pay answer.
 */
public class PaymentInfo {
	private String billingIndex;
	private String cpparam;
	private boolean isRepeated;
	private String propertyId;
	private String useSms;

	public void setBillingIndex(String billingIndex) {
		this.billingIndex = billingIndex;
	}

	public void setCpparam(String cpparam) {
		this.cpparam = cpparam;
	}

	public void setIsRepeated(boolean isRepeated) {
		this.isRepeated = isRepeated;
	}

	public void setPropertyId(String propertyId) {
		this.propertyId = propertyId;
	}

	public String getPropertyId() {
		return propertyId;
	}

	public void setUseSms(String useSms) {
		this.useSms = useSms;
	}
}
