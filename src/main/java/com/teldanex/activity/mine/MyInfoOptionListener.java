/*
 * Passes the index chosen in a ChoicePopup, together with the activity, to MyInfoActivity's static
 * callConfirmSex.
 */
package com.teldanex.activity.mine;

import com.teldanex.view.popup.ChoicePopup;

class MyInfoOptionListener implements ChoicePopup.ChoiceListener {

    final MyInfoActivity activity;

    MyInfoOptionListener(MyInfoActivity myInfoActivity) {
        this.activity = myInfoActivity;
    }

    @Override
    public void onChoice(int i) {
        MyInfoActivity.callConfirmSex(this.activity, i);
    }

}
