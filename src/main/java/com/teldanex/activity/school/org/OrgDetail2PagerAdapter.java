/*
 * Pages the fragments list of OrgDetailActivity2 through a ViewPager, using each fragment's root
 * view as the page object so isViewFromObject compares by identity.
 */
package com.teldanex.activity.school.org;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class OrgDetail2PagerAdapter extends PagerAdapter {
    final OrgDetailActivity2 activity;

    OrgDetail2PagerAdapter(OrgDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = activity.fragments.get(position);
        // An unadded fragment is attached without a container, tagged by its simple class name,
        // and the pending transaction is executed so its view is created before getView is read
        // below.
        if (!fragment.isAdded()) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commitAllowingStateLoss();
            activity.getSupportFragmentManager().executePendingTransactions();
        }
        // Adding only an unparented view keeps a page from being added twice; destroyItem just
        // detaches the view, leaving the fragment attached.
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }
        return fragment.getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(activity.fragments.get(position).getView());
    }

}
