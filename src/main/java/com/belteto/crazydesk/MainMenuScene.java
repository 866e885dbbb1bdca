/*
 * Builds the main menu in init. First-run analytics go out once, and a pending sign-in copies or
 * blanks the saved player id and name. Then the play, credits and exit buttons and a left column
 * of mail, music, effects and vibrate controls are added. Unless LicenseChecker.isTampered() is
 * true, a right column of four sign-in-related buttons is added too. Dialogs come from Runnable
 * classes posted to the UI thread, and the one-time sign-in prompt arrives later through
 * MenuTimerCallback and showSignInPrompt.
 */
package com.belteto.crazydesk;

import android.content.pm.PackageManager;

import com.belteto.license.LicenseChecker;

import org.andengine.b.b.d.b;
import org.andengine.c.f.i;
import org.andengine.c.f.j;

/**
 * MainMenuScene - Main menu for the game
 */
public class MainMenuScene extends BaseScene {

	/**
	 * init calls i(0) on each of these when its gameProgress flag (backgroundMusic, soundEffects,
	 * vibrate) is true and i(1) when it is false.
	 */
	j		effectsToggle;
	j		musicToggle;
	j		vibrateToggle;

	/**
	 * This and the other three right-column buttons are set only by initGooglePlayButtons, which
	 * init skips when LicenseChecker.isTampered() is true. refreshGooglePlayButtons checks the
	 * same condition before calling i on them.
	 */
	private j googlePlayLoginButton;

	private j achievementsButton;

	private j leaderboardsButton;

	private i creditsButton;

	private j cloudSaveButton;

	/**
	 * Made once when null and reused by later inits. The logout path in GooglePlayToggleRunnable
	 * calls Y and an on it and sets it to null, so the next init makes a new one.
	 */
	LevelHud tutorial;

	private i mailButton;

	private i quitButton;

	private i playButton;

	@Override
	public void init() {
		GameState.getInstance().activity.postHideAd();
		// firstRun is cleared and saved before any event is sent, so these first-run events go out
		// only once per saved progress, even if init runs again.
		if (resources != null && resources.gameProgress != null) {
			if (resources.gameProgress.firstRun) {
				resources.gameProgress.firstRun = false;
				resources.gameProgress.save();
				AnalyticsTracker.track(GameState.getInstance().activity, GameState.getInstance().activity.getResources().getString(R.string.GA_FirstRun), GameState.getInstance().activity.getResources().getString(R.string.GA_first_run), GameState.getInstance().activity.getResources().getString(R.string.GA_first_run), 0);
				if (LicenseChecker.isPlayServicesAvailable(GameState.getInstance().activity)) {
					AnalyticsTracker.track(GameState.getInstance().activity, GameState.getInstance().activity.getResources().getString(R.string.GA_FirstRun), GameState.getInstance().activity.getResources().getString(R.string.GA_GooglePlayAvailable), GameState.getInstance().activity.getResources().getString(R.string.GA_GooglePlayAvailable), 0);
				} else {
					AnalyticsTracker.track(GameState.getInstance().activity, GameState.getInstance().activity.getResources().getString(R.string.GA_FirstRun), GameState.getInstance().activity.getResources().getString(R.string.GA_GooglePlayNotAvailable), GameState.getInstance().activity.getResources().getString(R.string.GA_GooglePlayNotAvailable), 0);
				}
				// A NameNotFoundException from hasPlayStore is swallowed: hasPlayStore stays false
				// and the not-installed event is sent.
				boolean hasPlayStore = false;
				try {
					hasPlayStore = LicenseChecker.hasPlayStore(GameState.getInstance().activity);
				} catch (PackageManager.NameNotFoundException e) {
				}
				if (hasPlayStore) {
					AnalyticsTracker.track(GameState.getInstance().activity, GameState.getInstance().activity.getResources().getString(R.string.GA_FirstRun), GameState.getInstance().activity.getResources().getString(R.string.GA_GooglePlayInstalled), GameState.getInstance().activity.getResources().getString(R.string.GA_GooglePlayInstalled), 0);
				} else {
					AnalyticsTracker.track(GameState.getInstance().activity, GameState.getInstance().activity.getResources().getString(R.string.GA_FirstRun), GameState.getInstance().activity.getResources().getString(R.string.GA_GooglePlayNotInstalled), GameState.getInstance().activity.getResources().getString(R.string.GA_GooglePlayNotInstalled), 0);
				}
				AnalyticsTracker.track(GameState.getInstance().activity, GameState.getInstance().activity.getResources().getString(R.string.GA_FirstRun), LicenseChecker.getAppPackage(GameState.getInstance().activity), LicenseChecker.getAppPackage(GameState.getInstance().activity), 0);
			}
		}
		// pendingSignIn is cleared before gameHelper is checked. Only the first init after it was
		// set copies the current player's id and name, or blanks both and calls
		// loadUserPhotoTexture when not signed in.
		if (!LicenseChecker.isTampered()) {
			if (GameState.getInstance().activity.pendingSignIn) {
				GameState.getInstance().activity.pendingSignIn = false;
				if (GameState.getInstance().activity.gameHelper.isSignedIn()) {
					resources.gameProgress.playerId = GameState.getInstance().activity.gameHelper.gamesClient.getCurrentPlayer().getPlayerId();
					resources.gameProgress.playerName = GameState.getInstance().activity.gameHelper.gamesClient.getCurrentPlayer().getDisplayName();
					resources.gameProgress.save();
					GameState.getInstance().activity.refreshPlayerInfo();
				} else {
					resources.gameProgress.playerId = "";
					resources.gameProgress.playerName = "";
					resources.gameProgress.save();
					resources.loadUserPhotoTexture();
				}
			}
		}
		camera.a(GameState.screenWidth / 2, GameState.screenHeight / 2);
		initBackground();

		// Rows sit at screenHeight - 780 plus 400, 500 and 600 for play, credits and exit, so with
		// screenHeight 780 they land at y 400, 500 and 600. Every control here is passed to both c
		// and a.
		playButton = new PlayButtonSprite(this, (GameState.screenWidth - resources.playButton.e()) / 2, GameState.screenHeight - 780 + 400, resources.playButton, vertexBufferManager);
		c(playButton);
		a(playButton);
		creditsButton = new CreditsButtonListener(this, (GameState.screenWidth - resources.creditsButton.e()) / 2, GameState.screenHeight - 780 + 500, resources.creditsButton, vertexBufferManager);
		c(creditsButton);
		a(creditsButton);
		quitButton = new ExitButtonListener(this, (GameState.screenWidth - resources.exitButton.e()) / 2, GameState.screenHeight - 780 + 600, resources.exitButton, vertexBufferManager);
		c(quitButton);
		a(quitButton);

		// Left column at x 10 with y 70, 160, 250 and 340, the same rows initGooglePlayButtons
		// uses on the right. These four get d(true), which the three stacked buttons do not.
		mailButton = new MailButtonListener(this, 10f, 70f, GameState.getInstance().mailButton, vertexBufferManager);
		mailButton.d(true);
		c(mailButton);
		a(mailButton);
		musicToggle = new MusicToggleListener(this, 10f, 160f, GameState.getInstance().soundButton, vertexBufferManager);
		if (resources.gameProgress.backgroundMusic) {
			musicToggle.i(0);
		} else {
			musicToggle.i(1);
		}
		musicToggle.d(true);
		c(musicToggle);
		a(musicToggle);
		effectsToggle = new EffectToggleListener(this, 10f, 250f, GameState.getInstance().effectsButton, vertexBufferManager);
		if (resources.gameProgress.soundEffects) {
			effectsToggle.i(0);
		} else {
			effectsToggle.i(1);
		}
		effectsToggle.d(true);
		c(effectsToggle);
		a(effectsToggle);
		vibrateToggle = new VibrateToggleListener(this, 10f, 340f, GameState.getInstance().vibrateButton, vertexBufferManager);
		if (resources.gameProgress.vibrate) {
			vibrateToggle.i(0);
		} else {
			vibrateToggle.i(1);
		}
		vibrateToggle.d(true);
		c(vibrateToggle);
		a(vibrateToggle);
		resources.playMusic();
		// initGooglePlayButtons must run first, because refreshGooglePlayButtons calls i on the
		// fields it sets.
		if (!LicenseChecker.isTampered()) {
			initGooglePlayButtons();
			refreshGooglePlayButtons();
		}
		FacebookShare.openSessionOnUiThread();
		// x is based on googlePlayButton.f(), not on resources.facebookButton. With screenWidth
		// 800 and f() 80 it is 800 - 160 - 20 = 620, at y 500.
		i facebookButton = new FacebookButtonListener(this, GameState.screenWidth - GameState.getInstance().googlePlayButton.f() * 2 - 20, 500f, resources.facebookButton, vertexBufferManager);
		c(facebookButton);
		a(facebookButton);
		SocialLinksLayer linkLayer = new SocialLinksLayer(this, 0.8f, facebookButton.z(), facebookButton.z(), facebookButton.A(), 160f);
		facebookButton.a(linkLayer);

		if (tutorial == null)
			tutorial = new LevelHud(vertexBufferManager, this);
		tutorial.showHud(320, -10, 6);
		// SignInPromptRunnable clears and saves signInOnce when it runs, so once the prompt has
		// been built, later inits no longer schedule it.
		if (resources.gameProgress.signInOnce) {
			// The sign-in prompt waits 0.7 s on an engine timer and is only scheduled while the
			// pending flag is set.
			engine.a(new b(0.7f, new MenuTimerCallback(this)));
		}
		// When isPlayServicesAvailable returns false, SceneInitRunnable calls showTamperDialog on
		// the UI thread. This check is separate from the isTampered() checks above.
		if (!LicenseChecker.isPlayServicesAvailable(GameState.getInstance().activity))
			GameState.getInstance().activity.runOnUiThread(new SceneInitRunnable(this));
	}

	/**
	 * Reached from MenuTimerCallback. When isTampered() is true nothing is posted, so signInOnce
	 * stays set and the next init schedules the prompt again.
	 */
	final void showSignInPrompt() {
		if (!LicenseChecker.isTampered()) {
			GameState.getInstance().activity.runOnUiThread(new SignInPromptRunnable(this));
		}
	}

	/**
	 * All four share x = screenWidth - googlePlayButton.f() - 10, which is 710 for width 800 and
	 * f() 80. They use y 70, 160, 250 and 340, and each gets d(true) and is passed to c and a.
	 */
	private void initGooglePlayButtons() {
		googlePlayLoginButton = new GooglePlayLoginButton(this, GameState.screenWidth - GameState.getInstance().googlePlayButton.f() - 10, 70f, GameState.getInstance().googlePlayButton, vertexBufferManager);
		googlePlayLoginButton.d(true);
		c(googlePlayLoginButton);
		a(googlePlayLoginButton);
		achievementsButton = new AchievementsButton(this, GameState.screenWidth - GameState.getInstance().googlePlayButton.f() - 10, 160, GameState.getInstance().googlePlayAchievementsButton, vertexBufferManager);
		achievementsButton.d(true);
		c(achievementsButton);
		a(achievementsButton);
		leaderboardsButton = new LeaderboardsButton(this, GameState.screenWidth - GameState.getInstance().googlePlayButton.f() - 10, 250, GameState.getInstance().googlePlayLeaderboardsButton, vertexBufferManager);
		leaderboardsButton.d(true);
		c(leaderboardsButton);
		a(leaderboardsButton);
		cloudSaveButton = new CloudSaveButton(this, GameState.screenWidth - GameState.getInstance().googlePlayButton.f() - 10, 340, GameState.getInstance().googlePlaySaveButton, vertexBufferManager);
		cloudSaveButton.d(true);
		c(cloudSaveButton);
		a(cloudSaveButton);
	}

	@Override
	public SceneType getSceneType() {
		// onLeave asks to quit only after this method has been called at least once, because it
		// sets shown.
		shown = true;
		return SceneType.SCENE_MENU;
	}

	@Override
	public void onLeave() {
		if (shown)
			confirmQuit();
	}


	private void initBackground() {
		a(resources.background);
	}

	final void confirmQuit() {
		GameState.getInstance().activity.runOnUiThread(new QuitConfirmRunnable(this));
	}

	@Override
	public void onBackPressed() {
		Y();
		an();
	}



	/**
	 * Tile 1 is shown when isSignedIn() holds and tile 0 otherwise. achievementsButton is left as is. This
	 * needs initGooglePlayButtons to have run first.
	 */
	public void refreshGooglePlayButtons() {
		// When isTampered() is true no tile changes, which matches init: in that case the buttons
		// are never created.
		if (!LicenseChecker.isTampered()) {
			if (GameState.getInstance().activity.gameHelper.isSignedIn()) {
				googlePlayLoginButton.i(1);
				leaderboardsButton.i(1);
				cloudSaveButton.i(1);
			} else {
				googlePlayLoginButton.i(0);
				leaderboardsButton.i(0);
				cloudSaveButton.i(0);
			}
		}
	}

	public void showSupportDialog() {
		resources.activity.runOnUiThread(new SupportRequestRunnable(this));
	}

}
