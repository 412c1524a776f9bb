package com.teldanex;

/**
 * Holds integer handles for drawables and view ids, grouped by kind in nested classes. A field
 * with a constant initializer is a compile-time constant, so Java copies its value into every
 * class that reads it. Changing a number here has no effect on those classes until they are
 * recompiled as well.
 */
public final class AppResources {
	/**
	 * Every value in this class lies between 0x7F020000 (2130837504, background_tab) and
	 * 0x7F02FFFF. The low 16 bits grow with the name in alphabetical order: shadow_bottom is
	 * 2130837843, shadow_left 2130837844 and shadow_right 2130837845. The order in which the
	 * fields are declared carries no meaning.
	 */
	public static final class Drawable2 {
		/**
		 * The offset from the start of the block is 2130837850 - 2130837504 = 346 (0x15A), so this
		 * value is 0x7F02015A.
		 */
		public static final int shape_bg_app = 2130837850;
		public static final int shadow_bottom = 2130837843;
		public static final int shape_recycler_divider = 2130837872;
		public static final int shape_head_bg = 2130837870;
		public static final int bazaar_add_img = 2130837507;
		public static final int shape_bg_btn_collect = 2130837853;
		public static final int timer = 2130837881;
		public static final int read_status_false = 2130837809;
		public static final int ic_tips_down_left = 2130837773;
		public static final int ic_func_edit = 2130837677;
		public static final int shadow_left = 2130837844;
		public static final int shape_bg_white = 2130837867;
		public static final int ic_func_join = 2130837678;
		public static final int ic_syllabus_skin = 2130837767;
		public static final int tianjia = 2130837880;
		public static final int bg_lostold_item = 2130837555;
		public static final int ic_collection_f = 2130837648;
		public static final int shape_wheel_bg = 2130837875;
		public static final int bg_guide1 = 2130837533;
		public static final int ic_identity_teacher = 2130837683;
		public static final int ic_new = 2130837721;
		public static final int bg_welcome1 = 2130837586;
		public static final int ic_mine_authed = 2130837709;
		public static final int ic_code = 2130837645;
		public static final int label_2x_ = 2130837794;
		public static final int lost_add_img = 2130837798;
		public static final int ic_more = 2130837717;
		public static final int ic_fifter = 2130837670;
		public static final int ic_arrows_right = 2130837630;
		/**
		 * The four flip variants are adjacent values in name order: default_ptr_flip 2130837600,
		 * then _bottom 2130837601, _left 2130837602 and _right 2130837603.
		 */
		public static final int default_ptr_flip_bottom = 2130837601;
		public static final int checkswitch_frame = 2130837597;
		public static final int selector_checkbox = 2130837826;
		public static final int ic_info_authing = 2130837688;
		public static final int bg_classroom_info_2 = 2130837521;
		/**
		 * Each _f/_t pair differs by one, with f below t: ic_collection_f is 2130837648 and
		 * ic_collection_t is 2130837649. ic_collect_f and ic_collect_t come earlier at 2130837646
		 * and 2130837647, because '_' sorts before 'i'.
		 */
		public static final int ic_collection_t = 2130837649;
		public static final int ic_report_hint = 2130837727;
		public static final int message = 2130837800;
		public static final int ic_valid_loading = 2130837778;
		public static final int ic_launcher = 2130837691;
		public static final int default_ptr_flip_right = 2130837603;
		public static final int ic_arrows_down = 2130837628;
		public static final int bg_lost_item = 2130837554;
		public static final int ic_func_collect = 2130837675;
		public static final int default_ptr_flip = 2130837600;
		/**
		 * The checkswitch parts take the five values 2130837594 to 2130837598, in the order
		 * bottom, btn_pressed, btn_unpressed, frame, mask.
		 */
		public static final int checkswitch_bottom = 2130837594;
		public static final int read_status_true = 2130837810;
		public static final int ic_report_unpass = 2130837734;
		public static final int ic_arrows_down_white = 2130837629;
		public static final int default_ptr_flip_left = 2130837602;
		public static final int bg_course_item_n = 2130837524;
		public static final int mezuzhi = 2130837801;
		public static final int checkswitch_btn_unpressed = 2130837596;
		public static final int meshetuan = 2130837799;
		public static final int bg_welcome2 = 2130837587;
		public static final int ic_func_send = 2130837680;
		public static final int background_tab = 2130837504;
		public static final int ic_add = 2130837626;
		public static final int ic_select_image_pressed = 2130837738;
		public static final int bg_campus_man_head = 2130837516;
		public static final int shadow_right = 2130837845;
		public static final int bg_course_item_p = 2130837525;
		public static final int ic_default_retangle = 2130837666;
		public static final int ic_func_black = 2130837674;
		/**
		 * bg_syllabus1 through bg_syllabus7 are the consecutive values 2130837572 to 2130837578,
		 * so bg_syllabusN equals 2130837571 + N. For example, bg_syllabus4 is 2130837575.
		 */
		public static final int bg_syllabus1 = 2130837572;
		public static final int checkswitch_mask = 2130837598;
		public static final int ic_default_head = 2130837664;
		public static final int bg_classroom_info_1 = 2130837520;
		public static final int ic_identity_student = 2130837682;
		public static final int bg_reply = 2130837561;
		public static final int bg_unread = 2130837584;
		public static final int bg_sigin = 2130837565;
		public static final int ic_activities_state_finish = 2130837621;
		public static final int screen = 2130837811;
		public static final int ic_thumbs_f = 2130837770;
		public static final int ic_collect_t = 2130837647;
		public static final int ic_course_add = 2130837655;
		public static final int bg_syllabus2 = 2130837573;
		public static final int ic_dialog_robot = 2130837668;
		public static final int ic_dialog_ghost = 2130837667;
		public static final int ic_share = 2130837749;
		public static final int ic_info_unauth = 2130837690;
		public static final int bg_syllabus7 = 2130837578;
		public static final int bg_syllabus3 = 2130837574;
		public static final int bg_man_head = 2130837556;
		public static final int ic_thumbs_t = 2130837771;
		public static final int shape_wheel_val = 2130837876;
		public static final int ic_msg_sysnotice = 2130837720;
		public static final int ic_summit = 2130837757;
		public static final int bg_woman_head = 2130837588;
		public static final int ic_activities_join = 2130837619;
		public static final int ic_activities_type = 2130837624;
		public static final int ic_star = 2130837756;
		public static final int bg_guide2 = 2130837534;
		public static final int bg_state_down = 2130837567;
		public static final int ic_tips_down_right = 2130837774;
		public static final int ic_activities_unjoin = 2130837625;
		public static final int bg_syllabus6 = 2130837577;
		public static final int ic_activities_place = 2130837620;
		public static final int ic_refresh = 2130837725;
		public static final int bg_classroom_info_3 = 2130837522;
		public static final int bg_found_item = 2130837530;
		public static final int ic_checkbox1_f = 2130837638;
		public static final int checkswitch_btn_pressed = 2130837595;
		public static final int bg_navigation_pop = 2130837559;
		public static final int bg_func = 2130837532;
		public static final int ic_checkbox_t = 2130837640;
		public static final int ic_select_image_normal = 2130837737;
		public static final int bg_campus_woman_head = 2130837518;
		public static final int ic_checkbox_f = 2130837639;
		public static final int bg_syllabus5 = 2130837576;
		public static final int ic_func_refresh = 2130837679;
		public static final int bg_syllabus4 = 2130837575;
		public static final int ic_find_lost_type2 = 2130837673;
		public static final int ic_find_lost_type1 = 2130837672;
		public static final int bg_state_online = 2130837568;
		public static final int ic_default_quadrate = 2130837665;
		public static final int bg_foundold_item = 2130837531;
		public static final int ic_default_add = 2130837663;
		public static final int bg_guide3 = 2130837535;
		public static final int bg_guide4 = 2130837536;
		public static final int ic_activites_official = 2130837618;
		public static final int ic_activities_state_ing = 2130837622;
		public static final int ic_activities_time = 2130837623;
		public static final int ic_arrows_right_gray = 2130837631;
		public static final int ic_collect_f = 2130837646;
		public static final int ic_mine_authing = 2130837710;
		public static final int ic_msg_comment = 2130837719;
	}

	/**
	 * Values in this class lie in the 0x7F08xxxx block, from 2131230728 (encode_failed,
	 * 0x7F080008) up to 2131231673 (header, 0x7F0803B9). Keep each assigned value distinct. Two
	 * constants with the same value cannot both be case labels in one switch, because Java rejects
	 * duplicate labels at compile time.
	 */
	public static final class Id {
		/**
		 * Fill (2131230749) and Stroke (2131230750) are adjacent values. They are separate from
		 * the lowercase fill (2131230738), because Java names are case-sensitive and these are
		 * three distinct constants.
		 */
		public static final int Fill = 2131230749;
		public static final int Stroke = 2131230750;
		public static final int about_contact_mail_layout;
		public static final int about_contact_tel = 2131230762;
		public static final int about_contact_tel_layout;
		public static final int about_contact_web_layout;
		public static final int about_manggou_launcher = 2131230759;
		public static final int about_mangguo_version;
		public static final int activites_add_address;
		public static final int activites_add_content;
		public static final int activites_add_image;
		public static final int activites_add_range;
		public static final int activites_add_scrollview;
		public static final int activites_add_time1;
		public static final int activites_add_time2;
		public static final int activites_add_title;
		public static final int activites_add_type;
		public static final int activites_head_status;
		public static final int activites_indicator = 2131230768;
		public static final int activites_info_address;
		public static final int activites_info_collection;
		public static final int activites_info_comment_nums;
		public static final int activites_info_date;
		public static final int activites_info_describe;
		public static final int activites_info_image;
		public static final int activites_info_join;
		public static final int activites_info_join_flow;
		public static final int activites_info_join_layout;
		public static final int activites_info_join_nums;
		public static final int activites_info_joins_layout = 2131230813;
		public static final int activites_info_public_date;
		public static final int activites_info_public_head;
		public static final int activites_info_public_name;
		public static final int activites_info_title;
		public static final int activites_info_type;
		public static final int activites_viewpager;
		public static final int alert_add_address;
		public static final int alert_add_date;
		public static final int alert_add_name;
		public static final int alert_add_submit;
		public static final int alert_listview;
		public static final int all = 2131230751;
		public static final int auto_focus;
		public static final int back_pwd_next;
		public static final int back_pwd_tel;
		public static final int back_pwd_verification;
		public static final int back_pwd_verification_get;
		public static final int background;
		public static final int banner_indicator;
		public static final int bazaar_gridView;
		public static final int bazaar_info_collect;
		public static final int bazaar_info_comment_number;
		public static final int bazaar_info_content;
		public static final int bazaar_info_message;
		public static final int bazaar_info_nums;
		public static final int bazaar_info_price;
		public static final int bazaar_info_tel;
		public static final int bazaar_info_time;
		public static final int bazaar_info_title;
		public static final int bazaar_info_user_head;
		public static final int bazaar_info_user_name;
		public static final int bazaar_item_image;
		public static final int bazaar_item_nums;
		public static final int bazaar_item_price;
		public static final int bazaar_item_state;
		public static final int bazaar_item_title;
		public static final int bazaar_me_gridView;
		public static final int bazaar_release_change;
		public static final int bazaar_release_content;
		public static final int bazaar_release_gridView;
		public static final int bazaar_release_lin;
		public static final int bazaar_release_price;
		public static final int bazaar_release_scrollview;
		public static final int bazaar_release_tel;
		public static final int bazaar_release_title;
		public static final int bg;
		/**
		 * The binding_ ids are consecutive, but not in name order: user 2131230862, pwd 863,
		 * code_layout 864, code 865, code_image 866, submit 867. Unlike Drawable2, offsets in this
		 * class do not follow the alphabetical order of the names.
		 */
		public static final int binding_code = 2131230865;
		public static final int binding_code_image = 2131230866;
		public static final int binding_code_layout = 2131230864;
		public static final int binding_pwd = 2131230863;
		public static final int binding_submit = 2131230867;
		public static final int binding_user = 2131230862;
		public static final int blacklist_listview;
		public static final int both = 2131230740;
		public static final int bottom = 2131230752;
		public static final int btn_cancle;
		public static final int btn_confirm;
		public static final int btn_refuse;
		public static final int btn_save;
		public static final int btn_scan;
		public static final int btn_scanner;
		public static final int btn_search;
		public static final int btn_send;
		public static final int btn_settings;
		public static final int campus_add_cancel2;
		public static final int campus_add_edit;
		public static final int campus_add_line = 2131230878;
		public static final int campus_add_photo;
		public static final int campus_add_photo_layout;
		public static final int campus_add_save;
		public static final int campus_add_title;
		public static final int campus_add_top_layout = 2131230874;
		public static final int campus_indicator;
		public static final int campus_info_comment_count;
		public static final int campus_info_comment_layout;
		public static final int campus_info_thumbs_count;
		public static final int campus_info_thumbs_layout;
		public static final int campus_info_thumbs_name;
		public static final int campus_layout1;
		public static final int campus_layout2;
		public static final int campus_viewpager;
		public static final int cb_checked;
		public static final int cb_lable;
		public static final int cet_hit_data;
		public static final int cet_request_date;
		public static final int change_nickname;
		public static final int change_submit;
		public static final int changepwd_newpwd1;
		public static final int changepwd_newpwd2;
		public static final int changepwd_oldpwd;
		public static final int changepwd_submit;
		public static final int changetel_pwd;
		public static final int changetel_submit;
		public static final int changetel_tel;
		public static final int changetel_verification;
		public static final int changetel_verification_btn;
		public static final int circle = 2131230736;
		public static final int classroom_date;
		public static final int classroom_date_layout;
		public static final int classroom_info_date;
		public static final int classroom_info_name_building;
		public static final int classroom_info_name_room;
		public static final int classroom_info_num1;
		public static final int classroom_info_num10;
		public static final int classroom_info_num11;
		public static final int classroom_info_num2;
		public static final int classroom_info_num3;
		public static final int classroom_info_num4;
		public static final int classroom_info_num5;
		public static final int classroom_info_num6;
		public static final int classroom_info_num7;
		public static final int classroom_info_num8;
		public static final int classroom_info_num9;
		public static final int classroom_info_seat;
		public static final int classroom_info_state1;
		public static final int classroom_info_state10;
		public static final int classroom_info_state11;
		public static final int classroom_info_state2;
		public static final int classroom_info_state3;
		public static final int classroom_info_state4;
		public static final int classroom_info_state5;
		public static final int classroom_info_state6;
		public static final int classroom_info_state7;
		public static final int classroom_info_state8;
		public static final int classroom_info_state9;
		public static final int classroom_listview;
		public static final int classroom_search;
		public static final int classroom_search_building;
		public static final int classroom_search_date;
		public static final int classroom_week;
		public static final int collected_listview;
		public static final int comment_edit = 2131230937;
		public static final int comments;
		public static final int common_banner_indicator;
		public static final int common_banner_layout;
		public static final int common_banner_viewflow;
		public static final int common_dialog_top;
		public static final int common_empty;
		public static final int common_empty_text;
		public static final int common_listview;
		public static final int common_search_filter;
		public static final int common_search_layout;
		public static final int common_search_text;
		public static final int commont_back;
		public static final int commont_head_back;
		public static final int commont_head_func;
		public static final int commont_head_func0;
		public static final int commont_head_func_layout = 2131231368;
		public static final int commont_head_func_t;
		public static final int commont_head_layout = 2131231366;
		public static final int commont_head_more = 2131231382;
		public static final int commont_head_status;
		public static final int commont_head_title;
		public static final int contacts_info_call;
		public static final int contacts_info_copy;
		public static final int contacts_info_msg;
		public static final int contacts_info_name;
		public static final int contacts_info_save;
		public static final int contacts_info_tel;
		public static final int contacts_letter;
		public static final int contacts_listview;
		public static final int course_add;
		public static final int course_add_name;
		public static final int course_add_name_clear;
		public static final int course_add_new;
		public static final int course_add_remark;
		public static final int course_add_teacher;
		public static final int course_add_teacher_clear;
		public static final int course_clear;
		public static final int course_del;
		/**
		 * course_detail_alert_layout (2131230969) is followed directly by course_detail_time
		 * (2131230970) and course_detail_place (2131230971).
		 */
		public static final int course_detail_alert_layout = 2131230969;
		public static final int course_detail_list;
		public static final int course_detail_name;
		public static final int course_detail_place = 2131230971;
		public static final int course_detail_remark;
		public static final int course_detail_remark_title;
		public static final int course_detail_teacher;
		public static final int course_detail_time = 2131230970;
		public static final int course_grid;
		public static final int course_image_layout;
		public static final int course_import_contacts;
		public static final int course_import_edu;
		public static final int course_import_name;
		public static final int course_import_submit;
		public static final int course_layout = 2131230948;
		public static final int course_layout_content = 2131230951;
		public static final int course_layout_import;
		public static final int course_layout_left;
		public static final int course_layout_right;
		public static final int course_layout_week;
		public static final int course_setting_showmsg;
		public static final int coursetime_del;
		public static final int coursetime_layout;
		public static final int coursetime_node;
		public static final int coursetime_place;
		public static final int coursetime_weeks;
		public static final int decode;
		public static final int decode_failed;
		public static final int decode_succeeded;
		public static final int delete_action;
		public static final int dialog_code;
		public static final int dialog_iamge;
		public static final int dialog_image;
		public static final int dialog_left;
		public static final int dialog_right;
		public static final int disabled = 2131230741;
		public static final int editView;
		public static final int edit_message;
		public static final int edtView;
		public static final int edt_introduce;
		public static final int edt_name;
		public static final int edt_search;
		public static final int empty;
		public static final int empty_add;
		/**
		 * encode_failed (2131230728) and encode_succeeded (2131230729) are adjacent, and they are
		 * the lowest values assigned in this class.
		 */
		public static final int encode_failed = 2131230728;
		public static final int encode_succeeded = 2131230729;
		public static final int feedback_edit;
		public static final int fill = 2131230738;
		public static final int find_activites_list;
		public static final int find_activity_layout;
		public static final int find_activity_title;
		public static final int find_bazaar_layout;
		public static final int find_bazaar_list;
		public static final int find_bazaar_title;
		public static final int find_cm;
		public static final int find_lost_layout;
		public static final int find_lost_list;
		public static final int find_lost_title;
		public static final int find_navigation1;
		public static final int find_navigation2;
		public static final int find_navigation3;
		public static final int find_navigation4;
		/**
		 * Each navigation slot takes a block of four values. Image n is 2131230992 + 4(n-1), new n
		 * is image n + 1, and text n is image n + 2. For slot 3 that gives 2131231000, 2131231001
		 * and 2131231002. find_navigation_layout (2131230990) sits just below slot 1.
		 */
		public static final int find_navigation_image1 = 2131230992;
		public static final int find_navigation_image2 = 2131230996;
		public static final int find_navigation_image3 = 2131231000;
		public static final int find_navigation_image4 = 2131231004;
		public static final int find_navigation_layout = 2131230990;
		public static final int find_navigation_new1 = 2131230993;
		public static final int find_navigation_new2 = 2131230997;
		public static final int find_navigation_new3 = 2131231001;
		public static final int find_navigation_new4 = 2131231005;
		public static final int find_navigation_text1 = 2131230994;
		public static final int find_navigation_text2 = 2131230998;
		public static final int find_navigation_text3 = 2131231002;
		public static final int find_navigation_text4 = 2131231006;
		public static final int find_online_flow;
		public static final int find_online_layout;
		public static final int find_online_title;
		public static final int find_search_back;
		public static final int find_search_clear;
		public static final int find_search_edit;
		public static final int find_search_listview;
		public static final int find_search_submit;
		/**
		 * fl_inner (2131231634) and header (2131231673) are the two highest values assigned in
		 * this class.
		 */
		public static final int fl_inner = 2131231634;
		public static final int fl_top;
		public static final int flip = 2131230747;
		public static final int gridview;
		public static final int group;
		public static final int gv_leader;
		public static final int gv_member;
		public static final int gv_org;
		public static final int gv_org_mine;
		public static final int gv_photo;
		public static final int gv_result;
		public static final int handle = 2131231404;
		public static final int header = 2131231673;
		public static final int headview;
		public static final int help;
		public static final int home_alert;
		public static final int home_alert1 = 2131231024;
		public static final int home_bg;
		public static final int home_content_layout = 2131231020;
		public static final int home_date;
		public static final int home_gridview;
		public static final int home_indicator;
		public static final int home_viewpager;
		public static final int home_week;
		public static final int hot_listview;
		public static final int html_back;
		public static final int html_close;
		public static final int icon;
		public static final int image;
		public static final int image_browse_colse;
		public static final int image_browse_func;
		public static final int image_browse_layout;
		public static final int image_browse_load;
		public static final int image_browse_refresh;
		public static final int image_select_cancel;
		public static final int image_select_num;
		public static final int image_select_ok;
		public static final int indicator;
		public static final int info_layout;
		public static final int input_edit;
		public static final int input_layout;
		public static final int input_parent = 2131231373;
		public static final int input_send;
		public static final int item_activites_address;
		public static final int item_activites_comment;
		public static final int item_activites_date;
		public static final int item_activites_image;
		public static final int item_activites_joins_image;
		public static final int item_activites_joins_text;
	}
}
