package com.teldanex;

/**
 * Integer resource IDs for the app's views, grouped by resource type in nested classes. Each field
 * name must match an android:id in the layouts, because code looks views up by these values rather
 * than by name.
 */
final public class AppResources {

    /**
     * View IDs. Fields are listed alphabetically, not by value, so a field's position says nothing
     * about its number. Every value must be unique here, or a lookup could match the wrong view.
     */
    public static final class Id {
        public static final int tv_online;
        public static final int tv_org;
        public static final int tv_org_edit;
        public static final int tv_org_id;
        /**
         * A static final int with a constant initializer is inlined into every class that reads
         * it. After changing a value, all callers must be recompiled, or they keep the old number.
         */
        public static final int tv_org_mine_more = 2131231198;
        public static final int tv_org_name;
        public static final int tv_org_type;
        public static final int tv_orginfo_edit;
        public static final int tv_orgmember_edit;
        public static final int tv_orgmore;
        public static final int tv_position;
        public static final int tv_right;
        public static final int tv_school_type;
        public static final int tv_schoolname;
        public static final int tv_schoolzone;
        public static final int tv_sendfailtrue;
        public static final int tv_sendtime;
        public static final int tv_shenhe_dot;
        public static final int tv_shenhe_tip;
        public static final int tv_show;
        public static final int tv_singn_dot;
        public static final int tv_spo;
        public static final int tv_state;
        public static final int tv_status;
        public static final int tv_teamcount;
        public static final int tv_time;
        public static final int tv_title;
        public static final int tv_type;
        public static final int tv_view;
        public static final int tv_vote;
        public static final int tv_year;
        public static final int tv_yichang_dot = 2131230828;
        /**
         * The umeng_socialize_ entries fall in one range, 2131231645 to 2131231705, but their
         * order in the file differs from their numeric order. For example, alert_body is
         * 2131231663, alert_footer is 2131231664 and alert_button is 2131231665. Any code that
         * walks the range must go by value, not by listing.
         */
        public static final int umeng_socialize_alert_body = 2131231663;
        public static final int umeng_socialize_alert_button = 2131231665;
        public static final int umeng_socialize_alert_footer = 2131231664;
        public static final int umeng_socialize_avatar_imv = 2131231650;
        public static final int umeng_socialize_bind_cancel = 2131231672;
        public static final int umeng_socialize_bind_douban = 2131231670;
        public static final int umeng_socialize_bind_no_tip = 2131231671;
        public static final int umeng_socialize_bind_qzone = 2131231666;
        public static final int umeng_socialize_bind_renren = 2131231669;
        public static final int umeng_socialize_bind_sina = 2131231668;
        public static final int umeng_socialize_bind_tel = 2131231667;
        public static final int umeng_socialize_first_area = 2131231676;
        public static final int umeng_socialize_first_area_title = 2131231675;
        public static final int umeng_socialize_follow = 2131231680;
        public static final int umeng_socialize_follow_check = 2131231681;
        public static final int umeng_socialize_follow_layout = 2131231687;
        public static final int umeng_socialize_line_serach = 2131231657;
        public static final int umeng_socialize_list_fds = 2131231647;
        public static final int umeng_socialize_list_fds_root = 2131231649;
        public static final int umeng_socialize_list_progress = 2131231648;
        public static final int umeng_socialize_list_recently_fds_root = 2131231646;
        public static final int umeng_socialize_location_ic = 2131231689;
        public static final int umeng_socialize_location_progressbar = 2131231690;
        public static final int umeng_socialize_platforms_lv = 2131231654;
        public static final int umeng_socialize_platforms_lv_second = 2131231655;
        public static final int umeng_socialize_progress = 2131231661;
        public static final int umeng_socialize_second_area = 2131231678;
        public static final int umeng_socialize_second_area_title = 2131231677;
        public static final int umeng_socialize_share_at = 2131231691;
        public static final int umeng_socialize_share_bottom_area = 2131231686;
        public static final int umeng_socialize_share_edittext = 2131231695;
        public static final int umeng_socialize_share_info = 2131231653;
        public static final int umeng_socialize_share_location = 2131231688;
        public static final int umeng_socialize_share_previewImg = 2131231692;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131231694;
        public static final int umeng_socialize_share_previewImg_remove = 2131231693;
        public static final int umeng_socialize_share_root = 2131231684;
        public static final int umeng_socialize_share_titlebar = 2131231685;
        public static final int umeng_socialize_share_word_num = 2131231696;
        public static final int umeng_socialize_spinner_img = 2131231697;
        public static final int umeng_socialize_spinner_txt = 2131231698;
        public static final int umeng_socialize_switcher = 2131231645;
        public static final int umeng_socialize_text_view = 2131231651;
        public static final int umeng_socialize_tipinfo = 2131231662;
        public static final int umeng_socialize_title = 2131231652;
        public static final int umeng_socialize_title_bar_leftBt = 2131231699;
        public static final int umeng_socialize_title_bar_middleTv = 2131231700;
        public static final int umeng_socialize_title_bar_middle_tab = 2131231701;
        public static final int umeng_socialize_title_bar_rightBt = 2131231704;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131231705;
        public static final int umeng_socialize_title_middle_left = 2131231702;
        public static final int umeng_socialize_title_middle_right = 2131231703;
        public static final int umeng_socialize_titlebar = 2131231679;
        public static final int umeng_xp_ScrollView = 2131231674;
        public static final int underline = 2131230757;
        public static final int userinfo_college;
        public static final int userinfo_grander;
        public static final int userinfo_image;
        public static final int userinfo_image_bg;
        public static final int userinfo_layout;
        public static final int userinfo_nickname;
        public static final int userinfo_position;
        public static final int userinfo_professional;
        public static final int userinfo_school;
        public static final int userinfo_send;
        public static final int view1;
        public static final int view_pager;
        public static final int view_pop_fifter_left;
        public static final int view_pop_fifter_listview;
        public static final int view_pop_fifter_right;
        public static final int view_status;
        /**
         * The layout, name and place IDs are consecutive (2131231770, 2131231771, 2131231772).
         * Their names still have to match the layout, since views are looked up by ID, not by
         * offset.
         */
        public static final int view_syllabus_layout = 2131231770;
        public static final int view_syllabus_name = 2131231771;
        public static final int view_syllabus_place = 2131231772;
        public static final int viewfinder_view;
        public static final int viewpager;
        public static final int vp_apply;
        public static final int vp_banner;
        public static final int vp_event;
        public static final int vp_org;
        /**
         * webView and webview are separate fields because Java names are case-sensitive. This one
         * is 2131231682. Using the other spelling points at a different view.
         */
        public static final int webView = 2131231682;
        public static final int webview;
        public static final int welcome_image;
        public static final int welcome_layout;
        public static final int welcome_skip;
        public static final int welcome_skip_layout;
        public static final int wheel1;
        public static final int wheel2;
        public static final int wheel3;
        public static final int wheel4;
        public static final int wheel5;
        public static final int wheel6;
        public static final int wheel7;
        public static final int zoom_image = 2131231339;
        public static final int zoom_image_view;
    }
}
