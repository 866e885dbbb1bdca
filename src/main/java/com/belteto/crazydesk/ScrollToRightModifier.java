package com.belteto.crazydesk;

import org.andengine.c.c_2;

/**
 * Eases the level layer back to scrollLimit. When it finishes, it passes (scrollLimit,
 * screenHeight/2) to the camera and clears isDragging so onLeave can act again.
 */
class ScrollToRightModifier
    extends org.andengine.c.a.w
{
	final DeskScene owner;
	
    ScrollToRightModifier(DeskScene owner, final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) 
    {
		super(pDuration, pFromX, pToX, pFromY, pToY);
		
		this.owner = owner;
	}

	@Override 
    protected void a(final c_2 item)
    {
		super.a(item);
		
		owner.camera.a((c_2)null);	
		owner.camera.a(DeskScene.scrollLimit, GameState.screenHeight / 2);
		owner.isDragging = false;
	}
}
