/*
 * Scrolls the system message list to the last row of its adapter when run.
 */
package com.teldanex.activity.message;

class SystemScrollRunnable implements Runnable {
    SystemScrollRunnable(SystemMessageActivity systemMessageActivity) { this.activity = systemMessageActivity; }
    final SystemMessageActivity activity;
    @Override public void run() { activity.listView.setSelection(activity.adapter.getCount() - 1); }
}
