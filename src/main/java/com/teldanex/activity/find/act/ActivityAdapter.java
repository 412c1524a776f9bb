/*
 * Binds each JSON entry of the list fragment's items to a recycled row. A row shows the image,
 * title, time range, place, view and comment counts, optional labels, a recommend badge, and a
 * status button whose look and click depend on zt.type and activitymethodtype. Views are looked up
 * once per new row and cached in a holder kept as the view tag. Clicks go to small listener
 * classes that reach back into the fragment through this adapter's fragment field to show dialogs
 * or start screens.
 */
package com.teldanex.activity.find.act;

import android.graphics.Color;
import android.text.Html;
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

class ActivityAdapter extends BaseAdapter {
	/**
	 * Source of the items list, the current user id and the messageDialog slot; every listener
	 * built here reaches the fragment through this field.
	 */
	final ActivityListFragment fragment;

	ActivityAdapter(ActivityListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		// A null items list counts as zero rows.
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActivityListFragment.ActivityViewHolder holder = null;
		// Only a new row is inflated and looked up; a recycled row reuses its tagged holder, so
		// any view not set below keeps what the previous row left on it.
		if (convertView == null) {
			convertView = LayoutInflater.from(fragment.getActivity()).inflate(
					R.layout.item_activites, parent, false);
			// The holder is an inner class of the fragment, hence the qualified new.
			holder = fragment.new ActivityViewHolder();
			// Holder fields and view ids differ by name, for example viewCount is tv_state and
			// commentCount is tv_manager; all binding below goes by field.
			holder.photo = (ImageView) convertView.findViewById(R.id.iv_photo);
			holder.title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.address = (TextView) convertView
					.findViewById(R.id.tv_address);
			holder.viewCount = (TextView) convertView.findViewById(R.id.tv_state);
			holder.commentCount = (TextView) convertView
					.findViewById(R.id.tv_manager);
			holder.sponsor = (TextView) convertView.findViewById(R.id.tv_show);
			holder.type = (TextView) convertView.findViewById(R.id.tv_view);
			holder.online = (TextView) convertView
					.findViewById(R.id.tv_comment);
			holder.vote = (TextView) convertView.findViewById(R.id.tv_spo);
			holder.evaluate = (TextView) convertView.findViewById(R.id.tv_type);
			holder.signup = (TextView) convertView.findViewById(R.id.tv_online);
			holder.status = (TextView) convertView.findViewById(R.id.tv_vote);
			holder.price = (TextView) convertView
					.findViewById(R.id.tv_envo);
			holder.badge = (ImageView) convertView.findViewById(R.id.iv_hot);
			holder.container = (LinearLayout) convertView.findViewById(R.id.ll_state);

			convertView.setTag(holder);
		} else {
			holder = (ActivityListFragment.ActivityViewHolder) convertView.getTag();
		}

		JSONObject item = (JSONObject) getItem(position);
		// user_id comes from the outer entry, not from activity_info; an entry without
		// activity_info leaves the whole row as recycled.
		JSONObject activityInfo = item.optJSONObject("activity_info");
		int userId = item.optInt("user_id");
		if (activityInfo != null) {
			
			ImageLoader.getInstance().displayImage(
					String.format("%s", activityInfo.optString("list_image")),
					holder.photo);
			holder.title.setText(String.format("%s",
					activityInfo.optString("title")));
			// Shows the range as "start至end".
			holder.time.setText(String.format("%s%s%s",
					activityInfo.optString("start_time"), "至",
					activityInfo.optString("end_time")));
			holder.address.setText(String.format("%s", activityInfo.optString("place")));
			holder.type.setText(String.format("%s%s",
					activityInfo.optString("people_count"), "人浏览"));
			holder.online.setText(String.format("%s",
					activityInfo.optString("comment_count")));
			// The operate area appears only on rows the current user published; INVISIBLE keeps
			// its space in the layout.
			if(fragment.userId == userId){
				holder.container.setVisibility(View.VISIBLE);
			}else{
				holder.container.setVisibility(View.INVISIBLE);
			}
			
			// An empty place or the literal 无 is shown as 线上活动 (online activity); this overrides
			// the address text set a few lines above.
			String place = activityInfo.optString("place");
			
			if(place != null && 
					!"无".equals(place) && 
					!"".equals(place)){
				holder.address.setText(String.format("%s", place));
			} else{
				holder.address.setText(String.format("%s", "线上活动"));
			}
			

			// Only recommend == 1 shows the badge; a missing key reads as 0.
			int recommend = activityInfo.optInt("recommend");
			if (recommend == 1) {
				holder.badge.setVisibility(View.VISIBLE);
			} else {
				holder.badge.setVisibility(View.INVISIBLE);
			}
			
			// The five labels come from the outer entry and land in differently named views
			// (sponsor in vote, type in evaluate, online in signup, vote in status, evaluate in
			// price); each view is GONE when its label is empty, so the rest close up.
			String sponsor = item.optString("sponsor_name");
			String type = item.optString("type_name");
			String online = item.optString("online_name");
			String vote = item.optString("vote_name");
			String evaluate = item.optString("evaluate_name");
			if (!TextUtils.isEmpty(sponsor)) {
				holder.vote.setVisibility(View.VISIBLE);
				holder.vote.setText(String.format("%s", sponsor));
			} else {
				holder.vote.setVisibility(View.GONE);
			}
			
			if (!TextUtils.isEmpty(type)) {
				holder.evaluate.setVisibility(View.VISIBLE);
				holder.evaluate.setText(String.format("%s", type));
			} else {
				holder.evaluate.setVisibility(View.GONE);
			}
			
			if (!TextUtils.isEmpty(online)) {
				holder.signup.setVisibility(View.VISIBLE);
				holder.signup.setText(String.format("%s", online));
			} else {
				holder.signup.setVisibility(View.GONE);
			}
			
			if (!TextUtils.isEmpty(vote)) {
				holder.status.setVisibility(View.VISIBLE);
				holder.status.setText(String.format("%s", vote));
			} else {
				holder.status.setVisibility(View.GONE);
			}
			
			if (!TextUtils.isEmpty(evaluate)) {
				holder.price.setVisibility(View.VISIBLE);
				holder.price.setText(String.format("%s", evaluate));
			} else {
				holder.price.setVisibility(View.GONE);
			}
			
			int methodType = activityInfo.optInt("activitymethodtype");
			// The listener is rebuilt on every bind so it captures this row's owner, method type
			// and activity_info.
			holder.commentCount.setOnClickListener(new ActivityOperateClickListener(this, userId,
					methodType, activityInfo));
			JSONObject zt = activityInfo.optJSONObject("zt");

			// A missing zt, or a type other than -1, 1 or 2, leaves the status button and
			// countdown line as the recycled row had them.
			if (zt != null) {
				int state = zt.optInt("type");

				switch (state) {
				// 活动结束
				case -1:
					// Ended: a grey button, the extra line hidden, and a click that only shows the
					// ended dialog.
					holder.viewCount.setBackgroundColor(Color.parseColor("#dfdfdf"));
					holder.viewCount.setText(String.format("%s", "活动结束"));
					holder.viewCount.setTextColor(fragment.getActivity().getResources()
							.getColor(R.color.title_color));
					holder.sponsor.setVisibility(View.INVISIBLE);
					holder.viewCount
							.setOnClickListener(new ActivityEndedClickListener(this));
					break;
				// 扫一扫功能
				case 1:
					holder.viewCount.setBackgroundColor(Color.parseColor("#f7c645"));
					holder.viewCount.setTextColor(fragment.getActivity().getResources()
							.getColor(R.color.color_white));
					holder.sponsor.setVisibility(View.VISIBLE);
					// Only method types 3 and 6 get the scan button (扫一扫); other types show 普通活动
					// with no click.
					if (methodType == 3 || methodType == 6) {
						holder.viewCount.setText(String.format("%s", "扫一扫"));
						int begin = zt.optInt("isbegin");
						// An isbegin value other than 0 or 1 leaves the line text and the button
						// click as recycled.
						if (begin == 0) {
							// For isbegin 0, sum 15 renders as 还剩, then "15分钟" in red, then 活动开始;
							// a sum of -1 hides the line.
							int sum = zt.optInt("sum", 0);
							if (sum != -1) {
								holder.sponsor.setVisibility(View.VISIBLE);
								// Html.fromHtml turns the font tag into a red span for the number.
								StringBuffer sb = new StringBuffer();
								sb.append("还剩");
								sb.append("<font color=\"#f8445b\">");
								sb.append(sum + "分钟");
								sb.append("</font>");
								sb.append("活动开始");
								holder.sponsor.setText(Html.fromHtml(sb.toString()));
							} else {
								holder.sponsor.setVisibility(View.INVISIBLE);
							}
							// This listener and SignedScanClickListener both open the same scanner
							// for request code 3000.
							holder.viewCount
									.setOnClickListener(new ScanSignInClickListener(this));
						} else if (begin == 1) {
							holder.sponsor.setVisibility(View.VISIBLE);
							StringBuffer sb = new StringBuffer();
							sb.append("已签到:");
							sb.append("<font color=\"#f8445b\">");
							// Here sum is read as a string, so a missing key gives "已签到:人" with no
							// number.
							sb.append(zt.optString("sum") + "人");
							sb.append("</font>");
							holder.sponsor
									.setText(Html.fromHtml(sb.toString()));
							holder.viewCount
									.setOnClickListener(new SignedScanClickListener(this));
						}
					} else {
						holder.viewCount.setText(String.format("%s", "普通活动"));
						holder.sponsor.setVisibility(View.INVISIBLE);
						holder.viewCount.setOnClickListener(null);
					}
					break;
				// 已完成签到
				case 2:
					// Sign-in complete: a yellow button with no click and no extra line.
					holder.viewCount.setBackgroundColor(Color.parseColor("#f7c645"));
					holder.viewCount.setText(String.format("%s", "已完成签到"));
					holder.viewCount.setTextColor(fragment.getActivity().getResources()
							.getColor(R.color.color_white));
					holder.sponsor.setVisibility(View.INVISIBLE);
					holder.viewCount.setOnClickListener(null);
					break;
				}
			}
		}
		return convertView;
	}
}
