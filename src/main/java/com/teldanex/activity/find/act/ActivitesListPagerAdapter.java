/*
 * Serves the activity's fragments list as ViewPager pages. On first use, instantiateItem attaches
 * each fragment to the activity's fragment manager and puts its view into the pager. destroyItem
 * just takes the view back out, so the fragment stays added for reuse. The page view itself is the
 * key that isViewFromObject matches by identity.
 */
package com.teldanex.activity.find.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class ActivitesListPagerAdapter extends PagerAdapter
{
	final ActivitesActivity3 activity;

	ActivitesListPagerAdapter(ActivitesActivity3 activity)
	{
		this.activity = activity;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView(this.activity.fragments.get(position).getView());
	}

	@Override
	public int getCount()
	{
		return this.activity.fragments.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		Fragment fragment = this.activity.fragments.get(position);
		// The "position" argument is set only on a fragment that is not yet added. The fragment is
		// added without a container id and under its class's simple name as tag.
		if (!fragment.isAdded())
		{
			FragmentTransaction ft = this.activity.getSupportFragmentManager().beginTransaction();
			Bundle b = new Bundle();
			b.putInt("position", position);
			fragment.setArguments(b);
			ft.add(fragment, fragment.getClass().getSimpleName());
			ft.commitAllowingStateLoss();
			// Runs the add now rather than later, so the fragment's view exists before getView()
			// is read below.
			this.activity.getSupportFragmentManager().executePendingTransactions();
		}
		// A view still attached to a parent, such as one the pager kept, is not added a second
		// time.
		if (fragment.getView().getParent() == null)
		{
			container.addView(fragment.getView());
		}
		return fragment.getView();
	}
}
