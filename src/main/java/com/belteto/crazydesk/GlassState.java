/*
 * Glass damage levels, each carrying the int 0, 1 or 2 that GlassPane passes to i().
 */
package com.belteto.crazydesk;

public enum GlassState {
	STRONG(0),
	BROKEN_1(1),
	BROKEN_2(2);

	private int value;
	
	private GlassState(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
