/*
 * Receives the result of a manual update check from SettingActivity. It always dismisses the
 * loading indicator, then either marks the version label and opens UpdateDialog, or reports that
 * the app is current.
 */
package com.teldanex.activity.mine;

import com.teldanex.AppResources.Color2;
import com.teldanex.AppResources.Drawable2;
import com.teldanex.view.dialog.UpdateDialog;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateCheckListener implements UmengUpdateListener {

    final SettingActivity activity;

    UpdateCheckListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        activity.dismissLoading();
        if (updateStatus == 0) { // an update is available
            activity.versionText.setText("可更新");
            activity.versionText.setBackgroundResource(Drawable2.ic_activities_state_ing);
            activity.versionText.setTextColor(activity.getResources().getColor(
                    Color2.color_white));

            // The dialog is shown before the response is passed in. Its left button gets
            // UpdateDialogClickListener, which may finish the settings screen.
            UpdateDialog updateDialog = new UpdateDialog(activity.context);
            updateDialog.show();
            updateDialog.onUpdateResponse(updateStatus, updateInfo);
            updateDialog.setLeftButton(new UpdateDialogClickListener(this));
        } else {
            // Any status other than 0 takes this branch.
            activity.showToast("已是最新版本");
        }
    }
}
