/*
 * Runs on the UI thread from MainMenuScene.showSignInPrompt and shows the sign-in dialog on
 * GameState's activity. Sign in goes to SignInConfirmListener and Cancel to SignInCancelListener.
 */
package com.belteto.crazydesk;

import android.app.AlertDialog;

class SignInPromptRunnable implements Runnable {
	final MainMenuScene	owner;

	SignInPromptRunnable(MainMenuScene mainMenuScene) {
		this.owner = mainMenuScene;
	}

	@Override
	public void run() {
		// signInOnce is cleared and saved before the dialog is built, so however the dialog
		// closes, later menu inits no longer schedule it.
		owner.resources.gameProgress.signInOnce = false;
		owner.resources.gameProgress.save();

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(GameState.getInstance().activity);

		// set dialog title
		alertDialogBuilder.setTitle("Sign in with Google");
		alertDialogBuilder.setMessage("Sign in with Google to see the global leaderboards and earn achievements. In Addition, Google's Cloud Save will be used to synchonize your game progress across multiple devices.");
		alertDialogBuilder.setIcon(R.drawable.common_signin_btn_icon_dark);
		alertDialogBuilder.setPositiveButton("Sign in", new SignInConfirmListener(this));
		alertDialogBuilder.setNegativeButton("Cancel", new SignInCancelListener(this));

		alertDialogBuilder.show();
	}
}
