package com.belteto.crazydesk;

import org.andengine.b.b.d_2;

/**
 * Per-frame mover for the credits, active only while scrolling is false. It lowers the text's A()
 * by a height-scaled step and places the logo relative to the text. It wraps the text to
 * screenHeight once it passes either limit.
 */
class CreditsScrollUpdater
    implements d_2
{
	final CreditsScene owner;
	
    CreditsScrollUpdater(CreditsScene owner) 
    {
		this.owner = owner;
	}

	@Override
    public void a(final float pSecondsElapsed) 
    {	
		if(!CreditsScene.scrolling)
		{
			if (((CreditsScene.creditsText.W_() + CreditsScene.creditsText.A()) < 0.0f))
				CreditsScene.reachedEnd = true;
			
			// Once the text has left the screen (or is below it) it restarts from the bottom
			if(((CreditsScene.creditsText.W_() + CreditsScene.creditsText.A()) < 0.0f) || (CreditsScene.creditsText.A() > GameState.screenHeight))
			{
				CreditsScene.creditsText.b(CreditsScene.creditsText.z(), GameState.screenHeight);
				CreditsScene.logoSprite.b(CreditsScene.logoSprite.z(),CreditsScene.creditsText.A() + CreditsScene.creditsText.W_()+ 20);
			}
			else
			{
				// The step is screenHeight * pSecondsElapsed / 8; e.g. a 800-high screen at 60 fps
				// gives 800 * (1/60) / 8 ≈ 1.67 per frame, one eighth of the height per second.
				CreditsScene.creditsText.b(CreditsScene.creditsText.z(), CreditsScene.creditsText.A()-owner.scaleByHeight(8, pSecondsElapsed));
				CreditsScene.logoSprite.b(CreditsScene.logoSprite.z(),CreditsScene.creditsText.A()+CreditsScene.creditsText.W_()+ 20 - owner.scaleByHeight(8, pSecondsElapsed));
			}
			
			
			// Nothing here clears scrollFinished; only CreditsScene.init resets it.
			if (CreditsScene.reachedEnd && !CreditsScene.scrollFinished)
			{
				CreditsScene.scrollFinished = true;
			}
		}

	
    }
	
	@Override 
	public void U_()
	{
		
	}
}
