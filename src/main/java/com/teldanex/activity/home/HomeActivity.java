/*
 * Home screen showing today's date and teaching week, a countdown line for the first alert, a
 * paged grid of plugins read from the local database and an optional background image. initData
 * loads the plugins and background from stored JSON, registers a broadcast receiver and starts the
 * tips and alert requests. The callbacks in this package then call back into showTips,
 * refreshAlertText and refreshDate. lastDay links onResume to refreshDate, so the header is
 * redrawn, and user data and alerts reloaded, only when the day of month changes. setUiVisibility
 * hides the navigation bar while TipsActivity overlays the grid, and onActivityResult restores it.
 */
package com.teldanex.activity.home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.PlugInAdapter2;
import com.teldanex.bean.AlertBean;
import com.teldanex.bean.EventBean;
import com.teldanex.bean.PlugInBean;
import com.teldanex.bean.TipsBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.DensityUtils;
import com.teldanex.utils.DeviceInfo;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.view.HeadView;
import com.teldanex.view.indicator.CirclePageIndicator;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class HomeActivity extends BaseActivity {
	private HeadView headView;

	private TextView dateView;
	private TextView weekView;

	private TextView alertView;
	private ViewPager viewPager;
	/**
	 * Package-visible so HomeReceiver and showTips can reach it. It stays null when no plugin list
	 * was stored or the stored list failed to parse.
	 */
	PluginPagerAdapter pluginAdapter;
	private CirclePageIndicator indicator;

	/**
	 * Pixel height given to each grid item. It is set by the PluginPagerAdapter constructor and is
	 * 0 until then.
	 */
	private int gridHeight = 0;
	/**
	 * Day of month last drawn by refreshDate. 0 means nothing has been drawn yet, and
	 * UserInfoCallback sets it back to 0 to force a redraw.
	 */
	int lastDay = 0;
	ImageView backgroundView;

	/**
	 * Registered in initData and unregistered in onDestroy, so it only gets broadcasts between
	 * those two calls.
	 */
	private BroadcastReceiver receiver = new HomeReceiver(this);

	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_home);
		headView = (HeadView) findViewById(AppResources.Id.headview);
		dateView = (TextView) findViewById(AppResources.Id.home_date);
		weekView = (TextView) findViewById(AppResources.Id.home_week);
		backgroundView = (ImageView) findViewById(AppResources.Id.home_bg);
		alertView = (TextView) findViewById(AppResources.Id.home_alert);

		viewPager = (ViewPager) findViewById(AppResources.Id.home_viewpager);
		indicator = (CirclePageIndicator) findViewById(AppResources.Id.home_indicator);
	}

	@Override
	protected void initData() {
		alertView.setOnClickListener(this);
		// The title falls back in order: the app name from user info, then the school name when
		// AppConstants.SHOW_SCHOOL_NAME is set, then the app_name string.
		if (!TextUtils.isEmpty(application.getUserInfo().getAppName())) {
			headView.setTitle(application.getUserInfo().getAppName());
		} else if (AppConstants.SHOW_SCHOOL_NAME) {
			headView.setTitle(application.getUserInfo().getSchoolName());
		} else {
			headView.setTitle(getResString(AppResources.StringRes.app_name));
		}

		// loadPlugins runs synchronously before the tips request is sent, so pluginAdapter is
		// ready when showTips maps tips onto it.
		loadPlugins();
		loadHomeBackground();
		registerReceiver2();
		loadTips();
		AlertActivity.alertList = null; // the countdowns of a user logged out before are not this user's
		loadAlerts();
	}

	/**
	 * An empty stored value or a parse error leaves pluginAdapter null and the pager with no
	 * adapter or indicator.
	 */
	private void loadPlugins() {
		String plugString = application.getDatabase().getContent("plugin", 0);
		List<PlugInBean> plugins = null;
		if (!TextUtils.isEmpty(plugString)) {
			try {
				plugins = JSON.parseArray(plugString, PlugInBean.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (plugins != null) {
			pluginAdapter = new PluginPagerAdapter(context, plugins);
			viewPager.setAdapter(pluginAdapter);
			indicator.setViewPager(viewPager);
		}
	}

	private void loadHomeBackground() {
		String global = application.getDatabase().getContent("home_bg", 0);
		if (!TextUtils.isEmpty(global)) {
			try {
				JSONObject json = new JSONObject(global);
				String bgUrl = json.optString("img");

				// Only URLs longer than 10 characters are requested; the bitmap arrives later
				// through BgImageListener.
				if (!TextUtils.isEmpty(bgUrl) && bgUrl.length() > 10) {
					ImageLoader.getInstance().loadImage(bgUrl,
							new BgImageListener(this)
					);
				}

				// The click event is parsed after the image request is made, so a bad clickAn
				// value still lets the image load. Any exception is printed and the rest is
				// skipped.
				String clickAn = json.optString("clickAn");
				if (!TextUtils.isEmpty(clickAn) && clickAn.length() > 10) {
					EventBean eventBean = JSON.parseObject(json.optString("clickAn"), EventBean.class);
					if (eventBean != null) {
						backgroundView.setOnClickListener(new EventClickListener(this, eventBean));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void loadTips() {
		RequestParams params = new RequestParams();
		// TipsActivity saves the id of the last tip shown under this per-user key; it is sent as
		// lastId only when one was stored.
		String id = application.getDatabase().getContent("tips_id" + AppConstants.USER_ID, 0);

		if (!TextUtils.isEmpty(id)) {
			params.putString("lastId", id);
		}

		ApiClient2.postList("http://api.campus.example:9527/index.php?r=config/Tips",
				params.getParams(), TipsBean.class, new TipsCallback(this));
	}

	/**
	 * Type-2 tips arrive with a plugin module code in data. This rewrites data to the plugin's
	 * 1-based slot on the first page, which TipsActivity.styleBottomTip uses to place its arrow.
	 * The tip is removed when the plugin is not among the first nine or there is no adapter.
	 * Example: if the plugin at index 4 has the matching code, data becomes 5.
	 */
	void showTips(List<TipsBean> list) {
		for (Iterator<TipsBean> iterator = list.iterator(); iterator.hasNext(); ) {
			TipsBean tipsBean = iterator.next();
			if (tipsBean.getType() == 2) {
				// position (1-9) of the plugin on the first page, 0 if not found
				int index = 0;
				for (int i = 0; pluginAdapter != null && i < pluginAdapter.getPlugins().size(); i++) {
					// Plugins from the tenth on sit on later pages, so the search stops and the
					// tip counts as not found.
					if (i >= 9) {
						index = 0;
						break;
					}

					int module = Integer.valueOf(pluginAdapter.getPlugins().get(i).getModuleCode());
					if (module == tipsBean.getData()) {
						index = i + 1;
						break;
					}
				}

				if (index != 0) {
					tipsBean.setData(index);
				} else {
					// Removal goes through the iterator so the loop can keep walking the list it
					// is editing.
					iterator.remove();
				}
			}
		}

		if (list.size() > 0) {
			setUiVisibility(false);

			// The copy is an ArrayList because putExtra needs a Serializable; TipsActivity reads
			// it back with getSerializableExtra.
			ArrayList<TipsBean> arrayList = new ArrayList<>();
			arrayList.addAll(list);

			Intent intent = new Intent(context, TipsActivity.class);
			intent.putExtra("tips", arrayList);
			// TipsActivity divides this height by 9 to get the unit it uses for vertical arrow
			// positions.
			intent.putExtra("height", viewPager.getHeight());
			startActivityForResult(intent, 1001);
		}
	}

	final void loadAlerts() {
		ApiClient2.getList("http://api.campus.example:9527/index.php?r=course/remind/TGlzdA",
				new RequestParams().getParams(), AlertBean.class, new AlertCallback(this));
	}

	/**
	 * Starts from the "tap to add a countdown alert" prompt and replaces it only when the shared
	 * list has an entry, using the first entry. A day count of 0 shows "today: content". A
	 * positive count shows "N days until content" with N enlarged to 40dp. A negative count keeps
	 * the prompt. Example: content of 2 characters and day 15 give a prefix of length 5, so the
	 * span covers indices 5 to 7, the "15".
	 */
	final void refreshAlertText() {
		alertView.setText("点击添加倒计时提醒");

		if (AlertActivity.alertList != null && AlertActivity.alertList.size() > 0) {
			AlertBean alert = AlertActivity.alertList.get(0);
			if (alert.getDay() == 0) {
				alertView.setText("今天：" + alert.getContent());
			} else if (alert.getDay() > 0) {
				int textSize = DensityUtils.dpToPx(context, 40);

				String prefix = "离" + alert.getContent() + "还有";
				int start = prefix.length();
				int end = start + String.valueOf(alert.getDay()).length();

				Spannable span = new SpannableString(prefix + alert.getDay() + "天");
				span.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				alertView.setText(span);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Calendar cal = Calendar.getInstance();
		// lastDay is 0 on the first resume, so the reload only happens when the activity returns
		// on a later day than the one last drawn.
		if (lastDay != 0 && cal.get(Calendar.DAY_OF_MONTH) != lastDay) {
			loadUserInfo();
			loadAlerts();
		}

		refreshDate();
		// Runs on every resume so that changes made to the shared alert list in AlertActivity show
		// on return.
		refreshAlertText();

		if (pluginAdapter != null) {
			pluginAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Builds "M月D日  weekday" and enlarges the month and day digits. monthCode is the number of
	 * month digits, and dayStart skips the 月 after them. Example: December 5 gives "12月5日", month
	 * span 0 to 2, dayStart 3 and dayEnd 4, covering "5". A week of 0 or less shows holiday text.
	 * Otherwise the week number is enlarged from index 1 to 2, or to 3 for two-digit weeks.
	 */
	final void refreshDate() {
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		if (day != lastDay) {
			lastDay = day;
			int month = calendar.get(Calendar.MONTH) + 1;
			StringBuffer sb = new StringBuffer();
			sb.append(month).append("月").append(day).append("日").append("  ").append(DateHelper.getZhouWeekdayName(calendar));

			int monthCode = 1;
			if (month >= 10) {
				monthCode++;
			}
			int dayStart = monthCode + 1;
			int dayEnd = dayStart + 2;
			if (day < 10) {
				dayEnd--;
			}

			int textSize = DensityUtils.dpToPx(context, 40);
			Spannable span = new SpannableString(sb.toString());
			span.setSpan(new AbsoluteSizeSpan(textSize), 0, monthCode, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			span.setSpan(new AbsoluteSizeSpan(textSize), dayStart, dayEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			dateView.setText(span);

			UserInfoBean userInfo = application.getUserInfo();
			if (userInfo.getWeek() <= 0) {
				weekView.setText("放假中");
			} else {
				Spannable weekSpan = new SpannableString("第" + userInfo.getWeek() + "教学周");
				int weekEnd = 2;
				if (userInfo.getWeek() >= 10) {
					weekEnd++;
				}

				weekSpan.setSpan(new AbsoluteSizeSpan(textSize), 1, weekEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				weekView.setText(weekSpan);
			}
		}
	}

	final void loadUserInfo() {
		RequestParams params = new RequestParams();
		params.putString("client", DeviceInfo.getClient());

		ApiClient2.post("http://api.campus.example:9527/index.php?r=user/identification/UserInfo",
				params.getParams(), UserInfoBean.class, new UserInfoCallback(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The listener for the alert text is set in initData; tapping it opens AlertActivity.
		if (v.getId() == AppResources.Id.home_alert) {
			startActivity(new Intent(context, AlertActivity.class));
		}
	}

	private void registerReceiver2() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.teldanex.NEW_NOTIFICATION_ACTION");
		registerReceiver(receiver, filter);
	}

	private void unregisterReceiver2() {
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver2();
		super.onDestroy();
	}

	@Override
	protected boolean isStatusBarColorEnabled() {
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Restores the low-profile bars for every returning result, not only request 1001 from
		// showTips.
		setUiVisibility(true);
	}

	void setUiVisibility(boolean status) {
		if (status) {
			viewPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
		} else {
			viewPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
	}

	@Override
	protected void initStatusBar() {
	}

	@Override
	protected boolean shouldInitStatusBar() {
		return false;
	}

	/**
	 * Splits the plugin list into pages of nine grid items, with a page count of size/9 rounded
	 * up. Example: 20 plugins give 3 pages, and page 2 shows items 18 and 19. The constructor also
	 * sets the outer gridHeight: screen height minus the status bar, the navigation bar and 272dp.
	 */
	class PluginPagerAdapter extends PagerAdapter {
		final HomeActivity activity = HomeActivity.this;
		private int pluginCount = 0;
		private List<PlugInBean> plugins;

		public PluginPagerAdapter(Context context, List<PlugInBean> plugins2) {
			this.plugins = plugins2;
			if (plugins2 != null && plugins2.size() > 0) {
				this.pluginCount = plugins2.size() / 9;
				if (plugins2.size() % 9 != 0) {
					this.pluginCount++;
				}

				gridHeight = application.getScreenHeight() - DisplayUtils.statusBarHeight
						- DisplayUtils.navigationBarHeight
						- DensityUtils.dpToPx(context, 80 + 192);
			}
		}

		@SuppressLint("InflateParams")
		@Override
		public Object instantiateItem(ViewGroup collection, int position) {
			// Each page is a freshly inflated view that is added to the container and returned as
			// the page key, which is why isViewFromObject compares by identity.
			View fragment = LayoutInflater.from(context).inflate(AppResources.Layouts.fragment_plugin, null);

			GridView gridView = (GridView) fragment.findViewById(AppResources.Id.home_gridview);
			PlugInAdapter2 adapter = new PlugInAdapter2(context);
			adapter.setItemHeight(gridHeight);
			gridView.setAdapter(adapter);

			if (plugins != null && plugins.size() > 0) {
				int fromIndex = position * 9;
				int toIndex = fromIndex + 9;
				toIndex = Math.min(toIndex, plugins.size());
				adapter.setItems(plugins.subList(fromIndex, toIndex));
			}
			gridView.setOnItemClickListener(new PlugInItemClickListener(this, adapter));

			collection.addView(fragment);
			return fragment;
		}

		public List<PlugInBean> getPlugins() {
			return plugins;
		}

		@Override
		public void destroyItem(ViewGroup collection, int position, Object view) {
			collection.removeView((View) view);
		}

		@Override
		public int getCount() {
			return this.pluginCount;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes ViewPager drop and recreate every page on notifyDataSetChanged,
			// which is how onResume and HomeReceiver refresh the grids.
			return POSITION_NONE;
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}
	}

}
