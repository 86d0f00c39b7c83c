package com.google.android.gms.games.multiplayer;

/**
 * Stand-in for a Google Play games room participant: one client's place in a room.
 */
public class Participant {
	private final String mParticipantId;

	public Participant(String participantId) {
		mParticipantId = participantId;
	}

	public String getParticipantId() {
		return mParticipantId;
	}
}
