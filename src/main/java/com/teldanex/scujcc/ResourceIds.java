/*
 * Holds Android resource identifiers as integer constants, grouped by resource kind into nested
 * final classes that are never instantiated. Animations, attributes, booleans, colors, dimensions,
 * drawables, view ids, integers, layouts, raw files, strings and styles each get their own class.
 * StyleableRes pairs int[] arrays of attribute identifiers with small index constants that point
 * into those arrays. Every scalar field is a literal-initialised static final int, so javac
 * inlines it into each class that uses it. Callers therefore keep the old number until they are
 * recompiled. There is no state and no required call order; code reads the constants and hands
 * them to platform APIs.
 */
package com.teldanex.scujcc;

/**
 *此类存放R类所有编译常量
 */
public final class ResourceIds {

    /**
     *此类存放动画资源
     */
    public static final class AnimRes {

        /**
         * Each value identifies an animation resource, for example one passed to
         * AnimationUtils.loadAnimation. The fields are listed in name order and their values run
         * consecutively from 2130968576 to 2130968596, so no two animation constants share a
         * number.
         */
        public static final int anim_interpolator = 2130968576;
        public static final int anim_item_remove = 2130968577;
        public static final int anim_pop_enter_down = 2130968578;
        public static final int anim_pop_enter_show = 2130968579;
        public static final int anim_pop_exit_down = 2130968580;
        public static final int anim_pop_exit_show = 2130968581;
        public static final int anim_view_in = 2130968582;
        public static final int anim_view_out = 2130968583;
        public static final int anim_welcome = 2130968584;
        public static final int pop_down_enter = 2130968585;
        public static final int pop_down_exit = 2130968586;
        public static final int slide_left_in = 2130968587;
        public static final int slide_left_out = 2130968588;
        public static final int slide_right_in = 2130968589;
        public static final int slide_right_out = 2130968590;
        /**
         * The five umeng_socialize_* animations close the class at 2130968591 through 2130968596,
         * in the same sequence as their names.
         */
        public static final int umeng_socialize_fade_in = 2130968591;
        public static final int umeng_socialize_fade_out = 2130968592;
        public static final int umeng_socialize_shareboard_animation_in = 2130968593;
        public static final int umeng_socialize_shareboard_animation_out = 2130968594;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968595;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968596;
    }

    /**
     *此类存放自定义属性编译常量
     */
    public static final class AttrRes {

        /**
         * Attribute identifiers. Many of these numbers are repeated as elements of the
         * StyleableRes arrays. For example, activeColor below is 2130771971, which is element 0 of
         * StyleableRes.CircleFlowIndicator. Changing a value here without changing the matching
         * array element leaves the two out of step.
         */
        public static final int SwipeBackLayoutStyle = 2130772034;
        /**
         * activeColor through activeType and activeRadius, fadeOut, inactiveColor, inactiveType,
         * radiusFlow, centered and circleSeparation together fill the nine elements of
         * StyleableRes.CircleFlowIndicator, which run from 2130771971 to 2130771979.
         */
        public static final int activeColor = 2130771971;
        public static final int activeRadius = 2130771979;
        public static final int activeType = 2130771977;
        /**
         * This attribute identifier (2130771996) is a different number from IdRes.background
         * (2131230947) and from the index StyleableRes.ProgressBar_background (0). All three are
         * plain ints, so the compiler does not catch a mix-up.
         */
        public static final int background = 2130771996;
        /**
         * borderRadius (2130771968) and type (2130771969) are the two elements of
         * StyleableRes.RoundImageViewByXfermode, at indices 0 and 1.
         */
        public static final int borderRadius = 2130771968;
        /**
         * centered (2130771974) appears in three styleable arrays at different positions. It is
         * index 3 in CircleFlowIndicator, index 2 in CirclePageIndicator and index 1 in
         * LinePageIndicator, so each array needs its own index constant.
         */
        public static final int centered = 2130771974;
        public static final int circleSeparation = 2130771978;
        public static final int clipPadding = 2130772051;
        /**
         * The six dtl* attributes occupy 2130772022 through 2130772027. In that numeric order they
         * form StyleableRes.DragTopLayout, which starts with dtlCollapseOffset at index 0 and ends
         * with dtlCaptureTop at index 5.
         */
        public static final int dtlCaptureTop = 2130772027;
        public static final int dtlCollapseOffset = 2130772022;
        public static final int dtlDragContentView = 2130772026;
        public static final int dtlOpen = 2130772024;
        public static final int dtlOverDrag = 2130772023;
        public static final int dtlTopView = 2130772025;
        /**
         * edge_size (2130772029) comes before edge_flag (2130772030) in number, so edge_size is
         * index 0 and edge_flag is index 1 in StyleableRes.SwipeBackLayout, even though edge_flag
         * sorts first by name.
         */
        public static final int edge_flag = 2130772030;
        public static final int edge_size = 2130772029;
        /**
         * enable (2130772021) and maxlength (2130772020) make up StyleableRes.EditView. maxlength
         * has the smaller number and is therefore index 0.
         */
        public static final int enable = 2130772021;
        /**
         * fades, fadeDelay and fadeLength (2130772062 to 2130772064) are the last three elements
         * of StyleableRes.UnderlinePageIndicator, at indices 2, 3 and 4.
         */
        public static final int fadeDelay = 2130772063;
        public static final int fadeLength = 2130772064;
        public static final int fadeOut = 2130771975;
        public static final int fades = 2130772062;
        /**
         * fillColor, pageColor, radius, snap and strokeColor take 2130772044 through 2130772048.
         * They appear in StyleableRes.CirclePageIndicator at indices 4 through 8.
         */
        public static final int fillColor = 2130772044;
        /**
         * The footer*, clipPadding, linePosition, selectedBold, titlePadding and topPadding
         * attributes span 2130772051 to 2130772061 with no gaps. They fill indices 4 to 14 of
         * StyleableRes.TitlePageIndicator.
         */
        public static final int footerColor = 2130772052;
        public static final int footerIndicatorHeight = 2130772055;
        public static final int footerIndicatorStyle = 2130772054;
        public static final int footerIndicatorUnderlinePadding = 2130772056;
        public static final int footerLineHeight = 2130772053;
        public static final int footerPadding = 2130772057;
        /**
         * gapWidth (2130772050) and lineWidth (2130772049) are the two highest elements of
         * StyleableRes.LinePageIndicator, at indices 6 and 5.
         */
        public static final int gapWidth = 2130772050;
        public static final int inactiveColor = 2130771972;
        public static final int inactiveType = 2130771976;
        public static final int linePosition = 2130772058;
        public static final int lineWidth = 2130772049;
        public static final int maxlength = 2130772020;
        public static final int offset = 2130772003;
        public static final int pageColor = 2130772045;
        public static final int progressColor = 2130771997;
        public static final int progressMax = 2130772002;
        /**
         * The eleven psts* attributes together with selectedTabTextSize, selectedTabTextColor,
         * tabTextSize and tabTextColor cover 2130772005 to 2130772019. That makes fifteen
         * consecutive values, which StyleableRes.PagerSlidingTabStrip holds at indices 0 to 14.
         */
        public static final int pstsDividerColor = 2130772007;
        public static final int pstsDividerPadding = 2130772010;
        public static final int pstsIndicatorColor = 2130772005;
        public static final int pstsIndicatorHeight = 2130772008;
        public static final int pstsScrollOffset = 2130772012;
        public static final int pstsShouldExpand = 2130772014;
        public static final int pstsTabBackground = 2130772013;
        public static final int pstsTabPaddingLeftRight = 2130772011;
        public static final int pstsTextAllCaps = 2130772015;
        public static final int pstsUnderlineColor = 2130772006;
        public static final int pstsUnderlineHeight = 2130772009;
        /**
         * The sixteen ptr* attributes span 2130771980 to 2130771995. Their number order, not their
         * name order, sets their positions in StyleableRes.PullToRefresh. For example,
         * ptrDrawableTop (2130771994) is index 14 and ptrAdapterViewBackground (2130771993) is
         * index 13.
         */
        public static final int ptrAdapterViewBackground = 2130771993;
        public static final int ptrAnimationStyle = 2130771992;
        public static final int ptrDrawable = 2130771986;
        public static final int ptrDrawableBottom = 2130771995;
        public static final int ptrDrawableEnd = 2130771988;
        public static final int ptrDrawableStart = 2130771987;
        public static final int ptrDrawableTop = 2130771994;
        public static final int ptrHeaderBackground = 2130771981;
        public static final int ptrHeaderSubTextColor = 2130771983;
        public static final int ptrHeaderTextAppearance = 2130771990;
        public static final int ptrHeaderTextColor = 2130771982;
        public static final int ptrMode = 2130771984;
        public static final int ptrOverScroll = 2130771989;
        public static final int ptrRefreshableViewBackground = 2130771980;
        public static final int ptrShowIndicator = 2130771985;
        public static final int ptrSubHeaderTextAppearance = 2130771991;
        /**
         * radius (2130772046) is the pager-dot attribute at CirclePageIndicator index 6. It is a
         * different constant from radiusFlow (2130771973), which belongs to CircleFlowIndicator.
         */
        public static final int radius = 2130772046;
        public static final int radiusFlow = 2130771973;
        /**
         * roundColor, roundWidth, textColor, textSize, progressMax, offset and style follow
         * background and progressColor in the range 2130771996 to 2130772004. That range is all of
         * StyleableRes.ProgressBar.
         */
        public static final int roundColor = 2130771998;
        public static final int roundWidth = 2130771999;
        public static final int selectedBold = 2130772059;
        /**
         * selectedColor (2130772041) is shared by three styleable arrays. It sits at index 2 in
         * LinePageIndicator, index 3 in TitlePageIndicator and index 1 in UnderlinePageIndicator.
         */
        public static final int selectedColor = 2130772041;
        public static final int selectedTabTextColor = 2130772017;
        public static final int selectedTabTextSize = 2130772016;
        /**
         * This shadow_bottom is the attribute 2130772033, which is index 4 of
         * StyleableRes.SwipeBackLayout. DrawableRes.shadow_bottom has the same name but a
         * different number, 2130837843.
         */
        public static final int shadow_bottom = 2130772033;
        public static final int shadow_left = 2130772031;
        public static final int shadow_right = 2130772032;
        /**
         * sidebuffer (2130771970) is the only element of StyleableRes.ViewFlow.
         */
        public static final int sidebuffer = 2130771970;
        /**
         * sl_topOffset (2130772028) is the only element of StyleableRes.ScrollableLayout.
         */
        public static final int sl_topOffset = 2130772028;
        public static final int snap = 2130772047;
        public static final int strokeColor = 2130772048;
        /**
         * strokeWidth (2130772042) is index 3 in both CirclePageIndicator and LinePageIndicator.
         * The shared index is a coincidence of sorting, not a rule.
         */
        public static final int strokeWidth = 2130772042;
        /**
         * style (2130772004) is the highest value in StyleableRes.ProgressBar, so it is the last
         * index there, 8.
         */
        public static final int style = 2130772004;
        public static final int tabTextColor = 2130772019;
        public static final int tabTextSize = 2130772018;
        public static final int textColor = 2130772000;
        public static final int textSize = 2130772001;
        public static final int titlePadding = 2130772060;
        public static final int topPadding = 2130772061;
        public static final int type = 2130771969;
        public static final int unselectedColor = 2130772043;
        /**
         * The six vpi*Style attributes run from 2130772035 to 2130772040 and form
         * StyleableRes.ViewPagerIndicator. The Title style (2130772038) is numbered before the Tab
         * style (2130772039), so Title is index 3 and Tab is index 4.
         */
        public static final int vpiCirclePageIndicatorStyle = 2130772035;
        public static final int vpiIconPageIndicatorStyle = 2130772036;
        public static final int vpiLinePageIndicatorStyle = 2130772037;
        public static final int vpiTabPageIndicatorStyle = 2130772039;
        public static final int vpiTitlePageIndicatorStyle = 2130772038;
        public static final int vpiUnderlinePageIndicatorStyle = 2130772040;
    }

    /**
     *此类存放bool类型资源
     */
    public static final class BoolRes {

        /**
         * Boolean resource identifiers. Each field is the id of a boolean, not the boolean itself,
         * so the true/false value has to be read through Resources.getBoolean. Values run from
         * 2131492864 to 2131492868 in name order.
         */
        public static final int default_circle_indicator_centered = 2131492864;
        public static final int default_circle_indicator_snap = 2131492865;
        public static final int default_line_indicator_centered = 2131492866;
        public static final int default_title_indicator_selected_bold = 2131492867;
        public static final int default_underline_indicator_fades = 2131492868;
    }

    /**
     *此类存放颜色资源
     */
    public static final class ColorRes {

        /**
         * Color resource identifiers, not ARGB colors. Code that needs a color value must first
         * resolve the id through the Resources color lookup. Passing the constant straight to a
         * setter that expects a color would use the identifier's bits as the color. Values are not
         * in name order.
         */
        public static final int background_tab_pressed = 2131099682;
        public static final int bg_color = 2131099683;
        public static final int color_alpha_bg = 2131099676;
        public static final int color_app = 2131099665;
        public static final int color_bg = 2131099652;
        public static final int color_bg_head = 2131099653;
        public static final int color_bg_search = 2131099651;
        public static final int color_bg_tab = 2131099657;
        public static final int color_black = 2131099654;
        public static final int color_black1 = 2131099655;
        public static final int color_black2 = 2131099656;
        public static final int color_black_bg = 2131099677;
        public static final int color_course = 2131099666;
        public static final int color_course_this = 2131099667;
        public static final int color_head_l = 2131099678;
        public static final int color_head_r = 2131099679;
        public static final int color_item_pressed = 2131099671;
        public static final int color_item_pressed3 = 2131099672;
        public static final int color_line = 2131099664;
        public static final int color_man = 2131099675;
        public static final int color_menu = 2131099668;
        public static final int color_message = 2131099669;
        public static final int color_nomal = 2131099673;
        public static final int color_red = 2131099663;
        /**
         * color_tab_normal holds the lowest number in this class, 2131099648, followed by
         * color_tab_pressed (2131099649) and color_tab_online_normal (2131099650).
         */
        public static final int color_tab_normal = 2131099648;
        public static final int color_tab_online_normal = 2131099650;
        public static final int color_tab_pressed = 2131099649;
        public static final int color_white = 2131099658;
        public static final int color_white1 = 2131099659;
        public static final int color_white2 = 2131099660;
        public static final int color_white3 = 2131099661;
        public static final int color_woman = 2131099674;
        public static final int color_yellow = 2131099662;
        public static final int contents_text = 2131099684;
        /**
         * The default_* indicator colors run consecutively from 2131099730 to 2131099738 and are
         * the highest values in the class.
         */
        public static final int default_circle_indicator_fill_color = 2131099730;
        public static final int default_circle_indicator_page_color = 2131099731;
        public static final int default_circle_indicator_stroke_color = 2131099732;
        public static final int default_line_indicator_selected_color = 2131099733;
        public static final int default_line_indicator_unselected_color = 2131099734;
        public static final int default_title_indicator_footer_color = 2131099735;
        public static final int default_title_indicator_selected_color = 2131099736;
        public static final int default_title_indicator_text_color = 2131099737;
        public static final int default_underline_indicator_selected_color = 2131099738;
        public static final int div_color = 2131099680;
        public static final int encode_view = 2131099685;
        public static final int grgray = 2131099708;
        /**
         * header here is a color id, 2131099707. IdRes.header is a view id with the value
         * 2131231673; the shared name does not mean a shared number.
         */
        public static final int header = 2131099707;
        public static final int help_button_view = 2131099686;
        public static final int help_view = 2131099687;
        public static final int possible_result_points = 2131099688;
        public static final int result_image_border = 2131099689;
        public static final int result_minor_text = 2131099690;
        public static final int result_points = 2131099691;
        public static final int result_text = 2131099692;
        public static final int result_view = 2131099693;
        public static final int sbc_header_text = 2131099694;
        public static final int sbc_header_view = 2131099695;
        public static final int sbc_layout_view = 2131099697;
        public static final int sbc_list_item = 2131099696;
        public static final int sbc_page_number_text = 2131099698;
        public static final int sbc_snippet_text = 2131099699;
        public static final int share_text = 2131099700;
        public static final int share_view = 2131099701;
        public static final int status_text = 2131099703;
        public static final int status_view = 2131099702;
        public static final int title_color = 2131099681;
        public static final int transparent = 2131099670;
        /**
         * The umeng_socialize_* colors take 2131099709 through 2131099721, but not in name order.
         * For example, comments_bg is 2131099709 and color_group is 2131099710.
         */
        public static final int umeng_socialize_color_group = 2131099710;
        public static final int umeng_socialize_comments_bg = 2131099709;
        public static final int umeng_socialize_divider = 2131099713;
        public static final int umeng_socialize_edit_bg = 2131099720;
        public static final int umeng_socialize_grid_divider_line = 2131099721;
        public static final int umeng_socialize_list_item_bgcolor = 2131099712;
        public static final int umeng_socialize_list_item_textcolor = 2131099711;
        public static final int umeng_socialize_text_friends_list = 2131099716;
        public static final int umeng_socialize_text_share_content = 2131099717;
        public static final int umeng_socialize_text_time = 2131099714;
        public static final int umeng_socialize_text_title = 2131099715;
        public static final int umeng_socialize_text_ucenter = 2131099719;
        public static final int umeng_socialize_ucenter_bg = 2131099718;
        public static final int viewfinder_frame = 2131099704;
        public static final int viewfinder_laser = 2131099705;
        public static final int viewfinder_mask = 2131099706;
        /**
         * The vpi__* colors occupy 2131099722 to 2131099729. The bright_foreground_holo pair (724,
         * 725) comes before the disabled pair (726, 727) in number, although the disabled pair is
         * listed first.
         */
        public static final int vpi__background_holo_dark = 2131099722;
        public static final int vpi__background_holo_light = 2131099723;
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131099726;
        public static final int vpi__bright_foreground_disabled_holo_light = 2131099727;
        public static final int vpi__bright_foreground_holo_dark = 2131099724;
        public static final int vpi__bright_foreground_holo_light = 2131099725;
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131099728;
        public static final int vpi__bright_foreground_inverse_holo_light = 2131099729;
    }

    /**
     *此类存放尺寸资源
     */
    public static final class DimenRes {

        /**
         * Dimension resource identifiers. A field such as text_size_10 holds 2131165196, not 10.
         * The actual size has to be read through Resources.getDimension or getDimensionPixelSize.
         */
        public static final int alphabet_size = 2131165218;
        public static final int btn_padding = 2131165191;
        public static final int d_btn = 2131165215;
        public static final int d_line = 2131165213;
        public static final int d_margin = 2131165217;
        public static final int d_padding = 2131165216;
        public static final int d_top = 2131165214;
        public static final int default_circle_indicator_radius = 2131165221;
        public static final int default_circle_indicator_stroke_width = 2131165222;
        public static final int default_line_indicator_gap_width = 2131165224;
        public static final int default_line_indicator_line_width = 2131165223;
        public static final int default_line_indicator_stroke_width = 2131165225;
        public static final int default_title_indicator_clip_padding = 2131165226;
        public static final int default_title_indicator_footer_indicator_height = 2131165228;
        public static final int default_title_indicator_footer_indicator_underline_padding = 2131165229;
        public static final int default_title_indicator_footer_line_height = 2131165227;
        public static final int default_title_indicator_footer_padding = 2131165230;
        public static final int default_title_indicator_text_size = 2131165231;
        public static final int default_title_indicator_title_padding = 2131165232;
        public static final int default_title_indicator_top_padding = 2131165233;
        public static final int delete_action_len = 2131165193;
        /**
         * head_image_48, 40 and 35 are numbered 2131165186, 2131165187 and 2131165188. The larger
         * suffix gets the smaller id.
         */
        public static final int head_image_35 = 2131165188;
        public static final int head_image_40 = 2131165187;
        public static final int head_image_48 = 2131165186;
        public static final int header_footer_internal_padding = 2131165211;
        public static final int header_footer_left_right_padding = 2131165209;
        public static final int header_footer_max_width = 2131165212;
        public static final int header_footer_top_bottom_padding = 2131165210;
        public static final int icon_padding = 2131165192;
        public static final int indicator_corner_radius = 2131165207;
        public static final int indicator_internal_padding = 2131165208;
        public static final int indicator_right_padding = 2131165206;
        public static final int info_head = 2131165194;
        public static final int main_icon = 2131165189;
        public static final int main_tab = 2131165184;
        public static final int main_top = 2131165185;
        public static final int mine_head = 2131165195;
        /**
         * The ten text_size_* ids are consecutive from 2131165196 to 2131165205 in suffix order.
         * Because the suffixes skip (12, 13, …, 18, 20), the id cannot be worked out from the
         * suffix by arithmetic: text_size_18 is 2131165202, not 2131165196 plus 8.
         */
        public static final int text_size_10 = 2131165196;
        public static final int text_size_12 = 2131165197;
        public static final int text_size_13 = 2131165198;
        public static final int text_size_14 = 2131165199;
        public static final int text_size_15 = 2131165200;
        public static final int text_size_16 = 2131165201;
        public static final int text_size_18 = 2131165202;
        public static final int text_size_20 = 2131165203;
        public static final int text_size_21 = 2131165204;
        public static final int text_size_22 = 2131165205;
        public static final int theme_icon = 2131165190;
        public static final int umeng_socialize_pad_window_height = 2131165219;
        public static final int umeng_socialize_pad_window_width = 2131165220;
    }

    /**
     *此类存放图片资源
     */
    public static final class DrawableRes {

        /**
         * Drawable resource identifiers, listed in name order with consecutive values from
         * 2130837504 to 2130837987. Because every step is one, no two drawable constants share a
         * number.
         */
        public static final int background_tab = 2130837504;
        public static final int background_tabs_diagonal = 2130837505;
        public static final int baocun = 2130837506;
        public static final int bazaar_add_img = 2130837507;
        public static final int bg_1 = 2130837508;
        public static final int bg_2 = 2130837509;
        public static final int bg_activites_more = 2130837510;
        public static final int bg_alertdialog = 2130837511;
        public static final int bg_authed = 2130837512;
        public static final int bg_bazaar_gridview_item = 2130837513;
        public static final int bg_bazaar_gridview_item_status = 2130837514;
        public static final int bg_btn = 2130837515;
        public static final int bg_campus_man_head = 2130837516;
        public static final int bg_campus_pop = 2130837517;
        public static final int bg_campus_woman_head = 2130837518;
        public static final int bg_chat_edit = 2130837519;
        public static final int bg_classroom_info_1 = 2130837520;
        public static final int bg_classroom_info_2 = 2130837521;
        public static final int bg_classroom_info_3 = 2130837522;
        public static final int bg_course_detail_item = 2130837523;
        public static final int bg_course_item_n = 2130837524;
        public static final int bg_course_item_p = 2130837525;
        public static final int bg_dot = 2130837526;
        public static final int bg_dot2 = 2130837527;
        public static final int bg_edit = 2130837528;
        public static final int bg_edit_ = 2130837529;
        public static final int bg_found_item = 2130837530;
        public static final int bg_foundold_item = 2130837531;
        public static final int bg_func = 2130837532;
        /**
         * bg_guide1 through bg_guide4 are consecutive (2130837533 to 2130837536), and
         * bg_guide_begin follows at 2130837537.
         */
        public static final int bg_guide1 = 2130837533;
        public static final int bg_guide2 = 2130837534;
        public static final int bg_guide3 = 2130837535;
        public static final int bg_guide4 = 2130837536;
        public static final int bg_guide_begin = 2130837537;
        public static final int bg_home = 2130837538;
        public static final int bg_home_plugin = 2130837539;
        public static final int bg_item_chatfrom_normal = 2130837540;
        public static final int bg_item_chatfrom_pressed = 2130837541;
        public static final int bg_item_chatto_normal = 2130837542;
        public static final int bg_item_chatto_pressed = 2130837543;
        public static final int bg_lable = 2130837544;
        public static final int bg_lable2 = 2130837545;
        public static final int bg_lable3 = 2130837546;
        public static final int bg_lable4 = 2130837547;
        public static final int bg_lable5 = 2130837548;
        public static final int bg_lable_eva = 2130837549;
        public static final int bg_lable_online = 2130837550;
        public static final int bg_lable_spo = 2130837551;
        public static final int bg_lable_type = 2130837552;
        public static final int bg_lable_vote = 2130837553;
        public static final int bg_lost_item = 2130837554;
        public static final int bg_lostold_item = 2130837555;
        public static final int bg_man_head = 2130837556;
        public static final int bg_mine = 2130837557;
        public static final int bg_mine_ranking = 2130837558;
        public static final int bg_navigation_pop = 2130837559;
        public static final int bg_notification_item = 2130837560;
        public static final int bg_reply = 2130837561;
        public static final int bg_reply_item = 2130837562;
        public static final int bg_report_result = 2130837563;
        public static final int bg_search = 2130837564;
        public static final int bg_sigin = 2130837565;
        public static final int bg_skip = 2130837566;
        public static final int bg_state_down = 2130837567;
        public static final int bg_state_online = 2130837568;
        public static final int bg_state_selector = 2130837569;
        public static final int bg_statu = 2130837570;
        public static final int bg_storke = 2130837571;
        /**
         * bg_syllabus1 through bg_syllabus7 are consecutive, so bg_syllabus1 + (n − 1) gives
         * bg_syllabus n for n from 1 to 7. For example, n = 5 gives 2130837576, which is
         * bg_syllabus5.
         */
        public static final int bg_syllabus1 = 2130837572;
        public static final int bg_syllabus2 = 2130837573;
        public static final int bg_syllabus3 = 2130837574;
        public static final int bg_syllabus4 = 2130837575;
        public static final int bg_syllabus5 = 2130837576;
        public static final int bg_syllabus6 = 2130837577;
        public static final int bg_syllabus7 = 2130837578;
        public static final int bg_syllabus_info = 2130837579;
        public static final int bg_syllabus_type = 2130837580;
        public static final int bg_tips = 2130837581;
        public static final int bg_toast = 2130837582;
        public static final int bg_unauthed = 2130837583;
        public static final int bg_unread = 2130837584;
        public static final int bg_welcome = 2130837585;
        public static final int bg_welcome1 = 2130837586;
        public static final int bg_welcome2 = 2130837587;
        public static final int bg_woman_head = 2130837588;
        public static final int btn_selector = 2130837589;
        public static final int cha = 2130837590;
        public static final int checkbox_bg = 2130837591;
        public static final int checkbox_selector = 2130837592;
        public static final int checkbox_textcolor_selector = 2130837593;
        public static final int checkswitch_bottom = 2130837594;
        public static final int checkswitch_btn_pressed = 2130837595;
        public static final int checkswitch_btn_unpressed = 2130837596;
        public static final int checkswitch_frame = 2130837597;
        public static final int checkswitch_mask = 2130837598;
        public static final int chucishaixuan = 2130837599;
        public static final int default_ptr_flip = 2130837600;
        public static final int default_ptr_flip_bottom = 2130837601;
        public static final int default_ptr_flip_left = 2130837602;
        public static final int default_ptr_flip_right = 2130837603;
        public static final int divider = 2130837604;
        public static final int down = 2130837605;
        public static final int edit = 2130837606;
        public static final int erweima = 2130837607;
        public static final int face_del_ico_dafeult = 2130837608;
        public static final int face_del_ico_pressed = 2130837609;
        public static final int gengduo = 2130837610;
        public static final int gouxuan_ = 2130837611;
        public static final int gouxuan_2x_ = 2130837612;
        public static final int gouxuan_3x_ = 2130837613;
        public static final int ic0_2x_ = 2130837614;
        public static final int ic_ = 2130837615;
        public static final int ic_2x_ = 2130837616;
        public static final int ic_3x_ = 2130837617;
        public static final int ic_activites_official = 2130837618;
        public static final int ic_activities_join = 2130837619;
        public static final int ic_activities_place = 2130837620;
        public static final int ic_activities_state_finish = 2130837621;
        public static final int ic_activities_state_ing = 2130837622;
        public static final int ic_activities_time = 2130837623;
        public static final int ic_activities_type = 2130837624;
        public static final int ic_activities_unjoin = 2130837625;
        public static final int ic_add = 2130837626;
        public static final int ic_alert = 2130837627;
        public static final int ic_arrows_down = 2130837628;
        public static final int ic_arrows_down_white = 2130837629;
        public static final int ic_arrows_right = 2130837630;
        public static final int ic_arrows_right_gray = 2130837631;
        public static final int ic_back_normal = 2130837632;
        public static final int ic_campus_cancel = 2130837633;
        public static final int ic_campus_empty = 2130837634;
        public static final int ic_campus_photo = 2130837635;
        public static final int ic_campus_refresh = 2130837636;
        public static final int ic_campus_type = 2130837637;
        public static final int ic_checkbox1_f = 2130837638;
        public static final int ic_checkbox_f = 2130837639;
        public static final int ic_checkbox_t = 2130837640;
        public static final int ic_classroom_info_building = 2130837641;
        public static final int ic_classroom_info_date = 2130837642;
        public static final int ic_classroom_search = 2130837643;
        public static final int ic_clear = 2130837644;
        public static final int ic_code = 2130837645;
        public static final int ic_collect_f = 2130837646;
        public static final int ic_collect_t = 2130837647;
        public static final int ic_collection_f = 2130837648;
        public static final int ic_collection_t = 2130837649;
        public static final int ic_comments = 2130837650;
        public static final int ic_contacts_call = 2130837651;
        public static final int ic_contacts_copy = 2130837652;
        public static final int ic_contacts_msg = 2130837653;
        public static final int ic_contacts_save = 2130837654;
        public static final int ic_course_add = 2130837655;
        public static final int ic_course_add_tims = 2130837656;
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
        /**
         * ic_syllabus_impression1 to 5 run from 2130837759 to 2130837763, one apart, in suffix
         * order.
         */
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
        /**
         * These three shadow_* drawables have the same names as the AttrRes shadow_* attributes
         * but different numbers. For example, shadow_left here is 2130837844, while
         * AttrRes.shadow_left is 2130772031.
         */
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
         * vpi_dark_theme and the vpi_tab_* drawables finish near the top of the range, 2130837957
         * to 2130837964.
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
        public static final int zhiding = 2130837987;
    }

    /**
     *此类存放视图ID资源
     */
    public static final class IdRes {

        /**
         * View identifiers, as passed to findViewById. Each is a constant variable, so it can be
         * used as a case label in a switch over a view's id. Java names are case-sensitive: Fill
         * (2131230749) and fill (2131230738) are separate constants, as are Stroke (2131230750)
         * and stroke (2131230739).
         */
        public static final int Fill = 2131230749;
        public static final int Stroke = 2131230750;
        public static final int about_contact_mail_layout = 2131230763;
        public static final int about_contact_tel = 2131230762;
        public static final int about_contact_tel_layout = 2131230761;
        public static final int about_contact_web_layout = 2131230764;
        public static final int about_manggou_launcher = 2131230759;
        public static final int about_mangguo_version = 2131230760;
        public static final int activites_add_address = 2131230777;
        public static final int activites_add_content = 2131230781;
        public static final int activites_add_image = 2131230774;
        public static final int activites_add_range = 2131230778;
        public static final int activites_add_scrollview = 2131230773;
        public static final int activites_add_time1 = 2131230779;
        public static final int activites_add_time2 = 2131230780;
        public static final int activites_add_title = 2131230776;
        public static final int activites_add_type = 2131230775;
        public static final int activites_head_status = 2131230770;
        public static final int activites_indicator = 2131230768;
        public static final int activites_info_address = 2131230804;
        public static final int activites_info_collection = 2131230806;
        public static final int activites_info_comment_nums = 2131230816;
        public static final int activites_info_date = 2131230803;
        public static final int activites_info_describe = 2131230810;
        public static final int activites_info_image = 2131230801;
        public static final int activites_info_join = 2131230812;
        public static final int activites_info_join_flow = 2131230814;
        public static final int activites_info_join_layout = 2131230811;
        public static final int activites_info_join_nums = 2131230815;
        public static final int activites_info_joins_layout = 2131230813;
        public static final int activites_info_public_date = 2131230809;
        public static final int activites_info_public_head = 2131230807;
        public static final int activites_info_public_name = 2131230808;
        public static final int activites_info_title = 2131230802;
        public static final int activites_info_type = 2131230805;
        public static final int activites_viewpager = 2131230769;
        public static final int alert_add_address = 2131230835;
        public static final int alert_add_date = 2131230834;
        public static final int alert_add_name = 2131230833;
        public static final int alert_add_submit = 2131230836;
        public static final int alert_listview = 2131230832;
        public static final int all = 2131230751;
        public static final int auto_focus = 2131230724;
        public static final int back_pwd_next = 2131230840;
        public static final int back_pwd_tel = 2131230837;
        public static final int back_pwd_verification = 2131230838;
        public static final int back_pwd_verification_get = 2131230839;
        /**
         * background as a view id is 2131230947. This is a different number from
         * AttrRes.background (2130771996).
         */
        public static final int background = 2131230947;
        public static final int banner_indicator = 2131231194;
        public static final int bazaar_gridView = 2131230841;
        public static final int bazaar_info_collect = 2131230844;
        public static final int bazaar_info_comment_number = 2131230852;
        public static final int bazaar_info_content = 2131230851;
        public static final int bazaar_info_message = 2131230850;
        public static final int bazaar_info_nums = 2131230843;
        public static final int bazaar_info_price = 2131230845;
        public static final int bazaar_info_tel = 2131230849;
        public static final int bazaar_info_time = 2131230848;
        public static final int bazaar_info_title = 2131230842;
        public static final int bazaar_info_user_head = 2131230846;
        public static final int bazaar_info_user_name = 2131230847;
        public static final int bazaar_item_image = 2131231450;
        public static final int bazaar_item_nums = 2131231452;
        public static final int bazaar_item_price = 2131231453;
        public static final int bazaar_item_state = 2131231454;
        public static final int bazaar_item_title = 2131231451;
        public static final int bazaar_me_gridView = 2131230853;
        public static final int bazaar_release_change = 2131230857;
        public static final int bazaar_release_content = 2131230861;
        public static final int bazaar_release_gridView = 2131230856;
        public static final int bazaar_release_lin = 2131230854;
        public static final int bazaar_release_price = 2131230859;
        public static final int bazaar_release_scrollview = 2131230855;
        public static final int bazaar_release_tel = 2131230860;
        public static final int bazaar_release_title = 2131230858;
        public static final int bg = 2131231623;
        public static final int binding_code = 2131230865;
        public static final int binding_code_image = 2131230866;
        public static final int binding_code_layout = 2131230864;
        public static final int binding_pwd = 2131230863;
        public static final int binding_submit = 2131230867;
        public static final int binding_user = 2131230862;
        public static final int blacklist_listview = 2131230868;
        public static final int both = 2131230740;
        public static final int bottom = 2131230752;
        public static final int btn_cancle = 2131231046;
        public static final int btn_confirm = 2131230986;
        public static final int btn_refuse = 2131231449;
        public static final int btn_save = 2131231039;
        public static final int btn_scan = 2131231209;
        public static final int btn_scanner = 2131230829;
        public static final int btn_search = 2131230988;
        public static final int btn_send = 2131231581;
        public static final int btn_settings = 2131231432;
        public static final int campus_add_cancel2 = 2131230875;
        public static final int campus_add_edit = 2131230879;
        public static final int campus_add_line = 2131230878;
        public static final int campus_add_photo = 2131230881;
        public static final int campus_add_photo_layout = 2131230880;
        public static final int campus_add_save = 2131230877;
        public static final int campus_add_title = 2131230876;
        public static final int campus_add_top_layout = 2131230874;
        public static final int campus_indicator = 2131230869;
        public static final int campus_info_comment_count = 2131230890;
        public static final int campus_info_comment_layout = 2131230889;
        public static final int campus_info_thumbs_count = 2131230888;
        public static final int campus_info_thumbs_layout = 2131230886;
        public static final int campus_info_thumbs_name = 2131230887;
        public static final int campus_layout1 = 2131230872;
        public static final int campus_layout2 = 2131230873;
        public static final int campus_viewpager = 2131230870;
        public static final int cb_checked = 2131231446;
        public static final int cb_lable = 2131231526;
        public static final int cet_hit_data = 2131230904;
        public static final int cet_request_date = 2131230895;
        public static final int change_nickname = 2131230919;
        public static final int change_submit = 2131230920;
        public static final int changepwd_newpwd1 = 2131230922;
        public static final int changepwd_newpwd2 = 2131230923;
        public static final int changepwd_oldpwd = 2131230921;
        public static final int changepwd_submit = 2131230924;
        public static final int changetel_pwd = 2131230928;
        public static final int changetel_submit = 2131230929;
        public static final int changetel_tel = 2131230925;
        public static final int changetel_verification = 2131230926;
        public static final int changetel_verification_btn = 2131230927;
        public static final int circle = 2131230736;
        public static final int classroom_date = 2131230934;
        public static final int classroom_date_layout = 2131230933;
        public static final int classroom_info_date = 2131231708;
        public static final int classroom_info_name_building = 2131231709;
        public static final int classroom_info_name_room = 2131231706;
        public static final int classroom_info_seat = 2131231707;
        /**
         * The classroom_info_num* and classroom_info_state* ids are interleaved and not in suffix
         * order: num1 1710, state1 1711, num5 1712, state5 1713, num9 1714, num2 1716, and so on
         * (each after the prefix 213123). So classroom_info_num1 + 1 is classroom_info_state1, not
         * classroom_info_num2.
         */
        public static final int classroom_info_num1 = 2131231710;
        public static final int classroom_info_num10 = 2131231720;
        public static final int classroom_info_num11 = 2131231726;
        public static final int classroom_info_num2 = 2131231716;
        public static final int classroom_info_num3 = 2131231722;
        public static final int classroom_info_num4 = 2131231728;
        public static final int classroom_info_num5 = 2131231712;
        public static final int classroom_info_num6 = 2131231718;
        public static final int classroom_info_num7 = 2131231724;
        public static final int classroom_info_num8 = 2131231730;
        public static final int classroom_info_num9 = 2131231714;
        public static final int classroom_info_state1 = 2131231711;
        public static final int classroom_info_state10 = 2131231721;
        public static final int classroom_info_state11 = 2131231727;
        public static final int classroom_info_state2 = 2131231717;
        public static final int classroom_info_state3 = 2131231723;
        public static final int classroom_info_state4 = 2131231729;
        public static final int classroom_info_state5 = 2131231713;
        public static final int classroom_info_state6 = 2131231719;
        public static final int classroom_info_state7 = 2131231725;
        public static final int classroom_info_state8 = 2131231731;
        public static final int classroom_info_state9 = 2131231715;
        public static final int classroom_listview = 2131230936;
        public static final int classroom_search = 2131230932;
        public static final int classroom_search_building = 2131230931;
        public static final int classroom_search_date = 2131230930;
        public static final int classroom_week = 2131230935;
        public static final int collected_listview = 2131231397;
        public static final int comment_edit = 2131230937;
        public static final int comments = 2131230817;
        public static final int common_banner_indicator = 2131231350;
        public static final int common_banner_layout = 2131231348;
        public static final int common_banner_viewflow = 2131231349;
        public static final int common_dialog_top = 2131231365;
        public static final int common_empty = 2131231030;
        public static final int common_empty_text = 2131230795;
        public static final int common_listview = 2131230938;
        public static final int common_search_filter = 2131230793;
        public static final int common_search_layout = 2131230790;
        public static final int common_search_text = 2131230791;
        public static final int commont_back = 2131231347;
        public static final int commont_head_back = 2131230767;
        public static final int commont_head_func = 2131231370;
        public static final int commont_head_func0 = 2131231369;
        public static final int commont_head_func_layout = 2131231368;
        public static final int commont_head_func_t = 2131231371;
        public static final int commont_head_layout = 2131231366;
        public static final int commont_head_more = 2131231382;
        public static final int commont_head_status = 2131230765;
        public static final int commont_head_title = 2131231367;
        public static final int contacts_info_call = 2131230943;
        public static final int contacts_info_copy = 2131230945;
        public static final int contacts_info_msg = 2131230944;
        public static final int contacts_info_name = 2131230941;
        public static final int contacts_info_save = 2131230946;
        public static final int contacts_info_tel = 2131230942;
        public static final int contacts_letter = 2131230940;
        public static final int contacts_listview = 2131230939;
        public static final int course_add = 2131230979;
        public static final int course_add_name = 2131230958;
        public static final int course_add_name_clear = 2131230959;
        public static final int course_add_new = 2131230963;
        public static final int course_add_remark = 2131230964;
        public static final int course_add_teacher = 2131230960;
        public static final int course_add_teacher_clear = 2131230961;
        public static final int course_clear = 2131230980;
        public static final int course_del = 2131230965;
        public static final int course_detail_alert_layout = 2131230969;
        public static final int course_detail_list = 2131230972;
        public static final int course_detail_name = 2131230967;
        public static final int course_detail_place = 2131230971;
        public static final int course_detail_remark = 2131230974;
        public static final int course_detail_remark_title = 2131230973;
        public static final int course_detail_teacher = 2131230968;
        public static final int course_detail_time = 2131230970;
        public static final int course_grid = 2131230953;
        public static final int course_image_layout = 2131230975;
        public static final int course_import_contacts = 2131230978;
        public static final int course_import_edu = 2131230977;
        public static final int course_import_name = 2131230956;
        public static final int course_import_submit = 2131230957;
        public static final int course_layout = 2131230948;
        public static final int course_layout_content = 2131230951;
        public static final int course_layout_import = 2131230955;
        public static final int course_layout_left = 2131230952;
        public static final int course_layout_right = 2131230954;
        public static final int course_layout_week = 2131230949;
        public static final int course_setting_showmsg = 2131230976;
        public static final int coursetime_del = 2131231362;
        public static final int coursetime_layout = 2131230962;
        public static final int coursetime_node = 2131231359;
        public static final int coursetime_place = 2131231361;
        public static final int coursetime_weeks = 2131231360;
        public static final int decode = 2131230725;
        public static final int decode_failed = 2131230726;
        public static final int decode_succeeded = 2131230727;
        public static final int delete_action = 2131231535;
        public static final int dialog_code = 2131231744;
        /**
         * dialog_iamge (2131231745) and dialog_image (2131231735) are two separate ids. The names
         * differ by a transposed pair of letters, and referring to one does not reach the view of
         * the other.
         */
        public static final int dialog_iamge = 2131231745;
        public static final int dialog_image = 2131231735;
        public static final int dialog_left = 2131231363;
        public static final int dialog_right = 2131231364;
        public static final int disabled = 2131230741;
        public static final int editView = 2131231620;
        public static final int edit_message = 2131231580;
        public static final int edtView = 2131231185;
        public static final int edt_introduce = 2131231208;
        public static final int edt_name = 2131231205;
        public static final int edt_search = 2131231190;
        public static final int empty = 2131230818;
        public static final int empty_add = 2131231400;
        public static final int encode_failed = 2131230728;
        public static final int encode_succeeded = 2131230729;
        public static final int feedback_edit = 2131230989;
        public static final int fill = 2131230738;
        public static final int find_activites_list = 2131231010;
        public static final int find_activity_layout = 2131231008;
        public static final int find_activity_title = 2131231009;
        public static final int find_bazaar_layout = 2131231014;
        public static final int find_bazaar_list = 2131231016;
        public static final int find_bazaar_title = 2131231015;
        public static final int find_cm = 2131231007;
        public static final int find_lost_layout = 2131231017;
        public static final int find_lost_list = 2131231019;
        public static final int find_lost_title = 2131231018;
        /**
         * The find_navigation* group steps by four. navigationN is 2131230991 + 4(N − 1), and
         * imageN, newN and textN follow it at +1, +2 and +3. For example, N = 3 gives navigation3
         * = 2131230999, image3 = 2131231000, new3 = 2131231001 and text3 = 2131231002.
         */
        public static final int find_navigation1 = 2131230991;
        public static final int find_navigation2 = 2131230995;
        public static final int find_navigation3 = 2131230999;
        public static final int find_navigation4 = 2131231003;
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
        public static final int find_online_flow = 2131231013;
        public static final int find_online_layout = 2131231011;
        public static final int find_online_title = 2131231012;
        public static final int find_search_back = 2131231755;
        public static final int find_search_clear = 2131231757;
        public static final int find_search_edit = 2131231756;
        public static final int find_search_listview = 2131231758;
        public static final int find_search_submit = 2131230792;
        public static final int fl_inner = 2131231634;
        public static final int fl_top = 2131231170;
        public static final int flip = 2131230747;
        public static final int gridview = 2131230720;
        public static final int group = 2131230891;
        public static final int gv_leader = 2131231412;
        public static final int gv_member = 2131231413;
        public static final int gv_org = 2131231196;
        public static final int gv_org_mine = 2131231199;
        public static final int gv_photo = 2131231507;
        public static final int gv_result = 2131230985;
        public static final int handle = 2131231404;
        /**
         * header as a view id is 2131231673. ColorRes.header is 2131099707.
         */
        public static final int header = 2131231673;
        public static final int headview = 2131230766;
        public static final int help = 2131231734;
        public static final int home_alert = 2131231025;
        public static final int home_alert1 = 2131231024;
        public static final int home_bg = 2131231021;
        public static final int home_content_layout = 2131231020;
        public static final int home_date = 2131231022;
        public static final int home_gridview = 2131231414;
        public static final int home_indicator = 2131231027;
        public static final int home_viewpager = 2131231026;
        public static final int home_week = 2131231023;
        public static final int hot_listview = 2131231398;
        public static final int html_back = 2131231028;
        public static final int html_close = 2131231029;
        public static final int icon = 2131231394;
        public static final int image = 2131231302;
        public static final int image_browse_colse = 2131231033;
        public static final int image_browse_func = 2131231031;
        public static final int image_browse_layout = 2131231032;
        public static final int image_browse_load = 2131231035;
        public static final int image_browse_refresh = 2131231034;
        public static final int image_select_cancel = 2131231040;
        public static final int image_select_num = 2131231041;
        public static final int image_select_ok = 2131231042;
        public static final int indicator = 2131230884;
        public static final int info_layout = 2131230800;
        public static final int input_edit = 2131231374;
        public static final int input_layout = 2131231372;
        public static final int input_parent = 2131231373;
        public static final int input_send = 2131231375;
        public static final int item_activites_address = 2131231595;
        public static final int item_activites_comment = 2131231597;
        public static final int item_activites_date = 2131231492;
        public static final int item_activites_image = 2131231490;
        public static final int item_activites_joins_image = 2131231429;
        public static final int item_activites_joins_text = 2131231430;
        public static final int item_activites_name = 2131231491;
        public static final int item_activites_state = 2131231598;
        public static final int item_activites_type = 2131231596;
        public static final int item_alert_content = 2131231433;
        public static final int item_alert_day = 2131231436;
        public static final int item_alert_del = 2131231439;
        public static final int item_alert_label = 2131231434;
        public static final int item_alert_modify = 2131231438;
        public static final int item_alert_text1 = 2131231435;
        public static final int item_alert_text2 = 2131231437;
        public static final int item_black_head = 2131231460;
        public static final int item_black_layout = 2131231459;
        public static final int item_black_name = 2131231461;
        public static final int item_black_remove = 2131231462;
        public static final int item_campus_add_name = 2131231463;
        public static final int item_campus_comments = 2131231470;
        public static final int item_campus_del = 2131231474;
        public static final int item_campus_gridview = 2131231472;
        public static final int item_campus_group = 2131231473;
        public static final int item_campus_image = 2131231471;
        public static final int item_campus_layout = 2131231464;
        public static final int item_campus_text = 2131231354;
        public static final int item_campus_thumbs = 2131231468;
        public static final int item_campus_update_time = 2131231466;
        public static final int item_classroom_name = 2131231476;
        public static final int item_classroom_seats = 2131231477;
        /**
         * item_classroom_state1 to state11 are consecutive, from 2131231478 to 2131231488, in
         * suffix order. state10 (1487) and state11 (1488) are listed before state2 only because of
         * name sorting.
         */
        public static final int item_classroom_state1 = 2131231478;
        public static final int item_classroom_state10 = 2131231487;
        public static final int item_classroom_state11 = 2131231488;
        public static final int item_classroom_state2 = 2131231479;
        public static final int item_classroom_state3 = 2131231480;
        public static final int item_classroom_state4 = 2131231481;
        public static final int item_classroom_state5 = 2131231482;
        public static final int item_classroom_state6 = 2131231483;
        public static final int item_classroom_state7 = 2131231484;
        public static final int item_classroom_state8 = 2131231485;
        public static final int item_classroom_state9 = 2131231486;
        public static final int item_comment = 2131231465;
        public static final int item_comment_floor = 2131231494;
        public static final int item_contacts_letter = 2131231497;
        public static final int item_contacts_name = 2131231498;
        public static final int item_content = 2131231495;
        public static final int item_course = 2131231499;
        public static final int item_course_classroom = 2131231501;
        public static final int item_course_cover = 2131231502;
        public static final int item_course_detail_classroom = 2131231505;
        public static final int item_course_detail_week = 2131231503;
        public static final int item_course_detail_weeks = 2131231504;
        public static final int item_course_name = 2131231500;
        public static final int item_date = 2131231358;
        public static final int item_find_activites_content = 2131231514;
        public static final int item_find_activites_date = 2131231515;
        public static final int item_find_activites_image = 2131231512;
        public static final int item_find_activites_title = 2131231513;
        public static final int item_find_bazaar_image = 2131231518;
        public static final int item_find_bazaar_price = 2131231520;
        public static final int item_find_bazaar_title = 2131231519;
        public static final int item_find_image = 2131231516;
        public static final int item_find_title = 2131231517;
        public static final int item_guide_begin = 2131231522;
        public static final int item_guide_image = 2131231521;
        public static final int item_guide_skip = 2131231523;
        public static final int item_head = 2131231355;
        public static final int item_image = 2131231524;
        public static final int item_image_text = 2131231525;
        public static final int item_info = 2131231496;
        public static final int item_iv_face = 2131231511;
        public static final int item_lost_image1 = 2131231631;
        public static final int item_lost_image2 = 2131231632;
        public static final int item_lost_image3 = 2131231633;
        public static final int item_lost_image_layout = 2131231630;
        public static final int item_lost_layout = 2131231627;
        public static final int item_lost_time = 2131231629;
        public static final int item_lost_title = 2131231628;
        public static final int item_map_key = 2131231527;
        public static final int item_map_value = 2131231528;
        public static final int item_message_layout = 2131231529;
        public static final int item_mine_count = 2131231538;
        public static final int item_mine_icon = 2131231536;
        public static final int item_mine_name = 2131231537;
        public static final int item_nickname = 2131231357;
        public static final int item_notice_state = 2131231548;
        public static final int item_notice_time = 2131231547;
        public static final int item_notice_title = 2131231546;
        public static final int item_online_catalog_bar = 2131231552;
        public static final int item_online_catalog_name = 2131231553;
        public static final int item_online_image = 2131231549;
        public static final int item_online_intro = 2131231551;
        public static final int item_online_name = 2131231550;
        public static final int item_plugin_home_icon = 2131231565;
        public static final int item_plugin_home_layout = 2131231564;
        public static final int item_plugin_home_name = 2131231566;
        public static final int item_plugin_home_num = 2131231567;
        public static final int item_plugin_name = 2131231563;
        public static final int item_plugin_title = 2131231562;
        public static final int item_pop_1 = 2131231575;
        public static final int item_pop_2 = 2131231576;
        public static final int item_pop_cancel = 2131231577;
        public static final int item_pop_image = 2131231568;
        public static final int item_pop_text = 2131231569;
        public static final int item_popfifter_layout = 2131231570;
        public static final int item_popfifter_listview = 2131231572;
        public static final int item_popfifter_step_image = 2131231574;
        public static final int item_popfifter_step_text = 2131231573;
        public static final int item_popfifter_title = 2131231571;
        public static final int item_readstate_child_name = 2131231582;
        public static final int item_readstate_child_state = 2131231583;
        public static final int item_readstate_group_name = 2131231584;
        public static final int item_readstate_group_state = 2131231585;
        public static final int item_readstate_group_teyp = 2131231586;
        public static final int item_recipients_group_name = 2131231544;
        public static final int item_recipients_group_state = 2131231545;
        public static final int item_reply = 2131231356;
        public static final int item_report_name = 2131231587;
        public static final int item_report_step_credit = 2131231590;
        public static final int item_report_step_grade = 2131231591;
        public static final int item_report_step_name = 2131231589;
        public static final int item_report_step_remark = 2131231588;
        public static final int item_school_name = 2131231594;
        public static final int item_search_iv_icon = 2131231455;
        public static final int item_search_tv_comments = 2131231458;
        public static final int item_search_tv_content = 2131231457;
        public static final int item_search_tv_title = 2131231456;
        public static final int item_subject_name = 2131231603;
        public static final int item_subject_step_name = 2131231604;
        public static final int item_syllabus_bg = 2131231606;
        public static final int item_syllabus_bg_layout = 2131231605;
        public static final int item_syllabus_info_period = 2131231610;
        public static final int item_syllabus_info_period_layout = 2131231608;
        public static final int item_syllabus_info_place = 2131231614;
        public static final int item_syllabus_info_place_layout = 2131231613;
        public static final int item_syllabus_info_remark = 2131231616;
        public static final int item_syllabus_info_remark_layout = 2131231615;
        public static final int item_syllabus_info_teacher = 2131231612;
        public static final int item_syllabus_info_teacher_layout = 2131231611;
        public static final int item_syllabus_info_type = 2131231609;
        public static final int item_syllabus_state = 2131231607;
        public static final int item_theme_color = 2131231617;
        public static final int item_theme_name = 2131231618;
        public static final int item_theme_select = 2131231619;
        public static final int item_user_date = 2131231469;
        public static final int item_user_head = 2131231352;
        public static final int item_user_head_bg = 2131231467;
        public static final int item_user_layout = 2131231351;
        public static final int item_user_nickname = 2131231353;
        public static final int iv_back = 2131230786;
        public static final int iv_cancel = 2131230787;
        public static final int iv_clear = 2131231191;
        public static final int iv_close = 2131231211;
        public static final int iv_code = 2131231732;
        public static final int iv_del = 2131231557;
        public static final int iv_dele = 2131231508;
        public static final int iv_fifter = 2131230772;
        public static final int iv_filter = 2131231407;
        public static final int iv_head = 2131231441;
        public static final int iv_head_edit = 2131231179;
        public static final int iv_hot = 2131231428;
        public static final int iv_org_code = 2131231176;
        public static final int iv_org_head = 2131231178;
        public static final int iv_org_photo = 2131231171;
        public static final int iv_photo = 2131231038;
        public static final int iv_pic = 2131231431;
        public static final int iv_relase = 2131231402;
        public static final int iv_userhead = 2131231341;
        public static final int launch_product_query = 2131230730;
        public static final int layout = 2131230799;
        public static final int left = 2131230753;
        public static final int listView = 2131231659;
        public static final int list_shenhe = 2131230794;
        public static final int listview = 2131231249;
        public static final int listviewl = 2131231256;
        public static final int listviewr = 2131231257;
        public static final int ll_all = 2131230784;
        public static final int ll_bottom = 2131231405;
        public static final int ll_cancel = 2131230797;
        public static final int ll_checked = 2131230822;
        public static final int ll_comfir = 2131231045;
        public static final int ll_content = 2131230783;
        public static final int ll_del = 2131231556;
        public static final int ll_div_year = 2131231509;
        public static final int ll_gender = 2131231440;
        public static final int ll_joinorg = 2131231200;
        public static final int ll_lastevent = 2131231201;
        public static final int ll_menu = 2131230796;
        public static final int ll_message = 2131231475;
        public static final int ll_messageall = 2131230798;
        public static final int ll_more = 2131231579;
        public static final int ll_myorg = 2131231197;
        public static final int ll_navigationbar = 2131231172;
        public static final int ll_pass = 2131230831;
        public static final int ll_refuse = 2131230830;
        public static final int ll_remind = 2131231210;
        public static final int ll_search = 2131231189;
        public static final int ll_shenhe = 2131230819;
        public static final int ll_singn = 2131230825;
        public static final int ll_state = 2131231425;
        public static final int ll_top = 2131231555;
        public static final int ll_type = 2131231415;
        public static final int ll_wrap = 2131231554;
        public static final int ll_yichang = 2131230827;
        public static final int login_auto = 2131231050;
        public static final int login_forget = 2131231051;
        public static final int login_head = 2131231047;
        public static final int login_pwd = 2131231049;
        public static final int login_regist = 2131231053;
        public static final int login_submit = 2131231052;
        public static final int login_tel = 2131231048;
        public static final int lost_info_collect = 2131231056;
        public static final int lost_info_comment_number = 2131231068;
        public static final int lost_info_content = 2131231067;
        public static final int lost_info_losttime = 2131231059;
        public static final int lost_info_losttime_title = 2131231058;
        public static final int lost_info_losttplace = 2131231061;
        public static final int lost_info_losttplace_title = 2131231060;
        public static final int lost_info_message = 2131231066;
        public static final int lost_info_tel = 2131231065;
        public static final int lost_info_time = 2131231057;
        public static final int lost_info_title = 2131231055;
        public static final int lost_info_user_department = 2131231064;
        public static final int lost_info_user_head = 2131231062;
        public static final int lost_info_user_name = 2131231063;
        public static final int lost_lin = 2131231054;
        public static final int lost_release_content = 2131231079;
        public static final int lost_release_gridView = 2131231071;
        public static final int lost_release_hint = 2131231078;
        public static final int lost_release_lin = 2131231069;
        public static final int lost_release_place = 2131231077;
        public static final int lost_release_place_title = 2131231076;
        public static final int lost_release_scrollview = 2131231070;
        public static final int lost_release_tel = 2131231073;
        public static final int lost_release_time = 2131231075;
        public static final int lost_release_time_title = 2131231074;
        public static final int lost_release_title = 2131231072;
        /**
         * mGridView (2131231621) is kept as written. It is listed between the lost_* and lucky_*
         * ids, out of alphabetical sequence, which has no effect on its value.
         */
        public static final int mGridView = 2131231621;
        public static final int lucky_close = 2131231376;
        public static final int lucky_icon = 2131231377;
        public static final int lv_activites = 2131231409;
        public static final int lv_apply = 2131231167;
        public static final int lv_elegant = 2131231401;
        public static final int lv_event = 2131231203;
        public static final int lv_first = 2131231403;
        public static final int lv_interView = 2131231408;
        public static final int lv_lable = 2131231044;
        public static final int lv_org = 2131231212;
        public static final int lv_refresh = 2131231204;
        public static final int main_drawerlayout = 2131231080;
        public static final int main_head_layout = 2131231381;
        public static final int main_lv_search_results = 2131231188;
        public static final int main_search_layout = 2131231186;
        public static final int mall_scrollview = 2131231148;
        public static final int manage_educational_account = 2131231081;
        public static final int manage_educational_hint = 2131231082;
        public static final int manualOnly = 2131230742;
        public static final int me_collect_and_release_listview = 2131231083;
        public static final int menu_about_layout = 2131231392;
        public static final int menu_black = 2131231391;
        public static final int menu_black_layout = 2131231390;
        public static final int menu_clear_layout = 2131231388;
        public static final int menu_head = 2131231384;
        public static final int menu_info_layout = 2131231383;
        public static final int menu_logout = 2131231393;
        public static final int menu_name = 2131231385;
        public static final int menu_school = 2131231386;
        public static final int menu_setting_layout = 2131231387;
        public static final int menu_size = 2131231389;
        public static final int message_chat_listview = 2131231085;
        public static final int message_listView = 2131231084;
        public static final int message_list_item_content = 2131231533;
        public static final int message_list_item_image = 2131231530;
        public static final int message_list_item_number = 2131231534;
        public static final int message_list_item_time = 2131231532;
        public static final int message_list_item_title = 2131231531;
        public static final int mine_bottom_layout = 2131231105;
        public static final int mine_center_layout = 2131231091;
        public static final int mine_gridview = 2131231107;
        public static final int mine_head = 2131231088;
        public static final int mine_listview = 2131231399;
        public static final int mine_money = 2131231093;
        public static final int mine_money_cash = 2131231096;
        public static final int mine_money_cash_title = 2131231095;
        public static final int mine_money_currency = 2131231098;
        public static final int mine_money_currency_title = 2131231097;
        public static final int mine_money_layout = 2131231092;
        public static final int mine_money_line = 2131231094;
        public static final int mine_name = 2131231090;
        public static final int mine_nickname = 2131231089;
        public static final int mine_order = 2131231100;
        public static final int mine_order_layout = 2131231099;
        public static final int mine_order_line = 2131231101;
        public static final int mine_order_line2 = 2131231103;
        public static final int mine_order_receiving = 2131231104;
        public static final int mine_order_unpay = 2131231102;
        public static final int mine_ranking = 2131231106;
        public static final int mine_setting = 2131231087;
        public static final int mine_top_layout = 2131231086;
        public static final int my_trip_activity_tabs = 2131230771;
        public static final int myinfo_binding_layout = 2131231121;
        public static final int myinfo_binding_layout_line = 2131231120;
        public static final int myinfo_binding_state = 2131231123;
        public static final int myinfo_binding_title = 2131231122;
        public static final int myinfo_changepwd_layout = 2131231117;
        public static final int myinfo_changetel_layout = 2131231115;
        public static final int myinfo_class = 2131231129;
        public static final int myinfo_college = 2131231127;
        public static final int myinfo_identity_layout = 2131231118;
        public static final int myinfo_image = 2131231110;
        public static final int myinfo_image_layout = 2131231109;
        public static final int myinfo_layout = 2131231108;
        public static final int myinfo_name = 2131231119;
        public static final int myinfo_nickname = 2131231112;
        public static final int myinfo_nickname_layout = 2131231111;
        public static final int myinfo_professional = 2131231128;
        public static final int myinfo_refresh = 2131231125;
        public static final int myinfo_school = 2131231126;
        public static final int myinfo_sex = 2131231114;
        public static final int myinfo_sex_layout = 2131231113;
        public static final int myinfo_tel = 2131231116;
        public static final int myinfo_volunteer_layout = 2131231124;
        public static final int myprogressdialog_title = 2131231743;
        public static final int navigation_map_web = 2131231130;
        public static final int none = 2131230755;
        public static final int notification_class_listView = 2131231140;
        public static final int notification_class_sidebar = 2131231141;
        public static final int notification_delete_action = 2131231543;
        public static final int notification_details_class = 2131231145;
        public static final int notification_details_lin = 2131231144;
        public static final int notification_details_read_number = 2131231146;
        public static final int notification_details_time = 2131231143;
        public static final int notification_details_title = 2131231142;
        public static final int notification_details_type = 2131231147;
        public static final int notification_details_webView = 2131231149;
        public static final int notification_group_listView = 2131231138;
        public static final int notification_send_camera = 2131231156;
        public static final int notification_send_class = 2131231153;
        public static final int notification_send_class_add = 2131231154;
        public static final int notification_send_edit = 2131231158;
        public static final int notification_send_lin = 2131231152;
        public static final int notification_send_picture = 2131231157;
        public static final int notification_send_title = 2131231155;
        public static final int notification_time = 2131231542;
        public static final int notification_title = 2131231541;
        public static final int notification_type = 2131231540;
        public static final int notifition_listVeiw = 2131231139;
        public static final int notifition_of_me_listVeiw = 2131231150;
        public static final int online_info_catalog_listview = 2131231747;
        public static final int online_info_collection = 2131231163;
        public static final int online_info_comments = 2131231748;
        public static final int online_info_description = 2131231746;
        public static final int online_info_filpper = 2131231165;
        public static final int online_info_msg_layout = 2131231161;
        public static final int online_info_plays = 2131231164;
        public static final int online_info_poster = 2131231160;
        public static final int online_info_poster_layout = 2131231159;
        public static final int online_info_title = 2131231162;
        public static final int online_play_layout = 2131231166;
        public static final int plugin_listview = 2131231214;
        public static final int pop_listview = 2131231749;
        public static final int pop_search_empty = 2131231759;
        public static final int pop_text1 = 2131231750;
        public static final int pop_text2 = 2131231751;
        public static final int pop_week_check1 = 2131231767;
        public static final int pop_week_check2 = 2131231768;
        public static final int pop_week_check3 = 2131231769;
        public static final int pop_week_gridview = 2131231766;
        public static final int pop_week_submit = 2131231765;
        public static final int preview_view = 2131231639;
        public static final int progress_bar_parent = 2131231683;
        public static final int pullDownFromTop = 2131230743;
        public static final int pullFromEnd = 2131230744;
        public static final int pullFromStart = 2131230745;
        public static final int pullToRefreshTopLayout = 2131231182;
        public static final int pullUpFromBottom = 2131230746;
        public static final int pull_to_refresh_image = 2131231635;
        public static final int pull_to_refresh_progress = 2131231636;
        public static final int pull_to_refresh_sub_text = 2131231638;
        public static final int pull_to_refresh_text = 2131231637;
        public static final int quit = 2131230731;
        public static final int radio0 = 2131230892;
        public static final int radio1 = 2131230893;
        public static final int radio2 = 2131230894;
        public static final int radio3 = 2131231378;
        public static final int radio3_btn = 2131231380;
        public static final int radio4 = 2131231379;
        public static final int read_status_expandeablelist = 2131231151;
        public static final int recyclerview = 2131230882;
        public static final int refresh = 2131230871;
        public static final int regist_binding_code = 2131231226;
        public static final int regist_binding_code_image = 2131231228;
        public static final int regist_binding_code_layout = 2131231225;
        public static final int regist_binding_code_layout1 = 2131231227;
        public static final int regist_binding_next = 2131231229;
        public static final int regist_binding_pwd = 2131231224;
        public static final int regist_binding_user = 2131231223;
        public static final int regist_next = 2131231222;
        public static final int regist_pwd1 = 2131231220;
        public static final int regist_pwd2 = 2131231221;
        public static final int regist_school_name = 2131231215;
        public static final int regist_second_layout = 2131231230;
        public static final int regist_second_man = 2131231234;
        public static final int regist_second_nickname = 2131231233;
        public static final int regist_second_nickname_title = 2131231232;
        public static final int regist_second_photo = 2131231231;
        public static final int regist_second_save = 2131231237;
        public static final int regist_second_type = 2131231236;
        public static final int regist_second_woman = 2131231235;
        public static final int regist_tel = 2131231216;
        public static final int regist_verification = 2131231218;
        public static final int regist_verification_btn = 2131231219;
        public static final int regist_verification_layout = 2131231217;
        public static final int remove = 2131230885;
        public static final int report_account = 2131230899;
        public static final int report_college = 2131231239;
        public static final int report_date = 2131230913;
        public static final int report_feedback = 2131231250;
        public static final int report_filpper = 2131231246;
        public static final int report_gradepoint = 2131231243;
        public static final int report_gradepoint_text = 2131231244;
        public static final int report_group = 2131231245;
        public static final int report_hint = 2131230914;
        public static final int report_identity = 2131230897;
        public static final int report_image = 2131231238;
        public static final int report_line = 2131230907;
        public static final int report_listview1 = 2131231247;
        public static final int report_listview2 = 2131231248;
        public static final int report_more_layout = 2131231240;
        public static final int report_name = 2131230896;
        public static final int report_point = 2131231241;
        public static final int report_point_text = 2131231242;
        public static final int report_search = 2131230905;
        public static final int report_share = 2131230915;
        public static final int report_state_iamge = 2131230912;
        public static final int report_state_text = 2131230911;
        public static final int report_totalscore = 2131230910;
        public static final int report_totalscore_layout = 2131230909;
        public static final int report_type = 2131230906;
        public static final int report_userinfo_layout = 2131230966;
        public static final int report_valid = 2131230901;
        public static final int report_valid_image = 2131230902;
        public static final int report_valid_layout = 2131230900;
        public static final int report_valid_refresh = 2131230903;
        public static final int report_zkh = 2131230898;
        public static final int reset_pwd1 = 2131231251;
        public static final int reset_pwd2 = 2131231252;
        public static final int reset_submit = 2131231253;
        public static final int restart_preview = 2131230732;
        public static final int return_scan_result = 2131230733;
        public static final int right = 2131230754;
        public static final int rl_wrap = 2131231447;
        public static final int rootView = 2131230782;
        public static final int rotate = 2131230748;
        public static final int round = 2131230737;
        public static final int school_clear = 2131231255;
        public static final int school_edit = 2131231254;
        public static final int scrollView = 2131230950;
        public static final int scrollableLayout = 2131231183;
        public static final int scrollview = 2131230722;
        public static final int search_book_contents_failed = 2131230734;
        public static final int search_book_contents_succeeded = 2131230735;
        public static final int search_et_input = 2131231641;
        public static final int search_iv_delete = 2131231642;
        public static final int search_lv_tips = 2131231643;
        public static final int search_text = 2131231658;
        public static final int section = 2131231656;
        public static final int setting_about = 2131231264;
        public static final int setting_all = 2131231131;
        public static final int setting_black = 2131231261;
        public static final int setting_cache = 2131231260;
        public static final int setting_cache_layout = 2131231259;
        public static final int setting_comment = 2131231137;
        public static final int setting_feedback = 2131231262;
        public static final int setting_logout = 2131231269;
        public static final int setting_notes = 2131231132;
        public static final int setting_notice = 2131231258;
        public static final int setting_protocol = 2131231263;
        public static final int setting_qrcode = 2131231268;
        public static final int setting_share = 2131231267;
        public static final int setting_syllabus = 2131231133;
        public static final int setting_syllabus_layout = 2131231134;
        public static final int setting_syllabus_time = 2131231135;
        public static final int setting_system = 2131231136;
        public static final int setting_update_layout = 2131231265;
        public static final int setting_version = 2131231266;
        public static final int share_layout = 2131230908;
        public static final int share_qq = 2131231763;
        public static final int share_qzone = 2131231764;
        public static final int share_wechat = 2131231760;
        public static final int share_wechat_circle = 2131231761;
        public static final int share_weibo = 2131231762;
        public static final int show_photo_viewflow = 2131231270;
        public static final int slideBar = 2131231660;
        public static final int sort_catalog = 2131231599;
        public static final int sort_check = 2131231601;
        public static final int sort_line = 2131231602;
        public static final int sort_title = 2131231600;
        public static final int status_bar_fix = 2131231622;
        public static final int stroke = 2131230739;
        public static final int subject_ok = 2131231271;
        public static final int sv_refresh = 2131231192;
        public static final int swipe = 2131231644;
        public static final int syllabus_bg = 2131231272;
        public static final int syllabus_bg_gridview = 2131231301;
        public static final int syllabus_bg_photo = 2131231300;
        public static final int syllabus_bg_photo_layout = 2131231299;
        /**
         * syllabus_dateN and syllabus_weekN alternate. dateN is 2131231275 + 2(N − 1) and weekN is
         * one more than dateN. For example, N = 7 gives date7 = 2131231287 and week7 = 2131231288.
         */
        public static final int syllabus_date1 = 2131231275;
        public static final int syllabus_date2 = 2131231277;
        public static final int syllabus_date3 = 2131231279;
        public static final int syllabus_date4 = 2131231281;
        public static final int syllabus_date5 = 2131231283;
        public static final int syllabus_date6 = 2131231285;
        public static final int syllabus_date7 = 2131231287;
        public static final int syllabus_info_head = 2131231303;
        public static final int syllabus_info_impression1 = 2131231306;
        public static final int syllabus_info_impression2 = 2131231307;
        public static final int syllabus_info_impression3 = 2131231308;
        public static final int syllabus_info_impression4 = 2131231309;
        public static final int syllabus_info_impression5 = 2131231310;
        /**
         * syllabus_info_layout is 2131231290, and layout0 through layout7 follow consecutively at
         * 2131231291 to 2131231298, so layoutK = 2131231291 + K for K from 0 to 7.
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
        public static final int syllabus_info_list = 2131231305;
        public static final int syllabus_info_name = 2131231316;
        /**
         * syllabus_info_num1 to num5 are consecutive, from 2131231311 to 2131231315, immediately
         * after impression1 to impression5 (2131231306 to 2131231310).
         */
        public static final int syllabus_info_num1 = 2131231311;
        public static final int syllabus_info_num2 = 2131231312;
        public static final int syllabus_info_num3 = 2131231313;
        public static final int syllabus_info_num4 = 2131231314;
        public static final int syllabus_info_num5 = 2131231315;
        public static final int syllabus_info_point = 2131231317;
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
        public static final int tab_apply = 2131231168;
        public static final int tab_org = 2131231180;
        public static final int teacher_college = 2131230917;
        public static final int teacher_name = 2131230916;
        public static final int teacher_submit = 2131230918;
        public static final int text = 2131231396;
        public static final int tips_arrow_down = 2131231324;
        public static final int tips_arrow_up = 2131231322;
        public static final int tips_close = 2131231323;
        public static final int tips_content = 2131231320;
        public static final int tips_fill_layout = 2131231318;
        public static final int tips_icon = 2131231321;
        public static final int tips_layout = 2131231319;
        public static final int title = 2131231395;
        public static final int titleBar = 2131231184;
        public static final int top = 2131230758;
        public static final int triangle = 2131230756;
        public static final int tv_address = 2131231422;
        public static final int tv_auth = 2131231444;
        public static final int tv_calss = 2131230984;
        public static final int tv_cancle = 2131231493;
        public static final int tv_chatLine = 2131231344;
        public static final int tv_chatTitle = 2131231345;
        public static final int tv_chatcontent = 2131231343;
        public static final int tv_chatcontent_layout = 2131231342;
        public static final int tv_checked_dot = 2131230823;
        public static final int tv_class = 2131230987;
        public static final int tv_classroom = 2131231593;
        public static final int tv_code = 2131231539;
        public static final int tv_collection = 2131231489;
        public static final int tv_college = 2131230983;
        public static final int tv_comment = 2131231424;
        public static final int tv_content = 2131231036;
        public static final int tv_count = 2131231037;
        public static final int tv_course = 2131231592;
        public static final int tv_date = 2131231506;
        public static final int tv_edit = 2131231578;
        public static final int tv_empty = 2131231213;
        public static final int tv_envo = 2131231420;
        public static final int tv_eventmore = 2131231202;
        public static final int tv_hint = 2131231043;
        public static final int tv_intrduce = 2131231561;
        public static final int tv_introduce = 2131231626;
        public static final int tv_lable = 2131231559;
        public static final int tv_lable1 = 2131231560;
        public static final int tv_major = 2131231445;
        public static final int tv_manager = 2131231177;
        public static final int tv_message = 2131231406;
        public static final int tv_name = 2131231443;
        public static final int tv_nickname = 2131231442;
        public static final int tv_noresult = 2131231187;
        public static final int tv_online = 2131231418;
        public static final int tv_org = 2131231625;
        public static final int tv_org_edit = 2131231174;
        public static final int tv_org_id = 2131231175;
        public static final int tv_org_mine_more = 2131231198;
        public static final int tv_org_name = 2131231173;
        public static final int tv_org_type = 2131231206;
        public static final int tv_orginfo_edit = 2131231624;
        public static final int tv_orgmember_edit = 2131231411;
        public static final int tv_orgmore = 2131231195;
        public static final int tv_position = 2131231558;
        public static final int tv_right = 2131230789;
        public static final int tv_school_type = 2131231207;
        public static final int tv_schoolname = 2131231733;
        public static final int tv_schoolzone = 2131230982;
        public static final int tv_sendfailtrue = 2131231346;
        public static final int tv_sendtime = 2131231340;
        public static final int tv_shenhe_dot = 2131230820;
        public static final int tv_shenhe_tip = 2131230821;
        public static final int tv_show = 2131231427;
        public static final int tv_singn_dot = 2131230826;
        public static final int tv_spo = 2131231416;
        public static final int tv_state = 2131231426;
        public static final int tv_status = 2131231448;
        public static final int tv_teamcount = 2131231410;
        public static final int tv_time = 2131231421;
        public static final int tv_title = 2131230788;
        public static final int tv_type = 2131231417;
        public static final int tv_view = 2131231423;
        public static final int tv_vote = 2131231419;
        public static final int tv_year = 2131231510;
        public static final int tv_yichang_dot = 2131230828;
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
        public static final int userinfo_college = 2131231330;
        public static final int userinfo_grander = 2131231334;
        public static final int userinfo_image = 2131231326;
        public static final int userinfo_image_bg = 2131231327;
        public static final int userinfo_layout = 2131231325;
        public static final int userinfo_nickname = 2131231328;
        public static final int userinfo_position = 2131231333;
        public static final int userinfo_professional = 2131231331;
        public static final int userinfo_school = 2131231329;
        public static final int userinfo_send = 2131231332;
        public static final int view1 = 2131230824;
        public static final int view_pager = 2131230883;
        public static final int view_pop_fifter_left = 2131231752;
        public static final int view_pop_fifter_listview = 2131231754;
        public static final int view_pop_fifter_right = 2131231753;
        public static final int view_status = 2131230785;
        public static final int view_syllabus_layout = 2131231770;
        public static final int view_syllabus_name = 2131231771;
        public static final int view_syllabus_place = 2131231772;
        public static final int viewfinder_view = 2131231640;
        public static final int viewpager = 2131230723;
        public static final int vp_apply = 2131231169;
        public static final int vp_banner = 2131231193;
        public static final int vp_event = 2131230981;
        public static final int vp_org = 2131231181;
        public static final int webView = 2131231682;
        public static final int webview = 2131230721;
        public static final int welcome_image = 2131231336;
        public static final int welcome_layout = 2131231335;
        public static final int welcome_skip = 2131231338;
        public static final int welcome_skip_layout = 2131231337;
        /**
         * wheel1 to wheel7 are consecutive ids, from 2131231736 to 2131231742.
         */
        public static final int wheel1 = 2131231736;
        public static final int wheel2 = 2131231737;
        public static final int wheel3 = 2131231738;
        public static final int wheel4 = 2131231739;
        public static final int wheel5 = 2131231740;
        public static final int wheel6 = 2131231741;
        public static final int wheel7 = 2131231742;
        public static final int zoom_image = 2131231339;
        public static final int zoom_image_view = 2131231773;
    }

    /**
     *此类存放整数资源
     */
    public static final class IntegerRes {

        /**
         * Integer resource identifiers. The number in a name like time_50 is not the field's
         * value: time_50 is 2131296256. The integer itself has to be read through
         * Resources.getInteger.
         */
        public static final int anim_speed = 2131296261;
        public static final int default_circle_indicator_orientation = 2131296262;
        public static final int default_title_indicator_footer_indicator_style = 2131296263;
        public static final int default_title_indicator_line_position = 2131296264;
        public static final int default_underline_indicator_fade_delay = 2131296265;
        public static final int default_underline_indicator_fade_length = 2131296266;
        /**
         * The time_* ids are numbered in order of their suffix: time_50 (2131296256), time_300
         * (257), time_500 (258), time_800 (259), time_1000 (260). anim_speed and the default_*
         * entries then continue from 2131296261.
         */
        public static final int time_1000 = 2131296260;
        public static final int time_300 = 2131296257;
        public static final int time_50 = 2131296256;
        public static final int time_500 = 2131296258;
        public static final int time_800 = 2131296259;
    }

    /**
     *此类存放布局资源
     */
    public static final class LayoutRes {

        /**
         * Layout resource identifiers, for example ones passed to setContentView or
         * LayoutInflater.inflate. The 300 fields are listed in name order with consecutive values
         * from 2130903040 to 2130903339, so no two layout constants share a number.
         */
        public static final int activity_about_mangguo = 2130903040;
        public static final int activity_activites = 2130903041;
        public static final int activity_activites2 = 2130903042;
        public static final int activity_activites3 = 2130903043;
        public static final int activity_activites_add = 2130903044;
        public static final int activity_activites_checked = 2130903045;
        public static final int activity_activites_collect = 2130903046;
        public static final int activity_activites_info = 2130903047;
        public static final int activity_activites_manager = 2130903048;
        public static final int activity_activites_setting = 2130903049;
        public static final int activity_activites_shenhe = 2130903050;
        public static final int activity_activites_signin = 2130903051;
        public static final int activity_activites_yichang = 2130903052;
        public static final int activity_alert = 2130903053;
        public static final int activity_alert_add = 2130903054;
        public static final int activity_back_pwd = 2130903055;
        public static final int activity_bazaar = 2130903056;
        public static final int activity_bazaar_info = 2130903057;
        public static final int activity_bazaar_me_collect_and_release = 2130903058;
        public static final int activity_bazaar_release = 2130903059;
        public static final int activity_binding_educational = 2130903060;
        public static final int activity_blacklist = 2130903061;
        public static final int activity_campus = 2130903062;
        public static final int activity_campus_add = 2130903063;
        public static final int activity_campus_add_image = 2130903064;
        public static final int activity_campus_info = 2130903065;
        public static final int activity_campus_mine = 2130903066;
        public static final int activity_campus_thumbs = 2130903067;
        public static final int activity_cet_request = 2130903068;
        public static final int activity_cet_result = 2130903069;
        public static final int activity_change_name = 2130903070;
        public static final int activity_change_nickname = 2130903071;
        public static final int activity_change_pwd = 2130903072;
        public static final int activity_change_tel = 2130903073;
        public static final int activity_classroom = 2130903074;
        public static final int activity_classroom_result = 2130903075;
        public static final int activity_comment = 2130903076;
        public static final int activity_comment_reply = 2130903077;
        public static final int activity_contacts = 2130903078;
        public static final int activity_contacts_class = 2130903079;
        public static final int activity_contacts_info = 2130903080;
        public static final int activity_course = 2130903081;
        public static final int activity_course_add = 2130903082;
        public static final int activity_course_detail = 2130903083;
        public static final int activity_course_setting = 2130903084;
        public static final int activity_eventlist = 2130903085;
        public static final int activity_eventlist2 = 2130903086;
        public static final int activity_examschecduleresult = 2130903087;
        public static final int activity_examschedule = 2130903088;
        public static final int activity_feedback = 2130903089;
        public static final int activity_find = 2130903090;
        public static final int activity_guide_new = 2130903091;
        public static final int activity_home = 2130903092;
        public static final int activity_html = 2130903093;
        public static final int activity_html_find = 2130903094;
        public static final int activity_html_imooc = 2130903095;
        public static final int activity_image_browse = 2130903096;
        public static final int activity_image_browse2 = 2130903097;
        public static final int activity_image_browse3 = 2130903098;
        public static final int activity_image_select = 2130903099;
        public static final int activity_joins = 2130903100;
        public static final int activity_lable = 2130903101;
        public static final int activity_login = 2130903102;
        public static final int activity_lost = 2130903103;
        public static final int activity_lost_info = 2130903104;
        public static final int activity_lost_release = 2130903105;
        public static final int activity_main = 2130903106;
        public static final int activity_manage_educational = 2130903107;
        public static final int activity_me_collect_and_release = 2130903108;
        public static final int activity_message = 2130903109;
        public static final int activity_message_chat = 2130903110;
        public static final int activity_mine = 2130903111;
        public static final int activity_myinfo = 2130903112;
        public static final int activity_myinfo_1_3 = 2130903113;
        public static final int activity_navigation_map = 2130903114;
        public static final int activity_ncre_request = 2130903115;
        public static final int activity_notice_setting = 2130903116;
        public static final int activity_notificatio_receipt_group = 2130903117;
        public static final int activity_notification = 2130903118;
        public static final int activity_notification_class = 2130903119;
        public static final int activity_notification_details = 2130903120;
        public static final int activity_notification_of_me = 2130903121;
        public static final int activity_notification_readstatus = 2130903122;
        public static final int activity_notification_send = 2130903123;
        public static final int activity_online = 2130903124;
        public static final int activity_online_info = 2130903125;
        public static final int activity_online_play = 2130903126;
        public static final int activity_org_applymanager = 2130903127;
        public static final int activity_org_applymanager2 = 2130903128;
        public static final int activity_org_applymanager3 = 2130903129;
        public static final int activity_org_deatil = 2130903130;
        public static final int activity_org_deatil2 = 2130903131;
        public static final int activity_org_deatil3 = 2130903132;
        public static final int activity_org_release = 2130903133;
        public static final int activity_org_search = 2130903134;
        public static final int activity_organization = 2130903135;
        public static final int activity_organization2 = 2130903136;
        public static final int activity_orginfo_edit = 2130903137;
        public static final int activity_orglist = 2130903138;
        public static final int activity_plugin = 2130903139;
        public static final int activity_regist = 2130903140;
        public static final int activity_regist_binding = 2130903141;
        public static final int activity_regist_second = 2130903142;
        public static final int activity_report = 2130903143;
        public static final int activity_report_image = 2130903144;
        public static final int activity_report_list = 2130903145;
        public static final int activity_reset_pwd = 2130903146;
        public static final int activity_school = 2130903147;
        public static final int activity_setting = 2130903148;
        public static final int activity_show_photo = 2130903149;
        public static final int activity_subject = 2130903150;
        public static final int activity_syllabus = 2130903151;
        public static final int activity_syllabus_bg = 2130903152;
        public static final int activity_syllabus_image = 2130903153;
        public static final int activity_syllabus_info = 2130903154;
        public static final int activity_system_message = 2130903155;
        public static final int activity_theme = 2130903156;
        public static final int activity_tips = 2130903157;
        public static final int activity_userinfo = 2130903158;
        public static final int activity_userinfo2 = 2130903159;
        public static final int activity_welcome = 2130903160;
        public static final int activity_zoom_image = 2130903161;
        public static final int chatting_item_msg_text_left = 2130903162;
        public static final int chatting_item_msg_text_right = 2130903163;
        public static final int common_back = 2130903164;
        public static final int common_banner = 2130903165;
        public static final int common_campus = 2130903166;
        public static final int common_campus_user = 2130903167;
        public static final int common_coursetime = 2130903168;
        public static final int common_dialog_bottom = 2130903169;
        public static final int common_dialog_top = 2130903170;
        public static final int common_head = 2130903171;
        public static final int common_headview = 2130903172;
        public static final int common_input = 2130903173;
        public static final int common_line_login = 2130903174;
        public static final int common_list_empty = 2130903175;
        public static final int common_listview_refresh = 2130903176;
        public static final int common_lucky_view = 2130903177;
        public static final int common_main = 2130903178;
        public static final int common_main_1_3 = 2130903179;
        public static final int common_menu = 2130903180;
        public static final int common_search = 2130903181;
        public static final int common_syllabus_dot_layout = 2130903182;
        public static final int customer_notitfication_layout = 2130903183;
        public static final int fragment_activites = 2130903184;
        public static final int fragment_activity_collected = 2130903185;
        public static final int fragment_activity_hot = 2130903186;
        public static final int fragment_activity_mine = 2130903187;
        public static final int fragment_campus = 2130903188;
        public static final int fragment_campus_mine = 2130903189;
        public static final int fragment_elegant = 2130903190;
        public static final int fragment_firstfilter = 2130903191;
        public static final int fragment_interview = 2130903192;
        public static final int fragment_org_activites = 2130903193;
        public static final int fragment_org_info = 2130903194;
        public static final int fragment_plugin = 2130903195;
        public static final int image_details = 2130903196;
        public static final int item_activites = 2130903197;
        public static final int item_activites_joins = 2130903198;
        public static final int item_activitesmangerlist = 2130903199;
        public static final int item_alert = 2130903200;
        public static final int item_applylist = 2130903201;
        public static final int item_applylist2 = 2130903202;
        public static final int item_applylist3 = 2130903203;
        public static final int item_applylist4 = 2130903204;
        public static final int item_autotext = 2130903205;
        public static final int item_bazaar = 2130903206;
        public static final int item_bean_list = 2130903207;
        public static final int item_black = 2130903208;
        public static final int item_campus_add = 2130903209;
        public static final int item_campus_comment = 2130903210;
        public static final int item_campus_new = 2130903211;
        public static final int item_campus_thumb = 2130903212;
        public static final int item_checkedlist = 2130903213;
        public static final int item_classroom = 2130903214;
        public static final int item_collectedlist = 2130903215;
        public static final int item_collectlist = 2130903216;
        public static final int item_comment = 2130903217;
        public static final int item_comment_reply = 2130903218;
        public static final int item_contacts = 2130903219;
        public static final int item_contacts_class = 2130903220;
        public static final int item_course = 2130903221;
        public static final int item_course_detail = 2130903222;
        public static final int item_elegant = 2130903223;
        public static final int item_eventlist = 2130903224;
        public static final int item_face = 2130903225;
        public static final int item_find_activites = 2130903226;
        public static final int item_find_banner = 2130903227;
        public static final int item_find_bazaar = 2130903228;
        public static final int item_find_lost = 2130903229;
        public static final int item_flow_btn = 2130903230;
        public static final int item_flow_image = 2130903231;
        public static final int item_guide = 2130903232;
        public static final int item_hotlist = 2130903233;
        public static final int item_image_gallery = 2130903234;
        public static final int item_image_gallery2 = 2130903235;
        public static final int item_image_select = 2130903236;
        public static final int item_lable = 2130903237;
        public static final int item_list_dialog = 2130903238;
        public static final int item_list_dialog2 = 2130903239;
        public static final int item_map = 2130903240;
        public static final int item_message = 2130903241;
        public static final int item_message_system = 2130903242;
        public static final int item_mine = 2130903243;
        public static final int item_minelist = 2130903244;
        public static final int item_notice_from = 2130903245;
        public static final int item_notice_recipients_group = 2130903246;
        public static final int item_notice_to = 2130903247;
        public static final int item_online = 2130903248;
        public static final int item_online_catalog = 2130903249;
        public static final int item_org = 2130903250;
        public static final int item_org_activites = 2130903251;
        public static final int item_org_activites_list = 2130903252;
        public static final int item_org_grid = 2130903253;
        public static final int item_org_grid2 = 2130903254;
        public static final int item_orglist = 2130903255;
        public static final int item_plugin = 2130903256;
        public static final int item_plugin_home = 2130903257;
        public static final int item_pop = 2130903258;
        public static final int item_popfifter = 2130903259;
        public static final int item_popfifter_step = 2130903260;
        public static final int item_popupwindows = 2130903261;
        public static final int item_popupwindows2 = 2130903262;
        public static final int item_readstate_child = 2130903263;
        public static final int item_readstate_group = 2130903264;
        public static final int item_report = 2130903265;
        public static final int item_report_step = 2130903266;
        public static final int item_reultlist = 2130903267;
        public static final int item_school = 2130903268;
        public static final int item_shenhelist = 2130903269;
        public static final int item_signinlist = 2130903270;
        public static final int item_signuplist = 2130903271;
        public static final int item_sort = 2130903272;
        public static final int item_spinner = 2130903273;
        public static final int item_spinner_dropdown = 2130903274;
        public static final int item_subject = 2130903275;
        public static final int item_subject_step = 2130903276;
        public static final int item_syllabus_bg = 2130903277;
        public static final int item_syllabus_info = 2130903278;
        public static final int item_system_message = 2130903279;
        public static final int item_theme = 2130903280;
        public static final int item_yichanglist = 2130903281;
        public static final int layout_drag_content = 2130903282;
        public static final int layout_drag_top = 2130903283;
        public static final int layout_edit = 2130903284;
        public static final int layout_fistfilter = 2130903285;
        public static final int layout_handle = 2130903286;
        public static final int layout_navgationbar = 2130903287;
        public static final int layout_org_info = 2130903288;
        public static final int layout_orgmain_header = 2130903289;
        public static final int lost_list_item = 2130903290;
        public static final int pull_to_refresh_header_horizontal = 2130903291;
        public static final int pull_to_refresh_header_vertical = 2130903292;
        public static final int quickmark_camera = 2130903293;
        public static final int search_layout = 2130903294;
        public static final int swipeback_layout = 2130903295;
        public static final int umeng_bak_at_list = 2130903296;
        public static final int umeng_bak_at_list_item = 2130903297;
        public static final int umeng_bak_platform_selector_dialog = 2130903298;
        public static final int umeng_socialize_at_item = 2130903299;
        public static final int umeng_socialize_at_overlay = 2130903300;
        public static final int umeng_socialize_at_view = 2130903301;
        public static final int umeng_socialize_base_alert_dialog = 2130903302;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903303;
        public static final int umeng_socialize_bind_select_dialog = 2130903304;
        public static final int umeng_socialize_composer_header = 2130903305;
        public static final int umeng_socialize_failed_load_page = 2130903306;
        public static final int umeng_socialize_full_alert_dialog = 2130903307;
        public static final int umeng_socialize_full_curtain = 2130903308;
        public static final int umeng_socialize_oauth_dialog = 2130903309;
        public static final int umeng_socialize_post_share = 2130903310;
        public static final int umeng_socialize_simple_spinner_item = 2130903311;
        public static final int umeng_socialize_titile_bar = 2130903312;
        public static final int view_dialog_alert = 2130903313;
        public static final int view_dialog_alert2 = 2130903314;
        public static final int view_dialog_alert3 = 2130903315;
        public static final int view_dialog_classroom_info = 2130903316;
        public static final int view_dialog_code = 2130903317;
        public static final int view_dialog_code2 = 2130903318;
        public static final int view_dialog_ghost = 2130903319;
        public static final int view_dialog_imooc = 2130903320;
        public static final int view_dialog_list = 2130903321;
        public static final int view_dialog_node = 2130903322;
        public static final int view_dialog_picker = 2130903323;
        public static final int view_dialog_picker2 = 2130903324;
        public static final int view_dialog_progress = 2130903325;
        public static final int view_dialog_update = 2130903326;
        public static final int view_dialog_valid = 2130903327;
        public static final int view_dialog_welcome = 2130903328;
        public static final int view_online_tab1 = 2130903329;
        public static final int view_online_tab2 = 2130903330;
        public static final int view_online_tab3 = 2130903331;
        public static final int view_pop = 2130903332;
        public static final int view_pop_campus = 2130903333;
        public static final int view_pop_fifter = 2130903334;
        public static final int view_pop_search = 2130903335;
        public static final int view_pop_share = 2130903336;
        public static final int view_pop_week = 2130903337;
        public static final int view_syllabus = 2130903338;
        public static final int zoom_image_layout = 2130903339;
    }

    /**
     *此类存放raw资源
     */
    public static final class RawRes {

        /**
         * Raw resource identifiers, consecutive at 2131034112 and 2131034113. They can be opened
         * as a stream through Resources.openRawResource.
         */
        public static final int beep = 2131034112;
        public static final int ids = 2131034113;
    }

    /**
     *此类存放string资源
     */
    public static final class StringRes {

        /**
         * String resource identifiers. The text itself is obtained through getString on a Context
         * or Resources. The UM* ids form the block 2131361961 to 2131361974, but not in name
         * order: UMBreak_Network is the lowest and UMUpdateCheck is the highest.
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
        public static final int hint_msg_network_error = 2131361793;
        public static final int hint_msg_nickname = 2131361798;
        public static final int hint_msg_not_authed = 2131361794;
        public static final int hint_msg_not_binding = 2131361795;
        public static final int hint_msg_valid_content = 2131361796;
        public static final int home_name = 2131361812;
        /**
         * The six pull_to_refresh_* labels run from 2131361840 to 2131361845. The pull, release
         * and refreshing labels come first, followed by the from_bottom variants in the same
         * order.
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
        public static final int string_plugin_activity = 2131361861;
        public static final int string_plugin_bazaar = 2131361862;
        public static final int string_plugin_classroom = 2131361853;
        public static final int string_plugin_contacts = 2131361858;
        public static final int string_plugin_library = 2131361859;
        public static final int string_plugin_lost = 2131361863;
        public static final int string_plugin_navigation = 2131361857;
        /**
         * The string_plugin_* ids cover 2131361851 to 2131361863, in an order unrelated to their
         * names. For example, notification is 2131361851 and lost is 2131361863.
         */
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
        public static final int umeng_common_silent_download_finish = 2131361959;
        public static final int umeng_common_start_download_notification = 2131361953;
        public static final int umeng_common_start_patch_notification = 2131361954;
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
         * The weekday string ids are consecutive from w_monday (2131361883) to w_sunday
         * (2131361889) in week order. So w_monday + (d − 1) gives day d, with 1 for Monday through
         * 7 for Sunday. For example, d = 5 gives 2131361887, which is w_friday.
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
     *此类存放style资源
     */
    public static final class StyleRes {

        /**
         * Style and theme identifiers, for example ones passed to setTheme. Values are not in name
         * order: AppBaseTheme is 2131427328, AppThemeNoAnim 2131427329 and AppTheme 2131427330.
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
         * org1 through org4 are consecutive style ids, from 2131427401 to 2131427404.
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
        /**
         * The three style_pop_anim* styles are consecutive, from 2131427359 to 2131427361.
         */
        public static final int style_pop_anim = 2131427359;
        public static final int style_pop_anim_down = 2131427360;
        public static final int style_pop_anim_show = 2131427361;
        public static final int style_text_login = 2131427370;
        public static final int traffic_info_tv_style = 2131427368;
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

    /**
     *此类存放自定义属性样式资源
     */
    public static final class StyleableRes {

        public static final int CircleFlowIndicator_activeColor = 0;
        /**
         * The nine CircleFlowIndicator indices cover 0 to 8 and map onto the consecutive array
         * values 2130771971 + i. For example, activeRadius = 8 selects 2130771979, which is
         * AttrRes.activeRadius.
         */
        public static final int CircleFlowIndicator_activeRadius = 8;
        public static final int CircleFlowIndicator_activeType = 6;
        public static final int CircleFlowIndicator_centered = 3;
        public static final int CircleFlowIndicator_circleSeparation = 7;
        public static final int CircleFlowIndicator_fadeOut = 4;
        public static final int CircleFlowIndicator_inactiveColor = 1;
        public static final int CircleFlowIndicator_inactiveType = 5;
        public static final int CircleFlowIndicator_radiusFlow = 2;
        /**
         * Indices 0 and 1 are named android_orientation and android_background. They select array
         * elements 16842948 and 16842964, which are not values of any AttrRes field. Index 2,
         * centered, is where the AttrRes values begin.
         */
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 4;
        public static final int CirclePageIndicator_pageColor = 5;
        public static final int CirclePageIndicator_radius = 6;
        public static final int CirclePageIndicator_snap = 7;
        public static final int CirclePageIndicator_strokeColor = 8;
        /**
         * strokeWidth = 3 selects 2130772042 (AttrRes.strokeWidth). The remaining indices 4 to 8
         * select fillColor, pageColor, radius, snap and strokeColor in that order.
         */
        public static final int CirclePageIndicator_strokeWidth = 3;
        /**
         * dtlCollapseOffset = 0 selects 2130772022. Each later index adds one, up to dtlCaptureTop
         * = 5, which selects 2130772027.
         */
        public static final int DragTopLayout_dtlCaptureTop = 5;
        public static final int DragTopLayout_dtlCollapseOffset = 0;
        public static final int DragTopLayout_dtlDragContentView = 4;
        public static final int DragTopLayout_dtlOpen = 2;
        public static final int DragTopLayout_dtlOverDrag = 1;
        public static final int DragTopLayout_dtlTopView = 3;
        /**
         * enable = 1 selects 2130772021 and maxlength = 0 selects 2130772020. Numeric order, not
         * name order, sets the index.
         */
        public static final int EditView_enable = 1;
        public static final int EditView_maxlength = 0;
        /**
         * Index 0 selects 16842964, the same element that CirclePageIndicator stores at index 1.
         * Because a shared attribute lands at different positions in different arrays, an index
         * constant from one array must not be used with another array's TypedArray.
         */
        public static final int LinePageIndicator_android_background = 0;
        public static final int LinePageIndicator_centered = 1;
        /**
         * gapWidth = 6 selects 2130772050, the last element. lineWidth = 5 selects 2130772049,
         * just before it.
         */
        public static final int LinePageIndicator_gapWidth = 6;
        public static final int LinePageIndicator_lineWidth = 5;
        public static final int LinePageIndicator_selectedColor = 2;
        public static final int LinePageIndicator_strokeWidth = 3;
        public static final int LinePageIndicator_unselectedColor = 4;
        /**
         * The fifteen PagerSlidingTabStrip indices map one-to-one onto consecutive values, so
         * index i selects 2130772005 + i. For example, tabTextColor = 14 selects 2130772019, which
         * is AttrRes.tabTextColor.
         */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
        public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
        public static final int PagerSlidingTabStrip_selectedTabTextColor = 12;
        public static final int PagerSlidingTabStrip_selectedTabTextSize = 11;
        public static final int PagerSlidingTabStrip_tabTextColor = 14;
        public static final int PagerSlidingTabStrip_tabTextSize = 13;
        /**
         * ProgressBar_background = 0 selects 2130771996, which is AttrRes.background. Index i
         * selects 2130771996 + i up to style = 8, which selects 2130772004.
         */
        public static final int ProgressBar_background = 0;
        public static final int ProgressBar_offset = 7;
        public static final int ProgressBar_progressColor = 1;
        public static final int ProgressBar_progressMax = 6;
        public static final int ProgressBar_roundColor = 2;
        public static final int ProgressBar_roundWidth = 3;
        public static final int ProgressBar_style = 8;
        public static final int ProgressBar_textColor = 4;
        public static final int ProgressBar_textSize = 5;
        /**
         * PullToRefresh has sixteen indices, where index i selects 2130771980 + i. ptrDrawableTop
         * = 14 and ptrDrawableBottom = 15 come after ptrAdapterViewBackground = 13 because of
         * their attribute numbers, not their names.
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 13;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 15;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 14;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /**
         * borderRadius = 0 selects 2130771968 and type = 1 selects 2130771969.
         */
        public static final int RoundImageViewByXfermode_borderRadius = 0;
        public static final int RoundImageViewByXfermode_type = 1;
        /**
         * The only index, 0, selects 2130772028, which is AttrRes.sl_topOffset.
         */
        public static final int ScrollableLayout_sl_topOffset = 0;
        /**
         * Index i selects 2130772029 + i. So edge_size is 0, edge_flag 1, shadow_left 2,
         * shadow_right 3 and shadow_bottom 4 (2130772033).
         */
        public static final int SwipeBackLayout_edge_flag = 1;
        public static final int SwipeBackLayout_edge_size = 0;
        public static final int SwipeBackLayout_shadow_bottom = 4;
        public static final int SwipeBackLayout_shadow_left = 2;
        public static final int SwipeBackLayout_shadow_right = 3;
        /**
         * Indices 0 to 2 (android_textSize, android_textColor, android_background) select
         * 16842901, 16842904 and 16842964. Index 3 is selectedColor (2130772041). Indices 4 to 14
         * select the consecutive values 2130772051 to 2130772061; for example, topPadding = 14
         * selects 2130772061.
         */
        public static final int TitlePageIndicator_android_background = 2;
        public static final int TitlePageIndicator_android_textColor = 1;
        public static final int TitlePageIndicator_android_textSize = 0;
        public static final int TitlePageIndicator_clipPadding = 4;
        public static final int TitlePageIndicator_footerColor = 5;
        public static final int TitlePageIndicator_footerIndicatorHeight = 8;
        public static final int TitlePageIndicator_footerIndicatorStyle = 7;
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
        public static final int TitlePageIndicator_footerLineHeight = 6;
        public static final int TitlePageIndicator_footerPadding = 10;
        public static final int TitlePageIndicator_linePosition = 11;
        public static final int TitlePageIndicator_selectedBold = 12;
        public static final int TitlePageIndicator_selectedColor = 3;
        public static final int TitlePageIndicator_titlePadding = 13;
        public static final int TitlePageIndicator_topPadding = 14;
        /**
         * android_background = 0 selects 16842964 and selectedColor = 1 selects 2130772041. fades,
         * fadeDelay and fadeLength = 2, 3 and 4 select 2130772062 to 2130772064.
         */
        public static final int UnderlinePageIndicator_android_background = 0;
        public static final int UnderlinePageIndicator_fadeDelay = 3;
        public static final int UnderlinePageIndicator_fadeLength = 4;
        public static final int UnderlinePageIndicator_fades = 2;
        public static final int UnderlinePageIndicator_selectedColor = 1;
        /**
         * sidebuffer = 0 selects 2130771970, the single element of ViewFlow.
         */
        public static final int ViewFlow_sidebuffer = 0;
        /**
         * Index i selects 2130772035 + i. The Title style (3, which selects 2130772038) precedes
         * the Tab style (4, which selects 2130772039) because of their attribute numbers.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        /**
         * Every array below is in ascending order and has exactly as many elements as its group of
         * index constants has indices. CircleFlowIndicator has nine elements for indices 0 to 8.
         * Inserting an element shifts every later position by one, so each index constant at or
         * past that point would need to grow by one. Unlike the int fields above, these arrays are
         * not constant variables: they are not inlined and cannot be case labels.
         */
        public static final int[] CircleFlowIndicator = {
                2130771971, 2130771972, 2130771973, 2130771974, 2130771975,
                2130771976, 2130771977, 2130771978, 2130771979};
        /**
         * Nine elements for indices 0 to 8. The first two are the values named android_orientation
         * and android_background; the rest match AttrRes values from centered to strokeColor.
         */
        public static final int[] CirclePageIndicator = {
                16842948, 16842964, 2130771974, 2130772042, 2130772044,
                2130772045, 2130772046, 2130772047, 2130772048};
        /**
         * Six consecutive values, 2130772022 to 2130772027, for indices 0 to 5.
         */
        public static final int[] DragTopLayout = {
                2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027};
        /**
         * Two elements: maxlength at index 0 and enable at index 1.
         */
        public static final int[] EditView = {
                2130772020, 2130772021};
        /**
         * Seven elements for indices 0 to 6. 2130771974 (centered) and 2130772042 (strokeWidth)
         * also appear in the circle arrays, but at different positions.
         */
        public static final int[] LinePageIndicator = {
                16842964, 2130771974, 2130772041, 2130772042, 2130772043, 2130772049,
                2130772050};
        /**
         * Fifteen consecutive values, 2130772005 to 2130772019, for indices 0 to 14.
         */
        public static final int[] PagerSlidingTabStrip = {
                2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010,
                2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016,
                2130772017, 2130772018, 2130772019};
        /**
         * Nine consecutive values, 2130771996 to 2130772004, for indices 0 to 8.
         */
        public static final int[] ProgressBar = {
                2130771996, 2130771997, 2130771998, 2130771999, 2130772000,
                2130772001, 2130772002, 2130772003, 2130772004};
        /**
         * Sixteen consecutive values, 2130771980 to 2130771995, for indices 0 to 15.
         */
        public static final int[] PullToRefresh = {
                2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986,
                2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993,
                2130771994, 2130771995};
        /**
         * Two consecutive values, 2130771968 and 2130771969, for indices 0 and 1.
         */
        public static final int[] RoundImageViewByXfermode = {
                2130771968, 2130771969};
        /**
         * A single element, so the only valid index is 0.
         */
        public static final int[] ScrollableLayout = {
                2130772028};
        /**
         * Five consecutive values, 2130772029 to 2130772033, for indices 0 to 4.
         */
        public static final int[] SwipeBackLayout = {
                2130772029, 2130772030, 2130772031, 2130772032, 2130772033};
        /**
         * Fifteen elements for indices 0 to 14. Three leading values outside the AttrRes range
         * come first, then selectedColor, then the eleven consecutive values 2130772051 to
         * 2130772061.
         */
        public static final int[] TitlePageIndicator = {
                16842901, 16842904, 16842964, 2130772041, 2130772051, 2130772052,
                2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058,
                2130772059, 2130772060, 2130772061};
        /**
         * Five elements for indices 0 to 4. The first is 16842964, and the three fade attributes
         * are the last three.
         */
        public static final int[] UnderlinePageIndicator = {
                16842964, 2130772041, 2130772062, 2130772063, 2130772064};
        /**
         * A single element, so the only valid index is 0.
         */
        public static final int[] ViewFlow = {
                2130771970};
        /**
         * Six consecutive values, 2130772035 to 2130772040, for indices 0 to 5.
         */
        public static final int[] ViewPagerIndicator = {
                2130772035, 2130772036, 2130772037, 2130772038, 2130772039,
                2130772040};
    }
}
