/*
 * Shows a flat list of semesters, each row holding only the semester name of a ReportBean, using
 * the same layout ReportAdapter uses for its group rows.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.ReportBean;

/**
 * 成绩列表
 *
 */
public class SemesterAdapter extends BaseListAdapter<ReportBean> {

	public SemesterAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View reuse, ViewGroup root) {
		ReportViewHolder holder;
		if (reuse == null) {
			reuse = inflater.inflate(AppResources.Layouts.item_report, root, false);
			holder = new ReportViewHolder();
			holder.name = (TextView) reuse.findViewById(AppResources.Id.item_report_name);
			reuse.setTag(holder);
		} else {
			holder = (ReportViewHolder) reuse.getTag();
		}

		ReportBean semester = items.get(position);
		// Only the text is bound; unlike ReportAdapter's groups, no arrow drawable is set on the
		// name.
		holder.name.setText(semester.getSemester());
		return reuse;
	}

	class ReportViewHolder {
		TextView name;
	}

}
