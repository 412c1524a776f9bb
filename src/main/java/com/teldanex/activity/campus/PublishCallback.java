/*
 * Final step of CampusAddActivity's publish flow. On success it confirms to the user and resets
 * the shared image-picking state in LocalImageManager. It records the published group in
 * CampusFragmentActivity.lastTypeId, so the matching list tab reloads on resume, and closes the
 * editor. A server failure shows its message, and a transport failure publishes the same content
 * again.
 */
package com.teldanex.activity.campus;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.LocalImageManager;

class PublishCallback extends DefaultResultListener {
    final CampusAddActivity activity;
    private final String content;

    PublishCallback(CampusAddActivity activity, final String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew resultNew) {
        activity.dismissLoading();
        activity.showToast("发布成功");
        try {
            LocalImageManager.allImages.clear();
            // The group id comes from the activity's ctb field; CampusListFragment.onResume
            // compares it with each tab's groupId.
            CampusFragmentActivity.lastTypeId = activity.ctb.getId();
            LocalImageManager.selectedIndex = 0;
            LocalImageManager.lastQuery = "";
            LocalImageManager.allImages.clear();
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached even when the reset above throws, so the editor always closes after a successful
        // publish.
        activity.finish();
    }

    @Override
    public void onFailureNewResult(ResultNew resultNew) {
        activity.dismissLoading();
        activity.showToast(resultNew.getObj().toString());
    }

    @Override
    public void onFailure() {
        activity.publish(content);
    }
}
