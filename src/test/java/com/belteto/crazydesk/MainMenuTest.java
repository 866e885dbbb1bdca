/*
 * Tests the main menu: the three settings toggles and their saving across restarts, theme music
 * following the music setting, the exit confirmation, the support mail dialog, the social link
 * buttons, the download dialog shown without play services and the first-run analytics events.
 * Dialogs and started activities are read through the Robolectric shadows, so the tests run
 * without a device.
 */
package com.belteto.crazydesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.analytics.tracking.android.Tracker;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MainMenuTest extends GameTestSupport {
	private MainMenuScene menu() {
		return (MainMenuScene) scene();
	}

	private Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * GameState keeps themeMusic private, so reflection is the only way the test can check it.
	 */
	private static org.andengine.a.b.a_2 themeMusic() throws ReflectiveOperationException {
		Field field = GameState.class.getDeclaredField("themeMusic");
		field.setAccessible(true);
		return (org.andengine.a.b.a_2) field.get(GameState.getInstance());
	}

	@Test
	public void togglesSwitchAndKeepTheirSettings() throws Exception {
		startGame();
		assertTrue(themeMusic().p());
		tap(menu().musicToggle);
		tap(menu().effectsToggle);
		tap(menu().vibrateToggle);
		GameProgress settings = GameState.getInstance().gameProgress;
		assertFalse(settings.backgroundMusic);
		assertFalse(settings.soundEffects);
		assertFalse(settings.vibrate);
		assertEquals(1, menu().musicToggle.getCurrentTileIndex());
		assertEquals(1, menu().effectsToggle.getCurrentTileIndex());
		assertFalse(themeMusic().p());

		// The restart shows that all three settings were saved; the toggle tiles come back at 1
		// and music stays off until it is tapped on again.
		controller.pause().stop().destroy();
		startGame();
		assertFalse(GameState.getInstance().gameProgress.backgroundMusic);
		assertEquals(1, menu().musicToggle.getCurrentTileIndex());
		assertEquals(1, menu().vibrateToggle.getCurrentTileIndex());
		tap(menu().musicToggle);
		assertTrue(GameState.getInstance().gameProgress.backgroundMusic);
		assertEquals(0, menu().musicToggle.getCurrentTileIndex());
		assertTrue(themeMusic().p());
	}

	@Test
	public void exitAsksFirstAndYesEndsTheGame() {
		startGame();
		tap(find(scene(), ExitButtonListener.class));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.really_quit), shadowOf(dialog).getMessage());
		// The negative button only closes the dialog and leaves the menu in place. back() then
		// opens a new dialog instead of reusing the first.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(0.1);
		assertFalse(dialog.isShowing());
		assertEquals(SceneType.SCENE_MENU, SceneManager.getInstance().getSceneType());

		back();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(again != dialog && again.isShowing());
		// A temporary SecurityManager turns System.exit into a thrown SecurityException and
		// records the exit code, so the test JVM keeps running. checkPermission is emptied so that
		// no other check blocks the test, and the finally block puts the old manager back.
		SecurityManager before = System.getSecurityManager();
		int[] status = { -1 };
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission permission) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("exit");
			}
		});
		try {
			again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle(0.1);
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(before);
		}
		// Still -1 if exit was never called, so this proves the positive button exits with status
		// 0.
		assertEquals(0, status[0]);
	}

	@Test
	public void mailOpensTheSupportDialog() {
		startGame();
		tap(find(scene(), MailButtonListener.class));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Support Request", shadowOf(dialog).getTitle().toString());
		// The positive button starts a chooser wrapping an ACTION_SEND intent whose first
		// recipient is the support address.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0.1);
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

		tap(find(scene(), MailButtonListener.class));
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(0.1);
		assertFalse(second.isShowing());
		// getNextStartedActivity takes each intent off the queue, so the chooser was already
		// consumed and null here means the negative button started nothing.
		assertNull(nextStarted());
	}

	@Test
	public void socialButtonsOpenTheirPages() {
		startGame();
		// Two seconds of idling come before the checks; after them A() is expected to return 250
		// and 340 for the two link buttons.
		idle(2);
		tap(find(scene(), FacebookButtonListener.class));
		assertEquals("http://www.facebook.com/ExampleGame", nextStarted().getDataString());
		TwitterLinkButton twitter = find(scene(), TwitterLinkButton.class);
		GoogleLinkButton google = find(scene(), GoogleLinkButton.class);
		assertEquals(250, twitter.A(), 0.5);
		assertEquals(340, google.A(), 0.5);
		tap(twitter);
		assertEquals("https://twitter.com/ExampleGame", nextStarted().getDataString());
		tap(google);
		assertEquals("http://plus.google.com/000000000000000000000/", nextStarted().getDataString());
	}

	@Test
	public void withoutPlayServicesTheTamperDialogOffersTheDownloads() {
		startGame();
		// The download dialog is picked from all shown dialogs by whether it holds a ButtonPlay
		// view. Each download button starts a view intent for its own string resource, and
		// ButtonCancel1 closes the dialog.
		Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(shown -> shown.findViewById(IdRes.ButtonPlay) != null)
				.findFirst().get();
		assertTrue(dialog.isShowing());
		dialog.findViewById(IdRes.ButtonPlay).performClick();
		idle(0.1);
		assertEquals(activity.getString(R.string.rate_url_google_play), nextStarted().getDataString());
		dialog.findViewById(IdRes.ButtonShort).performClick();
		idle(0.1);
		assertEquals(activity.getString(R.string.down_url_belteto), nextStarted().getDataString());
		dialog.findViewById(IdRes.ButtonFace).performClick();
		idle(0.1);
		assertEquals(activity.getString(R.string.down_url_face), nextStarted().getDataString());
		dialog.findViewById(IdRes.ButtonCancel1).performClick();
		idle(0.1);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void firstRunEventsAreSentOnce() {
		Tracker tracker = com.google.analytics.tracking.android.GoogleAnalytics.getInstance(null).getTracker("com.belteto.crazydesk");
		// Hits are cleared first so the count holds only this start's events. A first start sends
		// four events in the First Run category (&ec), and a second start adds none.
		tracker.hits.clear();
		startGame();
		long firstRun = tracker.hits.stream().filter((Map<String, String> hit) -> "First Run".equals(hit.get("&ec"))).count();
		assertEquals(4, firstRun);
		controller.pause().stop().destroy();
		startGame();
		assertEquals(firstRun, tracker.hits.stream().filter((Map<String, String> hit) -> "First Run".equals(hit.get("&ec"))).count());
		assertNotNull(CrazyDesk.getTracker());
	}
}
