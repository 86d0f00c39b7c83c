/*
 * Shows a swipeable pager for choosing a player and hands the pick back to the caller as an
 * activity result. onCreate reads the remembered self and opponent page indexes from the default
 * shared preferences. It builds the filtered player list, and creating the adapter sets mPageCount
 * before the pager jumps to the remembered index. When a page reports a choice through
 * onSelectPlayer, both indexes are stored again and the activity finishes with RESULT_OK and the
 * pick in its extras.
 */
package com.renvato.headballsoccer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;

import com.renvato.headballsoccer.util.Player;
import com.renvato.headballsoccer.util.PlayerSelectionHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MultiPlayerSelection2 extends FragmentActivity implements PlayerSelectionHandler{
	
	public static final int REQUEST_CODE_GET_TEAM_SELF = 1;
	public static final int REQUEST_CODE_GET_TEAM_OPPONENT = 2;
	public static final int REQUEST_CODE_GET_TOURNAMENT_TEAM = 3;
	public static final int REQUEST_CODE_GET_CAREER_TEAM = 4;
	
	String wTeam;
	String wPlayer;
	String fOrSecond;
	private ViewPager mPager;
	private PagerAdapter mPagerAdapter;
	private int mPageCount;
	private int mRequestCode;
	
	public static final String EXTRA_FIRST_PLAYER = "firstSelectedPlayer";
	public static final String EXTRA_PLAYER = "newSelectedPlayer";
	private static final String PREFERENCE_LAST_SELECTION_INDEX_SELF = "default_last_index_self";
	private static final String PREFERENCE_LAST_SELECTION_INDEX_OPPONENT = "default_last_index_opponent";
	private int mLastSelectionIndexSelf;
	private int mLastSelectionIndexOpponent;
	private SharedPreferences mPrefs;
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	@Override
	public void navigateTo(int which) {
		if(mPager != null){
			// Out-of-range indexes are ignored. For example, a stored index of 25 with 19 pages
			// leaves the pager on page 0.
			if(which >= 0 && which < mPageCount){
				mPager.setCurrentItem(which);
			}
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		finish();
		return true;
	}
		
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		setContentView(R.layout.player_selection_yedek);
		if(getActionBar() != null) getActionBar().setDisplayHomeAsUpEnabled(true);
		
		mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// getInt throws if the key holds a non-int value; both indexes then fall back to 0.
		try {
			mLastSelectionIndexSelf = mPrefs.getInt(PREFERENCE_LAST_SELECTION_INDEX_SELF, 0);
			mLastSelectionIndexOpponent = mPrefs.getInt(PREFERENCE_LAST_SELECTION_INDEX_OPPONENT, 0);
		} catch (Exception e) {
			mLastSelectionIndexSelf = 0;
			mLastSelectionIndexOpponent = 0;
		}
		
		Bundle extras = getIntent().getExtras();
		wTeam = extras.getString("whichTeam");
		fOrSecond = extras.getString("firstOrSecond");
		mRequestCode = getIntent().getIntExtra("requestCode", 0);
		Player selectedPlayer = getIntent().getParcelableExtra(EXTRA_FIRST_PLAYER);
		Player mPlayers[] = MyApp.getPlayerList();
		// The capacity is only an initial size hint; the list still grows past it if
		// MyApp.getPlayerList returns more players.
		List<Player> filteredList = new ArrayList<Player>(selectedPlayer == null ? 20 : 19);
		for(int i=0; i< mPlayers.length; i++){
			// The player passed in as the first pick is left out, so it cannot be chosen twice.
			if(!mPlayers[i].equals(selectedPlayer)){
				// Each kept player is built as a new Player before career requests set its speed,
				// jump and power to 0.3.
				Player b = new Player(mPlayers[i]);
				if(mRequestCode == REQUEST_CODE_GET_CAREER_TEAM){
					b.setSpeed(0.3f);
					b.setJump(0.3f);
					b.setPower(0.3f);
				}
				filteredList.add(b);
			}
		}
		mPager = (ViewPager)findViewById(R.id.pager);
		mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), filteredList, mRequestCode);
		mPager.setAdapter(mPagerAdapter);
		
		// Only opponent requests open at the opponent index; every other request code opens at the
		// self index.
		if(mRequestCode == REQUEST_CODE_GET_TEAM_OPPONENT){
			navigateTo(mLastSelectionIndexOpponent);
		}else{
			navigateTo(mLastSelectionIndexSelf);
		}
	}
	
	@SuppressLint("CommitPrefEdits")
	private void updateIntPreference(String prefsKey, int n) {
		if(mPrefs == null) return;
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.putInt(prefsKey, n);
		// The editor is passed to MyApp.savePreferences rather than committed here.
		MyApp.savePreferences(editor);
		
	}
	
	@Override
	public void onSelectPlayer(int requestCode, int position, Player player, String whichNumber) {
		// The stored index comes from wTeam and whichNumber, not from the position argument.
		mLastSelectionIndexSelf = getIndexFromTeam(wTeam, whichNumber);
		updateIntPreference(PREFERENCE_LAST_SELECTION_INDEX_SELF, getIndexFromTeam(wTeam, whichNumber));
		
		// Pick a random opponent team (1-20) and player (1-3), avoiding the selected team
		Random r = new Random();
		int oTeam = r.nextInt(20) + 1;
		int oPlayer = r.nextInt(3) + 1;
		
		try {
			// This avoids giving the opponent the caller's team number. For example, wTeam "20"
			// with a roll of 20 becomes 19, and wTeam "7" with a roll of 7 becomes 8. If wTeam is
			// not numeric, parseInt throws, the error is logged and the roll stands.
			if(oTeam == Integer.parseInt(wTeam)){
				if(oTeam == 20) oTeam -= 1;
				else oTeam += 1;
			}
			
		} catch (Exception e){
			Log.e("durum", "onSelectPlayer: wTeam integera cevirme patladi ");
		}
		
		mLastSelectionIndexOpponent = getIndexFromTeam(Integer.toString(oTeam), Integer.toString(oPlayer));
		updateIntPreference(PREFERENCE_LAST_SELECTION_INDEX_OPPONENT, getIndexFromTeam(Integer.toString(oTeam), Integer.toString(oPlayer)));
		
		Log.e("son durum", "takim olarak " + wTeam + " geldi, oyuncu olarak " + whichNumber + " geldi..");
		
		Intent returnIntent = new Intent();
    	returnIntent.putExtra(EXTRA_PLAYER, player);
    	returnIntent.putExtra("whichTeam", wTeam);
    	returnIntent.putExtra("whichPlayer", whichNumber);
    	returnIntent.putExtra("comeFromWhere", "player");
		returnIntent.putExtra("firstOrSecond", getResultFirstOrSecond());
    	setResult(Activity.RESULT_OK, returnIntent);
    	finish();
	}
	
	// This picker marks its result as the second pick, whatever firstOrSecond arrived as.
	protected String getResultFirstOrSecond() {
		// Subclasses can override this to change the firstOrSecond value put in the result.
		return "second";
	}
	
	/**
	 * Computes PLAYERS_TOTAL times (player minus 1) plus team, so team "5" with player "2" gives
	 * PLAYERS_TOTAL + 5. A non-numeric argument makes parseInt throw, and 0 is returned.
	 */
	public int getIndexFromTeam(String team, String player){
		int result = 0;
		try{
			result = Player.PLAYERS_TOTAL * (Integer.parseInt(player) - 1) + Integer.parseInt(team);
		}catch(Exception e){
			
		}
		return result;
	}
	
	private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
		private List<Player> mItems;
		private int mRequestCode;
		
		public ScreenSlidePagerAdapter(FragmentManager fm, List<Player> items, int requestCode) {
			super(fm);
			mItems = items;
			// This writes the outer activity's mPageCount, which navigateTo uses as its upper
			// bound.
			mPageCount = mItems.size();
			mRequestCode = requestCode;
		}
		
		@Override
		public Fragment getItem(int position) {
			// Each page's fragment is created from wTeam alone; position is not used.
			return PlayerSelectionFragment2.create(Integer.parseInt(wTeam));
		}
		
		@Override
		public int getCount() {
			return mPageCount;
		}
	}
}
