/*
 * Receives the single-row confirm dialog's answer. It always dismisses the dialog, and only an
 * uninterrupted status of 1 starts a search for the row's user id.
 */
package com.teldanex.activity.find.act;

import com.teldanex.net.Callback;

class ReviewResultCallback extends Callback<Integer> {
    final ReviewClickListener listener;

    private final String userId;

    ReviewResultCallback(ReviewClickListener listener, String userId) {
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    public void onResult(boolean isInterrupt, Integer status) {
        listener.adapter.activity.confirmDialog.dismiss();
        if (!isInterrupt && 1 == status) {
            listener.adapter.activity.search(userId);
        }
    }
}
