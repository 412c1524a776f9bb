/*
 * Shows a class's contacts as a list sorted by upper-case letter, with a side letter bar that
 * jumps to each letter's first row and a drop-down search popup. Contacts come from one of two
 * places: the "ccb" intent extra, where tapping a row opens phone details, or a network request
 * keyed by the user's class grade id, where tapping opens that pupil's course table. The static
 * mode field records which case applies, and PopupItemListener reads it too. Tapping the search
 * text runs searchAnimation, and its listener opens the popup. Typed keywords come back through
 * filterContacts, and dismissing the popup runs the animation back.
 */
package com.teldanex.activity.school.contacts;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.school.course.CourseActivity;
import com.teldanex.adapter.ContactsAdapter;
import com.teldanex.bean.ContactsBean;
import com.teldanex.bean.ContactsClassBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.ExpandAnimation;
import com.teldanex.view.HeadView;
import com.teldanex.view.LetterListView;
import com.teldanex.view.popup.SearchListPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 *  通讯录列表
 */
public class ContactsActivity extends BaseActivity implements
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener ,
		LetterListView.OnTouchingLetterChangedListener {
	
	/**
	 * PopupItemListener repeats these values as literals, so changing either constant means
	 * changing that class too.
	 */
	private final static int MODE_CONTACT_INFO = 1001; //　查看联系人信息（电话）
	private final static int MODE_COURSE = 1002; // 查看某人课程表
	
	/**
	 * Being static, it is shared by every instance and keeps whatever value initData last set,
	 * even after the activity closes.
	 */
	static int mode = MODE_CONTACT_INFO;

	HeadView headView;
	private TextView searchText;
	private View searchLayout;
	private LetterListView letterListView;
	private ListView listView;
	private ContactsAdapter adapter;
	private SearchListPopup searchPopup;
	ExpandAnimation searchAnimation;
	
	// A-Z 的首字母在list中的位置
	private HashMap<String, Integer> letterPositions = new HashMap<String, Integer>();
			

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_contacts);
		headView=(HeadView) findViewById(R.id.headview);
		listView = (ListView) findViewById(R.id.contacts_listview);
		letterListView = (LetterListView) findViewById(R.id.contacts_letter);
		searchText=(TextView) findViewById(R.id.common_search_text);
		searchLayout=findViewById(R.id.common_search_layout);
	}

	@Override
	protected void initData() {
		headView.setBackListener(this);
		searchText.setOnClickListener(this);
		
		headView.setTitle("班级通讯录");
		
		letterListView.setOnTouchingLetterChangedListener(this);
		
		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(this);
		
		adapter = new ContactsAdapter(context);
		adapter.setShowFirstLetter(true);
		listView.setAdapter(adapter);
		
		// The popup is opened only from this animation's expand listener, so it never appears
		// until the animation has run.
		searchAnimation=new ExpandAnimation(searchLayout, getResources().getInteger(R.integer.time_300));
		searchAnimation.setOnExpandListener(new SearchToggleListener(this));
		
		// The presence of the extra, not its value, picks the mode; in the else branch the second
		// setTitle replaces the title set above.
		if(getIntent().hasExtra("ccb")){
			mode=MODE_CONTACT_INFO;
			showContacts(((ContactsClassBean)getIntent().getSerializableExtra("ccb"))
					.getContactDTOList());
		}
		else{
			headView.setTitle("选择同学");
			mode=MODE_COURSE;
			loadContacts();
		}
	}

	@SuppressWarnings("unchecked")
	private void loadContacts(){
		RequestParams params=new RequestParams();
		params.putInt("classId", 
				application.getUserInfo().getClassGradeId());
		
		this.showLoading("加载中...");
		// The response is parsed as a list of ContactsBean and handed to ContactsCallback, which
		// hides the loading indicator and calls showContacts only for a non-empty list.
		ApiClient2.postList("http://api.school-app.example:9527/index.php?r=course/course/5ZCM5a2m",
				params.getParams(), ContactsBean.class,
				new ContactsCallback(this));
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	void showContacts(List<ContactsBean> lists) {
		List<ContactsBean> list=(List<ContactsBean>) lists;
		final int size = list.size();
		Collections.sort(list, new LetterComparator());//按字首排序
		
		// After sorting, the first bean seen for each first letter has its index recorded and is
		// flagged as first. For example, first letters A, A, B, C give {A:0, B:2, C:3}, with beans
		// 0, 2 and 3 flagged. The map is never cleared, so a key already present keeps its earlier
		// index.
		for (int i = 0; i < size; i++) {
			final ContactsBean contactsBean = list.get(i);
			if (!letterPositions.containsKey(contactsBean.getFirstLetter())) {
				letterPositions.put(contactsBean.getFirstLetter(), i);
				contactsBean.setIsfirst(true);
			}
		}
		adapter.setItems(list);
	};
	
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.commont_head_back){
			finish();
		}
		else if(v.getId()==R.id.common_search_text){
			// Passing false prepares the opening run; SearchToggleListener opens the popup once
			// the animation reports the layout is not closed.
			searchAnimation.prepareTransition(false);
			searchLayout.startAnimation(searchAnimation);
		}
	}

	/**
	 * Builds the popup and its listeners only once and reuses them; calling this while the popup
	 * is showing dismisses it, which fires PopupDismissListener.
	 */
	final void toggleSearchPopup(){
		if(searchPopup==null){
			searchPopup=new SearchListPopup(context);
			searchPopup.setListener(new PopupItemListener(this));
			searchPopup.setOnDismissListener(new PopupDismissListener(this));
		}
		
		if(searchPopup.isShowing())
			searchPopup.dismiss();
		else{
			searchPopup.setKeyword("");
			// The y offset is minus the header height plus getStatusHeight; for example, a 150 px
			// header with a 50 px status height lifts the popup 100 px so it sits over the header.
			searchPopup.showAsDropDown(headView, 
					0, -headView.getHeight()+headView.getStatusHeight());
			searchPopup.setAdapter(new ContactsAdapter(context));
		}
	}
	
	final void filterContacts(String newText){
		// The keyword is upper-cased, so "zh" becomes "ZH", and matched as a substring of each
		// bean's upper-case letter string or its name; an empty keyword, an empty list or no match
		// all pass null to the popup instead of a list.
		final String value=newText.toUpperCase();
		if(TextUtils.isEmpty(value)||adapter.getCount()<=0){
			searchPopup.setResults((List<Object>)null);
			return;
		}
		
		List<Object> filtered=new ArrayList<Object>();
		for(ContactsBean cb : adapter.getItems()){
			if(cb.getLetterUpper().indexOf(value)==-1
					&&cb.getName().indexOf(value)==-1)
				continue;
			
			filtered.add(cb);
		}
		if(filtered.size()>0){
			searchPopup.setResults(filtered);
		}else{
			searchPopup.setResults((List<Object>)null);
		}
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 *  按大写字母排序
	 */
	class LetterComparator implements Comparator<ContactsBean> {

		public int compare(ContactsBean lhs, ContactsBean rhs) {
			return lhs.getLetterUpper().compareTo(rhs.getLetterUpper());
		}

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Guards against scroll callbacks that arrive before items load or past the item count;
		// the letter bar is updated only when the top row's first letter differs from the one it
		// shows.
		if (adapter != null && adapter.getCount() > firstVisibleItem) {
			final ContactsBean bean=adapter.getItems().get(firstVisibleItem);
			if (!letterListView.getFirstLetter().equals(
					bean.getFirstLetter())) {
				letterListView.setFirstLetter(bean.getFirstLetter());
			}
		}
	}

	@Override
	public void onTouchingLetterChanged(String letter) {
		// Letters with no contacts are ignored, so the list stays where it was.
		if (letterPositions.containsKey(letter)) {
			int position = letterPositions.get(letter);
			listView.setSelection(position);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position is used directly as an adapter index; no header views are added to this
		// list.
		ContactsBean bean=adapter.getItems().get(position);
		
		if(mode==MODE_CONTACT_INFO){
			startActivity(new Intent(context,ContactsInfoActivity.class)
			.putExtra("name", bean.getName())
			.putExtra("tel", bean.getTel()));
		}else if(mode==MODE_COURSE){
			// The activity is pushed onto AppNavigator before the course screen opens;
			// PopupItemListener does the same for search results.
			AppNavigator.getInstance().pushActivity(this);
			startActivity(
					new Intent(context,CourseActivity.class)
					.putExtra("id", bean.getUserId())
					.putExtra("name", bean.getName()));
		}
	}
}
