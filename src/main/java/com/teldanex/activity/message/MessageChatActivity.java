/*
 * One-to-one chat with a user whose id, name and head picture come as extras built by newIntent.
 * If any of the three is missing, the screen shows a toast and finishes. History is read from the
 * local database by sender id, and the newest stored row refreshes the title and head picture.
 * Sending saves the row with toState 2 before the network call and appends it at a known list
 * position. The callback gets that saved id and position, and resendMessage retries rows whose
 * state is 3. The static currentChatId holds the partner id while open, and the receiver is
 * registered in initViews.
 */
package com.teldanex.activity.message;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.MessageAdapter;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.MessageBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.ActivityApi;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.DateHelper;
import com.teldanex.view.HeadView;

import java.util.Date;
import java.util.List;

public class MessageChatActivity extends BaseActivity implements View.OnClickListener, AbsListView.OnScrollListener {
	
	public static final int REQUEST_CODE = 3333;
	private HeadView headView;
	private EditText inputEdit;

	MessageAdapter adapter;
	ListView listView;
	private ImageView sendButton;
	String userId;
	String userName;
	String userHead;
	
	/**
	 * Shared with CommentReplyActivity and SystemMessageActivity. Each screen writes its own id
	 * while open and writes "mm" back in onDestroy.
	 */
	static public  String currentChatId = "mm";
	
	private BroadcastReceiver receiver = new ChatMessageReceiver(this); 
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_message_chat);

		headView = (HeadView) findViewById(R.id.headview);
		sendButton = (ImageView) findViewById(R.id.input_send);
		inputEdit = (EditText) findViewById(R.id.input_edit);
		listView = (ListView) findViewById(R.id.message_chat_listview);
		registerMessageReceiver();
	}

	@Override
	protected void initData() {
		
		headView.setBackListener(this);
		adapter = new MessageAdapter(this);
		listView.setAdapter(adapter);
		listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
		listView.setOnScrollListener(this);

		sendButton.setOnClickListener(this);
		inputEdit.setHint("");
		// All three extras are required. userId also becomes currentChatId.
		if(getIntent().hasExtra("userId") && getIntent().hasExtra("userName") && getIntent().hasExtra("userHead")){
			userId = getIntent().getStringExtra("userId");
			currentChatId = userId;
			userName = getIntent().getStringExtra("userName");
			headView.setTitle(userName);
			userHead = getIntent().getStringExtra("userHead");
		}else{
			showToast("数据异常");
			finish();
			return;
		}
		
		loadMessages();

	}
	
	/**
	 * setItems replaces the whole list. The greeting is appended afterwards and the scroll is
	 * delayed, so a reload after onActivityResult rebuilds the same view.
	 */
	final void loadMessages(){
		//读取聊天记录
		 List<MessageBean> beans = application.getDatabase().getMessagesFromSender(userId);
		 if(beans != null && beans.size() > 0){
			 MessageBean msg = beans.get(beans.size() - 1);
			 userName = msg.getFromUserName();
			 headView.setTitle(userName);
			 userHead = msg.getFromUserHeadPic();
		 }
		 adapter.setItems(beans);
		 addWelcomeMessage();
		 scrollToBottom();
	}
	
	private void addWelcomeMessage(){
		// Only user id "0" gets the greeting. It is never saved to the database, so it is added
		// again on every load.
		if(userId.equals("0")){
			MessageBean mb = new MessageBean(1);
			mb.setFromUserId(userId);
			mb.setFromUserName(userName);
			mb.setMsgContent("亲，遇到任何问题或有神马意见建议都可以给我说哦~");
			mb.setMsgType(1);
			mb.setSendTime(DateHelper.dateTimeFormat.format(new Date()));
			adapter.addItem(mb);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.commont_head_back) {
			finish();
		}else if(v.getId() == R.id.input_send){
			String content = inputEdit.getText().toString().trim();
			if(!TextUtils.isEmpty(content)){
				sendMessage(content);
			}
			
		}
	}
	
	/**
	 * Only rows with toState 3 are retried. The old row is deleted from the database and from the
	 * list, and its text is sent again, which appends a new row at the end.
	 */
	public void resendMessage(int position){
		MessageBean msg = (MessageBean) adapter.getItems().get(position);
		if(msg.getToState() == 3){
			application.getDatabase().deleteMessage(msg.getId());
			adapter.removeItem(position);
			sendMessage(msg.getMsgContent());
		}
	}
	
	// 聊天对换
	private void sendWebMessage(final String content){
		
		inputEdit.setText("");
		
		MessageBean msg = new MessageBean(0);
		msg.setFromUserHeadPic(userHead);
		msg.setFromUserId(userId);
		msg.setFromUserName(userName);
		msg.setMsgContent(content);
		msg.setMsgType(1);
		msg.setSendTime(DateHelper.dateTimeFormat.format(new Date()));
		msg.setUnread(0);
		msg.setToState(2);
		msg.setSessionState(1);
		
		final int id = application.getDatabase().saveMessage(msg);
		// The count read before addItem is the new row's index. With 5 rows shown, the message
		// lands at position 5, and the callback updates that row.
		final int position = adapter.getCount();
		adapter.addItem(msg);
		
		RequestParams params = new RequestParams();
		
		params.putString("targetUserId", userId);
		UserInfoBean userInfo = application.getUserInfo();
		params.putInt("authorUserId", userInfo.getUserId());
		params.putString("content", content);
		ResultRequest.getObject("http://web.campusapp.example/ligong/rest/userMessage/sendUserMessage", 
				params.getParams(),
				CommonBean.class,
				new ChatSendCallback(this, id, position),"");
	}
	
	private void sendMessage(final String content){
		
		inputEdit.setText("");
		
		MessageBean msg = new MessageBean(0);
		msg.setFromUserHeadPic(userHead);
		msg.setFromUserId(userId);
		msg.setFromUserName(userName);
		msg.setMsgContent(content);
		msg.setMsgType(1);
		msg.setSendTime(DateHelper.dateTimeFormat.format(new Date()));
		msg.setUnread(0);
		msg.setToState(2);
		msg.setSessionState(1);
		
		final int id = application.getDatabase().saveMessage(msg);
		msg.setId(id); // resendMessage deletes the failed row by this id
		final int position = adapter.getCount();
		adapter.addItem(msg);
		
		// Sends from the logged-in user to userId. ChatSendJsonCallback gets the saved id and the
		// list position so it can update the right row.
		ActivityApi.sendMessage(this, -1, content, userId, application.getUserInfo().getUserId(), new ChatSendJsonCallback(this, id, position));
	}
	
		@Override
	 public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2,
			int paramInt3) {


	}

	// 动态注册广播  有新消息更新UI
	 public void registerMessageReceiver() {
		 IntentFilter intentFilter = new IntentFilter();
		 intentFilter.addAction("com.teldanex.NEW_MESSAGE_ACTION");
		 registerReceiver(receiver, intentFilter);
	 }
	
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(receiver !=null)
        {
        	unregisterReceiver(receiver);
        }
        currentChatId = "mm";
    }

	@Override
	public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {
		// Any scroll-state change hides the keyboard of the focused view.
		hideSoftInput(getCurrentFocus().getWindowToken());
	}

	private void scrollToBottom() {
		// The scroll runs 500 ms later through ChatScrollRunnable, after setItems and the greeting
		// have been added.
		new Handler().postDelayed(new ChatScrollRunnable(this), 500L);
	}

	public static Intent newIntent(Context context, String userId,  String userName,  String userHead) {
		Intent intent = new Intent(context, MessageChatActivity.class);
		intent.putExtra("userId", userId);
		intent.putExtra("userName", userName);
		intent.putExtra("userHead", userHead);
		return intent;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if(resultCode == Activity.RESULT_OK){
			// Only an OK result for REQUEST_CODE reloads the history from the database.
			if(requestCode == REQUEST_CODE){
				loadMessages();
			}
			
		}

		
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch outside the list hides the keyboard and returns the result of hideSoftInput.
		return hideSoftInput(getCurrentFocus().getWindowToken());
	}
	
}
