/*
 * Opens team 4's player pages from StartScreen and checks each page's picture, flag and skill
 * bars, and which player each button hands back. It also checks when the third player can be
 * picked: through a purchase, the team's premium flag, an already owned purchase, or twenty online
 * matches played. IabHelper's owned state is static and shared between tests, so it is reset after
 * each one.
 */
package com.renvato.headballsoccer;

import static com.renvato.headballsoccer.Screens.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.renvato.headballsoccer.util.IabHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayerSelectionTest {

	@After
	public void unpaid() {
		// Without this reset a purchase made in one test would unlock player 3 in the next.
		IabHelper.setOwnedForTesting(PlayerSelectionFragment2.SKU_PREMIUM, false);
	}

	// StartScreen → two players → team 4's player pages, once the billing answers have come
	private static PlayerSelection2 openTeam4() {
		StartScreen start = Screens.start();
		start.findViewById(R.id.button_two_players).performClick();
		CareerScreen2 career = follow(start, CareerScreen2.class);
		career.findViewById(R.id.imageView4).performClick();
		PlayerSelection2 picker = follow(career, PlayerSelection2.class);
		// Runs the queued billing callbacks so the third button shows its final text before the
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
		return picker;
	}

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private static String thirdButton(Activity picker) {
		return ((Button) picker.findViewById(R.id.submit_selection3)).getText().toString();
	}

	private static String picked(Activity picker, int button) {
		picker.findViewById(button).performClick();
		// A pick finishes the picker; a picker still open means nothing was picked, returned as
		// null.
		return picker.isFinishing() ? shadowOf(picker).getResultIntent().getStringExtra("whichPlayer") : null;
	}

	/**
	 * ids holds the picture, the flag, then the three skill bars, each expected to show the same
	 * value.
	 */
	private static void assertPage(Activity picker, int picture, int flag, int[] ids, int skill) {
		assertEquals(picture, shadowOf(((ImageView) picker.findViewById(ids[0])).getDrawable()).getCreatedFromResId());
		assertEquals(flag, shadowOf(((ImageView) picker.findViewById(ids[1])).getDrawable()).getCreatedFromResId());
		for (int i = 2; i < ids.length; i++) {
			assertEquals(skill, ((ProgressBar) picker.findViewById(ids[i])).getProgress());
		}
	}

	// The team's three players with picture, flag and bars; players 1 and 2 can be picked
	@Test
	public void pagesShowTheTeamsThreePlayers() {
		PlayerSelection2 picker = openTeam4();
		// Bars show stats times 100: player 1's 0.4 is 40, player 2's 0.6 is 60 and player 3's 0.9
		// is 90.
		assertPage(picker, R.drawable.t4p1, R.drawable.t4, new int[] {R.id.picture, R.id.flag, R.id.skill_speed, R.id.skill_jump, R.id.skill_power}, 40);
		assertPage(picker, R.drawable.t4p2, R.drawable.t4, new int[] {R.id.picture2, R.id.flag2, R.id.skill_speed2, R.id.skill_jump2, R.id.skill_power2}, 60);
		assertPage(picker, R.drawable.t4p3, R.drawable.t4, new int[] {R.id.picture3, R.id.flag3, R.id.skill_speed3, R.id.skill_jump3, R.id.skill_power3}, 90);
		assertEquals("2", picked(picker, R.id.submit_selection2));
		// Picking team 4's player 2 stores its index 4 + 20 = 24.
		assertEquals(24, prefs().getInt("default_last_index_self", 0));
		// A fresh picker is needed because the first one has finished.
		assertEquals("1", picked(openTeam4(), R.id.submit_selection));
	}

	// Player 3 is bought through the billing stand-in, which stays unpaid unless the test pays
	@Test
	public void buyingPlayer3() {
		PlayerSelection2 picker = openTeam4();
		assertEquals("Buy", thirdButton(picker));
		// Unpaid, the Buy button returns no pick and stores no premium flag.
		assertNull(picked(picker, R.id.submit_selection3));
		assertEquals("Buy", thirdButton(picker));
		assertEquals(0, prefs().getInt("team4_premium", 0));

		IabHelper.setOwnedForTesting(PlayerSelectionFragment2.SKU_PREMIUM, true);
		// Once the item is owned, the press still returns nothing, but it thanks the user,
		// switches the button to Select and stores team4_premium = 1; the next press picks player
		// 3.
		assertNull(picked(picker, R.id.submit_selection3));
		AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Thank you for upgrading to premium!", shadowOf(thanks).getMessage().toString());
		assertEquals("Select", thirdButton(picker));
		assertEquals(1, prefs().getInt("team4_premium", 0));
		assertEquals("3", picked(picker, R.id.submit_selection3));
	}

	// Player 3 opens with the team's premium flag or 20 online matches, and not before
	@Test
	public void player3UnlocksWithPremiumOrTwentyOnlineMatches() {
		prefs().edit().putInt("total_played_online_match", 19).commit();
		// 19 online matches are one short of the unlock.
		assertEquals("Buy", thirdButton(openTeam4()));

		prefs().edit().putInt("total_played_online_match", 20).commit();
		PlayerSelection2 picker = openTeam4();
		assertEquals("Select", thirdButton(picker));
		assertEquals("3", picked(picker, R.id.submit_selection3));

		// With the match count back at 0, the premium flag alone unlocks player 3.
		prefs().edit().putInt("total_played_online_match", 0).putInt("team4_premium", 1).commit();
		assertEquals("3", picked(openTeam4(), R.id.submit_selection3));
	}

	// A premium purchase the inventory already holds is restored when the page opens
	@Test
	public void ownedPremiumIsRestored() {
		IabHelper.setOwnedForTesting(PlayerSelectionFragment2.SKU_PREMIUM, true);
		PlayerSelection2 picker = openTeam4();
		assertEquals("Select", thirdButton(picker));
		assertEquals(1, prefs().getInt("team4_premium", 0));
	}
}
