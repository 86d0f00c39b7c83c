/*
 * Keeps the one Application instance in a static field and opens the default SharedPreferences in
 * onCreate. Screens use it to read the sound mode (on, 1, when never set), flip that mode, write
 * their own edits through savePreferences, and get a fresh list of twenty first players.
 * getInstance and both preference methods need onCreate to have run first.
 */
package com.renvato.headballsoccer;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.renvato.headballsoccer.util.Player;

/**
 * The game's Application: holds the sound mode in the default preferences, saves the edits the
 * screens make there and gives the team list the pickers page through.
 */
public class MyApp extends Application {

	private static final String PREFERENCE_VOLUME_MODE = "volume_mode";
	private static final int VOLUME_MODE_OFF = 0;
	private static final int VOLUME_MODE_ON = 1;

	private static MyApp sInstance;
	private SharedPreferences mPrefs;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before any Activity is created; getInstance returns null until then.
		sInstance = this;
		mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
	}

	public static MyApp getInstance() {
		return sInstance;
	}

	public int getVolumeMode() {
		return mPrefs.getInt(PREFERENCE_VOLUME_MODE, VOLUME_MODE_ON);
	}

	// Sound off turns on, and any other mode turns off
	public void switchVolumeMode(int oldValue) {
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.putInt(PREFERENCE_VOLUME_MODE, oldValue == VOLUME_MODE_OFF ? VOLUME_MODE_ON : VOLUME_MODE_OFF);
		savePreferences(editor);
	}

	/**
	 * Saves whatever the caller has put into the editor.
	 */
	public static void savePreferences(SharedPreferences.Editor editor) {
		// apply changes the in-memory values at once and writes to disk in the background, so
		// reads right after this already see the new value.
		editor.apply();
	}

	/**
	 * One player per team: ids 1..20, the first player of each team, all stats 0.4.
	 */
	public static Player[] getPlayerList() {
		Player players[] = new Player[Player.PLAYERS_TOTAL];
		for(int i=0; i< players.length; i++){
			players[i] = new Player(Player.TEAM1P1 + i, 0.4f, 0.4f, 0.4f);
		}
		return players;
	}
}
