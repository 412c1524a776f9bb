/*
 * Applies a like toggle to the local post after the server confirms it. It flips thumbed between 0
 * and 1, moves the like count by one and edits thumbsUser, a list of names joined by "、". The
 * counters are then rebound. A failure result shows the server message. onFailure calls thumbClick
 * again, and isRetryable leaves the retry decision to the network check.
 */
package com.teldanex.activity.campus;

import android.text.TextUtils;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;

class CampusInfoThumbCallback extends ApiCallback {

    final CampusInfoActivity activity;

    CampusInfoThumbCallback(CampusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNewResult(ResultNew rn) {
        activity.dismissLoading();
        if (activity.campus.getThumbed() == 0) {
            activity.campus.setThumbed(1);
            activity.campus.setThumbs(activity.campus.getThumbs() + 1);
            // The user's name is added only while the new count is at most 2. Going from 1 to 2
            // adds it, but going from 2 to 3 does not.
            if (activity.campus.getThumbs() <= 2) {
                activity.campus.setThumbsUser(TextUtils.isEmpty(activity.campus.getThumbsUser()) ?
                        activity.userInfo.getNickname() : (activity.campus.getThumbsUser() + "、" + activity.userInfo.getNickname()));
            }
        } else {
            activity.campus.setThumbed(0);
            activity.campus.setThumbs(activity.campus.getThumbs() - 1);
            if (!TextUtils.isEmpty(activity.campus.getThumbsUser())) {
                // Removal tries three forms in order: the name with a separator before it, then
                // with one after it, then the bare name. With the user B, "A、B" becomes "A", "B、A"
                // becomes "A", and "B" becomes "".
                String one = activity.campus.getThumbsUser().replace("、" + activity.userInfo.getNickname(), "");
                String two = one.replace(activity.userInfo.getNickname() + "、", "");
                String three = two.replace(activity.userInfo.getNickname(), "");
                activity.campus.setThumbsUser(three);
            }
        }
        activity.bindCounters();
    }

    @Override
    public void onFailureNewResult(ResultNew rn) {
        activity.dismissLoading();
        activity.showToast(rn.getObj().toString());
    }

    @Override
    public void onFailure() {
        activity.thumbClick();
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }
}
