/*
 * Added by PowerUpSpawnCallback to the overlay sprite. On each call it calls b(-16, -16) on the
 * overlay and sets its f to the overlay's B() minus the owner's B(). It does nothing once
 * PowerUpEndCallback has cleared pendingSprite.
 */
package com.belteto.crazydesk;

import org.andengine.b.b.d_2;

class PowerUpFollowCallback implements d_2
{
	final PowerUpSpawnCallback	owner;

	PowerUpFollowCallback(PowerUpSpawnCallback owner)
	{
		this.owner = owner;
	}

	public void a(float pSecondsElapsed)
	{
		if (owner.owner.pendingSprite != null)
		{
			owner.owner.pendingSprite.b(-16, -16);
			owner.owner.pendingSprite.f(owner.owner.pendingSprite.B() - owner.owner.B());
		}
	}

	public void U_()
	{
	}
}
