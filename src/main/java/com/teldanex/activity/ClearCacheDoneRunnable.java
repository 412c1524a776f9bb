/*
 * Runs on the UI thread after the image cache is cleared, toasting success and resetting the cache
 * size label to 0M.
 */
package com.teldanex.activity;

class ClearCacheDoneRunnable implements Runnable {
    final ClearCacheTask task;

    ClearCacheDoneRunnable(ClearCacheTask clearCacheTask) {
        this.task = clearCacheTask;
    }

    @Override
    public void run() {
        task.listener.activity.showToast("清理成功");
        task.listener.activity.menuSizeView.setText("0M");
    }
}
