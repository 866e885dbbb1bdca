/*
 * First link in a chain of w subclasses. Its a(c_2) override runs the base step, creates a
 * TwitterLinkButton, passes it to the main menu scene's c and a, and gives the button a
 * GoogleLinksLayer with pDuration 0.8 and pToY 250, which in turn adds the Google button.
 */
package com.belteto.crazydesk;

import org.andengine.c.a.w;
import org.andengine.c.c_2;
import org.andengine.c.f.i;

class SocialLinksLayer extends w
{
	final MainMenuScene owner;

	SocialLinksLayer(MainMenuScene owner, float pDuration, float pFromX, float pToX, float pFromY, float pToY)
	{
		super(pDuration, pFromX, pToX, pFromY, pToY);
		this.owner = owner;
	}

	@Override
	protected void a(c_2 pEntity)
	{
		super.a(pEntity);

		i twitterLinkButton =
			new TwitterLinkButton(this, GameState.screenWidth - 2.0f
				* GameState.getInstance().googlePlayButton.f() - 20, 590,
				owner.resources.twitterButton, owner.vertexBufferManager);

		owner.c(twitterLinkButton);
		owner.a((org.andengine.c.d.d) twitterLinkButton);
		twitterLinkButton.a(new GoogleLinksLayer(this, 0.8f, twitterLinkButton.z(),
			twitterLinkButton.z(), twitterLinkButton.A(), 250));
	}
}
