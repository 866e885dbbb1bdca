/*
 * Callback that ChipLaunchLayer gives its chip. It passes itself to the chip's b, makes the
 * captured sprite's body dynamic, sets a speed of 5 along the chip's direction and activates the
 * body.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import org.andengine.b.b.d_2;

class ChipLaunchCallback implements d_2
{
	final ChipLaunchLayer	owner;

	private final org.andengine.c.f.i	target;

	ChipLaunchCallback(ChipLaunchLayer owner, org.andengine.c.f.i target)
	{
		this.owner = owner;
		this.target = target;
	}

	public void a(float pSecondsElapsed)
	{
		owner.owner.b(this);

		if (((GameSprite) target).body.getType() != BodyType.DynamicBody)
		{
			((GameSprite) target).body.setType(BodyType.DynamicBody);
		}

		// Directions 0 to 3 give (-5, 0), (5, 0), (0, -5) and (0, 5). Any other value keeps the
		// old velocity, but the body is still activated below.
		switch (owner.owner.direction)
		{
			case 0:
				((GameSprite) target).body.setLinearVelocity(-5.0f, 0);
				break;
			case 1:
				((GameSprite) target).body.setLinearVelocity(5.0f, 0);
				break;
			case 2:
				((GameSprite) target).body.setLinearVelocity(0, -5.0f);
				break;
			case 3:
				((GameSprite) target).body.setLinearVelocity(0, 5.0f);
				break;
		}
		((GameSprite) target).body.setActive(true);
	}

	public void U_()
	{
	}
}
