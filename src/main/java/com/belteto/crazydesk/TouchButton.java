/*
 * Builds a shape sized from GameState's helpImage that ends the level when touched. attachTo must
 * run before any touch: it stores the scene, positions this and an inner shape built from
 * windowPanel relative to camera t() and u(), attaches both and registers this with the scene. The
 * touch handler casts the stored scene to LevelScene.
 */
package com.belteto.crazydesk;

import org.andengine.input.a.a_2;

public class TouchButton extends org.andengine.c.f.i
{

	private org.andengine.c.d.f scene;
	private org.andengine.c.f.i innerRect;
	private org.andengine.opengl.e.g textureRegion = null;
	
	public TouchButton(org.andengine.opengl.e.g textureRegion)
	{
		super(0, 0, GameState.getInstance().helpImage.e(),GameState.getInstance().helpImage.f(), GameState.getInstance().helpImage, textureRegion);
		this.textureRegion = textureRegion;
	}

	public void attachTo(org.andengine.c.d.f sc)
	{
		scene = sc;
		// The position subtracts half of helpImage's e() and f() from camera t() and u();
		// innerRect does the same with windowPanel's sizes.
		b(GameState.getInstance().camera.t() - GameState.getInstance().helpImage.e() / 2,GameState.getInstance().camera.u() - GameState.getInstance().helpImage.f() / 2);
		innerRect = new org.andengine.c.f.i(GameState.getInstance().camera.t()
				- GameState.getInstance().windowPanel.e() / 2,
				GameState.getInstance().camera.u()
						- GameState.getInstance().windowPanel.f() / 2, GameState
						.getInstance().windowPanel.e(), GameState.getInstance().windowPanel
						.f(), GameState.getInstance().windowPanel, textureRegion);

		this.c(99);
		scene.c(innerRect);
		scene.c(this);

		sc.a((org.andengine.c.d.d) this);

	}

	@Override
	public boolean a(a_2 event, float X, float Y)
	{

		if (event.g())
		{
			((LevelScene)scene).d(innerRect);
			((LevelScene)scene).leaveLevel();
		}
		// Returns true for every event, whatever g() gives, so the touch is always consumed.
		return true;
	}

}
