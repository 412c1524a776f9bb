/*
 * Signs a user in with phone number and password, pre-filling both from the session and sending
 * the request through ApiClient2. initData wires the forget, submit and register controls. It
 * restores tel, pwd and the auto-login flag from appSession, starts an Umeng update check and puts
 * a long-press listener on the header. login checks the fields, builds the params and hands the
 * result to LoginRequestCallback along with the account and the password as typed.
 */
package com.teldanex.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.DeviceInfo;
import com.teldanex.utils.HashUtils;
import com.umeng.update.UmengUpdateAgent;

public class LoginActivity extends BaseActivity {

    CheckBox autoLoginBox;
    private EditText telInput, pwdInput;
    private TextView forgetView;
    private Button submitButton;
    /**
     * Password restored from the session; login compares the typed password with it to decide how
     * to send it.
     */
    String savedPwd = "";

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_login);

        telInput = (EditText) findViewById(R.id.login_tel);
        pwdInput = (EditText) findViewById(R.id.login_pwd);
        autoLoginBox = (CheckBox) findViewById(R.id.login_auto);
        forgetView = (TextView) findViewById(R.id.login_forget);
        submitButton = (Button) findViewById(R.id.login_submit);
    }

    @Override
    protected void initData() {
        forgetView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        findViewById(R.id.login_regist).setOnClickListener(this);

        String tel = appSession.getString("tel");
        savedPwd = appSession.getString("pwd", "");
        // auto defaults to true, so a stored password is filled in unless auto-login was stored as
        // off.
        Boolean autoLogin = appSession.getBoolean("auto", true);

        if (!TextUtils.isEmpty(tel)) {
            telInput.setText(tel);
        }
        autoLoginBox.setChecked(autoLogin);
        if (autoLogin && !TextUtils.isEmpty(savedPwd)) {
            pwdInput.setText(savedPwd);
        }

        trackEvent("login");

        setupUmengUpdate();

        findViewById(R.id.login_head).setOnLongClickListener(new LoginHostInfoListener(this));
    }

    final void login() {
        String account = telInput.getText().toString().trim();
        String password = pwdInput.getText().toString().trim();

        if (TextUtils.isEmpty(account)) {
            showToast("请输入手机号码");
        } else {
            if (TextUtils.isEmpty(password)) {
                showToast("请输入密码");
            } else {
                RequestParams params = new RequestParams();
                params.putString("account", account);
                // If the field still holds the restored savedPwd, it is sent as it is; any other
                // text goes through HashUtils.md5Lower first. An empty savedPwd never matches
                // here, because an empty password was already rejected above.
                params.putString("password", savedPwd.equals(password) ? password : HashUtils.md5Lower(password));
                params.putString("client", DeviceInfo.getClient());

                // 多校模式下登录不传学校ID
                if (AppConstants.MULTI_SCHOOL) {
                    params.remove("schoolId");
                } else {
                    // In single-school mode, the stored config_time is sent as lastUpdate; it is
                    // left out when nothing is stored.
                    String configTime = application.getDatabase().getContent("config_time", 0);
                    if (!TextUtils.isEmpty(configTime)) {
                        params.putString("lastUpdate", configTime);
                    }
                }

                showLoading("登陆中...");
                ApiClient2.post("http://api.campus.example:9527/index.php?r=user/identification/login", params.getParams(), UserInfoBean.class, new LoginRequestCallback(this, account, password));
            }
        }
    }

    private void setupUmengUpdate() {
        // Checks for updates on any network without the automatic dialog, and LoginUpdateListener
        // receives the result.
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.update(context);
        UmengUpdateAgent.setUpdateListener(new LoginUpdateListener(this));
    }

    @Override
    protected boolean isEventEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_forget) {
            context.startActivity(new Intent(context, BackPwdActivity.class));
        } else if (v.getId() == R.id.login_submit) {
            login();
        } else if (v.getId() == R.id.login_regist) {
            // This activity is pushed onto AppNavigator's stack first. In multi-school mode the
            // school ID is reset to 0, so RegistActivity shows its school prompt and blocks
            // sending until a school is chosen.
            AppNavigator.getInstance().pushActivity(this);
            if (AppConstants.MULTI_SCHOOL) {
                AppConstants.SCHOOL_ID = 0;
            }
            context.startActivity(new Intent(context, RegistActivity.class));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return hideSoftInput(getCurrentFocus().getWindowToken());
    }

    @Override
    protected boolean shouldInitStatusBar() {
        return false;
    }

}
