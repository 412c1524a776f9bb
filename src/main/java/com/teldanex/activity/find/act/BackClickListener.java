/*
 * Handles a back tap on the detail screen. It steps the web view back through its history when it
 * can; otherwise it closes the activity, first reporting RESULT_OK when ActivityDetail.needRefresh
 * is set.
 */
package com.teldanex.activity.find.act;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ActivityDetail detail;

    BackClickListener(ActivityDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        if (!(detail.webView != null && detail.webView.canGoBack())) {
            if (ActivityDetail.needRefresh) {
                detail.setResult(Activity.RESULT_OK);
            }
            detail.finish();
        } else {
            detail.webView.goBack();
        }
    }
}
