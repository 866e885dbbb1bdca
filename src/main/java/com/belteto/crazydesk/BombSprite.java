/*
 * Bomb sprite that takes its size from the tiled region's own width and height, so it is drawn at
 * the texture's native size.
 */
package com.belteto.crazydesk;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BombSprite extends CrazyAnimatedSprite{


    public BombSprite( float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager)
    {
        super(pX, pY,  pTiledTextureRegion.getWidth(),pTiledTextureRegion.getHeight(), pTiledTextureRegion, pVertexBufferObjectManager);


    }
}
