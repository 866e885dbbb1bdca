/*
 * Ends a timed power-up: it passes its handler to scene.b, resets powerUpType to NORMAL, passes
 * rotationModifier to pendingSprite.b and pendingSprite to owner.d, then clears pendingSprite.
 */
package com.belteto.crazydesk;

import org.andengine.b.b.d.a;
import org.andengine.b.b.d.b;

class PowerUpEndCallback implements a
{
	final PowerUpSprite	owner;

	PowerUpEndCallback(PowerUpSprite owner)
	{
		this.owner = owner;
	}

	public void a(b pTimerHandler)
	{
		owner.scene.b(pTimerHandler);
		owner.powerUpType = PowerUpType.NORMAL;
		owner.pendingSprite.b(owner.rotationModifier);
		owner.d(owner.pendingSprite);
		owner.pendingSprite = null;
	}
}
