package com.belteto.crazydesk;

import org.andengine.c.f.j;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.c;
import org.andengine.opengl.e.g;

class CloudSaveButton extends j {
	final MainMenuScene	owner;

	CloudSaveButton(MainMenuScene MainMenuScene, float pX, float pY, c tiledTextureRegion, g vertexBufferObjectManager) {
		super(pX, pY, tiledTextureRegion, vertexBufferObjectManager);
		this.owner = MainMenuScene;
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			// The tap is tracked even when signed out. The cloud dialog opens only when isSignedIn() holds
			// and is posted to the UI thread.
			AnalyticsTracker.track(GameState.getInstance().activity, "Main Menu", "btn_google_play_save", "btn_google_play_save", 0);
			if (GameState.getInstance().activity.gameHelper.isSignedIn()) {
				GameState.getInstance().activity.runOnUiThread(new CloudSaveRunnable(this));
			}
		}
		return true;
	}
}
