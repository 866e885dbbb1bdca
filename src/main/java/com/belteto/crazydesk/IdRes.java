/*
 * Declares view id resource ids as int constants. Its thirty-eight values cover every integer from
 * 2131034112 to 2131034149 exactly once, scattered through the file instead of in order, and they
 * are compile-time constants inlined into the code that reads them.
 */
package com.belteto.crazydesk;

/**
 * View id resource ids.
 */
public final class IdRes {
	
	/**
	 * This action_settings is not StringRes.action_settings (2131099738); both names exist, so a
	 * reference tells them apart only by its class.
	 */
	public static final int action_settings=2131034149;

	public static final int terrain=2131034115;
	
    public static final int com_facebook_picker_title=2131034131;
    public static final int com_facebook_picker_title_bar_stub=2131034137;
    public static final int com_facebook_picker_title_bar=2131034138;
    public static final int com_facebook_picker_profile_pic_stub=2131034130;
    public static final int com_facebook_picker_activity_circle=2131034125;
    public static final int com_facebook_picker_row_activity_circle=2131034127;
    public static final int com_facebook_picker_checkbox_stub=2131034132;
    public static final int com_facebook_picker_checkbox=2131034128;
    public static final int com_facebook_picker_list_view=2131034124;
    public static final int com_facebook_picker_list_section_header=2131034133;
    public static final int com_facebook_picker_top_bar=2131034134;
    public static final int com_facebook_picker_done_button=2131034135;
    public static final int com_facebook_usersettingsfragment_logo_image=2131034142;
    public static final int ButtonCancel=2131034123;
    /**
     * none holds the lowest value in the block, 2131034112, and normal, satellite, terrain and
     * hybrid follow it at 2131034113 through 2131034116.
     */
    public static final int none=2131034112;
    public static final int hybrid=2131034116;
    public static final int normal=2131034113;

    public static final int satellite=2131034114;

    public static final int small=2131034117;

    public static final int large=2131034118;  
    
    /**
     * textView1 through ButtonClear run 2131034119 to 2131034122 in order, while the three buttons
     * after them jump to 2131034145.
     */
    public static final int textView1=2131034119;
    public static final int ButtonSave=2131034120;
    public static final int ButtonLoad=2131034121;
    public static final int ButtonClear=2131034122;
    public static final int ButtonPlay=2131034145;
    public static final int ButtonShort=2131034146;
    public static final int ButtonFace=2131034147;
    
    /**
     * ButtonCancel1 (2131034148) is a separate id from ButtonCancel (2131034123).
     */
    public static final int ButtonCancel1=2131034148;

    public static final int picker_subtitle=2131034139;
    public static final int com_facebook_picker_image=2131034129;
    public static final int com_facebook_picker_divider=2131034136;
    public static final int com_facebook_search_bar_view=2131034140;
    public static final int com_facebook_picker_search_text=2131034141;
    public static final int com_facebook_login_activity_progress_bar=2131034126;
    public static final int com_facebook_usersettingsfragment_profile_name=2131034143;
    public static final int com_facebook_usersettingsfragment_login_button=2131034144;
}
