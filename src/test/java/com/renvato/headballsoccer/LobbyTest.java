/*
 * Reaches the online lobby (AraKatman) the way a user does and checks what it hands on. It covers
 * both players passed to the local or room match and the status line while signing in. It also
 * covers two lobbies auto-matching into one room, the sound switch kept in MyApp's preferences,
 * and the real-graphics setting that makes the team pickers show the nt images.
 */
package com.renvato.headballsoccer;

import static com.renvato.headballsoccer.Screens.assertPlayer;
import static com.renvato.headballsoccer.Screens.follow;
import static com.renvato.headballsoccer.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.games.GamesStatusCodes;
import com.renvato.headballsoccer.settings.Main;
import com.renvato.headballsoccer.util.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest {

	// StartScreen → online quick match → team 5, player 1 → the lobby
	private static AraKatman openLobby() {
		StartScreen start = Screens.start();
		start.findViewById(R.id.button_online).performClick();
		MultiGoCareerScreen2 career = follow(start, MultiGoCareerScreen2.class);
		career.findViewById(R.id.imageView5).performClick();
		// Player 1 of team 5, so the lobby's player1 is id 5 at 0.4.
		pick(career, follow(career, MultiPlayerSelection2.class), R.id.submit_selection);
		return follow(career, AraKatman.class);
	}

	private static String status(Activity lobby) {
		// The lobby reports its steps as text in this view; tests compare the trimmed text word
		// for word.
		return ((TextView) lobby.findViewById(R.id.versionStat)).getText().toString().trim();
	}

	private static int imageOf(Activity screen, int id) {
		// Robolectric records which drawable resource an image was made from; this returns that
		// id.
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	// The user's pick and a random opponent from another team reach the lobby
	@Test
	public void quickMatchHandsBothPlayersToTheLobby() {
		Intent intent = openLobby().getIntent();
		assertPlayer(5, 0.4f, intent.getParcelableExtra("player1"));
		Player opponent = intent.getParcelableExtra("player2");
		// The opponent is drawn at random, so only its team and power are fixed; its id is folded
		// back to a team from 1 to 20.
		assertNotEquals(5, (opponent.getCountry() - 1) % Player.PLAYERS_TOTAL + 1);
		assertEquals(0.75f, opponent.getPower(), 0.001f);
		assertTrue(intent.getBooleanExtra("selfIsHome", false));
		assertFalse(intent.getBooleanExtra("isTournamentMatch", true));
	}

	// The local match gets both players, home, not a tournament match
	@Test
	public void localMatchStartsWithBothPlayers() {
		AraKatman lobby = openLobby();
		lobby.findViewById(R.id.button_check_graphics).performClick();
		MultiGoGameScreenSingle match = follow(lobby, MultiGoGameScreenSingle.class);
		Intent intent = match.getIntent();
		// Player.equals compares teams only, so these lines check the teams, not the stats.
		assertEquals(lobby.getIntent().getParcelableExtra("player1"), intent.getParcelableExtra("player1"));
		assertEquals(lobby.getIntent().getParcelableExtra("player2"), intent.getParcelableExtra("player2"));
		assertTrue(intent.getBooleanExtra("selfIsHome", false));
		assertFalse(intent.getBooleanExtra("isTournamentMatch", true));
		// A local match has no room, so no roomId is passed.
		assertFalse(intent.hasExtra("roomId"));
	}

	// The client signs in on start, and the sign-in button connects a client that is not
	@Test
	public void signInConnectsTheClient() {
		AraKatman lobby = openLobby();
		assertEquals("onConnected calisti", status(lobby));
		lobby.findViewById(R.id.button_career2).performClick();
		// A second press while connected only reports the existing connection.
		assertEquals("ikinci GameHelper: client was already connected on onStart()", status(lobby));

		// After onStop the client is no longer connected, so the next press connects again.
		lobby.onStop();
		lobby.findViewById(R.id.button_career2).performClick();
		assertEquals("onConnected calisti", status(lobby));
	}

	// Two lobbies auto-match into one room, each starts the match and gets the other's 'ok'
	@Test
	public void autoMatchPairsTwoLobbies() {
		AraKatman first = openLobby();
		AraKatman second = openLobby();
		// Any code other than STATUS_OK is reported with its number; STATUS_OK + 1 shows as status
		// 1.
		first.onRoomCreated(GamesStatusCodes.STATUS_OK + 1, null);
		assertEquals("*** Error: onRoomCreated, status 1", status(first));
		first.findViewById(R.id.button_tournament).performClick();
		assertEquals("onRoomAutoMatching calisti", status(first));
		second.findViewById(R.id.button_tournament).performClick();
		// Runs the posted room callbacks so both lobbies join the same room before the checks.
		shadowOf(Looper.getMainLooper()).idle();

		assertNotNull(first.mRoomId);
		assertEquals(first.mRoomId, second.mRoomId);
		// Each lobby starts the match once (newest comes first), and the two agree on who is home
		boolean[] home = new boolean[2];
		AraKatman[] lobbies = {second, first};
		for (int i = 0; i < lobbies.length; i++) {
			Intent match = shadowOf(lobbies[i]).getNextStartedActivity();
			assertEquals(MultiGoGameScreenSingle.class.getName(), match.getComponent().getClassName());
			assertEquals(lobbies[i].mRoomId, match.getStringExtra("roomId"));
			// Each match's opponentId is the other lobby's own id.
			assertEquals(lobbies[1 - i].mMyId, match.getStringExtra("opponentId"));
			home[i] = match.getBooleanExtra("selfIsHome", home[i]);
		}
		assertNull(shadowOf(first).getNextStartedActivity());
		assertNotEquals(home[0], home[1]);
		assertNotEquals(first.mMyId, second.mMyId);
		// Each lobby's last status is the other's 'ok' message arriving.
		assertEquals("onRealTimeMessageReceived : ok", status(first));
		assertEquals("onRealTimeMessageReceived : ok", status(second));
	}

	// The sound switch flips MyApp's mode, the icon follows, and the mode stays
	@Test
	public void soundSwitchPersists() {
		AraKatman lobby = openLobby();
		assertEquals(R.drawable.volume_on, imageOf(lobby, R.id.sound_mode));
		lobby.findViewById(R.id.sound_mode).performClick();
		// Mode 0 is off; a fresh preference file reads as on.
		assertEquals(0, MyApp.getInstance().getVolumeMode());
		assertEquals(R.drawable.volume_off, imageOf(lobby, R.id.sound_mode));

		// A new lobby built from the same intent reads the stored mode, so the off icon proves the
		// change was saved.
		ActivityController<AraKatman> again = Robolectric.buildActivity(AraKatman.class, lobby.getIntent()).setup();
		assertEquals(R.drawable.volume_off, imageOf(again.get(), R.id.sound_mode));
		again.get().findViewById(R.id.sound_mode).performClick();
		assertEquals(R.drawable.volume_on, imageOf(again.get(), R.id.sound_mode));
	}

	// The real-graphics switch writes the setting, and the pickers then show the nt images
	@Test
	public void realGraphicsSettingShowsTheNtImages() {
		AraKatman lobby = openLobby();
		lobby.findViewById(R.id.settings).performClick();
		Main settings = follow(lobby, Main.class);
		settings.findViewById(R.id.real_graphics).performClick();
		// The switch starts off at 0, so one press stores 1.
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(settings).getInt("is_used_real_graphics", 0));

		StartScreen start = Screens.start();
		start.findViewById(R.id.button_two_players).performClick();
		CareerScreen2 career = follow(start, CareerScreen2.class);
		// With the setting on, team 1's image and the player page's picture and flag all come from
		// the nt set.
		assertEquals(R.drawable.nt1, imageOf(career, R.id.imageView1));
		career.findViewById(R.id.imageView1).performClick();
		PlayerSelection2 picker = follow(career, PlayerSelection2.class);
		assertEquals(R.drawable.nt1p1, imageOf(picker, R.id.picture));
		assertEquals(R.drawable.nt1, imageOf(picker, R.id.flag));

		// Pressing again on the same settings screen stores 0.
		settings.findViewById(R.id.real_graphics).performClick();
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(settings).getInt("is_used_real_graphics", 1));
	}
}
