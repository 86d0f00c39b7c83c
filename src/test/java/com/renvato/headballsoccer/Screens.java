/*
 * Each helper leans on Robolectric shadows: follow takes the next started intent off the caller's
 * queue, so calls must come in the order the screens started things.
 */
package com.renvato.headballsoccer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renvato.headballsoccer.util.Player;

import org.robolectric.Robolectric;

/**
 * Walks the game's own screens as a user does: opens what a screen started, with the intent it
 * was given, and hands a picker's result back to the screen that opened it.
 */
final class Screens {

	static StartScreen start() {
		return Robolectric.buildActivity(StartScreen.class).setup().get();
	}

	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// setup runs create, start and resume, so the built screen's views are ready to click.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void pick(Activity caller, MultiPlayerSelection2 picker, int button) {
		picker.findViewById(button).performClick();
		// Passing the picker's own intent lets the caller's shadow match the result to the request
		// that opened it, with whatever code and data the picker set.
		shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	static void assertPlayer(int id, float stats, Player player) {
		assertEquals(id, player.getCountry());
		assertEquals(stats, player.getSpeed(), 0.001f);
		assertEquals(stats, player.getJump(), 0.001f);
		assertEquals(stats, player.getPower(), 0.001f);
	}
}
