/*
 * Background job that clears the image cache through the application and then posts
 * ClearCacheDoneRunnable to the UI thread.
 */
package com.teldanex.activity;

import com.teldanex.utils.ImageLoaderConfig;

class ClearCacheTask implements Runnable {
    final ClearCacheClickListener listener;

    ClearCacheTask(ClearCacheClickListener clearCacheListener) {
        this.listener = clearCacheListener;
    }

    @Override
    public void run() {
        ImageLoaderConfig.clearImageCache(listener.activity.app);
        // The toast and the label update must happen on the UI thread, hence runOnUiThread.
        listener.activity.runOnUiThread(new ClearCacheDoneRunnable(this));
    }
}
