/*
 * Lobby screen for an online match: it reads both players from the launching Intent, connects a
 * Google Play Games client while the screen is started, and on the tournament button creates a
 * one-to-one auto-matched real-time room. The room callbacks fill in the shared mRoomId and mMyId.
 * Whichever of onRoomConnected and onP2PConnected comes first while isFirstConn is 1 starts
 * MultiGoGameScreenSingle with both players, the room id, the opponent's participant id and the
 * home side. Other buttons start the game screen locally, toggle the sound mode or open settings,
 * and appendLog shows status text in vStat.
 */
package com.renvato.headballsoccer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvato.headballsoccer.settings.Main;
import com.renvato.headballsoccer.util.Player;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.example.games.basegameutils.BaseGameUtils;

import java.util.ArrayList;
import java.util.List;

public class AraKatman extends Activity implements
        RoomUpdateListener, RealTimeMessageReceivedListener, RoomStatusUpdateListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    Button btnCheckGraphic;
    private int mIsUsedRealGraphics;

    /**
     * Extra Intent keys
     */
    public static final String EXTRA_IS_TOURNAMENT_MATCH = "isTournamentMatch";
    /**
     * True makes this device the home side. onCreate defaults it to true when the extra is absent,
     * and the online starts set it from the order of the participant ids.
     */
    public static final String EXTRA_SELF_IS_HOME = "selfIsHome";
    public static final String EXTRA_PLAYER_1 = "player1";
    public static final String EXTRA_PLAYER_2 = "player2";

    /**
     * Data from Intent extras
     */
    private Player mPlayerSelf, mPlayerOpponent;
    /**
     * Read from the launching Intent, defaulting to false when the extra is absent.
     */
    private boolean mIsTournamentMatch;
    private boolean mSelfIsHome;

    /**
     * Managers
     */
    private SharedPreferences mPrefs;
    /**
     * Application singleton that holds the volume mode read and switched by the sound toggle.
     */
    private MyApp mApp;

    /**
     * Dialogs
     */
    private AlertDialog mAlertDialog;

    /**
     * Multiplayer
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Room id passed to the game screen and used to send messages. It is set by onRoomCreated on
     * an OK status, or otherwise by onRoomConnecting or onRoomConnected while it is still null.
     * onDisconnectedFromRoom clears it.
     */
    String mRoomId = null;
    /**
     * This player's participant id in the room, set only in onRoomConnected. onP2PConnected
     * compares each peer id against it and needs it to pick the home side.
     */
    String mMyId = null;
    /**
     * These listener fields and con and act all hold this activity itself, assigned in onCreate so
     * the anonymous click listeners can pass them on.
     */
    GoogleApiClient.ConnectionCallbacks cCallBacks;
    Context con;
    RealTimeMessageReceivedListener realTimeMessageReceivedListener;
    RoomStatusUpdateListener roomStatusUpdateListener;
    GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener;
    ArrayList<Participant > mParticipants = null;
    Activity act;
    /**
     * 1 while no game screen has been started for the current room; onRoomCreated sets it back to
     * 1 for each new room. onRoomConnected and onP2PConnected start the game only while it is 1
     * and then set it to 0, so one match starts one game screen.
     */
    int isFirstConn;


    private ImageView ivSoundOnOff;
    /**
     * Status line written by appendLog and by onRealTimeMessageReceived; the tournament button
     * also appends exceptions to it.
     */
    TextView vStat;
    ProgressBar pb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // make full screen
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Hardware volume keys on this screen adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setContentView(R.layout.ara_katman);

        mApp = MyApp.getInstance();

        Intent intent = getIntent();
        // getParcelableExtra returns null for a missing extra, and the log line below calls
        // toString on it, so the launching Intent must carry both players.
        mPlayerSelf = intent.getParcelableExtra(EXTRA_PLAYER_1);
        Log.e("hata", "onCreate: intentlerden player1 bu geldi player1"+mPlayerSelf.toString() );
        mPlayerOpponent = intent.getParcelableExtra(EXTRA_PLAYER_2);
        Log.e("hata", "onCreate: intentlerden player2 bu geldi player2"+mPlayerOpponent.toString() );
        mIsTournamentMatch = intent.getBooleanExtra(EXTRA_IS_TOURNAMENT_MATCH, false);
        mSelfIsHome = intent.getBooleanExtra(EXTRA_SELF_IS_HOME, true);
        pb = (ProgressBar) findViewById(R.id.pbVersionStat);
        vStat = (TextView) findViewById(R.id.versionStat);
        vStat.setText("");

        // Starts the game screen without a room: no roomId or opponentId extras, self is always
        // home and the match is never a tournament.
        findViewById(R.id.button_check_graphics).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent checkGraphic = new Intent(AraKatman.this,
                        MultiGoGameScreenSingle.class);
                checkGraphic.putExtra(EXTRA_PLAYER_1, mPlayerSelf);
                checkGraphic.putExtra(EXTRA_PLAYER_2, mPlayerOpponent);
                checkGraphic.putExtra(EXTRA_SELF_IS_HOME, true);
                checkGraphic.putExtra(EXTRA_IS_TOURNAMENT_MATCH, false);
                startActivity(checkGraphic);
            }
        });

        con=this;
        act=this;
        cCallBacks=this;
        onConnectionFailedListener=this;
        realTimeMessageReceivedListener=this;
        roomStatusUpdateListener=this;
        // A new activity starts with no game screen opened, so the first room connection may start
        // one.
        isFirstConn=1;
        try {
            // The client only gets built here; onStart connects it and onStop disconnects it. If
            // building throws, mGoogleApiClient stays null, the click handlers check for null, and
            // onStart and onStop catch the resulting exception.
            mGoogleApiClient = new GoogleApiClient.Builder(con)
                    .addConnectionCallbacks(cCallBacks)
                    .addOnConnectionFailedListener(onConnectionFailedListener)
                    .addApi(Games.API)
                    .addScope(Games.SCOPE_GAMES)
                    .build();
        } catch (Exception e) {
            appendLog(e.getCause()+"apiclient patladi : "+e.toString());
            if (onConnectionFailedListener==null)
            {
                appendLog("apiclient patladi onCon nul geldi");
            }
        }

        findViewById(R.id.button_tournament).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        try {

                            // Does nothing until the client has connected, so pressing the button
                            // before onConnected has no effect.
                            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                                Bundle autoMatchCriteria = null;
                                // A minimum and maximum of 1 auto-matched player gives a room of
                                // exactly two, and a bitmask of 0 asks for no role-based matching.
                                int minAutoMatchPlayers = 1;
                                int maxAutoMatchPlayers = 1;
                                long exclusiveBitMask = 0;

                                autoMatchCriteria = RoomConfig.createAutoMatchCriteria(
                                        minAutoMatchPlayers, maxAutoMatchPlayers, exclusiveBitMask);

                                // build the room config:
                                RoomConfig.Builder roomConfigBuilder = makeBasicRoomConfigBuilder();
                                // makeBasicRoomConfigBuilder already sets these same listeners. If
                                // it returned null, this line throws and the catch below appends
                                // the exception to the status text.
                                roomConfigBuilder.setMessageReceivedListener(realTimeMessageReceivedListener);
                                roomConfigBuilder.setRoomStatusUpdateListener(roomStatusUpdateListener);
                                roomConfigBuilder.setAutoMatchCriteria(autoMatchCriteria);
                                RoomConfig roomConfig = roomConfigBuilder.build();

                                // create room:
                                Games.RealTimeMultiplayer.create(mGoogleApiClient, roomConfig);

                                // prevent screen from sleeping during handshake
                                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            }
                        } catch (Exception e) {
                            vStat.append(e.toString());
                            Log.e("durum", "onCreate: "+e.toString() );
                        }

            }
        });

        findViewById(R.id.button_career2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // When already connected it only logs. Otherwise it connects, and the result
                    // arrives in onConnected or onConnectionFailed.
                    if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                        Log.w("durum", "GameHelper: client was already connected on onStart()");
                        appendLog("ikinci GameHelper: client was already connected on onStart()");
                    } else {
                        // The setup check only leads to a warning log; the connection is attempted
                        // either way.
                        if (!BaseGameUtils.verifySampleSetup(act, R.string.app_id)) {
                            Log.w("durum",
                                    "*** Warning: setup problems detected. Sign in may not work!");
                        }

                        Log.d("durum", "Connecting client.");
                        appendLog("sign in olmadi nedense.");
                        // A client that failed to build is null here; the exception is caught and
                        // shown in the status text.
                        mGoogleApiClient.connect();
                     }
                } catch (Exception e) {
                    appendLog("onCreateEngineOptions ikinci patlama "+e.toString());
                }
            }
        });

        ivSoundOnOff = (ImageView) findViewById(R.id.sound_mode);
        ivSoundOnOff.setOnClickListener(soundOnOffClick);
        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(AraKatman.this,
                        Main.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDialog(mAlertDialog);
    }

    /**
     * Dismisses only a dialog that exists and is still showing, so passing null or an already
     * closed dialog is harmless.
     */
    private void closeDialog(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private View.OnClickListener soundOnOffClick = new View.OnClickListener() {
        public void onClick(View v) {
            // switchVolumeMode receives the current mode, and the icon is refreshed from the mode
            // the app then reports.
            int oldValue = mApp.getVolumeMode();
            mApp.switchVolumeMode(oldValue);
            showSoundStatus();
        }
    };

    private void showSoundStatus() {
        // Mode 0 shows the off icon; any other value shows the on icon.
        if (mApp.getVolumeMode() == 0) {
            ivSoundOnOff.setImageResource(R.drawable.volume_off);
        } else {
            ivSoundOnOff.setImageResource(R.drawable.volume_on);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the icon each time the screen returns to the foreground, so it matches the
        // mode even if it changed while this screen was hidden.
        showSoundStatus();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Copies the request code into the Intent under the extra key "requestCode" before
        // delegating, so the started activity can read it.
        intent.putExtra("requestCode", requestCode);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks only that an active network is reported, not that it can reach the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
    public void onRoomCreated(int statusCode, Room room) {
        appendLog("onRoomCreated calisti");
        appendLog("statusCode bu geldi : "+statusCode);
        Log.d("durum", "onRoomCreated(" + statusCode + ", " + room + ")");
        // On a non-OK status the room may be null and no room id is stored. onRoomConnecting or
        // onRoomConnected may still fill it in.
        if (statusCode != GamesStatusCodes.STATUS_OK) {
            Log.e("durum", "*** Error: onRoomCreated, status " + statusCode);
            appendLog("*** Error: onRoomCreated, status " + statusCode);
            return;
        }
        appendLog("room bu geldi : "+room.toString());
        appendLog("room id bu geldi : "+room.getRoomId());
        isFirstConn=1;
        try {
            // save room ID
            mRoomId = room.getRoomId();
        }
        catch (Exception e)
        {
            appendLog("onRoomCreatedda hata : "+e.toString());
        }

    }

    /**
     * Room events below that carry no room id or participant data only write a status line.
     */
    @Override
    public void onJoinedRoom(int i, Room room) {
        appendLog("onJoinedRoom calisti");
    }

    @Override
    public void onLeftRoom(int i, String s) {
        appendLog("onLeftRoom calisti");
    }

    // Called when room is fully connected: starts the game against each other participant.
    @Override
    public void onRoomConnected(int i, Room room) {
        appendLog("onRoomConnected calisti");
        // Starts the game screen against the first participant other than self, unless
        // onP2PConnected has already started it. With the one-to-one auto-match criteria, there
        // is exactly one.
        try {
            // The participant list includes this player, so the loop below must skip the entry
            // whose id equals mMyId.
            mParticipants = room.getParticipants();
            // Maps the signed-in player's id to this room's participant id, which is what the
            // other callbacks and the peer ids use.
            mMyId = room.getParticipantId(Games.Players.getCurrentPlayerId(mGoogleApiClient));
            // An id already stored by onRoomCreated or onRoomConnecting is kept.
            if (mRoomId==null)
            {
                mRoomId=room.getRoomId();
            }
            Log.d("durum", "Room ID: " + mRoomId);

            Log.d("durum", "My ID " + mMyId);
            Log.d("durum", "<< CONNECTED TO ROOM>>");
            appendLog("onConnectedToRoom calisti");
            appendLog("room id bu : "+mRoomId);
            appendLog("my id bu : "+mMyId);
            for (Participant mParticipantTmp : mParticipants) {
                // Because isFirstConn is part of the condition, once one screen starts no later
                // participant in the list starts another.
                if (!mMyId.equals(mParticipantTmp.getParticipantId()) && isFirstConn==1) {
                    appendLog("rakip idleri : "+mParticipantTmp.getParticipantId());
                    // Zero marks that the game has started for this room.
                    isFirstConn=0;
                    Intent checkGraphic = new Intent(AraKatman.this,
                            MultiGoGameScreenSingle.class);
                    checkGraphic.putExtra(EXTRA_PLAYER_1, mPlayerSelf);
                    checkGraphic.putExtra(EXTRA_PLAYER_2, mPlayerOpponent);
                    checkGraphic.putExtra("roomId", mRoomId);
                    checkGraphic.putExtra("opponentId",mParticipantTmp.getParticipantId() );
                    // Both devices order the two participant ids alike: the lower one plays at
                    // home, so their sides agree.
                    checkGraphic.putExtra(EXTRA_SELF_IS_HOME, mMyId.compareTo(mParticipantTmp.getParticipantId()) < 0);
                    startActivity(checkGraphic);
                    appendLog("oyun onConnectedToRoomdan basliyor");
                }
            }
        }
        catch(Exception e)
        {
            appendLog("onConnectedToRoomda hata : "+e.toString());
        }
        try
        {
            if (isFirstConn==1)
            {
            }
        }
        catch(Exception e)
        {
            appendLog("onConnectedToRoomda oyunu baslatma patladi : "+e.toString());
        }
    }

    @Override
    public void onRoomConnecting(Room room) {
        appendLog("onRoomConnecting calisti");
        // Only a missing id is filled in, so an id from onRoomCreated is not replaced.
        if (mRoomId==null)
        {
            mRoomId=room.getRoomId();
        }
    }

    @Override
    public void onRoomAutoMatching(Room room) {
        appendLog("onRoomAutoMatching calisti");
    }

    @Override
    public void onPeerInvitedToRoom(Room room, List<String> list) {
        appendLog("onPeerInvitedToRoom calisti");
    }

    @Override
    public void onPeerDeclined(Room room, List<String> list) {
        appendLog("onPeerDeclined calisti");
    }

    @Override
    public void onPeerJoined(Room room, List<String> list) {
        appendLog("onPeerJoined calisti");
    }

    @Override
    public void onPeerLeft(Room room, List<String> list) {
        appendLog("onPeerLeft calisti");
    }




    @Override
    public void onConnectedToRoom(Room room) {
        Log.d("durum", "onConnectedToRoom.");
    }

    @Override
    public void onDisconnectedFromRoom(Room room) {
        // Cleared so the next room's id is taken fresh from that room's callbacks; isFirstConn is
        // reset only when a new room is created.
        mRoomId = null;
        appendLog("onDisconnectedFromRoom calisti");
    }

    @Override
    public void onPeersConnected(Room room, List<String> list) {
        appendLog("onPeersConnected calisti");
    }

    @Override
    public void onPeersDisconnected(Room room, List<String> list) {
        appendLog("onPeersDisconnected calisti");
    }

    @Override
    public void onP2PConnected(String s) {
        appendLog("onP2PConnected calisti");
        // Runs once per peer whose peer-to-peer link comes up. It sends the two bytes 'o','k'
        // unreliably to that peer (send errors are ignored), then starts the game screen unless
        // onRoomConnected has already started it for this room.
        byte[] mMsgBuf = new byte[2];
        // Trace: with mMyId "a1" and peer "b2", the peer counts as the opponent, 'o','k' is sent,
        // and the game starts if isFirstConn is still 1. With peer "a1", nothing happens. With
        // mMyId still null, any peer counts and the message is sent, but the start is left to
        // onRoomConnected.
        boolean foundOpponent=false;
        String opponentId="";
        try {
            if (!s.equals(mMyId)) {
                if (foundOpponent == false) {
                    foundOpponent=true;
                    opponentId = s;
                    appendLog("rakip idleri : " + s);
                    appendLog("oyun onP2PConnected basliyor");
                }
            }
            if (foundOpponent==true)
            {
                mMsgBuf[0] = (byte) 'o';
                mMsgBuf[1] = (byte) 'k';
                try {
                    Games.RealTimeMultiplayer.sendUnreliableMessage(mGoogleApiClient, mMsgBuf, mRoomId, opponentId);
                }
                catch(Exception e)
                {

                }
                // The sides need mMyId; without it onRoomConnected starts the game.
                if (isFirstConn==1 && mMyId != null)
                {
                    isFirstConn=0;
                    Intent checkGraphic = new Intent(AraKatman.this,
                            MultiGoGameScreenSingle.class);
                    checkGraphic.putExtra(EXTRA_PLAYER_1, mPlayerSelf);
                    checkGraphic.putExtra(EXTRA_PLAYER_2, mPlayerOpponent);
                    checkGraphic.putExtra("roomId", mRoomId);
                    // The peer id from this callback becomes the opponent id, unlike
                    // onRoomConnected, which takes it from the participant list.
                    checkGraphic.putExtra("opponentId", s);
                    // As in onRoomConnected, the lower participant id plays at home, while the
                    // local start from button_check_graphics passes home.
                    checkGraphic.putExtra(EXTRA_SELF_IS_HOME, mMyId.compareTo(s) < 0);
                    startActivity(checkGraphic);
                }
            }

        } catch (Exception e) {
            appendLog("onPeerJoinedda hata : " + e.toString());
        }
    }

    @Override
    public void onP2PDisconnected(String s) {
        appendLog("onP2PDisconnected calisti");
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        appendLog("onConnected calisti");
    }

    @Override
    public void onConnectionSuspended(int i) {
        appendLog("onConnectionSuspended calisti");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        appendLog("onConnectionFailed calisti");
    }
    /**
     * Each call replaces the earlier text, so vStat shows only the latest message followed by a
     * line separator. Any exception from the view is swallowed, so logging never interrupts the
     * caller.
     */
    public void appendLog(String gelen) {
        try {
            vStat.setText("");
            vStat.append(gelen);
            vStat.append(System.getProperty("line.separator"));
        }
        catch(Exception e)
        {

        }
    }



    /**
     * Uses this activity as the room update, message and status listener, which routes
     * onRoomCreated and the other room callbacks here. It returns null if building throws, after
     * showing the error.
     */
    private RoomConfig.Builder makeBasicRoomConfigBuilder() {
        RoomConfig.Builder builder = null;

        try
        {
            builder = RoomConfig.builder(this)
                    .setMessageReceivedListener(this)
                    .setRoomStatusUpdateListener(this);

        }
        catch(Exception e)
        {
            appendLog("makeBasicRoomConfigBuilder patladı : "+e.toString());
        }
        return builder;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Connects every time the screen starts. Success or failure reaches onConnected or
            // onConnectionFailed, which only log.
            mGoogleApiClient.connect();
        }
        catch(Exception e)
        {
            appendLog("onStart connect patladi "+e.toString());
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        try {
            // Paired with onStart, so the client is connected only while the activity is started;
            // a failure to build shows up here as a caught exception.
            mGoogleApiClient.disconnect();
        }
        catch(Exception e)
        {
            appendLog("onStop disconnect patladi "+e.toString());
        }
    }



    @Override
    public void onRealTimeMessageReceived(RealTimeMessage realTimeMessage) {
        byte[] buf;
        buf = realTimeMessage.getMessageData();
        // Decodes the bytes with the platform default charset, so the two bytes 'o','k' sent by
        // onP2PConnected show as "ok". The text replaces whatever the status line held.
        String tmpText=new String (buf);
        vStat.setText("onRealTimeMessageReceived : "+tmpText);
    }
}
