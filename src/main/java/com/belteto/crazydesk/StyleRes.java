/*
 * Declares five style resource ids as int constants covering 2131296256 to 2131296260 once each;
 * the two declared last hold the lowest values.
 */
package com.belteto.crazydesk;

/**
 * Style resource ids.
 */
public final class StyleRes {

	public static final int AppBaseTheme=2131296258;

	public static final int AppTheme=2131296259;

	public static final int Theme_NoBackground=2131296260;

	public static final int com_facebook_loginview_default_style=2131296256;

	public static final int com_facebook_loginview_silver_style=2131296257;
    
}
