/*
 * Finishes an image upload on OrgDetailActivity3. On any result it closes the loading dialog and
 * clears the shared filter and pending photo path. Only on success does it show the new image in
 * the head or cover view, chosen by isHeadUpload, along with the server message.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;

import com.teldanex.net.Callback;
import com.teldanex.utils.FilterManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class ImageUploadCallback extends Callback<JSONObject> {
    final OrgDetailActivity3 activity;
    private final String imageUrl;

    ImageUploadCallback(OrgDetailActivity3 activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onResult(boolean error, JSONObject jsonObject) {
        activity.dismissLoading();
        // These are cleared on failure too, so a failed upload does not leave a stale path for the
        // next pick.
        FilterManager.currentFilter = null;
        activity.photoPath = null;
        if (!error) {
            if (activity.isHeadUpload) {
                ImageLoader.getInstance().displayImage(imageUrl, activity.orgHead);
                // Only a head change is broadcast as action_updatehead; a cover photo change stays
                // local.
                activity.sendBroadcast(new Intent("action_updatehead"));
            } else {
                ImageLoader.getInstance().displayImage(imageUrl, activity.orgPhoto);
            }
            activity.showToast(jsonObject.optString("message"));
        }
    }
}
