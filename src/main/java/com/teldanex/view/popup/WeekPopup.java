/*
 * Full-screen picker for weeks 1 to 25, shown as a 25-cell grid with the selected cells
 * highlighted. selectedWeeks holds the chosen week numbers as strings and is the state shared by
 * the grid adapter, cell taps, the odd/even/all check boxes and the submit button. Every change is
 * followed by notifyDataSetChanged so the grid redraws. On submit the popup closes and hands the
 * list to the submit listener as the clicked view's tag.
 */
package com.teldanex.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeekPopup extends BasePopup implements View.OnClickListener, AdapterView.OnItemClickListener {
	private GridView gridView;
	private CheckBox oddCheck, evenCheck, allCheck;
	/**
	 * Week numbers are held as strings such as "3" and compared by string value in getView and
	 * onItemClick, so an entry like "03" or " 3" never matches a cell.
	 */
	private List<String> selectedWeeks = new ArrayList<>();
	private WeekAdapter adapter;
	private View.OnClickListener submitListener;

	public WeekPopup(Context context) {
		super(context);
	}
	
	@Override 
	protected void initView() {
		setWidth(-1);
		setHeight(-1);
		setAnimationStyle(AppResources.StyleRes.style_pop_anim);
		View menuView = LayoutInflater.from(context).inflate(AppResources.Layouts.view_pop_week , null);
		gridView= (GridView) menuView.findViewById(AppResources.Id.pop_week_gridview);
		oddCheck= (CheckBox) menuView.findViewById(AppResources.Id.pop_week_check1);
		evenCheck= (CheckBox) menuView.findViewById(AppResources.Id.pop_week_check2);
		allCheck= (CheckBox) menuView.findViewById(AppResources.Id.pop_week_check3);
		setContentView(menuView);
		oddCheck.setOnClickListener(this);
		evenCheck.setOnClickListener(this);
		allCheck.setOnClickListener(this);
		menuView.findViewById(AppResources.Id.layout).setOnClickListener(this);
		menuView.findViewById(AppResources.Id.pop_week_submit).setOnClickListener(this);
		gridView.setOnItemClickListener(this);
		adapter=new WeekAdapter(context);
		gridView.setAdapter(adapter);
	}
	
	public void setSubmitListener(View.OnClickListener listener){
		submitListener=listener;
	}

	public void setSelectedWeeksFromString(String strWeeks){
		// Null or empty input leaves the current selection untouched.
		if (!TextUtils.isEmpty(strWeeks)) {
			String[] weeks = strWeeks.split(",");
			if (weeks.length > 0){
				selectedWeeks= Arrays.asList(weeks);
				// Arrays.asList gives a fixed-size list; copying it into an ArrayList lets the
				// later clear, add and remove calls work.
				selectedWeeks=new ArrayList<>(selectedWeeks);
				adapter.notifyDataSetChanged();
			}
		}
	}

	public void setSelectedWeeks(List<String> selectedWeeks) {
		// The list must be non-null. An empty list is ignored rather than clearing the selection,
		// and a non-empty one is copied, so later toggles leave the caller's list unchanged.
		if (selectedWeeks.size() >0 ){
			this.selectedWeeks=new ArrayList<>(selectedWeeks);
			adapter.notifyDataSetChanged();
		}
	}
	
	private void selectParity(int parity){//0表示双周，1表示单周，-1表示全部
		//按照单双周选择，先清除已选
		selectedWeeks.clear();
		for (int i = 1; i <= 25; i++) {  
			if (parity==1 || parity==0){//0表示双周，1表示单周，-1表示全部
				// i % 2 is 1 for odd weeks and 0 for even ones, so parity 1 picks 1, 3, ..., 25
				// (13 weeks) and parity 0 picks 2, 4, ..., 24 (12 weeks); any value other than 1,
				// 0 or -1 leaves the list empty.
				if (i%2 == parity) {  
					selectedWeeks.add(String.valueOf(i));			
				}
			} else if (parity==-1){
				selectedWeeks.add(String.valueOf(i));
			}
		} 
		adapter.notifyDataSetChanged();//刷新选择改变的视图
	}

	private void clearSelection(){
		//取消选择，删除所有
		selectedWeeks.clear();
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==AppResources.Id.layout){
			dismiss();
		} else if (v.getId()==AppResources.Id.pop_week_submit){
			dismiss();
			if (submitListener!=null){
				// The live selection list itself, not a copy, is passed as the tag.
				v.setTag(selectedWeeks);
				submitListener.onClick(v);
			}
		} else if (v==oddCheck){//点击单周
			// Checking one box selects its weeks and unchecks the other two, so only one mode
			// shows. Unchecking it clears every week, including weeks tapped by hand.
			if (oddCheck.isChecked()) {
				selectParity(1);
				evenCheck.setChecked(false);
				allCheck.setChecked(false);
			} else {
				clearSelection();
			}
		} else if (v==evenCheck){//点击双周
			if (evenCheck.isChecked()) {
				selectParity(0);
				oddCheck.setChecked(false);
				allCheck.setChecked(false);
			} else {
				clearSelection();
			}
		} else if (v==allCheck){
			if (allCheck.isChecked()) {
				selectParity(-1);
				oddCheck.setChecked(false);
				evenCheck.setChecked(false);
			} else {
				clearSelection();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int index, long arg3) {
		// Grid position 0 is week 1, matching the labels drawn in getView. A tap toggles that
		// week: index 4 adds "5" if it is absent and removes it if present.
		String weekNum = String.valueOf(index+1);
		if (selectedWeeks.indexOf(weekNum) == -1) {
			selectedWeeks.add(weekNum);
		} else {
			selectedWeeks.remove(weekNum);
		}
		this.adapter.notifyDataSetChanged();
	}

	class WeekAdapter extends BaseListAdapter<Integer>{

		public WeekAdapter(Context context) {
			super(context);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new TextView is built for every cell and convertView is not reused, so each redraw
			// reads selectedWeeks afresh to choose the colours.
			TextView view = new TextView(context);
			String weekNum = String.valueOf(position+1);
			view.setText(weekNum);
			view.setPadding(10, 15, 10, 15);
			view.setGravity(Gravity.CENTER);
			view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			if (selectedWeeks.indexOf(weekNum) == -1) {
				view.setTextColor(context.getResources().getColor(AppResources.Color2.color_black2));
				view.setBackgroundResource(AppResources.Drawable2.shape_bg_white);
			} else {
				view.setTextColor(context.getResources().getColor(AppResources.Color2.color_white));
				view.setBackgroundResource(AppResources.Drawable2.shape_bg_app);
			}
			return view;
		}

		@Override
		public int getCount() {
			// Fixed at 25 cells whatever data the adapter holds, matching the 25 weeks that
			// selectParity covers.
			return 25;
		}

	}
}
