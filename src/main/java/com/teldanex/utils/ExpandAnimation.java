/*
 * Slides a view in or out by animating its LinearLayout top margin from its current value to 0 to
 * expand, or to minus its height to collapse. prepareTransition must run before each start,
 * because it caches the layout params and start margin that applyTransformation reads. The
 * listener hears the final expanded state when the animation ends.
 */
package com.teldanex.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class ExpandAnimation extends Animation implements Animation.AnimationListener {

	private View target;
	private LinearLayout.LayoutParams layoutParams;

	private boolean expanded;
	private int startMargin = 0;
	private int targetMargin = 0;
	
	private OnExpandListener listener;
	
	public void setOnExpandListener(OnExpandListener listener) {
		this.listener = listener;
	}

	public ExpandAnimation(View target, int duration) {
		this.target = target;
		setDuration(duration);
		setAnimationListener(this);
	}

	public void prepareTransition(boolean expanded) {
		layoutParams = (LinearLayout.LayoutParams) target.getLayoutParams();

		startMargin = layoutParams.topMargin;
		this.expanded = expanded;
		
		if (expanded) {
			targetMargin = 0;
			target.setVisibility(View.VISIBLE);
		} else {
			// Collapsing leaves the view VISIBLE, so it is hidden only by the negative margin. For
			// example, a height of 120 from margin 0 gives -60 at half time.
			targetMargin = -target.getHeight();
		}
		
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		super.applyTransformation(interpolatedTime, t);

		if (interpolatedTime < 1.0f) {
			layoutParams.topMargin = startMargin
					+ (int) ((float) (targetMargin - startMargin) * interpolatedTime);
			target.requestLayout();
		} else {
			// margin動畫結束，設為目標margin
			layoutParams.topMargin = targetMargin;
			target.requestLayout();
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if(listener != null) {
			listener.onExpandChanged(expanded);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}
	
	public interface OnExpandListener {
		void onExpandChanged(boolean expanded);
	}

}
