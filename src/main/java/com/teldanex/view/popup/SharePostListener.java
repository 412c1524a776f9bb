/*
 * Listens for the result of one social share post. When the SDK reports status code 200, it sends
 * the module name it was built with to the server's share endpoint via ApiClient2, using a default
 * ApiCallback; other codes and onStart do nothing.
 */
package com.teldanex.view.popup;

import com.teldanex.net.ApiCallback;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class SharePostListener implements SocializeListeners.SnsPostListener {

    private final String module;
    final SharePopup owner;

    SharePostListener(SharePopup owner, String module) {
        this.owner = owner;
        this.module = module;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
        if (eCode == 200) {
            RequestParams params = new RequestParams();
            params.putString("module", module);
            ApiClient2.post("http://api.campus.example:9527/index.php?r=share/share", params.getParams(), null, new ApiCallback());
        }
    }

}
