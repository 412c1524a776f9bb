/*
 * Lists the classes whose contacts the user can browse. initData installs the adapter first and
 * then requests the list for the user's class grade id; ClassListCallback fills the adapter when
 * the reply arrives. Tapping a class that has contacts opens ContactsActivity with that class bean
 * as the "ccb" extra, which puts that screen in phone-details mode.
 */
package com.teldanex.activity.school.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.ContactsClassAdapter;
import com.teldanex.bean.ContactsClassBean;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.ListUtils;
import com.teldanex.view.HeadView;

public class ContactsClassActivity extends BaseActivity implements AdapterView.OnItemClickListener{

	private HeadView headView;
	private ListView listView;

	ContactsClassAdapter adapter;
	
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_contacts_class);
		headView=(HeadView) findViewById(R.id.headview);
		listView=(ListView) findViewById(android.R.id.list);
	}

	@Override
	protected void initData() {
		headView.setTitle("班级通讯录");
		headView.setBackListener(this);
		
		listView.setOnItemClickListener(this);
		adapter=new ContactsClassAdapter(context);
		listView.setAdapter(adapter);
		
		loadContacts();
	}
	
	private void loadContacts(){
		this.showDefaultLoading();
		RequestParams params=new RequestParams();
		params.putInt("classGradeId", application.getUserInfo().getClassGradeId());
		// Each element of the reply is parsed as a ContactsClassBean, and the results go to
		// ClassListCallback, which dismisses the loading shown just above.
		ResultRequest.postList("http://web.school-app.example/campus/rest/contact/queryContactList",
				params.getParams(), ContactsClassBean.class, new ClassListCallback(this), "classGradeDTOList");
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The back check runs only after the base class has handled the click.
		if(v.getId()==R.id.commont_head_back){
			finish();
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ContactsClassBean bean=adapter.getItems().get(position);
		
		// Classes without contacts stop here with a toast, so ContactsActivity is never opened
		// with an empty list.
		if(ListUtils.isEmpty(bean.getContactDTOList())){
			showToast("该班级下暂无用户");
			return;
		}
		
		// The bean travels as a serializable extra, and ContactsActivity reads it back with
		// getSerializableExtra.
		AppNavigator.getInstance().launchIntent(application, context,
				new Intent(context,ContactsActivity.class)
						.putExtra("ccb",bean));
	}
}
