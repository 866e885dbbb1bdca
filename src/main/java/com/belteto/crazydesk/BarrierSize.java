package com.belteto.crazydesk;

/**
 * Enum for the possible barrier sizes
 */
public enum BarrierSize {
	/**
	 * createBody passes 8 for LARGE and 4 for SMALL as its fourth argument.
	 */
	LARGE,
	SMALL;
}
