/*
 * Builds a room request with the builder, which holds the listeners and a Bundle of auto-match
 * criteria until build() copies them into a config that cannot be changed.
 */
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

/**
 * Stand-in for a Google Play games room request: the client's listeners and how many opponents
 * it wants auto-matched.
 */
public final class RoomConfig {
	public static final String EXTRA_MIN_AUTOMATCH_PLAYERS = "min_automatch_players";
	public static final String EXTRA_MAX_AUTOMATCH_PLAYERS = "max_automatch_players";
	public static final String EXTRA_EXCLUSIVE_BIT_MASK = "exclusive_bit_mask";

	private final RoomUpdateListener mRoomUpdateListener;
	private final RoomStatusUpdateListener mRoomStatusUpdateListener;
	private final RealTimeMessageReceivedListener mMessageReceivedListener;
	private final Bundle mAutoMatchCriteria;

	private RoomConfig(Builder builder) {
		mRoomUpdateListener = builder.mRoomUpdateListener;
		mRoomStatusUpdateListener = builder.mRoomStatusUpdateListener;
		mMessageReceivedListener = builder.mMessageReceivedListener;
		mAutoMatchCriteria = builder.mAutoMatchCriteria;
	}

	public static Bundle createAutoMatchCriteria(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask) {
		Bundle autoMatchCriteria = new Bundle();
		autoMatchCriteria.putInt(EXTRA_MIN_AUTOMATCH_PLAYERS, minAutoMatchPlayers);
		autoMatchCriteria.putInt(EXTRA_MAX_AUTOMATCH_PLAYERS, maxAutoMatchPlayers);
		autoMatchCriteria.putLong(EXTRA_EXCLUSIVE_BIT_MASK, exclusiveBitMask);
		return autoMatchCriteria;
	}

	public static Builder builder(RoomUpdateListener listener) {
		return new Builder(listener);
	}

	public RoomUpdateListener getRoomUpdateListener() {
		return mRoomUpdateListener;
	}

	public RoomStatusUpdateListener getRoomStatusUpdateListener() {
		return mRoomStatusUpdateListener;
	}

	public RealTimeMessageReceivedListener getMessageReceivedListener() {
		return mMessageReceivedListener;
	}

	public Bundle getAutoMatchCriteria() {
		return mAutoMatchCriteria;
	}

	public static final class Builder {
		private final RoomUpdateListener mRoomUpdateListener;
		private RoomStatusUpdateListener mRoomStatusUpdateListener;
		private RealTimeMessageReceivedListener mMessageReceivedListener;
		private Bundle mAutoMatchCriteria;

		private Builder(RoomUpdateListener listener) {
			mRoomUpdateListener = listener;
		}

		public Builder setRoomStatusUpdateListener(RoomStatusUpdateListener listener) {
			mRoomStatusUpdateListener = listener;
			return this;
		}

		public Builder setMessageReceivedListener(RealTimeMessageReceivedListener listener) {
			mMessageReceivedListener = listener;
			return this;
		}

		public Builder setAutoMatchCriteria(Bundle autoMatchCriteria) {
			mAutoMatchCriteria = autoMatchCriteria;
			return this;
		}

		public RoomConfig build() {
			return new RoomConfig(this);
		}
	}
}
