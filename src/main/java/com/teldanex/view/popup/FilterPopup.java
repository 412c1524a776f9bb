/*
 * Full-screen filter sheet that lists FifterBean items through FilterAdapter and hands the
 * adapter's items back to a FilterListener. setFilters loads the data and decides how confirmation
 * works. With one filter, the adapter's selection callback onSelected confirms at once and the
 * confirm button is hidden; with several, the user confirms with the right-hand button. Both paths
 * dismiss before notifying the listener, while the left-hand button only closes.
 */
package com.teldanex.view.popup;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.adapter.FilterAdapter;
import com.teldanex.bean.FifterBean;
import com.teldanex.utils.DisplayUtils;

import java.util.List;

public class FilterPopup extends BasePopup implements View.OnClickListener, FilterAdapter.FilterSelectionListener {
	private FilterAdapter filterAdapter;
	private ListView listView;
	private ImageView closeButton;
	private TextView confirmText;
	private FilterListener listener;
	private View statusBar;

	public FilterPopup(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.FILL_PARENT);
		View view = LayoutInflater.from(context).inflate(
				AppResources.Layouts.view_pop_fifter, null);
		listView = (ListView) view
				.findViewById(AppResources.Id.view_pop_fifter_listview);
		closeButton = (ImageView) view
				.findViewById(AppResources.Id.view_pop_fifter_left);
		confirmText = (TextView) view
				.findViewById(AppResources.Id.view_pop_fifter_right);
		statusBar = view.findViewById(AppResources.Id.commont_head_status);
		setContentView(view);
		this.setAnimationStyle(AppResources.StyleRes.style_pop_anim_down);
		closeButton.setOnClickListener(this);
		confirmText.setOnClickListener(this);
		filterAdapter = new FilterAdapter(context);
		listView.setAdapter(filterAdapter);
	}

	/**
	 * Null or empty data changes nothing and leaves any earlier items in place. For a single
	 * filter, this popup becomes the adapter's selection listener, so tapping an option closes the
	 * sheet and reports at once.
	 */
	public void setFilters(List<FifterBean> data) {
		if (data != null && data.size() > 0) {
			filterAdapter.setItems(data);
			if(data.size()==1) {
				filterAdapter.setListener(this);
				confirmText.setVisibility(View.INVISIBLE);
			}else {
				confirmText.setVisibility(View.VISIBLE);
			}
		}
	}
	
	@TargetApi(19)
	private void adjustStatusBar() {
		// The placeholder is shown only on API 19 and above, sized to the stored status bar
		// height.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			statusBar.setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight);
			statusBar.setLayoutParams(params);
		}
	}

	public void setListener(FilterListener listener) {
		this.listener = listener;
	}

	/**
	 * Returns every item the adapter holds, which is the same list passed to the listener on
	 * confirm.
	 */
	public List<FifterBean> getSelectedFilters() {
		return filterAdapter.getItems();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == AppResources.Id.view_pop_fifter_left) {
			dismiss();
		} else if (v.getId() == AppResources.Id.view_pop_fifter_right) {
			// Dismisses before notifying, as onSelected does. Without a listener, confirming only
			// closes the sheet.
			dismiss();
			if (listener != null) {
				listener.onFilterConfirmed(filterAdapter.getItems());
			}
		}

	}
	
	@Override
	public void onSelected() {
		dismiss();
		if (listener != null) {
			listener.onFilterConfirmed(filterAdapter.getItems());
		}
	}

	public static interface FilterListener {
		public void onFilterConfirmed(List<FifterBean> selectedFilters);
	}
}
