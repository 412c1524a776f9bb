/*
 * A horizontally scrolling row of text tabs that stays in step with a ViewPager. setViewPager
 * builds one TextView per title inside a single LinearLayout and registers the strip as the
 * pager's page-change listener. A tab click changes the pager's page, and the pager's callbacks
 * then update the shared state: currentPosition and currentPositionOffset drive the sliding
 * indicator and the auto-scroll, while selectedPosition drives text colour and size. Each callback
 * is forwarded to the delegate listener after the strip has handled it.
 */
package com.teldanex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources;

/**
 * 与 ViewPager 绑定的标签栏：一排文字标签，选中的标签下面画指示条，滑动页面时指示条跟着移动；
 * 点击标签切换页面。页面切换事件转给 setOnPageChangeListener 设置的监听器。
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;

    /**
     * The page on the left of the current swipe, and how far (0 to 1) the swipe has moved toward
     * the next page; onDraw blends the indicator between the two tabs using these.
     */
    private int currentPosition = 0;
    private float currentPositionOffset = 0f;
    /**
     * The page the pager reports as selected; only this tab gets the selected text style, and it
     * can differ from currentPosition mid-swipe.
     */
    private int selectedPosition = 0;

    private int indicatorColor;
    private int underlineColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int tabPadding;
    private boolean shouldExpand = true;
    private int tabTextColor = Color.DKGRAY;
    private int selectedTabTextColor;
    private float tabTextSize;
    private float selectedTabTextSize;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport lets the weighted tabs share the strip's full width when
        // shouldExpand is set, instead of wrapping their text.
        setFillViewport(true);
        // ViewGroups skip onDraw by default, and the underline and indicator are drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        indicatorColor = getResources().getColor(AppResources.Color2.color_app);
        selectedTabTextColor = indicatorColor;
        indicatorHeight = Math.round(3 * density);
        underlineHeight = Math.round(1 * density);
        tabPadding = Math.round(16 * density);
        // Text sizes are stored in pixels (14sp via scaled density), which is why updateTabStyles
        // applies them with COMPLEX_UNIT_PX.
        tabTextSize = 14 * scaled;
        selectedTabTextSize = tabTextSize;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.PagerSlidingTabStrip);
            indicatorColor = a.getColor(AppResources.Styleable.PagerSlidingTabStrip_pstsIndicatorColor, indicatorColor);
            underlineColor = a.getColor(AppResources.Styleable.PagerSlidingTabStrip_pstsUnderlineColor, underlineColor);
            indicatorHeight = a.getDimensionPixelSize(AppResources.Styleable.PagerSlidingTabStrip_pstsIndicatorHeight,
                    indicatorHeight);
            underlineHeight = a.getDimensionPixelSize(AppResources.Styleable.PagerSlidingTabStrip_pstsUnderlineHeight,
                    underlineHeight);
            tabPadding = a.getDimensionPixelSize(AppResources.Styleable.PagerSlidingTabStrip_pstsTabPaddingLeftRight,
                    tabPadding);
            shouldExpand = a.getBoolean(AppResources.Styleable.PagerSlidingTabStrip_pstsShouldExpand, shouldExpand);
            tabTextColor = a.getColor(AppResources.Styleable.PagerSlidingTabStrip_tabTextColor, tabTextColor);
            selectedTabTextColor = a.getColor(AppResources.Styleable.PagerSlidingTabStrip_selectedTabTextColor,
                    selectedTabTextColor);
            tabTextSize = a.getDimension(AppResources.Styleable.PagerSlidingTabStrip_tabTextSize, tabTextSize);
            // Falls back to tabTextSize as just read, so a custom tab size also becomes the
            // selected size unless the selected size is set separately.
            selectedTabTextSize = a.getDimension(AppResources.Styleable.PagerSlidingTabStrip_selectedTabTextSize,
                    tabTextSize);
            a.recycle();
        }

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setMinimumHeight(Math.round(44 * density));
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 标签文字取自 adapter 的 getPageTitle */
    public void setViewPager(ViewPager pager) {
        // A missing adapter gives zero tabs, and null titles become empty strings, so every page
        // still gets a tab.
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(pager, titles);
    }

    public void setViewPager(ViewPager pager, String[] titles) {
        // Detaches from a previously bound pager so its page events no longer move this strip.
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(this);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        // Tabs are rebuilt from scratch, and their count comes from titles alone, not from the
        // adapter.
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            addTab(i, titles[i]);
        }
        currentPosition = selectedPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegatePageListener = listener;
    }

    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position);
            }
        });
        // With shouldExpand, each tab has zero width and weight 1, so the tabs split the row
        // equally; otherwise each tab wraps its text and the row can scroll.
        LinearLayout.LayoutParams params = shouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, position, params);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == selectedPosition;
            tab.setTextColor(selected ? selectedTabTextColor : tabTextColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectedTabTextSize : tabTextSize);
        }
    }

    /** 让选中的标签滚到可见位置 */
    private void scrollToChild(int position, int offset) {
        // getChildAt returns null for an index outside the built tabs, for example a page with no
        // matching title.
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Centres the tab, shifted by offset, in the visible width: a tab at left 300 and width
        // 100 in a 400-wide strip gives x = 300 - 150 = 150, which puts the tab at 150..250;
        // negative values clamp to 0.
        int x = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, x), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (isInEditMode() || count == 0) {
            return;
        }
        int height = getHeight();
        paint.setColor(underlineColor);
        // The underline spans the whole tab row, which can be wider than the visible strip,
        // because the drawing is in scrolled content coordinates.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);

        View current = tabsContainer.getChildAt(currentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        // Mid-swipe, the indicator's edges are blended linearly toward the next tab: offset 0.25
        // from a tab at 0..100 toward one at 100..250 gives 25..137.5. The last tab has no next
        // tab and is never blended.
        if (currentPositionOffset > 0f && currentPosition < count - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        currentPositionOffset = positionOffset;
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // The auto-scroll follows the indicator by the same fraction of the current tab's
            // width.
            scrollToChild(position, (int) (positionOffset * tab.getWidth()));
        }
        invalidate();
        if (delegatePageListener != null) {
            delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
        updateTabStyles();
        // While a swipe is still running, onPageScrolled keeps moving the indicator and the strip,
        // so only a selection with no offset in progress snaps them to the new tab.
        if (currentPositionOffset == 0f) {
            currentPosition = position;
            scrollToChild(position, 0);
        }
        invalidate();
        if (delegatePageListener != null) {
            delegatePageListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When the pager settles, the strip resyncs to its current item and clears the offset, so
        // a fraction left over from the last onPageScrolled cannot leave the indicator between
        // tabs.
        if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
            currentPosition = pager.getCurrentItem();
            currentPositionOffset = 0f;
            scrollToChild(currentPosition, 0);
            invalidate();
        }
        if (delegatePageListener != null) {
            delegatePageListener.onPageScrollStateChanged(state);
        }
    }
}
