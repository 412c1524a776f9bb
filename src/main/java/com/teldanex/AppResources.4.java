package com.teldanex;

/**
 * Resource identifiers of the app.
 */
public final class AppResources {

    /**
     * View identifiers.
     */
    public static final class Id {
        /**
         * Two kinds of field live in this class. A plain static int with no initializer holds 0
         * until some code assigns it, so any read before that assignment yields 0. Such a field is
         * not a compile-time constant: every use reads the field's current value at run time, and
         * it cannot serve as a case label in a switch.
         */
        public static int item_activites_name;
        public static int item_activites_state;
        public static int item_activites_type;
        public static int item_alert_content;
        public static int item_alert_day;
        public static int item_alert_del;
        public static int item_alert_label;
        public static int item_alert_modify;
        public static int item_alert_text1;
        public static int item_alert_text2;
        public static int item_black_head;
        public static int item_black_layout;
        public static int item_black_name;
        public static int item_black_remove;
        public static int item_campus_add_name;
        public static int item_campus_comments;
        public static int item_campus_del;
        public static int item_campus_gridview;
        public static int item_campus_group;
        public static int item_campus_image;
        public static int item_campus_layout;
        public static int item_campus_text;
        public static int item_campus_thumbs;
        public static int item_campus_update_time;
        public static int item_classroom_name;
        public static int item_classroom_seats;
        public static int item_classroom_state1;
        public static int item_classroom_state10;
        public static int item_classroom_state11;
        public static int item_classroom_state2;
        public static int item_classroom_state3;
        public static int item_classroom_state4;
        public static int item_classroom_state5;
        public static int item_classroom_state6;
        public static int item_classroom_state7;
        public static int item_classroom_state8;
        public static int item_classroom_state9;
        public static int item_comment;
        public static int item_comment_floor;
        public static int item_contacts_letter;
        public static int item_contacts_name;
        public static int item_content;
        public static int item_course;
        public static int item_course_classroom;
        public static int item_course_cover;
        public static int item_course_detail_classroom;
        public static int item_course_detail_week;
        public static int item_course_detail_weeks;
        public static int item_course_name;
        public static int item_date;
        public static int item_find_activites_content;
        public static int item_find_activites_date;
        public static int item_find_activites_image;
        public static int item_find_activites_title;
        public static int item_find_bazaar_image;
        public static int item_find_bazaar_price;
        public static int item_find_bazaar_title;
        public static int item_find_image;
        public static int item_find_title;
        public static int item_guide_begin;
        public static int item_guide_image;
        public static int item_guide_skip;
        public static int item_head;
        public static int item_image;
        public static int item_image_text;
        public static int item_info;
        /**
         * Fields declared final with a literal are compile-time constants. Java copies the value
         * into each class that uses it when that class is compiled. If one of these numbers
         * changes, every using class must be recompiled, or it keeps the old number. Unlike the
         * plain fields, these can be used as switch case labels.
         */
        public static final int item_iv_face = 2131231511;
        public static int item_lost_image1;
        public static int item_lost_image2;
        public static int item_lost_image3;
        public static int item_lost_image_layout;
        public static int item_lost_layout;
        public static int item_lost_time;
        public static int item_lost_title;
        public static int item_map_key;
        public static int item_map_value;
        public static int item_message_layout;
        public static int item_mine_count;
        public static int item_mine_icon;
        public static int item_mine_name;
        public static int item_nickname;
        public static int item_notice_state;
        public static int item_notice_time;
        public static int item_notice_title;
        public static int item_online_catalog_bar;
        public static int item_online_catalog_name;
        public static int item_online_image;
        public static int item_online_intro;
        public static int item_online_name;
        public static int item_plugin_home_icon;
        public static int item_plugin_home_layout;
        public static int item_plugin_home_name;
        public static int item_plugin_home_num;
        /**
         * The order in the file does not follow the numeric order. item_plugin_title is 2131231562
         * and item_plugin_name is one higher at 2131231563, although name is listed first. Code
         * that steps from one id to the next by adding 1 must go by the values, not by the order
         * of the fields.
         */
        public static final int item_plugin_name = 2131231563;
        public static final int item_plugin_title = 2131231562;
        public static int item_pop_1;
        public static int item_pop_2;
        public static int item_pop_cancel;
        public static int item_pop_image;
        public static int item_pop_text;
        public static int item_popfifter_layout;
        public static int item_popfifter_listview;
        public static int item_popfifter_step_image;
        public static int item_popfifter_step_text;
        public static int item_popfifter_title;
        public static int item_readstate_child_name;
        public static int item_readstate_child_state;
        public static int item_readstate_group_name;
        public static int item_readstate_group_state;
        public static int item_readstate_group_teyp;
        public static int item_recipients_group_name;
        public static int item_recipients_group_state;
        public static int item_reply;
        public static int item_report_name;
        public static int item_report_step_credit;
        public static int item_report_step_grade;
        public static int item_report_step_name;
        public static int item_report_step_remark;
        public static int item_school_name;
        /**
         * These four ids are consecutive. item_search_iv_icon is 2131231455, tv_title is
         * 2131231456, tv_content is 2131231457 and tv_comments is 2131231458. The fields are
         * listed in name order, so their values do not rise down the file.
         */
        public static final int item_search_iv_icon = 2131231455;
        public static final int item_search_tv_comments = 2131231458;
        public static final int item_search_tv_content = 2131231457;
        public static final int item_search_tv_title = 2131231456;
        public static int item_subject_name;
        public static int item_subject_step_name;
        public static int item_syllabus_bg;
        public static int item_syllabus_bg_layout;
        public static int item_syllabus_info_period;
        public static int item_syllabus_info_period_layout;
        public static int item_syllabus_info_place;
        public static int item_syllabus_info_place_layout;
        public static int item_syllabus_info_remark;
        public static int item_syllabus_info_remark_layout;
        public static int item_syllabus_info_teacher;
        public static int item_syllabus_info_teacher_layout;
        public static int item_syllabus_info_type;
        public static int item_syllabus_state;
        public static int item_theme_color;
        public static int item_theme_name;
        public static int item_theme_select;
        public static int item_user_date;
        public static int item_user_head;
        public static int item_user_head_bg;
        public static final int item_user_layout = 2131231351;
        public static int item_user_nickname;
        public static int iv_back;
        public static int iv_cancel;
        public static int iv_clear;
        public static int iv_close;
        public static int iv_code;
        public static int iv_del;
        public static int iv_dele;
        public static int iv_fifter;
        public static int iv_filter;
        public static int iv_head;
        public static int iv_head_edit;
        public static int iv_hot;
        public static int iv_org_code;
        public static int iv_org_head;
        public static int iv_org_photo;
        public static int iv_photo;
        public static int iv_pic;
        public static int iv_relase;
        public static int iv_userhead;
        public static int launch_product_query;
        public static int layout;
        /**
         * left is 2131230753, right is 2131230754, none is 2131230755, triangle is 2131230756 and
         * top is 2131230758. The values are grouped closely but not in the order the names appear
         * here, and 2131230757 is skipped. If two final constants shared a value, using both as
         * case labels in one switch would not compile.
         */
        public static final int left = 2131230753;
        /**
         * listView (final) and listview (plain) are two separate fields, because Java identifiers
         * are case-sensitive. Only listView is a compile-time constant. listview reads 0 until it
         * is assigned.
         */
        public static final int listView = 2131231659;
        public static int list_shenhe;
        public static int listview;
        public static int listviewl;
        public static int listviewr;
        public static int ll_all;
        public static int ll_bottom;
        public static int ll_cancel;
        public static int ll_checked;
        public static final int ll_comfir = 2131231045;
        public static int ll_content;
        public static int ll_del;
        public static int ll_div_year;
        public static int ll_gender;
        public static int ll_joinorg;
        public static final int ll_lastevent = 2131231201;
        public static int ll_menu;
        public static int ll_message;
        public static int ll_messageall;
        public static int ll_more;
        public static int ll_myorg;
        public static int ll_navigationbar;
        public static int ll_pass;
        public static int ll_refuse;
        public static int ll_remind;
        public static int ll_search;
        public static int ll_shenhe;
        public static int ll_singn;
        public static int ll_state;
        public static int ll_top;
        public static int ll_type;
        public static int ll_wrap;
        public static int ll_yichang;
        public static int login_auto;
        public static int login_forget;
        public static int login_head;
        public static int login_pwd;
        public static int login_regist;
        public static int login_submit;
        public static int login_tel;
        public static int lost_info_collect;
        public static int lost_info_comment_number;
        public static int lost_info_content;
        public static int lost_info_losttime;
        public static int lost_info_losttime_title;
        public static int lost_info_losttplace;
        public static int lost_info_losttplace_title;
        public static int lost_info_message;
        public static int lost_info_tel;
        public static int lost_info_time;
        public static int lost_info_title;
        public static int lost_info_user_department;
        public static int lost_info_user_head;
        public static int lost_info_user_name;
        public static int lost_lin;
        public static int lost_release_content;
        public static int lost_release_gridView;
        public static final int lost_release_hint = 2131231078;
        public static final int lost_release_lin = 2131231069;
        public static int lost_release_place;
        public static int lost_release_place_title;
        public static int lost_release_scrollview;
        public static int lost_release_tel;
        public static int lost_release_time;
        public static int lost_release_time_title;
        public static int lost_release_title;
        public static int lucky_close;
        public static int lucky_icon;
        public static int lv_activites;
        public static int lv_apply;
        public static int lv_elegant;
        public static int lv_event;
        public static int lv_first;
        public static int lv_interView;
        public static int lv_lable;
        public static int lv_org;
        public static int lv_refresh;
        /**
         * mGridView is a fixed constant at 2131231621. The similar names gridview and listview
         * elsewhere in this class are plain fields and are not tied to it.
         */
        public static final int mGridView = 2131231621;
        public static int main_drawerlayout;
        public static int main_head_layout;
        public static int main_lv_search_results;
        public static int main_search_layout;
        public static final int mall_scrollview = 2131231148;
        public static int manage_educational_account;
        public static int manage_educational_hint;
        /**
         * manualOnly (2131230742) and the four pull constants at 2131230743 to 2131230746 form one
         * consecutive run. The pull fields are listed alphabetically: pullDownFromTop is 743,
         * pullFromEnd is 744, pullFromStart is 745 and pullUpFromBottom is 746.
         */
        public static final int manualOnly = 2131230742;
        public static int me_collect_and_release_listview;
        public static int menu_about_layout;
        public static final int menu_black = 2131231391;
        public static int menu_black_layout;
        public static int menu_clear_layout;
        public static int menu_head;
        public static int menu_info_layout;
        public static int menu_logout;
        public static int menu_name;
        public static int menu_school;
        public static int menu_setting_layout;
        public static int menu_size;
        public static int message_chat_listview;
        public static int message_listView;
        public static int message_list_item_content;
        public static int message_list_item_image;
        public static int message_list_item_number;
        public static int message_list_item_time;
        public static int message_list_item_title;
        public static int mine_bottom_layout;
        public static int mine_center_layout;
        public static int mine_gridview;
        public static int mine_head;
        public static int mine_listview;
        /**
         * The mine_money ids here are not fully consecutive. mine_money is 2131231093,
         * mine_money_line is 2131231094 and mine_money_cash_title is 2131231095.
         * mine_money_currency_title is 2131231097, skipping 2131231096. mine_money_cash and
         * mine_money_currency are plain fields with no fixed value.
         */
        public static final int mine_money = 2131231093;
        public static int mine_money_cash;
        public static final int mine_money_cash_title = 2131231095;
        public static int mine_money_currency;
        public static final int mine_money_currency_title = 2131231097;
        public static int mine_money_layout;
        public static final int mine_money_line = 2131231094;
        public static int mine_name;
        public static int mine_nickname;
        /**
         * mine_order is 2131231100 and mine_order_line is 2131231101. mine_order_line2 is
         * 2131231103, not 2131231102, so the two line ids are not adjacent.
         */
        public static final int mine_order = 2131231100;
        public static int mine_order_layout;
        public static final int mine_order_line = 2131231101;
        public static final int mine_order_line2 = 2131231103;
        public static int mine_order_receiving;
        public static int mine_order_unpay;
        public static int mine_ranking;
        public static int mine_setting;
        public static int mine_top_layout;
        public static int my_trip_activity_tabs;
        public static int myinfo_binding_layout;
        public static int myinfo_binding_layout_line;
        public static int myinfo_binding_state;
        public static int myinfo_binding_title;
        public static int myinfo_changepwd_layout;
        public static int myinfo_changetel_layout;
        public static int myinfo_class;
        public static int myinfo_college;
        public static int myinfo_identity_layout;
        public static int myinfo_image;
        public static int myinfo_image_layout;
        public static int myinfo_layout;
        public static int myinfo_name;
        public static int myinfo_nickname;
        public static int myinfo_nickname_layout;
        public static int myinfo_professional;
        public static int myinfo_refresh;
        public static int myinfo_school;
        public static int myinfo_sex;
        public static int myinfo_sex_layout;
        public static int myinfo_tel;
        public static int myinfo_volunteer_layout;
        public static int myprogressdialog_title;
        public static final int navigation_map_web = 2131231130;
        public static final int none = 2131230755;
        public static int notification_class_listView;
        public static int notification_class_sidebar;
        public static int notification_delete_action;
        public static int notification_details_class;
        public static int notification_details_lin;
        public static int notification_details_read_number;
        public static int notification_details_time;
        public static int notification_details_title;
        public static final int notification_details_type = 2131231147;
        public static int notification_details_webView;
        public static int notification_group_listView;
        public static int notification_send_camera;
        public static int notification_send_class;
        public static int notification_send_class_add;
        public static int notification_send_edit;
        public static final int notification_send_lin = 2131231152;
        public static int notification_send_picture;
        public static int notification_send_title;
        public static int notification_time;
        public static int notification_title;
        public static int notification_type;
        public static int notifition_listVeiw;
        public static int notifition_of_me_listVeiw;
        public static int online_info_catalog_listview;
        public static int online_info_collection;
        public static int online_info_comments;
        public static int online_info_description;
        public static int online_info_filpper;
        public static final int online_info_msg_layout = 2131231161;
        public static int online_info_plays;
        public static int online_info_poster;
        public static int online_info_poster_layout;
        public static int online_info_title;
        public static final int online_play_layout = 2131231166;
        public static final int plugin_listview = 2131231214;
        public static int pop_listview;
        public static int pop_search_empty;
        public static int pop_text1;
        public static int pop_text2;
        public static int pop_week_check1;
        public static int pop_week_check2;
        public static int pop_week_check3;
        public static int pop_week_gridview;
        public static int pop_week_submit;
        public static int preview_view;
        public static final int progress_bar_parent = 2131231683;
        public static final int pullDownFromTop = 2131230743;
        public static final int pullFromEnd = 2131230744;
        public static final int pullFromStart = 2131230745;
        public static int pullToRefreshTopLayout;
        public static final int pullUpFromBottom = 2131230746;
        public static int pull_to_refresh_image;
        public static int pull_to_refresh_progress;
        public static int pull_to_refresh_sub_text;
        public static int pull_to_refresh_text;
        public static int quit;
        public static int radio0;
        public static int radio1;
        public static int radio2;
        public static int radio3;
        public static int radio3_btn;
        public static int radio4;
        public static int read_status_expandeablelist;
        public static int recyclerview;
        public static int refresh;
        /**
         * The regist_binding values run from 2131231223 to 2131231229 in an order different from
         * the names. user is 223, pwd is 224, code_layout is 225, code is 226, code_layout1 is
         * 227, code_image is 228 and next is 229.
         */
        public static final int regist_binding_code = 2131231226;
        public static final int regist_binding_code_image = 2131231228;
        public static final int regist_binding_code_layout = 2131231225;
        public static final int regist_binding_code_layout1 = 2131231227;
        public static final int regist_binding_next = 2131231229;
        public static final int regist_binding_pwd = 2131231224;
        public static final int regist_binding_user = 2131231223;
        public static int regist_next;
        public static int regist_pwd1;
        public static int regist_pwd2;
        public static int regist_school_name;
        public static int regist_second_layout;
        public static int regist_second_man;
        public static int regist_second_nickname;
        public static int regist_second_nickname_title;
        public static int regist_second_photo;
        public static int regist_second_save;
        public static int regist_second_type;
        public static int regist_second_woman;
        public static int regist_tel;
        public static int regist_verification;
        public static int regist_verification_btn;
        public static int regist_verification_layout;
        public static int remove;
        public static int report_account;
        public static int report_college;
        public static int report_date;
        public static int report_feedback;
        public static int report_filpper;
        public static int report_gradepoint;
        public static int report_gradepoint_text;
        public static int report_group;
        public static int report_hint;
        public static int report_identity;
        public static int report_image;
        public static int report_line;
        public static int report_listview1;
        public static int report_listview2;
        public static final int report_more_layout = 2131231240;
        public static int report_name;
        public static int report_point;
        public static final int report_point_text = 2131231242;
        public static int report_search;
        public static int report_share;
        public static int report_state_iamge;
        public static int report_state_text;
        public static int report_totalscore;
        public static final int report_totalscore_layout = 2131230909;
        public static int report_type;
        public static final int report_userinfo_layout = 2131230966;
        public static int report_valid;
        public static int report_valid_image;
        public static int report_valid_layout;
        public static int report_valid_refresh;
        public static int report_zkh;
        public static int reset_pwd1;
        public static int reset_pwd2;
        public static int reset_submit;
        public static int restart_preview;
        public static int return_scan_result;
        public static final int right = 2131230754;
        public static int rl_wrap;
        public static int rootView;
        public static final int rotate = 2131230748;
        public static final int round = 2131230737;
        public static int school_clear;
        public static int school_edit;
        public static int scrollView;
        public static int scrollableLayout;
        public static int scrollview;
        /**
         * The failed and succeeded constants are adjacent: 2131230734 and 2131230735.
         */
        public static final int search_book_contents_failed = 2131230734;
        public static final int search_book_contents_succeeded = 2131230735;
        public static int search_et_input;
        public static int search_iv_delete;
        public static int search_lv_tips;
        public static final int search_text = 2131231658;
        /**
         * section (2131231656), search_text (2131231658), listView (2131231659) and slideBar
         * (2131231660) sit in one narrow range. 2131231657 is skipped between section and
         * search_text.
         */
        public static final int section = 2131231656;
        public static int setting_about;
        public static int setting_all;
        public static int setting_black;
        public static int setting_cache;
        public static int setting_cache_layout;
        public static int setting_comment;
        public static int setting_feedback;
        public static int setting_logout;
        public static int setting_notes;
        public static int setting_notice;
        public static int setting_protocol;
        public static int setting_qrcode;
        public static int setting_share;
        public static int setting_syllabus;
        public static int setting_syllabus_layout;
        public static int setting_syllabus_time;
        public static int setting_system;
        public static int setting_update_layout;
        public static int setting_version;
        public static int share_layout;
        public static int share_qq;
        public static int share_qzone;
        public static int share_wechat;
        public static int share_wechat_circle;
        public static int share_weibo;
        public static final int show_photo_viewflow = 2131231270;
        public static final int slideBar = 2131231660;
        public static int sort_catalog;
        public static int sort_check;
        public static final int sort_line = 2131231602;
        public static int sort_title;
        public static int status_bar_fix;
        public static final int stroke = 2131230739;
        public static int subject_ok;
        public static int sv_refresh;
        public static final int swipe = 2131231644;
        public static final int syllabus_bg = 2131231272;
        public static int syllabus_bg_gridview;
        public static int syllabus_bg_photo;
        public static int syllabus_bg_photo_layout;
        /**
         * The syllabus date and week ids alternate. For N from 1 to 7, syllabus_dateN is
         * 2131231273 + 2N and syllabus_weekN is that value plus 1. For example, syllabus_date3 is
         * 2131231279 and syllabus_week3 is 2131231280. syllabus_layout (2131231273) and
         * syllabus_month (2131231274) come just before the first pair.
         */
        public static final int syllabus_date1 = 2131231275;
        public static final int syllabus_date2 = 2131231277;
        public static final int syllabus_date3 = 2131231279;
        public static final int syllabus_date4 = 2131231281;
        public static final int syllabus_date5 = 2131231283;
        public static final int syllabus_date6 = 2131231285;
        public static final int syllabus_date7 = 2131231287;
        /**
         * syllabus_info_head is 2131231303. It sits after the layouts at 2131231290 to 2131231298,
         * and syllabus_info_scrollview is 2131231304.
         */
        public static final int syllabus_info_head = 2131231303;
        /**
         * The impression ids run consecutively from 2131231306 for impression1 to 2131231310 for
         * impression5. The matching num ids continue straight on from 2131231311 to 2131231315, so
         * impressionN + 5 equals numN.
         */
        public static final int syllabus_info_impression1 = 2131231306;
        public static final int syllabus_info_impression2 = 2131231307;
        public static final int syllabus_info_impression3 = 2131231308;
        public static final int syllabus_info_impression4 = 2131231309;
        public static final int syllabus_info_impression5 = 2131231310;
        /**
         * syllabus_info_layout is 2131231290. The numbered layouts follow it at 2131231291 plus N,
         * for N from 0 to 7. For example, syllabus_info_layout4 is 2131231295.
         */
        public static final int syllabus_info_layout = 2131231290;
        public static final int syllabus_info_layout0 = 2131231291;
        public static final int syllabus_info_layout1 = 2131231292;
        public static final int syllabus_info_layout2 = 2131231293;
        public static final int syllabus_info_layout3 = 2131231294;
        public static final int syllabus_info_layout4 = 2131231295;
        public static final int syllabus_info_layout5 = 2131231296;
        public static final int syllabus_info_layout6 = 2131231297;
        public static final int syllabus_info_layout7 = 2131231298;
        /**
         * syllabus_info_list is 2131231305. It lies between syllabus_info_scrollview (2131231304)
         * and impression1 (2131231306).
         */
        public static final int syllabus_info_list = 2131231305;
        public static final int syllabus_info_name = 2131231316;
        public static final int syllabus_info_num1 = 2131231311;
        public static final int syllabus_info_num2 = 2131231312;
        public static final int syllabus_info_num3 = 2131231313;
        public static final int syllabus_info_num4 = 2131231314;
        public static final int syllabus_info_num5 = 2131231315;
        public static final int syllabus_info_point = 2131231317;
        /**
         * syllabus_info_scrollView (2131231289) and syllabus_info_scrollview (2131231304) differ
         * only in the case of one letter. Java treats them as distinct fields with distinct
         * values.
         */
        public static final int syllabus_info_scrollView = 2131231289;
        public static final int syllabus_info_scrollview = 2131231304;
        public static final int syllabus_layout = 2131231273;
        public static final int syllabus_month = 2131231274;
        public static final int syllabus_week1 = 2131231276;
        public static final int syllabus_week2 = 2131231278;
        public static final int syllabus_week3 = 2131231280;
        public static final int syllabus_week4 = 2131231282;
        public static final int syllabus_week5 = 2131231284;
        public static final int syllabus_week6 = 2131231286;
        public static final int syllabus_week7 = 2131231288;
        public static int tab_apply;
        public static int tab_org;
        public static int teacher_college;
        public static int teacher_name;
        /**
         * teacher_submit has the fixed value 2131230918. teacher_name and teacher_college are
         * plain fields that read 0 until assigned.
         */
        public static final int teacher_submit = 2131230918;
        public static int text;
        public static int tips_arrow_down;
        public static int tips_arrow_up;
        public static int tips_close;
        public static int tips_content;
        public static int tips_fill_layout;
        public static final int tips_icon = 2131231321;
        public static int tips_layout;
        public static int title;
        public static int titleBar;
        public static final int top = 2131230758;
        public static final int triangle = 2131230756;
        public static int tv_address;
        public static int tv_auth;
        /**
         * tv_calss (2131230984) is a fixed constant, while tv_class is a separate plain field. A
         * read of one does not see the value of the other.
         */
        public static final int tv_calss = 2131230984;
        public static int tv_cancle;
        public static int tv_chatLine;
        public static int tv_chatTitle;
        public static int tv_chatcontent;
        public static int tv_chatcontent_layout;
        public static int tv_checked_dot;
        public static int tv_class;
        public static int tv_classroom;
        public static int tv_code;
        public static int tv_collection;
        public static int tv_college;
        public static int tv_comment;
        public static int tv_content;
        public static int tv_count;
        public static int tv_course;
        public static int tv_date;
        public static int tv_edit;
        public static int tv_empty;
        public static int tv_envo;
        public static int tv_eventmore;
        public static int tv_hint;
        public static int tv_intrduce;
        public static int tv_introduce;
        public static int tv_lable;
        public static int tv_lable1;
        public static int tv_major;
        public static int tv_manager;
        public static int tv_message;
        public static int tv_name;
        public static int tv_nickname;
        public static int tv_noresult;
    }
}
