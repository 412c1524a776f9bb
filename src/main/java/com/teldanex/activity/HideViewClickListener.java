/*
 * Click handler that sets the captured view to GONE, so it also stops taking layout space, no
 * matter which view was clicked.
 */
package com.teldanex.activity;

import android.view.View;

class HideViewClickListener implements View.OnClickListener {
    final BaseActivity activity;
    private final View view;

    HideViewClickListener(BaseActivity baseActivity, View view) {
        this.activity = baseActivity;
        this.view = view;
    }

    @Override
    public void onClick(View paramView) {
        view.setVisibility(View.GONE);
    }
}
