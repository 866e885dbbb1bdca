/*
 * Declares dimension resource ids as int constants; the fifteen values cover 2131230720 to
 * 2131230734 once each, grouped by name rather than by value.
 */
package com.belteto.crazydesk;

/**
 * Dimension resource ids.
 */
public final class DimenRes {
	public static final int com_facebook_loginview_padding_bottom=2131230727;
	public static final int com_facebook_loginview_padding_top=2131230726;
	public static final int com_facebook_loginview_padding_right=2131230725;
	public static final int com_facebook_loginview_padding_left=2131230724;
	public static final int com_facebook_usersettingsfragment_profile_picture_height=2131230723;
	public static final int com_facebook_usersettingsfragment_profile_picture_width=2131230722;
	/**
	 * This entry holds the block's lowest value, 2131230720, although it is declared seventh.
	 */
	public static final int com_facebook_picker_place_image_size=2131230720;

	public static final int com_facebook_loginview_compound_drawable_padding=2131230728;
	public static final int com_facebook_picker_divider_width=2131230721;

	public static final int com_facebook_loginview_text_size=2131230729;
	public static final int com_facebook_profilepictureview_preset_size_normal=2131230731;
	public static final int com_facebook_profilepictureview_preset_size_small=2131230730;
	public static final int com_facebook_profilepictureview_preset_size_large=2131230732;

	public static final int activity_horizontal_margin=2131230733;
	/**
	 * activity_vertical_margin holds the highest value, 2131230734, so the next unused value after
	 * the block is 2131230735.
	 */
	public static final int activity_vertical_margin=2131230734;
}
