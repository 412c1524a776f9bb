/*
 * Lists CampusBean entries as comments made by the signed-in user: each row pairs the user's own
 * avatar and nickname, plus the comment time and text, with the commented post's author and text.
 * The avatar and nickname come from app.getUserInfo() on every bind, so all rows show the same
 * commenter, while the other fields come from the bean at that position.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.CampusBean;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CommentAdapter2 extends BaseListAdapter<CampusBean> {


	public CommentAdapter2(Context c) {

		super(c);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CommentViewHolder holder;
		// Views are looked up only when a row is inflated; recycled rows take their
		// CommentViewHolder from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(AppResources.Layouts.item_campus_comment, parent, false);

			holder = new CommentViewHolder();

			holder.headImage = (RoundImageViewByXfermode) convertView.findViewById(AppResources.Id.item_head);
			holder.nickname = (TextView) convertView.findViewById(AppResources.Id.item_nickname);
			holder.date = (TextView) convertView.findViewById(AppResources.Id.item_date);
			holder.comment = (TextView) convertView.findViewById(AppResources.Id.item_comment);

			holder.userHeadImage = (ImageView) convertView.findViewById(AppResources.Id.item_user_head);
			holder.userNickname = (TextView) convertView.findViewById(AppResources.Id.item_user_nickname);

			holder.text = (TextView) convertView.findViewById(AppResources.Id.item_campus_text);

			convertView.setTag(holder);
		}
		else {
			holder = (CommentViewHolder) convertView.getTag();
		}
		final CampusBean bean = items.get(position);

		// The current user's header is loaded with the default display options, while the post
		// author's header below is loaded without any options.
		ImageLoader.getInstance().displayImage(app.getUserInfo().getHeader() + "?imageView2/1/w/100/h/100/q/75", holder.headImage, ImageLoaderConfig.getDefaultOptions());

		holder.nickname.setText(app.getUserInfo().getNickname());
		// Time and text come from the bean's comment fields, not from its creation time and post
		// text.
		holder.date.setText(DateHelper.formatTimeAgo(bean.getCommentTime()));
		holder.comment.setText(bean.getCommentText());

		ImageLoader.getInstance().displayImage(bean.getHeader() + "?imageView2/1/w/100/h/100/q/75", holder.userHeadImage);

		holder.userNickname.setText(bean.getNickname());
		holder.text.setText(bean.getText());

		return convertView;
	}

	class CommentViewHolder {

		RoundImageViewByXfermode headImage;
		ImageView userHeadImage;
		TextView nickname;
		TextView text;
		TextView userNickname;
		TextView date;
		TextView comment;

	}

}
