package com.google.android.gms.games.multiplayer.realtime;

/**
 * Stand-in for the Google Play games room listener, told of the client's own room.
 */
public interface RoomUpdateListener {
	void onRoomCreated(int statusCode, Room room);

	void onJoinedRoom(int statusCode, Room room);

	void onLeftRoom(int statusCode, String roomId);

	void onRoomConnected(int statusCode, Room room);
}
