/*
 * Applies the server's answer on whether registration needs an SMS code. The response object is
 * parsed as an integer. A value of 1 turns the static smsVerifyEnabled flag off and hides the
 * verification layout; any other number turns the flag on and shows the layout.
 */
package com.teldanex.activity.login;

import android.text.TextUtils;
import android.view.View;

import com.teldanex.R;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class RegistVerificationCheckCallback extends DefaultResultListener {

	final RegistActivity activity;

	RegistVerificationCheckCallback(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}

	@Override
	public void onNewResult(ResultNew result) {
		// An empty response leaves the flag and layout as they were. A non-numeric response makes
		// Integer.valueOf throw NumberFormatException, which is caught and printed and also leaves
		// them unchanged.
		if (!TextUtils.isEmpty(result.getObj().toString())) {
			try {
				int code = Integer.valueOf(result.getObj().toString());
				if (code == 1) {
					RegistActivity.smsVerifyEnabled = false;
					activity.findViewById(R.id.regist_verification_layout).setVisibility(View.GONE);
				} else {
					RegistActivity.smsVerifyEnabled = true;
					activity.findViewById(R.id.regist_verification_layout).setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFailureNewResult(ResultNew result) {
		// When the check itself fails, the screen falls back to requiring the code.
		RegistActivity.smsVerifyEnabled = true;
		activity.findViewById(R.id.regist_verification_layout).setVisibility(View.VISIBLE);
	}
}
