/*
 * Handles the server reply to an avatar change on MyInfoActivity_1_3, carrying the new header URL
 * given at construction. Success stores that URL in the application's user info and refreshes it,
 * while failure shows the server message and redraws the avatar from the header still stored.
 */
package com.teldanex.activity.mine;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

class AvatarUpdateCallback extends DefaultResultListener {

    final MyInfoActivity_1_3 activity;
    private final String header;

    AvatarUpdateCallback(MyInfoActivity_1_3 myInfoActivity_1_3, String str) {
        this.activity = myInfoActivity_1_3;
        this.header = str;
    }

    @Override
    public void onResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToast("修改成功");
        // This flag on the activity is set only here, on success.
        this.activity.nicknameChanged = true;
        this.activity.application.getUserInfo().setHeader(this.header);
        this.activity.application.refreshUserInfo();
    }

    @Override
    public void onFailureResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToast(result.getObj().toString());
        // The stored header is still the old one here, because setHeader runs only on success, so
        // the view goes back to it.
        ImageLoader.getInstance()
                .displayImage(this.activity.application.getUserInfo().getHeader(),
                        this.activity.avatarImage, ImageLoaderConfig.getDefaultOptions());
    }

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }
}
