/*
 * Achievements button whose touch handler records an analytics event when g() is true and does
 * nothing else. Unlike LeaderboardsButton, it does not check isSignedIn(). Every event returns
 * true.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.j;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.c;
import org.andengine.opengl.e.g;

class AchievementsButton extends j {
	final MainMenuScene	owner;

	AchievementsButton(MainMenuScene mainMenuScene, float pX, float pY, c tiledTextureRegion, g vertexBufferObjectManager) {
		super(pX, pY, tiledTextureRegion, vertexBufferObjectManager);
		this.owner = mainMenuScene;
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			AnalyticsTracker.track(GameState.getInstance().activity, "Main Menu", "btn_google_play_achievements", "btn_google_play_achievements", 0);

		}
		return true;
	}
}
