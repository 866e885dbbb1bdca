package com.google.android.gms.appstate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

/** Stand-in for Google Play services' cloud save (not rebuilt): the slots are kept on this device, per player. */
public class AppStateClient {
	public static final int STATUS_OK = 0;
	public static final int STATUS_STATE_KEY_NOT_FOUND = 2002;
	public static final int STATUS_CLIENT_RECONNECT_REQUIRED = 2;

	public interface OnStateLoadedListener {
		void onStateLoaded(int statusCode, int stateKey, byte[] localData);

		void onStateConflict(int stateKey, String resolvedVersion, byte[] localData, byte[] serverData);
	}

	public interface OnStateDeletedListener {
		void onStateDeleted(int statusCode, int stateKey);
	}

	private final SharedPreferences slots;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String playerId;

	public AppStateClient(Context context) {
		slots = context.getSharedPreferences("com.google.android.gms.appstate.stand-in", Context.MODE_PRIVATE);
	}

	/**
	 * Takes the player id and connects at once. Google Play services' AppStateClient.connect()
	 * takes no argument and connects asynchronously, reporting through connection callbacks.
	 */
	public void connect(String playerId) {
		this.playerId = playerId;
	}

	public void disconnect() {
		playerId = null;
	}

	public boolean isConnected() {
		return playerId != null;
	}

	private String key(int stateKey) {
		return playerId + "/" + stateKey;
	}

	public void updateStateImmediate(final OnStateLoadedListener listener, final int stateKey, final byte[] data) {
		if (isConnected()) {
			slots.edit().putString(key(stateKey), Base64.encodeToString(data, Base64.NO_WRAP)).commit();
		}
		final int status = isConnected() ? STATUS_OK : STATUS_CLIENT_RECONNECT_REQUIRED;
		handler.post(() -> listener.onStateLoaded(status, stateKey, data));
	}

	public void loadState(final OnStateLoadedListener listener, final int stateKey) {
		int status;
		byte[] data = null;
		if (!isConnected()) {
			status = STATUS_CLIENT_RECONNECT_REQUIRED;
		} else if (!slots.contains(key(stateKey))) {
			status = STATUS_STATE_KEY_NOT_FOUND;
		} else {
			status = STATUS_OK;
			data = Base64.decode(slots.getString(key(stateKey), ""), Base64.NO_WRAP);
		}
		final int result = status;
		final byte[] loaded = data;
		handler.post(() -> listener.onStateLoaded(result, stateKey, loaded));
	}

	public void deleteState(final OnStateDeletedListener listener, final int stateKey) {
		final int status = isConnected() ? STATUS_OK : STATUS_CLIENT_RECONNECT_REQUIRED;
		if (isConnected()) {
			slots.edit().remove(key(stateKey)).commit();
		}
		handler.post(() -> listener.onStateDeleted(status, stateKey));
	}
}
