/*
 * Opens the detail screen for a tapped list row, passing the record id and the "type" extra "1",
 * only when the network check passes.
 */
package com.teldanex.activity.find.lost;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.LostFundDTOList;
import com.teldanex.utils.AppNavigator;

class LostListItemClickListener implements AdapterView.OnItemClickListener {
    final LostActivity activity;

    LostListItemClickListener(LostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.checkNetwork()) {
            Intent intent = new Intent(activity, LostInfoActivity.class);
            // The adapter index is the position minus one, so tapping position 1 reads item 0 and
            // position 0 is not a data row.
            intent.putExtra("id", ((LostFundDTOList) activity.adapter.getItems().get(position - 1)).getId());
            intent.putExtra("type", "1");
            AppNavigator.getInstance().launchIntent(activity.application, activity.context, intent);
        }
    }
}
