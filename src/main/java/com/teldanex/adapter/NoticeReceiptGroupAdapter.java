/*
 * Binds recipient groups to rows showing the class name and how many of the group's users are
 * checked. countChecked supplies the count, and the badge text and background depend on whether
 * every user in the group is checked.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.ClassUserDTO;
import com.teldanex.bean.NoticeReceiptGroupBean;
import com.teldanex.utils.ListUtils;

import java.util.List;

public class NoticeReceiptGroupAdapter extends BaseListAdapter<NoticeReceiptGroupBean> {

    public NoticeReceiptGroupAdapter(Context context) {
        super(context);
    }

    @Override//各个组信息
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(AppResources.Layouts.item_notice_recipients_group, parent, false);
            holder = new GroupViewHolder();
            holder.name = (TextView) convertView.findViewById(AppResources.Id.item_recipients_group_name);
            holder.state = (TextView) convertView.findViewById(AppResources.Id.item_recipients_group_state);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        NoticeReceiptGroupBean bean = items.get(position);
        holder.name.setText(bean.getClassName());

        //选中人数
        List<ClassUserDTO> list;
        int count;
        // When users are present, fewer checked than the total shows something like "2/5" on
        // read_status_true, and all checked shows "已全选" on read_status_false.
        if(!ListUtils.isEmpty(bean.getClassUserDTOs())){
            count = countChecked(bean.getClassUserDTOs());//计数
            list=bean.getClassUserDTOs();
            //总人数
            int sumCount=list.size();
            if(count<sumCount){
                holder.state.setText(new StringBuilder().append(count).append("/").append(sumCount).toString());
                holder.state.setBackgroundResource(AppResources.Drawable2.read_status_true);
            }else {
                holder.state.setText("已全选");
                holder.state.setBackgroundResource(AppResources.Drawable2.read_status_false);
            }
        }else {
            // This branch runs when ListUtils reports the user list as empty; an empty list shows
            // "0/0".
            holder.state.setText("0/"+bean.getClassUserDTOs().size());
            holder.state.setBackgroundResource(AppResources.Drawable2.read_status_true);
        }
        return convertView;
    }

    //选中人数 计数
    private int countChecked(List<ClassUserDTO> list) {
        // Counts the entries whose isCheck is true in a single pass, so an empty list gives 0 and
        // a list of 5 with 2 checked gives 2.
        int checkCount = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck())
                ++checkCount;
        }
        return checkCount;
    }

    /**
     * Holds the two text views that are found once for each inflated row.
     */
    class GroupViewHolder {
        TextView name;
        TextView state;

    }
}
