/*
 * Lists message conversations in a swipe-to-delete list and routes a tapped row by sender id.
 * VALUE_101 opens the comment screen, VALUE_100 opens the system notices, and any other sender
 * opens a MessageChatActivity. The list is rebuilt on a background thread by MessageSortTask on
 * every resume, and on new-message broadcasts that arrive while resumed. The hosting MainActivity,
 * taken from getParent, only receives startSync calls. The broadcast receiver is registered
 * through context in initData and unregistered in onDestroy.
 */
package com.teldanex.activity.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.MainActivity;
import com.teldanex.adapter.MessageAdapter2;
import com.teldanex.bean.MessageBean;
import com.teldanex.net.AppConstants;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.DeleteListView;
import com.teldanex.view.HeadView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;

public class MessageActivity extends BaseActivity implements AdapterView.OnItemClickListener, DeleteListView.DeleteListListener {
	
	private HeadView headView;
	private TextView emptyText;

	MessageAdapter2 adapter;
	private DeleteListView listView;
	private MessageReceiver messageReceiver;

	private MainActivity mainActivity;
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_message);

		headView = (HeadView) findViewById(R.id.headview);
		listView = (DeleteListView) findViewById(R.id.message_listView);
		emptyText = (TextView) findViewById(R.id.common_empty_text);
		listView.setEmptyView(emptyText);

	}

	@Override
	protected void initData() {
		// The parent is cast to MainActivity here. startSync forwards only when this is non-null.
		mainActivity = (MainActivity) getParent();
		headView.setTitle(R.string.s_main_tab_msg);
		adapter = new MessageAdapter2(context);

		listView.setAdapter(adapter);
		listView.setDeleteListioner(this);
		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
		adapter.setDeleteListView(listView);

		emptyText.setText("暂无内容");
		emptyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

		registerMessageReceiver();

		// Clears all shown notifications once, when the screen is first set up.
		getNotificationManager().cancelAll();
	}

	public void startSync() {
        if(mainActivity != null){
            mainActivity.startSync();
        }
	}

	@Override
	protected void initStatusBar() {

	}

	@Override
	public boolean isDeletable(int position) {

		boolean removable = true;
		if(position >= 0){
			MessageBean mb = (MessageBean)adapter.getItems().get(position);
			String id = mb.getFromUserId();
			if(id.equals(AppConstants.VALUE_100) || id.equals(AppConstants.VALUE_101)){
				removable = false;
			}
		}
		return removable;
	}

	@Override
	public void onDelete(int position) {

	}

	@Override
	public void onBack() {
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
			int position, long paramLong) {
		// The fixed senders are checked before the generic chat path. Only the chat path passes
		// sender name and head picture, through MessageChatActivity.newIntent.
		MessageBean msg = (MessageBean) adapter.getItems().get(position);
		if(msg.getFromUserId().equals(AppConstants.VALUE_101)){
			startActivity(new Intent(context,  CommentReplyActivity.class));
			return;
		}
		if(msg.getFromUserId().equals(AppConstants.VALUE_100)){
			startActivity(new Intent(context,  SystemMessageActivity.class));
			return;
		}
		Intent intent = MessageChatActivity.newIntent(context, msg.getFromUserId(), msg.getFromUserName(),msg.getFromUserHeadPic() );
		AppNavigator.getInstance().launchIntent(application, context, intent);
	}

	public void registerMessageReceiver() {
		messageReceiver = new MessageReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.teldanex.NEW_MESSAGE_ACTION");
		context.registerReceiver(messageReceiver, intentFilter);
	}

	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Broadcasts that arrive while the screen is not resumed are dropped. onResume reloads
			// anyway, so the list catches up when the user returns.
			if(isResumed){
				loadMessages();
			}
		}
	}
	
	private void loadMessages() {
		// Each call starts a new thread, so a burst of broadcasts runs several sort tasks.
		new Thread(new MessageSortTask(this)).start();
	}

	@Override
	public void onResume() {
		super.onResume();
		loadMessages();
	}

	@Override
	protected boolean shouldInitStatusBar() {
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (messageReceiver != null) {
			context.unregisterReceiver(messageReceiver);
		}
	}
}
