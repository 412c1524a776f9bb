/*
 * Shows a single zoomable image whose path comes from the "path" extra, and lets the user save it.
 * initData displays the image through the shared ImageLoader, sends taps to CloseClickListener and
 * long presses to ShowBarOnLongClickListener, and routes the save button to saveImage. saveImage
 * skips the download when a file named from the path's hash already exists.
 */
package com.teldanex.activity.school.org;

import android.view.View;
import android.widget.Button;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.HashUtils;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.ZoomImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class ImageBrowseActivity2 extends BaseActivity
{
	private ZoomImageView imageView;
	private String imagePath;

	Button saveButton;
	
	@Override
	protected void initViews()
	{
		setContentView(R.layout.activity_image_browse3);
		AppNavigator.getInstance().pushActivity(this);
		imageView = (ZoomImageView) findViewById(R.id.iv_photo);
		saveButton = (Button) findViewById(R.id.btn_save);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		AppNavigator.getInstance().finishActivity(this);
	}

	@Override
	protected void initData()
	{
		imagePath = getIntent().getStringExtra("path");
		saveButton.setOnClickListener(this);
		ImageLoader.getInstance().displayImage(imagePath, imageView, ImageLoaderConfig.getRectangleOptions());
		imageView.setOnClickListener(new CloseClickListener(this));
		imageView.setOnLongClickListener(new ShowBarOnLongClickListener(this));
	}

	@Override
	public void onClick(View view)
	{
		super.onClick(view);
		if (view.getId() == R.id.btn_save)
		{
			saveImage();
		}
	}

	private void saveImage()
	{
		// Uses the same naming as the gallery screen, so saving a given path twice lands in the
		// exists branch and only shows a toast.
		String savePath = new StorageDirs(context, "teldanex").getNamedJpgPath(HashUtils.md5Lower(imagePath));
		File file = new File(savePath);
		if (file.exists())
		{
			showToast("图片已经存在:" + savePath);
		}
		else
		{
			ImageLoader.getInstance().loadImage(imagePath, ImageLoaderConfig.getRectangleOptions(),
					new ImageBrowse2SaveListener(this, savePath, file));
		}
	}
}
