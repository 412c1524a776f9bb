/*
 * Hosts two applicant lists for a club in tabs, ApplyListFragment2 first and ApplyListFragment
 * second, under one shared header. The right header button either toggles a two-item popup menu
 * when filterMode is true, or forwards the click to every listener added through
 * addRightClickListener and shows the cancel icon. Cancel-icon clicks go to those same listeners.
 * A receiver for ACTION_CANCEL and ACTION_ENABLE is registered in initData and unregistered in
 * onDestroy. A matching filter result is rebroadcast as "action_filter_lable" carrying its
 * lableId.
 */
package com.teldanex.activity.school.org;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.bean.PopBean;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.view.PagerSlidingTabStrip;
import com.teldanex.view.popup.ListPopup;

import java.util.ArrayList;
import java.util.List;

public class OrgApplyManagerActivity2 extends BaseActivity
{
	public static final String ACTION_CANCEL = "action_cancel";
	public static final String ACTION_ENABLE = "action_enablel";
	/**
	 * The only request code onActivityResult acts on.
	 */
	private static final int REQUEST_FILTER = 10001;

	private TextView titleView;
	TextView rightView;
	private ImageView backView;
	
	ImageView cancelView;
	private View statusView;
	private PagerSlidingTabStrip tabStrip;
	
	/**
	 * Order must match titles: index 0 is the first tab and index 1 the second.
	 */
	List<Fragment> fragments = new ArrayList<Fragment>();
	private final String[] titles = { "初次筛选","面试通过" };
	private ViewPager viewPager;
	/**
	 * When true, the right button opens the popup; when false, it forwards to the registered
	 * listeners.
	 */
	boolean filterMode = true;
	PagerAdapter pagerAdapter = new OrgApplyPagerAdapter(this);
	Drawable filterIcon;
	ListPopup filterPopup;
	int clubId;
	
	boolean filtered;

	@Override
	protected void initViews()
	{
		setContentView(R.layout.activity_org_applymanager2);
		AppNavigator.getInstance().pushActivity(this);
		
		titleView = (TextView) findViewById(R.id.tv_title);
		rightView = (TextView) findViewById(R.id.tv_right);
		backView = (ImageView) findViewById(R.id.iv_back);
		cancelView = (ImageView) findViewById(R.id.iv_cancel);
		statusView = findViewById(R.id.view_status);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tab_apply);
		viewPager = (ViewPager) findViewById(R.id.vp_apply);
	}

	@Override
	protected void initData()
	{
		showStatusBarPlaceholder();
		// Defaults to 0 when the extra is absent; both fragments are created with this value.
		clubId = getIntent().getIntExtra("clubId", 0);

		filterIcon = this.getResources().getDrawable(R.drawable.ic_fifter);

		titleView.setText(String.format("%s", "申请人管理"));

		backView.setOnClickListener(this);
		rightView.setOnClickListener(this);
		cancelView.setOnClickListener(this);

		fragments.add(ApplyListFragment2.newInstance(clubId));
		fragments.add(ApplyListFragment.newInstance(clubId));

		viewPager.setAdapter(pagerAdapter);
		// With only two tabs, a limit of 1 keeps both pages alive while either one is shown.
		viewPager.setOffscreenPageLimit(1);
		
		tabStrip.setViewPager(viewPager, titles);
		tabStrip.setOnPageChangeListener(new OrgApplyPageChangeListener(this));
		rightView.setCompoundDrawablesWithIntrinsicBounds(filterIcon, null, null, null);
		
		IntentFilter intentFilter = new IntentFilter(ACTION_CANCEL);
		intentFilter.addAction(ACTION_ENABLE);
		// Lives from here until the unregisterReceiver call in onDestroy.
		receiver = new OrgApplyEnableReceiver(this);
		registerReceiver(receiver, intentFilter);
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void showStatusBarPlaceholder()
	{
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || statusView == null)
			return;
		{
			statusView.setVisibility(View.VISIBLE);
		}
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight);
		statusView.setLayoutParams(layoutParams);
	}

	private BroadcastReceiver receiver;
	private List<View.OnClickListener> clickListeners;
	
	/**
	 * The list is created lazily, and nothing removes entries; adding the same listener twice
	 * makes it run twice per click.
	 */
	public void addRightClickListener(View.OnClickListener listener)
	{
		if (clickListeners == null)
		{
			clickListeners = new ArrayList<>();
		}
		clickListeners.add(listener);
	}

	@Override
	public void onClick(View view)
	{
		super.onClick(view);
		if (view.getId() == R.id.iv_back)
			finish();
		else if (view.getId() == R.id.tv_right)
		{
			if (filterMode)
			{
				toggleFilterPopup();
			}
			else
			{
				if (clickListeners != null)
				{
					for (View.OnClickListener listener : clickListeners)
					{
						listener.onClick(view);
					}
				}
				cancelView.setVisibility(View.VISIBLE);
			}
		}
		else if (view.getId() == R.id.iv_cancel && clickListeners != null)
		{
			for (View.OnClickListener listener : clickListeners)
			{
				listener.onClick(view);
			}
		}
	}
	
	/**
	 * The popup is built once with items 0 and 1, and each later call just toggles it between
	 * shown and dismissed.
	 */
	private void toggleFilterPopup()
	{
		if(filterPopup == null)
    	{
    		filterPopup = new ListPopup(context);
    		filterPopup.setOnItemClickListener(new OrgApplyMenuItemClickListener(this));
			List<PopBean> items = new ArrayList<PopBean>();
			items.add(new PopBean(0, R.drawable.timer, "标签筛选"));
			items.add(new PopBean(1, R.drawable.screen, "显示全部"));
    		filterPopup.setItems(items);
    	}
		if (filterPopup.isShowing())
		{
			filterPopup.dismiss();
		}
		else
		{
			// Shifted up by a third of the button height; for example, a height of 90 px gives a y
			// offset of -30.
			filterPopup.showAsDropDown(rightView, 0, -rightView.getHeight() / 3);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Forwards only a result for REQUEST_FILTER with result code 100; data is read without a
		// null check there.
		if(requestCode == REQUEST_FILTER && resultCode == 100)
		{
			sendBroadcast(new Intent("action_filter_lable").putExtra("lableId", data.getStringExtra("lableId")));
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Matches the registerReceiver call in initData.
		unregisterReceiver(receiver);
		AppNavigator.getInstance().finishActivity(this);
	}
}
