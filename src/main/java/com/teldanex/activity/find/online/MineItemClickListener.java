/*
 * Opens the detail screen for a tapped row of the user's collection list, passing that item as a
 * serializable "ob" extra. It also records which row was opened.
 */
package com.teldanex.activity.find.online;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.utils.AppNavigator;

import java.io.Serializable;

class MineItemClickListener implements AdapterView.OnItemClickListener {
    final OnlineMineActivity activity;

    MineItemClickListener(OnlineMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps do nothing while the activity reports no network.
        if (activity.checkNetwork()) {
            // List positions are one ahead of adapter indices. For example, tapping position 3
            // stores and opens item 2.
            activity.removePosition = position - 1;
            AppNavigator.getInstance().launchIntent(activity.application, activity.context,
                    30000, new Intent(activity.context,
                            OnlineInfoActivity.class).putExtra("ob",
                            (Serializable) activity.collectAdapter.getItems().get(position - 1)));
        }
    }
}
