/*
 * Shows a swipeable gallery of image URLs passed in the launching Intent, with a title, a text
 * body and a current/total counter. start() packs the list, the start position, the title, the
 * content and an id into extras. initData reads those extras back, attaches ImagePagerAdapter over
 * the shared images list and jumps to the start page. Each page fetches its image asynchronously
 * through the shared ImageLoader. The save button stores the showing image under a hash-derived
 * name, the right header button opens a reused confirm dialog, and deleteItem sends a delete
 * request for an id through ClubApi.
 */
package com.teldanex.activity.school.org;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.ClubApi;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.utils.HashUtils;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.ZoomImageView;
import com.teldanex.view.dialog.ConfirmDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class ImageBrowseActivity1 extends BaseActivity
{
	private ViewPager viewPager;
	private ImagePagerAdapter pagerAdapter;
	/**
	 * Read from the "images" extra after the adapter is attached; getCount reports zero pages
	 * while this is still null.
	 */
	List<String> images;
	private View statusView;
	private TextView titleView, contentView;
	TextView countView;
	/**
	 * Comes from the "id" extra and is -1 when that extra is absent.
	 */
	int id;
	
	@Override
	protected void initViews()
	{
		setContentView(R.layout.activity_image_browse2);
		// Pairs with finishActivity in onDestroy, so the navigator tracks this screen only while
		// it is alive.
		AppNavigator.getInstance().pushActivity(this);

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		statusView = findViewById(R.id.view_status);
		
		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.tv_right).setOnClickListener(this);
		findViewById(R.id.image_browse_func).setOnClickListener(this);

		titleView = (TextView) findViewById(R.id.tv_title);
		contentView = (TextView) findViewById(R.id.tv_content);
		countView = (TextView) findViewById(R.id.tv_count);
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
		showStatusBarPlaceholder();

		pagerAdapter = new ImagePagerAdapter(context);
		viewPager.setAdapter(pagerAdapter);

		int position = getIntent().getExtras().getInt("position");
		String title = getIntent().getStringExtra("title");
		String content = getIntent().getStringExtra("content");
		id = getIntent().getIntExtra("id", -1);
		titleView.setText(title);
		contentView.setText(content);
		
		// A position of -1 only hides the save button; the pager is still clamped to page 0 below.
		if(position == -1) findViewById(R.id.image_browse_func).setVisibility(View.INVISIBLE);

		images = (List<String>) getIntent().getSerializableExtra("images");
		
		// Skips the jump and the counter when the list is empty or the position is past the end.
		// For example, with 3 images and position 1 the pager opens on the second page and the
		// counter reads 2/3, because position is incremented before formatting.
		if (position <= images.size() - 1 && images.size() > 0)
		{
			// Tells the pager the page count changed now that images is set, before setCurrentItem
			// needs that page to exist.
			pagerAdapter.notifyDataSetChanged();
			viewPager.setCurrentItem(position < 0 ? 0 : position);
			countView.setText(String.format("%d%s%d", ++position, "/", images.size()));
		}
		
		// Set after the initial jump, so that jump is reflected only by the counter text written
		// above.
		viewPager.setOnPageChangeListener(new ImagePageChangeListener(this));
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void showStatusBarPlaceholder()
	{
		// Before KitKat, or when the layout has no placeholder view, nothing changes. Otherwise
		// the view is shown and given the height in DisplayUtils.statusBarHeight.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || statusView == null)
			return;
		{
			statusView.setVisibility(View.VISIBLE);
		}
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight);
		statusView.setLayoutParams(layoutParams);
	}

	/**
	 * images is cast to Serializable for putExtra, so the list passed in must be a serializable
	 * implementation such as ArrayList, or the cast throws.
	 */
	public static void start(Context context, List<String> images, int position, String title, String content, int id)
	{
		Intent intent = new Intent(context, ImageBrowseActivity1.class);
		intent.putExtra("images", (Serializable) images);
		intent.putExtra("position", position);
		intent.putExtra("title", title);
		intent.putExtra("content", content);
		intent.putExtra("id", id);
		context.startActivity(intent);
	}
	
	class ImagePagerAdapter extends PagerAdapter
	{
		final ImageBrowseActivity1 activity = ImageBrowseActivity1.this;

		/**
		 * The context argument is ignored; inflation below uses the activity's own context field.
		 */
		public ImagePagerAdapter(Context context){}

		@SuppressLint("InflateParams")
		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			// Inflated without a parent and then added to the container by hand. The returned view
			// is also the key object that isViewFromObject and destroyItem receive.
			View parent = LayoutInflater.from(context).inflate(R.layout.zoom_image_layout, null);
			final ProgressBar progressBar = (ProgressBar) parent.findViewById(android.R.id.progress);
			final TextView percentView = (TextView) parent.findViewById(android.R.id.text1);
			final ZoomImageView imageView = (ZoomImageView) parent.findViewById(R.id.zoom_image_view);

			// Loads the URL for this position; the listener is handed this page's progress bar,
			// percent text and image view.
			ImageLoader.getInstance().loadImage(images.get(position), ImageLoaderConfig.getRectangleOptions(),
					new ImageLoadingProgressListener(this, progressBar, percentView, imageView));
			imageView.setOnClickListener(new ImageBrowseBackListener(this));
			container.addView(parent);
			return parent;
		}

		@Override
		public int getCount()
		{
			return images == null ? 0 : images.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			// Page views are their own keys, since instantiateItem returns the inflated view.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			container.removeView((View) object);
		}
	}
	
	@Override
	public void onClick(View view)
	{
		super.onClick(view);
		if (view.getId() == R.id.image_browse_func)
		{
			saveCurrentImage();
		}
		else if (view.getId() == R.id.iv_back)
		{
			finish();
		}
		else if (view.getId() == R.id.tv_right)
		{
			// The dialog is created on the first delete tap and reused afterwards; its message and
			// callback are set again on every show.
			if (deleteDialog == null)
			{
				deleteDialog = new ConfirmDialog(context);
			}
			deleteDialog.show();
			deleteDialog.setMessage("确定删除该展示?");
			deleteDialog.setCallback(new DeleteImageCallback(this));
		}
	}
	
	ConfirmDialog deleteDialog;
	
	private void saveCurrentImage()
	{
		// Saves whichever page is showing. The file name comes from HashUtils.md5Lower of the URL,
		// so one URL always maps to one path and a repeated save only toasts the existing path.
		String url = images.get(viewPager.getCurrentItem());
		String savePath = new StorageDirs(context, "teldanex").getNamedJpgPath(HashUtils.md5Lower(url));
		File file = new File(savePath);
		if (file.exists())
		{
			showToast("图片已经存在:" + savePath);
		}
		else
		{
			// The file is absent, so the image is fetched again and the listener is given the
			// target path and File.
			ImageLoader.getInstance().loadImage(url, ImageLoaderConfig.getRectangleOptions(),
					new ImageBrowse1SaveListener(this, savePath, file));
		}
	}
	
	/**
	 * The server's answer goes to DeleteMessageCallback, which is handed this activity.
	 */
	final void deleteItem(int id)
	{
		ClubApi.deleteElegant(context, id, new DeleteMessageCallback(this));
	}
}
