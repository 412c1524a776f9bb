/*
 * Shows a stored exam result, English CET or NCRE, chosen by the "type" extra. The result is read
 * as JSON from the application database under "cet" or "ncre" and parsed with fastjson. A failing
 * result switches the screen to its "not passed" styling. The header button reopens the matching
 * query screen, and the share button saves a snapshot of the result layout as an image and offers
 * it with a text through the system chooser. `start` is the entry point that supplies the type.
 */
package com.teldanex.activity.school.report;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.MapAdapter;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.bean.CetBean;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.MapBean;
import com.teldanex.bean.NcreBean;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.HeadView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CetResultActivity extends BaseActivity {

	private HeadView headView;
	private TextView userNameText;
	private TextView typeText;
	private TextView dateText;
	private TextView scoreText;
	private TextView stateText;
	private ImageView stateImage;

	private ListView resultList;
	private MapAdapter resultAdapter;
	private View shareLayout;

	/**
	 * Values for `type`, compared against the "type" extra passed to `start`.
	 */
	public static int TYPE_ENGLISH = 1;
	public static int TYPE_NCRE = 2;

	private int type = TYPE_ENGLISH;

	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_cet_result);
		headView = (HeadView) findViewById(AppResources.Id.headview);
		userNameText = (TextView) findViewById(AppResources.Id.report_name);
		typeText = (TextView) findViewById(AppResources.Id.report_type);
		dateText = (TextView) findViewById(AppResources.Id.report_date);
		scoreText = (TextView) findViewById(AppResources.Id.report_totalscore);
		stateText = (TextView) findViewById(AppResources.Id.report_state_text);
		stateImage = (ImageView) findViewById(AppResources.Id.report_state_iamge);
		shareLayout = findViewById(AppResources.Id.share_layout);
		// The recommend address is requested during view setup. The share text reads
		// `AppConstants.RECOMMEND_ADDRESS` only at click time.
		loadShareAddress();
	}

	@Override
	protected void initData() {
		if (getIntent().hasExtra("type")) {
			type = getIntent().getExtras().getInt("type");
		} else {
			finish();
		}
		findViewById(AppResources.Id.report_share).setOnClickListener(this);
		headView.setBackListener(this);
		headView.setRightButton("重新查询", this);
		// English results fill a list of three sub-scores. NCRE results show a hint instead and
		// have no list.
		if (type == TYPE_ENGLISH) {
			resultList = (ListView) findViewById(android.R.id.list);
			resultList.setVisibility(View.VISIBLE);
			headView.setTitle("英语四六级成绩");

			resultAdapter = new MapAdapter(context);
			resultAdapter.setShowIcon(false);
			resultList.setAdapter(resultAdapter);
			loadEnglishScores();
		} else if (type == TYPE_NCRE) {
			findViewById(AppResources.Id.report_hint).setVisibility(
					View.VISIBLE);
			headView.setTitle("计算机等级考试成绩");
			loadNcreResult();
		}
	}

	private void loadEnglishScores() {
		// When fastjson returns null, e.g. nothing stored under "cet", the views keep their layout
		// defaults.
		CetBean cetInfo = JSON.parseObject(
				application.getDatabase().getDefaultContent("cet"), CetBean.class);
		if (cetInfo != null) {
			userNameText.setText(cetInfo.getUserName());
			typeText.setText(cetInfo.getType());
			scoreText.setText(cetInfo.getTotalScore());
			dateText.setText(cetInfo.getTime());

			List<MapBean> beans = new ArrayList<MapBean>();
			beans.add(new MapBean("听力:", cetInfo.getHearing()));
			beans.add(new MapBean("阅读:", cetInfo.getRead()));

			beans.add(new MapBean("写作与翻译:", cetInfo.getWriting()));
			resultAdapter.setItems(beans);
			// Only a failing result changes the styling; a pass keeps the layout's default state.
			if (!cetInfo.isPass()) {
				showUnpassState();
			}
		}
	}

	private void loadNcreResult() {
		NcreBean ncreBean = JSON.parseObject(
				application.getDatabase().getDefaultContent("ncre"), NcreBean.class);
		if (ncreBean != null) {
			userNameText.setText(ncreBean.getUserName());
			typeText.setText(ncreBean.getType());
			// The date is built as year + "年" + month + "月".
			dateText.setText(ncreBean.getYear() + "年" + ncreBean.getMonth()+"月");
			scoreText.setText(ncreBean.getScore());
			if (!ncreBean.isPass()) {
				showUnpassState();
			}
		}
	}

	private void showUnpassState() {
		// The "not passed" styling greys the divider and score, swaps in the unpass icon and shows
		// an encouraging message.
		findViewById(AppResources.Id.report_line).setBackgroundColor(
				getResources().getColor(AppResources.Color2.color_black2));
		scoreText.setTextColor(getResources().getColor(
				AppResources.Color2.color_black2));
		stateImage.setImageResource(AppResources.Drawable2.ic_report_unpass);
		stateText.setText("很遗憾,再接再厉吧！");
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == AppResources.Id.commont_head_back) {
			finish();
		} else if (v.getId() == AppResources.Id.commont_head_func_t) {
			// Re-query happens only with a network connection. It opens the query screen matching
			// `type` and finishes this one so Back doesn't return to the old result.
			if (checkNetwork()) {
				if (this.type == TYPE_ENGLISH) {
					startActivity(new Intent(context, CetRequestActivity.class));
				} else {
					startActivity(new Intent(context, NcreRequestActivity.class));
				}
				finish();
			}
		} else if (v.getId() == AppResources.Id.report_share) {
			// The share layout's drawing cache is copied into a new bitmap and saved to a random
			// image path. That file is then attached to the share.
			shareLayout.setDrawingCacheEnabled(true);
			Bitmap bitmap = Bitmap.createBitmap(shareLayout.getDrawingCache());
			String path = new StorageDirs(context).newRandomImagePath();
			BitmapUtils.saveBitmap(bitmap, path);
			// The subject names the exam type, picked by `type`.
			String subject = "我的" + ((type == TYPE_ENGLISH) ? "英语四六级考试成绩" : "计算机等级考试成绩");
			shareText("请选择", subject, "这成绩我也是真心跪了 " + AppConstants.RECOMMEND_ADDRESS, path);
		}
	}

	public void shareText(String channelTip, String subject, String text,
			String imagePath) {
		Intent intent = new Intent(Intent.ACTION_SEND);

		// With no path the intent is plain text; with an existing file the image is attached as
		// `EXTRA_STREAM`.
		if (imagePath == null || imagePath.equals("")) {
			intent.setType("text/plain"); // 纯文本
		} else {
			File f = new File(imagePath);
			if (f != null && f.exists() && f.isFile()) {
				intent.setType("image/jpg");
				Uri u = Uri.fromFile(f);
				intent.putExtra(Intent.EXTRA_STREAM, u);
			}
		}

		intent.putExtra(Intent.EXTRA_SUBJECT, subject);

		intent.putExtra(Intent.EXTRA_TEXT, text);
		// `NEW_TASK` is set on the intent. The chooser's title is `channelTip`.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(intent, channelTip));
	}

	private void shareImages(ArrayList<Uri> shareImages) {
		Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
		intent.setType("image/*");
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareImages);
		intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
		intent.putExtra(Intent.EXTRA_TEXT, "你好 ");
		intent.putExtra(Intent.EXTRA_TITLE, "我是标题");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(intent, "请选择"));
	}

	private ArrayList<Uri> insertImageToGallery(String path) {
		ArrayList<Uri> uris = new ArrayList<Uri>();
		try {
			ContentValues values = new ContentValues(7);
			values.put(MediaStore.Images.Media.TITLE, "-");
			values.put(MediaStore.Images.Media.DISPLAY_NAME, "--");
			values.put(MediaStore.Images.Media.DATE_TAKEN, new Date().getTime());
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
			values.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
			values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, "---");
			values.put("_data", path);
			Uri url = getApplicationContext().getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			uris.add(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return uris;
	}

	private void onShareResult(String result) {
	}

	/**
	 * Callers must pass `TYPE_ENGLISH` or `TYPE_NCRE`, since `initData` finishes when the "type"
	 * extra is absent.
	 */
	public static void start(Context context, int type) {
		context.startActivity(new Intent(context, CetResultActivity.class)
				.putExtra("type", type));
	}

	private void loadShareAddress() {
		// The address is requested only while it is empty; the response goes to a
		// `CetScoreCallback` built with this activity. The "plateform" key is sent as spelled.
		if (TextUtils.isEmpty(AppConstants.RECOMMEND_ADDRESS)) {
			RequestParams param = new RequestParams();
			param.putString("plateform", "ios");
			param.putInt("schoolId", AppConstants.SCHOOL_ID);
			ResultRequest.postObject(
					"http://web.campus.example/ligong/rest/system/getRecommendAddress",
					param.getParams(),
					CommonBean.class, new CetScoreCallback(this), "");
		}
	}
}
