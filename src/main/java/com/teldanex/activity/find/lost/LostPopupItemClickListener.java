/*
 * Routes taps in the function popup by the PopBean's position value rather than the row index, and
 * only when the network check passes. Values 0 and 1 open LostReleaseActivity with that value as
 * its "type" extra, matching TYPE_LOST and TYPE_FOUND. Values 2 and 3 open LostMineActivity with 0
 * and 1 respectively.
 */
package com.teldanex.activity.find.lost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.PopBean;
import com.teldanex.utils.AppNavigator;

class LostPopupItemClickListener implements AdapterView.OnItemClickListener {
    final LostActivity activity;

    LostPopupItemClickListener(LostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.activity.checkNetwork()) {
            int type = ((PopBean) this.activity.funcPopup.getItems().get(position)).getPosition();
            // Any other value does nothing.
            switch (type) {
                case 0:
                case 1:
                    AppNavigator.getInstance().launchIntent(this.activity.application, this.activity.context,  new Intent(this.activity.context, LostReleaseActivity.class).putExtra("type", type));
                    break;
                case 2:
                    LostMineActivity.open(this.activity.application, this.activity.context, 0);
                    break;
                case 3:
                    LostMineActivity.open(this.activity.application, this.activity.context, 1);
                    break;
            }
        }
    }
}
