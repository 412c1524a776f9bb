/*
 * Shows which academic-affairs account is bound to the user and opens a web page for it. Each
 * onResume re-reads the cached user info, so changes made elsewhere appear on return. Tapping the
 * account appends it as an "account" query parameter to the url passed in the launching intent and
 * opens that address in HtmlActivity.
 */
package com.teldanex.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.view.HeadView;

public class ManageEducationalActivity extends BaseActivity{
	private HeadView headView;
	private TextView hintView;
	private TextView accountView;
	/**
	 * This is set only from the "url" intent extra. If the extra is absent it stays null.
	 */
	private String url;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_manage_educational);
		headView = (HeadView) findViewById(R.id.headview);
		hintView = (TextView) findViewById(R.id.manage_educational_hint);
		accountView = (TextView) findViewById(R.id.manage_educational_account);
	}

	@Override
	protected void initData() {
		headView.setTitle("教务账号");
		// The intro text is a string resource with a "[schoolname]" placeholder, which is filled
		// from the school_name resource.
		hintView.setText(getResString(R.string.string_edut_introduce).replace("[schoolname]", getResString(R.string.school_name)));
		headView.setBackListener(this);
		accountView.setOnClickListener(this);
		if (getIntent().hasExtra("url")) {
			url = getIntent().getStringExtra("url");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshAccount();
	}

	private void refreshAccount() {
		UserInfoBean userBean = application.getUserInfo();
		// A bound account is shown in the app colour. Otherwise "未绑定" is shown in black2.
		if(!TextUtils.isEmpty(userBean.getNewEduAccount())){
			accountView.setText(userBean.getNewEduAccount());
			accountView.setTextColor(getResources().getColor(R.color.color_app));
		}else{
			accountView.setText("未绑定");
			accountView.setTextColor(getResources().getColor(R.color.color_black2));
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.commont_head_back) {
			finish();
		} else{
			if(v.getId()==R.id.manage_educational_account){
				StringBuffer sb = new StringBuffer(url);
				// The separator depends on the url. "a/edu" becomes "a/edu?account=X", "a/edu?t=1"
				// becomes "a/edu?t=1&account=X", and a url already ending in "?" or "&" gets the
				// parameter with no extra separator.
				if(!sb.toString().endsWith("?") && !sb.toString().endsWith("&")){
					if(sb.indexOf("?") == -1){
						sb.append("?");
					}else{
						sb.append("&");
					}
				}
				// The value appended is the same getNewEduAccount value that refreshAccount
				// displays.
				sb.append("account=").append(application.getUserInfo().getNewEduAccount());
				HtmlActivity.start(this, sb.toString());	
			}
		}
	}
}
