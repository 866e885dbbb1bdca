package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/** Stand-in for Google Play games services (a sign-in service, not rebuilt; everything stays on this device): GamesClient. Submitted scores are kept per leaderboard, the best one for each. */
public class GamesClient {
	public static final String ACTION_VIEW_LEADERBOARDS = "com.google.android.gms.games.VIEW_LEADERBOARDS";

	private final SharedPreferences scores;
	private Player player;

	public GamesClient(Context context) {
		scores = context.getSharedPreferences("com.google.android.gms.games.stand-in", Context.MODE_PRIVATE);
	}

	public void connect(Player player) {
		this.player = player;
	}

	public void disconnect() {
		player = null;
	}

	public boolean isConnected() {
		return player != null;
	}

	public Player getCurrentPlayer() {
		if (player == null) {
			throw new IllegalStateException("GamesClient not connected");
		}
		return player;
	}

	public void submitScore(String leaderboardId, long score) {
		String key = getCurrentPlayer().getPlayerId() + "/" + leaderboardId;
		if (score > scores.getLong(key, Long.MIN_VALUE)) {
			scores.edit().putLong(key, score).commit();
		}
	}

	/** The player's best score on each leaderboard, as extras of the intent that shows them. */
	public Intent getAllLeaderboardsIntent() {
		Intent intent = new Intent(ACTION_VIEW_LEADERBOARDS);
		String prefix = getCurrentPlayer().getPlayerId() + "/";
		for (String key : scores.getAll().keySet()) {
			if (key.startsWith(prefix)) {
				intent.putExtra(key.substring(prefix.length()), scores.getLong(key, 0));
			}
		}
		return intent;
	}
}
