/*
 * Fills the applicant review list from the activity's users JSON array, reusing rows through a
 * ViewHolder stored as the view's tag. Each bind attaches fresh listeners carrying the row's
 * userId. The checkbox updates the shared selection, one layout refuses after confirmation, and
 * another approves at once. The activity's editMode decides whether a row shows its checkbox or
 * its normal content.
 */
package com.teldanex.activity.find.act;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class ShenheListAdapter extends BaseAdapter {
	final ActivitesShenheActivity activity;

	ShenheListAdapter(ActivitesShenheActivity activitesShenheActivity) {
		this.activity = activitesShenheActivity;
	}

	@Override
	public long getItemId(int position) {
		return (long) position;
	}

	@Override
	public Object getItem(int position) {
		// optJSONObject returns null for an index past the end or for a non-object entry, and
		// getView then skips binding.
		return this.activity.users.optJSONObject(position);
	}

	@Override
	public int getCount() {
		// A null users array counts as zero rows.
		return this.activity.users != null ? this.activity.users.length() : 0;
	}

	@Override
	@SuppressLint({"InflateParams"})
	public View getView(int position, View convertView, ViewGroup parent) {
		ActivitesShenheActivity.ViewHolder holder;
		if (convertView == null) {
			holder = this.activity.new ViewHolder();
			// The row is inflated with a null parent, so the row layout's root layout parameters
			// are ignored.
			convertView = LayoutInflater.from(this.activity).inflate(AppResources.Layouts.item_shenhelist, null);
			holder.checkBox = (CheckBox) convertView.findViewById(AppResources.Id.cb_checked);
			holder.avatarImage = (RoundImageViewByXfermode) convertView.findViewById(AppResources.Id.iv_head);
			holder.rootLayout = (LinearLayout) convertView.findViewById(AppResources.Id.ll_refuse);
			holder.leftLayout = (LinearLayout) convertView.findViewById(AppResources.Id.ll_pass);
			holder.rightLayout = (LinearLayout) convertView.findViewById(AppResources.Id.ll_all);
			holder.nameText = (TextView) convertView.findViewById(AppResources.Id.tv_name);
			holder.numberText = (TextView) convertView.findViewById(AppResources.Id.tv_nickname);
			holder.timeText = (TextView) convertView.findViewById(AppResources.Id.tv_auth);
			holder.detailText = (TextView) convertView.findViewById(AppResources.Id.tv_status);
			holder.statusText = (TextView) convertView.findViewById(AppResources.Id.tv_major);
			holder.reasonText = (TextView) convertView.findViewById(AppResources.Id.tv_time);
			holder.itemLayout = (RelativeLayout) convertView.findViewById(AppResources.Id.rl_wrap);
			convertView.setTag(holder);
		} else {
			holder = (ActivitesShenheActivity.ViewHolder) convertView.getTag();
		}
		JSONObject item = (JSONObject) getItem(position);
		if (item != null) {
			ImageLoader.getInstance().displayImage(item.optString("header"), holder.avatarImage, ImageLoaderConfig.getDefaultOptions());
			holder.numberText.setText(String.format("%s", new Object[]{item.optString("nickname")}));
			holder.nameText.setText(String.format("%s", new Object[]{item.optString("name")}));
			holder.statusText.setText(String.format("%s", new Object[]{item.optString("professionalName")}));
			holder.reasonText.setText(String.format("%s%s", new Object[]{"申请时间:", item.optString("gmtCreate")}));
			// authed 1 shows as verified; any other value, including a missing one, shows as
			// unverified.
			holder.timeText.setText(item.optInt("authed") == 1 ? "已认证" : "未认证");
			// selected == 2 means the application was refused
			if (item.optInt("selected") == 2) {
				holder.rightLayout.setVisibility(View.GONE);
				holder.detailText.setVisibility(View.VISIBLE);
				holder.detailText.setText("已拒绝");
			} else {
				// Rows that are not refused get the action layout back and hide the label, which
				// matters for recycled rows.
				holder.rightLayout.setVisibility(View.VISIBLE);
				holder.detailText.setVisibility(View.GONE);
			}
			String userId = item.optString("userId");
			// New listeners are set on every bind, so a recycled row acts on the user it now
			// shows.
			holder.checkBox.setOnClickListener(new CheckChangedListener(this, userId, position));
			holder.rootLayout.setOnClickListener(new RefuseClickListener(this, userId));
			holder.leftLayout.setOnClickListener(new PassClickListener(this, userId));
			// In edit mode the content block is hidden and the checkbox shows the state saved for
			// this position. checkedMap must hold an entry for every position here, because the
			// value is unboxed.
			if (this.activity.editMode) {
				holder.itemLayout.setVisibility(View.GONE);
				holder.checkBox.setVisibility(View.VISIBLE);
				holder.checkBox.setChecked(((Boolean) this.activity.checkedMap.get(position)).booleanValue());
			} else {
				holder.itemLayout.setVisibility(View.VISIBLE);
				// Outside edit mode the checkbox is INVISIBLE, keeping its space.
				holder.checkBox.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}
}
