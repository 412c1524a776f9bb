/*
 * Shows one user's profile and lets the viewer open a chat with that user. initViews binds the
 * views and registers the activity with AppNavigator, which onDestroy undoes. initData reads the
 * user id, name, header and sex from the launching intent and hides the send button on the
 * viewer's own profile. It then starts the profile request, whose OrgUserInfoCallback is given
 * this activity. Without an "id" extra it shows an error toast and finishes.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.message.MessageChatActivity;
import com.teldanex.net.ClubApi;
import com.teldanex.view.HeadView;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.utils.AppNavigator;

public class OrgUserInfoActivity extends BaseActivity {

	private HeadView headView;
	RoundImageViewByXfermode avatarImage;
	ImageView backgroundImage;
	TextView nicknameText;
	TextView schoolText;
	TextView collegeText;
	TextView grandText;
	TextView positionText; //职务

	private Button sendButton;
	LinearLayout layout;
	
	/**
	 * 用户id
	 */
	private int userId;

	int sex;
	
	String position;
	String name;
	String header;

	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_userinfo2);
		// Paired with finishActivity in onDestroy, so AppNavigator only tracks this screen while
		// it exists.
		AppNavigator.getInstance().pushActivity(this);
		headView = (HeadView) findViewById(AppResources.Id.headview);
		layout = (LinearLayout) findViewById(AppResources.Id.userinfo_layout);
		avatarImage = (RoundImageViewByXfermode) findViewById(AppResources.Id.userinfo_image);
		nicknameText = (TextView) findViewById(AppResources.Id.userinfo_nickname);
		schoolText = (TextView) findViewById(AppResources.Id.userinfo_school);
		collegeText = (TextView) findViewById(AppResources.Id.userinfo_college);
		sendButton = (Button) findViewById(AppResources.Id.userinfo_send);
		backgroundImage = (ImageView) findViewById(AppResources.Id.userinfo_image_bg);
		grandText = (TextView) findViewById(AppResources.Id.userinfo_grander);
		positionText = (TextView) findViewById(AppResources.Id.userinfo_position);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppNavigator.getInstance().finishActivity(this);
	}

	@Override
	protected void initData() {
		headView.setTitle("用户资料");
		headView.setBackListener(this);
		sendButton.setOnClickListener(this);
		avatarImage.setOnClickListener(this);

		if (getIntent().hasExtra("id")) {
			userId = getIntent().getExtras().getInt("id");
			if (application.getUserInfo().getUserId() == userId) {
				// INVISIBLE rather than GONE keeps the button's space, so the layout looks the
				// same on one's own profile.
				sendButton.setVisibility(View.INVISIBLE);
			}else {
				sendButton.setVisibility(View.VISIBLE);
			}
		} else {
			showToastResource(AppResources.StringRes.hint_msg_error);
			finish();
		}
		
		// getStringExtra gives null for any of these three extras that the launcher did not send.
		position = getIntent().getStringExtra("position");
		name = getIntent().getStringExtra("name");
		header = getIntent().getStringExtra("header");
		// A value of -1 means the launcher sent no sex extra.
		sex = getIntent().getIntExtra("sex", -1);

		loadUserInfo();
	}

	private void loadUserInfo() {
		showLoading("加载中...");
		ClubApi.getClubJoinerInfo(context, userId,
				new OrgUserInfoCallback(this));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == AppResources.Id.commont_head_back) {
			finish();
		} else if (v.getId() == AppResources.Id.commont_head_func) {
		} else if (v.getId() == AppResources.Id.userinfo_send) {
			// The chat is keyed by the user id as a string; name and header come straight from the
			// intent extras and can be null.
			Intent intent = MessageChatActivity.newIntent(context,
					String.valueOf(userId), name, header);
			AppNavigator.getInstance().launchIntent(application, context, intent);
		}else if (v.getId() == AppResources.Id.userinfo_image) {
		}
	}
}
