/*
 * Click handler for the find_cm icon. It passes the plug-in parsed from the stored "find_mobile"
 * content, fixed at construction, to AppNavigator together with the owner activity.
 */
package com.teldanex.activity.find;

import android.view.View;

import com.teldanex.bean.PlugInBean;
import com.teldanex.utils.AppNavigator;

class PlugInClickListener implements View.OnClickListener {
    final FindActivity_1_2 owner;
    private final PlugInBean plugIn;

    PlugInClickListener(FindActivity_1_2 activity, PlugInBean plugInBean) {
        owner = activity;
        this.plugIn = plugInBean;
    }

    @Override
    public void onClick(View view) {
        AppNavigator.getInstance().handlePlugIn(owner, plugIn);
    }
}
