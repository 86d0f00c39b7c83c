package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Google Play games real-time room: its id and the participants that joined it.
 */
public final class Room {
	private final String mRoomId;
	private final ArrayList<Participant> mParticipants = new ArrayList<Participant>();
	private final Map<String, String> mParticipantIdsByPlayer = new HashMap<String, String>();

	public Room(String roomId) {
		mRoomId = roomId;
	}

	public void addParticipant(Participant participant, String playerId) {
		mParticipants.add(participant);
		mParticipantIdsByPlayer.put(playerId, participant.getParticipantId());
	}

	public String getRoomId() {
		return mRoomId;
	}

	public ArrayList<Participant> getParticipants() {
		return new ArrayList<Participant>(mParticipants);
	}

	// Null for a player who is not in this room
	public String getParticipantId(String playerId) {
		return mParticipantIdsByPlayer.get(playerId);
	}
}
