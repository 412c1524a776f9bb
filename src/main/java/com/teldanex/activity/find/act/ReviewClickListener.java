/*
 * Tapping a row's item area opens a new confirm dialog asking whether to run exception review for
 * that student. The dialog is stored on the activity so its result callback can dismiss it, and
 * that callback carries this row's user id.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.view.dialog.ConfirmDialog;

class ReviewClickListener implements View.OnClickListener {
    final ExceptionListAdapter adapter;

    private final String userId;

    ReviewClickListener(ExceptionListAdapter adapter, String userId) {
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.confirmDialog = new ConfirmDialog(adapter.activity);
        adapter.activity.confirmDialog.show();
        adapter.activity.confirmDialog.setMessage("确定要给该学生异常审核处理?");
        adapter.activity.confirmDialog.setCallback(new ReviewResultCallback(this,userId));
    }
}
