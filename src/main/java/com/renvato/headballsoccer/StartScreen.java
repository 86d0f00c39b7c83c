/*
 * Shows a fullscreen launcher whose four buttons start the game modes. The two-player, tournament
 * and new-career buttons build their intent through careerIntent, which marks it as coming from
 * this screen and as the first pick. The online button starts MultiGoCareerScreen2 with no extras.
 * Only the new-career screen is started for a result, under CareerScreenNewCareer's request code.
 */
package com.renvato.headballsoccer;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

/**
 * Launcher screen: one button per game mode. The Career* pickers get comeFromWhere and
 * firstOrSecond = "first"; the new career is started for its result.
 */
public class StartScreen extends AppCompatActivity {

	/**
	 * StartScreenTest requires this value not to contain "player", the comeFromWhere value that
	 * pick results carry.
	 */
	private static final String COME_FROM_START = "start";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Volume keys adjust the music stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.start_screen);

		findViewById(R.id.button_two_players).setOnClickListener(twoPlayersClick);
		findViewById(R.id.button_tournament).setOnClickListener(tournamentClick);
		findViewById(R.id.button_new_career).setOnClickListener(newCareerClick);
		findViewById(R.id.button_online).setOnClickListener(onlineClick);
	}

	private Intent careerIntent(Class<?> screen) {
		Intent gameIntent = new Intent(StartScreen.this, screen);
		gameIntent.putExtra("comeFromWhere", COME_FROM_START);
		gameIntent.putExtra("firstOrSecond", "first");
		return gameIntent;
	}

	private View.OnClickListener twoPlayersClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			startActivity(careerIntent(CareerScreen2.class));
		}
	};

	private View.OnClickListener tournamentClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			startActivity(careerIntent(CareerScreenTournament.class));
		}
	};

	private View.OnClickListener newCareerClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Started for a result because CareerScreenNewCareer finishes with RESULT_OK and the
			// picked player, as CareerScreensTest checks.
			startActivityForResult(careerIntent(CareerScreenNewCareer.class), CareerScreenNewCareer.REQUEST_CODE_GET_CAREER_TEAM);
		}
	};

	private View.OnClickListener onlineClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			startActivity(new Intent(StartScreen.this, MultiGoCareerScreen2.class));
		}
	};
}
