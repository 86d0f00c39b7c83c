/*
 * Drives the career-style screens through Screens, from StartScreen's buttons to the match or
 * result each one produces. The checks fix the player id scheme (team plus 20 for each later
 * player number) and the stats each picker button gives. They also cover what the new-career
 * screen saves on pause, the lookup tables behind the pickers, the return to StartScreen when no
 * pick comes back, and the team rule for random online opponents.
 */
package com.renvato.headballsoccer;

import static com.renvato.headballsoccer.Screens.assertPlayer;
import static com.renvato.headballsoccer.Screens.follow;
import static com.renvato.headballsoccer.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.renvato.headballsoccer.util.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CareerScreensTest {

	// The first pick builds the user's player and greys its team, the second the opponent
	@Test
	public void twoPlayerMatchGetsBothPicks() {
		StartScreen start = Screens.start();
		start.findViewById(R.id.button_two_players).performClick();
		// follow checks the next started screen's class and builds it from that intent, so it sees
		// the extras StartScreen set.
		CareerScreen2 career = follow(start, CareerScreen2.class);

		career.findViewById(R.id.imageView7).performClick();
		// submit_selection2 picks player 2: team 7 becomes id 7 + 20 = 27 with every stat 0.6.
		pick(career, follow(career, PlayerSelection2.class), R.id.submit_selection2);
		View team7 = career.findViewById(R.id.imageView7);
		// The team already taken is disabled and faded so the second pick cannot reuse it.
		assertFalse(team7.isEnabled());
		assertEquals(0.3f, team7.getAlpha(), 0.001f);

		career.findViewById(R.id.imageView3).performClick();
		// submit_selection is player 1, so team 3 stays id 3 with stats 0.4.
		pick(career, follow(career, PlayerSelection2.class), R.id.submit_selection);
		GameScreenSingle match = follow(career, GameScreenSingle.class);
		assertPlayer(27, 0.6f, match.getIntent().getParcelableExtra("player1"));
		assertPlayer(3, 0.4f, match.getIntent().getParcelableExtra("player2"));
	}

	// The tournament player reaches its match against the opponent picked there
	@Test
	public void tournamentHandsItsPlayerToTheNextMatch() {
		StartScreen start = Screens.start();
		start.findViewById(R.id.button_tournament).performClick();
		CareerScreenTournament picker = follow(start, CareerScreenTournament.class);
		picker.findViewById(R.id.imageView5).performClick();
		pick(picker, follow(picker, PlayerSelection2.class), R.id.submit_selection2);

		TournamentScreen tournament = follow(picker, TournamentScreen.class);
		// Team 5, player 2: 5 + 20 = 25 at 0.6.
		assertPlayer(25, 0.6f, tournament.getIntent().getParcelableExtra("playerSelf"));
		tournament.findViewById(R.id.button_next_match).performClick();
		MultiCareerScreen2 next = follow(tournament, MultiCareerScreen2.class);
		next.findViewById(R.id.imageView9).performClick();
		// MultiCareerScreen2 opens MultiPlayerSelection2, not the PlayerSelection2 subclass, and
		// its pick becomes player2.
		pick(next, follow(next, MultiPlayerSelection2.class), R.id.submit_selection);

		MultiGameScreenSingle match = follow(next, MultiGameScreenSingle.class);
		assertPlayer(25, 0.6f, match.getIntent().getParcelableExtra("player1"));
		assertPlayer(9, 0.4f, match.getIntent().getParcelableExtra("player2"));
	}

	// The new career hands back the picked player at 0.3 and saves it on pause
	@Test
	public void newCareerReturnsAndSavesThePickedPlayer() throws Exception {
		StartScreen start = Screens.start();
		start.findViewById(R.id.button_new_career).performClick();
		// The new career is started for a result, so its intent comes from the for-result queue;
		// the controller is kept so the screen can be paused later.
		Intent intent = shadowOf(start).getNextStartedActivityForResult().intent;
		ActivityController<CareerScreenNewCareer> controller = Robolectric.buildActivity(CareerScreenNewCareer.class, intent).setup();
		CareerScreenNewCareer career = controller.get();
		career.findViewById(R.id.imageView11).performClick();
		pick(career, follow(career, PlayerSelection2.class), R.id.submit_selection2);

		assertTrue(career.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(career).getResultCode());
		Player player = shadowOf(career).getResultIntent().getParcelableExtra(CareerScreenNewCareer.EXTRA_PLAYER);
		// Team 11, player 2: 11 + 20 = 31, but the new career gives 0.3 stats.
		assertPlayer(31, 0.3f, player);

		// Pausing is what writes the saved player string and the level, which starts at 0.
		controller.pause();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(career);
		assertPlayer(31, 0.3f, new Player(prefs.getString("career_saved_player", null)));
		assertEquals(0, prefs.getInt("career_saved_level", -1));
	}

	// The team/player index and the stat tables of each picker
	@Test
	public void pickerTablesMapTeamAndPlayer() {
		CareerScreen2 career = Robolectric.buildActivity(CareerScreen2.class, careerIntent()).setup().get();
		// Team 7, player 3 is 7 + 2 × 20 = 47; an empty player number gives index 0.
		assertEquals(47, career.getIndexFromTeam("7", "3"));
		assertEquals(1, career.getIndexFromTeam("1", "1"));
		assertEquals(0, career.getIndexFromTeam("7", ""));
		// Numbers 1, 2 and 3 give 0.4, 0.6 and 0.9; 4 and null give 0.
		assertEquals(0.4f, career.getSpeedFromTeam("1"), 0.001f);
		assertEquals(0.6f, career.getJumpFromTeam("2"), 0.001f);
		assertEquals(0.9f, career.getPowerFromTeam("3"), 0.001f);
		assertEquals(0f, career.getSpeedFromTeam("4"), 0.001f);
		assertEquals(0f, career.getJumpFromTeam(null), 0.001f);

		CareerScreenNewCareer newCareer = Robolectric.buildActivity(CareerScreenNewCareer.class, careerIntent()).setup().get();
		// The new career gives 0.3 for player 3, and 0 or index 0 for an unknown value.
		assertEquals(0.3f, newCareer.getSpeedFromTeam("3"), 0.001f);
		assertEquals(0f, newCareer.getPowerFromTeam("x"), 0.001f);
		assertEquals(0, newCareer.getIndexFromTeam("x", "1"));
	}

	// A picker left without a result sends every team screen back to StartScreen
	@Test
	public void pickerWithoutResultReturnsToStart() {
		// MultiCareerScreen2 reads its own player from EXTRA_PLAYER_SELF, so it is built with one;
		// the online screen is built without an intent.
		Intent tournament = new Intent().putExtra(MultiCareerScreen2.EXTRA_PLAYER_SELF, new Player(25, 0.6f, 0.6f, 0.6f));
		Activity[] screens = {
				Robolectric.buildActivity(CareerScreen2.class, careerIntent()).setup().get(),
				Robolectric.buildActivity(CareerScreenTournament.class, careerIntent()).setup().get(),
				Robolectric.buildActivity(CareerScreenNewCareer.class, careerIntent()).setup().get(),
				Robolectric.buildActivity(MultiCareerScreen2.class, tournament).setup().get(),
				Robolectric.buildActivity(MultiGoCareerScreen2.class).setup().get(),
		};
		for (Activity screen : screens) {
			// A cancelled picker returns no intent, which each screen must accept.
			assertResultReturnsToStart(screen, Activity.RESULT_CANCELED, null);
		}
		// A result that does not say where it comes from is no pick either
		assertResultReturnsToStart(Robolectric.buildActivity(CareerScreenTournament.class, careerIntent()).setup().get(), Activity.RESULT_OK, new Intent());
		assertResultReturnsToStart(Robolectric.buildActivity(CareerScreenNewCareer.class, careerIntent()).setup().get(), Activity.RESULT_OK, new Intent());
	}

	private static void assertResultReturnsToStart(Activity screen, int resultCode, Intent result) {
		// Tapping a team starts a picker; that picker's intent is what receiveResult needs to
		// route the result back.
		screen.findViewById(R.id.imageView2).performClick();
		Intent picker = shadowOf(screen).getNextStartedActivity();
		shadowOf(screen).receiveResult(picker, resultCode, result);
		// Every screen answers a non-pick by starting StartScreen and finishing itself.
		assertEquals(StartScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	// The online opponent is random, but never from the user's team
	@Test
	public void onlineOpponentAvoidsTheUsersTeam() {
		MultiGoCareerScreen2 career = Robolectric.buildActivity(MultiGoCareerScreen2.class).setup().get();
		Intent result = new Intent().putExtra("comeFromWhere", "player").putExtra("whichTeam", "5").putExtra("whichPlayer", "1");
		// 200 draws make it very unlikely that a random pick of team 5 would go unnoticed.
		for (int i = 0; i < 200; i++) {
			// Called directly with a hand-made pick result, so no picker is opened and each call
			// draws a new opponent.
			career.onActivityResult(1, Activity.RESULT_OK, result);
			Player opponent = shadowOf(career).getNextStartedActivity().getParcelableExtra("player2");
			// Maps any player id back to its team, e.g. 45 → (44 % 20) + 1 = 5.
			int team = (opponent.getCountry() - 1) % Player.PLAYERS_TOTAL + 1;
			assertNotEquals(5, team);
			assertTrue(team >= 1 && team <= 20);
		}
	}

	private static Intent careerIntent() {
		return new Intent().putExtra("comeFromWhere", "start").putExtra("firstOrSecond", "first");
	}
}
