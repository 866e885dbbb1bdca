package com.belteto.crazydesk;

/**
 * Defines build constants
 */
public final class BuildFlags {

	/** whether this is a debug build */
	public static final boolean DEBUG = false;
	
} // end class BuildFlags
