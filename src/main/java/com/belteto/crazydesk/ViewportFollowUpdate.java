/*
 * Same step as the other follow updates: every call to a, while the scene's contactsEnabled is
 * set, calls b(0, 0) on the target sprite.
 */
package com.belteto.crazydesk;

import org.andengine.b.b.d_2;
import org.andengine.c.f.i;

//=============================================================
class ViewportFollowUpdate implements d_2 {

	final LevelObjectLoader game;
	
	private final i target;
	private final i anchor;
	
	ViewportFollowUpdate(LevelObjectLoader context, i targetSprite, i anchorSprite) {
		game = context;
		target = targetSprite;
		anchor = anchorSprite;
	}
	
	@Override
	public void a(float pSecondsElapsed) {
		// pin the target and apply the anchor's value negated
		if (game.scene.contactsEnabled) {
			target.b(0, 0);
			// The anchor's B() reaches f negated, so 60 becomes -60.
			target.f(-anchor.B());
		}
	}
	
	@Override
	public void U_() { };
	
} // end class ViewportFollowUpdate
