/*
 * CET score lookup screen. It queries either by name plus exam card number, or by name plus ID
 * card number plus a captcha. Two checkboxes act as a mutually exclusive switch between these
 * modes. On start it shows exam info, which is kept in a static field once fetched, and requests a
 * captcha. Each request's response goes to a callback object built with this activity.
 */
package com.teldanex.activity.school.report;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.view.HeadView;
import com.teldanex.view.dialog.ValidCodeDialog;

public class CetRequestActivity extends BaseActivity implements
		OnCheckedChangeListener {

	private HeadView headView;
	private TextView cetDateText;
	private TextView hitDataText;
	private EditText nameInput;
	EditText accountInput;
	EditText validInput;
	CheckBox identityCheck;
	CheckBox zkhCheck;
	ImageView validImage;

	/**
	 * Static, so exam info fetched once is reused by later instances of this screen in the same
	 * process, and `loadCetInfo` skips the request while it is set.
	 */
	static CommonBean cachedCetInfo;

	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_cet_request);
		headView = (HeadView) findViewById(AppResources.Id.headview);
		cetDateText = (TextView) findViewById(AppResources.Id.cet_request_date);
		hitDataText = (TextView) findViewById(AppResources.Id.cet_hit_data);
		nameInput = (EditText) findViewById(AppResources.Id.report_name);
		accountInput = (EditText) findViewById(AppResources.Id.report_account);
		validInput = (EditText) findViewById(AppResources.Id.report_valid);
		identityCheck = (CheckBox) findViewById(AppResources.Id.report_identity);
		zkhCheck = (CheckBox) findViewById(AppResources.Id.report_zkh);
		validImage = (ImageView) findViewById(AppResources.Id.report_valid_image);
	}

	@Override
	protected void initData() {
		headView.setTitle("四六级查询");
		headView.setBackListener(this);

		identityCheck.setOnCheckedChangeListener(this);
		zkhCheck.setOnCheckedChangeListener(this);

		findViewById(AppResources.Id.report_valid_refresh).setOnClickListener(
				this);
		validImage.setOnClickListener(this);
		findViewById(AppResources.Id.report_search).setOnClickListener(this);
		// The name field is prefilled with the logged-in user's name.
		nameInput.setText(application.getUserInfo().getName());
		loadCetInfo();
		loadValidCode();
	}

	private void loadCetInfo() {
		if (cachedCetInfo != null) {
			showCetInfo();
		} else {
			ResultRequest.postObject(
					"http://web.campus.example/ligong/rest/score/queryCetInfo",
					new RequestParams().getParams(), CommonBean.class,
					new CetConfigCallback(this), "obj");
		}
	}

	final void showCetInfo() {
		// Does nothing until exam info has been cached.
		if (cachedCetInfo != null) {
			// The current exam name is shown with "成绩查询" appended.
			cetDateText.setText(cachedCetInfo.getCurrentCet() + "成绩查询");
			hitDataText.setText(cachedCetInfo.getRemarks());
			hitDataText.setCompoundDrawablesWithIntrinsicBounds(
					AppResources.Drawable2.ic_report_hint, 0, 0, 0);
		}
	}

	/**
	 * 加载验证码
	 */
	final void loadValidCode() {
		ResultRequest.postObject(
				"http://web.campus.example:81/ligong/rest/score/queryCetCode",
				new RequestParams().getParams(),
				ValidCodeBean.class, new CetValidCodeCallback(this), "obj");
	}

	/**
	 * Name mode checks name, then the exam card number, and stops at the first empty one with a
	 * toast; no captcha is needed here. The loading indicator is shown before the request is sent.
	 */
	void queryCetByName(RequestParams param) {
		String name = nameInput.getText().toString().trim();
		String account = accountInput.getText().toString().trim();
		if (TextUtils.isEmpty(name)) {
			showToast("请输入姓名");
		} else if (TextUtils.isEmpty(account)) {
			showToast("请输入准考证号");
		} else {
			param.putString("name", name);
			param.putString("examCardNum", account);
			showDefaultLoading();
			ResultRequest.postObject(
					"http://web.campus.example:81/ligong/rest/score/queryCet",
					param.getParams(), null,
					new CetSubmitCallback(this), "obj");
		}
	}

	/**
	 * ID-card mode needs name, ID number and typed captcha. It also needs the captcha info stored
	 * as `validImage`'s tag; a null tag means no captcha response is available, so a new captcha
	 * is fetched instead of querying.
	 */
	private void queryCetByIdCard(RequestParams param) {
		String name = nameInput.getText().toString().trim();
		String account = accountInput.getText().toString().trim();
		if (TextUtils.isEmpty(name)) {
			showToast("请输入姓名");
		} else if (TextUtils.isEmpty(account)) {
			showToast("请输入身份证号");
		} else {
			String validCode = validInput.getText().toString().trim();
			if (TextUtils.isEmpty(validCode)) {
				showToast("请输入验证码");
			} else {
				param.putString("name", name);
				ValidCodeBean validCodeInfo = (ValidCodeBean) validImage
						.getTag();
				if (validCodeInfo == null) {
					showToast("验证码信息错误,请重新输入");
					loadValidCode();
				} else {
					param.putString("idCardNum", account);
					param.putString("validCode", validCode);
					// Sends back the state from the captcha response together with the typed code,
					// tying the answer to that captcha.
					param.putObject("state", validCodeInfo.getState());
					showDefaultLoading();
					ResultRequest.postObject(
							"http://web.campus.example:81/ligong/rest/score/queryCet",
							param.getParams(), null,
							new CetSubmitWithCodeCallback(this), "obj");
				}
			}
		}
	}

	ValidCodeBean validCodeInfo;

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == AppResources.Id.commont_head_back) {
			this.finish();
		} else if (v.getId() == AppResources.Id.report_valid_refresh
				|| v.getId() == AppResources.Id.report_valid_image) {
			loadValidCode();
		} else if (v.getId() == AppResources.Id.report_search) {
			// The mode follows `identityCheck`. A fresh `RequestParams` is made per click so
			// fields from an earlier attempt are not carried over.
			if (identityCheck.isChecked()) {
				queryCetByIdCard(new RequestParams());
			} else {
				queryCetByName(new RequestParams());
			}
		}
	}

	private ValidCodeDialog tipDialog;

	void showConfirmDialog(String code) {
		// The dialog is built once and reused; its right button is given a new refresh listener on
		// every call.
		if (tipDialog == null) {
			tipDialog = new ValidCodeDialog(context, application);
		}
		tipDialog.show();
		tipDialog.showCode(code);
		tipDialog.setRightButton(new CetValidCodeRefreshListener(this));
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only check events act. Checking one box unchecks the other, whose uncheck event is then
		// ignored here. It also disables the checked box so it can't be unchecked directly, which
		// keeps exactly one mode active. The captcha row is visible only in ID-card mode.
		if (isChecked) {
			if (buttonView == identityCheck) {
				accountInput.setHint("身份证号");
				zkhCheck.setChecked(false);

				identityCheck.setEnabled(false);
				zkhCheck.setEnabled(true);
				findViewById(AppResources.Id.report_valid_layout)
						.setVisibility(View.VISIBLE);
			} else {
				accountInput.setHint("准考证号");
				identityCheck.setChecked(false);

				identityCheck.setEnabled(true);
				zkhCheck.setEnabled(false);
				findViewById(AppResources.Id.report_valid_layout)
						.setVisibility(View.GONE);
			}
		}
	}
}
