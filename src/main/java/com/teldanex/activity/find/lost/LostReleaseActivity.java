/*
 * Form screen for posting a new lost or found notice or editing an existing one. initViews finds
 * the views and attaches listeners. initData reads the "type" extra into releaseType, which picks
 * the titles and labels and either pre-fills the phone with the account or fills the form from a
 * passed record. releaseType later chooses between save and update and picks the image upload
 * target. Photos from the picker popup come back through onActivityResult and are compressed and
 * uploaded, and the resulting images sit in imageAdapter, whose ids go out with the form.
 * FilterManager.currentFilter carries the photo path between these steps.
 */
package com.teldanex.activity.find.lost;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.ImageGridAdapter2;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.FindBannerBean;
import com.teldanex.bean.LostFundDTOList;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.FilterManager;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.HeadView;
import com.teldanex.view.picker.DatePickerDialog;
import com.teldanex.view.popup.ChoicePopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * The activity is itself the click listener for the header buttons and the time view, so onClick
 * dispatches on the view id.
 */
public class LostReleaseActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	public static final int TYPE_LOST = 0;//失物
	public static final int TYPE_FOUND = 1;//招领
	/**
	 * Both edit types are 2 or more, which submit relies on to choose the update endpoint over
	 * save.
	 */
	public static final int TYPE_EDIT_LOST = 2;
	public static final int TYPE_EDIT_FOUND = 3;

	private HeadView headView;
	private EditText titleEdit;
	private EditText telEdit;
	private EditText contentEdit;
	private EditText placeEdit;
	private GridView imageGrid;
	/**
	 * Shows the chosen date; submit sends this text, not calendar, as the time.
	 */
	TextView timeView;
	private TextView timeTitleView;
	/**
	 * Holds the uploaded images as FindBannerBean. Its getRealCount is the image count used by
	 * submit, onItemClick and handleBack.
	 */
	ImageGridAdapter2 imageAdapter;

	private ChoicePopup photoPopup;
	private TextView placeTitleView;
	/**
	 * Passed to the date picker; submit compares it with the current time to reject a future date
	 * when a time is shown.
	 */
	private Calendar calendar;
	/**
	 * Set only by fillForm, and sent by submit as lostFoundId for the edit types in place of a
	 * type string.
	 */
	private int lostFoundId;

	// one of the TYPE_ constants, taken from the "type" extra
	int releaseType;

	@Override
	protected void initViews() {
		setContentView(Layouts.activity_lost_release);
		findViews();
		setListeners();
	}

	private void findViews() {
		headView = (HeadView) findViewById(Id.headview);
		titleEdit = (EditText) findViewById(Id.lost_release_title);
		telEdit = (EditText) findViewById(Id.lost_release_tel);
		contentEdit = (EditText) findViewById(Id.lost_release_content);
		timeTitleView = (TextView) findViewById(Id.lost_release_time_title);
		timeView = (TextView) findViewById(Id.lost_release_time);
		placeTitleView = (TextView) findViewById(Id.lost_release_place_title);
		placeEdit = (EditText) findViewById(Id.lost_release_place);
		imageGrid = (GridView) findViewById(Id.lost_release_gridView);
	}

	@Override
	protected void initData() {
		calendar = Calendar.getInstance();
		// A missing "type" key reads as 0, which is the same as TYPE_LOST.
		releaseType = getIntent().getExtras().getInt("type");
		imageAdapter = new ImageGridAdapter2(context, 1);
		imageGrid.setAdapter(imageAdapter);
		if (releaseType == TYPE_LOST) {
			headView.setTitle("发布失物");
			timeTitleView.setText("丢失时间");
			placeTitleView.setText("丢失地点");
			// New posts pre-fill the phone with the account; handleBack treats an unchanged
			// account value as untouched.
			telEdit.setText(application.getUserInfo().getAccount());
			// Starts with no images, so every grid tap goes to the photo picker until one is
			// uploaded.
			imageAdapter.setItems(new ArrayList<FindBannerBean>());
		}
		else if (releaseType == TYPE_FOUND) {
			headView.setTitle("发布招领");
			timeTitleView.setText("拾取时间");
			placeTitleView.setText("拾取地点");
			telEdit.setText(application.getUserInfo().getAccount());
			imageAdapter.setItems(new ArrayList<FindBannerBean>());
		}
		else if (releaseType == TYPE_EDIT_LOST) {
			headView.setTitle("编辑失物");
			timeTitleView.setText("丢失时间");
			placeTitleView.setText("丢失地点");
			// Edit modes require the "list" extra to be a LostFundDTOList, as the detail menu
			// sends it.
			LostFundDTOList info = (LostFundDTOList) getIntent().getSerializableExtra("list");
			fillForm(info);
		}
		else if (releaseType == TYPE_EDIT_FOUND) {
			headView.setTitle("编辑招领");
			timeTitleView.setText("拾取时间");
			placeTitleView.setText("拾取地点");
			LostFundDTOList info = (LostFundDTOList) getIntent().getSerializableExtra("list");
			fillForm(info);
		}
	}

	private void setListeners() {
		headView.setBackListener(this);
		headView.setFuncButton("发送", this);
		timeView.setOnClickListener(this);
		imageGrid.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == Id.commont_head_back) {
			handleBack();
		} else if (id == Id.commont_head_func_t) {
			submit();
		} else if (id == Id.lost_release_time) {
			showTimePicker();
		}
	}

	/**
	 * Validates in a fixed order, stops at the first failure with a single toast, and builds the
	 * request only when every check passes. Example: with a valid title and phone, a 3-character
	 * detail fails only the 5-100 length check.
	 */
	private void submit() {
		String title = titleEdit.getText().toString().trim();
		String tel = telEdit.getText().toString().trim();
		String content = contentEdit.getText().toString().trim();
		String time = timeView.getText().toString().trim();
		String place = placeEdit.getText().toString().trim();
		if (TextUtils.isEmpty(title)) {
			showToast("请输入标题");
			titleEdit.requestFocus();
		} else if (title.length() < 1 || title.length() > 20) {
			showToast("请输入1-20位标题");
			titleEdit.requestFocus();
		} else if (TextUtils.isEmpty(tel)) {
			showToast("请输入手机号码");
			telEdit.requestFocus();
		} else if (!Pattern.compile("^((1[3-9]))\\d{9}$").matcher(tel).matches()) {
			telEdit.requestFocus();
			showToast("请输入正确的手机号码");
		} else if (!TextUtils.isEmpty(time) && calendar.after(Calendar.getInstance())) {
			showToast("时间不能大于当前时间");
		} else if (content.length() < 5 || content.length() > 100) {
			showToast("请输入正确详细说明(5-100)字");
			titleEdit.requestFocus();
		} else {
			RequestParams params = new RequestParams();
			params.putInt("schoolId", AppConstants.SCHOOL_ID);
			params.putInt("userId", application.getUserInfo().getUserId());

			// New posts send a type string; both edit types send the record id instead.
			if (releaseType == TYPE_LOST) {
				params.putString("type", "lost");
			} else if (releaseType == TYPE_FOUND) {
				params.putString("type", "found");
			} else {
				params.putInt("lostFoundId", lostFoundId);
			}
			params.putString("name", title);
			params.putString("time", time);
			params.putString("location", place);
			params.putString("tel", tel);
			params.putString("detail", content);
			// Ids are joined by putting a comma before each one and then dropping the first
			// character. For example, ids 12 and 15 give ",12,15" and then "12,15".
			if (imageAdapter.getRealCount() > 0) {
				StringBuffer imageIds = new StringBuffer();
				for (FindBannerBean bean : imageAdapter.getItems()) {
					imageIds.append(",");
					imageIds.append(bean.getId());
				}
				imageIds.deleteCharAt(0);
				params.putString("imageIds", imageIds.toString());
			}
			showLoading("提交中...");
			// releaseType below 2 means a new post and goes to the save endpoint; 2 and 3 go to
			// update. LostReleaseSubmitCallback handles the reply.
			ResultRequest.getObject(releaseType < 2 ? "http://web.campus.example/school/rest/lostFound/save"
					: "http://web.campus.example/school/rest/lostFound/update", params.getParams(), CommonBean.class, new LostReleaseSubmitCallback(this), "");
		}
	}


	/**
	 * Creates the popup once and reuses it afterwards; calling this while the popup is showing
	 * closes it.
	 */
	private void showPhotoPicker() {
		if (photoPopup == null) {
			photoPopup = new ChoicePopup(context);
			photoPopup.setListener(new LostReleaseMenuListener(this));
		}
		if (photoPopup.isShowing()) {
			photoPopup.dismiss();
		} else {
			photoPopup.showAtLocation((View) findViewById(Id.lost_release_scrollview), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			try {
				switch (requestCode) {
					case 3021://相册
						// The gallery returns a content Uri whose DATA column gives the file path.
						// That path is stored in FilterManager.currentFilter before compressing,
						// so compressPhoto's non-empty check passes.
						Uri uri = data.getData();
						if (uri != null) {
							String[] proj = {MediaStore.Images.Media.DATA};
							ContentResolver cr = getContentResolver();
							Cursor cursor = cr.query(uri, proj, null, null, null);
							int photoIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							cursor.moveToFirst();
							FilterManager.currentFilter = cursor.getString(photoIndex);
							compressPhoto(cursor.getString(photoIndex));
						}
						break;
					// Request 3022 compresses whatever path FilterManager.currentFilter already
					// holds.
					case 3022:
						compressPhoto(FilterManager.currentFilter);
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds the output jpg path through StorageDirs, named from the user id; compressPhoto uses
	 * it as the compression target.
	 */
	final String buildImageName() {
		return new StorageDirs(context).getNamedJpgPath(String.valueOf(application.getUserInfo().getUserId()));
	}

	/**
	 * The gate checks FilterManager.currentFilter rather than path. The compressed file's path
	 * then replaces currentFilter and is uploaded only if that file exists.
	 */
	private void compressPhoto(String path) {
		if (!TextUtils.isEmpty(FilterManager.currentFilter)) {
			FilterManager.currentFilter = BitmapUtils.compressImage(path, buildImageName(), 480, 800);
			if (!TextUtils.isEmpty(FilterManager.currentFilter) && new File(FilterManager.currentFilter).exists()) {
				uploadImage(FilterManager.currentFilter);
			}
		}
	}


	/**
	 * Positions 0 to getRealCount()-1 are existing images. For example, with 2 images, positions 0
	 * and 1 ask to remove and position 2 opens the picker.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (imageAdapter.getRealCount() - 1 >= position) {
			confirmRemoveImage(position);
		} else {
			showPhotoPicker();
		}
	}

	/**
	 * The cancel button gets LostReleaseSubmitClickListener, and the confirm button gets
	 * LostReleaseOptionClickListener, which carries the position.
	 */
	public void confirmRemoveImage(final int position) {
		showTwoButtonDialog("提示", "确定删除此图片？", "取消", new LostReleaseSubmitClickListener(this), "确定", new LostReleaseOptionClickListener(this, position));
	}

	private void uploadImage(String path) {
		RequestParams params = new RequestParams();
		params.putInt("schoolId", AppConstants.SCHOOL_ID);
		params.putInt("userId", application.getUserInfo().getUserId());
		// Lost and edit-lost posts upload to the lost image endpoint and found posts to the found
		// one. The URL travels inside the params given to postJson.
		if (releaseType == TYPE_LOST || releaseType == TYPE_EDIT_LOST) {
			params.putString("url", "http://web.campus.example/school/rest/lostFound/uploadLostImg");
		} else {
			params.putString("url", "http://web.campus.example/school/rest/lostFound/uploadFoundImg");
		}
		params.putString("path", path);
		showLoading("上传图片");
		// LostReleaseBannerCallback receives the local path along with the reply.
		ResultRequest.postJson(params.getParams(), new LostReleaseBannerCallback(this, path));
	}

	/**
	 * Grid positions below getRealCount equal adapter indices, so the position is passed straight
	 * through.
	 */
	final void removeImage(int position) {
		imageAdapter.removeItem(position);
	}


	private void showTimePicker() {
		// The dialog is given this activity's calendar, and LostReleaseDateListener receives the
		// picked date.
		DatePickerDialog dialog = new DatePickerDialog(context, calendar);
		dialog.initYearMonthDayWheels();
		dialog.setTitle("选择时间:");
		dialog.setListener(new LostReleaseDateListener(this));
	}

	/**
	 * A static entry point that lets other classes in the package reach the private formatTime.
	 */
	static void showDate(LostReleaseActivity activity, Calendar calendar, TextView view) {
		activity.formatTime(calendar, view);
	}

	private void formatTime(Calendar calendar, TextView view) {
		// Formats with DateHelper.dayFormat; this text is what submit later sends as the time.
		view.setText(DateHelper.dayFormat.format(calendar.getTime()));

	}

	private void fillForm(LostFundDTOList info) {
		// Used only for the edit types. calendar is not set from the record's time, so it stays at
		// the moment initData ran.
		lostFoundId = info.getId();
		imageAdapter.setItems(info.getImgDTOList());
		titleEdit.setText(info.getName());
		telEdit.setText(info.getTel());
		contentEdit.setText(info.getDetail());
		timeView.setText(info.getTime());
		placeEdit.setText(info.getLocation());
	}

	//重写dispatchKeyEvent方法
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// On key down, Back goes to handleBack, and the event is still passed to super afterwards.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			handleBack();
		}
		return super.dispatchKeyEvent(event);
	}

	private void handleBack() {
		// Only TYPE_FOUND asks before leaving, and only when something was entered; a phone equal
		// to the account counts as untouched. Every other type finishes at once.
		if (releaseType == TYPE_FOUND) {
			if(imageAdapter.getRealCount() == 0 &&
					titleEdit.getText().toString().trim().equals("") &&
					timeView.getText().toString().trim().equals("")
					&&(telEdit.getText().toString().trim().equals("") || telEdit.getText().toString().trim().equals(application.getUserInfo().getAccount()))&&
					placeEdit.getText().toString().trim().equals("")&&
					contentEdit.getText().toString().trim().equals("")){
				finish();
			}else {
				// LostReleaseFinishClickListener runs when the dialog is confirmed.
				showConfirmDialog("确定返回,返回将清空已填写信息?", new LostReleaseFinishClickListener(this));
			}
		}else{
			finish();
		}

	}
}
