package com.teldanex;

/**
 * Every member is a static final int set from a literal, so it is a compile-time constant. The
 * compiler copies the number into each class that reads it. If a value here changes, every reader
 * must be recompiled or it keeps the old number. Being constants, these values can also serve as
 * switch case labels.
 */
public final class AppResources {
    
    /**
     * These 11 values fill 2131296256 to 2131296266 with no gap and no repeat. Names are listed
     * alphabetically, but values are not assigned in that order, so a value cannot be inferred
     * from its position in this list.
     */
    public static final class Integers {
        /**
         * The six non-time entries take the top of the range, 2131296261 to 2131296266, in the
         * order listed here. They come after the five time_ values.
         */
        public static final int anim_speed=2131296261;
        public static final int default_circle_indicator_orientation=2131296262;
        public static final int default_title_indicator_footer_indicator_style=2131296263;
        public static final int default_title_indicator_line_position=2131296264;
        public static final int default_underline_indicator_fade_delay=2131296265;
        public static final int default_underline_indicator_fade_length=2131296266;
        /**
         * The time_ entries hold the five lowest values, ordered by the number in the name rather
         * than alphabetically. time_50 is 2131296256, time_300 is 2131296257, time_500 is
         * 2131296258, time_800 is 2131296259 and time_1000 is 2131296260. That is why time_1000 is
         * listed first here but has the largest of the five.
         */
        public static final int time_1000=2131296260;
        public static final int time_300=2131296257;
        public static final int time_50=2131296256;
        public static final int time_500=2131296258;
        public static final int time_800=2131296259;
    }

    /**
     * There are 300 constants here, and each value is exactly one more than the entry above it,
     * running from 2130903040 to 2130903339 (2130903339 - 2130903040 = 299). Adding a name in the
     * middle means either shifting every later value up by one or breaking the one-step run.
     * Reusing a neighbour's number would give two names the same value. The whole run stays below
     * the lowest value in Integers (2131296256), so the two groups never share a number.
     */
    public static final class Layouts {
        /**
         * This is the base of the run. Any entry's value is 2130903040 plus its zero-based
         * position in this list. For example, activity_welcome is at position 120, which gives
         * 2130903160.
         */
        public static final int activity_about_mangguo=2130903040;
        public static final int activity_activites=2130903041;
        /**
         * Names are sorted by character code, and digits and the underscore come before lowercase
         * letters. That is why activity_activites, activity_activites2, activity_activites3 and
         * activity_activites_add appear in that order. The numbered names are separate constants
         * with their own values.
         */
        public static final int activity_activites2=2130903042;
        public static final int activity_activites3=2130903043;
        public static final int activity_activites_add=2130903044;
        public static final int activity_activites_checked=2130903045;
        public static final int activity_activites_collect=2130903046;
        public static final int activity_activites_info=2130903047;
        public static final int activity_activites_manager=2130903048;
        public static final int activity_activites_setting=2130903049;
        public static final int activity_activites_shenhe=2130903050;
        public static final int activity_activites_signin=2130903051;
        public static final int activity_activites_yichang=2130903052;
        public static final int activity_alert=2130903053;
        public static final int activity_alert_add=2130903054;
        public static final int activity_back_pwd=2130903055;
        public static final int activity_bazaar=2130903056;
        public static final int activity_bazaar_info=2130903057;
        public static final int activity_bazaar_me_collect_and_release=2130903058;
        public static final int activity_bazaar_release=2130903059;
        public static final int activity_binding_educational=2130903060;
        public static final int activity_blacklist=2130903061;
        public static final int activity_campus=2130903062;
        public static final int activity_campus_add=2130903063;
        public static final int activity_campus_add_image=2130903064;
        public static final int activity_campus_info=2130903065;
        public static final int activity_campus_mine=2130903066;
        public static final int activity_campus_thumbs=2130903067;
        public static final int activity_cet_request=2130903068;
        public static final int activity_cet_result=2130903069;
        public static final int activity_change_name=2130903070;
        public static final int activity_change_nickname=2130903071;
        public static final int activity_change_pwd=2130903072;
        public static final int activity_change_tel=2130903073;
        public static final int activity_classroom=2130903074;
        public static final int activity_classroom_result=2130903075;
        public static final int activity_comment=2130903076;
        public static final int activity_comment_reply=2130903077;
        public static final int activity_contacts=2130903078;
        public static final int activity_contacts_class=2130903079;
        public static final int activity_contacts_info=2130903080;
        public static final int activity_course=2130903081;
        public static final int activity_course_add=2130903082;
        public static final int activity_course_detail=2130903083;
        public static final int activity_course_setting=2130903084;
        public static final int activity_eventlist=2130903085;
        public static final int activity_eventlist2=2130903086;
        public static final int activity_examschecduleresult=2130903087;
        public static final int activity_examschedule=2130903088;
        public static final int activity_feedback=2130903089;
        public static final int activity_find=2130903090;
        public static final int activity_guide_new=2130903091;
        public static final int activity_home=2130903092;
        public static final int activity_html=2130903093;
        public static final int activity_html_find=2130903094;
        public static final int activity_html_imooc=2130903095;
        public static final int activity_image_browse=2130903096;
        public static final int activity_image_browse2=2130903097;
        public static final int activity_image_browse3=2130903098;
        public static final int activity_image_select=2130903099;
        public static final int activity_joins=2130903100;
        public static final int activity_lable=2130903101;
        public static final int activity_login=2130903102;
        public static final int activity_lost=2130903103;
        public static final int activity_lost_info=2130903104;
        public static final int activity_lost_release=2130903105;
        public static final int activity_main=2130903106;
        public static final int activity_manage_educational=2130903107;
        public static final int activity_me_collect_and_release=2130903108;
        public static final int activity_message=2130903109;
        public static final int activity_message_chat=2130903110;
        public static final int activity_mine=2130903111;
        public static final int activity_myinfo=2130903112;
        /**
         * Here the underscore suffix sorts after the shorter name, so activity_myinfo_1_3 follows
         * activity_myinfo and takes the next value, 2130903113.
         */
        public static final int activity_myinfo_1_3=2130903113;
        public static final int activity_navigation_map=2130903114;
        public static final int activity_ncre_request=2130903115;
        public static final int activity_notice_setting=2130903116;
        public static final int activity_notificatio_receipt_group=2130903117;
        public static final int activity_notification=2130903118;
        public static final int activity_notification_class=2130903119;
        public static final int activity_notification_details=2130903120;
        public static final int activity_notification_of_me=2130903121;
        public static final int activity_notification_readstatus=2130903122;
        public static final int activity_notification_send=2130903123;
        public static final int activity_online=2130903124;
        public static final int activity_online_info=2130903125;
        public static final int activity_online_play=2130903126;
        public static final int activity_org_applymanager=2130903127;
        public static final int activity_org_applymanager2=2130903128;
        public static final int activity_org_applymanager3=2130903129;
        public static final int activity_org_deatil=2130903130;
        public static final int activity_org_deatil2=2130903131;
        public static final int activity_org_deatil3=2130903132;
        public static final int activity_org_release=2130903133;
        public static final int activity_org_search=2130903134;
        public static final int activity_organization=2130903135;
        public static final int activity_organization2=2130903136;
        public static final int activity_orginfo_edit=2130903137;
        public static final int activity_orglist=2130903138;
        public static final int activity_plugin=2130903139;
        public static final int activity_regist=2130903140;
        public static final int activity_regist_binding=2130903141;
        public static final int activity_regist_second=2130903142;
        public static final int activity_report=2130903143;
        public static final int activity_report_image=2130903144;
        public static final int activity_report_list=2130903145;
        public static final int activity_reset_pwd=2130903146;
        public static final int activity_school=2130903147;
        public static final int activity_setting=2130903148;
        public static final int activity_show_photo=2130903149;
        public static final int activity_subject=2130903150;
        public static final int activity_syllabus=2130903151;
        public static final int activity_syllabus_bg=2130903152;
        public static final int activity_syllabus_image=2130903153;
        public static final int activity_syllabus_info=2130903154;
        public static final int activity_system_message=2130903155;
        public static final int activity_theme=2130903156;
        public static final int activity_tips=2130903157;
        public static final int activity_userinfo=2130903158;
        public static final int activity_userinfo2=2130903159;
        public static final int activity_welcome=2130903160;
        public static final int activity_zoom_image=2130903161;
        /**
         * The chatting_, common_, fragment_ and item_ prefixes do not start new ranges. The
         * one-step sequence carries straight on from activity_zoom_image at 2130903161.
         */
        public static final int chatting_item_msg_text_left=2130903162;
        public static final int chatting_item_msg_text_right=2130903163;
        public static final int common_back=2130903164;
        public static final int common_banner=2130903165;
        public static final int common_campus=2130903166;
        public static final int common_campus_user=2130903167;
        public static final int common_coursetime=2130903168;
        public static final int common_dialog_bottom=2130903169;
        public static final int common_dialog_top=2130903170;
        public static final int common_head=2130903171;
        public static final int common_headview=2130903172;
        public static final int common_input=2130903173;
        public static final int common_line_login=2130903174;
        public static final int common_list_empty=2130903175;
        public static final int common_listview_refresh=2130903176;
        public static final int common_lucky_view=2130903177;
        public static final int common_main=2130903178;
        public static final int common_main_1_3=2130903179;
        public static final int common_menu=2130903180;
        public static final int common_search=2130903181;
        public static final int common_syllabus_dot_layout=2130903182;
        public static final int customer_notitfication_layout=2130903183;
        public static final int fragment_activites=2130903184;
        public static final int fragment_activity_collected=2130903185;
        public static final int fragment_activity_hot=2130903186;
        public static final int fragment_activity_mine=2130903187;
        public static final int fragment_campus=2130903188;
        public static final int fragment_campus_mine=2130903189;
        public static final int fragment_elegant=2130903190;
        public static final int fragment_firstfilter=2130903191;
        public static final int fragment_interview=2130903192;
        public static final int fragment_org_activites=2130903193;
        public static final int fragment_org_info=2130903194;
        public static final int fragment_plugin=2130903195;
        public static final int image_details=2130903196;
        public static final int item_activites=2130903197;
        public static final int item_activites_joins=2130903198;
        public static final int item_activitesmangerlist=2130903199;
        public static final int item_alert=2130903200;
        public static final int item_applylist=2130903201;
        public static final int item_applylist2=2130903202;
        public static final int item_applylist3=2130903203;
        public static final int item_applylist4=2130903204;
        public static final int item_autotext=2130903205;
        public static final int item_bazaar=2130903206;
        public static final int item_bean_list=2130903207;
        public static final int item_black=2130903208;
        public static final int item_campus_add=2130903209;
        public static final int item_campus_comment=2130903210;
        public static final int item_campus_new=2130903211;
        public static final int item_campus_thumb=2130903212;
        public static final int item_checkedlist=2130903213;
        public static final int item_classroom=2130903214;
        public static final int item_collectedlist=2130903215;
        public static final int item_collectlist=2130903216;
        public static final int item_comment=2130903217;
        public static final int item_comment_reply=2130903218;
        public static final int item_contacts=2130903219;
        public static final int item_contacts_class=2130903220;
        public static final int item_course=2130903221;
        public static final int item_course_detail=2130903222;
        public static final int item_elegant=2130903223;
        public static final int item_eventlist=2130903224;
        public static final int item_face=2130903225;
        public static final int item_find_activites=2130903226;
        public static final int item_find_banner=2130903227;
        public static final int item_find_bazaar=2130903228;
        public static final int item_find_lost=2130903229;
        public static final int item_flow_btn=2130903230;
        public static final int item_flow_image=2130903231;
        public static final int item_guide=2130903232;
        public static final int item_hotlist=2130903233;
        public static final int item_image_gallery=2130903234;
        public static final int item_image_gallery2=2130903235;
        public static final int item_image_select=2130903236;
        public static final int item_lable=2130903237;
        public static final int item_list_dialog=2130903238;
        public static final int item_list_dialog2=2130903239;
        public static final int item_map=2130903240;
        public static final int item_message=2130903241;
        public static final int item_message_system=2130903242;
        public static final int item_mine=2130903243;
        public static final int item_minelist=2130903244;
        public static final int item_notice_from=2130903245;
        public static final int item_notice_recipients_group=2130903246;
        public static final int item_notice_to=2130903247;
        public static final int item_online=2130903248;
        public static final int item_online_catalog=2130903249;
        public static final int item_org=2130903250;
        public static final int item_org_activites=2130903251;
        public static final int item_org_activites_list=2130903252;
        public static final int item_org_grid=2130903253;
        public static final int item_org_grid2=2130903254;
        public static final int item_orglist=2130903255;
        public static final int item_plugin=2130903256;
        public static final int item_plugin_home=2130903257;
        public static final int item_pop=2130903258;
        public static final int item_popfifter=2130903259;
        public static final int item_popfifter_step=2130903260;
        public static final int item_popupwindows=2130903261;
        public static final int item_popupwindows2=2130903262;
        public static final int item_readstate_child=2130903263;
        public static final int item_readstate_group=2130903264;
        public static final int item_report=2130903265;
        public static final int item_report_step=2130903266;
        public static final int item_reultlist=2130903267;
        public static final int item_school=2130903268;
        public static final int item_shenhelist=2130903269;
        public static final int item_signinlist=2130903270;
        public static final int item_signuplist=2130903271;
        public static final int item_sort=2130903272;
        public static final int item_spinner=2130903273;
        public static final int item_spinner_dropdown=2130903274;
        public static final int item_subject=2130903275;
        public static final int item_subject_step=2130903276;
        public static final int item_syllabus_bg=2130903277;
        public static final int item_syllabus_info=2130903278;
        public static final int item_system_message=2130903279;
        public static final int item_theme=2130903280;
        public static final int item_yichanglist=2130903281;
        public static final int layout_drag_content=2130903282;
        public static final int layout_drag_top=2130903283;
        public static final int layout_edit=2130903284;
        public static final int layout_fistfilter=2130903285;
        public static final int layout_handle=2130903286;
        public static final int layout_navgationbar=2130903287;
        public static final int layout_org_info=2130903288;
        public static final int layout_orgmain_header=2130903289;
        public static final int lost_list_item=2130903290;
        public static final int pull_to_refresh_header_horizontal=2130903291;
        public static final int pull_to_refresh_header_vertical=2130903292;
        public static final int quickmark_camera=2130903293;
        public static final int search_layout=2130903294;
        public static final int swipeback_layout=2130903295;
        /**
         * These entries continue the same sequence with no jump, from 2130903296 up to
         * view_dialog_alert at 2130903313. Renumbering any of them shifts everything after it in
         * the same way.
         */
        public static final int umeng_bak_at_list=2130903296;
        public static final int umeng_bak_at_list_item=2130903297;
        public static final int umeng_bak_platform_selector_dialog=2130903298;
        public static final int umeng_socialize_at_item=2130903299;
        public static final int umeng_socialize_at_overlay=2130903300;
        public static final int umeng_socialize_at_view=2130903301;
        public static final int umeng_socialize_base_alert_dialog=2130903302;
        public static final int umeng_socialize_base_alert_dialog_button=2130903303;
        public static final int umeng_socialize_bind_select_dialog=2130903304;
        public static final int umeng_socialize_composer_header=2130903305;
        public static final int umeng_socialize_failed_load_page=2130903306;
        public static final int umeng_socialize_full_alert_dialog=2130903307;
        public static final int umeng_socialize_full_curtain=2130903308;
        public static final int umeng_socialize_oauth_dialog=2130903309;
        public static final int umeng_socialize_post_share=2130903310;
        public static final int umeng_socialize_simple_spinner_item=2130903311;
        public static final int umeng_socialize_titile_bar=2130903312;
        public static final int view_dialog_alert=2130903313;
        public static final int view_dialog_alert2=2130903314;
        public static final int view_dialog_alert3=2130903315;
        public static final int view_dialog_classroom_info=2130903316;
        public static final int view_dialog_code=2130903317;
        public static final int view_dialog_code2=2130903318;
        public static final int view_dialog_ghost=2130903319;
        public static final int view_dialog_imooc=2130903320;
        public static final int view_dialog_list=2130903321;
        public static final int view_dialog_node=2130903322;
        public static final int view_dialog_picker=2130903323;
        public static final int view_dialog_picker2=2130903324;
        public static final int view_dialog_progress=2130903325;
        public static final int view_dialog_update=2130903326;
        public static final int view_dialog_valid=2130903327;
        public static final int view_dialog_welcome=2130903328;
        public static final int view_online_tab1=2130903329;
        public static final int view_online_tab2=2130903330;
        public static final int view_online_tab3=2130903331;
        public static final int view_pop=2130903332;
        public static final int view_pop_campus=2130903333;
        public static final int view_pop_fifter=2130903334;
        public static final int view_pop_search=2130903335;
        public static final int view_pop_share=2130903336;
        public static final int view_pop_week=2130903337;
        public static final int view_syllabus=2130903338;
        /**
         * This is the last and largest layout value, 2130903339, at position 299. A name added
         * after it would take 2130903340 without moving any existing value.
         */
        public static final int zoom_image_layout=2130903339;
    }
}
