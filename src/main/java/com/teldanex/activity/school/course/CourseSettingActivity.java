/*
 * Course settings screen offering import from the academic system, import through contacts, adding
 * one course, clearing all courses, and a switch for the course image feature. Which rows show
 * depends on two JSON configs read from the local database at startup. Import either opens a code
 * dialog or posts straight to the step's data URL, and CourseSaveTask saves the returned list on a
 * background thread. Clearing posts a request that CourseClearCallback handles.
 */
package com.teldanex.activity.school.course;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.school.contacts.ContactsActivity;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.bean.ConfigEduStepBean;
import com.teldanex.bean.CourseBean;
import com.teldanex.bean.PlugInBean;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.CheckSwitchButton;
import com.teldanex.view.HeadView;
import com.teldanex.view.dialog.ValidCodeDialog;

import java.util.List;

public class CourseSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    protected HeadView headView;
    private CheckSwitchButton showMsgSwitch;
    private ValidCodeDialog imageDialog;
    ValidCodeBean validCode;
    /**
     * Step config parsed by loadEduStepConfig. It stays null when nothing usable is stored, which
     * hides both edu rows in initData.
     */
    ConfigEduStepBean eduStep;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_course_setting);
        headView = (HeadView) findViewById(R.id.headview);
        showMsgSwitch = (CheckSwitchButton) findViewById(R.id.course_setting_showmsg);
    }

    @Override
    protected void initData() {
        headView.setTitle("设置");
        headView.setBackListener(this);

        findViewById(R.id.course_import_edu).setOnClickListener(this);
        findViewById(R.id.course_import_contacts).setOnClickListener(this);
        findViewById(R.id.course_add).setOnClickListener(this);
        findViewById(R.id.course_clear).setOnClickListener(this);

        loadEduStepConfig();
        // No config hides both edu rows and type 0 shows the edu import; any other type shows the
        // image switch, restored from the saved per-user setting.
        if(eduStep == null) {
            findViewById(R.id.course_image_layout).setVisibility(View.GONE);
            findViewById(R.id.course_import_edu).setVisibility(View.GONE);
        }else if(eduStep.getType() == 0) {
            findViewById(R.id.course_import_edu).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.course_image_layout).setVisibility(View.VISIBLE);
            boolean checked = appSession.getBoolean(application.getUserScopedKey("course_image"), false);
            showMsgSwitch.setChecked(checked);
            // Registered after setChecked, so restoring the saved state does not run
            // onCheckedChanged and its plugin check.
            showMsgSwitch.setOnCheckedChangeListener(this);
        }

        ConfigEduStepBean step = null;
        // The auth config only decides whether the contacts import row stays; the parsed object is
        // not kept.
        String auth = application.getDatabase().getContent(application.getIdentityScopedKey("auth"), 0);
        // Strings of 10 characters or fewer, like empty ones, are not parsed and count as no
        // config; a parse error also leaves step null.
        if(!TextUtils.isEmpty(auth) && auth.length() >10) {
            try {
                step = JSON.parseObject(auth, ConfigEduStepBean.class);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(step == null) {
            findViewById(R.id.course_import_contacts).setVisibility(View.GONE);
        }
    }

    private void loadEduStepConfig() {
        String json = application.getDatabase().getContent(application.getIdentityScopedKey("course"), 0);
        // Same rule as the auth config: only content longer than 10 characters is parsed, and a
        // parse error leaves eduStep unset.
        if(!TextUtils.isEmpty(json) && json.length() > 10) {
            try {
                eduStep = JSON.parseObject(json, ConfigEduStepBean.class);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.commont_head_back) {
            finish();
        }else if(v.getId() == R.id.course_import_edu) {
            // Without a step config the authed value falls back to "2" before the plugin check;
            // the contacts row and the image switch use the same fallback.
            PlugInBean plugin = new PlugInBean();
            if(eduStep != null) {
                plugin.setAuthed(eduStep.getAuthed());
            }else {
                plugin.setAuthed("2");
            }
            boolean authed = AppNavigator.getInstance().handlePlugIn(this, plugin, true);
            if(authed) {
                confirmImport();
            }
        }else if(v.getId() == R.id.course_import_contacts) {
            PlugInBean plugin = new PlugInBean();
            if(eduStep != null) {
                plugin.setAuthed(eduStep.getAuthed());
            }else {
                plugin.setAuthed("2");
            }
            boolean authed = AppNavigator.getInstance().handlePlugIn(this, plugin, true);
            if(authed) {
                // Registers this activity with AppNavigator before launching; CourseAddCallback
                // calls finishAllActivities after a successful add.
                AppNavigator.getInstance().pushActivity(this);
                Intent intent = new Intent(context, ContactsActivity.class);
                startActivity(intent);
            }
        }else if(v.getId() == R.id.course_add) {
            AppNavigator.getInstance().pushActivity(this);
            Intent intent = new Intent(context, CourseAddActivity.class);
            startActivity(intent);
        }else if(v.getId() == R.id.course_clear) {
            confirmClear();
        }
    }

    private void confirmImport() {
        // 判断本地是否存在课表
        if(application.getDatabase().countCourses(application.getUserInfo().getUserId()) > 0) {
            showConfirmDialog("从教务系统导入, 将清空现有课表, 是否继续?", new CourseSettingClickListener(this));
        }else {
            importCourses();
        }
    }

    /**
     * Expects eduStep to be non-null. When getHasCodede() returns 1, a code dialog opens for the
     * step's code URL and the request waits for its confirm button; otherwise the request goes out
     * at once with empty parameters.
     */
    final void importCourses() {
        if(eduStep.getHasCodede() == 1) {
            dismissLoading();

            if(imageDialog == null) {
                imageDialog = new ValidCodeDialog(this.context, application);
            }
            // Cleared each time the dialog opens, so a code from an earlier attempt is not reused.
            validCode = null;

            imageDialog.show();
            imageDialog.setApiUrl(eduStep.getCodeUrl());
            imageDialog.setRightButton(new CourseSettingValidCodeListener(this));
        }else {
            RequestParams params = new RequestParams();
            fetchCourses(params);
        }
    }

    /**
     * Adds the school id to the given parameters and posts to the step's data URL. The reply is
     * parsed as a CourseBean list and handled by CourseSettingResultListener.
     */
    void fetchCourses(RequestParams params) {
        showDefaultLoading();

        params.putObject("schoolId", AppConstants.SCHOOL_ID);
        String url = eduStep.getDataUrl();
        ResultRequest.postList(url, params.getParams(), CourseBean.class,
                new CourseSettingResultListener(this), "userCourse");
    }

    void saveCourses(List<CourseBean> courses) {
        // Runs on a new thread so the database writes stay off the UI thread; CourseSaveTask posts
        // its own finish step back.
        Thread thread = new Thread(new CourseSaveTask(this, courses));
        thread.start();
    }

    private void confirmClear() {
        showConfirmDialog("确定清空课表信息?", new CourseClearClickListener(this));
    }

    final void clearCourses() {
        // Sends the clear request with no parameters. CourseClearCallback deletes local rows only
        // on success and resends the request after a network failure.
        showLoading("清空中...");
        RequestParams params = new RequestParams();
        ApiClient2.post("http://api.campus.example:9527/index.php?r=course/course/RW1wdHk", params.getParams(), null,
                new CourseClearCallback(this));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(buttonView.getId() == R.id.course_setting_showmsg) {
            // Turning the switch on needs the plugin check: if it passes, the image screen opens
            // and true is saved; if not, the switch is set back to off. Turning it off only saves
            // false.
            if(isChecked) {
                PlugInBean plugin = new PlugInBean();
                if(eduStep != null) {
                    plugin.setAuthed(eduStep.getAuthed());
                }else {
                    plugin.setAuthed("2");
                }
                boolean authed = AppNavigator.getInstance().handlePlugIn(this, plugin, true);
                if(authed) {
                    Intent intent = new Intent(context, CourseImageActivity.class);
                    startActivity(intent);
                    appSession.putBoolean(application.getUserScopedKey("course_image"), isChecked);
                }else {
                    showMsgSwitch.setChecked(false);
                }
            }else {
                appSession.putBoolean(application.getUserScopedKey("course_image"), isChecked);
            }
        }
    }

}
