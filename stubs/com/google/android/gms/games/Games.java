package com.google.android.gms.games;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Play games API and its real-time multiplayer server, run in this
 * process; no service is reached. An auto-match request waits in a new room until a request from
 * another client joins it; once the room holds the criteria's players, every client is connected
 * to every other, and messages go from one client's room to the other's message listener.
 */
public final class Games {

	public static final Object API = "Games.API";
	public static final Object SCOPE_GAMES = "games";

	public static final class Players {
		public static String getCurrentPlayerId(GoogleApiClient client) {
			return client.getPlayerId();
		}
	}

	public static final class RealTimeMultiplayer {
		private static final Map<String, Room> sRooms = new HashMap<String, Room>();
		private static final Map<Participant, RoomConfig> sRoomConfigs = new HashMap<Participant, RoomConfig>();
		private static Room sWaitingRoom;

		public static void create(GoogleApiClient client, RoomConfig config) {
			String playerId = Players.getCurrentPlayerId(client);
			Room room = sWaitingRoom;
			// A client is never matched against itself
			if (room == null || room.getParticipantId(playerId) != null) {
				room = new Room("room_" + (sRooms.size() + 1));
				sRooms.put(room.getRoomId(), room);
			}
			Participant participant = new Participant("p_" + (room.getParticipants().size() + 1));
			room.addParticipant(participant, playerId);
			sRoomConfigs.put(participant, config);
			// onRoomCreated runs before create returns, unlike Play games services, which reports
			// room events later.
			config.getRoomUpdateListener().onRoomCreated(GamesStatusCodes.STATUS_OK, room);

			// Only the minimum is read; the maximum and the exclusive bit mask play no part in
			// matching here, unlike Play games services.
			int opponentsWanted = config.getAutoMatchCriteria().getInt(RoomConfig.EXTRA_MIN_AUTOMATCH_PLAYERS);
			if (room.getParticipants().size() <= opponentsWanted) {
				sWaitingRoom = room;
				config.getRoomStatusUpdateListener().onRoomAutoMatching(room);
				return;
			}
			sWaitingRoom = null;
			for (Participant member : room.getParticipants()) {
				RoomConfig memberConfig = sRoomConfigs.get(member);
				RoomStatusUpdateListener statusListener = memberConfig.getRoomStatusUpdateListener();
				RoomUpdateListener roomListener = memberConfig.getRoomUpdateListener();
				statusListener.onRoomConnecting(room);
				roomListener.onRoomConnected(GamesStatusCodes.STATUS_OK, room);
				statusListener.onConnectedToRoom(room);
				for (Participant other : room.getParticipants()) {
					if (other != member) {
						statusListener.onP2PConnected(other.getParticipantId());
					}
				}
			}
		}

		// The message arrives later on the main thread, as one from the network would
		public static void sendUnreliableMessage(GoogleApiClient client, byte[] messageData, String roomId,
				String recipientParticipantId) {
			final RealTimeMessage message = new RealTimeMessage(messageData.clone());
			for (Participant member : sRooms.get(roomId).getParticipants()) {
				if (member.getParticipantId().equals(recipientParticipantId)) {
					final RealTimeMessageReceivedListener listener = sRoomConfigs.get(member).getMessageReceivedListener();
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						public void run() {
							listener.onRealTimeMessageReceived(message);
						}
					});
				}
			}
		}
	}
}
