/*
 * A dialog-style screen that shows the "message" extra and a confirm button whose click goes to
 * ForceOfflineClickListener. The back key is swallowed, so back cannot dismiss it.
 */
package com.teldanex.activity.school.org;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.teldanex.AppResources;

public class ForceOfflineActiivty extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.Layouts.view_dialog_alert3);
		String message = getIntent().getStringExtra("message");
		TextView messageTv = (TextView) findViewById(AppResources.Id.tv_message);
		Button confirm = (Button) findViewById(AppResources.Id.btn_confirm);
		// A missing extra is shown as the text "null", because "%s" formats a null argument that
		// way.
		messageTv.setText(String.format("%s",
				message));
		confirm.setOnClickListener(new ForceOfflineClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key; all other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
