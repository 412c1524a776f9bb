/*
 * Shows a list of image URLs as swipeable pages with a page indicator, starting at the position
 * given in the intent. The start helpers put the list and the index into the intent, and initData
 * reads them back and selects the page. Each page loads its image asynchronously through the image
 * loader. A toolbar can be opened to reload every page or save the current image under the MD5 of
 * its URL. A position of -1 hides the toolbar button and the indicator.
 */
package com.teldanex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.utils.HashUtils;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.ZoomImageView;
import com.teldanex.view.indicator.CirclePageIndicator;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageBrowseActivity extends BaseActivity {

    private LinearLayout browseLayout;
    private ViewPager viewPager;
    private CirclePageIndicator indicator;
    private ImagePagerAdapter pagerAdapter;
    /**
     * Set in initData from the "images" extra. The adapter reads it, and until then getCount
     * returns 0.
     */
    private List<String> imageUrls;

    @Override
    protected void initViews() {
        setContentView(AppResources.Layouts.activity_image_browse);
        viewPager = (ViewPager) findViewById(AppResources.Id.viewpager);
        indicator = (CirclePageIndicator) findViewById(AppResources.Id.indicator);
        browseLayout = (LinearLayout) findViewById(AppResources.Id.image_browse_layout);
    }

    /**
     * initViews has already found viewPager and indicator, so the adapter and indicator are wired
     * here before the list arrives.
     */
    @Override
    protected void initData() {
        findViewById(AppResources.Id.image_browse_func).setOnClickListener(this);
        findViewById(AppResources.Id.image_browse_colse).setOnClickListener(this);
        findViewById(AppResources.Id.image_browse_refresh).setOnClickListener(this);
        findViewById(AppResources.Id.image_browse_load).setOnClickListener(this);

        pagerAdapter = new ImagePagerAdapter(context);
        viewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(viewPager);

        Bundle extras = getIntent().getExtras();
        int position = extras.getInt("position");
        if (position == -1) {
            findViewById(AppResources.Id.image_browse_func).setVisibility(View.INVISIBLE);
            indicator.setVisibility(View.GONE);
        }
        // Unchecked cast of the serialized "images" extra. The start helpers always put a
        // List<String> there.
        imageUrls = (List<String>) getIntent().getSerializableExtra("images");
        // An empty list, or a position past the last index (for example 5 with 3 URLs), stops
        // here, so the refresh and page selection below are skipped.
        if (position > imageUrls.size() - 1 || imageUrls.size() <= 0) {
            return;
        }
        pagerAdapter.notifyDataSetChanged();
        // Clamps negative positions to 0, for example -1 becomes the first page.
        viewPager.setCurrentItem(position < 0 ? 0 : position);
        // With a single image there is nothing to page through, so the indicator is hidden
        // whatever the position.
        if (imageUrls.size() == 1) {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * The list is cast to Serializable for the extra, so it must be a serializable list at
     * runtime, such as ArrayList.
     */
    public static void start(Context context, List<String> imageUrls, int index) {
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        intent.putExtra("images", (Serializable) imageUrls);
        intent.putExtra("position", index);
        context.startActivity(intent);
    }

    /**
     * Wraps one URL in a single-element list at index 0, which initData treats as single-image
     * mode and hides the indicator.
     */
    public static void start(Context context, String imageUrl) {
        List<String> images = new ArrayList<>();
        images.add(imageUrl);
        start(context, images, 0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == AppResources.Id.image_browse_func) {
            browseLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == AppResources.Id.image_browse_colse) {
            browseLayout.setVisibility(View.GONE);
        } else if (v.getId() == AppResources.Id.image_browse_refresh) {
            // Offline taps show the network toast and do nothing else. When online, POSITION_NONE
            // in the adapter makes every page rebuild and reload its image.
            if (checkNetwork(true)) {
                pagerAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == AppResources.Id.image_browse_load) {
            saveCurrentImage();
        }
    }

    /**
     * Saves the image on the current page. The target path comes from the "campusapp" storage
     * folder and the lowercase MD5 of the URL, so one URL always maps to the same file.
     */
    private void saveCurrentImage() {
        String url = imageUrls.get(viewPager.getCurrentItem());
        StorageDirs storageDirs = new StorageDirs(context, "campusapp");
        String path = storageDirs.getNamedJpgPath(HashUtils.md5Lower(url));
        File file = new File(path);
        // If a file already exists at that path, the path is shown in a toast and no download
        // starts.
        if (file.exists()) {
            showToast("图片已经存在:" + path);
            return;
        }
        ImageLoader instance = ImageLoader.getInstance();
        // Loads the image with the same rectangle options as the pages and passes the target path
        // and file to an ImageSaveListener.
        instance.loadImage(url, ImageLoaderConfig.getRectangleOptions(), new ImageSaveListener(this, path, file));
    }

    /**
     * Inner adapter that reads the outer activity's imageUrls and context directly; the context
     * passed to the constructor is not used.
     */
    class ImagePagerAdapter extends PagerAdapter {

        public ImagePagerAdapter(Context context) {
        }

        ImageBrowseActivity getActivity() {
            return ImageBrowseActivity.this;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated fresh, and its URL is loaded asynchronously with a listener
            // that is given the page's progress bar, error text and zoom view.
            View view = LayoutInflater.from(context).inflate(AppResources.Layouts.zoom_image_layout, null);
            ProgressBar progress = (ProgressBar) view.findViewById(android.R.id.progress);
            TextView errorText = (TextView) view.findViewById(android.R.id.text1);
            ZoomImageView zoomImageView = (ZoomImageView) view.findViewById(AppResources.Id.zoom_image_view);
            ImageLoader.getInstance().loadImage(imageUrls.get(position),
                    ImageLoaderConfig.getRectangleOptions(), new ImageLoadProgressListener(this, progress, errorText, zoomImageView));
            // Tapping the image goes to a BrowseCloseListener built with this adapter.
            zoomImageView.setOnClickListener(new BrowseCloseListener(this));
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // Returns 0 while imageUrls is still null, which is the case between setAdapter and
            // the list being read in initData.
            return imageUrls != null ? imageUrls.size() : 0;
        }

        @Override
        public int getItemPosition(Object object) {
            // Always POSITION_NONE, so notifyDataSetChanged destroys and re-instantiates every
            // page instead of keeping them.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is returned as the item key by instantiateItem, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
