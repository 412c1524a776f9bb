/*
 * Backs an ExpandableListView with NCRERequestBean groups whose children come from
 * getChildSubject(). Group rows show the name with an arrow that follows the expanded state. Child
 * rows show the name with a checked or unchecked box, depending on whether their id equals
 * selectedId. Ids are plain positions, which matches hasStableIds reporting false.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.bean.NCRERequestBean;

import java.util.List;

public class SubjectExpandableAdapter extends BaseExpandableListAdapter {
	private List<NCRERequestBean> subjects;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Id of the child to show as checked; getChildView compares it with each child's getId().
	 */
	private int selectedId = 0;

	public SubjectExpandableAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
	}

	/**
	 * Does not notify the list, so the new id only shows once rows are bound again, for example
	 * after notifyDataSetChanged.
	 */
	public void setSelectedId(int selectedId) {
		this.selectedId = selectedId;
	}

	public void setSubjects(List<NCRERequestBean> subjects) {
		this.subjects = subjects;
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return subjects == null ? 0 : subjects.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Yields 0 for a missing list or a null group entry instead of throwing.
		if (subjects == null || subjects.get(groupPosition) == null)
			return 0;

		return subjects.get(groupPosition).getChildSubject().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Null until setSubjects has been called.
		return subjects == null ? null : subjects.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		if (subjects == null || subjects.get(groupPosition) == null)
			return null;
		return subjects.get(groupPosition).getChildSubject().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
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
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		SubjectViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_subject, parent, false);
			holder = new SubjectViewHolder();
			holder.nameText = (TextView) convertView
					.findViewById(R.id.item_subject_name);
			convertView.setTag(holder);

		} else {
			holder = (SubjectViewHolder) convertView.getTag();
		}
		NCRERequestBean bean = subjects.get(groupPosition);
		holder.nameText.setText(bean.getName());
		// A down arrow when expanded and a right arrow when collapsed. It is set on every bind, so
		// recycled group rows follow their new state.
		holder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				isExpanded ? R.drawable.ic_arrows_down
						: R.drawable.ic_arrows_right, 0);
		return convertView;
	}

	/**
	 * Group and child rows use different layouts, and each keeps its own holder type in the view
	 * tag.
	 */
	class SubjectViewHolder {
		TextView nameText;
	}

	class StepViewHolder {
		TextView nameText;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		StepViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_subject_step, parent,
					false);
			holder = new StepViewHolder();
			holder.nameText = (TextView) convertView
					.findViewById(R.id.item_subject_step_name);
			convertView.setTag(holder);

		} else {
			holder = (StepViewHolder) convertView.getTag();
		}
		NCRERequestBean bean = subjects.get(groupPosition)
				.getChildSubject().get(childPosition);
		holder.nameText.setText(bean.getName());

		holder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				bean.getId() == selectedId ? R.drawable.ic_checkbox_t
						: R.drawable.ic_checkbox_f, 0);
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
