/*
 * Completion handler attached to the feed dialog by showFeedDialog; it tells a success (error
 * null, post id in values) apart from a failure or a user cancellation.
 */
package com.belteto.crazydesk;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.widget.WebDialog;

class FeedDialogListener implements WebDialog.OnCompleteListener{

	public void onComplete(Bundle values, FacebookException error) {
	     if (error == null) {
	            values.getString("post_id");
	        } else {
	            boolean cancelled = error instanceof FacebookOperationCanceledException;
	        }
	}

}
