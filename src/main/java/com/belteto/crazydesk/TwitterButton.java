/*
 * Sprite button on the rate dialog that, when the touch event's g() is true, logs a
 * Twitter_btn_click event under the Rate It category and asks the game activity to open a social
 * page.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

class TwitterButton extends org.andengine.c.f.i {
	final RateScene rateScene;
	TwitterButton(final RateScene rateScene, final float pX, final float pY, 
			final org.andengine.opengl.d.d.b pTextureRegion, 
			final org.andengine.opengl.e.g pSpriteGroupVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteGroupVertexBufferObject);
		this.rateScene = rateScene;
	}

	@Override
	public boolean a(final a_2 pTouchEvent,
			final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		if( pTouchEvent.g() ) {
            AnalyticsTracker.track(GameState.getInstance().activity, 
	                "Rate It", 
	                "Twitter_btn_click", 
	                "Twitter_btn_click", 0);
			GameState.getInstance().activity.openUrl("https://twitter.com/SampleGamePage");
		}
		// True is returned for every touch, including those where g() is false and nothing
		// happens.
		return true;
	}
};
