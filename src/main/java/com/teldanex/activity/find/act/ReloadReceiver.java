/*
 * Broadcast receiver that, for any intent it receives, runs the page's own reloaded() JavaScript
 * function in the detail web view. The intent's contents are not read.
 */
package com.teldanex.activity.find.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ReloadReceiver extends BroadcastReceiver {
    final ActivityDetail detail;

    ReloadReceiver(ActivityDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        detail.webView.loadUrl("javascript:reloaded()");
    }
}
