/*
 * Click listener that closes the BaseHtmlActivity_ it holds at once, without consulting the web
 * view's history.
 */
package com.teldanex.activity.find.act;

import android.view.View;

class BaseFinishClickListener implements View.OnClickListener {
    final BaseHtmlActivity_ activity;

    BaseFinishClickListener(BaseHtmlActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
