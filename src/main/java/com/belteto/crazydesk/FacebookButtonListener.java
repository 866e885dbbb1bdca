/*
 * Main-menu Facebook button: for a touch event whose g() is true it logs btn_facebook under the
 * literal category "Main Menu" rather than a string resource, then opens a fixed page through the
 * activity's openUrl. It returns true for every event.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.e.g;

class FacebookButtonListener extends i
{
	final MainMenuScene owner;

	FacebookButtonListener(MainMenuScene owner, float pButtonX, float pButtonY, b pTextureRegion,
		g pVertexBufferObjectManager)
	{
		super(pButtonX, pButtonY, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean a(a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (pTouchEvent.g())
		{
			AnalyticsTracker.track(GameState.getInstance().activity, "Main Menu", "btn_facebook",
				"btn_facebook", 0);

			GameState.getInstance().activity.openUrl(
				"http://www.facebook.com/ExampleGame");
		}
		return true;
	}
}
