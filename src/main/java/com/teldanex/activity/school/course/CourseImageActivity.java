/*
 * Shows the timetable image, stored as Base64 in the database under "syllabus", in a zoomable
 * view. The refresh configuration is read from JSON at start into eduStep. It decides whether a
 * refresh first needs a verification code entered in ValidCodeDialog, or posts straight to the
 * configured data endpoint. The dialog buttons and the request reply go to listener classes given
 * this activity, which can call requestUpdate and showImage.
 */
package com.teldanex.activity.school.course;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.ResultRequest;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.bean.ConfigEduStepBean;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.view.HeadView;
import com.teldanex.view.ZoomImageView;
import com.teldanex.view.dialog.ValidCodeDialog;

public class CourseImageActivity extends BaseActivity{

	private HeadView headView;
	private ZoomImageView imageView;
	private ValidCodeDialog codeDialog;
	
	ValidCodeBean validCode;
	ConfigEduStepBean eduStep;
	/**
	 * Set once any image has been shown.
	 */
	protected boolean loaded = false;
	
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_syllabus_image);
		headView = (HeadView) findViewById(R.id.headview);
		imageView = (ZoomImageView) findViewById(R.id.image);
	}

	@Override
	protected void initData() {
		headView.setTitle("课程表");
		headView.setBackListener(this);
		headView.setFuncListener(this);
		headView.setSecondFunc(R.drawable.ic_func_refresh, this);
		// eduStep must be parsed before refreshImage reads it.
		loadEduStepConfig();
		String image = application.getDatabase().getDefaultContent("syllabus");
		if(TextUtils.isEmpty(image) == true){
			// With no cached image, a refresh starts at once, and it needs eduStep to be loaded
			// already.
			refreshImage();
		}else {
			showImage(image);
		}
		showLuckyView();
	}
	
	private void loadEduStepConfig(){
		String courseConfig = application.getDatabase().getContent(application.getIdentityScopedKey("course"), 0);
		// Strings of ten characters or fewer are skipped. A parse failure leaves eduStep null, and
		// refreshImage then shows a configuration error.
		if(TextUtils.isEmpty(courseConfig) == false && courseConfig.length() > 10){
			try{
				eduStep = JSON.parseObject(courseConfig, ConfigEduStepBean.class);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	protected void refreshImage() {
		if(eduStep == null){
			showToast("配置错误!");
		}else if(eduStep.getHasCodede() == 1){
			if(codeDialog == null){
				codeDialog = new ValidCodeDialog(context, application);
			}
			validCode = null;
			codeDialog.show();
			codeDialog.setApiUrl(eduStep.getCodeUrl());
			codeDialog.setLeftButton(new CourseImageCloseListener(this));
			codeDialog.setRightButton(new CourseImageValidCodeListener(this));
		}else {
			requestUpdate(new RequestParams());
		}
	}

	/**
	 * Reads eduStep's data endpoint, so callers must make sure eduStep is non-null. refreshImage
	 * checks this before calling.
	 */
	protected void requestUpdate(RequestParams params) {
		showLoading("更新中...");
		params.putObject("userId", application.getUserInfo().getUserId());
		params.putObject("schoolId", AppConstants.SCHOOL_ID);
		ResultRequest.postList(eduStep.getDataUrl(), params.getParams(), null, new CourseImageResultListener(this),"");
	}
	
	void showImage(String data){
		loaded = true;
		Bitmap bitmap = BitmapUtils.decodeBase64(data);
		imageView.setImageBitmap(bitmap);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if(v.getId() == R.id.commont_head_back){
			finish();
		}else if(v.getId() == R.id.commont_head_func0){
			refreshImage();
		}else if(v.getId() == R.id.commont_head_func){
			startActivity(new Intent(context, CourseSettingActivity.class));
		}
	}
}
