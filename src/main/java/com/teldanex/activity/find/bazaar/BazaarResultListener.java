/*
 * Shows BazaarActivity's search popup once an expand animation reports that it has collapsed;
 * expanding does nothing.
 */
package com.teldanex.activity.find.bazaar;

import com.teldanex.utils.ExpandAnimation;

class BazaarResultListener implements ExpandAnimation.OnExpandListener {
    final BazaarActivity activity;

    BazaarResultListener(BazaarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpandChanged(boolean expanded) {
        if (!expanded) {
            activity.showSearchPopup();
        }
    }
}
