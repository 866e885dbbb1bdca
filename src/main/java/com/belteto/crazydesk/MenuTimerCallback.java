/*
 * Callback that passes its handler to owner.engine.b and then calls owner.showSignInPrompt.
 */
package com.belteto.crazydesk;

import org.andengine.b.b.d.a;
import org.andengine.b.b.d.b;

class MenuTimerCallback implements a {
	final MainMenuScene	owner;

	MenuTimerCallback(MainMenuScene mainMenuScene) {
		this.owner = mainMenuScene;
	}

	@Override
	public void a(b pTimerHandler) {
		owner.engine.b(pTimerHandler);
		owner.showSignInPrompt();
	}
}
