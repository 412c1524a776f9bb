/*
 * Runs a form for creating a course or editing an existing one, with one or more time rows added
 * into timeLayout. Edit mode starts when the intent carries the "ctbs" list; that list pre-fills
 * the form and stays in courseTimes. Each row keeps its picker choices in view tags: a
 * List<String> of weeks on the weeks view, and a zero-based int[3] {day, begin, end} on the node
 * view. validateAndSave reads the rows in layout order into new CourseTimeBean objects.
 * submitCourse then posts them to a create or an edit endpoint. When editing, it matches new rows
 * to old times by index. Picker results, confirmations and server replies go to separate listener
 * classes that are handed this activity.
 */
package com.teldanex.activity.school.course;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.bean.CourseBean;
import com.teldanex.bean.CourseTimeBean;
import com.teldanex.utils.WeekFormatter;
import com.teldanex.view.HeadView;
import com.teldanex.view.dialog.NodePickerDialog;
import com.teldanex.view.popup.WeekPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseAddActivity extends BaseActivity {
	
	/**
	 * Non-null only in edit mode. submitCourse relies on its index order matching the row order,
	 * so that each row can reuse an old time's id.
	 */
	List<CourseTimeBean> courseTimes;
	private HeadView headView;
	private EditText nameEdit;
	private EditText teacherEdit;
	private EditText remarkEdit;
	private LinearLayout timeLayout;
	/**
	 * Created on the first node pick and reused after that, so it keeps its title across picks.
	 */
	private NodePickerDialog nodePicker;
	private WeekPopup weekPicker;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_course_add);
		headView = (HeadView) findViewById(R.id.headview);
		nameEdit = (EditText) findViewById(R.id.course_add_name);
		teacherEdit = (EditText) findViewById(R.id.course_add_teacher);
		remarkEdit = (EditText) findViewById(R.id.course_add_remark);
		timeLayout = (LinearLayout) findViewById(R.id.coursetime_layout);
	}

	@Override
	protected void initData() {
		headView.setTitle("课程创建");
		headView.setBackListener(this);
		headView.setFuncButton("确定", this);
		findViewById(R.id.course_add_new).setOnClickListener(this);
		findViewById(R.id.course_add_name_clear).setOnClickListener(this);
		findViewById(R.id.course_add_teacher_clear).setOnClickListener(this);
		nameEdit.addTextChangedListener(new CourseNameWatcher(this));
		teacherEdit.addTextChangedListener(new CourseTeacherWatcher(this));

		// The delete button is shown only in edit mode, because deleteCourse reads
		// courseTimes.get(0).
		if(getIntent().hasExtra("ctbs")){
			findViewById(R.id.course_del).setVisibility(View.VISIBLE);
			findViewById(R.id.course_del).setOnClickListener(this);
			headView.setTitle("课程编辑");
			courseTimes = (List<CourseTimeBean>) getIntent().getSerializableExtra("ctbs");
			fillForm();
		}else{
			// A new course starts with one empty time row.
			addTimeItem(null);
		}
	}

	private void fillForm() {
		// A null or empty list returns before any row is added, so the form has no time rows at
		// all.
		if(courseTimes == null || courseTimes.size()<=0){
			return;
		}
		// Name and teacher come from the first entry only, since every entry is expected to belong
		// to the same course.
		nameEdit.setText(courseTimes.get(0).getCourseName());
		teacherEdit.setText(courseTimes.get(0).getTeacherName());

		for(CourseTimeBean item : courseTimes){
			addTimeItem(item);
		}
	}

	private void addTimeItem(CourseTimeBean courseTimeBean) {
		View item =View.inflate(context, R.layout.common_coursetime, null);
		View week = item.findViewById(R.id.coursetime_weeks);
		week.setOnClickListener(this);
		View node = item.findViewById(R.id.coursetime_node);
		node.setOnClickListener(this);
		TextView place = (TextView) item.findViewById(R.id.coursetime_place);

		// A null bean yields an empty row, whose weeks and node views have no tag.
		if(courseTimeBean != null){
			if(!TextUtils.isEmpty(courseTimeBean.getWeeks())){
				// Splits the stored weeks on commas, so "1,2,3" becomes ["1","2","3"].
				// validateAndSave joins the list back when saving.
				week.setTag(Arrays.asList(courseTimeBean.getWeeks().split(",")));
				setWeekText(week);
			}

			// zero-based {day, begin, end}
			int[]  nodestr = new int[3];
			// The bean holds one-based values. Only when all three are positive is the tag set,
			// stored zero-based. For example, day 3 and nodes 1 to 2 become {2,0,1}. Otherwise the
			// node stays untagged and blank, and validateAndSave asks for a choice.
			if(courseTimeBean.getBegin()>0
					&&courseTimeBean.getEnd()>0
					&&courseTimeBean.getDay()>0
					){
				nodestr[0]=courseTimeBean.getDay()-1;
				nodestr[1]=courseTimeBean.getBegin()-1;
				nodestr[2]=courseTimeBean.getEnd()-1;
				node.setTag(nodestr);
				setNodeText(node);

			}

			if(!TextUtils.isEmpty(courseTimeBean.getClassroom())){
				place.setText(courseTimeBean.getClassroom());
			}
			// There is one remarks field but remarks on every time, so the last non-empty remark
			// wins.
			if(!TextUtils.isEmpty(courseTimeBean.getRemarks())){
				remarkEdit.setText(courseTimeBean.getRemarks());
			}
		}

		View delView = item.findViewById(R.id.coursetime_del);

		// Only a row added into an empty layout hides its delete control. That row can never be
		// removed, so the layout always keeps at least one row.
		if(timeLayout.getChildCount() == 0){
			delView.findViewById(R.id.coursetime_del).setVisibility(View.GONE);
		}else{
			delView.setOnClickListener(this);
		}

		timeLayout.addView(item);
	}

	private void wrapWithLuckyView(View v) {
		// Removes the delete control's parent, so that control must sit directly inside the row's
		// root view.
		timeLayout.removeView((View) v.getParent());
	}

	private void showWeekPicker(View v) {
		// A new popup is built on each call. The submit listener gets the tapped view so it can
		// write the chosen weeks back into that view's tag.
		weekPicker = new WeekPopup(context);
		weekPicker.setSubmitListener(new CourseAddPickListener(this, v));
		if(weekPicker.isShowing()){
			weekPicker.dismiss();
		} else {
			weekPicker.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
		// Preselects the weeks already stored on this row.
		if(v.getTag() != null){
			weekPicker.setSelectedWeeks((List<String>) v.getTag());
		}
	}

	void setWeekText(View v) {
		List<String> list = (List<String>) v.getTag();
		String week = WeekFormatter.formatWeekList(list);
		((TextView) v).setText(week);
	}

	private void showNodePicker(View v) {
		int day = 0;
		int begin = 0;
		int end = 0;

		// An untagged row opens the picker at {0,0,0}, the first day and first node.
		if(v.getTag() != null){
			int[] node = (int[]) v.getTag();
			try {
				day = node[0];
				begin = node[1];
				end = node[2];
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if(nodePicker == null){
			nodePicker = new NodePickerDialog(context);
			nodePicker.show();
			nodePicker.setTitle("节数");
		} else {
			nodePicker.show();
		}

		nodePicker.setCurrentItems(day, begin, end);
		// The right-button listener gets the tapped node view so it can store the chosen triple in
		// its tag.
		nodePicker.setRightButton(new CourseAddTagListener(this, v));
	}

	final void setNodeText(View v){
		int node[] = (int[]) v.getTag();

		// Node numbers are shown one-based. {2,0,1} shows STRING_ARRAY_AN[2] + "  1-2节", while
		// equal begin and end show a single number.
		if(node[1] == node[2]){
			((TextView) v).setText(AppConstants.STRING_ARRAY_AN[node[0]]+"  "+(node[1]+1)+"节");
		} else {
			((TextView) v).setText(AppConstants.STRING_ARRAY_AN[node[0]]+"  "+(node[1]+1)+"-"+((node[2]+1))+"节");
		}
	}

	final void deleteCourse(){
		RequestParams params = new RequestParams();
		// Deletes by the course id of the first time. This is reachable only in edit mode, where
		// the delete button is visible.
		params.putObject("userCourseId", courseTimes.get(0).getCourseId());
		showLoading("删除中...");
		ApiClient2.post("http://api.service.example:9527/index.php?r=course/course/RGVs", params.getParams(), null,
				new CourseAddCallback(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if(v.getId() == R.id.commont_head_back){
			finish();
		}else if(v.getId() == R.id.commont_head_func_t){
			validateAndSave();
		}else if(v.getId() == R.id.course_add_name_clear){
			nameEdit.setText("");
		}else if(v.getId() == R.id.course_add_teacher_clear){
			teacherEdit.setText("");
		}else if(v.getId() == R.id.course_add_new){
			addTimeItem(null);
		}else if(v.getId() == R.id.coursetime_del){
			wrapWithLuckyView(v);
		}else if(v.getId() == R.id.coursetime_weeks){
			hideSoftInput(v.getWindowToken());
			showWeekPicker(v);
		}else if(v.getId() == R.id.coursetime_node){
			showNodePicker(v);
		}else if(v.getId() == R.id.course_del){
			showConfirmDialog("确定删除该课程!",new CourseAddSubmitListener(this));
		}

	}

	final void validateAndSave() {
		// Checks run in this order: name, then for each row its weeks, nodes and classroom. The
		// first gap shows a toast and returns without sending anything.
		if(TextUtils.isEmpty(nameEdit.getText().toString().trim())){
			showToast("请输入课程名");
			return;
		}
		List<CourseTimeBean> courseTimeBeans = new ArrayList<>();
		for(int i = 0; i < timeLayout.getChildCount(); i++){
			CourseTimeBean item = new CourseTimeBean();
			View layout = timeLayout.getChildAt(i);
			TextView weeks = (TextView) layout.findViewById(R.id.coursetime_weeks);
			TextView node = (TextView) layout.findViewById(R.id.coursetime_node);
			TextView place = (TextView) layout.findViewById(R.id.coursetime_place);
			// Emptiness is judged by the shown text, while the saved value comes from the tag.
			if(TextUtils.isEmpty(weeks.getText().toString().trim())){
				showToast("请选择上课周数");
				return;
			}
			item.setWeeks(WeekFormatter.joinList((List<String>) weeks.getTag()));
			if(TextUtils.isEmpty(node.getText().toString().trim())){
				showToast("请选择节数");
				return;
			}
			// Converts back to one-based values, so {2,0,1} saves as day 3, begin 1, end 2.
			if(node.getTag() != null){
				int[] begin = (int[]) node.getTag();
				try {
					item.setDay(begin[0]+1);
					item.setBegin(begin[1]+1);
					item.setEnd(begin[2]+1);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			if(TextUtils.isEmpty(place.getText().toString().trim())){
				showToast("请输入上课教室");
				return;
			}
			item.setClassroom(place.getText().toString().trim());
			courseTimeBeans.add(item);

		}
		// If the teacher is blank, a confirmation is shown first, and its listener is given the
		// finished list.
		if(TextUtils.isEmpty(teacherEdit.getText().toString().trim())){
			showConfirmDialog("教师信息不完整，确定保存?",new CourseImportClickListener(this, courseTimeBeans));
		}else {
			submitCourse(courseTimeBeans);
		}

	}

	void submitCourse(List<CourseTimeBean> courseTimeBeans) {
		String courseName = nameEdit.getText().toString().trim();
		StringBuffer deleteIds = new StringBuffer();
		// Pairs rows by index. With three old times and two rows, rows 0 and 1 take the ids of old
		// times 0 and 1, and the id of old time 2 is appended with a comma for deletion. Rows
		// beyond the old count carry no id.
		if(courseTimes!=null){
			// existing times keep their ids; surplus old times are deleted
			for(int i=0;i<courseTimes.size();i++){
				if(courseTimeBeans.size()>i){
					courseTimeBeans.get(i).setId(courseTimes.get(i).getId());
					courseTimeBeans.get(i).setCourseId(courseTimes.get(i).getCourseId());
				}else{
					deleteIds.append(courseTimes.get(i).getId());
					deleteIds.append(",");
				}
			}
		}

		String teacherName = teacherEdit.getText().toString().trim();
		String remarks = remarkEdit.getText().toString().trim();
		RequestParams params = new RequestParams();

		params.putString("courseName", courseName);
		params.putString("teacherName", teacherName);
		params.putString("remarks", remarks);
		params.putObject("classId", application.getUserInfo().getClassGradeId());
		params.putString("courseTime", JSONObject.toJSONString(courseTimeBeans));
		if(courseTimes!=null){
			// The first row got its course id from old time 0. This works because at least one row
			// always exists.
			params.putObject("userCourseId",courseTimeBeans.get(0).getCourseId());

			// Drops the trailing comma, so "5,7," becomes "5,7".
			if(deleteIds.length()>0){
				deleteIds.deleteCharAt(deleteIds.length() - 1);
				params.putString("delTimes", deleteIds.toString());
			}

		}
		showLoading("提交中...");
		// The endpoint is chosen by mode: create when courseTimes is null, edit otherwise. The
		// reply is parsed as CourseBean.
		ApiClient2.post((courseTimes==null)?"http://api.service.example:9527/index.php?r=course/course/QWRk":"http://api.service.example:9527/index.php?r=course/course/RWRpdA",
				params.getParams(), CourseBean.class,
				new CourseAddResultListener(this));
	}


}
