package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for the Google Play games message listener: gets what other participants send.
 */
public interface RealTimeMessageReceivedListener {
	void onRealTimeMessageReceived(RealTimeMessage message);
}
