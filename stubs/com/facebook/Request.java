package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Facebook SDK 3 (a sign-in and social service, not rebuilt; no network): Request. The "me" request answers from the open session's user; other graph paths fail, as there is no network. */
public class Request {
	public interface Callback {
		void onCompleted(Response response);
	}

	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	private final String graphPath;
	private final Callback callback;

	/**
	 * Ignores the parameters and HTTP method, which the Facebook SDK's Request sends with the
	 * graph call.
	 */
	public Request(Session session, String graphPath, Bundle parameters, HttpMethod method, Callback callback) {
		this.graphPath = graphPath;
		this.callback = callback;
	}

	Response execute() {
		return new Response(null, new FacebookException("No network for " + graphPath));
	}

	void post() {
		new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(execute()));
	}

	public static RequestAsyncTask executeMeRequestAsync(final Session session, final GraphUserCallback callback) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (session != null && session.isOpened()) {
				final String firstName = session.userFirstName;
				GraphUser user = new GraphUser() {
					@Override
					public String getFirstName() {
						return firstName;
					}

					@Override
					public JSONObject getInnerJSONObject() {
						try {
							return new JSONObject().put("first_name", firstName);
						} catch (JSONException e) {
							throw new IllegalStateException(e);
						}
					}
				};
				callback.onCompleted(user, new Response(user, null));
			} else {
				FacebookException error = new FacebookException("Session is not open");
				callback.onCompleted(null, new Response(null, error));
			}
		});
		// Returns null, where the SDK returns the RequestAsyncTask running the request.
		return null;
	}
}
