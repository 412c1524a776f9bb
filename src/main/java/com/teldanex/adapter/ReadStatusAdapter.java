/*
 * Drives an expandable list of read receipts in which each group is a ReadStatusBean and its
 * children are that group's per-user status entries. Group rows show the class name, a badge
 * summarizing unread users and an arrow that follows the expanded state. Child rows show a user
 * name with a read or unread badge. The list is given once in the constructor, and counts, items
 * and views are all read from it each time, so the owner must refresh the adapter after changing
 * it.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.ReadStatusBean;
import com.teldanex.bean.ReadStatusStepBean;

import java.util.List;

/**
 * 已读状态
 *
 */

public class ReadStatusAdapter extends BaseExpandableListAdapter {
	private LayoutInflater inflater;
	/**
	 * Stored as given, with no copy; every lookup below indexes into this list.
	 */
	private List<ReadStatusBean> statusList;

	public ReadStatusAdapter(Context context,List<ReadStatusBean> statusList) {
		this.inflater = LayoutInflater.from(context);
		this.statusList = statusList;
	}

	@Override
	public int getGroupCount() {
		return statusList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group's child count is the size of its status list, so a group with an empty list
		// expands to nothing.
		return statusList.get(groupPosition).getNoticeUserStatusDTOs().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return statusList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return statusList.get(groupPosition).getNoticeUserStatusDTOs().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, and hasStableIds returns false, so the list does not try to
		// track rows across data changes.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(AppResources.Layouts.item_readstate_group, parent, false);
			holder = new GroupViewHolder();
			holder.name = (TextView) convertView.findViewById(AppResources.Id.item_readstate_group_name);
			holder.state = (TextView) convertView.findViewById(AppResources.Id.item_readstate_group_state);
			holder.arrow = (ImageView) convertView.findViewById(AppResources.Id.item_readstate_group_teyp);
			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder) convertView.getTag();
		}

		ReadStatusBean group = statusList.get(groupPosition);
		holder.name.setText(group.getClassName());
		// Zero unread shows the all-read badge; otherwise the count goes into the text, for
		// example 3 becomes "3人未读".
		if(group.getUnreadNum() == 0) {
			holder.state.setText("全部已读");
			holder.state.setBackgroundResource(AppResources.Drawable2.read_status_true);
		} else {
			holder.state.setText(group.getUnreadNum()+"人未读");
			holder.state.setBackgroundResource(AppResources.Drawable2.read_status_false);
		}
		// The arrow is set on every bind because group views are recycled between expanded and
		// collapsed groups.
		if (isExpanded) {
			holder.arrow.setImageResource(AppResources.Drawable2.ic_arrows_down);
		} else {
			holder.arrow.setImageResource(AppResources.Drawable2.ic_arrows_right);
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(AppResources.Layouts.item_readstate_child, parent, false);
			holder = new ChildViewHolder();
			holder.name = (TextView) convertView.findViewById(AppResources.Id.item_readstate_child_name);
			holder.state = (TextView) convertView.findViewById(AppResources.Id.item_readstate_child_state);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}

		ReadStatusStepBean statusBean = statusList.get(groupPosition).getNoticeUserStatusDTOs().get(childPosition);
		holder.name.setText(statusBean.getUsername());
		// The status must equal "read" exactly; any other value, including a different letter
		// case, is drawn as unread.
		if(statusBean.getStatus().equals("read")){
			holder.state.setText("已读");
			holder.state.setBackgroundResource(AppResources.Drawable2.read_status_true);
		}else{
			holder.state.setText("未读");
			holder.state.setBackgroundResource(AppResources.Drawable2.read_status_false);
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true lets the list deliver child clicks to its child click listener.
		return true;
	}


	public class GroupViewHolder {
		TextView name;
		TextView state;
		ImageView arrow;
	}

	public class ChildViewHolder {
		TextView name;
		TextView state;
	}

}
