/*
 * Robolectric tests of the game's links to outside services: Facebook sharing through the stub
 * login and feed dialogs, a login restored on restart, the ad banner per scene, analytics switched
 * by a preference, ACRA error reports carrying game state, and the license date check. The tests
 * drive the game through GameTestSupport helpers and read each new dialog with
 * ShadowAlertDialog.getLatestAlertDialog. That read only finds the right dialog if the step that
 * opens it has already run. Static state such as FacebookShare.loggedIn is set by each test before
 * it starts.
 */
package com.belteto.crazydesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.belteto.license.LicenseChecker;
import com.facebook.Session;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.acra.collector.CrashReportData;
import java.text.ParseException;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ServicesTest extends GameTestSupport {
	/**
	 * Presses one of the dialog's buttons (a DialogInterface.BUTTON_ constant), then lets 0.1 s
	 * pass before the caller reads what the click opened or changed.
	 */
	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle(0.1);
	}

	private void shareWonLevel() {
		find(find(scene(), LevelCompleteScene.class), NextLevelButton.class);
		tap(find(scene(), FacebookButton.class));
	}

	@Test
	public void sharingAWonLevelLogsInFirstThenShowsTheFeedDialog() {
		// Starting logged out makes the first share go through the stub Session's name dialog.
		FacebookShare.loggedIn = false;
		play(1, 1);
		tapSwitch(0);
		idle(4);
		shareWonLevel();
		AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Log in to Facebook", shadowOf(login).getTitle().toString());
		((EditText) shadowOf(login).getView()).setText("Ann");
		click(login, DialogInterface.BUTTON_POSITIVE);
		// The login opened the feed dialog, so it is now the latest one. The asserted title and
		// message come from the feed parameters that the WebDialog stub shows.
		AlertDialog feed = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Ann has completed Level 1 on Desk 1 in Crazy Desk!", shadowOf(feed).getTitle().toString());
		assertTrue(shadowOf(feed).getMessage().toString().contains("scored 300 points and got 3 stars"));
		assertTrue(FacebookShare.loggedIn);
		// Share closes the feed. Since loggedIn is now true, the second share below is expected to
		// go straight to the feed with no login dialog.
		click(feed, DialogInterface.BUTTON_POSITIVE);
		assertFalse(feed.isShowing());

		shareWonLevel();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(again).getTitle().toString().startsWith("Ann has completed"));
		click(again, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(again.isShowing());
	}

	@Test
	public void theMenuRestoresAFacebookLoginSilently() {
		FacebookShare.loggedIn = false;
		FacebookShare.userFirstName = null;
		startGame();
		assertFalse(FacebookShare.loggedIn);
		FacebookShare.openSession(activity, true, null, FacebookShare.publishPermissions);
		AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(login).getView()).setText("Bo");
		click(login, DialogInterface.BUTTON_POSITIVE);
		// After tearing down the activity, only the login kept in the stub's shared preferences
		// can open the session on this second start.
		controller.pause().stop().destroy();
		startGame();
		assertTrue(Session.getActiveSession().isOpened());
		assertTrue(FacebookShare.loggedIn);
		assertEquals("Bo", FacebookShare.userFirstName);
	}

	@Test
	public void theBannerShowsOnTheDesksLevelSelectAndFailedPanelOnly() {
		startGame();
		assertEquals(View.GONE, activity.adView.getVisibility());
		tap(find(scene(), PlayButtonSprite.class));
		idle(1);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		assertFalse(activity.adNotLoaded);
		SceneManager.getInstance().goToMenu();
		idle(1);
		assertEquals(View.GONE, activity.adView.getVisibility());
		GameState.getInstance().currentDesk = 1;
		SceneManager.getInstance().goToLevelSelector();
		idle(1);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		GameState.getInstance().gameProgress.showHelp = false;
		GameState.getInstance().currentLevel = 69;
		SceneManager.getInstance().goToLevel();
		idle(1);
		assertEquals(View.GONE, activity.adView.getVisibility());
		// In level 69, tapping the first switch is expected to fail the level within 2 s and bring
		// up the failed panel, which shows the banner again.
		tapSwitch(0);
		idle(2);
		find(scene(), LevelFailedScene.class);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		idle(45);
		assertTrue(activity.adNotLoaded);
	}

	@Test
	public void analyticsStopWhenTrackingIsTurnedOff() {
		startGame();
		int hits = CrazyDesk.getTracker().hits.size();
		tap(find(scene(), MailButtonListener.class));
		assertEquals(hits + 1, CrazyDesk.getTracker().hits.size());
		// With trackingPreference set to true, the test expects no hit to be kept: the tracker
		// stub drops hits once the app opts out.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("trackingPreference", true).commit();
		try {
			tap(find(scene(), MailButtonListener.class));
			assertEquals(hits + 1, CrazyDesk.getTracker().hits.size());
		} finally {
			// Resetting in finally runs even if the assertion fails, so the last tap and later
			// tests run with tracking on.
			PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("trackingPreference", false).commit();
		}
		tap(find(scene(), MailButtonListener.class));
		// hits + 2 counts the first and the last tap. The tap made while the preference was true
		// added nothing.
		assertEquals(hits + 2, CrazyDesk.getTracker().hits.size());
	}

	@Test
	public void anErrorIsReportedSilentlyWithTheGameState() throws InterruptedException {
		startGame();
		// Report senders can be called off the test thread, so the list is a CopyOnWriteArrayList
		// and the test polls it instead of reading it once.
		List<CrashReportData> sent = new CopyOnWriteArrayList<>();
		org.acra.ACRA.getErrorReporter().addReportSender(sent::add);
		GameState.getInstance().reportCount = 0;
		GameState.getInstance().currentDesk = 2;
		ErrorReporter.reportError(ErrorReporter.CODE_4, "E_TEST");
		// Polls up to 100 times at 50 ms, about 5 s, and stops as soon as one report has arrived.
		for (int wait = 0; wait < 100 && sent.isEmpty(); wait++) {
			Thread.sleep(50);
		}
		assertEquals(1, sent.size());
		assertTrue(sent.get(0).toString().contains("java.lang.Exception: E_TEST"));
		assertEquals("2", org.acra.ACRA.getErrorReporter().getCustomData("DeskID"));
		assertEquals("true", org.acra.ACRA.getErrorReporter().getCustomData("BackgroundMusic"));
	}

	@Test
	public void theTamperDateIsReadAsADay() throws ParseException {
		// isPastDate reads a year-month-day string: 2000-01-01 is past and 2999-01-01 is not. The
		// day-first dotted form must throw ParseException rather than return a result.
		assertTrue(LicenseChecker.isPastDate("2000-01-01"));
		assertFalse(LicenseChecker.isPastDate("2999-01-01"));
		try {
			LicenseChecker.isPastDate("31.12.2030");
			throw new AssertionError("a date in another form must not pass");
		} catch (ParseException expected) {
		}
	}
}
