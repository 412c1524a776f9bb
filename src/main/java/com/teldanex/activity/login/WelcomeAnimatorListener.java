/*
 * Swaps the advert bitmap into the welcome image when the fade-out half of showAdvert's animation
 * ends, so the picture changes while the layout is dimmed to 0.3 alpha before it fades back.
 */
package com.teldanex.activity.login;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class WelcomeAnimatorListener extends AnimatorListenerAdapter {

	final WelcomeActivity activity;

	WelcomeAnimatorListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		activity.welcomeImage.setImageBitmap(activity.advertBitmap);
	}
}
