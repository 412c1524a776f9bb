/*
 * Edits the user's real name together with a college field. initData fills in the stored name with
 * the cursor at its end. submitName checks that both trimmed fields are non-empty and finishes
 * without a request when the name is unchanged. Otherwise it sends the user id, name and college
 * to the server, with ChangeNameCallback receiving the new name.
 */
package com.teldanex.activity.mine;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.view.HeadView;

public class ChangeNameActivity extends BaseActivity {

	private HeadView headView;

	private EditText nameEdit;

	private EditText collegeEdit;

	/**
	 * Name shown when the screen opened. It stays empty if the user had none, so any non-empty
	 * entry then counts as a change.
	 */
	private String originalName = "";

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_change_name);

		headView = (HeadView) findViewById(R.id.headview);
		nameEdit = (EditText) findViewById(R.id.teacher_name);
		collegeEdit = (EditText) findViewById(R.id.teacher_college);
	}

	@Override
	protected void initData() {
		headView.setTitle(R.string.string_authed_teacher);
		headView.setBackListener(this);
		findViewById(R.id.change_submit).setOnClickListener(this);

		showCurrentName();
	}

	private void showCurrentName() {
		if (!TextUtils.isEmpty(application.getUserInfo().getName())) {
			nameEdit.setText(application.getUserInfo().getName());
			// A selection failure is only logged, so originalName is still recorded below.
			try {
				nameEdit.setSelection(application.getUserInfo().getName().length());
			} catch (Exception e) {
				e.printStackTrace();
			}
			originalName = application.getUserInfo().getName();
		}
		hideKeyboardDelayed();
	}

	final void submitName() {
		final String str = nameEdit.getText().toString().trim();
		final String str2 = collegeEdit.getText().toString().trim();
		if (TextUtils.isEmpty(str)) {
			showToastResource(R.string.hint_msg_name);
		} else if (TextUtils.isEmpty(str2)) {
			showToast("\u8bf7\u8f93\u5165\u9662\u7cfb/\u90e8\u95e8");
		} else {
			// Only the name is compared, so editing just the college while keeping the same name
			// finishes without sending anything.
			if (str.equals(originalName)) {
				finish();
				return;
			}
			RequestParams requestParams = new RequestParams();
			requestParams.putInt("userId", application.getUserInfo().getUserId());
			requestParams.putString("name", str);
			requestParams.putString("college", str2);
			showLoading("\u63d0\u4ea4\u4e2d...");
			ApiClient2.get("http://api.campus.example:9527/index.php?r=user/identification/modifyteachername",
					requestParams.getParams(), null,
					new ChangeNameCallback(this, str));
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.commont_head_back) {
			this.finish();
		} else if (v.getId() == R.id.change_submit) {
			submitName();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touching the screen outside the fields hides the soft keyboard of the focused view.
		return hideSoftInput(getCurrentFocus().getWindowToken());
	}
}
