/*
 * Tests the game services features reached from the main menu: signing in under a typed name and
 * signing out, the one-time sign-in prompt, the leaderboard intent and the scores sent after a
 * win, the cloud slot and the achievements button. Sign-in goes through an alert dialog with an
 * EditText, and most tests sign in first with signIn() before using the signed-in features.
 */
package com.belteto.crazydesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.gms.games.GamesClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class PlayGamesTest extends GameTestSupport {
	private MainMenuScene menu() {
		return (MainMenuScene) scene();
	}

	/**
	 * Taps the login button, types the name into the dialog it opens, confirms it, then idles so
	 * the sign-in can finish.
	 */
	private void signIn() {
		tap(find(menu(), GooglePlayLoginButton.class));
		enterName("Ann Lee", DialogInterface.BUTTON_POSITIVE);
		idle(1);
	}

	/**
	 * Takes the latest alert dialog and expects its custom view to be an EditText.
	 */
	private static void enterName(String name, int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		click(dialog, button);
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle(0.1);
	}

	private String playerLine() {
		// Reads child 0 of the menu's LevelHud, the line that shows the player's name.
		return ((org.andengine.c.g.b_2) find(menu(), LevelHud.class).e(0)).getText().toString();
	}

	@Test
	public void theLoginButtonAsksANameSignsInAndOut() {
		startGame();
		tap(find(menu(), GooglePlayLoginButton.class));
		// Cancelling, then confirming a blank name, both leave the player signed out with an empty
		// name.
		enterName("Ann Lee", DialogInterface.BUTTON_NEGATIVE);
		tap(find(menu(), GooglePlayLoginButton.class));
		enterName(" ", DialogInterface.BUTTON_POSITIVE);
		idle(1);
		assertFalse(activity.isSignedIn());
		assertEquals(0, find(menu(), GooglePlayLoginButton.class).getCurrentTileIndex());
		assertEquals("", GameState.getInstance().gameProgress.playerName);
		signIn();
		assertTrue(activity.isSignedIn());
		assertEquals(1, find(menu(), GooglePlayLoginButton.class).getCurrentTileIndex());
		assertEquals(1, find(menu(), CloudSaveButton.class).getCurrentTileIndex());
		assertEquals("Player: Ann Lee", playerLine());
		// The player id is built from the typed name: "Ann Lee" becomes "local:ann_lee".
		assertEquals("local:ann_lee", GameState.getInstance().gameProgress.playerId);
		controller.pause().stop().destroy();
		startGame();
		assertEquals("Player: Ann Lee", playerLine());
		LevelHud hud = find(menu(), LevelHud.class);
		// After the restart the name is still shown, and the stars line reads 0 out of 390.
		assertEquals("Stars: 0/390", ((org.andengine.c.g.b_2) hud.e(2)).getText().toString());

		// Tapping the login button while signed in signs out and clears the player id.
		tap(find(menu(), GooglePlayLoginButton.class));
		idle(1);
		assertFalse(activity.isSignedIn());
		assertEquals(0, find(menu(), GooglePlayLoginButton.class).getCurrentTileIndex());
		assertEquals("", GameState.getInstance().gameProgress.playerId);
	}

	@Test
	public void theSignInPromptShowsOnceAndSignsIn() {
		startGame();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sign in with Google", shadowOf(prompt).getTitle().toString());
		// signInOnce is still false while the prompt shows. Its positive button opens the name
		// dialog.
		assertFalse(GameState.getInstance().gameProgress.signInOnce);
		click(prompt, DialogInterface.BUTTON_POSITIVE);
		enterName("Ann", DialogInterface.BUTTON_POSITIVE);
		idle(1);
		assertTrue(activity.isSignedIn());

		controller.pause().stop().destroy();
		// reset() clears the latest dialog, so null after the restart means no new prompt was
		// shown.
		ShadowAlertDialog.reset();
		startGame();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void leaderboardsOpenAndAWonLevelSubmitsItsScores() {
		startGame();
		signIn();
		tap(find(menu(), LeaderboardsButton.class));
		Intent board = shadowOf(activity).getNextStartedActivity();
		assertEquals(GamesClient.ACTION_VIEW_LEADERBOARDS, board.getAction());

		play(1, 1);
		tapSwitch(0);
		idle(4);
		tap(find(find(scene(), LevelCompleteScene.class), ReplayButton.class));
		idle(1);
		GameState.getInstance().currentLevel = 1;
		SceneManager.getInstance().goToMenu();
		idle(1);
		tap(find(menu(), LeaderboardsButton.class));
		board = shadowOf(activity).getNextStartedActivity();
		// After a win on desk 1 level 1, the leaderboard intent carries 3 for stars and 300 for
		// score as long extras keyed by resource strings, plus a playtime above zero.
		assertEquals(3L, board.getLongExtra(activity.getString(R.string.leaderboard_stars_board), 0));
		assertEquals(300L, board.getLongExtra(activity.getString(R.string.leaderboard_score_board), 0));
		assertTrue(board.getLongExtra(activity.getString(R.string.leaderboard_highest_playtime), 0) > 0);
	}

	/**
	 * Taps the cloud button, presses one button in the cloud dialog and returns the confirmation
	 * alert that this opens.
	 */
	private AlertDialog openCloudAndPress(int buttonId) {
		tap(find(menu(), CloudSaveButton.class));
		Dialog cloud = ShadowDialog.getLatestDialog();
		cloud.findViewById(buttonId).performClick();
		idle(0.1);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private String result() {
		// Waits half a second so the cloud operation can finish, then requires the result alert to
		// be showing and returns its message.
		idle(0.5);
		AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(result.isShowing());
		return shadowOf(result).getMessage().toString();
	}

	@Test
	public void theCloudSlotSavesLoadsAndClearsTheProgress() {
		startGame();
		signIn();
		GameState.getInstance().gameProgress.setLevelState(1, 1, 3);
		AlertDialog question = openCloudAndPress(IdRes.ButtonSave);
		assertEquals(activity.getString(R.string.cloud_save_q), shadowOf(question).getMessage().toString());
		click(question, DialogInterface.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.cloud_success), result());
		assertFalse(activity.progressDialog.isShowing());

		// The local state is changed to 1 so that a successful load has to bring back the saved 3.
		GameState.getInstance().gameProgress.setLevelState(1, 1, 1);
		click(openCloudAndPress(IdRes.ButtonLoad), DialogInterface.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.cloud_success), result());
		assertEquals(3, GameState.getInstance().gameProgress.getLevelState(1, 1));

		click(openCloudAndPress(IdRes.ButtonClear), DialogInterface.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.cloud_success), result());
		click(openCloudAndPress(IdRes.ButtonLoad), DialogInterface.BUTTON_POSITIVE);
		// After the slot is cleared, loading it reports unable_to_connect, not success.
		assertEquals(activity.getString(R.string.cloud_unable_to_connect), result());

		AlertDialog save = openCloudAndPress(IdRes.ButtonSave);
		// Signing out between opening the question and confirming it still gives
		// unable_to_connect, so the connection is checked on confirm.
		activity.gameHelper.signOut();
		click(save, DialogInterface.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.cloud_unable_to_connect), result());
	}

	@Test
	public void theAchievementsButtonOnlyCountsTheTap() {
		startGame();
		// The count is taken before the tap so the check shows exactly one new event with action
		// btn_google_play_achievements, and no activity is started.
		long before = CrazyDesk.getTracker().hits.stream().filter(hit -> "btn_google_play_achievements".equals(hit.get("&ea"))).count();
		tap(find(menu(), AchievementsButton.class));
		assertEquals(before + 1, CrazyDesk.getTracker().hits.stream().filter(hit -> "btn_google_play_achievements".equals(hit.get("&ea"))).count());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
