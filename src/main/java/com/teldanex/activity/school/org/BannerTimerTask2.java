/*
 * Timer step for OrganizationActivity2's banner. It advances selectedIndex, wraps to 0 at the end
 * of historyList, and posts the index as Message.what through bannerHandler. Example with 3
 * banners: 1, 2, 0, 1. Views are not touched here, because TimerTask.run executes on the Timer's
 * own thread.
 */
package com.teldanex.activity.school.org;

import android.os.Message;

import java.util.TimerTask;

class BannerTimerTask2 extends TimerTask {
    final OrganizationActivity2 activity;

    BannerTimerTask2(OrganizationActivity2 organizationActivity2) {
        this.activity = organizationActivity2;
    }

    @Override
    public void run() {
        activity.selectedIndex = activity.selectedIndex + 1;
        if (activity.selectedIndex == activity.historyList.size()) {
            activity.selectedIndex = 0;
        }
        Message msg = new Message();
        msg.what = activity.selectedIndex;
        activity.bannerHandler.sendMessage(msg);
    }
}
