/*
 * Third step of the reveal. It passes its handler to engine.b, passes starThreeButton to the
 * panel's c, reached through three owner links, vibrates briefly and hands engine.a a new b with
 * 0.5f and StarStepFourCallback.
 */
package com.belteto.crazydesk;

class StarStepThreeCallback implements org.andengine.b.b.d.a {
	final StarStepTwoCallback owner;
	
	StarStepThreeCallback(StarStepTwoCallback p, org.andengine.opengl.e.g vertexBufferObjectManager) {
		this.owner = p;
		this.vertexBufferObjectManager = vertexBufferObjectManager;
	}
	
	private final org.andengine.opengl.e.g vertexBufferObjectManager;
	
	@Override
	public void a(final org.andengine.b.b.d.b pTimerHandler) {
		GameState.getInstance().engine.b(pTimerHandler);
		this.owner.owner.owner.c(owner.owner.owner.starThreeButton);
		GameState.getInstance().soundManager.vibrate(SoundManager.PATTERN_SHORT);
		GameState.getInstance().engine.a(new org.andengine.b.b.d.b(0.5f, new StarStepFourCallback(this, vertexBufferObjectManager)));
	}
}
