/*
 * Hosts a WebView page and bridges it to the app. initViews2 finds the views, enables JavaScript
 * and DOM storage, turns off caching, and installs the chrome client, the page client and the
 * JsBridge under the name "android". Pages are opened through loadUrl, which reports the visit,
 * adds user parameters for pages on port 83, and exposes or removes the bridge for that port; the
 * page client repeats the port check on each navigation. Bridge calls either act directly or post
 * messages to a handler that is created at the end of initViews2, so initViews2 must run first.
 * The back key walks the page history before finishing, and returns RESULT_OK if a page asked for
 * a refresh.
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
import android.view.Window;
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

public abstract class BaseHtmlActivity_ extends BaseActivity {

	protected HeadView headView;
	
	protected WebView webView;

	protected UserInfoBean userInfo;

	protected View	  statusBarView;
	protected View	  backView;
	protected View	  htmlBackView;
	protected View	  htmlCloseView;
	/**
	 * Receives the MSG_* codes that the bridge posts; it stays null until initViews2 has finished.
	 */
	private Handler handler;
	
	private static final String WEB_CACHE_DIR = "/webcache"; // 缓存目录
	
	/**
	 * Static, so one flag is shared by every instance. The bridge's refresh() sets it and
	 * handleBack reads it.
	 */
	protected static boolean needRefresh = false;
	protected final static int REQUEST_CAPTURE = 3000;
	protected static final int REQUEST_HTML = 3001;
	/**
	 * These codes go to BaseHtmlMessageHandler; showOtherUser forwards whatever int the page
	 * sends, so page values share this code space.
	 */
	private static final int MSG_BACK = -1001;
	private static final int MSG_SIGNIN = -1002;
	
	private static final int MSG_SAVE_IMG = -1003;
	
	private static final int MSG_APPROVE_FINISH = -1004;
	private static final int MSG_DEVICE_ID = -1005;
	private static final int MSG_SHARE = -1006;

	/**
	 * appendParams sets this for external pages when the header is hidden; scheduleAutoHide reads
	 * it.
	 */
	private boolean showCloseButtons = false;;
	
	@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
	@SuppressWarnings("deprecation")
	protected void initViews2(){
		headView = (HeadView) findViewById(AppResources.Id.headview);
		webView = (WebView) findViewById(AppResources.Id.webview);
		
		//Settings
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);

		
		// Each load fetches from the network and ignores cached copies.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.addJavascriptInterface(new JsBridge(this), "android");
		webView.setWebChromeClient(new HtmlChromeClient());
		webView.setWebViewClient(new HtmlWebViewClient());

		statusBarView = findViewById(AppResources.Id.commont_head_status);
		htmlBackView = findViewById(AppResources.Id.html_back);
		htmlCloseView = findViewById(AppResources.Id.html_close);
		
		// Not every layout has the back and close views, hence the null checks.
		if(htmlBackView!=null)htmlBackView.setOnClickListener(new BaseBackClickListener(this));
		if(htmlCloseView!=null)htmlCloseView.setOnClickListener(new BaseFinishClickListener(this));
		
		// appendParams reads this field, so loadUrl depends on initViews2 having run.
		userInfo = application.getUserInfo();
		
		updateStatusBar();
		
		handler = new BaseHtmlMessageHandler(this);
	}
	
	/**
	 * Mutates the caller's buffer. The visit is reported before parameters are appended, so the
	 * report carries the bare URL, while exposeBridge judges the final URL.
	 */
	protected void loadUrl(StringBuffer urlBuffer){
		reportVisit(urlBuffer.toString());
		appendParams(urlBuffer);
		Logger.verbose("URL", urlBuffer.toString());
		exposeBridge(urlBuffer.toString());
		webView.loadUrl(urlBuffer.toString());
	}
	
	// 只有自己的页面（:83 端口上的页面）能调用 android 接口
	private void exposeBridge(String url){
		if(Uri.parse(url).getPort()==83){
			webView.addJavascriptInterface(new JsBridge(this), "android");
		}else{
			webView.removeJavascriptInterface("android");
		}
	}
	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void updateStatusBar(){
        // The status bar spacer is sized to DisplayUtils.statusBarHeight only on KitKat or later
        // when needStatusBar is true; otherwise it keeps its layout size.
        if (statusBarView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && statusBarView!=null) {
        	if(this.needStatusBar()){
        		statusBarView.setVisibility(View.VISIBLE);
        		LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,DisplayUtils.statusBarHeight);
        		statusBarView.setLayoutParams(titleParams);
        	}
        }
	}
	
	protected void startScan(){
		Intent intent = new Intent(context,MipcaActivityCapture.class);
		startActivityForResult(intent, REQUEST_CAPTURE);
	}
	
	/**
	 * Subclasses override this to return false when they draw no status bar spacer.
	 */
	protected boolean needStatusBar(){
		return true;
	}

	protected void suggestDeviceId(){
		String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);   
		// Passes ANDROID_ID to the page's suggesttext function by loading a javascript: URL.
		webView.loadUrl("javascript:suggesttext('"+android_id+"')");
	}
	
	// 外部页面只显示返回和关闭按钮，自己的页面（:83 端口上的页面）则附加用户参数
	protected void appendParams(StringBuffer urlBuffer){
		if(urlBuffer.toString().indexOf(":83/")==-1){
			// External pages get back and close buttons only when the header is hidden.
			if(headView.getVisibility()==View.GONE){
				showCloseButtons =true;
				htmlBackView.setVisibility(View.VISIBLE);
				htmlCloseView.setVisibility(View.VISIBLE);
			}
		}else{
			// Picks the separator: "…/p" gets "?", "…/p?a=1" gets "&", and a URL already ending in
			// "?" or "&" gets none.
			if(!urlBuffer.toString().endsWith("?") && !urlBuffer.toString().endsWith("&")){
				if(urlBuffer.indexOf("?")==-1){
					urlBuffer.append("?");
				}else{
					urlBuffer.append("&");
				}
			}
			// activityId and targetId come from the subclass; username is read from the
			// application's current user, not from the userInfo field.
			urlBuffer.append("userId="+userInfo.getUserId()).append("&schoolId="+AppConstants.SCHOOL_ID).append("&activityId="+getActivityId()).append("&targetId="+getUserId()).append("&username="+application.getUserInfo().getName());
			urlBuffer.append("&verify="+CookieManager.cookie).append("&from="+"AN").append("&version="+AppConstants.VERSION);
			
			Logger.debug(urlBuffer.toString());
		}
	}

	protected class HtmlChromeClient extends WebChromeClient{
		
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// backView exists only after addBackButton; it is hidden once loading reaches 100%.
			if(newProgress==100 && backView!=null && backView.getVisibility()==View.VISIBLE){
				backView.setVisibility(View.GONE);
			}
		}
		
		@Override
		public boolean onJsAlert(WebView view, String url, String message,JsResult result) {

			// The alert is shown as a toast and confirmed at once, so the page's script resumes
			// without a dialog.
			showToast(message);
			Logger.info(simpleName, "demoapp Alert:"+message);
			result.confirm();
			return true;
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message,JsResult result) {
			// Confirm, prompt and before-unload dialogs are all confirmed without showing anything
			// to the user.
			Logger.info(simpleName, "demoapp Confirm:"+message);
			result.confirm();
			return true;
		}

		@Override
		public boolean onJsPrompt(WebView view, String url, String message,String defaultValue, JsPromptResult result) {
			Logger.info(simpleName, "demoapp Prompt:"+message);
			result.confirm();
			return true;
		}

		@Override
		public boolean onJsBeforeUnload(WebView view, String url,String message, JsResult result) {
			Logger.info(simpleName, "demoapp 弹出了离开确认框");
			result.confirm();
			return true;
		}
	};
	
	protected class HtmlWebViewClient extends WebViewClient {
		
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
        	// http and https links load in this WebView after the bridge exposure has been
        	// rechecked, and the visit is reported.
        	if(url.startsWith("http:") || url.startsWith("https:")){
        		exposeBridge(url);
        		view.loadUrl(url);
        		BaseHtmlActivity_.this.reportVisit(url);
        		return false;
        	}
        
			// Other schemes go to whatever app handles ACTION_VIEW; if none does, the exception is
			// logged. Returning true keeps the WebView from loading them.
			try {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			} catch (Exception es) {
				Logger.debug(BaseHtmlActivity_.this.simpleName, "启动 第三方app失败");
				es.printStackTrace();
			}
			return true;
        }
        
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Rechecks the exposure for loads that bypass shouldOverrideUrlLoading, such as
			// history steps made by handleBack.
			exposeBridge(url);
		}
		
		@Override
		public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
		
	}
	
	/**
	 * Runs JsInjectRunnable2 after 5000 ms, and only when appendParams turned the close buttons
	 * on.
	 */
	private void scheduleAutoHide(){
		if(showCloseButtons){
			Handler handler = new Handler();
			handler.postDelayed(new JsInjectRunnable2(this),5000);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Hands the result to the social SDK's SSO handler registered for this request code; other
		// codes pass through untouched.
		UMSsoHandler ssoHandler = SocializeConfig.getSocializeConfig().getSsoHandler(requestCode) ;
        if(ssoHandler != null){
           ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
	}
	
	@SuppressWarnings("deprecation")
	private void clearWebCache(){
		try {
			// A failure to delete the databases is logged, and the directory cleanup still runs.
			deleteDatabase("webview.db");
			deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Two locations are cleared: files/webcache and cache/webviewCache.
		File appCacheDir = new File(getFilesDir().getAbsolutePath() + WEB_CACHE_DIR);
		Logger.verbose(simpleName, "demoapp appCacheDir path="+appCacheDir.getAbsolutePath());
		
		File webviewCacheDir = new File(getCacheDir().getAbsolutePath() + "/webviewCache");
		Logger.debug(simpleName, "demoapp webviewCacheDir path="+webviewCacheDir.getAbsolutePath());
		
		if(webviewCacheDir.exists()){
			deleteRecursively(webviewCacheDir);
		}
		
		if(appCacheDir.exists()){
			deleteRecursively(appCacheDir);
		}
	}
	
	/**
	 * Depth-first: File.delete fails on a non-empty directory, so the children are removed before
	 * their parent.
	 */
	public void deleteRecursively(File dir) {
		Logger.verbose(simpleName, "demoapp delete file path="+dir.getAbsolutePath());
		if(dir.exists()){
			if (dir.isFile()) {  
	            dir.delete();  
	        } else if (dir.isDirectory()) {  
	            File[] files = dir.listFiles();  
	            for (int i = 0; i < files.length; i++) {  

	            	deleteRecursively(files[i]);  

	            }       
	        }
			dir.delete();
		}else{
			Logger.verbose(simpleName, "demoapp delete file no exists "+dir.getAbsolutePath());
		}
	}
	
	
	/**
	 * Posts the visited URL to the visit endpoint; ConfirmExitCallback handles the response.
	 */
	private void reportVisit(String url){
		com.teldanex.net.RequestParams params = new com.teldanex.net.RequestParams();
		params.putString("url", url);
		
		ApiClient2.postRaw("http://api.demoapp.example:9527/index.php?r=user/Identification/Visit", params.getParams(), new ConfirmExitCallback(this));
	}
	
	/**
	 * WebView calls these methods on its JavaScript thread, not the UI thread, which is why most
	 * UI work is posted to the handler.
	 */
	protected class JsBridge {
		
		private Context ctx;

		public JsBridge(Context ctx){
			this.ctx = ctx;
		}
		
		@JavascriptInterface
		public void showImage(String[] urls,int index){
			List<String> list = Arrays.asList(urls);
			// Opens the image browser on the page's list, starting at index.
			ImageBrowseActivity.start(ctx,list,index);
		}
		
		@JavascriptInterface
		public void goBack(){
			finish();
		}
		@JavascriptInterface
		public void goBackAndRefresh(){
			// The result is set before finish so the caller receives RESULT_OK.
			setResult(RESULT_OK);
			finish();
		}
		@JavascriptInterface
		public void refresh(){
			// Only sets the flag; it takes effect in handleBack once the page can no longer go
			// back.
			needRefresh = true;
		}
		
		@JavascriptInterface
		public void toBack(){
			handler.sendEmptyMessage(MSG_BACK);
		}
		
		@JavascriptInterface
		public void tel(String name,String tel){
			Intent i = new Intent(ctx,ContactsInfoActivity.class);
			i.putExtra("name",name);
			i.putExtra("tel", tel);
			ctx.startActivity(i);
		}
		
		@JavascriptInterface
		public void showOtherUser(int msgType){
			// The page's number is used directly as the message code.
			handler.sendEmptyMessage(msgType);
		}
		
		@JavascriptInterface
		public void signin(){
			handler.sendEmptyMessage(MSG_SIGNIN);
		}
		
		@JavascriptInterface
		public void savaImg(String url){
			// The URL travels as Message.obj.
			handler.sendMessage(handler.obtainMessage(MSG_SAVE_IMG, url));
		}
		
		@JavascriptInterface
		public void approveFinish(){
			handler.sendEmptyMessage(MSG_APPROVE_FINISH);
		}
		
		@JavascriptInterface
		public void openNewHtmlActivity(String url){
			// REQUEST_HTML is the request code for the child page, so its result returns to
			// onActivityResult.
			HtmlActivity.start(ctx, url,REQUEST_HTML);
		}
		
		@JavascriptInterface
		public void openNewHtmlActivity(String url,String target){
			HtmlActivity.start(ctx, url,target,REQUEST_HTML);
		}
		
		@JavascriptInterface
		public void openBrowser(String url){
			// Only http and https URLs are opened in an external browser; anything else gets an
			// error toast.
			if(!url.startsWith("http:")  && !url.startsWith("https:")){
				showToast("数据异常!");
				return;
			}
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
		
		@JavascriptInterface
		public void openActivity(String type,String id){
			// Wraps the page's type and id in an "in" event and lets AppNavigator pick the screen.
			EventBean event = new EventBean();
			event.setType("in");
			event.setData(type);
			event.setDataId(id);
			
			AppNavigator.getInstance().handleEvent(BaseHtmlActivity_.this, event, "");
		}
		
		@JavascriptInterface
		public void deviceId(){
			handler.sendEmptyMessage(MSG_DEVICE_ID);
		}
		
		@JavascriptInterface
		public void share(String title,String shareText,String url,String imageUrl){
			// The shared URL's "module" query parameter becomes the share target; it is null when
			// absent.
			String target = Uri.parse(url).getQueryParameter("module");
			ShareBean shareItem = new ShareBean(title, shareText, url, imageUrl, target);
			Message msg = handler.obtainMessage(MSG_SHARE, shareItem);
			handler.sendMessage( msg);
		}
	}
	
	final void loadUserInfo(){
		RequestParams params = new RequestParams();
		params.putInt("userId", application.getUserInfo().getUserId());
		params.putString("client", DeviceInfo.getDeviceModel()+"-"+DeviceInfo.getOsVersion());
		showDefaultLoading();
		// Sends the userId and a "model-osversion" client string after showing the loading view;
		// UserInfoCallback handles the reply.
		ApiClient2.post("http://api.demoapp.example:9527/index.php?r=user/identification/UserInfo", params.getParams(), UserInfoBean.class, new UserInfoCallback(this));
	}
	
	@SuppressWarnings("deprecation")
	void downloadImage(String url){
		StorageDirs dirs = new StorageDirs(context, "demoapp");
		// The file name is the lower-case MD5 of the URL, so the same URL always maps to the same
		// file and a repeat save only shows the existing path.
		String imgPath = dirs.getNamedJpgPath(HashUtils.md5Lower(url));
		File img = new File(imgPath);
		if(img.exists()){
			showToast("图片已经存在:"+imgPath);
		}else{
			// SaveImageListener receives the loaded bitmap along with the target path and file.
			ImageLoader.getInstance().loadImage(url, ImageLoaderConfig.getRectangleOptions(), new SaveImageListener(this, imgPath, img));
		}
	}
	
	abstract public int getActivityId();
	
	abstract public int getUserId();
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int action = event.getAction();
		// Only ACTION_DOWN of the back key is handled here; handleBack always returns true, so the
		// key is consumed.
		if(action==KeyEvent.ACTION_DOWN){
			if(keyCode==KeyEvent.KEYCODE_BACK){
				return handleBack();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	// 网页能后退则后退，否则关闭页面
	final boolean handleBack(){
		// Without a WebView or history, it finishes, reporting RESULT_OK when a page called
		// refresh.
		if(webView!=null && webView.canGoBack()){
			webView.goBack();
		}else{
			if (needRefresh) {
				setResult(RESULT_OK);
			}
			finish();
		}
		return true;
	}
	
	
	/**
	 * Wraps the content view in a FrameLayout at the same index with the same layout params, then
	 * overlays the common_back layout on top. HtmlChromeClient hides that overlay when loading
	 * completes.
	 */
	protected void addBackButton(){
		Window window = getWindow();
		View targetView = window.getDecorView().findViewById(android.R.id.content);
		
		//创建一个新视图
		FrameLayout newViewParent = new FrameLayout(context);
		ViewGroup.LayoutParams actLayout = targetView.getLayoutParams();
		//获取原视图父节点
		ViewGroup oldViewParent = (ViewGroup) targetView.getParent();
		//在原视图的父节点上移除原视图
		int targetIndex = oldViewParent.indexOfChild(targetView);
		oldViewParent.removeView(targetView);
		//把新视图放到原视图的位置
		oldViewParent.addView(newViewParent,targetIndex,actLayout);
		//把原视图加到新视图中
		newViewParent.addView(targetView);
		
		//添加返回按钮视图
		View inflate = View.inflate(context, AppResources.Layouts.common_back, null);
		backView = inflate.findViewById(AppResources.Id.commont_back);
		backView.setOnClickListener(new FinishClickListener2(this));
		newViewParent.addView(inflate);
		oldViewParent.invalidate();
	}
	
}
