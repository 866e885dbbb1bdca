/*
 * Subtype of CrazyAnimatedSprite whose only code is a constructor that sizes the sprite to one
 * tile of the given region; the scene argument is not used.
 */
package com.belteto.crazydesk;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GrapeSprite extends CrazyAnimatedSprite
{
	public GrapeSprite(final float pX, final float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, final Scene Scene)
	{
		super(pX, pY, pTiledTextureRegion.getWidth(), pTiledTextureRegion.getHeight(), pTiledTextureRegion, pVertexBufferObjectManager);
	}
}
