/*
 * Declares color resource ids as public static final int constants; its nineteen values fill the
 * range 2130968576 to 2130968594 with no gaps or repeats, though declaration order does not follow
 * value order.
 */
package com.belteto.crazydesk;

/**
 * Color resource ids.
 */
public final class ColorRes {
	
	/**
	 * Compile-time constants like these are copied into each class that reads them, so a changed
	 * value only reaches those readers once they are recompiled.
	 */
	public static final int com_facebook_blue=2130968588;

	public static final int com_facebook_loginview_text_color=2130968592;

	public static final int com_facebook_picker_search_bar_background=2130968586;

	public static final int com_facebook_picker_search_bar_text=2130968587;

	public static final int com_facebook_usersettingsfragment_connected_shadow_color=2130968590;

	public static final int com_facebook_usersettingsfragment_connected_text_color=2130968589;

	public static final int com_facebook_usersettingsfragment_not_connected_text_color=2130968591;

	public static final int common_action_bar_splitter=2130968585;

	/**
	 * This entry holds the lowest value in the block, 2130968576.
	 */
	public static final int common_signin_btn_dark_text_default=2130968576;

	public static final int common_signin_btn_dark_text_disabled=2130968578;

	public static final int common_signin_btn_dark_text_focused=2130968579;

	public static final int common_signin_btn_dark_text_pressed=2130968577;

	public static final int common_signin_btn_default_background=2130968584;

	public static final int common_signin_btn_light_text_default=2130968580;

	public static final int common_signin_btn_light_text_disabled=2130968582;

	public static final int common_signin_btn_light_text_focused=2130968583;

	public static final int common_signin_btn_light_text_pressed=2130968581;

	public static final int common_signin_btn_text_dark=2130968593;

	public static final int common_signin_btn_text_light=2130968594;
	
}
