/*
 * Completes a leave request and reverses what JoinCallback does. Success clears the join id, flips
 * the join state, lowers the participant count and removes the current user from the participant
 * list, then hides joinFlow when the count reaches 0. Failure shows a localized prefix plus the
 * server message.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.AppResources.StringRes;
import com.teldanex.bean.BaseUserBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class JoinCancelCallback extends DefaultResultListener {
    final ActivitesInfoActivity activity;

    JoinCancelCallback(ActivitesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.dismissLoading();
        activity.showToastResource(StringRes.string_join_not_hint);
        activity.activity.setJoinId(0);
        activity.updateJoinState(false);
        activity.activity.setPartNumber(activity.activity.getPartNumber() - 1);
        // The count is clamped at 0, so a stale count of 0 becomes -1 and is then reset to 0.
        if(activity.activity.getPartNumber() < 0){
            activity.activity.setPartNumber(0);
        }
        activity.updateCounts();

        // Remove the current user from the participant list
        for(int i = 0; i < activity.activity.getPartUserList().size(); i++){
            // Only the first entry whose id matches the current user's id is removed, and joinFlow
            // is refreshed only when such an entry is found.
            if(((BaseUserBean) activity.activity.getPartUserList().get(i)).getId() == activity.application.getUserInfo().getUserId()){
                activity.activity.getPartUserList().remove(i);
                activity.joinFlow.setUsers(activity.activity.getPartUserList(), activity.application);
                break;
            }
        }

        // Visibility follows the count rather than the list size, so a count of 0 hides the row
        // even if entries remain in the list.
        if(activity.activity.getPartNumber() <= 0){
            activity.joinFlow.setVisibility(View.GONE);
        } else {
            activity.joinFlow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailureResult(Result result) {
        activity.dismissLoading();
        activity.showToast(activity.getResString(StringRes.string_join_not_failed)
                + result.getObj().toString());
    }
}
