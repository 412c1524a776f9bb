/*
 * Shows a code image and details from the JSON object given to the three-argument constructor.
 * initData reads "qrcode" as the image URL, "name" as the title, and "category" and "number" for
 * the ID line. The school name comes from a string resource.
 */
package com.teldanex.view.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.MgApplication;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

public class SchoolQrDialog extends BaseDialog {

    private JSONObject info;

    private ImageView qrImage;
    private TextView titleText, codeText, schoolNameText;

    private Context context3;

    public SchoolQrDialog(Context context) {
        super(context);
        context3 = context;
    }

    public SchoolQrDialog(Context context, MgApplication app, JSONObject info) {
        super(context, app);
        context3 = context;
        this.info = info;
    }

    @Override
    protected void initLayout() {
        setContentView(AppResources.Layouts.view_dialog_code2);

        qrImage = (ImageView) findViewById(AppResources.Id.iv_code);
        codeText = (TextView) findViewById(AppResources.Id.tv_code);
        titleText = (TextView) findViewById(AppResources.Id.tv_title);
        schoolNameText = (TextView) findViewById(AppResources.Id.tv_schoolname);
    }

    @Override
    protected void initData() {
        // Needs info, which only the three-argument constructor sets.
        ImageLoader.getInstance().displayImage(info.optString("qrcode"), qrImage);
        titleText.setText(String.format("%s", info.optString("name")));
        schoolNameText.setText(String.format("%s", context3.getString(AppResources.StringRes.school_name)));
        // Category 1 selects the first prefix label and any other value the second, and the number
        // follows with no space. For example, category 2 with number "15" gives the second label
        // followed directly by "15".
        codeText.setText(String.format("%s%s", info.optInt("category") == 1 ? "社团ID:" : "组织ID:", info.optString("number")));
    }
}
