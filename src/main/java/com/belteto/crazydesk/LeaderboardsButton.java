/*
 * Leaderboards button: on a touch with g() true, and only while gameHelper.isSignedIn() holds, it
 * records an analytics event and calls showLeaderboards. While signed out, the tap does nothing.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.j;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.c;
import org.andengine.opengl.e.g;

class LeaderboardsButton extends j {
	final MainMenuScene	owner;

	LeaderboardsButton(MainMenuScene MainMenuScene, float pX, float pY, c tiledTextureRegion, g vertexBufferObjectManager) {
		super(pX, pY, tiledTextureRegion, vertexBufferObjectManager);
		this.owner = MainMenuScene;
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			if (GameState.getInstance().activity.gameHelper.isSignedIn()) {
				AnalyticsTracker.track(GameState.getInstance().activity, "Main Menu", "btn_google_play_leaderboards", "btn_google_play_leaderboards", 0);
				// The sign-in check reads GameState's activity, but showLeaderboards is called on
				// owner.activity cast to GameActivity.
				GameActivity gameActivity = (GameActivity) owner.activity;
				gameActivity.showLeaderboards();
			}
		}
		return true;
	}
}
