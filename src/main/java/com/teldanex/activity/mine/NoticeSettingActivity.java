/*
 * Shows and stores the per-user notification switches and the course reminder time. initViews
 * binds the views and initData then attaches listeners and restores saved state, so initViews must
 * run first. Every switch change is written at once to appSession under a key from
 * application.getUserScopedKey, so each logged-in user keeps separate settings. The master switch
 * only enables or disables the four others; their own stored values are left as they were.
 */
package com.teldanex.activity.mine;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.activity.BaseActivity;
import com.teldanex.utils.DateHelper;
import com.teldanex.view.CheckSwitchButton;
import com.teldanex.view.HeadView;
import com.teldanex.view.picker.DatePickerDialog;

import java.text.ParseException;
import java.util.Calendar;

/**
 * 通知设置
 */
public class NoticeSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private HeadView          headView;
    private CheckSwitchButton allSwitch;
    private CheckSwitchButton notesSwitch;
    private CheckSwitchButton syllabusSwitch;
    private CheckSwitchButton systemSwitch;
    private CheckSwitchButton commentSwitch;
    private LinearLayout      syllabusLayout;
    /**
     * Package-private, unlike the other views, so classes in this package can read and set the
     * shown reminder time.
     */
    TextView                  syllabusTimeText;

    /**
     * Seeds the time picker; it is created in initData and overwritten with the parsed reminder
     * time each time the picker opens.
     */
    private Calendar          calendar;

    @Override
    protected void initViews() {

        setContentView(Layouts.activity_notice_setting);

        headView = (HeadView) findViewById(Id.headview);

        allSwitch = (CheckSwitchButton) findViewById(Id.setting_all);
        notesSwitch = (CheckSwitchButton) findViewById(Id.setting_notes);
        syllabusSwitch = (CheckSwitchButton) findViewById(Id.setting_syllabus);
        systemSwitch = (CheckSwitchButton) findViewById(Id.setting_system);
        commentSwitch = (CheckSwitchButton) findViewById(Id.setting_comment);

        syllabusLayout = (LinearLayout) findViewById(Id.setting_syllabus_layout);
        syllabusTimeText = (TextView) findViewById(Id.setting_syllabus_time);
    }

    @Override
    protected void initData() {

        headView.setTitle("通知设置");
        headView.setBackListener(this);

        allSwitch.setOnCheckedChangeListener(this);
        notesSwitch.setOnCheckedChangeListener(this);
        syllabusSwitch.setOnCheckedChangeListener(this);
        systemSwitch.setOnCheckedChangeListener(this);
        commentSwitch.setOnCheckedChangeListener(this);

        syllabusLayout.setOnClickListener(this);

        restoreSettings();

        calendar = Calendar.getInstance();
    }

    /**
     * Restores the switch states and the reminder time from the saved settings.
     */
    private void restoreSettings() {

        // Every switch defaults to on when nothing has been saved for this user.
        allSwitch.setChecked(appSession.getBoolean(application.getUserScopedKey("all"), true));
        notesSwitch.setChecked(appSession.getBoolean(application.getUserScopedKey("notes"), true));
        syllabusSwitch.setChecked(appSession.getBoolean(application.getUserScopedKey("syllabus"), true));
        systemSwitch.setChecked(appSession.getBoolean(application.getUserScopedKey("system"), true));
        commentSwitch.setChecked(appSession.getBoolean(application.getUserScopedKey("comment"), true));

        // The time row is shown only while the course switch is on; the stored time defaults to
        // 20:00 when none is saved.
        if (syllabusSwitch.isChecked()) {
            syllabusLayout.setVisibility(View.VISIBLE);
            syllabusTimeText.setText(appSession.getString(application.getUserScopedKey("syllabus_time"), "20:00"));
        } else {
            syllabusLayout.setVisibility(View.GONE);
        }

        // This runs after the checked states are set, so a master switch restored as off greys out
        // the others.
        notesSwitch.setEnabled(allSwitch.isChecked());
        syllabusSwitch.setEnabled(allSwitch.isChecked());
        systemSwitch.setEnabled(allSwitch.isChecked());
        commentSwitch.setEnabled(allSwitch.isChecked());
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == Id.commont_head_back) {
            finish();
        } else if (v.getId() == Id.setting_syllabus_layout) {
            showTimePicker();
        }
    }

    /**
     * Opens the picker for the course reminder time, starting at the shown time.
     */
    private void showTimePicker() {

        // If the shown text does not parse with DateHelper.timeFormat, the stack trace is printed
        // and calendar keeps its previous time, so the picker opens at that time instead.
        try {
            calendar.setTime(DateHelper.timeFormat.parse(syllabusTimeText.getText().toString().trim()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DatePickerDialog picker = new DatePickerDialog(context, calendar);
        picker.initTimeWheels();
        picker.setTitle("课程提醒时间");
        // The callback receives this activity as its only link back to the screen.
        TimePickCallback listener = new TimePickCallback(this);
        picker.setListener(listener);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Turning the master switch off stores false for the all key only; the four other keys
        // keep their values and merely become disabled.
        if (buttonView.getId() == Id.setting_all) {
            appSession.putBoolean(application.getUserScopedKey("all"), isChecked);
            
            notesSwitch.setEnabled(isChecked);
            syllabusSwitch.setEnabled(isChecked);
            systemSwitch.setEnabled(isChecked);
            commentSwitch.setEnabled(isChecked);
        } else if (buttonView.getId() == Id.setting_notes) {
            appSession.putBoolean(application.getUserScopedKey("notes"), isChecked);
        } else if (buttonView.getId() == Id.setting_syllabus) {
            appSession.putBoolean(application.getUserScopedKey("syllabus"), isChecked);
            // Hiding the row here mirrors restoreSettings, so the reminder time can only be picked
            // while course reminders are on.
            syllabusLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        } else if (buttonView.getId() == Id.setting_system) {
            appSession.putBoolean(application.getUserScopedKey("system"), isChecked);
        } else if (buttonView.getId() == Id.setting_comment) {
            appSession.putBoolean(application.getUserScopedKey("comment"), isChecked);
        }
    }
}
