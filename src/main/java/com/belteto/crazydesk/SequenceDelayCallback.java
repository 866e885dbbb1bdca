/*
 * Timer callback used when SequencedChip.start() has a non-zero delay. It passes its timer to
 * chip.b(), refills remaining from resetCount and calls advance().
 */
package com.belteto.crazydesk;

class SequenceDelayCallback implements org.andengine.b.b.d.a {
    final SequencedChip chip;

    SequenceDelayCallback(SequencedChip sequencedChip) {
        chip = sequencedChip;
    }

    @Override
    public void a(org.andengine.b.b.d.b pTimerHandler) {
    	chip.b(pTimerHandler);
    	chip.remaining = chip.resetCount;
    	chip.advance();
    }
    
}
