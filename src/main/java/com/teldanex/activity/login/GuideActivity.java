/*
 * Shows a full-screen, swipeable series of four guide images and then leads to login. initViews
 * hides the status bar, and initData fills the image list and binds GuidePagerAdapter and the
 * circle indicator to the ViewPager. Each page it inflates wires its skip image, or on the last
 * page its begin button, back to the activity's onClick. Either button clears full-screen mode,
 * stores first12 as true in the session, starts LoginActivity and finishes this screen.
 */
package com.teldanex.activity.login;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.view.indicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    private ViewPager viewPager;
    private CirclePageIndicator pageIndicator;
    private GuidePagerAdapter pagerAdapter;
    /**
     * Drawable IDs, one per page; both getCount and the last-page check read its size.
     */
    private List<Integer> guideImages = new ArrayList<Integer>();
    private android.view.WindowManager.LayoutParams layoutParams;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_guide_new);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        // HIDE STATUS-BAR
        setFullScreen(true);
    }

    @Override
    protected void initData() {
        guideImages.add(R.drawable.bg_guide1);
        guideImages.add(R.drawable.bg_guide2);
        guideImages.add(R.drawable.bg_guide3);
        guideImages.add(R.drawable.bg_guide4);

        // The constructor ignores its argument, and the pages are inflated with the activity's own
        // context field.
        pagerAdapter = new GuidePagerAdapter(context);
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(viewPager);
        pagerAdapter.notifyDataSetChanged();

        trackEvent("first");
    }

    /**
     * Rewrites the window attributes with FLAG_FULLSCREEN set or cleared, then adds
     * FLAG_LAYOUT_NO_LIMITS in both cases.
     */
    private void setFullScreen(boolean enable) {
        layoutParams = getWindow().getAttributes();
        if (enable) {
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes Back, so the guide can be left only through skip or begin;
            // every other key gets the default handling.
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs for every view first; after that, only skip and begin leave the
        // guide.
        super.onClick(v);
        if (v.getId() == R.id.item_guide_skip || v.getId() == R.id.item_guide_begin) {
            setFullScreen(false);
            appSession.putBoolean("first12", Boolean.valueOf(true));
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected boolean isStatusBarColorEnabled() {
        return false;
    }

    @Override
    protected boolean isEventEnabled() {
        return false;
    }

    @Override
    protected boolean shouldInitStatusBar() {
        return false;
    }

    class GuidePagerAdapter extends PagerAdapter {

        public GuidePagerAdapter(Context context) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with a null parent and added to the container by hand below. destroyItem
            // removes the same view, and isViewFromObject can compare by identity because the view
            // itself is the key object.
            View root = LayoutInflater.from(context).inflate(R.layout.item_guide, null);

            ImageView image = (ImageView) root.findViewById(R.id.item_guide_image);
            ImageView skip = (ImageView) root.findViewById(R.id.item_guide_skip);
            Button btn = (Button) root.findViewById(R.id.item_guide_begin);

            image.setImageResource(guideImages.get(position));

            // The last page will display the [User-Experience] button.
            if (position == guideImages.size() - 1) {
                btn.setVisibility(View.VISIBLE);
                btn.setOnClickListener(GuideActivity.this);
                skip.setVisibility(View.GONE);
            } else {
                // With four images, positions 0 to 2 land here and show skip instead of begin.
                btn.setVisibility(View.GONE);
                skip.setVisibility(View.VISIBLE);
                skip.setOnClickListener(GuideActivity.this);
            }

            container.addView(root);
            return root;
        }

        @Override
        public int getCount() {
            return guideImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }
}
