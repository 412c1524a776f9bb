/*
 * Opens the image browser on the path of the first image of CampusInfoActivity's current post. The
 * post must have at least one image when this is clicked.
 */
package com.teldanex.activity.campus;

import android.view.View;

import com.teldanex.activity.ImageBrowseActivity;
import com.teldanex.bean.CampusImageBean;

class CampusImageClickListener implements View.OnClickListener {

    final CampusInfoActivity activity;

    CampusImageClickListener(CampusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImageBrowseActivity.start(activity.context,
                ((CampusImageBean) activity.campus.getImages().get(0)).getPath());
    }
}
