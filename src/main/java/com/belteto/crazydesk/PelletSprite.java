/*
 * A pellet sprite whose size is taken from its tiled texture region's width and height; all
 * behaviour comes from CrazyAnimatedSprite.
 */
package com.belteto.crazydesk;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class PelletSprite  extends CrazyAnimatedSprite {

	public PelletSprite(float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion.getWidth(), pTiledTextureRegion.getHeight(), pTiledTextureRegion, pVertexBufferObjectManager);		
	}
}
