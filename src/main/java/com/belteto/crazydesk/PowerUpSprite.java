/*
 * Game sprite that runs shield and killer power-ups. activatePowerUp plays the power-up sound,
 * sets powerUpType and queues a PowerUpSpawnCallback on the scene. For a positive duration it also
 * queues a b holding a PowerUpEndCallback, which restores NORMAL. pendingSprite, rotationModifier
 * and endTimer are shared with those callbacks.
 */
package com.belteto.crazydesk;

import org.andengine.b.b.d.b;
import org.andengine.c.a.ai;
import org.andengine.c.d.f;
import org.andengine.opengl.d.d.c;
import org.andengine.opengl.e.g;

public class PowerUpSprite extends GameSprite
{
	/**
	 * Overlay sprite created by PowerUpSpawnCallback and cleared by PowerUpEndCallback; it is null
	 * while no overlay exists.
	 */
	org.andengine.c.f.j			pendingSprite		= null;
	ai							rotationModifier	= null;
	public boolean				enabled				= true;
	public PowerUpType			powerUpType			= PowerUpType.NORMAL;
	f							scene;
	/**
	 * Held so that a later timed activation can hand it to scene.b before creating its
	 * replacement.
	 */
	b							endTimer			= null;

	public PowerUpSprite(
		float pX,
		float pY,
		c pTextureRegion,
		g pSpriteVertexBufferObject,
		f scene)
	{
		super(pX, pY, pTextureRegion.e(), pTextureRegion.f(), pTextureRegion, pSpriteVertexBufferObject);
		this.scene = scene;
	}

	public void activatePowerUp(int type, int duration)
	{
		GameState.getInstance().soundManager.playSound(SoundManager.SOUND_POWER_UP);

		switch (type)
		{
			// The type argument is not PowerUpType.getValue(): 0 gives SHIELD, whose value is 1,
			// and 1 gives KILLER. Any other type goes to default, reports E_14_001 and changes
			// nothing beyond the sound already played.
			case 0:
			case 1:
			{
				if (type == 0)
					powerUpType = PowerUpType.SHIELD;
				if (type == 1)
					powerUpType = PowerUpType.KILLER;

				scene.a(new PowerUpSpawnCallback(this, type));

				// Zero or negative duration sets no end callback, so the power-up stays until
				// changed elsewhere. A timed activation replaces an earlier end callback.
				if (duration > 0)
				{
					if (endTimer != null)
						scene.b(endTimer);
					endTimer = new b(duration, new PowerUpEndCallback(this));
					scene.a(endTimer);
				}
				break;
			}
			default:
			{
				ErrorReporter.reportError(ErrorReporter.CODE_4, "E_14_001");
			}
		}
	}
}
