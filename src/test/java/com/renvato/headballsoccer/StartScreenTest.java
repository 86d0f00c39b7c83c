/*
 * Presses each StartScreen button on one screen and reads the started intents off its shadow in
 * press order. It checks each target class and, for the three career screens, the firstOrSecond
 * and comeFromWhere extras.
 */
package com.renvato.headballsoccer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	// Each mode's button opens that mode's first screen with the extras it reads
	@Test
	public void eachButtonOpensItsMode() {
		StartScreen start = Robolectric.buildActivity(StartScreen.class).setup().get();
		ShadowActivity shadow = shadowOf(start);

		start.findViewById(R.id.button_two_players).performClick();
		assertCareerPicker(shadow.getNextStartedActivity(), CareerScreen2.class);

		start.findViewById(R.id.button_tournament).performClick();
		assertCareerPicker(shadow.getNextStartedActivity(), CareerScreenTournament.class);

		start.findViewById(R.id.button_new_career).performClick();
		// The new career is started for a result, so it is read from the for-result queue together
		// with its request code.
		ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
		assertEquals(CareerScreenNewCareer.REQUEST_CODE_GET_CAREER_TEAM, forResult.requestCode);
		assertCareerPicker(forResult.intent, CareerScreenNewCareer.class);

		start.findViewById(R.id.button_online).performClick();
		// The online screen gets no career extras, so only its class is checked.
		assertEquals(MultiGoCareerScreen2.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}

	private static void assertCareerPicker(Intent intent, Class<?> screen) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertEquals("first", intent.getStringExtra("firstOrSecond"));
		// comeFromWhere must not contain "player", the word pick results carry.
		assertEquals(false, intent.getStringExtra("comeFromWhere").contains("player"));
	}
}
