/*
 * Concrete page container, opened through the static start methods. It reads the url and an
 * optional title from the intent, shows the native header only when a title is given, adds the
 * overlay back button and loads the page. Scanner results are parsed into a sign-in request or
 * opened as a link or text. A child page's RESULT_OK reloads the current page.
 */
package com.teldanex.activity.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.MipcaActivityCapture;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Web页面容器
 *
 */
public class HtmlActivity extends BaseHtmlActivity {

	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_html);
		// initWebView looks up views, so it must follow setContentView.
		super.initWebView();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}
	

	
	@Override
	protected void initData() {
		// 获取url
		StringBuffer sb = new StringBuffer();
		if (getIntent().hasExtra("url")) {
			 sb.append(getIntent().getStringExtra("url"));
		}
		String title;
		if (getIntent().hasExtra("title")) {
			title = getIntent().getStringExtra("title");
			headView.setTitle(title);
			// With a title, the native header replaces the status bar placeholder. Without one,
			// the header is gone, which makes external pages show the html back and close buttons.
			headView.setVisibility(View.VISIBLE);
			statusBarView.setVisibility(View.GONE);
			headView.setBackListener(new BackClickListener2(this));
		}else
		{
			headView.setVisibility(View.GONE);
		}
		addCommonBackButton();
		loadPage(sb);

	}

	@Override
	protected void startScan() {
		startActivityForResult(new Intent(context, MipcaActivityCapture.class), REQUEST_SCAN);
	}


	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 0xFFFFFFFF is the int -1, which is the value of Activity.RESULT_OK.
		if (resultCode == 0xFFFFFFFF) {
	
			switch (requestCode) {
			case REQUEST_SCAN:
				Bundle bundle = data.getExtras();
				String scanResult = bundle.getString("result");
				handleScanResult(scanResult);
				break;
			// A child page opened with REQUEST_REFRESH that finishes with RESULT_OK reloads this
			// page.
			case REQUEST_REFRESH:
				webView.reload();

			}
		}
	}

	private void handleScanResult(String result) {
		if (TextUtils.isEmpty(result)) {
			showToast("无效二维码数据!");
			return;
		}

		// Only text that contains both key names is parsed as JSON. For example,
		// {"qrcodeId":"5","activityId":"9"} signs in, while text that fails to parse shows the
		// invalid-code toast.
		if (result.indexOf("qrcodeId") != -1 && result.indexOf("activityId") != -1) {
			try {
				JSONObject json = new JSONObject(result);
				String qrcodeId = json.optString("qrcodeId");
				String activityId = json.optString("activityId");
				signinWithQrcode(qrcodeId, activityId);

			} catch (JSONException e) {
				e.printStackTrace();
				showToast("无效二维码数据!");
			}
		} else {
			openScanResult(result);
		}

	}

	private void openScanResult(String result) {

		// Web links open in the browser; any other text is shown unchanged in an alert.
		if (result.startsWith("http:") || result.startsWith("https:")) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result));
			startActivity(intent);
			return;
		}
		showAlertDialog(result, "确定");

	}

	final void signinWithQrcode(String qrcodeId, String aid) {

		// optString returns "" for a missing key, so codes without one of the keys stop here.
		if (TextUtils.isEmpty(qrcodeId) || TextUtils.isEmpty(aid)) {
			showToast("无效二维码数据!");
			return;
		}
		RequestParams params = new RequestParams();
		params.putString("activityId", aid);
		params.putString("qrcodeId", qrcodeId);

		ApiClient2.post("http://api.campusapp.example:9527/index.php?r=activity/signin/U2lnbmlu", params.getParams(), null, new HtmlCallback(this, qrcodeId, aid));

	}

	public static void start(Context context, String url) {
		start(context, url, "");
	}

	public static void start(Context context, String url, String title) {
		start(context, url, title, -1);
	}

	/**
	 * A requestCode of -1 means no result is delivered, the same as startActivity.
	 */
	public static void start(Context context, String url, int requestCode) {
		start(context, url, "", requestCode);
	}

	/**
	 * An empty title is left out of the intent, so the page opens without the native header.
	 * context must be a BaseActivity.
	 */
	public static void start(Context context, String url, String title, int requestCode) {
		Intent intent = new Intent(context, HtmlActivity.class);
		intent.putExtra("url", url);
		if (!TextUtils.isEmpty(title)) {
			intent.putExtra("title", title);
		}
		((BaseActivity)context).startActivityForResult(intent, requestCode);
	}
}
