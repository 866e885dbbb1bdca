package com.belteto.crazydesk;

/**
 * Integer resource ids.
 */
public final class IntegerRes {
	/**
	 * Compile-time constant; callers built earlier keep the old value until rebuilt.
	 */
	public static final int google_play_services_version=2131165184;

}
