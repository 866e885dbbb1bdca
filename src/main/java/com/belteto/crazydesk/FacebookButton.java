/*
 * Share button on the won-level panel. A touch where g() is true logs btn_facebook under "Level
 * Complete" and posts a FacebookShareRunnable through runOnUiThread, so the share runs on
 * Android's UI thread.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

class FacebookButton extends org.andengine.c.f.i {
	final LevelCompleteScene owner;
	
	FacebookButton(LevelCompleteScene p, float pX, float pY, org.andengine.opengl.d.d.b pTextureRegion, org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.owner = p;
	}
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			AnalyticsTracker.track(GameState.getInstance().activity, "Level Complete", "btn_facebook", "btn_facebook", 0L);
			GameState.getInstance().activity.runOnUiThread(new FacebookShareRunnable(this));
		}
		return true;
	}
}
