/*
 * GameSprite subclass whose constructor passes the region's e() and f() values ahead of the region
 * itself to the superclass.
 */
package com.belteto.crazydesk;

public class TextureSprite extends GameSprite{
	
	public TextureSprite(float pX, float pY, org.andengine.opengl.d.d.c pTextureRegion,
			org.andengine.opengl.e.g pVertexBufferManager) {
		super(pX, pY, pTextureRegion.e(),
				pTextureRegion.f(), pTextureRegion, pVertexBufferManager);
	}

}
