/*
 * Renders comment rows with an avatar, a nickname colored by sex, a floor number, a relative time
 * and the comment text with an optional grey reply prefix. Floor numbers count down from the value
 * given to setTotalCount, so callers set it before rows are bound. Each bind attaches a
 * CommentUserClickListener to the avatar, which opens the commenter's profile.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.CommentBean;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CommentAdapter extends BaseListAdapter<CommentBean> {

    /**
     * Total number of comments, used only to derive floor labels; while it is 0 the floor view is
     * not written.
     */
    private int totalCount = 0;

    public CommentAdapter(Context context) {
        super(context);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        CommentViewHolder holder;
        if (contentView == null) {
            contentView = inflater.inflate(Layouts.item_comment, parent, false);
            holder = new CommentViewHolder();
            holder.headView = (RoundImageViewByXfermode) contentView.findViewById(Id.item_user_head);
            holder.nicknameView = (TextView) contentView.findViewById(Id.item_user_nickname);
            holder.floorView = (TextView) contentView.findViewById(Id.item_comment_floor);
            holder.dateView = (TextView) contentView.findViewById(Id.item_user_date);
            holder.contentView = (TextView) contentView.findViewById(Id.item_campus_text);
            holder.contentView.setVisibility(View.VISIBLE);
            contentView.setTag(holder);
        } else {
            holder = (CommentViewHolder) contentView.getTag();
        }

        CommentBean bean = items.get(position);
        // A fixed query string is appended to the avatar URL before ImageLoader loads it into the
        // round view.
        ImageLoader.getInstance().displayImage(bean.getHeader() + "?imageView2/1/w/100/h/100/q/75", holder.headView, ImageLoaderConfig.getDefaultOptions());

        // Sex 1 and 2 get their own nickname colors; any other value, including 0, gets the
        // default dark color.
        switch(bean.getSex()){
            case 1:
                holder.nicknameView.setTextColor(Color.parseColor("#5aa6ff"));
                break;
            case 2:
                holder.nicknameView.setTextColor(Color.parseColor("#ff4dbb"));
                break;
            default:
                holder.nicknameView.setTextColor(Color.parseColor("#414862"));
        }
        holder.nicknameView.setText(bean.getNickname());

        // The floor is totalCount - position, so with totalCount 10 position 0 shows "10楼" and
        // position 9 shows "1楼"; when the check fails the floor view is left as it was.
        if (totalCount > 0 && totalCount > position) {
            holder.floorView.setText(totalCount - position + "楼");
        }

        holder.dateView.setText(DateHelper.formatTimeAgo(bean.getGmtCreate()));

        // The reply prefix is wrapped in a font tag and the comment text is appended after it, and
        // the whole string is passed through Html.fromHtml, so any markup inside getText() is also
        // interpreted.
        StringBuffer content = new StringBuffer();
        if(!TextUtils.isEmpty(bean.getCommentNickname())){
            content.append("<font color=\"#BBBBBB\">");
            String name = "回复 [name] :".replace("[name]", bean.getCommentNickname());
            content.append(name);
            content.append("</font>");
        }
        content.append(bean.getText());
        holder.contentView.setText(Html.fromHtml(content.toString()));

        // A new listener is made on each bind so a click uses the bean of the position currently
        // shown, not one from before the row was recycled.
        holder.headView.setOnClickListener(new CommentUserClickListener(this, bean));
        
        return contentView;
    }

    class CommentViewHolder {
        RoundImageViewByXfermode headView;
        TextView nicknameView;
        TextView floorView;
        TextView dateView;
        TextView contentView;
    }
}
