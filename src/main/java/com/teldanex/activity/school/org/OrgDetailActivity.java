/*
 * Shows one club's detail page. initData reads the club id from the launching intent, requests the
 * club content and registers a receiver for edit and refresh broadcasts. Header taps open related
 * screens, start a join application or begin a photo change. A photo change runs through a chooser
 * popup, a gallery or camera result, a crop and an upload, and isHeadPic, uploadPath and
 * FilterManager.currentFilter carry the choice and file path between those steps. Joining checks
 * the user's authed flag, and for clubs whose category is not 1 it first loads labels and resumes
 * when the label result comes back.
 */
package com.teldanex.activity.school.org;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.ClubApi;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.utils.DensityUtils;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.utils.QiniuUploader;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.PagerSlidingTabStrip;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.dialog.SchoolQrDialog;
import com.teldanex.view.popup.ChoicePopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrgDetailActivity extends BaseActivity {

	/**
	 * Request code handed to LabelLoadCallback; onActivityResult matches it together with result
	 * code 100 to finish a labelled join.
	 */
	private static final int REQUEST_LABEL = 10001;
	public static final String ACTION_REBIND = "action_rebind";

	/**
	 * Club data read by onClick, applyToJoin and showQrCode for category, pending count and the QR
	 * dialog; showQrCode skips its work while this is null.
	 */
	JSONObject orgInfo;

	int clubId;
	int level;
	int visible;
	private int userId;
	/**
	 * Path given to the image browser when the cover photo is tapped.
	 */
	String photoPath;
	/**
	 * Destination file for a cover-photo crop; it gets a fresh random path just before cropping,
	 * and uploadSelectedImage reads it after the crop returns.
	 */
	String uploadPath;

	/**
	 * True when the photo being changed is the round head image, false for the cover photo. It is
	 * set on the tap and read later by onActivityResult, uploadImage and saveOrgInfo, so it picks
	 * the crop style, the upload type and which image editClubImage replaces.
	 */
	boolean isHeadPic;
	boolean firstLoad = true;

	String[] tabTitles = { "风采展示", "活动", "信息" };

	private ChoicePopup popupWindow;
	private SchoolQrDialog qrDialog;
	PagerAdapter pagerAdapter = new OrgDetailPagerAdapter(this);
	private BroadcastReceiver receiver;

	TextView orgIdText;
	TextView orgNameText;
	TextView editText;
	TextView managerText;
	ViewPager viewPager;
	ImageView orgPhoto,headEditImage, orgCodeImage;
	List<Fragment> fragments;
	RoundImageViewByXfermode orgHead;

	private LinearLayout navigationBar;
	PagerSlidingTabStrip tabStrip;

	private ImageView backButton;
	TextView rightText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the pending photo path so that a camera or crop result arriving after
		// recreation still finds its file, because FilterManager.currentFilter is static and
		// survives only while the process lives.
		if (savedInstanceState != null)
			FilterManager.currentFilter = savedInstanceState.getString("imagePath");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("imagePath", FilterManager.currentFilter);
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_org_deatil);
		AppNavigator.getInstance().pushActivity(this);
		orgPhoto = (ImageView) findViewById(R.id.iv_org_photo);
		backButton = (ImageView) findViewById(R.id.iv_back);
		rightText = (TextView) findViewById(R.id.tv_right);
		navigationBar = (LinearLayout) findViewById(R.id.ll_navigationbar);

		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tab_org);
		viewPager = (ViewPager) findViewById(R.id.vp_org);
		orgNameText = (TextView) findViewById(R.id.tv_org_name);
		editText = (TextView) findViewById(R.id.tv_org_edit);

		orgIdText = (TextView) findViewById(R.id.tv_org_id);
		headEditImage = (ImageView) findViewById(R.id.iv_head_edit);
		orgCodeImage = (ImageView) findViewById(R.id.iv_org_code);
		managerText = (TextView) findViewById(R.id.tv_manager);
		orgHead = (RoundImageViewByXfermode) findViewById(R.id.iv_org_head);
	}

	@Override
	protected void initData() {
		adjustForStatusBar();
		// Falls back to -1 when no "clubId" extra was passed. It must be set before
		// loadClubContent, which sends it in the content request.
		clubId = getIntent().getIntExtra("clubId", -1);
		visible = application.getUserInfo().getVisible();
		userId = application.getUserInfo().getUserId();

		backButton.setOnClickListener(this);
		rightText.setOnClickListener(this);
		editText.setOnClickListener(this);
		orgCodeImage.setOnClickListener(this);
		managerText.setOnClickListener(this);
		orgPhoto.setOnClickListener(this);
		
		fragments = new ArrayList<>();
		// This starts the club content request, so clubId and userId must
		// already be assigned above.
		loadClubContent();

		// Registered here and unregistered in onDestroy; one receiver handles both the edit and
		// the refresh-org actions.
		IntentFilter filter = new IntentFilter("action_edit");
		filter.addAction("action_refresh_org");
		receiver = new OrgDetailRefreshReceiver(this);
		registerReceiver(receiver, filter);
	}

	/**
	 * On KitKat and later, shows the status placeholder at status-bar height, grows the top frame
	 * by that same height and pushes the navigation bar down by it. With dpToPx(200) returning 600
	 * and a 75 px status bar, the top frame becomes 675 px. Each LayoutParams class used here must
	 * match the type of that view's parent in the layout.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void adjustForStatusBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			View statusView = findViewById(R.id.view_status);
			statusView.setVisibility(View.VISIBLE);
			statusView.setLayoutParams(new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight));
			findViewById(R.id.fl_top).setLayoutParams(
					new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils
							.dpToPx(context, 200.0F) + DisplayUtils.statusBarHeight));
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) navigationBar
					.getLayoutParams();
			params.topMargin = DisplayUtils.statusBarHeight;
			navigationBar.setLayoutParams(params);
		}
	}

	/**
	 * Dispatches by view id after the base handler runs. The right-hand text acts as two buttons,
	 * and its current label chooses between a cover-photo change and a join application; any other
	 * label does nothing. The manager entry opens one of two manager screens by club category and
	 * passes the pending count as entersum.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.iv_back) {
			finish();
		} else if (v.getId() == R.id.tv_right) {
			String content = rightText.getText().toString();
			if ("更换照片".equals(content)) {
				isHeadPic = false;
				showPhotoPopup();
			} else if ("申请加入".equals(content)) {
				applyToJoin();
			}

		} else if (v.getId() == R.id.tv_org_edit) {
			startActivity(new Intent(context, OrgInfoEditActivity.class).putExtra("level", level));
		} else if (v.getId() == R.id.iv_org_head) {
			isHeadPic = true;
			showPhotoPopup();
		} else if (v.getId() == R.id.iv_org_code) {
			showQrCode();
		} else if (v.getId() == R.id.tv_manager) {
			if (orgInfo.optInt("category") == 1)
				startActivity(new Intent(context, OrgApplyManagerActivity.class).putExtra("clubId", clubId)
						.putExtra("entersum", orgInfo.optInt("pending")));
			else
				startActivity(new Intent(context, OrgApplyManagerActivity2.class).putExtra("clubId", clubId)
						.putExtra("entersum", orgInfo.optInt("pending")));
		} else if (v.getId() == R.id.iv_org_photo) {
			startActivity(new Intent(context, ImageBrowseActivity2.class).putExtra("path", photoPath));
		}
	}

	/**
	 * Sends clubId, userId and the user's level; OrgDetailInfoCallback handles the reply.
	 */
	final void loadClubContent() {
		ClubApi.getClubContent(context, clubId, userId, application.getUserInfo().getLevel(),
				new OrgDetailInfoCallback(this));
	}

	/**
	 * Only users whose authed flag is 1 may apply; anyone else gets the default reward dialog.
	 * Category 1 clubs submit at once without a label. Other clubs fetch labels first, and the
	 * chosen label id returns through onActivityResult under REQUEST_LABEL.
	 */
	private void applyToJoin() {
		if (application.getUserInfo().getAuthed() == 1) {
			if (orgInfo.optInt("category") == 1) {
				submitApply(null);
			} else {
				ClubApi.getClubLabels(context, clubId, new LabelLoadCallback(this, clubId, REQUEST_LABEL));
			}
		} else {
			showDefaultRewardDialog();
		}
	}

	/**
	 * lableId may be null, as it is for category 1 clubs. The loading indicator is shown before
	 * the request goes out.
	 */
	private void submitApply(String lableId) {
		showLoading("正在加载中...");
		ClubApi.applyToClub(context, clubId, application.getUserInfo().getUserId(), lableId,
				new OrgDetailJoinCallback(this));
	}

	/**
	 * The dialog is built once from the orgInfo present at that moment and reused on later taps.
	 */
	private void showQrCode() {
		if (orgInfo != null) {
			if (qrDialog == null) {
				qrDialog = new SchoolQrDialog(context, application, orgInfo);
			}
			qrDialog.show();
		}
	}

	/**
	 * The popup and its selection callback are created once. A tap while it is showing dismisses
	 * it instead of stacking a second copy.
	 */
	private void showPhotoPopup() {
		if (popupWindow == null) {
			popupWindow = new ChoicePopup(context);
			popupWindow.setListener(new OrgDetailImageSelectCallback(this));
		}
		if (popupWindow.isShowing())
			popupWindow.dismiss();
		else
			popupWindow.showAtLocation((View) findViewById(R.id.rootView), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	final String newImagePath() {
		return new StorageDirs(context).newRandomImagePath();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both the pick step and the crop step land here. The head image uses the one-argument
		// crop, whose result comes back as a bitmap extra; the cover photo is cropped straight
		// into a new uploadPath.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 3021: { // picture picked from the gallery
					try {
						Uri originalUri = data.getData();
						// Resolves the picked content URI to a file path through the MediaStore
						// DATA column; a null URI skips the crop.
						if (originalUri != null) {
							String[] proj = { MediaStore.Images.Media.DATA };
							Cursor actualImageCursor = getContentResolver().query(originalUri, proj, null, null, null);
							int actual_image_column_index = actualImageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							actualImageCursor.moveToFirst();
							String path = actualImageCursor.getString(actual_image_column_index);
							if (isHeadPic) {
								ImageCropper.cropImage(this, path);
							} else {
								uploadPath = newImagePath();
								ImageCropper.cropImage(this, path, uploadPath,
										800,
										720);
							}

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
					break;
				case 3022: { // photo taken with the camera
					try {
						// The camera wrote its picture to FilterManager.currentFilter, which is
						// why that path is kept across recreation.
						if (isHeadPic) {
							ImageCropper.cropImage(this, FilterManager.currentFilter);
						} else {
							uploadPath = newImagePath();
							ImageCropper.cropImage(this, FilterManager.currentFilter, uploadPath,
									800,
									720);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
					break;
				case 3023: {
					try {
						uploadSelectedImage();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
					break;
				case 3024: { // cropped image returned
					try {
						// For the head image, the returned bitmap is written to a new file whose
						// path replaces currentFilter, and the upload starts only if that save
						// succeeded. For the cover photo, the cropped file is already at
						// uploadPath.
						if (isHeadPic) {
							Bitmap bmp = data.getParcelableExtra("data");
							if (bmp != null) {
								FilterManager.currentFilter = newImagePath();
								boolean success = BitmapUtils.saveBitmap(bmp, FilterManager.currentFilter);
								if (success) {
									uploadSelectedImage();
								}
							}
						} else {
							uploadSelectedImage();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
					break;
				default:
					break;
			}
		}
		// Sits outside the RESULT_OK block because the label result arrives with code 100, not
		// RESULT_OK (-1).
		if (requestCode == REQUEST_LABEL && resultCode == 100) {
			String lableId = data.getStringExtra("lableId");
			submitApply(lableId);
		}
	}

	/**
	 * Uploads the file for the current target and shows progress; an empty path does nothing, so
	 * no upload starts when an earlier step left no file.
	 */
	private void uploadSelectedImage() {
		if (isHeadPic) {
			if (!TextUtils.isEmpty(FilterManager.currentFilter)) {
				uploadImage(FilterManager.currentFilter);
				showLoading("上传中...");
			}
		} else {
			if (!TextUtils.isEmpty(uploadPath)) {
				uploadImage(uploadPath);
				showLoading("上传中...");
			}
		}
	}

	/**
	 * The upload type string follows isHeadPic, the club id goes with the upload, and the callback
	 * keeps the local path.
	 */
	public void uploadImage(String path) {
		QiniuUploader.uploadFileByType(path, (isHeadPic ? "campusgang_headPic"
						: "campusgang_image"), clubId,
				new OrgDetailUploadCallback(this, path));
	}

	/**
	 * isHeadPic must still match the upload that produced avater, since it tells editClubImage
	 * which image to replace.
	 */
	final void saveOrgInfo(String avater) {
		updateLoading("保存中...");
		ClubApi.editClubImage(context, clubId, isHeadPic, avater, new OrgDetailHeadUploadCallback(this, avater));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared static path so a later screen does not pick up this one's photo file.
		FilterManager.currentFilter = "";
		unregisterReceiver(receiver);
	}

	
}
