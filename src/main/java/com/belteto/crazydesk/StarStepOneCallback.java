/*
 * First step of the won-panel reveal. It passes its handler to engine.b, adds the score counter,
 * passes starOneButton to the panel's c with a short vibration, then hands engine.a a new b
 * carrying 0.5f and StarStepTwoCallback.
 */
package com.belteto.crazydesk;

class StarStepOneCallback implements org.andengine.b.b.d.a {
	final LevelCompleteScene owner;
	
	StarStepOneCallback(LevelCompleteScene p, org.andengine.opengl.e.g vertexBufferObjectManager) {
		this.owner = p;
		this.vertexBufferObjectManager = vertexBufferObjectManager;
	}

	private final org.andengine.opengl.e.g vertexBufferObjectManager;

	@Override
	public void a(final org.andengine.b.b.d.b pTimerHandler) {
		GameState.getInstance().engine.b(pTimerHandler);
		this.owner.addCounter();
		owner.c(owner.starOneButton);
		GameState.getInstance().soundManager.vibrate(SoundManager.PATTERN_SHORT);
		GameState.getInstance().engine.a(new org.andengine.b.b.d.b(0.5f, new StarStepTwoCallback(this, vertexBufferObjectManager)));
	}
}
