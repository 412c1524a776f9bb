/*
 * Collects a phone number for a password reset, asks the server for an SMS code, and then has the
 * server check the code that was entered. initViews binds the widgets, and initData wires the
 * title bar, the code button and the next button to onClick, which calls sendSmsCode or
 * verifyCode. Both methods check the number against the same pattern before building request
 * params that carry AppConstants.SCHOOL_ID. The outcomes go to BackPwdSendCodeCallback and
 * BackPwdVerifyCallback, which receive this activity.
 */
package com.teldanex.activity.login;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.view.HeadView;
import com.teldanex.view.VerificationButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackPwdActivity extends BaseActivity {

    private HeadView headView;
    private EditText telInput, verificationInput;
    /**
     * Package-private, unlike the other widgets, so other classes in this package can reach it.
     */
    VerificationButton verificationButton;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_back_pwd);

        headView = (HeadView) findViewById(R.id.headview);
        telInput = (EditText) findViewById(R.id.back_pwd_tel);
        verificationInput = (EditText) findViewById(R.id.back_pwd_verification);
        verificationButton = (VerificationButton) findViewById(R.id.back_pwd_verification_get);
    }

    @Override
    protected void initData() {
        headView.setTitle("找回密码");
        headView.setBackListener(this);
        verificationButton.setOnClickListener(this);
        findViewById(R.id.back_pwd_next).setOnClickListener(this);

        hideKeyboardDelayed();
    }

    private void sendSmsCode() {
        String tel = telInput.getText().toString().trim();

        // An empty field puts focus back on the phone input and sends nothing.
        if (TextUtils.isEmpty(tel)) {
            telInput.requestFocus();
            showToast("请输入手机号码");
        } else {
            // Accepts exactly 11 digits: a 1, then 3 to 9, then nine more. So 13000000000 passes,
            // 12000000000 fails on its second digit, and a ten-digit entry fails on length.
            Pattern pattern = Pattern.compile("^((1[3-9]))\\d{9}$");
            Matcher matcher = pattern.matcher(tel);
            if (matcher.matches()) {
                RequestParams params = new RequestParams();
                params.putString("tel", tel);
                params.putString("smsType", "RESET_PASSWORD");
                params.putInt("schoolId", AppConstants.SCHOOL_ID);

                showLoading("获取中...");
                ResultRequest.getObject("http://web.campus.example/app/rest/user/sendSmsShortCode", params.getParams(), null, new BackPwdSendCodeCallback(this), "");
            } else {
                showToast("请输入正确的手机号码");
                telInput.requestFocus();
            }
        }
    }

    private void verifyCode() {
        final String tel = telInput.getText().toString().trim();
        final String code = verificationInput.getText().toString().trim();

        if (TextUtils.isEmpty(tel)) {
            telInput.requestFocus();
            showToast("请输入手机号码");
        } else {
            Pattern pattern = Pattern.compile("^((1[3-9]))\\d{9}$");
            Matcher matcher = pattern.matcher(tel);
            if (matcher.matches()) {
                // The code is checked only after the number passes, so errors are reported one at
                // a time in field order.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    verificationInput.requestFocus();
                } else {
                    RequestParams params = new RequestParams();
                    params.putString("tel", tel);
                    params.putString("smsCode", code);
                    params.putInt("schoolId", AppConstants.SCHOOL_ID);

                    showLoading("验证中...");
                    // The callback gets tel and code as they were read here, not the live field
                    // values.
                    ResultRequest.getObject("http://web.campus.example/app/rest/user/validSmsCode", params.getParams(), null, new BackPwdVerifyCallback(this, tel, code), "");
                }
            } else {
                showToast("请输入正确的手机号码");
                telInput.requestFocus();
            }
        }
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.commont_head_back) {
            finish();
        } else if (v.getId() == R.id.back_pwd_verification_get) {
            sendSmsCode();
        } else if (v.getId() == R.id.back_pwd_next) {
            verifyCode();
        }
    }

    @Override
    protected boolean isEventEnabled() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that no view consumes hides the soft keyboard for the focused view's window,
        // and the result of hideSoftInput is returned as handled or not.
        return hideSoftInput(getCurrentFocus().getWindowToken());
    }
}
