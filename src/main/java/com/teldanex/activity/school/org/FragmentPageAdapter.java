/*
 * Pages EventListActivity's fragments by hosting each fragment's own view in the pager.
 * instantiateItem adds a fragment the first time, with its slot in a "position" argument and no
 * container. It then runs the pending transaction so the fragment's view exists at once, and
 * places that view in the pager. destroyItem only detaches the view, so the fragment stays added
 * and is reused later.
 */
package com.teldanex.activity.school.org;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class FragmentPageAdapter extends PagerAdapter {
    final EventListActivity activity;

    FragmentPageAdapter(EventListActivity eventListActivity) {
        this.activity = eventListActivity;
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        Fragment fragment = (Fragment) activity.fragments.get(position);
        // Arguments are set before the add, since a fragment rejects setArguments once it is
        // active.
        if (!fragment.isAdded()) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            args.putInt("position", position);
            fragment.setArguments(args);
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commitAllowingStateLoss();
            // Running the transaction immediately makes getView non-null on the next line.
            activity.getSupportFragmentManager().executePendingTransactions();
        }
        // A view still attached to the pager is not added a second time.
        if (fragment.getView().getParent() == null) {
            view.addView(fragment.getView());
        }
        return fragment.getView();
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the fragment's view, so a view belongs to a page exactly when it
        // is that same object.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        Fragment fragment = (Fragment) activity.fragments.get(position);
        view.removeView(fragment.getView());
    }
}
