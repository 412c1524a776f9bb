/*
 * Binds organization activity entries to rows showing a poster, title, time, source, place, browse
 * and comment counts, and up to five optional tag labels (sponsor, type, online, vote, volunteer).
 * Each row's views are found once when it is inflated and cached in a holder kept in the view's
 * tag. Every bind then overwrites all text and visibility, so a recycled row carries nothing over
 * from its previous item.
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
import com.nostra13.universalimageloader.core.ImageLoader;

public class OrgActivitesAdapter extends BaseContextAdapter<OrgActivitesBean> {
    public OrgActivitesAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivityViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(AppResources.Layouts.item_org_activites, parent, false);
            holder = new ActivityViewHolder();
            holder.photo = (ImageView) convertView.findViewById(AppResources.Id.iv_photo);
            holder.title = (TextView) convertView.findViewById(AppResources.Id.tv_title);
            holder.time = (TextView) convertView.findViewById(AppResources.Id.tv_time);
            holder.address = (TextView) convertView.findViewById(AppResources.Id.tv_address);
            holder.state = (TextView) convertView.findViewById(AppResources.Id.tv_state);
            holder.manager = (TextView) convertView.findViewById(AppResources.Id.tv_manager);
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
            convertView.setTag(holder);
        } else {
            holder = (ActivityViewHolder) convertView.getTag();
        }
        // The item is cast to OrgActivitesBean, so any other element type in the data fails here
        // with a ClassCastException.
        OrgActivitesBean item = (OrgActivitesBean) getItem(position);
        String s = item.getListImage();
        // Wrapping the path in "%s" turns a null path into the text "null" instead of passing null
        // to the loader.
        ImageLoader.getInstance().displayImage(String.format("%s",s),holder.photo);
        // Each "%s" format likewise renders a null field as the text "null" instead of throwing.
        holder.title.setText(String.format("%s", item.getTitle()));
        holder.time.setText(String.format("%s", item.getTime()));
        // The source gets the "来自:" prefix, and a browse count of 120 becomes "120人浏览".
        holder.manager.setText(String.format("%s%s","来自:",item.getComefrom()));
        holder.browseCount.setText(String.format("%s%s", item.getBrowse(),"人浏览"));
        holder.commentCount.setText(String.format("%s", item.getComments()));

        String s2 = item.getPlace();
        // A null, empty or "无" place is shown as "线上活动", and any other value is shown as given.
        if(s2==null||"无".equals(s2)||"".equals(s2)){
            holder.address.setText(String.format("%s","线上活动"));
        }
        else{
            holder.address.setText(String.format("%s",s2));
        }
        String sp = item.getSponsor(),
               ty = item.getType(),
               on = item.getOnline(),
               vo = item.getVote(),
               env = item.getVolunteer();
        // Each optional tag is shown with its text only when TextUtils.isEmpty is false, which
        // means the value is non-null and non-empty; otherwise the tag is set to GONE so it takes
        // no space. Setting VISIBLE in the true branch is needed because a recycled row may have
        // hidden the same view for an earlier item.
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
        return convertView;
    }

    /**
     * Holds the row's child views so that binding avoids repeated findViewById calls; the holder
     * lives in the row view's tag.
     */
    class ActivityViewHolder {
        ImageView photo;        //活动的海报封面
        ImageView hot;          //热门活动标识
        TextView title;         //活动标题
        TextView time;          //活动时间
        TextView address;       //活动地址
        TextView state;         //活动状态
        TextView manager;       //来自
        TextView showCount;
        TextView browseCount;   //浏览量
        TextView commentCount;  //评论量
        TextView sponsor,type,
                 online,vote,volunteer;
        LinearLayout stateLayout;
    }
}
