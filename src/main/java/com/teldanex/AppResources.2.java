package com.teldanex;

// App resource identifiers. Drawable2 holds drawable id constants.
public final class AppResources {

    /**
     * Holds drawable ids as compile-time int constants. Each field is static final and set from a
     * literal, so Java copies its value into every class that reads it when that class is
     * compiled. A number changed here has no effect on callers already compiled until they are
     * rebuilt. Because they are constants, the fields can also serve as case labels in a switch.
     */
    public static final class Drawable2 {
        /**
         * This is the lowest id in the class. Values rise by exactly one per line, in the same
         * order as the names sorted by character code. An underscore sorts before any letter, so
         * ic_woman comes before icn_2x_ and yu_ comes before yua_. From 2130837657 here to
         * 2130837987 for zhiding there are 2130837987 - 2130837657 + 1 = 331 ids, with no gaps and
         * no repeats.
         */
        public static final int ic_course_clear = 2130837657;
        public static final int ic_course_cover = 2130837658;
        public static final int ic_course_name = 2130837659;
        public static final int ic_course_skill = 2130837660;
        public static final int ic_course_teacher = 2130837661;
        public static final int ic_coursetime_del = 2130837662;
        public static final int ic_default_add = 2130837663;
        public static final int ic_default_head = 2130837664;
        public static final int ic_default_quadrate = 2130837665;
        public static final int ic_default_retangle = 2130837666;
        public static final int ic_dialog_ghost = 2130837667;
        public static final int ic_dialog_robot = 2130837668;
        public static final int ic_empty = 2130837669;
        public static final int ic_fifter = 2130837670;
        public static final int ic_find_arrows_right = 2130837671;
        public static final int ic_find_lost_type1 = 2130837672;
        public static final int ic_find_lost_type2 = 2130837673;
        public static final int ic_func_black = 2130837674;
        public static final int ic_func_collect = 2130837675;
        public static final int ic_func_comment = 2130837676;
        public static final int ic_func_edit = 2130837677;
        public static final int ic_func_join = 2130837678;
        public static final int ic_func_refresh = 2130837679;
        public static final int ic_func_send = 2130837680;
        public static final int ic_home_del = 2130837681;
        public static final int ic_identity_student = 2130837682;
        public static final int ic_identity_teacher = 2130837683;
        public static final int ic_image_close = 2130837684;
        public static final int ic_image_func = 2130837685;
        public static final int ic_image_load = 2130837686;
        public static final int ic_image_refresh = 2130837687;
        public static final int ic_info_authing = 2130837688;
        public static final int ic_info_line = 2130837689;
        public static final int ic_info_unauth = 2130837690;
        public static final int ic_launcher = 2130837691;
        public static final int ic_list_empty = 2130837692;
        public static final int ic_login_head = 2130837693;
        public static final int ic_login_pwd = 2130837694;
        public static final int ic_login_tel = 2130837695;
        public static final int ic_lucky = 2130837696;
        /**
         * Each _f name sits exactly one below its _t partner, only because f sorts before t. For
         * example, ic_main_campus_f is 2130837697 and ic_main_campus_t is 2130837698. Refer to
         * both by name rather than adding one to the other, since a rename would break that
         * spacing.
         */
        public static final int ic_main_campus_f = 2130837697;
        public static final int ic_main_campus_t = 2130837698;
        public static final int ic_main_find_f = 2130837699;
        public static final int ic_main_find_t = 2130837700;
        public static final int ic_main_home_f = 2130837701;
        public static final int ic_main_home_t = 2130837702;
        public static final int ic_main_message_f = 2130837703;
        public static final int ic_main_message_t = 2130837704;
        public static final int ic_main_mine_f = 2130837705;
        public static final int ic_main_mine_t = 2130837706;
        public static final int ic_man = 2130837707;
        public static final int ic_message = 2130837708;
        public static final int ic_mine_authed = 2130837709;
        public static final int ic_mine_authing = 2130837710;
        public static final int ic_mine_cash = 2130837711;
        public static final int ic_mine_currency = 2130837712;
        public static final int ic_mine_money = 2130837713;
        public static final int ic_mine_order = 2130837714;
        public static final int ic_mine_setting = 2130837715;
        public static final int ic_mine_unauth = 2130837716;
        public static final int ic_more = 2130837717;
        public static final int ic_more_v = 2130837718;
        public static final int ic_msg_comment = 2130837719;
        public static final int ic_msg_sysnotice = 2130837720;
        public static final int ic_new = 2130837721;
        public static final int ic_play = 2130837722;
        public static final int ic_progress_inner = 2130837723;
        public static final int ic_progress_outer = 2130837724;
        public static final int ic_refresh = 2130837725;
        public static final int ic_regist_photo = 2130837726;
        public static final int ic_report_hint = 2130837727;
        public static final int ic_report_line_h = 2130837728;
        public static final int ic_report_pass = 2130837729;
        public static final int ic_report_remark = 2130837730;
        public static final int ic_report_share = 2130837731;
        public static final int ic_report_tab_f = 2130837732;
        public static final int ic_report_tab_t = 2130837733;
        public static final int ic_report_unpass = 2130837734;
        public static final int ic_search = 2130837735;
        public static final int ic_sees = 2130837736;
        public static final int ic_select_image_normal = 2130837737;
        public static final int ic_select_image_pressed = 2130837738;
        public static final int ic_send = 2130837739;
        public static final int ic_setting = 2130837740;
        public static final int ic_setting_about = 2130837741;
        public static final int ic_setting_black = 2130837742;
        public static final int ic_setting_cache = 2130837743;
        public static final int ic_setting_feedback = 2130837744;
        public static final int ic_setting_notice = 2130837745;
        public static final int ic_setting_protocol = 2130837746;
        public static final int ic_setting_share = 2130837747;
        public static final int ic_setting_update = 2130837748;
        public static final int ic_share = 2130837749;
        public static final int ic_share_qq = 2130837750;
        public static final int ic_share_qzone = 2130837751;
        public static final int ic_share_wechat = 2130837752;
        public static final int ic_share_wechat_circle = 2130837753;
        public static final int ic_share_weibo = 2130837754;
        public static final int ic_skip = 2130837755;
        public static final int ic_star = 2130837756;
        public static final int ic_summit = 2130837757;
        public static final int ic_syllabus_bgcheck = 2130837758;
        public static final int ic_syllabus_impression1 = 2130837759;
        public static final int ic_syllabus_impression2 = 2130837760;
        public static final int ic_syllabus_impression3 = 2130837761;
        public static final int ic_syllabus_impression4 = 2130837762;
        public static final int ic_syllabus_impression5 = 2130837763;
        public static final int ic_syllabus_name = 2130837764;
        public static final int ic_syllabus_place = 2130837765;
        public static final int ic_syllabus_remark = 2130837766;
        public static final int ic_syllabus_skin = 2130837767;
        public static final int ic_syllabus_teacher = 2130837768;
        public static final int ic_tel = 2130837769;
        public static final int ic_thumbs_f = 2130837770;
        public static final int ic_thumbs_t = 2130837771;
        public static final int ic_tips_close = 2130837772;
        public static final int ic_tips_down_left = 2130837773;
        public static final int ic_tips_down_right = 2130837774;
        public static final int ic_tips_icon = 2130837775;
        public static final int ic_tips_up_left = 2130837776;
        public static final int ic_tips_up_right = 2130837777;
        public static final int ic_valid_loading = 2130837778;
        public static final int ic_woman = 2130837779;
        /**
         * Names ending in _2x_ or _3x_ are separate constants with their own ids, not variants of
         * the unsuffixed name. For example, icn_2x_ is 2130837780 and icn_3x_ is 2130837781, so
         * code must pick one of them explicitly.
         */
        public static final int icn_2x_ = 2130837780;
        public static final int icn_3x_ = 2130837781;
        public static final int ico_ = 2130837782;
        public static final int ico_3x_ = 2130837783;
        public static final int icon_ = 2130837784;
        public static final int icon_2x_ = 2130837785;
        public static final int icon_3x_ = 2130837786;
        public static final int jiaruzuzhi = 2130837787;
        public static final int jujue = 2130837788;
        public static final int jujue_ = 2130837789;
        public static final int jujue_2x_ = 2130837790;
        public static final int jujue_3x_ = 2130837791;
        public static final int jujueanniu = 2130837792;
        public static final int label_ = 2130837793;
        public static final int label_2x_ = 2130837794;
        public static final int label_3x_ = 2130837795;
        public static final int layer_progress_bar = 2130837796;
        public static final int left = 2130837797;
        public static final int lost_add_img = 2130837798;
        public static final int meshetuan = 2130837799;
        public static final int message = 2130837800;
        public static final int mezuzhi = 2130837801;
        public static final int notification_add = 2130837802;
        public static final int notification_send_camera = 2130837803;
        public static final int notification_send_picture = 2130837804;
        public static final int notification_type = 2130837805;
        public static final int quxiao_ = 2130837806;
        public static final int quxiao_2x_ = 2130837807;
        public static final int quxiao_3x_ = 2130837808;
        /**
         * Here too the false entry is one below the true entry purely through name order:
         * 2130837809 and 2130837810.
         */
        public static final int read_status_false = 2130837809;
        public static final int read_status_true = 2130837810;
        public static final int screen = 2130837811;
        public static final int select1 = 2130837812;
        public static final int select2 = 2130837813;
        public static final int selector_bg_chat_from = 2130837814;
        public static final int selector_bg_chat_to = 2130837815;
        public static final int selector_bg_mine = 2130837816;
        public static final int selector_bg_plugin = 2130837817;
        public static final int selector_bg_progressbar = 2130837818;
        public static final int selector_bg_verification = 2130837819;
        public static final int selector_btn_app = 2130837820;
        public static final int selector_btn_back2 = 2130837821;
        public static final int selector_btn_red = 2130837822;
        public static final int selector_btn_white = 2130837823;
        public static final int selector_campus_mine_text = 2130837824;
        public static final int selector_campus_tab_text = 2130837825;
        public static final int selector_checkbox = 2130837826;
        public static final int selector_checkbox1 = 2130837827;
        public static final int selector_item_bg = 2130837828;
        public static final int selector_item_bg_commont = 2130837829;
        public static final int selector_item_notification = 2130837830;
        public static final int selector_main_tab_campus = 2130837831;
        public static final int selector_main_tab_find = 2130837832;
        public static final int selector_main_tab_home = 2130837833;
        public static final int selector_main_tab_message = 2130837834;
        public static final int selector_main_tab_message_new = 2130837835;
        public static final int selector_main_tab_mine = 2130837836;
        public static final int selector_main_tab_text = 2130837837;
        public static final int selector_online_tab_bg = 2130837838;
        public static final int selector_report_tab_bg = 2130837839;
        public static final int selector_report_tab_text = 2130837840;
        public static final int selector_text_verification = 2130837841;
        public static final int send_failure = 2130837842;
        public static final int shadow_bottom = 2130837843;
        public static final int shadow_left = 2130837844;
        public static final int shadow_right = 2130837845;
        public static final int shaixuan = 2130837846;
        public static final int shanchu = 2130837847;
        public static final int shape_bg = 2130837848;
        public static final int shape_bg_alert = 2130837849;
        public static final int shape_bg_app = 2130837850;
        public static final int shape_bg_app_stroke = 2130837851;
        public static final int shape_bg_black_alpha = 2130837852;
        public static final int shape_bg_btn_collect = 2130837853;
        public static final int shape_bg_change = 2130837854;
        public static final int shape_bg_chat = 2130837855;
        public static final int shape_bg_circle = 2130837856;
        public static final int shape_bg_dialog = 2130837857;
        public static final int shape_bg_edit = 2130837858;
        public static final int shape_bg_edit_login = 2130837859;
        public static final int shape_bg_edit_report = 2130837860;
        public static final int shape_bg_item = 2130837861;
        public static final int shape_bg_main_head = 2130837862;
        public static final int shape_bg_reply = 2130837863;
        public static final int shape_bg_search = 2130837864;
        public static final int shape_bg_search2 = 2130837865;
        public static final int shape_bg_unread = 2130837866;
        public static final int shape_bg_white = 2130837867;
        public static final int shape_bg_white_circle = 2130837868;
        public static final int shape_bg_white_stroke = 2130837869;
        public static final int shape_head_bg = 2130837870;
        public static final int shape_image = 2130837871;
        public static final int shape_recycler_divider = 2130837872;
        public static final int shape_syllabus_item_bg = 2130837873;
        public static final int shape_theme = 2130837874;
        public static final int shape_wheel_bg = 2130837875;
        public static final int shape_wheel_val = 2130837876;
        public static final int sousuo = 2130837877;
        public static final int tabs_pattern_diagonal = 2130837878;
        public static final int text_selector = 2130837879;
        public static final int tianjia = 2130837880;
        public static final int timer = 2130837881;
        public static final int tixing = 2130837882;
        public static final int tongguo = 2130837883;
        public static final int tongguo_ = 2130837884;
        public static final int tongguo_2x_ = 2130837885;
        public static final int tongguo_3x_ = 2130837886;
        public static final int touxiangbianji = 2130837887;
        /**
         * From here through umeng_socialize_x_button, 69 entries share the umeng_socialize_
         * prefix. They hold consecutive ids from 2130837888 to 2130837956, since 2130837956 -
         * 2130837888 + 1 = 69.
         */
        public static final int umeng_socialize_action_back = 2130837888;
        public static final int umeng_socialize_action_back_normal = 2130837889;
        public static final int umeng_socialize_action_back_selected = 2130837890;
        public static final int umeng_socialize_at_button = 2130837891;
        public static final int umeng_socialize_at_normal = 2130837892;
        public static final int umeng_socialize_at_selected = 2130837893;
        public static final int umeng_socialize_bind_bg = 2130837894;
        public static final int umeng_socialize_button_blue = 2130837895;
        public static final int umeng_socialize_button_grey = 2130837896;
        public static final int umeng_socialize_button_grey_blue = 2130837897;
        public static final int umeng_socialize_button_login = 2130837898;
        public static final int umeng_socialize_button_login_normal = 2130837899;
        public static final int umeng_socialize_button_login_pressed = 2130837900;
        public static final int umeng_socialize_button_red = 2130837901;
        public static final int umeng_socialize_button_red_blue = 2130837902;
        public static final int umeng_socialize_button_white = 2130837903;
        public static final int umeng_socialize_button_white_blue = 2130837904;
        public static final int umeng_socialize_default_avatar = 2130837905;
        public static final int umeng_socialize_fetch_image = 2130837906;
        public static final int umeng_socialize_follow_check = 2130837907;
        public static final int umeng_socialize_follow_off = 2130837908;
        public static final int umeng_socialize_follow_on = 2130837909;
        public static final int umeng_socialize_light_bar_bg = 2130837910;
        public static final int umeng_socialize_light_bar_bg_pad = 2130837911;
        public static final int umeng_socialize_location_ic = 2130837912;
        public static final int umeng_socialize_location_off = 2130837913;
        public static final int umeng_socialize_location_on = 2130837914;
        public static final int umeng_socialize_nav_bar_bg = 2130837915;
        public static final int umeng_socialize_nav_bar_bg_pad = 2130837916;
        public static final int umeng_socialize_oauth_check = 2130837917;
        public static final int umeng_socialize_oauth_check_off = 2130837918;
        public static final int umeng_socialize_oauth_check_on = 2130837919;
        public static final int umeng_socialize_qq_off = 2130837920;
        public static final int umeng_socialize_qq_on = 2130837921;
        public static final int umeng_socialize_qzone_off = 2130837922;
        public static final int umeng_socialize_qzone_on = 2130837923;
        public static final int umeng_socialize_refersh = 2130837924;
        public static final int umeng_socialize_search_icon = 2130837925;
        public static final int umeng_socialize_shape_solid_black = 2130837926;
        public static final int umeng_socialize_shape_solid_grey = 2130837927;
        public static final int umeng_socialize_share_music = 2130837928;
        public static final int umeng_socialize_share_pic = 2130837929;
        public static final int umeng_socialize_share_to_button = 2130837930;
        public static final int umeng_socialize_share_transparent_corner = 2130837931;
        public static final int umeng_socialize_share_video = 2130837932;
        public static final int umeng_socialize_shareboard_item_background = 2130837933;
        public static final int umeng_socialize_sidebar_normal = 2130837934;
        public static final int umeng_socialize_sidebar_selected = 2130837935;
        public static final int umeng_socialize_sidebar_selector = 2130837936;
        public static final int umeng_socialize_sina_off = 2130837937;
        public static final int umeng_socialize_sina_on = 2130837938;
        public static final int umeng_socialize_title_back_bt = 2130837939;
        public static final int umeng_socialize_title_back_bt_normal = 2130837940;
        public static final int umeng_socialize_title_back_bt_selected = 2130837941;
        public static final int umeng_socialize_title_right_bt = 2130837942;
        public static final int umeng_socialize_title_right_bt_normal = 2130837943;
        public static final int umeng_socialize_title_right_bt_selected = 2130837944;
        public static final int umeng_socialize_title_tab_button_left = 2130837945;
        public static final int umeng_socialize_title_tab_button_right = 2130837946;
        public static final int umeng_socialize_title_tab_left_normal = 2130837947;
        public static final int umeng_socialize_title_tab_left_pressed = 2130837948;
        public static final int umeng_socialize_title_tab_right_normal = 2130837949;
        public static final int umeng_socialize_title_tab_right_pressed = 2130837950;
        public static final int umeng_socialize_wechat = 2130837951;
        public static final int umeng_socialize_wechat_gray = 2130837952;
        public static final int umeng_socialize_window_shadow_pad = 2130837953;
        public static final int umeng_socialize_wxcircle = 2130837954;
        public static final int umeng_socialize_wxcircle_gray = 2130837955;
        public static final int umeng_socialize_x_button = 2130837956;
        /**
         * The eight vpi_ entries hold consecutive ids from 2130837957 to 2130837964.
         */
        public static final int vpi_dark_theme = 2130837957;
        public static final int vpi_tab_indicator = 2130837958;
        public static final int vpi_tab_selected_focused_holo = 2130837959;
        public static final int vpi_tab_selected_holo = 2130837960;
        public static final int vpi_tab_selected_pressed_holo = 2130837961;
        public static final int vpi_tab_unselected_focused_holo = 2130837962;
        public static final int vpi_tab_unselected_holo = 2130837963;
        public static final int vpi_tab_unselected_pressed_holo = 2130837964;
        public static final int weigou_2x_ = 2130837965;
        public static final int wrong = 2130837966;
        public static final int xiaoxi_ = 2130837967;
        public static final int xiaoxi_2x_ = 2130837968;
        public static final int xiaoxi_3x_ = 2130837969;
        public static final int xuanfuanniu = 2130837970;
        public static final int yichang_ = 2130837971;
        public static final int yichang_2x_ = 2130837972;
        public static final int yichang_3x_ = 2130837973;
        public static final int yiju_ = 2130837974;
        public static final int yiju_2x_ = 2130837975;
        public static final int yiju_3x_ = 2130837976;
        public static final int yijujue = 2130837977;
        public static final int yu_ = 2130837978;
        public static final int yu_2x_ = 2130837979;
        public static final int yu_3x_ = 2130837980;
        public static final int yua_ = 2130837981;
        public static final int yua_2x_ = 2130837982;
        public static final int yua_3x_ = 2130837983;
        public static final int yuan_ = 2130837984;
        public static final int yuan_2x_ = 2130837985;
        public static final int yuan_3x_ = 2130837986;
        /**
         * This is the highest id in the class. A new entry keeps the one-step, name-ordered
         * sequence only if its name sorts after zhiding and it takes 2130837988. Otherwise every
         * later value would have to move up by one.
         */
        public static final int zhiding = 2130837987;
    }
}
