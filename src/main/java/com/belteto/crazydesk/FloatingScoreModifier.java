/*
 * Modifier that LevelHudCallback builds from a duration and from/to X and Y values; its override
 * of a calls the superclass, then d(false) on the owning callback's hud.
 */
package com.belteto.crazydesk;

import org.andengine.c.c_2;

class FloatingScoreModifier extends org.andengine.c.a.w {
	final LevelHudCallback owner;
	
	FloatingScoreModifier( LevelHudCallback owner, float duration, float fromX, float toX, float fromY, float toY ) {
		super(duration, fromX, toX, fromY, toY);
		this.owner = owner;
	}

	@Override
	protected void a(c_2 pItem) {
		super.a(pItem);
		
		this.owner.hud.d( false );
	}
}
