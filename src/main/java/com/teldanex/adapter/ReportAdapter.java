/*
 * Drives an expandable grade list in which each group is a semester and its children are that
 * semester's course scores. A child row shows the course name, a credit line that may add the
 * grade point, the score colored by whether the entry is a course, and a remark icon. Tapping a
 * row with a non-empty memo opens a dialog with that memo. Counts and lookups treat a null report
 * list or a null semester entry as empty.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.ReportBean;
import com.teldanex.bean.ReportStepBean;
import com.teldanex.net.AppConstants;
import com.teldanex.view.dialog.SimpleAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 成绩适配
 *
 */
public class ReportAdapter extends BaseExpandableListAdapter {
	protected Context context;
	protected LayoutInflater inflater;
	protected List<ReportBean> reports;

	public ReportAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	/**
	 * 设置成绩
	 *
	 * @param list
	 */
	public void setReports(List<ReportBean> list) {
		this.reports = new ArrayList<ReportBean>();
		// The field ends up holding the caller's list itself, and the redraw happens right away.
		this.reports = list;
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return this.reports == null ? 0 : this.reports.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A null list or a null semester counts as zero children; the detail list itself is read
		// without a null check.
		return this.reports == null || this.reports.get(groupPosition) == null ? 0 : this.reports.get(groupPosition)
				.getScoreDetailDTO().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.reports == null ? null : this.reports.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return this.reports == null || this.reports.get(groupPosition) == null ? null : this.reports
				.get(groupPosition).getScoreDetailDTO().get(childPosition);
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
	public View getGroupView(int groupPosition, boolean isExpanded, View reuse, ViewGroup group) {
		GroupViewHolder holder;
		if (reuse == null) {
			reuse = inflater.inflate(AppResources.Layouts.item_report, group, false);
			holder = new GroupViewHolder();
			holder.semester = (TextView) reuse.findViewById(AppResources.Id.item_report_name);
			reuse.setTag(holder);
		} else {
			holder = (GroupViewHolder) reuse.getTag();
		}

		// Views index reports directly; they are only requested for positions within the counts
		// above.
		ReportBean semester = reports.get(groupPosition);
		holder.semester.setText(semester.getSemester());
		holder.semester.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				isExpanded ? AppResources.Drawable2.ic_arrows_down : AppResources.Drawable2.ic_arrows_right, 0);
		return reuse;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View reuse, ViewGroup group) {
		ChildViewHolder holder;
		if (reuse == null) {
			reuse = inflater.inflate(AppResources.Layouts.item_report_step, group, false);
			holder = new ChildViewHolder();
			holder.remarkIcon = (ImageView) reuse.findViewById(AppResources.Id.item_report_step_remark);
			holder.courseName = (TextView) reuse.findViewById(AppResources.Id.item_report_step_name);
			holder.credit = (TextView) reuse.findViewById(AppResources.Id.item_report_step_credit);
			holder.grade = (TextView) reuse.findViewById(AppResources.Id.item_report_step_grade);
			reuse.setTag(holder);
		} else {
			holder = (ChildViewHolder) reuse.getTag();
		}

		// Declared final so the click listener set below reads this exact bean.
		final ReportStepBean bean = reports.get(groupPosition).getScoreDetailDTO().get(childPosition);

		if (TextUtils.isEmpty(bean.getMemo())) {
			holder.remarkIcon.setVisibility(View.INVISIBLE);
		} else {
			holder.remarkIcon.setVisibility(View.VISIBLE);
			// If the memo contains char 160 anywhere, the icon is hidden and the memo on the bean
			// is cleared. The tap handler then finds the memo empty and opens no dialog, on this
			// bind and on later ones.
			char[] memos = bean.getMemo().toCharArray();
			for (int i = 0; i < memos.length; i++) {
				if (memos[i] == (char) 160) {// 160为不换行空格
					holder.remarkIcon.setVisibility(View.INVISIBLE);
					bean.setMemo("");
				}
			}
		}

		holder.courseName.setText(bean.getCourseName());

		StringBuffer buffer = new StringBuffer();
		buffer.append("学分");
		// A credit of exactly 0.0 shows the no-data text instead of a number; any other value is
		// appended as it is, for example "学分" followed by 3.5.
		if (bean.getPoint() == 0.0f) {
			buffer.append("(暂无数据)");
		} else {
			buffer.append(bean.getPoint());
		}
		// 显示绩点
		if (AppConstants.SCHOOL_ID == 1) {
			// 如果绩点不为零
			if (bean.getGradePoint() != 0) {
				// The grade point is added only when SCHOOL_ID is 1 and the point is non-zero,
				// separated from the credit by three spaces.
				buffer.append("   ");
				buffer.append("绩点");
				buffer.append(bean.getGradePoint());
			}
		}
		holder.credit.setText(buffer.toString());
		holder.grade.setText(bean.getScore() + "");
		// Course entries use color_black2 for the score, and all other entries use the app color.
		if (bean.isCourse()) {// 学科
			holder.grade.setTextColor(context.getResources().getColor(AppResources.Color2.color_black2));
		} else {
			holder.grade.setTextColor(context.getResources().getColor(AppResources.Color2.color_app));
		}

		// 备注成绩响应
		reuse.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The memo is read at tap time, not at bind time, so a memo cleared above
				// suppresses the dialog.
				if (!TextUtils.isEmpty(bean.getMemo())) {
					showMemoDialog(bean.getMemo());
				}
			}
		});

		return reuse;
	}

	/**
	 * 备注弹窗
	 *
	 * @param memo
	 */
	private void showMemoDialog(String memo) {
		// A new dialog is created on each tap, and its only button just dismisses it.
		final SimpleAlertDialog dialog = new SimpleAlertDialog(context);
		dialog.show();
		dialog.setTitle("备注");

		dialog.setMessage(memo);
		dialog.setRightButton("确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children are not selectable, so taps reach only the row's own click listener set in
		// getChildView.
		return false;
	}

	class GroupViewHolder {
		TextView semester;
	}

	class ChildViewHolder {
		ImageView remarkIcon;
		TextView courseName;
		TextView credit;
		TextView grade;
	}

}
