/*
 * Drives a ViewPager whose pages are the views of the supplied fragments, optionally kept in step
 * with a RadioGroup of up to four buttons and with page titles. Fragments are added to the
 * FragmentManager when their page is first instantiated, and only their views are attached to or
 * detached from the pager. On each page selection it pauses the old fragment, resumes the new one,
 * syncs the radios and forwards events to an optional callback.
 */
package com.teldanex.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.teldanex.AppResources;

import java.util.List;

public class CampusPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

	/**
	 * Lets a caller observe page events, because the adapter itself takes the pager's page-change
	 * listener.
	 */
	public interface PageChangeCallback {
		void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

		void onPageSelected(int position);

		void onPageScrollStateChanged(int state);
	}

	/**
	 * Index of the page last reported by onPageSelected. It starts at 0 to match the pager's
	 * initial page.
	 */
	private int currentPosition = 0;

	private FragmentManager fragmentManager;
	private List<Fragment> fragments;
	private List<String> titles;

	private RadioGroup radioGroup;
	private ViewPager viewPager;
	private PageChangeCallback pageListener;

	public CampusPagerAdapter(FragmentManager fm, ViewPager vp,
			List<Fragment> fgs) {
		this.fragmentManager = fm;
		this.viewPager = vp;
		this.fragments = fgs;

		// Fields are assigned before setAdapter because the pager reads this adapter's getCount as
		// soon as it is attached.
		this.viewPager.setAdapter(this);
		this.viewPager.setOnPageChangeListener(this);
	}

	public CampusPagerAdapter(FragmentManager fm, ViewPager vp,
			List<Fragment> fgs, RadioGroup rg) {
		this.fragmentManager = fm;
		this.radioGroup = rg;
		this.viewPager = vp;
		this.fragments = fgs;

		this.viewPager.setAdapter(this);
		this.viewPager.setOnPageChangeListener(this);
		if (this.radioGroup != null) {
			this.radioGroup.setOnCheckedChangeListener(this);
		}
	}

	public CampusPagerAdapter(FragmentManager fm, ViewPager vp,
			List<Fragment> fgs, List<String> ts) {
		this.fragmentManager = fm;
		this.viewPager = vp;
		this.fragments = fgs;
		this.titles = ts;

		this.viewPager.setAdapter(this);
		this.viewPager.setOnPageChangeListener(this);
	}

	public void setFragments(List<Fragment> fgs) {
		fragments = fgs;

		notifyDataSetChanged();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment f = fragments.get(position);

		// On first use, the fragment gets its position as an argument and is added without a
		// container. The transaction runs at once so that getView can be read below.
		if (!f.isAdded()) {
			FragmentTransaction ft = fragmentManager.beginTransaction();
			Bundle args = new Bundle();
			args.putInt("position", position);
			f.setArguments(args);
			ft.add(f, f.getClass().getSimpleName());
			ft.commitAllowingStateLoss();
			fragmentManager.executePendingTransactions();
		}

		// Skips re-adding a view that is still attached; adding a child that already has a parent
		// would throw.
		if (f.getView().getParent() == null) {
			container.addView(f.getView());
		}

		// The fragment's view serves as the page key, which is why isViewFromObject compares
		// identity.
		return f.getView();
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only the view is detached; the fragment stays added and is reused by instantiateItem.
		container.removeView(fragments.get(position).getView());
	}

	public int getCurrentPosition() {
		return currentPosition;
	}

	public PageChangeCallback getPageListener() {
		return pageListener;
	}

	public void setPageListener(PageChangeCallback listener) {
		this.pageListener = listener;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		if (this.pageListener != null) {
			this.pageListener.onPageScrolled(position, positionOffset,
					positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// These lifecycle methods are called directly here, not through the FragmentManager.
		fragments.get(currentPosition).onPause();
		if (fragments.get(position).isAdded()) {
			fragments.get(position).onResume();
		}
		currentPosition = position;

		if (radioGroup != null) {
			// The listener is removed while checking so that onCheckedChanged does not call
			// setCurrentItem back into the pager. Positions above 3 leave the radios unchanged.
			radioGroup.setOnCheckedChangeListener(null);
			switch (position) {
			case 0:
				radioGroup.check(AppResources.Id.radio0);
				break;
			case 1:
				radioGroup.check(AppResources.Id.radio1);
				break;
			case 2:
				radioGroup.check(AppResources.Id.radio2);
				break;
			case 3:
				radioGroup.check(AppResources.Id.radio3);
				break;
			}
			radioGroup.setOnCheckedChangeListener(this);
		}

		if (this.pageListener != null) {
			this.pageListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (this.pageListener != null) {
			this.pageListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (titles != null) {
			return titles.get(position);
		}
		return super.getPageTitle(position);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Maps radio0 through radio3 to pages 0 through 3; any other id is ignored.
		if (checkedId == AppResources.Id.radio0) {
			viewPager.setCurrentItem(0);
		} else if (checkedId == AppResources.Id.radio1) {
			viewPager.setCurrentItem(1);
		} else if (checkedId == AppResources.Id.radio2) {
			viewPager.setCurrentItem(2);
		} else if (checkedId == AppResources.Id.radio3) {
			viewPager.setCurrentItem(3);
		}

	}
}
