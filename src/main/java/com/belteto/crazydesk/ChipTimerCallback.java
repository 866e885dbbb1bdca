/*
 * Runs when a ChipBoard's delay ends: it re-enables the board, fires the group again when counter
 * is 1, and passes state back to i.
 */
package com.belteto.crazydesk;

class ChipTimerCallback
    implements org.andengine.b.b.d.a
{
	final ChipBoard owner;
	
    ChipTimerCallback(ChipBoard owner) 
    {
		this.owner = owner;
	}

	@Override
    public void a(final org.andengine.b.b.d.b pTimer) 
    {
		owner.b(pTimer);
        owner.enabled = true;
        
        if (owner.counter == 1)
        	owner.activateChips();
        
        owner.i(owner.state);
    }
}
