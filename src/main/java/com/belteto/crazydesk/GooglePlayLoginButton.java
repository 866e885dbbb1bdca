/*
 * Sign-in button whose touch handler posts a GooglePlayToggleRunnable to the UI thread through
 * owner.activity when g() is true. That runnable signs in or clears the player state depending on
 * isSignedIn(). Every event returns true.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.j;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.c;
import org.andengine.opengl.e.g;

class GooglePlayLoginButton extends j {
	final MainMenuScene	owner;

	GooglePlayLoginButton(MainMenuScene mainMenuScene, float pX, float pY, c tiledTextureRegion, g vertexBufferObjectManager) {
		super(pX, pY, tiledTextureRegion, vertexBufferObjectManager);
		this.owner = mainMenuScene;
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			owner.activity.runOnUiThread(new GooglePlayToggleRunnable(this));
		}
		return true;
	}
}
