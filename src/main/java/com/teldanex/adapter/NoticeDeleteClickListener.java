/*
 * Handles a notice's delete tap: it asks AppUtils to delete the notice by id, removes the item at
 * the stored position from the adapter, then resets the adapter's DeleteListView.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.bean.NoticeBean;

class NoticeDeleteClickListener implements View.OnClickListener {
    final NoticeAdapter adapter;
    private final NoticeBean bean;
    private final int position;

    NoticeDeleteClickListener(NoticeAdapter adapter, NoticeBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View arg0) {
        com.teldanex.adapter.AppUtils.getInstance().deleteNotice(bean.getNoticeId());
        adapter.removeItem(position);
        adapter.deleteListView.reset();
    }
}
