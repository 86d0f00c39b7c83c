package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for a Google Play games real-time message: the bytes one participant sent another.
 */
public final class RealTimeMessage {
	/**
	 * Unlike the Play games message, no sender participant id is kept.
	 */
	private final byte[] mMessageData;

	public RealTimeMessage(byte[] messageData) {
		mMessageData = messageData;
	}

	public byte[] getMessageData() {
		return mMessageData;
	}
}
