/*
 * Opens LostInfoActivity for a tapped row of the find screen's lost-and-found list. The position
 * indexes the owner's lost adapter items, which must match the rows shown, and the bean's id is
 * passed as the "id" extra.
 */
package com.teldanex.activity.find;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.activity.find.lost.LostInfoActivity;
import com.teldanex.bean.LostBean;

class LostItemClickListener implements AdapterView.OnItemClickListener {
    final FindActivity_1_2 owner;

    LostItemClickListener(FindActivity_1_2 activity) {
        owner = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        owner.startActivity(new Intent(owner.context, LostInfoActivity.class)
                                    .putExtra("id", ((LostBean) owner.mLostAdapter.getItems().get(position)).getId()));
    }
}
