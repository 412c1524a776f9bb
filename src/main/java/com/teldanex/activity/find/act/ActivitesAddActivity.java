/*
 * A form screen for creating or editing an activity post. initViews binds the views and wires
 * clicks; initData fills both spinners from FilterManager and, when the intent's "type" extra is
 * 2, loads the passed bean and prefills the form. Every click goes through onClick to the time
 * pickers, the photo popup, the back check or submit. submit validates the fields in a fixed
 * order, then either sends the form straight away or first uploads the chosen image through
 * PublishResultCallback. State shared across methods is editMode, the two Calendars, imagePath and
 * the static FilterManager.currentFilter, which holds the compressed or captured image path for
 * the camera result, the back check and saved state.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.MapSpinnerAdapter;
import com.teldanex.bean.ActivitesBean;
import com.teldanex.bean.MapBean;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.StorageDirs;
import com.teldanex.view.HeadView;
import com.teldanex.view.picker.DatePickerDialog;
import com.teldanex.view.popup.ChoicePopup;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.text.ParseException;
import java.util.Calendar;

/**
 * 添加活动/编辑活动
 */
public class ActivitesAddActivity extends BaseActivity {

    private HeadView headView;
    private Spinner typeSpinner;
    private Spinner rangeSpinner;
    private EditText titleInput;
    private EditText addressInput;
    private EditText contentInput;
    TextView startTimeView;
    TextView endTimeView;
    private ImageView imageView;

    /**
     * These seed the date pickers and are compared in submit; fillForm and onRestoreInstanceState
     * reset them from the time text so the calendars agree with what is shown.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    private MapSpinnerAdapter typeAdapter;
    private MapSpinnerAdapter scopeAdapter;

    private ChoicePopup photoPopup;

    /**
     * Stays empty until setImagePath finds a compressed file or a saved path is restored; while
     * empty, submit sends the form without uploading.
     */
    private String imagePath;
    private ActivitesBean activitesBean; //编辑模式下的活动信息
    /**
     * Read from the "type" extra in initData; some checks test for 1 and others for 2, so a value
     * that is neither takes the add path in handleBack but the update path in submitActivity.
     */
    int editMode = 1; // 1为添加，2为编辑

    @Override
    protected void initViews() {
        setContentView(AppResources.Layouts.activity_activites_add);
        headView = (HeadView) findViewById(AppResources.Id.headview);
        typeSpinner = (Spinner) findViewById(AppResources.Id.activites_add_type);
        rangeSpinner = (Spinner) findViewById(AppResources.Id.activites_add_range);
        titleInput  = (EditText) findViewById(AppResources.Id.activites_add_title);
        addressInput  = (EditText) findViewById(AppResources.Id.activites_add_address);
        contentInput  = (EditText) findViewById(AppResources.Id.activites_add_content);
        startTimeView  = (TextView) findViewById(AppResources.Id.activites_add_time1);
        endTimeView  = (TextView) findViewById(AppResources.Id.activites_add_time2);
        imageView  = (ImageView) findViewById(AppResources.Id.activites_add_image);
        setListeners();
    }

    /**
     * This only wires click handlers. The time fields, the image, the back
     * button and the "发布" button all go through onClick.
     */
    private void setListeners() {
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        imageView.setOnClickListener(this);
        headView.setBackListener(this);
        headView.setRightButton("发布", this);
    }

    @Override
    protected void initData() {
        headView.setTitle("发布活动");

        // Both start at the current time, so a picker opened before any time is chosen shows now.
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        typeAdapter = new MapSpinnerAdapter(context);
        scopeAdapter = new MapSpinnerAdapter(context);
        typeSpinner.setAdapter(typeAdapter);
        rangeSpinner.setAdapter(scopeAdapter);

        // Each adapter gets a placeholder at position 0 with value "0", ahead of the loaded items;
        // submit treats position 0 as nothing chosen, and submitActivity reads the value at the
        // selected position. If the types have not loaded, both spinners stay empty.
        if (FilterManager.getInstance().getActivityType() != null) {
            typeAdapter.addItem(new MapBean("活动分类","0"));
            typeAdapter.addItems(FilterManager.getInstance().getActivityType().getTypes());
            scopeAdapter.addItem(new MapBean("活动范围","0"));
            scopeAdapter.addItems(FilterManager.getInstance().getActivityType().getScopes());
        }

        // Bundle.getInt returns 0 when the key is absent.
        editMode = getIntent().getExtras().getInt("type");
        if (editMode == 2) {
            //编辑模式
            headView.setTitle("活动编辑");
            // The bean passed under "ab" supplies the activity id and the existing image URLs that
            // are sent on update.
            this.activitesBean  = (ActivitesBean) getIntent().getSerializableExtra("ab");
            fillForm();
        }
    }

    private void fillForm() {
        if (activitesBean != null) {
            //初始化控件数据
            titleInput.setText(activitesBean.getName());
            addressInput.setText(activitesBean.getPlace());
            contentInput.setText(activitesBean.getDescription());
            ImageLoader.getInstance().displayImage(activitesBean.getImage(),imageView, ImageLoaderConfig.getAddOptions());

            // The text is set before parsing, so a time that minuteFormat cannot parse is still
            // displayed while startCalendar keeps its current-time value.
            if (!TextUtils.isEmpty(activitesBean.getStartTime())) {
                try {
                    startTimeView.setText(activitesBean.getStartTime());
                    startCalendar.setTime(DateHelper.minuteFormat.parse(activitesBean.getStartTime()));
                }catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(activitesBean.getEndTime())) {
                try {

                    endTimeView.setText(activitesBean.getEndTime());
                    endCalendar.setTime(DateHelper.minuteFormat.parse(activitesBean.getEndTime()));
                }catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            typeSpinner.setSelection(FilterManager.getInstance().getActivityTypeIndex(activitesBean.getActivityType()));
            // A schoolId of 0 selects the "校外" scope label and any other value selects "校内".
            rangeSpinner.setSelection(FilterManager.getInstance().getScopeIndex(activitesBean.getSchoolId() == 0?"校外":"校内"));
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own clicks first; the back and right-button ids come from the
        // HeadView layout.
        super.onClick(view);
        if (view.getId() == AppResources.Id.commont_head_back) {
            handleBack();
        } else if (view.getId() == AppResources.Id.commont_head_func_t) {
            // The keyboard is closed before validation so its toasts, or the bottom popup in the
            // image branch, are not hidden behind it.
            hideSoftInput(view.getWindowToken());
            submit();
        } else if (view.getId() ==  AppResources.Id.activites_add_time1) {
            showTimePicker(1);
        } else if (view.getId() == AppResources.Id.activites_add_time2) {
            showTimePicker(2);
        } else if (view.getId() == AppResources.Id.activites_add_image) {
            hideSoftInput(view.getWindowToken());
            showPhotoPopup();
        }
    }


    //选择开始时间和结束时间
    private void showTimePicker(int type){
        // Type 1 uses startCalendar and type 2 uses endCalendar; any other value does nothing.
        // Each listener receives this activity, which exposes the time views and setTimeText.
        if(type==1){
           //选择开始时间
            DatePickerDialog datePicker = new DatePickerDialog(context, startCalendar);
            datePicker.initDateTimeWheels();
            datePicker.setTitle("活动开始时间:");
            datePicker.setListener(new StartDatePickedListener(this));
        }else if(type==2){
            //选择结束时间
            DatePickerDialog datePicker = new DatePickerDialog(context, endCalendar);
            datePicker.initDateTimeWheels();
            datePicker.setTitle("活动截止时间:");
            datePicker.setListener(new EndDatePickedListener(this));
        }
    }

    /**
     * Uses the same minuteFormat that fillForm parses with, so text written here
     * reads back the same in edit mode.
     */
    void setTimeText(Calendar calendar, TextView textView) {
        textView.setText(DateHelper.minuteFormat.format(calendar.getTime()));
    }

    //更换活动图片
    private void showPhotoPopup(){
        // The popup is built once and reused, and a tap while it is showing closes it instead of
        // opening it again.
        if(photoPopup == null){
            photoPopup = new ChoicePopup(context);
            photoPopup.setListener(new PhotoSourceSelectListener(this));
        }

        if(photoPopup.isShowing()){
            photoPopup.dismiss();
        }else{
            // It is anchored to the scroll view at the bottom centre of the screen.
            photoPopup.showAtLocation((View) findViewById(AppResources.Id.activites_add_scrollview), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and any exception inside the switch is printed and
        // leaves the image unchanged.
        if (resultCode == RESULT_OK) {
            try {
                switch (requestCode) {
                    case 3021:// 从图库选择图片
                        // The gallery branch asks the content resolver for the DATA column of the
                        // returned uri and reads the file path from the first row.
                        Uri uri = data.getData();
                        if (uri != null) {
                            String[] proj = {MediaStore.Images.Media.DATA};
                            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            cursor.moveToFirst();
                            String path = cursor.getString(column_index);
                            setImagePath(path);
                        }
                        break;
                    case 3022:// 拍照
                        // This branch has no data to read, so FilterManager.currentFilter must
                        // already hold the capture path when the result arrives.
                        setImagePath(FilterManager.currentFilter);
                        break;
                }
            } catch (Exception e) {
               e.printStackTrace();
            }
        }
    }

    final String getUserSignature(){
        // The target file name depends only on the user id.
        return new StorageDirs(context).getNamedJpgPath(String.valueOf(application.getUserInfo().getUserId()));
    }


    private void setImagePath(String path){
        if (!TextUtils.isEmpty(path)) {
            // The compressed path replaces currentFilter even when it comes back empty, but
            // imagePath and the preview change only when the returned file exists, so a failed
            // compression keeps the previous imagePath.
            FilterManager.currentFilter = BitmapUtils.compressImage(path, getUserSignature(), 480, 800);
            if (!TextUtils.isEmpty(FilterManager.currentFilter) && new File(FilterManager.currentFilter).exists()) {
                ImageLoader.getInstance().displayImage(FilterManager.currentFilter, imageView);
                imagePath = FilterManager.currentFilter;
            }
        }
    }

    //提交申请
    private void submit() {

        // Checks run in order and the first failure shows a toast and returns. For example, a
        // 21-character title passes the empty check but fails the 1 to 20 length rule.
        if (checkNetwork()) {
            if (typeSpinner.getSelectedItemPosition() == 0) {
                showToast("请选择活动分类");
                return ;
            }

            String title = titleInput.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                showToast("请输入活动标题");
                return ;
            }
            if (title.length() < 1 || title.length() > 20) {
                showToast("请输入1-20位标题");
                return ;
            }

            String address = addressInput.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                showToast("请输入活动地点");
                return ;
            }

            if (rangeSpinner.getSelectedItemPosition() == 0) {
                showToast("请选择活动范围");
                return ;
            }

            // The start time is required and detected by comparing the view's text with its
            // placeholder, while the end time is optional.
            if (startTimeView.getText().toString().trim().equals("活动开始时间")) {
                showToast("请选择活动开始时间");
                return ;
            }
            if (!endTimeView.getText().toString().trim().equals("活动结束时间")) {

                // Only a chosen end time is checked: it must not be before now, and the start must
                // not come after it. For a start of 10:00 and an end of 09:30 later today, the
                // second toast fires.
                if (endCalendar.before(Calendar.getInstance())) {
                    showToast("活动结束时间不能小于当前时间");
                    return ;
                }

                if (startCalendar.after(endCalendar)) {
                    showToast("活动结束时间不能小于开始时间");
                    return ;
                }
            }


            String c = contentInput.getText().toString().trim();
            // The trimmed details must be 5 to 500 characters, so a 4-character description is
            // rejected.
            if ( c.length() < 5 || c.length() > 500) {
                showToast("请输入正确详细说明(5-500)字");
                return ;
            }

            // With no new image, edit mode resends the bean's existing image and listImage URLs so
            // the update keeps them; add mode sends no image fields.
            if (TextUtils.isEmpty(imagePath)) {
                //没更换图片
                showLoading("提交中...");
                RequestParams params = new RequestParams();
                //编辑模式
                if (editMode == 2) {
                    params.putString("image", activitesBean.getImage());
                    params.putString("listImage", activitesBean.getListImage());
                }
                submitActivity(params);
            } else {
                uploadImage();
            }
        }

    }

    //上传活动图片
    private void uploadImage() {
        RequestParams r = new RequestParams();
        // The school, user, target URL and local file path all go into one params map, which is
        // posted as JSON; the outcome is handled by PublishResultCallback.
        r.putInt("schoolId", AppConstants.SCHOOL_ID);
        r.putObject("userId", application.getUserInfo().getUserId());
        r.putString("url", "http://web.campusapp.example/app/rest/activity/upload");
        r.putString("path", imagePath);
        showLoading("上传中...");

        ResultRequest.postJson(r.getParams(), new PublishResultCallback(this));
    }


    /**
     * Type and scope are read from the selected adapter positions, which submit has already
     * checked are not the placeholder. The times are sent as the displayed minuteFormat text, and
     * endTime is omitted while its view shows the placeholder.
     */
    void submitActivity(RequestParams params) {
        //编辑模式
        if (editMode == 2) {
            params.putObject("activityId", activitesBean.getId());
        }
        params.putObject("userId", application.getUserInfo().getUserId());
        params.putInt("schoolId", AppConstants.SCHOOL_ID);
        params.putString("type", ((MapBean) typeAdapter.getItems().get(typeSpinner.getSelectedItemPosition())).getValue());
        params.putString("scope", ((MapBean) scopeAdapter.getItems().get(rangeSpinner.getSelectedItemPosition())).getValue());

        params.putString("name", titleInput.getText().toString().trim());
        params.putString("place", addressInput.getText().toString().trim());
        params.putString("detail", contentInput.getText().toString().trim());
        params.putString("startTime", startTimeView.getText().toString().trim());
        if (!endTimeView.getText().toString().trim().equals("活动结束时间")) {
            params.putString("endTime", endTimeView.getText().toString().trim());
        }

        // editMode 1 posts to the add endpoint and every other value posts to the update endpoint;
        // the result goes to SubmitResultCallback.
        ResultRequest.getObject(editMode == 1? "http://web.campusapp.example/app/rest/activity/add": "http://web.campusapp.example/app/rest/activity/update", params.getParams(), null, new SubmitResultCallback(this), null);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // handleBack runs on the key-down and consumes the event, so the discard confirmation is
        // not bypassed by the default back handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void handleBack() {

        // In add mode the screen closes at once only if the form is untouched: no image in
        // currentFilter, both spinners on the placeholder, empty texts and both time views still
        // showing placeholders. Anything else asks first, with CloseClickListener handling the
        // answer. Edit mode always closes without asking.
        if (editMode == 1) {

            if (TextUtils.isEmpty(FilterManager.currentFilter) && typeSpinner.getSelectedItemPosition() == 0
                    && titleInput.getText().toString().trim().equals("") && addressInput.getText().toString().trim().equals("")
                    && contentInput.getText().toString().trim().equals("") && rangeSpinner.getSelectedItemPosition() == 0
                    && startTimeView.getText().toString().trim().equals("活动开始时间")
                    && endTimeView.getText().toString().trim().equals("活动结束时间")) {

                finish();
            } else {
                showConfirmDialog("确定返回,返回将清空已填写信息?", new CloseClickListener(this));
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only non-empty trimmed values are saved, under the keys onRestoreInstanceState reads. A
        // time view still showing its placeholder is saved as well, because that text is not
        // empty. Spinner positions and editMode are not saved here.
        super.onSaveInstanceState(outState);
        if (outState != null) {
            String name = titleInput.getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                outState.putString("name", name);
            }

            String address = addressInput.getText().toString().trim();
            if (!TextUtils.isEmpty(address)) {
                outState.putString("address", address);
            }

            String content = contentInput.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                outState.putString("content", content);
            }

            String time1 = startTimeView.getText().toString().trim();
            if (!TextUtils.isEmpty(time1)) {
                outState.putString("time1", time1);
            }

            String time2 = endTimeView.getText().toString().trim();
            if (!TextUtils.isEmpty(time2)) {
                outState.putString("time2", time2);
            }

            // The saved image path comes from currentFilter rather than imagePath.
            if (!TextUtils.isEmpty(FilterManager.currentFilter)) {
                outState.putString("path", FilterManager.currentFilter);
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("name")) {
                titleInput.setText(savedInstanceState.getString("name"));
            }
            if (savedInstanceState.containsKey("address")) {
                addressInput.setText(savedInstanceState.getString("address"));
            }
            if (savedInstanceState.containsKey("content")) {
                contentInput.setText(savedInstanceState.getString("content"));
            }
            // Restored placeholder text fails to parse and leaves the calendar as it was, while a
            // real time reseeds the calendar so the picker and submit's comparisons match the
            // text.
            if (savedInstanceState.containsKey("time1")) {
                startTimeView.setText(savedInstanceState.getString("time1"));
                try {
                    startCalendar.setTime(DateHelper.minuteFormat.parse(savedInstanceState.getString("time1")));
                } catch (ParseException e) {
                    // placeholder text, no time chosen yet
                }
            }

            if (savedInstanceState.containsKey("time2")) {
                endTimeView.setText(savedInstanceState.getString("time2"));
                try {
                    endCalendar.setTime(DateHelper.minuteFormat.parse(savedInstanceState.getString("time2")));
                } catch (ParseException e) {
                    // placeholder text, no time chosen yet
                }
            }

            // Restoring the path into imagePath makes the next submit upload that file rather than
            // send the form alone.
            if (savedInstanceState.containsKey("path")) {
                imagePath = savedInstanceState.getString("path");
                ImageLoader.getInstance().displayImage(imagePath, imageView);
            }
        }
    }
}
