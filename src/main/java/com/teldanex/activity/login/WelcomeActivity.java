/*
 * Runs the launch screen, saving any deep-link parameters as an event on the application and then
 * routing to the guide, to the login screen, or to a login request that uses the stored
 * credentials. Before a login path it loads the saved advert record, may load its image, and
 * always requests a fresh advert config. Callback objects that are given this activity deliver the
 * results. showAdvertOrGoNext then either fades the layout and shows the advert with a countdown
 * and a skip control, or moves on through goNext. The enter methods each finish this activity.
 */
package com.teldanex.activity.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.droidwolf.nativesubprocess.Subprocess;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.MainActivity;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.bean.EventBean;
import com.teldanex.bean.IntroduceBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.DeviceInfo;
import com.teldanex.utils.DisplayUtils;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nostra13.universalimageloader.core.ImageLoader;

public class WelcomeActivity extends BaseActivity {

	/**
	 * In milliseconds; showAdvert divides it by 1000 to get the default countdown of 3 seconds.
	 */
	private static final int splashDelay = 3000;

	private View welcomeLayout;

	ImageView welcomeImage;

	TextView skipText;

	/**
	 * showAdvertOrGoNext treats a non-null value as an advert image that is ready to show;
	 * onDestroy recycles it.
	 */
	Bitmap advertBitmap = null;

	IntroduceBean advert;

	/**
	 * Seconds left on the advert countdown; showAdvert resets it before each start.
	 */
	int countdown = 3;

	Handler countdownHandler;

	boolean autoLogin = false;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_welcome);
		welcomeLayout = findViewById(R.id.welcome_layout);
		welcomeImage = (ImageView) findViewById(R.id.welcome_image);
		skipText = (TextView) findViewById(R.id.welcome_skip);
		setFullScreen(true);
		Subprocess.create(this, com.droidwolf.a.c.class);
	}

	@Override
	protected void initData() {
		// Query parameters type, data and dataId from the launch URI are stored on the application
		// as an event for later handling.
		Uri uri = getIntent().getData();
		if (uri != null) {
			EventBean event = new EventBean();
			event.setType(uri.getQueryParameter("type"));
			event.setData(uri.getQueryParameter("data"));
			event.setDataId(uri.getQueryParameter("dataId"));
			if (event != null)
				application.setEvent(event);
		}
		AppConstants.UPDATE_STATE = 0;
		trackEvent("initiate");
		// A missing or false flag sends the user to the guide, skipping both the advert and login.
		if (!appSession.getBoolean("first12", false))
			enterGuideActivity();
		else {
			if (isAutoLogin()) {
				loadSavedAdvert();
				requestLogin();
			} else {
				loadSavedAdvert();
				enterLoginActivity();
			}
		}
	}

	/**
	 * Returns true only when the auto flag is set, the network check passes, and both stored tel
	 * and pwd are non-empty.
	 */
	private boolean isAutoLogin() {
		if (appSession.getBoolean("auto") && checkNetwork()) {
			String account = appSession.getString("tel");
			String password = appSession.getString("pwd");
			if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password))
				return true;
		}
		return false;
	}

	final void requestLogin() {
		String account = appSession.getString("tel");
		String password = appSession.getString("pwd");
		RequestParams params = new RequestParams();
		params.putString("account", account);
		params.putString("password", password);
		params.putString("client", DeviceInfo.getClient());
		if (AppConstants.MULTI_SCHOOL)
			params.remove("schoolId");
		else {
			// The locally stored config_time is sent as lastUpdate, and only when it is non-empty.
			String lastTime = application.getDatabase().getContent("config_time", 0);
			if (!TextUtils.isEmpty(lastTime))
				params.putString("lastUpdate", lastTime);
		}
		// The response is parsed into UserInfoBean and handed to a callback that holds this
		// activity.
		ApiClient2.post("http://api.app.example:9527/index.php?r=user/identification/login", params.getParams(),
				UserInfoBean.class, new WelcomeLoginCallback(this));
	}

	final void showAdvertOrGoNext() {
		// The guard stops an advert from showing, or another activity from starting, once this one
		// is finishing.
		if (!isFinishing()) {
			if (advertBitmap != null) {
				showAdvert();
			} else
				goNext();
		}
	}

	private void enterMainActivity() {
		dismissLoading();
		refreshAppInfo();
		startActivity(new Intent(context, MainActivity.class));
		finish();
	}

	private void enterLoginActivity() {
		dismissLoading();
		refreshAppInfo();
		startActivity(new Intent(context, LoginActivity.class));
		finish();
	}

	private void enterGuideActivity() {
		dismissLoading();
		startActivity(new Intent(context, GuideActivity.class));
		finish();
	}

	private void startCountdown() {
		countdownHandler = new CountdownHandler(this);
		countdownHandler.sendEmptyMessage(0);
	}

	/**
	 * Removes pending message 0 and clears the handler, so a second call, such as skip followed by
	 * onDestroy, does nothing.
	 */
	private void stopCountdown() {
		if (countdownHandler != null)
			countdownHandler.removeMessages(0);
		countdownHandler = null;
	}

	final void goNext() {
		if (autoLogin)
			enterMainActivity();
		else
			enterLoginActivity();
	}

	private void loadSavedAdvert() {
		advert = appSession.getIntroduce();
		if (advert == null) {
			fetchAdvertConfig();
		} else {
			// Only validity 1 loads the image and only 3 clears the stored record; 0, 2 and other
			// values leave it as is, and the config is fetched again in every case.
			int validity = advert.validity();
			switch (validity) {
			case 0:
				break;
			case 1:
				loadAdvertImage();
				break;
			case 2:
				break;
			case 3:
				appSession.clearIntroduce();
				break;
			}
			fetchAdvertConfig();
		}
	}

	final void loadAdvertImage() {
		ImageLoader.getInstance().loadImage(advert.getImg(), new WelcomeImageListener(WelcomeActivity.this));
	}

	private void showAdvert() {
		AnimatorSet animatorSet = new AnimatorSet();
		// Fades the layout from 1.0 to 0.3 and back, 500 ms each, for one second in total; the
		// listener is attached to the first half.
		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(welcomeLayout, "alpha", 1.0f, 0.3f);
		objectAnimator.setDuration(500);
		objectAnimator.addListener(new WelcomeAnimatorListener(this));
		ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(welcomeLayout, "alpha", 0.3f, 1.0f);
		objectAnimator2.setDuration(500);
		animatorSet.playSequentially(objectAnimator, objectAnimator2);
		animatorSet.start();

		// countdown is counted in seconds
		countdown = splashDelay / 1000;
		// Example: keep 5000 gives a 5 second countdown, while keep 1000 or 800 leaves the default
		// of 3.
		if (advert.getKeep() > 1000)
			countdown = advert.getKeep() / 1000;
		startCountdown();
		// Taps on the image and on the skip layout are routed to onClick.
		welcomeImage.setOnClickListener(this);
		findViewById(R.id.welcome_skip_layout).setVisibility(View.VISIBLE);
		findViewById(R.id.welcome_skip_layout).setOnClickListener(this);
	}

	private void fetchAdvertConfig() {
		RequestParams params = new RequestParams();
		params.putObject("schoolId", AppConstants.SCHOOL_ID);
		ApiClient2.postRaw("http://api.app.example:9527/index.php?r=config/advert", params.getParams(),
				new AdvertConfigCallback(WelcomeActivity.this));
	}

	@Override
	protected boolean shouldInitStatusBar() {
		return false;
	}

	/**
	 * The first flag is set or cleared according to full, while the second flag is added in both
	 * cases.
	 */
	private void setFullScreen(boolean full) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		if (full) {
			lp.flags |= 1024;
		} else {
			lp.flags &= (~1024);
		}
		getWindow().setAttributes(lp);
		getWindow().addFlags(512);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		stopCountdown();
		if (advertBitmap != null)
			advertBitmap.recycle();
	}

	@Override
	protected boolean isEventEnabled() {
		return false;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Skip stops the countdown so no pending tick is delivered, then routes the same way
		// goNext does.
		if (v.getId() == R.id.welcome_skip_layout) {
			stopCountdown();
			goNext();
		} else if (v.getId() == R.id.welcome_image) {
			stopCountdown();
			// An image tap does nothing more unless autoLogin is set. When it is, MainActivity
			// starts first, then the click is reported and the advert's click event is handled,
			// which happens only when an advert exists.
			if (autoLogin) {
				refreshAppInfo();
				startActivity(new Intent(context, MainActivity.class));
				if (advert != null) {
					reportAdvertClick();
					AppNavigator.getInstance().handleEvent(this, advert.getClick(), "");
				}
				finish();
			}
		}
	}

	private void reportAdvertClick() {
		RequestParams params = new RequestParams();
		params.putObject("advId", advert.getId());
		ApiClient2.post("http://api.app.example:9527/index.php?r=config/ClickAdv", params.getParams(), null,
				new AdvertClickCallback(WelcomeActivity.this));
	}

	private void refreshAppInfo() {
		// Caches the screen size in static fields before leaving the splash screen.
		DisplayUtils.screenWidth = DisplayUtils.getScreenWidth(context);
		DisplayUtils.screenHeight = DisplayUtils.getScreenHeight(context);
	}

	@Override
	protected boolean isStatusBarColorEnabled() {
		return false;
	}

}
