/*
 * Shows twenty team images and, when one is tapped, opens PlayerSelection2 for a result, passing
 * the team number as a string from "1" to "20" and the firstOrSecond value this screen received.
 * From the returned intent, the comeFromWhere, whichTeam and whichPlayer extras become a Player
 * whose index, speed, jump and power come from the parse helpers. That Player is sent to
 * TournamentScreen, and then this screen finishes. A result that is null or lacks comeFromWhere
 * sends the user to StartScreen instead. The saved real-graphics preference picks the team
 * artwork, and onPause writes the level and any built player to shared preferences.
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

public class CareerScreenTournament extends AppCompatActivity {
	public static final String EXTRA_MATCH = "match";
	public static final String EXTRA_PLAYER_SELF = "playerSelf";
	public static final String EXTRA_FIRST_PLAYER = "firstSelectedPlayer";
	
	/**
	 * cFromWhere is first set from the launch intent and is then overwritten by the result intent.
	 * fOrSecond is read once in onCreate and forwarded unchanged by every team listener.
	 */
	public String cFromWhere,fOrSecond;
	/**
	 * Hold the strings returned by the selection screen. Both are set to empty when the result did
	 * not come from a player choice, which makes the derived index and every stat 0.
	 */
	public String wTeam,wPlayer;
	/**
	 * Keys under which onPause stores the level and the text form of the player.
	 */
	private static final String PREFERENCE_CURRENT_LEVEL = "career_saved_level";
	private static final String PREFERENCE_SAVED_PLAYER = "career_saved_player";
	private static final int LEVEL_NOT_STARTED_YET = -1;
	private static final int LEVEL_FIRST_MATCH = 0;
	private static final int LEVEL_FINISHED = 23;
	private SharedPreferences mPrefs;
	private Player mPlayerSelf,mPlayerOpponent;
	private int mCurrentLevel,mIsUsedRealGraphics;
	/**
	 * One request code serves all twenty team listeners, so the code cannot tell which image was
	 * tapped; the team comes back in the whichTeam extra instead.
	 */
	private static final int REQUEST_CODE_PLAY_GAME = 1;
	
	/**
	 * Views for the twenty teams, bound in onCreate to imageView1 through imageView20 in the same
	 * order.
	 */
	private ImageView
		team1,team2,team3,team4,team5,team6,team7,team8,team9,team10,team11,team12,team13,team14,team15,team16,team17,
		team18,team19,team20;
		
	// Passes the request code along so the started activity can see it
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
	    // The extra is added before the super call, so it is part of the intent that is actually
	    // launched. Every listener below goes through this override because each calls
	    // CareerScreenTournament.this.startActivityForResult.
	    intent.putExtra("requestCode", requestCode);
	    super.startActivityForResult(intent, requestCode);
	}

	
	

	/**
	 * The listeners differ only in the whichTeam string. That string is the team number as text,
	 * and getIndexFromTeam later parses it back to an int, so it must stay numeric.
	 */
	private View.OnClickListener team1_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "1");
			// fOrSecond is read when the click happens, so it carries whatever onCreate stored
			// from the launch intent.
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
			
		}
	};
	private View.OnClickListener team2_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "2");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
		}
	};
	private View.OnClickListener team3_ChooseTeam = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
			gameIntent.putExtra("whichTeam", "3");
			gameIntent.putExtra("firstOrSecond", fOrSecond);
			CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
			
		}
	};
	private View.OnClickListener team4_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "4");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
				
			}
		};
		private View.OnClickListener team5_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "5");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
			}
		};
		private View.OnClickListener team6_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "6");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
				
			}
		};
		private View.OnClickListener team7_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "7");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
				
			}
		};
		private View.OnClickListener team8_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "8");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
			}
		};
		private View.OnClickListener team9_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "9");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
				
			}
		};
		private View.OnClickListener team10_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "10");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
				
			}
		};
		private View.OnClickListener team11_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "11");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
			}
		};
		private View.OnClickListener team12_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "12");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
				
			}
		};
		private View.OnClickListener team13_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "13");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
				
			}
		};
		private View.OnClickListener team14_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "14");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
				
			}
		};
		private View.OnClickListener team15_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "15");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
				
			}
		};
		private View.OnClickListener team16_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "16");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
				
			}
		};
		private View.OnClickListener team17_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "17");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
				
			}
		};
		private View.OnClickListener team18_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "18");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
				
			}
		};
		private View.OnClickListener team19_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				gameIntent.putExtra("whichTeam", "19");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
				
			}
		};
		private View.OnClickListener team20_ChooseTeam = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent gameIntent = new Intent(CareerScreenTournament.this,PlayerSelection2.class);
				// Last listener; "20" is the highest team number this screen sends to the
				// selection screen.
				gameIntent.putExtra("whichTeam", "20");
				gameIntent.putExtra("firstOrSecond", fOrSecond);
				CareerScreenTournament.this.startActivityForResult(gameIntent, REQUEST_CODE_PLAY_GAME);
				
			}
		};
		

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Hides the status bar for this screen.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Makes the hardware volume keys adjust the music stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.tournament_yedek);
		// The up arrow is handled by onOptionsItemSelected, which finishes the activity.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		
		// The launching intent must carry extras. If comeFromWhere or firstOrSecond is absent,
		// getString returns null, and a null fOrSecond is then forwarded by every listener.
		Bundle fetchWhere = getIntent().getExtras();
  	  	cFromWhere = fetchWhere.getString("comeFromWhere");
  	  	fOrSecond = fetchWhere.getString("firstOrSecond");
		// Starts empty, so no team is known until a result arrives.
		wTeam = "";
		

		
		// The views are bound before listeners and artwork are applied, since both steps
		// dereference them.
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
		
		
		

		// Pairs view N with listener N, so the tapped image decides the whichTeam value sent on.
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
	
			
			// Reset to 0 first, so a failed read below leaves the layout's default artwork in
			// place.
			mIsUsedRealGraphics=0;
			try {
				// getInt throws ClassCastException when the key holds a non-int value; the catch
				// logs it and keeps 0.
				mIsUsedRealGraphics = mPrefs.getInt("is_used_real_graphics", 0);
				Log.e("durum", mIsUsedRealGraphics+" icin kayitli olan durum cekilmeye calisiliyo");
			}
			catch(Exception e)
			{
				Log.e("durum", mIsUsedRealGraphics+" icin kayitli olan durum cekilmeye calisilirken hata olustu, hata bu : "+e.toString());
			}
        
		
		// Only the exact value 1 swaps in the nt1 to nt20 drawables; any other value keeps the
		// images from the layout.
		if (mIsUsedRealGraphics == 1)
		{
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
    	// Neither requestCode nor resultCode is checked, so the outcome depends only on the extras
    	// in data.
    	super.onActivityResult(requestCode, resultCode, data);
    
    // Set when data is null (hasExtra then throws and the catch runs) or when data has no
    // comeFromWhere extra.
    boolean isThereAnyError=false;
    
    // A missing result intent, or one without comeFromWhere, sends the user back to the start
    // screen
    try
    {
    	if(data.hasExtra("comeFromWhere")) {
    	    Log.e("durum", "comeFromWhere geldi");
    	} else {
    	    Log.e("durum", "comeFromWhere gelmedi");
    	    isThereAnyError=true;
    	}
    }
    catch(Exception e)
    {
    	isThereAnyError=true;
    	Log.e("durum", "onActivityResult: comefromwhere patladi startscreene donulecek");
    }
    // On error the screen goes to StartScreen and no player is built.
    if (isThereAnyError==true) {
		activityResultBroken();
	}
    else {
    	
    	

        // These two checks only log. A missing whichTeam or whichPlayer still continues and yields
        // a null string, which the parse helpers turn into 0.
        if(data.hasExtra("whichTeam")) {
            Log.e("durum", "whichTeam geldi");
        } else {
            Log.e("durum", "whichTeam gelmedi");
        }
        if(data.hasExtra("whichPlayer")) {
            Log.e("durum", "whichPlayer geldi");
        } else {
            Log.e("durum", "whichPlayer gelmedi");
        }
    	cFromWhere = data.getStringExtra("comeFromWhere");
    	
        // Only a comeFromWhere containing "player" carries a selection. Any other value clears
        // team and player, so the built Player gets index 0 and all stats 0.
        if(cFromWhere.contains("player")) {
        	Log.e("durum", "player geldi");
        	wTeam = data.getStringExtra("whichTeam");
        	wPlayer = data.getStringExtra("whichPlayer");
        	Log.e("durum", "takim geldi : "+wTeam);
        	Log.e("durum", "player geldi : "+wPlayer);
        	
        }
        else
        {
        	Log.e("durum", "player gelmedi, onun yerine bu geldi "+cFromWhere);
        	wTeam = "";
        	wPlayer = "";
        }
        
		// Example: whichTeam "5" and whichPlayer "2" give index PLAYERS_TOTAL + 5, and speed, jump
		// and power of 0.6 each.
		mPlayerSelf = new Player(getIndexFromTeam(wTeam,wPlayer),getSpeedFromTeam(wPlayer), getJumpFromTeam(wPlayer), getPowerFromTeam(wPlayer));
        
		// The player travels under EXTRA_PLAYER_SELF, so TournamentScreen must read it by that
		// key.
		Intent gameIntent = new Intent(CareerScreenTournament.this,TournamentScreen.class);
		gameIntent.putExtra(EXTRA_PLAYER_SELF, mPlayerSelf);
		
    	startActivity(gameIntent);
    	// Finishing removes this screen from the back stack, so going back from the tournament
    	// does not return here.
    	this.finish();
    	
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
	 // Runs on every pause, including when PlayerSelection2 opens. The level is written each time,
	 // but the player is written only once onActivityResult has built one.
	 SharedPreferences.Editor editor = mPrefs.edit();
		editor.putInt(PREFERENCE_CURRENT_LEVEL, mCurrentLevel);
		if (mPlayerSelf!=null) {
			// The player is stored as the text returned by Player.toString.
			editor.putString(PREFERENCE_SAVED_PLAYER, mPlayerSelf.toString());
		}
		// The edits are passed to MyApp.savePreferences rather than applied here, so when they are
		// stored is decided by that method.
		MyApp.savePreferences(editor);
	}




	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		
				// Every menu item, not only the up arrow, finishes the screen and reports the
				// event as handled.
				finish();
		
				return true;

	}


	// Index = team + (player - 1) * 20; stays 0 if either value cannot be parsed
	public int getIndexFromTeam(String cTeam,String cPlayer)
	{
		// i holds the parsed team and k the result. If either cTeam or cPlayer fails to parse, the
		// catch leaves k at 0.
		int i=0;
		int k=0;
		try {
		
        i = Integer.parseInt(cTeam);
        // Player.PLAYERS_TOTAL is the stride between players of the same team. Team 3 gives 3 with
        // player 1 and PLAYERS_TOTAL + 3 with player 2. Player "0" is not rejected and gives 3 -
        // PLAYERS_TOTAL.
        k = (Integer.parseInt(cPlayer)-1)*Player.PLAYERS_TOTAL + i;
        } catch(Exception e) { }
		// The log shows the parsed team, not the returned index k.
		Log.e("durum","index bu : "+ Integer.toString(i));
		return k;
	}
	

	/**
	 * Maps player 1, 2 and 3 to 0.4, 0.6 and 0.9. Any other number, a null string or non-numeric
	 * text returns 0.
	 */
	public float getSpeedFromTeam(String cPlayer)
	{
		float i=0;
		try {
	
		        switch(Integer.parseInt(cPlayer))
		        {
		        case 1:
		        	i=0.4f;
		        	break;
		        case 2:
		        	i=0.6f;
		        	break;
		        case 3:
		        	i=0.9f;
		        	break;
		        } 
		    
			} catch(Exception e) { }
			Log.e("durum","speed bu : "+ Float.toString(i));
			return i;
	}
	/**
	 * Uses the same mapping as getSpeedFromTeam, so all three stats are always equal for a given
	 * player string.
	 */
	public float getJumpFromTeam(String cPlayer)
	{
		float i=0;
		try {
	
		        switch(Integer.parseInt(cPlayer))
		        {
		        case 1:
		        	i=0.4f;
		        	break;
		        case 2:
		        	i=0.6f;
		        	break;
		        case 3:
		        	i=0.9f;
		        	break;
		        } 
		    
			} catch(Exception e) { }
			Log.e("durum","jump bu : "+ Float.toString(i));
			return i;
	}
	/**
	 * Shares that mapping too: "3" gives 0.9, while "4" falls through the switch and returns 0.
	 */
	public float getPowerFromTeam(String cPlayer)
	{
		float i=0;
		try {
	
		        switch(Integer.parseInt(cPlayer))
		        {
		        case 1:
		        	i=0.4f;
		        	break;
		        case 2:
		        	i=0.6f;
		        	break;
		        case 3:
		        	i=0.9f;
		        	break;
		        } 
		    
			} catch(Exception e) { }
			Log.e("durum","power bu : "+ Float.toString(i));
			return i;
	}

	
	/**
	 * Fallback for an unusable result: opens StartScreen and finishes this screen, so back does
	 * not return to the team grid.
	 */
	void activityResultBroken()
	{
		Intent gameIntent = new Intent(CareerScreenTournament.this,StartScreen.class);
		startActivity(gameIntent);
		finish();
	}


}
