/*
 * Click listener for a browsed image page: it reaches the enclosing SelectedImageBrowseActivity
 * through the pager adapter's getActivity and finishes it, so one tap on any image closes the
 * browser.
 */
package com.teldanex.activity.campus;

import android.view.View;

class BrowseCloseListener implements View.OnClickListener {
    final SelectedImageBrowseActivity.ImagePagerAdapter adapter;

    BrowseCloseListener(SelectedImageBrowseActivity.ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.getActivity().finish();
    }
}
