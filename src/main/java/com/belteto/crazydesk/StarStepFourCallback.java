/*
 * Last step of the won-panel reveal: it passes its handler to engine.b, then calls initButtons on
 * the LevelCompleteScene, reached through four owner links.
 */
package com.belteto.crazydesk;

class StarStepFourCallback implements org.andengine.b.b.d.a {
	final StarStepThreeCallback owner;
	
	StarStepFourCallback(StarStepThreeCallback p, org.andengine.opengl.e.g vertexBufferObjectManager) {
		this.owner = p;
		this.vertexBufferObjectManager = vertexBufferObjectManager;
	}
	
	private final org.andengine.opengl.e.g vertexBufferObjectManager;
	
	@Override
	public void a(final org.andengine.b.b.d.b pTimerHandler) {
		GameState.getInstance().engine.b(pTimerHandler);
		this.owner.owner.owner.owner.initButtons(vertexBufferObjectManager);
	}
}
