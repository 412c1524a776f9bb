/*
 * Shows a weekly timetable for the signed-in user, or for another user whose id comes in the "id"
 * extra, and lets the owner import, update and browse courses. initViews builds the weekday header
 * and the numbered section column, which also sets the shared cell height, before the empty-cell
 * grid is given that height. initData then builds the week list, reads the import config and the
 * skin, and either fetches courses from the server or reloads local data. refreshCourses reads the
 * current week's course times from the local database, and renderCourses places each one as an
 * absolutely positioned block over the grid. Separate callback and listener classes call back into
 * the package-private methods to chain loading, importing and saving.
 */
package com.teldanex.activity.school.course;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.CourseGridAdapter;
import com.teldanex.bean.ConfigEduStepBean;
import com.teldanex.bean.CourseBean;
import com.teldanex.bean.CourseTimeBean;
import com.teldanex.bean.MapBean;
import com.teldanex.bean.PopBean;
import com.teldanex.bean.SyllabusSkinBean;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.BitmapUtils;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.DensityUtils;
import com.teldanex.view.CustomTextView;
import com.teldanex.view.HeadView;
import com.teldanex.view.MyGridView;
import com.teldanex.view.MyScrollView;
import com.teldanex.view.dialog.MapListDialog;
import com.teldanex.view.dialog.ValidCodeDialog;
import com.teldanex.view.popup.ListPopup;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CourseActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Cleared each time the code dialog is shown, so that no value from an earlier attempt is
     * carried into a new import.
     */
    ValidCodeBean validCode;
    private CourseGridAdapter courseAdapter;
    protected HeadView headView;
    private ImageView backgroundView;// 背景
    private MyScrollView scrollView;
    private ViewGroup weekLayout;// 周
    private FrameLayout courseContainer;// 课程布局
    private SyllabusSkinBean skinBean;// 皮肤
    /**
     * Request code for the skin picker; onActivityResult reloads the background only for this code
     * with RESULT_OK.
     */
    private static final int REQUEST_SKIN = 1001;
    private ListPopup weekPopup;
    private List<PopBean> weekList;
    /**
     * One-based index into weekList, so it must stay between 1 and 25; it is set by initWeekList
     * when today falls inside a listed week.
     */
    int currentWeek = 1;
    /**
     * The user whose courses are shown: the intent's "id" when viewing someone else, otherwise the
     * signed-in user.
     */
    int targetUserId = 0;
    String targetName = "";
    int localCourseCount = 0;
    public static final int DAYS_PER_WEEK = 7;
    /**
     * Palette of hex colour strings with no alpha; renderCourses prefixes ALPHA_COLOR_PREFIX and
     * uses the last entry when a course has no colour.
     */
    public static final String[] COURSE_COLORS = {"76AAF2", "FF606F", "FF7D63", "FFC348",
            "FF9757", "A6CF7A", "60CAB0", "65CBEF", "EA96C5", "A490F4", "4B94DD", "BA83D1",
            "909E9F", "48CFAE", "FFBD67", "6BD28F", "42B8A0", "57C7C0", "57B1C7", "6390CE",
            "6E7FD4", "ACB5C7", "93A3B9", "FF859F", "FF85C1", "FF7D7D", "FF866E", "EB6B92",
    };
    /**
     * Day/begin/end keys already drawn in the current render, used to detect courses sharing
     * exactly the same slot.
     */
    private List<String> courseKeys = new ArrayList<String>();
    /**
     * Height in pixels of one section row; it is static and is overwritten by buildSectionColumn
     * with a fifth of the screen width.
     */
    private static int cellHeight = 50;

    private MyGridView courseGrid;
    private ValidCodeDialog qrDialog;

    // 透明色
    private static final String ALPHA_COLOR_PREFIX = "#CC";

    ConfigEduStepBean eduStepConfig;
    /**
     * Static flag checked in onResume; when it is true the week is re-read from the database and
     * the flag is cleared.
     */
    public static boolean needReload = false;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_course);
        headView = (HeadView) findViewById(R.id.headview);
        backgroundView = (ImageView) findViewById(R.id.background);
        scrollView = (MyScrollView) findViewById(R.id.scrollView);

        weekLayout = (ViewGroup) findViewById(R.id.course_layout_week);
        courseContainer = (FrameLayout) findViewById(R.id.course_layout_right);
        // Must run before setItemHeight below, because buildSectionColumn recomputes cellHeight
        // and the grid has to receive the new value.
        buildWeekHeader();

        courseGrid = (MyGridView) findViewById(R.id.course_grid);
        courseAdapter = new CourseGridAdapter(context);
        courseAdapter.setItemHeight(cellHeight);
        courseGrid.setAdapter(courseAdapter);
    }

    @Override
    protected void initData() {
        headView.setBackListener(this);
        headView.setTitleListener(this);
        headView.getTitle().setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_arrows_down_white, 0);
        headView.setTitle("课程表");
        initWeekList();// 初始化周
        loadEduStepConfig();
        // A missing skin record is replaced by a stored default, so later loadSkinBackground calls
        // always find one.
        skinBean = application.getDatabase().getSyllabusSkin();
        if (skinBean != null) {
            loadSkinBackground();// 设置皮肤
        } else {
            createDefaultSkin();
        }

        // Viewing another user's timetable leaves out the settings and skin buttons and the
        // empty-cell click handler, and always loads from the server.
        if (getIntent().hasExtra("id")) {// 查看别人的课表
            targetUserId = getIntent().getExtras().getInt("id");
            if (getIntent().hasExtra("name")) {
                targetName = getIntent().getStringExtra("name");
            }
            showDefaultLoading();
            requestCourses();
        } else {
            headView.setFuncListener(this);
            headView.setSecondFunc(R.drawable.ic_syllabus_skin, this);
            targetUserId = application.getUserInfo().getUserId();
            courseGrid.setOnItemClickListener(this);
            // When local rows exist, CourseReloadTask is posted 500 ms later instead of making a
            // server request.
            localCourseCount = application.getDatabase().countCourses(targetUserId);
            if (localCourseCount > 0) {// 本地已有课表
                showDefaultLoading();
                new Handler().postDelayed(new CourseReloadTask(this), 500);
            } else {
                showDefaultLoading();
                requestCourses();
            }
        }
    }

    private void buildWeekHeader() {
        if (weekLayout.getChildCount() > 0)
            weekLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        // Builds eight cells: index 0 is the month column above the section numbers, and indexes 1
        // to 7 are the weekday columns that updateWeekHeader fills with dates.
        for (int i = 0; i <= 7; i++) {
            TextView tv = new TextView(context);
            tv.setTextColor(context.getResources().getColor(
                    R.color.color_white));
            tv.setBackgroundResource(R.color.color_course);
            tv.setTextSize(13);
            tv.setGravity(Gravity.CENTER);
            if (i == 0) {
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                params.leftMargin = 0;
            } else {
                params.leftMargin = 1;
                tv.setPadding(0, DensityUtils.dpToPx(
                        context, 5), 0, DensityUtils.dpToPx(context, 5));
            }
            tv.setLayoutParams(params);
            weekLayout.addView(tv);
        }
        // The section column is built from here, so its height calculation also runs whenever the
        // header is rebuilt.
        buildSectionColumn();
    }

    private void loadEduStepConfig() {
        String cfgStr = application.getDatabase().getContent(
                application.getIdentityScopedKey("course"), 0);
        // Stored text of ten characters or fewer is treated as having no config; a parse failure
        // also leaves eduStepConfig null, which sends importFromServer to its error toast.
        if (!TextUtils.isEmpty(cfgStr) && cfgStr.length() > 10) {
            try {
                eduStepConfig = JSON.parseObject(cfgStr, ConfigEduStepBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void buildSectionColumn() {
        // Example: a 1080 px wide screen gives 216 px rows, and renderCourses positions blocks
        // with the same value.
        cellHeight = application.getScreenWidth() / 6;
        // 设置课程节
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.course_layout_left);
        // Fifteen section rows, each separated from the previous one by a 1 px top margin;
        // renderCourses counts these gaps when it places blocks.
        for (int i = 0; i < 15; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, cellHeight);
            if (i != 0) {
                params.topMargin = 1;
            }
            TextView tv = new TextView(context);
            tv.setTextColor(context.getResources().getColor(
                    R.color.color_white));
            tv.setBackgroundResource(R.color.color_course);
            tv.setTextSize(13);
            tv.setGravity(Gravity.CENTER);
            tv.setText((i + 1) + "");
            tv.setLayoutParams(params);
            linearLayout.addView(tv);
        }
    }

    // 初始化周信息
    private void initWeekList() {
        weekList = new ArrayList<PopBean>();
        Calendar schoolOpen = null;
        if (!TextUtils.isEmpty(application.getUserInfo().getSchoolOpen())) {
            schoolOpen = Calendar.getInstance();
            try {
                schoolOpen.setTime(DateHelper.dateTimeFormat
                        .parse(application.getUserInfo().getSchoolOpen()));
                // Moves the opening date back to its Monday: Calendar.MONDAY is 2, so a Wednesday
                // (4) goes back 2 days and a Sunday (1) goes back 6.
                int dayOfWeek = schoolOpen.get(Calendar.DAY_OF_WEEK);
                if (dayOfWeek == Calendar.SUNDAY) {
                    schoolOpen.add(Calendar.DATE, -6);
                } else {
                    int offset = dayOfWeek - 2;
                    schoolOpen.add(Calendar.DATE, -offset);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        Calendar today = Calendar.getInstance();
        // Builds 25 weeks. Without an opening date, entries have titles but no Monday value,
        // currentWeek stays 1 and updateWeekHeader sets only the title.
        for (int i = 1; i <= 25; i++) {

            PopBean popBean = new PopBean("第" + i + "周");
            if (schoolOpen != null) {
                popBean.setValue(DateHelper.dayFormat.format(schoolOpen.getTime()));
                long startTimestamp = schoolOpen.getTimeInMillis();
                long now = today.getTimeInMillis();
                // After this step schoolOpen holds the next week's Monday, which both closes the
                // range checked below and starts the next loop step.
                schoolOpen.add(Calendar.DATE, 7);
                // Both ends are inclusive, so at the exact Monday boundary the later week also
                // matches and overwrites currentWeek.
                if (now <= schoolOpen.getTimeInMillis() && now >= startTimestamp) {
                    currentWeek = i;
                    popBean.setTitle("第" + i + "周(本周)");
                }
            }
            weekList.add(popBean);
        }
        updateWeekHeader();
    }

    // 从服务器获取课程
    final void requestCourses() {
        // Results go to CourseLoadCallback; targetUserId decides whose timetable is requested.
        RequestParams params = new RequestParams();
        params.putInt("userId", targetUserId);
        showDefaultLoading();
        ApiClient2.postList("http://api.app.example:9527/index.php?r=course/course/UXVlcnlDb3Vyc2U", params.getParams(),
                CourseBean.class, new CourseLoadCallback(this));
    }

    // 显示验证码或导入
    final void showQrOrImport() {
        // A code step is needed only when the config flags it and supplies a code URL; otherwise
        // the import starts straight away with empty params.
        if (eduStepConfig != null && eduStepConfig.getHasCodede() == 1 && !TextUtils.isEmpty(eduStepConfig.getCodeUrl())) {
            dismissLoading();
            // The dialog is created once and reused on later imports.
            if (qrDialog == null) {
                qrDialog = new ValidCodeDialog(context, application);
            }
            validCode = null;
            qrDialog.show();
            qrDialog.setApiUrl(eduStepConfig.getCodeUrl());
            qrDialog.setRightButton(new ValidCodeClickListener(this));
        } else {
            importFromServer(new RequestParams());
        }
    }

    // 从服务器导入课程
    void importFromServer(RequestParams params) {
        showLoading("导入中...");
        // The caller's params, such as a code gathered by the dialog, are kept, and userId and
        // schoolId are added to them.
        params.putInt("userId", targetUserId);
        params.putObject("schoolId", AppConstants.SCHOOL_ID);
        if (eduStepConfig == null || TextUtils.isEmpty(eduStepConfig.getDataUrl())) {
            dismissLoading();
            showToast("配置信息错误");
        } else {
            ResultRequest.postList(eduStepConfig.getDataUrl(), params.getParams(), CourseBean.class, new CourseImportCallback(this), "userCourse");
        }
    }

    void handleCoursesResult(List<CourseBean> data, boolean isImport) {
        // Saving runs on a new background thread through CourseSaveRunnable, with isImport passed
        // along.
        new Thread(new CourseSaveRunnable(this, data, isImport)).start();
    }

    // 刷新课表内容
    final void refreshCourses() {
        updateWeekHeader();
        List<CourseTimeBean> courses = application.getDatabase().getCourseTimesByUserWeek(
                targetUserId, currentWeek);
        renderCourses(courses);
    }

    private void updateWeekHeader() {
        // The title is read before the loop because the "本周" marker in it decides whether today's
        // column is highlighted.
        String weekTitle = weekList.get(currentWeek - 1).getTitle();
        headView.setTitle(weekTitle);
        String monDayStr = weekList.get(currentWeek - 1).getValue();
        if (!TextUtils.isEmpty(monDayStr)) {
            Calendar monday = Calendar.getInstance();
            try {
                monday.setTime(DateHelper.dayFormat.parse(monDayStr));
                // Each weekday cell shows the day of month and the weekday name while monday
                // advances one day per column. Every cell is reset to the normal colour first, so
                // a highlight from an earlier week does not remain.
                for (int i = 0; i < weekLayout.getChildCount(); i++) {
                    TextView tv = (TextView) weekLayout.getChildAt(i);
                    if (i == 0) {
                        tv.setText((monday.get(Calendar.MONTH) + 1) + "月");
                    } else {
                        tv.setText(monday.get(Calendar.DAY_OF_MONTH) + "\n"
                                + DateHelper.getZhouNameByIndex(i));
                        tv.setBackgroundColor(getResources().getColor(R.color.color_course));
                        if (weekTitle.indexOf("本周") != -1) {// 本周时高亮今天
                            String curDate = DateHelper.dayFormat.format(monday.getTime());
                            Calendar now = Calendar.getInstance();
                            String nowDate = DateHelper.dayFormat.format(now.getTime());
                            if (curDate.equals(nowDate)) {
                                tv.setBackgroundColor(getResources().getColor(R.color.color_course_this));
                            }
                        }
                        monday.add(Calendar.DATE, 1);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void renderCourses(List<CourseTimeBean> dataList) {
        // 移除原来的课程
        clearCourseViews();
        // Clears any empty-cell selection, so a tap after re-rendering starts a new two-tap
        // sequence.
        if (courseAdapter != null)
            courseAdapter.setSelectedPosition(-1);
        courseKeys.clear();

        // 添加课程
        int cellWidth = (courseContainer.getWidth() - 6) / DAYS_PER_WEEK;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (dataList != null && dataList.size() > 0) {
            for (CourseTimeBean dateTime : dataList) {
                View holder = inflater.inflate(R.layout.item_course, null, false);
                // mutate: each course block gets its own colour, not the shared drawable state
                GradientDrawable drawable = (GradientDrawable) holder
                        .getBackground().mutate();
                if (TextUtils.isEmpty(dateTime.getColor())) {
                    drawable.setColor(Color
                            .parseColor(ALPHA_COLOR_PREFIX
                                    + COURSE_COLORS[COURSE_COLORS.length - 1]));
                } else {
                    drawable.setColor(Color.parseColor(ALPHA_COLOR_PREFIX
                            + dateTime.getColor()));
                }
                CustomTextView courseName = (CustomTextView) holder
                        .findViewById(R.id.item_course_name);
                TextView courseRoom = (TextView) holder
                        .findViewById(R.id.item_course_classroom);
                courseName.setText(dateTime.getCourseName());
                courseRoom.setText(dateTime.getClassroom());
                String timeKey = dateTime.getDay() + "," + dateTime.getBegin()
                        + "," + dateTime.getEnd();

                // Only an exact match of day, begin and end counts as a clash. The second and
                // later blocks in that slot get the cover overlay, and onCourseClick offers a
                // chooser for them.
                if (courseKeys.contains(timeKey)) {// 同一时段已有课程, 设置蒙版
                    holder.findViewById(R.id.item_course_cover).setVisibility(
                            View.VISIBLE);
                } else {
                    courseKeys.add(timeKey);
                }
                // Span in sections. The local height shadows the static row height, which is
                // therefore read through the class name.
                int isOneOf = dateTime.getEnd() - dateTime.getBegin() + 1;
                // Example: begin 3 and end 4 with 216 px rows give a span of 2 and a height of 2 ×
                // 216 + 1 = 433, taking in the 1 px gap between the two rows.
                int cellHeight = isOneOf - 1 + CourseActivity.cellHeight * isOneOf;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
                // Column offset plus one pixel per gap. Example: day 3 with 142 px columns gives 2
                // × 142 + 2 = 286.
                int leftMargin = (dateTime.getDay() - 1) * cellWidth
                        + (dateTime.getDay() - 1);
                // Example: begin 3 with 216 px rows gives 2 × 216 + 2 = 434, which lines the block
                // up with the section column.
                int topMargin = (dateTime.getBegin() - 1)
                        * CourseActivity.cellHeight
                        + (dateTime.getBegin() - 1);
                params.leftMargin = leftMargin;
                params.topMargin = topMargin;
                holder.setLayoutParams(params);
                // The tag carries the course to onClick, which routes clicks on item_course views
                // to onCourseClick.
                holder.setTag(dateTime);
                holder.setOnClickListener(this);
                courseContainer.addView(holder);
            }
        } else {
            showToast("本周无课程");
        }
        courseContainer.setVisibility(View.VISIBLE);
        scrollView.smoothScrollTo(0, 0);
    }

    private void loadSkinBackground() {
        skinBean = application.getDatabase().getSyllabusSkin();
        if (skinBean != null) {
            try {
                // Type 0 holds a Base64 image; any other type holds an index into
                // CourseBgActivity.bgResIds. An index that is too large is ignored, and a
                // non-numeric value ends in the catch.
                if (skinBean.getType() == 0) {
                    backgroundView.setImageBitmap(BitmapUtils
                            .decodeBase64(skinBean.getData()));
                } else {
                    if (Integer.valueOf(skinBean.getData()) < CourseBgActivity.bgResIds
                            .size()) {
                        backgroundView.setImageResource(CourseBgActivity.bgResIds
                                .get(Integer.valueOf(skinBean.getData())));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void createDefaultSkin() {
        skinBean = new SyllabusSkinBean();
        // Stores built-in background index 0 so that the next loadSkinBackground finds a record.
        skinBean.setData(String.valueOf(0));
        skinBean.setType(1);
        application.getDatabase().saveSyllabusSkin(skinBean);
    }

    // 移除课程视图
    final void clearCourseViews() {
        courseContainer.removeAllViews();
    }

    /**
     * 选择周
     */
    private void showWeekPicker() {
        // The popup is built once; its height is the screen height less twice the header height.
        if (weekPopup == null) {
            weekPopup = new ListPopup(context);
            weekPopup.setHeight(application.getScreenHeight() - headView.getHeight() * 2);
            weekPopup.setBackgroundDrawable(context.getResources().getDrawable(
                    R.drawable.bg_navigation_pop));
            weekPopup.setOnItemClickListener(new CourseWeekClickListener(this));
        }
        // A second title tap while the popup is showing closes it; otherwise the popup opens on
        // currentWeek.
        if (weekPopup.isShowing()) {
            weekPopup.dismiss();
        } else {
            weekPopup.setSelectedIndex(currentWeek - 1);
            weekPopup.setItems(weekList);
            weekPopup.showAtLocation(headView, Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    // 导入同学课表前确认
    private void confirmImport() {
        // Only the signed-in user's own course count matters here, because an import from a
        // classmate clears that timetable.
        int localCount = application.getDatabase().countCourses(
                application.getUserInfo().getUserId());
        if (localCount > 0) {
            showConfirmDialog("导入" + targetName + "的课程表，将清空自己课表，是否继续?", new CourseRetryClickListener(this));
        } else {
            importFromClassmate();
        }
    }

    // 从同学课表导入
    final void importFromClassmate() {
        RequestParams params = new RequestParams();
        // The viewed user's id is sent as mateId, and the response is handled by
        // CourseReloadCallback.
        params.putInt("mateId", targetUserId);
        showDefaultLoading();
        ApiClient2.post("http://api.app.example:9527/index.php?r=course/course/SW1wb3J0TWF0ZQ", params.getParams(), null,
                new CourseReloadCallback(this));
    }

    // 更新课表
    final void updateCourses() {
        RequestParams params = new RequestParams();
        // Always uses the signed-in user's id, not targetUserId.
        params.putInt("userId", application.getUserInfo().getUserId());
        updateLoading("更新中...");
        ApiClient2.postList("http://api.app.example:9527/index.php?r=course/course/UXVlcnlDb3Vyc2U",
                params.getParams(), CourseBean.class, new CourseFetchCallback(this));
    }

    // 课程点击操作
    private void onCourseClick(CourseTimeBean course) {
        // Finds the course times that clash with the tapped one in this week; more than one result
        // means the user must choose which course to open.
        List<CourseTimeBean> allCourses = application.getDatabase()
                .findConflictingCourseTimes(targetUserId, course, currentWeek);
        if (allCourses.size() > 1) {
            // 多门课程时弹出选择
            showCourseChooser(allCourses);
        } else {
            CourseDetailActivity.start(context, course.getCourseId());
        }
    }

    // 课程选择
    private void showCourseChooser(List<CourseTimeBean> data) {
        List<MapBean> list = new ArrayList<MapBean>();
        for (CourseTimeBean bean : data) {
            list.add(new MapBean(bean.getCourseName(), "地点:" + bean.getClassroom()));
        }
        if (list != null && list.size() > 0) {
            MapListDialog dialog = new MapListDialog(context);
            dialog.show();
            dialog.setItems(list);
            // 8 is the value of View.GONE.
            dialog.setTopVisibility(8);
            dialog.setOnItemClickListener(new CourseItemClickListener(this, data));
        }
    }

    // 导入选择菜单
    final void showImportOptions() {
        dismissLoading();
        List<MapBean> list = new ArrayList<MapBean>();
        // The first option depends on the config type, either an image timetable or an import from
        // the school system; with no config neither is offered.
        if (eduStepConfig != null) {
            if (eduStepConfig.getType() == 1) {
                list.add(new MapBean("查看图片课表", "null_image"));
            } else {
                list.add(new MapBean("从教务系统导入", "null_input_edu"));
            }
        }
        // 导入判断
        String userAuthConfig = application.getDatabase().getContent(
                application.getIdentityScopedKey("auth"), 0);
        ConfigEduStepBean authBean = null;
        // The classmate option appears only when an auth config of more than ten characters exists
        // and parses.
        if (!TextUtils.isEmpty(userAuthConfig) && userAuthConfig.length() > 10) {
            try {
                authBean = JSON.parseObject(userAuthConfig,
                        ConfigEduStepBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 同学课表
        if (authBean != null) {
            list.add(new MapBean("从同学课表导入", "null_input_contacts"));
        }
        list.add(new MapBean("自由创建", "null_add"));
        MapListDialog dialog = new MapListDialog(context);
        dialog.show();
        dialog.setItems(list);
        dialog.setTitle("无课表数据？你可以");
        // The listener is given the same list, so it can match a clicked position to the option
        // tags.
        dialog.setOnItemClickListener(new CourseMenuClickListener(this, list));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SKIN:
                    loadSkinBackground();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared only after the refresh, so a refresh is not lost if the flag is set
        // again while it runs.
        if (needReload) {
            refreshCourses();
            needReload = false;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        // Clicks are told apart by view id; course blocks share item_course and carry their course
        // in the tag set by renderCourses.
        if (viewId == R.id.commont_head_back) {
            finish();
        } else if (viewId == R.id.commont_head_func) {
            // 课表设置
            Intent intent = new Intent(context, CourseSettingActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.item_course) {
            onCourseClick((CourseTimeBean) v.getTag());
        } else if (viewId == R.id.commont_head_func0) {
            // 皮肤
            Intent intent2 = new Intent(context, CourseBgActivity.class);
            startActivityForResult(intent2, REQUEST_SKIN);
        } else if (viewId == R.id.commont_head_title) {
            showWeekPicker();
        } else if (viewId == R.id.course_import_submit) {
            confirmImport();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Two taps on the same empty cell open CourseAddActivity. Tapping a different cell while
        // one is selected only clears the selection, so selecting the new cell takes one more tap.
        if (position == courseAdapter.getSelectedPosition()) {
            startActivity(new Intent(context, CourseAddActivity.class));
            courseAdapter.setSelectedPosition(-1);
        } else {
            if (courseAdapter.getSelectedPosition() == -1) {
                courseAdapter.setSelectedPosition(position);
            } else {
                courseAdapter.setSelectedPosition(-1);
            }
        }
    }

}
