/*
 * When its timer fires, it hands the timer to the owner chip's scoreSink and calls detachChip on
 * the stored sprite, but only if the chip's touched flag is set.
 */
package com.belteto.crazydesk;

class ChipRemoveCallback implements org.andengine.b.b.d.a {
	final BasicChip owner;
	private final org.andengine.c.f.i targetSprite;
	
	ChipRemoveCallback( BasicChip owner, org.andengine.c.f.i sprite ) {
		this.owner = owner;
		this.targetSprite = sprite;
	}

	@Override
	public void a(org.andengine.b.b.d.b pTimerHandler) {
		this.owner.scoreSink.b(pTimerHandler);
		if ( this.owner.touched ) {
			this.owner.detachChip(this.targetSprite);
		}
	}
}
