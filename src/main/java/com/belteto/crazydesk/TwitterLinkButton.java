/*
 * Button created by SocialLinksLayer: for a touch event whose g() is true it logs btn_twitter
 * under the literal "Main Menu" category and opens a fixed page through the activity's openUrl. It
 * returns true for every event.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.e.g;

class TwitterLinkButton extends i
{
	final SocialLinksLayer owner;

	TwitterLinkButton(SocialLinksLayer owner, float pButtonX, float pButtonY, b pTextureRegion,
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
			AnalyticsTracker.track(GameState.getInstance().activity, "Main Menu", "btn_twitter",
				"btn_twitter", 0);

			GameState.getInstance().activity.openUrl("https://twitter.com/ExampleGame");
		}
		return true;
	}
}
