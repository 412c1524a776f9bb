/*
 * Grid screen for picking photos from the device, with at most maxCount picks. The images are
 * scanned on a background thread after LocalImageManager is initialised, and the loading indicator
 * stays up until the scan's result reaches imageAdapter. Each pick is tracked three ways: the
 * bean's PhotoMode state, the selectedImages list, and selectedCount. The OK button returns the
 * picked beans as the "images" extra.
 */
package com.teldanex.activity.campus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.ImageSelectAdapter;
import com.teldanex.bean.ImageLocalBean;
import com.teldanex.utils.LocalImageManager;
import com.teldanex.utils.PhotoMode;
import com.teldanex.view.HeadView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择手机上的相片
 * 
 */
public class LocalImagesGridActivity extends BaseActivity implements
		OnItemClickListener {

	private HeadView headView;
	private GridView gridView;
	// 当前选中的个数
	private int selectedCount = 0;
	// 数量限制
	private int maxCount;
	// 选中的原始图片列表
	private List<ImageLocalBean> selectedImages = new ArrayList<ImageLocalBean>();
	ImageSelectAdapter imageAdapter;

	private TextView selectedNumText;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_image_select);
		headView = (HeadView) this.findViewById(R.id.headview);
		gridView = (GridView) findViewById(android.R.id.list);
		selectedNumText = (TextView) findViewById(R.id.image_select_num);
	}

	@Override
	protected void initData() {
		headView.setTitle("选择相片");
		headView.setBackListener(this);
		findViewById(R.id.image_select_cancel).setOnClickListener(this);
		findViewById(R.id.image_select_ok).setOnClickListener(this);
		imageAdapter = new ImageSelectAdapter(context);
		// The ImageLoader keeps loading while the grid scrolls and pauses only during a fling.
		gridView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
		gridView.setOnItemClickListener(this);
		gridView.setAdapter(imageAdapter);
		this.loadLocalImages();
		// -限制数量
		if (getIntent().hasExtra("nums")) {
			// Without the "nums" extra maxCount stays 0, so every tap on an unselected image shows
			// the limit toast.
			maxCount = getIntent().getExtras().getInt("nums");
		}

		// The counter label reads picked/limit, e.g. "0/9" when nums is 9.
		selectedNumText.setText("0/" + maxCount);
	}

	// 手机上的相册
	private void loadLocalImages() {
		// LocalImageManager is initialised before the scan thread starts, since that thread runs
		// right after.
		LocalImageManager.getInstance().init(context);
		isResumed = true;
		showLoading("载入中...");
		new Thread(new LocalImagesScanRunnable(this)).start();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.commont_head_back
				|| v.getId() == R.id.image_select_cancel)
			finish();
		else if (v.getId() == R.id.image_select_ok) {
			// With nothing picked, no result is set, so the caller receives
			// Activity.RESULT_CANCELED.
			if (selectedCount > 0)
				setResult(Activity.RESULT_OK, new Intent().putExtra("images",
						(Serializable) selectedImages));
			finish();
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ImageLocalBean bean = (ImageLocalBean) imageAdapter.getItems().get(
				position);
		// A selected image is always deselectable, even at the limit. Example with maxCount 3 and
		// 3 picked: tapping a picked image drops the count to 2, while tapping another image only
		// shows the toast.
		if (bean.getState() == PhotoMode.SELECT) {// 当前选中->取消
			bean.setState(PhotoMode.NORMAL);
			selectedImages.remove(bean);
			selectedCount--;
		} else if (selectedCount >= maxCount) {
			showToast("只能添加 " + maxCount + " 张图片!");
		} else {
			bean.setState(PhotoMode.SELECT);
			selectedImages.add(bean);
			selectedCount++;
		}
		selectedNumText.setText(selectedCount + "/" + maxCount);
		// The adapter is redrawn so each cell reflects its bean's new state.
		imageAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The picked list is emptied and released when the activity is destroyed.
		selectedImages.clear();
		selectedImages = null;
	}

}
