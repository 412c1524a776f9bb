/*
 * Handles the reply to a header change on MyInfoActivity, carrying the new image URL. Success
 * stores the plain URL in user info, refreshes it and shows the image, while failure shows the
 * server message and redraws the header still stored.
 */
package com.teldanex.activity.mine;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

class HeaderUpdateCallback extends DefaultResultListener {

    final MyInfoActivity activity;
    private final String header;

    HeaderUpdateCallback(MyInfoActivity myInfoActivity, String str) {
        this.activity = myInfoActivity;
        this.header = str;
    }

    @Override
    public void onResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToast("修改成功");
        this.activity.application.getUserInfo().setHeader(this.header);
        this.activity.application.refreshUserInfo();
        // Only the displayed URL gets the query suffix, and the stored header stays plain.
        // Example: header "h.jpg" is saved as "h.jpg" but loaded as
        // "h.jpg?imageView2/1/w/100/h/100/q/75".
        ImageLoader.getInstance().displayImage(this.header + "?imageView2/1/w/100/h/100/q/75",
                this.activity.avatarImage, ImageLoaderConfig.getDefaultOptions());
    }

    @Override
    public void onFailureResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToast(result.getObj().toString());
        // setHeader runs only on success, so this reloads the header that was in place before the
        // change.
        ImageLoader.getInstance()
                .displayImage(this.activity.application.getUserInfo().getHeader(), this.activity.avatarImage,
                        ImageLoaderConfig.getDefaultOptions());
    }

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }
}
