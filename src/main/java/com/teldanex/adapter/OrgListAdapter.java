/*
 * Binds organizations to list rows showing a round avatar, a prefixed introduction, two labels,
 * and a name followed by a member count.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.OrgBean;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

public class OrgListAdapter extends BaseContextAdapter<OrgBean> {

    public OrgListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrgListViewHolder holder;
        if (convertView == null) {
            holder = new OrgListViewHolder();
            convertView = inflater.inflate(AppResources.Layouts.item_orglist, parent, false);
            holder.head = (RoundImageViewByXfermode) convertView.findViewById(AppResources.Id.iv_head);
            holder.intro = (TextView) convertView.findViewById(AppResources.Id.tv_intrduce);
            holder.label = (TextView) convertView.findViewById(AppResources.Id.tv_lable);
            holder.label2 = (TextView) convertView.findViewById(AppResources.Id.tv_lable1);
            holder.name = (TextView) convertView.findViewById(AppResources.Id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (OrgListViewHolder) convertView.getTag();
        }
        // The cast assumes every element is an OrgBean.
        OrgBean item = (OrgBean) getItem(position);

        ImageLoader.getInstance().displayImage(item.getHeadPic(), holder.head);
        // The introduction gets the "介绍:" prefix, and the two labels show the type and org fields;
        // "%s" renders a null field as "null".
        holder.intro.setText(String.format("%s%s", "介绍:", item.getIntroduce()));
        holder.label.setText(String.format("%s", item.getType()));
        holder.label2.setText(String.format("%s", item.getOrg()));
        // The uppercase "%S" applies upper-casing to the count suffix; a name X with a sum of 30
        // gives "X(30人)".
        holder.name.setText(String.format("%s%S", item.getName(),"("+item.getSum()+"人)"));
        return convertView;
    }

    /**
     * Static holder for the five child views, kept in the row view's tag.
     */
    static class OrgListViewHolder {
        RoundImageViewByXfermode head;
        TextView name;
        TextView label;
        TextView label2;
        TextView intro;
    }
}
