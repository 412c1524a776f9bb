/*
 * Shows a welcome picture whose image and right-button label depend on whether the user's authed
 * flag is 0. Tapping the right button opens a fixed web page in HtmlActivity.
 */
package com.teldanex.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.teldanex.AppResources;
import com.teldanex.MgApplication;
import com.teldanex.activity.web.HtmlActivity;

public class WelcomeDialog extends BaseDialog {

	private ImageView welcomeImage;

	public WelcomeDialog(Context paramContext) {
		super(paramContext);
	}

	public WelcomeDialog(Context paramContext, MgApplication paramApplication) {
		super(paramContext, paramApplication);
	}

	@Override
	protected void initLayout() {
		setContentView(AppResources.Layouts.view_dialog_welcome);
		welcomeImage = (ImageView) findViewById(AppResources.Id.dialog_image);
	}

	@Override
	protected void initData() {
		leftButton.setText("稍后再说");
		// Any authed value other than 0 takes the second image and label.
		if (app.getUserInfo().getAuthed() == 0) {
			welcomeImage
					.setImageResource(AppResources.Drawable2.bg_welcome1);
			rightButton.setText("去新生攻略");
		} else {
			welcomeImage
					.setImageResource(AppResources.Drawable2.bg_welcome2);
			rightButton.setText("去帮助学弟学妹");
		}
	}

	@Override
	public void onClick(View v) {
		// The base handling runs first, and only then does the page open.
		super.onClick(v);
		if (v.getId() == AppResources.Id.dialog_right)
			HtmlActivity.start(
					context,
					"http://app.example:83/orientation/newsemester.html?");
	}
}
