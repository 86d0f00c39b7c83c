package com.renvato.headballsoccer.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the in-app billing helper; no store is reached. Setup succeeds, and the answers
 * are unpaid: the inventory owns nothing and every purchase flow ends in a failure. Only a test's
 * own call to setOwnedForTesting makes a SKU owned; its purchase flow then succeeds and the
 * inventory holds it. Setup and inventory answers arrive later on the main thread, as the store's
 * would.
 */
public class IabHelper {

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public static class IabAsyncInProgressException extends Exception {
	}

	private static final Set<String> sOwnedSkus = new HashSet<String>();

	private final Handler mHandler = new Handler(Looper.getMainLooper());

	public IabHelper(Context context, String base64PublicKey) {
	}

	// For tests only: nothing in the game may call this
	public static void setOwnedForTesting(String sku, boolean owned) {
		if (owned) sOwnedSkus.add(sku);
		else sOwnedSkus.remove(sku);
	}

	public void enableDebugLogging(boolean enable) {
	}

	public void startSetup(final OnIabSetupFinishedListener listener) {
		mHandler.post(new Runnable() {
			public void run() {
				listener.onIabSetupFinished(new IabResult(true, "Setup successful."));
			}
		});
	}

	/**
	 * This never throws IabAsyncInProgressException and does not wait for setup, unlike the sample
	 * helper.
	 */
	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
		final Inventory inventory = new Inventory();
		for (String sku : sOwnedSkus) {
			inventory.addPurchase(new Purchase(sku, ""));
		}
		mHandler.post(new Runnable() {
			public void run() {
				listener.onQueryInventoryFinished(new IabResult(true, "Inventory refresh successful."), inventory);
			}
		});
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) throws IabAsyncInProgressException {
		// The listener runs before this returns and no store screen opens, unlike the sample
		// helper, which reports through handleActivityResult.
		if (sOwnedSkus.contains(sku)) {
			listener.onIabPurchaseFinished(new IabResult(true, "Purchase successful."), new Purchase(sku, extraData));
		} else {
			listener.onIabPurchaseFinished(new IabResult(false, "Purchase not paid."), null);
		}
	}

	public void disposeWhenFinished() {
	}
}
