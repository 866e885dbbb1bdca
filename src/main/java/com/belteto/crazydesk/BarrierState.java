package com.belteto.crazydesk;

/**
 * Enum for the possible barrier states
 */
public enum BarrierState {
	/**
	 * toggle treats every state except DOWN, including null, as up.
	 */
	UP,
	DOWN;
}
