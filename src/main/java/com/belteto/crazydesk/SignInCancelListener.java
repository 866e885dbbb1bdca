/*
 * Cancel-button handler of the sign-in prompt: records SignInOnce_Cancel and cancels the dialog.
 * signInOnce was already cleared when the prompt was built, so the prompt is not offered again.
 */
package com.belteto.crazydesk;

import android.content.DialogInterface;

class SignInCancelListener implements DialogInterface.OnClickListener {
	final SignInPromptRunnable	owner;
	
	SignInCancelListener(SignInPromptRunnable signInPromptRunnable) {
		this.owner = signInPromptRunnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AnalyticsTracker.track(GameState.getInstance().activity, "Main Menu", "SignInOnce_Cancel", "SignInOnce_Cancel", 0);
    	dialog.cancel();
	}

}
