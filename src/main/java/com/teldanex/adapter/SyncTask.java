package com.teldanex.adapter;

import android.view.animation.Animation;

/**
 * Removes a black-list row once its remove animation has played.
 */
class SyncTask implements Animation.AnimationListener {
    final BlackUserAdapter adapter;
    private final int position;

    SyncTask(BlackUserAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The opened row is closed again, since the view is reused for the next item.
        adapter.removeItem(position);
        adapter.deleteListView.reset();
    }
}
