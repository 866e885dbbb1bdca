/*
 * Drag handler for the credits; only the a callback does anything. Each step adds pY to the text's
 * A(). When W_() + A() falls below zero or A() exceeds screenHeight, the text is instead reset to
 * screenHeight. Either way, the logo is placed at A() + W_() + 20.
 */
package com.belteto.crazydesk;

class CreditsScrollTouchListener
    implements org.andengine.input.a.b.k
{
	final CreditsScene owner;
	
    CreditsScrollTouchListener(CreditsScene owner) 
    {
		this.owner = owner;
	}

    @Override
	public void b(final org.andengine.input.a.b.j pScrollDetector, final int pPointerID, final float pX, final float pY) 
    {
		
    }

    @Override
	public void a(final org.andengine.input.a.b.j pScrollDetector, final int pPointerID, final float pX, final float pY) 
    {
    	// Flagging reachedEnd here lets the updater latch scrollFinished even when a drag carried
    	// the text past the end.
    	if (((CreditsScene.creditsText.W_() + CreditsScene.creditsText.A()) < 0.0f))
			CreditsScene.reachedEnd = true;
    	
		if(((CreditsScene.creditsText.W_() + CreditsScene.creditsText.A()) < 0.0f) || (CreditsScene.creditsText.A() > GameState.screenHeight))
		{
			CreditsScene.creditsText.b(CreditsScene.creditsText.z(), GameState.screenHeight);
			// Uses the same wrap test as CreditsScrollUpdater. The logo keeps the x that init gives
			// it, (screenWidth - e()) / 2 + 100.
			CreditsScene.logoSprite.b((GameState.screenWidth - owner.resources.andengineLogo.e()) / 2.0f + 100,CreditsScene.creditsText.A()+CreditsScene.creditsText.W_()+ 20);
		}
		else
		{
			// pY is applied as given, with no height scaling, unlike the updater's per-frame step.
			CreditsScene.creditsText.b(CreditsScene.creditsText.z(), CreditsScene.creditsText.A() + pY);
			CreditsScene.logoSprite.b((GameState.screenWidth - owner.resources.andengineLogo.e()) / 2.0f + 100,CreditsScene.creditsText.A()+CreditsScene.creditsText.W_()+ 20);
		}
		
		
	}

    @Override
	public void c(final org.andengine.input.a.b.j pScrollDetector, final int pPointerID, final float pX, final float pY) 
    {
		
	}
}
