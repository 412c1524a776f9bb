/*
 * Binds a list of CampusBean posts to recycled row views and turns taps on those rows into network
 * requests. getView fills a cached ViewHolder per row, picks the header styling and the action
 * button by the mode field, and lays out zero, one or several images. Taps go through small
 * listener classes that call back into toggleThumb, confirmDelete, deleteCampus or collect. Each
 * request's callback then changes the bean or the items list and calls notifyDataSetChanged, so
 * the list redraws from the updated data. Both the styling and the action button's behaviour read
 * mode on every bind.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.campus.CampusFragmentActivity;
import com.teldanex.bean.CampusBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.DensityUtils;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.CenteredImageSpan;
import com.teldanex.view.MyGridView;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 某人发的校园内容resultlistadapter
 */
public class CampusAdapter extends BaseListAdapter<CampusBean> {

	/**
	 * Read by ItemClickListener2 when a whole row is tapped; it stays null until
	 * setItemClickListener is called, and row taps then do nothing.
	 */
	AdapterView.OnItemClickListener itemClickListener;
	/**
	 * Filled from app.getUserInfo() on the first thumb toggle and reused for every later thumb
	 * request.
	 */
	private UserInfoBean userInfo;
	// 0:普通, 1:可删除, 2:收藏
	private int mode = 0;
	
	public CampusAdapter(Context c) {

		super(c);

	}

	/**
	 * Only rows bound after this call pick up the new mode; rows already on screen keep their
	 * styling until they are bound again.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// Rows are inflated and their views looked up only here; recycled rows reuse the
		// ViewHolder stored in the tag and skip the findViewById calls.
		if (convertView == null) {
			convertView = inflater.inflate(AppResources.Layouts.item_campus_new, parent, false);
			holder = new ViewHolder();

			holder.headBg = (LinearLayout) convertView.findViewById(AppResources.Id.item_user_head_bg);
			holder.headImage = (RoundImageViewByXfermode) convertView.findViewById(AppResources.Id.item_user_head);
			holder.nickname = (TextView) convertView.findViewById(AppResources.Id.item_user_nickname);
			holder.date = (TextView) convertView.findViewById(AppResources.Id.item_user_date);
			holder.text = (TextView) convertView.findViewById(AppResources.Id.item_campus_text);
			holder.group = (TextView) convertView.findViewById(AppResources.Id.item_campus_group);
			holder.thumbs = (TextView) convertView.findViewById(AppResources.Id.item_campus_thumbs);
			holder.comments = (TextView) convertView.findViewById(AppResources.Id.item_campus_comments);
			holder.delete = (TextView) convertView.findViewById(AppResources.Id.item_campus_del);
			holder.updateTime = (TextView) convertView.findViewById(AppResources.Id.item_campus_update_time);

			holder.image = (ImageView) convertView.findViewById(AppResources.Id.item_campus_image);
			holder.gridView = (MyGridView) convertView.findViewById(AppResources.Id.item_campus_gridview);
			// Each grid gets its own CampusImageAdapter once, when the row is inflated; later
			// binds only replace its items.
			holder.gridView.setAdapter(new CampusImageAdapter(context));
			
			convertView.setTag(holder);
		}
		else {
			holder = (CampusAdapter.ViewHolder) convertView.getTag();
		}
		final CampusBean bean = items.get(position);

		/**
		 * 显示 上次更新 条目
		 */
		if (TextUtils.isEmpty(bean.getUpdateTime()) || position == 0) {
			// The "last update" divider is never shown on the first row, even when the bean has an
			// update time, and is hidden whenever the update time is empty.
			holder.updateTime.setVisibility(View.GONE);
		}
		else {
			holder.updateTime.setVisibility(View.VISIBLE);
			holder.updateTime.setText("↓ 上次更新:" + DateHelper.formatTimeAgo(bean.getUpdateTime()) + " ↓");
		}
		// The header URL has a fixed query suffix appended before it is loaded into the round
		// image.
		ImageLoader.getInstance().displayImage(bean.getHeader() + "?imageView2/1/w/100/h/100/q/75", holder.headImage, ImageLoaderConfig.getDefaultOptions());

		holder.nickname.setText(bean.getNickname());
		holder.date.setText(DateHelper.formatTimeAgo(bean.getGmtCreate()));

		// Each bind attaches a new listener that holds the current bean, so a recycled row opens
		// the author of the post it now shows.
		holder.headImage.setOnClickListener(new HeaderClickListener(this,bean));
		
		//加"[顶]"标签
		if (bean.getSettop() == 1) {
			// Starts with two spaces because the span below replaces only the first character with
			// the pinned icon and the second keeps a gap. For text "Hi" the builder holds "  Hi"
			// and the icon covers index 0.
			SpannableStringBuilder sb = new SpannableStringBuilder("  " + bean.getText());
			CenteredImageSpan imageSpan = new CenteredImageSpan(context, AppResources.Drawable2.ic_summit);
			sb.setSpan(imageSpan, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.text.setText(sb);
		}
		else {
			holder.text.setText(bean.getText());
		}
		//设置各种模式的显示样式
		if (mode == 0) {

			// 设置背景
			if (bean.getSex() == 1) {// 男
				// Sex 1 and 2 each get their own head background and nickname colour; any other
				// value, including 0, gets a transparent background and the neutral nickname
				// colour.
				holder.headBg.setBackgroundResource(AppResources.Drawable2.bg_campus_man_head);
				holder.nickname.setTextColor(Color.parseColor("#5aa6ff"));
		
			}
			else if (bean.getSex() == 2) {// 女
				holder.headBg.setBackgroundResource(AppResources.Drawable2.bg_campus_woman_head);
				holder.nickname.setTextColor(Color.parseColor("#ff4dbb"));
		
			}
			else {// 未填写
				holder.headBg.setBackgroundResource(AppResources.Color2.transparent);
				holder.nickname.setTextColor(Color.parseColor("#414862"));
		
			}
		}
		else if (mode == 1) {
			// Modes 1 and 2 ignore sex, always use the neutral styling and show the action button;
			// mode 2 also relabels and restyles that button for un-collecting.
			holder.headBg.setBackgroundResource(AppResources.Color2.transparent);
			holder.nickname.setTextColor(Color.parseColor("#414862"));
		
			holder.delete.setBackgroundResource(AppResources.Drawable2.bg_reply);
			holder.delete.setVisibility(View.VISIBLE);
		}
		else if (mode == 2) {
			holder.headBg.setBackgroundResource(AppResources.Color2.transparent);
			holder.nickname.setTextColor(Color.parseColor("#414862"));
		
			holder.delete.setVisibility(View.VISIBLE);
			holder.delete.setText("取消收藏");
			holder.delete.setTextColor(context.getResources().getColor(AppResources.Color2.color_black2));
			holder.delete.setBackgroundResource(AppResources.Drawable2.shape_bg_btn_collect);
		}

		// The lookup has an empty default, so an unknown group id hides the label. INVISIBLE,
		// unlike GONE, keeps the label's space in the row.
		if (TextUtils.isEmpty(CampusFragmentActivity.typeNames.get(bean.getGroupId(), ""))) {
			holder.group.setVisibility(View.INVISIBLE);
		}
		else {
			holder.group.setText(" · " + CampusFragmentActivity.typeNames.get(bean.getGroupId()));
			holder.group.setVisibility(View.VISIBLE);
		}

		// Concatenating an empty string passes text to setText; a bare int would be taken as a
		// string resource id.
		holder.thumbs.setText(bean.getThumbs() + "");
		holder.comments.setText(bean.getComments() + "");

		// thumbed 0 shows the unfilled icon; any other value shows the filled one.
		if (bean.getThumbed() == 0) {
			holder.thumbs.setCompoundDrawablesWithIntrinsicBounds(AppResources.Drawable2.ic_thumbs_f, 0, 0, 0);
		}
		else {
			holder.thumbs.setCompoundDrawablesWithIntrinsicBounds(AppResources.Drawable2.ic_thumbs_t, 0, 0, 0);
		}
		// The thumbs view always toggles the thumb (action 0). The action button passes mode as
		// its action: 1 asks to confirm a delete, 2 un-collects, and 0 also toggles the thumb.
		holder.thumbs.setOnClickListener(new ActionClickListener(bean, 0));
		holder.delete.setOnClickListener(new ActionClickListener(bean, mode));

		// 添加图片
		if (bean.getImages() != null && bean.getImages().size() > 0) {
			// 1个最特殊，点击直接看大图
			if (bean.getImages().size() == 1) {
				// A single image skips the grid and opens the image browser directly when tapped.
				holder.gridView.setVisibility(View.GONE);
				holder.image.setVisibility(View.VISIBLE);
				holder.image.setOnClickListener(new ImageClickListener3(this, bean));
				ImageLoader.getInstance().displayImage(bean.getImages().get(0).getPath(), holder.image);
			}
			else {
				//多个图片显示九宫格
				holder.image.setVisibility(View.GONE);
				holder.gridView.setVisibility(View.VISIBLE);
				// 4个显示特殊，2*2格式
				if (bean.getImages().size() == 4) {
					holder.gridView.setNumColumns(2);
					holder.gridView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 165.0f), LinearLayout.LayoutParams.WRAP_CONTENT));

				}
				else {
					holder.gridView.setNumColumns(3);
					holder.gridView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 250.0f), LinearLayout.LayoutParams.WRAP_CONTENT));

				}
				((CampusImageAdapter) holder.gridView.getAdapter()).setItems(bean.getImages());
			}
		}
		else {
			// With no images both image views are hidden, so a recycled row does not keep showing
			// the previous post's pictures.
			holder.gridView.setVisibility(View.GONE);
			holder.image.setVisibility(View.GONE);
		}

		// The row listener holds the position, not the bean, and passes it to itemClickListener.
		convertView.setOnClickListener(new ItemClickListener2(this,position));

		return convertView;
	}

	/**
	 * Sends the bean's current thumbed value, not the new one. ThumbCallback flips thumbed and the
	 * count locally only after the server reports success. Unlike delete and collect, this request
	 * carries the user info.
	 */
	void toggleThumb(final CampusBean bean) {
		if(userInfo==null)userInfo = app.getUserInfo();
		RequestParams params = new RequestParams(userInfo);
		params.putString("circleId", bean.getCircleId());
		params.putString("circleRedisKey", bean.getCircleRedisKey());
		params.putInt("thumbed", bean.getThumbed());

		ApiClient2.get("http://api.app-server.example:9527/index.php?r=circle/main/thumbclick", params.getParams(), null, new ThumbCallback(this, bean));
	}

	/**
	 * Shows a two-button dialog: confirm closes it and calls deleteCampus, cancel only closes it.
	 */
	private void confirmDelete(final CampusBean bean) {

		showDialog("提示", "确定删除该内容?", "取消", new DismissListener(this), "确定", new ConfirmDeleteListener(this, bean));

	}

	/**
	 * Shows a progress indicator, which DeleteCallback dismisses on either server result. The bean
	 * is removed from the local database and from the list only on success.
	 */
	void deleteCampus(final CampusBean bean) {

		RequestParams params = new RequestParams();
		params.putString("circleId", bean.getCircleId());
		params.putString("circleRedisKey", bean.getCircleRedisKey());

		showProgress("提交中...");

		ApiClient2.get("http://api.app-server.example:9527/index.php?r=circle/main/delete", params.getParams(), null, new DeleteCallback(this, bean));

	}

	/**
	 * Sends the bean's current collected value. On success CollectCallback removes the bean from
	 * the list outright, which fits mode 2, where the action button un-collects.
	 */
	final void collect(final CampusBean bean) {
		RequestParams params = new RequestParams();
		params.putString("circleId", bean.getCircleId());
		params.putString("circleRedisKey", bean.getCircleRedisKey());
		params.putInt("collected", bean.getCollected());

		showProgress("提交中...");

		ApiClient2.get("http://api.app-server.example:9527/index.php?r=circle/main/collect", params.getParams(), null, new CollectCallback(this, bean));
	}

	/**
	 * A new instance is created on every bind and keeps the bean and action it was given; any
	 * action other than 0, 1 or 2 does nothing.
	 */
	private class ActionClickListener implements View.OnClickListener {

		// action 0:赞,1:删除,2:取消收藏
		CampusBean bean;
		int action;

		public ActionClickListener(CampusBean bean, int action) {
			this.bean = bean;
			this.action = action;
		}

		@Override
		public void onClick(View v) {
			switch (action) {
			case 0:
				toggleThumb(bean);
				break;
			case 1:
				confirmDelete(bean);
				break;

			case 2:
				collect(bean);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Stored in the row's tag, so the views are looked up once per inflated row.
	 */
	final class  ViewHolder {

		LinearLayout headBg;
		RoundImageViewByXfermode headImage;
		TextView nickname;
		TextView date;
		TextView text;
		TextView group;
		TextView thumbs;
		TextView comments;
		TextView delete;
		MyGridView gridView;
		TextView updateTime;
		ImageView image;

	}
}
