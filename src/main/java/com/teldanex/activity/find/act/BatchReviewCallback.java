/*
 * Runs when the batch-review confirm dialog reports back. It closes the dialog and, on an
 * uninterrupted status of 1, joins the first count selected user ids with commas and passes the
 * text to filterByKeyword.
 */
package com.teldanex.activity.find.act;

import com.teldanex.net.Callback;

class BatchReviewCallback extends Callback<Integer> {
    final ActivitesYiChangActivity activity;
    private final int count;

    BatchReviewCallback(ActivitesYiChangActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void onResult(boolean isInterrupt, Integer status) {
        activity.confirmDialog.dismiss();
        // An interrupted result or any status other than 1 only closes the dialog.
        if (!isInterrupt && 1 == status) {
            StringBuffer buffer = new StringBuffer();

            if (count == 1) {
                buffer.append(activity.selectedUserIds.get(0));
            } else {
                for (int i = 0; i < count; i++) {
                    // e.g. count 3 with ids a, b, c gives "a,b,c"; no separator follows the last
                    // id.
                    buffer.append(activity.selectedUserIds.get(i));
                    if (i != count - 1) {
                        buffer.append(",");
                    }
                }
            }
            activity.filterByKeyword(buffer.toString());
        }
    }
}
