/*
 * Click listener that finishes the AboutMangguoActivity it was given; that screen uses it as the
 * header's back action.
 */
package com.teldanex.activity.mine.about;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final AboutMangguoActivity activity;

    FinishClickListener(AboutMangguoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
