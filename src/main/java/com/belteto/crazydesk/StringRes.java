/*
 * Declares string resource ids as int constants, grouped by name prefix. Its 115 values cover
 * every integer from 2131099648 to 2131099762 exactly once, so no two constants share a value. As
 * compile-time constants, they are inlined into readers when those are compiled.
 */
package com.belteto.crazydesk;

/**
 * String resource ids.
 */
public final class StringRes {
    
	/**
	 * These three run 2131099716 to 2131099718, directly above TamperDate's 2131099715.
	 */
	public final static int down_url_belteto=2131099716;
	public final static int down_url_face=2131099717;
	public final static int crazydesk_app_id=2131099718;
	
    /**
     * The fifteen achievement ids run in declaration order from 2131099719 to 2131099733, one
     * apart.
     */
    public static final int achievement_play_50_levels_=2131099719;
    public static final int achievement_play_100_levels_=2131099720;
    public static final int achievement_play_200_levels_=2131099721;
    public static final int achievement_play_500_levels_=2131099722;
	public static final int achievement_play_1000_levels_=2131099723;
    public static final int achievement_first_steps_to_victory=2131099724;
    public static final int achievement_officer=2131099725;
    public static final int achievement_expert=2131099726;  
    public static final int achievement_veteran=2131099727;
    public static final int achievement_millionaire=2131099728;
    public static final int achievement_multi_millionaire=2131099729;
    public static final int achievement_billionaire=2131099730;
    public static final int achievement_rookie_=2131099731;
    public static final int achievement_amateur=2131099732;
    public static final int achievement_100_complete_=2131099733;
    
    /**
     * leaderboard_score_board is declared first, but its value, 2131099735, is one above
     * leaderboard_stars_board.
     */
    public static final int leaderboard_score_board=2131099735;
    
    public static final int leaderboard_stars_board=2131099734;
    public static final int leaderboard_highest_playtime=2131099736;
    public static final int app_name=2131099737;
    /**
     * Not the same id as IdRes.action_settings (2131034149); both names exist, so a reference is
     * told apart only by its class.
     */
    public static final int action_settings=2131099738;
    
    
    /**
     * The GA_ ids run from 2131099699 to 2131099714 without a gap across both groups, in
     * declaration order.
     */
    public static final int GA_FirstRun=2131099699;
    public static final int GA_first_run=2131099700;
    public static final int GA_GooglePlayAvailable=2131099701;
    public static final int GA_GooglePlayNotAvailable=2131099702;
    public static final int GA_GooglePlayInstalled=2131099703;
    public static final int GA_GooglePlayNotInstalled=2131099704;
    public static final int GA_MainMenu=2131099705;
    
    public static final int GA_btn_credits=2131099706;
    public static final int GA_btn_exit=2131099707;
    public static final int GA_btn_mail=2131099708;
    public static final int GA_btn_back_music_off=2131099709;
    public static final int GA_btn_back_music_on=2131099710;
    public static final int GA_btn_effect_off=2131099711;
    public static final int GA_btn_effect_on=2131099712;
    public static final int GA_btn_vibrate_off=2131099713;
    public static final int GA_btn_vibrate_on=2131099714;
    
    /**
     * These four take 2131099740 to 2131099743; crash_toast_text below them sits one lower at
     * 2131099739.
     */
    public static final int really_quit=2131099740;
    public static final int ok=2131099741;
    public static final int yes=2131099742;
    public static final int no=2131099743;
    
    public static final int crash_toast_text=2131099739;
    public static final int device_not_supported=2131099744;
    /**
     * The two rate URL ids are consecutive, 2131099745 and 2131099746.
     */
    public static final int rate_url_google_play=2131099745;
    public static final int rate_url=2131099746;
	
	/**
	 * gamehelper_sign_in_failed holds 2131099747, one below gamehelper_app_misconfigured, though
	 * it is declared after it.
	 */
	public static final int gamehelper_app_misconfigured=2131099748;
	public static final int gamehelper_sign_in_failed=2131099747;
	public static final int gamehelper_license_failed=2131099749;
	public static final int gamehelper_unknown_error=2131099750;
	
	/**
	 * The seven cloud_ ids run in order from 2131099751 to 2131099757.
	 */
	public static final int cloud_save_q=2131099751;
	public static final int cloud_load_q=2131099752;
	public static final int cloud_PleaseWait=2131099753;
	public static final int cloud_Synchronization=2131099754;
	public static final int cloud_AreYouSure=2131099755;
	public static final int cloud_success=2131099756;
	public static final int cloud_unable_to_connect=2131099757;

	/**
	 * TamperDate fills 2131099715, between the last GA_ id and the three ids at the top of the
	 * class.
	 */
	public static final int TamperDate=2131099715;

	/**
	 * get_key_1 to get_key_4 hold the four highest values, 2131099759 to 2131099762; the next
	 * unused value above the block is 2131099763.
	 */
	public static final int get_key_1=2131099759;
	public static final int get_key_2=2131099760;
	public static final int get_key_3=2131099761;
	public static final int get_key_4=2131099762;

	/**
	 * The ten ids in this run take 2131099689 to 2131099698 in order, directly below GA_FirstRun.
	 */
	public static final int com_facebook_choose_friends=2131099689;
	public static final int com_facebook_nearby=2131099690;
	public static final int com_facebook_loading=2131099691;
	public static final int com_facebook_internet_permission_error_title=2131099692;
	public static final int com_facebook_internet_permission_error_message=2131099693;
	public static final int com_facebook_requesterror_web_login=2131099694;
	public static final int com_facebook_requesterror_relogin=2131099695;
	public static final int com_facebook_requesterror_password_changed=2131099696;
	public static final int com_facebook_requesterror_reconnect=2131099697;
	public static final int com_facebook_requesterror_permissions=2131099698;
	/**
	 * These four run 2131099685 to 2131099688.
	 */
	public static final int com_facebook_placepicker_subtitle_format=2131099685;
	public static final int com_facebook_placepicker_subtitle_catetory_only_format=2131099686;
	public static final int com_facebook_placepicker_subtitle_were_here_only_format=2131099687;
	public static final int com_facebook_picker_done_button_text=2131099688;
	/**
	 * The next ten run 2131099675 to 2131099684, and the single id declared after them sits just
	 * below at 2131099674.
	 */
	public static final int com_facebook_loginview_log_out_button=2131099675;
	public static final int com_facebook_loginview_log_in_button=2131099676;
	public static final int com_facebook_loginview_logged_in_as=2131099677;
	public static final int com_facebook_loginview_logged_in_using_facebook=2131099678;
	public static final int com_facebook_loginview_log_out_action=2131099679;
	public static final int com_facebook_loginview_cancel_action=2131099680;
	public static final int com_facebook_logo_content_description=2131099681;
	public static final int com_facebook_usersettingsfragment_log_in_button=2131099682;
	public static final int com_facebook_usersettingsfragment_logged_in=2131099683;
	public static final int com_facebook_usersettingsfragment_not_logged_in=2131099684;
	public static final int com_facebook_dialogloginactivity_ok_button=2131099674;
	/**
	 * This id, 2131099758, falls between the cloud_ block and the get_key_ block rather than
	 * beside its neighbours here.
	 */
	public static final int facebook_app_id=2131099758;
	
	/**
	 * The six auth_client_ ids cover 2131099668 to 2131099673 out of order;
	 * auth_client_using_bad_version_title holds the lowest.
	 */
	public static final int auth_client_requested_by_msg=2131099673;
	public static final int auth_client_needs_enabling_title=2131099669;
	public static final int auth_client_needs_installation_title=2131099670;
	public static final int auth_client_needs_update_title=2131099671;
	public static final int auth_client_play_services_err_notification_msg=2131099672;
	public static final int auth_client_using_bad_version_title=2131099668;
	
	/**
	 * The twenty common_ ids here cover 2131099648 to 2131099667 in no fixed order;
	 * common_google_play_services_install_title holds the lowest value of the whole class.
	 */
	public static final int common_google_play_services_enable_button=2131099654;
	public static final int common_google_play_services_enable_text=2131099653;
	public static final int common_google_play_services_enable_title=2131099652;
	public static final int common_google_play_services_install_button=2131099651;
	public static final int common_google_play_services_install_text_phone=2131099649;
	public static final int common_google_play_services_install_text_tablet=2131099650;
	public static final int common_google_play_services_install_title=2131099648;
	public static final int common_google_play_services_invalid_account_text=2131099660;
	public static final int common_google_play_services_invalid_account_title=2131099659;
	public static final int common_google_play_services_network_error_text=2131099658;
	public static final int common_google_play_services_network_error_title=2131099657;
	public static final int common_google_play_services_unknown_issue=2131099661;
	public static final int common_google_play_services_unsupported_text=2131099663;
	public static final int common_google_play_services_unsupported_title=2131099662;
	public static final int common_google_play_services_update_button=2131099665;
	public static final int common_google_play_services_update_text=2131099656;
	public static final int common_google_play_services_update_title=2131099655;
	public static final int common_signin_button_text=2131099666;
	public static final int common_signin_button_text_long=2131099667;
	public static final int common_google_play_services_unsupported_date_text=2131099664;
	
}
