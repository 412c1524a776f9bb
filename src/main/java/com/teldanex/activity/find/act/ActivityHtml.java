/*
 * Hosts a web page inside the activity and connects it to native screens. initViews sets the
 * layout, then initWebView configures the WebView, its JavaScript bridge and clients, and creates
 * the message handler. initData then wraps the content with a floating back button, hides the
 * header and calls loadPage with the intent's "url" and "activityId". loadPage reports the bare
 * URL, then appendParams may add user and app query parameters before loading. Bridge calls from
 * page script that touch the UI are relayed as messages to the handler, and the static
 * resultChanged flag decides whether back navigation finishes with RESULT_OK.
 */
package com.teldanex.activity.find.act;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.ImageBrowseActivity;
import com.teldanex.activity.MipcaActivityCapture;
import com.teldanex.activity.school.contacts.ContactsInfoActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.EventBean;
import com.teldanex.bean.ShareBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.CookieManager;
import com.teldanex.utils.DeviceInfo;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.utils.HashUtils;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.Logger;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.HeadView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.sso.UMSsoHandler;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ActivityHtml extends BaseActivity {
	/**
	 * Request codes for the scan screen and nested HtmlActivity pages; onActivityResult here only
	 * forwards results to any social SSO handler registered for the code.
	 */
	protected static final int REQUEST_CODE_CAPTURE = 3000;
	protected static final int REQUEST_CODE_HTML = 3001;

	protected HeadView headView;
	protected WebView webView;

	protected View statusBarView;
	protected View backView;

	protected View htmlBackView;
	protected View htmlCloseView;

	private Handler handler;
	protected UserInfoBean userInfo;

	/**
	 * Static, so one instance's page can set it and any instance's handleBack reads it; this class
	 * only ever sets it to true.
	 */
	protected static boolean resultChanged = false;
	/**
	 * Message codes for the handler; page script posts some of them through named bridge methods,
	 * and any value at all through sendMessageWhat.
	 */
	private static final int MSG_RELOAD = -1001;
	private static final int MSG_STOP = -1002;
	private static final int MSG_SHARE_TEXT = -1003;
	private static final int MSG_REFRESH_USER = -1004;
	private static final int MSG_SHARE = -1005;
	private static final int MSG_SHARE_DATA = -1006;
	private static final String WEB_CACHE_DIR = "/webcache";
	/**
	 * Set by appendParams when a page without the marker substring opens with the header hidden;
	 * hideHeadDelayed only schedules its delayed runnable when this is true.
	 */
	private boolean showHeadDelayed = false;

	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	protected void initWebView() {
		headView = (HeadView) findViewById(AppResources.Id.headview);
		webView = (WebView) findViewById(AppResources.Id.webview);

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		// LOAD_NO_CACHE makes every load fetch from the network rather than the cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		// Exposes JsInterface's annotated methods to page script as the global object "android".
		webView.addJavascriptInterface(new JsInterface(this), "android");
		webView.setWebChromeClient(new HtmlChromeClient());
		webView.setWebViewClient(new HtmlWebViewClient());

		statusBarView = findViewById(AppResources.Id.commont_head_status);
		htmlBackView = findViewById(AppResources.Id.html_back);
		htmlCloseView = findViewById(AppResources.Id.html_close);

		// The back and close buttons may be absent from a layout, so listeners are attached only
		// when the views are found.
		if (htmlBackView != null) {
			htmlBackView.setOnClickListener(new ShareClickListener(this));
		}

		if (htmlCloseView != null) {
			htmlCloseView.setOnClickListener(new FinishClickListener(this));
		}

		// Snapshot of the user that appendParams reads for userId; it is not reassigned when
		// loadUserInfo runs.
		userInfo = application.getUserInfo();
		adjustStatusBar();
		// Bridge methods post to this handler, so it must exist before any page is loaded.
		handler = new HtmlMessageHandler(this);
	}

	/**
	 * The visit is reported with the URL as passed in, before appendParams runs, so the report
	 * carries the URL without the parameters added here.
	 */
	private void loadPage(StringBuffer sb, int activityId) {
		reportVisit(sb.toString());
		appendParams(sb, activityId);
		Logger.verbose("URL", sb.toString());
		webView.loadUrl(sb.toString());
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void adjustStatusBar() {
		// The spacer is shown only from KitKat on and only if shouldInitStatusBar allows it; its
		// LinearLayout params assume a LinearLayout parent and take the height from
		// DisplayUtils.statusBarHeight.
		int version = android.os.Build.VERSION.SDK_INT;
		if (statusBarView != null && version >= android.os.Build.VERSION_CODES.KITKAT && statusBarView != null && shouldInitStatusBar()) {
			statusBarView.setVisibility(View.VISIBLE);
			statusBarView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight));
		}
	}

	/**
	 * The result returns to onActivityResult under REQUEST_CODE_CAPTURE.
	 */
	protected void startScan() {
		startActivityForResult(new Intent(context, MipcaActivityCapture.class), REQUEST_CODE_CAPTURE);
	}

	protected boolean shouldInitStatusBar() {
		return true;
	}

	protected void sendAndroidId() {
		// Hands the device's ANDROID_ID to the page by calling its global suggesttext function
		// with the id as a quoted string argument.
		String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		webView.loadUrl("javascript:suggesttext('" + androidId + "')");
	}

	protected class HtmlChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// Hides the floating back view added by wrapWithBackButton once a page reports full
			// progress.
			if (newProgress == 100 && backView != null && backView.getVisibility() == View.VISIBLE) {
				backView.setVisibility(View.GONE);
			}
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			showToast(message);
			Logger.info(simpleName, "sampleapp Alert:" + message);
			result.confirm();
			return true;
		}

		/**
		 * Confirms, prompts and before-unload dialogs are accepted without showing any UI, so the
		 * script continues as if the user agreed.
		 */
		@Override
		public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
			Logger.info(simpleName, "sampleapp Confirm:" + message);
			result.confirm();
			return true;
		}

		@Override
		public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
			Logger.info(simpleName, "sampleapp Prompt:" + message);
			result.confirm();
			return true;
		}

		@Override
		public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
			Logger.info(simpleName, "sampleapp 弹出了离开确认框");
			result.confirm();
			return true;
		}
	}

	protected class HtmlWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			boolean overrideUrlLoading = false;
			if (url.startsWith("http:") || url.startsWith("https:")) {
				// 如果是网络请求 就交给web 返回
				view.loadUrl(url);
				ActivityHtml.this.reportVisit(url);
			} else {
				overrideUrlLoading = true;
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					ActivityHtml.this.startActivity(intent);
				} catch (Exception e) {
					Logger.debug(simpleName, "启动 第三方app失败");
					e.printStackTrace();
				}
			}
			return overrideUrlLoading;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	}

	protected void appendParams(StringBuffer sb, int activityId) {
		boolean isOut = false;
		if (sb.toString().indexOf("sampleapp") == -1) {
			if (headView.getVisibility() == View.GONE) {
				showHeadDelayed = true;
				htmlBackView.setVisibility(View.VISIBLE);
				htmlCloseView.setVisibility(View.VISIBLE);
				isOut = true;
			}
		}
		if (!isOut) {
			if (!sb.toString().endsWith("?") && !sb.toString().endsWith("&")) {
				if (sb.indexOf("?") == -1) {
					sb.append("?");
				} else {
					sb.append("&");
				}
			}
			sb.append("userId=").append(userInfo.getUserId());
			sb.append("&schoolId=").append(AppConstants.SCHOOL_ID);
			sb.append("&activityId=").append(activityId);
			sb.append("&verify=").append(CookieManager.cookie);
			sb.append("&from=").append("an");
			sb.append("&version=").append(AppConstants.VERSION);
		}
	}

	/**
	 * The client field joins model and OS version as "<model>-<osVersion>"; the loading indicator
	 * is shown before the POST, and HtmlTaskCallback receives the parsed UserInfoBean.
	 */
	final void loadUserInfo() {
		RequestParams params = new RequestParams();
		params.putInt("userId", application.getUserInfo().getUserId());
		params.putString("client",new StringBuilder(String.valueOf(DeviceInfo.getDeviceModel())).append("-").append(DeviceInfo.getOsVersion()).toString());
		showDefaultLoading();
		ApiClient2.post("http://api.sampleapp.example:9527/index.php?r=user/identification/UserInfo", params.getParams(), UserInfoBean.class, new HtmlTaskCallback(this));
	}

	/**
	 * Annotated methods are called from page script on a WebView background thread, not the UI
	 * thread; that is why the view-related ones post messages to handler, while others start
	 * activities or finish directly.
	 */
	protected class JsInterface {
		private Context context;

		public JsInterface(Context context) {
			this.context = context;
		}

		@JavascriptInterface
		public void showImages(String[] imgUrls, int position) {
			// Array order is kept, so position indexes into the same list the browser receives.
			List<String> list = Arrays.asList(imgUrls);
			ImageBrowseActivity.start(context, list, position);
		}

		@JavascriptInterface
		public void closePage() {
			ActivityHtml.this.finish();
		}

		@JavascriptInterface
		public void finishWithResult() {
			ActivityHtml.this.setResult(RESULT_OK);
			ActivityHtml.this.finish();
		}

		@JavascriptInterface
		public void setResultOk() {
			// Only marks the flag; the result itself is set later, when handleBack finishes the
			// activity.
			resultChanged = true;
		}

		@JavascriptInterface
		public void requestReload() {
			handler.sendEmptyMessage(MSG_RELOAD);
		}

		@JavascriptInterface
		public void openContact(String name, String tel) {
			context.startActivity(new Intent(context, ContactsInfoActivity.class).putExtra("name", name).putExtra("tel", tel));
		}

		@JavascriptInterface
		public void sendMessageWhat(int what) {
			handler.sendEmptyMessage(what);
		}

		@JavascriptInterface
		public void requestStop() {
			handler.sendEmptyMessage(MSG_STOP);
		}

		@JavascriptInterface
		public void showToast(String text) {
			Message msg = handler.obtainMessage(MSG_SHARE_TEXT, text);
			handler.sendMessage(msg);
		}

		@JavascriptInterface
		public void requestRefreshUser() {
			handler.sendEmptyMessage(MSG_REFRESH_USER);
		}

		@JavascriptInterface
		public void openHtml(String url) {
			HtmlActivity.start(context, url, REQUEST_CODE_HTML);
		}

		@JavascriptInterface
		public void openHtmlWithTitle(String url, String title) {
			HtmlActivity.start(context, url, title, REQUEST_CODE_HTML);
		}

		@JavascriptInterface
		public void openExternalUrl(String url) {
			// 打开外部链接
			if (url.startsWith("http:") || url.startsWith("https:")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				ActivityHtml.this.startActivity(intent);
			} else {
				ActivityHtml.this.showToast("数据异常!");
			}
		}

		@JavascriptInterface
		public void triggerEvent(String type, String value) {
			EventBean eventBean = new EventBean();
			eventBean.setType("in");
			eventBean.setData(type);
			eventBean.setDataId(value);

			AppNavigator.getInstance().handleEvent(ActivityHtml.this, eventBean,"");
		}

		@JavascriptInterface
		public void requestShareData() {
			handler.sendEmptyMessage(MSG_SHARE);
		}

		@JavascriptInterface
		public void share(String title, String text, String url, String image) {
			Uri uri = Uri.parse(url);
			String module = uri.getQueryParameter("module");
			ShareBean shareBean = new ShareBean(title, text, url, image, module);
			Message msg = handler.obtainMessage(MSG_SHARE_DATA, shareBean);
			handler.sendMessage(msg);
		}
	}

	/**
	 * Runs JsInjectRunnable five seconds later on a Handler bound to the calling thread's looper,
	 * and only after appendParams flagged the page.
	 */
	private void hideHeadDelayed() {
		if (showHeadDelayed) {
			new Handler().postDelayed(new JsInjectRunnable(ActivityHtml.this), 5 * 1000);
		}
	}

	/**
	 * Removes the WebView database files and both cache folders under the files and cache
	 * directories; a failure while deleting the databases is printed and does not stop the folder
	 * removal.
	 */
	private void clearWebCache() {
		try {
			deleteDatabase("webview.db");
			deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		}

		File appCacheDir = new File(getFilesDir().getAbsolutePath() + WEB_CACHE_DIR);
		Logger.verbose(simpleName, "sampleapp appCacheDir path=" + appCacheDir.getAbsolutePath());

		File webviewCacheDir = new File(getCacheDir().getAbsolutePath() + "/webviewCache");
		Logger.debug(simpleName, "sampleapp webviewCacheDir path=" + webviewCacheDir.getAbsolutePath());

		if (webviewCacheDir.exists()) {
			deleteRecursive(webviewCacheDir);
		}

		if (appCacheDir.exists()) {
			deleteRecursive(appCacheDir);
		}
	}

	/**
	 * Depth-first, so children are removed before their directory and the directory's delete is
	 * attempted once it is empty.
	 */
	public void deleteRecursive(File fileOrDirectory) {
		Logger.verbose(simpleName, "sampleapp delete file path=" + fileOrDirectory.getAbsolutePath());
		if (fileOrDirectory.exists()) {
			if (fileOrDirectory.isFile()) {
				fileOrDirectory.delete();
			} else if (fileOrDirectory.isDirectory()) {
				for (File child : fileOrDirectory.listFiles()) {
					deleteRecursive(child);
				}
			}
			fileOrDirectory.delete();
		} else {
			Logger.verbose(simpleName, "sampleapp delete file no exists " + fileOrDirectory.getAbsolutePath());
		}
	}

	/**
	 * Posts the URL with no follow-up here; the raw response goes to HtmlTaskCallbackBase.
	 */
	private void reportVisit(String url) {
		RequestParams requestParams = new RequestParams();
		requestParams.putString("url", url);
		ApiClient2.postRaw("http://api.sampleapp.example:9527/index.php?r=user/Identification/Visit", requestParams.getParams(), new HtmlTaskCallbackBase(this));
	}

	/**
	 * The file name is the lowercase MD5 of the URL, so the same URL always maps to the same jpg
	 * path and a repeat download only reports the existing path.
	 */
	void downloadImage(final String url) {

		String directoryPath = new StorageDirs(context, "sampleapp").getNamedJpgPath(HashUtils.md5Lower(url));
		File file = new File(directoryPath);
		if (file.exists()) {
			showToast("图片已经存在:" + directoryPath);
		} else {
			ImageLoader.getInstance().loadImage(url, ImageLoaderConfig.getRectangleOptions(), new SaveImageLoadListener(this, directoryPath, file));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed: it steps back through WebView history first and finishes only
		// at the start of history, with RESULT_OK if a page called setResultOk.
		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
			return handleBack();
		}
		return super.onKeyDown(keyCode, event);
	}

	final boolean handleBack() {
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			if (resultChanged) {
				setResult(RESULT_OK);
			}
			finish();
		}
		return true;
	}

	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_html);
		initWebView();
	}

	@Override
	protected void initData() {
		// Wrapping runs before loading so backView exists when onProgressChanged hides it. The
		// header is hidden before loadPage because appendParams checks its visibility. A missing
		// "activityId" extra defaults to 0, and a missing "url" is appended as the text "null".
		wrapWithBackButton();
		headView.setVisibility(View.GONE);
		String url = getIntent().getStringExtra("url");
		int activityId = getIntent().getIntExtra("activityId", 0);
		loadPage(new StringBuffer().append(url), activityId);
	}

	/**
	 * Reparents the activity's content view into a new FrameLayout at the same index with the same
	 * layout params, so the back button inflated from common_back is drawn on top of the page.
	 */
	protected void wrapWithBackButton() {
		View content = this.getWindow().getDecorView().findViewById(android.R.id.content);
		FrameLayout frameLayout = new FrameLayout(context);
		ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
		ViewGroup parent = (ViewGroup) content.getParent();
		int index = parent.indexOfChild(content);
		parent.removeView(content);
		parent.addView(frameLayout, index, layoutParams);
		frameLayout.addView(content);
		View back = View.inflate(context, AppResources.Layouts.common_back, null);

		backView = back.findViewById(AppResources.Id.commont_back);
		backView.setOnClickListener(new HtmlFinishClickListener(this));
		frameLayout.addView(back);
		parent.invalidate();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		final SocializeConfig config = SocializeConfig.getSocializeConfig();
		final UMSsoHandler ssoHandler = config.getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
}
