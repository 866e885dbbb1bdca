/*
 * Breakable glass sprite. Each hit() shows the current GlassState value through i() and plays
 * SOUND_GLASS. The shattering hit passes a GlassShatterCallback to the scene. That callback reads
 * glassType, fixtureDef, scene and the three shape arrays here to build three replacement pieces,
 * then calls removeOnNextUpdate on this pane.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public class GlassPane extends GameSprite {
	final FixtureDef fixtureDef;
    private GlassState state;
    org.andengine.c.d.f scene;
    GlassType glassType;
    /**
     * Set on the first hit made in BROKEN_2 and never cleared, so at most one GlassShatterCallback
     * is created per pane.
     */
    private boolean shattered;
    
    public GlassPane(float pX, float pY, org.andengine.opengl.d.d.c pTextureRegion,
			org.andengine.opengl.e.g pVertexBufferObjectManager, GlassType type, org.andengine.c.d.f scene) {
		super(pX, pY, pTextureRegion.e(), pTextureRegion.f(), pTextureRegion, pVertexBufferObjectManager);
		fixtureDef = org.andengine.d.a.a.d.a(0.5f, 0.5f, 0.5f);
		this.glassType = type;
		this.scene = scene;
		
		// Begins at STRONG, so i() first receives 0.
		state = GlassState.STRONG;
		i(state.getValue());
	}
    
	/**
	 * STRONG → BROKEN_1 → BROKEN_2. The third hit keeps BROKEN_2 and hands the replacement to a
	 * scene callback instead of doing it here; later hits before that callback runs add no other.
	 */
	public void hit() {
		switch(this.state) {
		case STRONG:
			this.state = GlassState.BROKEN_1;
			break;
		case BROKEN_1:
			this.state = GlassState.BROKEN_2;
			break;
		case BROKEN_2:
			// third hit: replace the pane with falling shards
			if (!shattered) {
				shattered = true;
				this.scene.a(new GlassShatterCallback(this));
			}
			break;
		}

		// Runs on every hit, so the sound plays and i(2) is reapplied even when the state stays
		// BROKEN_2.
		this.i(this.state.getValue());
		GameState.getInstance().soundManager.playSound(SoundManager.SOUND_GLASS);
	}
	
	/**
	 * Piece outlines used in order by GlassShatterCallback: shapeOne for the first piece, shapeTwo
	 * for the second, shapeThree for the third.
	 */
	public static final Vector2 shapeOne[] = {
		new Vector2(-0.73437f, -1.31250f),
		new Vector2(-0.625005f, -1.50000f),
		new Vector2(0.531255f, -1.46874f),
		new Vector2(0.750000f, -1.29687f),
		new Vector2(0.718755f, -0.98436f),
		new Vector2(-0.499995f, 0.37500f),
		new Vector2(-0.76563f, 0.40625998f)
	};
	public static final Vector2 shapeTwo[] = {
		new Vector2(-0.17187f, -0.39063f),
		new Vector2(0.48438f, -0.99999f),
		new Vector2(0.73437f, -1.04688f),
		new Vector2(0.703125f, 0.60936f),
		new Vector2(-0.703125f, 0.35937f)
	};
	public static final Vector2 shapeThree[] = {
		new Vector2(-0.73437f, 0.43749002f),
		new Vector2(0.12499499f, 0.35937f),
		new Vector2(0.54687f, 0.51564f),
		new Vector2(0.718755f, 0.73437f),
		new Vector2(0.750000f, 1.20312f),
		new Vector2(0.625005f, 1.42188f),
		new Vector2(-0.609375f, 1.43751f),
		new Vector2(-0.73437f, 1.25001f)
	};
}
