package com.teldanex.activity;

import com.teldanex.net.AppConstants;

class MainInitRunnable implements Runnable {
    final MainActivity_1_3 activity;

    MainInitRunnable(MainActivity_1_3 mainActivity_1_3) {
        this.activity = mainActivity_1_3;
    }

    @Override
    public void run() {
        // Registers the receivers and push tags, then checks for an update only while
        // UPDATE_STATE is 0.
        activity.registerMessageReceiver();
        activity.registerHomeKeyReceiver();
        activity.registerPushTags();

        // 检查更新
        if (AppConstants.UPDATE_STATE == 0)
            activity.checkAppUpdate();
    }
}
