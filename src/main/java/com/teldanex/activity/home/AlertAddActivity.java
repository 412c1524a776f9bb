/*
 * Creates or edits one countdown reminder. When the launching intent carries an "ab" reminder, the
 * screen switches to edit mode and pre-fills the name, place and date. The date picker and submit
 * share one Calendar. submit validates the form, copies the values into the reminder and sends
 * them to the add or edit endpoint, and AlertAddCallback handles the reply.
 */
package com.teldanex.activity.home;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.bean.AlertBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.DateHelper;
import com.teldanex.view.HeadView;
import com.teldanex.view.picker.DatePickerDialog;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class AlertAddActivity extends BaseActivity {
    /**
     * Holds the chosen date. The past-date check in submit compares this calendar, not the text in
     * dateView.
     */
    Calendar calendar;
    TextView dateView;
    AlertBean alert;
    private HeadView headView;
    private EditText nameInput, addressInput;
    /**
     * 0 means add and 1 means edit. It becomes 1 only when the intent has an "ab" extra.
     */
    private int editMode = 0;

    @Override
    protected void initViews() {
        setContentView(AppResources.Layouts.activity_alert_add);
        headView = (HeadView) findViewById(AppResources.Id.headview);
        nameInput = (EditText) findViewById(AppResources.Id.alert_add_name);
        dateView = (TextView) findViewById(AppResources.Id.alert_add_date);
        addressInput = (EditText) findViewById(AppResources.Id.alert_add_address);
    }

    @Override
    protected void initData() {
        headView.setTitle("新增倒计时");
        headView.setBackListener(this);
        dateView.setOnClickListener(this);
        findViewById(AppResources.Id.alert_add_submit).setOnClickListener(this);
        calendar = Calendar.getInstance();
        if (getIntent().hasExtra("ab")) {
            headView.setTitle("编辑倒计时");
            editMode = 1;
            alert = (AlertBean) getIntent().getSerializableExtra("ab");
            nameInput.setText(alert.getContent());
            addressInput.setText(alert.getPlace());
            dateView.setText(alert.getTime());
            try {
                // If the stored time does not parse, the calendar keeps the current time and the
                // error is only printed.
                calendar.setTime(DateHelper.dayFormat.parse(alert.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == AppResources.Id.commont_head_back) {
            finish();
        } else if (view.getId() == AppResources.Id.alert_add_date) {
            showDatePicker();
        } else if (view.getId() == AppResources.Id.alert_add_submit) {
            submit();
        }
    }

    final void submit() {
        String name = nameInput.getText().toString().trim();
        String date = dateView.getText().toString().trim();
        String address = addressInput.getText().toString().trim();
        // Checks run in order, and the first one that fails shows its message and stops. For
        // example, an 11-character name shows the length message even when the date is empty.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入名称");
        } else if (name.length() > 10) {
            showToast("名称最长10个字");
        } else if (TextUtils.isEmpty(date)) {
            showToast("请输入日期");
        } else {
            try {
                // Today is formatted and reparsed with the same day format, so both sides are
                // compared at that format's precision. A date equal to today passes, and only
                // earlier dates are rejected.
                if (calendar.getTime().before(DateHelper.dayFormat.parse(DateHelper.dayFormat
                        .format(new Date())))) {
                    showToast("日期不能小于当前日期");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String url = "http://api.school-app.example:9527/index.php?r=course/remind/YWRk";
            RequestParams params = new RequestParams();
            // Edit mode sends the existing id and switches to the edit URL. Add mode builds a
            // fresh reminder object instead.
            if (editMode == 1) {
                params.putObject("id", alert.getId());
                url = "http://api.school-app.example:9527/index.php?r=course/remind/ZWRpdA";
            } else {
                alert = new AlertBean();
            }
            // The bean is updated before the request is sent, so it already holds the new values
            // when the callback runs.
            alert.setContent(name);
            alert.setTime(date);
            alert.setPlace(address);
            params.putString("content", name);
            params.putString("time", date);
            params.putString("place", address);
            // The null class argument means no response type is given for the reply.
            ApiClient2.get(url, params.getParams(), null, new AlertAddCallback(this));
        }
    }

    private void showDatePicker() {
        // The picker is given the same calendar that submit checks, and DatePickCallback receives
        // the chosen date.
        DatePickerDialog datePicker = new DatePickerDialog(context, calendar);
        datePicker.initYearMonthDayWheels();
        datePicker.setTitle("提醒日期:");
        datePicker.setListener(new DatePickCallback(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity hides the keyboard for the focused view. The hide
        // call's result is returned as whether the event was consumed.
        return hideSoftInput(getCurrentFocus().getWindowToken());
    }
}
