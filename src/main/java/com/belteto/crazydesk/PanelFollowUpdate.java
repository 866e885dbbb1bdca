/*
 * Each call to a, while contactsEnabled holds, calls b(0, 0) on the target and then f with the
 * negated B() of the anchor sprite.
 */
package com.belteto.crazydesk;

import org.andengine.b.b.d_2;
import org.andengine.c.f.i;

//=============================================================
class PanelFollowUpdate implements d_2 {

	final LevelObjectLoader game;
	
	private final i target;
	private final i anchor;
	
	PanelFollowUpdate(LevelObjectLoader context, i targetSprite, i anchorSprite) {
		game = context;
		target = targetSprite;
		anchor = anchorSprite;
	}
	
	@Override
	public void a(float pSecondsElapsed) {
		// pin the target and apply the anchor's value negated
		if (game.scene.contactsEnabled) {
			target.b(0, 0);
			// For example, an anchor B() of 90 gives f(-90).
			target.f(-anchor.B());
		}
	}
	
	@Override
	public void U_() {
		
	}
	
}  // end class PanelFollowUpdate
