/*
 * Second link in the chain that SocialLinksLayer starts. Its a(c_2) override runs the base step,
 * creates a GoogleLinkButton and passes it to the main menu scene's c and a. It then gives the
 * button a PlusLinkDelayLayer with pDuration 0.8, pFromX equal to pToX, and pToY 340.
 */
package com.belteto.crazydesk;

import org.andengine.c.a.w;
import org.andengine.c.c_2;
import org.andengine.c.f.i;

class GoogleLinksLayer extends w
{
	final SocialLinksLayer owner;

	GoogleLinksLayer(SocialLinksLayer owner, float pDuration, float pFromX, float pToX, float pFromY,
		float pToY)
	{
		super(pDuration, pFromX, pToX, pFromY, pToY);
		this.owner = owner;
	}

	@Override
	protected void a(c_2 pEntity)
	{
		super.a(pEntity);

		// The first coordinate uses the same formula as the Twitter button: with screenWidth 1280
		// and googlePlayButton.f() of 100 it is 1280 - 200 - 20 = 1060.
		i googleLinkButton =
			new GoogleLinkButton(this, GameState.screenWidth - 2.0f
				* GameState.getInstance().googlePlayButton.f() - 20, 680,
				owner.owner.resources.googleButton, owner.owner.vertexBufferManager);

		owner.owner.c(googleLinkButton);
		owner.owner.a((org.andengine.c.d.d) googleLinkButton);
		googleLinkButton.a(new PlusLinkDelayLayer(this, 0.8f, googleLinkButton.z(), googleLinkButton.z(),
			googleLinkButton.A(), 340));
	}
}
