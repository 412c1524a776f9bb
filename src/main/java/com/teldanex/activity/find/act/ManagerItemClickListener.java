/*
 * Click listener that ManagerListAdapter attaches to each row's settings button; it holds that
 * adapter.
 */
package com.teldanex.activity.find.act;

import android.view.View;

class ManagerItemClickListener implements View.OnClickListener {
    final ManagerListAdapter adapter;

    ManagerItemClickListener(ManagerListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
