/*
 * Binds the hot-activity fragment's JSON items to rows using camel-case keys. A row shows the
 * image, title, time range, counts, place, five optional labels and a recommend badge. Views are
 * looked up once per new row and kept in a holder set as the view tag. Binding the last row can
 * also set the fragment's recommendPage to 1, which the fragment sends with its next list request.
 */
package com.teldanex.activity.find.act;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class HotActivityAdapter extends BaseAdapter{
	/**
	 * Supplies the items, the holder class and the recommendPage flag.
	 */
	final HotActivityFragment fragment;

	HotActivityAdapter(HotActivityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return fragment.items != null ? fragment.items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return fragment.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HotActivityFragment.HotViewHolder holder = null;
		if(convertView == null){
			holder = fragment.new HotViewHolder();
			// Inflating without a parent drops the row root's layout attributes; the lint warning
			// for this is suppressed above.
			convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_hotlist, null);
			holder.title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.address = (TextView) convertView.findViewById(R.id.tv_address);
			holder.time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.viewCount = (TextView) convertView.findViewById(R.id.tv_view);
			holder.commentCount = (TextView) convertView.findViewById(R.id.tv_comment);
			holder.typeLayout = (LinearLayout) convertView.findViewById(R.id.ll_type);
			holder.hotIcon = (ImageView) convertView.findViewById(R.id.iv_hot);
			holder.photo = (ImageView) convertView.findViewById(R.id.iv_photo);
			holder.sponsor = (TextView) convertView.findViewById(R.id.tv_spo);
			holder.type = (TextView) convertView.findViewById(R.id.tv_type);
			holder.online = (TextView) convertView.findViewById(R.id.tv_online);
			holder.vote = (TextView) convertView.findViewById(R.id.tv_vote);
			holder.evaluate = (TextView) convertView.findViewById(R.id.tv_envo);
			
			convertView.setTag(holder);
		} else{
			holder = (HotActivityFragment.HotViewHolder) convertView.getTag();
		}
		
		JSONObject item = (JSONObject) getItem(position);
		if (item != null) {
			// Image, title, times, counts and place come from the nested activityInfo; the labels
			// and the badge flag come from the outer item.
			JSONObject item2 = item.optJSONObject("activityInfo");
			
			ImageLoader.getInstance().displayImage(String.format("%s", item2.optString("listImage")), holder.photo);
			holder.title.setText(String.format("%s", item2.optString("title")));
			holder.time.setText(String.format("%s%s%s", item2.optString("startTime"), "至", item2.optString("endTime")));
			holder.viewCount.setText(String.format("%s%s", item2.optString("peopleCount"), "人浏览" ));
			holder.commentCount.setText(String.format("%s", item2.optString("commentCount")));
			
			String place = item2.optString("place");
			
			// An empty place or the literal 无 is shown as 线上活动 (online activity).
			if(place != null && 
					!"无".equals(place) && 
					!"".equals(place)){
				holder.address.setText(String.format("%s", place));
			} else{
				holder.address.setText(String.format("%s", "线上活动"));
			}
			
			String sponsor = item.optString("sponsorName");
			String type = item.optString("typeName");
			String online = item.optString("onlineName");
			String vote = item.optString("voteName");
			String evaluate = item.optString("evaluateName");
			// Each label view is GONE when its value is empty or missing, so the remaining labels
			// close up.
			if (!TextUtils.isEmpty(sponsor)) {
				holder.sponsor.setVisibility(View.VISIBLE);
				holder.sponsor.setText(String.format("%s", sponsor));
			} else {
				holder.sponsor.setVisibility(View.GONE);
			}
			
			if (!TextUtils.isEmpty(type)) {
				holder.type.setVisibility(View.VISIBLE);
				holder.type.setText(String.format("%s", type));
			} else {
				holder.type.setVisibility(View.GONE);
			}
			
			if (!TextUtils.isEmpty(online)) {
				holder.online.setVisibility(View.VISIBLE);
				holder.online.setText(String.format("%s", online));
			} else {
				holder.online.setVisibility(View.GONE);
			}
			
			if (!TextUtils.isEmpty(vote)) {
				holder.vote.setVisibility(View.VISIBLE);
				holder.vote.setText(String.format("%s", vote));
			} else {
				holder.vote.setVisibility(View.GONE);
			}
			
			if (!TextUtils.isEmpty(evaluate)) {
				holder.evaluate.setVisibility(View.VISIBLE);
				holder.evaluate.setText(String.format("%s", evaluate));
			} else {
				holder.evaluate.setVisibility(View.GONE);
			}
			
			// The badge uses the outer item's recommend and shows only for 1.
			if(item.optInt("recommend") != 1){
				holder.hotIcon.setVisibility(View.INVISIBLE);
			} else{
				holder.hotIcon.setVisibility(View.VISIBLE);
			}
			
			// When the last row binds and its nested activityInfo.recommend is 0, recommendPage
			// becomes 1. For example, with 10 items, binding position 9 with recommend 0 sets it.
			// Note this reads the nested recommend, not the outer one the badge uses. Only
			// reloadData sets it back to 0.
			if(position == getCount() - 1){
				JSONObject item3 = (JSONObject) getItem(position);
				if (item3 != null) {
					if(item3.optJSONObject("activityInfo").optInt("recommend") == 0){
						fragment.recommendPage = 1;
					}
				}
			}
		}
		return convertView;
	}
}
