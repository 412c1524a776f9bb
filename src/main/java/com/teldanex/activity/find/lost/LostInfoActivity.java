/*
 * Shows one lost-or-found post and lets the viewer comment, collect it, call or message the
 * poster, and, for the owner, edit it or mark it returned. initData reads the post id and calls
 * loadDetail; its callback fills lostInfo and calls bindData, which fills the views and then
 * starts the first comment load. Comments arrive in pages of 20 through showComments, and pulling
 * up asks for the next page. lostInfo stays null until the detail arrives, and almost every click
 * handler reads it. On leaving, checkCollectChanged compares the collected flag saved at bind time
 * with the current collectId and sets RESULT_OK if they differ.
 */
package com.teldanex.activity.find.lost;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.message.MessageChatActivity;
import com.teldanex.adapter.CommentAdapter;
import com.teldanex.adapter.FindBannerAdapter;
import com.teldanex.bean.CommentBean;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.FindBannerBean;
import com.teldanex.bean.LostFundDTOList;
import com.teldanex.bean.PopBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.ActivityAuthUtils;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.ProfileNavigator;
import com.teldanex.view.HeadView;
import com.teldanex.view.MyScrollViewBound;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.banner.CircleFlowIndicator;
import com.teldanex.view.banner.ViewFlow;
import com.teldanex.view.popup.ListPopup;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;
import com.teldanex.view.refresh.PullToRefreshBase2.OnRefreshListener2;
import com.teldanex.view.refresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 失物详情
 */
public class LostInfoActivity extends BaseActivity implements
        OnItemClickListener, OnRefreshListener2<ListView> {

    HeadView headView;
    private ViewFlow vf_banner;
    private CircleFlowIndicator i_banner;
    private FrameLayout fl_banner;
    PullToRefreshListView commentList;
    EditText inputEdit;
    MyScrollViewBound scrollView;
    private TextView titleView, losttimeView, losttplaceView, contentView,
            timeView, userNameView, userDepartmentView;
    private TextView losttimeTitle, losttplaceTitle;

    private LinearLayout messageLayout, telLayout;
    TextView collectView;
    private RoundImageViewByXfermode userHeadView;

    private ListPopup morePopup;

    /**
     * Post id taken from the "id" extra; it is sent as "id", "lostFoundId" or "lostfoundId"
     * depending on the request.
     */
    private int lostId;
    TextView commentNumberView;
    CommentAdapter commentAdapter;
    /**
     * State of the collect button when bindData ran; checkCollectChanged compares it with
     * lostInfo's current collectId.
     */
    private boolean collected = false;
    /**
     * Set to true only by bindData, after every detail view has been filled.
     */
    boolean detailLoaded = false;
    /**
     * Null until the detail callback stores it; the tel, message, head, collect and menu handlers
     * all read it.
     */
    LostFundDTOList lostInfo;

    /**
     * Comment being replied to, set by onItemClick; sendComment builds the reply prefix from its
     * nickname.
     */
    CommentBean replyTarget = null;
    /**
     * Cached copy that is refreshed on every onResume; sendComment and onItemClick read this copy
     * instead of asking the application again.
     */
    private UserInfoBean userInfo;
    @Override
    protected void initViews() {

        setContentView(R.layout.activity_lost_info);
        headView = (HeadView) findViewById(R.id.headview);
        vf_banner = (ViewFlow) findViewById(R.id.common_banner_viewflow);
        i_banner = (CircleFlowIndicator) findViewById(R.id.common_banner_indicator);
        fl_banner = (FrameLayout) findViewById(R.id.common_banner_layout);
        scrollView = (MyScrollViewBound) findViewById(R.id.scrollview);
        commentList = (PullToRefreshListView) findViewById(R.id.comments);
        // While the adapter has no comments, the list shows the empty view instead.
        commentList.setEmptyView(findViewById(R.id.empty));
        inputEdit = (EditText) findViewById(R.id.input_edit);

        contentView = (TextView) findViewById(R.id.lost_info_content);
        commentNumberView = (TextView) findViewById(R.id.lost_info_comment_number);
        titleView = (TextView) findViewById(R.id.lost_info_title);
        timeView = (TextView) findViewById(R.id.lost_info_time);
        userNameView = (TextView) findViewById(R.id.lost_info_user_name);
        userDepartmentView = (TextView) findViewById(R.id.lost_info_user_department);
        losttimeTitle = (TextView) findViewById(R.id.lost_info_losttime_title);
        losttimeView = (TextView) findViewById(R.id.lost_info_losttime);
        losttplaceTitle = (TextView) findViewById(R.id.lost_info_losttplace_title);
        losttplaceView = (TextView) findViewById(R.id.lost_info_losttplace);
        telLayout = (LinearLayout) findViewById(R.id.lost_info_tel);
        messageLayout = (LinearLayout) findViewById(R.id.lost_info_message);
        collectView = (TextView) findViewById(R.id.lost_info_collect);
        userHeadView = (RoundImageViewByXfermode) findViewById(R.id.lost_info_user_head);

    }

    @Override
    protected void initData() {
        headView.setBackListener(this);
        commentList.setOnItemClickListener(this);
        commentList.setOnRefreshListener(this);
        messageLayout.setOnClickListener(this);
        userHeadView.setOnClickListener(this);
        collectView.setOnClickListener(this);
        telLayout.setOnClickListener(this);
        findViewById(R.id.input_send).setOnClickListener(this);
        findViewById(R.id.input_edit).setOnClickListener(this);

        // Needs extras that carry an int "id"; LostMineActivity puts the post id there.
        lostId = getIntent().getExtras().getInt("id");
        commentAdapter = new CommentAdapter(context);
        commentList.setAdapter(commentAdapter);
        // Paging stays off until showComments receives a full page of 20.
        commentList.setMode(Mode.DISABLED);

        scrollView.setOnToggleChangeListener(new LostInfoScrollListener(this));

        View v = findViewById(R.id.info_layout);
        v.getViewTreeObserver().addOnScrollChangedListener(
                new LostInfoScrollChangedListener(this, v));

        // Starts the chain: detail request, then bindData, then the first comment page.
        loadDetail();

    }

    /**
     * Lets the input field take focus only for an authenticated user, or when
     * AppConstants.SKIP_AUTH is set.
     */
    private void updateInputFocus() {
        userInfo = application.getUserInfo();
        if (ActivityAuthUtils.isAuthed(userInfo)||AppConstants.SKIP_AUTH) {
            inputEdit.setFocusable(true);
            inputEdit.setFocusableInTouchMode(true);
            inputEdit.requestFocus();
            inputEdit.requestFocusFromTouch();
        } else{
        	// When the field cannot take focus, a tap does not open the keyboard, but the click
        	// still goes to onClick, which asks the user to log in.
        	inputEdit.setFocusable(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a login made on another screen unlocks the input when the user
        // comes back.
        updateInputFocus();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commont_head_back) {
            // Sets the result before finishing, so the caller can tell that the collection state
            // changed.
            checkCollectChanged();
            finish();
        } else if (v.getId() == R.id.commont_head_func) {
            showMorePopup();
        } else if (v.getId() == R.id.lost_info_tel) {
            if (ActivityAuthUtils.isAuthedOrPrompt(application.getUserInfo(),
                    context)) {
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_DIAL);
                // The number is trimmed before it goes into the tel: URI used by the dial screen.
                Uri data = Uri.parse("tel:" + lostInfo.getTel().trim());
                intent.setData(data);
                startActivity(intent);
            }
        } else if (v.getId() == R.id.lost_info_message) {
            // Ids are compared so that a user cannot open a chat with themselves.
            if (lostInfo.getUserDTO().getId()
                    != application.getUserInfo().getUserId()) {
                Intent intent = MessageChatActivity.newIntent(context,
                        String.valueOf(lostInfo.getUserDTO().getId()), lostInfo.getUserDTO()
                                .getName(), lostInfo.getUserDTO()
                                .getHeadImgPath());

                AppNavigator.getInstance().launchIntent(
                        application, context, intent);
            } else {
                showToast("不能给自己发小纸条");
            }
        } else if (v.getId() == R.id.lost_info_user_head) {
            ProfileNavigator.openUserProfile(application, context,
                    Integer.valueOf(lostInfo.getUserDTO().getId()));

        } else if (v.getId() == R.id.lost_info_collect) {
            if (checkNetwork()) {
                // A collectId of 0 means the current user has not collected this post.
                if (lostInfo.getCollectId() == 0) {
                    addCollect();
                } else {
                    // 取消收藏
                    cancelCollect();
                }
            }
        } else if (v.getId() == R.id.input_send) {
            sendComment();
        } else if (v.getId() == R.id.input_edit) {
        	// When auth is skipped, tapping the field needs no login prompt.
        	if (AppConstants.SKIP_AUTH) {
				return;
			}
            // 未登录用户会弹出登录界面
            ActivityAuthUtils.isAuthedOrPrompt(
                    application.getUserInfo(), context);
        }
    }

    /**
     * Does nothing when the list is null or empty, so the banner frame keeps its visibility from
     * the layout.
     */
    private void bindBanner(List<FindBannerBean> urls) {
        if (urls != null && urls.size() > 0) {
            fl_banner.setVisibility(View.VISIBLE);
            // 显示轮播图
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(application
                    .getScreenWidth(),
                    (int) (application.getScreenWidth() * 0.666666f));
            fl_banner.setLayoutParams(lp);
            vf_banner.setmSideBuffer(urls.size()); // 实际图片张数
            FindBannerAdapter adapter = new FindBannerAdapter(context);
            adapter.setItems(urls);
            // With a single image, the indicator is hidden and never attached to the flow.
            if (urls.size() == 1) {
                i_banner.setVisibility(View.GONE);
            } else {
                vf_banner.setFlowIndicator(i_banner);
            }
            vf_banner.setAdapter(adapter);
        }

    }

    /**
     * 取消收藏
     */
    private void cancelCollect() {
        // Removes the collection by its collectId; LostInfoUncollectCallback handles the reply.
        RequestParams params = new RequestParams();
        params.putObject("collectId", lostInfo.getCollectId());
        showLoading(getResString(R.string.string_collect_noting));
        ResultRequest.getObject("http://web.app-server.example/school/rest/lostFound/deleteCollect",
                params.getParams(), null,
                new LostInfoUncollectCallback(this), null);
    }

    /**
     * 添加收藏
     */
    private void addCollect() {
        // Collects the post for the current user; the reply is parsed as CommonBean and handed to
        // LostInfoCollectCallback.
        RequestParams params = new RequestParams();
        params.putObject("userId", application.getUserInfo().getUserId());
        params.putObject("lostFoundId", lostId);
        showLoading(getResString(R.string.string_collect_alreadying));

        ResultRequest.getObject("http://web.app-server.example/school/rest/lostFound/addCollect",
                params.getParams(), CommonBean.class,
                new LostInfoCollectCallback(this), null);

    }

    private void loadDetail() {
        RequestParams params = new RequestParams();
        params.putObject("id", lostId);
        params.putObject("userId", application.getUserInfo().getUserId());
        // The loading indicator is shown before the request; LostInfoLoadCallback receives the
        // parsed LostFundDTOList.
        showDefaultLoading();
        ResultRequest.postObject("http://web.app-server.example/school/rest/lostFound/queryDetail", params.getParams(),
                LostFundDTOList.class, new LostInfoLoadCallback(
                        this), "obj");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK result for request 10000 reloads the whole detail.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10000:
                    loadDetail();
                    break;
            }
        }
    }

    /**
     * The popup is built once, so its second entry is chosen from the post type at first open.
     * Only the owner can reach it, because bindData adds the func listener only for them.
     */
    private void showMorePopup() {
        if (morePopup == null) {
            morePopup = new ListPopup(context);
            morePopup.setOnItemClickListener(new LostInfoMenuClickListener(this));
            List<PopBean> items = new ArrayList<PopBean>();
            items.add(new PopBean("编辑内容"));
            if (lostInfo.getType().equals("lost")) {
                items.add(new PopBean("已找回"));
            } else {
                items.add(new PopBean("已招领"));
            }

            morePopup.setItems(items);
        }
        if (morePopup.isShowing()) {
            morePopup.dismiss();
        } else {
            // The popup drops below the header's func view, moved up by a third of that view's
            // height.
            morePopup.showAsDropDown(headView.getFunc(), 0, -(headView.getFunc()
                    .getHeight() / 3));
        }
    }

    /**
     * Static bridge so that LostInfoMenuClickListener can call the private markAsReturned.
     */
    static void callMarkAsReturned(LostInfoActivity activity, String type) {
        activity.markAsReturned(type);
    }

    private void markAsReturned(String type) {
        // Reports the post as back for the current user; LostInfoOperationCallback handles the
        // reply.
        if (checkNetwork()) {
            RequestParams params = new RequestParams();
            params.putObject("lostFoundId", lostInfo.getId());
            params.putObject("userId", application.getUserInfo().getUserId());
            ResultRequest.getObject("http://web.app-server.example/school/rest/lostFound/back",
                    params.getParams(), null,
                    new LostInfoOperationCallback(this), null);

        }
    }

    /**
     * Called after lostInfo is set. It fills the views first, then records the collect state, then
     * loads comments from the start.
     */
    final void bindData() {
        findViewById(R.id.layout).setVisibility(View.VISIBLE);
        bindBanner(lostInfo.getImgDTOList());
        // The type "lost" or "found" sets the title and field labels; the background depends on
        // whether status is "back". Any other type only gets the shared fields below.
        if (lostInfo.getType().equals("lost")) {
            headView.setTitle("失物详情");
            if (lostInfo.getStatus().equals("back")) {
                findViewById(R.id.lost_lin).setBackgroundResource(
                        R.drawable.bg_lostold_item);
            } else {
                findViewById(R.id.lost_lin).setBackgroundResource(
                        R.drawable.bg_lost_item);
            }

        } else if (lostInfo.getType().equals("found")) {
            headView.setTitle("招领详情");
            losttimeTitle.setText("拾取时间：");
            losttplaceTitle.setText("拾取地点：");
            if (lostInfo.getStatus().equals("back")) {
                findViewById(R.id.lost_lin).setBackgroundResource(
                        R.drawable.bg_foundold_item);
            } else {
                findViewById(R.id.lost_lin).setBackgroundResource(
                        R.drawable.bg_found_item);
            }

        }
        titleView.setText(lostInfo.getName());
        timeView.setText(lostInfo.getGmtCreate() + " 发布");
        userNameView.setText(lostInfo.getUserDTO().getName());
        userDepartmentView.setText(lostInfo.getUserDTO().getOrganization());
        // An empty time or location is shown as "未填写".
        if (!TextUtils.isEmpty(lostInfo.getTime())) {
            losttimeView.setText(lostInfo.getTime());
        } else {
            losttimeView.setText("未填写");
        }
        if (!TextUtils.isEmpty(lostInfo.getLocation())) {
            losttplaceView.setText(lostInfo.getLocation());
        } else {
            losttplaceView.setText("未填写");
        }
        contentView.setText(lostInfo.getDetail());
        ImageLoader.getInstance().displayImage(
                lostInfo.getUserDTO().getHeadImgPath() + "?imageView2/1/w/100/h/100/q/75",
                userHeadView, ImageLoaderConfig.getDefaultOptions());
        // The more menu is enabled only when the viewer owns the post and it is not yet marked
        // back.
        if (application.getUserInfo().getUserId() == lostInfo.getUserDTO().getId() && !lostInfo.getStatus().equals("back")) {
            headView.setFuncListener(this);
        }
        // 是否收藏
        if (lostInfo.getCollectId() == 0) {
            setCollectButton(collectView, R.string.string_collect_not,
                    R.drawable.ic_collection_f);
            collected = false;
        } else {
            setCollectButton(collectView, R.string.string_collect_already,
                    R.drawable.ic_collection_t);
            collected = true;
        }

        detailLoaded = true;
        updateCommentCount();
        // Mode 2 reloads comments from the first page.
        loadComments(2);
    }

    /**
     * 是否收藏有改变
     */
    private void checkCollectChanged() {
        // Example: the post was collected at bind time (collected = true); the user then
        // uncollects it, so collectId becomes 0 and true == true. The state changed, so RESULT_OK
        // is set. With no change, the two sides differ and no result is set.
        if ((lostInfo != null)
                && (collected == (lostInfo.getCollectId() == 0))) {
            setResult(RESULT_OK);
        }
    }

    final void updateCommentCount() {
        commentNumberView.setText("共有" + lostInfo.getCommentNumber()
                + "条评论");
        // The adapter also gets the total, not only the header text.
        commentAdapter.setTotalCount(lostInfo.getCommentNumber());
    }

    // loadType 1 loads comments older than the last one shown, 2 loads from the start
    final void loadComments(int loadType) {
        RequestParams params = new RequestParams();
        params.putObject("lostfoundId", lostId);
        params.putObject("count", 20);
        // The gmtCreate of the last shown comment works as the paging cursor. If the adapter is
        // empty, mode 1 sends no cursor and acts like a first-page request.
        if (loadType == 1
                && commentAdapter.getCount() > 0) {
            params.putObject(
                    "gmtCreate",
                    ((CommentBean) commentAdapter.getItems()
                            .get(commentAdapter.getCount() - 1)).getGmtCreate());

        }
        ApiClient2.postList("http://api.app-server.example:9527/index.php?r=lostfound/main/getcomments", params.getParams(),
                CommentBean.class, new LostInfoPageCallback(this,
                        loadType));
    }

    /**
     * Static bridge so that LostInfoPageCallback can reach the private showComments; the list
     * comes in untyped.
     */
    static void callShowComments(LostInfoActivity activity, List result, int loadType) {
        activity.showComments(result, loadType);
    }

    private void showComments(List<CommentBean> result, int loadType) {
        if (result != null) {
            if (result.size() > 0) {
                // Mode 1 appends the page; any other mode replaces the list. An empty page leaves
                // the adapter as it is.
                if (loadType == 1) {
                    commentAdapter.addItems(result);
                } else {
                    commentAdapter.setItems(result);
                }
            }
            // A page of exactly the requested 20 may have more after it, so pull-up is enabled; a
            // shorter page turns paging off.
            if (result.size() == 20) {
                commentList.setMode(Mode.PULL_FROM_END);
            } else {
                commentList.setMode(Mode.DISABLED);
            }
        }
    }

    final void sendComment() {

        String text = inputEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            String prefix = "";
            if (replyTarget != null) {
                // Example: replying to "Ann" gives the prefix "回复 Ann :".
                prefix = "回复 [name] :".replace("[name]", replyTarget.getNickname());
                // A text that holds only the prefix is not sent.
                if (text.equals(prefix)) {
                    return;
                }
            }
            RequestParams params = new RequestParams();
            params.putObject("lostfoundId", lostId);
            params.putObject("text", text);

            // The comment is built locally from the cached userInfo and handed to the callback
            // together with the request.
            final CommentBean comment = new CommentBean();
            comment.setCommentNickname("");
            comment.setGmtCreate(DateHelper.dateTimeFormat.format(new Date()));
            comment.setHeader(userInfo.getHeader());
            comment.setNickname(userInfo.getNickname());
            comment.setOrganizationName(userInfo.getOrganizationName());
            comment.setSex(userInfo.getSex());
            comment.setUserId(userInfo.getUserId());
            comment.setText(text);

            // A reply sends the target comment's id and user id, and the prefix is taken out of
            // the text that is sent.
            if (!TextUtils.isEmpty(prefix) && text.startsWith(prefix)) {
                params.putObject("commentId", replyTarget.getId());
                params.putObject("commentUserId", replyTarget.getUserId());
                comment.setCommentNickname(replyTarget.getNickname());
                params.putObject("text", text.replace(prefix, ""));
                comment.setText(text.replace(prefix, ""));
            }
            showLoading("提交中...");
            ApiClient2.get("http://api.app-server.example:9527/index.php?r=lostfound/main/comment", params.getParams(),
                    CommonBean.class, new LostInfoCommentCallback(this,
                            comment));
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back key-down is consumed here: the collection result is set and the screen finishes
        // without the default handling.
        boolean flag = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            checkCollectChanged();
            finish();
            flag = true;
        } else {

            flag = super.dispatchKeyEvent(event);
        }

        return flag;
    }

    final void setCollectButton(TextView view, int resId, int iconRes) {
        view.setText(resId);
        // The icon is placed above the text, as the top compound drawable.
        view.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
    }

    @Override
    public void onPullDownToRefresh(
            PullToRefreshBase2<ListView> refreshView) {
        loadComments(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
        // Mode 1 asks for comments older than the last one shown.
        loadComments(1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The list position minus one gives the adapter index. The field is filled only for a
        // comment by someone else, and only when it is empty or still holds the current reply
        // prefix, so text the user typed is never overwritten.
        if (ActivityAuthUtils.isAuthed(userInfo)||AppConstants.SKIP_AUTH) {
            String text = inputEdit.getText().toString().trim();
            if(((CommentBean) commentAdapter.getItems().get(position - 1)).getUserId() != userInfo.getUserId() && (TextUtils.isEmpty(text) || (replyTarget != null && text.equals("回复 [name] :".replace("[name]", replyTarget.getNickname()))))){
                replyTarget = (CommentBean) commentAdapter.getItems().get(position - 1);
                inputEdit.setText("回复 [name] :".replace("[name]", replyTarget.getNickname()));
                inputEdit.setSelection(inputEdit.length());
            }
        }
    }

}
