package com.facebook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import java.util.List;

/**
 * Stand-in for the Facebook SDK 3 (a sign-in and social service, not rebuilt; no network): Session. A login asks the user for a first name in a dialog (Cancel, back or no name fails it); the login is kept on the device,
 * so a later session opens silently from it. Nothing reaches Facebook.
 */
public class Session {
	private static final String PREFERENCES = "com.facebook.stand-in";
	private static final String KEY_FIRST_NAME = "first_name";
	private static Session activeSession;

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static class Builder {
		private final Context context;

		public Builder(Context context) {
			this.context = context;
		}

		public Session build() {
			return new Session(context);
		}
	}

	public static class OpenRequest {
		final Activity activity;
		StatusCallback callback;

		public OpenRequest(Activity activity) {
			this.activity = activity;
		}

		/**
		 * Ignores the permissions list, which the SDK's OpenRequest passes on to the login it
		 * starts.
		 */
		public OpenRequest setPermissions(List<String> permissions) {
			return this;
		}

		public OpenRequest setCallback(StatusCallback callback) {
			this.callback = callback;
			return this;
		}

		/**
		 * Ignores the login behavior; this stub always shows its own name dialog.
		 */
		public OpenRequest setLoginBehavior(SessionLoginBehavior behavior) {
			return this;
		}
	}

	private final SharedPreferences tokenCache;
	private SessionState state;
	String userFirstName;

	Session(Context context) {
		tokenCache = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		userFirstName = tokenCache.getString(KEY_FIRST_NAME, null);
		state = userFirstName != null ? SessionState.CREATED_TOKEN_LOADED : SessionState.CREATED;
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	public static void setActiveSession(Session session) {
		activeSession = session;
	}

	public SessionState getState() {
		return state;
	}

	public boolean isOpened() {
		return state == SessionState.OPENED;
	}

	/** Opens from the kept login, or asks the user to log in. */
	public void openForPublish(final OpenRequest request) {
		if (state == SessionState.CREATED_TOKEN_LOADED) {
			open(request, userFirstName);
			return;
		}
		state = SessionState.OPENING;
		final EditText name = new EditText(request.activity);
		name.setHint("First name");
		new AlertDialog.Builder(request.activity)
				.setTitle("Log in to Facebook")
				.setView(name)
				.setPositiveButton("Log in", (dialog, which) -> {
					String firstName = name.getText().toString().trim();
					if (firstName.isEmpty()) {
						loginFailed(request);
						return;
					}
					tokenCache.edit().putString(KEY_FIRST_NAME, firstName).commit();
					open(request, firstName);
				})
				.setNegativeButton("Cancel", (dialog, which) -> loginFailed(request))
				.setOnCancelListener(dialog -> loginFailed(request))
				.show();
	}

	private void loginFailed(OpenRequest request) {
		state = SessionState.CLOSED_LOGIN_FAILED;
		if (request.callback != null) {
			request.callback.call(this, state, new FacebookOperationCanceledException());
		}
	}

	private void open(OpenRequest request, String firstName) {
		userFirstName = firstName;
		state = SessionState.OPENED;
		if (request.callback != null) {
			request.callback.call(this, state, null);
		}
	}

	/**
	 * Always returns false and does nothing, whereas the SDK's Session uses the result to finish a
	 * pending login.
	 */
	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		return false;
	}
}
