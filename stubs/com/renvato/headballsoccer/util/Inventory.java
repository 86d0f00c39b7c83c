package com.renvato.headballsoccer.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the in-app billing helper's inventory: the purchases owned, by SKU.
 */
public class Inventory {
	private final Map<String, Purchase> mPurchases = new HashMap<String, Purchase>();

	void addPurchase(Purchase purchase) {
		mPurchases.put(purchase.getSku(), purchase);
	}

	// Null when the SKU is not owned
	public Purchase getPurchase(String sku) {
		return mPurchases.get(sku);
	}
}
