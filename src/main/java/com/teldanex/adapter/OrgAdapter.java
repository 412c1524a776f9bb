/*
 * Binds organizations to rows showing a round avatar, a name and an optional new-message badge.
 * The badge is only considered when the adapter was built with showNewMessage set to true.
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

public class OrgAdapter extends BaseContextAdapter<OrgBean> {
    /**
     * This stays false under the one-argument constructor, which keeps every badge hidden.
     */
    private boolean showNewMessage;

    public OrgAdapter(Context context) {
        super(context);
    }

    public OrgAdapter(Context context, boolean showNewMessage) {
        super(context);
        this.showNewMessage = showNewMessage;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrgViewHolder holder;
        if (convertView == null) {
            holder = new OrgViewHolder();
            convertView = inflater.inflate(AppResources.Layouts.item_org, parent, false);
            holder.head = (RoundImageViewByXfermode) convertView.findViewById(AppResources.Id.iv_org_head);
            holder.name = (TextView) convertView.findViewById(AppResources.Id.tv_org_name);
            holder.count = (TextView) convertView.findViewById(AppResources.Id.tv_count);
            convertView.setTag(holder);
        } else {
            holder = (OrgViewHolder) convertView.getTag();
        }
        OrgBean item = (OrgBean) getItem(position);
        String s = item.getHeadPic();
        ImageLoader.getInstance().displayImage(s,holder.head);
        holder.name.setText(String.format("%s", item.getName()));

        if (showNewMessage) {
            int newMes = item.getNewMes();
            // A positive count is shown with its text capped, so 7 shows "7" and 150 shows "99+";
            // zero or a negative count hides the badge.
            if (newMes > 0) {
                holder.count.setVisibility(View.VISIBLE);
                holder.count.setText(String.format("%s", newMes > 99 ? "99+" : newMes));
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift between items with and without messages.
                holder.count.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.count.setVisibility(View.INVISIBLE);
        }


        return convertView;
    }

    /**
     * The holder is static, so it holds no reference to the adapter.
     */
    static class OrgViewHolder {
        RoundImageViewByXfermode head;
        TextView name;
        TextView count;
    }
}
