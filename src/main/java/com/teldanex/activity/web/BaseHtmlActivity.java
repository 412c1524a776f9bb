/*
 * Base screen that hosts a WebView for app pages and outside web pages. initWebView must run after
 * setContentView. It wires the view lookups, the WebView settings, the JavaScript bridge named
 * "android" and the handler. loadPage then reports the visit, adds login parameters to app-page
 * URLs and loads them. exposeBridge re-checks every navigation so the bridge exists only while an
 * app page (see isAppPage) is loading. JsBridge calls either act directly or post message codes to
 * the handler, and the static refreshOnExit flag links the bridge to handleBack's exit result.
 */
package com.teldanex.activity.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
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

/**
 * Html页面基类
 */
public abstract class BaseHtmlActivity extends BaseActivity {

	/**
	 * Request code used by startScan; the other code is passed to HtmlActivity.start by
	 * openNewHtmlActivity.
	 */
	protected static final int REQUEST_SCAN = 3000;
	protected static final int REQUEST_REFRESH = 3001;

    protected void startScan(){
    	startActivityForResult(new Intent(context,MipcaActivityCapture.class), REQUEST_SCAN);
    }
    
	protected WebView webView;
	protected HeadView headView;
	/**
	 * Created at the end of initWebView, so bridge methods that post to it depend on initWebView
	 * having run before any page is loaded.
	 */
	private Handler handler;
	/**
	 * Message codes are negative so they stay apart from the positive user ids that showOtherUser
	 * sends as the message code.
	 */
	private static final int MSG_BACK = -1001;
    private static final int MSG_SIGN_IN = -1002;
    private static final int MSG_SAVE_IMAGE = -1003;//保存Image
    private static final int MSG_APPROVE_FINISH = -1004;
    private static final int MSG_DEVICE_ID = -1005;

    private static final int MSG_SHARE = -1006;
    /**
     * Sub-directory of getFilesDir() that clearWebCache deletes.
     */
    private static final String WEB_CACHE_DIR = "/webcache";
    
    protected View statusBarView;
    protected View commonBackView;
    protected View htmlBackButton,htmlCloseButton;
    protected UserInfoBean userInfo;

    //是否要重新刷新上个页面
    protected static boolean refreshOnExit = false;
	/**
	 * Set by appendParams when an outside page opens with the header hidden; scheduleJsInjection
	 * only acts when it is set.
	 */
	private boolean needsJsInjection = false;
	
	// setContentView后调用
	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	protected void initWebView() {
	    headView = (HeadView) findViewById(AppResources.Id.headview);
		webView = (WebView) findViewById(AppResources.Id.webview);
		
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
	    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// Registered here for every page; exposeBridge removes it again when a non-app URL loads.
		webView.addJavascriptInterface(new JsBridge(this), "android");
		webView.setWebChromeClient(new CustomChromeClient());
		webView.setWebViewClient(new CustomWebViewClient());
		
		statusBarView = findViewById(AppResources.Id.commont_head_status);
		htmlBackButton = findViewById(AppResources.Id.html_back);
		htmlCloseButton = findViewById(AppResources.Id.html_close);
		
		if (htmlBackButton != null) {
			htmlBackButton.setOnClickListener(new BackClickListener(this));
		}
		if (htmlCloseButton != null) {
			htmlCloseButton.setOnClickListener(new CloseClickListener(this));
		}
		
		userInfo = application.getUserInfo();
		
		adjustStatusBar();
		// Created last, after the views and userInfo it may need are in place.
		handler = new ActivityHandler(this);
	}
	
	/**
	 * The visit is reported before appendParams runs, so the reported URL has no userId or verify
	 * parameters.
	 */
	protected void loadPage(StringBuffer sb) {
		reportVisit(sb.toString());
		appendParams(sb);
		// the verify token is kept out of the log
		String url = sb.toString();
		// Everything from "&verify=" onward is cut from the log. For example,
		// "…/p?userId=5&schoolId=2&verify=abc&from=an" logs as "…/p?userId=5&schoolId=2".
		int verifyIndex = url.indexOf("&verify=");
		Logger.verbose("URL", verifyIndex == -1 ? url : url.substring(0, verifyIndex));
		exposeBridge(url);
		webView.loadUrl(sb.toString());
	}
	
	// 只有本应用的页面能调用 android 接口
	private void exposeBridge(String url) {
		// Adding the interface for app pages and removing it for others means outside pages loaded
		// in the same WebView get no "android" object.
		if (isAppPage(url)) {
			webView.addJavascriptInterface(new JsBridge(this), "android");
		} else {
			webView.removeJavascriptInterface("android");
		}
	}
	
    /**
     * The header spacer is only sized on API 19 and up, and only when shouldShowStatusBar agrees.
     * Its height comes from DisplayUtils.statusBarHeight, and the LinearLayout params match a
     * LinearLayout parent.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
	private void adjustStatusBar() {
        if (statusBarView == null) {
        	return;
        }
        // 设置状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            if(statusBarView!=null){
            	
            	if(shouldShowStatusBar()){
            		statusBarView.setVisibility(View.VISIBLE);
            		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DisplayUtils.statusBarHeight);
                    statusBarView.setLayoutParams(params);
            	}
                
            }
        }
    }

	/**
	 * Runs the page's suggesttext function with the device's ANDROID_ID as a single-quoted string
	 * argument.
	 */
	@SuppressWarnings("unused")
    protected void injectDeviceId(){

        String androidID = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
        webView.loadUrl("javascript:suggesttext('"+androidID+"')");
    }

	/**
	 * For app pages, appends userId, schoolId, the session cookie as verify, from=an and version.
	 * For outside pages it changes nothing in the URL and may only reveal the back and close
	 * buttons.
	 */
	protected void appendParams(StringBuffer sb) {

		if (!isAppPage(sb.toString())) {
			if (headView.getVisibility() == View.GONE) {
				needsJsInjection = true;
				htmlBackButton.setVisibility(View.VISIBLE);
				htmlCloseButton.setVisibility(View.VISIBLE);
			}
		} else {
			if (!sb.toString().endsWith("?") && !sb.toString().endsWith("&")) {
				if (sb.indexOf("?") == -1) {
					sb.append("?");
				} else {
					sb.append("&");
				}
			}
			sb.append("userId=");
			sb.append(userInfo.getUserId());
			sb.append("&schoolId=");
			sb.append(AppConstants.SCHOOL_ID);
			sb.append("&verify=");
			sb.append(CookieManager.cookie);
			sb.append("&from=an");
			sb.append("&version=");
			sb.append(AppConstants.VERSION);
		}
	}
	
	/**
	 * 本应用的页面：yx 页面服务（端口 83）或 html 页面服务（主机名以 "html." 开头）；其余为外部网页。
	 */
	static boolean isAppPage(String url) {
		Uri uri = Uri.parse(url);
		return uri.getPort() == 83 || (uri.getHost() != null && uri.getHost().startsWith("html."));
	}

    /**
     * Subclasses override this to keep the status bar spacer at its layout default.
     */
    protected boolean shouldShowStatusBar() {

		return true;
	}

	/* ------------------- 基础事件 ------------------- */
	
	protected class CustomWebViewClient extends WebViewClient {
		
		public CustomWebViewClient() {}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// HTTP(S) links load in this same WebView, after the bridge has been checked for the
			// new URL.
			if (url.startsWith("http:") || url.startsWith("https:")) {
				exposeBridge(url);
				view.loadUrl(url);
				reportVisit(url);
				return false;
			}
			
			// Other schemes, such as tel: or app-specific links, go to whichever app handles
			// ACTION_VIEW. If none starts, the error is only logged, and returning true keeps the
			// WebView from loading the link itself.
			try {
		        // Otherwise allow the OS to handle it
		        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		        startActivity(intent);
		    } catch (Exception e) {
				Logger.debug(simpleName, "启动 第三方app失败");
		    	e.printStackTrace();
		    }
			
		    return true;
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Checked again here because history moves and redirects can start a page without
			// passing through shouldOverrideUrlLoading.
			exposeBridge(url);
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
	
	protected class JsBridge {
		private Context ctx;
		
		public JsBridge(Context ctx) {
			this.ctx = ctx;
		}

		@JavascriptInterface
		public void showImage(String[] jsonData, int startIndex) {
			List<String> data = Arrays.asList(jsonData);
			ImageBrowseActivity.start(ctx, data, startIndex);
		}
		
		@JavascriptInterface
		public void goBack() {
			finish();
		}
		
		@JavascriptInterface
		public void goBackAndRefresh() {
			setResult(Activity.RESULT_OK);
			finish();
		}
		
		@JavascriptInterface
		public void refresh() {
			// Only marks the static flag; the result is sent later, when handleBack finishes the
			// activity.
			refreshOnExit = true;
		}
		
		@JavascriptInterface
		public void toBack() {
			handler.sendEmptyMessage(MSG_BACK);
		}
		
		@JavascriptInterface
		public void tel(String nick,String tel){
			ctx.startActivity(new Intent(ctx, ContactsInfoActivity.class).putExtra("name", nick).putExtra("tel", tel));
		}
		
		@JavascriptInterface
		public void showOtherUser(int uid){
		    // The user id itself is the message code. This is why the private MSG_ codes are all
		    // negative.
		    handler.sendEmptyMessage(uid);
		}
		
		@JavascriptInterface
		public void signin(){
		    handler.sendEmptyMessage(MSG_SIGN_IN);
		}
		
		@JavascriptInterface
		public void savaImg(String url){
		    handler.sendMessage(handler.obtainMessage(MSG_SAVE_IMAGE, url));
		}
		
		@JavascriptInterface
		public void approveFinish(){
			handler.sendEmptyMessage(MSG_APPROVE_FINISH);
		}
		
		@JavascriptInterface
		public void openNewHtmlActivity(String url) {
			HtmlActivity.start(ctx, url, REQUEST_REFRESH);
		}
		
		@JavascriptInterface
		public void openNewHtmlActivity(String url, String title) {
			HtmlActivity.start(ctx, url, title, REQUEST_REFRESH);
		}
		
		@JavascriptInterface
		public void openBrowser(String url) {
			// Only http: and https: URLs go to an outside app; anything else shows a toast.
			if (url.startsWith("http:") || url.startsWith("https:")) {
			    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			    startActivity(intent);
			} else {
				showToast("数据异常!");
			}
		}
		
		@JavascriptInterface
		public void openActivity(String module, String dataId) {
			EventBean eventBean = new EventBean();
			eventBean.setType("in");
			eventBean.setData(module);
			eventBean.setDataId(dataId);
			AppNavigator.getInstance().handleEvent(BaseHtmlActivity.this, eventBean, "");
		}
		
		@JavascriptInterface
		public void deviceId(){
			handler.sendEmptyMessage(MSG_DEVICE_ID);
		}
		
		@JavascriptInterface
		public void share(String title,String content,String shareUrl,String iconUrl){   
		   Uri uri = Uri.parse(shareUrl);
		   // type is null when the share URL has no module query parameter.
		   String type = uri.getQueryParameter("module");
            ShareBean shareBean = new ShareBean(title, content, shareUrl, iconUrl,type);
            Message msg = handler.obtainMessage(MSG_SHARE, shareBean);
            handler.sendMessage(msg);
		}
	}
	
	/**
	 * Depth-first: children are deleted before their directory, because File.delete fails on a
	 * directory that is not empty.
	 */
	public void deleteRecursively(File file) {
		Logger.verbose(simpleName, "campusapp delete file path=" + file.getAbsolutePath());
		if (file.exists()) {
			if (file.isFile())
				file.delete();
			else if (file.isDirectory()) {
				File files[] = file.listFiles();
				for (int i = 0; i < files.length; i++) {
					deleteRecursively(files[i]);
				}
			}
			file.delete();
		} else {
			Logger.verbose(simpleName, "campusapp delete file no exists " + file.getAbsolutePath());
		}
	}
	
	/**
	 * Removes the two WebView database files, then the webcache folder under the files dir and the
	 * webviewCache folder under the cache dir. Each step runs only if the folder exists.
	 */
	private void clearWebCache(){
		try{
	    	deleteDatabase("webview.db");
			deleteDatabase("webviewCache.db");
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
	    File webviewCacheDir = new File(getFilesDir().getAbsolutePath() + WEB_CACHE_DIR);
	    Logger.verbose(simpleName, "campusapp appCacheDir path=" + webviewCacheDir.getAbsolutePath());
	    File appCacheDir = new File(getCacheDir().getAbsolutePath() +"/webviewCache");
	    Logger.debug(simpleName, "campusapp webviewCacheDir path=" + appCacheDir.getAbsolutePath());
	    if (appCacheDir.exists()) {
	        deleteRecursively(appCacheDir);
	    }
	    if(webviewCacheDir.exists()){
	    	deleteRecursively(webviewCacheDir);
	    }
	}
	
	final void refreshUserInfo(){
		final RequestParams params = new RequestParams();
		params.putInt("userId", application.getUserInfo().getUserId());
	
		// client is "model-osVersion", for example "X1-9".
		params.putString("client", DeviceInfo.getDeviceModel()+"-"+DeviceInfo.getOsVersion());
		
		showDefaultLoading();
	   	ApiClient2.post("http://api.campusapp.example:9527/index.php?r=user/identification/UserInfo", params.getParams(),UserInfoBean.class,new UserInfoCallback(this));
	}
	void saveImage(String fileName) {
		StorageDirs sd = new StorageDirs(context, "campusapp");
		// Naming the file by the lowercase MD5 of the image URL gives a fixed path per URL, so a
		// second save of the same image is caught by the exists check.
		final String path = sd.getNamedJpgPath(HashUtils.md5Lower(fileName));
		
		final File target = new File(path);
		if(target.exists()){
			showToast("图片已经存在:" + path);
		}else{
			ImageLoader imageLoader = ImageLoader.getInstance();
			imageLoader.loadImage(fileName,ImageLoaderConfig.getRectangleOptions(), new ImageSaveListener(this, path, target));
		}
    }
	
	private void scheduleJsInjection() {
		if (needsJsInjection) {
			// A Handler built with no arguments uses the calling thread's Looper, so this must run
			// on a thread that has one, such as the main thread. The task runs 5000 ms later.
			new Handler().postDelayed(new JsInjectTask(this), 5000);
		}
	}
	
	protected class CustomChromeClient extends WebChromeClient {
		
		public CustomChromeClient() {}
		
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// The overlay back button from addCommonBackButton hides once loading reaches 100.
			if (newProgress == 100 && commonBackView != null && commonBackView.getVisibility() == View.VISIBLE) {
				commonBackView.setVisibility(View.GONE);
			}
		}
		
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			// Alerts become toasts and are confirmed at once. Returning true stops the WebView
			// from showing its own dialog.
			showToast(message);
			Logger.info(simpleName, "campusapp Alert:" + message);
			result.confirm();
			return true;
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message,
				JsResult result) {
			// Confirm, prompt and before-unload dialogs are all accepted without asking the user.
			// A leave-page prompt therefore never blocks navigation.
			Logger.info(simpleName, "campusapp Confirm:" + message);
			result.confirm();
			return true;
		}

		@Override
		public boolean onJsPrompt(WebView view, String url, String message,
				String defaultValue, JsPromptResult result) {
			Logger.info(simpleName, "campusapp Prompt:" + message);
			result.confirm();
			return true;
		}

		@Override
		public boolean onJsBeforeUnload(WebView view, String url,
				String message, JsResult result) {
			Logger.info(simpleName, "campusapp 弹出了离开确认框");
			result.confirm();
			return true;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key's ACTION_DOWN is taken here; other keys go to the default handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
			return handleBack();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Steps back through WebView history first and finishes only when there is none left. Returns
	 * true in both cases, so the key is always consumed.
	 */
	final boolean handleBack() {
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			// refreshOnExit is static and is not cleared anywhere in this class, so it applies to
			// every instance that finishes after it was set.
			if (refreshOnExit) {
				setResult(Activity.RESULT_OK);
			}
			finish();
		}
		return true;
	}
	
	/**
	 * Puts a FrameLayout where the content view was, with the same index and layout params, and
	 * moves the content view inside it. The back button layout is added last so it is drawn on top
	 * of the page.
	 */
	protected void addCommonBackButton() {
		//非语言WEB打开方式增加公共返回按钮
		View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
		FrameLayout parentView = new FrameLayout(context);
		ViewGroup.LayoutParams oldParams = contentView.getLayoutParams();
		ViewGroup grandPa = (ViewGroup) contentView.getParent();
		int oldIndex = grandPa.indexOfChild(contentView);
		grandPa.removeView(contentView);
		grandPa.addView(parentView, oldIndex, oldParams);
		parentView.addView(contentView);
		View backView = View.inflate(context, AppResources.Layouts.common_back, null);
		commonBackView = backView.findViewById(AppResources.Id.commont_back);
		commonBackView.setOnClickListener(new FinishClickListener(this));
		parentView.addView(backView);
		grandPa.invalidate();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // Only request codes that have a registered social-login SSO handler are forwarded; scan
	    // and refresh results are left to subclasses.
	    UMSsoHandler ssoHandler = SocializeConfig.getSocializeConfig().getSsoHandler(requestCode) ;
	    if(ssoHandler != null){
	       ssoHandler.authorizeCallBack(requestCode, resultCode, data);
	    }
		
	}
	
	
	private void reportVisit(String url) {
		// Sends the raw URL to the visit endpoint and does not wait for the answer; VisitCallback
		// receives the response.
		RequestParams params = new RequestParams();
		params.putString("url", url);
		ApiClient2.postRaw("http://api.campusapp.example:9527/index.php?r=user/Identification/Visit", params.getParams(), new VisitCallback(this));
	}
}
