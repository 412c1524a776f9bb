/*
 * Backs a ViewPager with the activity's fragments list. instantiateItem attaches a fragment to the
 * support fragment manager the first time its page is needed and adds its view to the pager.
 * destroyItem only removes the view, so a later instantiateItem finds the fragment already added
 * and just reattaches the view. Pages are keyed by their view, as isViewFromObject compares by
 * identity.
 */
package com.teldanex.activity.find.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class ActivitesTabPagerAdapter extends PagerAdapter
{
	final ActivitesActivity2 activity;

	ActivitesTabPagerAdapter(ActivitesActivity2 activity)
	{
		this.activity = activity;
	}

	@Override
	public void destroyItem(ViewGroup parentView, int position, Object object)
	{
		parentView.removeView(((Fragment) this.activity.fragments.get(position)).getView());
	}

	@Override
	public int getCount()
	{
		return this.activity.fragments.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object obj)
	{
		return view == obj;
	}

	@Override
	public Object instantiateItem(ViewGroup parentView, int position)
	{
		// The list elements are cast to Fragment here and in destroyItem.
		Fragment fragment = (Fragment) this.activity.fragments.get(position);
		if (!fragment.isAdded())
		{
			FragmentTransaction ft = this.activity.getSupportFragmentManager().beginTransaction();
			Bundle b = new Bundle();
			b.putInt("position", position);
			fragment.setArguments(b);
			ft.add(fragment, fragment.getClass().getSimpleName());
			ft.commitAllowingStateLoss();
			// Executing the pending add at once makes getView() available on the next lines
			// instead of after a later frame.
			this.activity.getSupportFragmentManager().executePendingTransactions();
		}
		if (fragment.getView().getParent() == null)
		{
			parentView.addView(fragment.getView());
		}
		return fragment.getView();
	}
}
