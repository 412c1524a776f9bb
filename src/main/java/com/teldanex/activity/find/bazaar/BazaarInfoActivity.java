/*
 * Shows one commodity's details, image banner and comments, and lets the user collect it, call or
 * message the seller, open the seller's profile, reply to comments and, on their own selling item,
 * change its status. initViews finds the views; initData wires the listeners, reads the product id
 * from the intent and calls loadDetail. BazaarInfoLoadCallback handles that response; bindDetail
 * reads commodity, fills the views and starts the first comment load. Comments come 20 at a time,
 * and the creation time of the last one shown is the cursor for the next page. Both the head back
 * button and the back key pass through exitPage, which reports a changed collection state with
 * RESULT_OK.
 */
package com.teldanex.activity.find.bazaar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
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
import com.teldanex.view.refresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BazaarInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        PullToRefreshBase2.OnRefreshListener2<ListView> {
    HeadView headView;

    private TextView titleText, numsText, priceText, contentText;
    TextView commentCountText;

    private TextView timeText, userNameText;
    private RoundImageViewByXfermode userHead;

    PullToRefreshListView commentList;

    private ViewFlow bannerView;
    private CircleFlowIndicator bannerIndicator;
    private FrameLayout bannerLayout;
    TextView collectText;
    private LinearLayout messageLayout, telLayout;

    MyScrollViewBound scrollView;

    /**
     * Stays null until the detail response arrives; the tel, message, avatar and collect handlers
     * dereference it, so they rely on the detail having loaded.
     */
    LostFundDTOList commodity;
    CommentAdapter commentAdapter;
    EditText inputEdit;

    private ListPopup moreMenu;
    /**
     * The comment being answered, set by onItemClick; its nickname builds the reply prefix that
     * sendComment recognises and strips.
     */
    CommentBean replyTarget = null;
    /**
     * Taken from the "id" extra in initData and sent with the detail, collect and comment
     * requests.
     */
    private int productId = 0;

    /**
     * The collection state as bound by bindDetail; exitPage compares it with commodity's collectId
     * to detect a change.
     */
    private boolean collected = false;
    boolean loaded = false;

    /**
     * Refreshed on every onResume; sendComment and onItemClick read the author fields and user id
     * from it.
     */
    private UserInfoBean currentUser;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_bazaar_info);
        headView = (HeadView) findViewById(R.id.headview);
        bannerView = (ViewFlow) findViewById(R.id.common_banner_viewflow);
        bannerIndicator = (CircleFlowIndicator) findViewById(R.id.common_banner_indicator);
        bannerLayout = (FrameLayout) findViewById(R.id.common_banner_layout);
        scrollView = (MyScrollViewBound) findViewById(R.id.scrollview);
        commentList = (PullToRefreshListView) findViewById(R.id.comments);
        commentList.setEmptyView(findViewById(R.id.empty));
        inputEdit = (EditText) findViewById(R.id.input_edit);
        contentText = (TextView) findViewById(R.id.bazaar_info_content);
        commentCountText = (TextView) findViewById(R.id.bazaar_info_comment_number);
        titleText = (TextView) findViewById(R.id.bazaar_info_title);
        numsText = (TextView) findViewById(R.id.bazaar_info_nums);
        priceText = (TextView) findViewById(R.id.bazaar_info_price);
        timeText = (TextView) findViewById(R.id.bazaar_info_time);
        userNameText = (TextView) findViewById(R.id.bazaar_info_user_name);
        telLayout = (LinearLayout) findViewById(R.id.bazaar_info_tel);
        messageLayout = (LinearLayout) findViewById(R.id.bazaar_info_message);
        collectText = (TextView) findViewById(R.id.bazaar_info_collect);
        userHead = (RoundImageViewByXfermode) findViewById(R.id.bazaar_info_user_head);
    }

    @Override
    protected void initData() {
        headView.setTitle("宝贝详情");
        headView.setBackListener(this);
        commentList.setOnItemClickListener(this);
        commentList.setOnRefreshListener(this);
        messageLayout.setOnClickListener(this);
        userHead.setOnClickListener(this);
        collectText.setOnClickListener(this);
        telLayout.setOnClickListener(this);
        findViewById(R.id.input_send).setOnClickListener(this);
        findViewById(R.id.input_edit).setOnClickListener(this);

        commentAdapter = new CommentAdapter(context);
        commentList.setAdapter(commentAdapter);
        // 不允许上拉刷新，需要时滚动自动触发刷新
        commentList.setMode(PullToRefreshBase2.Mode.DISABLED);

        Bundle bundle = getIntent().getExtras();
        // BazaarActivity puts the tapped item's id under "id".
        productId = bundle.getInt("id");

        scrollView.setOnToggleChangeListener(new InfoScrollBoundListener(this));
        View layout = findViewById(R.id.info_layout);
        layout.getViewTreeObserver().addOnScrollChangedListener(new InfoScrollChangedListener(this, layout));

        loadDetail();
    }

    private void updateInputFocus() {
        currentUser = application.getUserInfo();
        // Only authenticated users, or any user when SKIP_AUTH is set, can focus the input.
        // Otherwise a tap on it goes to onClick, which prompts for authentication.
        if(ActivityAuthUtils.isAuthed(currentUser) || AppConstants.SKIP_AUTH) {
            inputEdit.setFocusable(true);
            inputEdit.setFocusableInTouchMode(true);
            inputEdit.requestFocus();
            inputEdit.requestFocusFromTouch();
        } else {
            inputEdit.setFocusable(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this in onResume re-evaluates the input each time the screen returns, for
        // example after the user has signed in elsewhere.
        updateInputFocus();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.commont_head_back) {
            exitPage();
        } else if (id == R.id.commont_head_func) {
            showMoreMenu();
        } else if (id == R.id.bazaar_info_tel) {// 拨打电话
            // 权限判断
            if (ActivityAuthUtils.isAuthedOrPrompt(application.getUserInfo(), context)) {
                // ACTION_DIAL only opens the dialer with the trimmed number filled in; it does not
                // place the call.
                startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + commodity.getTel().trim())));
            }

        } else if (id == R.id.bazaar_info_message) {
            // A message to oneself is refused.
            if (commodity.getUserDTO().getId() != application.getUserInfo().getUserId()) {
                Intent intent = MessageChatActivity.newIntent(context, String.valueOf(commodity.getUserDTO().getId()), commodity
                        .getUserDTO().getName(), commodity.getUserDTO().getHeadImgPath());
                AppNavigator.getInstance().launchIntent(application, context, intent);
            } else {
                showToast("不能给自己发小纸条");
            }
        } else if (id == R.id.bazaar_info_user_head) {
            // 显示个人中心
            ProfileNavigator.openUserProfile(application, context, Integer.valueOf(commodity.getUserDTO().getId()));
        } else if (id == R.id.bazaar_info_collect) {
            if (checkNetwork()) {
                // A collectId of 0 means the item is not collected; a nonzero value is the record
                // id that cancelCollect sends for deletion.
                if (commodity.getCollectId() == 0) {
                    addCollect();
                } else {
                    cancelCollect();
                }
            }
        } else if (view.getId() == R.id.input_send) {
            sendComment();
        } else if (view.getId() == R.id.input_edit) {
            // This only prompts; the input's focusability is decided by updateInputFocus.
            if(!AppConstants.SKIP_AUTH) {
                ActivityAuthUtils.isAuthedOrPrompt(application.getUserInfo(), context);
            }
        }
    }

    private void showBanner(List<FindBannerBean> banners) {
        if (null != banners && banners.size() > 0) {
            bannerLayout.setVisibility(View.VISIBLE);
            // The banner is as wide as the screen with a 3:2 height; for a 1080-pixel width, 1080
            // × 0.666666 gives 719 after the int cast.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(application.getScreenWidth(),
                    (int) (application.getScreenWidth() * 0.666666F));
            bannerLayout.setLayoutParams(params);
            bannerView.setmSideBuffer(banners.size());
            FindBannerAdapter adapter = new FindBannerAdapter(context);
            adapter.setItems(banners);
            // With a single image the indicator is hidden and never attached to the flow.
            if (banners.size() == 1) {
                bannerIndicator.setVisibility(View.GONE);
            } else {
                bannerView.setFlowIndicator(bannerIndicator);
            }
            bannerView.setAdapter(adapter);
        }
    }

    private void cancelCollect() {
        RequestParams params = new RequestParams();
        params.putInt("collectId", commodity.getCollectId());
        showLoading(getResString(R.string.string_collect_noting));
        ResultRequest.getObject("http://web.campus-market.example/school/rest/schoolMarket/deleteCollect", params.getParams(), null,
                new CollectCancelCallback(this), null);
    }

    private void addCollect() {
        RequestParams params = new RequestParams();
        params.putObject("userId", application.getUserInfo().getUserId());
        params.putInt("productId", productId);
        showLoading(getResString(R.string.string_collect_alreadying));
        // 执行收藏操作
        ResultRequest.getObject("http://web.campus-market.example/school/rest/schoolMarket/addCollect", params.getParams(),
                CommonBean.class, new CollectAddCallback(this), null);
    }

    /**
     * 加载商品详情信息
     */
    private void loadDetail() {
        RequestParams params = new RequestParams();
        params.putObject("userId", application.getUserInfo().getUserId());
        params.putInt("productId", productId);
        showDefaultLoading();
        ResultRequest.postObject("http://web.campus-market.example/school/rest/schoolMarket/queryDetail",
                params.getParams(), LostFundDTOList.class, new BazaarInfoLoadCallback(this), "obj");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only request 10000 returning RESULT_OK reloads the detail; other codes and
                // cancelled results are ignored.
                case 10000:
                    // 重新加载页面内容
                    loadDetail();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 显示更多按钮
     */
    private void showMoreMenu() {
        if (moreMenu == null) {
            moreMenu = new ListPopup(context);
            moreMenu.setOnItemClickListener(new BazaarInfoItemClickListener(this));
            List<PopBean> items = new ArrayList<PopBean>();
            items.add(new PopBean("编辑内容"));
            items.add(new PopBean("不出售了"));
            items.add(new PopBean("已售出"));
            moreMenu.setItems(items);
        }

        if (moreMenu.isShowing()) {
            moreMenu.dismiss();
        } else {
            moreMenu.showAsDropDown(headView.getFunc(), 0, -headView.getFunc().getHeight() / 3);
        }
    }

    /**
     * 更新商品状态
     */
    final void updateStatus(String status) {
        if (checkNetwork()) {
            RequestParams params = new RequestParams();
            // Here the product id comes from commodity, whereas the other requests send the
            // productId taken from the intent.
            params.putInt("productId", commodity.getId());
            params.putString("status", status);
            ResultRequest.getObject("http://web.campus-market.example/school/rest/schoolMarket/updateCommodityStatus", params.getParams(),
                    null, new BazaarInfoActionCallback(this), null);
        }
    }

    /**
     * 绑定详情数据
     */
    final void bindDetail() {
        // The content layout becomes visible only once detail data exists.
        findViewById(R.id.layout).setVisibility(View.VISIBLE);
        showBanner(commodity.getImgDTOList());
        titleText.setText(commodity.getName());
        numsText.setText("浏览" + commodity.getSeeNumber() + "次");
        priceText.setText("￥" + commodity.getPrice());
        timeText.setText(commodity.getGmtCreate() + " 发布");
        userNameText.setText(commodity.getUserDTO().getName());
        contentText.setText(commodity.getDetail());
        ImageLoader.getInstance().displayImage(commodity.getUserDTO().getHeadImgPath() + "?imageView2/1/w/100/h/100/q/75",
                userHead, ImageLoaderConfig.getDefaultOptions());

        // 自己发布且在售的商品才显示功能菜单
        if (application.getUserInfo().getUserId() == commodity.getUserDTO().getId()
                && commodity.getStatus().equals("selling")) {
            headView.setFuncListener(this);
        }

        // collected mirrors the collectId as it stands at bind time, and the button label and top
        // icon follow it.
        if (commodity.getCollectId() == 0) {
            setCollectState(collectText, R.string.string_collect_not, R.drawable.ic_collection_f);
            collected = false;
        } else {
            setCollectState(collectText, R.string.string_collect_already, R.drawable.ic_collection_t);
            collected = true;
        }

        loaded = true;

        // The total count is set on the adapter before the comment request is made.
        refreshCommentCount();

        // 加载评论
        loadComments(2);
    }

    /**
     * 退出页面
     */
    private void exitPage() {
        // If bindDetail saw collectId 5 (collected true) and a later cancel left collectId at 0,
        // then true == true and RESULT_OK is set; unchanged state leaves the result untouched.
        if (commodity != null && collected == (commodity.getCollectId() == 0)) {
            // 收藏状态发生改变，需要要刷新列表，设置返回值，标记状态改变
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * 刷新评论数量
     */
    final void refreshCommentCount() {
        commentCountText.setText("共有" + commodity.getCommentNumber() + "条评论");
        commentAdapter.setTotalCount(commodity.getCommentNumber());
    }

    /**
     * 加载评论，1 为加载更多，2 为刷新
     */
    final void loadComments(int pullFlag) {
        RequestParams params = new RequestParams();
        params.putInt("productId", productId);
        params.putInt("count", 20);
        // Load-more sends the gmtCreate of the last comment shown as the cursor; with an empty
        // adapter no cursor is added and the request matches a refresh.
        if (pullFlag == 1) {
            if (commentAdapter.getCount() > 0) {
                // 上拉刷新，表示加载上一页
                params.putString("gmtCreate", commentAdapter.getItems()
                        .get(commentAdapter.getCount() - 1).getGmtCreate());
            }
        }
        ApiClient2.postList("http://api.campus-market.example:9527/index.php?r=product/main/getcomments", params.getParams(),
                CommentBean.class, new BazaarInfoPageCallback(this, pullFlag));
    }

    final void appendComments(List<CommentBean> datas, int pullFlag) {
        // A null list changes neither the items nor the pull mode; an empty list keeps the current
        // items but turns load-more off.
        if (datas != null) {
            if (datas.size() > 0) {
                if (pullFlag == 1) {
                    commentAdapter.addItems(datas);
                } else {
                    commentAdapter.setItems(datas);
                }
            }
            // 评论不足一页，关闭
            if (datas.size() == 20) {
                commentList.setMode(PullToRefreshBase2.Mode.PULL_FROM_END);
            } else {
                commentList.setMode(PullToRefreshBase2.Mode.DISABLED);
            }
        }
    }

    /**
     * 发表评论
     */
    final void sendComment() {
        String text = inputEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            // The prefix is "回复 [name] :" with the target's nickname substituted; when there is no
            // reply target it stays empty.
            String reply = "";
            if (replyTarget != null) {
                reply = "回复 [name] :".replace("[name]", replyTarget.getNickname());
                // Input that is only the unchanged prefix is not sent.
                if (text.equals(reply)) {
                    return;
                }
            }

            RequestParams params = new RequestParams();
            params.putInt("productId", productId);
            params.putString("text", text);

            // 构造本地评论对象
            CommentBean newComment = new CommentBean();
            newComment.setCommentNickname("");
            newComment.setGmtCreate(DateHelper.dateTimeFormat.format(new Date()));
            newComment.setHeader(currentUser.getHeader());
            newComment.setNickname(currentUser.getNickname());
            newComment.setOrganizationName(currentUser.getOrganizationName());
            newComment.setSex(currentUser.getSex());
            newComment.setUserId(currentUser.getUserId());
            newComment.setText(text);

            // 添加回复信息
            if (!TextUtils.isEmpty(reply) && text.startsWith(reply)) {
                params.putInt("commentId", replyTarget.getId());
                params.putObject("commentUserId", replyTarget.getUserId());
                newComment.setCommentNickname(replyTarget.getNickname());
                params.putString("text", text.replace(reply, ""));
                newComment.setText(text.replace(reply, ""));
            }

            showLoading("提交中...");
            ApiClient2.get("http://api.campus-market.example:9527/index.php?r=product/main/comment", params.getParams(),
                    CommonBean.class, new BazaarInfoCommentCallback(this, newComment));
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed here, so exitPage runs once per press;
        // every other event goes to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            exitPage();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    final void setCollectState(TextView textView, int resId, int iconId) {
        textView.setText(resId);
        // The icon is placed above the text.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<ListView> arg0) {
        loadComments(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ListView> arg0) {
        loadComments(1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(ActivityAuthUtils.isAuthed(currentUser) || AppConstants.SKIP_AUTH) {
            String text = inputEdit.getText().toString().trim();
            // The adapter index is position minus one, so the first comment sits at list position
            // 1. A reply target is set only for another user's comment, and only while the input
            // is empty or still holds just the previous reply prefix, so typed text is never
            // overwritten.
            if (commentAdapter.getItems().get(position - 1).getUserId() != currentUser.getUserId()
                    && (TextUtils.isEmpty(text)
                    || (replyTarget != null && text.equals("回复 [name] :".replace("[name]", replyTarget.getNickname()))))) {
                replyTarget = commentAdapter.getItems().get(position - 1);
                inputEdit.setText("回复 [name] :".replace("[name]", replyTarget.getNickname()));
                // The cursor moves to the end so typing continues after the prefix.
                inputEdit.setSelection(inputEdit.length());
            }
        }
    }
}
