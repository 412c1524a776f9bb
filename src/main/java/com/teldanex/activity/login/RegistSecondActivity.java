/*
 * Collects the second registration step: nickname (or real name), avatar, sex and identity, then
 * uploads the avatar and posts the account. initViews binds the views, and initData fills the
 * identity spinner and restores earlier input from static fields on RegistActivity that onDestroy
 * writes, so the form survives leaving and reopening. Save runs validateAndRegister, which ends in
 * a confirm dialog. uploadAvatarThenRegister uploads any chosen avatar through QiniuUploader, and
 * registerAccount posts the form. Avatar images arrive through onActivityResult, which crops and
 * saves them to the path held in FilterManager.currentFilter.
 */
package com.teldanex.activity.login;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.adapter.MapSpinnerAdapter;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.AppConstants;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.bean.MapBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageCropper;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.QiniuUploader;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.HeadView;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.popup.ChoicePopup;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 注册第二步 填写个人信息
 */
public class RegistSecondActivity extends BaseActivity {

    private HeadView headView;
    private RoundImageViewByXfermode photoView;
    private EditText etNickname;
    private CheckBox man;
    private CheckBox woman;

    private Spinner spType;
    private MapSpinnerAdapter mapAdapter;

    private Button btnSave;

    /**
     * Local path of the chosen avatar, or the path restored from RegistActivity.lastTel; when
     * empty, uploadAvatarThenRegister skips the upload.
     */
    private String avatar;
    /**
     * Created on the first avatar tap and reused afterwards.
     */
    private ChoicePopup popup = null;
    String tel;
    /**
     * Read only when RegistActivity.smsVerifyEnabled is set, and otherwise left null.
     */
    private String code;
    String pwd;
    /**
     * Set only for school 23, where the field is titled as a name; it changes only the empty-input
     * message.
     */
    private boolean isReName = false;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_regist_second);

        headView = (HeadView) findViewById(R.id.headview);
        photoView = (RoundImageViewByXfermode) findViewById(R.id.regist_second_photo);
        etNickname = (EditText) findViewById(R.id.regist_second_nickname);
        man = (CheckBox) findViewById(R.id.regist_second_man);
        woman = (CheckBox) findViewById(R.id.regist_second_woman);
        spType = (Spinner) findViewById(R.id.regist_second_type);
        btnSave = (Button) findViewById(R.id.regist_second_save);
    }

    @Override
    protected void initData() {
        headView.setTitle("完善资料");
        headView.setBackListener(this);

        photoView.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        man.setOnClickListener(this);
        woman.setOnClickListener(this);

        mapAdapter = new MapSpinnerAdapter(context);
        mapAdapter.setShowDrawable(false);
        spType.setPrompt("请选择身份");
        spType.setAdapter(mapAdapter);

        trackEvent("register2");

        tel = getIntent().getStringExtra("tel");

        if (RegistActivity.smsVerifyEnabled) {
            code = getIntent().getStringExtra("code");
        }

        pwd = getIntent().getStringExtra("pwd");

        // The key is the label shown in the spinner and confirm dialog, and the value is the code
        // sent as identity; picking position 2, for example, sends "1".
        List<MapBean> listBean = new ArrayList<MapBean>();

        listBean.add(new MapBean("大学生", "2"));
        listBean.add(new MapBean("研究生", "3"));
        listBean.add(new MapBean("教职工", "1"));
        mapAdapter.setItems(listBean );

        // RegistActivity.lastPwd holds the nickname text that onDestroy saved.
        etNickname.setText(RegistActivity.lastPwd);
        // RegistActivity.lastTel holds the avatar path that onDestroy saved, and it is shown with
        // a fixed resize query appended.
        if (!TextUtils.isEmpty(RegistActivity.lastTel)){
            avatar = RegistActivity.lastTel;
            ImageLoader.getInstance().displayImage(avatar + "?imageView2/1/w/100/h/100/q/75", photoView,
                    ImageLoaderConfig.getDefaultOptions());
        }
        // registStep holds sex as 1 or 2, with 0 meaning unset. The checked box is disabled so
        // tapping it again cannot clear it.
        switch (RegistActivity.registStep) {
            case 1:
                man.setChecked(true);
                woman.setEnabled(true);
                man.setEnabled(false);
                break;
            case 2:
                woman.setChecked(true);
                man.setEnabled(true);
                woman.setEnabled(false);
                break;
        }
        // savedStep is the spinner position that onDestroy saved.
        spType.setSelection(RegistActivity.savedStep);

        if(AppConstants.SCHOOL_ID == 23){
            ((TextView)findViewById(R.id.regist_second_nickname_title)).setText("姓名：");
            isReName = true;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.commont_head_back) {
            finish();
        }else if(v.getId() == R.id.regist_second_man){
            woman.setChecked(false);
            woman.setEnabled(true);
            man.setEnabled(false);
            RegistActivity.registStep = 1;
        }else if(v.getId() == R.id.regist_second_woman){
            man.setChecked(false);
            man.setEnabled(true);
            woman.setEnabled(false);
            RegistActivity.registStep = 2;
        }else if (v.getId() == R.id.regist_second_save) {// 注册
            validateAndRegister(avatar);
        }else if(v.getId() == R.id.regist_second_photo){
            showAvatarPopup();
        }
    }

    /**
     * Hides the keyboard, then toggles the picker popup anchored at the bottom centre of the root
     * layout.
     */
    private void showAvatarPopup() {
        hideSoftInput(getCurrentFocus().getWindowToken());
        if (popup == null) {
            popup = new ChoicePopup(context);
            popup.setListener(new SharePlatformListener(this));
        }
        if (popup.isShowing()) {
            popup.dismiss();
        } else {
            popup.showAtLocation((View) findViewById(R.id.regist_second_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Each call yields a new random path, so every cropped bitmap gets its own file.
     */
    final String newAvatarFilePath() {
        return new StorageDirs(context).newRandomImagePath();
    }

    /**
     * Adopts FilterManager.currentFilter only if it is non-empty and the file exists, so a failed
     * save keeps the previous avatar.
     */
    private void refreshAvatar() {
        if (!TextUtils.isEmpty(FilterManager.currentFilter) && new File(FilterManager.currentFilter).exists()){
                ImageLoader.getInstance().displayImage(FilterManager.currentFilter, photoView, ImageLoaderConfig.getDefaultOptions());
                avatar = FilterManager.currentFilter;
        }
    }

    /**
     * 验证并进行注册
     */
    private void validateAndRegister(String avatar) {
        // The length is weighted: characters accepted by isCjkChar count 2 and all others count 1.
        // "张三ab" counts 2+2+1+1=6, and the total must lie within 2 to 24, so one Latin letter (1)
        // is rejected while one Chinese character (2) passes.
        String nickname = etNickname.getText().toString().trim();

       int count = 0;
       char[] chars = nickname.toCharArray();

       for(char ch:chars) {
           if(isCjkChar(ch)){
               count+=2;
           }else
                count++;
       }

        if (!TextUtils.isEmpty(nickname)) {
            if (count < 2 || count > 24) {
                showToastResource(R.string.hint_msg_nickname);
                return;
            }
        } else {
            if(isReName)
                showToast("亲，姓名不能为空！");
            else
                showToast("亲，昵称不能为空！");
            return;
        }

        // Sex must be chosen; registStep stays 0 until a box is tapped or a saved value is
        // restored.
        if(RegistActivity.registStep == 0){
            showToast("请选择性别！");
            return;
        }

        // The confirm dialog shows the identity label because it cannot be changed after
        // registering, and RegistSecondClickListener handles the answer.
        showConfirmDialog("您选择的身份是[" + mapAdapter.getItems().get(spType.getSelectedItemPosition()).getKey() + "]，注册之后将不能修改，确定注册?", new RegistSecondClickListener(this));

    }

    /**
     * With no avatar it registers at once with an empty header. Otherwise it shows the loading
     * indicator and uploads under "head", and the upload result goes to RegistSecondCallback.
     */
    final void uploadAvatarThenRegister() {
        if(TextUtils.isEmpty(avatar)){
            registerAccount("");
            return;
        }
        showLoading("上传中...");
        QiniuUploader.uploadFile(avatar, "head", new RegistSecondCallback(this));
    }

    /**
     * The parameter is the header value to send and shadows the avatar field. The nickname is read
     * again from the input, sex comes from registStep, and identity is the spinner value. The
     * response is parsed as UserInfoBean and handled by RegistSecondLoginCallback.
     */
    final void registerAccount(String avatar) {
        String nickname = etNickname.getText().toString().trim();
        RequestParams p = new RequestParams();
        p.putInt("schoolId",AppConstants.SCHOOL_ID);
        p.putString("account", tel);
        p.putString("password", pwd);
        // The code is sent under the same condition under which initData read it.
        if(RegistActivity.smsVerifyEnabled)
            p.putString("code", code);
        p.putString("header", avatar);
        p.putString("nickname", nickname);
        p.putInt("sex",RegistActivity.registStep);
        p.putString("identity",mapAdapter.getItems().get(spType.getSelectedItemPosition()).getValue());
        updateLoading("注册中...");
        ApiClient2.post("http://api.service.example:9527/index.php?r=user/identification/regist", p.getParams(), UserInfoBean.class, new RegistSecondLoginCallback(this,avatar));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and any exception, such as missing data, is printed
        // and ignored.
        if(resultCode == Activity.RESULT_OK){
            try{
                switch (requestCode){
                    case 3021: // image chosen from the gallery
                        // The content Uri is resolved to a file path through the DATA column, and
                        // that file is then cropped.
                        Uri originalUri = data.getData();
                        if(originalUri != null){
                            ContentResolver resolver = getContentResolver();
                            String[] proj = { MediaStore.Images.Media.DATA };
                            Cursor cursor = resolver.query(originalUri, proj, null, null, null);
                            int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();
                            String img_path = cursor.getString(actual_image_column_index);
                            cursor.close();
                            ImageCropper.cropImage(this,img_path);
                        }
                        break;
                    case 3022: // image saved at the current path, crop it
                        // The image already written at FilterManager.currentFilter is cropped.
                        ImageCropper.cropImage(this,FilterManager.currentFilter);
                        break;
                    case 3023: // image ready at the current path
                        refreshAvatar();
                        break;
                    case 3024: // cropped bitmap
                        // The cropped bitmap comes in the "data" extra and is saved to a new path,
                        // which becomes currentFilter; it is shown only if the save succeeded.
                        Bitmap bitmap = data.getParcelableExtra("data");
                        if (null != bitmap){
                            FilterManager.currentFilter = newAvatarFilePath();
                            if(BitmapUtils.saveBitmap(bitmap,FilterManager.currentFilter)){
                                refreshAvatar();
                            }
                        }
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the filter path stops a stale file from being adopted by refreshAvatar later.
        // The form state is then written into RegistActivity statics for the next instance's
        // initData.
        FilterManager.currentFilter = "";
        RegistActivity.lastTel = avatar;
        RegistActivity.lastPwd = etNickname.getText().toString();
        if(man.isChecked()){
            RegistActivity.registStep = 1;
        }else if(woman.isChecked()){
            RegistActivity.registStep = 2;
        }else
            RegistActivity.registStep = 0;
        RegistActivity.savedStep = spType.getSelectedItemPosition();
    }


    /**
     * Returns true for CJK ideographs, CJK symbols and punctuation, half- and full-width forms and
     * general punctuation, so these count double in the nickname length.
     */
    private boolean isCjkChar(char input) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(input);
        if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches outside the inputs hide the keyboard, and the hide result becomes the consumed
        // flag.
        return hideSoftInput(getCurrentFocus().getWindowToken());
    }

    @Override
    protected boolean isEventEnabled() {
        return false;
    }
}
