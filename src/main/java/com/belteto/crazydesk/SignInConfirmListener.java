/*
 * Sign-in button handler of the prompt from SignInPromptRunnable: records SignInOnce_SignIn and
 * calls beginSignIn on the menu's activity, reached through owner.owner and cast to GameActivity.
 */
package com.belteto.crazydesk;

import android.content.DialogInterface;

class SignInConfirmListener implements DialogInterface.OnClickListener {
	final SignInPromptRunnable	owner;

	SignInConfirmListener(SignInPromptRunnable signInPromptRunnable) {
		this.owner = signInPromptRunnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		AnalyticsTracker.track(GameState.getInstance().activity, "Main Menu", "SignInOnce_SignIn", "SignInOnce_SignIn", 0);
		GameActivity gameActivity = (GameActivity) owner.owner.activity;
		gameActivity.beginSignIn();
	}
}
