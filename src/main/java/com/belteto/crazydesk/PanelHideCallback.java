/*
 * When the timer fires, passes its handler to the level scene's b, then calls d(false) on the
 * panel given at construction.
 */
package com.belteto.crazydesk;

import org.andengine.c.g.b_2;

//=============================================================
class PanelHideCallback implements org.andengine.b.b.d.a {

	final LevelObjectLoader game;
	
	private final b_2 panel;

	PanelHideCallback(LevelObjectLoader context, b_2 targetPanel) {
		game = context;
		panel = targetPanel;
	}
	
	@Override
	public void a(org.andengine.b.b.d.b pTimerHandler) {
		game.scene.b(pTimerHandler);
		panel.d(false);
	}

	
}  // end class PanelHideCallback
