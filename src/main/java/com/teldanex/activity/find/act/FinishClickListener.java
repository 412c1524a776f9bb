/*
 * Click listener that closes the ActivityHtml it holds immediately, ignoring any web history.
 */
package com.teldanex.activity.find.act;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ActivityHtml html;

    FinishClickListener(ActivityHtml html) {
        this.html = html;
    }

    @Override
    public void onClick(View v) {
        html.finish();
    }
}
