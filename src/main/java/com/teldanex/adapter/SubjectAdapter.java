/*
 * Drives an expandable school picker in which each group is a SchoolBean that stands for an area,
 * shown by its area name, and its children are the schools from its getSchools list. Group rows
 * carry an arrow that follows the expanded state. Child rows show a school name with a check image
 * that is on when the school's id equals AppConstants.SCHOOL_ID. setAreas replaces the whole list
 * and redraws, and until it is called the adapter reports no groups.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.SchoolBean;
import com.teldanex.net.AppConstants;

import java.util.List;

/**
 * 科目适配器
 *
 */
public class SubjectAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setAreas; counts and getters treat null as empty, while the view methods index it
     * directly for the positions the counts allow.
     */
    private List<SchoolBean> areas;

    public SubjectAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * 设置地区列表
     * 
     * @param list
     */
    public void setAreas(List<SchoolBean> list) {
        // Stored as given, with no copy, so later changes to the caller's list show after the next
        // refresh.
        this.areas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return areas == null ? 0 : areas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null area entry counts as zero children; the schools list itself is read without a
        // null check.
        return areas == null || areas.get(groupPosition) == null ? 0 : areas.get(groupPosition).getSchools().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return areas == null ? null : areas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return areas == null || areas.get(groupPosition) == null ? null : areas.get(groupPosition).getSchools()
                .get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds is false, so rows are not tracked across data
        // changes.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View reuse, ViewGroup group) {
        GroupViewHolder holder;
        if (reuse == null) {
            reuse = inflater.inflate(AppResources.Layouts.item_subject, group, false);
            holder = new GroupViewHolder();
            holder.areaName = (TextView) reuse.findViewById(AppResources.Id.item_subject_name);
            reuse.setTag(holder);
        } else {
            holder = (GroupViewHolder) reuse.getTag();
        }

        SchoolBean area = areas.get(groupPosition);
        holder.areaName.setText(area.getArea());
        // The arrow is set on every bind because group views are recycled between expanded and
        // collapsed groups.
        holder.areaName.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                isExpanded ? AppResources.Drawable2.ic_arrows_down : AppResources.Drawable2.ic_arrows_right, 0);
        return reuse;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View reuse, ViewGroup group) {
        ChildViewHolder holder;
        if (reuse == null) {
            reuse = inflater.inflate(AppResources.Layouts.item_subject_step, group, false);
            holder = new ChildViewHolder();
            holder.name = (TextView) reuse.findViewById(AppResources.Id.item_subject_step_name);
            reuse.setTag(holder);
        } else {
            holder = (ChildViewHolder) reuse.getTag();
        }

        SchoolBean school = areas.get(groupPosition).getSchools().get(childPosition);
        holder.name.setText(school.getName());
        // The check mark follows AppConstants.SCHOOL_ID, not adapter state; after that value
        // changes, notifyDataSetChanged is needed to redraw it.
        holder.name.setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                AppConstants.SCHOOL_ID == school.getId() ? AppResources.Drawable2.ic_checkbox_t
                        : AppResources.Drawable2.ic_checkbox_f, 0);
        return reuse;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child clicks to its child click listener, for
        // example to pick a school.
        return true;
    }

    class GroupViewHolder {
        TextView areaName;
    }

    class ChildViewHolder {
        TextView name;
    }

}
