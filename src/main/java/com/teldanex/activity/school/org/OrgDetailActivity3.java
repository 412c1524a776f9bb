/*
 * Shows one club's detail page with a tabbed pager, a collapsing header, join actions and image
 * changes. initViews binds the views and initData wires the listeners, requests the club content
 * and registers a receiver for edit and refresh broadcasts, which onDestroy unregisters. An image
 * change starts from the choice popup, goes through one or two activity results for cropping, is
 * uploaded with QiniuUploader and is then saved with ClubApi.editClubImage. The isHeadUpload flag,
 * set when the change starts, decides at every step whether the head image or the larger photo is
 * handled. Joining branches on the club's category: it either applies directly or first fetches
 * labels and applies with the label chosen on another screen.
 */
package com.teldanex.activity.school.org;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.BaseFragment2;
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
import com.teldanex.view.ScrollableLayout;
import com.teldanex.view.dialog.SchoolQrDialog;
import com.teldanex.view.popup.ChoicePopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 社团信息
 */
public class OrgDetailActivity3 extends BaseActivity {

    /**
     * Request code for the label-choosing screen; its reply arrives with result code 100, not
     * RESULT_OK.
     */
    private static final int REQUEST_SELECT_LABEL = 10001;
    public static final String ACTION_REBIND = "action_rebind";
    public static final String ACTION_VIEW_MESSAGE = "action_view_message";
    private ImageView backView;
    TextView rightText;
    TextView orgNameText;
    TextView orgEditView;
    TextView orgIdText;

    ImageView orgPhoto;
    ImageView headEditView;
    ImageView orgCodeView;
    TextView managerText;

    String[] titles = {"风采展示", "活动", "信息"};
    PagerSlidingTabStrip tabStrip;
    ViewPager viewPager;
    List<BaseFragment2>tabFragments;
    PagerAdapter pagerAdapter = new OrgPagerAdapter(this);

    RoundImageViewByXfermode orgHead;
    boolean statusBarVisible = true;
    ScrollableLayout scrollLayout;
    View statusBarFix;
    View bgView;
    private View titleBar;

    int clubId;
    String photoPath;
    private ChoicePopup photoPopup;
    /**
     * Holds the club JSON once the content reply has arrived; until then it is null, so the code
     * paths that read it need the reply to have come first.
     */
    JSONObject clubInfo; //基本信息
    int level;
    int visible;
    /**
     * The tabs are built on the first club content reply only.
     */
    boolean firstLoad = true;
    int currentPage;
    private SchoolQrDialog qrDialog;
    private int userId;
    /**
     * Chosen when an image change starts and read again by the crop, upload and save steps, so it
     * must not change while one change is in progress.
     */
    boolean isHeadUpload;
    private BroadcastReceiver receiver;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_org_deatil3);
        AppNavigator.getInstance().pushActivity(this);
        orgPhoto = (ImageView) findViewById(R.id.iv_org_photo);
        backView = (ImageView) findViewById(R.id.iv_back);
        rightText = (TextView) findViewById(R.id.tv_right);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tab_org);
        viewPager = (ViewPager) findViewById(R.id.vp_org);
        orgNameText = (TextView) findViewById(R.id.tv_org_name);
        orgEditView = (TextView) findViewById(R.id.tv_org_edit);
        orgIdText = (TextView) findViewById(R.id.tv_org_id);
        headEditView = (ImageView) findViewById(R.id.iv_head_edit);
        orgCodeView = (ImageView) findViewById(R.id.iv_org_code);
        managerText = (TextView) findViewById(R.id.tv_manager);
        orgHead = (RoundImageViewByXfermode) findViewById(R.id.iv_org_head);
        statusBarFix = findViewById(R.id.status_bar_fix);
        bgView = findViewById(R.id.bg);
        titleBar = findViewById(R.id.titleBar);
        scrollLayout = (ScrollableLayout) findViewById(R.id.scrollableLayout);
    }

    @Override
    protected void initData() {
        adjustForStatusBar();
        // Without the extra, clubId is -1 and that value is sent to every club request.
        clubId = getIntent().getIntExtra("clubId", -1);
        userId = application.getUserInfo().getUserId();
        tabFragments = new ArrayList<>();

        backView.setOnClickListener(this);
        rightText.setOnClickListener(this);
        orgEditView.setOnClickListener(this);
        orgCodeView.setOnClickListener(this);
        managerText.setOnClickListener(this);
        orgPhoto.setOnClickListener(this);
        // The header background and the status bar strip start fully transparent; the scroll
        // listener is constructed with this activity.
        bgView.setAlpha(0);
        statusBarFix.setAlpha(0);

        tabStrip.setOnPageChangeListener(new OrgPageChangeListener(this));
        scrollLayout.setOnScrollListener(new OrgScrollListener(this));

        // This requests the club content. It must run after clubId and userId
        // are assigned above.
        loadClubContent();

        // The same receiver handles OrgInfoEditActivity.ACTION_EDIT and "action_refresh_org".
        IntentFilter filter = new IntentFilter(OrgInfoEditActivity.ACTION_EDIT);
        filter.addAction("action_refresh_org");
        receiver = new OrgActionReceiver(this);
        registerReceiver(receiver, filter);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void adjustForStatusBar() {
        // From API 19 a strip the height of the status bar is shown, and the status bar height is
        // added to the header and the scroll offset. For example, at density 3 with a 72px status
        // bar, the top area is 600+72=672px and the top offset is 72+150=222px; below API 19 the
        // offset is just 50dp.
        if (Build.VERSION.SDK_INT >= 19) {
            statusBarFix.setVisibility(View.VISIBLE);
            statusBarFix.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight));
            findViewById(R.id.fl_top).setLayoutParams
                    (new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context,200) + DisplayUtils.statusBarHeight));
            scrollLayout.setTopOffset(DisplayUtils.statusBarHeight + DensityUtils.dpToPx(context,50));
        } else {
            scrollLayout.setTopOffset(DensityUtils.dpToPx(context,50));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_right){
            // The action comes from the label currently shown on the right-hand text, so changing
            // that wording elsewhere changes what the button does.
            String rightStr = rightText.getText().toString();
            if ("更换照片".equals(rightStr)) {
                isHeadUpload = false;
                showPhotoPopup();
            } else if ("申请加入".equals(rightStr)) {
                applyToJoin();
            }
        } else if (v.getId() == R.id.tv_org_edit) {
            startActivity(new Intent(context, OrgInfoEditActivity.class)
                    .putExtra("level", level)
                    .putExtra("type", 0));
        } else if (v.getId() == R.id.iv_org_head) {
            //更换头像
            isHeadUpload = true;
            showPhotoPopup();
        } else if (v.getId() == R.id.iv_org_code) {
            showQrCode();
        } else if (v.getId() == R.id.tv_manager) {
            // Both screens receive the clubId and the club's "pending" count; category 1 opens
            // OrgApplyManagerActivity and any other category opens OrgApplyManagerActivity2.
            if (clubInfo.optInt("category") == 1) {
                startActivity(new Intent(context, OrgApplyManagerActivity.class).putExtra("clubId", clubId).putExtra("entersum", clubInfo.optInt("pending")));
            } else {
                startActivity(new Intent(context, OrgApplyManagerActivity2.class).putExtra("clubId", clubId).putExtra("entersum", clubInfo.optInt("pending")));
            }
        } else if (v.getId() == R.id.iv_org_photo) {
        }

    }

    final void loadClubContent() {
        //社团信息
        ClubApi.getClubContent(context, clubId, userId, application.getUserInfo().getLevel(), new OrgInfoLoadCallback(this));
    }

    private void applyToJoin() {
        // Only users whose authed value is 1 may apply; anyone else gets the default dialog
        // instead.
        if (application.getUserInfo().getAuthed() == 1) {
            // Category 1 clubs are joined at once with no label; other categories first fetch the
            // club's labels.
            if (clubInfo.optInt("category") == 1) {
                joinWithLabel(null);
            } else {
                applyManager();
            }
        } else {
            showDefaultRewardDialog();
        }
    }

    final void joinWithLabel(String label) {
        showLoading("正在加载中...");
        ClubApi.applyToClub(context, clubId, application.getUserInfo().getUserId(), label, new OrgJoinCallback(this));
    }

    private void applyManager() {
        ClubApi.getClubLabels(context, clubId, new OrgLabelCallback(this));
    }



    private void showQrCode() {
        if (clubInfo != null) {
            // The dialog is built once with the clubInfo object current at that moment and reused
            // on later taps; nothing happens before the club content has loaded.
            if (qrDialog == null) {
                qrDialog = new SchoolQrDialog(context, application, clubInfo);
            }
            qrDialog.show();
        }
    }

    private void showPhotoPopup() {
        // The popup and its listener are created on the first call only, and later calls toggle it
        // between shown and dismissed.
        if (photoPopup == null) {
            photoPopup = new ChoicePopup(context);
            photoPopup.setListener(new OrgPhotoMenuListener(this));
        }
        if (photoPopup.isShowing()) {
            photoPopup.dismiss();
        } else {
            photoPopup.showAtLocation(titleBar, Gravity.BOTTOM | Gravity.CENTER
                    | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    //图片路径
    final String createPhotoPath() {
        // Each call gives a new random image path, so each crop gets its own output file.
        return new StorageDirs(context).newRandomImagePath();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            try {
                switch (requestCode) {
                    // The returned URI is resolved to a file path through the MediaStore DATA
                    // column. A head image is cropped with the cropper's defaults, while a photo
                    // is cropped to 800 by 720 into a fresh photoPath.
                    case 3021:
                        //裁剪
                        Uri uri = data.getData();
                        if (uri != null) {
                            String[] proj = { MediaStore.Images.Media.DATA };
                            Cursor cursor = getContentResolver()
                                    .query(uri, proj, null, null, null);
                            int index = cursor
                                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();
                            if (isHeadUpload) {
                                ImageCropper.cropImage(this, cursor.getString(index));
                            } else {
                                photoPath = createPhotoPath();
                                ImageCropper.cropImage(this, cursor.getString(index), photoPath, 800, 720);
                            }
                        }
                        break;
                    case 3022:
                        //裁剪
                        if (isHeadUpload) {
                            // Here the source is the path kept in FilterManager.currentFilter
                            // rather than a returned URI.
                            ImageCropper.cropImage(this, FilterManager.currentFilter);
                        } else {
                            photoPath = createPhotoPath();
                            ImageCropper.cropImage(this, FilterManager.currentFilter, photoPath, 800, 720);
                        }
                        break;
                    case 3023:
                        uploadPhoto();
                        break;
                    case 3024: {
                        if (isHeadUpload) {
                            // For a head image the cropped result arrives as a "data" Bitmap. It
                            // is saved to a new path stored in FilterManager.currentFilter, and it
                            // is uploaded only if saving succeeds.
                            Bitmap bitmap = data.getParcelableExtra("data");
                            if (bitmap != null) {
                                FilterManager.currentFilter = createPhotoPath();
                                if (BitmapUtils.saveBitmap(bitmap, FilterManager.currentFilter)) {
                                    uploadPhoto();
                                }
                            }
                        } else {
                            uploadPhoto();
                        }
                    }
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This check sits outside the RESULT_OK block because the label screen answers with result
        // code 100. The chosen id is read from the "lableId" extra.
        if (requestCode == REQUEST_SELECT_LABEL && resultCode == 100) {
            joinWithLabel(data.getStringExtra("lableId"));
        }

    }

    private void uploadPhoto() {
        // The head image is uploaded from FilterManager.currentFilter and the photo from
        // photoPath; if the path is empty, nothing is uploaded and no loading indicator appears.
        if (isHeadUpload) {
            if (!TextUtils.isEmpty(FilterManager.currentFilter)) {
                uploadImage(FilterManager.currentFilter);
                showLoading("上传中...");
            }
        } else {
            if (!TextUtils.isEmpty(photoPath)) {
                uploadImage(photoPath);
                showLoading("上传中...");
            }
        }
    }

    public void uploadImage(String path) {
        // The upload type string is picked by isHeadUpload, and the callback is given the local
        // path.
        QiniuUploader.uploadFileByType(path, isHeadUpload ?
                        "campusgang_headPic" : "campusgang_image",
                clubId, new OrgRequestCallback(this, path));
    }

    final void saveOrgInfo(String path) {
        updateLoading("保存中...");
        // The same isHeadUpload flag that picked the upload type tells editClubImage which image
        // to replace.
        ClubApi.editClubImage(context, clubId, isHeadUpload, path, new ImageUploadCallback(this, path));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared static path is cleared so a later screen does not pick up this activity's
        // last image.
        FilterManager.currentFilter = "";
        unregisterReceiver(receiver);
        AppNavigator.getInstance().finishActivity(this);
    }
}
