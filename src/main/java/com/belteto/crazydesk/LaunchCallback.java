/*
 * Timer callback from DispenseCallback: it passes its timer to the dispenser's chipLayer.b, then
 * calls launchChip, which makes a chip only while the count is non-zero.
 */
package com.belteto.crazydesk;

class LaunchCallback implements org.andengine.b.b.d.a {
	final DispenseCallback owner;
	
	LaunchCallback(DispenseCallback owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.d.b pTimerHandler) {
		owner.owner.chipLayer.b( pTimerHandler );
		owner.owner.launchChip();
	}
}
