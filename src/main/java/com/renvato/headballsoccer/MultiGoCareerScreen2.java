/*
 * Runs a team-picking screen. Each of twenty images opens the player-selection activity for its
 * team number. The returned team and player strings become the user's Player, whose speed, jump
 * and power come from the player slot alone. An opponent from a different random team, with fixed
 * stats of 0.75, is then built, both go to AraKatman, and this screen finishes; when no result
 * data comes back, StartScreen opens instead. The saved int preference is_used_real_graphics, read
 * once in onCreate, decides whether the nt drawables replace the layout's images.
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

import java.util.Random;

/**
 * Team picker with 20 team images. A tap opens player selection, and its result is turned into the
 * user's player plus a random opponent, both handed to the lobby (AraKatman).
 */
public class MultiGoCareerScreen2 extends AppCompatActivity {
	/**
	 * Request code sent with every team tap; onActivityResult never compares it, so any result
	 * that returns here is handled as a player choice.
	 */
	private static final int REQUEST_CODE_PLAY_GAME = 1;

	/**
	 * The twenty team images are kept only to attach click listeners and, with real graphics on,
	 * swap their pictures; teamN always stands for team number N.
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
	/**
	 * Default shared preferences, read only once in onCreate for the graphics setting.
	 */
	private SharedPreferences mPrefs;

	/**
	 * Built in onActivityResult from a random team and player slot that never matches the user's
	 * team, with fixed stats.
	 */
	private Player mPlayerOpponent;
	/**
	 * Built in onActivityResult from the team and player strings that player selection returns.
	 */
	private Player mPlayerSelf;

	public static final String EXTRA_FIRST_PLAYER = "firstSelectedPlayer";
	public static final String EXTRA_PLAYER_SELF = "playerSelf";
	public static final String EXTRA_MATCH = "match";
	/**
	 * Only the exact value 1 selects the nt drawables; 0, the default, and any other value keep
	 * the layout's images.
	 */
	private int mIsUsedRealGraphics;
	/**
	 * Empty after onCreate, then set to the returned team number string, which is parsed by
	 * getIndexFromTeam and compared against the random opponent team.
	 */
	public String wTeam;
	/**
	 * Player slot string; only "1", "2" and "3" give non-zero stats in the three stat helpers.
	 */
	public String wPlayer;

	@Override
	public void startActivityForResult(Intent data, int requestCode) {
		// Every launch for a result carries its request code as the extra "requestCode", so the
		// started activity can read it; all twenty team listeners go through this override.
		data.putExtra("requestCode", requestCode);
		super.startActivityForResult(data, requestCode);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The layout must be set before the findViewById calls below, or they return null and
		// attaching listeners throws.
		setContentView(R.layout.tournament_yedek);
		// Enables the up arrow; onOptionsItemSelected finishes on any item, so tapping it closes
		// this screen.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		wTeam = "";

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

		// Each image gets its own listener with a fixed team number, so the image with id
		// imageView7 always sends "7".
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

		//grafik ayarı
		mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		mIsUsedRealGraphics = 0;

		try {
			// getInt throws ClassCastException when the key holds a non-int value; the catch then
			// keeps the 0 set above, so the layout's images stay.
			mIsUsedRealGraphics = mPrefs.getInt("is_used_real_graphics", 0);
			Log.e("durum", mIsUsedRealGraphics + " icin kayitli olan durum cekilmeye calisiliyo");
		} catch (Exception err) {
			Log.e("durum", mIsUsedRealGraphics + " icin kayitli olan durum cekilmeye calisilirken hata olustu, hata bu : " + err.toString());
		}

		if (mIsUsedRealGraphics == 1) {
			// ntN goes on teamN, keeping image position and team number aligned with what the
			// listeners send.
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

		// Neither requestCode nor resultCode is checked; only whether data can be read decides
		// between the two branches below. Android passes a null data intent when the finished
		// activity set no result data, and then hasExtra throws and this flag is set.
		boolean requestInfoNotSent = false;

		try {
			if (data.hasExtra("comeFromWhere")) {
				Log.e("durum", "comeFromWhere geldi");
			} else {
				Log.e("durum", "comeFromWhere gelmedi");
			}
		} catch (Exception err) {
			requestInfoNotSent = true;
			Log.e("durum", "onActivityResult: comefromwhere patladi startscreene donulecek");

		}

		// No usable result data: go back to the start screen
		if (requestInfoNotSent) {
			activityResultBroken();
		} else {
			try {
				// getStringExtra returns null for an absent key; the helpers catch the failed
				// parse and give index 0 and stats 0, so a Player is still built.
				wTeam = data.getStringExtra("whichTeam");
				wPlayer = data.getStringExtra("whichPlayer");
				Log.e("durum", "playerdan onceki son kod");
				Log.e("durum", "player olusturacak olan takim : " + wTeam + " oyuncu : " + wPlayer);
				// The index combines team and slot, while all three stats depend only on the slot:
				// slot "2" gives 0.6 for speed, jump and power.
				mPlayerSelf = new Player(getIndexFromTeam(wTeam, wPlayer), getSpeedFromTeam(wPlayer), getJumpFromTeam(wPlayer), getPowerFromTeam(wPlayer));
				Log.e("durum", "player galiba olustu");
				Log.e("durum", "player takimi cekilmeye calisiliyo  .." + mPlayerSelf.getCountry());
			} catch (Exception err) {
				Log.e("durum", "player olusturmada hata var");
			}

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

			// wTeam still holds the user's team for the clash check below; then wTeam and wPlayer
			// are reused for the opponent, so the picked team and player are only kept inside
			// mPlayerSelf from this point on.
			Random r = new Random();
			// nextInt(20) + 1 yields 1 to 20 and nextInt(3) + 1 yields 1 to 3, the same ranges as
			// the twenty team images and the three slots with non-zero stats.
			int oTeam = r.nextInt(20) + 1;
			int oPlayer = r.nextInt(3) + 1;

			try {
				// A clashing draw moves one team over, down for 20 and up otherwise, so the result
				// stays in 1 to 20 and differs from the user's team: user 20 with draw 20 gives
				// 19, user 5 with draw 5 gives 6.
				if (oTeam == Integer.parseInt(wTeam)) {
					if (oTeam == 20)
						oTeam -= 1;
					else
						oTeam += 1;
				}
				wTeam = Integer.toString(oTeam);
				wPlayer = Integer.toString(oPlayer);
			} catch (Exception err) {
				Log.e("durum", "onSelectPlayer: wTeam integera cevirme patladi ");
			}
			// Opponent stats are a fixed 0.75 whatever its slot, between the 0.6 and 0.9 that the
			// user gets for slots 2 and 3.
			mPlayerOpponent = new Player(getIndexFromTeam(wTeam, wPlayer), 0.75f, 0.75f, 0.75f);

			Log.e("hata","MultiGoCareerScreen player self bu : "+mPlayerSelf.toString());
			Log.e("hata","MultiGoCareerScreen player opponent bu : "+mPlayerOpponent.toString());
			// Both players go to the lobby, which starts the match. The user's player is sent as
			// player1 and plays at home. The match is not counted as a tournament match.
			Intent gameIntent = new Intent(this, AraKatman.class);
			gameIntent.putExtra("player1", mPlayerSelf);
			gameIntent.putExtra("player2", mPlayerOpponent);
			gameIntent.putExtra("selfIsHome", true);
			gameIntent.putExtra("isTournamentMatch", false);
			startActivity(gameIntent);
			// This screen is closed so that leaving the lobby does not come back to the team
			// picker.
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@SuppressLint("CommitPrefEdits")
	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Opens MultiPlayerSelection2 with this team's number as the string extra whichTeam;
	 * onActivityResult later reads whichTeam and whichPlayer from whatever that activity returns.
	 */
	private View.OnClickListener team1_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "1");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team2_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "2");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team3_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "3");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};
	private View.OnClickListener team4_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "4");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};
	private View.OnClickListener team5_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "5");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};
	private View.OnClickListener team6_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "6");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};
	private View.OnClickListener team7_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "7");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team8_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "8");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team9_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "9");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};
	private View.OnClickListener team10_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "10");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team11_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "11");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};
	private View.OnClickListener team12_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "12");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team13_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "13");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team14_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "14");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team15_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "15");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team16_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "16");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team17_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "17");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team18_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "18");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team19_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "19");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team20_ChooseTeam = new View.OnClickListener() {
		public void onClick(View view) {
			Intent gameIntent = new Intent(MultiGoCareerScreen2.this, MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "20");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};


	/**
	 * Any item, including the up arrow enabled in onCreate, closes this screen without setting a
	 * result.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		finish();
		return true;
	}

	/**
	 * Maps a team and slot to one index as (slot - 1) * Player.PLAYERS_TOTAL + team, so each slot
	 * gets its own block of PLAYERS_TOTAL numbers: team 7 with slot 2 gives PLAYERS_TOTAL + 7. k
	 * is set only after both strings parse, so a team or slot that does not parse returns 0. The
	 * log prints the parsed team, not the returned index.
	 */
	public int getIndexFromTeam(String cTeam, String cPlayer) {
		int i = 0;
		int k = 0;
		try {
			i = Integer.parseInt(cTeam);
			k = (Integer.parseInt(cPlayer) - 1) * Player.PLAYERS_TOTAL + i;
		} catch (Exception err) {
		}
		Log.e("durum", "index bu : " + Integer.toString(i));
		return k;
	}

	/**
	 * Slots 1, 2 and 3 give 0.4, 0.6 and 0.9; any other number, or a string that does not parse
	 * (including null), gives 0.
	 */
	public float getSpeedFromTeam(String cPlayer) {
		float i = 0;
		try {
			switch (Integer.parseInt(cPlayer)) {
				case 1:
					i = 0.4f;
					break;
				case 2:
					i = 0.6f;
					break;
				case 3:
					i = 0.9f;
					break;
			}
		} catch (Exception err) {
			i = 0;
		}
		Log.e("durum", "speed bu : " + Float.toString(i));
		return i;
	}

	/**
	 * Uses the same table as getSpeedFromTeam, so a user's jump always equals their speed: 0.4,
	 * 0.6 or 0.9 for slots 1 to 3, else 0.
	 */
	public float getJumpFromTeam(String cPlayer) {
		float i = 0;
		try {
			switch (Integer.parseInt(cPlayer)) {
				case 1:
					i = 0.4f;
					break;
				case 2:
					i = 0.6f;
					break;
				case 3:
					i = 0.9f;
					break;
			}
		} catch (Exception err) {
			i = 0;
		}
		Log.e("durum", "jump bu : " + Float.toString(i));
		return i;
	}

	/**
	 * Uses the same table again, so the user's speed, jump and power are always equal, and all
	 * three are 0 when the slot string does not parse.
	 */
	public float getPowerFromTeam(String cPlayer) {
		float i = 0;
		try {
			switch (Integer.parseInt(cPlayer)) {
				case 1:
					i = 0.4f;
					break;
				case 2:
					i = 0.6f;
					break;
				case 3:
					i = 0.9f;
					break;
			}
		} catch (Exception err) {
			i = 0;
		}
		Log.e("durum", "power bu : " + Float.toString(i));
		return i;
	}

	/**
	 * Opens StartScreen and finishes, so this picker leaves the back stack and no match starts
	 * without result data.
	 */
	void activityResultBroken() {
		Intent gameIntent = new Intent(this, StartScreen.class);
		startActivity(gameIntent);
		finish();
	}

}
