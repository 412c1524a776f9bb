/*
 * Reports a refuse tap on an applicant to the ApplyListAdapter's listener, passing true and the
 * bean; if no listener is set, nothing happens.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.bean.ApplyBean;

class RefuseClickListener implements View.OnClickListener {
    final ApplyListAdapter adapter;
    private final ApplyBean bean;

    RefuseClickListener(ApplyListAdapter adapter, ApplyBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null)
            adapter.listener.onResult(true, bean);
    }
}
