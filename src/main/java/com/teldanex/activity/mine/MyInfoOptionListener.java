package com.teldanex.activity.mine;

import com.teldanex.view.popup.ChoicePopup;

class MyInfoOptionListener implements ChoicePopup.ChoiceListener {

    final MyInfoActivity activity;

    MyInfoOptionListener(MyInfoActivity myInfoActivity) {
        this.activity = myInfoActivity;
    }

    @Override
    public void onChoice(int i) {
        // The chosen index goes unchanged to access$3800.
        MyInfoActivity.access$3800(this.activity, i);
    }

}
