/*
 * Closes LabelActivity when the back icon is tapped, setting no result of its own.
 */
package com.teldanex.activity.school.org;

import android.view.View;

/**
 * 返回res图标的点击事件
 */
class BackClickListener implements View.OnClickListener {
    final LabelActivity owner;

    BackClickListener(LabelActivity _owner) {
        owner = _owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }


}
