/*
 * Splash logo sprite that keeps its SplashScene. Its override of a_ first runs the superclass's a_
 * with the same GL state and camera, then calls s() on that GL state.
 */
package com.belteto.crazydesk;

class SplashLogoSprite extends org.andengine.c.f.i {
	final SplashScene scene;

	SplashLogoSprite(SplashScene scene, float x, float y, org.andengine.opengl.d.d.b textureRegion,
			org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(x, y, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	protected void a_(org.andengine.opengl.util.e glState, org.andengine.b.a.b camera) {
		super.a_(glState, camera);
		glState.s();
	}
}
