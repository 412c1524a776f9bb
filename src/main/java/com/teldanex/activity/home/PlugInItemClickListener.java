/*
 * Handles a tap on a plug-in grid cell: it looks up the PlugInBean at the tapped position in the
 * adapter's items and passes it, with the pager adapter's activity, to AppNavigator.handlePlugIn.
 */
package com.teldanex.activity.home;

import android.view.View;
import android.widget.AdapterView;

import com.teldanex.adapter.PlugInAdapter2;
import com.teldanex.bean.PlugInBean;
import com.teldanex.utils.AppNavigator;

class PlugInItemClickListener implements AdapterView.OnItemClickListener {

    private final PlugInAdapter2 plugInData;
    final HomeActivity.PluginPagerAdapter parentAdapter;

    PlugInItemClickListener(HomeActivity.PluginPagerAdapter parentAdapter, PlugInAdapter2 plugInData) {
        this.parentAdapter = parentAdapter;
        this.plugInData = plugInData;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The position indexes the adapter's item list directly, so that list must match what the
        // grid is showing.
        PlugInBean bean = (PlugInBean) plugInData.getItems().get(position);
        AppNavigator.getInstance().handlePlugIn(parentAdapter.activity, bean);
    }
}
