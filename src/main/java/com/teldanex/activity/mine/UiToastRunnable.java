/*
 * UserInfoUpdateTask posts this to the UI thread. It reaches the activity through task.task, shows
 * success, then hides loading.
 */
package com.teldanex.activity.mine;

class UiToastRunnable implements Runnable {

    final UserInfoUpdateTask task;

    UiToastRunnable(UserInfoUpdateTask userInfoUpdateTask) {
        this.task = userInfoUpdateTask;
    }

    @Override
    public void run() {
        this.task.task.activity.showToast("成功");
        this.task.task.activity.dismissLoading();
    }
}
