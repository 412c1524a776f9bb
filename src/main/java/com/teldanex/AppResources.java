package com.teldanex;

// Resource ID constants for animations, attributes, booleans, colours, dimensions and drawables.
public final class AppResources {

    /**
     * Animation IDs. Every field in these nested classes is a static final int set from a literal,
     * so javac copies the value into each class that reads it. Changing a value here does not
     * reach callers that are already compiled until they are rebuilt. For the same reason the
     * fields can be used as case labels in switch statements.
     */
    public static final class Anim {
        /**
         * @anim/anim_interpolator
         */
        public static final int anim_interpolator = 0x7f040000;
        /**
         * @anim/anim_item_remove
         */
        public static final int anim_item_remove = 0x7f040001;
        /**
         * @anim/anim_pop_enter_down
         */
        public static final int anim_pop_enter_down = 0x7f040002;
        /**
         * @anim/anim_pop_enter_show
         */
        public static final int anim_pop_enter_show = 0x7f040003;
        /**
         * @anim/anim_pop_exit_down
         */
        public static final int anim_pop_exit_down = 0x7f040004;
        /**
         * @anim/anim_pop_exit_show
         */
        public static final int anim_pop_exit_show = 0x7f040005;
        /**
         * @anim/anim_view_in
         */
        public static final int anim_view_in = 0x7f040006;
        /**
         * @anim/anim_view_out
         */
        public static final int anim_view_out = 0x7f040007;
        /**
         * @anim/anim_welcome
         */
        public static final int anim_welcome = 0x7f040008;
        /**
         * @anim/pop_down_enter
         */
        public static final int pop_down_enter = 0x7f040009;
        /**
         * @anim/pop_down_exit
         */
        public static final int pop_down_exit = 0x7f04000a;
        /**
         * @anim/slide_left_in
         */
        public static final int slide_left_in = 0x7f04000b;
        /**
         * @anim/slide_left_out
         */
        public static final int slide_left_out = 0x7f04000c;
        /**
         * @anim/slide_right_in
         */
        public static final int slide_right_in = 0x7f04000d;
        /**
         * @anim/slide_right_out
         */
        public static final int slide_right_out = 0x7f04000e;
        /**
         * @anim/umeng_socialize_fade_in
         */
        public static final int umeng_socialize_fade_in = 0x7f04000f;
        /**
         * @anim/umeng_socialize_fade_out
         */
        public static final int umeng_socialize_fade_out = 0x7f040010;
        /**
         * @anim/umeng_socialize_shareboard_animation_in
         */
        public static final int umeng_socialize_shareboard_animation_in = 0x7f040011;
        /**
         * @anim/umeng_socialize_shareboard_animation_out
         */
        public static final int umeng_socialize_shareboard_animation_out = 0x7f040012;
        /**
         * @anim/umeng_socialize_slide_in_from_bottom
         */
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f040013;
        /**
         * @anim/umeng_socialize_slide_out_from_bottom
         */
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f040014;
    }

    /**
     * Attribute IDs, all with the upper half 0x7f01. The listing is sorted by name in ASCII order,
     * but the values are scattered. Together the 97 constants cover every low half from 0x0000 to
     * 0x0060 exactly once (0x60 is 96, plus zero gives 97), so there are no gaps and no
     * duplicates. The next unused value is 0x7f010061. A free value cannot be read off the
     * neighbouring lines, so check the whole block before adding one.
     */
    public static final class Attr {
        /**
         * This comes first only because uppercase 'S' sorts before every lowercase letter in
         * ASCII. Its value, 0x42, lies in the middle of the range.
         */
        public static  final int SwipeBackLayoutStyle = 0x7f010042;
        /**
         * activeColor (0x03) and inactiveColor (0x04) are adjacent. activeType (0x09) and
         * inactiveType (0x08) are adjacent in the other order. Similar names give no rule about
         * which value is higher.
         */
        public static  final int activeColor = 0x7f010003;
        public static  final int activeRadius = 0x7f01000b;
        public static  final int activeType = 0x7f010009;
        /**
         * A field with the same name as a platform attribute (android.R.attr.background). Both are
         * plain ints, so if the wrong class is referenced it still compiles, and the mistake only
         * shows at run time.
         */
        public static  final int background = 0x7f01001c;
        /**
         * The lowest Attr value, 0x7f010000. No new entry can go below it.
         */
        public static  final int borderRadius = 0x7f010000;
        /**
         * centered is an attribute ID. Bool.default_circle_indicator_centered and
         * Bool.default_line_indicator_centered are separate resources with their own IDs under a
         * different prefix, so neither can stand in for this one.
         */
        public static  final int centered = 0x7f010006;
        public static  final int circleSeparation = 0x7f01000a;
        public static  final int clipPadding = 0x7f010053;
        public static  final int dtlCaptureTop = 0x7f01003b;
        public static  final int dtlCollapseOffset = 0x7f010036;
        public static  final int dtlDragContentView = 0x7f01003a;
        public static  final int dtlOpen = 0x7f010038;
        public static  final int dtlOverDrag = 0x7f010037;
        public static  final int dtlTopView = 0x7f010039;
        public static  final int edge_flag = 0x7f01003e;
        public static  final int edge_size = 0x7f01003d;
        public static  final int enable = 0x7f010035;
        /**
         * fades (0x5e), fadeDelay (0x5f) and fadeLength (0x60) hold the three highest Attr values.
         */
        public static  final int fadeDelay = 0x7f01005f;
        /**
         * The highest Attr value, 0x7f010060. A new attribute starts at 0x7f010061.
         */
        public static  final int fadeLength = 0x7f010060;
        /**
         * fadeOut (0x07) and fades (0x5e) are separate attributes with unrelated values, even
         * though their names look alike.
         */
        public static  final int fadeOut = 0x7f010007;
        public static  final int fades = 0x7f01005e;
        public static  final int fillColor = 0x7f01004c;
        public static  final int footerColor = 0x7f010054;
        public static  final int footerIndicatorHeight = 0x7f010057;
        public static  final int footerIndicatorStyle = 0x7f010056;
        public static  final int footerIndicatorUnderlinePadding = 0x7f010058;
        public static  final int footerLineHeight = 0x7f010055;
        public static  final int footerPadding = 0x7f010059;
        public static  final int gapWidth = 0x7f010052;
        public static  final int inactiveColor = 0x7f010004;
        public static  final int inactiveType = 0x7f010008;
        public static  final int linePosition = 0x7f01005a;
        public static  final int lineWidth = 0x7f010051;
        /**
         * The name is all lowercase, unlike most neighbours. Any reference must match that case
         * exactly, because Java names are case-sensitive.
         */
        public static  final int maxlength = 0x7f010034;
        public static  final int offset = 0x7f010023;
        public static  final int pageColor = 0x7f01004d;
        public static  final int progressColor = 0x7f01001d;
        public static  final int progressMax = 0x7f010022;
        public static  final int pstsDividerColor = 0x7f010027;
        public static  final int pstsDividerPadding = 0x7f01002a;
        public static  final int pstsIndicatorColor = 0x7f010025;
        public static  final int pstsIndicatorHeight = 0x7f010028;
        public static  final int pstsScrollOffset = 0x7f01002c;
        public static  final int pstsShouldExpand = 0x7f01002e;
        public static  final int pstsTabBackground = 0x7f01002d;
        public static  final int pstsTabPaddingLeftRight = 0x7f01002b;
        public static  final int pstsTextAllCaps = 0x7f01002f;
        public static  final int pstsUnderlineColor = 0x7f010026;
        public static  final int pstsUnderlineHeight = 0x7f010029;
        public static  final int ptrAdapterViewBackground = 0x7f010019;
        public static  final int ptrAnimationStyle = 0x7f010018;
        public static  final int ptrDrawable = 0x7f010012;
        public static  final int ptrDrawableBottom = 0x7f01001b;
        public static  final int ptrDrawableEnd = 0x7f010014;
        public static  final int ptrDrawableStart = 0x7f010013;
        public static  final int ptrDrawableTop = 0x7f01001a;
        public static  final int ptrHeaderBackground = 0x7f01000d;
        public static  final int ptrHeaderSubTextColor = 0x7f01000f;
        public static  final int ptrHeaderTextAppearance = 0x7f010016;
        public static  final int ptrHeaderTextColor = 0x7f01000e;
        public static  final int ptrMode = 0x7f010010;
        public static  final int ptrOverScroll = 0x7f010015;
        public static  final int ptrRefreshableViewBackground = 0x7f01000c;
        public static  final int ptrShowIndicator = 0x7f010011;
        public static  final int ptrSubHeaderTextAppearance = 0x7f010017;
        /**
         * radius (0x4e) and radiusFlow (0x05) are distinct IDs far apart in value. A reference to
         * one never resolves to the other.
         */
        public static  final int radius = 0x7f01004e;
        public static  final int radiusFlow = 0x7f010005;
        public static  final int roundColor = 0x7f01001e;
        public static  final int roundWidth = 0x7f01001f;
        public static  final int selectedBold = 0x7f01005b;
        public static  final int selectedColor = 0x7f010049;
        public static  final int selectedTabTextColor = 0x7f010031;
        public static  final int selectedTabTextSize = 0x7f010030;
        public static  final int shadow_bottom = 0x7f010041;
        public static  final int shadow_left = 0x7f01003f;
        public static  final int shadow_right = 0x7f010040;
        public static  final int sidebuffer = 0x7f010002;
        public static  final int sl_topOffset = 0x7f01003c;
        /**
         * snap is an attribute ID. Bool.default_circle_indicator_snap is a different resource with
         * a different ID.
         */
        public static  final int snap = 0x7f01004f;
        public static  final int strokeColor = 0x7f010050;
        public static  final int strokeWidth = 0x7f01004a;
        /**
         * A field named style with the same name as a platform attribute (android.R.attr.style).
         * Qualify it as Attr.style where both could be in scope, because the compiler cannot catch
         * a mix-up between two ints.
         */
        public static  final int style = 0x7f010024;
        public static  final int tabTextColor = 0x7f010033;
        public static  final int tabTextSize = 0x7f010032;
        /**
         * textColor and textSize (0x20, 0x21) share their names with platform attributes. Only the
         * class qualifier tells them apart at the call site.
         */
        public static  final int textColor = 0x7f010020;
        public static  final int textSize = 0x7f010021;
        public static  final int titlePadding = 0x7f01005c;
        public static  final int topPadding = 0x7f01005d;
        /**
         * type has the value 0x01, the second-lowest Attr value. It is listed near the end only
         * because of name order.
         */
        public static  final int type = 0x7f010001;
        public static  final int unselectedColor = 0x7f01004b;
        public static  final int vpiCirclePageIndicatorStyle = 0x7f010043;
        public static  final int vpiIconPageIndicatorStyle = 0x7f010044;
        public static  final int vpiLinePageIndicatorStyle = 0x7f010045;
        public static  final int vpiTabPageIndicatorStyle = 0x7f010047;
        public static  final int vpiTitlePageIndicatorStyle = 0x7f010046;
        public static  final int vpiUnderlinePageIndicatorStyle = 0x7f010048;
    }

    /**
     * Boolean IDs with the upper half 0x7f0c. They run from 0x0000 to 0x0004 in listing order
     * without a gap, so the next unused value is 0x7f0c0005. Their names repeat the Attr names
     * centered, snap, selectedBold and fades, but each has its own ID under a different prefix.
     */
    public static final class Bool {
        public static  final int default_circle_indicator_centered = 0x7f0c0000;
        public static  final int default_circle_indicator_snap = 0x7f0c0001;
        public static  final int default_line_indicator_centered = 0x7f0c0002;
        /**
         * The counterpart by name of Attr.selectedBold (0x7f01005b). The two IDs differ, so
         * passing one where the other is expected reaches a different resource.
         */
        public static  final int default_title_indicator_selected_bold = 0x7f0c0003;
        public static  final int default_underline_indicator_fades = 0x7f0c0004;
    }

    /**
     * Colour IDs, all with the upper half 0x7f06. The listing is sorted by name, not by value. The
     * 91 constants fill 0x0000 to 0x005a exactly once (0x5a is 90, plus zero gives 91), so the
     * next unused value is 0x7f06005b. The default_* entries hold 0x52 to 0x5a even though they
     * sit in the upper part of the listing, so the last line is not the highest value.
     */
    public static final class Color2 {
        /**
         * @color/background_tab_pressed
         */
        public static  final int background_tab_pressed = 0x7f060022;
        /**
         * @color/bg_color
         */
        public static  final int bg_color = 0x7f060023;
        /**
         * @color/color_alpha_bg
         */
        public static  final int color_alpha_bg = 0x7f06001c;
        /**
         * @color/color_app
         */
        public static  final int color_app = 0x7f060011;
        /**
         * @color/color_bg
         */
        public static  final int color_bg = 0x7f060004;
        /**
         * @color/color_bg_head
         */
        public static  final int color_bg_head = 0x7f060005;
        /**
         * @color/color_bg_search
         */
        public static  final int color_bg_search = 0x7f060003;
        /**
         * @color/color_bg_tab
         */
        public static  final int color_bg_tab = 0x7f060009;
        /**
         * @color/color_black
         */
        public static  final int color_black = 0x7f060006;
        /**
         * @color/color_black1
         */
        public static  final int color_black1 = 0x7f060007;
        /**
         * @color/color_black2
         */
        public static  final int color_black2 = 0x7f060008;
        /**
         * @color/color_black_bg
         */
        public static  final int color_black_bg = 0x7f06001d;
        /**
         * @color/color_course
         */
        public static  final int color_course = 0x7f060012;
        /**
         * @color/color_course_this
         */
        public static  final int color_course_this = 0x7f060013;
        /**
         * @color/color_head_l
         */
        public static  final int color_head_l = 0x7f06001e;
        /**
         * @color/color_head_r
         */
        public static  final int color_head_r = 0x7f06001f;
        /**
         * @color/color_item_pressed
         */
        public static  final int color_item_pressed = 0x7f060017;
        /**
         * @color/color_item_pressed3
         */
        public static  final int color_item_pressed3 = 0x7f060018;
        /**
         * @color/color_line
         */
        public static  final int color_line = 0x7f060010;
        /**
         * @color/color_man
         */
        public static  final int color_man = 0x7f06001b;
        /**
         * @color/color_menu
         */
        public static  final int color_menu = 0x7f060014;
        /**
         * @color/color_message
         */
        public static  final int color_message = 0x7f060015;
        /**
         * @color/color_nomal
         */
        public static  final int color_nomal = 0x7f060019;
        /**
         * @color/color_red
         */
        public static  final int color_red = 0x7f06000f;
        /**
         * @color/color_tab_normal
         */
        public static  final int color_tab_normal = 0x7f060000;
        /**
         * @color/color_tab_online_normal
         */
        public static  final int color_tab_online_normal = 0x7f060002;
        /**
         * @color/color_tab_pressed
         */
        public static  final int color_tab_pressed = 0x7f060001;
        /**
         * @color/color_white
         */
        public static  final int color_white = 0x7f06000a;
        /**
         * @color/color_white1
         */
        public static  final int color_white1 = 0x7f06000b;
        /**
         * @color/color_white2
         */
        public static  final int color_white2 = 0x7f06000c;
        /**
         * @color/color_white3
         */
        public static  final int color_white3 = 0x7f06000d;
        /**
         * @color/color_woman
         */
        public static  final int color_woman = 0x7f06001a;
        /**
         * @color/color_yellow
         */
        public static  final int color_yellow = 0x7f06000e;
        /**
         * @color/contents_text
         */
        public static  final int contents_text = 0x7f060024;
        /**
         * @color/default_circle_indicator_fill_color
         */
        public static  final int default_circle_indicator_fill_color = 0x7f060052;
        /**
         * @color/default_circle_indicator_page_color
         */
        public static  final int default_circle_indicator_page_color = 0x7f060053;
        /**
         * @color/default_circle_indicator_stroke_color
         */
        public static  final int default_circle_indicator_stroke_color = 0x7f060054;
        /**
         * @color/default_line_indicator_selected_color
         */
        public static  final int default_line_indicator_selected_color = 0x7f060055;
        /**
         * @color/default_line_indicator_unselected_color
         */
        public static  final int default_line_indicator_unselected_color = 0x7f060056;
        /**
         * @color/default_title_indicator_footer_color
         */
        public static  final int default_title_indicator_footer_color = 0x7f060057;
        /**
         * @color/default_title_indicator_selected_color
         */
        public static  final int default_title_indicator_selected_color = 0x7f060058;
        /**
         * @color/default_title_indicator_text_color
         */
        public static  final int default_title_indicator_text_color = 0x7f060059;
        /**
         * @color/default_underline_indicator_selected_color
         */
        public static  final int default_underline_indicator_selected_color = 0x7f06005a;
        /**
         * @color/div_color
         */
        public static  final int div_color = 0x7f060020;
        /**
         * @color/encode_view
         */
        public static  final int encode_view = 0x7f060025;
        /**
         * @color/grgray
         */
        public static  final int grgray = 0x7f06003c;
        /**
         * @color/header
         */
        public static  final int header = 0x7f06003b;
        /**
         * @color/help_button_view
         */
        public static  final int help_button_view = 0x7f060026;
        /**
         * @color/help_view
         */
        public static  final int help_view = 0x7f060027;
        /**
         * @color/possible_result_points
         */
        public static  final int possible_result_points = 0x7f060028;
        /**
         * @color/result_image_border
         */
        public static  final int result_image_border = 0x7f060029;
        /**
         * @color/result_minor_text
         */
        public static  final int result_minor_text = 0x7f06002a;
        /**
         * @color/result_points
         */
        public static  final int result_points = 0x7f06002b;
        /**
         * @color/result_text
         */
        public static  final int result_text = 0x7f06002c;
        /**
         * @color/result_view
         */
        public static  final int result_view = 0x7f06002d;
        /**
         * @color/sbc_header_text
         */
        public static  final int sbc_header_text = 0x7f06002e;
        /**
         * @color/sbc_header_view
         */
        public static  final int sbc_header_view = 0x7f06002f;
        /**
         * @color/sbc_layout_view
         */
        public static  final int sbc_layout_view = 0x7f060031;
        /**
         * @color/sbc_list_item
         */
        public static  final int sbc_list_item = 0x7f060030;
        /**
         * @color/sbc_page_number_text
         */
        public static  final int sbc_page_number_text = 0x7f060032;
        /**
         * @color/sbc_snippet_text
         */
        public static  final int sbc_snippet_text = 0x7f060033;
        /**
         * @color/share_text
         */
        public static  final int share_text = 0x7f060034;
        /**
         * @color/share_view
         */
        public static  final int share_view = 0x7f060035;
        /**
         * @color/status_text
         */
        public static  final int status_text = 0x7f060037;
        /**
         * @color/status_view
         */
        public static  final int status_view = 0x7f060036;
        /**
         * @color/title_color
         */
        public static  final int title_color = 0x7f060021;
        /**
         * @color/transparent
         */
        public static  final int transparent = 0x7f060016;
        /**
         * @color/umeng_socialize_color_group
         */
        public static  final int umeng_socialize_color_group = 0x7f06003e;
        /**
         * @color/umeng_socialize_comments_bg
         */
        public static  final int umeng_socialize_comments_bg = 0x7f06003d;
        /**
         * @color/umeng_socialize_divider
         */
        public static  final int umeng_socialize_divider = 0x7f060041;
        /**
         * @color/umeng_socialize_edit_bg
         */
        public static  final int umeng_socialize_edit_bg = 0x7f060048;
        /**
         * @color/umeng_socialize_grid_divider_line
         */
        public static  final int umeng_socialize_grid_divider_line = 0x7f060049;
        /**
         * @color/umeng_socialize_list_item_bgcolor
         */
        public static  final int umeng_socialize_list_item_bgcolor = 0x7f060040;
        /**
         * @color/umeng_socialize_list_item_textcolor
         */
        public static  final int umeng_socialize_list_item_textcolor = 0x7f06003f;
        /**
         * @color/umeng_socialize_text_friends_list
         */
        public static  final int umeng_socialize_text_friends_list = 0x7f060044;
        /**
         * @color/umeng_socialize_text_share_content
         */
        public static  final int umeng_socialize_text_share_content = 0x7f060045;
        /**
         * @color/umeng_socialize_text_time
         */
        public static  final int umeng_socialize_text_time = 0x7f060042;
        /**
         * @color/umeng_socialize_text_title
         */
        public static  final int umeng_socialize_text_title = 0x7f060043;
        /**
         * @color/umeng_socialize_text_ucenter
         */
        public static  final int umeng_socialize_text_ucenter = 0x7f060047;
        /**
         * @color/umeng_socialize_ucenter_bg
         */
        public static  final int umeng_socialize_ucenter_bg = 0x7f060046;
        /**
         * @color/viewfinder_frame
         */
        public static  final int viewfinder_frame = 0x7f060038;
        /**
         * @color/viewfinder_laser
         */
        public static  final int viewfinder_laser = 0x7f060039;
        /**
         * @color/viewfinder_mask
         */
        public static  final int viewfinder_mask = 0x7f06003a;
        /**
         * @color/vpi__background_holo_dark
         */
        public static  final int vpi__background_holo_dark = 0x7f06004a;
        /**
         * @color/vpi__background_holo_light
         */
        public static  final int vpi__background_holo_light = 0x7f06004b;
        /**
         * @color/vpi__bright_foreground_disabled_holo_dark
         */
        public static  final int vpi__bright_foreground_disabled_holo_dark = 0x7f06004e;
        /**
         * @color/vpi__bright_foreground_disabled_holo_light
         */
        public static  final int vpi__bright_foreground_disabled_holo_light = 0x7f06004f;
        /**
         * @color/vpi__bright_foreground_holo_dark
         */
        public static  final int vpi__bright_foreground_holo_dark = 0x7f06004c;
        /**
         * @color/vpi__bright_foreground_holo_light
         */
        public static  final int vpi__bright_foreground_holo_light = 0x7f06004d;
        /**
         * @color/vpi__bright_foreground_inverse_holo_dark
         */
        public static  final int vpi__bright_foreground_inverse_holo_dark = 0x7f060050;
        /**
         * @color/vpi__bright_foreground_inverse_holo_light
         */
        public static  final int vpi__bright_foreground_inverse_holo_light = 0x7f060051;
    }

    /**
     * Dimension IDs, all with the upper half 0x7f07. The 50 constants fill 0x0000 to 0x0031
     * exactly once, so the next unused value is 0x7f070032.
     */
    public static final class Dimen {
        /**
         * @dimen/alphabet_size
         */
        public static  final int alphabet_size = 0x7f070022;
        /**
         * @dimen/btn_padding
         */
        public static  final int btn_padding = 0x7f070007;
        /**
         * @dimen/d_btn
         */
        public static  final int d_btn = 0x7f07001f;
        /**
         * @dimen/d_line
         */
        public static  final int d_line = 0x7f07001d;
        /**
         * @dimen/d_margin
         */
        public static  final int d_margin = 0x7f070021;
        /**
         * @dimen/d_padding
         */
        public static  final int d_padding = 0x7f070020;
        /**
         * @dimen/d_top
         */
        public static  final int d_top = 0x7f07001e;
        /**
         * @dimen/default_circle_indicator_radius
         */
        public static  final int default_circle_indicator_radius = 0x7f070025;
        /**
         * @dimen/default_circle_indicator_stroke_width
         */
        public static  final int default_circle_indicator_stroke_width = 0x7f070026;
        /**
         * @dimen/default_line_indicator_gap_width
         */
        public static  final int default_line_indicator_gap_width = 0x7f070028;
        /**
         * @dimen/default_line_indicator_line_width
         */
        public static  final int default_line_indicator_line_width = 0x7f070027;
        /**
         * @dimen/default_line_indicator_stroke_width
         */
        public static  final int default_line_indicator_stroke_width = 0x7f070029;
        /**
         * @dimen/default_title_indicator_clip_padding
         */
        public static  final int default_title_indicator_clip_padding = 0x7f07002a;
        /**
         * @dimen/default_title_indicator_footer_indicator_height
         */
        public static  final int default_title_indicator_footer_indicator_height = 0x7f07002c;
        /**
         * @dimen/default_title_indicator_footer_indicator_underline_padding
         */
        public static  final int default_title_indicator_footer_indicator_underline_padding = 0x7f07002d;
        /**
         * @dimen/default_title_indicator_footer_line_height
         */
        public static  final int default_title_indicator_footer_line_height = 0x7f07002b;
        /**
         * @dimen/default_title_indicator_footer_padding
         */
        public static  final int default_title_indicator_footer_padding = 0x7f07002e;
        /**
         * @dimen/default_title_indicator_text_size
         */
        public static  final int default_title_indicator_text_size = 0x7f07002f;
        /**
         * @dimen/default_title_indicator_title_padding
         */
        public static  final int default_title_indicator_title_padding = 0x7f070030;
        /**
         * @dimen/default_title_indicator_top_padding
         */
        public static  final int default_title_indicator_top_padding = 0x7f070031;
        /**
         * @dimen/delete_action_len
         */
        public static  final int delete_action_len = 0x7f070009;
        /**
         * @dimen/header_footer_left_right_padding
         */
        public static  final int header_footer_left_right_padding = 0x7f070019;
        /**
         * @dimen/header_footer_max_width
         */
        public static  final int header_footer_max_width = 0x7f07001c;
        /**
         * @dimen/header_footer_top_bottom_padding
         */
        public static  final int header_footer_top_bottom_padding = 0x7f07001a;
        /**
         * @dimen/header_footer_internal_padding
         */
        public static  final int header_footer_internal_padding = 0x7f07001b;
        /**
         * @dimen/head_image_35
         */
        public static  final int head_image_35 = 0x7f070004;
        /**
         * @dimen/head_image_40
         */
        public static  final int head_image_40 = 0x7f070003;
        /**
         * @dimen/head_image_48
         */
        public static  final int head_image_48 = 0x7f070002;
        /**
         * @dimen/icon_padding
         */
        public static  final int icon_padding = 0x7f070008;
        /**
         * @dimen/indicator_corner_radius
         */
        public static  final int indicator_corner_radius = 0x7f070017;
        /**
         * @dimen/indicator_internal_padding
         */
        public static  final int indicator_internal_padding = 0x7f070018;
        /**
         * @dimen/indicator_right_padding
         */
        public static  final int indicator_right_padding = 0x7f070016;
        /**
         * @dimen/info_head
         */
        public static  final int info_head = 0x7f07000a;
        /**
         * @dimen/main_icon
         */
        public static  final int main_icon = 0x7f070005;
        /**
         * @dimen/main_tab
         */
        public static  final int main_tab = 0x7f070000;
        /**
         * @dimen/main_top
         */
        public static  final int main_top = 0x7f070001;
        /**
         * @dimen/mine_head
         */
        public static  final int mine_head = 0x7f07000b;
        /**
         * @dimen/text_size_10
         */
        public static  final int text_size_10 = 0x7f07000c;
        /**
         * @dimen/text_size_12
         */
        public static  final int text_size_12 = 0x7f07000d;
        /**
         * @dimen/text_size_13
         */
        public static  final int text_size_13 = 0x7f07000e;
        /**
         * @dimen/text_size_14
         */
        public static  final int text_size_14 = 0x7f07000f;
        /**
         * @dimen/text_size_15
         */
        public static  final int text_size_15 = 0x7f070010;
        /**
         * @dimen/text_size_16
         */
        public static  final int text_size_16 = 0x7f070011;
        /**
         * @dimen/text_size_18
         */
        public static  final int text_size_18 = 0x7f070012;
        /**
         * @dimen/text_size_20
         */
        public static  final int text_size_20 = 0x7f070013;
        /**
         * @dimen/text_size_21
         */
        public static  final int text_size_21 = 0x7f070014;
        /**
         * @dimen/text_size_22
         */
        public static  final int text_size_22 = 0x7f070015;
        /**
         * @dimen/theme_icon
         */
        public static  final int theme_icon = 0x7f070006;
        /**
         * @dimen/umeng_socialize_pad_window_height
         */
        public static  final int umeng_socialize_pad_window_height = 0x7f070023;
        /**
         * @dimen/umeng_socialize_pad_window_width
         */
        public static  final int umeng_socialize_pad_window_width = 0x7f070024;

    }

    /**
     * Drawable IDs, all with the upper half 0x7f02. They are assigned in listing order from
     * 0x7f020000 to 0x7f020098, one per constant without a gap, so the 153 entries here end at
     * entry 0x98 (152). Here, unlike Attr and Color2, a line's position in the listing does fix
     * its value.
     */
    public static final class Drawable2 {
        /**
         * @drawable/background_tab
         */
        public static  final int background_tab = 0x7f020000;
        /**
         * @drawable/background_tabs_diagonal
         */
        public static  final int background_tabs_diagonal = 0x7f020001;
        /**
         * @drawable/baocun
         */
        public static  final int baocun = 0x7f020002;
        /**
         * @drawable/bazaar_add_img
         */
        public static  final int bazaar_add_img = 0x7f020003;
        /**
         * @drawable/bg_1
         */
        public static  final int bg_1 = 0x7f020004;
        /**
         * @drawable/bg_2
         */
        public static  final int bg_2 = 0x7f020005;
        /**
         * @drawable/bg_activites_more
         */
        public static  final int bg_activites_more = 0x7f020006;
        /**
         * @drawable/bg_alertdialog
         */
        public static  final int bg_alertdialog = 0x7f020007;
        /**
         * @drawable/bg_authed
         */
        public static  final int bg_authed = 0x7f020008;
        /**
         * @drawable/bg_bazaar_gridview_item
         */
        public static  final int bg_bazaar_gridview_item = 0x7f020009;
        /**
         * @drawable/bg_bazaar_gridview_item_status
         */
        public static  final int bg_bazaar_gridview_item_status = 0x7f02000a;
        /**
         * @drawable/bg_btn
         */
        public static  final int bg_btn = 0x7f02000b;
        /**
         * @drawable/bg_campus_man_head
         */
        public static  final int bg_campus_man_head = 0x7f02000c;
        /**
         * @drawable/bg_campus_pop
         */
        public static  final int bg_campus_pop = 0x7f02000d;
        /**
         * @drawable/bg_campus_woman_head
         */
        public static  final int bg_campus_woman_head = 0x7f02000e;
        /**
         * @drawable/bg_chat_edit
         */
        public static  final int bg_chat_edit = 0x7f02000f;
        /**
         * @drawable/bg_classroom_info_1
         */
        public static  final int bg_classroom_info_1 = 0x7f020010;
        /**
         * @drawable/bg_classroom_info_2
         */
        public static  final int bg_classroom_info_2 = 0x7f020011;
        /**
         * @drawable/bg_classroom_info_3
         */
        public static  final int bg_classroom_info_3 = 0x7f020012;
        /**
         * @drawable/bg_course_detail_item
         */
        public static  final int bg_course_detail_item = 0x7f020013;
        /**
         * @drawable/bg_course_item_n
         */
        public static  final int bg_course_item_n = 0x7f020014;
        /**
         * @drawable/bg_course_item_p
         */
        public static  final int bg_course_item_p = 0x7f020015;
        /**
         * @drawable/bg_dot
         */
        public static  final int bg_dot = 0x7f020016;
        /**
         * @drawable/bg_dot2
         */
        public static  final int bg_dot2 = 0x7f020017;
        /**
         * @drawable/bg_edit
         */
        public static  final int bg_edit = 0x7f020018;
        /**
         * @drawable/bg_edit_
         */
        public static  final int bg_edit_ = 0x7f020019;
        /**
         * @drawable/bg_found_item
         */
        public static  final int bg_found_item = 0x7f02001a;
        /**
         * @drawable/bg_foundold_item
         */
        public static  final int bg_foundold_item = 0x7f02001b;
        /**
         * @drawable/bg_func
         */
        public static  final int bg_func = 0x7f02001c;
        /**
         * @drawable/bg_guide1
         */
        public static  final int bg_guide1 = 0x7f02001d;
        /**
         * @drawable/bg_guide2
         */
        public static  final int bg_guide2 = 0x7f02001e;
        /**
         * @drawable/bg_guide3
         */
        public static  final int bg_guide3 = 0x7f02001f;
        /**
         * @drawable/bg_guide4
         */
        public static  final int bg_guide4 = 0x7f020020;
        /**
         * @drawable/bg_guide_begin
         */
        public static  final int bg_guide_begin = 0x7f020021;
        /**
         * @drawable/bg_home
         */
        public static  final int bg_home = 0x7f020022;
        /**
         * @drawable/bg_home_plugin
         */
        public static  final int bg_home_plugin = 0x7f020023;
        /**
         * @drawable/bg_item_chatfrom_normal
         */
        public static  final int bg_item_chatfrom_normal = 0x7f020024;
        /**
         * @drawable/bg_item_chatfrom_pressed
         */
        public static  final int bg_item_chatfrom_pressed = 0x7f020025;
        /**
         * @drawable/bg_item_chatto_normal
         */
        public static  final int bg_item_chatto_normal = 0x7f020026;
        /**
         * @drawable/bg_item_chatto_pressed
         */
        public static  final int bg_item_chatto_pressed = 0x7f020027;
        /**
         * @drawable/bg_lable
         */
        public static  final int bg_lable = 0x7f020028;
        /**
         * @drawable/bg_lable2
         */
        public static  final int bg_lable2 = 0x7f020029;
        /**
         * @drawable/bg_lable3
         */
        public static  final int bg_lable3 = 0x7f02002a;
        /**
         * @drawable/bg_lable4
         */
        public static  final int bg_lable4 = 0x7f02002b;
        /**
         * @drawable/bg_lable5
         */
        public static  final int bg_lable5 = 0x7f02002c;
        /**
         * @drawable/bg_lable_eva
         */
        public static  final int bg_lable_eva = 0x7f02002d;
        /**
         * @drawable/bg_lable_online
         */
        public static  final int bg_lable_online = 0x7f02002e;
        /**
         * @drawable/bg_lable_spo
         */
        public static  final int bg_lable_spo = 0x7f02002f;
        /**
         * @drawable/bg_lable_type
         */
        public static  final int bg_lable_type = 0x7f020030;
        /**
         * @drawable/bg_lable_vote
         */
        public static  final int bg_lable_vote = 0x7f020031;
        /**
         * @drawable/bg_lost_item
         */
        public static  final int bg_lost_item = 0x7f020032;
        /**
         * @drawable/bg_lostold_item
         */
        public static  final int bg_lostold_item = 0x7f020033;
        /**
         * @drawable/bg_man_head
         */
        public static  final int bg_man_head = 0x7f020034;
        /**
         * @drawable/bg_mine
         */
        public static  final int bg_mine = 0x7f020035;
        /**
         * @drawable/bg_mine_ranking
         */
        public static  final int bg_mine_ranking = 0x7f020036;
        /**
         * @drawable/bg_navigation_pop
         */
        public static  final int bg_navigation_pop = 0x7f020037;
        /**
         * @drawable/bg_notification_item
         */
        public static  final int bg_notification_item = 0x7f020038;
        /**
         * @drawable/bg_reply
         */
        public static  final int bg_reply = 0x7f020039;
        /**
         * @drawable/bg_reply_item
         */
        public static  final int bg_reply_item = 0x7f02003a;
        /**
         * @drawable/bg_report_result
         */
        public static  final int bg_report_result = 0x7f02003b;
        /**
         * @drawable/bg_search
         */
        public static  final int bg_search = 0x7f02003c;
        /**
         * @drawable/bg_sigin
         */
        public static  final int bg_sigin = 0x7f02003d;
        /**
         * @drawable/bg_skip
         */
        public static  final int bg_skip = 0x7f02003e;
        /**
         * @drawable/bg_state_down
         */
        public static  final int bg_state_down = 0x7f02003f;
        /**
         * @drawable/bg_state_online
         */
        public static  final int bg_state_online = 0x7f020040;
        /**
         * @drawable/bg_state_selector
         */
        public static  final int bg_state_selector = 0x7f020041;
        /**
         * @drawable/bg_statu
         */
        public static  final int bg_statu = 0x7f020042;
        /**
         * @drawable/bg_storke
         */
        public static  final int bg_storke = 0x7f020043;
        /**
         * @drawable/bg_syllabus1
         */
        public static  final int bg_syllabus1 = 0x7f020044;
        /**
         * @drawable/bg_syllabus2
         */
        public static  final int bg_syllabus2 = 0x7f020045;
        /**
         * @drawable/bg_syllabus3
         */
        public static  final int bg_syllabus3 = 0x7f020046;
        /**
         * @drawable/bg_syllabus4
         */
        public static  final int bg_syllabus4 = 0x7f020047;
        /**
         * @drawable/bg_syllabus5
         */
        public static  final int bg_syllabus5 = 0x7f020048;
        /**
         * @drawable/bg_syllabus6
         */
        public static  final int bg_syllabus6 = 0x7f020049;
        /**
         * @drawable/bg_syllabus7
         */
        public static  final int bg_syllabus7 = 0x7f02004a;
        /**
         * @drawable/bg_syllabus_info
         */
        public static  final int bg_syllabus_info = 0x7f02004b;
        /**
         * @drawable/bg_syllabus_type
         */
        public static  final int bg_syllabus_type = 0x7f02004c;
        /**
         * @drawable/bg_tips
         */
        public static  final int bg_tips = 0x7f02004d;
        /**
         * @drawable/bg_toast
         */
        public static  final int bg_toast = 0x7f02004e;
        /**
         * @drawable/bg_unauthed
         */
        public static  final int bg_unauthed = 0x7f02004f;
        /**
         * @drawable/bg_unread
         */
        public static  final int bg_unread = 0x7f020050;
        /**
         * @drawable/bg_welcome
         */
        public static  final int bg_welcome = 0x7f020051;
        /**
         * @drawable/bg_welcome1
         */
        public static  final int bg_welcome1 = 0x7f020052;
        /**
         * @drawable/bg_welcome2
         */
        public static  final int bg_welcome2 = 0x7f020053;
        /**
         * @drawable/bg_woman_head
         */
        public static  final int bg_woman_head = 0x7f020054;
        /**
         * @drawable/btn_selector
         */
        public static  final int btn_selector = 0x7f020055;
        /**
         * @drawable/cha
         */
        public static  final int cha = 0x7f020056;
        /**
         * @drawable/checkbox_bg
         */
        public static  final int checkbox_bg = 0x7f020057;
        /**
         * @drawable/checkbox_selector
         */
        public static  final int checkbox_selector = 0x7f020058;
        /**
         * @drawable/checkbox_textcolor_selector
         */
        public static  final int checkbox_textcolor_selector = 0x7f020059;
        /**
         * @drawable/checkswitch_bottom
         */
        public static  final int checkswitch_bottom = 0x7f02005a;
        /**
         * @drawable/checkswitch_btn_pressed
         */
        public static  final int checkswitch_btn_pressed = 0x7f02005b;
        /**
         * @drawable/checkswitch_btn_unpressed
         */
        public static  final int checkswitch_btn_unpressed = 0x7f02005c;
        /**
         * @drawable/checkswitch_frame
         */
        public static  final int checkswitch_frame = 0x7f02005d;
        /**
         * @drawable/checkswitch_mask
         */
        public static  final int checkswitch_mask = 0x7f02005e;
        /**
         * @drawable/chucishaixuan
         */
        public static  final int chucishaixuan = 0x7f02005f;
        /**
         * @drawable/default_ptr_flip
         */
        public static  final int default_ptr_flip = 0x7f020060;
        /**
         * @drawable/default_ptr_flip_bottom
         */
        public static  final int default_ptr_flip_bottom = 0x7f020061;
        /**
         * @drawable/default_ptr_flip_left
         */
        public static  final int default_ptr_flip_left = 0x7f020062;
        /**
         * @drawable/default_ptr_flip_right
         */
        public static  final int default_ptr_flip_right = 0x7f020063;
        /**
         * @drawable/divider
         */
        public static  final int divider = 0x7f020064;
        /**
         * @drawable/down
         */
        public static  final int down = 0x7f020065;
        /**
         * @drawable/edit
         */
        public static  final int edit = 0x7f020066;
        /**
         * @drawable/erweima
         */
        public static  final int erweima = 0x7f020067;
        /**
         * @drawable/face_del_ico_dafeult
         */
        public static  final int face_del_ico_dafeult = 0x7f020068;
        /**
         * @drawable/face_del_ico_pressed
         */
        public static  final int face_del_ico_pressed = 0x7f020069;
        /**
         * @drawable/gengduo
         */
        public static  final int gengduo = 0x7f02006a;
        /**
         * @drawable/gouxuan_
         */
        public static  final int gouxuan_ = 0x7f02006b;
        /**
         * @drawable/gouxuan_2x_
         */
        public static  final int gouxuan_2x_ = 0x7f02006c;
        /**
         * @drawable/gouxuan_3x_
         */
        public static  final int gouxuan_3x_ = 0x7f02006d;
        /**
         * @drawable/ic0_2x_
         */
        public static  final int ic0_2x_ = 0x7f02006e;
        /**
         * @drawable/ic_
         */
        public static  final int ic_ = 0x7f02006f;
        /**
         * @drawable/ic_2x_
         */
        public static  final int ic_2x_ = 0x7f020070;
        /**
         * @drawable/ic_3x_
         */
        public static  final int ic_3x_ = 0x7f020071;
        /**
         * @drawable/ic_activites_official
         */
        public static  final int ic_activites_official = 0x7f020072;
        /**
         * @drawable/ic_activities_join
         */
        public static  final int ic_activities_join = 0x7f020073;
        /**
         * @drawable/ic_activities_place
         */
        public static  final int ic_activities_place = 0x7f020074;
        /**
         * @drawable/ic_activities_state_finish
         */
        public static  final int ic_activities_state_finish = 0x7f020075;
        /**
         * @drawable/ic_activities_state_ing
         */
        public static  final int ic_activities_state_ing = 0x7f020076;
        /**
         * @drawable/ic_activities_time
         */
        public static  final int ic_activities_time = 0x7f020077;
        /**
         * @drawable/ic_activities_type
         */
        public static  final int ic_activities_type = 0x7f020078;
        /**
         * @drawable/ic_activities_unjoin
         */
        public static  final int ic_activities_unjoin = 0x7f020079;
        /**
         * @drawable/ic_add
         */
        public static  final int ic_add = 0x7f02007a;
        /**
         * @drawable/ic_alert
         */
        public static  final int ic_alert = 0x7f02007b;
        /**
         * @drawable/ic_arrows_down
         */
        public static  final int ic_arrows_down = 0x7f02007c;
        /**
         * @drawable/ic_arrows_down_white
         */
        public static  final int ic_arrows_down_white = 0x7f02007d;
        /**
         * @drawable/ic_arrows_right
         */
        public static  final int ic_arrows_right = 0x7f02007e;
        /**
         * @drawable/ic_arrows_right_gray
         */
        public static  final int ic_arrows_right_gray = 0x7f02007f;
        /**
         * @drawable/ic_back_normal
         */
        public static  final int ic_back_normal = 0x7f020080;
        /**
         * @drawable/ic_campus_cancel
         */
        public static  final int ic_campus_cancel = 0x7f020081;
        /**
         * @drawable/ic_campus_empty
         */
        public static  final int ic_campus_empty = 0x7f020082;

        /**
         * @drawable/ic_campus_photo
         */
        public static  final int ic_campus_photo = 0x7f020083;
        /**
         * @drawable/ic_campus_refresh
         */
        public static  final int ic_campus_refresh = 0x7f020084;
        /**
         * @drawable/ic_campus_type
         */
        public static  final int ic_campus_type = 0x7f020085;
        /**
         * @drawable/ic_checkbox1_f
         */
        public static  final int ic_checkbox1_f = 0x7f020086;
        /**
         * @drawable/ic_checkbox_f
         */
        public static  final int ic_checkbox_f = 0x7f020087;
        /**
         * @drawable/ic_checkbox_t
         */
        public static  final int ic_checkbox_t = 0x7f020088;
        /**
         * @drawable/ic_classroom_info_building
         */
        public static  final int ic_classroom_info_building = 0x7f020089;
        /**
         * @drawable/ic_classroom_info_date
         */
        public static  final int ic_classroom_info_date = 0x7f02008a;
        /**
         * @drawable/ic_classroom_search
         */
        public static  final int ic_classroom_search = 0x7f02008b;
        /**
         * @drawable/ic_clear
         */
        public static  final int ic_clear = 0x7f02008c;
        /**
         * @drawable/ic_code
         */
        public static  final int ic_code = 0x7f02008d;
        /**
         * @drawable/ic_collect_f
         */
        public static  final int ic_collect_f = 0x7f02008e;
        /**
         * @drawable/ic_collect_t
         */
        public static  final int ic_collect_t = 0x7f02008f;
        /**
         * @drawable/ic_collection_f
         */
        public static  final int ic_collection_f = 0x7f020090;
        /**
         * @drawable/ic_collection_t
         */
        public static  final int ic_collection_t = 0x7f020091;
        /**
         * @drawable/ic_comments
         */
        public static  final int ic_comments = 0x7f020092;
        /**
         * @drawable/ic_contacts_call
         */
        public static  final int ic_contacts_call = 0x7f020093;
        /**
         * @drawable/ic_contacts_copy
         */
        public static  final int ic_contacts_copy = 0x7f020094;
        /**
         * @drawable/ic_contacts_msg
         */
        public static  final int ic_contacts_msg = 0x7f020095;
        /**
         * @drawable/ic_contacts_save
         */
        public static  final int ic_contacts_save = 0x7f020096;
        /**
         * @drawable/ic_course_add
         */
        public static  final int ic_course_add = 0x7f020097;
        /**
         * @drawable/ic_course_add_tims
         */
        public static  final int ic_course_add_tims = 0x7f020098;

    }
}
