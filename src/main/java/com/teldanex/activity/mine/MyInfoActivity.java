/*
 * Shows the signed-in user's profile and lets them change their avatar and sex. It also opens
 * other screens for nickname, password, phone and identity checks. initViews binds the views,
 * initData wires the clicks and parses a stored config, and onResume redraws everything from
 * application.getUserInfo(), so edits made on other screens appear on return. A new avatar goes
 * through onActivityResult and is held in the static FilterManager.currentFilter, then previewed
 * locally, uploaded by QiniuUploader and saved through saveHeadUrl. A sex change goes popup, then
 * confirm dialog, then changeSex.
 */
package com.teldanex.activity.mine;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.ConfigEduStepBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.QiniuUploader;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.HeadView;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.popup.ChoicePopup;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MyInfoActivity extends BaseActivity {

	private HeadView headView;
	private TextView telText;
	private TextView nameText;
	private TextView nicknameText;
	private TextView sexText;

	private ChoicePopup photoPopup;
	private ChoicePopup sexPopup;
	RoundImageViewByXfermode avatarImage;
	private ConfigEduStepBean eduStepConfig;

	/**
	 * Returns a new random path from StorageDirs; case 3024 of onActivityResult saves the camera
	 * bitmap there before uploading it.
	 */
	final String createPhotoPath() {
		String tempFile = new StorageDirs(context).newRandomImagePath();
		return tempFile;
	}

//弹出popup，选择性别
	private void showSexPopup() {
		// The popup is built once, on first use, and reused afterwards; its listener keeps a
		// reference to this activity.
		if (sexPopup == null) {
			sexPopup = new ChoicePopup(context);
			sexPopup.setTexts(new String[]{"男", "女"});
			sexPopup.setListener(
					new MyInfoOptionListener(this));
		}
		// Tapping the row again while the popup is open closes it instead of reopening it.
		if (sexPopup.isShowing()) {
			sexPopup.dismiss();
		} else {
			sexPopup.showAtLocation((View) findViewById(AppResources.Id.myinfo_layout), 
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	// 供监听器调用
	static void callConfirmSex(MyInfoActivity activity, int which) {
		// A static bridge, so listener classes in this package can reach the private confirmSex.
		activity.confirmSex(which);
	}

//确认是否选择该性别
	private void confirmSex(final int which) {
		// Only 1 is shown as 男; any other value, 2 included, is shown as 女. The same value goes on
		// unchanged to MyInfoItemClickListener.
		showConfirmDialog("你选择的性别是[" + 
				(which == 1 ? "男" : "女") + "]，选择之后将不能修改，确定选择?", 
				new MyInfoItemClickListener(this, which));
	}

//修改用户信息中的性别
	final void changeSex(final int which) {
		RequestParams params = new RequestParams();
		// which is sent as-is, so the popup listener must pass the value the server expects
		// (showSex reads 1 and 2).
		params.putInt("sex", which);
		ApiClient2.postList("http://api.campus.example:9527/index.php?r=user/info/Y2hhbmdl", 
				params.getParams(), null, 
				new SexUpdateCallback(this, which));
	}

//显示所选头像并上传
	private void uploadPickedPhoto() {
		// An empty path does nothing, for example after onDestroy has cleared it. The local file
		// is shown before the upload finishes.
		if (!TextUtils.isEmpty(FilterManager.currentFilter)) {
			ImageLoader.getInstance().displayImage(
					FilterManager.currentFilter, avatarImage, 
					ImageLoaderConfig.getDefaultOptions());
			uploadAvatar(FilterManager.currentFilter);
			// The loading dialog is opened here so that saveHeadUrl can later relabel it with
			// updateLoading.
			showLoading("上传中...");
		}
	}

	public void uploadAvatar(final String filePath) {
		// filePath also goes to MyInfoTextTask, so the upload result handler still has the local
		// file.
		QiniuUploader.uploadFile(filePath, "head", 
				new MyInfoTextTask(this, filePath));
	}

	// 供监听器调用
	static void callSaveHeadUrl(MyInfoActivity activity, String headUrl) {
		// A static bridge for the upload listener, since saveHeadUrl is private.
		activity.saveHeadUrl(headUrl);
	}

	private void saveHeadUrl(final String headUrl) {
		String reqUrl = "http://web.campus.example/school/rest/user/updateUserHead";	
		RequestParams params = new RequestParams();
		params.putObject("userId", application.getUserInfo().getUserId());
		params.putString("head", headUrl);
		// Relabels the dialog opened in uploadPickedPhoto rather than opening a new one.
		updateLoading("保存中...");
		ResultRequest.getObject(reqUrl, params.getParams(), null, 
				new HeaderUpdateCallback(this, headUrl), "");
	}

	@Override
	protected void initViews() {
		// The layout must be set before any findViewById call, or every lookup returns null.
		setContentView(AppResources.Layouts.activity_myinfo);

		headView = (HeadView) findViewById(AppResources.Id.headview);
		avatarImage = (RoundImageViewByXfermode) findViewById(
				AppResources.Id.myinfo_image);
		nicknameText = (TextView) findViewById(AppResources.Id.myinfo_nickname);
		sexText = (TextView) findViewById(AppResources.Id.myinfo_sex);
		telText = (TextView) findViewById(AppResources.Id.myinfo_tel);
		nameText = (TextView) findViewById(AppResources.Id.myinfo_name);
	}

	@Override
	protected void initData() {
		headView.setTitle("个人资料");
		headView.setBackListener(this);

		// The sex row is not registered here; showSex does that, and only while sex is still
		// unset.
		findViewById(AppResources.Id.myinfo_image_layout).setOnClickListener(this);
		findViewById(AppResources.Id.myinfo_changepwd_layout).setOnClickListener(this);
		findViewById(AppResources.Id.myinfo_changetel_layout).setOnClickListener(this);
		findViewById(AppResources.Id.myinfo_identity_layout).setOnClickListener(this);
		
		//学校编号为23时隐藏昵称入口
		if(AppConstants.SCHOOL_ID==23) {
			findViewById(AppResources.Id.myinfo_nickname_layout).setVisibility(View.GONE);
		} else {
			findViewById(AppResources.Id.myinfo_nickname_layout).setOnClickListener(this);
		}
		// The config is stored per identity under "auth". Values of 10 characters or fewer are
		// ignored, and a parse error leaves eduStepConfig null, which the identity click treats as
		// no permission.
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
//每次都要检测的角色信息，即用户信息
	private void showUserInfo() { 
		// Runs on every onResume, so changes saved on the nickname, phone or identity screens show
		// up on return.
		UserInfoBean user = application.getUserInfo();
		nicknameText.setText(user.getNickname());
		telText.setText(user.getAccount());
		// When authed, the icon depends on identity (1 gets the teacher icon, anything else the
		// student icon) and the real name is shown. Otherwise the name is blanked; a teacher with
		// a name gets the in-progress icon and everyone else the unauthed icon.
		if (user.getAuthed() == 1) {
			nameText.setCompoundDrawablesWithIntrinsicBounds(
					(user.getIdentity() == 1) ? AppResources.Drawable2.ic_identity_teacher
							: AppResources.Drawable2.ic_identity_student, 
					0, AppResources.Drawable2.ic_arrows_right, 0);
			nameText.setText(user.getName());
		} else {
			nameText.setText("");
			if (user.getIdentity() == 1
					&& !TextUtils.isEmpty(user.getName())) {
				nameText.setCompoundDrawablesWithIntrinsicBounds(
						AppResources.Drawable2.ic_info_authing, 
						0, AppResources.Drawable2.ic_arrows_right, 0);
			} else {
				nameText.setCompoundDrawablesWithIntrinsicBounds(
						AppResources.Drawable2.ic_info_unauth, 
						0, AppResources.Drawable2.ic_arrows_right, 0);
			}
		}
		showSex();
		// A fixed resizing query is appended to the header URL; a null header becomes the text
		// "null" followed by that query.
		ImageLoader.getInstance().displayImage(user.getHeader() + 
				"?imageView2/1/w/100/h/100/q/75", 
				avatarImage, 
				ImageLoaderConfig.getDefaultOptions());
	}

	@Override
	protected void onResume() {
		super.onResume();
		showUserInfo();
	}

	final void showSex() {
		// Only 0 makes the row clickable. Values other than 0, 1 and 2 leave the text and icon as
		// they are in the layout.
		switch (application.getUserInfo().getSex()) {
		case 0:
			sexText.setText("未知");
			findViewById(AppResources.Id.myinfo_sex_layout).setOnClickListener(this);
			break;
		case 1:
			sexText.setText("男");
			sexText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			break;
		case 2:
			sexText.setText("女");
			sexText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			break;
		}
	}
	//点击头像后触发事件
	private void togglePhotoPopup() {
		// A separate popup with its own listener; no texts are set here, unlike the sex popup.
		if (photoPopup == null) {
			photoPopup = new ChoicePopup(context);
			photoPopup.setListener(
					new MyInfoPhotoPickListener(this));
		}
		if (photoPopup.isShowing()) {
			photoPopup.dismiss();
		} else {
			photoPopup.showAtLocation((View) findViewById(AppResources.Id.myinfo_layout), 
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

//完成头像选择
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored for every request code.
		if (resultCode != RESULT_OK) {
			return;
		}

		switch (requestCode) {
		// Turns the returned content URI into a file path through the MediaStore DATA column, then
		// crops it. A null URI does nothing, and any exception, such as a null cursor, is only
		// logged.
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
				// Crops whatever path is already in FilterManager.currentFilter, so that path must
				// be set before this request is started.
				ImageCropper.cropImage(this, FilterManager.currentFilter);

			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 3023:
			try {
				// Uploads the path left in currentFilter once cropping returns OK.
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
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared static path so that a later screen does not pick up this screen's
		// avatar file.
		FilterManager.currentFilter = "";
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int what = v.getId();
		if (what == AppResources.Id.commont_head_back) {
			finish();
		} else if (what == AppResources.Id.myinfo_image_layout) {
			togglePhotoPopup();
		} else if (what == AppResources.Id.myinfo_nickname_layout) {
			startActivity(new Intent(context, ChangeNickNameActivity.class));
		} else if (what == AppResources.Id.myinfo_changepwd_layout) {
			startActivity(new Intent(context, ChangePwdActivity.class));
		} else if (what == AppResources.Id.myinfo_changetel_layout) {
			startActivity(new Intent(context, ChangeTelActivity.class));
		} else if (what == AppResources.Id.myinfo_sex_layout) {
			showSexPopup();
		} else if (what == AppResources.Id.myinfo_identity_layout) {
			//点击用户信息的请求信息
			if (application.getUserInfo().getIdentity() == 1) {
				if (application.getUserInfo().getAuthed() != 1
						&& TextUtils.isEmpty(application.getUserInfo().getName())) {
					HtmlActivity.start(MyInfoActivity.this, "http://yx.campus.example:83/personage/teacapprove.html?");
				} else {
					HtmlActivity.start(MyInfoActivity.this, "http://yx.campus.example:83/personage/teacapproving.html?");
				}
			} else {
				if (eduStepConfig != null) {
					if (TextUtils.isEmpty(
							application.getUserInfo().getNewEduAccount())) {
						HtmlActivity.start(MyInfoActivity.this, "http://yx.campus.example:83/authed/approve.html?");
					} else {
						HtmlActivity.start(MyInfoActivity.this, "http://yx.campus.example:83/personage/certification.html?");
					}
				} else {
					showToast(AppNavigator.getInstance().getPermissionMessage(
							application.getUserInfo().getIdentity()));
				}
			}
		}
	}
}
