package com.teldanex.view.picker;

/**
 * Told when wheel scrolling starts and ends. Each call carries the wheel, so one listener can
 * serve several wheels.
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view whose state has changed.
     */
	void onScrollingStarted(WheelView wheel);
    
    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view whose state has changed.
     */
	void onScrollingFinished(WheelView wheel);
}
