package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import com.google.android.gms.appstate.AppStateClient;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.Player;

/**
 * Stand-in for Google Play games services (a sign-in service, not rebuilt; everything stays on this device): the GameHelper sign-in helper. It signs in a local player, named after the device's id, when
 * the user asks, keeps that sign-in across starts, and reports signed out until then.
 */
public class GameHelper {
	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private static final String KEY_SIGNED_IN = "signed_in";

	/** the games client (also named gamesClient) */
	public GamesClient l;
	public GamesClient gamesClient;
	public AppStateClient appStateClient;
	private final SharedPreferences state;
	private final Player localPlayer;
	private GameHelperListener listener;

	public GameHelper(Activity activity) {
		gamesClient = new GamesClient(activity);
		l = gamesClient;
		appStateClient = new AppStateClient(activity);
		state = activity.getSharedPreferences("com.google.example.games.stand-in", Context.MODE_PRIVATE);
		final String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		localPlayer = new Player() {
			@Override
			public String getPlayerId() {
				return "local:" + id;
			}

			@Override
			public String getDisplayName() {
				return "Player " + id;
			}

			@Override
			public boolean hasIconImage() {
				return false;
			}

			@Override
			public Uri getIconImageUri() {
				return null;
			}
		};
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	/** Signs in again silently when the player was signed in before. */
	public void onStart(Activity activity) {
		if (state.getBoolean(KEY_SIGNED_IN, false) && !d()) {
			connect();
		}
	}

	public void onStop() {
		gamesClient.disconnect();
		appStateClient.disconnect();
	}

	/** isSignedIn() */
	public boolean d() {
		return gamesClient.isConnected();
	}

	public void beginUserInitiatedSignIn() {
		state.edit().putBoolean(KEY_SIGNED_IN, true).commit();
		connect();
	}

	public void signOut() {
		state.edit().putBoolean(KEY_SIGNED_IN, false).commit();
		onStop();
	}

	private void connect() {
		gamesClient.connect(localPlayer);
		appStateClient.connect(localPlayer.getPlayerId());
		if (listener != null) {
			listener.onSignInSucceeded();
		}
	}
}
