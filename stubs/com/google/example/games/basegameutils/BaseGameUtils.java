package com.google.example.games.basegameutils;

import android.app.Activity;

/**
 * Stand-in for the Google Play games sample helper: the setup check only, which asks that every
 * given string resource (such as the app id) is filled.
 */
public class BaseGameUtils {

	public static boolean verifySampleSetup(Activity activity, int... resIds) {
		for (int resId : resIds) {
			if (activity.getString(resId).trim().length() == 0) {
				return false;
			}
		}
		return true;
	}
}
