/*
 * Fills MineFragment's list rows from the JSON objects in fragment.items, reusing rows through a
 * ViewHolder kept as the view's tag. Display text comes from the nested "activityInfo" object. Tag
 * labels, the sign-in flag and the audit status come from the item itself. The status cell's click
 * action is one of four listeners, each holding this adapter so it can reach the fragment: three
 * show a MessageDialog and one shows a QrCodeDialog, through fields on the fragment.
 */
package com.teldanex.activity.find.act;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class ActivityListAdapter extends BaseAdapter {
	final MineFragment fragment;

	ActivityListAdapter(MineFragment mineFragment) {
		this.fragment = mineFragment;
	}

	@Override
	public long getItemId(int position) {
		return (long) position;
	}

	@Override
	public Object getItem(int position) {
		// Returns the raw JSONObject at that position, which getView casts back.
		return this.fragment.items.get(position);
	}

	@Override
	public int getCount() {
		// A null items list counts as empty, so an unset list shows no rows rather than failing.
		return this.fragment.items != null ? this.fragment.items.size() : 0;
	}

	@Override
	@SuppressLint({"InflateParams"})
	public View getView(int position, View convertView, ViewGroup parent) {
		MineFragment.ViewHolder holder;
		// A fresh row is inflated against the parent without attaching, and its child views are
		// looked up once and cached in the holder. Recycled rows take the holder from their tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(this.fragment.getActivity()).inflate(AppResources.Layouts.item_minelist, parent, false);
			holder = this.fragment.new ViewHolder();
			holder.picView = (ImageView) convertView.findViewById(AppResources.Id.iv_photo);
			holder.settingsButton = (TextView) convertView.findViewById(AppResources.Id.tv_show);
			holder.spareTextView1 = (TextView) convertView.findViewById(AppResources.Id.tv_view);
			holder.spareTextView2 = (TextView) convertView.findViewById(AppResources.Id.tv_comment);
			holder.timeView = (TextView) convertView.findViewById(AppResources.Id.tv_time);
			holder.titleView = (TextView) convertView.findViewById(AppResources.Id.tv_title);
			holder.addressView = (TextView) convertView.findViewById(AppResources.Id.tv_address);
			holder.viewCountView = (TextView) convertView.findViewById(AppResources.Id.tv_code);
			holder.countView = (TextView) convertView.findViewById(AppResources.Id.tv_state);
			holder.spareTextView3 = (TextView) convertView.findViewById(AppResources.Id.tv_spo);
			holder.spareTextView4 = (TextView) convertView.findViewById(AppResources.Id.tv_type);
			holder.spareTextView5 = (TextView) convertView.findViewById(AppResources.Id.tv_online);
			holder.spareTextView6 = (TextView) convertView.findViewById(AppResources.Id.tv_vote);
			holder.spareTextView7 = (TextView) convertView.findViewById(AppResources.Id.tv_envo);
			convertView.setTag(holder);
		} else {
			holder = (MineFragment.ViewHolder) convertView.getTag();
		}
		JSONObject item = (JSONObject) getItem(position);
		// A null item skips binding entirely.
		if (item != null) {
			JSONObject info = item.optJSONObject("activityInfo");
			ImageLoader.getInstance().displayImage(String.format("%s", new Object[]{info.optString("listImage")}), holder.picView);
			String title = info.optString("title");
			int activityId = info.optInt("activityId");
			holder.titleView.setText(String.format("%s", new Object[]{title}));
			// The range is start and end joined by "至", with no spaces.
			holder.timeView.setText(String.format("%s%s%s", new Object[]{info.optString("startTime"), "至", info.optString("endTime")}));
			holder.spareTextView1.setText(String.format("%s%s", new Object[]{info.optString("peopleCount"), "人浏览"}));
			holder.spareTextView2.setText(String.format("%s", new Object[]{info.optString("commentCount")}));
			String place = info.optString("place");
			// optString gives "" for a missing key, so a missing, empty or "无" place all fall back
			// to the online-activity label.
			if (place == null || "无".equals(place) || "".equals(place)) {
				holder.addressView.setText(String.format("%s", new Object[]{"线上活动"}));
			} else {
				holder.addressView.setText(String.format("%s", new Object[]{place}));
			}
			String sponsorName = item.optString("sponsorName");
			String typeName = item.optString("typeName");
			String onlineName = item.optString("onlineName");
			String voteName = item.optString("voteName");
			String evaluateName = item.optString("evaluateName");
			// Each of the five tag labels is shown only when its top-level string is non-empty and
			// is set to GONE otherwise, so a recycled row never keeps a label from another item.
			if (!TextUtils.isEmpty(sponsorName)) {
				holder.spareTextView3.setVisibility(View.VISIBLE);
				holder.spareTextView3.setText(String.format("%s", new Object[]{sponsorName}));
			} else {
				holder.spareTextView3.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(typeName)) {
				holder.spareTextView4.setVisibility(View.VISIBLE);
				holder.spareTextView4.setText(String.format("%s", new Object[]{typeName}));
			} else {
				holder.spareTextView4.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(onlineName)) {
				holder.spareTextView5.setVisibility(View.VISIBLE);
				holder.spareTextView5.setText(String.format("%s", new Object[]{onlineName}));
			} else {
				holder.spareTextView5.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(voteName)) {
				holder.spareTextView6.setVisibility(View.VISIBLE);
				holder.spareTextView6.setText(String.format("%s", new Object[]{voteName}));
			} else {
				holder.spareTextView6.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(evaluateName)) {
				holder.spareTextView7.setVisibility(View.VISIBLE);
				holder.spareTextView7.setText(String.format("%s", new Object[]{evaluateName}));
			} else {
				holder.spareTextView7.setVisibility(View.GONE);
			}
			// signin is read here because only the approved case uses it. A missing auditedStatus
			// reads as 0 and shows as pending. A value outside -2 to 3 leaves the cell as the
			// recycled row had it.
			int signin = item.optInt("signin");
			// the status button's text, colours and action follow the audit status
			switch (item.optInt("auditedStatus")) {
				// Ended activity: grey cell, status and settings views hidden, and a click shows
				// the ended message.
				case -2:
					holder.settingsButton.setVisibility(View.INVISIBLE);
					holder.countView.setVisibility(View.INVISIBLE);
					holder.viewCountView.setBackgroundColor(Color.parseColor("#dfdfdf"));
					holder.viewCountView.setText(String.format("%s", new Object[]{"活动结束"}));
					holder.viewCountView.setTextColor(this.fragment.getActivity().getResources().getColor(AppResources.Color2.title_color));
					holder.viewCountView.setOnClickListener(new ActivityEndedClickListener2(this));
					break;
				// Same grey styling with the vote label. The listener is cleared so a recycled row
				// drops any action it had.
				case -1:
					holder.settingsButton.setVisibility(View.INVISIBLE);
					holder.countView.setVisibility(View.INVISIBLE);
					holder.viewCountView.setBackgroundColor(Color.parseColor("#dfdfdf"));
					holder.viewCountView.setTextColor(this.fragment.getActivity().getResources().getColor(AppResources.Color2.title_color));
					holder.viewCountView.setText(String.format("%s", new Object[]{"投票"}));
					holder.viewCountView.setOnClickListener(null);
					break;
				// Pending audit: yellow cell whose click shows the please-wait dialog.
				case 0:
					holder.settingsButton.setVisibility(View.INVISIBLE);
					holder.countView.setVisibility(View.INVISIBLE);
					holder.viewCountView.setText(String.format("%s", new Object[]{"待审核"}));
					holder.viewCountView.setBackgroundColor(Color.parseColor("#f7c645"));
					holder.viewCountView.setTextColor(this.fragment.getActivity().getResources().getColor(AppResources.Color2.color_white));
					holder.viewCountView.setOnClickListener(new ReviewPendingClickListener(this));
					break;
				// Approved: the cell is yellow and signin picks the rest. A signin of 0 gives a
				// plain activity with no click action; 1 shows the settings and count views and
				// opens the QR-code dialog.
				case 1:
					holder.viewCountView.setBackgroundColor(Color.parseColor("#f7c645"));
					holder.viewCountView.setTextColor(this.fragment.getActivity().getResources().getColor(AppResources.Color2.color_white));
					if (signin == 0) {
						holder.settingsButton.setVisibility(View.INVISIBLE);
						holder.countView.setVisibility(View.INVISIBLE);
						holder.viewCountView.setText(String.format("%s", new Object[]{"普通活动"}));
						holder.viewCountView.setOnClickListener(null);
						break;
					}
					// A signin other than 0 or 1 keeps the yellow colours but leaves label,
					// visibility and listener as the row had them.
					if (1 == signin) {
						holder.settingsButton.setVisibility(View.VISIBLE);
						holder.countView.setVisibility(View.VISIBLE);
						holder.viewCountView.setText(String.format("%s", new Object[]{"查看二维码"}));
						// The listener captures this row's activityId and title at bind time.
						holder.viewCountView.setOnClickListener(new QrCodeClickListener(this, activityId, title));
					}
					break;
				// Not passed: grey cell with white text, and a click shows the not-passed dialog.
				case 2:
					holder.settingsButton.setVisibility(View.INVISIBLE);
					holder.countView.setVisibility(View.INVISIBLE);
					holder.viewCountView.setBackgroundColor(Color.parseColor("#dfdfdf"));
					holder.viewCountView.setText(String.format("%s", new Object[]{"未通过"}));
					holder.viewCountView.setTextColor(this.fragment.getActivity().getResources().getColor(AppResources.Color2.color_white));
					holder.viewCountView.setOnClickListener(new NotPassedClickListener(this));
					break;
				// Signed in: yellow text on the bg_sigin drawable, with no click action.
				case 3:
					holder.settingsButton.setVisibility(View.INVISIBLE);
					holder.countView.setVisibility(View.INVISIBLE);
					holder.viewCountView.setText(String.format("%s", new Object[]{"已完成签到"}));
					holder.viewCountView.setTextColor(Color.parseColor("#f7c645"));
					holder.viewCountView.setOnClickListener(null);
					holder.viewCountView.setBackgroundResource(AppResources.Drawable2.bg_sigin);
					break;
			}
		}
		return convertView;
	}
}
