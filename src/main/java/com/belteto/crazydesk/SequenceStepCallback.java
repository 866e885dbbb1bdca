/*
 * Mode-1 timer callback. It hands its timer to chip.b(), runs triggerChips and triggerLinkedChips,
 * then calls advance() for the next step.
 */
package com.belteto.crazydesk;

class SequenceStepCallback implements org.andengine.b.b.d.a {
    final SequencedChip chip;

    SequenceStepCallback(SequencedChip sequencedChip) {
        chip = sequencedChip;
    }

    @Override
    public void a(org.andengine.b.b.d.b pTimerHandler) {
    	chip.b(pTimerHandler);
    	chip.triggerChips();
    	chip.triggerLinkedChips();    	
    	chip.advance();
    }
    
}
