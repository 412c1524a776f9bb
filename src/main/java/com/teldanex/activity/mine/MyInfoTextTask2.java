/*
 * Runs the upload hooks for MyInfoActivity_1_3: onStart uploads the stored content, the string
 * handed to onError is saved with saveHeadUrl, onMessage hides loading and shows the text, and
 * checkNetwork(false) decides acceptance.
 */
package com.teldanex.activity.mine;

import com.teldanex.net.BaseTaskCallback;

class MyInfoTextTask2 extends BaseTaskCallback {

    final MyInfoActivity_1_3 activity;
    private final String content;

    MyInfoTextTask2(MyInfoActivity_1_3 myInfoActivity_1_3, String str) {
        this.activity = myInfoActivity_1_3;
        this.content = str;
    }

    @Override
    public void onError(String str) {
        this.activity.saveHeadUrl(str);
    }

    @Override
    public void onMessage(String str) {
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
