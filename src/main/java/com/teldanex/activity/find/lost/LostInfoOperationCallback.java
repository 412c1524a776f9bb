/*
 * Reports the result of an operation request on the detail screen. Success hides the header's
 * function button and shows a success toast, and failure shows only a toast.
 */
package com.teldanex.activity.find.lost;

import android.view.View;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class LostInfoOperationCallback extends DefaultResultListener {
    final LostInfoActivity activity;

    LostInfoOperationCallback(LostInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        this.activity.headView.getFunc().setVisibility(View.GONE);
        this.activity.showToast("操作成功！");
    }

    @Override
    public void onFailureResult(Result result) {
        this.activity.showToast("操作失败！");
    }
}
