/*
 * Shows a paged list of comment-and-reply messages, lets the user answer one of them inline, and
 * opens the commented content when a row is tapped. initViews binds the views, then initData wires
 * listeners, marks stored messages from sender AppConstants.VALUE_101 as read, shows a cached JSON
 * copy, and requests the newest page. loadComments is shared by pull-down (direction 2), pull-up
 * (direction 1) and CommentReplyReceiver, and hands its results to CommentReplyListCallback.
 * onReply stores replyTarget and opens the input bar, and sendReply addresses its post from that
 * stored target. While the screen is open, the static MessageChatActivity.currentChatId holds
 * VALUE_101, and onDestroy resets it and unregisters the receiver.
 */
package com.teldanex.activity.message;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.campus.CampusInfoActivity;
import com.teldanex.activity.find.bazaar.BazaarInfoActivity;
import com.teldanex.activity.find.lost.LostInfoActivity;
import com.teldanex.activity.find.online.OnlineInfoActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.adapter.CommentReplyAdapter;
import com.teldanex.bean.CommentBean;
import com.teldanex.bean.CommentReplyBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.ActivityAuthUtils;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.DateHelper;
import com.teldanex.view.HeadView;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

import java.util.Date;
import java.util.List;

public class CommentReplyActivity extends BaseActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener,CommentReplyAdapter.OnReplyClickListener,
PullToRefreshBase2.OnRefreshListener2<ListView> {

	private HeadView headView;
	PullToRefreshListView listView;
	CommentReplyAdapter adapter;
	
	EditText inputEdit;
	View inputLayout;
	
	/**
	 * Set by onReply. sendReply reads the content id and sender fields from it, so a reply always
	 * goes to the row whose reply action was tapped last.
	 */
	private CommentReplyBean replyTarget;
	/**
	 * Built with this activity so it can call loadComments. It is registered in
	 * registerMessageReceiver and unregistered in onDestroy.
	 */
	private BroadcastReceiver receiver = new CommentReplyReceiver(this); 
	
	private UserInfoBean userInfo = null;
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_comment_reply);
		
		headView = (HeadView) findViewById(R.id.headview);
		
		listView = (PullToRefreshListView) findViewById(R.id.common_listview);
		
		inputLayout = findViewById(R.id.input_layout);
		inputEdit = (EditText) findViewById(R.id.input_edit);
		
		
	}

	@Override
	protected void initData() {

		headView.setTitle("评论与回复");
		headView.setBackListener(this);
		
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		
		findViewById(R.id.input_send).setOnClickListener(this);
		findViewById(R.id.input_edit).setOnClickListener(this);
		
		adapter = new CommentReplyAdapter(context);
		adapter.setListener(this);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);

		// Opening the screen counts as reading every stored message from sender VALUE_101.
		application.getDatabase().markMessagesReadBySender(AppConstants.VALUE_101);

		// The cached copy fills the list before the network answers. parseReplyList returns null
		// on empty or unparseable text, and in that case the adapter is left empty.
		String text = application.getDatabase().getDefaultContent("reply");
		List<CommentReplyBean> beans = parseReplyList(text);
		if(beans != null && beans.size() > 0){
			adapter.setItems(beans);
		}

		userInfo = application.getUserInfo();

		// Direction 2 always asks for the newest page, starting from the current time.
		loadComments(2);

		MessageChatActivity.currentChatId = AppConstants.VALUE_101;
		registerMessageReceiver();
		
		
	}
	
	/**
	 * Any direction other than 1 requests the newest 20 items, using the current time and
	 * lastMessageId 0 as the cursor. Direction 1 with rows present replaces the cursor with the
	 * last row's values: with 20 rows loaded, it sends row 19's sender gmtCreate and row 19's id.
	 * The direction is passed on to CommentReplyListCallback so it can handle the result.
	 */
	final void loadComments(int loadDirect){
		RequestParams params = new RequestParams();
		params.putInt("count", 20);
		params.putString("gmtCreate", DateHelper.dateTimeFormat.format(new Date()));
		params.putInt("lastMessageId", 0);
		if(adapter.getCount() > 0 && loadDirect == 1){
			params.putString("gmtCreate", ((CommentReplyBean) adapter.getItems().get(adapter.getCount() - 1)).getSendUserInfo().getGmtCreate());
			params.putString("lastMessageId", ((CommentReplyBean) adapter.getItems().get(adapter.getCount() - 1)).getId());
		}

		ApiClient2.postList("http://api.campusapp.example:9527/index.php?r=comment/commentmessages", params.getParams(), null, new CommentReplyListCallback(this, loadDirect));
	}
	
	/**
	 * Uses fastjson parseArray. Any parse exception is printed and yields null, the same result as
	 * empty input, so callers must check for null.
	 */
	final List<CommentReplyBean> parseReplyList(String content){
		
		List<CommentReplyBean> items = null;
		
		if(!TextUtils.isEmpty(content)){
			try{
				items = JSON.parseArray(content, CommentReplyBean.class);
			}catch(Exception e){
				e.printStackTrace();
			}
		}	
		return items;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		if (v.getId() == R.id.commont_head_back) {
			finish();
		}else if(v.getId() == R.id.input_send){
			sendReply();
		}else if(v.getId() == R.id.input_edit){                            
			// Tapping the text field only runs the auth check, which may show a prompt. This
			// method does not stop the user from typing.
			ActivityAuthUtils.isAuthedOrPrompt(userInfo,context);
		}
	}
	
	/**
	 * Trimmed empty text is ignored. Otherwise the request is built from the logged-in user plus
	 * replyTarget: circleId from its content, and commentId, commentUserId and commentNickname
	 * from its sender. A loading indicator is shown before the post, and the answer goes to
	 * CommentReplyPostCallback.
	 */
	final void sendReply(){
		String message = inputEdit.getText().toString().trim();
		if(TextUtils.isEmpty(message)){
			return;
		}
		
		RequestParams params = new RequestParams(userInfo);

		params.putString("circleId", replyTarget.getContentInfo().getId());
		params.putString("text", message);
		
		CommentBean replyInfo = new CommentBean();
		replyInfo.setCommentNickname("");
		replyInfo.setGmtCreate(DateHelper.dateTimeFormat.format(new Date()));
		replyInfo.setHeader(userInfo.getHeader());
		replyInfo.setNickname(userInfo.getNickname());
		replyInfo.setOrganizationName(userInfo.getOrganizationName());
		replyInfo.setSex(userInfo.getSex());
		replyInfo.setUserId(userInfo.getUserId());
		replyInfo.setText(message);
		
		params.putString("commentId", replyTarget.getSendUserInfo().getId());
		params.putString("commentUserId", replyTarget.getSendUserInfo().getUserId());
		params.putString("commentNickname", replyTarget.getSendUserInfo().getNickname());
		params.putString("text", message);
		showLoading("提交中...");
		ApiClient2.post("http://api.campusapp.example:9527/index.php?r=circle/main/comment", params.getParams(), null, new CommentReplyPostCallback(this));

	}

	@Override
	public void onScroll(AbsListView paramAbsListView, int visibleIndex,
			int paramInt2, int paramInt3) {

	}

	@Override
	public void onScrollStateChanged(AbsListView paramAbsListView, int state) {
		// Any scroll-state change hides the keyboard and collapses the input bar, so scrolling
		// ends reply mode.
		if (getCurrentFocus() != null)
			hideSoftInput(getCurrentFocus().getWindowToken());
		inputLayout.setVisibility(View.GONE);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> paramPullToRefreshBase) {
		// Pull-down reloads the newest page and marks the sender's messages read again.
		loadComments(2);
		application.getDatabase().markMessagesReadBySender("101");
	}

	@Override
    public void onPullUpToRefresh(PullToRefreshBase2<ListView> paramPullToRefreshBase) {
		// Pull-up pages backwards from the last loaded row.
		loadComments(1);
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView, View view,
			int position, long id) {

		// The list position is offset by one from the adapter index, so a tap at position 1 reads
		// item 0.
		CommentReplyBean mb = (CommentReplyBean) adapter.getItems().get(position -1);
		if(!TextUtils.isEmpty(mb.getContentInfo().getId())){
			// The module picks the destination. "circle", "product", "lostfound" and "subcategory"
			// open native screens with the content id parsed to an Integer. "welcome" and
			// "activity" open a web page with the id as a query value. Any other module does
			// nothing.
			if(mb.getModule().equals("circle")){
				AppNavigator.getInstance().launchIntent(application, context, new Intent(context, CampusInfoActivity.class).putExtra("id", Integer.valueOf(mb.getContentInfo().getId())));
			}
			else if(mb.getModule().equals("welcome")){
				StringBuffer buffer = new StringBuffer();
				buffer.append("http://yx.campusapp.example:83/orientation/qusetiondetail.html?").append("questionId=");
                buffer.append(mb.getContentInfo().getId()).append("&");
                HtmlActivity.start(context, buffer.toString());
			}
			else if(mb.getModule().equals("activity")){
				StringBuffer buffer = new StringBuffer();
				buffer.append("http://yx.campusapp.example:83/activity/gotoInfo.html?").append("activityId=");
				buffer.append(mb.getContentInfo().getId()).append("&");
				HtmlActivity.start(context, buffer.toString());
			}else if(mb.getModule().equals("product")){
				AppNavigator.getInstance().launchIntent(application, context,new Intent(context, BazaarInfoActivity.class).putExtra("id", Integer.valueOf(mb.getContentInfo().getId())));
			}else if(mb.getModule().equals("lostfound")){
				AppNavigator.getInstance().launchIntent(application, context,new Intent(context, LostInfoActivity.class).putExtra("id", Integer.valueOf(mb.getContentInfo().getId())));
			}else if(mb.getModule().equals("subcategory")){
				AppNavigator.getInstance().launchIntent(application, context,new Intent(context, OnlineInfoActivity.class).putExtra("id", Integer.valueOf(mb.getContentInfo().getId())));
			}
		}
	}

	@Override
	public void onReply(CommentReplyBean data) {
		// The hint names the person being answered. The text is cleared so a reply never carries
		// over to a different target, and the bar is shown and focused.
		replyTarget = data;
		inputEdit.setHint("回复" + data.getSendUserInfo().getNickname() + ":");
		inputEdit.setText("");
		inputLayout.setVisibility(View.VISIBLE);
		inputEdit.requestFocus();
		hideKeyboardDelayed();
	}
	
	@Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        boolean flag = false;

        // On key-down of Back, an open input bar is collapsed first, and only a second Back
        // finishes the screen. Returning true consumes the event. Other keys fall through to the
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {

            switch (event.getKeyCode()) {

                case KeyEvent.KEYCODE_BACK:
                    
                    if(inputLayout.getVisibility() == View.VISIBLE){
                    	inputLayout.setVisibility(View.GONE);
                    }else{
                    	finish();
                    }
                    flag = true;
                    break;
                default:
                    break;
            }
        }

        return flag ? true : super.dispatchKeyEvent(event);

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
        
        // Puts the shared id back to its initial value, "mm".
        MessageChatActivity.currentChatId = "mm";
    }
}
