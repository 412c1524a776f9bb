/*
 * Works like OrganizationActivity, but the banner, club grids and section links sit in a header
 * view above a pull-to-refresh ListView whose rows are the events. initViews binds the views and
 * inflates that header. initData shows the status-bar placeholder, wires the adapters to the "2"
 * callback, listener and receiver classes, and sends the club, banner and event requests.
 * Pull-down reloads everything from page 1, and pull-up loads only the next page of events.
 * Destroying this activity also closes every activity tracked by AppNavigator, although this class
 * never calls pushActivity.
 */
package com.teldanex.activity.school.org;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.ImagePagerAdapter;
import com.teldanex.adapter.OrgAdapter;
import com.teldanex.adapter.OrgActivityAdapter;
import com.teldanex.adapter.TeamGridAdapter;
import com.teldanex.net.ClubApi;
import com.teldanex.view.MyGridView;
import com.teldanex.view.indicator.CirclePageIndicator;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshBase2.OnRefreshListener2;
import com.teldanex.view.refresh.PullToRefreshListView;
import com.teldanex.view.dialog.MessageDialog;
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
public class OrganizationActivity2 extends BaseActivity implements
        OnRefreshListener2<ListView> {

    PullToRefreshListView refreshList;
    /**
     * Built with the no-argument Handler constructor in initData, so its messages are handled on
     * that thread rather than on the Timer's thread, which must not touch the ViewPager.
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
    private LinearLayout searchLayout;

    ImagePagerAdapter bannerAdapter;
    OrgAdapter orgAdapter;
    TeamGridAdapter mineOrgAdapter;
    OrgActivityAdapter eventAdapter;
    int level;
    private BroadcastReceiver updateReceiver;

    /**
     * Created lazily by startBannerTimer and cancelled only in onDestroy.
     */
    private Timer timer;
    /**
     * Cleared by stopBannerTimer so that the next start builds a fresh task.
     */
    private TimerTask bannerTask;
    /**
     * Created on first use and reused afterwards.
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
        setContentView(AppResources.Layouts.activity_organization2);
        statusBarView = findViewById(AppResources.Id.view_status);
        backButton = (ImageView) findViewById(AppResources.Id.iv_back);
        clearButton = (ImageView) findViewById(AppResources.Id.iv_clear);
        searchEdit = (EditText) findViewById(AppResources.Id.edt_search);
        refreshList = (PullToRefreshListView) findViewById(AppResources.Id.lv_refresh);
        searchLayout = (LinearLayout) findViewById(AppResources.Id.ll_search);
        // Must run after refreshList is bound, since the header is added to that list's inner
        // ListView.
        initHeader();
    }

    @SuppressLint("InflateParams")
    private void initHeader() {
        // With a null parent the root's layout_* attributes from the XML are not applied.
        View view = LayoutInflater.from(context).inflate(AppResources.Layouts.layout_orgmain_header, null);
        bannerPager = (ViewPager) view.findViewById(AppResources.Id.vp_banner);
        bannerIndicator = (CirclePageIndicator) view.findViewById(AppResources.Id.banner_indicator);
        orgMoreText = (TextView) view.findViewById(AppResources.Id.tv_orgmore);
        eventMoreText = (TextView) view.findViewById(AppResources.Id.tv_eventmore);
        orgGrid = (MyGridView) view.findViewById(AppResources.Id.gv_org);
        mineOrgGrid = (MyGridView) view.findViewById(AppResources.Id.gv_org_mine);
        myOrgLayout = (LinearLayout) view.findViewById(AppResources.Id.ll_myorg);
        joinOrgLayout = (LinearLayout) view.findViewById(AppResources.Id.ll_joinorg);
        // The header takes a list position ahead of the events, so item positions given to the
        // list's click listener include it.
        refreshList.getRefreshableView().addHeaderView(view);
    }

    @Override
    protected void initData() {
        // 设置沉浸式状态栏
        showStatusBarPlaceholder();
        level = application.getUserInfo().getLevel();
        // Any level other than -1 shows the my-clubs section; the value is also sent with the club
        // and event requests.
        if (level != -1) {
            myOrgLayout.setVisibility(View.VISIBLE);
        }

        refreshList.initRefresh();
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
        // The event adapter backs the list itself, and its rows appear below the header.
        refreshList.setAdapter(eventAdapter);
        bannerIndicator.setViewPager(bannerPager);
        refreshList.setOnRefreshListener(this);
        bannerIndicator
                .setOnPageChangeListener(new OrganizationPageChangeListener2(this));
        // The weak reference lets the pager be collected; messages arriving after that do nothing.
        bannerHandler = new BannerHandler(new WeakReference<>(bannerPager));
        refreshList.setOnItemClickListener(new OrgActivityItemClickListener2(this));
        orgGrid.setOnItemClickListener(new OrgItemClickListener2(this));
        mineOrgGrid.setOnItemClickListener(new TeamItemClickListener2(this));

        // The three requests are independent of one another; this order only sets which is sent
        // first.
        loadOrganizations();
        loadBanners();
        loadEvents();

        IntentFilter filter = new IntentFilter(ACTION_UPDATE_HEAD);
        filter.addAction("action_edit");
        filter.addAction("action_view_message");
        updateReceiver = new ReloadReceiver2(this);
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
        ClubApi.getClubIndex(context, application.getUserInfo().getUserId(), level, new OrgInfoCallback(this));
    }
    
    private void loadEvents() {
        ClubApi.getDynamicList(context, application.getUserInfo()
                .getUserId(), level, pageNo, new OrgActivityListCallback(this));
    }

    private void loadBanners() {
        ClubApi.getBanners(context, new OrgBannerCallback(this));
    }
    
    final void startBannerTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        // A cancelled or already scheduled TimerTask cannot be scheduled again, so a new one is
        // built after stopBannerTimer clears the field.
        if (bannerTask == null) {
            bannerTask = new BannerTimerTask2(this);
        }
        // The first tick comes 5000 ms after the call, then every 5000 ms.
        timer.schedule(bannerTask, 5 * 1000, 5 * 1000);
    }
    
    final void stopBannerTimer() {
        if (timer != null && bannerTask != null) {
            // The Timer itself keeps running so a later start can reuse it.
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
            // The choice between EventListActivity and EventListActivity2 depends on whether the
            // my-clubs grid holds any item at click time.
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
            // A visible value of 1 opens the club list with extra "join" set to 1; anything else
            // shows the not-started tip.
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
            // msg.what is the target page index, for example 0 for the first banner.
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
        // A null token clears every queued message, so no banner change runs after destroy.
        bannerHandler.removeCallbacksAndMessages(null);
        // Closing this screen also closes every other activity AppNavigator tracks.
        AppNavigator.getInstance().finishAllActivities();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
        // Pull-down restarts events at page 1 and reloads the banners and clubs in full.
        pageNo = 1;
        firstPage = true;
        loadBanners();
        loadOrganizations();
        loadEvents();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
        // Pull-up fetches only the next page of events.
        pageNo += 1;
        firstPage = false;
        loadEvents();
    }
}
