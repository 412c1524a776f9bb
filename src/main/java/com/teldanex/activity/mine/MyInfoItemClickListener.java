/*
 * Click handler bound to one sex option: the index fixed at construction goes to
 * MyInfoActivity.changeSex on each click, so one instance serves one option.
 */
package com.teldanex.activity.mine;

import android.view.View;

class MyInfoItemClickListener implements View.OnClickListener {

    final MyInfoActivity activity;
    private final int index;

    MyInfoItemClickListener(MyInfoActivity myInfoActivity, int i) {
        this.activity = myInfoActivity;
        this.index = i;
    }

    @Override
    public void onClick(View view) {
        this.activity.changeSex(this.index);
    }

}
