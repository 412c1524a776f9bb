/*
 * A Runnable whose only work is showing a fixed toast message through
 * CampusInfoActivity.showToast.
 */
package com.teldanex.activity.campus;

class ReportSuccessRunnable implements Runnable {

    final CampusInfoActivity activity;

    ReportSuccessRunnable(CampusInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showToast("举报成功");
    }
}
