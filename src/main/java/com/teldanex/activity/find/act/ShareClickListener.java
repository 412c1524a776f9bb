/*
 * Click listener that forwards the tap to ActivityHtml.handleBack and does nothing else.
 */
package com.teldanex.activity.find.act;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final ActivityHtml html;

    ShareClickListener(ActivityHtml html) {
        this.html = html;
    }

    @Override
    public void onClick(View v) {
        html.handleBack();
    }
}
