/*
 * Shows stored notices from sender AppConstants.VALUE_100 and opens the target of a tapped notice.
 * While open, it sets MessageChatActivity.currentChatId to VALUE_100, and onDestroy resets it to
 * "mm" and unregisters the receiver registered in initData.
 */
package com.teldanex.activity.message;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.adapter.SystemMessageAdapter;
import com.teldanex.bean.MessageBean;
import com.teldanex.bean.MessageTypeBean;
import com.teldanex.jpush.MyReceiver;
import com.teldanex.net.AppConstants;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.HeadView;

import java.util.List;

public class SystemMessageActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private HeadView headView;

    ListView listView;
    SystemMessageAdapter adapter;
    /**
     * Built with this activity and registered in registerMessageReceiver. onDestroy unregisters
     * it.
     */
    private BroadcastReceiver receiver = new SystemMessageReceiver(this);

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_system_message);
        headView = (HeadView) findViewById(R.id.headview);

        listView = (ListView) findViewById(R.id.common_listview);
    }

    @Override
    protected void initData() {

        headView.setTitle("系统通知");
        headView.setBackListener(this);

        listView.setOnItemClickListener(this);
        adapter = new SystemMessageAdapter(context);

        listView.setAdapter(adapter);
        // The list is filled once from the database. Later updates depend on
        // SystemMessageReceiver.
        List<MessageBean> list = application.getDatabase().getMessagesFromSender(AppConstants.VALUE_100);
        adapter.setItems(list);

        MessageChatActivity.currentChatId = AppConstants.VALUE_100;
        registerMessageReceiver();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.commont_head_back) {
            finish();
        }
    }

    private void scrollToBottom() {
        // Scrolls 500 ms later through SystemScrollRunnable, after the list has its items.
        new Handler().postDelayed(new SystemScrollRunnable(this), 500L);
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int position, long paramLong) {
        MessageBean msg = (MessageBean) adapter.getItems().get(position);
        // eventType 4 opens a web page with eventId as a query value. Types 5 to 7 look up
        // MyReceiver.MESSAGE_TYPES: a nonzero eventId opens getClass1 with that id, and 0 opens
        // getClass2 with no id. Other types do nothing.
        if (msg.getEventType() == 4) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("http://yx.campusapp.example:83/activity/gotoInfo.html?").append("activityId=");
            buffer.append(msg.getEventId()).append("&");
            HtmlActivity.start(context, buffer.toString());
        } else if (msg.getEventType() >= 5 && msg.getEventType()<=7) {
            MessageTypeBean type = MyReceiver.MESSAGE_TYPES.get(msg.getEventType());
            if (msg.getEventId() != 0){
                AppNavigator.getInstance().launchIntent(application, context, new Intent(context, type.getClass1()).putExtra("id", msg.getEventId()));
            }
            else {
                AppNavigator.getInstance().launchIntent(application, context, new Intent(context, type.getClass2()));
            }
        }

    }

    // 动态注册广播 有新消息更新UI
    public void registerMessageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.teldanex.NEW_MESSAGE_ACTION");
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        MessageChatActivity.currentChatId = "mm";
    }
}
