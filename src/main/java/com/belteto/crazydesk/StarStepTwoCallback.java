/*
 * Second step of the reveal. It passes its handler to engine.b, passes starTwoButton to the
 * panel's c through two owner links, vibrates briefly and hands engine.a a new b with 0.5f and
 * StarStepThreeCallback.
 */
package com.belteto.crazydesk;

class StarStepTwoCallback implements org.andengine.b.b.d.a {
	final StarStepOneCallback owner;
	
	StarStepTwoCallback(StarStepOneCallback p, org.andengine.opengl.e.g vertexBufferObjectManager) {
		this.owner = p;
		this.vertexBufferObjectManager = vertexBufferObjectManager;
	}
	
	private final org.andengine.opengl.e.g vertexBufferObjectManager;
	
	@Override
	public void a(final org.andengine.b.b.d.b pTimerHandler) {
		GameState.getInstance().engine.b(pTimerHandler);
		this.owner.owner.c(owner.owner.starTwoButton);
		GameState.getInstance().soundManager.vibrate(SoundManager.PATTERN_SHORT);
		GameState.getInstance().engine.a(new org.andengine.b.b.d.b(0.5f, new StarStepThreeCallback(this, vertexBufferObjectManager)));
	}
}
