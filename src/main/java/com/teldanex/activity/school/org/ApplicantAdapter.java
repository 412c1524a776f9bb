/*
 * Turns the owning activity's `students` JSON array into applicant list rows, one row per element.
 * It reuses inflated rows through a holder kept as the view tag. Each row shows the avatar, name,
 * department, year plus class, and a gender background. Each bind attaches fresh click listeners
 * that carry that row's `userId`, and the position too for the checkbox. The activity's `editMode`
 * and `checkedStates` decide whether a row shows a checkbox or the refuse button, so rows only
 * reflect them when `getView` runs again.
 */
package com.teldanex.activity.school.org;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class ApplicantAdapter extends BaseAdapter {

	/**
	 * Owning activity: it holds the data this adapter reads (`students`, `editMode`,
	 * `checkedStates`), and the listeners reach it through this field.
	 */
	final FistFilterActivity activity;

	ApplicantAdapter(FistFilterActivity organizationActivity) {
		super();
		this.activity = organizationActivity;
	}

	@Override
	public long getItemId(int paramInt) {
		// The position doubles as the id, so ids follow list order and not the applicant.
		return paramInt;
	}

	@Override
	public Object getItem(int paramInt) {
		// `optJSONObject` returns null for an out-of-range index or a non-object element, and
		// `getView` then skips binding.
		return this.activity.students.optJSONObject(paramInt);
	}

	@Override
	public View getView(final int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		FistFilterActivity.ViewHolder holder;
		// Child views are looked up once per new row; a recycled row gets the same holder back
		// from its tag.
		if (paramView == null) {
			holder = this.activity.new ViewHolder();
			paramView = LayoutInflater.from(this.activity).inflate(
					AppResources.Layouts.item_applylist3, paramViewGroup, false);
			holder.checkBox = (CheckBox) paramView
					.findViewById(AppResources.Id.cb_checked);
			holder.avatar = (RoundImageViewByXfermode) paramView
					.findViewById(AppResources.Id.iv_head);
			holder.nameText = (TextView) paramView
					.findViewById(AppResources.Id.tv_nickname);
			holder.majorText = (TextView) paramView
					.findViewById(AppResources.Id.tv_major);
			holder.statusText = (TextView) paramView
					.findViewById(AppResources.Id.btn_refuse);
			holder.layout = (LinearLayout) paramView
					.findViewById(AppResources.Id.ll_gender);
			holder.gradeText = (TextView) paramView
					.findViewById(AppResources.Id.tv_class);
			paramView.setTag(holder);
		} else {
			holder = (FistFilterActivity.ViewHolder) paramView.getTag();
		}
		JSONObject localJSONObject = (JSONObject) getItem(paramInt);
		if (localJSONObject != null) {

			ImageLoader.getInstance().displayImage(
					localJSONObject.optString("header"), holder.avatar,
					ImageLoaderConfig.getDefaultOptions());

			holder.nameText.setText(String.format("%s",
					localJSONObject.optString("name")));
			holder.majorText.setText(String.format("%s",
					localJSONObject.optString("department")));
			// The grade line joins year, "级" and class, e.g. year "2014" and classes "3" give
			// "2014级3"; a missing key yields "" from `optString`.
			holder.gradeText.setText(String.format("%s%s%s",
					localJSONObject.optString("year"), "级",
					localJSONObject.optString("classes")));

			final String userId = localJSONObject.optString("userId");
			// Listeners are recreated on every bind so that a recycled view acts on the applicant
			// now shown, not the one it held before.
			holder.checkBox.setOnClickListener(new ApplicantCheckListener(
					this, userId, paramInt));
			holder.statusText
					.setOnClickListener(new FilterOptionListener(this, userId));
			// `sex` 2 and 1 pick the two head backgrounds. Any other value, including a missing
			// key, which `optInt` reads as 0, clears the background so a recycled row doesn't keep
			// the previous one.
			int sex = localJSONObject.optInt("sex");
			if (sex == 2) {
				holder.layout
						.setBackgroundResource(AppResources.Drawable2.bg_campus_woman_head);
			} else if (sex == 1) {
				holder.layout
						.setBackgroundResource(AppResources.Drawable2.bg_campus_man_head);
			} else {
				holder.layout.setBackgroundDrawable(null);
			}
			holder.layout.setOnClickListener(new UserCardClickListener(
					this, userId, localJSONObject, sex));
			// In edit mode the checkbox is restored from `checkedStates` by position, because
			// recycled checkboxes otherwise keep another row's state.
			if (activity.editMode) {
				holder.checkBox.setVisibility(View.VISIBLE);
				holder.statusText.setVisibility(View.GONE);
				holder.checkBox.setChecked(activity.checkedStates
						.get(paramInt));
			} else {// 非编辑状态下隐藏CheckBox，显示拒绝按钮
				holder.checkBox.setVisibility(View.GONE);
				holder.statusText.setVisibility(View.VISIBLE);
			}
		}
		return paramView;
	}

	@Override
	public int getCount() {
		// A null `students` array means an empty list.
		return this.activity.students != null ? this.activity.students.length()
				: 0;
	}
}
