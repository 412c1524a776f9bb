package com.teldanex.activity.campus;

import com.teldanex.bean.ImageLocalBean;
import com.teldanex.net.BaseTaskCallback;
import com.teldanex.utils.PhotoMode;

class CampusImageUploadCallback extends BaseTaskCallback {
    final CampusAddActivity activity;
    private final ImageLocalBean bean;

    CampusImageUploadCallback(CampusAddActivity activity, final ImageLocalBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    /**
     * The uploaded image's address (handed on as onError, like the other upload callbacks) replaces
     * the local path, and the bean is marked UPLOAD. uploadPendingImages then moves on to the next step.
     */
    @Override
    public void onError(String msg) {
        bean.setPathPrimary(msg);
        bean.setState(PhotoMode.UPLOAD);
        activity.uploadPendingImages();
    }

    /**
     * A failure stops the chain: loading is dismissed and the message is shown.
     */
    @Override
    public void onMessage(String msg) {
        activity.dismissLoading();
        activity.showToast(msg);
    }

    /**
     * The upload itself is triggered when the task starts.
     */
    @Override
    public void onStart() {
        activity.uploadImage(bean);
    }

    @Override
    public boolean isAccepted() {
        return activity.checkNetwork(false);
    }
}
