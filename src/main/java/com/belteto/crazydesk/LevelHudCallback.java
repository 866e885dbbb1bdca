/*
 * When showHud's timer fires, it passes the timer to hud.b and adds a 0.7 FloatingScoreModifier
 * that keeps X and moves Y from hud.A() to 200 less.
 */
package com.belteto.crazydesk;

class LevelHudCallback implements org.andengine.b.b.d.a {
	final LevelHud hud;
	
	LevelHudCallback( LevelHud hud ) {
		this.hud = hud;
	}

	@Override
	public void a(org.andengine.b.b.d.b pTimerHandler) {
		hud.b(pTimerHandler);
		FloatingScoreModifier modifier = new FloatingScoreModifier(this, 0.7f, hud.z(), hud.z(), hud.A(), hud.A() - 200);
		hud.a( modifier );
	}
}
