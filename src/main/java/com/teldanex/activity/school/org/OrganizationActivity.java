/*
 * Drives the clubs home screen, which holds a self-advancing banner pager, a grid of clubs, a grid
 * of the user's own clubs and a list of club events, all inside one pull-to-refresh scroll view.
 * initViews binds the views and registers with AppNavigator. initData wires the adapters and
 * listeners, sends the club, banner and event requests through ClubApi, and registers
 * OrganizationReloadReceiver. Each request hands this activity to its callback. Package-visible
 * fields such as the adapters, refreshView, pageNo and firstPage can be reached by classes in this
 * package. Pull-down reloads all three sources from page 1, while pull-up loads only the next page
 * of events.
 */
package com.teldanex.activity.school.org;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.ImagePagerAdapter;
import com.teldanex.adapter.OrgAdapter;
import com.teldanex.adapter.OrgActivityAdapter;
import com.teldanex.adapter.TeamGridAdapter;
import com.teldanex.net.ClubApi;
import com.teldanex.view.MyGridView;
import com.teldanex.view.MyListView;
import com.teldanex.view.dialog.MessageDialog;
import com.teldanex.view.indicator.CirclePageIndicator;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshBase2.OnRefreshListener2;
import com.teldanex.view.refresh.PullToRefreshScrollView;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.DisplayUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 社团首页
 */
public class OrganizationActivity extends BaseActivity implements
        OnRefreshListener2<ScrollView> {

	PullToRefreshScrollView refreshView;
    /**
     * Built in initData with the no-argument Handler constructor, so it handles messages on the
     * thread that created it. This matters because the ViewPager must not be touched from the
     * Timer's own thread.
     */
    BannerHandler bannerHandler;
    private View statusBarView;
    LinearLayout joinOrgLayout;
    LinearLayout myOrgLayout;
    private ImageView backButton;
    private ImageView clearButton;
    private ViewPager bannerPager;
    CirclePageIndicator bannerIndicator;
    private EditText searchEdit;
    private TextView orgMoreText;
    private TextView eventMoreText;
    private MyGridView orgGrid;
    MyGridView mineOrgGrid;
    private MyListView eventList;
    private LinearLayout searchLayout;

    ImagePagerAdapter bannerAdapter;
    OrgAdapter orgAdapter;
    TeamGridAdapter mineOrgAdapter;
    OrgActivityAdapter eventAdapter;
    int level;
    private BroadcastReceiver updateReceiver;

    /**
     * Created lazily by startBannerTimer; only onDestroy cancels and clears it.
     */
    private Timer timer;
    /**
     * Set to null by stopBannerTimer so that the next start builds a fresh task.
     */
    private TimerTask bannerTask;
    /**
     * Built on first use and reused for every later tip.
     */
    MessageDialog tipDialog;

    /**
     * Pull-down sets pageNo to 1 and firstPage true; pull-up advances pageNo and sets firstPage
     * false. A failed pull-up steps pageNo back but leaves firstPage false.
     */
    int selectedIndex = 0;
    List<String> historyList = new ArrayList<>();
    boolean firstPage = true;
    int pageNo = 1;

    public static final String ACTION_UPDATE_HEAD = "action_updatehead";

    @Override
    protected void initViews() {
        setContentView(AppResources.Layouts.activity_organization);
        AppNavigator.getInstance().pushActivity(this);
        statusBarView = findViewById(AppResources.Id.view_status);
        backButton = (ImageView) findViewById(AppResources.Id.iv_back);
        clearButton = (ImageView) findViewById(AppResources.Id.iv_clear);
        searchEdit = (EditText) findViewById(AppResources.Id.edt_search);
        eventList = (MyListView) findViewById(AppResources.Id.lv_event);
        bannerPager = (ViewPager) findViewById(AppResources.Id.vp_banner);
        bannerIndicator = (CirclePageIndicator) findViewById(AppResources.Id.banner_indicator);
        orgMoreText = (TextView) findViewById(AppResources.Id.tv_orgmore);
        eventMoreText = (TextView) findViewById(AppResources.Id.tv_eventmore);
        refreshView = (PullToRefreshScrollView) findViewById(AppResources.Id.sv_refresh);
        orgGrid = (MyGridView) findViewById(AppResources.Id.gv_org);
        mineOrgGrid = (MyGridView) findViewById(AppResources.Id.gv_org_mine);
        myOrgLayout = (LinearLayout) findViewById(AppResources.Id.ll_myorg);
        joinOrgLayout = (LinearLayout) findViewById(AppResources.Id.ll_joinorg);
        searchLayout = (LinearLayout) findViewById(AppResources.Id.ll_search);
    }

    @Override
    protected void initData() {
        // 设置沉浸式状态栏
        showStatusBarPlaceholder();

        level = application.getUserInfo().getLevel();
        // Any level other than -1 shows the my-clubs section, while -1 leaves it as the layout
        // sets it; the level is also sent with the club and event requests.
        if (level != -1) {
            myOrgLayout.setVisibility(View.VISIBLE);
        }

        refreshView.initRefresh();
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        orgMoreText.setOnClickListener(this);
        eventMoreText.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        joinOrgLayout.setOnClickListener(this);

        bannerAdapter = new ImagePagerAdapter(context);
        orgAdapter = new OrgAdapter(context);
        mineOrgAdapter = new TeamGridAdapter(context, true);
        eventAdapter = new OrgActivityAdapter(context);

        bannerPager.setAdapter(bannerAdapter);
        orgGrid.setAdapter(orgAdapter);
        mineOrgGrid.setAdapter(mineOrgAdapter);
        eventList.setAdapter(eventAdapter);
        bannerIndicator.setViewPager(bannerPager);
        refreshView.setOnRefreshListener(this);
        bannerIndicator
                .setOnPageChangeListener(new OrganizationPageChangeListener(this));
        // The weak reference keeps the handler from holding the pager alive; once the pager is
        // collected, messages do nothing.
        bannerHandler = new BannerHandler(new WeakReference<>(bannerPager));
        eventList.setOnItemClickListener(new OrgActivityItemClickListener(this));
        orgGrid.setOnItemClickListener(new OrgItemClickListener(this));
        mineOrgGrid.setOnItemClickListener(new TeamItemClickListener(this));

        // The three requests are independent; this order only decides which is sent first.
        loadOrganizations();
        loadBanners();
        loadEvents();

        IntentFilter filter = new IntentFilter(ACTION_UPDATE_HEAD);
        filter.addAction("action_edit");
        filter.addAction("action_view_message");
        updateReceiver = new OrganizationReloadReceiver(this);
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(updateReceiver, filter);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void showStatusBarPlaceholder() {
        // Below API 19 the placeholder keeps the visibility and height the layout gives it.
        if (Build.VERSION.SDK_INT >= 19) {
            if (statusBarView != null) {
                statusBarView.setVisibility(View.VISIBLE);
                //设置状态栏的高度
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight);
                statusBarView.setLayoutParams(params);
            }
        }
    }
    
    final void loadOrganizations() {
        ClubApi.getClubIndex(context, application.getUserInfo()
                .getUserId(), level, new OrganizationDataCallback(this));
    }

    private void loadEvents() {
        ClubApi.getDynamicList(context, application.getUserInfo()
                .getUserId(), level, pageNo, new OrgActivitiesCallback(this));
    }
    
    private void loadBanners() {
        ClubApi.getBanners(context, new BannerCallback(this));
    }
    
    final void startBannerTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        // A TimerTask that has been cancelled or already scheduled cannot be scheduled again, so
        // the task is rebuilt here after stopBannerTimer clears it.
        if (bannerTask == null) {
            bannerTask = new BannerTimerTask(this);
        }
        // The first tick comes 5000 ms after this call, then every 5000 ms.
        timer.schedule(bannerTask, 5 * 1000, 5 * 1000);
    }
    
    final void stopBannerTimer() {
        if (timer != null && bannerTask != null) {
            // Only the task is cancelled; the Timer thread stays alive so a later start can reuse
            // it.
            bannerTask.cancel();
            bannerTask = null;
        }
    }

    /**
     * 显示招新未开始提示弹窗
     */
    private void showComingSoon() {
        if (tipDialog == null) {
            tipDialog = new MessageDialog(context, "对不起，招新还未开始哦!");
        }
        tipDialog.show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == AppResources.Id.iv_back) {
            finish();
        } else if (v.getId() == AppResources.Id.tv_orgmore) {
            startActivity(new Intent(context, OrgListActivity.class));
        } else if (v.getId() == AppResources.Id.tv_eventmore) {
            // A non-empty my-clubs grid opens EventListActivity and an empty one opens
            // EventListActivity2, based on the adapter's count at click time.
            if (mineOrgGrid.getAdapter().getCount() > 0) {
                startActivity(new Intent(context, EventListActivity.class));
            }else {
                startActivity(new Intent(context, EventListActivity2.class));
            }
        } else if (v.getId() == AppResources.Id.edt_search) {
            startActivity(new Intent(context, OrgSearchActivity.class));
        } else if (v.getId() == AppResources.Id.ll_search) {
            startActivity(new Intent(context, OrgSearchActivity.class));
        } else if (v.getId() == AppResources.Id.ll_joinorg) {
            // A visible value of 1 opens the club list in join mode with extra "join" set to 1;
            // any other value shows the not-started tip.
            if (application.getUserInfo().getVisible() == 1) {
                startActivity(new Intent(context, OrgListActivity.class).putExtra("join", 1));
            }else {
                showComingSoon();
            }
        }
    }

    static class BannerHandler extends Handler {
        WeakReference<ViewPager> pagerRef;

        public BannerHandler(WeakReference<ViewPager> pager) {
            pagerRef = pager;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is the target page index, so 2 moves the pager to its third page.
            int index = msg.what;
            if (pagerRef.get() != null) {
                pagerRef.get().setCurrentItem(index);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(updateReceiver);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // A null token removes every queued message and callback, so no banner change reaches the
        // pager after destroy.
        bannerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<ScrollView> refreshView) {
        // Banners and clubs are reloaded whole, and events restart from page 1.
        pageNo = 1;
        firstPage = true;
        loadBanners();
        loadOrganizations();
        loadEvents();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ScrollView> refreshView) {
        // Only events are paged, so pull-up leaves the banners and club grids as they are.
        pageNo += 1;
        firstPage = false;
        loadEvents();
    }
}
