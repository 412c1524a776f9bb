/*
 * Shows an activity's web page in the shared HTML screen, with an optional titled header, and
 * handles QR codes scanned from the page. initData reads the url and title extras, registers a
 * receiver for the new-message broadcast and loads the page; onDestroy unregisters that receiver,
 * so the two must stay paired. A scan comes back through onActivityResult to handleScanResult,
 * which either posts a sign-in or opens the scanned text. Every static start overload ends in the
 * four-argument one.
 */
package com.teldanex.activity.find.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.MipcaActivityCapture;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动详情
 */
public class ActivityDetail extends BaseHtmlActivity_ {

	BroadcastReceiver newMessageReceiver;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_html);
		initViews2();

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
						| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	@Override
	protected void initData() {

		String url = getIntent().getStringExtra("url");

		StringBuffer sb = new StringBuffer().append(url);

		if (getIntent().hasExtra("title")) {
			String title = getIntent().getStringExtra("title");
			headView.setTitle(title);
			headView.setVisibility(View.VISIBLE);
			// With a title the header view is shown and the separate status bar view is hidden;
			// without one the header is hidden.
			statusBarView.setVisibility(View.GONE);
			headView.setBackListener(new BackClickListener(ActivityDetail.this));
		} else {
			headView.setVisibility(View.GONE);
		}

		addBackButton();

		IntentFilter filter = new IntentFilter("com.teldanex.NEW_MESSAGE_ACTION");
		newMessageReceiver = new ReloadReceiver(this);
		// The receiver is registered on every initData, and onDestroy unregisters it.
		registerReceiver(newMessageReceiver, filter);

		loadUrl(sb);
	}

	@Override
	protected void startScan() {
		Intent intent = new Intent(context,
				MipcaActivityCapture.class);
		// Request code 3000 is what onActivityResult matches to pass the scan text to
		// handleScanResult.
		startActivityForResult(intent, 3000);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results are ignored whatever their request code.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 3000:
				Bundle bundle = data.getExtras();
				String resultString = bundle.getString("result");
				handleScanResult(resultString);
				break;

			case 3001:
				// A result for request code 3001 only reloads the current page.
				webView.reload();
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(newMessageReceiver);
	}

	/**
	 * 解析二维码
	 */
	private void handleScanResult(final String result) {
		if (TextUtils.isEmpty(result)) {
			showToast("无效二维码数据!");
			return;
		}

		// Both keys must appear in the text before it is parsed as JSON; otherwise it is treated
		// as a link or plain text.
		if (result.indexOf("qrcodeId") != -1
				&& result.indexOf("activityId") != -1) {
			try {
				JSONObject jo = new JSONObject(result);
				final String qrcodeId = jo.optString("qrcodeId");
				final String activityId = jo.optString("activityId");

				// For {"qrcodeId":"7","activityId":"9"} this calls scanSignIn("7", "9"); a missing
				// key gives "", which scanSignIn rejects with a toast.
				scanSignIn(qrcodeId, activityId);
			} catch (JSONException e) {
				e.printStackTrace();
				showToast("无效二维码数据!");
			}
		} else {
			openUrl(result);
		}
	}

	/**
	 * 打开网址
	 * 
	 * @param url
	 */
	private void openUrl(String url) {
		// Only http and https texts are opened in another app; any other text is just shown in an
		// alert dialog.
		if (url.startsWith("http:") || url.startsWith("https:")) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} else {
			showAlertDialog(url, "确定");
		}
	}

	final void scanSignIn(String qrcodeId, String activityId) {
		if (TextUtils.isEmpty(qrcodeId) || TextUtils.isEmpty(activityId)) {
			showToast("无效二维码数据!");
			return;
		}

		String url = "http://api.sample-app.example:9527/index.php?r=activity/signin/U2lnbmlu";
		RequestParams params = new RequestParams();
		params.putString("activityId", activityId);
		params.putString("qrcodeId", qrcodeId);
		// The result, success or failure, is handled by the callback, which is given both ids.
		ApiClient2.post(url, params.getParams(), null,
				new DetailTaskCallback(this, qrcodeId, activityId));
	}

	public static void start(Context context, String url) {
		start(context, url, "");
	}

	public static void start(Context context, String url, String title) {
		start(context, url, title, -1);
	}

	public static void start(Context context, String url, int resCode) {
		start(context, url, "", resCode);
	}

	public static void start(Context context, String url, String title,
			int resCode) {
		// Opens HtmlActivity, and the context must be a BaseActivity or the cast fails. With the
		// default resCode of -1 no result is delivered, since Android returns none for negative
		// request codes.
		Intent intent = new Intent(context, HtmlActivity.class);
		intent.putExtra("url", url);
		if (!TextUtils.isEmpty(title)) {
			intent.putExtra("title", title);
		}
		((BaseActivity) context).startActivityForResult(intent, resCode);
	}
	
	@Override
	public int getActivityId() {
		// A missing extra yields 0; getUserId below reads its extra the same way.
		return getIntent().getIntExtra("activityId", 0);
	}

	@Override
	public int getUserId() {
		return getIntent().getIntExtra("userId", 0);
	}

}
