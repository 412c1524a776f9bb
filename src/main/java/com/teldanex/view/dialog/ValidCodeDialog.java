/*
 * Prompts for a captcha code. The image comes either from a server request, started by setApiUrl
 * and repeated by tapping the image, or from a fixed URL given to showCode; either way a
 * ValidCodeBean rides on the image's tag. Submitting copies that bean, filled with the typed code,
 * onto the right button's tag before super.onClick runs.
 */
package com.teldanex.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.teldanex.AppResources;
import com.teldanex.MgApplication;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.DensityUtils;
import com.teldanex.utils.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ValidCodeDialog extends BaseDialog implements View.OnClickListener {
	private EditText codeEdit;
	ImageView codeImage;
	/**
	 * Non-empty once showCode has run; from then on, taps on the image no longer request a new
	 * captcha.
	 */
	private String codeUrl = "";
	private String apiUrl = "";

	public ValidCodeDialog(Context context, MgApplication app) {
		super(context, app);
	}

	@Override
	protected void initLayout() {
		setContentView(AppResources.Layouts.view_dialog_valid);
		codeEdit = (EditText) findViewById(AppResources.Id.dialog_code);
		codeImage = (ImageView) findViewById(AppResources.Id.dialog_iamge);
	}

	@Override
	protected void initData() {
		titleView.setText(AppResources.StringRes.hint_msg_valid_content);
		titleView.setCompoundDrawablesWithIntrinsicBounds(
				AppResources.Drawable2.ic_dialog_robot, 0, 0, 0);
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		// Starts disabled; CodeTextWatcher enables it once text is typed.
		rightButton.setEnabled(false);
		codeImage.setOnClickListener(this);
		codeEdit.addTextChangedListener(new CodeTextWatcher(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views and both buttons are looked up again after super.onCreate, binding the buttons to
		// this layout's ids.
		codeEdit = (EditText) findViewById(AppResources.Id.dialog_code);
		codeImage = (ImageView) findViewById(AppResources.Id.dialog_iamge);
		leftButton = (Button) findViewById(AppResources.Id.dialog_left);
		rightButton = (Button) findViewById(AppResources.Id.dialog_right);
		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}

	/**
	 * Needs codeImage, so call it after onCreate; the request starts at once with the user info
	 * from app.
	 */
	public void setApiUrl(String url) {
		apiUrl = url;
		codeImage.setLayoutParams(new LinearLayout.LayoutParams(
				DensityUtils.dpToPx(context, 100.0F), DensityUtils.dpToPx(context, 42.0F)));
		bindClickListeners();
	}

	public void showCode(String url) {
		codeUrl = url;
		// A fixed image is shown larger, at 150 by 75 dp, than a fetched one at 100 by 42 dp.
		codeImage.setLayoutParams(new LinearLayout.LayoutParams(
				DensityUtils.dpToPx(context, 150.0F), DensityUtils.dpToPx(context, 75.0F)));
		ImageLoader.getInstance().displayImage(url, codeImage,
				ImageLoaderConfig.getCodeOptions());
		ValidCodeBean bean = new ValidCodeBean();
		bean.setUrl(url);
		codeImage.setTag(bean);
	}

	private void bindClickListeners() {
		RequestParams params = new RequestParams();
		params.putObject("schoolId", AppConstants.SCHOOL_ID);
		params.putObject("userId", app.getUserInfo().getUserId());
		params.putObject("account", app.getUserInfo().getNewEduAccount());
		params.putObject("identity", app.getUserInfo().getIdentity());
		// The response field obj is parsed into a ValidCodeBean and handed to ValidCodeCallback.
		ResultRequest.postObject(apiUrl, params.getParams(),
				ValidCodeBean.class, new ValidCodeCallback(this), "obj");
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == AppResources.Id.dialog_iamge) {
			if (TextUtils.isEmpty(codeUrl)) {
				bindClickListeners();
			}
		} else if (v.getId() == AppResources.Id.dialog_left) {
			codeEdit.setText("");
			codeImage.setImageResource(AppResources.Drawable2.ic_valid_loading);
		} else if (v.getId() == AppResources.Id.dialog_right) {
			submitCode(v);
			codeImage.setImageResource(AppResources.Drawable2.ic_valid_loading);
		}
		// Runs last for every view, so on the right button it sees the bean submitCode has just
		// set.
		super.onClick(v);
	}

	private void submitCode(View v) {
		String code = codeEdit.getText().toString().trim();
		if (TextUtils.isEmpty(code)) {
			Toast.makeText(app.getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
		} else {
			// The same bean object held on the image is filled in and shared with the button; a
			// fresh bean is used when the image has no tag yet.
			ValidCodeBean bean = (ValidCodeBean) codeImage.getTag();
			if (bean == null)
				bean = new ValidCodeBean();
			bean.setCode(code);
			v.setTag(bean);
			// Clearing the field also disables the right button through CodeTextWatcher.
			codeEdit.setText("");
		}
	}
}
