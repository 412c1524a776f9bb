/*
 * Builds the find screen from a server-provided main page: a banner carousel and four lists
 * (activities, online interest classes, bazaar, lost and found), plus up to four plug-in shortcut
 * buttons and one extra icon taken from locally stored content. initData shows cached page data at
 * once, and onResume then requests fresh data until MainPageCallback stores it and sets
 * dataLoaded. parseMainPage fills or hides each section. The adapters are package-visible because
 * the item click listeners in this package read their items by position, so initData must create
 * them before any click.
 */
package com.teldanex.activity.find;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.find.bazaar.BazaarActivity;
import com.teldanex.activity.find.lost.LostActivity;
import com.teldanex.activity.find.online.OnlineActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.adapter.BazaarAdapter;
import com.teldanex.adapter.FindActivityAdapter;
import com.teldanex.adapter.FindBannerAdapter;
import com.teldanex.adapter.LostAdapter;
import com.teldanex.bean.FindActivitesBean;
import com.teldanex.bean.FindBannerBean;
import com.teldanex.bean.FindBazaarBean;
import com.teldanex.bean.FindOnlineBean;
import com.teldanex.bean.LostBean;
import com.teldanex.bean.PlugInBean;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.FlowView;
import com.teldanex.view.MyGridView;
import com.teldanex.view.MyListView;
import com.teldanex.view.banner.CircleFlowIndicator;
import com.teldanex.view.banner.ViewFlow;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.json.JSONObject;

/**
 * 发现
 */
public class FindActivity_1_2 extends BaseActivity {

    private FrameLayout mBannerLayout;
    private ViewFlow mBannerFlow;
    private CircleFlowIndicator mBannerIndicator;
    private MyListView mActivitiesList;
    private FlowView mOnlineFlow;
    private MyGridView mBazaarGrid;
    private MyListView mLostList;

    private FindBannerAdapter mBannerAdapter;
    /**
     * Shared with the item click listeners, which look up the tapped bean by position in these
     * adapters.
     */
    FindActivityAdapter mActivitiesAdapter;
    BazaarAdapter mBazaarAdapter;
    LostAdapter mLostAdapter;

    private MainActivity parentActivity;
    /**
     * Parsed from the "plugin_find" stored content in initData; onClick indexes it for the
     * navigation buttons.
     */
    private List<PlugInBean> plugIns;
    /**
     * Set only by MainPageCallback after a non-empty response; while it is false, every resume
     * repeats the request.
     */
    boolean dataLoaded = false;

    @Override
    protected void initViews() {
        setContentView(AppResources.Layouts.activity_find);

        mBannerLayout = (FrameLayout) findViewById(AppResources.Id.common_banner_layout);
        mBannerFlow = (ViewFlow) findViewById(AppResources.Id.common_banner_viewflow);
        mBannerIndicator = (CircleFlowIndicator) findViewById(AppResources.Id.common_banner_indicator);
        mActivitiesList = (MyListView) findViewById(AppResources.Id.find_activites_list);
        mOnlineFlow = (FlowView) findViewById(AppResources.Id.find_online_flow);
        mBazaarGrid = (MyGridView) findViewById(AppResources.Id.find_bazaar_list);
        mLostList = (MyListView) findViewById(AppResources.Id.find_lost_list);
    }

    @Override
    protected void initData() {
        // The cast requires this activity to be hosted inside MainActivity; onResume later sets
        // that parent's title.
        parentActivity = ((MainActivity) getParent());

        // 用户配置的插件
        String plugLocal = application.getDatabase().getContent("plugin_find", 0);
        if (!TextUtils.isEmpty(plugLocal)) {
            try {
                plugIns = JSON.parseArray(plugLocal, PlugInBean.class);
                if (plugIns != null && plugIns.size() > 0) {
                    // Plug-in i (counting from one) fills the views named find_navigation<i>,
                    // find_navigation_new<i>, find_navigation_text<i> and
                    // find_navigation_image<i>. Two stored plug-ins fill slots 1 and 2 and leave
                    // the rest as laid out.
                    for (int i = 1; i <= plugIns.size(); i++) {
                        PlugInBean plugIn = plugIns.get(i - 1);
                        View layout = findViewByName("find_navigation" + String.valueOf(i));
                        layout.setOnClickListener(this);
                        layout.setVisibility(View.VISIBLE);
                        // The "new" badge appears only when isnew equals 1.
                        if (plugIn.getIsnew() == 1) {
                            findViewByName("find_navigation_new" + String.valueOf(i)).setVisibility(View.VISIBLE);
                        }

                        TextView name = (TextView) findViewByName("find_navigation_text" + String.valueOf(i));
                        name.setText(plugIn.getName());

                        ImageView icon = (ImageView) findViewByName("find_navigation_image" + String.valueOf(i));
                        ImageLoader.getInstance().displayImage(plugIn.getIc(), icon);
                    }
                }
            }
            catch (Exception e) {
                // A parse failure or a missing view stops the loop at that slot; slots filled
                // before it stay visible.
                e.printStackTrace();
            }
        }

        String cmLocal = application.getDatabase().getContent("find_mobile", 0);
        if (!TextUtils.isEmpty(cmLocal)) {
            PlugInBean plugIn = JSON.parseObject(cmLocal, PlugInBean.class);
            ImageView icon = (ImageView) findViewById(AppResources.Id.find_cm);
            // The icon gets a click handler only when the stored plug-in has an image address;
            // PlugInImageListener makes it visible once the bitmap loads.
            if (plugIn != null && !TextUtils.isEmpty(plugIn.getIc())) {
                ImageLoader.getInstance().loadImage(plugIn.getIc(), new PlugInImageListener(this, icon));
                icon.setOnClickListener(new PlugInClickListener(this, plugIn));
            }
        }

        // The adapters are created before setListeners and before the cached page is parsed,
        // because showActivities, showBazaar and showLost push items into them.
        mActivitiesAdapter = new FindActivityAdapter(context);
        mActivitiesList.setAdapter(mActivitiesAdapter);
        mBazaarAdapter = new BazaarAdapter(context);
        mBazaarGrid.setAdapter(mBazaarAdapter);
        mLostAdapter = new LostAdapter(context);
        mLostList.setAdapter(mLostAdapter);
        setListeners();

        // 本地缓存的主页面
        String mainLocal = application.getDatabase().getDefaultContent("find");
        // JSON cached by MainPageCallback is shown at once, so the screen has content before the
        // request made in onResume returns.
        if (!TextUtils.isEmpty(mainLocal)) {
            parseMainPage(mainLocal);
        }
    }

    private View findViewByName(String name) {
        // Resolves a view id from its resource name at runtime; an unknown name yields id 0.
        return (findViewById(getResources().getIdentifier(name, "id", getPackageName())));
    }

    @Override
    protected void initStatusBar() {
    }

    private void setListeners() {
        findViewById(AppResources.Id.find_activity_title).setOnClickListener(this);
        findViewById(AppResources.Id.find_online_title).setOnClickListener(this);
        findViewById(AppResources.Id.find_bazaar_title).setOnClickListener(this);
        findViewById(AppResources.Id.find_lost_title).setOnClickListener(this);
        mOnlineFlow.setOnItemClickListener(new OnlineItemClickListener(this));
        mActivitiesList.setOnItemClickListener(new ActivitiesItemClickListener(this));
        mBazaarGrid.setOnItemClickListener(new BazaarItemClickListener(this));
        mLostList.setOnItemClickListener(new LostItemClickListener(this));
    }

    /**
     * 请求发现主页面数据
     */
    private void requestMainPage() {
        // Without network nothing is sent and dataLoaded stays false, so the next resume tries
        // again.
        if (checkNetwork()) {
            RequestParams params = new RequestParams();
            params.putObject("schoolId", AppConstants.SCHOOL_ID);
            params.putObject("type", 1);
            String url = "http://web.campus.example/school/rest/discover/getMainPage";
            // The response is handled by MainPageCallback, which caches it and calls
            // parseMainPage.
            ResultRequest.postObject(url, params.getParams(),
                                     null, new MainPageCallback(
                            this), null);
        }
    }

    void parseMainPage(String result) {
        try {
            // Each section reads its own array key, and each show method hides its section when it
            // gets null or an empty list. An exception stops at that section, and sections already
            // filled keep their data.
            JSONObject jb = new JSONObject(result);
            showBanners(JSON.parseArray(jb.optString("discoverTopDTOList"), FindBannerBean.class));
            showActivities(JSON.parseArray(jb.optString("activityDTOList"), FindActivitesBean.class));
            showOnline(JSON.parseArray(jb.optString("interestClassDTOList"), FindOnlineBean.class));
            showBazaar(JSON.parseArray(jb.optString("schoolMarketDTOList"), FindBazaarBean.class));
            showLost(JSON.parseArray(jb.optString("lostFundDTOList"), LostBean.class));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showBanners(List<FindBannerBean> banners) {
        if (banners != null && banners.size() > 0) {
            mBannerLayout.setVisibility(View.VISIBLE);
            // The height is two-thirds of the screen width: a 1080-pixel-wide screen gives 1080 ×
            // 0.666666 = 719.99928, truncated to 719.
            mBannerLayout.setLayoutParams(new LinearLayout.LayoutParams(application.getScreenWidth(),
                                                                        (int) (application.getScreenWidth() * 0.666666f)));
            mBannerFlow.setmSideBuffer(banners.size());
            mBannerAdapter = new FindBannerAdapter(context);
            mBannerAdapter.setItems(banners);
            // With a single banner the indicator is hidden and never attached, and startBannerFlow
            // also leaves auto-flow off.
            if (banners.size() == 1) {
                mBannerIndicator.setVisibility(View.GONE);
            }
            else {
                mBannerFlow.setFlowIndicator(mBannerIndicator);
            }
            mBannerFlow.setAdapter(mBannerAdapter);
            mBannerFlow.setTimeSpan(8000L);
            // The selection starts at an exact multiple of the banner count; for example, 3
            // banners give position 3000.
            mBannerFlow.setSelection(banners.size() * 1000);
            startBannerFlow();
        }
        else {
            mBannerLayout.setVisibility(View.GONE);
        }
    }

    private void showActivities(List<FindActivitesBean> activites) {
        if (activites != null && activites.size() > 0) {
            findViewById(AppResources.Id.find_activity_layout).setVisibility(View.VISIBLE);
            mActivitiesAdapter.setItems(activites);
        }
        else {
            findViewById(AppResources.Id.find_activity_layout).setVisibility(View.GONE);
        }
    }

    private void showOnline(List<FindOnlineBean> onlines) {
        if (onlines != null && onlines.size() > 0) {
            findViewById(AppResources.Id.find_online_layout).setVisibility(View.VISIBLE);
            mOnlineFlow.setData(onlines);
        }
        else {
            findViewById(AppResources.Id.find_online_layout).setVisibility(View.GONE);
        }
    }

    private void showBazaar(List<FindBazaarBean> bazaars) {
        if (bazaars != null && bazaars.size() > 0) {
            findViewById(AppResources.Id.find_bazaar_layout).setVisibility(View.VISIBLE);
            mBazaarAdapter.setItems(bazaars);
        }
        else {
            findViewById(AppResources.Id.find_bazaar_layout).setVisibility(View.GONE);
        }
    }

    private void showLost(List<LostBean> losts) {
        if (losts != null && losts.size() > 0) {
            findViewById(AppResources.Id.find_lost_layout).setVisibility(View.VISIBLE);
            mLostAdapter.setItems(losts);
        }
        else {
            findViewById(AppResources.Id.find_lost_layout).setVisibility(View.GONE);
        }
    }

    /**
     * 轮播图多于一张时开始自动切换
     */
    private void startBannerFlow() {
        // Auto-flow starts only when an adapter is set and it holds more than one banner, so a
        // single banner stays still.
        if (mBannerFlow.getAdapter() != null && mBannerAdapter.getItems() != null && mBannerAdapter.getItems().size() > 1) {
            mBannerFlow.startAutoFlow();
        }
    }

    private void stopBannerFlow() {
        mBannerFlow.stopAutoFlow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until MainPageCallback marks the data loaded, each resume asks the server again.
        if (!dataLoaded) {
            requestMainPage();
        }
        parentActivity.setTitle("发现");
        // Restarts the rotation that onPause stopped.
        startBannerFlow();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopBannerFlow();
    }

    @Override
    public void onClick(View v) {
        // All clicks are dropped while there is no network.
        if (checkNetwork()) {
            int id = v.getId();
            PlugInBean plutIn = null;
            // Buttons find_navigation1 to find_navigation4 map to plugIns indexes 0 to 3, the same
            // slots that initData filled.
            if (id == AppResources.Id.find_navigation1) {
                plutIn = plugIns.get(0);
            }
            else if (id == AppResources.Id.find_navigation2) {
                plutIn = plugIns.get(1);
            }
            else if (id == AppResources.Id.find_navigation3) {
                plutIn = plugIns.get(2);
            }
            else if (id == AppResources.Id.find_navigation4) {
                plutIn = plugIns.get(3);
            }
            else if (id == AppResources.Id.find_activity_title) {
                HtmlActivity.start(context, "http://yx.campus.example:83/activity/activity.html?");
            }
            else if (id == AppResources.Id.find_online_title) {
                startActivity(new Intent(context, OnlineActivity.class));
            }
            else if (id == AppResources.Id.find_bazaar_title) {
                startActivity(new Intent(context, BazaarActivity.class));
            }
            else if (id == AppResources.Id.find_lost_title) {
                startActivity(new Intent(context, LostActivity.class));
            }
            // Only the navigation buttons set a plug-in; the title clicks have already started
            // their own screens.
            if (plutIn != null) {
                AppNavigator.getInstance().handlePlugIn(FindActivity_1_2.this, plutIn);
            }
        }
    }

    @Override
    protected boolean shouldInitStatusBar() {
        return false;
    }
}
