/*
 * Click listener that hands the tap to the BaseHtmlActivity_ it holds, which decides in handleBack
 * what going back means.
 */
package com.teldanex.activity.find.act;

import android.view.View;

class BaseBackClickListener implements View.OnClickListener {
    final BaseHtmlActivity_ activity;

    BaseBackClickListener(BaseHtmlActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleBack();
    }
}
