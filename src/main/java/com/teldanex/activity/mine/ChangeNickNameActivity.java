/*
 * Edits the user's nickname. The current nickname is filled in with the cursor at its end and
 * remembered. submitNickname trims the input and rejects an empty value. It measures a weighted
 * length with isChineseChar and rejects lengths outside 2 to 24. It finishes without a request
 * when the value is unchanged; otherwise it sends the user id and nickname, with
 * ChangeNicknameCallback receiving the new value.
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
import com.teldanex.view.HeadView;

import java.lang.Character.UnicodeBlock;

public class ChangeNickNameActivity extends BaseActivity {

	private HeadView headView;
	private EditText nickEdit;

	/**
	 * Nickname when the screen opened; empty if the user had none.
	 */
	private String originalNickname = "";

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_change_nickname);

		headView = (HeadView) findViewById(R.id.headview);
		nickEdit = (EditText) findViewById(R.id.change_nickname);
	}

	@Override
	protected void initData() {
		headView.setTitle("\u6635\u79f0");
		headView.setBackListener(this);
		findViewById(R.id.change_submit).setOnClickListener(this);

		showCurrentNickname();
	}

	private void showCurrentNickname() {
		if (!TextUtils.isEmpty(application.getUserInfo().getNickname())) {
			nickEdit.setText(application.getUserInfo().getNickname());
			try {
				nickEdit.setSelection(application.getUserInfo().getNickname().length());
			} catch (Exception e) {
				e.printStackTrace();
			}
			originalNickname = application.getUserInfo().getNickname();
		}
		hideKeyboardDelayed();
	}

	private void submitNickname() {
		final String nickName = nickEdit.getText().toString().trim();
		if (TextUtils.isEmpty(nickName)) {
			showToast("\u4eb2\uff0c\u6635\u79f0\u4e0d\u80fd\u4e3a\u7a7a\uff01");
		} else {
			// Chinese characters count double towards the length limit
			int strLength = 0;
			for (char c : nickName.toCharArray()) {
				if (isChineseChar(c)) {
					strLength += 2;
				} else {
					strLength++;
				}
			}
			// For example, "ab" weighs 2 and passes, and a single CJK character also weighs 2 and
			// passes. A single Latin letter weighs 1 and fails, and 13 CJK characters weigh 26 and
			// fail.
			if (strLength < 2 || strLength > 24) {
				showToastResource(R.string.hint_msg_nickname);
				return;
			}
			// Compared after trimming, so saving the same nickname with extra outer spaces sends
			// no request.
			if (nickName.equals(originalNickname)) {
				finish();
				return;
			}
			RequestParams requestParams = new RequestParams();
			requestParams.putInt("userId", application.getUserInfo().getUserId());
			requestParams.putString("nickName", nickName);
			showLoading("\u53d8\u66f4\u4e2d...");
			ResultRequest.getObject("http://web.campus.example/school/rest/user/updateNickName",
					requestParams.getParams(), null,
					new ChangeNicknameCallback(this, nickName),
					"");
		}
	}

	/**
	 * True for the CJK ideograph blocks and also for CJK symbols and punctuation, halfwidth and
	 * fullwidth forms, and general punctuation. Full-width letters and general punctuation marks
	 * therefore also weigh 2 in the length check.
	 */
	private boolean isChineseChar(char c) {
		UnicodeBlock ub = UnicodeBlock.of(c);
		if (ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
				|| ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
				|| ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
				|| ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
				|| ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
				|| ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
				|| ub == UnicodeBlock.GENERAL_PUNCTUATION) {
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.commont_head_back) {
			this.finish();
		} else if (v.getId() == R.id.change_submit) {
			submitNickname();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touching the screen outside the fields hides the soft keyboard of the focused view.
		return hideSoftInput(getCurrentFocus().getWindowToken());
	}
}
