/*
 * Renders SyllabusTypeBean entries as table-style rows. Each row has a type label, then period,
 * teacher, place and remark rows that only appear when the bean has a value for them.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.bean.SyllabusTypeBean;

/**
 * 课程信息Adapter
 */
public class SyllabusInfoAdapter extends BaseListAdapter<SyllabusTypeBean> {

	public SyllabusInfoAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		// Views are looked up once for each inflated row and reused through the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_syllabus_info, parent,
					false);
			holder = new ViewHolder();
			holder.typeText = ((TextView) convertView
					.findViewById(R.id.item_syllabus_info_type));
			holder.periodText = ((TextView) convertView
					.findViewById(R.id.item_syllabus_info_period));
			holder.teacherText = ((TextView) convertView
					.findViewById(R.id.item_syllabus_info_teacher));
			holder.placeText = ((TextView) convertView
					.findViewById(R.id.item_syllabus_info_place));
			holder.remarkText = ((TextView) convertView
					.findViewById(R.id.item_syllabus_info_remark));
			holder.periodRow = ((TableRow) convertView
					.findViewById(R.id.item_syllabus_info_period_layout));
			holder.teacherRow = ((TableRow) convertView
					.findViewById(R.id.item_syllabus_info_teacher_layout));
			holder.placeRow = ((TableRow) convertView
					.findViewById(R.id.item_syllabus_info_place_layout));
			holder.remarkRow = ((TableRow) convertView
					.findViewById(R.id.item_syllabus_info_remark_layout));

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		SyllabusTypeBean bean = items.get(position);

		// Only the exact string teach maps to 理论 (theory); any other type shows 实验 (experiment).
		holder.typeText.setText(bean.getType().equals("teach") ? "理论" : "实验");

		// A period of 0 hides the row; otherwise the number is shown with 学时 (class hours)
		// appended, so 32 becomes 32学时.
		if (bean.getPeroid() == 0) {
			holder.periodRow.setVisibility(View.GONE);
		} else {
			holder.periodText.setText(String.valueOf(bean.getPeroid()) + "学时");
			holder.periodRow.setVisibility(View.VISIBLE);
		}

		// Each optional row sets its visibility in both branches because a recycled row may carry
		// the previous bean's state. Text is only written when the row is shown.
		if (TextUtils.isEmpty(bean.getTeacher())) {
			holder.teacherRow.setVisibility(View.GONE);
		} else {
			holder.teacherText.setText(bean.getTeacher());
			holder.teacherRow.setVisibility(View.VISIBLE);
		}

		if (TextUtils.isEmpty(bean.getPlace())) {
			holder.placeRow.setVisibility(View.GONE);
		} else {
			holder.placeText.setText(bean.getPlace());
			holder.placeRow.setVisibility(View.VISIBLE);
		}

		if (TextUtils.isEmpty(bean.getMemo())) {
			holder.remarkRow.setVisibility(View.GONE);
		} else {
			holder.remarkText.setText(bean.getMemo());
			holder.remarkRow.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	/**
	 * Caches the label views and row views of one item_syllabus_info row in its tag.
	 */
	class ViewHolder {
		TextView typeText;
		TextView periodText;
		TextView teacherText;
		TextView placeText;
		TextView remarkText;
		View periodRow;
		View teacherRow;
		View placeRow;
		View remarkRow;
	}
}
