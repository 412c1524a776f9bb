/*
 * Pages over OrgDetailActivity3's tabFragments, using each fragment's root view as the page
 * object. Each fragment is added to the activity's fragment manager the first time its page is
 * needed. instantiateItem and destroyItem only attach and detach views, so fragments stay added
 * after their pages leave.
 */
package com.teldanex.activity.school.org;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.teldanex.activity.BaseFragment2;

class OrgPagerAdapter extends PagerAdapter {
    final OrgDetailActivity3 activity;

    OrgPagerAdapter(OrgDetailActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = activity.tabFragments.get(position);
        if (!fragment.isAdded()) {
            FragmentTransaction localFragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            localFragmentTransaction.add(fragment, fragment.getClass().getSimpleName());
            localFragmentTransaction.commitAllowingStateLoss();
            // executePendingTransactions runs the add immediately, so the fragment has a view
            // before getView is read below. commitAllowingStateLoss lets the commit go through
            // even after state was saved.
            activity.getSupportFragmentManager().executePendingTransactions();
        }
        // A view that already has a parent is not added again, since addView would throw
        // IllegalStateException.
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }
        return fragment.getView();
    }

    @Override
    public int getCount() {
        return activity.tabFragments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This matches because instantiateItem returns the fragment's view itself.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
            Object object) {
        // Only the view is removed; the fragment stays added and its view is reattached when the
        // page returns.
        container.removeView(((BaseFragment2) activity.tabFragments.get(position)).getView());
    }
}
