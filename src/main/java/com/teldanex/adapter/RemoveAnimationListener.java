/*
 * Completes a message removal when the remove animation ends: the sender id of the item at the
 * stored position goes to AppUtils to delete the message, then the adapter removes that item and
 * resets its DeleteListView. Start and repeat events are ignored.
 */
package com.teldanex.adapter;

import android.view.animation.Animation;

class RemoveAnimationListener implements Animation.AnimationListener {
    final MessageAdapter2 adapter;
    private final int position;

    RemoveAnimationListener(MessageAdapter2 adapter, int position) {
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
        // The sender id is read before removeItem, because after removal the position would point
        // to a different entry.
        com.teldanex.adapter.AppUtils.getInstance().deleteMessage(
                adapter.items.get(position).getFromUserId());
        adapter.removeItem(position);
        adapter.deleteListView.reset();
    }
}
