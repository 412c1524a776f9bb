/*
 * Shows one contact's name and phone number, taken from the "name" and "tel" extras. It offers
 * four actions on the number: dial, start a text message, copy to the clipboard, or hand off to
 * the system contacts insert screen. Every action goes through onClick, which blocks all of them
 * when the number is empty. The header back button finishes the activity through
 * BackClickListener.
 */
package com.teldanex.activity.school.contacts;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.view.HeadView;

public class ContactsInfoActivity extends BaseActivity{

	private HeadView headView;
	private TextView nameView;
	private TextView telView;
	
	/**
	 * Both start empty but are overwritten in initData by the extras, which are null when an extra
	 * is absent.
	 */
	private String name="";
	private String tel="";
	
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_contacts_info);
		headView=(HeadView) findViewById(R.id.headview);
		nameView=(TextView) findViewById(R.id.contacts_info_name);
		telView=(TextView) findViewById(R.id.contacts_info_tel);
	}

	@Override
	protected void initData() {
		headView.setTitle("联系人详情");
		headView.setBackListener(new BackClickListener(this));
		
		findViewById(R.id.contacts_info_call).setOnClickListener(this);
		findViewById(R.id.contacts_info_msg).setOnClickListener(this);
		findViewById(R.id.contacts_info_copy).setOnClickListener(this);
		findViewById(R.id.contacts_info_save).setOnClickListener(this);
		
		name=getIntent().getStringExtra("name");
		tel=getIntent().getStringExtra("tel");
		
		// When the name is empty, the name view keeps its layout text; the number is set even when
		// empty.
		if(!TextUtils.isEmpty(name))
			nameView.setText(name);
		telView.setText(tel);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// One check covers all four buttons, so an empty or null number shows the toast and no
		// intent is started.
		if(TextUtils.isEmpty(tel)){
			showToast("不规范的电话号码!");
			return;
		}
		
		if(v.getId()==R.id.contacts_info_call){
			dial(tel);
		}else if(v.getId()==R.id.contacts_info_msg){
			sendSms(tel, "");
		}else if(v.getId()==R.id.contacts_info_copy){
			// The copied text joins name and number with a colon; for example, name "A" and number
			// "123" give "A:123".
			copyToClipboard(name+":"+tel);
		}else if(v.getId()==R.id.contacts_info_save){
			openContactInsert(name,tel);
		}
	}
	
    @SuppressWarnings("unused")
	private void dial(String to) {
		// ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
		// the user.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + to));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
	
    @SuppressWarnings("unused")
	private void sendSms(String to,String msg){
		// The smsto: URI addresses the messaging app; the empty sms_body passed from onClick
		// leaves the message text blank.
		Intent intent=new Intent(Intent.ACTION_SENDTO,
				Uri.parse("smsto:"+to));
        intent.putExtra("sms_body", msg);
        startActivity(intent);
	}
    
    @SuppressWarnings("deprecation")
	private void copyToClipboard(String text){
    	// Versions above 11 use the content-package ClipboardManager, and older ones use the
    	// text-package class; both are given the same text.
    	if (Build.VERSION.SDK_INT > 11) {
			android.content.ClipboardManager clipboardManager= 
					(android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboardManager.setText(text);
		} else {
				android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboardManager.setText(text);
		}
		showToast("复制成功");
    }
    
    /**
     *  系统自动保存
     */
    private void openContactInsert(String name,String tel){
    	// Nothing is written to the contacts provider here: the system insert screen opens with
    	// the name and number prefilled, and saving is left to the user. The number goes in the
    	// "secondary_phone" extra.
    	final Uri uri = Uri.parse("content://com.android.contacts");
    	Intent intent = new Intent(Intent.ACTION_INSERT,  Uri.withAppendedPath(uri, "contacts"));
    	intent.setType("vnd.android.cursor.dir/person");
    	intent.putExtra("name", name);
    	intent.putExtra("secondary_phone", tel);
    	startActivity(intent);
    }
    
    /**  自己做保存工作
     * @param name
     * @param tel
     */
    @SuppressWarnings("unused")
	private void insertContactRecord(String name,String tel){
    	ContentValues values = new ContentValues();
    	Uri rawContactUri = getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
    	long rawContactId = ContentUris.parseId(rawContactUri);
    	values.clear();
    	
    	values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
    	values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
    	values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
    	//向联系人URI添加联系人姓名
    	getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
    	values.clear();
    	
    	values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
    	values.put(ContactsContract.Data.MIMETYPE,  ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
    	values.put(ContactsContract.CommonDataKinds.Phone.NUMBER,tel);
    	values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
    	// 向联系人电话号码URI添加电话号码
    	getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);

    	showToast(name+":"+tel+" 已保存至手机通讯录中");
    }
}
