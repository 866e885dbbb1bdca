/*
 * Callback queued by activatePowerUp that sets up the power-up overlay. It passes itself to
 * scene.b, creates pendingSprite from GameState's shield region when there is none and calls its i
 * with 0 or 1 for the type. It then feeds the overlay the owner's y() and body angle and hands it
 * to owner.c unless its v() is true. Last, it adds a new rotation modifier and a
 * PowerUpFollowCallback.
 */
package com.belteto.crazydesk;

import org.andengine.b.b.d_2;
import org.andengine.c.a.ai;
import org.andengine.c.a.t;
import org.andengine.c.f.j;

class PowerUpSpawnCallback implements d_2
{
	final PowerUpSprite	owner;

	private final int	type;

	PowerUpSpawnCallback(PowerUpSprite owner, int type)
	{
		this.owner = owner;
		this.type = type;
	}

	public void a(float pSecondsElapsed)
	{
		owner.scene.b(this);
		// A second activation before PowerUpEndCallback clears pendingSprite reuses the same
		// overlay sprite.
		if (owner.pendingSprite == null)
		{
			owner.pendingSprite = new j(owner.z(), owner.A(), GameState.getInstance().shield,
					GameState.getInstance().vertexBufferManager);
		}
		if (type == 0)
			owner.pendingSprite.i(0);
		if (type == 1)
			owner.pendingSprite.i(1);

		owner.pendingSprite.c(owner.y());
		owner.pendingSprite.f(owner.body.getAngle());
		owner.pendingSprite.d(true);
		if (!owner.pendingSprite.v())
			owner.c(owner.pendingSprite);

		// rotationModifier is replaced on each run; PowerUpEndCallback later passes the latest one
		// to pendingSprite.b.
		owner.rotationModifier = new ai(2, 0, 360);
		owner.pendingSprite.a(new t(owner.rotationModifier));
		owner.pendingSprite.a(new PowerUpFollowCallback(this));
	}

	public void U_()
	{
	}
}
