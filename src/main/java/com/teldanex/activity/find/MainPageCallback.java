/*
 * Receives the main-page response requested by FindActivity_1_2.requestMainPage. A non-empty body
 * marks the owner's data as loaded, replaces the cached "find" content, and is parsed into the
 * screen sections. Failures do nothing, so the next resume asks again.
 */
package com.teldanex.activity.find;

import android.text.TextUtils;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class MainPageCallback extends DefaultResultListener {
    final FindActivity_1_2 owner;

    MainPageCallback(FindActivity_1_2 activity) {
        owner = activity;
    }

    @Override
    public void onResult(Result result) {
        String resultJson = result.getObj().toString();
        if (!TextUtils.isEmpty(resultJson)) {
            owner.dataLoaded = true;
            owner.application.getDatabase().saveDefaultContent("find", resultJson);
            owner.parseMainPage(result.getObj().toString());
        }
    }

    @Override
    public void onFailureResult(Result result) {

    }
}
