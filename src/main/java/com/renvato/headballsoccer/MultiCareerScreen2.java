/*
 * Shows twenty team tiles, lets the user tap one, and turns that pick plus a player choice into an
 * opponent for a match. onCreate reads the user's own Player from the launching intent and binds a
 * listener to each tile. When the saved graphics flag is 1, it also swaps the tiles to the nt1 to
 * nt20 images. A tap opens MultiPlayerSelection2 for a result with the tile number as whichTeam,
 * and the returned whichTeam and whichPlayer strings are parsed by the get*FromTeam helpers into
 * an index and three stats. Both players then go to MultiGameScreenSingle and this screen
 * finishes, while a missing result sends the user to StartScreen instead.
 */
package com.renvato.headballsoccer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.renvato.headballsoccer.util.Player;

public class MultiCareerScreen2 extends AppCompatActivity {

	/**
	 * Twenty team tiles, each bound in onCreate to its own listener that reports its number, 1 to
	 * 20, as whichTeam.
	 */
	private ImageView team1, team2, team3, team4, team5;
	private ImageView team6, team7, team8, team9, team10;
	private ImageView team11, team12, team13, team14, team15;
	private ImageView team16, team17, team18, team19, team20;

	private SharedPreferences mPrefs;
	/**
	 * Only the value 1 selects the nt image set in onCreate; it is read once there and never
	 * written back.
	 */
	private int mIsUsedRealGraphics;


	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		// Every launch from this activity passes through here, so the tile listeners' intents also
		// carry their request code under requestCode, where the opened screen can read it without
		// the caller adding it by hand.
		intent.putExtra("requestCode", requestCode);
		super.startActivityForResult(intent, requestCode);
	}

	/**
	 * The request code used when a team is picked and the player selection screen is opened.
	 */
	private static final int REQUEST_CODE_PLAY_GAME = 1;

    /**
     * Key under which the launching intent carries the user's own Player; it is read in onCreate
     * and forwarded to the game screen as player1.
     */
    public static final String EXTRA_PLAYER_SELF = "playerSelf";

	public static final String EXTRA_FIRST_PLAYER = "firstSelectedPlayer";
    public static final String EXTRA_MATCH = "match";


    /**
     * The players passed to the game screen.
     */
    private Player mPlayerSelf, mPlayerOpponent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// The layout must contain imageView1 to imageView20; a missing id makes findViewById
		// return null and the setOnClickListener calls below throw.
		setContentView(R.layout.tournament_yedek);
		ActionBar ab = getSupportActionBar();
		// Assumes the theme supplies an action bar, since getSupportActionBar is used without a
		// null check; a press on the up arrow arrives in onOptionsItemSelected.
		ab.setDisplayHomeAsUpEnabled(true);


		// Requires the launching intent to have extras, because getExtras returns null otherwise
		// and this line throws. The Player is held until a result arrives.
		mPlayerSelf = getIntent().getExtras().getParcelable(EXTRA_PLAYER_SELF);

		// Stays empty until onActivityResult overwrites it with the returned team string.
		wTeam = "";


		// The ids map in order to team1 to team20, and that order fixes which number each tile
		// sends.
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



		/**
		 * Logic:
		 * Set the OnClickListeners for the views.
		 */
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

		/**
		 * Contextual logic:
		 * Determining which set of graphics will be set for the teams of this tournament:
		 * Whether nations or clubs
		 */
		mPrefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Get the value of mIsUsedRealGraphics from the SharedPreferences file
		// return 0 as the default value which we use if no real graphics
		mIsUsedRealGraphics = 0;

		try {
			// getInt throws ClassCastException when the key holds a non-int value; the catch then
			// leaves the flag at 0, so the layout's own images stay.
			mIsUsedRealGraphics = mPrefs.getInt("is_used_real_graphics", 0);
			Log.e("durum", "" + mIsUsedRealGraphics + " icin kayitli olan durum cekilmeye calisiliyo");
			
			
		} catch (Exception e) {
			Log.e("durum", "" + mIsUsedRealGraphics+ " icin kayitli olan durum cekilmeye calisilirken hata olustu, hata bu : " + e.toString());
		}


		// Only 1 swaps in the nt drawables, while 0 or any other stored value keeps the images
		// from the layout. The listeners and team numbers are the same either way.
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




	/**
	 * The twenty listeners differ only in the whichTeam string they send, "1" for team1 up to "20"
	 * for team20. onActivityResult reads the team from the returned intent's whichTeam, so the
	 * selection screen has to send it back.
	 */
	private View.OnClickListener team1_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "1");
			// Goes through the overridden startActivityForResult, which also stores request code 1
			// in the intent.
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team2_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "2");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team3_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "3");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team4_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "4");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team5_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "5");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};


	private View.OnClickListener team6_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "6");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team7_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "7");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team8_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "8");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team9_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "9");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team10_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "10");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};


	private View.OnClickListener team11_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "11");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team12_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "12");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team13_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "13");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team14_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "14");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team15_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "15");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team16_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "16");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};


	private View.OnClickListener team17_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "17");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team18_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "18");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team19_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "19");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	private View.OnClickListener team20_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(MultiCareerScreen2.this,
					MultiPlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "20");
			startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};

	
	
	/**
	 * These are the team and player numbers as decimal strings, the form the get*FromTeam helpers
	 * parse. Both are taken from each returned selection.
	 */
	public String wTeam, wPlayer;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);


		// When the selection screen returns without a result intent, data is null and hasExtra
		// throws. This flag then routes to StartScreen before any later line touches data.
		boolean isThereAnyError = false;
		try {

			if (data.hasExtra("comeFromWhere")){
				Log.e("durum", "comeFromWhere geldi");
			} else {Log.e("durum", "comeFromWhere gelmedi");}
			
		} catch(Exception e) {
			isThereAnyError = true;
			Log.e("durum", "onActivityResult: comefromwhere patladi startscreene donulecek");
		}
		
		if(isThereAnyError == true) {activityResultBroken(); return;}


		// These checks only log, so an absent extra is not rejected here and reaches the parsing
		// below as null.
		if (data.hasExtra("whichTeam")){
			Log.e("durum", "whichTeam geldi");
		} else {Log.e("durum", "whichTeam gelmedi");}

		if (data.hasExtra("whichPlayer")){
			Log.e("durum", "whichPlayer geldi");
		} else {Log.e("durum", "whichPlayer gelmedi");}

		// The picked team and player build the opponent. Missing or non-numeric strings fall
		// into the helpers' catch branches, giving index 0 and 0.0 for speed, jump and power.
		wTeam = data.getStringExtra("whichTeam");
		// Worked case: team "3" and player "2" build an opponent with index PLAYERS_TOTAL + 3, and
		// speed, jump and power of 0.6 each.
		wPlayer = data.getStringExtra("whichPlayer");
		

        /**
         * mPlayerOpponent: id, speed, jump, power*/

        mPlayerOpponent = new Player(getIndexFromTeam(wTeam, wPlayer), getSpeedFromTeam(wPlayer),
                getJumpFromTeam(wPlayer), getPowerFromTeam(wPlayer));


        // player1 and player2 are the keys the game screen receives. The finish call removes this
        // screen, so going back from the game does not return to the team grid.
        Intent gameIntent = new Intent(MultiCareerScreen2.this, MultiGameScreenSingle.class);
        gameIntent.putExtra("player1", mPlayerSelf);
        gameIntent.putExtra("player2",  mPlayerOpponent);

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
    }



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, including the up arrow enabled in onCreate, closes this screen and
		// reports the event as handled.
		this.finish();
		return true;
	}








	/**
	 * Builds a flat index as (player - 1) * Player.PLAYERS_TOTAL + team, so each player number
	 * covers a block of PLAYERS_TOTAL slots and the team picks the slot inside it. With
	 * PLAYERS_TOTAL written as N, team "4" and player "3" give 2N + 4. If either string fails to
	 * parse, k stays 0, and the log prints the team number i rather than the returned index.
	 */
	public int getIndexFromTeam(String cTeam, String cPlayer) {
		int i = 0;
		int k = 0;
		try {
			i = Integer.parseInt(cTeam);
			k = ((Integer.parseInt(cPlayer)-1) * Player.PLAYERS_TOTAL) + i;
		} catch (Exception e) {}

		Log.e("durum", "index bu : " + Integer.toString(i));
		return k;
	}

	/**
	 * Maps player numbers 1, 2 and 3 to 0.4, 0.6 and 0.9, and the team plays no part. Any other
	 * number falls through the switch, and a null or non-numeric string throws in parseInt; both
	 * leave 0.0. For example, player "2" gives 0.6 and player "5" gives 0.0.
	 */
	public float getSpeedFromTeam(String cPlayer) {
		float i = 0.0f;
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
		} catch (Exception e) {}

		Log.e("durum", "speed bu : " + Float.toString(i));
		return i;
	}

	/**
	 * Uses the same table as speed, with 1, 2 and 3 giving 0.4, 0.6 and 0.9 and anything else 0.0.
	 * For any one player string, jump therefore always equals speed.
	 */
	public float getJumpFromTeam(String cPlayer) {
		float i = 0.0f;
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
		} catch (Exception e) {}

		Log.e("durum", "jump bu : " + Float.toString(i));
		return i;
	}

	/**
	 * Uses the same table again, so an opponent's speed, jump and power come out as three equal
	 * values set only by the player number.
	 */
	public float getPowerFromTeam(String cPlayer) {
		float i = 0.0f;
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
		} catch (Exception e) {}

		Log.e("durum", "power bu : " + Float.toString(i));
		return i;
	}
	
	
	
	/**
	 * Fallback for a missing result intent: it opens StartScreen and finishes this screen so it is
	 * not left beneath it.
	 */
	void activityResultBroken() { // BASLANGIC EKRANINA GIDILECEK
		Intent gameIntent = new Intent(MultiCareerScreen2.this, StartScreen.class);
		startActivity(gameIntent);
		finish();
	}
	
	
}
