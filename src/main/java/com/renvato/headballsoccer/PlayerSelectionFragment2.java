/*
 * Shows three preset players of one team side by side, each with a picture, a flag and speed, jump
 * and power bars, and reports the chosen slot to the hosting activity through
 * PlayerSelectionHandler. The third slot is locked unless a per-team premium preference is set, at
 * least 20 online matches have been played, or an in-app billing purchase is found. onCreate
 * builds the players, reads preferences and, only for locked teams, starts IabHelper, registers a
 * purchase-update receiver and queries inventory. Inventory and purchase callbacks set mIsPremium
 * and call updateUi, which relabels the third button and saves the unlock. Both updateUi and
 * setWaitScreen read rootView, which exists only after onCreateView.
 */
package com.renvato.headballsoccer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.renvato.headballsoccer.util.FileUtils;
import com.renvato.headballsoccer.util.IabBroadcastReceiver;
import com.renvato.headballsoccer.util.IabHelper;
import com.renvato.headballsoccer.util.IabResult;
import com.renvato.headballsoccer.util.Inventory;
import com.renvato.headballsoccer.util.Player;
import com.renvato.headballsoccer.util.PlayerSelectionHandler;
import com.renvato.headballsoccer.util.Purchase;

/**
 * Implements IabBroadcastListener so the registered IabBroadcastReceiver can call
 * receivedBroadcast when the store reports changed purchases.
 */
public class PlayerSelectionFragment2 extends Fragment implements IabBroadcastReceiver.IabBroadcastListener{

	/**
	 * Argument key written by create and read back in onCreate. Keeping the team in the arguments
	 * bundle lets it survive when the framework recreates the fragment.
	 */
	private static final String ARG_TEAM = "team";
	/**
	 * Count of online matches played. Reaching 20 or more unlocks the third player without a
	 * purchase; see isPremiumWithOnline.
	 */
	private static final String PREFERENCE_TOTAL_PLAYED_ONLINE_MATCH = "total_played_online_match";
	private PlayerSelectionHandler mCallback;
	/**
	 * The three slots, built once in onCreate. All find* getters and onCreateView read from these.
	 */
	private Player tmpPlayer1, tmpPlayer2, tmpPlayer3;
	/**
	 * mIsUsedRealGraphics comes from the "is_used_real_graphics" preference and is passed to every
	 * drawable lookup, so it selects which picture and flag set is shown.
	 */
	private int mTeamNumber, mPage, mPageCount, mRequestCode, mIsTickVideo, mIsUsedRealGraphics;

	private Player mPlayer;
	ViewGroup rootView;
    private SharedPreferences mPrefs;
    private Button bPlayer1, bPlayer2, bPlayer3;
    private int isUserWantVideo, adRequestCount;
	int totalOnlinePlayedMatch;
    
    IabBroadcastReceiver mBroadcastReceiver;
    IabHelper mHelper;
    /**
     * True when the third slot is unlocked through the saved team flag or a found purchase. The
     * online-match route is checked separately at every use.
     */
    boolean mIsPremium = false;
    
	/** Create a new instance of PlayerSelectionFragment2 showing
     * the players of the given team. */
    public static PlayerSelectionFragment2 create(int teamNumber) {
    	PlayerSelectionFragment2 f = new PlayerSelectionFragment2();
        // Supply team number as an argument.
        Bundle args = new Bundle();
        args.putInt(ARG_TEAM, teamNumber);
        f.setArguments(args);
        return f;
    }
    
	@Override
	public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        if (!(activity instanceof PlayerSelectionHandler)) {
            throw new RuntimeException("Activity must implement interface PlayerSelectionHandler");
        }
        // Stored once here. All three click listeners send the selection through this callback.
        mCallback = (PlayerSelectionHandler) activity;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.adRequestCount = 1;

		// getArguments() is non-null only when the fragment was built with create; a plain
		// constructor call would fail here.
		this.mTeamNumber = getArguments().getInt(ARG_TEAM);
		
		Log.e("durum", "gosterilecek oyuncularin takimi " + Integer.toString(this.mTeamNumber));
		
		// For team t the slot ids are t, t + PLAYERS_TOTAL and t + 2·PLAYERS_TOTAL. Their uniform
		// stats of 0.4, 0.6 and 0.9 appear as bar values 40, 60 and 90.
		this.tmpPlayer1 = new Player(this.mTeamNumber,0.4f,0.4f,0.4f);
		this.tmpPlayer2 = new Player(this.mTeamNumber + Player.PLAYERS_TOTAL, 0.6f, 0.6f, 0.6f);
		this.tmpPlayer3 = new Player(this.mTeamNumber + Player.PLAYERS_TOTAL * 2, 0.9f, 0.9f, 0.9f);
		
		this.mPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		this.mIsUsedRealGraphics = 0;
		this.mIsTickVideo = 0;
		// getInt throws if the key holds a different type. The catch keeps the default of 0
		// instead of crashing.
		try {
			this.mIsUsedRealGraphics = this.mPrefs.getInt("is_used_real_graphics", 0); 
			Log.e("durum", this.mIsUsedRealGraphics + " icin kayitli olan durum cekilmeye calisiliyo");
		} catch (Exception e) {
			Log.e("durum", this.mIsUsedRealGraphics + " icin kayitli olan durum cekilmeye calisilirken hata olustu, hata bu : " + e.toString());
		}
		try {
			// The key is built per team, for example team 5 reads "team5_premium". Any non-zero
			// value counts as premium, and updateUi writes 1.
			if (this.mPrefs.getInt("team" + Integer.toString(this.mTeamNumber) + "_premium",0) == 0) this.mIsPremium = false;
			else this.mIsPremium = true;
		} catch (Exception e) {
			this.mIsPremium = false;
		}
		this.totalOnlinePlayedMatch = this.mPrefs.getInt(PREFERENCE_TOTAL_PLAYED_ONLINE_MATCH, 0);
		Log.e("durum", "onCreate: toplam oynanan online mac sayisi 3. oyuncu icin alindi : " + Integer.toString(this.totalOnlinePlayedMatch));
		this.isUserWantVideo = 0;
		
		// Already-unlocked teams skip billing entirely, so mHelper and mBroadcastReceiver stay
		// null. onDestroy's null checks depend on this.
		if (this.mIsPremium || this.isPremiumWithOnline(this.totalOnlinePlayedMatch)) return;
		
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        
        Log.d("satinalma", "Creating IAB helper.");
        mHelper = new IabHelper(this.getActivity(), base64EncodedPublicKey);
        mHelper.enableDebugLogging(true);
        
        Log.d("satinalma", "Starting setup.");
        // Setup is asynchronous. Everything after it, including the receiver and the inventory
        // query, runs only in the success callback.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                Log.d("satinalma", "Setup finished.");

                if (!result.isSuccess()) {
                    Log.e("satinalma", "Problem setting up in-app billing: " + result);
                    return;
                }

                // onDestroy may have disposed and nulled the helper before setup finished.
                if (mHelper == null) return;
                
                // The receiver is registered only after a successful setup, which is why onDestroy
                // unregisters it only when it is non-null.
                mBroadcastReceiver = new IabBroadcastReceiver(PlayerSelectionFragment2.this);
                IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                getActivity().registerReceiver(mBroadcastReceiver, broadcastFilter);
                Log.d("satinalma", "Setup successful. Querying inventory.");
                
                try {
                    // If another asynchronous helper call is still running, the query is dropped
                    // and only logged. mIsPremium then keeps its current value.
                    mHelper.queryInventoryAsync(mGotInventoryListener);
                } catch (IabHelper.IabAsyncInProgressException e) {
                    Log.e("satinalma", "Error querying inventory. Another async operation in progress.");
                }
            }
        });
	}
	
	// SATIN ALMA ISLEMLERI BASLIYOR...
	
	static final String SKU_PREMIUM = "uk_t1_p3";
    /**
     * Request code handed to launchPurchaseFlow to tag the purchase result.
     */
    static final int RC_REQUEST = 10001;
    
	// Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d("satinalma", "Query inventory finished.");
            // A disposed helper means the fragment is being destroyed, so the result is ignored.
            if (mHelper == null) return;

            // A failed query leaves mIsPremium and the button label unchanged.
            if (result.isFailure()) {
                Log.e("satinalma", "Failed to query inventory: " + result);
                return;
            }

            Log.d("satinalma", "Query inventory was successful.");
            
            // Only a premium purchase that the inventory holds restores the third player
            Purchase premiumPurchase = inventory.getPurchase(SKU_PREMIUM);
            mIsPremium = (premiumPurchase != null && verifyDeveloperPayload(premiumPurchase));
            updateUi();
            
            Log.d("satinalma", "User is " + (mIsPremium ? "PREMIUM" : "NOT PREMIUM"));
        }
    };
    
    /**
     * Reuses the same inventory listener as the first query, so a purchase made elsewhere unlocks
     * the slot through the same updateUi path.
     */
    public void receivedBroadcast() {
        // Received a broadcast notification that the inventory of items has changed
        Log.d("satinalma", "Received broadcast notification. Querying inventory.");
        try {
            mHelper.queryInventoryAsync(mGotInventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            Log.e("satinalma", "Error querying inventory. Another async operation in progress.");
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // Skipped when billing setup never ran or failed, since no receiver was registered then.
        if (mBroadcastReceiver != null) this.getActivity().unregisterReceiver(mBroadcastReceiver);

        Log.d("satinalma", "Destroying helper.");
        if (mHelper != null) {
            // disposeWhenFinished lets a running asynchronous operation complete first. Nulling
            // the field makes the listeners' null checks bail out.
            mHelper.disposeWhenFinished();
            mHelper = null;
        }
    }




	
	/**
	 * The slot 1 picture id depends on mIsUsedRealGraphics. onCreateView decides whether the id is
	 * used as a resource or resolved to a file path.
	 */
	public int findPlayerPicture(Context con) {
		return tmpPlayer1.getDrawableID(con,mIsUsedRealGraphics);
	}

	public int findOldPlayerPicture() {
		return tmpPlayer1.getOldDrawableID();
	}	

	public int findPlayerFlag(Context con) {
		return tmpPlayer1.getFlagDrawableID(con,mIsUsedRealGraphics);
	}

	public int findOldPlayerFlag() {
		return tmpPlayer1.getOldFlagDrawableID();
	}

	public int findPlayerSpeed(){
		// Stats are fractions scaled to a 0–100 bar. For example, 0.4f × 100 rounds to 40, so
		// float error never shows as 39.
		return Math.round(tmpPlayer1.getSpeed()*100);
	}

	public int findPlayerJump(){
		return Math.round(tmpPlayer1.getJump()*100);
	}

	public int findPlayerPower(){
		return Math.round(tmpPlayer1.getPower()*100);
	}

	public int findPlayerPicture2(Context con) {
		return tmpPlayer2.getDrawableID(con,mIsUsedRealGraphics);
	}
	
	public int findOldPlayerPicture2() {
		return tmpPlayer2.getOldDrawableID();
	}
	
	public int findPlayerFlag2(Context con) {
		return tmpPlayer2.getFlagDrawableID(con,mIsUsedRealGraphics);
	}	

	public int findOldPlayerFlag2() {
		return tmpPlayer2.getOldFlagDrawableID();
	}	

	/**
	 * Slot 2 is built with 0.6f stats, so each bar gets 60.
	 */
	public int findPlayerSpeed2(){
		return Math.round(tmpPlayer2.getSpeed()*100);
	}

	public int findPlayerJump2(){
		return Math.round(tmpPlayer2.getJump()*100);
	}

	public int findPlayerPower2(){
		return Math.round(tmpPlayer2.getPower()*100);
	}

	public int findPlayerPicture3(Context con) {
		return tmpPlayer3.getDrawableID(con,mIsUsedRealGraphics);
	}	

	public int findOldPlayerPicture3() {
		return tmpPlayer3.getOldDrawableID();
	}	

	public int findPlayerFlag3(Context con) {
		return tmpPlayer3.getFlagDrawableID(con,mIsUsedRealGraphics);
	}	

	public int findOldPlayerFlag3() {
		return tmpPlayer3.getOldFlagDrawableID();
	}	

	/**
	 * Slot 3 is built with 0.9f stats, giving 90. It uses the same scaling as slot 1.
	 */
	public int findPlayerSpeed3(){
		return Math.round(tmpPlayer3.getSpeed()*100);
	}

	public int findPlayerJump3(){
		return Math.round(tmpPlayer3.getJump()*100);
	}

	public int findPlayerPower3(){
		return Math.round(tmpPlayer3.getPower()*100);
	}
	
    /**
     * Each listener passes its slot label "1", "2" or "3" as the last argument, along with the
     * same mRequestCode, mPage and mPlayer fields.
     */
    private View.OnClickListener mContentClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mCallback.onSelectPlayer(mRequestCode, mPage, mPlayer, "1"); 
		}
	};
    
    private View.OnClickListener mContentClick2 = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			mCallback.onSelectPlayer(mRequestCode, mPage, mPlayer, "2");
		}
	};
	
    private View.OnClickListener mContentClick3 = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
	        // While the slot is locked, the tap starts the purchase flow instead of selecting.
	        // Both unlock routes are rechecked on every tap.
	        if (!mIsPremium && !isPremiumWithOnline(totalOnlinePlayedMatch)) onUpgradeAppButtonClicked(bPlayer3);
	        else mCallback.onSelectPlayer(mRequestCode, mPage, mPlayer, "3");
		}
	};
	
	boolean verifyDeveloperPayload(Purchase p) {
        p.getDeveloperPayload();

        return true;
    }
	
	// SATIN ALMA ISLEMLERI BITIYOR...
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
    	// The root is kept in a field because setWaitScreen and updateUi look up views in it after
    	// billing callbacks.
    	rootView = (ViewGroup) inflater.inflate(
                R.layout.player_selection_page_yedek, container, false);
        
		this.getActivity().setTitle(R.string.choose_your_player);
        
        ImageView picture = (ImageView) rootView.findViewById(R.id.picture);            
        ImageView flag = (ImageView) rootView.findViewById(R.id.flag);            
        ProgressBar skillSpeed = (ProgressBar) rootView.findViewById(R.id.skill_speed);            
        ProgressBar skillJump = (ProgressBar) rootView.findViewById(R.id.skill_jump);            
        ProgressBar skillPower = (ProgressBar) rootView.findViewById(R.id.skill_power);            
        
        ImageView picture2 = (ImageView) rootView.findViewById(R.id.picture2);            
        ImageView flag2 = (ImageView) rootView.findViewById(R.id.flag2);            
        ProgressBar skillSpeed2 = (ProgressBar) rootView.findViewById(R.id.skill_speed2);            
        ProgressBar skillJump2 = (ProgressBar) rootView.findViewById(R.id.skill_jump2);            
        ProgressBar skillPower2 = (ProgressBar) rootView.findViewById(R.id.skill_power2);
        
        ImageView picture3 = (ImageView) rootView.findViewById(R.id.picture3);            
        ImageView flag3 = (ImageView) rootView.findViewById(R.id.flag3);            
        ProgressBar skillSpeed3 = (ProgressBar) rootView.findViewById(R.id.skill_speed3);            
        ProgressBar skillJump3 = (ProgressBar) rootView.findViewById(R.id.skill_jump3);            
        ProgressBar skillPower3 = (ProgressBar) rootView.findViewById(R.id.skill_power3);

        bPlayer2 = (Button) rootView.findViewById(R.id.submit_selection2);
        // bPlayer3 is also passed as the clicked view to onUpgradeAppButtonClicked.
        bPlayer3 = (Button) rootView.findViewById(R.id.submit_selection3);
        
        rootView.findViewById(R.id.submit_selection).setOnClickListener(mContentClick);
        rootView.findViewById(R.id.submit_selection2).setOnClickListener(mContentClick2);
        rootView.findViewById(R.id.submit_selection3).setOnClickListener(mContentClick3);
        
        bPlayer2.setText(R.string.select_player);

		try {
			// Reading the flag again here picks up an unlock that updateUi saved after onCreate,
			// for example when the view is rebuilt after a purchase.
			if (this.mPrefs.getInt("team" + Integer.toString(this.mTeamNumber) + "_premium",0) == 0) this.mIsPremium = false;
			else this.mIsPremium = true;
		} catch (Exception e) {
			this.mIsPremium = false;
		}
		this.isUserWantVideo = 0;
        // The initial label mirrors updateUi's rule, so the button shows the right text before any
        // billing result arrives.
        if (!this.mIsPremium && !isPremiumWithOnline(totalOnlinePlayedMatch)) {
			bPlayer3.setText(R.string.buy_player);
		}
		else {
			bPlayer3.setText(R.string.select_player);
		}
        
        
        
        int tmpI = findPlayerPicture(this.getActivity());
        Log.e("player id durumu", "player1 resim idsi " + tmpI);
        // Ids strictly between 999999800 and 999999999 are loaded as images through
        // FileUtils.findExtImagePath, not as resources. For example, 999999850 takes this path,
        // while 999999800 itself does not. Any failure falls back to the old drawable id.
        if (tmpI > 999999800 && tmpI < 999999999) {
        	try {
				picture.setImageURI(Uri.parse(FileUtils.findExtImagePath(this.getActivity(), tmpI)));
			} catch (Exception e) {
				Log.e("player id durumu", "setimageuri patladi hata bu : " + e.toString());
				picture.setImageResource(this.findOldPlayerPicture());
			}	
        }
        else {
        	picture.setImageResource(tmpI);
        }
        tmpI = findPlayerFlag(this.getActivity());
        if (tmpI > 999999800 && tmpI < 999999999) {
        	try {
				flag.setImageURI(Uri.parse(FileUtils.findExtImagePath(this.getActivity(), tmpI)));
			} catch (Exception e) {
				flag.setImageResource(this.findOldPlayerFlag());
			}	
        }
        else {
    		flag.setImageResource(tmpI);	
        }
        
        // Progress values come from the rounded 0–100 stats of slot 1.
        skillSpeed.setProgress(findPlayerSpeed());
        skillJump.setProgress(findPlayerJump());
        skillPower.setProgress(findPlayerPower());
        
        tmpI = findPlayerPicture2(this.getActivity());
        if (tmpI > 999999800 && tmpI < 999999999) {
        	try {
				picture2.setImageURI(Uri.parse(FileUtils.findExtImagePath(this.getActivity(), tmpI)));
			} catch (Exception e) {
				picture2.setImageResource(this.findOldPlayerPicture2());
			}	
        }
        else {
        	picture2.setImageResource(tmpI);	
        }
        tmpI = findPlayerFlag2(this.getActivity());
        if (tmpI > 999999800 && tmpI < 999999999) {
        	try {
				flag2.setImageURI(Uri.parse(FileUtils.findExtImagePath(this.getActivity(), tmpI)));
			} catch (Exception e) {
				flag2.setImageResource(this.findOldPlayerFlag2());
			}	
        }
        else {
        	flag2.setImageResource(tmpI);	
        }
        
        skillSpeed2.setProgress(findPlayerSpeed2());
        skillJump2.setProgress(findPlayerJump2());
        skillPower2.setProgress(findPlayerPower2());
        
        tmpI = findPlayerPicture3(this.getActivity());
        if (tmpI > 999999800 && tmpI < 999999999) {
        	try {
				picture3.setImageURI(Uri.parse(FileUtils.findExtImagePath(this.getActivity(), tmpI)));
			} catch (Exception e) {
				picture3.setImageResource(this.findOldPlayerPicture3());
			}	
        }
        else {
        	picture3.setImageResource(tmpI);	
        }
        tmpI = findPlayerFlag3(this.getActivity());
        if (tmpI > 999999800 && tmpI < 999999999) {
        	try {
				flag3.setImageURI(Uri.parse(FileUtils.findExtImagePath(this.getActivity(), tmpI)));
			} catch (Exception e) {
				flag3.setImageResource(this.findOldPlayerFlag3());
			}	
        }
        else {
        	flag3.setImageResource(tmpI);	
        }
        
        skillSpeed3.setProgress(findPlayerSpeed3());
        skillJump3.setProgress(findPlayerJump3());
        skillPower3.setProgress(findPlayerPower3());
        return rootView;
	}
	

    /**
     * The lint warning is suppressed because committing the editor is left to
     * MyApp.savePreferences.
     */
    @SuppressLint("CommitPrefEdits")
	private void updateIntPreference(String pref, int val){
    	// mPrefs is set in onCreate. Before that, the write is silently dropped.
    	if(mPrefs != null){
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putInt(pref, val);
            MyApp.savePreferences(editor);
	    }
    }
    
    public void onUpgradeAppButtonClicked(View arg0) {
        Log.d("satinalma", "Upgrade button clicked; launching purchase flow for upgrade.");
        // The wait screen is shown before launching, and every exit of the purchase listener hides
        // it again.
        setWaitScreen(true);
        String payload = "";
        
        try {
            mHelper.launchPurchaseFlow(this.getActivity(), SKU_PREMIUM, RC_REQUEST, 
            		mPurchaseFinishedListener, payload); 
        } catch (IabHelper.IabAsyncInProgressException e) {
            Log.e("satinalma", "Error launching purchase flow. Another async operation in progress.");
            setWaitScreen(false);
        }
    }
    
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener 
    	= new IabHelper.OnIabPurchaseFinishedListener() {
    	public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
    		Log.d("satinalma", "Purchase finished: " + result + ", purchase: " + purchase);
    		
            // The fragment was destroyed while the purchase dialog was open, so only the wait
            // screen is restored.
            if (mHelper == null){
            	setWaitScreen(false);
            	return;
            }

            if (result.isFailure()) {
                Log.e("satinalma", "Error purchasing: " + result);
                setWaitScreen(false);
                return;
            } 
            if (!verifyDeveloperPayload(purchase)) {
                Log.e("satinalma", "Error purchasing. Authenticity verification failed.");
                setWaitScreen(false);
                return;
            }

            Log.d("satinalma", "Purchase successful.");

            // Only the premium SKU changes mIsPremium. Any other successful SKU just hides the
            // wait screen below.
            if (purchase.getSku().equals(SKU_PREMIUM)) {
                Log.d("satinalma", "Purchase is premium upgrade. Congratulating user.");
                alert("Thank you for upgrading to premium!");
                mIsPremium = true;
                updateUi();
                setWaitScreen(false);
            }
            setWaitScreen(false);
        }
    };
    
    // Enables or disables the "please wait" screen.
    void setWaitScreen(boolean set) {
    	// The two views swap visibility: main content hides while the wait screen shows, and the
    	// reverse.
    	rootView.findViewById(R.id.screen_main).setVisibility(set ? View.GONE : View.VISIBLE);
    	rootView.findViewById(R.id.screen_wait).setVisibility(set ? View.VISIBLE : View.GONE);
    }
    
    
    public void updateUi() {
    	Button nBP = (Button) rootView.findViewById(R.id.submit_selection3);

        // The third player's button offers a purchase until premium is unlocked
        if (mIsPremium || isPremiumWithOnline(totalOnlinePlayedMatch)) {
        	nBP.setText(R.string.select_player);
        	// Saved on either unlock route, so later onCreate calls find the team flag and skip
        	// billing setup.
        	this.updateIntPreference("team" + Integer.toString(this.mTeamNumber) + "_premium", 1);
        }    
        else {
        	nBP.setText(R.string.buy_player);
        }
    }

    public boolean isPremiumWithOnline(int totalPlayed) {
        // Inclusive threshold: 19 played matches gives false, 20 gives true.
        return totalPlayed >= 20;
    }	
	
    void alert(String message) {
        AlertDialog.Builder bld;
        // API 21 and newer use the Material light alert theme; older devices get the default
        // dialog style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bld = new AlertDialog.Builder(this.getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            bld = new AlertDialog.Builder(this.getActivity());
        }
        
        bld.setMessage(message);
        // A null listener means OK only dismisses the dialog.
        bld.setNeutralButton("OK", null);
        Log.d("satinalma", "Showing alert dialog: " + message);
        bld.create().show();
    }
    
	/**
	 * These lifecycle overrides only delegate to the superclass. Billing setup and teardown live
	 * in onCreate and onDestroy.
	 */
	@Override 
	public void onStart() { 
		super.onStart(); 
	} 

	@Override 
	public void onResume() { 
		super.onResume(); 
	} 

	@Override 
	public void onPause() { 
		super.onPause(); 
	} 

	@Override
	public void onStop() {
		super.onStop();
	}
}
