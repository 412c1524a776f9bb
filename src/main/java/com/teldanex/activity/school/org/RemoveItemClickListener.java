/*
 * Removes the image at the position captured when this listener was made. The activity's
 * removeImage runs first, then the entry in imagePaths is dropped, then the dialog closes.
 */
package com.teldanex.activity.school.org;

import android.view.View;

class RemoveItemClickListener implements View.OnClickListener {
    final ElegantReleaseActivity activity;
    private final int position;

    RemoveItemClickListener(ElegantReleaseActivity elegantReleaseActivity, int position) {
        this.activity = elegantReleaseActivity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.removeImage(position);
        // position is an int, so remove drops the entry at that index rather than searching for a
        // matching element.
        activity.imagePaths.remove(position);
        activity.dismissDialog();
    }
}
