/*
 * Callback for player picks and drawer navigation.
 */
package com.renvato.headballsoccer.util;

public interface PlayerSelectionHandler {
	public void onSelectPlayer(int mode, int formation, Player player, String pageType);
	public void navigateTo(int drawerPosition);
}
