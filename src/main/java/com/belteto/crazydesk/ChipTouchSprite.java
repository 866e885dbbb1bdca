/*
 * Sprite that writes its index to owner.pressedIndex on every touch event, without the g() check
 * the menu buttons make, and always returns false.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.e.g;

class ChipTouchSprite extends i {
	final LevelSelectScene	owner;
	private final int		index;

	ChipTouchSprite(LevelSelectScene levelSelectScene, float pX, float pY, b textureRegion, g vertexBufferObjectManager, int index) {
		super(pX, pY, textureRegion, vertexBufferObjectManager);
		this.owner = levelSelectScene;
		this.index = index;
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		owner.pressedIndex = index;
		return false;
	}
}
