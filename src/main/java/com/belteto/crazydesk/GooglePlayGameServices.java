package com.belteto.crazydesk;

/**
 * Holds the games client that the score submissions use.
 */
public class GooglePlayGameServices {
	public com.google.android.gms.games.GamesClient client;
}
