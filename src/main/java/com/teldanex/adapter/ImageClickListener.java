/*
 * Rebuilds the list of every image path from the adapter's current items at tap time and opens
 * ImageBrowseActivity with all of them, starting at the position captured when the row was bound.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.activity.ImageBrowseActivity;
import com.teldanex.bean.CampusImageBean;

import java.util.ArrayList;
import java.util.List;

class ImageClickListener implements View.OnClickListener{
    private final int position;
    final CampusImageAdapter adapter;

    ImageClickListener(CampusImageAdapter campusImageAdapter, int i) {
        adapter = campusImageAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        List<String> images = new ArrayList<>();
        for (CampusImageBean image : adapter.items) {
            images.add(image.getPath());
        }
        ImageBrowseActivity.start(adapter.context, images, position);
    }
}
