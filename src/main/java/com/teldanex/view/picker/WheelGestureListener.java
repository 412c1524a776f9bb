/*
 * Turns touch gestures into wheel motion. Drags scroll the wheel directly, while flings start the
 * wheel's scroller and its message loop. A touch during scrolling stops the running animation.
 */
package com.teldanex.view.picker;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {

	final WheelView wheelView;

	WheelGestureListener(WheelView wheelview) {
		wheelView = wheelview;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		if (wheelView.isScrollingPerformed) {
			wheelView.scroller.forceFinished(true);
			wheelView.clearMessages();
			return true;
		}
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent paramMotionEvent1,
			MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2) {
		wheelView.startScrolling();
		// distanceY is the previous minus the current position, so negating it gives the finger's
		// own movement.
		int distance = (int) -paramFloat2;
		wheelView.doScroll(distance);
		return true;
	}

	@Override
	public boolean onFling(MotionEvent paramMotionEvent1,
			MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2) {
		wheelView.lastScrollY = wheelView.currentItem * wheelView.getItemHeight() + wheelView.scrollingOffset;
		int maxY;
		if (wheelView.isCyclic) {
			maxY = 2147483647;
		} else {
			// Non-cyclic wheels fling within 0 to items times item height, e.g. 10 items of 40 px
			// give 400.
			maxY = wheelView.adapter.getItemsCount() * wheelView.getItemHeight();
		}
		int minY;
		if (wheelView.isCyclic) {
			minY = -maxY;
		} else {
			minY = 0;
		}
		wheelView.scroller.fling(0, wheelView.lastScrollY, 0, (int) -paramFloat2 / 2, 0, 0,
				minY, maxY);
		wheelView.setNextMessage(0);
		return true;
	}
}
