/*
 * Ends a review request. It hides the loader and, for an uninterrupted non-null response, toasts
 * the message and leaves edit mode by hand: the flag goes off, the select-all bar is removed, the
 * cancel icon is hidden and the right label is reset to "编辑". It then clears the selection,
 * refreshes and broadcasts "action_refrsh_shenhe".
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.utils.ToastHelper;

import org.json.JSONObject;

class ReviewRejectCallback extends Callback<JSONObject> {
    final ActivitesYiChangActivity activity;

    ReviewRejectCallback(ActivitesYiChangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isInterrupt, JSONObject result) {
        activity.dismissLoading();
        if (!isInterrupt && result != null) {
            ToastHelper.showToast(activity, result.optString("message"));
            activity.editMode = false;
            activity.allLayout.setVisibility(View.GONE);
            activity.cancelIcon.setVisibility(View.INVISIBLE);
            activity.rightText.setText("编辑");
            // Clearing the selection before the refresh keeps selected ids from pointing at rows
            // the reloaded list may no longer hold.
            activity.selectedUserIds.clear();
            activity.refresh();
            activity.sendBroadcast(new Intent("action_refrsh_shenhe"));
        }
    }
}
