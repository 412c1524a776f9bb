/*
 * Broadcast receiver that finishes its activity on every intent it receives, without checking the
 * action or the extras.
 */
package com.teldanex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 消息接收处理
 *
 */
class FinishOnReceiveReceiver extends BroadcastReceiver {
    final BaseActivity activity;

    FinishOnReceiveReceiver(BaseActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.finish();
    }
}
