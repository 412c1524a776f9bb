/*
 * Drives an avatar upload for MyInfoActivity through BaseTaskCallback hooks, using the content
 * given at construction. onStart begins the upload with that content, and onError passes its
 * string to the static callSaveHeadUrl.
 */
package com.teldanex.activity.mine;

import com.teldanex.net.BaseTaskCallback;

class MyInfoTextTask extends BaseTaskCallback {

    final MyInfoActivity activity;
    private final String content;

    MyInfoTextTask(MyInfoActivity myInfoActivity, String str) {
        this.activity = myInfoActivity;
        this.content = str;
    }

    @Override
    public void onError(String str) {
        // QiniuUploader hands the uploaded file's URL to onError.
        MyInfoActivity.callSaveHeadUrl(this.activity, str);
    }

    @Override
    public void onMessage(String str) {
        // Any message ends the loading state before it is shown.
        this.activity.dismissLoading();
        this.activity.showToast(str);
    }

    @Override
    public void onStart() {
        this.activity.uploadAvatar(this.content);
    }

    @Override
    public boolean isAccepted() {
        return this.activity.checkNetwork(false);
    }
}
