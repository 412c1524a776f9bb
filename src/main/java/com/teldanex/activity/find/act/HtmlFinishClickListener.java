/*
 * Closes the held ActivityHtml on click, without checking the web view's back history.
 */
package com.teldanex.activity.find.act;

import android.view.View;

class HtmlFinishClickListener implements View.OnClickListener {
    final ActivityHtml html;

    HtmlFinishClickListener(ActivityHtml html) {
        this.html = html;
    }

    @Override
    public void onClick(View v) {
        html.finish();
    }
}
