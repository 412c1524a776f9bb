/*
 * Shows a club's info tab: type, name and introduction from the cached orgInfo string, plus leader
 * and member grids filled by server calls, with an edit mode for changing positions or removing
 * members. initData starts the club info and position loads, reads the cache and registers
 * PullRefreshReceiver, and onDestroy unregisters it. Grid actions reach OrgMemberOptionCallback or
 * OrgLeaderOptionCallback, which open the confirm dialog or the position picker. searchMembers and
 * loadMemberPage send the edits, and their callbacks hide the loading dialog and reload from page
 * 1. page and loadingMore are shared with those callbacks for paging.
 */
package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseFragment2;
import com.teldanex.adapter.TeamGridAdapter;
import com.teldanex.bean.MapBean2;
import com.teldanex.bean.TeamBean;
import com.teldanex.net.ClubApi;
import com.teldanex.utils.ScrollUtils;
import com.teldanex.view.MyGridView;
import com.teldanex.view.dialog.ConfirmDialog;
import com.teldanex.view.dialog.IdListDialog;
import com.teldanex.view.dialog.ProgressDialog;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshScrollView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrgInfoFragment extends BaseFragment2 implements PullToRefreshBase2.OnRefreshListener2<ScrollView> {
    private static final String ARG_ROLE = "arg_role";
    private static final String ARG_CLUB_ID = "arg_clubId";

    /**
     * The values are stored in the argument Bundle so they survive fragment re-creation; initData
     * reads them back with -1 as the fallback.
     */
    public static OrgInfoFragment newInstance(int clubId, int role) {
        OrgInfoFragment fragment = new OrgInfoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CLUB_ID, clubId);
        args.putInt(ARG_ROLE, role);
        fragment.setArguments(args);
        return fragment;
    }

    private int clubId;
    private int role;

    TextView orgInfoEditButton;
    TextView memberEditButton;
    /**
     * 是否编辑
     */
    private boolean editing = false;

    TeamGridAdapter leaderAdapter;
    TeamGridAdapter memberAdapter;

    private MyGridView leaderGrid;
    private MyGridView memberGrid;

    // 操作框
    ConfirmDialog memberActionDialog;

    // 职位选择
    private IdListDialog memberPickerDialog;
    /**
     * Position id preselected in the picker. The option callbacks set it from the tapped member's
     * previous position just before showMemberPicker runs.
     */
    int selectedPid;

    /**
     * Paging state shared with the callbacks: loadingMore marks an append request, and page is the
     * page number sent to getClubInfo.
     */
    boolean loadingMore = false;
    int page = 1;
    private TextView orgTypeView;
    private TextView orgNameView;
    private TextView introduceView;
    TextView teamCountView;

    PullToRefreshScrollView refreshScrollView;

    private BroadcastReceiver actionReceiver;

    /**
     * No method of this class assigns it; showMemberPicker passes whatever it holds to the dialog.
     */
    List<MapBean2> memberList;

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.fragment_org_info;
    }

    @Override
    protected void initView(View fragmentView) {
        orgInfoEditButton = (TextView) fragmentView.findViewById(AppResources.Id.tv_orginfo_edit);
        orgTypeView = (TextView) fragmentView.findViewById(AppResources.Id.tv_org_type);
        orgNameView = (TextView) fragmentView.findViewById(AppResources.Id.tv_org);
        introduceView = (TextView) fragmentView.findViewById(AppResources.Id.tv_introduce);

        memberEditButton = (TextView) fragmentView.findViewById(AppResources.Id.tv_orgmember_edit);
        leaderGrid = (MyGridView) fragmentView.findViewById(AppResources.Id.gv_leader);
        memberGrid = (MyGridView) fragmentView.findViewById(AppResources.Id.gv_member);
        refreshScrollView = (PullToRefreshScrollView) fragmentView.findViewById(AppResources.Id.sv_refresh);
        teamCountView = (TextView) fragmentView.findViewById(AppResources.Id.tv_teamcount);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        clubId = arguments.getInt(ARG_CLUB_ID, -1);
        role = arguments.getInt(ARG_ROLE, -1);

        // Roles 3 and 0 get no edit buttons. INVISIBLE keeps the buttons' layout space, so the
        // headers do not shift.
        if (role == 3 || role == 0) {
            orgInfoEditButton.setVisibility(View.INVISIBLE);
            memberEditButton.setVisibility(View.INVISIBLE);
        } else {
            orgInfoEditButton.setVisibility(View.VISIBLE);
            memberEditButton.setVisibility(View.VISIBLE);
        }
        leaderAdapter = new TeamGridAdapter(context, role);
        memberAdapter = new TeamGridAdapter(context, role);
        leaderGrid.setAdapter(leaderAdapter);
        memberGrid.setAdapter(memberAdapter);

        orgInfoEditButton.setOnClickListener(this);
        memberEditButton.setOnClickListener(this);
        refreshScrollView.setOnRefreshListener(this);

        // Both option callbacks open the delete confirm when error is true and the position picker
        // otherwise.
        leaderAdapter.setCallback(new OrgMemberOptionCallback(this));
        memberAdapter.setCallback(new OrgLeaderOptionCallback(this));

        leaderGrid.setOnItemClickListener(new TeamMemberClickListener(this));
        memberGrid.setOnItemClickListener(new TeamMemberClickListener2(this));

        loadOrgInfo();
        loadMemberList();
        loadLocalOrgInfo();
        // The receiver registered here must be unregistered in onDestroy, or the context keeps a
        // reference to this fragment.
        IntentFilter filter = new IntentFilter("action_rebind");
        filter.addAction("action_pulltorefresh");
        actionReceiver = new PullRefreshReceiver(this);
        context.registerReceiver(actionReceiver, filter);
    }

    final void loadLocalOrgInfo() {
        // 显示社团信息
        String orgInfo = dataManager.getString("orgInfo");
        // An empty or missing cache leaves the text views untouched.
        if (!TextUtils.isEmpty(orgInfo)) {

            try {
                JSONObject object = new JSONObject(orgInfo);
                dataManager.putString("orgInfo", object.toString());
                orgTypeView.setText(String.format("%s", object.optString("type")));
                orgNameView.setText(String.format("%s", object.optString("org")));
                introduceView.setText(String.format("%s", object.optString("introduce")));
            } catch (JSONException e) {
                // If the cached text fails to parse, the info edit button is disabled and the text
                // views keep their earlier content.
                orgInfoEditButton.setEnabled(false);
                e.printStackTrace();
            }
        }
    }

    private void loadOrgInfo() {
        // page is passed to the club info request, so the pull handlers steer paging only by
        // changing page before calling this.
        ClubApi.getClubInfo(context, clubId, page, new TeamMembersCallback(this));
    }

    private void loadMemberList() {
        ClubApi.getClubPosition(context, clubId, role, new MapListCallback(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == AppResources.Id.tv_orginfo_edit) {
            // 编辑社团信息
            startActivity(new Intent(context, OrgInfoEditActivity.class).putExtra("level", role).putExtra("type", 1));
        } else if (v.getId() == AppResources.Id.tv_orgmember_edit) {
            // 点击了编辑
            if ("编辑".equals(memberEditButton.getText().toString())) {// 进入编辑状态
                editing = true;
                memberEditButton.setText("完成");
                leaderAdapter.setSelectMode(editing);
                memberAdapter.setSelectMode(editing);
            } else {
                editing = false;
                memberEditButton.setText("编辑");
                leaderAdapter.setSelectMode(editing);
                memberAdapter.setSelectMode(editing);
            }
            // Both grids redraw so their item views pick up the new select mode.
            leaderAdapter.notifyDataSetChanged();
            memberAdapter.notifyDataSetChanged();
        }
    }

    void showMemberActions(String tip, TeamBean teamBean) {
        if (memberActionDialog == null) {
            memberActionDialog = new ConfirmDialog(context);
        }
        // The dialog is created once and reused, so each call replaces the previous tip and
        // member.
        memberActionDialog.show();
        memberActionDialog.setMessage(tip);
        memberActionDialog.setCallback(new TeamBeanActionCallback(this, teamBean));
    }

    private ProgressDialog loadingDialog3;

    protected void showLoading(CharSequence message) {
        if (loadingDialog3 == null) {
            loadingDialog3 = new ProgressDialog(context);
        }
        loadingDialog3.setMessage(message);
        // When the dialog is already showing, only the message is updated, so repeated calls do
        // not stack dialogs.
        if (!loadingDialog3.isShowing()) {
            loadingDialog3.show();
        }
    }

    protected void hideLoading() {
        if (loadingDialog3 != null && loadingDialog3.isShowing()) {
            loadingDialog3.dismiss();
            // The reference is dropped after dismissal, so the next showLoading builds a fresh
            // dialog.
            loadingDialog3 = null;
        }
    }

    void showMemberPicker(TeamBean teamBean) {
        if (memberPickerDialog == null) {
            memberPickerDialog = new IdListDialog(context);
        }
        memberPickerDialog.show();

        // selectedPid must already be set by the caller, because it is read here for the
        // preselection.
        memberPickerDialog.setSelectedId(selectedPid);
        memberPickerDialog.setItems(memberList);
        memberPickerDialog.setOnItemClickListener(new LevelSelectClickListener(this, teamBean));
    }

    // 编辑成员 调整职位
    final void searchMembers(int userid, int position, int level, int visible) {
        showLoading("正在加载...");
        // Sends the position change. OrgMemberPageCallback hides the dialog and, on success,
        // reloads from page 1.
        ClubApi.editClubPosition(context, clubId, userid, position, level, visible, new OrgMemberPageCallback(this));
    }

    // 若处理成功，重新加载数据
    final void loadMemberPage(int userid) {
        showLoading("正在加载...");
        // Deletes the member. OrgMemberRemoveCallback hides the dialog and, on success, reloads
        // from page 1.
        ClubApi.deleteClubJoiner(context, clubId, userid, new OrgMemberRemoveCallback(this));
    }

    final void resetAndReload() {
        // Clearing loadingMore makes the reload a fresh first page rather than an append.
        loadingMore = false;
        page = 1;
        loadOrgInfo();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<ScrollView> refreshView) {
        resetAndReload();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ScrollView> refreshView) {
        // page advances before the request, so from page 1 a pull up asks for page 2.
        loadingMore = true;
        page++;
        loadOrgInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        context.unregisterReceiver(actionReceiver);
    }

    public void scrollToTop() {
        if (refreshScrollView != null) {
            ScrollView svTabContent = refreshScrollView.getRefreshableView();
            if (!ScrollUtils.isScrollViewAtTop(svTabContent)) {
                svTabContent.fullScroll(View.FOCUS_UP);
            }
        }
    }

    public boolean isAtTop() {
        // Unlike scrollToTop, this has no null check, so initView must have run first.
        return ScrollUtils.isScrollViewAtTop(refreshScrollView.getRefreshableView());
    }

    @Override
    public View getScrollView() {
        return refreshScrollView.getRefreshableView();
    }
}
