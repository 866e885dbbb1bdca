/*
 * Moves DeskScene's levelLayer back to screenWidth/2 over the given duration after a scroll past
 * the left limit. When it finishes, it passes null and then (screenWidth/2, screenHeight/2) to
 * camera.a, and clears isDragging so onLeave can act again.
 */
package com.belteto.crazydesk;

import org.andengine.c.c_2;

class ScrollToLeftModifier
    extends org.andengine.c.a.w
{
	final DeskScene owner;
	
    ScrollToLeftModifier(DeskScene owner, final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) 
    {
		super(pDuration, pFromX, pToX, pFromY, pToY);
		
		this.owner = owner;
	}

	@Override 
    protected void a(final c_2 item)
    {
		super.a(item);
		
		owner.camera.a((c_2)null);
		owner.camera.a(GameState.screenWidth / 2, GameState.screenHeight /2);
		owner.isDragging = false;
	}
}
