/*
 * On each call to a while contactsEnabled is set, calls b(0, 0) on the target and passes the
 * negated B() of a second i sprite, the anchor, to the target's f.
 */
package com.belteto.crazydesk;

import org.andengine.b.b.d_2;
import org.andengine.c.f.i;

//=============================================================
class CameraFollowUpdate implements d_2 {

	final LevelObjectLoader game;
	
	private final i target;
	private final i anchor;
	
	CameraFollowUpdate(LevelObjectLoader context, i targetSprite, i anchorSprite) {
		game = context;
		target = targetSprite;
		anchor = anchorSprite;
	}
	
	@Override
	public void a(float pSecondsElapsed) {
		// pin the target and apply the anchor's value negated
		if (game.scene.contactsEnabled) {
			target.b(0, 0);
			// For example, an anchor B() of 45 becomes f(-45).
			target.f(-anchor.B());
		}
	}
	
	@Override
	public void U_() { };
	
}  // end class CameraFollowUpdate
