package com.renvato.headballsoccer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.renvato.headballsoccer.util.Player;

/**
 * Stand-in for the engine-driven match screen, whose scene is not in this code. It only shows the
 * line-up it was handed: the names of player1 and player2, and the room and opponent ids of an
 * online match.
 */
public class GameScreenSingle extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_screen);

		Intent intent = getIntent();
		Player player1 = intent.getParcelableExtra("player1");
		Player player2 = intent.getParcelableExtra("player2");
		String lineUp = player1.getLongName(this) + " - " + player2.getLongName(this);
		if (intent.hasExtra("roomId")) {
			lineUp += "\n" + intent.getStringExtra("roomId") + " / " + intent.getStringExtra("opponentId");
		}
		((TextView) findViewById(R.id.line_up)).setText(lineUp);
	}
}
