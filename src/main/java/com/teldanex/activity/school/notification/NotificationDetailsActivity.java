/*
 * Fetches one notice's details from the server, using the id and type extras, and hands the
 * response to NotificationDetailsCallback. NotificationDetailsHandler and NotificationImageGetter
 * are given this activity. Tapping the details area opens the read-status screen for the same
 * notice id. The header back button and the hardware back key both leave through finishWithResult.
 * For type 0, that method returns the notice's unread count once notice is set. notice is
 * package-visible and is not assigned in this class.
 */
package com.teldanex.activity.school.notification;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.bean.NoticeBean;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.DensityUtils;
import com.teldanex.view.HeadView;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ClassName : NotificationDetailsActivity
 * Describe : 通知详情
 *
 */
public class NotificationDetailsActivity extends BaseActivity {

	private HeadView headView;
	LinearLayout detailsLayout;
	
	TextView contentView, titleView, timeView, readCountView, classView;
	Handler handler;
	NoticeBean notice;
	int type, noticeId;
	
	private int width = 0;
	
	/**
	 * Turns each line feed into an HTML break, and null into an empty string. For example, "a\nb"
	 * becomes "a<br>b".
	 */
	public static String replaceNewlines(String str) {
		if (str != null) {
			Pattern p = Pattern.compile("\n");
			Matcher m = p.matcher(str);
			String rep = m.replaceAll("<br>");
			return rep;
		} else {
			return "";
		}
	}
	
	Html.ImageGetter imageGetter = new NotificationImageGetter(this);
	
	@Override
	protected void initViews() {
		setContentView(Layouts.activity_notification_details);
		detailsLayout = (LinearLayout) findViewById(Id.notification_details_lin);
		headView = (HeadView) findViewById(Id.headview);
		contentView = (TextView) findViewById(Id.notification_details_webView);	
		titleView = (TextView) findViewById(Id.notification_details_title);
		timeView = (TextView) findViewById(Id.notification_details_time);
		readCountView = (TextView) findViewById(Id.notification_details_read_number);
		classView = (TextView) findViewById(Id.notification_details_class);
	}

	@Override
	protected void initData() {
		headView.setBackListener(this);
		// The whole details layout is clickable and leads to NotificationReadStatusActivity.
		detailsLayout.setOnClickListener(this);
		// A type of 0 makes finishWithResult return unreadNum as a result.
		type = getIntent().getExtras().getInt("type");
		noticeId = getIntent().getExtras().getInt("id");
		headView.setTitle("通知详情");
		handler = new NotificationDetailsHandler(this);
		loadNotice();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == Id.commont_head_back) {
			finishWithResult();
		} else if (v.getId() == Id.notification_details_lin) {
			AppNavigator.getInstance().launchIntent(application, context,
					new Intent(context, NotificationReadStatusActivity.class)
					.putExtra("id", noticeId));
		}
	}

	private void loadNotice() {
		// Posts the user id and notice id, with obj as the response key. The body is parsed as a
		// NoticeBean.
		showLoading("加载中...");
		RequestParams params = new RequestParams();
		params.putInt("userId", application.getUserInfo().getUserId());
		params.putInt("noticeId", noticeId);
		ResultRequest.postObject("http://web.campus.example/school/rest/notice/getNoticeDetail", params.getParams(),
				NoticeBean.class, new NotificationDetailsCallback(this), "obj");		
	}

	/**
	 * Divides BigDecimals built from each double's decimal string, rounding half up to 2 places.
	 * For example, 1 and 3 give 0.33, and 2 and 3 give 0.67. A zero divisor returns v2, which is
	 * zero.
	 */
	double safeDivide(double v1, double v2) {
		if (v2 != 0) {
			BigDecimal b1 = new BigDecimal(Double.toString(v1));
			BigDecimal b2 = new BigDecimal(Double.toString(v2));
			return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
		}
		return v2;
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean dispatched;
		// Back on key-down goes through finishWithResult, the same path as the head back button.
		// The event is consumed, so default back handling does not also run.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
			finishWithResult();
			dispatched = true;
		} else {
			dispatched = super.dispatchKeyEvent(event);
		}
		return dispatched;
	}

	private void finishWithResult() {
		// When type is not 0 or notice is still null, no result is set, so the caller gets the
		// default cancelled result.
		if (type == 0 && notice != null) {
			setResult(RESULT_OK, new Intent().putExtra("unreadNum", notice.getUnreadNum()));
		}
		finish();
	}

	/**
	 * Returns the screen width in pixels minus DensityUtils' pixel value for 20dp, computed on the
	 * first call and cached in width. For example, if 20dp is 60px on a 1080px screen, the result
	 * is 1020.
	 */
	public int getContentWidth() {
		if (width == 0) {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			width = dm.widthPixels - DensityUtils.dpToPx(context, 20.0f);
		}
		return width;
	}

}
