/*
 * Runs on the UI thread after ClearCacheTask finishes, showing the success toast and resetting the
 * cache size label to 0M.
 */
package com.teldanex.activity.mine;

class ClearCacheFinishedRunnable implements Runnable {

    final ClearCacheTask task;

    ClearCacheFinishedRunnable(ClearCacheTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.clickListener.activity.showToast("清理成功");
        task.clickListener.activity.cacheText.setText("0M");
    }
}
