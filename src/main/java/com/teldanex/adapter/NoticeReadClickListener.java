/*
 * Opens NotificationReadStatusActivity for one notice, launching it through AppNavigator with the
 * owning adapter's app and context. The notice id goes in the "id" extra, and the notice is fixed
 * when the listener is created.
 */
package com.teldanex.adapter;

import android.content.Intent;
import android.view.View;

import com.teldanex.activity.school.notification.NotificationReadStatusActivity;
import com.teldanex.bean.NoticeBean;
import com.teldanex.utils.AppNavigator;

class NoticeReadClickListener implements View.OnClickListener {

    private final NoticeBean bean;
    final NoticeAdapter2 owner;

    NoticeReadClickListener(NoticeAdapter2 owner, NoticeBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        //查看已读
        AppNavigator.getInstance().launchIntent(owner.app, owner.context, new Intent(owner.context, NotificationReadStatusActivity.class).putExtra("id", bean.getNoticeId()));
    }
}
