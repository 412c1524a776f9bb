/*
 * Runs on the UI thread once ImageScaleTask finishes, and calls notifyDataSetChanged on the
 * browser's pager adapter so the pages are rebuilt using the compressed path.
 */
package com.teldanex.activity.campus;

class ScaleDoneNotifier implements Runnable {
    final ImageScaleTask task;

    ScaleDoneNotifier(ImageScaleTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.pagerAdapter.notifyDataSetChanged();
    }
}
