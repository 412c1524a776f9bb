/*
 * Abstract base that fixes how the app's dialogs are created and how their buttons are wired.
 * onCreate calls initLayout, then looks up the standard title, message and left and right button
 * views, makes the dialog cancelable and binds both buttons. It calls initData last. A click on
 * either button dismisses the dialog and then passes the click to the listener stored by
 * setLeftButton or setRightButton.
 */
package com.teldanex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.MgApplication;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    protected Button leftButton;
    protected Button rightButton;
    protected TextView titleView, messageView;

    /**
     * Optional callbacks that run after dismissal; when null, a click only dismisses the dialog.
     */
    protected View.OnClickListener leftListener, rightListener;
    /**
     * Null when the dialog is built with the one-argument constructor.
     */
    protected MgApplication app;
    protected Context context;

    public BaseDialog(Context context) {
        this(context, null);
    }

    public BaseDialog(Context context, MgApplication app) {
        super(context, AppResources.StyleRes.DialogTheme);
        this.context = context;
        this.app = app;
    }

    /**
     * Call setContentView here
     */
    protected abstract void initLayout();

    /**
     * Fill the views here; runs after the buttons are bound
     */
    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run first so that the findViewById lookups below search the subclass's layout.
        initLayout();

        // A view missing from the layout stays null, which is why the setters below check for
        // null.
        titleView = (TextView) findViewById(android.R.id.title);
        messageView = (TextView) findViewById(android.R.id.message);
        leftButton = (Button) findViewById(AppResources.Id.dialog_left);
        rightButton = (Button) findViewById(AppResources.Id.dialog_right);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Binding happens before initData, so a subclass can replace a button's listener there, as
        // ConfirmDialog does.
        bindClickListeners();

        initData();
    }

    private void bindClickListeners() {
        if (leftButton != null)
            leftButton.setOnClickListener(this);
        if (rightButton != null)
            rightButton.setOnClickListener(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Before onCreate titleView is still null, so only the window title changes.
        if (titleView != null)
            titleView.setText(title);
    }

    /**
     * Has no effect before onCreate, and the text is not kept for later.
     */
    public void setMessage(CharSequence message) {
        if (messageView != null)
            messageView.setText(message);
    }

    public void setLeftButton(View.OnClickListener listener) {
        setLeftButton("", listener);
    }

    /**
     * A null or empty text keeps the layout's label and changes only the listener. A call made
     * before onCreate is ignored entirely because the buttons are not found yet.
     */
    public void setLeftButton(String text, View.OnClickListener listener) {
        if (leftButton != null) {
            if (!TextUtils.isEmpty(text))
                leftButton.setText(text);
            leftListener = listener;
        }
    }

    public void setRightButton(View.OnClickListener listener) {
        setRightButton("", listener);
    }

    public void setRightButton(String text, View.OnClickListener listener) {
        if (rightButton != null) {
            if (!TextUtils.isEmpty(text))
                rightButton.setText(text);
            rightListener = listener;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.Id.dialog_left) {
            dismiss();
            if (leftListener != null) {
                leftListener.onClick(v);
            }
        } else if (v.getId() == AppResources.Id.dialog_right) {
            dismiss();
            if (rightListener != null) {
                rightListener.onClick(v);
            }
        }
    }

}
