/*
 * Shows one campus-circle post with its likes, comments and images, and lets the user like,
 * collect, share, delete or report it, and comment on it or reply to a comment. initData either
 * binds a post passed as the "cb" extra at once and then refetches it, or starts from a bare "id"
 * extra and only fetches; showCampusInfo and bindCounters bind the shared campus bean to the
 * views. Each action builds RequestParams from the post's circleId and circleRedisKey and hands
 * the reply to a separate callback object that receives this activity. Leaving through the back
 * button or back key returns the possibly updated post to the caller under "cb".
 */
package com.teldanex.activity.campus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.CampusImageAdapter;
import com.teldanex.adapter.CommentAdapter;
import com.teldanex.bean.CampusBean;
import com.teldanex.bean.CommentBean;
import com.teldanex.bean.ShareBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.ActivityAuthUtils;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.DensityUtils;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.ProfileNavigator;
import com.teldanex.view.HeadView;
import com.teldanex.view.MyGridView;
import com.teldanex.view.MyScrollViewBound;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;
import java.util.List;

public class CampusInfoActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, PullToRefreshBase2.OnRefreshListener2<ListView> {

    private HeadView headView;
    private LinearLayout userHeadBg;
    private RoundImageViewByXfermode userHead;
    private TextView nicknameView;
    private TextView dateView;
    private TextView textView;
    private TextView groupView;
    private TextView thumbsView;
    private TextView commentsView;
    private TextView deleteView;
    private TextView thumbsNameView;
    private TextView thumbsCountView;
    private TextView commentCountView;
    private MyGridView imageGridView;
    private ImageView singleImageView;
    /**
     * Package-private, unlike most of the view fields above.
     */
    MyScrollViewBound scrollView;
    PullToRefreshListView commentsList;
    private CampusImageAdapter imageAdapter;
    CommentAdapter commentAdapter;
    /**
     * The post being shown; every request and every binding reads it, so it must be set before any
     * of them run.
     */
    CampusBean campus;
    EditText inputEdit;
    // Comment the user is currently replying to
    CommentBean replyTo = null;
    /**
     * Set to true once showCampusInfo has bound the post to the views.
     */
    boolean loaded = false;
    /**
     * Logged-in user, read in initData and read again on every resume by updateInputFocus; it
     * supplies the comment author fields and the own-post and own-comment checks.
     */
    UserInfoBean userInfo;

    @Override
    protected void initViews() {
        // Only looks up views; all listeners and adapters are attached in initData, which uses
        // these fields.
        setContentView(R.layout.activity_campus_info);

        headView = (HeadView) findViewById(R.id.headview);
        userHeadBg = (LinearLayout) findViewById(R.id.item_user_head_bg);
        userHead = (RoundImageViewByXfermode) findViewById(R.id.item_user_head);
        nicknameView = (TextView) findViewById(R.id.item_user_nickname);
        dateView = (TextView) findViewById(R.id.item_user_date);
        textView = (TextView) findViewById(R.id.item_campus_text);
        groupView = (TextView) findViewById(R.id.item_campus_group);
        thumbsView = (TextView) findViewById(R.id.item_campus_thumbs);
        commentsView = (TextView) findViewById(R.id.item_campus_comments);
        deleteView = (TextView) findViewById(R.id.item_campus_del);
        thumbsNameView = (TextView) findViewById(R.id.campus_info_thumbs_name);
        thumbsCountView = (TextView) findViewById(R.id.campus_info_thumbs_count);
        commentCountView = (TextView) findViewById(R.id.campus_info_comment_count);

        imageGridView = (MyGridView) findViewById(R.id.item_campus_gridview);
        singleImageView = (ImageView) findViewById(R.id.item_campus_image);
        commentsList = (PullToRefreshListView) findViewById(R.id.comments);

        scrollView = (MyScrollViewBound) findViewById(R.id.scrollview);

        // Shown in place of the comment list while the adapter has no rows.
        commentsList.setEmptyView(findViewById(R.id.empty));
        inputEdit = (EditText) findViewById(R.id.input_edit);

        findViewById(R.id.item_campus_layout).setBackgroundColor(
                getResources().getColor(R.color.color_white));
    }

    @Override
    protected void initData() {
        headView.setTitle("详情");
        headView.setBackListener(this);
        headView.setFunc0Button(R.drawable.ic_share, this);

        userHeadBg.setOnClickListener(this);

        commentsList.setOnItemClickListener(this);
        commentsList.setOnRefreshListener(this);
        deleteView.setOnClickListener(this);
        deleteView.setVisibility(View.VISIBLE);
        deleteView.setTextColor(getResources().getColor(R.color.color_red));
        findViewById(R.id.input_send).setOnClickListener(this);
        findViewById(R.id.input_edit).setOnClickListener(this);
        findViewById(R.id.campus_info_thumbs_layout).setOnClickListener(this);

        imageAdapter = new CampusImageAdapter(context);
        imageGridView.setAdapter(imageAdapter);

        commentAdapter = new CommentAdapter(context);
        commentsList.setAdapter(commentAdapter);
        // Loading more comments stays off until appendComments sees a full page of 20.
        commentsList.setMode(PullToRefreshBase2.Mode.DISABLED);

        // Post text is limited to 100 lines.
        textView.setMaxLines(100);

        userInfo = application.getUserInfo();
        // One CampusInfoScrollListener instance gets both the scroll-change and the global-layout
        // events of info_layout.
        scrollView.setOnToggleChangeListener(new ScrollBoundListener(this));
        View viewRoot = findViewById(R.id.info_layout);
        CampusInfoScrollListener sizer = new CampusInfoScrollListener(this, viewRoot);
        viewRoot.getViewTreeObserver().addOnScrollChangedListener(sizer);
        viewRoot.getViewTreeObserver().addOnGlobalLayoutListener(sizer);
        // With a cached post the page is filled at once and then refreshed from the server; with
        // only an id nothing is bound until the fetch returns.
        if (getIntent().hasExtra("cb")) {
            campus = (CampusBean) getIntent().getSerializableExtra("cb");
            showCampusInfo();
            loadCampusInfo();
        } else if (getIntent().hasExtra("id")) {
            campus = new CampusBean();
            // The int id extra is turned into a String by concatenating it with an empty string.
            campus.setCircleId(getIntent().getExtras().getInt("id") + "");
            loadCampusInfo();
        }
    }

    /**
     * Sets the focus of the comment input. Users who are not authed (unless
     * SKIP_AUTH) get a non-focusable box, so a tap goes to the input_edit click branch instead
     * of opening the keyboard.
     */
    private void updateInputFocus() {
        // Read again so a change to the stored user since the last resume decides focusability.
        userInfo = application.getUserInfo();
        if (!ActivityAuthUtils.isAuthed(userInfo) && !AppConstants.SKIP_AUTH) {
            inputEdit.setFocusable(false);
        } else {
            inputEdit.setFocusable(true);
            inputEdit.setFocusableInTouchMode(true);
            inputEdit.requestFocus();
            inputEdit.requestFocusFromTouch();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateInputFocus();
    }

    final void loadCampusInfo() {
        RequestParams params = new RequestParams();
        params.putString("circleId", campus.getCircleId());
        // Sent as an empty or null key when only the id extra was given, because the new bean gets
        // only its circleId.
        params.putString("circleRedisKey", campus.getCircleRedisKey());

        ApiClient2.post("http://api.circleapp.example:9527/index.php?r=circle/main/info", params.getParams(), CampusBean.class,
                new CampusInfoFetchCallback(this));
    }

    /**
     * Package-private final, like the other request and binding methods, so code outside this
     * class can call it with this activity.
     */
    final void showCampusInfo() {
        findViewById(R.id.layout).setVisibility(View.VISIBLE);

        ImageLoader.getInstance().
                displayImage(campus.getHeader(), userHead, ImageLoaderConfig.getDefaultOptions());
        // Sex 1 and 2 choose the matching head background and nickname colour; any other value, 0
        // included, gets a transparent background and a neutral colour.
        if (campus.getSex() == 1) {
            userHeadBg.setBackgroundResource(R.drawable.bg_campus_man_head);
            nicknameView.setTextColor(Color.parseColor("#5aa6ff"));
        } else if (campus.getSex() == 2) {
            userHeadBg.setBackgroundResource(R.drawable.bg_campus_woman_head);
            nicknameView.setTextColor(Color.parseColor("#ff4dbb"));
        } else {
            userHeadBg.setBackgroundResource(R.color.transparent);
            nicknameView.setTextColor(Color.parseColor("#414862"));
        }

        bindCounters();
        nicknameView.setText(campus.getNickname());
        dateView.setText(DateHelper.formatTimeAgo(campus.getGmtCreate()));
        textView.setText(campus.getText());
        // The group label is hidden when the typeNames lookup for the group id gives an empty or
        // missing name; otherwise it follows a " · " separator.
        if (TextUtils.isEmpty(CampusFragmentActivity.typeNames.get(campus.getGroupId(), ""))) {
            groupView.setVisibility(View.INVISIBLE);
        } else {
            groupView.setText(" · " + CampusFragmentActivity.typeNames.get(campus.getGroupId()));
        }
        thumbsView.setOnClickListener(this);
        // The label chosen here matches the branch deleteOrReport takes: delete for the user's own
        // post, report for anyone else's.
        if (campus.getUserId() == application.getUserInfo().getUserId()) {
            deleteView.setText("删除");
        } else {
            deleteView.setText("举报");
        }
        // One image goes in the single image view; other counts use the grid: 4 images give 2
        // columns at 165 dp (a 2×2 block), and 2, 3 or 5 and more give 3 columns at 250 dp.
        if (campus.getImages() != null && campus.getImages().size() > 0) {
            if (campus.getImages().size() == 1) {
                imageGridView.setVisibility(View.GONE);
                singleImageView.setVisibility(View.VISIBLE);
                singleImageView.setOnClickListener(new CampusImageClickListener(this));
                ImageLoader.getInstance().displayImage(campus.getImages().get(0).getPath(), singleImageView);
            } else {
                singleImageView.setVisibility(View.GONE);
                imageGridView.setVisibility(View.VISIBLE);
                if (campus.getImages().size() == 4) {
                    imageGridView.setNumColumns(2);
                    imageGridView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 165.0F), LinearLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    imageGridView.setNumColumns(3);
                    imageGridView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dpToPx(context, 250.0F), LinearLayout.LayoutParams.WRAP_CONTENT));
                }
                ((CampusImageAdapter) imageGridView.getAdapter()).setItems(campus.getImages());
            }
        } else {
            imageGridView.setVisibility(View.GONE);
            singleImageView.setVisibility(View.GONE);
        }
        // Reset on every bind, so loading more comments stays off until a later full page turns it
        // back on.
        commentsList.setMode(PullToRefreshBase2.Mode.DISABLED);
        loaded = true;
    }

    /**
     * Binds the like and collect states and the two counters from the bean; showCampusInfo calls
     * it on each bind.
     */
    final void bindCounters() {
        // A thumbed value of 0 picks ic_thumbs_f; any other value picks ic_thumbs_t.
        if (campus.getThumbed() == 0)
            thumbsView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_thumbs_f, 0, 0, 0);
        else
            thumbsView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_thumbs_t, 0, 0, 0);
        // Zero or negative counts are shown as "0"; e.g. 3 thumbs shows "3" on the button and
        // "等3人赞过" in the summary line.
        if (campus.getThumbs() > 0) {
            thumbsView.setText(campus.getThumbs() + "");
            thumbsCountView.setText("等" + campus.getThumbs() + "人赞过");
        } else {
            thumbsView.setText("0");
            thumbsCountView.setText("0人赞过");
        }
        if (campus.getComments() > 0) {
            commentsView.setText(campus.getComments() + "");
            commentCountView.setText("评论（" + campus.getComments() + "）");
        } else {
            commentsView.setText("0");
            commentCountView.setText("评论（0）");
        }

        // As with thumbed, collected 0 picks ic_collect_f for the header button and any other
        // value ic_collect_t.
        if (campus.getCollected() == 0)
            headView.setFuncButton(R.drawable.ic_collect_f, this);
        else
            headView.setFuncButton(R.drawable.ic_collect_t,
                    this);
        thumbsNameView.setText(campus.getThumbsUser());
        // The comment adapter gets the server's total comment count.
        commentAdapter.setTotalCount(campus.getComments());
    }

    @Override
    public void onClick(View v) {
        // Runs the base activity's click handling first, then the branches for this screen.
        super.onClick(v);
        if (v.getId() == R.id.commont_head_back) {
            finishWithResult();
        } else if (v.getId() == R.id.commont_head_func0) {
            // Hides the keyboard so it does not cover the share dialog.
            hideSoftInput(v.getWindowToken());
            share();
        } else if (v.getId() == R.id.commont_head_func) {
            collect();
        } else if (v.getId() == R.id.item_campus_thumbs) {
            thumbClick();
        } else if (v.getId() == R.id.item_campus_del) {
            deleteOrReport();
        } else if (v.getId() == R.id.item_user_head_bg) {
            ProfileNavigator.openUserProfile(application, context, campus.getUserId());
        } else if (v.getId() == R.id.input_send) {
            sendComment();
        } else if (v.getId() == R.id.input_edit) {
            // A tap can only get here while the box is non-focusable, i.e. for a user who is not
            // authed; isAuthedOrPrompt is called and its return value is not used.
            if (!AppConstants.SKIP_AUTH) {
                ActivityAuthUtils.isAuthedOrPrompt(userInfo, context);
            }
        } else if (v.getId() == R.id.campus_info_thumbs_layout) {
            // The likers list opens only when the post has at least one thumb;
            // CampusThumbsActivity reads the whole post from the same "cb" extra.
            if (campus.getThumbs() > 0) {
                startActivity(new Intent(context, CampusThumbsActivity.class).putExtra("cb", campus));
            }
        }
    }

    private void share() {
        // Sharing needs the circle id; until a fetch fills it in, only a toast is shown.
        if (TextUtils.isEmpty(campus.getCircleId())) {
            showToast("该内容暂不能分享，请稍后重试!");
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            // The share link carries the school id, the current user id and the circle id.
            stringBuffer.append("http://share.circleapp.example/index.php?r=shared&module=circle").append("&schoolId=").append(AppConstants.SCHOOL_ID).append("&userId=").append(AppConstants.USER_ID)
                    .append("&id=").append(campus.getCircleId());
            // The preview is the first image's path plus a fixed query suffix, or an empty string
            // when the post has no images.
            String imageuri = campus.getImages() != null && campus.getImages().size() > 0 ?
                    campus.getImages().get(0).getPath() + "?imageView2/1/w/200/h/200/q/50" : "";
            showShareDialog(new ShareBean("[" + getResString(R.string.app_name) + "-校园圈]",
                    campus.getText(), stringBuffer.toString(), imageuri, "circle"));
        }
    }

    final void collect() {
        RequestParams params = new RequestParams();
        params.putString("circleId", campus.getCircleId());
        params.putString("circleRedisKey", campus.getCircleRedisKey());
        // Sends the current collected flag as it is, not its toggled value.
        params.putInt("collected", campus.getCollected());

        showLoading("提交中...");
        ApiClient2.get("http://api.circleapp.example:9527/index.php?r=circle/main/collect", params.getParams(), null,
                new CampusInfoCollectCallback(this));
    }

    private void deleteOrReport() {
        if (campus.getUserId() == application.getUserInfo().getUserId()) {
            // For the user's own post a confirm dialog opens: CampusInfoRefreshClickListener goes
            // on the cancel button and CampusInfoReplyClickListener on the confirm button.
            showTwoButtonDialog("提示", "确定删除该内容?", "取消", new CampusInfoRefreshClickListener(this), "确定", new CampusInfoReplyClickListener
                    (this));
        } else {
            if (checkNetwork()) {
                // For someone else's post nothing is sent here; when checkNetwork passes,
                // ReportSuccessRunnable runs 500 ms later on a Handler created on the current
                // thread.
                new Handler().postDelayed(new ReportSuccessRunnable(this), 500L);
            }
        }
    }

    final void requestDelete() {
        RequestParams params = new RequestParams();
        params.putString("circleId", campus.getCircleId());
        params.putString("circleRedisKey", campus.getCircleRedisKey());

        showLoading("提交中...");
        ApiClient2.get("http://api.circleapp.example:9527/index.php?r=circle/main/delete", params.getParams(), null,
                new CampusInfoRemoveCallback(this));
    }

    /**
     * Page 1 continues after the oldest comment already shown and appends; page 2 asks from the
     * start and replaces the list. A page size of 20 is also what appendComments checks to decide
     * whether more may follow.
     */
    final void loadComments(final int page) {
        RequestParams params = new RequestParams();
        params.putString("circleId", campus.getCircleId());
        params.putString("circleRedisKey", campus.getCircleRedisKey());
        params.putInt("count", 20);
        // Page 1 continues after the oldest comment already shown
        if (page == 1 && commentAdapter.getCount() > 0)

            params.putString("gmtCreate",
                    commentAdapter.getItems().get(commentAdapter.getCount() - 1).getGmtCreate());
        ApiClient2.postList("http://api.circleapp.example:9527/index.php?r=circle/main/getcomments", params.getParams(), CommentBean.class,
                new CampusInfoLoadCallback(this, page));
    }

    final void appendComments(final List<CommentBean> arrayList,
                                final int page) {
        // A null list changes nothing, not even the load-more mode.
        if (arrayList == null)
            return;

        // An empty list leaves the current rows unchanged even on page 2, but still turns loading
        // more off below.
        if (arrayList.size() > 0) {
            if (page == 1)
                commentAdapter.addItems(arrayList);
            else
                commentAdapter.setItems(arrayList);
        }
        // Exactly 20 rows means another page may exist, so pull-from-end is turned on. Example: 20
        // rows turns it on, while 7 or 0 rows turn it off.
        if (arrayList.size() == 20) {
            commentsList.setMode(PullToRefreshBase2.Mode.PULL_FROM_END);
        } else {
            commentsList.setMode(PullToRefreshBase2.Mode.DISABLED);
        }
    }

    final void sendComment() {
        // Trimmed, so whitespace-only input sends nothing.
        String value = inputEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(value)) {
            String hint = "";
            // hint is the reply prefix that onItemClick writes into the box for replyTo.
            if (replyTo != null) {
                hint = "回复 [name] :".replace("[name]", replyTo.getNickname());
                // Only the prefix is left, e.g. "回复 Ann :" for a reply to Ann, so there is no text
                // to send.
                if (value.equals(hint)) {
                    return;
                }
            }

            RequestParams params = new RequestParams(userInfo);
            params.putString("circleId", campus.getCircleId());
            params.putString("circleRedisKey", campus.getCircleRedisKey());
            params.putString("text", value);
            // A local copy of the new comment, stamped with the current time and the user's own
            // profile fields, is handed to the callback along with the request.
            final CommentBean comment = new CommentBean();
            comment.setCommentNickname("");
            comment.setGmtCreate(DateHelper.dateTimeFormat.format(new Date()));
            comment.setHeader(userInfo.getHeader());
            comment.setNickname(userInfo.getNickname());
            comment.setOrganizationName(userInfo.getOrganizationName());
            comment.setSex(userInfo.getSex());
            comment.setUserId(userInfo.getUserId());
            comment.setText(value);
            // The reply fields are sent only while the box still starts with the exact prefix.
            // Example: "回复 Ann :hi" sends "hi" with Ann's comment id, user id and nickname; if the
            // user edited the prefix, the whole text goes out as a plain comment.
            if (!TextUtils.isEmpty(hint) && value.startsWith(hint)) {
                params.putObject("commentId", replyTo.getId());
                params.putObject("commentUserId", replyTo.getUserId());
                params.putString("commentNickname", replyTo.getNickname());
                comment.setCommentNickname(replyTo.getNickname());

                // Every occurrence of the prefix is removed, not only the leading one.
                value = value.replace(hint, "");
                params.putString("text", value);
                comment.setText(value);
            }

            showLoading("提交中...");
            ApiClient2.post("http://api.circleapp.example:9527/index.php?r=circle/main/comment", params.getParams(),
                    null, new CampusInfoCommentCallback(this, comment));
        }
    }

    final void thumbClick() {
        RequestParams params = new RequestParams(userInfo);
        params.putString("circleId", campus.getCircleId());
        params.putString("circleRedisKey", campus.getCircleRedisKey());
        // As in collect, the current thumbed flag is sent unchanged.
        params.putInt("thumbed", campus.getThumbed());

        showLoading("处理中...");
        ApiClient2.get("http://api.circleapp.example:9527/index.php?r=circle/main/thumbclick", params.getParams(), null,
                new CampusInfoThumbCallback(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Replying needs an authed user unless SKIP_AUTH is set.
        if (ActivityAuthUtils.isAuthed(userInfo) || AppConstants.SKIP_AUTH) {
            String text = inputEdit.getText().toString().trim();
            // position - 1 maps the list position to the adapter index. A reply is started only on
            // another user's comment, and only while the box is empty or holds just the current
            // reply prefix, so a half-written comment is never overwritten.
            if (commentAdapter.getItems().get(position - 1).getUserId() != userInfo
                    .getUserId()
                    && (TextUtils.isEmpty(text) || (replyTo != null && text
                    .equals("回复 [name] :".replace("[name]",
                            replyTo.getNickname()))))) {
                replyTo = commentAdapter.getItems().get(position - 1);
                inputEdit.setText("回复 [name] :".replace("[name]",
                        replyTo.getNickname()));
                // The cursor goes after the prefix so typing continues the reply.
                inputEdit.setSelection(inputEdit.length());
            }
        }

    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handled on key down and consumed, so the key-back path returns the post to the caller
        // just like the header back button.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Signals the caller with "del" instead of returning the post.
     */
    final void finishWithDelete() {
        setResult(Activity.RESULT_OK,
                new Intent().putExtra("del", true));
        finish();
    }

    private void finishWithResult() {
        // Returns the bean as it now stands, so the caller gets any thumb, collect or comment
        // changes.
        setResult(Activity.RESULT_OK,
                new Intent().putExtra("cb", campus));
        finish();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
        // Pulling from the start reloads the list from the first page (replace).
        loadComments(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
        // Pulling from the end fetches the comments after the last one shown (append).
        loadComments(1);
    }
}
