package com.facebook.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

/** Stand-in for the Facebook SDK 3 (not rebuilt; no network): WebDialog. The feed dialog shows the post; Share completes it, Cancel cancels it. */
public class WebDialog {
	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	public static class FeedDialogBuilder {
		private final Context context;
		private final Session session;
		private final Bundle parameters;
		private OnCompleteListener listener;

		public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
			this.context = context;
			this.session = session;
			this.parameters = parameters;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(this);
		}
	}

	private final FeedDialogBuilder builder;
	private int posts;

	WebDialog(FeedDialogBuilder builder) {
		this.builder = builder;
	}

	/**
	 * Shows a plain AlertDialog with the post's text. The SDK's WebDialog is itself a Dialog that
	 * loads the feed page from Facebook, while this class extends nothing and has no Dialog
	 * methods.
	 */
	public void show() {
		final Bundle parameters = builder.parameters;
		new AlertDialog.Builder(builder.context)
				.setTitle(parameters.getString("name"))
				.setMessage(parameters.getString("caption") + "\n" + parameters.getString("description") + "\n" + parameters.getString("link"))
				.setPositiveButton("Share", (dialog, which) -> {
					if (builder.session == null || !builder.session.isOpened()) {
						complete(null, new FacebookException("Session is not open"));
						return;
					}
					Bundle values = new Bundle();
					values.putString("post_id", "local_" + (++posts));
					complete(values, null);
				})
				.setNegativeButton("Cancel", (dialog, which) -> complete(null, new FacebookOperationCanceledException()))
				.show();
	}

	private void complete(Bundle values, FacebookException error) {
		if (builder.listener != null) {
			builder.listener.onComplete(values, error);
		}
	}
}
