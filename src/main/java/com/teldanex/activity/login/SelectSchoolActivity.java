/*
 * Lets the user pick a school from two lists: areas on the left and the schools of the chosen area
 * on the right, with a search box that filters both. The school list is fetched once and cached,
 * grouped by area, in the static allList, so later instances reuse it. Picking a school writes its
 * id into AppConstants.SCHOOL_ID and finishes. getSelectedSchoolName looks that id up in the
 * cache.
 */
package com.teldanex.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.teldanex.R;
import com.teldanex.adapter.SchoolAdapter;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.AppConstants;
import com.teldanex.net.ApiClient2;
import com.teldanex.bean.SchoolBean;
import com.teldanex.view.HeadView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择学校
 */
public class SelectSchoolActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemClickListener {
	private HeadView headView;
	private EditText et;
	private ImageView iv;
	private ListView left,right;

	/**
	 * Each element is an area entry: its name is the area name and getSchools holds the schools in
	 * it.
	 */
	private static List<SchoolBean> allList;

	private SchoolAdapter leftAdapter, rightAdapter;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_school);
		headView = (HeadView) findViewById(R.id.headview);
		et = (EditText) findViewById(R.id.school_edit);
		iv = (ImageView) findViewById(R.id.school_clear);
		left = (ListView) findViewById(R.id.listviewl);
		right = (ListView) findViewById(R.id.listviewr);
	}

	@Override
	protected void initData() {
		headView.setTitle("选择学校");
		leftAdapter = new SchoolAdapter(context);
		leftAdapter.setAlignment(SchoolAdapter.Alignment.LEFT);
		rightAdapter = new SchoolAdapter(context);
		rightAdapter.setAlignment(SchoolAdapter.Alignment.RIGHT);
		left.setAdapter(leftAdapter);
		right.setAdapter(rightAdapter);

		headView.setBackListener(this);
		iv.setOnClickListener(this);
		et.addTextChangedListener(this);
		left.setOnItemClickListener(this);
		right.setOnItemClickListener(this);

		loadSchools();

	}

	/**
	 * Fetches only when the cache is empty, and SelectSchoolCallback receives the response.
	 */
	final void loadSchools(){
		if(allList == null || allList.size() == 0){
			showDefaultLoading();
			ApiClient2.postList("http://api.service.example:9527/index.php?r=config/CollectionSchool", null, SchoolBean.class, new SelectSchoolCallback(this));
		}else
			showSchoolsAt(allList, 0);
	}

	/**
	 * Groups consecutive schools that share an area, so the input must be ordered by area; areas
	 * A, A, B, A give three groups A, B, A. A missing area becomes "未知". The result replaces the
	 * cache, and the first area is shown.
	 */
	final void groupSchoolsByArea(List<SchoolBean> schools){
		List<SchoolBean> listArea = new ArrayList<SchoolBean>();
		String areaStr = "";
		for (SchoolBean school : schools) {
			if(TextUtils.isEmpty(school.getArea()))
				school.setArea("未知");
			if(!school.getArea().equals(areaStr)){
				areaStr = school.getArea();
				SchoolBean area = new SchoolBean();
				area.setName(school.getArea());
				area.getSchools().add(school);
				listArea.add(area);
			}else{
				listArea.get(listArea.size() - 1).getSchools().add(school);
			}
		}
		allList = listArea;
		showSchoolsAt(allList, 0);
	}

	/**
	 * The left list always gets every area entry. The right list shows the area at index, or is
	 * cleared when index is out of range, such as for an empty filter result.
	 */
	private void showSchoolsAt(List<SchoolBean> schools,int index){
		if(schools != null){
			leftAdapter.setItems(schools);
			if(schools.size() > index)
				rightAdapter.setItems(schools.get(index).getSchools());
			else
				rightAdapter.clearItems();
		}
	}

	/**
	 * The key is uppercased and matched as a substring of the name or of getLetterUpper, so typing
	 * "ab" matches "AB" in the letters. Areas with no match are dropped. Only the display changes
	 * and allList stays whole, so clearing the search restores every school.
	 */
	private void filterSchools(String key){
		final String text = key.toUpperCase();
		List<SchoolBean> listArea = new ArrayList<SchoolBean>();
		SchoolBean area;
		for (SchoolBean school : allList) {
			area = new SchoolBean();
			area.setName(school.getName());
			for(SchoolBean school2 : school.getSchools()){
				if(school2.getName().indexOf(text) != -1 || school2.getLetterUpper().indexOf(text) != -1)
					area.getSchools().add(school2);
			}
			if(area.getSchools().size() > 0)
				listArea.add(area);
		}

		showSchoolsAt(listArea, 0);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.commont_head_back) {
			finish();
		}else if(v.getId() == R.id.school_clear){
			et.setText("");
		}
	}

	/**
	 * Returns "请选择" when nothing is cached. Otherwise it returns an empty string unless a school
	 * with the current SCHOOL_ID is found.
	 */
	public static String getSelectedSchoolName(){
		String schoolName = "请选择";
		if(allList != null && allList.size() != 0){
			schoolName = "";
			for(SchoolBean school:allList)
			{
				for(SchoolBean school2 : school.getSchools()){
					if(AppConstants.SCHOOL_ID == school2.getId()){
						schoolName = school2.getName();
						break;
					}
				}
			}
		}
		return schoolName;
	}
	@Override
	protected boolean isEventEnabled() {
		return false;
	}
	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}

	@Override
	public void afterTextChanged(Editable arg0) {
		// Empty text hides the clear icon and shows every school; any other text filters. Both
		// happen only after the cache is loaded.
		String text = arg0.toString();
		if(text.equals("")){
			 iv.setVisibility(ImageView.INVISIBLE);
			if(allList != null && allList.size() > 0)
				showSchoolsAt(allList, 0);
		}else{
			iv.setVisibility(ImageView.VISIBLE);
			if(allList != null && allList.size() > 0)
				filterSchools(text);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A left tap highlights the area and shows its schools from the left adapter's current
		// items, filtered or full. A right tap stores the school id and closes.
		if(parent == left){
			leftAdapter.setSelectedPosition(position);
			showSchoolsAt(leftAdapter.getItems(), position);
		}else {
			AppConstants.SCHOOL_ID = rightAdapter.getItems().get(position).getId();
			finish();
		}
	}
}
