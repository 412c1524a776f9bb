/*
 * Posted to the UI thread by MessageSortTask; it hands the sorted session list to the message list
 * adapter, replacing its items.
 */
package com.teldanex.activity.message;

import java.util.List;

class MessageListUpdater implements Runnable {
    private final List list;

    MessageListUpdater(MessageSortTask messageSortTask, List list1) {
        this.sortTask = messageSortTask;
        this.list = list1;
    }

    final MessageSortTask sortTask;

    @Override
    public void run() {
        sortTask.activity.adapter.setItems(list);
    }
}
