package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;

import com.google.android.gms.appstate.AppStateClient;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.Player;

import java.util.Locale;

/**
 * Stand-in for Google Play games services (a sign-in service, not rebuilt; everything stays on this device): the GameHelper sign-in helper. A sign-in the user asks for asks the player's name in a
 * dialog and signs in a local player of that name; the sign-in is kept across starts, and it reports signed out until then.
 */
public class GameHelper {
	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private static final String KEY_PLAYER_NAME = "player_name";

	public GamesClient gamesClient;
	public AppStateClient appStateClient;
	private final Activity activity;
	private final SharedPreferences state;
	private GameHelperListener listener;

	public GameHelper(Activity activity) {
		this.activity = activity;
		gamesClient = new GamesClient(activity);
		appStateClient = new AppStateClient(activity);
		state = activity.getSharedPreferences("com.google.example.games.stand-in", Context.MODE_PRIVATE);
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	/** Signs in again silently when the player was signed in before. */
	public void onStart(Activity activity) {
		String name = state.getString(KEY_PLAYER_NAME, null);
		if (name != null && !isSignedIn()) {
			connect(name);
		}
	}

	public void onStop() {
		gamesClient.disconnect();
		appStateClient.disconnect();
	}

	public boolean isSignedIn() {
		return gamesClient.isConnected();
	}

	/** Asks the player's name; a name signs that player in, Cancel or an empty name fails. */
	public void beginUserInitiatedSignIn() {
		final EditText name = new EditText(activity);
		name.setHint("Player name");
		new AlertDialog.Builder(activity)
				.setTitle("Sign in to Google Play games")
				.setView(name)
				.setPositiveButton("Sign in", (dialog, which) -> {
					String playerName = name.getText().toString().trim();
					if (playerName.isEmpty()) {
						failed();
						return;
					}
					state.edit().putString(KEY_PLAYER_NAME, playerName).commit();
					connect(playerName);
				})
				.setNegativeButton("Cancel", (dialog, which) -> failed())
				.setOnCancelListener(dialog -> failed())
				.show();
	}

	public void signOut() {
		state.edit().remove(KEY_PLAYER_NAME).commit();
		onStop();
	}

	private void failed() {
		if (listener != null) {
			listener.onSignInFailed();
		}
	}

	private void connect(final String name) {
		Player player = new Player() {
			@Override
			public String getPlayerId() {
				return "local:" + name.toLowerCase(Locale.ROOT).replace(' ', '_');
			}

			@Override
			public String getDisplayName() {
				return name;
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
		gamesClient.connect(player);
		appStateClient.connect(player.getPlayerId());
		if (listener != null) {
			listener.onSignInSucceeded();
		}
	}
}
