package com.belteto.crazydesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;

public class CreditsTest extends GameTestSupport {
	private void openCredits() {
		startGame();
		tap(find(scene(), CreditsButtonListener.class));
		idle(1);
		assertEquals(SceneType.SCENE_CREDITS, SceneManager.getInstance().getSceneType());
	}

	@Test
	public void creditsScrollByThemselvesAndGoBackToTheMenu() {
		openCredits();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		float y = CreditsScene.creditsText.A();
		idle(1);
		assertEquals(y - 60, CreditsScene.creditsText.A(), 3);
		assertTrue(find(scene(), org.andengine.c.f.i.class).q());

		tap(find(scene(), RateButton.class));
		assertEquals(activity.getString(R.string.rate_url_google_play), shadowOf(activity).getNextStartedActivity().getDataString());

		tap(find(scene(), CreditsBackButton.class));
		idle(1);
		assertEquals(SceneType.SCENE_MENU, SceneManager.getInstance().getSceneType());
		tap(find(scene(), CreditsButtonListener.class));
		idle(1);
		long errorReports = CrazyDesk.getTracker().hits.stream().filter(hit -> "ACRA".equals(hit.get("&ec"))).count();
		back();
		idle(1);
		assertTrue(scene() instanceof MainMenuScene);
		assertEquals(errorReports, CrazyDesk.getTracker().hits.stream().filter(hit -> "ACRA".equals(hit.get("&ec"))).count());
	}

	@Test
	public void aDragMovesTheCredits() {
		openCredits();
		float y = CreditsScene.creditsText.A();
		drag(600, 300, 600, 200);
		assertTrue(CreditsScene.creditsText.A() < y - 60);
		assertTrue(CreditsScene.logoSprite.A() > CreditsScene.creditsText.A() + CreditsScene.creditsText.W_());
	}
}
