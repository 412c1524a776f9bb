/*
 * Opens the profile of a comment's author when its avatar is clicked, passing the adapter's app
 * and context and the userId of the bean captured when the row was bound to ProfileNavigator.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.bean.CommentBean;
import com.teldanex.utils.ProfileNavigator;

class CommentUserClickListener implements View.OnClickListener {
    
    final CommentAdapter adapter;
    private final CommentBean bean;

    CommentUserClickListener(CommentAdapter adapter, CommentBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        ProfileNavigator.openUserProfile(adapter.app, adapter.context, bean.getUserId());
    }
}
