/*
 * Full-screen pager over the images in LocalImageManager.allImages, opened from the editor's
 * gallery. Each page loads a preview and starts a background compression for its image if none has
 * run. The remove button deletes the current image from the shared list and closes the screen once
 * the list is empty. A page tap closes it as well.
 */
package com.teldanex.activity.campus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.bean.ImageLocalBean;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.LocalImageManager;
import com.teldanex.utils.PhotoMode;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.ZoomImageView;
import com.teldanex.view.indicator.CirclePageIndicator;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 查看已经选择的照片
 * 
 */
public class SelectedImageBrowseActivity extends BaseActivity {

	private ViewPager viewPager;
	private CirclePageIndicator indicator;
	ImagePagerAdapter pagerAdapter;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_campus_add_image);
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		indicator = (CirclePageIndicator) findViewById(R.id.indicator);
	}

	@Override
	protected void initData() {
		findViewById(R.id.remove).setOnClickListener(this);
		pagerAdapter = new ImagePagerAdapter(context);
		viewPager.setAdapter(pagerAdapter);
		indicator.setViewPager(viewPager);

		// The adapter is refreshed before the jump so the pager's count matches allImages.
		if (getIntent().hasExtra("position")) {
			pagerAdapter.notifyDataSetChanged();
			int pos = getIntent().getExtras().getInt("position");
			viewPager.setCurrentItem(pos);
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.remove) {
			if (LocalImageManager.allImages.size() > 0) {
				// Removes from the shared list the editor uses, so the editor sees the deletion
				// too.
				LocalImageManager.allImages.remove(viewPager.getCurrentItem());
				if (LocalImageManager.allImages.size() <= 0) {// finish
					finish();
				} else {
					pagerAdapter.notifyDataSetChanged();
					indicator.notifyDataSetChanged();
				}
			}
		}

	}

	private void scaleImage(ImageLocalBean bean) {
		// Images already compressed or being compressed are skipped, so rebuilding a page never
		// starts a second thread for one bean.
		if (bean.getState() != PhotoMode.SCALE
				&& bean.getState() != PhotoMode.SCALEING) {
			// The state is set before the thread starts so pages built in the meantime see
			// SCALEING.
			bean.setState(PhotoMode.SCALEING);
			new Thread(new ImageScaleTask(this, bean)).start();
		}
	}

	// 压缩图片的保存目录
	final String getCompressDir() {
		return new StorageDirs(context).getImageDir().getPath();
	}

	class ImagePagerAdapter extends PagerAdapter {


		/**
		 * Number of upcoming getItemPosition calls that must still answer POSITION_NONE.
		 */
		private int pendingRefresh = 0;

		/**
		 * The Context argument is not stored; inflation uses the activity's context field.
		 */
		public ImagePagerAdapter(Context context) {
		}

		// 供外部监听器取得所在的 Activity
		SelectedImageBrowseActivity getActivity() {
			return SelectedImageBrowseActivity.this;
		}

		@SuppressLint("InflateParams")
		@Override
		public Object instantiateItem(ViewGroup parentView, int position) {
			View view = LayoutInflater.from(context).inflate(
					R.layout.zoom_image_layout, null);
			ZoomImageView imageView = (ZoomImageView) view
					.findViewById(R.id.zoom_image_view);

			ImageLocalBean bean = LocalImageManager.allImages.get(position);
			// A compressed image shows its new primary path. Otherwise the thumbnail is used when
			// present, with the primary path as a fallback.
			String url = bean.getState() == PhotoMode.SCALE
					|| TextUtils.isEmpty(bean.getPathThumbnail()) ? bean
					.getPathPrimary() : bean.getPathThumbnail();
			// Memory-only options are used, and the bitmap is set by the listener instead of being
			// bound to the view.
			ImageLoader.getInstance().loadImage(url,
					ImageLoaderConfig.getMemoryOnlyOptions(),
					new ZoomImageLoadListener(this, imageView));
			imageView.setOnClickListener(new BrowseCloseListener(this));
			// Building a page is what triggers compression, so only images the user has paged to
			// get compressed.
			scaleImage(bean);
			parentView.addView(view);

			return view;
		}

		@Override
		public int getCount() {
			// A null shared list counts as zero pages.
			return LocalImageManager.allImages == null ? 0
					: LocalImageManager.allImages.size();
		}

		@Override
		public void notifyDataSetChanged() {
			// Every current page is marked for rebuild.
			pendingRefresh = getCount();
			super.notifyDataSetChanged();
		}

		@Override
		public int getItemPosition(Object object) {
			int result;

			// Example: with 3 images, the next 3 calls answer POSITION_NONE, so the ViewPager
			// destroys and recreates those pages with fresh paths. After that the default position
			// from PagerAdapter is used.
			if (pendingRefresh > 0) {
				result = POSITION_NONE;
				pendingRefresh--;
			} else {
				result = super.getItemPosition(object);
			}

			return result;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself, so identity is the match.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup parentView, int position,
				Object object) {
			// Mirrors instantiateItem, which added this view to the same container.
			parentView.removeView((View) object);
		}

	}

}
