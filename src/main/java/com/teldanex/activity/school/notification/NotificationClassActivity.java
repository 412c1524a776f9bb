/*
 * Lets the user tick single members of one receipt group. The group is found by the position extra
 * in NotificationReceiptGroupActivity's static receiptGroups list, which must already be filled.
 * The shared ClassUserDTO objects are edited in place, so the group screen sees the changes.
 * Members are sorted by first letter, and the first member of each letter is flagged and indexed
 * for the letter sidebar. Every check change recomputes whether all members are checked, writes
 * that onto the group, and switches the header button between 取消 (cancel) and 全选 (select all).
 */
package com.teldanex.activity.school.notification;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.adapter.ClassUserAdapter;
import com.teldanex.activity.BaseActivity;
import com.teldanex.bean.ClassUserDTO;
import com.teldanex.view.HeadView;
import com.teldanex.view.LetterListView;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * ClassName : NotificationClassActivity
 * Describe : 通知的班级和人员
 *
 */
public class NotificationClassActivity extends BaseActivity
		implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
		LetterListView.OnTouchingLetterChangedListener {

	private HeadView headView;
	private ListView listView;
	private LetterListView letterSidebar;
	@SuppressWarnings("rawtypes")
	private HashMap<String, Integer> firstLetterIndex = new HashMap();
	private ClassUserAdapter adapter;
	private List<ClassUserDTO> classUsers;
	private int groupPosition;

	@Override
	protected void initViews() {
		setContentView(Layouts.activity_notification_class);
		headView = (HeadView) findViewById(Id.headview);
		listView = (ListView) findViewById(Id.notification_class_listView);
		letterSidebar = (LetterListView) findViewById(Id.notification_class_sidebar);
	}

	@Override
	protected void initData() {
		headView.setTitle(getIntent().getStringExtra("name"));
		groupPosition = getIntent().getExtras().getInt("position");
		// This is the shared list itself, so checks changed here are visible on the group screen
		// after returning.
		classUsers = NotificationReceiptGroupActivity.receiptGroups.get(groupPosition).getClassUserDTOs();
		headView.setBackListener(this);
		letterSidebar.setOnTouchingLetterChangedListener(this);
		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(this);
		adapter = new ClassUserAdapter(context);
		listView.setAdapter(adapter);
		// The all-checked result also sets the first header wording: all checked shows 取消,
		// otherwise 全选.
		boolean closed = updateAllChecked();
		if (closed) {
			headView.setFuncText("取消", this);
		} else {
			headView.setFuncText("全选", this);
		}
		showSortedUsers();
	}

	@SuppressWarnings("unchecked")
	private void showSortedUsers() {
		// Sorting has to come before indexing, because the stored indexes are positions in the
		// sorted list.
		Collections.sort(classUsers, new ClassUserComparator());
		for (int i = 0; i < classUsers.size(); ++i) {
			ClassUserDTO user = classUsers.get(i);
			String firstLetter = null;
			// Only the first member seen for each letter is flagged. For example, sorted letters
			// A, A, B give the index A→0 and B→2, and members 0 and 2 are flagged.
			if (!firstLetterIndex.containsKey(firstLetter = user.getFirstLetter())) {
				firstLetterIndex.put(firstLetter, i);
				user.setIsfirst(true);
			}
		}
		adapter.setItems(classUsers);
	}

	@Override
	public void onTouchingLetterChanged(String s) {
		if(firstLetterIndex.containsKey(s)){
			// Scrolls so that letter's first member is at the top; letters with no members are
			// ignored.
			int index = (Integer) firstLetterIndex.get(s);
	        listView.setSelection(index);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		boolean isChk = classUsers.get(position).isCheck();
		classUsers.get(position).setCheck(!isChk);
		// After one member is toggled, the all-checked state is recomputed, which also updates the
		// group's own check flag.
		boolean closed = updateAllChecked();
		headView.getFunc_t().setText(closed ? "取消" : "全选" );
		adapter.notifyDataSetChanged();
	}

	/**
	 * Sets every member and the group itself to one state, so no recompute is needed.
	 */
	private void setAllChecked(boolean isCheck) {
		for (ClassUserDTO user : classUsers) {
			user.setCheck(isCheck);
		}
		headView.getFunc_t().setText(isCheck ? "取消" : "全选" );
		NotificationReceiptGroupActivity.receiptGroups.get(groupPosition).setCheck(isCheck);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Stops at the first unchecked member. An empty member list counts as all checked and marks
	 * the group checked.
	 */
	private boolean updateAllChecked() {
		boolean isAll = true;
		for (ClassUserDTO user : classUsers) {
			boolean isCheck = user.isCheck();
			if (!isCheck) {
				isAll = false;
				break;
			}
		}
		NotificationReceiptGroupActivity.receiptGroups.get(groupPosition).setCheck(isAll);
		return isAll;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == Id.commont_head_back) {
			this.finish();
		} else if (v.getId() == Id.commont_head_func_t) {
			// The current button wording holds the state: 取消 means all members are checked, so a
			// tap clears them all; any other wording checks them all.
			String wording = headView.getFunc_t().getText().toString();
			boolean all = wording.equals("取消");
			if (all) {
				setAllChecked(false);
			} else {
				setAllChecked(true);
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Ignores scroll callbacks that come before the adapter exists or point past the last
		// item, as with an empty list.
		if (adapter == null || adapter.getCount() <= firstVisibleItem) {
			return;
		}
		ClassUserDTO user = adapter.getItems().get(firstVisibleItem);
		// The sidebar is updated only when the top visible member's letter differs from the letter
		// it shows.
		if (!letterSidebar.getFirstLetter().equals(user.getFirstLetter())) {
			letterSidebar.setFirstLetter(user.getFirstLetter());
		}
	}
	
	@SuppressWarnings("rawtypes")
	class ClassUserComparator implements Comparator {
		@Override
		public int compare(Object lhs, Object rhs) {
			return compareByLetter((ClassUserDTO) lhs, (ClassUserDTO) rhs);
		}
		
		public int compareByLetter(ClassUserDTO lhs, ClassUserDTO rhs) {
			return lhs.getFirstLetter().compareTo(rhs.getFirstLetter());
		}
	}
	
}
