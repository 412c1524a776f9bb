/*
 * Copies every URL from the adapter at tap time and opens ImageBrowseActivity1 at the captured
 * position, passing the adapter's source, target and column count as they stand when tapped.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.activity.school.org.ImageBrowseActivity1;

import java.util.ArrayList;
import java.util.List;

class UrlClickListener implements View.OnClickListener{
    private final int position;
    final ImageUrlAdapter adapter;

    UrlClickListener(ImageUrlAdapter imageUrlAdapter, int i) {
        adapter = imageUrlAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        List<String> images = new ArrayList<>();
        for (String image : adapter.items) {
            images.add(image);
        }
        ImageBrowseActivity1.start(adapter.context, images, position, adapter.source, adapter.target,adapter.columnCount);
    }
}
