/*
 * Subclass of w that ChipSprite2 puts on a captured sprite. Its a(c_2) override runs the base
 * step, moves the sprite's body to the chip's centre and passes the chip a ChipLaunchCallback for
 * the same sprite. For a chip with z() 64 and Y_() 32, the first coordinate becomes (64 + 16) / 32
 * = 2.5.
 */
package com.belteto.crazydesk;

import org.andengine.c.a.w;
import org.andengine.c.c_2;

class ChipLaunchLayer extends w
{
	final ChipSprite2		owner;

	private final org.andengine.c.f.i	target;

	ChipLaunchLayer(ChipSprite2 owner, float pDuration, float pFromX, float pToX, float pFromY,
		float pToY, org.andengine.c.f.i target)
	{
		super(pDuration, pFromX, pToX, pFromY, pToY);
		this.owner = owner;
		this.target = target;
	}

	@Override
	protected void a(c_2 pEntity)
	{
		super.a(pEntity);

		// Centre the body on this chip, in physics units (32 pixels each)
		((GameSprite) target).body.setTransform(
			(owner.z() + owner.Y_() / 2.0f) / 32.0f,
			(owner.A() + owner.W_() / 2.0f) / 32.0f, 0.0f);

		owner.a(new ChipLaunchCallback(this, target));
	}

	@Override
	public void a()
	{
	}
}
