/*
 * Form for posting a new market commodity or editing an existing one, with an image grid whose
 * images are uploaded one at a time before the form is sent. initData fills the category spinner
 * from FilterManager and, in edit mode, fills the fields from the serialized commodity. A picked
 * photo passes through onActivityResult, handleCapturedImage and uploadImage, and the upload
 * callback receives the local path. submitRelease checks every field in turn, stops at the first
 * failing check with a toast, and then sends the image ids with the text fields to the save or
 * update endpoint. Back, whether from the key or the head button, goes through handleBack so that
 * entered work is not dropped without a prompt.
 */
package com.teldanex.activity.find.bazaar;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.ImageGridAdapter2;
import com.teldanex.adapter.MapSpinnerAdapter;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.FindBannerBean;
import com.teldanex.bean.LostFundDTOList;
import com.teldanex.bean.MapBean;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.utils.FilterManager;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.HeadView;
import com.teldanex.view.MyGridView;
import com.teldanex.view.popup.ChoicePopup;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * 发布跳蚤市场
 * 
 */
public class BazaarReleaseActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Values of the "type" intent extra, which is kept in the type field.
     */
    public static final int TYPE_CREATE = 1, TYPE_EDIT = 2;

    private HeadView headView;
    private EditText titleEdit, telEdit, contentEdit, priceEdit;
    private Spinner typeSpinner;
    private MapSpinnerAdapter typeAdapter;
    private MyGridView imageGrid;
    ImageGridAdapter2 imageAdapter;
    private ChoicePopup popupWindow;
    int type;// 1:发布;2:编辑

    /**
     * Id of the commodity being edited; it stays 0 when creating, where it is not sent.
     */
    private int productId = 0;// 编辑时使用

    @Override
    protected void initViews() {
        setContentView(Layouts.activity_bazaar_release);
        bindViews();
    }

    private void bindViews() {
        headView = (HeadView) findViewById(Id.headview);
        titleEdit = (EditText) findViewById(Id.bazaar_release_title);
        telEdit = (EditText) findViewById(Id.bazaar_release_tel);
        contentEdit = (EditText) findViewById(Id.bazaar_release_content);
        typeSpinner = (Spinner) findViewById(Id.bazaar_release_change);
        priceEdit = (EditText) findViewById(Id.bazaar_release_price);

        imageGrid = (MyGridView) findViewById(Id.bazaar_release_gridView);
    }

    @Override
    protected void initData() {
        // getExtras() must be non-null, so callers have to pass the "type" extra.
        type = getIntent().getExtras().getInt("type");
        headView.setBackListener(this);
        headView.setFuncText("发布", this);
        imageGrid.setOnItemClickListener(this);

        typeAdapter = new MapSpinnerAdapter(context);
        typeSpinner.setAdapter(typeAdapter);

        imageAdapter = new ImageGridAdapter2(context, 2);
        imageGrid.setAdapter(imageAdapter);

        headView.setTitle("发布商品");

        // Categories come from what BazaarTypeCallback stored in FilterManager. If none are loaded
        // yet, the spinner stays empty and the image list is not set.
        if (FilterManager.getInstance().getBazaarType() != null) {
            // Placeholder at index 0 with value "0"; submitRelease rejects position 0, so a real
            // category has to be picked.
            typeAdapter.addItem(new MapBean("选择分类", "0"));
            typeAdapter.addItems(FilterManager.getInstance().getBazaarType().getTypes());
            imageAdapter.setItems(new ArrayList<FindBannerBean>());
        }
        if (type == TYPE_EDIT) {
            headView.setTitle("商品编辑");
            LostFundDTOList commodity = (LostFundDTOList) getIntent().getSerializableExtra("list");
            productId = commodity.getId();

            titleEdit.setText(commodity.getName());
            telEdit.setText(commodity.getTel());
            contentEdit.setText(commodity.getDetail());
            // Maps the commodity's type value to its spinner index through FilterManager.
            typeSpinner.setSelection(FilterManager.getInstance().getBazaarTypeIndex(commodity.getType()));
            priceEdit.setText(commodity.getPrice());
            imageAdapter.setItems(commodity.getImgDTOList());
            // The negotiable-price marker is cleared from the field, so submitting without changes
            // sends the empty-price default again.
            if (commodity.getPrice().equals("价格面议")) {
                priceEdit.setText("");
            }
        } else {
            // New posts start with the account as the phone number, and handleBack treats that
            // value as untouched.
            telEdit.setText(application.getUserInfo().getAccount());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == Id.commont_head_back) {
            handleBack();
        } else if (v.getId() == Id.commont_head_func_t) {
            submitRelease();
        }
    }

    private void submitRelease() {
        String title = titleEdit.getText().toString().trim(), tel = telEdit.getText().toString().trim(), content = contentEdit
                .getText().toString().trim(), price = priceEdit.getText().toString().trim();

        // Images are checked first, so a form missing both images and a title reports only the
        // images.
        if (imageAdapter.getRealCount() == 0) {
            showToast("请添加图片");
            titleEdit.requestFocus();
            return;
        }
        if (typeSpinner.getSelectedItemPosition() == 0) {
            showToast("请选择活动分类");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题");
            titleEdit.requestFocus();
            return;
        } else if (title.length() < 1 || title.length() > 20) {
            showToast("请输入1-20位标题");
            titleEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            showToast("请输入手机号码");
            telEdit.requestFocus();
            return;
        } else if (!Pattern.compile("^((1[3-9]))\\d{9}$").matcher(tel).matches()) {
            telEdit.requestFocus();
            showToast("请输入正确的手机号码");
            return;
        }

        // An empty price is allowed and is later sent as the negotiable marker.
        if (!TextUtils.isEmpty(price)) {
            // Ten or more characters are rejected before parsing, which keeps the value within int
            // range; for example, "1000000000" fails here.
            if (price.length() >= 10) {
                showToast("最多可以卖1亿哦，再多可不行了～");
                return;
            } else {
                // Catches nine-character values above the cap as well as negatives: "100000001"
                // and "-5" fail, while "100000000" passes.
                if (Integer.parseInt(price.trim()) > 100000000
                        || Integer.parseInt(price.trim()) < 0) {
                    showToast("最多可以卖1亿哦，再多可不行了～");
                    return;
                }
            }
        }
        // Measured after trimming, from 10 to 100 characters inclusive.
        if (content.length() < 10 || content.length() > 100) {
            showToast("请输入正确详细说明(10-100)字");
            titleEdit.requestFocus();
            return;
        }
        RequestParams params = new RequestParams();
        // Creating sends the school and user ids; editing sends only the product id, which
        // identifies the commodity.
        if (type == TYPE_CREATE) {
            params.putInt("schoolId", AppConstants.SCHOOL_ID);
            params.putInt("userId", application.getUserInfo().getUserId());
        } else {
            params.putInt("productId", productId);
        }
        params.putString("name", title);
        // Sends the value of the selected MapBean, not its label.
        params.putString("type",
                ((MapBean) typeAdapter.getItems().get(typeSpinner.getSelectedItemPosition())).getValue());
        if (TextUtils.isEmpty(price)) {
            params.putString("price", "面议");// 面议
        } else {
            params.putString("price", price);
        }
        params.putString("tel", tel);
        params.putString("detail", content);

        // Each id is written with a leading comma and the first comma is then dropped, so ids 7
        // and 9 give ",7,9" and then "7,9".
        StringBuffer buffer = new StringBuffer();
        for (FindBannerBean image : imageAdapter.getItems()) {
            buffer.append(",");
            buffer.append(image.getId());
        }
        buffer.deleteCharAt(0);
        params.putString("imageIds", buffer.toString());

        showLoading("提交中...");
        // Create and edit use different endpoints but the same parameters, apart from the ids set
        // above.
        ResultRequest.getObject(
                type == TYPE_CREATE ? "http://web.campus.example/school/rest/schoolMarket/save"
                        : "http://web.campus.example/school/rest/schoolMarket/update",
                params.getParams(), CommonBean.class,
                new BazaarReleasePublishCallback(this), "");
    }

    /**
     * The popup is built once and reused; calling this while it is showing closes it instead.
     */
    private void showPhotoPopup() {
        if (popupWindow == null) {
            popupWindow = new ChoicePopup(context);
            popupWindow.setListener(new BazaarReleasePhotoListener(this));
        }
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation((View) findViewById(Id.bazaar_release_scrollview),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            try {
                switch (requestCode) {
                    // This request uses the image path already held in
                    // FilterManager.currentFilter, not the intent data.
                    case 3022:
                        handleCapturedImage(FilterManager.currentFilter);
                        break;
                    // The gallery reply carries a content URI, and its file path is read from the
                    // MediaStore DATA column of the first row.
                    case 3021:
                        Uri uri = data.getData();
                        if (uri != null) {
                            String[] filePathColumn = {
                                MediaStore.Images.Media.DATA
                            };
                            ContentResolver resolver = getContentResolver();
                            Cursor cursor = resolver.query(uri, filePathColumn, null, null,
                                    null);
                            int columnIndex = cursor
                                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();

                            String imagePath = cursor.getString(columnIndex);
                            handleCapturedImage(imagePath);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    final String getImagePath() {
        // Target path for the compressed copy, named from the user id.
        return new StorageDirs(context).getNamedJpgPath(String.valueOf(application.getUserInfo().getUserId()));
    }

    private void handleCapturedImage(String filePath) {
        // Proceeds only while currentFilter is non-empty, whichever request delivered filePath.
        if (!TextUtils.isEmpty(FilterManager.currentFilter)) {
            // Compresses with 480 and 800 as the size arguments and stores the resulting path back
            // into currentFilter, which is then checked for a real file.
            FilterManager.currentFilter = BitmapUtils.compressImage(filePath, getImagePath(), 480, 800);
            if (!TextUtils.isEmpty(FilterManager.currentFilter)
                    && new File(FilterManager.currentFilter).exists()) {
                uploadImage(FilterManager.currentFilter);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions below getRealCount hold images and ask for removal. Any later position, such
        // as 2 when there are two images, opens the photo popup.
        if (imageAdapter.getRealCount() - 1 >= position) {
            confirmRemoveImage(position);
        } else {
            showPhotoPopup();
        }
    }

    public void confirmRemoveImage(final int position) {
        // Cancel goes to BazaarReleaseSubmitListener, and confirm goes to
        // BazaarReleaseOptionListener along with the position.
        showTwoButtonDialog("提示", "确定删除此图片？", "取消", new BazaarReleaseSubmitListener(this), "确定", new BazaarReleaseOptionListener(this, position));
    }

    final void removeImage(final int position) {
        imageAdapter.removeItem(position);
    }

    private void uploadImage(String path) {
        RequestParams params = new RequestParams();
        // The upload address travels inside the params as "url", together with the local file
        // path.
        params.putString("url", "http://web.campus.example/school/rest/schoolMarket/upload");
        params.putInt("schoolId", AppConstants.SCHOOL_ID);
        params.putInt("userId", application.getUserInfo().getUserId());
        params.putString("path", path);

        showLoading("上传图片");
        // The callback is given the local path along with this activity.
        ResultRequest.postJson(params.getParams(), new BazaarReleaseBannerCallback(this, path));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts only on the key-down of Back; the event is still passed to the superclass
        // afterward.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                handleBack();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private void handleBack() {
        if (type == TYPE_CREATE) {
            // The form counts as untouched only when everything is empty, except that the phone
            // may also still equal the prefilled account.
            if (imageAdapter.getRealCount() == 0
                    && typeSpinner.getSelectedItemPosition() == 0
                    && titleEdit.getText().toString().trim().equals("")
                    && priceEdit.getText().toString().trim().equals("")
                    && (telEdit.getText().toString().trim().equals("") || telEdit.getText()
                            .toString().trim().equals(application.getUserInfo().getAccount()))
                    && contentEdit.getText().toString().trim().equals("")) {
                finish();
            } else {
                // Anything entered leads to a confirmation before leaving, while edit mode leaves
                // without asking.
                showConfirmDialog("确定返回,返回将清空已填写信息?", new BazaarReleaseCloseListener(this));
            }
        } else {
            finish();
        }
    }
}
