/*
 * Completes a join request for ActivitesInfoActivity and updates the screen without fetching
 * again. Success stores the returned join id, flips the join state, adds one to the participant
 * count and puts the current user at the front of the participant list shown in joinFlow. Failure
 * shows a localized prefix plus the server message.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.AppResources.StringRes;
import com.teldanex.bean.BaseUserBean;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class JoinCallback extends DefaultResultListener {
    final ActivitesInfoActivity activity;

    JoinCallback(ActivitesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.dismissLoading();
        activity.showToastResource(StringRes.string_join_already_hint);

        CommonBean commonBean = (CommonBean) result.getObj();
        activity.activity.setJoinId(commonBean.getId());
        activity.updateJoinState(true);
        activity.activity.setPartNumber(activity.activity.getPartNumber() + 1);
        activity.updateCounts();

        // The new entry is built from the application's user info, so the joiner appears first.
        // The flow is then made visible because JoinCancelCallback hides it when the count drops
        // to 0.
        activity.activity.getPartUserList().add(0, new BaseUserBean(activity.application.getUserInfo().getUserId(),
                activity.application.getUserInfo().getName(), activity.application.getUserInfo().getHeader()));
        activity.joinFlow.setUsers(activity.activity.getPartUserList(), activity.application);
        activity.joinFlow.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureResult(Result result) {
        activity.dismissLoading();
        activity.showToast(activity.getResString(StringRes.string_join_already_failed)
                + result.getObj().toString());
    }
}
