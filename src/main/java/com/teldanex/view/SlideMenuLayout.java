/*
 * Scroll container for a side menu. Its single LinearLayout child holds the menu at index 0 and
 * the content at index 1; scroll x 0 shows the menu and scroll x menuOffset hides it. openMenu and
 * closeMenu set a transitional menuState and start a smooth scroll. onScrollChanged settles the
 * state when the scroll arrives and restyles both panes from the scroll progress. Touch
 * interception finishes a running transition when a new press starts, and it lets a tap or
 * leftward swipe outside the open menu close it.
 */
package com.teldanex.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.nineoldandroids.view.ViewHelper;

/**
 * 侧滑菜单控制布局
 */
public class SlideMenuLayout extends HorizontalScrollView {

    /**
     * 菜单宽度占屏幕比例
     */
    private static final float MENU_WIDTH_RATIO = 0.75f;

    // 内容视图放大倍数
    private static final float CONTENT_SCALE_MIN = 0.875f;

    // 菜单视图纵向放大倍数
    private static final float CONTENT_SCALE_Y_MIN = 0.875f;

    // 菜单透明度改变倍数
    private static final float MENU_ALPHA_MIN = 0.75f;
    /**
     * Content scale at progress 0, when the menu is fully open; it grows linearly to 1 at progress
     * 1, when the menu is closed.
     */
    private static final float CONTENT_SCALE_START = 0.875f;

    // 满放大
    private static final float FULL_SCALE = 1f;

    /**
     * Part of the menu width that the menu shifts right as it closes, e.g. 0.75 × 810 = 607.5 px
     * when fully closed on a 1080 px screen.
     */
    private static final float MENU_PARALLAX_RATIO = 0.75f;
    private static final float MENU_TRANSLATE_RATIO = 0.75f;

    private GestureDetector gestureDetector;

    private ViewGroup menuView;
    private ViewGroup contentView;

    private int screenWidth;
    private int menuOffset;
    /**
     * Becomes true after the first changed layout. Until then onMeasure sizes the panes, and
     * onLayout uses it to tell the first layout from later ones.
     */
    private boolean laidOut;

    // 手指按下坐标
    private float downX = 0, downY = 0;

    /**
     * States 1 and 3 last only while a smooth scroll is running; onScrollChanged turns them into 0
     * and 2. The field is static, so every instance in the process shares one value.
     */
    private static int menuState = 0;// 0 hide, 1 user hide, 2 open, 3 user open
    /**
     * Set by a press that lands outside the menu while it is open; onTouchEvent uses it to close
     * on a tap or leftward swipe.
     */
    private boolean touchOutsideContent = false;

    public SlideMenuLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public SlideMenuLayout(Context context) {
        this(context, null);
    }

    public SlideMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        setHorizontalFadingEdgeEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        this.screenWidth = getScreenWidth(context);
        gestureDetector = new GestureDetector(context, new MenuGestureListener());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!laidOut) {
            // Needs the child hierarchy described above; any other structure throws
            // ClassCastException.
            LinearLayout layout = (LinearLayout) getChildAt(0);
            this.menuView = (ViewGroup) layout.getChildAt(0);
            this.contentView = (ViewGroup) layout.getChildAt(1);
            // Truncated to int, e.g. a 1080 px screen gives 810, and a 1081 px screen also gives
            // 810.
            this.menuOffset = (int) (this.screenWidth * MENU_WIDTH_RATIO);
            this.menuView.getLayoutParams().width = this.menuOffset;
            this.contentView.getLayoutParams().width = this.screenWidth;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The first layout scrolls to the closed position; later bounds changes keep an open or
        // opening menu open and scroll anything else to the closed position.
        if (changed) {
            scrollTo(laidOut && (menuState == 2 || menuState == 3) ? 0 : menuOffset, 0);
            laidOut = true;
        }
    }

    /**
     * 设置菜单视图缩放监听
     */
    private OnScrollChangeListener scrollChangeListener;

    /**
     * 设置菜单视图开关监听
     */
    private OnToggleChangeListener toggleChangeListener;

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    public void setOnToggleChangeListener(OnToggleChangeListener listener) {
        this.toggleChangeListener = listener;
    }

    /**
     * 打开菜单视图
     */
    public void openMenu() {
        // Only a closed or closing menu can start opening. The state becomes open in
        // onScrollChanged once the scroll reaches 0, which also fires the toggle listener.
        if (menuState == 0 || menuState == 1) {
            menuState = 3;
            smoothScrollTo(0, 0);
        }
    }

    /**
     * 关闭菜单视图
     */
    public void closeMenu() {
        // Only a fully open menu closes. onScrollChanged marks it closed once x is within one
        // pixel of menuOffset.
        if (menuState == 2) {
            menuState = 1;
            smoothScrollTo(menuOffset, 0);
        }
    }

    /**
     * 切换菜单视图
     */
    public void toggleMenu() {
        // The transitional states 1 and 3 are ignored, so a toggle during an animation does
        // nothing.
        if (menuState == 2) {
            closeMenu();
        } else if (menuState == 0) {
            openMenu();
        }
    }

    /**
     * 获取菜单状态
     */
    public int getMenuState() {
        return menuState;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (menuState == 3 && l == 0) {
            menuState = 2;
            if (this.toggleChangeListener != null) {
                this.toggleChangeListener.onToggle(true);
            }
        } else if (menuState == 1 && l >= this.menuOffset - 1) {
            menuState = 0;
            if (this.toggleChangeListener != null) {
                this.toggleChangeListener.onToggle(false);
            }
        }

        // Progress is 0 with the menu open and 1 with it closed, e.g. l 405 of menuOffset 810
        // gives 0.5.
        float progress = l * 1.0f / this.menuOffset;

        if (this.scrollChangeListener != null) {
            this.scrollChangeListener.onScrollProgress(progress);
        }

        // At progress 0.5 the menu has scaleX 0.875, scaleY 0.9375 and alpha 0.875, and it is
        // shifted 303.75 px right.
        ViewHelper.setScaleX(menuView, FULL_SCALE - (FULL_SCALE - MENU_ALPHA_MIN) * progress);
        ViewHelper.setScaleY(menuView, FULL_SCALE - (FULL_SCALE - CONTENT_SCALE_Y_MIN) * progress);
        ViewHelper.setAlpha(menuView, (FULL_SCALE - progress) * (FULL_SCALE - MENU_ALPHA_MIN) + MENU_ALPHA_MIN);
        ViewHelper.setTranslationX(menuView, this.menuOffset * progress * MENU_PARALLAX_RATIO);

        // Content scales from 0.875 when open to 1 when closed, around its left-centre point; at
        // progress 0.5 the scale is 0.9375.
        ViewHelper.setScaleX(contentView, CONTENT_SCALE_START + (FULL_SCALE - CONTENT_SCALE_MIN) * progress);
        ViewHelper.setScaleY(contentView, CONTENT_SCALE_START + (FULL_SCALE - CONTENT_SCALE_MIN) * progress);
        ViewHelper.setPivotX(contentView, 0);
        ViewHelper.setPivotY(contentView, contentView.getHeight() / 2);
        ViewHelper.setAlpha(contentView, FULL_SCALE - (FULL_SCALE - FULL_SCALE) * progress);
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文对象
     * @return 屏幕宽度
     */
    public int getScreenWidth(Context context) {
        // Uses the default display's full pixel width, not this view's own width.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = true;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();

            // ACTION_DOWN falls through to this branch after recording the press, so super also
            // starts its own touch handling.
            default:
                result = super.onTouchEvent(ev);
                break;
            // Move and up events are consumed without reaching super, so the scroll view does not
            // drag with the finger in this method.
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Movement of more than 10 px on either axis is a swipe, not a tap. Only a
                // leftward swipe of more than 10 px that began outside the open menu closes it.
                if (Math.abs(ev.getX() - downX) > 10 || Math.abs(ev.getY() - downY) > 10) {
                    if (touchOutsideContent && menuState == 2 && downX - ev.getX() > 10) {
                        closeMenu();
                    }
                    return result;
                }
                if (touchOutsideContent) {
                    // 单击内容视图关闭
                    closeMenu();
                    return result;
                }
                break;
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new press during a transition finishes it at once: the scroll target is set
                // and the state jumps to its settled value. Returning true intercepts this press.
                if (menuState == 1) {
                    smoothScrollTo(menuOffset, 0);
                    menuState = 0;
                    break;
                }
                if (menuState == 3) {
                    smoothScrollTo(0, 0);
                    menuState = 2;
                    break;
                }
                // Intercepting here keeps the press away from the content's children, so
                // onTouchEvent can close the menu.
                if (menuState == 2 && !isTouchInsideView(ev, menuView)) {
                    // 触摸落在菜单视图之外
                    touchOutsideContent = true;
                    break;
                }
                touchOutsideContent = false;
            default:
                // The gesture detector only sees the event when super intercepts, because && stops
                // early.
                result = super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
                break;
        }
        return result;
    }

    /**
     * 判断触动事件是否落在指定视图
     *
     * @param ev   触摸事件
     * @param view 指定视图
     * @return 如果在指定视图区域返回true，否则，返回false
     */
    private boolean isTouchInsideView(MotionEvent ev, View view) {
        // The rectangle and the raw event point are both in screen coordinates, so the check holds
        // whichever view receives the event.
        Rect rect = new Rect();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        rect.set(left, top, right, bottom);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    class MenuGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }
    }

    /**
     * 菜单缩放改变监听器
     */
    public interface OnScrollChangeListener {
        void onScrollProgress(float progress);
    }

    /**
     * 菜单视图开关改变监听器
     */
    public interface OnToggleChangeListener {
        void onToggle(boolean open);
    }

}
