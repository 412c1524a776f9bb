/*
 * Shows another user's profile, identified by the int id extra, and lets the viewer message them
 * or toggle them on the blacklist. The profile is requested again on every onResume.
 * UserInfoRequestCallback stores it in userInfo and then calls showUserInfo. The optional black
 * and update extras turn on change tracking, whose states finishWithResult compares so the caller
 * gets RESULT_OK only when something changed. Both the header back button and the hardware back
 * key leave through finishWithResult.
 */
package com.teldanex.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.AppResources.StringRes;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.message.MessageChatActivity;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.PopBean;
import com.teldanex.bean.UserOtherBean;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.HeadView;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.popup.ListPopup;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息
 */
public class UserInfoActivity extends BaseActivity {

    private HeadView                  headView;

    private RoundImageViewByXfermode  avatarImage;
    private ImageView                 avatarBgImage;

    private TextView                  nicknameText;
    private TextView                  schoolText;
    private TextView                  collegeText;
    private TextView                  professionalText;

    Button                            sendButton;

    private ListPopup                 popupMenu;

    private LinearLayout              layout;

    /**
     * Null until a profile arrives; it is written by UserInfoRequestCallback, and the menu and
     * finishWithResult check it for null.
     */
    UserOtherBean                     userInfo;
    private int                       otherUserId;

    /**
     * Values of blackState: 0 means not tracking, and STATE_CLOSED means tracking was requested
     * but no profile has loaded. The two OPENED values record whether the user was blacklisted at
     * the last load.
     */
    private static final int          STATE_CLOSED             = 1;
    private static final int          STATE_OPENED             = 2;
    private static final int          STATE_OPENED_NONE        = 3;

    private int                       blackState               = 0;

    /**
     * Values of updateState: 0 means not tracking and 1 means requested. These two record whether
     * the last database update changed rows; they reuse the numbers 2 and 3 but belong to a
     * separate field.
     */
    private static final int          STATE_UPDATED            = 2;
    private static final int          STATE_NONE_UPDATED       = 3;

    private int                       updateState              = 0;

    @Override
    protected void initViews() {

        setContentView(Layouts.activity_userinfo);

        headView = (HeadView) findViewById(Id.headview);

        layout = (LinearLayout) findViewById(Id.userinfo_layout);

        avatarImage = (RoundImageViewByXfermode) findViewById(Id.userinfo_image);

        nicknameText = (TextView) findViewById(Id.userinfo_nickname);
        schoolText = (TextView) findViewById(Id.userinfo_school);
        collegeText = (TextView) findViewById(Id.userinfo_college);
        professionalText = (TextView) findViewById(Id.userinfo_professional);

        sendButton = (Button) findViewById(Id.userinfo_send);

        avatarBgImage = (ImageView) findViewById(Id.userinfo_image_bg);
    }

    @Override
    protected void initData() {

        headView.setTitle("用户资料");
        headView.setBackListener(this);
        headView.setFuncListener(this);

        sendButton.setOnClickListener(this);
        avatarImage.setOnClickListener(this);

        // Without an id extra the screen shows an error toast and finishes.
        if (getIntent().hasExtra("id")) {
            Bundle bundle = getIntent().getExtras();
            otherUserId = bundle.getInt("id");
        } else {
            showToastResource(StringRes.hint_msg_error);
            finish();
        }

        // Only the presence of these extras matters; their values are never read.
        if (getIntent().hasExtra("black")) {
            blackState = STATE_CLOSED;
        }

        if (getIntent().hasExtra("update")) {
            updateState = 1;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the request is made here, the profile, and with it the recorded blackState, is
        // fetched again every time the screen returns to the foreground.
        loadUserInfo();
    }

    /**
     * Requests the profile of the other user.
     */
    private void loadUserInfo() {

        RequestParams params = new RequestParams();
        params.putObject("myUserId", application.getUserInfo().getUserId());
        params.putObject("otherUserId", otherUserId);
        showDefaultLoading();
        ResultRequest.postObject("http://web.campus.example/ligong/rest/user/queryOther",
                params.getParams(), UserOtherBean.class, new UserInfoRequestCallback(this), "obj");
    }

    /**
     * Shows the loaded profile and stores the user's avatar and nickname.
     */
    final void showUserInfo() {

        layout.setVisibility(View.VISIBLE);

        // A fixed query suffix is appended to the head image address before it is loaded with the
        // default options.
        ImageLoader.getInstance().displayImage(
                userInfo.getHeadImg() + "?imageView2/1/w/100/h/100/q/75", avatarImage,
                ImageLoaderConfig.getDefaultOptions());

        nicknameText.setText(userInfo.getNickName());
        schoolText.setText(userInfo.getSchoolName());
        collegeText.setText(userInfo.getOrganizationName());
        professionalText.setText(userInfo.getProfessionaName());

        // Writes the avatar and nickname to the app database for the sender keyed by otherUserId.
        application.getDatabase().updateMessageSenderInfo(String.valueOf(otherUserId), userInfo.getHeadImg(),
                userInfo.getNickName());

        // Once tracking is on, each load records the state it sees: blackUserId 0 gives
        // STATE_OPENED_NONE, and any other value gives STATE_OPENED.
        if (blackState != 0) {
            blackState = userInfo.getBlackUserId() == 0 ? STATE_OPENED_NONE : STATE_OPENED;
        }

        sendButton.setVisibility(userInfo.getBlackUserId() != 0 ? View.GONE : View.VISIBLE);

        // Sex 1 and 2 pick different background drawables; any other value leaves the background
        // unchanged.
        if (userInfo.getSex() == 1) {
            avatarBgImage.setImageResource(Drawable2.bg_man_head);
        } else if (userInfo.getSex() == 2) {
            avatarBgImage.setImageResource(Drawable2.bg_woman_head);
        }

        // The same update, keyed by the profile's own id. Its returned count decides updateState:
        // 1 changed row gives STATE_UPDATED, and 0 gives STATE_NONE_UPDATED.
        int value = application.getDatabase().updateMessageSenderInfo(String.valueOf(userInfo.getId()), userInfo.getHeadImg(),
                userInfo.getNickName());

        if (updateState != 0) {
            updateState = (value > 0) ? STATE_UPDATED : STATE_NONE_UPDATED;
        }
    }

    /**
     * Shows or hides the menu for adding to or removing from the blacklist.
     */
    private void togglePopupMenu() {

        // The popup is built once and reused, but its single item is rebuilt on every call so the
        // label matches the current blackUserId.
        if (popupMenu == null) {
            popupMenu = new ListPopup(context);
            popupMenu.setOnItemClickListener(new PopItemClickListener(this));
        }

        List<PopBean> popList = new ArrayList<PopBean>();
        popList.add(new PopBean(Drawable2.ic_func_black,
                userInfo.getBlackUserId() == 0 ? "加入黑名单" : "移除黑名单"));
        popupMenu.setItems(popList);

        if (popupMenu.isShowing()) {
            popupMenu.dismiss();
        } else {
            // The menu drops from the head view's function button, raised by a third of its
            // height; a 48-pixel button gives a y offset of -16.
            popupMenu.showAsDropDown(headView.getFunc(), 0, -headView.getFunc().getHeight() / 3);
        }
    }

    /**
     * Adds the user to the blacklist or removes them from it.
     */
    final void toggleBlackUser() {

        String url;

        RequestParams params = new RequestParams();
        // blackUserId 0 means not blacklisted. Adding sends both user ids, while removing sends
        // only the record id held in blackUserId.
        if (userInfo.getBlackUserId() == 0) {
            url = "http://web.campus.example/ligong/rest/blackUser/add";
            params.putObject("userId", application.getUserInfo().getUserId());
            params.putObject("blackUserId", userInfo.getId());
        } else {
            url = "http://web.campus.example/ligong/rest/blackUser/delete";
            params.putObject("id", userInfo.getBlackUserId());
        }

        showLoading("执行中...");
        // This request uses getObject rather than postObject, and BlacklistCallback handles the
        // reply.
        ResultRequest.getObject(url, params.getParams(), CommonBean.class,
                new BlacklistCallback(this), "");
    }

    /**
     * Finishes, reporting a result when the user data or the blacklist state changed.
     */
    private void finishWithResult() {

        // Without a loaded profile nothing is compared.
        if (userInfo == null) {
            finish();
        } else if (updateState == STATE_UPDATED) {
            // A changed sender record alone is enough to report RESULT_OK.
            setResult(RESULT_OK);
        } else if (((userInfo.getBlackUserId() == 0) && (blackState == STATE_OPENED))
                || ((userInfo.getBlackUserId() != 0) && (blackState == STATE_OPENED_NONE))) {
            // The blacklist changed when the current blackUserId disagrees with the state recorded
            // at load, for example STATE_OPENED recorded but blackUserId now 0.
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        boolean dispatched = false;
        // Only the back key's down event is consumed and routed to finishWithResult; every other
        // event goes to the default dispatch.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            finishWithResult();
            dispatched = true;
        } else {
            dispatched = super.dispatchKeyEvent(event);
        }
        return dispatched;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == Id.commont_head_back) {
            finishWithResult();
        } else if (v.getId() == Id.commont_head_func) {
            // The menu needs userInfo to label its item, so taps before the profile loads are
            // ignored.
            if (userInfo != null) {
                togglePopupMenu();
            }
        } else if (v.getId() == Id.userinfo_send) {
            Intent intent = MessageChatActivity.newIntent(context, String.valueOf(otherUserId),
                    userInfo.getNickName(), userInfo.getHeadImg());
            AppNavigator.getInstance().launchIntent(application, context, intent);
        } else if ((v.getId() == Id.userinfo_image)) {
            // tapping the avatar does nothing
        }
    }

    /**
     * Asks the server whether the other user is on the blacklist.
     */
    private void checkBlackUser() {

        RequestParams params = new RequestParams();
        params.putObject("userId", application.getUserInfo().getUserId());
        params.putObject("userBlackId", otherUserId);
        ResultRequest.postObject("http://web.campus.example/ligong/rest/blackUser/isBlackUser",
                params.getParams(), null, new EmptyResultCallback(this), "");
    }
}
