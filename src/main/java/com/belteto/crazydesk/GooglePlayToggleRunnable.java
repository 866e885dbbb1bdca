package com.belteto.crazydesk;

class GooglePlayToggleRunnable implements Runnable {
	final GooglePlayLoginButton	owner;
	
	GooglePlayToggleRunnable(GooglePlayLoginButton googlePlayLoginButton) {
		this.owner = googlePlayLoginButton;
	}

	@Override
	public void run() {
		GameActivity gameActivity = (GameActivity) owner.owner.activity;
		// When isSignedIn() is false the login path runs. Otherwise player state is cleared, buttons
		// refreshed, and the hud removed and nulled so the next init rebuilds it.
		if (!gameActivity.isSignedIn()) {
			AnalyticsTracker.track(GameState.getInstance().activity, "Main Menu", "btn_google_play_login", "btn_google_play_login", 0);
			gameActivity.beginSignIn();
		} else {
			AnalyticsTracker.track(GameState.getInstance().activity, "Main Menu", "btn_google_play_logout", "btn_google_play_logout", 0);
			gameActivity.clearPlayerState();
			owner.owner.refreshGooglePlayButtons();
			if (owner.owner.tutorial != null) {
				owner.owner.tutorial.Y();
				owner.owner.tutorial.an();
				owner.owner.tutorial = null;
			}
		}
	}
}
