/*
 * When the DragTopLayout panel of OrgDetailActivity2 becomes fully expanded, scrolls every page
 * fragment back to its top; sliding and refresh events are ignored.
 */
package com.teldanex.activity.school.org;

import com.teldanex.view.DragTopLayout;

final class OrgDetail2DragListener implements DragTopLayout.PanelListener {
    final OrgDetailActivity2 activity;

    OrgDetail2DragListener(OrgDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelStateChanged(DragTopLayout.PanelState n) {
        if (n == DragTopLayout.PanelState.EXPANDED) {
            // The casts depend on list order: index 0 is ElegantListFragment, 1
            // OrgActivitiesFragment, and every later index OrgInfoFragment, matching the order
            // OrgDetail2InfoCallback adds them.
            for (int i = 0; i < activity.fragments.size(); i++) {
                if (i == 0) {
                    ((ElegantListFragment) activity.fragments.get(i)).scrollToTop();
                } else if (i == 1) {
                    ((OrgActivitiesFragment) activity.fragments.get(i)).scrollToTop();
                } else {
                    ((OrgInfoFragment) activity.fragments.get(i)).scrollToTop();
                }
            }
        }
    }

    @Override
    public void onSliding(float offset) {

    }

    @Override
    public void onRefresh() {

    }

}
