/*
 * Binds organization activity entries to rows with the same fields and tag rules as the activity
 * adapter but without the source line. Each row can also get an action bar with top and delete
 * controls. The mode chosen at construction decides whether that bar appears. When it does, clicks
 * go to ActivityTopClickListener and ActivityDeleteClickListener, which both report the item's
 * activity id to the single callback set through setCallback. Every bind resets the text,
 * visibility and bar state, so a recycled row shows only its current item.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.OrgActivitesBean;
import com.teldanex.net.Callback;
import com.nostra13.universalimageloader.core.ImageLoader;

public class OrgActivityListAdapter extends BaseContextAdapter<OrgActivitesBean> {
    /**
     * The one-argument constructor leaves this at 0, which hides the action bar.
     */
    private int mode;
    /**
     * This field is package-private so the click listeners can read it at click time; while it is
     * null, top and delete clicks do nothing.
     */
    Callback<Integer> callback;

    public OrgActivityListAdapter(Context context) {
        super(context);
    }

    public OrgActivityListAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivityListViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(AppResources.Layouts.item_org_activites_list, parent, false);
            holder = new ActivityListViewHolder();
            holder.photo = (ImageView) convertView.findViewById(AppResources.Id.iv_photo);
            holder.title = (TextView) convertView.findViewById(AppResources.Id.tv_title);
            holder.time = (TextView) convertView.findViewById(AppResources.Id.tv_time);
            holder.address = (TextView) convertView.findViewById(AppResources.Id.tv_address);
            holder.state = (TextView) convertView.findViewById(AppResources.Id.tv_state);
            holder.showCount = (TextView) convertView.findViewById(AppResources.Id.tv_show);
            holder.browseCount = (TextView) convertView.findViewById(AppResources.Id.tv_view);
            holder.commentCount = (TextView) convertView.findViewById(AppResources.Id.tv_comment);
            holder.sponsor = (TextView) convertView.findViewById(AppResources.Id.tv_spo);
            holder.type = (TextView) convertView.findViewById(AppResources.Id.tv_type);
            holder.online = (TextView) convertView.findViewById(AppResources.Id.tv_online);
            holder.vote = (TextView) convertView.findViewById(AppResources.Id.tv_vote);
            holder.volunteer = (TextView) convertView.findViewById(AppResources.Id.tv_envo);
            holder.hot = (ImageView) convertView.findViewById(AppResources.Id.iv_hot);
            holder.stateLayout = (LinearLayout) convertView.findViewById(AppResources.Id.ll_state);
            holder.topLayout = (LinearLayout) convertView.findViewById(AppResources.Id.ll_top);
            holder.deleteLayout = (LinearLayout) convertView.findViewById(AppResources.Id.ll_del);
            holder.wrapLayout = (LinearLayout) convertView.findViewById(AppResources.Id.ll_wrap);
            convertView.setTag(holder);
        } else {
            holder = (ActivityListViewHolder) convertView.getTag();
        }
        // The cast assumes every element is an OrgActivitesBean.
        OrgActivitesBean item = (OrgActivitesBean) getItem(position);

        String s = item.getListImage();
        // "%s" formats a null image path or a null text field as the literal "null" instead of
        // throwing an exception.
        ImageLoader.getInstance().displayImage(String.format("%s",s),holder.photo);
        holder.title.setText(String.format("%s", item.getTitle()));
        holder.time.setText(String.format("%s", item.getTime()));
        holder.browseCount.setText(String.format("%s%s", item.getBrowse(),"人浏览"));
        holder.commentCount.setText(String.format("%s", item.getComments()));

        String  sp = item.getSponsor(),
                ty = item.getType(),
                on = item.getOnline(),
                vo = item.getVote(),
                env = item.getVolunteer(),
                s2 = item.getPlace();
        // A null, empty or "无" place becomes "线上活动".
        if(s2==null||"无".equals(s2)||"".equals(s2)){
            holder.address.setText(String.format("%s","线上活动"));
        }
        else{
            holder.address.setText(String.format("%s",s2));
        }
        // Each optional tag is VISIBLE with its text when its value is non-null and non-empty, and
        // GONE otherwise. Both branches set visibility because the row view may be recycled from
        // an item in the opposite state.
        if(!TextUtils.isEmpty(sp)){
            holder.sponsor.setVisibility(View.VISIBLE);
            holder.sponsor.setText(String.format("%s",sp));
        }else{
            holder.sponsor.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(ty))
         {
             holder.type.setVisibility(View.VISIBLE);
             holder.type.setText(String.format("%s",ty));
         }
        else
         {
             holder.type.setVisibility(View.GONE);
         }

        if(!TextUtils.isEmpty(on)){
            holder.online.setVisibility(View.VISIBLE);
            holder.online.setText(String.format("%s",on));
        }
        else {
            holder.online.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(vo)){
            holder.vote.setVisibility(View.VISIBLE);
            holder.vote.setText(String.format("%s",vo));
        }
        else{
            holder.vote.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(env)){
            holder.volunteer.setVisibility(View.VISIBLE);
            holder.volunteer.setText(String.format("%s",env));
        }
        else{
            holder.volunteer.setVisibility(View.GONE);
        }



        // Modes 0 and 3 hide the bar and leave any earlier listeners in place. Every other mode
        // shows the bar and attaches new listeners bound to this row's item, so a recycled row
        // never fires for its previous item.
        if (mode == 0 || mode == 3) {
            holder.wrapLayout.setVisibility(View.GONE); //mode为0或3时隐藏置顶/删除操作栏
        } else {
            holder.wrapLayout.setVisibility(View.VISIBLE);
            // Passing this adapter lets the listeners reach its callback field, so a callback set
            // after binding still takes effect.
            holder.topLayout.setOnClickListener(new ActivityTopClickListener(this, item));
            holder.deleteLayout.setOnClickListener(new ActivityDeleteClickListener(this, item));
        }
        return convertView;
    }


    /**
     * Holds the row's child views, including the three action-bar layouts, in the view's tag.
     */
    class ActivityListViewHolder {
        ImageView photo;
        ImageView hot;
        TextView title;
        TextView time;
        TextView address;
        TextView state;
        TextView manager;
        TextView showCount;
        TextView browseCount;
        TextView commentCount;
        TextView sponsor,type,
                 online,vote,volunteer;
        LinearLayout stateLayout;
        LinearLayout topLayout;
        LinearLayout deleteLayout;
        LinearLayout wrapLayout;
    }

    /**
     * This may be called before or after rows are bound; passing null makes later top and delete
     * clicks do nothing.
     */
    public void setCallback(Callback<Integer> callback) {
        this.callback = callback;
    }
}
