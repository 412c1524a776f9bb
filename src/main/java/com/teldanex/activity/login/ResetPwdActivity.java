/*
 * Resets the password for a phone number using a code handed over by the previous screen.
 * submitResetPassword checks both fields locally, then sends the phone, the code and the lowercase
 * MD5 of the new password. ResetPwdCallback handles the result and also receives the plain
 * password.
 */
package com.teldanex.activity.login;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.HashUtils;
import com.teldanex.view.HeadView;

/**
 * 重置密码
 */
public class ResetPwdActivity extends BaseActivity {
	private HeadView headView;
	private EditText pwd1,pwd2;

    private String tel;
	private String code;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_reset_pwd);
		headView = (HeadView) findViewById(R.id.headview);
		pwd1 = (EditText) findViewById(R.id.reset_pwd1);
		pwd2 = (EditText) findViewById(R.id.reset_pwd2);
	}

	@Override
	protected void initData() {
		headView.setTitle("重置密码");
		headView.setBackListener(this);
		findViewById(R.id.reset_submit).setOnClickListener(this);

		// Both extras must be present; if either is missing, tel and code stay null and are sent
		// that way.
		if(getIntent().hasExtra("tel") && getIntent().hasExtra("code")){
			tel = getIntent().getStringExtra("tel");
			code = getIntent().getStringExtra("code");
		}

		hideKeyboardDelayed();
	}

	/**
	 * The checks run in order: first field empty, first field too short, second field empty,
	 * second field too short, then equality. Each failure shows a toast and returns before any
	 * request. The minimum accepted length is 6, so "12345" is rejected and "123456" passes.
	 */
	private void submitResetPassword() {
		String password = pwd1.getText().toString().trim();
		String password2 = pwd2.getText().toString().trim();
		if (TextUtils.isEmpty(password)) {
			showToast("请输入密码");
			pwd1.requestFocus();
			return;
		} else if (password.length() < 6) {
			showToast("密码必须大于6位");
			pwd1.requestFocus();
			return;
		}
		if (TextUtils.isEmpty(password2)) {
			showToast("请输入确认密码");
			pwd2.requestFocus();
			return;
		} else if (password2.length() < 6) {
			showToast("确认密码必须大于6位");
			pwd2.requestFocus();
			return;
		}

		if (!password.equals(password2)) {
			showToast("两次密码不一致");
			return;
		}
		RequestParams params = new RequestParams();
		params.putString("tel", tel);
		// Only the lowercase MD5 hex of the password is sent, together with encryption set to 1.
		params.putString("password", HashUtils.md5Lower(password));
		params.putString("smsShortCode", code);
		params.putInt("encryption",1);
		showLoading("重置中...");
		ResultRequest.getObject("http://web.service.example/ligong/rest/user/resetPassword",params.getParams(), null, new ResetPwdCallback(this,password),"");
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.commont_head_back) {
			finish();
		}else if(v.getId() == R.id.reset_submit){
			submitResetPassword();
		}
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent event) {
    	// Touches outside the inputs hide the keyboard.
    	return hideSoftInput(getCurrentFocus().getWindowToken());
    }
}
