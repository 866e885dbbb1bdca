/*
 * Scene touch listener for the credits. A touch where g() is true clears scrolling, so the
 * automatic scroll resumes. Any other touch sets scrolling and is forwarded to the scroll
 * detector.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

class CreditsTouchListener
    implements org.andengine.c.d.c
{
	final CreditsScene owner;
	
    CreditsTouchListener(CreditsScene owner) 
    {
		this.owner = owner;
	}

	@Override
    public boolean a(final org.andengine.c.d.f pScene, final a_2 pSceneTouchEvent) 
    {	
		if(pSceneTouchEvent.g())
		{
			CreditsScene.scrolling = false;
		}
		else
		{
			CreditsScene.scrolling = true;
			 CreditsScene.inputDetector.b(pSceneTouchEvent);
		}
		return true;
	}
}
