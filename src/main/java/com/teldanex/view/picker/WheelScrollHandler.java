/*
 * Steps the wheel's scroller animation: each message advances the scroller, scrolls the wheel by
 * the change since the last step and resends itself until the scroller finishes.
 */
package com.teldanex.view.picker;

import android.os.Handler;
import android.os.Message;

class WheelScrollHandler extends Handler {

	final WheelView wheelView;

	WheelScrollHandler(WheelView wheelview) {
		wheelView = wheelview;
	}

	public void handleMessage(Message paramMessage) {
		wheelView.scroller.computeScrollOffset();
		int currY = wheelView.scroller.getCurrY();
		int delta = wheelView.lastScrollY - currY;
		wheelView.lastScrollY = currY;
		if (delta != 0) {
			wheelView.doScroll(delta);
		}
		if (Math.abs(currY - wheelView.scroller.getFinalY()) < 1) {
			wheelView.scroller.getFinalY();
			wheelView.scroller.forceFinished(true);
		}
		if (!wheelView.scroller.isFinished()) {
			wheelView.animationHandler.sendEmptyMessage(paramMessage.what);
		} else if (paramMessage.what == 0) {
			wheelView.justify();
			return;
		} else {
			wheelView.finishScrolling();
		}
	}
}
