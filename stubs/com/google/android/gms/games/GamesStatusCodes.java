package com.google.android.gms.games;

/**
 * Stand-in for the Google Play games status codes: the game-server stand-in only answers OK.
 */
public final class GamesStatusCodes {
	public static final int STATUS_OK = 0;
}
