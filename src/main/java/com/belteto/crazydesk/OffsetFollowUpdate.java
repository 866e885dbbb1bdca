/*
 * Runs the same step as the other follow updates: each call to a, only while the scene's
 * contactsEnabled is set, gives the target b(0, 0).
 */
package com.belteto.crazydesk;

import org.andengine.b.b.d_2;
import org.andengine.c.f.a_2;
import org.andengine.c.f.i;

//=============================================================
class OffsetFollowUpdate implements d_2 {

	final LevelObjectLoader game;
	
	private final i target;
	private final a_2 anchor;
	
	OffsetFollowUpdate(LevelObjectLoader context, i targetSprite, a_2 anchorSprite) {
		game = context;
		target = targetSprite;
		anchor = anchorSprite;
	}
	
	@Override
	public void a(float pSecondsElapsed) {
		// pin the target and apply the anchor's value negated
		if (game.scene.contactsEnabled) {
			target.b(0, 0);
			// Passes the anchor's B() with its sign flipped, so -15 becomes f(15).
			target.f(-anchor.B());
		}
	}
	
	@Override
	public void U_() { }
	
}  // end OffsetFollowUpdate
