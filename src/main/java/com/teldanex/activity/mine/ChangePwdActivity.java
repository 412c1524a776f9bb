/*
 * A password-change screen for the signed-in user. initViews binds the layout and the three input
 * fields, and initData sets up the header and wires the back and submit clicks to onClick. A
 * submit click runs submitPassword, which checks the inputs in a fixed order and stops at the
 * first failure with a toast and focus on that field. When every check passes, it sends the hashed
 * passwords to the server.
 */
package com.teldanex.activity.mine;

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

public class ChangePwdActivity extends BaseActivity {

	private HeadView headView;
	private EditText oldPwdEdit;
	private EditText newPwdEdit;
	private EditText confirmPwdEdit;

	@Override
	protected void initViews() {
		// The layout must be set before the findViewById calls, or those lookups have no views to
		// find.
		setContentView(R.layout.activity_change_pwd);

		headView = (HeadView) findViewById(R.id.headview);
		oldPwdEdit = (EditText) findViewById(R.id.changepwd_oldpwd);
		newPwdEdit = (EditText) findViewById(R.id.changepwd_newpwd1);
		confirmPwdEdit = (EditText) findViewById(R.id.changepwd_newpwd2);
	}

	@Override
	protected void initData() {
		headView.setTitle("\u4fee\u6539\u5bc6\u7801");
		headView.setBackListener(this);
		// The activity handles these clicks itself in onClick.
		findViewById(R.id.changepwd_submit).setOnClickListener(this);

		hideKeyboardDelayed();
	}

	private void submitPassword() {
		// Inputs are trimmed, so surrounding spaces never count: "  abc  " becomes "abc", which is
		// 3 characters.
		final String oldPwd = oldPwdEdit.getText().toString().trim();
		final String newPwd = newPwdEdit.getText().toString().trim();
		final String confirmPwd = confirmPwdEdit.getText().toString().trim();
		if (TextUtils.isEmpty(oldPwd)) {
			showToast("\u8bf7\u8f93\u5165\u65e7\u5bc6\u7801");
			oldPwdEdit.requestFocus();
		} else if (TextUtils.isEmpty(newPwd)) {
			showToast("\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801");
			newPwdEdit.requestFocus();
		} else if (newPwd.length() < 6) {
			showToast("\u65b0\u5bc6\u7801\u5fc5\u987b\u5927\u4e8e6\u4f4d");
			newPwdEdit.requestFocus();
		} else if (TextUtils.isEmpty(confirmPwd)) {
			showToast("\u8bf7\u8f93\u5165\u91cd\u590d\u5bc6\u7801");
			confirmPwdEdit.requestFocus();
		} else if (confirmPwd.length() < 6) {
			showToast("\u91cd\u590d\u5bc6\u7801\u5fc5\u987b\u5927\u4e8e6\u4f4d");
			confirmPwdEdit.requestFocus();
		} else if (!newPwd.equals(confirmPwd)) {
			showToast("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4");
		} else {
			RequestParams requestParams = new RequestParams();
			requestParams.putInt("userId", application.getUserInfo().getUserId());
			// All three passwords go through HashUtils.md5Lower, so the raw text is not put into
			// the request.
			requestParams.putString("oldPassword", HashUtils.md5Lower(oldPwd));
			requestParams.putString("newPassword", HashUtils.md5Lower(newPwd));
			requestParams.putString("confirmNewPassword", HashUtils.md5Lower(confirmPwd));
			requestParams.putInt("encryption", 1);
			showLoading("\u53d8\u66f4\u4e2d...");
			// The loading indicator is shown before the request starts, and the callback is given
			// the plain new password.
			ResultRequest.getObject("http://web.campus.example/school/rest/user/updatePassword",
					requestParams.getParams(), null,
					new ChangePwdCallback(this, newPwd),
					"");
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.commont_head_back) {
			this.finish();
		} else if (v.getId() == R.id.changepwd_submit) {
			submitPassword();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches the activity hides the soft keyboard, and the method returns
		// whatever hideSoftInput returns.
		return hideSoftInput(getCurrentFocus().getWindowToken());
	}
}
