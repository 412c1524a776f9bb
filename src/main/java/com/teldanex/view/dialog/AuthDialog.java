/*
 * Asks the user to complete verification or binding, using BaseDialog's order of layout first and
 * data second. initData sets the texts for the not-verified case, and setAuthState can switch them
 * later. A click goes to BaseDialog first, which closes the dialog. The right button then opens
 * the name-change screen or a web page, and the help view opens a fixed page.
 */
package com.teldanex.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.teldanex.AppResources;
import com.teldanex.MgApplication;
import com.teldanex.activity.mine.ChangeNameActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.ConfigEduStepBean;
import com.teldanex.utils.AppNavigator;

public class AuthDialog extends BaseDialog {


    public AuthDialog(Context context, MgApplication app) {
        super(context, app);
    }

    @Override
    protected void initLayout() {
        setContentView(AppResources.Layouts.view_dialog_ghost);
    }

    @Override
    protected void initData() {
        titleView.setText(AppResources.StringRes.hint_msg_not_authed);
        titleView.setCompoundDrawablesWithIntrinsicBounds(AppResources.Drawable2.ic_dialog_ghost, 0, 0, 0);
        leftButton.setText("看看再说");
        rightButton.setText("去认证");

        // BaseDialog binds only the two buttons, so the help view is registered here to send its
        // clicks to onClick.
        findViewById(AppResources.Id.help).setOnClickListener(this);
    }

    /**
     * Only 0 gives the verification texts; any other value gives the binding texts. Call this
     * after onCreate, because that is where titleView and rightButton are found.
     */
    public void setAuthState(int auth) {
        if (auth == 0) {
            titleView.setText(AppResources.StringRes.hint_msg_not_authed);
            rightButton.setText("去认证");
        } else {
            titleView.setText(AppResources.StringRes.hint_msg_not_binding);
            rightButton.setText("去绑定");
        }
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first, so the dialog is already dismissed and any rightListener
        // has run before navigation.
        super.onClick(v);
        if (v.getId() == AppResources.Id.dialog_right) {
            if (app.getUserInfo().getIdentity() == 1) {
                Intent it = new Intent(context,
                        ChangeNameActivity.class);
                AppNavigator.getInstance().launchIntent(app, context, it);
            } else {
                // Reads a cached JSON string stored under a key scoped to the current identity.
                String auth = app.getDatabase().getContent(app.getIdentityScopedKey("auth"), 0);
                String url;
                // A stored string of 10 characters or fewer counts as absent. The parsed URL is
                // used only if the bean's authed field is also longer than 10 characters; a parse
                // exception uses the default page.
                if (!TextUtils.isEmpty(auth) && auth.length() > 10) {
                    try {
                        ConfigEduStepBean bean = JSON.parseObject(auth, ConfigEduStepBean.class);
                        if (bean != null && bean.getAuthed() != null && bean.getAuthed().length() > 10) {
                            url = bean.getUrl();
                        } else
                            url = "http://portal.example:83/authed/approve.html?";
                    } catch (Exception e) {
                        e.printStackTrace();
                        url = "http://portal.example:83/authed/approve.html?";
                    }
                } else
                    url = "http://portal.example:83/authed/approve.html?";
                HtmlActivity.start(context, url);
            }
        } else if (v.getId() == AppResources.Id.help) {
            HtmlActivity.start(context, "http://portal.example:83/authed/prompt.html?");
        }
    }
}
