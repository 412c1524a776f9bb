/*
 * Lets the signed-in user move their account to a new mobile number in two steps: request an SMS
 * code for the typed number, then submit the number, code and password. Both steps trim the input
 * and check the number the same way before building RequestParams and showing a loading message.
 * Replies go to SendValidCodeCallback and ChangeTelCallback, each built with this activity.
 * onClick is the single entry point for the back, send-code and submit views.
 */
package com.teldanex.activity.mine;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.HashUtils;
import com.teldanex.view.HeadView;
import com.teldanex.view.VerificationButton;

import java.util.regex.Pattern;

public class ChangeTelActivity extends BaseActivity {
	private HeadView headView;
	private EditText phoneInput;
	private EditText codeInput;
	private EditText passwordInput;
	VerificationButton sendCodeButton;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_change_tel);
		headView = (HeadView) findViewById(R.id.headview);
		phoneInput = (EditText) findViewById(R.id.changetel_tel);
		codeInput = (EditText) findViewById(R.id.changetel_verification);
		passwordInput = (EditText) findViewById(R.id.changetel_pwd);
		sendCodeButton = (VerificationButton) findViewById(R.id.changetel_verification_btn);
	}	


	@Override
	protected void initData() {
		headView.setTitle("更换手机");
		headView.setBackListener(this);
		findViewById(R.id.changetel_submit).setOnClickListener(this);
		// The send-code button and the submit view share this activity as listener, so onClick
		// below must tell them apart by view id.
		sendCodeButton.setOnClickListener(this);
		hideKeyboardDelayed();
	}

	private void sendValidCode() {
		String tel = phoneInput.getText().toString().trim();
		if (TextUtils.isEmpty(tel)) {
			phoneInput.requestFocus();
			showToast("请输入手机号码");
			return;
		}
		// mainland mobile number: 11 digits starting with 13-19
		if(!Pattern.compile("^((1[3-9]))\\d{9}$").matcher(tel).matches()){
			showToast("请输入正确的手机号码");
			phoneInput.requestFocus();
			return;
		}
		RequestParams params = new RequestParams();
		params.putObject("tel", tel);
		// The smsType value marks this code request as being for a number change, and the
		// configured school id goes with it.
		params.putObject("smsType", "UPDATE_TEL");
		params.putObject("schoolId", AppConstants.SCHOOL_ID);
		showLoading((CharSequence) "获取中...");
		ResultRequest.getObject("http://web.school-app.example/campus/rest/user/sendSmsShortCode", params.getParams(), null, new SendValidCodeCallback(this), "");
	}

	private void submitChange() {
		String tel = phoneInput.getText().toString().trim();
		String code = codeInput.getText().toString().trim();
		String password = passwordInput.getText().toString().trim();
		
		if (TextUtils.isEmpty(tel)) {
			phoneInput.requestFocus();
			showToast("请输入手机号码");
			return;
		}

		// This is the same rule as in sendValidCode, so a number that could receive a code is also
		// accepted here.
		if(!Pattern.compile("^((1[3-9]))\\d{9}$").matcher(tel).matches()){
			showToast("请输入正确的手机号码");
			phoneInput.requestFocus();
			return;
		}

		// The fields are checked in screen order, and the first empty one gets focus and stops the
		// submit.
		if (TextUtils.isEmpty(code)) {
			showToast("请输入验证码");
			codeInput.requestFocus();
			return;
		}
		if (TextUtils.isEmpty(password)) {
			showToast("请输入密码");
			passwordInput.requestFocus();
			return;
		}
		
		RequestParams params = new RequestParams();
		// The user id comes from the user info cached on the application object, not from anything
		// typed on this screen.
		params.putObject("userId", application.getUserInfo().getUserId());
		params.putObject("newTel", tel);
		params.putObject("smsValidCode", code);
		// Only the lowercase MD5 hex of the password goes into the request, never the typed text.
		params.putObject("password", HashUtils.md5Lower(password));
		showLoading((CharSequence) "变更中...");
		// The callback also receives the trimmed new number along with the activity.
		ResultRequest.getObject("http://web.school-app.example/campus/rest/user/updateTel", params.getParams(), null, new ChangeTelCallback(this, tel), "");
	}

	@Override
	public void onClick(View v) {
		// The base handler runs first, and the id checks then route the back, submit and send-code
		// clicks.
		super.onClick(v);
		if (v.getId() == R.id.commont_head_back) {
			finish();
		} else if (v.getId() == R.id.changetel_submit) {
			submitChange();
		} else if (v.getId() == R.id.changetel_verification_btn) {
			sendValidCode();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch the views don't consume reaches the activity and hides the soft keyboard for
		// the focused view's window. The method returns hideSoftInput's result.
		return hideSoftInput(getCurrentFocus().getWindowToken());
	}
}
