/*
 * Finishes LabelActivity from the close button without setting a result, unlike
 * ConfirmClickListener.
 */
package com.teldanex.activity.school.org;

import android.view.View;

/**
 * 关闭按钮的点击事件
 */
class CloseClickListener2 implements View.OnClickListener {
    final LabelActivity owner;

    CloseClickListener2(LabelActivity _owner) {
        owner = _owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }


}
