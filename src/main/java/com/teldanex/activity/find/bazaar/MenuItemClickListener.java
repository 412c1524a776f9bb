/*
 * Opens the market screens from BazaarActivity's sort popup menu, but only while the network check
 * passes.
 */
package com.teldanex.activity.find.bazaar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.PopBean;
import com.teldanex.utils.AppNavigator;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final BazaarActivity activity;

    MenuItemClickListener(BazaarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        if (activity.checkNetwork()) {
            try {
                // The PopBean's own position, not the list index, picks the target screen.
                int pos = ((PopBean) activity.sortPopup.getItems().get(position)).getPosition();
                switch (pos) {
                    // 0 opens the release form in create mode.
                    case 0:
                        AppNavigator.getInstance().launchIntent(activity.application,
                                activity.context,
                                new Intent(activity.context, BazaarReleaseActivity.class).putExtra("type",
                                        BazaarReleaseActivity.TYPE_CREATE));
                        break;
                    // 1 and 2 are passed on as the type extra, so BazaarMineActivity shows
                    // published items for 1 and collected ones for 2.
                    case 1:
                    case 2:
                        AppNavigator.getInstance().launchIntent(activity.application,
                                activity.context,
                                new Intent(activity.context, BazaarMineActivity.class).putExtra("type", pos));
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
