/*
 * Callback for a BasicChip: it passes its handler pTimerHandler to the chip's scoreSink.b, then
 * makes the chip's body static unless it already is.
 */
package com.belteto.crazydesk;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import org.andengine.b.b.d.a;
import org.andengine.b.b.d.b;

class BodyStaticCallback implements a
{
	final BasicChip	owner;

	BodyStaticCallback(BasicChip owner)
	{
		this.owner = owner;
	}

	public void a(b pTimerHandler)
	{
		owner.scoreSink.b(pTimerHandler);

		if (owner.body.getType() != BodyType.StaticBody)
		{
			owner.body.setType(BodyType.StaticBody);
		}
	}
}
