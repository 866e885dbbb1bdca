package org.andengine.c.b;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AndEngine game engine (not the real engine; it renders nothing): SpriteParticleSystem: an entity that keeps its emitter moving; no particles are drawn. */
public class h extends org.andengine.c.a_2 {
	private final org.andengine.c.b.a.IParticleEmitter emitter;
	private final List<Object> initializersAndModifiers = new ArrayList<>();

	public h(org.andengine.c.b.a.IParticleEmitter emitter, float minimumRate, float maximumRate, int maximumParticles,
			org.andengine.opengl.d.d.b textureRegion, org.andengine.opengl.e.g vertexBufferObjectManager) {
		this.emitter = emitter;
	}

	/** addParticleInitializer(initializer) */
	public void a(org.andengine.c.b.b.IParticleInitializer initializer) {
		initializersAndModifiers.add(initializer);
	}

	/** addParticleModifier(modifier) */
	public void a(org.andengine.c.b.c.IParticleModifier modifier) {
		initializersAndModifiers.add(modifier);
	}

	@Override
	protected void b(float secondsElapsed) {
		super.b(secondsElapsed);
		emitter.a(secondsElapsed);
	}
}
