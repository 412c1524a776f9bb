/*
 * Shows a code image requested for the current user and a given type. initData starts the request
 * through ActivityApi, and QrCodeCallback fills in the image and title when the response arrives.
 */
package com.teldanex.view.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.MgApplication;
import com.teldanex.net.ActivityApi;

public class QrCodeDialog extends BaseDialog {

    private int type;
    String title;

    ImageView qrImage;
    TextView titleText;
    private TextView codeText, hintText;

    private Context context2;

    public QrCodeDialog(Context context) {
        super(context);
        context2 = context;
    }

    public QrCodeDialog(Context context, MgApplication app, int type, String title) {
        super(context, app);
        context2 = context;
        this.type = type;
        this.title = title;
    }

    @Override
    protected void initLayout() {
        setContentView(AppResources.Layouts.view_dialog_code);

        qrImage = (ImageView) findViewById(AppResources.Id.iv_code);
        codeText = (TextView) findViewById(AppResources.Id.tv_code);
        titleText = (TextView) findViewById(AppResources.Id.tv_title);
    }

    @Override
    protected void initData() {
        // Needs the four-argument constructor, which supplies app, type and title.
        ActivityApi.getCheckinCode(context2, app.getUserInfo().getUserId(), type, new QrCodeCallback(this));
    }
}
