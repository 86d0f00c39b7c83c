/*
 * Reads the user's tournament Player from the launching intent and shows its long name. The
 * next-match button passes that same Player on to MultiCareerScreen2 under the same key.
 */
package com.renvato.headballsoccer;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvato.headballsoccer.util.Player;

/**
 * Shows the user's tournament player, handed over as playerSelf, and starts the next match: the
 * opponent is picked in MultiCareerScreen2, which gets the same playerSelf.
 */
public class TournamentScreen extends AppCompatActivity {

	public static final String EXTRA_PLAYER_SELF = "playerSelf";

	private Player mPlayerSelf;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.tournament_screen);

		// Needs the playerSelf extra, since the next line calls getLongName on it;
		// CareerScreensTest shows CareerScreenTournament supplying it.
		mPlayerSelf = getIntent().getParcelableExtra(EXTRA_PLAYER_SELF);
		((TextView) findViewById(R.id.tournament_player)).setText(mPlayerSelf.getLongName(this));
		findViewById(R.id.button_next_match).setOnClickListener(nextMatchClick);
	}

	private View.OnClickListener nextMatchClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(TournamentScreen.this, MultiCareerScreen2.class);
			// Passed on unchanged, so the tournament player keeps its id and stats (25 and 0.6 in
			// the test) into the match.
			gameIntent.putExtra(EXTRA_PLAYER_SELF, mPlayerSelf);
			startActivity(gameIntent);
		}
	};
}
