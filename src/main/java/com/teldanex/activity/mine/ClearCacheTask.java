/*
 * Clears the image cache on a background thread. It then posts ClearCacheFinishedRunnable through
 * runOnUiThread, because the toast and the cacheText update must happen on the UI thread.
 */
package com.teldanex.activity.mine;

import com.teldanex.utils.ImageLoaderConfig;

class ClearCacheTask implements Runnable {

    final ClearCacheClickListener clickListener;

    ClearCacheTask(ClearCacheClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        ImageLoaderConfig.clearImageCache(clickListener.activity.application);
        clickListener.activity.runOnUiThread(new ClearCacheFinishedRunnable(this));
    }
}
