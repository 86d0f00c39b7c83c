/*
 * Runs the two-step player pick for a single-player match across twenty team images. Tapping an
 * image opens PlayerSelection2 with that team number and the current phase string. The result
 * comes back through onActivityResult. In the "first" phase it builds the player's own Player,
 * dims and disables the chosen team, and moves to "second". In the other phase it builds the
 * opponent, starts GameScreenSingle with both players and closes this screen. A result without an
 * intent sends the user to StartScreen instead.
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
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;

import com.renvato.headballsoccer.util.Player;

public class CareerScreen2 extends AppCompatActivity {

	/**
	 * Built in the first phase of onActivityResult and read in the second phase, when both players
	 * are handed to the game screen; it is held only in this activity instance.
	 */
	private Player mPlayerSelf;
	private Player mPlayerOpponent;

	public static final String EXTRA_PLAYER_SELF = "playerSelf";
	public static final String EXTRA_FIRST_PLAYER = "firstSelectedPlayer";
	public static final String EXTRA_MATCH = "match";

	/**
	 * The same request code is used by all twenty team listeners; onActivityResult does not branch
	 * on it.
	 */
	private static final int REQUEST_CODE_PLAY_GAME = 1;

	/**
	 * Image n matches the team number n sent as "whichTeam" and the case n in onActivityResult's
	 * switch, so the three must stay in step.
	 */
	private ImageView team1,team2,team3,team4,team5,team6,team7,team8,team9,team10;
	private ImageView team11,team12,team13,team14,team15,team16,team17,team18,team19,team20;

	private SharedPreferences mPrefs;
	/**
	 * Read once in onCreate; only the value 1 swaps the team images to the nt1..nt20 drawables,
	 * and any other value keeps the layout's images.
	 */
	private int mIsUsedRealGraphics;

	/**
	 * Only whether this contains the substring "player" is ever tested; that decides whether team
	 * and player numbers are read from an intent.
	 */
	public String cFromWhere;
	/**
	 * Phase string; a value containing "first" means the player's own pick is being made, and
	 * anything else means the opponent's.
	 */
	public String fOrSecond;
	/**
	 * Numeric strings such as "7" and "2", or "" when no player was chosen; the index and stat
	 * helpers turn them into numbers.
	 */
	public String wTeam, wPlayer;

	/**
	 * Every intent started for a result from here gets the request code copied into a
	 * "requestCode" extra, so the started screen can read it from its own intent.
	 */
	public void startActivityForResult(Intent i, int requestCode) {
		i.putExtra("requestCode", requestCode);
		super.startActivityForResult(i, requestCode);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Full screen with no status bar, and the volume keys adjust the music stream while this
		// screen is shown.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		setContentView(R.layout.tournament_yedek);

		// The up arrow is handled by onOptionsItemSelected, which just finishes the screen.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Requires a launch intent with extras and a non-null "comeFromWhere"; the contains call
		// below needs it.
		Bundle extras = getIntent().getExtras();
		cFromWhere = extras.getString("comeFromWhere");
		fOrSecond = extras.getString("firstOrSecond");
		// Starts empty and gets a team only when the launcher came from a player screen;
		// onActivityResult overwrites it either way.
		wTeam = "";
		if(cFromWhere.contains("player")) {
			Log.e("durum","player geldi");
			wTeam = extras.getString("whichTeam");
			wPlayer = extras.getString("whichPlayer");
		} else {
			Log.e("durum","player gelmedi, onun yerine bu geldi " + cFromWhere);
		}
		//Find images by their id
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

		//Assign on click listeners to the images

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

		// getInt throws ClassCastException if the key was stored with another type, so the read is
		// wrapped and the default 0 is kept on failure.
		mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		mIsUsedRealGraphics = 0;
		try {
			mIsUsedRealGraphics = mPrefs.getInt("is_used_real_graphics", 0);
			Log.e("durum", mIsUsedRealGraphics + " icin kayitli olan durum cekilmeye calisiliyo");
		} catch (Exception e){
			Log.e("durum", mIsUsedRealGraphics + " icin kayitli olan durum cekilmeye calisilirken hata olustu, hata bu : " + e.toString());
		}
		if(mIsUsedRealGraphics == 1){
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

	// Click on one of the teams to pick a player from it
	private OnClickListener team1_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// All twenty listeners differ only in the team string; the current phase goes with it,
			// and the pick comes back to onActivityResult.
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "1");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team2_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "2");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team3_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "3");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team4_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "4");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team5_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "5");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team6_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "6");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team7_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "7");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team8_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "8");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team9_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "9");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team10_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "10");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team11_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "11");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team12_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "12");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team13_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "13");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team14_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "14");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team15_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "15");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team16_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "16");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team17_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "17");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team18_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "18");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team19_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "19");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	private OnClickListener team20_ChooseTeam = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreen2.this, PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "20");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);

		}
	};

	//Operations when the player selection returns back
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Flow: check the intent exists, read the phase, then either record the first player or
		// build the opponent and launch the game.
		super.onActivityResult(requestCode, resultCode, data);

		//player secimini yaptiktan sonra secim yapip gene bir geri basarsa geri oklasin
		boolean isThereAnyError = false;
		// When the selection screen finishes without setting a result intent, data is null;
		// hasExtra then throws, and the catch sends the user back to StartScreen.
		try {
			if(data.hasExtra("comeFromWhere"))
				Log.e("durum","comeFromWhere geldi");
			else
				Log.e("durum","comeFromWhere gelmedi");
		} catch (Exception e) {
			isThereAnyError = true;
			Log.e("durum","onActivityResult: comefromwhere patladi startscreene donulecek");
		}
		if(isThereAnyError)
			activityResultBroken();
		else {

			// These presence checks only log; the values are read again below regardless.
			if (data.hasExtra("whichTeam"))
				Log.e("durum", "whichTeam geldi");
			else
				Log.e("durum", "whichTeam gelmedi");
			if (data.hasExtra("whichPlayer"))
				Log.e("durum", "whichPlayer geldi");
			else
				Log.e("durum", "whichPlayer gelmedi");

			// The returned intent must carry "firstOrSecond"; its value, not this activity's own
			// field, decides the branch below.
			cFromWhere = data.getStringExtra("comeFromWhere");
			fOrSecond = data.getStringExtra("firstOrSecond");
			Log.e("durum", "firstOrSecond bu geldi : " + fOrSecond);
			// Substring test, so any value containing "first" takes this branch.
			if (fOrSecond.contains("first")) {
				// If "comeFromWhere" is missing, the catch leaves wTeam and wPlayer with their
				// previous values, which then feed the Player below.
				try {
					if(cFromWhere.contains("player")) {
						Log.e("durum","player geldi");
						wTeam = data.getStringExtra("whichTeam");
						wPlayer = data.getStringExtra("whichPlayer");
					} else {
						Log.e("durum","player gelmedi, onun yerine bu geldi " + cFromWhere);
						wTeam = "";
						wPlayer = "";
					}
				} catch (Exception e) {
					Log.e("durum","playerdan once patladi");
				}
				Log.e("durum","playerdan onceki son kod");
				try {
					Log.e("durum","playerdan onceki son kod");
					Log.e("durum","player olusturacak olan takim : " + wTeam + " oyuncu : " + wPlayer);
					// Example: team "3", player "2" gives index (2-1)*Player.PLAYERS_TOTAL+3, and
					// speed, jump and power of 0.6 each. If construction throws, only a log is
					// written and mPlayerSelf keeps its earlier value.
					mPlayerSelf = new Player(getIndexFromTeam(wTeam,wPlayer), getSpeedFromTeam(wPlayer),getJumpFromTeam(wPlayer),getPowerFromTeam(wPlayer));
					Log.e("durum","player galiba olustu");
					Log.e("durum","player takimi cekilmeye calisiliyo  .." + mPlayerSelf.getCountry());
				} catch (Exception e) {
					Log.e("durum","player olusturmada hata var");
				}
				// An empty team (nothing picked) skips the dimming; numbers outside 1..20 match no
				// case, so no image is changed.
				if (wTeam.length() > 0) {
					// Disable the team already taken by the first player
					switch(Integer.parseInt(wTeam)) {
						// Disabling the image stops the same team from being tapped again for the
						// opponent; alpha 0.3 and a transparent background mark it visually.
						case 1:
							team1.setEnabled(false);
							team1.setBackgroundResource(android.R.color.transparent);
							team1.setAlpha(0.3f);
							break;
						case 2:
							team2.setEnabled(false);
							team2.setBackgroundResource(android.R.color.transparent);
							team2.setAlpha(0.3f);
							break;
						case 3:
							team3.setEnabled(false);
							team3.setBackgroundResource(android.R.color.transparent);
							team3.setAlpha(0.3f);
							break;
						case 4:
							team4.setEnabled(false);
							team4.setBackgroundResource(android.R.color.transparent);
							team4.setAlpha(0.3f);
							break;
						case 5:
							team5.setEnabled(false);
							team5.setBackgroundResource(android.R.color.transparent);
							team5.setAlpha(0.3f);
							break;
						case 6:
							team6.setEnabled(false);
							team6.setBackgroundResource(android.R.color.transparent);
							team6.setAlpha(0.3f);
							break;
						case 7:
							team7.setEnabled(false);
							team7.setBackgroundResource(android.R.color.transparent);
							team7.setAlpha(0.3f);
							break;
						case 8:
							team8.setEnabled(false);
							team8.setBackgroundResource(android.R.color.transparent);
							team8.setAlpha(0.3f);
							break;
						case 9:
							team9.setEnabled(false);
							team9.setBackgroundResource(android.R.color.transparent);
							team9.setAlpha(0.3f);
							break;
						case 10:
							team10.setEnabled(false);
							team10.setBackgroundResource(android.R.color.transparent);
							team10.setAlpha(0.3f);
							break;
						case 11:
							team11.setEnabled(false);
							team11.setBackgroundResource(android.R.color.transparent);
							team11.setAlpha(0.3f);
							break;
						case 12:
							team12.setEnabled(false);
							team12.setBackgroundResource(android.R.color.transparent);
							team12.setAlpha(0.3f);
							break;
						case 13:
							team13.setEnabled(false);
							team13.setBackgroundResource(android.R.color.transparent);
							team13.setAlpha(0.3f);
							break;
						case 14:
							team14.setEnabled(false);
							team14.setBackgroundResource(android.R.color.transparent);
							team14.setAlpha(0.3f);
							break;
						case 15:
							team15.setEnabled(false);
							team15.setBackgroundResource(android.R.color.transparent);
							team15.setAlpha(0.3f);
							break;
						case 16:
							team16.setEnabled(false);
							team16.setBackgroundResource(android.R.color.transparent);
							team16.setAlpha(0.3f);
							break;
						case 17:
							team17.setEnabled(false);
							team17.setBackgroundResource(android.R.color.transparent);
							team17.setAlpha(0.3f);
							break;
						case 18:
							team18.setEnabled(false);
							team18.setBackgroundResource(android.R.color.transparent);
							team18.setAlpha(0.3f);
							break;
						case 19:
							team19.setEnabled(false);
							team19.setBackgroundResource(android.R.color.transparent);
							team19.setAlpha(0.3f);
							break;
						case 20:
							team20.setEnabled(false);
							team20.setBackgroundResource(android.R.color.transparent);
							team20.setAlpha(0.3f);
							break;
					}
				}
				// The next team tap sends "second" to the selection screen, so the following
				// result builds the opponent.
				fOrSecond = "second";
			} else {
				// The second phase has no try blocks, so an exception here ends the callback
				// instead of being logged.
				if(cFromWhere.contains("player")) {
					Log.e("durum","player geldi");
					wTeam = data.getStringExtra("whichTeam");
					wPlayer = data.getStringExtra("whichPlayer");
					Log.e("durum","takim geldi : " + wTeam);
					Log.e("durum","player geldi : " + wPlayer);
				} else {
					Log.e("durum","player gelmedi, onun yerine bu geldi " + cFromWhere);
					// With empty strings the helpers return index 0 and all stats 0.
					wTeam = "";
					wPlayer = "";
				}
				// Player must be Serializable or Parcelable for the putExtra calls below to accept
				// it.
				mPlayerOpponent = new Player(getIndexFromTeam(wTeam,wPlayer), getSpeedFromTeam(wPlayer),getJumpFromTeam(wPlayer),getPowerFromTeam(wPlayer));
				Intent gameIntent = new Intent(CareerScreen2.this, GameScreenSingle.class);
				gameIntent.putExtra("player1", mPlayerSelf);
				gameIntent.putExtra("player2", mPlayerOpponent);
				startActivity(gameIntent);
				// Finishing here means leaving the game screen does not return to this team list.
				finish();
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	@Override
	@SuppressLint("CommitPrefEdits")
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Any menu item, including the up arrow, closes the screen; returning true marks the event as
	 * handled.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// If when player pressed the back button on the action bar, finish it
		finish();
		return true;
	}

	/**
	 * Returns (player-1)*Player.PLAYERS_TOTAL + team; for team "5" and player "3" that is
	 * 2*PLAYERS_TOTAL+5. Empty or non-numeric input leaves k at 0, so 0 is returned when either
	 * string fails to parse.
	 */
	public int getIndexFromTeam(String cTeam, String cPlayer) {
		int i = 0;
		int k = 0;
		try {
			i = Integer.parseInt(cTeam);
			k = (Integer.parseInt(cPlayer)-1) * Player.PLAYERS_TOTAL + i;
		} catch (Exception e) {}
		// Logs the team number i, not the returned index k.
		Log.e("durum","index bu : " + Integer.toString(i));
		return k;
	}

	/**
	 * Maps player "1" to 0.4, "2" to 0.6 and "3" to 0.9; any other number or unparseable text
	 * gives 0.
	 */
	public float getSpeedFromTeam(String cPlayer) {
		float i=0;
		try {
			switch(Integer.parseInt(cPlayer)) {
				case 1:
					i += 0.4;
					break;
				case 2:
					i += 0.6;
					break;
				case 3:
					i += 0.9;
					break;
			}
		} catch (Exception e) {}
		Log.e("durum","speed bu : " + Float.toString(i));
		return i;
	}

	/**
	 * Uses the same table as getSpeedFromTeam, so a given player number yields the same value for
	 * speed and jump.
	 */
	public float getJumpFromTeam(String cPlayer) {
		float i=0;
		try {
			switch(Integer.parseInt(cPlayer)) {
				case 1:
					i += 0.4;
					break;
				case 2:
					i += 0.6;
					break;
				case 3:
					i += 0.9;
					break;
			}
		} catch (Exception e) {}
		Log.e("durum","jump bu : " + Float.toString(i));
		return i;
	}

	/**
	 * Same table again; for example player "3" gets 0.9 for speed, jump and power alike.
	 */
	public float getPowerFromTeam(String cPlayer) {
		float i=0;
		try {
			switch(Integer.parseInt(cPlayer)) {
				case 1:
					i += 0.4;
					break;
				case 2:
					i += 0.6;
					break;
				case 3:
					i += 0.9;
					break;
			}
		} catch (Exception e) {}
		Log.e("durum","power bu : " + Float.toString(i));
		return i;
	}

	/**
	 * Fallback used when onActivityResult gets no intent: opens StartScreen and finishes this
	 * screen so the flow restarts from there.
	 */
	void activityResultBroken() {

		Intent gameIntent = new Intent(CareerScreen2.this, StartScreen.class);

		startActivity(gameIntent);
		finish();

	}

}
