/*
 * Runs the settings screen. It lists entries that open other screens, shows the version and the
 * image cache size, and offers cache clearing, sharing, update checks and logout. initData posts
 * lookups when AppConstants.QR_CODE_URL or AppConstants.RECOMMEND_ADDRESS is empty, and it starts
 * a silent update check. Manual checks and confirm dialogs hand off to small listener classes in
 * this package. Those classes reach back into the package-private versionText and cacheText
 * fields.
 */
package com.teldanex.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.AppResources.StringRes;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.message.MessageChatActivity;
import com.teldanex.activity.mine.about.AboutMangguoActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.ShareBean;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.HeadView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.math.BigDecimal;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    private HeadView  headView;

    /**
     * Package-private because UpdateCheckListener rewrites it to show that an update exists.
     */
    TextView          versionText;
    /**
     * Package-private because ClearCacheFinishedRunnable resets it to 0M after clearing.
     */
    TextView          cacheText;
    private TextView  shareText;

    private ImageView qrCodeImage;

    @Override
    protected void initViews() {

        setContentView(Layouts.activity_setting);

        headView = (HeadView) findViewById(Id.headview);
        cacheText = (TextView) findViewById(Id.setting_cache);
        versionText = (TextView) findViewById(Id.setting_version);
        shareText = (TextView) findViewById(Id.setting_share);

        qrCodeImage = (ImageView) findViewById(Id.setting_qrcode);
    }

    @Override
    protected void initData() {

        headView.setTitle("更多");
        headView.setBackListener(this);

        findViewById(Id.setting_notice).setOnClickListener(this);
        findViewById(Id.setting_cache_layout).setOnClickListener(this);
        findViewById(Id.setting_black).setOnClickListener(this);
        findViewById(Id.setting_feedback).setOnClickListener(this);
        findViewById(Id.setting_protocol).setOnClickListener(this);
        findViewById(Id.setting_about).setOnClickListener(this);
        findViewById(Id.setting_update_layout).setOnClickListener(this);
        findViewById(Id.setting_share).setOnClickListener(this);
        findViewById(Id.setting_qrcode).setOnClickListener(this);
        findViewById(Id.setting_logout).setOnClickListener(this);

        shareText.setText("分享" + getResString(StringRes.app_name));
        versionText.setText("V" + AppConstants.VERSION);

        // The size is read from disk here, before any request is sent; the two lookups below only
        // post requests when their AppConstants value is still empty.
        calculateCacheSize();
        loadQrCode();

        loadRecommendAddress();
        checkUpdate();
    }

    /**
     * Shows the QR code, requesting its address first when it is not known yet.
     */
    private void loadQrCode() {

        // A known address is displayed at once; otherwise ServerAddressCallback handles the reply
        // to the request.
        if (!TextUtils.isEmpty(AppConstants.QR_CODE_URL)) {
            showQrCode();
        } else {
            RequestParams params = new RequestParams();

            // With USE_DEFAULT_SCHOOL set, schoolId 0 is sent instead of SCHOOL_ID.
            if (AppConstants.USE_DEFAULT_SCHOOL) {
                params.putObject("schoolId", 0);
            } else {
                params.putObject("schoolId", AppConstants.SCHOOL_ID);
            }

            ResultRequest.postObject("http://web.campus.example/ligong/rest/system/getQRCode",
                    params.getParams(), CommonBean.class, new ServerAddressCallback(this), "");
        }
    }

    /**
     * Requests the address that is shared when it is not known yet.
     */
    private void loadRecommendAddress() {

        // When the address is already known no request is made, and the share entry uses the
        // stored value directly.
        if (TextUtils.isEmpty(AppConstants.RECOMMEND_ADDRESS)) {
            RequestParams params = new RequestParams();
            params.putObject("plateform", "ios");
            params.putObject("schoolId", AppConstants.SCHOOL_ID);
            ResultRequest.postObject("http://web.campus.example/ligong/rest/system/getRecommendAddress",
                    params.getParams(), CommonBean.class, new RecommendAddressCallback(this), "");
        }
    }

    /**
     * Shows the QR code image.
     */
    final void showQrCode() {
        qrCodeImage.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().displayImage(AppConstants.QR_CODE_URL, qrCodeImage);
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first, and the id checks below then run as well.
        super.onClick(view);

        if (view.getId() == Id.commont_head_back) {
            finish();
        } else if (view.getId() == Id.setting_notice) {
            startActivity(new Intent(context, NoticeSettingActivity.class));
        } else if (view.getId() == Id.setting_cache_layout) {
            confirmClearCache();
        } else if (view.getId() == Id.setting_black) {
            startActivity(new Intent(context, BlackListActivity.class));
        } else if (view.getId() == Id.setting_feedback) {
            Intent intent = MessageChatActivity.newIntent(context, "0",
                    getResString(StringRes.app_name), "");
            AppNavigator.getInstance().launchIntent(application, context, intent);
        } else if (view.getId() == Id.setting_protocol) {
            HtmlActivity.start(context, "http://yx.campus.example:83/personage/protocol.html?");
        } else if (view.getId() == Id.setting_about) {
            startActivity(new Intent(context, AboutMangguoActivity.class));
        } else if (view.getId() == Id.setting_update_layout) {
            manualCheckUpdate();
        } else if (view.getId() == Id.setting_share) {

            // Sharing needs the recommend address; while it is still empty, for instance before
            // any lookup has supplied it, only an error toast is shown.
            if (TextUtils.isEmpty(AppConstants.RECOMMEND_ADDRESS)) {
                showToast("获取分享信息失败！");
            } else {
                // The title wraps the app name in square brackets, so an app name X gives [X].
                ShareBean shareBean = new ShareBean("[" + getResString(StringRes.app_name) + "]",
                        getResString(StringRes.share_content), AppConstants.RECOMMEND_ADDRESS, "", "app");
                showShareDialog(shareBean);
            }
        } else if (view.getId() == Id.setting_qrcode) {
            // the QR code image has no click action
        } else if (view.getId() == Id.setting_logout) {
            confirmLogout();
        }
    }

    /**
     * Checks silently for an update when the network is available.
     */
    private void checkUpdate() {

        // The silent check is skipped entirely without a network, and the update agent's automatic
        // popup is turned off. UpdateListener receives the outcome.
        if (checkNetwork()) {

            UmengUpdateAgent.setUpdateOnlyWifi(false);
            UmengUpdateAgent.setUpdateAutoPopup(false);

            UpdateListener updateCallback = new UpdateListener(this);
            UmengUpdateAgent.setUpdateListener(updateCallback);
            UmengUpdateAgent.update(context);
        }
    }

    /**
     * Checks for an update on the user's request, showing the progress.
     */
    private void manualCheckUpdate() {

        // Unlike checkUpdate, this runs without a network check and shows a loading indicator that
        // UpdateCheckListener dismisses when the status comes back.
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.setUpdateAutoPopup(false);

        UmengUpdateAgent.update(context);
        showLoading("检测中...");
        UmengUpdateAgent.setUpdateListener(new UpdateCheckListener(this));
    }

    /**
     * Shares the app's address as plain text through the system chooser.
     */
    private void shareApp() {

        // Nothing happens without a network; the shared text is share_content, a space, then the
        // recommend address.
        if (checkNetwork()) {

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(
                    Intent.EXTRA_TEXT,
                    new StringBuilder(String.valueOf(getResString(StringRes.share_content))).append(" ")
                            .append(AppConstants.RECOMMEND_ADDRESS).toString());

            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "请选择分享渠道:"));
        }
    }

    /**
     * Shows the size of the image cache in megabytes.
     */
    private void calculateCacheSize() {

        // Only the direct entries of the cache directory are summed, each by its File.length.
        long size = 0;
        File cacheDir = StorageUtils.getCacheDirectory(context);
        if (cacheDir.exists()) {
            for (File file : cacheDir.listFiles()) {
                size += file.length();
            }
        }

        // Zero bytes shows 0M rather than 0.00M.
        if (size == 0) {
            cacheText.setText("0M");
        } else {
            // Bytes are divided by 1,048,576 and rounded half up to two places. For example,
            // 1,500,000 bytes gives 1.4305… and shows 1.43M, and 3,670,016 bytes shows 3.50M.
            BigDecimal bd = new BigDecimal((double) size / (1024 * 1024));
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            cacheText.setText(bd + "M");
        }
    }

    /**
     * 清空缓存
     */
    private void confirmClearCache() {

        // ClearCacheClickListener receives the dialog's click and starts the clearing on a
        // background thread.
        showConfirmDialog("确定清理本地的缓存数据?", new ClearCacheClickListener(this));
    }

    /**
     * Asks before logging out.
     */
    private void confirmLogout() {

        // LogoutClickListener runs the logout when the dialog passes it the click.
        showConfirmDialog("确定退出登录?", new LogoutClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are passed to the social SDK's SSO handler registered for this request code, if
        // any, so authorization flows started from this screen can finish.
        UMSsoHandler ssoHandler = SocializeConfig.getSocializeConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
