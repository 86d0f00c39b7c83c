/*
 * Lets the user pick one of twenty teams for a new career, then hands the chosen player back to
 * the activity that started this screen. onCreate links each team image to a listener that opens
 * PlayerSelection2 with that team's number, and a saved flag can swap in a second set of images.
 * When a result comes back, onActivityResult turns the team and player strings into a Player using
 * getIndexFromTeam and the three stat helpers. It returns that Player as a RESULT_OK result and
 * finishes. A result without comeFromWhere sends the user to StartScreen instead, and onPause
 * writes the level and any built player to the default preferences.
 */
package com.renvato.headballsoccer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.renvato.headballsoccer.util.Player;

public class CareerScreenNewCareer extends AppCompatActivity {

	private static final String PREFERENCE_CURRENT_LEVEL = "career_saved_level";
	private static final String PREFERENCE_SAVED_PLAYER = "career_saved_player";

	public static final int REQUEST_CODE_GET_CAREER_TEAM = 4;

	/**
	 * Result key for the built Player; the caller reads it from the RESULT_OK Intent passed to its
	 * own onActivityResult.
	 */
	public static final String EXTRA_PLAYER = "newSelectedPlayer";
	public static final String EXTRA_MATCH = "match";

	/**
	 * All twenty team listeners pass this code when they open PlayerSelection2.
	 */
	private static final int REQUEST_CODE_PLAY_GAME = 1;

	private SharedPreferences mPrefs;

	/**
	 * First read from the launching Intent, then replaced by the comeFromWhere extra of the
	 * returned result; a value containing "player" means a team and player were picked.
	 */
	public String cFromWhere;
	/**
	 * Team and player numbers as decimal strings from the returned result, or empty strings when
	 * no player was picked; getIndexFromTeam and the stat helpers parse them.
	 */
	public String wTeam;
	public String wPlayer;
	/**
	 * Read from the launching Intent and sent unchanged to PlayerSelection2 with every team pick.
	 */
	public String fOrSecond;

	/**
	 * Holds the saved is_used_real_graphics value; only 1 switches the team images to the nt
	 * drawables.
	 */
	private int mIsUsedRealGraphics;

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		intent.putExtra("requestCode", requestCode);
		super.startActivityForResult(intent, requestCode);
	}

	/**
	 * Written to preferences under PREFERENCE_CURRENT_LEVEL each time onPause runs.
	 */
	private int mCurrentLevel;

	/**
	 * Built in onActivityResult from the picked team and player; onPause saves it only when it is
	 * non-null.
	 */
	private Player mPlayerSelf;

	/**
	 * One image per team; the view numbered N opens player selection with whichTeam set to N.
	 */
	private ImageView team1;
	private ImageView team2;
	private ImageView team3;
	private ImageView team4;
	private ImageView team5;
	private ImageView team6;
	private ImageView team7;
	private ImageView team8;
	private ImageView team9;
	private ImageView team10;
	private ImageView team11;
	private ImageView team12;
	private ImageView team13;
	private ImageView team14;
	private ImageView team15;
	private ImageView team16;
	private ImageView team17;
	private ImageView team18;
	private ImageView team19;
	private ImageView team20;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hides the status bar while this window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Makes the hardware volume keys change the music stream while this screen is in front.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		this.setContentView(R.layout.tournament_yedek);

		// The up arrow is handled by onOptionsItemSelected, which finishes this screen.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		mPrefs = PreferenceManager.getDefaultSharedPreferences(this);

		// The launching Intent must carry extras; without them getExtras returns null and the next
		// line throws before any view is set up.
		Bundle b = getIntent().getExtras();
		cFromWhere = b.getString("comeFromWhere");
		fOrSecond = b.getString("firstOrSecond");
		// Cleared so that no team counts as picked until a result comes back.
		wTeam = "";

		// The layout IDs imageView1 to imageView20 map in order to team numbers 1 to 20.
		team1 = (ImageView) findViewById(R.id.imageView1);
		team2 = (ImageView) findViewById(R.id.imageView2);
		team3 = (ImageView) findViewById(R.id.imageView3);
		team4 = (ImageView) findViewById(R.id.imageView4);
		team5 = (ImageView) findViewById(R.id.imageView5);
		team6 = (ImageView) findViewById(R.id.imageView6);
		team7 = (ImageView) findViewById(R.id.imageView7);
		team8 = (ImageView) findViewById(R.id.imageView8);
		team9 = (ImageView) findViewById(R.id.imageView9);
		team10 = (ImageView) findViewById(R.id.imageView10);
		team11 = (ImageView) findViewById(R.id.imageView11);
		team12 = (ImageView) findViewById(R.id.imageView12);
		team13 = (ImageView) findViewById(R.id.imageView13);
		team14 = (ImageView) findViewById(R.id.imageView14);
		team15 = (ImageView) findViewById(R.id.imageView15);
		team16 = (ImageView) findViewById(R.id.imageView16);
		team17 = (ImageView) findViewById(R.id.imageView17);
		team18 = (ImageView) findViewById(R.id.imageView18);
		team19 = (ImageView) findViewById(R.id.imageView19);
		team20 = (ImageView) findViewById(R.id.imageView20);

		team1.setOnClickListener(team1_ChooseTeam);
		team2.setOnClickListener(team2_ChooseTeam);
		team3.setOnClickListener(team3_ChooseTeam);
		team4.setOnClickListener(team4_ChooseTeam);
		team5.setOnClickListener(team5_ChooseTeam);
		team6.setOnClickListener(team6_ChooseTeam);
		team7.setOnClickListener(team7_ChooseTeam);
		team8.setOnClickListener(team8_ChooseTeam);
		team9.setOnClickListener(team9_ChooseTeam);
		team10.setOnClickListener(team10_ChooseTeam);
		team11.setOnClickListener(team11_ChooseTeam);
		team12.setOnClickListener(team12_ChooseTeam);
		team13.setOnClickListener(team13_ChooseTeam);
		team14.setOnClickListener(team14_ChooseTeam);
		team15.setOnClickListener(team15_ChooseTeam);
		team16.setOnClickListener(team16_ChooseTeam);
		team17.setOnClickListener(team17_ChooseTeam);
		team18.setOnClickListener(team18_ChooseTeam);
		team19.setOnClickListener(team19_ChooseTeam);
		team20.setOnClickListener(team20_ChooseTeam);

		mPrefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Preset to 0 so that a failed read below leaves the layout's own images in place.
		mIsUsedRealGraphics = 0;
		try {
			// getInt throws ClassCastException if the key holds a value that is not an int; the
			// catch then keeps the preset 0.
			mIsUsedRealGraphics = mPrefs.getInt("is_used_real_graphics", 0);
			Log.e("durum", "" + mIsUsedRealGraphics
					+ " icin kayitli olan durum cekilmeye calisiliyo");
		} catch (Exception e) {
			Log.e("durum", "" + mIsUsedRealGraphics
					+ " icin kayitli olan durum cekilmeye calisilirken hata olustu, hata bu : "
					+ e.toString());
		}

		// Only the value 1 swaps in the drawables nt1 to nt20, in the same team order as the
		// views.
		if (mIsUsedRealGraphics == 1) {
			team1.setImageResource(R.drawable.nt1);
			team2.setImageResource(R.drawable.nt2);
			team3.setImageResource(R.drawable.nt3);
			team4.setImageResource(R.drawable.nt4);
			team5.setImageResource(R.drawable.nt5);
			team6.setImageResource(R.drawable.nt6);
			team7.setImageResource(R.drawable.nt7);
			team8.setImageResource(R.drawable.nt8);
			team9.setImageResource(R.drawable.nt9);
			team10.setImageResource(R.drawable.nt10);
			team11.setImageResource(R.drawable.nt11);
			team12.setImageResource(R.drawable.nt12);
			team13.setImageResource(R.drawable.nt13);
			team14.setImageResource(R.drawable.nt14);
			team15.setImageResource(R.drawable.nt15);
			team16.setImageResource(R.drawable.nt16);
			team17.setImageResource(R.drawable.nt17);
			team18.setImageResource(R.drawable.nt18);
			team19.setImageResource(R.drawable.nt19);
			team20.setImageResource(R.drawable.nt20);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A null data Intent makes hasExtra throw, and a result without comeFromWhere is no pick
		// either: this flag marks both failures. The request and result codes are not checked, so
		// every returning child activity takes this same path.
		boolean error = false;
		try {
			if (data.hasExtra("comeFromWhere")) {
				Log.e("durum", "comeFromWhere geldi");
			} else {
				Log.e("durum", "comeFromWhere gelmedi");
				error = true;
			}
		} catch (Exception e) {
			error = true;
			Log.e("durum",
					"onActivityResult: comefromwhere patladi startscreene donulecek");
		}

		if (error == true) {
			activityResultBroken();
		} else {

			// These two checks only write to the log; a missing whichTeam or whichPlayer still
			// reaches the branch below, where getStringExtra returns null and the helpers fall
			// back to 0.
			if (data.hasExtra("whichTeam")) {
				Log.e("durum", "whichTeam geldi");
			} else {
				Log.e("durum", "whichTeam gelmedi");
			}

			if (data.hasExtra("whichPlayer")) {
				Log.e("durum", "whichPlayer geldi");
			} else {
				Log.e("durum", "whichPlayer gelmedi");
			}

			cFromWhere = data.getStringExtra("comeFromWhere");
			// Any comeFromWhere that contains "player" counts as a pick; for any other value the
			// empty strings make every helper below return 0.
			if (cFromWhere.contains("player")) {
				Log.e("durum", "player geldi");
				wTeam = data.getStringExtra("whichTeam");
				wPlayer = data.getStringExtra("whichPlayer");
				Log.e("durum", "takim geldi : " + wTeam);
				Log.e("durum", "player geldi : " + wPlayer);
			} else {
				Log.e("durum", "player gelmedi, onun yerine bu geldi "
						+ cFromWhere);
				wTeam = "";
				wPlayer = "";
			}

			// Example: whichTeam "5" and whichPlayer "2" give index (2 - 1) * Player.PLAYERS_TOTAL
			// + 5, and speed, jump and power are each 0.3.
			mPlayerSelf = new Player(
					getIndexFromTeam(wTeam, wPlayer),
					getSpeedFromTeam(wPlayer),
					getJumpFromTeam(wPlayer),
					getPowerFromTeam(wPlayer)
			);

			// setResult must come before finish so the caller receives the Player in its own
			// onActivityResult.
			Intent returnIntent = new Intent();
			returnIntent.putExtra(EXTRA_PLAYER, mPlayerSelf);
			setResult(RESULT_OK, returnIntent);
			finish();
		}
	}

	/**
	 * Secimden gecerli bir sonuc donmezse kullaniciyi ana ekrana yonlendirir.
	 */
	void activityResultBroken() {
		// setResult is never called on this path, so the caller gets RESULT_CANCELED, and finish
		// removes this screen so Back does not return to it.
		Intent gameIntent = new Intent(this, StartScreen.class);
		startActivity(gameIntent);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	@SuppressLint("CommitPrefEdits")
	protected void onPause() {
		super.onPause();

		// Save the user's current game state
		SharedPreferences.Editor ed = mPrefs.edit();
		ed.putInt(PREFERENCE_CURRENT_LEVEL, mCurrentLevel);

		if (mPlayerSelf != null) {
			// Saved in the Player's toString form; reading it back depends on that format.
			ed.putString(PREFERENCE_SAVED_PLAYER, mPlayerSelf.toString());
		}

		// The editor is passed to MyApp.savePreferences and is not committed here.
		MyApp.savePreferences(ed);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		finish();
		return true;
	}

	/**
	 * The twenty team listeners differ only in the whichTeam string, "1" to "20", which they send
	 * as text.
	 */
	private View.OnClickListener team1_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "1");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			// Goes through the override above, so PlayerSelection2 also receives requestCode 1 as
			// an extra.
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team2_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "2");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team3_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "3");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team4_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "4");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team5_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "5");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team6_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "6");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team7_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "7");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team8_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "8");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team9_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "9");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team10_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "10");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team11_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "11");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team12_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "12");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team13_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "13");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team14_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "14");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team15_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "15");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team16_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "16");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team17_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "17");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team18_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "18");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team19_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "19");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team20_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenNewCareer.this,
					PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "20");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	/**
	 * Combines team and player into one index: (player - 1) * Player.PLAYERS_TOTAL + team. For
	 * team "4" and player "3" this is 2 * PLAYERS_TOTAL + 4. If either string is null or not a
	 * number, parseInt throws and 0 is returned.
	 */
	public int getIndexFromTeam(String cTeam, String cPlayer) {
		int i = 0;
		int k = 0;
		try {
			i = Integer.parseInt(cTeam);

			// If the team parses but the player does not, k keeps its initial 0 even though i has
			// already been set.
			k = (Integer.parseInt(cPlayer) - 1) * Player.PLAYERS_TOTAL + i;
		} catch (Exception e) {
		}
		// Logs the parsed team number i, not the returned index k.
		Log.e("durum", "index bu : " + Integer.toString(i));
		return k;
	}

	/**
	 * Player numbers 1, 2 and 3 give 0.3. Any other number gives 0, and so does a null or
	 * non-numeric string, because its NumberFormatException is caught and ignored.
	 */
	public float getSpeedFromTeam(String cPlayer) {
		float i = 0;

		try {
			switch (Integer.parseInt(cPlayer)) {
			case 1:
				i = (float) 0.3;
				break;

            case 2:
                i = (float) 0.3;
                break;

            case 3:
                i = (float) 0.3;
                break;

            // Player numbers outside 1 to 3, including 0 and negative numbers, keep the speed at
            // 0.
            default:
                break;
			}
		} catch (Exception e) {
		}
		Log.e("durum", "speed bu : " + Float.toString(i));
		return i;
	}

	/**
	 * Uses the same mapping as getSpeedFromTeam: players 1 to 3 give 0.3, and everything else,
	 * including text that does not parse, gives 0.
	 */
	public float getJumpFromTeam(String cPlayer) {
		float i = 0;

		try {
			switch (Integer.parseInt(cPlayer)) {
			case 1:
				i = (float) 0.3;
				break;

            case 2:
                i = (float) 0.3;
                break;

            case 3:
                i = (float) 0.3;
                break;

            // Player numbers outside 1 to 3 keep the jump at 0.
            default:
                break;
			}
		} catch (Exception e) {
		}
		Log.e("durum", "jump bu : " + Float.toString(i));
		return i;
	}

	/**
	 * Uses the same mapping again: players 1 to 3 give 0.3 power, and other numbers, null or text
	 * that does not parse give 0.
	 */
	public float getPowerFromTeam(String cPlayer) {
		float i = 0;

		try {
			switch (Integer.parseInt(cPlayer)) {
			case 1:
				i = (float) 0.3;
				break;

            case 2:
                i = (float) 0.3;
                break;

            case 3:
                i = (float) 0.3;
                break;

            // Player numbers outside 1 to 3 keep the power at 0.
            default:
                break;
			}
		} catch (Exception e) {
		}
		// The logged value is the one returned, so the log shows whether parsing fell back to 0.
		Log.e("durum", "power bu : " + Float.toString(i));
		return i;
	}

}
