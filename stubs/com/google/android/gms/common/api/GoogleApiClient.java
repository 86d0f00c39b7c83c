package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for the Google Play games client; no service is reached. connect() signs in at once
 * and calls onConnected, and each client has its own player id.
 */
public class GoogleApiClient {

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	private static int sClientCount = 0;

	private final String mPlayerId;
	private final ConnectionCallbacks mConnectionCallbacks;
	private boolean mConnected;

	private GoogleApiClient(ConnectionCallbacks connectionCallbacks) {
		sClientCount++;
		mPlayerId = "player" + sClientCount;
		mConnectionCallbacks = connectionCallbacks;
	}

	public String getPlayerId() {
		return mPlayerId;
	}

	/**
	 * onConnected runs before connect() returns, unlike the Play services client, which returns at
	 * once and reports the connection later.
	 */
	public void connect() {
		mConnected = true;
		mConnectionCallbacks.onConnected(null);
	}

	public void disconnect() {
		mConnected = false;
	}

	public boolean isConnected() {
		return mConnected;
	}

	public static final class Builder {
		private ConnectionCallbacks mConnectionCallbacks;

		public Builder(Context context) {
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
			mConnectionCallbacks = listener;
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			return this;
		}

		public Builder addApi(Object api) {
			return this;
		}

		public Builder addScope(Object scope) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(mConnectionCallbacks);
		}
	}
}
