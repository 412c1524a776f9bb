package com.teldanex;

public final class AppResources {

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
         * The two offsets for this array are declared above it: borderRadius at 0 and type at 1.
         * So the TypedArray from this array has length 2. borderRadius comes from the first id and
         * type from the second. Index 2 or higher is outside this array. Reordering the two ids
         * would swap which value each constant reads, and the code would still compile. The
         * declaration order within the class does not matter to Java, because these are
         * compile-time constants and array initializers. The index values themselves are what must
         * match.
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
         * This array holds a single id, so ScrollableLayout_sl_topOffset (0) is the only valid
         * index. A TypedArray obtained with it has length 1. Adding a second attribute at a lower
         * id would push sl_topOffset to 1, and the constant above would need to change with it.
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
         * The five SwipeBackLayout offsets above run 0 through 4 in the same order as the ids
         * here: edge_size, edge_flag, shadow_left, shadow_right, shadow_bottom. So the TypedArray
         * has length 5, and shadow_bottom at 4 is the last valid index. Removing any id here
         * shifts every later offset down by one. Those offsets would then read the next
         * attribute's value instead of failing.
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
         * This array holds a single id, and ViewFlow_sidebuffer (0) indexes it. A TypedArray built
         * from it has exactly one slot, so no other offset applies.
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
         * The six ViewPagerIndicator offsets above are not in position order.
         * TabPageIndicatorStyle is 4, TitlePageIndicatorStyle is 3 and UnderlinePageIndicatorStyle
         * is 5. Each number is that attribute's position in this ascending id list, so the fourth
         * id (offset 3) is read as the title style and the fifth (offset 4) as the tab style. Any
         * edit here has to keep each offset matched to its id's position, not to the order in
         * which the constants are declared.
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
    };
}
