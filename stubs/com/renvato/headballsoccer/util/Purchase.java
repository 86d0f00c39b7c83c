package com.renvato.headballsoccer.util;

/**
 * Stand-in for the in-app billing helper's purchase: the SKU bought and the payload sent with it.
 */
public class Purchase {
	private final String mSku;
	private final String mDeveloperPayload;

	/**
	 * This takes the SKU and payload as they are, unlike the sample helper, which parses them from
	 * the store's purchase JSON.
	 */
	public Purchase(String sku, String developerPayload) {
		mSku = sku;
		mDeveloperPayload = developerPayload;
	}

	public String getSku() {
		return mSku;
	}

	public String getDeveloperPayload() {
		return mDeveloperPayload;
	}
}
