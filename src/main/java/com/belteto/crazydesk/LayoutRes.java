package com.belteto.crazydesk;

/**
 * Layout resource ids.
 */
public final class LayoutRes {

	/**
	 * Compile-time constant; callers built earlier keep the old value until rebuilt.
	 */
	public static final int main=2131361792;
}
