/*
 * Opens BazaarInfoActivity for a tapped cell of the find screen's bazaar grid. The position
 * indexes the owner's bazaar adapter items, so that adapter must hold the list the grid shows. The
 * bean's id travels as the "id" extra.
 */
package com.teldanex.activity.find;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.activity.find.bazaar.BazaarInfoActivity;
import com.teldanex.bean.FindBazaarBean;

class BazaarItemClickListener implements AdapterView.OnItemClickListener {
    final FindActivity_1_2 owner;

    BazaarItemClickListener(FindActivity_1_2 activity) {
        owner = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        owner.startActivity(new Intent(owner.context, BazaarInfoActivity.class)
                                    .putExtra("id", ((FindBazaarBean) owner.mBazaarAdapter.getItems().get(position)).getId()));
    }
}
