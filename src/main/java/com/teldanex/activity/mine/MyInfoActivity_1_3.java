/*
 * Shows the profile with school, college, major, class, phone and avatar, plus an authentication
 * row whose title and state depend on identity and config. It lets the user change the avatar and
 * open the nickname, password and phone screens, and re-sync education data. initData wires the
 * clicks, draws once and posts a volunteer check; onResume redraws only for authed users with a
 * linked education id. The avatar flow shares the static FilterManager.currentFilter across
 * request codes 3021 to 3024, and the refresh flow goes showValidCode, an optional
 * ValidCodeDialog, then requestEduInfo. Leaving reports RESULT_OK only if the nickname was
 * changed.
 */
package com.teldanex.activity.mine;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.ConfigEduStepBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.ActivityAuthUtils;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.utils.DeviceInfo;
import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.QiniuUploader;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.HeadView;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.dialog.ValidCodeDialog;
import com.teldanex.view.popup.ChoicePopup;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MyInfoActivity_1_3 extends BaseActivity {

	/**
	 * Request codes for startActivityForResult; onActivityResult handles REQUEST_NICKNAME.
	 */
	private static final int REQUEST_NICKNAME = 10001;

	private static final int REQUEST_NAME = 10002;

	private HeadView headView;
	private TextView nicknameText;
	private TextView schoolText;
	private TextView collegeText;
	private TextView professionalText;
	private TextView classText;
	private TextView telText;
	private TextView bindingTitleText;
	private TextView bindingStateText;
	private TextView refreshText;

	private LinearLayout imageLayout;
	private LinearLayout nicknameLayout;
	private LinearLayout pwdLayout;
	private LinearLayout telLayout;
	private LinearLayout bindingLayout;
	private LinearLayout bindingLineLayout;

	private ChoicePopup photoPopup;
	RoundImageViewByXfermode avatarImage;

	/**
	 * Set when the nickname screen returns OK, and read by finishWithResult to decide the result
	 * code.
	 */
	boolean nicknameChanged = false;

	/**
	 * Parsed in showUserInfo; while it is null, the binding click shows a permission toast and
	 * refresh does nothing.
	 */
	private ConfigEduStepBean eduStepConfig;

	/**
	 * Created on the first refresh and reused afterwards.
	 */
	private ValidCodeDialog codeDialog;

	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_myinfo_1_3);

		headView = (HeadView) findViewById(AppResources.Id.headview);
		avatarImage = (RoundImageViewByXfermode) findViewById(AppResources.Id.myinfo_image);
		nicknameText = (TextView) findViewById(AppResources.Id.myinfo_nickname);
		schoolText = (TextView) findViewById(AppResources.Id.myinfo_school);
		collegeText = (TextView) findViewById(AppResources.Id.myinfo_college);
		professionalText = (TextView) findViewById(AppResources.Id.myinfo_professional);
		classText = (TextView) findViewById(AppResources.Id.myinfo_class);

		imageLayout = (LinearLayout) findViewById(AppResources.Id.myinfo_image_layout);
		nicknameLayout = (LinearLayout) findViewById(AppResources.Id.myinfo_nickname_layout);
		pwdLayout = (LinearLayout) findViewById(AppResources.Id.myinfo_changepwd_layout);
		telLayout = (LinearLayout) findViewById(AppResources.Id.myinfo_changetel_layout);
		bindingLayout = (LinearLayout) findViewById(AppResources.Id.myinfo_binding_layout);
		bindingLineLayout = (LinearLayout) findViewById(AppResources.Id.myinfo_binding_layout_line);

		bindingTitleText = (TextView) findViewById(AppResources.Id.myinfo_binding_title);
		bindingStateText = (TextView) findViewById(AppResources.Id.myinfo_binding_state);
		telText = (TextView) findViewById(AppResources.Id.myinfo_tel);
		refreshText = (TextView) findViewById(AppResources.Id.myinfo_refresh);
	}

	@Override
	protected void initData() {
		headView.setTitle("个人资料");
		headView.setBackListener(this);

		imageLayout.setOnClickListener(this);
		nicknameLayout.setOnClickListener(this);
		pwdLayout.setOnClickListener(this);
		telLayout.setOnClickListener(this);
		bindingLayout.setOnClickListener(this);
		refreshText.setOnClickListener(this);

		// Draws once here; onResume repeats this only for authed users.
		showUserInfo();

		checkVolunteer();
	}

	private void showUserInfo() { 
		UserInfoBean user = application.getUserInfo();
		// getSystem is searched as a string for the identity's digits. For example, with system
		// "1,3" and identity 3, indexOf returns 2, so the row is shown.
		if(user.getSystem().indexOf(user.getIdentity()+"")!=-1){//系统配置，当前用户类型是否在该配置中
			bindingLineLayout.setVisibility(View.VISIBLE);
			if (user.getAuthed() == 1) {
				if (!TextUtils.isEmpty(user.getNewEduAccount())
						&& !TextUtils.isEmpty(user.getName())) {
					bindingStateText.setText("已认证 " + user.getName());
				} else {
					bindingStateText.setText("已认证");
				}
			} else {
				bindingStateText.setText("未认证");
			}
		}
		
		// Runs after the system check, so for teachers this title and state override whatever was
		// set above: authed gives 已认证, no name gives 未认证, and anything else gives 认证中.
		if(user.getIdentity()==1){//即为老师
			bindingLineLayout.setVisibility(View.VISIBLE);
			bindingTitleText.setText(AppResources.StringRes.string_authed_teacher);
			if (user.getAuthed() == 1) {
				bindingStateText.setText("已认证");
			}else if (TextUtils.isEmpty(user.getName())) {
				bindingStateText.setText("未认证");
			}else {
				bindingStateText.setText("认证中");
			}
			
		}
		
		nicknameText.setText(user.getNickname());
		telText.setText(user.getAccount());
		schoolText.setText(user.getSchoolName());
		collegeText.setText(user.getOrganizationName());
		professionalText.setText(user.getProfessionalName());
		// An empty class name keeps the layout's default text instead of blanking it.
		if (!TextUtils.isEmpty(user.getClassGradeName())) {
			classText.setText(user.getClassGradeName());
		}
		ImageLoader.getInstance().displayImage(user.getHeader() + 
				"?imageView2/1/w/100/h/100/q/75", 
				avatarImage, 
				ImageLoaderConfig.getDefaultOptions());
		// Reparsed on every showUserInfo call. Short or unparseable content leaves the previous
		// eduStepConfig in place.
		String versionJson = application.getDatabase().getContent(
				application.getIdentityScopedKey("auth"), 0);
		if (!TextUtils.isEmpty(versionJson)) {
			if (versionJson.length() > 10) {
				try {
					eduStepConfig = JSON.parseObject(versionJson, 
							ConfigEduStepBean.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	private void checkVolunteer() {
		RequestParams params = new RequestParams();
		// Posts with empty params; VolunteerCheckCallback handles the reply with a reference to
		// this activity.
		ApiClient2.postRaw("http://api.campus.example:9527/index.php?r=config/Volunteer", 
				params.getParams(), 
				new VolunteerCheckCallback(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only authed users whose getNewEduId is not -1 get the refresh button and a redraw; for
		// everyone else the screen keeps what initData drew. Once shown, the button is never
		// hidden again.
		if (ActivityAuthUtils.isAuthed(application.getUserInfo())) {
			if (application.getUserInfo().getNewEduId() != -1) {
				refreshText.setVisibility(View.VISIBLE);
				showUserInfo();
			}
		}
	}

	private void togglePhotoPopup() {
		if (photoPopup == null) {
			photoPopup = new ChoicePopup(context);
			photoPopup.setListener(
					new PhotoPickListener(this));
		}
		if (photoPopup.isShowing()) {
			photoPopup.dismiss();
		} else {
			photoPopup.showAtLocation((View) findViewById(AppResources.Id.myinfo_layout), 
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	final String createPhotoPath() {
		String tempFile = new StorageDirs(context).newRandomImagePath();
		return tempFile;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != RESULT_OK) {
			return;
		}

		switch (requestCode) {
		// Resolves the picked URI to a file path and crops it; any failure is only logged.
		case 3021:
			try {
				Uri uri = data.getData();
				String currentFilter; 
				if (uri != null) {
					String[] proj = { MediaStore.Images.Media.DATA };
					Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
					int column_index = cursor.getColumnIndexOrThrow(
							MediaStore.Images.Media.DATA);
					cursor.moveToFirst();
					currentFilter = cursor.getString(column_index);
					ImageCropper.cropImage(this, currentFilter);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 3022:
			try {
				// Relies on currentFilter having been set before the crop request started.
				ImageCropper.cropImage(this, FilterManager.currentFilter);

			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 3023:
			try {
				uploadPickedPhoto();

			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 3024:
			try {
				// camera data
				Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
				if (bitmap != null) {
					FilterManager.currentFilter = 
							createPhotoPath();
					if (BitmapUtils.saveBitmap(bitmap, 
							FilterManager.currentFilter)) {
						uploadPickedPhoto();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case REQUEST_NICKNAME:
			try {
				// The nickname screen is expected to have updated the shared user info, so the new
				// name is read from there rather than from the Intent.
				nicknameChanged = true;
				nicknameText.setText(application.getUserInfo().getNickname());

			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}

	}

	private void uploadPickedPhoto() {
		if (!TextUtils.isEmpty(FilterManager.currentFilter)) {
			ImageLoader.getInstance().displayImage(
					FilterManager.currentFilter, avatarImage, 
					ImageLoaderConfig.getDefaultOptions());
			uploadAvatar(FilterManager.currentFilter);
			showLoading("上传中...");
		}
	}

	public void uploadAvatar(final String filePath) {
		// Same upload as MyInfoActivity, but the result goes to MyInfoTextTask2.
		QiniuUploader.uploadFile(filePath, "head", 
				new MyInfoTextTask2(this, filePath));
	}

	final void saveHeadUrl(final String headUrl) {
		String reqUrl = "http://web.campus.example/school/rest/user/updateUserHead";	
		RequestParams params = new RequestParams();
		params.putObject("userId", application.getUserInfo().getUserId());
		params.putString("head", headUrl);
		// Relabels the dialog opened in uploadPickedPhoto, which must already be showing.
		updateLoading("保存中...");
		ResultRequest.getObject(reqUrl, params.getParams(), null, 
				new AvatarUpdateCallback(this, headUrl), "");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared static avatar path so that other screens do not reuse it.
		FilterManager.currentFilter = "";
	}

	private void finishWithResult() {
		// Without a change, no result is set, so the caller gets Android's default
		// RESULT_CANCELED.
		if (nicknameChanged) {
			setResult(RESULT_OK);
		}
		finish();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back is consumed on ACTION_DOWN so the nickname result is set before finishing; all
		// other key events fall through to super.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				finishWithResult();
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int what = v.getId();
		if (what == AppResources.Id.commont_head_back) {
			finishWithResult();
		} else if (what == AppResources.Id.myinfo_image_layout) {
			togglePhotoPopup();
		} else if (what == AppResources.Id.myinfo_nickname_layout) {
			startActivityForResult(new Intent(context, ChangeNickNameActivity.class), REQUEST_NICKNAME);
		} else if (what == AppResources.Id.myinfo_changepwd_layout) {
			startActivity(new Intent(context, ChangePwdActivity.class));
		} else if (what == AppResources.Id.myinfo_changetel_layout) {
			startActivity(new Intent(context, ChangeTelActivity.class));
		} else if (what == AppResources.Id.myinfo_binding_layout) {
			// An authed teacher gets no action, and an unauthed teacher opens ChangeNameActivity.
			// Others with a config get its URL, either as a web page when getNewEduAccount is
			// empty or passed as "url" to ManageEducationalActivity.
			if (application.getUserInfo().getIdentity() == 1) {
				if (application.getUserInfo().getAuthed() != 1) {
					startActivityForResult(new Intent(context, ChangeNameActivity.class), REQUEST_NAME);
				}
			} else {
				if (eduStepConfig != null) {
					if (TextUtils.isEmpty(
							application.getUserInfo().getNewEduAccount())) {
						HtmlActivity.start(MyInfoActivity_1_3.this, eduStepConfig.getUrl());
					} else {
						startActivity(
								new Intent(context, ManageEducationalActivity.class)
								.putExtra("url", 
										eduStepConfig.getUrl()));
					}
				} else {
					showToast(AppNavigator.getInstance().getPermissionMessage(
							application.getUserInfo().getIdentity()));
				}
			}
		} else if (what == AppResources.Id.myinfo_refresh) {
			showValidCode();
		} else if (what == AppResources.Id.myinfo_volunteer_layout) {
			HtmlActivity.start(context, "http://yx.campus.example:83/activity/volunteer.html?");
		} 
	}

	/**
	 * Reset to null every time the code dialog opens.
	 */
	ValidCodeBean validCode;

	private void showValidCode() {
		// Does nothing when eduStepConfig is null. A getHasCodede value of 1 shows the dialog
		// first; the API URL and right button are set again after each show.
		if (eduStepConfig != null) {
			if (eduStepConfig.getHasCodede() == 1) {
				if (codeDialog == null) {
					codeDialog = new ValidCodeDialog(context, application);
				}
				validCode = null;
				codeDialog.show();
				codeDialog.setApiUrl(eduStepConfig.getCodeUrl());
				codeDialog.setRightButton(new ValidCodeClickListener(this));
			} else {
				requestEduInfo(new RequestParams());
			}
		}
	}

	// 供监听器调用
	static void callRequestEduInfo(MyInfoActivity_1_3 activity, RequestParams params) {
		// A static bridge that lets ValidCodeClickListener call the private requestEduInfo with
		// its own params.
		activity.requestEduInfo(params);
	}

	private void requestEduInfo(final RequestParams params) {
		// Adds userId and schoolId to whatever the caller put in params. This dereferences
		// eduStepConfig, which showValidCode has already checked is not null.
		params.putObject("userId", application.getUserInfo().getUserId());
		params.putInt("schoolId", AppConstants.SCHOOL_ID);
		showDefaultLoading();
		ResultRequest.getObject(eduStepConfig.getDataUrl(), 
				params.getParams(), null, new ReloadCallback(this), "");	
	}

	final void loadUserInfo() {
		// Builds fresh params with userId, client and version; UserInfoCallback receives the
		// parsed UserInfoBean.
		RequestParams params = new RequestParams();
		params.putObject("userId", application.getUserInfo().getUserId());
		params.putObject("client", DeviceInfo.getClient());
		params.putObject("version", AppConstants.VERSION);
		ApiClient2.post("http://api.campus.example:9527/index.php?r=user/identification/UserInfo", 
				params.getParams(), UserInfoBean.class, 
				new UserInfoCallback(this));
	}

}
