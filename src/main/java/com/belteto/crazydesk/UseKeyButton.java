/*
 * Use-key button on the lost-level panel. A touch where g() is true hands a UseKeyRunnable to the
 * activity's a, and this a override returns false in every case.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

class UseKeyButton extends org.andengine.c.f.i {
	final LevelFailedScene owner;
	
	UseKeyButton(LevelFailedScene p, float pX, float pY, org.andengine.opengl.d.d.b pTextureRegion, org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.owner = p;
	}
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			GameState.getInstance().activity.a(new UseKeyRunnable(this));
		}
		return false;
	}
}
