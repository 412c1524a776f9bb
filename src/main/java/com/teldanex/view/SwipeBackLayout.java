/*
 * Frame layout that reports a rightward fling to a SwipeBackListener. Every intercepted event goes
 * to a gesture detector, whose onFling checks the horizontal distance, the speed and whether a
 * listener is set before calling it.
 */
package com.teldanex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 侧面手势滑动隐藏
 */
public class SwipeBackLayout extends FrameLayout {

    private SwipeBackListener swipeListener;

    // 手指按下的 x坐标
    private float downX = 0;

    // 手势识别
    private GestureDetector gestureDetector;
    /**
     * 有效滑动距离，小于此距离会被视为无效移动，不给用户反馈
     */
    private int minSwipeDistance = 20;

    /**
     * 最小速度
     */
    private int minFlingVelocity = 0;

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGesture(context);
    }

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initGesture(Context context) {
        gestureDetector = new GestureDetector(context, new SwipeGestureListener());
        // Asks for match-parent width and height for this layout.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void setSwipeBackLinstener(SwipeBackListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                ev.getX();
                break;
            default:
                break;
        }

        // The detector sees every event because it is evaluated first. The event is intercepted
        // only when the detector reports it handled and super also intercepts.
        return gestureDetector.onTouchEvent(ev) && super.onInterceptTouchEvent(ev);
    }

    class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            boolean result = false;

            // 单方向惯性
            if ((e2.getX() - e1.getX()) > minSwipeDistance && Math.abs(velocityX) > minFlingVelocity && swipeListener != null) {
                swipeListener.onSwipeBack();
                result = true;
            }

            return result;
        }
    }

    public interface SwipeBackListener {
        void onSwipeBack();
    }
}
