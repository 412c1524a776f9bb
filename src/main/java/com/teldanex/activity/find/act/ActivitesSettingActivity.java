/*
 * Management hub for one activity, identified by the "activityId" extra. initData requests the
 * activity's details through ActivityApi.getActivityDetail. It shows or hides the audit, sign-in,
 * abnormal and scan entries according to the "activitymethodtype" extra, and registers
 * SettingRefreshReceiver for two broadcast actions. Each entry opens its own screen carrying the
 * activity id and a count. The scan button starts MipcaActivityCapture for a result; that JSON
 * payload is checked and passed to ActivityApi.signIn. onDestroy unregisters the receiver
 * registered in initData.
 */
package com.teldanex.activity.find.act;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.MipcaActivityCapture;
import com.teldanex.net.ActivityApi;
import com.teldanex.view.HeadView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitesSettingActivity extends BaseActivity {

    /**
     * Public action name; the filter built in initData does not include it.
     */
    public static final String SIGNIN_ACTION = "action_signin";

    private HeadView headView;

    private LinearLayout auditLayout, checkedLayout, signLayout, abnormalLayout;
    private Button scanButton;

    /**
     * Links the scanner launch in onClick to the SCAN_REQUEST_CODE branch of onActivityResult.
     */
    protected static final int SCAN_REQUEST_CODE = 3000;

    TextView auditDot, checkedDot, signDot;

    private TextView auditTipText;
    private int activityId;

    /**
     * Forwarded as extras by onClick: enterCount to the audit and abnormal screens, capCount to
     * the checked screen, signCount to the sign-in screen.
     */
    int enterCount, capCount, signCount;

    private BroadcastReceiver signinReceiver;

    private View dividerView;
    /**
     * Defaults to 3 when the extra is absent, which takes the branch that makes the sign-in,
     * abnormal and scan entries visible.
     */
    private int methodType;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_activites_setting);

        headView = (HeadView) findViewById(R.id.headview);

        auditLayout = (LinearLayout) findViewById(R.id.ll_shenhe);
        checkedLayout = (LinearLayout) findViewById(R.id.ll_checked);
        signLayout = (LinearLayout) findViewById(R.id.ll_singn);
        auditDot = (TextView) findViewById(R.id.tv_shenhe_dot);
        checkedDot = (TextView) findViewById(R.id.tv_checked_dot);
        signDot = (TextView) findViewById(R.id.tv_singn_dot);
        scanButton = (Button) findViewById(R.id.btn_scanner);
        abnormalLayout = (LinearLayout) findViewById(R.id.ll_yichang);
        auditTipText = (TextView) findViewById(R.id.tv_shenhe_tip);
        dividerView = findViewById(R.id.view1);

        auditLayout.setOnClickListener(this);
        checkedLayout.setOnClickListener(this);
        signLayout.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        abnormalLayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        headView.setTitle("活动管理");
        headView.setBackListener(new SettingBackClickListener(this));

        activityId = getIntent().getIntExtra("activityId", 0);
        methodType = getIntent().getIntExtra("activitymethodtype", 3);

        loadCounts();
        // One receiver handles both ActivitesShenheActivity.ACTION_REFRESH and the new-message
        // action.
        IntentFilter filter = new IntentFilter(ActivitesShenheActivity.ACTION_REFRESH);
        filter.addAction("com.teldanex.NEW_MESSAGE_ACTION");
        signinReceiver = new SettingRefreshReceiver(ActivitesSettingActivity.this);

        // The method type decides which management entries are offered
        switch (methodType) {
            // Type 2 hides the sign-in, abnormal and scan entries, leaving audit and checked.
            case 2:
                dividerView.setVisibility(View.GONE);
                signLayout.setVisibility(View.GONE);
                abnormalLayout.setVisibility(View.GONE);
                scanButton.setVisibility(View.GONE);
                break;
            case 3:
                dividerView.setVisibility(View.VISIBLE);
                signLayout.setVisibility(View.VISIBLE);
                abnormalLayout.setVisibility(View.VISIBLE);
                scanButton.setVisibility(View.VISIBLE);
                break;
            // Type 5 also hides the audit entry and its tip, so only the checked entry remains;
            // any type not listed keeps the visibility set by the layout.
            case 5:
                auditLayout.setVisibility(View.GONE);
                auditTipText.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                signLayout.setVisibility(View.GONE);
                abnormalLayout.setVisibility(View.GONE);
                scanButton.setVisibility(View.GONE);
                break;
            // Type 6 hides audit but shows sign-in, abnormal and scan.
            case 6:
                auditLayout.setVisibility(View.GONE);
                auditTipText.setVisibility(View.GONE);
                dividerView.setVisibility(View.VISIBLE);
                signLayout.setVisibility(View.VISIBLE);
                abnormalLayout.setVisibility(View.VISIBLE);
                scanButton.setVisibility(View.VISIBLE);
                break;
        }

        // Registered after the switch; onDestroy unregisters this same object, so the two calls
        // must stay paired.
        registerReceiver(signinReceiver, filter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.ll_shenhe) {
            startActivity(new Intent(this, ActivitesShenheActivity.class).putExtra("activityId", activityId)
                    .putExtra("entersum", enterCount));
        } else if (v.getId() == R.id.ll_checked) {
            startActivity(new Intent(this, ActivitesCheckedActivity.class).putExtra("activityId", activityId)
                    .putExtra("capsum", capCount));
        } else if (v.getId() == R.id.ll_singn) {
            startActivity(new Intent(this, ActivitesSigninActivity.class).putExtra("activityId", activityId)
                    .putExtra("signsum", signCount));
        } else if (v.getId() == R.id.btn_scanner) {
            startActivityForResult(new Intent(this, MipcaActivityCapture.class), SCAN_REQUEST_CODE);
        } else if (v.getId() == R.id.ll_yichang) {
            // The abnormal screen receives enterCount, the same count passed to the audit screen.
            startActivity(new Intent(this, ActivitesYiChangActivity.class).putExtra("activityId", activityId)
                    .putExtra("entersum", enterCount));
        }
    }

    final void loadCounts() {
        ActivityApi.getActivityDetail(this, activityId, new ActivityCountsCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any non-OK result returns before the intent is read.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case SCAN_REQUEST_CODE:
                // The decoded text is read from the "result" extra of the returned intent.
                Bundle bundle = intent.getExtras();
                String result = bundle.getString("result");
                handleScanResult(result);
                break;
        }
    }

    private void handleScanResult(String result) {
        if (TextUtils.isEmpty(result)) {
            showToast("无效二维码数据!");
            return;
        }
        // Text lacking either key is dropped without a toast, unlike empty or unparsable input.
        if (result.indexOf("qrcodeId") == -1 || result.indexOf("activityId") == -1) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            // result is reused to hold the qrcodeId. Example:
            // {"qrcodeId":"q1","activityId":"7","userId":"u"} leads to
            // submitCheckin("u","q1","7").
            result = jsonObject.optString("qrcodeId");
            String acId = jsonObject.optString("activityId");
            String userId = jsonObject.optString("userId");
            submitCheckin(userId, result, acId);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("无效二维码数据!");
        }

    }

    private void submitCheckin(String userId, String pId, String acId) {
        // Only the qrcode and activity ids are required; an empty userId is still sent.
        if (TextUtils.isEmpty(pId) || TextUtils.isEmpty(acId)) {
            showToast("无效二维码数据!");
            return;
        }
        // The activity id passed here comes from the scanned text, not from the activityId field;
        // ActivityApi.signIn takes the activity id before the qrcode id.
        ActivityApi.signIn(this, userId, acId, pId, new SignInCallback2(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(signinReceiver);
    }

}
