/*
 * A chip sprite sized to its tiled texture region; the scene argument is accepted but not stored,
 * and all behaviour comes from CrazyAnimatedSprite.
 */
package com.belteto.crazydesk;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class NeutralChipSprite extends CrazyAnimatedSprite {

	public NeutralChipSprite(float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager,final Scene pScene) {		
		super(pX, pY, pTiledTextureRegion.getWidth(), pTiledTextureRegion.getHeight(), pTiledTextureRegion, pVertexBufferObjectManager);
	}
}
