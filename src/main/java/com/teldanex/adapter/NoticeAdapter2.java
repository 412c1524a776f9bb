/*
 * Binds notices to rows showing the subject, the send date and a read-status badge. Tapping the
 * badge opens the read-status screen for that notice through NoticeReadClickListener.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.NoticeBean;

public class NoticeAdapter2 extends BaseListAdapter<NoticeBean> {

    public NoticeAdapter2(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(AppResources.Layouts.item_notice_to, parent, false);
            holder = new NoticeViewHolder();
            holder.title = (TextView) convertView.findViewById(AppResources.Id.item_notice_title);
            holder.time = (TextView) convertView.findViewById(AppResources.Id.item_notice_time);
            holder.state = (TextView) convertView.findViewById(AppResources.Id.item_notice_state);
            convertView.setTag(holder);
        } else {
            holder = (NoticeViewHolder) convertView.getTag();
        }

        final NoticeBean bean = items.get(position);

        holder.title.setText(bean.getSubject());
        holder.time.setText(bean.getSendDate());

        // A count of zero shows "全读" on the read_status_true background; any other count, such as
        // 3, shows "3未读" on read_status_false. Each branch sets both the text and the background,
        // so a recycled row never keeps the previous notice's badge.
        if(bean.getUnreadNum()==0){
            holder.state.setText("全读");
            holder.state.setBackgroundResource(AppResources.Drawable2.read_status_true);
        }else{
            holder.state.setText(bean.getUnreadNum()+"未读");
            holder.state.setBackgroundResource(AppResources.Drawable2.read_status_false);
        }
        // A new listener is attached on every bind, so the badge of a recycled row points at the
        // notice it now shows.
        holder.state.setOnClickListener(new NoticeReadClickListener(this, bean));
        return convertView;
    }

    class NoticeViewHolder {
        TextView title;
        TextView time;
        TextView state;
    }
}
