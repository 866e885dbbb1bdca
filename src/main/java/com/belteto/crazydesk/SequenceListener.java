/*
 * Listener created by SequencedChip.advance() in mode 0. Only the three-argument a() override does
 * anything; the other three overrides are empty.
 */
package com.belteto.crazydesk;

import org.andengine.c.f.a_2;
import org.andengine.c.f.b_2;

class SequenceListener implements b_2 {
    final SequencedChip chip;

    SequenceListener(SequencedChip sequencedChip) {
        chip = sequencedChip;
    }

    @Override
    public void a(a_2 pTiledSprite, int pPreviousTileIndex) {

    }

    @Override
    public void a(a_2 pTiledSprite, int pOldTileIndex, int pNewTileIndex) {
    	// Fires matching and linked chips, then schedules the next step.
    	chip.triggerChips();
    	chip.triggerLinkedChips();
    	// Calling advance() from inside the listener keeps the chain going until remaining reaches
    	// 0.
    	chip.advance();
    }

    @Override
    public void b(a_2 pTiledSprite,
            int pOldTileIndex, int pNewTileIndex) {
    	
    }

    @Override
    public void a(a_2 pTiledSprite) {

    }

}
