/*
 * Runs on the UI thread after the user info is stored. It shows "成功", hides the loading indicator
 * and closes the ActivityHtml reached through the save runnable's callback.
 */
package com.teldanex.activity.find.act;

class SaveSuccessRunnable implements Runnable {
    final UserInfoSaveRunnable runnable;

    SaveSuccessRunnable(UserInfoSaveRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.callback.html.showToast("成功");
        runnable.callback.html.dismissLoading();
        runnable.callback.html.finish();
    }
}
