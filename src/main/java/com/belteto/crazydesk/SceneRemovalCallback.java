package com.belteto.crazydesk;

import org.andengine.b.b.d_2;

/**
 * Keeps the chip and entity so the entity can be detached from that chip later. The constructor
 * itself does no work.
 */
class SceneRemovalCallback implements d_2 {
	final BasicChip chip;
	private final org.andengine.c.f.i entity;
	
	SceneRemovalCallback( final BasicChip chip, final org.andengine.c.f.i entity ) {
		this.chip = chip;
		this.entity = entity;
	}
	@Override
	public void a( final float secondsElapsed ) {
		// unregister the callback - we don't need it anymore
		chip.scoreSink.b(this);
		// detach the source entity
		chip.detachChip(entity);
	}

	@Override
	public void U_() {
		// nothing to do here
	}
};
