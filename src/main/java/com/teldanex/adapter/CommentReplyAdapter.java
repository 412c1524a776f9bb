/*
 * Renders the list of replies addressed to the current user. getView fills the avatar, nickname,
 * time and text from getSendUserInfo(), then builds the content line and the info line from the
 * item's type and module. Only "circle" rows show a reply button; its CommentReplyClickListener
 * forwards the row's bean to the OnReplyClickListener given to setListener. getSendUserInfo(),
 * getType() and getModule() must be non-null for every item.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.CommentReplyBean;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CommentReplyAdapter extends BaseListAdapter<CommentReplyBean> {

     /**
      * Package-private so CommentReplyClickListener can read it when clicked; while it is null,
      * reply clicks do nothing.
      */
     OnReplyClickListener listener;

    /**
     * Callback for the reply button, receiving the bean of the clicked row.
     */
    public interface OnReplyClickListener {
        void onReply(CommentReplyBean bean);
    }

    public CommentReplyAdapter(Context context) {
        super(context);
    }

    public void setListener(OnReplyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        CommentReplyViewHolder holder;
        if (contentView == null) {
            contentView = inflater.inflate(Layouts.item_comment_reply, parent, false);
            holder = new CommentReplyViewHolder();
            holder.headView = (RoundImageViewByXfermode) contentView.findViewById(Id.item_head);
            holder.nicknameView = (TextView) contentView.findViewById(Id.item_nickname);
            holder.dateView = (TextView) contentView.findViewById(Id.item_date);
            holder.replyView = (TextView) contentView.findViewById(Id.item_reply);
            holder.contentView = (TextView) contentView.findViewById(Id.item_content);
            holder.infoView = (TextView) contentView.findViewById(Id.item_info);
            contentView.setTag(holder);
        } else {
            holder = (CommentReplyViewHolder) contentView.getTag();
        }

        CommentReplyBean bean = items.get(position);
        ImageLoader.getInstance().displayImage(bean.getSendUserInfo().getHeader() + "?imageView2/1/w/100/h/100/q/75", holder.headView,
                ImageLoaderConfig.getDefaultOptions());
        holder.nicknameView.setText(bean.getSendUserInfo().getNickname());
        holder.dateView.setText(DateHelper.formatTimeAgo(bean.getSendUserInfo().getGmtCreate()));
        // This default text is overwritten by each branch below: with HTML in the type "1" branch
        // and with the same title in the other.
        holder.contentView.setText(bean.getSendUserInfo().getTitle());

        // Type "1" is a reply to one of the user's comments. It shows "回复 <own nickname>:" with
        // the nickname in blue. app.getUserInfo() and getCommentInfo() must be non-null here.
        if (bean.getType().equals("1")) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("回复 ");
            buffer.append("<font color=\"#5aa6ff\">").append(app.getUserInfo().getNickname()).append("</font>");
            buffer.append(":").append(bean.getSendUserInfo().getTitle());
            holder.contentView.setText(Html.fromHtml(buffer.toString()));
            holder.infoView.setText("回复我的评论:" + bean.getCommentInfo().getTitle());
        } else {
            // For any type other than "1", the info line is a prefix picked by module plus the
            // content title; a module not listed here gets no prefix.
            holder.contentView.setText(bean.getSendUserInfo().getTitle());
            String replyContent = "";
            if (bean.getModule().equals("circle")) {
                replyContent = "评论我的校园圈: ";
            } else if (bean.getModule().equals("welcome")) {
                replyContent = "回答了我的提问: ";
            } else if (bean.getModule().equals("activity")) {
                replyContent = "评论我的活动: ";
            } else if (bean.getModule().equals("product")) {
                replyContent = "评论我的校园集市: ";
            } else if (bean.getModule().equals("lostfound")) {
                replyContent = "评论我的失物招领: ";
            } else if (bean.getModule().equals("subcategory")) {
                replyContent = "评论我的兴趣课堂: ";
            }
            // A null or empty content title shows "[图片]", so an "activity" reply with no title
            // reads "评论我的活动: [图片]". getContentInfo() must be non-null here.
            replyContent += TextUtils.isEmpty(bean.getContentInfo().getTitle()) ? "[图片]" : bean.getContentInfo().getTitle();
            holder.infoView.setText(replyContent);
        }

        // Visibility is set in both branches so a recycled row never keeps a reply button from a
        // "circle" row.
        if (bean.getModule().equals("circle")) {
            holder.replyView.setVisibility(View.VISIBLE);
            holder.replyView.setOnClickListener(new CommentReplyClickListener(this, bean));
        } else {
            holder.replyView.setVisibility(View.GONE);
        }
        
        return contentView;
    }

    class CommentReplyViewHolder {
        RoundImageViewByXfermode headView;
        TextView nicknameView;
        TextView contentView;
        TextView dateView;
        TextView replyView;
        TextView infoView;
    }
}
