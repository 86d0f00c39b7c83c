package com.renvato.headballsoccer.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the in-app billing helper's receiver: a purchases-updated broadcast is handed to
 * the listener.
 */
public class IabBroadcastReceiver extends BroadcastReceiver {

	public interface IabBroadcastListener {
		void receivedBroadcast();
	}

	private final IabBroadcastListener mListener;

	public IabBroadcastReceiver(IabBroadcastListener listener) {
		mListener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// There is no null check on the listener here, unlike the sample billing helper's
		// receiver, which checks before calling it.
		mListener.receivedBroadcast();
	}
}
