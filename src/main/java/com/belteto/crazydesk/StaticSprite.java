/*
 * GameSprite built from a position and its texture region's e() and f() results, adding no
 * behaviour of its own.
 */
package com.belteto.crazydesk;

import org.andengine.c.d.f;
import org.andengine.opengl.d.d.c;
import org.andengine.opengl.e.g;

public class StaticSprite extends GameSprite
{
	public StaticSprite(
		float pX,
		float pY,
		c pTextureRegion,
		g pSpriteVertexBufferObject,
		f scene)
	{
		super(pX, pY, pTextureRegion.e(), pTextureRegion.f(), pTextureRegion, pSpriteVertexBufferObject);
	}
}
