/*
 * Receives the Umeng update check result for SettingActivity and restyles versionText as a badge
 * by setting its text, a state background and white text color.
 */
package com.teldanex.activity.mine;

import com.teldanex.AppResources;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateListener implements UmengUpdateListener {

    final SettingActivity activity;

    UpdateListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onUpdateReturned(int i, UpdateResponse updateResponse) {
        // Only status 0 changes the label, and every other status returns and leaves it as it is.
        switch (i) {
            case 0:
                this.activity.versionText.setText("可更新");
                this.activity.versionText.setBackgroundResource(AppResources.Drawable2.ic_activities_state_ing);
                this.activity.versionText.setTextColor(this.activity.getResources().getColor(AppResources.Color2.color_white));
                return;
            default:
                return;
        }
    }

}
