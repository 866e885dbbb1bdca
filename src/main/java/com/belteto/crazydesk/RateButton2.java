/*
 * Rate button on the rate dialog. When g() is true it logs a click and opens the address in the
 * rate_url_google_play string resource with an ACTION_VIEW intent. If no activity can handle that
 * intent, startActivity throws ActivityNotFoundException, and the catch logs a web event and opens
 * the rate_url resource instead.
 */
package com.belteto.crazydesk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import org.andengine.input.a.a_2;

class RateButton2 extends org.andengine.c.f.i {
	final RateScene rateScene;
	RateButton2(final RateScene rateScene, final float pX, final float pY, 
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
			try {
	            AnalyticsTracker.track(GameState.getInstance().activity, 
		                "Rate It", 
		                "Rate_btn_click", 
		                "Rate_btn_click", 0);				
				// try to launch market app
				GameState.getInstance().activity.startActivity(
						new Intent(Intent.ACTION_VIEW, 
								Uri.parse(
										GameState.getInstance().activity.getResources().getString(
												R.string.rate_url_google_play)
												)));
			} catch (final ActivityNotFoundException anfe) {
	            // Reached only when the first intent had no handler; the click event above was
	            // already sent, so this path logs both Rate_btn_click and Rate_btn_click_web.
	            AnalyticsTracker.track(GameState.getInstance().activity, 
		                "Rate It", 
		                "Rate_btn_click_web", 
		                "Rate_btn_click_web", 0);				
				// not supported market - open website to rate
				GameState.getInstance().activity.startActivity(
						new Intent(Intent.ACTION_VIEW, 
								Uri.parse(
										GameState.getInstance().activity.getResources().getString(
												R.string.rate_url))));
			}
		}
		return true;
	}
};
