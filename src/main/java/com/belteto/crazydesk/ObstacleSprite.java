/*
 * GameSprite that adds no behaviour; it passes the position and its texture region's e() and f()
 * results to the GameSprite constructor.
 */
package com.belteto.crazydesk;

import org.andengine.opengl.d.d.c;
import org.andengine.opengl.e.g;

public class ObstacleSprite extends GameSprite
{
	public ObstacleSprite(
		float pX,
		float pY,
		c pTextureRegion,
		g pSpriteVertexBufferObject)
	{
		super(pX, pY, pTextureRegion.e(), pTextureRegion.f(), pTextureRegion, pSpriteVertexBufferObject);
	}
}
