/*
 * First registration screen. It takes a school, a phone number, an SMS code and a password entered
 * twice, and checks them in a fixed order. It then either verifies the code with the server or,
 * when SMS checking is off, goes straight to RegistSecondActivity. onResume fetches the
 * fast-register config each time the screen shows and refreshes the school label, which opens
 * SelectSchoolActivity in multi-school mode. Static fields hold state across instances:
 * smsVerifyEnabled decides whether a code is required, and registStep, savedStep, lastTel and
 * lastPwd are reset in initData and onDestroy.
 */
package com.teldanex.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.HashUtils;
import com.teldanex.view.HeadView;
import com.teldanex.view.VerificationButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistActivity extends BaseActivity {

    private HeadView headView;
    private Button nextButton;
    private EditText telInput, pwdInput, confirmPwdInput, verificationInput;
    private TextView schoolNameView;

    VerificationButton verificationButton;

    /**
     * Static, so a value set once stays for later instances; it starts true and neither initData
     * nor onDestroy resets it.
     */
    public static boolean smsVerifyEnabled = true;
    public static int registStep = 1;
    public static int savedStep = 0;
    /**
     * lastTel is cleared only in onDestroy, while lastPwd is also cleared in initData.
     */
    public static String lastTel = "", lastPwd = "";

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_regist);

        verificationButton = (VerificationButton) findViewById(R.id.regist_verification_btn);
        headView = (HeadView) findViewById(R.id.headview);
        schoolNameView = (TextView) findViewById(R.id.regist_school_name);

        telInput = (EditText) findViewById(R.id.regist_tel);
        verificationInput = (EditText) findViewById(R.id.regist_verification);
        pwdInput = (EditText) findViewById(R.id.regist_pwd1);
        confirmPwdInput = (EditText) findViewById(R.id.regist_pwd2);
        nextButton = (Button) findViewById(R.id.regist_next);
    }

    @Override
    protected void initData() {
        headView.setTitle("注册账号");
        headView.setBackListener(this);
        verificationButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        registStep = 1;
        lastPwd = "";

        trackEvent("register1");

        // The school label is clickable only in multi-school mode; otherwise it just shows the
        // fixed school name.
        if (AppConstants.MULTI_SCHOOL) {
            schoolNameView.setOnClickListener(this);
        }
    }

    private void sendSmsCode() {
        final String tel = telInput.getText().toString().trim();

        // SCHOOL_ID 0 means no school is chosen, so nothing is sent until one is picked.
        if (AppConstants.SCHOOL_ID == 0) {
            showToast("请选择学校");
        } else if (TextUtils.isEmpty(tel)) {
            telInput.requestFocus();
            showToast("请输入手机号码");
        } else {
            // Same 11-digit rule as elsewhere: a 1, then 3 to 9, then nine more digits.
            Pattern pattern = Pattern.compile("^((1[3-9]))\\d{9}$");
            Matcher matcher = pattern.matcher(tel);
            if (matcher.matches()) {
                RequestParams params = new RequestParams();
                params.putString("tel", tel);
                params.putString("smsType", "REGIST");
                params.putInt("schoolId", AppConstants.SCHOOL_ID);

                showLoading("获取中...");
                ResultRequest.getObject("http://web.campus.example/app/rest/user/sendSmsShortCode", params.getParams(), null, new RegistSendCodeCallback(this), "");
            } else {
                showToast("请输入正确的手机号码");
                telInput.requestFocus();
            }
        }
    }

    private void nextStep() {
        final String tel = telInput.getText().toString().trim();
        final String code = verificationInput.getText().toString().trim();
        final String pwd = pwdInput.getText().toString().trim();
        final String confirmPwd = confirmPwdInput.getText().toString().trim();

        if (AppConstants.SCHOOL_ID == 0) {
            showToast("请选择学校");
        } else if (TextUtils.isEmpty(tel)) {
            telInput.requestFocus();
            showToast("请输入手机号码");
        } else {
            Pattern pattern = Pattern.compile("^((1[3-9]))\\d{9}$");
            Matcher matcher = pattern.matcher(tel);
            if (matcher.matches()) {
                // Checks run in field order and stop at the first failure; the code is required
                // only while smsVerifyEnabled is true.
                if (smsVerifyEnabled && TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    verificationInput.requestFocus();
                } else if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码");
                    pwdInput.requestFocus();
                } else if (pwd.length() < 6) {
                    showToast("密码必须大于6位");
                    pwdInput.requestFocus();
                } else if (TextUtils.isEmpty(confirmPwd)) {
                    showToast("请输入确认密码");
                    confirmPwdInput.requestFocus();
                } else if (confirmPwd.length() < 6) {
                    showToast("确认密码必须大于6位");
                    confirmPwdInput.requestFocus();
                } else if (!pwd.equals(confirmPwd)) {
                    showToast("两次密码不一致");
                } else if (smsVerifyEnabled) {
                    RequestParams params = new RequestParams();
                    params.putString("tel", tel);
                    // Unlike the reset flow, this request carries no schoolId.
                    params.putString("smsCode", code);

                    showLoading("验证中...");
                    // RegistVerifyCallback receives the plain password; only the branch below
                    // hashes it before leaving this screen.
                    ResultRequest.getObject("http://web.campus.example/app/rest/user/validSmsCode", params.getParams(), null, new RegistVerifyCallback(this, tel, code, pwd), "");
                } else {
                    // This activity is pushed onto AppNavigator's stack, and the pwd extra carries
                    // the HashUtils.md5Lower output, not the typed text.
                    AppNavigator.getInstance().pushActivity(this);
                    Intent intent = new Intent(context, RegistSecondActivity.class);
                    intent.putExtra("tel", tel);
                    intent.putExtra("pwd", HashUtils.md5Lower(pwd));
                    context.startActivity(intent);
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
        } else if (v.getId() == R.id.regist_verification_btn) {
            sendSmsCode();
        } else if (v.getId() == R.id.regist_next) {
            nextStep();
        } else if (v.getId() == R.id.regist_school_name) { // 选择学校
            final Intent intent = new Intent(context, SelectSchoolActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the fast-register config on every resume, including after returning from
        // SelectSchoolActivity.
        loadConfig();

        if (AppConstants.MULTI_SCHOOL) {
            // The arrow marks the label as a picker. While SCHOOL_ID is 0 it prompts for a choice;
            // otherwise it shows the name that SelectSchoolActivity reports.
            schoolNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrows_right_gray, 0);
            if (AppConstants.SCHOOL_ID == 0) {
                schoolNameView.setText("请选择");
            } else {
                String schoolName = SelectSchoolActivity.getSelectedSchoolName();
                schoolNameView.setText(schoolName);
            }
        } else {
            schoolNameView.setText(R.string.school_name);
        }
    }

    private void loadConfig() {
        RequestParams params = new RequestParams();

        // The params are empty, but a POST is still sent, and RegistVerificationCheckCallback
        // handles the raw response with this activity.
        ApiClient2.postRaw("http://api.campus.example:9527/index.php?r=config/fastregister", params.getParams(), new RegistVerificationCheckCallback(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return hideSoftInput(getCurrentFocus().getWindowToken());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the statics here means a later registration screen does not start with this
        // one's number, password or saved step.
        lastTel = "";
        lastPwd = "";
        savedStep = 0;
    }

    @Override
    protected boolean isEventEnabled() {
        return false;
    }
}
