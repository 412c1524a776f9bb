/*
 * Binds AlertBean reminders into item_alert rows, showing the content, an optional label and a day
 * count whose wording and colour depend on the sign of getDay(). Each row's edit and delete
 * buttons get new listener objects that hold this adapter and that row's bean. showDeleteConfirm
 * and deleteAlert are package-private, so those listener classes can reach them. showDeleteConfirm
 * opens a two-button dialog on the hosting BaseActivity, and deleteAlert sends a GET request with
 * the alert id, whose reply goes to AlertDeleteCallback.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.bean.AlertBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.view.DeleteListView;

/**
 * 提醒列表Adapter
 * 
 */
public class AlertListAdapter extends BaseListAdapter<AlertBean> {
	DeleteListView deleteListView;

	public AlertListAdapter(Context context_) {
		super(context_);
	}

	public void setDeleteListView(DeleteListView deleteListView) {
		this.deleteListView = deleteListView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		// Views are looked up once for each inflated row and cached in its tag, so recycled rows
		// reuse the same holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_alert, parent, false);
			holder = new ViewHolder();
			holder.content = ((TextView) convertView
					.findViewById(R.id.item_alert_content));
			holder.label = ((TextView) convertView
					.findViewById(R.id.item_alert_label));
			holder.dayText = ((TextView) convertView
					.findViewById(R.id.item_alert_day));
			holder.modifyButton = ((TextView) convertView
					.findViewById(R.id.item_alert_modify));
			holder.deleteButton = ((TextView) convertView
					.findViewById(R.id.item_alert_del));
			holder.text1 = ((TextView) convertView
					.findViewById(R.id.item_alert_text1));
			holder.text2 = ((TextView) convertView
					.findViewById(R.id.item_alert_text2));

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final AlertBean bean = items.get(position);
		holder.content.setText(bean.getContent());
		// Uses the absolute value, so a day of -3 shows 3; the sign is shown by text1 below.
		holder.dayText.setText(String.valueOf(Math.abs(bean.getDay())));

		if (TextUtils.isEmpty(bean.getLabel())) {
			holder.label.setVisibility(View.GONE);
		} else {
			holder.label.setVisibility(View.VISIBLE);
			holder.label.setText(bean.getLabel());
		}

		// Reset before the branches because a recycled row may still have both hidden from a day-0
		// bean.
		holder.text1.setVisibility(View.VISIBLE);
		holder.text2.setVisibility(View.VISIBLE);

		// Three cases: 0 replaces the number with 今天 (today) and hides text1/text2, positive days
		// use #697476 with 剩, and negative days use #CCCCCC with 超. For example, day 5 shows 5
		// with 剩, and day -2 shows 2 with 超.
		if (bean.getDay() == 0) {
			holder.dayText.setText("今天");
			holder.dayText.setTextColor(Color.parseColor("#697476"));
			holder.text1.setVisibility(View.GONE);
			holder.text2.setVisibility(View.GONE);
		} else if (bean.getDay() > 0) {
			holder.dayText.setTextColor(Color.parseColor("#697476"));
			holder.text1.setTextColor(Color.parseColor("#697476"));
			holder.text1.setText("剩");
			holder.text2.setTextColor(Color.parseColor("#697476"));
		} else if (bean.getDay() < 0) {
			holder.dayText.setTextColor(Color.parseColor("#CCCCCC"));
			holder.text1.setTextColor(Color.parseColor("#CCCCCC"));
			holder.text1.setText("超");
			holder.text2.setTextColor(Color.parseColor("#CCCCCC"));
		}

		// Listeners are replaced on every bind, so a recycled row acts on the bean it now shows
		// and not the one it held before.
		holder.modifyButton.setOnClickListener(new AlertEditClickListener(this, bean));
		holder.deleteButton.setOnClickListener(new AlertRemoveClickListener(this, bean));

		return convertView;
	}

	/**
	 * Casts context to BaseActivity, so the adapter must be built with such an activity, or this
	 * throws ClassCastException. The confirm listener receives the alert, while the cancel
	 * listener only receives the adapter.
	 */
	void showDeleteConfirm(final AlertBean alert_) {
		((BaseActivity) context).showTwoButtonDialog("提示", "确定删除该提醒?", "取消",
				new AlertDeleteCancelListener(this), "确定", new AlertConfirmClickListener(this, alert_));
	}

	/**
	 * Sends only the alert id and changes no local list here; the outcome is handled by
	 * AlertDeleteCallback.
	 */
	void deleteAlert(final AlertBean alert_) {
		RequestParams params = new RequestParams();
		params.putObject("id", alert_.getId());

		ApiClient2.get("http://api.service.example:9527/index.php?r=course/remind/ZGVsZXRl", params.getParams(), null,
				new AlertDeleteCallback(this, alert_));
	}

	static class ViewHolder {
		TextView content;
		TextView label;
		TextView dayTitle;
		TextView dayText;
		TextView dayUnit;
		TextView modifyButton;
		TextView deleteButton;
		TextView text1;
		TextView text2;
	}
}
