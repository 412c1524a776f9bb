/*
 * Finishes an image upload on OrgDetailActivity2. Whatever the outcome, it dismisses loading and
 * clears the pending filter and uploadPath; on success isHeadPic decides whether the uploaded url
 * replaces the head image, followed by an action_updatehead broadcast, or the org photo, whose url
 * is then kept in photoPath.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;

import com.teldanex.net.Callback;
import com.teldanex.utils.FilterManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

final class OrgDetail2HeadUploadCallback extends Callback<JSONObject> {
    final OrgDetailActivity2 activity;
    private final String url;

    OrgDetail2HeadUploadCallback(OrgDetailActivity2 activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResult(boolean error, JSONObject response) {
        activity.dismissLoading();
        FilterManager.currentFilter = null;
        activity.uploadPath = null;
        if (!error) {
            if (activity.isHeadPic) {
                ImageLoader.getInstance().displayImage(url, activity.orgHead);
                activity.sendBroadcast(new Intent("action_updatehead"));
            } else {
                ImageLoader.getInstance().displayImage(url, activity.orgPhoto);
                activity.photoPath = url;
            }
            activity.showToast(response.optString("message"));
        }
    }
}
