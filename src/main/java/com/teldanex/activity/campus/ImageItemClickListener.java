/*
 * Opens SelectedImageBrowseActivity when an image in CampusAddActivity's gallery is tapped. The
 * tapped index goes in the "position" extra, which the browser's initData reads to show that page
 * first.
 */
package com.teldanex.activity.campus;

import android.content.Intent;
import android.view.View;

import com.teldanex.adapter.ImageGalleryAdapter;

class ImageItemClickListener implements ImageGalleryAdapter.OnItemClickListener {
    final CampusAddActivity activity;

    ImageItemClickListener(CampusAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(activity.context, SelectedImageBrowseActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
