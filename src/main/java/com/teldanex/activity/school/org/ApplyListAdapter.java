/*
 * Binds the fragment's studentList JSON array to list rows, one applicant per row, and reads all
 * data and mode flags (studentList, editMode, checkedMap) straight from the owning
 * ApplyListFragment. getView recycles rows through a ViewHolder kept in the view tag and fills
 * text and avatar from the item's JSON fields. It also attaches fresh per-row listeners that call
 * back into the fragment for pass, refuse, check and profile actions. The adapter keeps no data of
 * its own, so the fragment must notify it after changing studentList or checkedMap.
 */
package com.teldanex.activity.school.org;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class ApplyListAdapter extends BaseAdapter {
	/**
	 * Fragment whose fields supply every row; ViewHolder is its inner class, so holders are built
	 * with owner.new ViewHolder().
	 */
	ApplyListFragment owner;

	ApplyListAdapter(ApplyListFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup group) {
		ApplyListFragment.ViewHolder holder = null;
		// Child views are looked up only when a row is first inflated; recycled rows reuse the
		// holder stored in the tag.
		if (view == null) {
			holder = owner.new ViewHolder();
			view = LayoutInflater.from(owner.getActivity()).inflate(
					R.layout.item_applylist4, group,false);

			holder.checkBox = (CheckBox) view.findViewById(R.id.cb_checked);
			holder.avatarView = (RoundImageViewByXfermode) view.findViewById(R.id.iv_head);
			holder.refuseLayout = (LinearLayout) view.findViewById(R.id.ll_refuse);
			holder.passLayout = (LinearLayout) view.findViewById(R.id.ll_pass);
			holder.allLayout = (LinearLayout) view.findViewById(R.id.ll_all);
			holder.nicknameView = (TextView) view.findViewById(R.id.tv_nickname);
			holder.statusView = (TextView) view.findViewById(R.id.tv_status);
			holder.majorView = (TextView) view.findViewById(R.id.tv_major);
			holder.rowLayout = (RelativeLayout) view.findViewById(R.id.rl_wrap);
			holder.genderLayout = (LinearLayout) view.findViewById(R.id.ll_gender);
			holder.classView = (TextView) view.findViewById(R.id.tv_class);

			view.setTag(holder);
		} else {
			holder = (ApplyListFragment.ViewHolder) view.getTag();
		}

		// When the position holds no JSON object, getItem returns null and the row keeps what a
		// recycled view showed before; only the edit-mode block below still runs.
		final JSONObject info = (JSONObject) getItem(position);
		if (info!=null) {
			ImageLoader.getInstance().displayImage(info.optString("header"),
					holder.avatarView, ImageLoaderConfig.getDefaultOptions());
			holder.nicknameView.setText(String.format("%s", info.optString("name")));
			holder.majorView.setText(String.format("%s", info.optString("department")));
			// Joins year, the literal "级" and classes, e.g. year "2019" and classes "3" give
			// "2019级3".
			holder.classView.setText(String.format("%s%s%s", info.optString("year"),"级",info.optString("classes")));

			// A selected value of 3 hides the action buttons and shows the fixed status "已拒绝"; any
			// other value, including 0 from optInt for a missing key, shows the buttons. Both
			// branches set visibility because a recycled row may carry the other state.
			int selected = info.optInt("selected");
			if (selected == 3) {
				holder.allLayout.setVisibility(View.GONE);
				holder.statusView.setVisibility(View.VISIBLE);
				holder.statusView.setText("已拒绝");
			}else {
				holder.allLayout.setVisibility(View.VISIBLE);
				holder.statusView.setVisibility(View.GONE);
			}

			// Listeners are rebuilt on every bind so they capture this row's userId and position,
			// not those of the item the recycled view showed earlier.
			final String userId = info.optString("userId");
			holder.checkBox.setOnClickListener(new CheckItemListener(this,userId,position));
			holder.refuseLayout.setOnClickListener(new RefuseClickListener(this,userId));
			holder.passLayout.setOnClickListener(new PassClickListener(this,userId));

			// A value of 2 picks bg_campus_woman_head and 1 picks bg_campus_man_head; anything
			// else clears the background so a recycled row does not keep the old one.
			int sex = info.optInt("sex");
			if (sex == 2) {
				holder.genderLayout.setBackgroundResource(R.drawable.bg_campus_woman_head);
			} else if (sex == 1) {
				holder.genderLayout.setBackgroundResource(R.drawable.bg_campus_man_head);
			} else {
				holder.genderLayout.setBackgroundDrawable(null);
			}
			holder.genderLayout.setOnClickListener(new UserInfoClickListener(this,userId,info,sex));
		}

		// In edit mode the action row is hidden and the checkbox shows the stored state;
		// checkedMap is keyed by list position, not by userId.
		if (owner.editMode) {
			holder.rowLayout.setVisibility(View.GONE);
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.checkBox.setChecked(owner.checkedMap.get(position));
		} else {
			holder.rowLayout.setVisibility(View.VISIBLE);
			holder.checkBox.setVisibility(View.INVISIBLE);
		}
		return view;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object getItem(int position) {
		return owner.studentList.optJSONObject(position);
	}

	@Override
	public int getCount() {
		// The count is the JSON array's length, or 0 when the array reference is null.
		return owner.studentList != null ? owner.studentList.length() : 0;
	}
	
}
