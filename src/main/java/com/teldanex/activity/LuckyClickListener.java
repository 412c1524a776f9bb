/*
 * Opens the lucky page in the in-app web activity and passes the conduct id stored by
 * ConductCallback as a query parameter.
 */
package com.teldanex.activity;

import android.view.View;

import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.net.AppConstants;

import java.lang.StringBuffer;

class LuckyClickListener implements View.OnClickListener {
    final BaseActivity activity;

    LuckyClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        // The shared constant is read at click time, so the most recently stored id is used.
        StringBuffer buffer = new StringBuffer().append("http://html.campus.example/lucky/lucky.html?").append("conductId=").append(AppConstants.CONDUCT_ID).append("&");
        HtmlActivity.start(activity.context, buffer.toString());
    }
}
