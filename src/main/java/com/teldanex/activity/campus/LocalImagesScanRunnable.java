/*
 * Calls LocalImageManager's load with true, then posts an AdapterRefreshTask to
 * LocalImagesGridActivity's UI thread, so the refresh runs only after the load returns.
 */
package com.teldanex.activity.campus;

import com.teldanex.utils.LocalImageManager;

class LocalImagesScanRunnable implements Runnable {

    final LocalImagesGridActivity activity;

    LocalImagesScanRunnable(LocalImagesGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LocalImageManager.getInstance().load(true);
        activity.runOnUiThread(new AdapterRefreshTask(this));
    }
}
