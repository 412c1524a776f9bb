/*
 * Tapping a row's left area targets that row's user id alone, clears sendToSelected so the
 * selection is not used, and opens the message input.
 */
package com.teldanex.activity.find.act;

import android.view.View;

class DetailClickListener implements View.OnClickListener {
    final ExceptionListAdapter adapter;

    private final String userId;

    DetailClickListener(ExceptionListAdapter adapter, String userId) {
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.targetUserIds = userId;
        adapter.activity.sendToSelected = false;
        adapter.activity.showMessageInput();
    }
}
