/*
 * Holds integer resource identifiers as public static fields, grouped into nested final classes by
 * kind, so other code can name animations, attributes, colours, dimensions, drawables, views,
 * layouts, strings and styles symbolically. Most fields are compile-time constants, which javac
 * copies into every caller, so a changed value reaches a caller only when that caller is
 * recompiled. The Id class also has blank-final and non-final fields that get their numbers from a
 * static initializer, which runs when Id is first initialized. Styleable pairs arrays of attribute
 * numbers with offset constants, and each offset is simply a position in its array. Several
 * attribute numbers are written twice, once in Attr and again as literals inside a Styleable
 * array, so the two copies must be kept equal by hand.
 */
package com.teldanex;

// Resource ID constants for animations, attributes, booleans, colours, dimensions and drawables.
public final class AppResources {

    /**
     * Animation IDs, 21 of them, rising by one from 0x7f040000 (anim_interpolator) to 0x7f040014
     * (umeng_socialize_slide_out_from_bottom) in the same order as the declarations. Each value is
     * an identifier to pass to the platform's animation loading calls, not an animation object.
     * Because the fields are compile-time constants, renumbering one does not reach callers until
     * they are rebuilt.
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
     * Custom attribute IDs for the custom views that the Styleable arrays describe. There are 97
     * fields, and together they fill 0x7f010000 to 0x7f010060 with no number skipped or repeated,
     * but they are declared in name order, not number order. The Styleable arrays repeat these
     * numbers as literals rather than referring to these fields, so a value edited here must also
     * be edited in every array that lists it.
     */
    public static final class Attr {
        /**
         * No Styleable array lists this attribute, so no offset constant refers to it. Its number,
         * 0x7f010042, comes directly after the five SwipeBackLayout entries (0x7f01003d to
         * 0x7f010041), yet it is not part of that array.
         */
        public static  final int SwipeBackLayoutStyle = 0x7f010042;
        /**
         * Repeated as the first entry of Styleable.CircleFlowIndicator. At 0x7f010003 it is the
         * lowest of that array's nine numbers, which run from 0x7f010003 to 0x7f01000b, so
         * CircleFlowIndicator_activeColor is 0.
         */
        public static  final int activeColor = 0x7f010003;
        /**
         * This is the highest number in Styleable.CircleFlowIndicator, so it is the ninth entry
         * and CircleFlowIndicator_activeRadius is 8, even though its name sorts second among that
         * array's attributes.
         */
        public static  final int activeRadius = 0x7f01000b;
        /**
         * This is 0x7f010003 + 6 within the gap-free CircleFlowIndicator run, which gives the
         * offset CircleFlowIndicator_activeType = 6. Declaring it next to activeColor and
         * activeRadius here does not make it adjacent to them in the array.
         */
        public static  final int activeType = 0x7f010009;
        /**
         * A custom attribute that appears only in Styleable.ProgressBar, as entry 0. It is a
         * different number from the platform background attribute, which the Circle, Line, Title
         * and Underline page indicator arrays include, and it is unrelated to the view ID
         * Id.background.
         */
        public static  final int background = 0x7f01001c;
        /**
         * The lowest custom attribute number in this class. It is entry 0 of
         * Styleable.RoundImageViewByXfermode, which matches RoundImageViewByXfermode_borderRadius
         * = 0.
         */
        public static  final int borderRadius = 0x7f010000;
        /**
         * One number that three arrays list at three different offsets: 3 in CircleFlowIndicator,
         * 2 in CirclePageIndicator and 1 in LinePageIndicator. Each offset is the attribute's
         * position in its own array, so a value fetched with one array must be read with that
         * array's offset constant and no other.
         */
        public static  final int centered = 0x7f010006;
        /**
         * Entry 7 of Styleable.CircleFlowIndicator. That array has no gaps, so the offset is
         * 0x7f01000a minus its first number 0x7f010003, which is 7.
         */
        public static  final int circleSeparation = 0x7f01000a;
        /**
         * Entry 4 of Styleable.TitlePageIndicator. It follows the three platform attributes at
         * offsets 0 to 2 and selectedColor, 0x7f010049, at offset 3.
         */
        public static  final int clipPadding = 0x7f010053;
        /**
         * The highest of the six DragTopLayout numbers (0x7f010036 to 0x7f01003b), so it sits last
         * at DragTopLayout_dtlCaptureTop = 5, although its name sorts first.
         */
        public static  final int dtlCaptureTop = 0x7f01003b;
        /**
         * The lowest DragTopLayout number, so it is entry 0 and DragTopLayout_dtlCollapseOffset is
         * 0.
         */
        public static  final int dtlCollapseOffset = 0x7f010036;
        /**
         * 0x7f01003a is the fifth of the DragTopLayout numbers, so
         * DragTopLayout_dtlDragContentView is 4.
         */
        public static  final int dtlDragContentView = 0x7f01003a;
        /**
         * Third DragTopLayout number, 0x7f010036 + 2, so its offset is 2.
         */
        public static  final int dtlOpen = 0x7f010038;
        /**
         * Second DragTopLayout number, directly above dtlCollapseOffset, so its offset is 1.
         */
        public static  final int dtlOverDrag = 0x7f010037;
        /**
         * Fourth DragTopLayout number, 0x7f010039, which gives DragTopLayout_dtlTopView = 3.
         */
        public static  final int dtlTopView = 0x7f010039;
        /**
         * Entry 1 of Styleable.SwipeBackLayout. It is declared before edge_size only because of
         * name order; edge_size has the lower number, 0x7f01003d, and so takes offset 0.
         */
        public static  final int edge_flag = 0x7f01003e;
        /**
         * First entry of Styleable.SwipeBackLayout, so SwipeBackLayout_edge_size is 0.
         */
        public static  final int edge_size = 0x7f01003d;
        /**
         * The second of the two numbers in Styleable.EditView, so EditView_enable is 1; maxlength,
         * one lower at 0x7f010034, is entry 0.
         */
        public static  final int enable = 0x7f010035;
        /**
         * Entry 3 of Styleable.UnderlinePageIndicator, between fades (0x7f01005e) and fadeLength
         * (0x7f010060).
         */
        public static  final int fadeDelay = 0x7f01005f;
        /**
         * The highest attribute number in this class, and the last entry of
         * Styleable.UnderlinePageIndicator at offset 4.
         */
        public static  final int fadeLength = 0x7f010060;
        /**
         * Entry 4 of Styleable.CircleFlowIndicator. It is a separate attribute from fades and
         * fadeDelay, which belong to UnderlinePageIndicator and have numbers near the top of this
         * class.
         */
        public static  final int fadeOut = 0x7f010007;
        /**
         * Entry 2 of Styleable.UnderlinePageIndicator, after the platform background at offset 0
         * and selectedColor at offset 1.
         */
        public static  final int fades = 0x7f01005e;
        /**
         * Entry 4 of Styleable.CirclePageIndicator. That array holds two platform attributes
         * first, then centered, strokeWidth and this one, in rising number order.
         */
        public static  final int fillColor = 0x7f01004c;
        /**
         * Offset 5 in Styleable.TitlePageIndicator. The six footer attributes, 0x7f010054 to
         * 0x7f010059, take offsets 5 to 10 in number order, which differs from the name order used
         * here.
         */
        public static  final int footerColor = 0x7f010054;
        /**
         * 0x7f010057 is the fourth footer number, so TitlePageIndicator_footerIndicatorHeight is 5
         * + 3 = 8.
         */
        public static  final int footerIndicatorHeight = 0x7f010057;
        /**
         * The third footer number, giving TitlePageIndicator offset 7, one before
         * footerIndicatorHeight.
         */
        public static  final int footerIndicatorStyle = 0x7f010056;
        /**
         * The fifth footer number, 0x7f010058, giving TitlePageIndicator offset 9.
         */
        public static  final int footerIndicatorUnderlinePadding = 0x7f010058;
        /**
         * The second footer number, directly above footerColor, giving TitlePageIndicator offset
         * 6.
         */
        public static  final int footerLineHeight = 0x7f010055;
        /**
         * The last footer number, giving TitlePageIndicator offset 10; linePosition, at
         * 0x7f01005a, follows it at 11.
         */
        public static  final int footerPadding = 0x7f010059;
        /**
         * The highest of the seven LinePageIndicator numbers, so it is last at
         * LinePageIndicator_gapWidth = 6.
         */
        public static  final int gapWidth = 0x7f010052;
        /**
         * Second entry of Styleable.CircleFlowIndicator, one above activeColor, so its offset is
         * 1.
         */
        public static  final int inactiveColor = 0x7f010004;
        /**
         * 0x7f010008 is the sixth CircleFlowIndicator number, which gives
         * CircleFlowIndicator_inactiveType = 5.
         */
        public static  final int inactiveType = 0x7f010008;
        /**
         * Entry 11 of Styleable.TitlePageIndicator, directly after the footer attributes.
         */
        public static  final int linePosition = 0x7f01005a;
        /**
         * Entry 5 of Styleable.LinePageIndicator. A gap separates it from the entry before,
         * unselectedColor at 0x7f01004b, but offsets count positions, not numbers, so the gap does
         * not shift it.
         */
        public static  final int lineWidth = 0x7f010051;
        /**
         * First entry of Styleable.EditView, so EditView_maxlength is 0.
         */
        public static  final int maxlength = 0x7f010034;
        /**
         * A custom attribute whose name is offset; it is not one of the Styleable index constants.
         * It is entry 7 of Styleable.ProgressBar.
         */
        public static  final int offset = 0x7f010023;
        /**
         * Entry 5 of Styleable.CirclePageIndicator, directly after fillColor.
         */
        public static  final int pageColor = 0x7f01004d;
        /**
         * Entry 1 of Styleable.ProgressBar, one above this class's background attribute at offset
         * 0.
         */
        public static  final int progressColor = 0x7f01001d;
        /**
         * Entry 6 of Styleable.ProgressBar, placed after textSize (0x7f010021) and before offset
         * (0x7f010023).
         */
        public static  final int progressMax = 0x7f010022;
        /**
         * Styleable.PagerSlidingTabStrip holds fifteen numbers without a gap, 0x7f010025 to
         * 0x7f010033, so the offset is the number minus 0x7f010025; for this one that is 2.
         */
        public static  final int pstsDividerColor = 0x7f010027;
        /**
         * 0x7f01002a − 0x7f010025 = 5, which is PagerSlidingTabStrip_pstsDividerPadding.
         */
        public static  final int pstsDividerPadding = 0x7f01002a;
        /**
         * The lowest PagerSlidingTabStrip number, so it is entry 0; style, at 0x7f010024, is the
         * number just below it but belongs to ProgressBar.
         */
        public static  final int pstsIndicatorColor = 0x7f010025;
        /**
         * PagerSlidingTabStrip offset 3, from 0x7f010028 − 0x7f010025.
         */
        public static  final int pstsIndicatorHeight = 0x7f010028;
        /**
         * PagerSlidingTabStrip offset 7, from 0x7f01002c − 0x7f010025.
         */
        public static  final int pstsScrollOffset = 0x7f01002c;
        /**
         * PagerSlidingTabStrip offset 9, from 0x7f01002e − 0x7f010025.
         */
        public static  final int pstsShouldExpand = 0x7f01002e;
        /**
         * PagerSlidingTabStrip offset 8; in the array it comes before pstsShouldExpand, although
         * here it is declared after it.
         */
        public static  final int pstsTabBackground = 0x7f01002d;
        /**
         * PagerSlidingTabStrip offset 6, from 0x7f01002b − 0x7f010025.
         */
        public static  final int pstsTabPaddingLeftRight = 0x7f01002b;
        /**
         * PagerSlidingTabStrip offset 10, the last of the psts-prefixed entries; the selected and
         * plain tab text attributes fill offsets 11 to 14.
         */
        public static  final int pstsTextAllCaps = 0x7f01002f;
        /**
         * PagerSlidingTabStrip offset 1, directly after pstsIndicatorColor.
         */
        public static  final int pstsUnderlineColor = 0x7f010026;
        /**
         * PagerSlidingTabStrip offset 4, from 0x7f010029 − 0x7f010025.
         */
        public static  final int pstsUnderlineHeight = 0x7f010029;
        /**
         * Styleable.PullToRefresh holds sixteen gap-free numbers from 0x7f01000c, so its offsets
         * are the number minus 0x7f01000c; here 0x7f010019 gives 13.
         */
        public static  final int ptrAdapterViewBackground = 0x7f010019;
        /**
         * PullToRefresh offset 12, from 0x7f010018 − 0x7f01000c.
         */
        public static  final int ptrAnimationStyle = 0x7f010018;
        /**
         * PullToRefresh offset 6. The Start, End, Top and Bottom drawable attributes that follow
         * it by name take offsets 7, 8, 14 and 15, not a contiguous block.
         */
        public static  final int ptrDrawable = 0x7f010012;
        /**
         * The highest PullToRefresh number, so it is last at offset 15.
         */
        public static  final int ptrDrawableBottom = 0x7f01001b;
        /**
         * PullToRefresh offset 8, one after ptrDrawableStart.
         */
        public static  final int ptrDrawableEnd = 0x7f010014;
        /**
         * PullToRefresh offset 7, one after ptrDrawable.
         */
        public static  final int ptrDrawableStart = 0x7f010013;
        /**
         * PullToRefresh offset 14, from 0x7f01001a − 0x7f01000c.
         */
        public static  final int ptrDrawableTop = 0x7f01001a;
        /**
         * PullToRefresh offset 1, directly after ptrRefreshableViewBackground.
         */
        public static  final int ptrHeaderBackground = 0x7f01000d;
        /**
         * PullToRefresh offset 3, one after ptrHeaderTextColor; the name order here puts them the
         * other way round.
         */
        public static  final int ptrHeaderSubTextColor = 0x7f01000f;
        /**
         * PullToRefresh offset 10, from 0x7f010016 − 0x7f01000c.
         */
        public static  final int ptrHeaderTextAppearance = 0x7f010016;
        /**
         * PullToRefresh offset 2, from 0x7f01000e − 0x7f01000c.
         */
        public static  final int ptrHeaderTextColor = 0x7f01000e;
        /**
         * PullToRefresh offset 4, from 0x7f010010 − 0x7f01000c.
         */
        public static  final int ptrMode = 0x7f010010;
        /**
         * PullToRefresh offset 9, from 0x7f010015 − 0x7f01000c.
         */
        public static  final int ptrOverScroll = 0x7f010015;
        /**
         * The lowest PullToRefresh number, so it is entry 0.
         */
        public static  final int ptrRefreshableViewBackground = 0x7f01000c;
        /**
         * PullToRefresh offset 5, from 0x7f010011 − 0x7f01000c.
         */
        public static  final int ptrShowIndicator = 0x7f010011;
        /**
         * PullToRefresh offset 11, directly after ptrHeaderTextAppearance.
         */
        public static  final int ptrSubHeaderTextAppearance = 0x7f010017;
        /**
         * Entry 6 of Styleable.CirclePageIndicator. It is a different attribute from radiusFlow,
         * which belongs to CircleFlowIndicator.
         */
        public static  final int radius = 0x7f01004e;
        /**
         * Entry 2 of Styleable.CircleFlowIndicator, from 0x7f010005 − 0x7f010003.
         */
        public static  final int radiusFlow = 0x7f010005;
        /**
         * Entry 2 of Styleable.ProgressBar, from 0x7f01001e − 0x7f01001c.
         */
        public static  final int roundColor = 0x7f01001e;
        /**
         * Entry 3 of Styleable.ProgressBar, one after roundColor.
         */
        public static  final int roundWidth = 0x7f01001f;
        /**
         * Entry 12 of Styleable.TitlePageIndicator, directly after linePosition.
         */
        public static  final int selectedBold = 0x7f01005b;
        /**
         * Listed by three arrays: offset 2 in LinePageIndicator, 3 in TitlePageIndicator and 1 in
         * UnderlinePageIndicator. A renumbering here would have to be repeated in all three array
         * literals for lookups through this field and through those arrays to agree.
         */
        public static  final int selectedColor = 0x7f010049;
        /**
         * PagerSlidingTabStrip offset 12, one after selectedTabTextSize.
         */
        public static  final int selectedTabTextColor = 0x7f010031;
        /**
         * PagerSlidingTabStrip offset 11, from 0x7f010030 − 0x7f010025.
         */
        public static  final int selectedTabTextSize = 0x7f010030;
        /**
         * Entry 4 of Styleable.SwipeBackLayout. Drawable2.shadow_bottom shares the name but holds
         * an unrelated number, so the two cannot stand in for each other.
         */
        public static  final int shadow_bottom = 0x7f010041;
        /**
         * Entry 2 of Styleable.SwipeBackLayout. Like shadow_bottom, it shares its name with a
         * Drawable2 field that holds a different number.
         */
        public static  final int shadow_left = 0x7f01003f;
        /**
         * Entry 3 of Styleable.SwipeBackLayout, between shadow_left and shadow_bottom.
         */
        public static  final int shadow_right = 0x7f010040;
        /**
         * The only entry of Styleable.ViewFlow, so ViewFlow_sidebuffer is 0.
         */
        public static  final int sidebuffer = 0x7f010002;
        /**
         * The only entry of Styleable.ScrollableLayout, so ScrollableLayout_sl_topOffset is 0.
         */
        public static  final int sl_topOffset = 0x7f01003c;
        /**
         * Entry 7 of Styleable.CirclePageIndicator, one before strokeColor.
         */
        public static  final int snap = 0x7f01004f;
        /**
         * The highest CirclePageIndicator number, so it is last at offset 8.
         */
        public static  final int strokeColor = 0x7f010050;
        /**
         * Listed by two arrays at the same offset, 3, in CirclePageIndicator and in
         * LinePageIndicator; the match is a coincidence of array layout, so each array's own
         * constant should still be used.
         */
        public static  final int strokeWidth = 0x7f01004a;
        /**
         * The highest ProgressBar number and its last entry, at offset 8. It sits just below
         * pstsIndicatorColor, where the PagerSlidingTabStrip run begins.
         */
        public static  final int style = 0x7f010024;
        /**
         * The highest PagerSlidingTabStrip number, so it is last at offset 14.
         */
        public static  final int tabTextColor = 0x7f010033;
        /**
         * PagerSlidingTabStrip offset 13, one before tabTextColor.
         */
        public static  final int tabTextSize = 0x7f010032;
        /**
         * Entry 4 of Styleable.ProgressBar. This custom textColor is a separate number from the
         * platform textColor that TitlePageIndicator keeps at offset 1.
         */
        public static  final int textColor = 0x7f010020;
        /**
         * Entry 5 of Styleable.ProgressBar. It is separate from the platform textSize at
         * TitlePageIndicator offset 0.
         */
        public static  final int textSize = 0x7f010021;
        /**
         * Entry 13 of Styleable.TitlePageIndicator, one before topPadding.
         */
        public static  final int titlePadding = 0x7f01005c;
        /**
         * The last entry of Styleable.TitlePageIndicator, at offset 14.
         */
        public static  final int topPadding = 0x7f01005d;
        /**
         * The second entry of Styleable.RoundImageViewByXfermode, one above borderRadius, so
         * RoundImageViewByXfermode_type is 1.
         */
        public static  final int type = 0x7f010001;
        /**
         * Entry 4 of Styleable.LinePageIndicator, after strokeWidth.
         */
        public static  final int unselectedColor = 0x7f01004b;
        /**
         * The lowest of the six ViewPagerIndicator numbers, so it is entry 0.
         */
        public static  final int vpiCirclePageIndicatorStyle = 0x7f010043;
        /**
         * ViewPagerIndicator entry 1, from 0x7f010044 − 0x7f010043.
         */
        public static  final int vpiIconPageIndicatorStyle = 0x7f010044;
        /**
         * ViewPagerIndicator entry 2, from 0x7f010045 − 0x7f010043.
         */
        public static  final int vpiLinePageIndicatorStyle = 0x7f010045;
        /**
         * 0x7f010047 is the fifth ViewPagerIndicator number, so its offset is 4; Title, at
         * 0x7f010046, comes before it in the array although Tab sorts first by name.
         */
        public static  final int vpiTabPageIndicatorStyle = 0x7f010047;
        /**
         * ViewPagerIndicator entry 3, one below the Tab style attribute.
         */
        public static  final int vpiTitlePageIndicatorStyle = 0x7f010046;
        /**
         * The highest ViewPagerIndicator number, so it is last at offset 5.
         */
        public static  final int vpiUnderlinePageIndicatorStyle = 0x7f010048;
    }


    /**
     * Boolean resource IDs, five values from 0x7f0c0000 to 0x7f0c0004. Each int only names the
     * resource; the true or false value itself has to be read through the resources with one of
     * these numbers.
     */
    public static final class Bool {
        /**
         * Shares part of its name with Attr.centered, but 0x7f0c0000 is a boolean resource ID and
         * not the attribute number 0x7f010006; the two are not interchangeable.
         */
        public static  final int default_circle_indicator_centered = 0x7f0c0000;
        /**
         * Like the entry above, this is a resource ID and not Attr.snap (0x7f01004f).
         */
        public static  final int default_circle_indicator_snap = 0x7f0c0001;
        /**
         * One above the circle entries at 0x7f0c0002, with its own number.
         */
        public static  final int default_line_indicator_centered = 0x7f0c0002;
        /**
         * Not Attr.selectedBold (0x7f01005b); this number names a boolean resource.
         */
        public static  final int default_title_indicator_selected_bold = 0x7f0c0003;
        /**
         * The highest boolean ID here, 0x7f0c0004; its name echoes Attr.fades, but the numbers
         * differ.
         */
        public static  final int default_underline_indicator_fades = 0x7f0c0004;
    }


    /**
     * Colour resource IDs, 91 of them filling 0x7f060000 to 0x7f06005a. They are declared in name
     * order, while the numbers follow another order: color_tab_normal holds the lowest. Each int
     * is an identifier and not a colour value, so code that wants the colour must resolve the ID
     * through the resources. Color2.header is unrelated to Id.header, which shares the name.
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
     * Dimension resource IDs, 50 values from 0x7f070000 to 0x7f070031. Digits in names such as
     * text_size_14 or head_image_40 are part of the name only; each field stores an identifier,
     * and the size must be fetched from the resources in whatever unit the caller needs.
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
     * Drawable resource IDs. The first part is written in hex, from 0x7f020000 (background_tab) to
     * 0x7f020098 (ic_course_add_tims), and the rest in decimal, but the two parts form one
     * unbroken run: 0x7f020098 equals 2130837656, and the next field holds 2130837657. The last
     * field, zhiding, holds 2130837987, which equals 0x7f0201e3, so the class covers 484 IDs, each
     * one more than the field declared before it.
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

    

        /**
         * From here the values are written in decimal. 2130837657 equals 0x7f020099, exactly one
         * above ic_course_add_tims, so the numbering carries straight on across the change of
         * notation.
         */
        public static final int ic_course_clear = 2130837657;
        public static final int ic_course_cover = 2130837658;
        public static final int ic_course_name = 2130837659;
        public static final int ic_course_skill = 2130837660;
        public static final int ic_course_teacher = 2130837661;
        public static final int ic_coursetime_del = 2130837662;
        /**
         * 2130837663 is six past ic_course_clear, which matches its six-field distance; a count
         * like this shows quickly whether an entry has been inserted or dropped between two
         * fields.
         */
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
        /**
         * 2130837691 is 34 past ic_course_clear, and this field is the 34th after it, so the run
         * has no gaps up to here.
         */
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
        /**
         * Drawable2.left and Id.left (2131230753) share a name in different nested classes.
         * Callers must qualify the name, because static imports of both classes' members would
         * make a bare left an ambiguous reference that does not compile.
         */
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
         * Shares its name with Attr.shadow_bottom, the attribute at offset 4 of
         * Styleable.SwipeBackLayout. The numbers differ (2130837843 here, 0x7f010041 there), so
         * one cannot be passed where the other is expected.
         */
        public static final int shadow_bottom = 2130837843;
        /**
         * 2130837844, one above shadow_bottom; the attribute of the same name is 0x7f01003f.
         */
        public static final int shadow_left = 2130837844;
        /**
         * 2130837845; the attribute of the same name, Attr.shadow_right, is 0x7f010040 and sits at
         * SwipeBackLayout offset 3.
         */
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
         * The umeng_socialize_ drawables run from here, 2130837888, to umeng_socialize_x_button at
         * 2130837956, 69 consecutive IDs.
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
         * 2130837957, the first number after the umeng_socialize_ block; the vpi_ drawables
         * continue to 2130837964.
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
         * The last drawable, 2130837987 (0x7f0201e3); a drawable added after it would take the
         * next number only if the numbering stays unbroken.
         */
        public static final int zhiding = 2130837987;
    

	}


	/**
	 * View IDs, written as three kinds of field. Final fields with a value in place are
	 * compile-time constants: javac copies them into callers, and they may serve as switch case
	 * labels. Blank finals get their numbers in the static block, which the compiler forces to
	 * assign each exactly once. Plain static ints are also assigned there but can be reassigned
	 * later. All three kinds share one numbering, with the lowest shown value at 2131230720
	 * (gridview), so block-set values sit between inline ones.
	 */
	public static final class Id {
		/**
		 * Fill (2131230749) and fill (2131230738) differ only in case, which Java treats as two
		 * fields with two numbers. A lookup with one never returns a view that carries the other.
		 * Stroke and stroke work the same way.
		 */
		public static final int Fill = 2131230749;
		/**
		 * Stroke is 2131230750, one above Fill; its lower-case twin stroke is 2131230739, one
		 * above fill, so both case pairs keep the fill-then-stroke order.
		 */
		public static final int Stroke = 2131230750;
		public static final int about_contact_tel = 2131230762;
		public static final int about_manggou_launcher = 2131230759;
		public static final int activites_indicator = 2131230768;
		public static final int activites_info_joins_layout = 2131230813;
		/**
		 * all, bottom, left, right, none, triangle, underline and top take 2131230751 to
		 * 2131230758, in that numeric order, which is not the name order in which they are
		 * declared.
		 */
		public static final int all = 2131230751;
		public static final int binding_code = 2131230865;
		public static final int binding_code_image = 2131230866;
		public static final int binding_code_layout = 2131230864;
		public static final int binding_pwd = 2131230863;
		public static final int binding_submit = 2131230867;
		public static final int binding_user = 2131230862;
		/**
		 * both (2131230740), disabled, manualOnly, pullDownFromTop, pullFromEnd, pullFromStart,
		 * pullUpFromBottom, flip and rotate fill 2131230740 to 2131230748 without a gap, although
		 * their declarations are scattered by name.
		 */
		public static final int both = 2131230740;
		public static final int bottom = 2131230752;
		public static final int campus_add_line = 2131230878;
		public static final int campus_add_top_layout = 2131230874;
		/**
		 * circle (2131230736), round (2131230737), fill (2131230738) and stroke (2131230739) are
		 * consecutive and end just before both.
		 */
		public static final int circle = 2131230736;
		/**
		 * The first blank final: it has no value here, so the compiler requires the static block
		 * to assign it exactly once, and it gets 2131230936 there. Unlike the inline fields above,
		 * reading it makes Id initialize first, and it cannot be a switch case label.
		 */
		public static final int classroom_listview;
		public static final int classroom_search;
		public static final int classroom_search_building;
		public static final int classroom_search_date;
		public static final int classroom_week;
		public static final int collected_listview;
		/**
		 * Holds 2131230937, between classroom_listview (2131230936) and common_listview
		 * (2131230938), both of which are set in the static block. Inline and block-set IDs share
		 * one sequence.
		 */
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
		/**
		 * commont_head_layout (2131231366), commont_head_title (2131231367, block-set), this field
		 * (2131231368), then func0, func and func_t (2131231369 to 2131231371) make one run that
		 * is split between inline and block assignment.
		 */
		public static final int commont_head_func_layout = 2131231368;
		public static final int commont_head_func_t;
		public static final int commont_head_layout = 2131231366;
		public static final int commont_head_more = 2131231382;
		public static final int commont_head_status;
		public static final int commont_head_title;
		/**
		 * The static block gives the contacts_ IDs 2131230939 (contacts_listview) to 2131230946
		 * (contacts_info_save). They rise in the order listview, letter, name, tel, call, msg,
		 * copy, save, not in the name order used here.
		 */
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
		 * course_detail_name (2131230967), course_detail_teacher (2131230968), this field
		 * (2131230969), course_detail_time (2131230970) and course_detail_place (2131230971) are
		 * consecutive. Three of them are inline and two come from the static block.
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
		/**
		 * course_layout (2131230948) is followed by course_layout_week, scrollView,
		 * course_layout_content, course_layout_left, course_grid, course_layout_right and
		 * course_layout_import, 2131230949 to 2131230955. The field background, at 2131230947,
		 * comes just before it.
		 */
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
		/**
		 * decode, decode_failed and decode_succeeded receive 2131230725 to 2131230727 in the
		 * static block. They come right after auto_focus (2131230724) and before the inline
		 * encode_failed (2131230728) and encode_succeeded (2131230729).
		 */
		public static final int decode;
		public static final int decode_failed;
		public static final int decode_succeeded;
		public static final int delete_action;
		public static final int dialog_code;
		/**
		 * dialog_iamge (2131231745) and dialog_image (2131231735) are separate fields, ten numbers
		 * apart. Neither aliases the other, so each lookup must use the one that matches the view
		 * it wants.
		 */
		public static final int dialog_iamge;
		public static final int dialog_image;
		public static final int dialog_left;
		public static final int dialog_right;
		public static final int disabled = 2131230741;
		/**
		 * editView (2131231620), edtView (2131231185) and edit_message (2131231580) are three
		 * unrelated IDs despite their similar names.
		 */
		public static final int editView;
		public static final int edit_message;
		public static final int edtView;
		public static final int edt_introduce;
		public static final int edt_name;
		public static final int edt_search;
		public static final int empty;
		public static final int empty_add;
		/**
		 * 2131230728 and, on the next line, 2131230729 sit directly after the three decode_ IDs.
		 * Being inline, they are readable without initializing Id.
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
		 * Each find navigation slot takes four consecutive numbers: container, image, new, text.
		 * Slot n starts at 2131230991 + 4·(n−1); for example, slot 3 is find_navigation3
		 * 2131230999, image3 2131231000, new3 2131231001 and text3 2131231002.
		 * find_navigation_layout, 2131230990, sits just before slot 1.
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
		 * fl_inner (2131231634) is followed by pull_to_refresh_image, _progress, _text and
		 * _sub_text at 2131231635 to 2131231638, all set in the static block, and then by
		 * preview_view at 2131231639.
		 */
		public static final int fl_inner = 2131231634;
		public static final int fl_top;
		public static final int flip = 2131230747;
		public static final int gridview;
		public static final int gv_leader;
		public static final int gv_member;
		public static final int gv_org;
		public static final int gv_org_mine;
		public static final int gv_photo;
		public static final int gv_result;
		public static final int handle = 2131231404;
		/**
		 * Id.header shares its name with Color2.header (0x7f06003b). The classes keep separate
		 * namespaces, so the bare name is unambiguous only inside one of them.
		 */
		public static final int header = 2131231673;
		public static final int headview;
		public static final int help;
		public static final int home_alert;
		/**
		 * home_alert1 (2131231024) is inline, while home_alert is block-set to 2131231025, the
		 * next number. The home_ group runs from home_content_layout (2131231020) through home_bg,
		 * home_date, home_week, home_alert1, home_alert and home_viewpager to home_indicator
		 * (2131231027).
		 */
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
		/**
		 * input_parent (2131231373) is inline between input_layout (2131231372) and input_edit
		 * (2131231374), with input_send at 2131231375.
		 */
		public static final int input_parent = 2131231373;
		public static final int input_send;
		public static final int item_activites_address;
		public static final int item_activites_comment;
		public static final int item_activites_date;
		public static final int item_activites_image;
		public static final int item_activites_joins_image;
		public static final int item_activites_joins_text;
	

        /**
         * From here the fields drop final. They are ordinary public static ints, assigned by the
         * static block and assignable again later, so they are not constant expressions and cannot
         * be switch labels. This one becomes 2131231491, between item_activites_image (2131231490)
         * and item_activites_date (2131231492).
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
        /**
         * item_classroom_state1 to state11 get 2131231478 to 2131231488 in the numeric order of
         * their suffix, although the declarations run 1, 10, 11, 2 and so on. State n is
         * 2131231477 + n; for example, state10 is 2131231487, and item_classroom_seats holds
         * 2131231477 itself.
         */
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
         * A final field with an inline value in the middle of the non-final run. Unlike its
         * neighbours it is a compile-time constant, so callers keep their own copy of 2131231511,
         * and reading it does not initialize Id.
         */
        public static final int item_iv_face = 2131231511;
        /**
         * item_lost_image_layout (2131231630) and item_lost_image1 to 3 (2131231631 to 2131231633)
         * are consecutive, with fl_inner (2131231634) next.
         */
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
         * Numerically, item_plugin_title (2131231562) comes before item_plugin_name (2131231563),
         * the reverse of their declaration order. item_plugin_home_layout, _icon, _name and _num
         * follow at 2131231564 to 2131231567.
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
         * All four item_search_ fields are inline and numbered in the order icon, title, content,
         * comments (2131231455 to 2131231458), which is not their name order.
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
        /**
         * item_user_layout (2131231351) is inline and is directly followed by item_user_head
         * (2131231352) and item_user_nickname (2131231353) from the static block;
         * item_user_head_bg, by contrast, is 2131231467.
         */
        public static final int item_user_layout = 2131231351;
        public static int item_user_nickname;
        public static int iv_back;
        public static int iv_cancel;
        public static int iv_clear;
        public static int iv_close;
        public static int iv_code;
        public static int iv_del;
        public static int iv_dele;
        /**
         * iv_fifter (2131230772) and iv_filter (2131231407) are two different IDs; a lookup with
         * one finds only a view carrying that number.
         */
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
         * Id.left shares its name with Drawable2.left; see that field for why the name has to be
         * qualified.
         */
        public static final int left = 2131230753;
        /**
         * listView (2131231659) and listview (2131231249) differ only in case and hold unrelated
         * numbers. listviewl and listviewr, 2131231256 and 2131231257, are two more separate IDs.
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
        /**
         * ll_lastevent (2131231201) lies between ll_joinorg (2131231200) and tv_eventmore
         * (2131231202), with lv_event and lv_refresh at 2131231203 and 2131231204.
         */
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
        /**
         * lost_release_lin (2131231069) starts the lost_release_ run: scrollview, gridView, title,
         * tel, time_title, time, place_title and place, then hint at 2131231078 and content at
         * 2131231079.
         */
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
        public static final int mGridView = 2131231621;
        public static int main_drawerlayout;
        public static int main_head_layout;
        public static int main_lv_search_results;
        public static int main_search_layout;
        /**
         * mall_scrollview (2131231148) sits inside the notification_details_ numbers, between
         * notification_details_type (2131231147) and notification_details_webView (2131231149), so
         * a neighbouring number does not imply a related name.
         */
        public static final int mall_scrollview = 2131231148;
        public static int manage_educational_account;
        public static int manage_educational_hint;
        public static final int manualOnly = 2131230742;
        public static int me_collect_and_release_listview;
        public static int menu_about_layout;
        /**
         * The menu_ IDs run from 2131231383 (menu_info_layout) to 2131231393 (menu_logout).
         * menu_black is the only inline one, placed between menu_black_layout (2131231390) and
         * menu_about_layout (2131231392).
         */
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
         * The mine_ IDs fill 2131231086 to 2131231107 without a gap. Inline fields such as this
         * mine_money (2131231093) alternate with block-set ones such as mine_money_layout
         * (2131231092) and mine_money_cash (2131231096).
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
        /**
         * navigation_map_web (2131231130) sits between myinfo_class (2131231129) and setting_all
         * (2131231131), which begins the setting_ block of 2131231131 to 2131231137.
         */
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
        /**
         * The notification_details_ run is title, time, lin, class, read_number and this type
         * field, 2131231142 to 2131231147; webView, at 2131231149, is separated from it by
         * mall_scrollview.
         */
        public static final int notification_details_type = 2131231147;
        public static int notification_details_webView;
        public static int notification_group_listView;
        public static int notification_send_camera;
        public static int notification_send_class;
        public static int notification_send_class_add;
        public static int notification_send_edit;
        /**
         * notification_send_lin (2131231152) comes before send_class, class_add, title, camera,
         * picture and edit, which run from 2131231153 to 2131231158.
         */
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
        /**
         * online_info_msg_layout (2131231161) sits between online_info_poster (2131231160) and
         * online_info_title (2131231162); online_play_layout, at 2131231166, follows
         * online_info_filpper.
         */
        public static final int online_info_msg_layout = 2131231161;
        public static int online_info_plays;
        public static int online_info_poster;
        public static int online_info_poster_layout;
        public static int online_info_title;
        public static final int online_play_layout = 2131231166;
        /**
         * plugin_listview (2131231214) lies between tv_empty (2131231213) and regist_school_name
         * (2131231215).
         */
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
        /**
         * progress_bar_parent (2131231683) sits between webView (2131231682) and
         * umeng_socialize_share_root (2131231684).
         */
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
         * The regist_binding_ run is user, pwd, code_layout, code, layout1, code_image, next
         * (2131231223 to 2131231229). The older binding_ run, user, pwd, code_layout, code,
         * code_image, submit (2131230862 to 2131230867), has no layout1.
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
        /**
         * report_more_layout (2131231240) is inline inside a block-set run: report_image
         * 2131231238, report_college 2131231239, then report_point 2131231241; report_point_text,
         * at 2131231242, is inline again.
         */
        public static final int report_more_layout = 2131231240;
        public static int report_name;
        public static int report_point;
        public static final int report_point_text = 2131231242;
        public static int report_search;
        public static int report_share;
        public static int report_state_iamge;
        public static int report_state_text;
        public static int report_totalscore;
        /**
         * report_totalscore_layout (2131230909) is one below report_totalscore (2131230910) and
         * one above share_layout (2131230908).
         */
        public static final int report_totalscore_layout = 2131230909;
        public static int report_type;
        /**
         * report_userinfo_layout (2131230966) sits between course_del (2131230965) and
         * course_detail_name (2131230967), so nearby numbers here cross name groups.
         */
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
         * search_book_contents_failed and _succeeded (2131230734 and 2131230735) close the low run
         * that starts at auto_focus; circle, at 2131230736, follows.
         */
        public static final int search_book_contents_failed = 2131230734;
        public static final int search_book_contents_succeeded = 2131230735;
        public static int search_et_input;
        public static int search_iv_delete;
        public static int search_lv_tips;
        /**
         * search_text (2131231658) lies among the umeng_socialize_ IDs, between
         * umeng_socialize_line_serach (2131231657) and listView (2131231659); section, at
         * 2131231656, is nearby.
         */
        public static final int search_text = 2131231658;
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
        /**
         * show_photo_viewflow (2131231270), subject_ok (2131231271) and syllabus_bg (2131231272)
         * are consecutive.
         */
        public static final int show_photo_viewflow = 2131231270;
        public static final int slideBar = 2131231660;
        public static int sort_catalog;
        public static int sort_check;
        /**
         * sort_line (2131231602) follows sort_catalog, sort_title and sort_check (2131231599 to
         * 2131231601).
         */
        public static final int sort_line = 2131231602;
        public static int sort_title;
        public static int status_bar_fix;
        public static final int stroke = 2131230739;
        public static int subject_ok;
        public static int sv_refresh;
        /**
         * swipe (2131231644) lies between search_lv_tips (2131231643) and umeng_socialize_switcher
         * (2131231645).
         */
        public static final int swipe = 2131231644;
        public static final int syllabus_bg = 2131231272;
        public static int syllabus_bg_gridview;
        public static int syllabus_bg_photo;
        public static int syllabus_bg_photo_layout;
        /**
         * The syllabus date and week IDs interleave: date n is 2131231273 + 2n and week n is
         * 2131231274 + 2n. For example, date1 is 2131231275 and week1 is 2131231276, while date7
         * is 2131231287 and week7 is 2131231288. syllabus_month, at 2131231274, precedes them.
         */
        public static final int syllabus_date1 = 2131231275;
        public static final int syllabus_date2 = 2131231277;
        public static final int syllabus_date3 = 2131231279;
        public static final int syllabus_date4 = 2131231281;
        public static final int syllabus_date5 = 2131231283;
        public static final int syllabus_date6 = 2131231285;
        public static final int syllabus_date7 = 2131231287;
        public static final int syllabus_info_head = 2131231303;
        /**
         * impression1 to 5 hold 2131231306 to 2131231310, and num1 to 5 hold 2131231311 to
         * 2131231315, so num n equals impression n + 5; for example, num3 is 2131231313.
         */
        public static final int syllabus_info_impression1 = 2131231306;
        public static final int syllabus_info_impression2 = 2131231307;
        public static final int syllabus_info_impression3 = 2131231308;
        public static final int syllabus_info_impression4 = 2131231309;
        public static final int syllabus_info_impression5 = 2131231310;
        /**
         * syllabus_info_layout (2131231290) is followed by layout0 to layout7 at 2131231291 to
         * 2131231298, so layoutN is 2131231291 + N.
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
        public static final int syllabus_info_num1 = 2131231311;
        public static final int syllabus_info_num2 = 2131231312;
        public static final int syllabus_info_num3 = 2131231313;
        public static final int syllabus_info_num4 = 2131231314;
        public static final int syllabus_info_num5 = 2131231315;
        public static final int syllabus_info_point = 2131231317;
        /**
         * syllabus_info_scrollView (2131231289) and syllabus_info_scrollview (2131231304) differ
         * only in case and are two separate IDs.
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
         * teacher_name (2131230916), teacher_college (2131230917) and this teacher_submit
         * (2131230918) are consecutive; change_nickname, at 2131230919, follows.
         */
        public static final int teacher_submit = 2131230918;
        public static int text;
        public static int tips_arrow_down;
        public static int tips_arrow_up;
        public static int tips_close;
        public static int tips_content;
        public static int tips_fill_layout;
        /**
         * The tips_ IDs run fill_layout, layout, content, icon, arrow_up, close, arrow_down
         * (2131231318 to 2131231324), with tips_icon the only inline one.
         */
        public static final int tips_icon = 2131231321;
        public static int tips_layout;
        public static int title;
        public static int titleBar;
        public static final int top = 2131230758;
        public static final int triangle = 2131230756;
        public static int tv_address;
        public static int tv_auth;
        /**
         * tv_calss (2131230984) and tv_class (2131230987) are distinct IDs three numbers apart.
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
    

        /**
         * From here the fields are final again but blank. The compiler requires the static block
         * to give each exactly one value; this one gets 2131231418 there.
         */
        public static final int tv_online;
        public static final int tv_org;
        public static final int tv_org_edit;
        public static final int tv_org_id;
        /**
         * tv_org_mine_more (2131231198) sits between ll_myorg (2131231197) and gv_org_mine
         * (2131231199).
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
        /**
         * tv_yichang_dot (2131230828) ends a run of ll_shenhe, tv_shenhe_dot, tv_shenhe_tip,
         * ll_checked, tv_checked_dot, view1, ll_singn, tv_singn_dot and ll_yichang, which begins
         * at 2131230819.
         */
        public static final int tv_yichang_dot = 2131230828;
        /**
         * The umeng_socialize_ IDs span 2131231645 to 2131231705. section, search_text, listView,
         * slideBar, header, umeng_xp_ScrollView, webView and progress_bar_parent are interleaved
         * among them, so the prefix alone does not mark a contiguous range.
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
        /**
         * underline (2131230757) is one below top (2131230758).
         */
        public static final int underline = 2131230757;
        /**
         * The userinfo_ IDs run layout, image, image_bg, nickname, school, college, professional,
         * send, position, grander (2131231325 to 2131231334). The welcome_ IDs follow at
         * 2131231335 to 2131231338.
         */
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
         * view_syllabus_layout, _name and _place hold 2131231770 to 2131231772; zoom_image_view,
         * at 2131231773, is the highest Id value.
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
         * webView (2131231682) and webview (2131230721) differ only in case and hold unrelated
         * numbers.
         */
        public static final int webView = 2131231682;
        public static final int webview;
        public static final int welcome_image;
        public static final int welcome_layout;
        public static final int welcome_skip;
        public static final int welcome_skip_layout;
        /**
         * wheel1 to wheel7 get 2131231736 to 2131231742, so wheel n is 2131231735 + n. The number
         * 2131231735 itself belongs to dialog_image.
         */
        public static final int wheel1;
        public static final int wheel2;
        public static final int wheel3;
        public static final int wheel4;
        public static final int wheel5;
        public static final int wheel6;
        public static final int wheel7;
        /**
         * zoom_image (2131231339) is inline, while zoom_image_view (2131231773) is a blank final
         * set in the static block; the numbers are far apart.
         */
        public static final int zoom_image = 2131231339;
        public static final int zoom_image_view;
    

		/**
		 * banner_indicator (2131231194) lies between vp_banner (2131231193) and tv_orgmore
		 * (2131231195).
		 */
		public static final int banner_indicator = 2131231194;
		public static final int btn_scan = 2131231209;
		/**
		 * The bazaar_release_ run is lin, scrollview, gridView, change, title, price, tel, content
		 * (2131230854 to 2131230861). It follows bazaar_me_gridView at 2131230853.
		 */
		public static final int bazaar_release_scrollview = 2131230855;
		public static final int bazaar_release_title = 2131230858;
		public static final int btn_search = 2131230988;
		public static final int btn_scanner = 2131230829;
		/**
		 * bazaar_gridView (2131230841) starts a run of info_title, nums, collect, price,
		 * user_head, user_name, time, tel, message, content and comment_number, up to 2131230852.
		 */
		public static final int bazaar_gridView = 2131230841;
		public static final int bazaar_info_title = 2131230842;
		public static final int bazaar_info_nums = 2131230843;
		public static final int bazaar_info_collect = 2131230844;
		public static final int bazaar_info_price = 2131230845;
		public static final int bazaar_info_user_head = 2131230846;
		public static final int bazaar_info_user_name = 2131230847;
		public static final int bazaar_info_time = 2131230848;
		public static final int bazaar_info_tel = 2131230849;
		public static final int bazaar_info_message = 2131230850;
		public static final int bazaar_info_content = 2131230851;
		public static final int bazaar_info_comment_number = 2131230852;
		/**
		 * activites_info_image (2131230801) opens the activites_info_ run that goes up to
		 * comment_nums (2131230816); comments and empty continue at 2131230817 and 2131230818.
		 */
		public static final int activites_info_image = 2131230801;
		public static final int classroom_date = 2131230934;
		/**
		 * classroom_info_seat (2131231707) sits between classroom_info_name_room (2131231706) and
		 * classroom_info_date (2131231708).
		 */
		public static final int classroom_info_seat = 2131231707;
		/**
		 * Each classroom_info numN/stateN pair is adjacent, with state equal to num + 1, but the
		 * pairs are not in suffix order. num1 is 2131231710, num5 is 2131231712, num9 is
		 * 2131231714 and num2 is 2131231716, so num9 and state9 are 2131231714 and 2131231715.
		 */
		public static final int classroom_info_num1 = 2131231710;
		public static final int classroom_info_state1 = 2131231711;
		public static final int classroom_info_num2 = 2131231716;
		public static final int classroom_info_state2 = 2131231717;

		/**
		 * bg (2131231623) sits between status_bar_fix (2131231622) and tv_orginfo_edit
		 * (2131231624).
		 */
		public static final int bg = 2131231623;

		/**
		 * The about_ IDs run from about_manggou_launcher (2131230759) to about_contact_web_layout
		 * (2131230764): launcher, version, tel_layout, tel, mail_layout, web_layout.
		 */
		public static final int about_mangguo_version = 2131230760;
		public static final int about_contact_tel_layout = 2131230761;
		public static final int about_contact_mail_layout = 2131230763;
		public static final int about_contact_web_layout = 2131230764;

		/**
		 * activites_add_ runs scrollview, image, type, title, address, range, time1, time2,
		 * content (2131230773 to 2131230781), with rootView at 2131230782 next.
		 */
		public static final int activites_add_address = 2131230777;
		public static final int activites_add_content = 2131230781;
		public static final int activites_add_image = 2131230774;
		public static final int activites_add_range = 2131230778;
		public static final int activites_add_scrollview = 2131230773;
		public static final int activites_add_time1 = 2131230779;
		public static final int activites_add_time2 = 2131230780;
		public static final int activites_add_title = 2131230776;
		public static final int activites_add_type = 2131230775;
		/**
		 * activites_head_status (2131230770) follows headview (2131230766), commont_head_back,
		 * activites_indicator and activites_viewpager; my_trip_activity_tabs and iv_fifter follow
		 * it.
		 */
		public static final int activites_head_status = 2131230770;
		public static final int activites_info_address = 2131230804;
		public static final int activites_info_collection = 2131230806;
		public static final int activites_info_comment_nums = 2131230816;
		public static final int activites_info_date = 2131230803;
		public static final int activites_info_describe = 2131230810;
		public static final int activites_info_join = 2131230812;
		public static final int activites_info_join_flow = 2131230814;
		public static final int activites_info_join_layout = 2131230811;
		public static final int activites_info_join_nums = 2131230815;
		public static final int activites_info_public_date = 2131230809;
		public static final int activites_info_public_head = 2131230807;
		public static final int activites_info_public_name = 2131230808;
		public static final int activites_info_title = 2131230802;
		public static final int activites_info_type = 2131230805;
		public static final int activites_viewpager = 2131230769;
		/**
		 * alert_listview (2131230832) comes first, then alert_add_name, date, address and submit
		 * at 2131230833 to 2131230836.
		 */
		public static final int alert_add_address = 2131230835;
		public static final int alert_add_date = 2131230834;
		public static final int alert_add_name = 2131230833;
		public static final int alert_add_submit = 2131230836;
		public static final int alert_listview = 2131230832;
		/**
		 * auto_focus (2131230724) starts the low run that decode, decode_failed and
		 * decode_succeeded continue.
		 */
		public static final int auto_focus = 2131230724;
		/**
		 * back_pwd_tel, verification, verification_get and next hold 2131230837 to 2131230840,
		 * with bazaar_gridView at 2131230841 next.
		 */
		public static final int back_pwd_next = 2131230840;
		public static final int back_pwd_tel = 2131230837;
		public static final int back_pwd_verification = 2131230838;
		public static final int back_pwd_verification_get = 2131230839;
		/**
		 * Id.background (2131230947) is a view ID. Attr.background (0x7f01001c) is the attribute
		 * at offset 0 of Styleable.ProgressBar, and the platform background attribute in the page
		 * indicator arrays is a third number; only this one identifies a view.
		 */
		public static final int background = 2131230947;
		/**
		 * The bazaar_item_ fields run image, title, nums, price, state (2131231450 to 2131231454),
		 * just after btn_refuse (2131231449).
		 */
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
		public static final int bazaar_release_tel = 2131230860;
		public static final int blacklist_listview = 2131230868;
		/**
		 * The btn_ fields share a prefix but not a range: btn_confirm is 2131230986, btn_save
		 * 2131231039, btn_cancle 2131231046, btn_settings 2131231432, btn_refuse 2131231449 and
		 * btn_send 2131231581.
		 */
		public static final int btn_cancle = 2131231046;
		public static final int btn_confirm = 2131230986;
		public static final int btn_refuse = 2131231449;
		public static final int btn_save = 2131231039;
		public static final int btn_send = 2131231581;
		public static final int btn_settings = 2131231432;
		/**
		 * The campus_add_ run is top_layout, cancel2, title, save, line, edit, photo_layout, photo
		 * (2131230874 to 2131230881).
		 */
		public static final int campus_add_cancel2 = 2131230875;
		public static final int campus_add_edit = 2131230879;
		public static final int campus_add_photo = 2131230881;
		public static final int campus_add_photo_layout = 2131230880;
		public static final int campus_add_save = 2131230877;
		public static final int campus_add_title = 2131230876;
		/**
		 * campus_indicator (2131230869), campus_viewpager, refresh, campus_layout1 and
		 * campus_layout2 run up to 2131230873, where campus_add_top_layout continues.
		 */
		public static final int campus_indicator = 2131230869;
		/**
		 * The campus_info_ run is thumbs_layout, thumbs_name, thumbs_count, comment_layout,
		 * comment_count (2131230886 to 2131230890), and group follows at 2131230891.
		 */
		public static final int campus_info_comment_count = 2131230890;
		public static final int campus_info_comment_layout = 2131230889;
		public static final int campus_info_thumbs_count = 2131230888;
		public static final int campus_info_thumbs_layout = 2131230886;
		public static final int campus_info_thumbs_name = 2131230887;
		public static final int campus_layout1 = 2131230872;
		public static final int campus_layout2 = 2131230873;
		public static final int campus_viewpager = 2131230870;
		/**
		 * cb_checked (2131231446), rl_wrap (2131231447) and tv_status (2131231448) are
		 * consecutive, ending just before btn_refuse.
		 */
		public static final int cb_checked = 2131231446;
		public static final int cb_lable = 2131231526;
		/**
		 * cet_hit_data (2131230904) sits inside the report_ numbers, after report_valid_refresh
		 * (2131230903) and before report_search (2131230905). cet_request_date, at 2131230895,
		 * sits just below report_name (2131230896).
		 */
		public static final int cet_hit_data = 2131230904;
		public static final int cet_request_date = 2131230895;
		/**
		 * change_nickname and change_submit, then changepwd_oldpwd, newpwd1, newpwd2 and submit,
		 * then changetel_tel, verification, verification_btn, pwd and submit, fill 2131230919 to
		 * 2131230929 without a gap.
		 */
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
		/**
		 * classroom_search_date, building and search hold 2131230930 to 2131230932, and
		 * classroom_date_layout, classroom_date, classroom_week and classroom_listview hold
		 * 2131230933 to 2131230936.
		 */
		public static final int classroom_date_layout = 2131230933;
		public static final int classroom_info_date = 2131231708;
		public static final int classroom_info_name_building = 2131231709;
		public static final int classroom_info_name_room = 2131231706;
		/**
		 * num10 (2131231720) and state10 (2131231721) follow num6 and state6 (2131231718 and
		 * 2131231719) numerically, which matches the every-fourth-suffix spacing of the pairs.
		 */
		public static final int classroom_info_num10 = 2131231720;
		public static final int classroom_info_num11 = 2131231726;
		public static final int classroom_info_num3 = 2131231722;
		public static final int classroom_info_num4 = 2131231728;
		public static final int classroom_info_num5 = 2131231712;
		public static final int classroom_info_num6 = 2131231718;
		public static final int classroom_info_num7 = 2131231724;
		public static final int classroom_info_num8 = 2131231730;
		public static final int classroom_info_num9 = 2131231714;
		public static final int classroom_info_state10 = 2131231721;
		public static final int classroom_info_state11 = 2131231727;
		public static final int classroom_info_state3 = 2131231723;
		public static final int classroom_info_state4 = 2131231729;
		public static final int classroom_info_state5 = 2131231713;
		public static final int classroom_info_state6 = 2131231719;
		public static final int classroom_info_state7 = 2131231725;
		public static final int classroom_info_state8 = 2131231731;
		public static final int classroom_info_state9 = 2131231715;

		/**
		 * group (2131230891) sits between campus_info_comment_count (2131230890) and radio0
		 * (2131230892).
		 */
		public static final int group = 2131230891;

		static {
			// The static block runs once, when Id is first initialized, for example on the first
			// read of a field that is not a compile-time constant; reading an inline constant such
			// as Id.Fill does not start it. It assigns fields in name order, and each number
			// carries on the shared Id numbering: this 2131230936 lies just above classroom_week
			// (2131230935).
			classroom_listview = 2131230936;
			classroom_search = 2131230932;
			classroom_search_building = 2131230931;
			classroom_search_date = 2131230930;
			classroom_week = 2131230935;
			collected_listview = 2131231397;
			// comments is 2131230817, directly after activites_info_comment_nums (2131230816).
			comments = 2131230817;
			common_banner_indicator = 2131231350;
			common_banner_layout = 2131231348;
			common_banner_viewflow = 2131231349;
			common_dialog_top = 2131231365;
			common_empty = 2131231030;
			// common_empty_text (2131230795) and common_empty (2131231030) share a prefix but lie
			// far apart in the numbering.
			common_empty_text = 2131230795;
			common_listview = 2131230938;
			// common_search_filter (2131230793) comes after common_search_layout (2131230790),
			// common_search_text (2131230791) and find_search_submit (2131230792).
			common_search_filter = 2131230793;
			common_search_layout = 2131230790;
			common_search_text = 2131230791;
			commont_back = 2131231347;
			commont_head_back = 2131230767;
			commont_head_func = 2131231370;
			commont_head_func0 = 2131231369;
			commont_head_func_t = 2131231371;
			// commont_head_status (2131230765) sits just below headview (2131230766), while
			// commont_head_title and commont_head_layout are in the 2131231366 range.
			commont_head_status = 2131230765;
			commont_head_title = 2131231367;
			contacts_info_call = 2131230943;
			contacts_info_copy = 2131230945;
			contacts_info_msg = 2131230944;
			contacts_info_name = 2131230941;
			contacts_info_save = 2131230946;
			contacts_info_tel = 2131230942;
			contacts_letter = 2131230940;
			contacts_listview = 2131230939;
			course_add = 2131230979;
			course_add_name = 2131230958;
			course_add_name_clear = 2131230959;
			course_add_new = 2131230963;
			course_add_remark = 2131230964;
			course_add_teacher = 2131230960;
			course_add_teacher_clear = 2131230961;
			course_clear = 2131230980;
			course_del = 2131230965;
			course_detail_list = 2131230972;
			course_detail_name = 2131230967;
			course_detail_remark = 2131230974;
			course_detail_remark_title = 2131230973;
			course_detail_teacher = 2131230968;
			course_grid = 2131230953;
			course_image_layout = 2131230975;
			course_import_contacts = 2131230978;
			course_import_edu = 2131230977;
			course_import_name = 2131230956;
			course_import_submit = 2131230957;
			course_layout_import = 2131230955;
			course_layout_left = 2131230952;
			course_layout_right = 2131230954;
			course_layout_week = 2131230949;
			course_setting_showmsg = 2131230976;
			coursetime_del = 2131231362;
			coursetime_layout = 2131230962;
			coursetime_node = 2131231359;
			coursetime_place = 2131231361;
			coursetime_weeks = 2131231360;
			// These three decode assignments give 2131230725 to 2131230727 and must stay clear of
			// the inline auto_focus and encode_failed on either side.
			decode = 2131230725;
			decode_failed = 2131230726;
			decode_succeeded = 2131230727;
			delete_action = 2131231535;
			dialog_code = 2131231744;
			// dialog_iamge is assigned 2131231745, one above dialog_code (2131231744) and ten
			// above dialog_image (2131231735).
			dialog_iamge = 2131231745;
			dialog_image = 2131231735;
			dialog_left = 2131231363;
			dialog_right = 2131231364;
			editView = 2131231620;
			edit_message = 2131231580;
			edtView = 2131231185;
			edt_introduce = 2131231208;
			edt_name = 2131231205;
			edt_search = 2131231190;
			empty = 2131230818;
			empty_add = 2131231400;
			feedback_edit = 2131230989;
			find_activites_list = 2131231010;
			find_activity_layout = 2131231008;
			find_activity_title = 2131231009;
			find_bazaar_layout = 2131231014;
			find_bazaar_list = 2131231016;
			find_bazaar_title = 2131231015;
			find_cm = 2131231007;
			find_lost_layout = 2131231017;
			find_lost_list = 2131231019;
			find_lost_title = 2131231018;
			find_navigation1 = 2131230991;
			find_navigation2 = 2131230995;
			find_navigation3 = 2131230999;
			find_navigation4 = 2131231003;
			find_online_flow = 2131231013;
			find_online_layout = 2131231011;
			find_online_title = 2131231012;
			find_search_back = 2131231755;
			find_search_clear = 2131231757;
			find_search_edit = 2131231756;
			find_search_listview = 2131231758;
			find_search_submit = 2131230792;
			fl_top = 2131231170;
			// gridview gets 2131230720, the lowest Id value in this class, followed by webview,
			// scrollview and viewpager at 2131230721 to 2131230723.
			gridview = 2131230720;
			gv_leader = 2131231412;
			gv_member = 2131231413;
			gv_org = 2131231196;
			gv_org_mine = 2131231199;
			gv_photo = 2131231507;
			gv_result = 2131230985;
			headview = 2131230766;
			help = 2131231734;
			home_alert = 2131231025;
			home_bg = 2131231021;
			home_date = 2131231022;
			home_gridview = 2131231414;
			home_indicator = 2131231027;
			home_viewpager = 2131231026;
			home_week = 2131231023;
			hot_listview = 2131231398;
			html_back = 2131231028;
			html_close = 2131231029;
			icon = 2131231394;
			image = 2131231302;
			image_browse_colse = 2131231033;
			image_browse_func = 2131231031;
			image_browse_layout = 2131231032;
			image_browse_load = 2131231035;
			image_browse_refresh = 2131231034;
			image_select_cancel = 2131231040;
			image_select_num = 2131231041;
			image_select_ok = 2131231042;
			indicator = 2131230884;
			info_layout = 2131230800;
			input_edit = 2131231374;
			input_layout = 2131231372;
			input_send = 2131231375;
			item_activites_address = 2131231595;
			item_activites_comment = 2131231597;
			item_activites_date = 2131231492;
			item_activites_image = 2131231490;
			item_activites_joins_image = 2131231429;
			item_activites_joins_text = 2131231430;
			// item_activites_name is a non-final field. The block assigns these in the same
			// name-ordered sequence as the blank finals, but the compiler does not check them:
			// dropping this statement would leave the field at 0 without any error, whereas
			// dropping a blank-final assignment fails to compile.
			item_activites_name = 2131231491;
			item_activites_state = 2131231598;
			item_activites_type = 2131231596;
			item_alert_content = 2131231433;
			item_alert_day = 2131231436;
			item_alert_del = 2131231439;
			item_alert_label = 2131231434;
			item_alert_modify = 2131231438;
			item_alert_text1 = 2131231435;
			item_alert_text2 = 2131231437;
			item_black_head = 2131231460;
			item_black_layout = 2131231459;
			item_black_name = 2131231461;
			item_black_remove = 2131231462;
			item_campus_add_name = 2131231463;
			item_campus_comments = 2131231470;
			item_campus_del = 2131231474;
			item_campus_gridview = 2131231472;
			item_campus_group = 2131231473;
			item_campus_image = 2131231471;
			item_campus_layout = 2131231464;
			item_campus_text = 2131231354;
			item_campus_thumbs = 2131231468;
			item_campus_update_time = 2131231466;
			item_classroom_name = 2131231476;
			item_classroom_seats = 2131231477;
			// Sets item_classroom_state1 to 2131231478, the start of the eleven consecutive state
			// numbers described at its declaration.
			item_classroom_state1 = 2131231478;
			item_classroom_state10 = 2131231487;
			item_classroom_state11 = 2131231488;
			item_classroom_state2 = 2131231479;
			item_classroom_state3 = 2131231480;
			item_classroom_state4 = 2131231481;
			item_classroom_state5 = 2131231482;
			item_classroom_state6 = 2131231483;
			item_classroom_state7 = 2131231484;
			item_classroom_state8 = 2131231485;
			item_classroom_state9 = 2131231486;
			item_comment = 2131231465;
			item_comment_floor = 2131231494;
			item_contacts_letter = 2131231497;
			item_contacts_name = 2131231498;
			item_content = 2131231495;
			item_course = 2131231499;
			item_course_classroom = 2131231501;
			item_course_cover = 2131231502;
			item_course_detail_classroom = 2131231505;
			item_course_detail_week = 2131231503;
			item_course_detail_weeks = 2131231504;
			item_course_name = 2131231500;
			item_date = 2131231358;
			item_find_activites_content = 2131231514;
			item_find_activites_date = 2131231515;
			item_find_activites_image = 2131231512;
			item_find_activites_title = 2131231513;
			item_find_bazaar_image = 2131231518;
			item_find_bazaar_price = 2131231520;
			item_find_bazaar_title = 2131231519;
			item_find_image = 2131231516;
			item_find_title = 2131231517;
			item_guide_begin = 2131231522;
			item_guide_image = 2131231521;
			item_guide_skip = 2131231523;
			item_head = 2131231355;
			item_image = 2131231524;
			item_image_text = 2131231525;
			item_info = 2131231496;
			// item_lost_image1 takes 2131231631, one above item_lost_image_layout.
			item_lost_image1 = 2131231631;
			item_lost_image2 = 2131231632;
			item_lost_image3 = 2131231633;
			item_lost_image_layout = 2131231630;
			item_lost_layout = 2131231627;
			item_lost_time = 2131231629;
			item_lost_title = 2131231628;
			item_map_key = 2131231527;
			item_map_value = 2131231528;
			item_message_layout = 2131231529;
			item_mine_count = 2131231538;
			item_mine_icon = 2131231536;
			item_mine_name = 2131231537;
			item_nickname = 2131231357;
			item_notice_state = 2131231548;
			item_notice_time = 2131231547;
			item_notice_title = 2131231546;
			item_online_catalog_bar = 2131231552;
			item_online_catalog_name = 2131231553;
			item_online_image = 2131231549;
			item_online_intro = 2131231551;
			item_online_name = 2131231550;
			item_plugin_home_icon = 2131231565;
			item_plugin_home_layout = 2131231564;
			item_plugin_home_name = 2131231566;
			item_plugin_home_num = 2131231567;
			item_pop_1 = 2131231575;
			item_pop_2 = 2131231576;
			item_pop_cancel = 2131231577;
			item_pop_image = 2131231568;
			item_pop_text = 2131231569;
			item_popfifter_layout = 2131231570;
			item_popfifter_listview = 2131231572;
			item_popfifter_step_image = 2131231574;
			item_popfifter_step_text = 2131231573;
			item_popfifter_title = 2131231571;
			item_readstate_child_name = 2131231582;
			item_readstate_child_state = 2131231583;
			item_readstate_group_name = 2131231584;
			item_readstate_group_state = 2131231585;
			item_readstate_group_teyp = 2131231586;
			item_recipients_group_name = 2131231544;
			item_recipients_group_state = 2131231545;
			item_reply = 2131231356;
			item_report_name = 2131231587;
			item_report_step_credit = 2131231590;
			item_report_step_grade = 2131231591;
			item_report_step_name = 2131231589;
			item_report_step_remark = 2131231588;
			item_school_name = 2131231594;
			item_subject_name = 2131231603;
			item_subject_step_name = 2131231604;
			item_syllabus_bg = 2131231606;
			item_syllabus_bg_layout = 2131231605;
			item_syllabus_info_period = 2131231610;
			item_syllabus_info_period_layout = 2131231608;
			item_syllabus_info_place = 2131231614;
			item_syllabus_info_place_layout = 2131231613;
			item_syllabus_info_remark = 2131231616;
			item_syllabus_info_remark_layout = 2131231615;
			item_syllabus_info_teacher = 2131231612;
			item_syllabus_info_teacher_layout = 2131231611;
			item_syllabus_info_type = 2131231609;
			item_syllabus_state = 2131231607;
			item_theme_color = 2131231617;
			item_theme_name = 2131231618;
			item_theme_select = 2131231619;
			item_user_date = 2131231469;
			item_user_head = 2131231352;
			item_user_head_bg = 2131231467;
			item_user_nickname = 2131231353;
			iv_back = 2131230786;
			iv_cancel = 2131230787;
			iv_clear = 2131231191;
			iv_close = 2131231211;
			iv_code = 2131231732;
			iv_del = 2131231557;
			iv_dele = 2131231508;
			iv_fifter = 2131230772;
			iv_filter = 2131231407;
			iv_head = 2131231441;
			iv_head_edit = 2131231179;
			iv_hot = 2131231428;
			iv_org_code = 2131231176;
			iv_org_head = 2131231178;
			iv_org_photo = 2131231171;
			iv_photo = 2131231038;
			iv_pic = 2131231431;
			iv_relase = 2131231402;
			iv_userhead = 2131231341;
			// launch_product_query (2131230730) and quit (2131230731) come directly after
			// encode_succeeded.
			launch_product_query = 2131230730;
			layout = 2131230799;
			list_shenhe = 2131230794;
			listview = 2131231249;
			listviewl = 2131231256;
			listviewr = 2131231257;
			ll_all = 2131230784;
			ll_bottom = 2131231405;
			ll_cancel = 2131230797;
			ll_checked = 2131230822;
			ll_content = 2131230783;
			ll_del = 2131231556;
			ll_div_year = 2131231509;
			ll_gender = 2131231440;
			ll_joinorg = 2131231200;
			ll_menu = 2131230796;
			ll_message = 2131231475;
			ll_messageall = 2131230798;
			ll_more = 2131231579;
			ll_myorg = 2131231197;
			ll_navigationbar = 2131231172;
			ll_pass = 2131230831;
			ll_refuse = 2131230830;
			ll_remind = 2131231210;
			ll_search = 2131231189;
			ll_shenhe = 2131230819;
			ll_singn = 2131230825;
			ll_state = 2131231425;
			ll_top = 2131231555;
			ll_type = 2131231415;
			ll_wrap = 2131231554;
			ll_yichang = 2131230827;
			login_auto = 2131231050;
			login_forget = 2131231051;
			login_head = 2131231047;
			login_pwd = 2131231049;
			login_regist = 2131231053;
			login_submit = 2131231052;
			login_tel = 2131231048;
			lost_info_collect = 2131231056;
			lost_info_comment_number = 2131231068;
			lost_info_content = 2131231067;
			lost_info_losttime = 2131231059;
			lost_info_losttime_title = 2131231058;
			lost_info_losttplace = 2131231061;
			lost_info_losttplace_title = 2131231060;
			lost_info_message = 2131231066;
			lost_info_tel = 2131231065;
			lost_info_time = 2131231057;
			lost_info_title = 2131231055;
			lost_info_user_department = 2131231064;
			lost_info_user_head = 2131231062;
			lost_info_user_name = 2131231063;
			lost_lin = 2131231054;
			lost_release_content = 2131231079;
			lost_release_gridView = 2131231071;
			lost_release_place = 2131231077;
			lost_release_place_title = 2131231076;
			lost_release_scrollview = 2131231070;
			lost_release_tel = 2131231073;
			lost_release_time = 2131231075;
			lost_release_time_title = 2131231074;
			lost_release_title = 2131231072;
			lucky_close = 2131231376;
			lucky_icon = 2131231377;
			lv_activites = 2131231409;
			lv_apply = 2131231167;
			lv_elegant = 2131231401;
			lv_event = 2131231203;
			lv_first = 2131231403;
			lv_interView = 2131231408;
			lv_lable = 2131231044;
			lv_org = 2131231212;
			lv_refresh = 2131231204;
			main_drawerlayout = 2131231080;
			main_head_layout = 2131231381;
			main_lv_search_results = 2131231188;
			main_search_layout = 2131231186;
			manage_educational_account = 2131231081;
			manage_educational_hint = 2131231082;
			me_collect_and_release_listview = 2131231083;
			menu_about_layout = 2131231392;
			menu_black_layout = 2131231390;
			menu_clear_layout = 2131231388;
			menu_head = 2131231384;
			menu_info_layout = 2131231383;
			menu_logout = 2131231393;
			menu_name = 2131231385;
			menu_school = 2131231386;
			menu_setting_layout = 2131231387;
			menu_size = 2131231389;
			message_chat_listview = 2131231085;
			message_listView = 2131231084;
			message_list_item_content = 2131231533;
			message_list_item_image = 2131231530;
			message_list_item_number = 2131231534;
			message_list_item_time = 2131231532;
			message_list_item_title = 2131231531;
			mine_bottom_layout = 2131231105;
			mine_center_layout = 2131231091;
			mine_gridview = 2131231107;
			mine_head = 2131231088;
			mine_listview = 2131231399;
			mine_money_cash = 2131231096;
			mine_money_currency = 2131231098;
			mine_money_layout = 2131231092;
			mine_name = 2131231090;
			mine_nickname = 2131231089;
			mine_order_layout = 2131231099;
			mine_order_receiving = 2131231104;
			mine_order_unpay = 2131231102;
			mine_ranking = 2131231106;
			mine_setting = 2131231087;
			mine_top_layout = 2131231086;
			my_trip_activity_tabs = 2131230771;
			myinfo_binding_layout = 2131231121;
			myinfo_binding_layout_line = 2131231120;
			myinfo_binding_state = 2131231123;
			myinfo_binding_title = 2131231122;
			myinfo_changepwd_layout = 2131231117;
			myinfo_changetel_layout = 2131231115;
			myinfo_class = 2131231129;
			myinfo_college = 2131231127;
			myinfo_identity_layout = 2131231118;
			myinfo_image = 2131231110;
			myinfo_image_layout = 2131231109;
			myinfo_layout = 2131231108;
			myinfo_name = 2131231119;
			myinfo_nickname = 2131231112;
			myinfo_nickname_layout = 2131231111;
			myinfo_professional = 2131231128;
			myinfo_refresh = 2131231125;
			myinfo_school = 2131231126;
			myinfo_sex = 2131231114;
			myinfo_sex_layout = 2131231113;
			myinfo_tel = 2131231116;
			myinfo_volunteer_layout = 2131231124;
			myprogressdialog_title = 2131231743;
			notification_class_listView = 2131231140;
			notification_class_sidebar = 2131231141;
			notification_delete_action = 2131231543;
			notification_details_class = 2131231145;
			notification_details_lin = 2131231144;
			notification_details_read_number = 2131231146;
			notification_details_time = 2131231143;
			notification_details_title = 2131231142;
			notification_details_webView = 2131231149;
			notification_group_listView = 2131231138;
			notification_send_camera = 2131231156;
			notification_send_class = 2131231153;
			notification_send_class_add = 2131231154;
			notification_send_edit = 2131231158;
			notification_send_picture = 2131231157;
			notification_send_title = 2131231155;
			notification_time = 2131231542;
			notification_title = 2131231541;
			notification_type = 2131231540;
			notifition_listVeiw = 2131231139;
			notifition_of_me_listVeiw = 2131231150;
			online_info_catalog_listview = 2131231747;
			online_info_collection = 2131231163;
			online_info_comments = 2131231748;
			online_info_description = 2131231746;
			online_info_filpper = 2131231165;
			online_info_plays = 2131231164;
			online_info_poster = 2131231160;
			online_info_poster_layout = 2131231159;
			online_info_title = 2131231162;
			pop_listview = 2131231749;
			pop_search_empty = 2131231759;
			pop_text1 = 2131231750;
			pop_text2 = 2131231751;
			pop_week_check1 = 2131231767;
			pop_week_check2 = 2131231768;
			pop_week_check3 = 2131231769;
			pop_week_gridview = 2131231766;
			pop_week_submit = 2131231765;
			preview_view = 2131231639;
			pullToRefreshTopLayout = 2131231182;
			pull_to_refresh_image = 2131231635;
			pull_to_refresh_progress = 2131231636;
			pull_to_refresh_sub_text = 2131231638;
			pull_to_refresh_text = 2131231637;
			quit = 2131230731;
			// radio0 to radio2 get 2131230892 to 2131230894, but radio3 and radio4 are 2131231378
			// and 2131231379, and radio3_btn is 2131231380, so the suffixes do not form one range.
			radio0 = 2131230892;
			radio1 = 2131230893;
			radio2 = 2131230894;
			radio3 = 2131231378;
			radio3_btn = 2131231380;
			radio4 = 2131231379;
			read_status_expandeablelist = 2131231151;
			recyclerview = 2131230882;
			refresh = 2131230871;
			regist_next = 2131231222;
			regist_pwd1 = 2131231220;
			regist_pwd2 = 2131231221;
			regist_school_name = 2131231215;
			regist_second_layout = 2131231230;
			regist_second_man = 2131231234;
			regist_second_nickname = 2131231233;
			regist_second_nickname_title = 2131231232;
			regist_second_photo = 2131231231;
			regist_second_save = 2131231237;
			regist_second_type = 2131231236;
			regist_second_woman = 2131231235;
			regist_tel = 2131231216;
			regist_verification = 2131231218;
			regist_verification_btn = 2131231219;
			regist_verification_layout = 2131231217;
			remove = 2131230885;
			report_account = 2131230899;
			report_college = 2131231239;
			report_date = 2131230913;
			report_feedback = 2131231250;
			report_filpper = 2131231246;
			report_gradepoint = 2131231243;
			report_gradepoint_text = 2131231244;
			report_group = 2131231245;
			report_hint = 2131230914;
			report_identity = 2131230897;
			report_image = 2131231238;
			report_line = 2131230907;
			report_listview1 = 2131231247;
			report_listview2 = 2131231248;
			report_name = 2131230896;
			report_point = 2131231241;
			report_search = 2131230905;
			report_share = 2131230915;
			report_state_iamge = 2131230912;
			report_state_text = 2131230911;
			report_totalscore = 2131230910;
			report_type = 2131230906;
			report_valid = 2131230901;
			report_valid_image = 2131230902;
			report_valid_layout = 2131230900;
			report_valid_refresh = 2131230903;
			report_zkh = 2131230898;
			reset_pwd1 = 2131231251;
			reset_pwd2 = 2131231252;
			reset_submit = 2131231253;
			restart_preview = 2131230732;
			return_scan_result = 2131230733;
			rl_wrap = 2131231447;
			rootView = 2131230782;
			school_clear = 2131231255;
			school_edit = 2131231254;
			scrollView = 2131230950;
			scrollableLayout = 2131231183;
			scrollview = 2131230722;
			search_et_input = 2131231641;
			search_iv_delete = 2131231642;
			search_lv_tips = 2131231643;
			setting_about = 2131231264;
			setting_all = 2131231131;
			setting_black = 2131231261;
			setting_cache = 2131231260;
			setting_cache_layout = 2131231259;
			setting_comment = 2131231137;
			setting_feedback = 2131231262;
			setting_logout = 2131231269;
			setting_notes = 2131231132;
			setting_notice = 2131231258;
			setting_protocol = 2131231263;
			setting_qrcode = 2131231268;
			setting_share = 2131231267;
			setting_syllabus = 2131231133;
			setting_syllabus_layout = 2131231134;
			setting_syllabus_time = 2131231135;
			setting_system = 2131231136;
			setting_update_layout = 2131231265;
			setting_version = 2131231266;
			share_layout = 2131230908;
			// share_wechat (2131231760), share_wechat_circle, share_weibo, share_qq and
			// share_qzone (2131231764) are consecutive in that order, not in name order.
			share_qq = 2131231763;
			share_qzone = 2131231764;
			share_wechat = 2131231760;
			share_wechat_circle = 2131231761;
			share_weibo = 2131231762;
			sort_catalog = 2131231599;
			sort_check = 2131231601;
			sort_title = 2131231600;
			status_bar_fix = 2131231622;
			subject_ok = 2131231271;
			sv_refresh = 2131231192;
			syllabus_bg_gridview = 2131231301;
			syllabus_bg_photo = 2131231300;
			syllabus_bg_photo_layout = 2131231299;
			tab_apply = 2131231168;
			tab_org = 2131231180;
			teacher_college = 2131230917;
			teacher_name = 2131230916;
			text = 2131231396;
			tips_arrow_down = 2131231324;
			tips_arrow_up = 2131231322;
			tips_close = 2131231323;
			tips_content = 2131231320;
			tips_fill_layout = 2131231318;
			tips_layout = 2131231319;
			title = 2131231395;
			titleBar = 2131231184;
			tv_address = 2131231422;
			tv_auth = 2131231444;
			tv_cancle = 2131231493;
			tv_chatLine = 2131231344;
			tv_chatTitle = 2131231345;
			tv_chatcontent = 2131231343;
			tv_chatcontent_layout = 2131231342;
			tv_checked_dot = 2131230823;
			tv_class = 2131230987;
			tv_classroom = 2131231593;
			tv_code = 2131231539;
			tv_collection = 2131231489;
			tv_college = 2131230983;
			tv_comment = 2131231424;
			tv_content = 2131231036;
			tv_count = 2131231037;
			tv_course = 2131231592;
			tv_date = 2131231506;
			tv_edit = 2131231578;
			tv_empty = 2131231213;
			tv_envo = 2131231420;
			tv_eventmore = 2131231202;
			tv_hint = 2131231043;
			tv_intrduce = 2131231561;
			tv_introduce = 2131231626;
			tv_lable = 2131231559;
			tv_lable1 = 2131231560;
			tv_major = 2131231445;
			tv_manager = 2131231177;
			tv_message = 2131231406;
			tv_name = 2131231443;
			tv_nickname = 2131231442;
			tv_noresult = 2131231187;
			tv_online = 2131231418;
			tv_org = 2131231625;
			tv_org_edit = 2131231174;
			tv_org_id = 2131231175;
			tv_org_name = 2131231173;
			tv_org_type = 2131231206;
			tv_orginfo_edit = 2131231624;
			tv_orgmember_edit = 2131231411;
			tv_orgmore = 2131231195;
			tv_position = 2131231558;
			tv_right = 2131230789;
			tv_school_type = 2131231207;
			tv_schoolname = 2131231733;
			tv_schoolzone = 2131230982;
			tv_sendfailtrue = 2131231346;
			tv_sendtime = 2131231340;
			tv_shenhe_dot = 2131230820;
			tv_shenhe_tip = 2131230821;
			tv_show = 2131231427;
			tv_singn_dot = 2131230826;
			tv_spo = 2131231416;
			tv_state = 2131231426;
			tv_status = 2131231448;
			tv_teamcount = 2131231410;
			tv_time = 2131231421;
			tv_title = 2131230788;
			tv_type = 2131231417;
			tv_view = 2131231423;
			tv_vote = 2131231419;
			tv_year = 2131231510;
			userinfo_college = 2131231330;
			userinfo_grander = 2131231334;
			userinfo_image = 2131231326;
			userinfo_image_bg = 2131231327;
			userinfo_layout = 2131231325;
			userinfo_nickname = 2131231328;
			userinfo_position = 2131231333;
			userinfo_professional = 2131231331;
			userinfo_school = 2131231329;
			userinfo_send = 2131231332;
			view1 = 2131230824;
			view_pager = 2131230883;
			view_pop_fifter_left = 2131231752;
			view_pop_fifter_listview = 2131231754;
			view_pop_fifter_right = 2131231753;
			view_status = 2131230785;
			viewfinder_view = 2131231640;
			viewpager = 2131230723;
			vp_apply = 2131231169;
			vp_banner = 2131231193;
			vp_event = 2131230981;
			vp_org = 2131231181;
			webview = 2131230721;
			welcome_image = 2131231336;
			welcome_layout = 2131231335;
			welcome_skip = 2131231338;
			welcome_skip_layout = 2131231337;
			// wheel1 starts at 2131231736, directly after dialog_image.
			wheel1 = 2131231736;
			wheel2 = 2131231737;
			wheel3 = 2131231738;
			wheel4 = 2131231739;
			wheel5 = 2131231740;
			wheel6 = 2131231741;
			wheel7 = 2131231742;
			// zoom_image_view takes 2131231773, the last statement of the block and the highest Id
			// value.
			zoom_image_view = 2131231773;
		}

	}

    
    /**
     * Integer resource IDs, eleven consecutive numbers from 2131296256 to 2131296266. Each int
     * names a resource; the integer it stands for must be read through the resources.
     */
    public static final class Integers {
        /**
         * anim_speed (2131296261) comes just after the time_ group, which occupies 2131296256 to
         * 2131296260.
         */
        public static final int anim_speed=2131296261;
        /**
         * The default_ entries take 2131296262 to 2131296266 in declaration order.
         */
        public static final int default_circle_indicator_orientation=2131296262;
        public static final int default_title_indicator_footer_indicator_style=2131296263;
        public static final int default_title_indicator_line_position=2131296264;
        public static final int default_underline_indicator_fade_delay=2131296265;
        public static final int default_underline_indicator_fade_length=2131296266;
        /**
         * The number in a name is not the field's value: time_1000 holds 2131296260 and time_50
         * holds 2131296256. The order of these IDs says nothing about the order of the integers
         * the resources contain.
         */
        public static final int time_1000=2131296260;
        /**
         * time_300 is 2131296257; the numbering runs time_50, time_300, time_500, time_800,
         * time_1000, which is not the name order used here.
         */
        public static final int time_300=2131296257;
        public static final int time_50=2131296256;
        public static final int time_500=2131296258;
        public static final int time_800=2131296259;
    }


    /**
     * Layout resource IDs: 300 values from 2130903040 to 2130903339, each one more than the field
     * before it. A field's value is therefore 2130903040 plus its position in this list; for
     * example, item_face is at position 185 and holds 2130903225.
     */
    public static final class Layouts {
        public static final int activity_about_mangguo=2130903040;
        public static final int activity_activites=2130903041;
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
        /**
         * activity_main is 2130903106, position 66 in the list.
         */
        public static final int activity_main=2130903106;
        public static final int activity_manage_educational=2130903107;
        public static final int activity_me_collect_and_release=2130903108;
        public static final int activity_message=2130903109;
        public static final int activity_message_chat=2130903110;
        public static final int activity_mine=2130903111;
        public static final int activity_myinfo=2130903112;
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
        /**
         * common_main (2130903178) and common_main_1_3 (2130903179) are two separate layouts with
         * adjacent IDs; inflating one never yields the other.
         */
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
        /**
         * The horizontal and vertical pull-to-refresh header layouts are adjacent, 2130903291 and
         * 2130903292.
         */
        public static final int pull_to_refresh_header_horizontal=2130903291;
        public static final int pull_to_refresh_header_vertical=2130903292;
        public static final int quickmark_camera=2130903293;
        public static final int search_layout=2130903294;
        /**
         * This layout ID (2130903295) is unrelated to StyleRes.SwipeBackLayout (2131427405) and to
         * the Styleable.SwipeBackLayout attribute array, despite the shared name.
         */
        public static final int swipeback_layout=2130903295;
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
         * The last layout, 2130903339; it is 299 past the first, so the list has 300 entries.
         */
        public static final int zoom_image_layout=2130903339;
    }

	/**
	 * Two IDs in a numbering of their own: beep (2131034112) and ids (2131034113). The fields say
	 * nothing about the kind or content of the resource; that comes only from the resource files
	 * they name.
	 */
	public static final class MiscRes {
		public static final int beep = 2131034112;
		public static final int ids = 2131034113;
	}


	/**
	 * String resource IDs, from 2131361792 (scan_text) to 2131361974 (UMUpdateCheck). Each int
	 * names a string whose text is looked up through the resources at run time, so changing the
	 * wording needs no change here.
	 */
	public static final class StringRes {
		/**
		 * The UM-prefixed strings fill 2131361961 to 2131361974, the top of the string numbering.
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
		/**
		 * A legal Java identifier; two underscores are allowed, while a lone underscore is
		 * reserved from Java 9 on. It holds 2131361815, between string_edut_introduce (2131361814)
		 * and s_tel (2131361816).
		 */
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
		 * The hint_msg_ strings run network_error, not_authed, not_binding, valid_content,
		 * list_empty, nickname, name, error (2131361793 to 2131361800), just above scan_text.
		 */
		public static final int hint_msg_network_error = 2131361793;
		public static final int hint_msg_nickname = 2131361798;
		public static final int hint_msg_not_authed = 2131361794;
		public static final int hint_msg_not_binding = 2131361795;
		public static final int hint_msg_valid_content = 2131361796;
		public static final int home_name = 2131361812;
		public static final int pull_to_refresh_from_bottom_pull_label = 2131361843;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 2131361845;
		public static final int pull_to_refresh_from_bottom_release_label = 2131361844;
		/**
		 * The pull-to-refresh labels run pull, release, refreshing (2131361840 to 2131361842),
		 * then the from_bottom trio (2131361843 to 2131361845).
		 */
		public static final int pull_to_refresh_pull_label = 2131361840;
		public static final int pull_to_refresh_refreshing_label = 2131361842;
		public static final int pull_to_refresh_release_label = 2131361841;
		public static final int s_auto = 2131361824;
		public static final int s_head_hint = 2131361832;
		public static final int s_identity = 2131361838;
		public static final int s_login = 2131361826;
		/**
		 * The main tab strings are numbered home, find, campus, msg, mine (2131361846 to
		 * 2131361850); this campus entry is the third.
		 */
		public static final int s_main_tab_campus = 2131361848;
		public static final int s_main_tab_find = 2131361847;
		public static final int s_main_tab_home = 2131361846;
		public static final int s_main_tab_mine = 2131361850;
		public static final int s_main_tab_msg = 2131361849;
		public static final int s_next = 2131361831;
		public static final int s_nickname = 2131361833;
		public static final int s_ok = 2131361839;
		/**
		 * s_pwd (2131361818) starts a run of s_ strings that goes up to s_ok (2131361839),
		 * interleaving password, login, registration, verification and profile labels.
		 */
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
		 * The eight string_collect_ entries fill 2131361864 to 2131361871, and the six
		 * string_join_ entries fill 2131361872 to 2131361877. The join set has no plain already or
		 * not entries.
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
		 * The string_plugin_ entries run notification, syllabus, classroom, report, profile,
		 * welcome, navigation, contacts, library, online, activity, bazaar, lost (2131361851 to
		 * 2131361863).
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
		/**
		 * The string_title_ entries run tips, ok, save, cancel, 2131361801 to 2131361804.
		 */
		public static final int string_title_cancel = 2131361804;
		public static final int string_title_ok = 2131361802;
		public static final int string_title_save = 2131361803;
		public static final int string_title_tips = 2131361801;
		/**
		 * The umeng_common_ strings fill 2131361946 to 2131361960, between the umeng_socialize_
		 * block and the UM-prefixed block.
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
		/**
		 * The umeng_socialize_ strings occupy 2131361891 to 2131361945, with
		 * umeng_example_home_btn_plus at 2131361939 inside the range.
		 */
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
		public static final int w_friday = 2131361887;
		/**
		 * The weekday strings run Monday to Sunday in number order: w_monday is 2131361883, and
		 * day n of the week is 2131361882 + n, so w_sunday is 2131361889. They are declared
		 * alphabetically, so their position in this list does not follow weekday order.
		 */
		public static final int w_monday = 2131361883;
		public static final int w_saturday = 2131361888;
		public static final int w_sunday = 2131361889;
		public static final int w_thursday = 2131361886;
		public static final int w_tuesday = 2131361884;
		public static final int w_wednesday = 2131361885;
	}


	/**
	 * Style and theme resource IDs from 2131427328 to 2131427423. The names are as declared and
	 * the numbers follow a different order; for example, AppBaseTheme is the lowest and
	 * Widget_IconPageIndicator the highest.
	 */
	public static final class StyleRes {
		/**
		 * AppBaseTheme (2131427328), AppThemeNoAnim, AppTheme, AppThemeNoTranslucent and
		 * AppThemeFullscreen (2131427332) are consecutive in that order.
		 */
		public static final int AppBaseTheme = 2131427328;
		public static final int AppTheme = 2131427330;
		public static final int AppThemeFullscreen = 2131427332;
		public static final int AppThemeNoAnim = 2131427329;
		public static final int AppThemeNoTranslucent = 2131427331;
		public static final int DialogTheme = 2131427337;
		public static final int LoadingTheme = 2131427334;
		/**
		 * A style ID, not the Styleable.SwipeBackLayout attribute array and not
		 * Attr.SwipeBackLayoutStyle (0x7f010042); the three share a name but serve different
		 * lookups.
		 */
		public static final int SwipeBackLayout = 2131427405;
		/**
		 * The page indicator styles run Theme_PageIndicatorDefaults, Widget,
		 * Widget_TabPageIndicator, TextAppearance_TabPageIndicator, Widget_IconPageIndicator
		 * (2131427419 to 2131427423).
		 */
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
		 * org1 to org4 hold 2131427401 to 2131427404, so orgN is 2131427400 + N; the next number
		 * belongs to SwipeBackLayout.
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
		/**
		 * The style_btn family is numbered style_btn, app, white, left, stroke_app, right
		 * (2131427373 to 2131427378), not in name order.
		 */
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
		 * style_pop_anim, style_pop_anim_down and style_pop_anim_show are 2131427359 to
		 * 2131427361.
		 */
		public static final int style_pop_anim = 2131427359;
		public static final int style_pop_anim_down = 2131427360;
		public static final int style_pop_anim_show = 2131427361;
		public static final int style_text_login = 2131427370;
		public static final int traffic_info_tv_style = 2131427368;
		/**
		 * The umeng_socialize_ styles and Theme_UMDialog and Theme_UMDefault fill 2131427406 to
		 * 2131427418, just before the page indicator styles.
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


    /** Styleable attribute arrays and the offsets of each attribute within them. */
    public static final class Styleable {
        /** Attributes that can be used with a CircleFlowIndicator.
           @see #CircleFlowIndicator_activeColor
           @see #CircleFlowIndicator_activeRadius
           @see #CircleFlowIndicator_activeType
           @see #CircleFlowIndicator_circleSeparation
           @see #CircleFlowIndicator_fadeOut
           @see #CircleFlowIndicator_inactiveColor
           @see #CircleFlowIndicator_inactiveType
           @see #CircleFlowIndicator_radiusFlow
           @see #CircleFlowIndicator_centered
         */
        public static final int[] CircleFlowIndicator = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b
        };
        /**
          <p>This symbol is the offset where the <code>activeColor</code>
          attribute's value can be found in the {@link #CircleFlowIndicator} array.
        */
        public static final int CircleFlowIndicator_activeColor = 0;
        /**
          <p>This symbol is the offset where the <code>activeRadius</code>
          attribute's value can be found in the {@link #CircleFlowIndicator} array.
        */
        public static final int CircleFlowIndicator_activeRadius = 8;
        /**
          <p>This symbol is the offset where the <code>activeType</code>
          attribute's value can be found in the {@link #CircleFlowIndicator} array.
        */
        public static final int CircleFlowIndicator_activeType = 6;
        /**
          <p>This symbol is the offset where the <code>circleSeparation</code>
          attribute's value can be found in the {@link #CircleFlowIndicator} array.
        */
        public static final int CircleFlowIndicator_circleSeparation = 7;
        /**
          <p>This symbol is the offset where the <code>fadeOut</code>
          attribute's value can be found in the {@link #CircleFlowIndicator} array.
        */
        public static final int CircleFlowIndicator_fadeOut = 4;
        /**
          <p>This symbol is the offset where the <code>inactiveColor</code>
          attribute's value can be found in the {@link #CircleFlowIndicator} array.
        */
        public static final int CircleFlowIndicator_inactiveColor = 1;
        /**
          <p>This symbol is the offset where the <code>inactiveType</code>
          attribute's value can be found in the {@link #CircleFlowIndicator} array.
        */
        public static final int CircleFlowIndicator_inactiveType = 5;
        /**
          <p>This symbol is the offset where the <code>radiusFlow</code>
          attribute's value can be found in the {@link #CircleFlowIndicator} array.
        */
        public static final int CircleFlowIndicator_radiusFlow = 2;
        /**
          <p>This symbol is the offset where the <code>centered</code>
          attribute's value can be found in the {@link #CircleFlowIndicator} array.
        */
        public static final int CircleFlowIndicator_centered = 3;
        /** Attributes that can be used with a CirclePageIndicator.
           @see #CirclePageIndicator_android_background
           @see #CirclePageIndicator_android_orientation
           @see #CirclePageIndicator_centered
           @see #CirclePageIndicator_strokeWidth
           @see #CirclePageIndicator_fillColor
           @see #CirclePageIndicator_pageColor
           @see #CirclePageIndicator_radius
           @see #CirclePageIndicator_snap
           @see #CirclePageIndicator_strokeColor
         */
        public static final int[] CirclePageIndicator = {
            0x010100c4, 0x010100d4, 0x7f010006, 0x7f01004a,
            0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f,
            0x7f010050
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#background}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_android_background = 1;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#orientation}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_android_orientation = 0;
        /**
          <p>This symbol is the offset where the <code>centered</code>
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_centered = 2;
        /**
          <p>This symbol is the offset where the <code>strokeWidth</code>
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_strokeWidth = 3;
        /**
          <p>This symbol is the offset where the <code>fillColor</code>
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_fillColor = 4;
        /**
          <p>This symbol is the offset where the <code>pageColor</code>
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_pageColor = 5;
        /**
          <p>This symbol is the offset where the <code>radius</code>
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_radius = 6;
        /**
          <p>This symbol is the offset where the <code>snap</code>
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_snap = 7;
        /**
          <p>This symbol is the offset where the <code>strokeColor</code>
          attribute's value can be found in the {@link #CirclePageIndicator} array.
        */
        public static final int CirclePageIndicator_strokeColor = 8;
        /** Attributes that can be used with a DragTopLayout.
           @see #DragTopLayout_dtlCaptureTop
           @see #DragTopLayout_dtlCollapseOffset
           @see #DragTopLayout_dtlDragContentView
           @see #DragTopLayout_dtlOpen
           @see #DragTopLayout_dtlOverDrag
           @see #DragTopLayout_dtlTopView
         */
        public static final int[] DragTopLayout = {
            0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039,
            0x7f01003a, 0x7f01003b
        };
        /**
          <p>This symbol is the offset where the <code>dtlCaptureTop</code>
          attribute's value can be found in the {@link #DragTopLayout} array.
        */
        public static final int DragTopLayout_dtlCaptureTop = 5;
        /**
          <p>This symbol is the offset where the <code>dtlCollapseOffset</code>
          attribute's value can be found in the {@link #DragTopLayout} array.
        */
        public static final int DragTopLayout_dtlCollapseOffset = 0;
        /**
          <p>This symbol is the offset where the <code>dtlDragContentView</code>
          attribute's value can be found in the {@link #DragTopLayout} array.
        */
        public static final int DragTopLayout_dtlDragContentView = 4;
        /**
          <p>This symbol is the offset where the <code>dtlOpen</code>
          attribute's value can be found in the {@link #DragTopLayout} array.
        */
        public static final int DragTopLayout_dtlOpen = 2;
        /**
          <p>This symbol is the offset where the <code>dtlOverDrag</code>
          attribute's value can be found in the {@link #DragTopLayout} array.
        */
        public static final int DragTopLayout_dtlOverDrag = 1;
        /**
          <p>This symbol is the offset where the <code>dtlTopView</code>
          attribute's value can be found in the {@link #DragTopLayout} array.
        */
        public static final int DragTopLayout_dtlTopView = 3;
        /** Attributes that can be used with a EditView.
           @see #EditView_maxlength
           @see #EditView_enable
         */
        public static final int[] EditView = {
            0x7f010034, 0x7f010035
        };
        /**
          <p>This symbol is the offset where the <code>maxlength</code>
          attribute's value can be found in the {@link #EditView} array.
        */
        public static final int EditView_maxlength = 0;
        /**
          <p>This symbol is the offset where the <code>enable</code>
          attribute's value can be found in the {@link #EditView} array.
        */
        public static final int EditView_enable = 1;
        /** Attributes that can be used with a LinePageIndicator.
           @see #LinePageIndicator_android_background
           @see #LinePageIndicator_centered
           @see #LinePageIndicator_selectedColor
           @see #LinePageIndicator_strokeWidth
           @see #LinePageIndicator_unselectedColor
           @see #LinePageIndicator_lineWidth
           @see #LinePageIndicator_gapWidth
         */
        public static final int[] LinePageIndicator = {
            0x010100d4, 0x7f010006, 0x7f010049, 0x7f01004a,
            0x7f01004b, 0x7f010051, 0x7f010052
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#background}
          attribute's value can be found in the {@link #LinePageIndicator} array.
        */
        public static final int LinePageIndicator_android_background = 0;
        /**
          <p>This symbol is the offset where the <code>centered</code>
          attribute's value can be found in the {@link #LinePageIndicator} array.
        */
        public static final int LinePageIndicator_centered = 1;
        /**
          <p>This symbol is the offset where the <code>selectedColor</code>
          attribute's value can be found in the {@link #LinePageIndicator} array.
        */
        public static final int LinePageIndicator_selectedColor = 2;
        /**
          <p>This symbol is the offset where the <code>strokeWidth</code>
          attribute's value can be found in the {@link #LinePageIndicator} array.
        */
        public static final int LinePageIndicator_strokeWidth = 3;
        /**
          <p>This symbol is the offset where the <code>unselectedColor</code>
          attribute's value can be found in the {@link #LinePageIndicator} array.
        */
        public static final int LinePageIndicator_unselectedColor = 4;
        /**
          <p>This symbol is the offset where the <code>lineWidth</code>
          attribute's value can be found in the {@link #LinePageIndicator} array.
        */
        public static final int LinePageIndicator_lineWidth = 5;
        /**
          <p>This symbol is the offset where the <code>gapWidth</code>
          attribute's value can be found in the {@link #LinePageIndicator} array.
        */
        public static final int LinePageIndicator_gapWidth = 6;
        /** Attributes that can be used with a PagerSlidingTabStrip.
           @see #PagerSlidingTabStrip_pstsIndicatorColor
           @see #PagerSlidingTabStrip_pstsUnderlineColor
           @see #PagerSlidingTabStrip_pstsDividerColor
           @see #PagerSlidingTabStrip_pstsIndicatorHeight
           @see #PagerSlidingTabStrip_pstsUnderlineHeight
           @see #PagerSlidingTabStrip_pstsDividerPadding
           @see #PagerSlidingTabStrip_pstsTabPaddingLeftRight
           @see #PagerSlidingTabStrip_pstsScrollOffset
           @see #PagerSlidingTabStrip_pstsTabBackground
           @see #PagerSlidingTabStrip_pstsShouldExpand
           @see #PagerSlidingTabStrip_pstsTextAllCaps
           @see #PagerSlidingTabStrip_selectedTabTextSize
           @see #PagerSlidingTabStrip_selectedTabTextColor
           @see #PagerSlidingTabStrip_tabTextSize
           @see #PagerSlidingTabStrip_tabTextColor
         */
        public static final int[] PagerSlidingTabStrip = {
            0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028,
            0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c,
            0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030,
            0x7f010031, 0x7f010032, 0x7f010033
        };
        /**
          <p>This symbol is the offset where the <code>pstsIndicatorColor</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        /**
          <p>This symbol is the offset where the <code>pstsUnderlineColor</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
        /**
          <p>This symbol is the offset where the <code>pstsDividerColor</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
        /**
          <p>This symbol is the offset where the <code>pstsIndicatorHeight</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        /**
          <p>This symbol is the offset where the <code>pstsUnderlineHeight</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
        /**
          <p>This symbol is the offset where the <code>pstsDividerPadding</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
        /**
          <p>This symbol is the offset where the <code>pstsTabPaddingLeftRight</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
        /**
          <p>This symbol is the offset where the <code>pstsScrollOffset</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
        /**
          <p>This symbol is the offset where the <code>pstsTabBackground</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
        /**
          <p>This symbol is the offset where the <code>pstsShouldExpand</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
        /**
          <p>This symbol is the offset where the <code>pstsTextAllCaps</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
        /**
          <p>This symbol is the offset where the <code>selectedTabTextSize</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_selectedTabTextSize = 11;
        /**
          <p>This symbol is the offset where the <code>selectedTabTextColor</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_selectedTabTextColor = 12;
        /**
          <p>This symbol is the offset where the <code>tabTextSize</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_tabTextSize = 13;
        /**
          <p>This symbol is the offset where the <code>tabTextColor</code>
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
        */
        public static final int PagerSlidingTabStrip_tabTextColor = 14;
        /** Attributes that can be used with a ProgressBar.
           @see #ProgressBar_background
           @see #ProgressBar_progressColor
           @see #ProgressBar_roundColor
           @see #ProgressBar_roundWidth
           @see #ProgressBar_textColor
           @see #ProgressBar_textSize
           @see #ProgressBar_progressMax
           @see #ProgressBar_offset
           @see #ProgressBar_style
         */
        public static final int[] ProgressBar = {
            0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
            0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023,
            0x7f010024
        };
        /**
          <p>This symbol is the offset where the <code>background</code>
          attribute's value can be found in the {@link #ProgressBar} array.
        */
        public static final int ProgressBar_background = 0;
        /**
          <p>This symbol is the offset where the <code>progressColor</code>
          attribute's value can be found in the {@link #ProgressBar} array.
        */
        public static final int ProgressBar_progressColor = 1;
        /**
          <p>This symbol is the offset where the <code>roundColor</code>
          attribute's value can be found in the {@link #ProgressBar} array.
        */
        public static final int ProgressBar_roundColor = 2;
        /**
          <p>This symbol is the offset where the <code>roundWidth</code>
          attribute's value can be found in the {@link #ProgressBar} array.
        */
        public static final int ProgressBar_roundWidth = 3;
        /**
          <p>This symbol is the offset where the <code>textColor</code>
          attribute's value can be found in the {@link #ProgressBar} array.
        */
        public static final int ProgressBar_textColor = 4;
        /**
          <p>This symbol is the offset where the <code>textSize</code>
          attribute's value can be found in the {@link #ProgressBar} array.
        */
        public static final int ProgressBar_textSize = 5;
        /**
          <p>This symbol is the offset where the <code>progressMax</code>
          attribute's value can be found in the {@link #ProgressBar} array.
        */
        public static final int ProgressBar_progressMax = 6;
        /**
          <p>This symbol is the offset where the <code>offset</code>
          attribute's value can be found in the {@link #ProgressBar} array.
        */
        public static final int ProgressBar_offset = 7;
        /**
          <p>This symbol is the offset where the <code>style</code>
          attribute's value can be found in the {@link #ProgressBar} array.
        */
        public static final int ProgressBar_style = 8;
        /** Attributes that can be used with a PullToRefresh.
           @see #PullToRefresh_ptrRefreshableViewBackground
           @see #PullToRefresh_ptrHeaderBackground
           @see #PullToRefresh_ptrHeaderTextColor
           @see #PullToRefresh_ptrHeaderSubTextColor
           @see #PullToRefresh_ptrMode
           @see #PullToRefresh_ptrShowIndicator
           @see #PullToRefresh_ptrDrawable
           @see #PullToRefresh_ptrDrawableStart
           @see #PullToRefresh_ptrDrawableEnd
           @see #PullToRefresh_ptrOverScroll
           @see #PullToRefresh_ptrHeaderTextAppearance
           @see #PullToRefresh_ptrSubHeaderTextAppearance
           @see #PullToRefresh_ptrAnimationStyle
           @see #PullToRefresh_ptrAdapterViewBackground
           @see #PullToRefresh_ptrDrawableTop
           @see #PullToRefresh_ptrDrawableBottom
         */
        public static final int[] PullToRefresh = {
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
            0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
            0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b
        };
        /**
          <p>This symbol is the offset where the <code>ptrAdapterViewBackground</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrAdapterViewBackground = 13;
        /**
          <p>This symbol is the offset where the <code>ptrAnimationStyle</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        /**
          <p>This symbol is the offset where the <code>ptrDrawable</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrDrawable = 6;
        /**
          <p>This symbol is the offset where the <code>ptrDrawableBottom</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrDrawableBottom = 15;
        /**
          <p>This symbol is the offset where the <code>ptrDrawableEnd</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        /**
          <p>This symbol is the offset where the <code>ptrDrawableStart</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrDrawableStart = 7;
        /**
          <p>This symbol is the offset where the <code>ptrDrawableTop</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrDrawableTop = 14;
        /**
          <p>This symbol is the offset where the <code>ptrHeaderBackground</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        /**
          <p>This symbol is the offset where the <code>ptrHeaderSubTextColor</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        /**
          <p>This symbol is the offset where the <code>ptrHeaderTextAppearance</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        /**
          <p>This symbol is the offset where the <code>ptrHeaderTextColor</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        /**
          <p>This symbol is the offset where the <code>ptrMode</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrMode = 4;
        /**
          <p>This symbol is the offset where the <code>ptrOverScroll</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrOverScroll = 9;
        /**
          <p>This symbol is the offset where the <code>ptrRefreshableViewBackground</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        /**
          <p>This symbol is the offset where the <code>ptrShowIndicator</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrShowIndicator = 5;
        /**
          <p>This symbol is the offset where the <code>ptrSubHeaderTextAppearance</code>
          attribute's value can be found in the {@link #PullToRefresh} array.
        */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /**
          <p>This symbol is the offset where the <code>borderRadius</code>
          attribute's value can be found in the {@link #RoundImageViewByXfermode} array.
        */
        public static final int RoundImageViewByXfermode_borderRadius = 0;
        /**
          <p>This symbol is the offset where the <code>type</code>
          attribute's value can be found in the {@link #RoundImageViewByXfermode} array.
        */
        public static final int RoundImageViewByXfermode_type = 1;
        /**
         * The entries repeat Attr.borderRadius (0x7f010000) and Attr.type (0x7f010001). Their
         * positions give the offsets declared above: borderRadius 0, type 1. Entries are in
         * ascending order and each offset is simply a position, so inserting an attribute shifts
         * the offset of every later entry.
         */
        public static final int[] RoundImageViewByXfermode = {
            0x7f010000, 0x7f010001
        };
        /**
          <p>This symbol is the offset where the <code>sl_topOffset</code>
          attribute's value can be found in the {@link #ScrollableLayout} array.
        */
        public static final int ScrollableLayout_sl_topOffset = 0;
        /**
         * One entry, Attr.sl_topOffset (0x7f01003c), so ScrollableLayout_sl_topOffset is 0 and the
         * array's length is 1.
         */
        public static final int[] ScrollableLayout = {
            0x7f01003c
        };
        /**
          <p>This symbol is the offset where the <code>edge_size</code>
          attribute's value can be found in the {@link #SwipeBackLayout} array.
        */
        public static final int SwipeBackLayout_edge_size = 0;
        /**
          <p>This symbol is the offset where the <code>edge_flag</code>
          attribute's value can be found in the {@link #SwipeBackLayout} array.
        */
        public static final int SwipeBackLayout_edge_flag = 1;
        /**
          <p>This symbol is the offset where the <code>shadow_left</code>
          attribute's value can be found in the {@link #SwipeBackLayout} array.
        */
        public static final int SwipeBackLayout_shadow_left = 2;
        /**
          <p>This symbol is the offset where the <code>shadow_right</code>
          attribute's value can be found in the {@link #SwipeBackLayout} array.
        */
        public static final int SwipeBackLayout_shadow_right = 3;
        /**
          <p>This symbol is the offset where the <code>shadow_bottom</code>
          attribute's value can be found in the {@link #SwipeBackLayout} array.
        */
        public static final int SwipeBackLayout_shadow_bottom = 4;
        /**
         * Five entries, Attr.edge_size through Attr.shadow_bottom (0x7f01003d to 0x7f010041), at
         * offsets 0 to 4. Attr.SwipeBackLayoutStyle, the next number, is not among them.
         */
        public static final int[] SwipeBackLayout = {
            0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040,
            0x7f010041
        };
        /**
          <p>This symbol is the offset where the <code>sidebuffer</code>
          attribute's value can be found in the {@link #ViewFlow} array.
        */
        public static final int ViewFlow_sidebuffer = 0;
        /**
         * One entry, Attr.sidebuffer (0x7f010002), the number just below the CircleFlowIndicator
         * run that begins at 0x7f010003.
         */
        public static final int[] ViewFlow = {
            0x7f010002
        };
        /**
          <p>This symbol is the offset where the <code>vpiCirclePageIndicatorStyle</code>
          attribute's value can be found in the {@link #ViewPagerIndicator} array.
        */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        /**
          <p>This symbol is the offset where the <code>vpiIconPageIndicatorStyle</code>
          attribute's value can be found in the {@link #ViewPagerIndicator} array.
        */
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        /**
          <p>This symbol is the offset where the <code>vpiLinePageIndicatorStyle</code>
          attribute's value can be found in the {@link #ViewPagerIndicator} array.
        */
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        /**
          <p>This symbol is the offset where the <code>vpiTabPageIndicatorStyle</code>
          attribute's value can be found in the {@link #ViewPagerIndicator} array.
        */
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        /**
          <p>This symbol is the offset where the <code>vpiTitlePageIndicatorStyle</code>
          attribute's value can be found in the {@link #ViewPagerIndicator} array.
        */
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        /**
          <p>This symbol is the offset where the <code>vpiUnderlinePageIndicatorStyle</code>
          attribute's value can be found in the {@link #ViewPagerIndicator} array.
        */
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        /**
         * Six entries, 0x7f010043 to 0x7f010048, in number order. Title (0x7f010046) is therefore
         * at offset 3 and Tab (0x7f010047) at 4, even though their offset constants above are
         * declared Tab first.
         */
        public static final int[] ViewPagerIndicator = {
            0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046,
            0x7f010047, 0x7f010048
        };
        /** Attributes that can be used with a TitlePageIndicator.
           @see #TitlePageIndicator_android_textSize
           @see #TitlePageIndicator_android_textColor
           @see #TitlePageIndicator_android_background
           @see #TitlePageIndicator_selectedColor
           @see #TitlePageIndicator_clipPadding
           @see #TitlePageIndicator_footerColor
           @see #TitlePageIndicator_footerLineHeight
           @see #TitlePageIndicator_footerIndicatorStyle
           @see #TitlePageIndicator_footerIndicatorHeight
           @see #TitlePageIndicator_footerIndicatorUnderlinePadding
           @see #TitlePageIndicator_footerPadding
           @see #TitlePageIndicator_linePosition
           @see #TitlePageIndicator_selectedBold
           @see #TitlePageIndicator_titlePadding
           @see #TitlePageIndicator_topPadding
         */
        public static final int[] TitlePageIndicator = {
            0x01010095, 0x01010098, 0x010100d4, 0x7f010049,
            0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056,
            0x7f010057, 0x7f010058, 0x7f010059, 0x7f01005a,
            0x7f01005b, 0x7f01005c, 0x7f01005d
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#textSize}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_android_textSize = 0;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#textColor}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_android_textColor = 1;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#background}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_android_background = 2;
        /**
          <p>This symbol is the offset where the <code>selectedColor</code>
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_selectedColor = 3;
        /**
          <p>This symbol is the offset where the <code>clipPadding</code>
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_clipPadding = 4;
        /**
          <p>This symbol is the offset where the <code>footerColor</code>
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_footerColor = 5;
        /**
          <p>This symbol is the offset where the <code>footerLineHeight</code>
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_footerLineHeight = 6;
        /**
          <p>This symbol is the offset where the <code>footerIndicatorStyle</code>
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_footerIndicatorStyle = 7;
        /**
          <p>This symbol is the offset where the <code>footerIndicatorHeight</code>
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_footerIndicatorHeight = 8;
        /**
          <p>This symbol is the offset where the <code>footerIndicatorUnderlinePadding</code>
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
        /**
          <p>This symbol is the offset where the <code>footerPadding</code>
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_footerPadding = 10;
        /**
          <p>This symbol is the offset where the <code>linePosition</code>
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_linePosition = 11;
        /**
          <p>This symbol is the offset where the <code>selectedBold</code>
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_selectedBold = 12;
        /**
          <p>This symbol is the offset where the <code>titlePadding</code>
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_titlePadding = 13;
        /**
          <p>This symbol is the offset where the <code>topPadding</code>
          attribute's value can be found in the {@link #TitlePageIndicator} array.
        */
        public static final int TitlePageIndicator_topPadding = 14;
        /** Attributes that can be used with a UnderlinePageIndicator.
           @see #UnderlinePageIndicator_android_background
           @see #UnderlinePageIndicator_selectedColor
           @see #UnderlinePageIndicator_fades
           @see #UnderlinePageIndicator_fadeDelay
           @see #UnderlinePageIndicator_fadeLength
         */
        public static final int[] UnderlinePageIndicator = {
            0x010100d4, 0x7f010049, 0x7f01005e, 0x7f01005f,
            0x7f010060
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#background}
          attribute's value can be found in the {@link #UnderlinePageIndicator} array.
        */
        public static final int UnderlinePageIndicator_android_background = 0;
        /**
          <p>This symbol is the offset where the <code>selectedColor</code>
          attribute's value can be found in the {@link #UnderlinePageIndicator} array.
        */
        public static final int UnderlinePageIndicator_selectedColor = 1;
        /**
          <p>This symbol is the offset where the <code>fades</code>
          attribute's value can be found in the {@link #UnderlinePageIndicator} array.
        */
        public static final int UnderlinePageIndicator_fades = 2;
        /**
          <p>This symbol is the offset where the <code>fadeDelay</code>
          attribute's value can be found in the {@link #UnderlinePageIndicator} array.
        */
        public static final int UnderlinePageIndicator_fadeDelay = 3;
        /**
          <p>This symbol is the offset where the <code>fadeLength</code>
          attribute's value can be found in the {@link #UnderlinePageIndicator} array.
        */
        public static final int UnderlinePageIndicator_fadeLength = 4;
    }
}
