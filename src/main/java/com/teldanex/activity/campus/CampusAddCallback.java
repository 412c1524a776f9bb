/*
 * Result listener for CampusAddActivity's first submit request. A success moves on to uploading
 * images or publishing. A server-side failure hides the loading indicator and shows the server's
 * message. A transport failure restarts the flow through submit.
 */
package com.teldanex.activity.campus;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.LocalImageManager;

class CampusAddCallback extends DefaultResultListener {
    final CampusAddActivity activity;

    CampusAddCallback(CampusAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew resultNew) {
        // The response body is not read. When LocalImageManager.allImages still holds images, the
        // upload chain runs first; with none, publishing starts at once with an empty string.
        if (LocalImageManager.allImages.size() > 0)
            activity.uploadPendingImages();
        else activity.publish("");
    }

    @Override
    public void onFailureNewResult(ResultNew resultNew) {
        activity.dismissLoading();
        // The failure result's object is shown as text, so a null object here would throw.
        activity.showToast(resultNew.getObj().toString());
    }

    /**
     * isRetryable makes a retry depend on the network check. On failure the flow restarts through
     * submit.
     */
    @Override
    public void onFailure() {
        activity.submit();
    }
}
