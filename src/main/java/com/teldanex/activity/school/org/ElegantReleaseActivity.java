/*
 * Builds a club post from a text description and picked photos. Photos arrive through
 * onActivityResult, are compressed by addImage, and are added to both imagePaths and the grid
 * adapter. The head's right button runs upload, which checks the input and starts one
 * QiniuUploader upload per path, each with a TagInputCallback that carries that path.
 * submitRelease sends the description and an image URL string to ClubApi.addElegant. The head back
 * button and the hardware back key both go through handleBack.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.ImageGridAdapter;
import com.teldanex.bean.FindBannerBean;
import com.teldanex.net.ClubApi;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.utils.FilterManager;
import com.teldanex.utils.QiniuUploader;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.HeadView;
import com.teldanex.view.MyEditView;
import com.teldanex.view.MyGridView;
import com.teldanex.view.popup.ChoicePopup;

import java.util.ArrayList;
import java.util.List;

public class ElegantReleaseActivity extends
		BaseActivity implements
		AdapterView.OnItemClickListener {
	@Override
	protected void initViews() {
		// The layout must be inflated before bindViews, because findViewById only finds views in
		// the current content view.
		setContentView(AppResources.Layouts.activity_org_release);

		bindViews();
		// Registered with AppNavigator here and removed in onDestroy, so each screen that is
		// pushed is also released.
		AppNavigator.getInstance().pushActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppNavigator.getInstance().finishActivity(this);
	}

	private void bindViews() {
		headView = (HeadView) findViewById(AppResources.Id.headview);
		gridView = (MyGridView) findViewById(AppResources.Id.bazaar_release_gridView);
		editView = (MyEditView) findViewById(AppResources.Id.edtView);
	}

	/**
	 * Local paths of the compressed images, in the order they were added; upload walks this list.
	 */
	List<String> imagePaths = new ArrayList<String>();
	List<String> uploadPaths = new ArrayList<String>();

	@Override
	protected void initData() {
		// Falls back to -1 when the caller passed no clubId; that value still goes to the upload
		// and addElegant calls.
		clubId = getIntent().getIntExtra("clubId", -1);
		imagePaths.clear();
		uploadPaths.clear();

		headView.setBackListener(this);
		headView.setRightButton("确定", this);
		gridView.setOnItemClickListener(this);
		adapter = new ImageGridAdapter(context);
		gridView.setAdapter(adapter);
		// The grid starts with no image items.
		adapter.setItems(new ArrayList());
	}

	private HeadView headView;
	private MyGridView gridView;
	private ImageGridAdapter adapter;
	MyEditView editView;
	private ChoicePopup popupWindow;

	private int clubId;

	@Override
	public void onClick(View arg0) {
		if (arg0.getId() == AppResources.Id.commont_head_back) {
			handleBack();
		} else if (arg0.getId() == AppResources.Id.commont_head_func_t) {
			upload();
		}
	}

	/**
	 * Sends desc and the joined image URLs to ClubApi.addElegant with the current user's id, and
	 * shows a loading indicator while it runs.
	 */
	final void submitRelease(String desc, String imgUrls) {
		showLoading("正在发布信息");
		ClubApi.addElegant(context, clubId, application.getUserInfo().getUserId(),
				desc, imgUrls,
				new ElegantReleaseDeleteCallback(this));
	}

	/**
	 * The popup is created once, given a PhotoPickCallback, and reused, so repeated taps show or
	 * hide the same window.
	 */
	private void togglePhotoPopup() {
		if (popupWindow == null) {
			popupWindow = new ChoicePopup(context);
			popupWindow.setListener(new PhotoPickCallback(this));
		}
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		} else {
			// Anchored at the bottom centre of the release layout.
			popupWindow.showAtLocation(
					(View) findViewById(AppResources.Id.bazaar_release_lin),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed picks are ignored.
		if (resultCode != RESULT_OK) {
			return;
		}
		try {
			switch (requestCode) {
			// Queries the Media.DATA column for the returned URI and uses the first row's file
			// path as the image to add.
			case 3021:
				Uri uri = data.getData();
				if (uri != null) {
					String[] proj = { Media.DATA };
					Cursor actualimagecursor = getContentResolver().query(uri,
							proj, null, null, null);
					int actual_image_column_index = actualimagecursor
							.getColumnIndexOrThrow(Media.DATA);
					actualimagecursor.moveToFirst();
					String img_path = actualimagecursor
							.getString(actual_image_column_index);
					addImage(img_path);
				}
				break;
			case 3022:
				addImage(FilterManager.currentFilter);
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final String getPhotoPath() {
		// Names the output JPG after the current user's id.
		return new StorageDirs(context).getNamedJpgPath(String.valueOf(application
				.getUserInfo().getUserId()));
	}

	/**
	 * Empty input, or an empty result from compression, adds nothing, so imagePaths and the grid
	 * only receive compressed files.
	 */
	private void addImage(String img_path) {
		String path;
		if (!TextUtils.isEmpty(img_path)) {
			path = BitmapUtils.compressImage(img_path, getPhotoPath(),
					720, 1280);
			if (!TextUtils.isEmpty(path)) {
				imagePaths.add(path);
				adapter.addItem(
					new FindBannerBean(path));
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

		// Positions inside the data range open a delete prompt. Any position at or past the data
		// count opens the photo popup instead. With 3 images, taps on 0 to 2 ask to delete and a
		// tap on 3 opens the picker.
		if (adapter.getDataCount() - 1 >= arg2) {
			confirmDelete(arg2);
		} else {
			// Hides the keyboard first so it does not cover the popup.
			hideSoftInput(editView.getEditView().getWindowToken());
			togglePhotoPopup();
		}
	}

	/**
	 * The confirm listener keeps the tapped position, so the prompt removes the row that was
	 * tapped.
	 */
	public void confirmDelete(final int hood) {
		showTwoButtonDialog(
			"提示",
			"确定删除此图片？",
			"取消",
			new SubmitClickListener(this),
			"确定",
			new RemoveItemClickListener(this, hood));
	}

	final void removeImage(int i) {
		adapter.removeItem(i);
	}

	private void upload() {
		// Text is checked first, so with no text and no images only the text prompt appears.
		if (TextUtils.isEmpty(editView.getEditView().getText().toString())) {
			showToast("还是说点什么吧");
		} else if (imagePaths.size() == 0) {
			showToast("还是来点图吧");
		} else {
			showLoading("正在上传图片...");
			// Every path starts its own upload, and each callback is handed the path it belongs
			// to.
			for (String p : imagePaths) {
				uploadImage(p);
			}
		}
	}

	final void uploadImage(String path) {
		QiniuUploader.uploadFileByType(path, "campusgang_elegant",
				clubId, new TagInputCallback(this, path));
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the key-down half of the back press runs handleBack; the event is still passed on
		// to the default handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			handleBack();
		}
		return super.dispatchKeyEvent(event);
	}

	private void handleBack() {
		// Closes at once when nothing has been entered. If there is any image or any text, it asks
		// for confirmation before leaving.
		if (adapter.getDataCount() == 0
				&& editView.getContent().toString().length() == 0) {
			finish();
		} else {
			showConfirmDialog("确定返回,返回将清空已填写信息?",
					new CancelClickListener(this));
		}
	}
}
