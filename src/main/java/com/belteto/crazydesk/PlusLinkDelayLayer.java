/*
 * Last link in the social-button chain: a w subclass whose a(c_2) override only runs the base
 * step.
 */
package com.belteto.crazydesk;

import org.andengine.c.a.w;
import org.andengine.c.c_2;

class PlusLinkDelayLayer extends w
{
	final GoogleLinksLayer owner;

	PlusLinkDelayLayer(GoogleLinksLayer owner, float pDuration, float pFromX, float pToX, float pFromY,
		float pToY)
	{
		super(pDuration, pFromX, pToX, pFromY, pToY);
		this.owner = owner;
	}

	@Override
	protected void a(c_2 pEntity)
	{
		super.a(pEntity);
	}
}
