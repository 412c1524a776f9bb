/*
 * Runnable held by a LocalImagesScanRunnable: it hides the loading indicator of that scan's
 * activity, then fills the activity's image adapter with the images collected in
 * LocalImageManager.imageList.
 */
package com.teldanex.activity.campus;

import com.teldanex.utils.LocalImageManager;

class AdapterRefreshTask implements Runnable {
    final LocalImagesScanRunnable scanTask;

    AdapterRefreshTask(LocalImagesScanRunnable scanTask) {
        this.scanTask = scanTask;
    }

    @Override
    public void run() {
        scanTask.activity.dismissLoading();
        scanTask.activity.imageAdapter.setItems(LocalImageManager.imageList);
    }
}
