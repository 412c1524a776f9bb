package com.teldanex;

/**
 * Integer ids for the packaged resources, grouped by resource type in nested classes. Every value
 * is a compile-time constant, so Java copies it into each class that reads it. A changed number
 * only takes effect once every reader is recompiled. Until then, a stale copy points at a
 * different or missing resource without any error.
 */
public final class AppResources {
	/**
	 * Only two entries, one apart at 2131034112 and 2131034113. They sit in a block of their own,
	 * well below the string and style ids.
	 */
	public static final class MiscRes {
		public static final int beep = 2131034112;
		public static final int ids = 2131034113;
	}

	/**
	 * Each id must match its entry in the resource table shipped with the app; being unique within
	 * this class is not enough. The values span 2131361792 (scan_text) to 2131361974
	 * (UMUpdateCheck), so all string ids share one upper range and differ only in the low bits.
	 * Entries are listed by name, not by value, so their order here says nothing about their
	 * numbering.
	 */
	public static final class StringRes {
		/**
		 * The UM* entries take the top of the string range as one block of fourteen consecutive
		 * ids. It runs from 2131361961 (UMBreak_Network) to 2131361974 (UMUpdateCheck), and the
		 * block's value order differs from the alphabetical order shown.
		 */
		public static final int UMAppUpdate = 2131361969;
		public static final int UMBreak_Network = 2131361961;
		public static final int UMDialog_InstallAPK = 2131361973;
		public static final int UMGprsCondition = 2131361967;
		public static final int UMIgnore = 2131361971;
		public static final int UMNewVersion = 2131361963;
		public static final int UMNotNow = 2131361970;
		public static final int UMTargetSize = 2131361966;
		public static final int UMToast_IsUpdating = 2131361972;
		public static final int UMUpdateCheck = 2131361974;
		public static final int UMUpdateContent = 2131361964;
		public static final int UMUpdateNow = 2131361968;
		public static final int UMUpdateSize = 2131361965;
		public static final int UMUpdateTitle = 2131361962;
		public static final int __ = 2131361815;
		public static final int about_contact_mail = 2131361809;
		public static final int about_contact_tel = 2131361808;
		public static final int about_contact_web = 2131361810;
		public static final int about_describe = 2131361807;
		public static final int app_name = 2131361811;
		public static final int delete = 2131361806;
		public static final int hint_binding_pwd = 2131361880;
		public static final int hint_binding_user = 2131361879;
		public static final int hint_msg_error = 2131361800;
		public static final int hint_msg_list_empty = 2131361797;
		public static final int hint_msg_name = 2131361799;
		/**
		 * The hint_msg entries occupy 2131361793 to 2131361800, just above scan_text at the very
		 * bottom of the string range.
		 */
		public static final int hint_msg_network_error = 2131361793;
		public static final int hint_msg_nickname = 2131361798;
		public static final int hint_msg_not_authed = 2131361794;
		public static final int hint_msg_not_binding = 2131361795;
		public static final int hint_msg_valid_content = 2131361796;
		public static final int home_name = 2131361812;
		/**
		 * The pull-to-refresh labels come in two sets of three. The top labels are 2131361840 to
		 * 2131361842 and the bottom labels are 2131361843 to 2131361845. Each set is ordered pull,
		 * release, refreshing by value, although the names sort differently here.
		 */
		public static final int pull_to_refresh_from_bottom_pull_label = 2131361843;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 2131361845;
		public static final int pull_to_refresh_from_bottom_release_label = 2131361844;
		public static final int pull_to_refresh_pull_label = 2131361840;
		public static final int pull_to_refresh_refreshing_label = 2131361842;
		public static final int pull_to_refresh_release_label = 2131361841;
		public static final int s_auto = 2131361824;
		public static final int s_head_hint = 2131361832;
		public static final int s_identity = 2131361838;
		public static final int s_login = 2131361826;
		/**
		 * The five main tab labels are consecutive, 2131361846 to 2131361850. By value they run
		 * home, find, campus, msg, mine rather than in the order listed.
		 */
		public static final int s_main_tab_campus = 2131361848;
		public static final int s_main_tab_find = 2131361847;
		public static final int s_main_tab_home = 2131361846;
		public static final int s_main_tab_mine = 2131361850;
		public static final int s_main_tab_msg = 2131361849;
		public static final int s_next = 2131361831;
		public static final int s_nickname = 2131361833;
		public static final int s_ok = 2131361839;
		public static final int s_pwd = 2131361818;
		public static final int s_pwd_forget = 2131361825;
		public static final int s_pwd_hint = 2131361820;
		public static final int s_pwd_login = 2131361819;
		public static final int s_pwd_new = 2131361821;
		public static final int s_pwd_old = 2131361822;
		public static final int s_pwd_repeat = 2131361823;
		public static final int s_regist = 2131361827;
		public static final int s_regist_account = 2131361828;
		public static final int s_school = 2131361837;
		public static final int s_sex = 2131361834;
		public static final int s_sex_m = 2131361835;
		public static final int s_sex_w = 2131361836;
		public static final int s_tel = 2131361816;
		public static final int s_tel_new = 2131361817;
		public static final int s_verification = 2131361829;
		public static final int s_verification_get = 2131361830;
		public static final int scan_text = 2131361792;
		public static final int school_name = 2131361813;
		public static final int share_content = 2131361805;
		public static final int string1 = 2131361890;
		public static final int string_authed_teacher = 2131361878;
		/**
		 * Collect labels run from 2131361864 to 2131361871 and join labels from 2131361872 to
		 * 2131361877, so the two families sit back to back with no gap.
		 */
		public static final int string_collect_already = 2131361864;
		public static final int string_collect_already_failed = 2131361870;
		public static final int string_collect_already_hint = 2131361868;
		public static final int string_collect_alreadying = 2131361866;
		public static final int string_collect_not = 2131361865;
		public static final int string_collect_not_failed = 2131361871;
		public static final int string_collect_not_hint = 2131361869;
		public static final int string_collect_noting = 2131361867;
		public static final int string_edut_introduce = 2131361814;
		public static final int string_idcard_digits = 2131361882;
		public static final int string_join_already_failed = 2131361876;
		public static final int string_join_already_hint = 2131361874;
		public static final int string_join_alreadying = 2131361872;
		public static final int string_join_not_failed = 2131361877;
		public static final int string_join_not_hint = 2131361875;
		public static final int string_join_noting = 2131361873;
		/**
		 * The thirteen plugin names form one unbroken run, from 2131361851
		 * (string_plugin_notification) to 2131361863 (string_plugin_lost).
		 */
		public static final int string_plugin_activity = 2131361861;
		public static final int string_plugin_bazaar = 2131361862;
		public static final int string_plugin_classroom = 2131361853;
		public static final int string_plugin_contacts = 2131361858;
		public static final int string_plugin_library = 2131361859;
		public static final int string_plugin_lost = 2131361863;
		public static final int string_plugin_navigation = 2131361857;
		public static final int string_plugin_notification = 2131361851;
		public static final int string_plugin_online = 2131361860;
		public static final int string_plugin_profile = 2131361855;
		public static final int string_plugin_report = 2131361854;
		public static final int string_plugin_syllabus = 2131361852;
		public static final int string_plugin_welcome = 2131361856;
		public static final int string_student_number_digits = 2131361881;
		public static final int string_title_cancel = 2131361804;
		public static final int string_title_ok = 2131361802;
		public static final int string_title_save = 2131361803;
		public static final int string_title_tips = 2131361801;
		/**
		 * The umeng_common entries occupy 2131361946 to 2131361960. The umeng_socialize entries
		 * lie below them, from 2131361891 to 2131361945, with umeng_example_home_btn_plus
		 * (2131361939) falling inside that stretch.
		 */
		public static final int umeng_common_action_cancel = 2131361950;
		public static final int umeng_common_action_continue = 2131361949;
		public static final int umeng_common_action_info_exist = 2131361946;
		public static final int umeng_common_action_pause = 2131361948;
		public static final int umeng_common_download_failed = 2131361956;
		public static final int umeng_common_download_finish = 2131361957;
		public static final int umeng_common_download_notification_prefix = 2131361951;
		public static final int umeng_common_icon = 2131361960;
		public static final int umeng_common_info_interrupt = 2131361947;
		public static final int umeng_common_network_break_alert = 2131361955;
		public static final int umeng_common_patch_finish = 2131361958;
		public static final int umeng_common_pause_notification_prefix = 2131361952;
		public static final int umeng_common_start_download_notification = 2131361953;
		public static final int umeng_common_start_patch_notification = 2131361954;
		public static final int umeng_common_silent_download_finish = 2131361959;
		public static final int umeng_example_home_btn_plus = 2131361939;
		public static final int umeng_socialize_back = 2131361894;
		public static final int umeng_socialize_cancel_btn_str = 2131361942;
		public static final int umeng_socialize_comment = 2131361892;
		public static final int umeng_socialize_comment_detail = 2131361893;
		public static final int umeng_socialize_content_hint = 2131361941;
		public static final int umeng_socialize_friends = 2131361896;
		public static final int umeng_socialize_img_des = 2131361944;
		public static final int umeng_socialize_login = 2131361907;
		public static final int umeng_socialize_login_qq = 2131361906;
		public static final int umeng_socialize_msg_hor = 2131361902;
		public static final int umeng_socialize_msg_min = 2131361901;
		public static final int umeng_socialize_msg_sec = 2131361900;
		public static final int umeng_socialize_near_At = 2131361895;
		public static final int umeng_socialize_network_break_alert = 2131361891;
		public static final int umeng_socialize_send = 2131361897;
		public static final int umeng_socialize_send_btn_str = 2131361943;
		public static final int umeng_socialize_share = 2131361945;
		public static final int umeng_socialize_share_content = 2131361905;
		public static final int umeng_socialize_text_add_custom_platform = 2131361938;
		public static final int umeng_socialize_text_authorize = 2131361909;
		public static final int umeng_socialize_text_choose_account = 2131361908;
		public static final int umeng_socialize_text_comment_hint = 2131361913;
		public static final int umeng_socialize_text_douban_key = 2131361935;
		public static final int umeng_socialize_text_friend_list = 2131361914;
		public static final int umeng_socialize_text_loading_message = 2131361929;
		public static final int umeng_socialize_text_login_fail = 2131361912;
		public static final int umeng_socialize_text_qq_key = 2131361932;
		public static final int umeng_socialize_text_qq_zone_key = 2131361933;
		public static final int umeng_socialize_text_renren_key = 2131361934;
		public static final int umeng_socialize_text_sina_key = 2131361931;
		public static final int umeng_socialize_text_tencent_key = 2131361930;
		public static final int umeng_socialize_text_tencent_no_connection = 2131361916;
		public static final int umeng_socialize_text_tencent_no_install = 2131361919;
		public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131361917;
		public static final int umeng_socialize_text_tencent_version_no_match = 2131361918;
		public static final int umeng_socialize_text_ucenter = 2131361911;
		public static final int umeng_socialize_text_unauthorize = 2131361910;
		public static final int umeng_socialize_text_visitor = 2131361915;
		public static final int umeng_socialize_text_waitting = 2131361920;
		public static final int umeng_socialize_text_waitting_message = 2131361928;
		public static final int umeng_socialize_text_waitting_qq = 2131361925;
		public static final int umeng_socialize_text_waitting_qzone = 2131361926;
		public static final int umeng_socialize_text_waitting_redirect = 2131361927;
		public static final int umeng_socialize_text_waitting_share = 2131361940;
		public static final int umeng_socialize_text_waitting_weixin = 2131361921;
		public static final int umeng_socialize_text_waitting_weixin_circle = 2131361922;
		public static final int umeng_socialize_text_waitting_yixin = 2131361923;
		public static final int umeng_socialize_text_waitting_yixin_circle = 2131361924;
		public static final int umeng_socialize_text_weixin_circle_key = 2131361937;
		public static final int umeng_socialize_text_weixin_key = 2131361936;
		public static final int umeng_socialize_tip_blacklist = 2131361898;
		public static final int umeng_socialize_tip_loginfailed = 2131361899;
		public static final int umeng_socialize_ucenter_login_title_guide = 2131361903;
		public static final int umeng_socialize_ucenter_login_title_platform = 2131361904;
		/**
		 * The weekday names are consecutive from w_monday (2131361883) to w_sunday (2131361889),
		 * with Monday first. Anything that reaches a day by adding an offset to w_monday depends
		 * on exactly that order and spacing.
		 */
		public static final int w_friday = 2131361887;
		public static final int w_monday = 2131361883;
		public static final int w_saturday = 2131361888;
		public static final int w_sunday = 2131361889;
		public static final int w_thursday = 2131361886;
		public static final int w_tuesday = 2131361884;
		public static final int w_wednesday = 2131361885;
	}

	/**
	 * Style ids run from 2131427328 (AppBaseTheme) to 2131427423 (TextAppearance_TabPageIndicator
	 * is 2131427422, Widget_IconPageIndicator 2131427423). They follow the same scheme as the
	 * strings in a separate, higher range, so a style id can never equal a string id.
	 */
	public static final class StyleRes {
		/**
		 * The five app themes are consecutive by value: AppBaseTheme 2131427328, AppThemeNoAnim
		 * 2131427329, AppTheme 2131427330, AppThemeNoTranslucent 2131427331, AppThemeFullscreen
		 * 2131427332.
		 */
		public static final int AppBaseTheme = 2131427328;
		public static final int AppTheme = 2131427330;
		public static final int AppThemeFullscreen = 2131427332;
		public static final int AppThemeNoAnim = 2131427329;
		public static final int AppThemeNoTranslucent = 2131427331;
		public static final int DialogTheme = 2131427337;
		public static final int LoadingTheme = 2131427334;
		public static final int SwipeBackLayout = 2131427405;
		public static final int TextAppearance_TabPageIndicator = 2131427422;
		public static final int Theme_PageIndicatorDefaults = 2131427419;
		public static final int Theme_UMDefault = 2131427415;
		public static final int Theme_UMDialog = 2131427414;
		public static final int Widget = 2131427420;
		public static final int Widget_IconPageIndicator = 2131427423;
		public static final int Widget_TabPageIndicator = 2131427421;
		public static final int activity_add_edit_style = 2131427366;
		public static final int activity_label_style = 2131427362;
		public static final int activity_label_style_ = 2131427364;
		public static final int activity_text_style = 2131427363;
		public static final int campus_alpha = 2131427335;
		public static final int chat_content_date_style = 2131427381;
		public static final int chat_text_date_style = 2131427380;
		public static final int chat_text_name_style = 2131427382;
		public static final int dialog_anim = 2131427336;
		public static final int find_bazaar_price_style = 2131427357;
		public static final int find_type_activity_image_style = 2131427356;
		public static final int find_type_activity_title_style = 2131427358;
		public static final int find_type_layout_style = 2131427353;
		public static final int find_type_more_style = 2131427355;
		public static final int find_type_title_style = 2131427354;
		public static final int label_style_ = 2131427365;
		public static final int main_tab_bottom = 2131427339;
		public static final int menu_arrow_style = 2131427342;
		public static final int menu_layout_style = 2131427340;
		public static final int menu_title_style = 2131427341;
		public static final int online_info_tab_style = 2131427367;
		/**
		 * org1 to org4 are consecutive, 2131427401 to 2131427404, directly below SwipeBackLayout
		 * at 2131427405.
		 */
		public static final int org1 = 2131427401;
		public static final int org2 = 2131427402;
		public static final int org3 = 2131427403;
		public static final int org4 = 2131427404;
		public static final int progress_loading = 2131427338;
		public static final int school_child_style = 2131427387;
		public static final int school_classroom_info_layout_style = 2131427397;
		public static final int school_classroom_info_nums_style = 2131427398;
		public static final int school_classroom_info_state_style = 2131427399;
		public static final int school_classroom_item_style = 2131427396;
		public static final int school_classroom_title_layotu_style = 2131427395;
		public static final int school_classroom_title_style = 2131427394;
		public static final int school_layout_style = 2131427388;
		public static final int school_msg_style = 2131427391;
		public static final int school_syllabus_date_style = 2131427344;
		public static final int school_syllabus_dot = 2131427352;
		public static final int school_syllabus_dot_null = 2131427351;
		public static final int school_syllabus_info_impression = 2131427349;
		public static final int school_syllabus_info_impression_num = 2131427350;
		public static final int school_syllabus_info_layout_style = 2131427347;
		public static final int school_syllabus_nums_style = 2131427348;
		public static final int school_syllabus_week_style = 2131427346;
		public static final int school_syllabus_weekdate_layout_style = 2131427343;
		public static final int school_title_cn_style = 2131427389;
		public static final int school_title_en_style = 2131427390;
		public static final int setting_layout_style = 2131427393;
		public static final int setting_title_style = 2131427392;
		public static final int style_btn = 2131427373;
		public static final int style_btn_app = 2131427374;
		public static final int style_btn_left = 2131427376;
		public static final int style_btn_right = 2131427378;
		public static final int style_btn_stroke_app = 2131427377;
		public static final int style_btn_white = 2131427375;
		public static final int style_check = 2131427400;
		public static final int style_course_day = 2131427345;
		public static final int style_dialog_bg = 2131427379;
		public static final int style_edit_login = 2131427371;
		public static final int style_edit_new = 2131427372;
		public static final int style_layout_login = 2131427369;
		public static final int style_myinfo_layout = 2131427383;
		public static final int style_myinfo_right = 2131427385;
		public static final int style_myinfo_right_arrows = 2131427386;
		public static final int style_myinfo_title = 2131427384;
		public static final int style_pop_anim = 2131427359;
		public static final int style_pop_anim_down = 2131427360;
		public static final int style_pop_anim_show = 2131427361;
		public static final int style_text_login = 2131427370;
		public static final int traffic_info_tv_style = 2131427368;
		/**
		 * The umeng_socialize styles fill 2131427406 to 2131427418. Only the page indicator styles
		 * and Widget lie above them, from 2131427419 to 2131427423.
		 */
		public static final int umeng_socialize_action_bar_item_im = 2131427407;
		public static final int umeng_socialize_action_bar_item_tv = 2131427408;
		public static final int umeng_socialize_action_bar_itemlayout = 2131427406;
		public static final int umeng_socialize_dialog_anim_fade = 2131427412;
		public static final int umeng_socialize_dialog_animations = 2131427411;
		public static final int umeng_socialize_divider = 2131427416;
		public static final int umeng_socialize_edit_padding = 2131427418;
		public static final int umeng_socialize_list_item = 2131427417;
		public static final int umeng_socialize_popup_dialog = 2131427410;
		public static final int umeng_socialize_popup_dialog_anim = 2131427409;
		public static final int umeng_socialize_shareboard_animation = 2131427413;
		public static final int window_anim = 2131427333;
	}
}
