/*
 * Binds saved-activity rows from the fragment's items list to recycled item views. getView
 * inflates a row only once and caches its views in a CollectedViewHolder stored as the view's tag.
 * It then fills the image, title, time range, counts and place from the row's activityInfo object,
 * plus five optional tags from top-level fields. Each bind attaches a new CollectedClickListener
 * for that row's activityInfo to the unsave button.
 */
package com.teldanex.activity.find.act;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class CollectedAdapter extends BaseAdapter {
	
	final CollectedActivityFragment outer;

	CollectedAdapter(CollectedActivityFragment fragment) {
		this.outer = fragment;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final CollectedActivityFragment.CollectedViewHolder holder;
		// A view is inflated only when none is handed in for reuse; otherwise the holder saved in
		// its tag is taken back.
		if (convertView == null) {
			convertView = LayoutInflater.from(outer.getActivity()).inflate(
					R.layout.item_collectedlist, parent, false);
			// CollectedViewHolder is an inner class, so it must be created through the fragment
			// instance.
			holder = outer.new CollectedViewHolder();
			holder.photo = (ImageView) convertView.findViewById(R.id.iv_photo);
			holder.title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.address = (TextView) convertView
					.findViewById(R.id.tv_address);
			holder.collection = (TextView) convertView
					.findViewById(R.id.tv_collection);
			holder.viewCount = (TextView) convertView.findViewById(R.id.tv_view);
			holder.commentCount = (TextView) convertView
					.findViewById(R.id.tv_comment);
			holder.sponsor = (TextView) convertView.findViewById(R.id.tv_spo);
			holder.type = (TextView) convertView.findViewById(R.id.tv_type);
			holder.online = (TextView) convertView
					.findViewById(R.id.tv_online);
			holder.vote = (TextView) convertView.findViewById(R.id.tv_vote);
			holder.evaluate = (TextView) convertView
					.findViewById(R.id.tv_envo);
			convertView.setTag(holder);
		} else {
			holder = (CollectedActivityFragment.CollectedViewHolder) convertView.getTag();
		}

		final JSONObject item = (JSONObject) getItem(position);

		if (item != null) {

			final JSONObject activityInfo = item.optJSONObject("activityInfo");

			ImageLoader.getInstance().displayImage(
					String.format("%s", activityInfo.optString("listImage")),
					holder.photo);
			holder.title.setText(String.format("%s",
					activityInfo.optString("title")));
			// The time text is the start time, a fixed separator, then the end time.
			holder.time.setText(String.format("%s%s%s",
					activityInfo.optString("startTime"), "至",
					activityInfo.optString("endTime")));
			holder.viewCount.setText(String.format("%s",
					activityInfo.optString("peopleCount")));
			holder.commentCount.setText(String.format("%s",
					activityInfo.optString("commentCount")));
			String place = activityInfo.optString("place");
			// A null, empty or "无" place shows a fixed online-activity label instead of an
			// address.
			if (place == null || "无".equals(place) || "".equals(place)) {
				holder.address.setText(String.format("%s", "线上活动"));
			} else {
				holder.address.setText(String.format("%s", place));
			}

			String sponsorName = item.optString("sponsorName");
			String typeName = item.optString("typeName");
			String onlineName = item.optString("onlineName");
			String voteName = item.optString("voteName");
			String evaluateName = item.optString("evaluateName");

			// Each tag is hidden when its text is empty. Setting GONE on every bind matters
			// because a recycled view may still show the previous row's tag.
			if (!TextUtils.isEmpty(sponsorName)) {
				holder.sponsor.setVisibility(View.VISIBLE);
				holder.sponsor.setText(String.format("%s", sponsorName));
			} else {
				holder.sponsor.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(typeName)) {
				holder.type.setVisibility(View.VISIBLE);
				holder.type.setText(String.format("%s", typeName));
			} else {
				holder.type.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(onlineName)) {
				holder.online.setVisibility(View.VISIBLE);
				holder.online.setText(String.format("%s", onlineName));
			} else {
				holder.online.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(voteName)) {
				holder.vote.setVisibility(View.VISIBLE);
				holder.vote.setText(String.format("%s", voteName));
			} else {
				holder.vote.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(evaluateName)) {
				holder.evaluate.setVisibility(View.VISIBLE);
				holder.evaluate.setText(String.format("%s", evaluateName));
			} else {
				holder.evaluate.setVisibility(View.GONE);
			}

			// Rebuilt on every bind, so a recycled button acts on the row it now shows, not the
			// one it was first bound to.
			holder.collection
					.setOnClickListener(new CollectedClickListener(this, activityInfo));
		}

		return convertView;
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	@Override
	public Object getItem(int position) {
		return outer.items.get(position);
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return outer.items != null ? outer.items.size() : 0;
	}

}
