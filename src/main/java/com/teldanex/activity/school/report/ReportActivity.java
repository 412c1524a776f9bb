/*
 * Shows the signed-in user's transcript: a header with avatar, name and major, and a two-page
 * flipper that switches between all semesters and failed courses only. On start it reads a step
 * config from the local database, then either parses a cached report or requests a fresh one; the
 * refresh button repeats the request. When the config asks for a captcha, the request goes through
 * ValidCodeDialog instead of being sent directly. showReport walks every course once to count
 * courses and failures, sum the points of passed courses and choose the grade point text.
 */
package com.teldanex.activity.school.report;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSON;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.ReportAdapter;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.bean.ConfigEduStepBean;
import com.teldanex.bean.ReportBean;
import com.teldanex.bean.ReportStepBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.ListUtils;
import com.teldanex.utils.Logger;
import com.teldanex.view.HeadView;
import com.teldanex.view.MyExpandableListView;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.dialog.ValidCodeDialog;
import com.teldanex.view.popup.ListPopup;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*******************************
 * 成绩查询
 */
public class ReportActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    protected ListPopup loadingView;

    private HeadView headView;
    private RoundImageViewByXfermode userImage;
    private TextView nameText;
    private TextView collegeText;
    private ViewFlipper flipper;
    private MyExpandableListView semesterList;
    private MyExpandableListView courseList;
    private ReportAdapter semesterAdapter;
    private ReportAdapter courseAdapter;
    private RadioGroup tabGroup;
    private RadioButton allCoursesRadio;
    private RadioButton failedRadio;
    private TextView totalPointText;
    private TextView gradePointText;
    private TextView gradePointLabel;

    private ValidCodeDialog codeDialog;
    /**
     * Cleared to null each time refreshReport opens the captcha dialog.
     */
    ValidCodeBean validCode;
    ConfigEduStepBean stepConfig;

    /**
     * Set to true at the start of showReport, so it is only set once a cached or fetched report
     * has parsed into a non-empty list.
     */
    boolean reportLoaded = false;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_report);
        headView = (HeadView) findViewById(R.id.headview);
        userImage = (RoundImageViewByXfermode) findViewById(R.id.report_image);
        nameText = (TextView) findViewById(R.id.report_name);
        collegeText = (TextView) findViewById(R.id.report_college);

        flipper = (ViewFlipper) findViewById(R.id.report_filpper);
        semesterList = (MyExpandableListView) findViewById(R.id.report_listview1);
        courseList = (MyExpandableListView) findViewById(R.id.report_listview2);
        tabGroup = (RadioGroup) findViewById(R.id.report_group);
        allCoursesRadio = (RadioButton) findViewById(R.id.radio0);
        failedRadio = (RadioButton) findViewById(R.id.radio1);

        totalPointText = (TextView) findViewById(R.id.report_point);
        gradePointText = (TextView) findViewById(R.id.report_gradepoint);
        gradePointLabel = (TextView) findViewById(R.id.report_gradepoint_text);
    }

    @Override
    protected void initData() {
        headView.setBackListener(this);
        tabGroup.setOnCheckedChangeListener(this);

        semesterAdapter = new ReportAdapter(context);
        courseAdapter = new ReportAdapter(context);
        semesterList.setAdapter(semesterAdapter);
        courseList.setAdapter(courseAdapter);

        // Must run before the cache check below, because refreshReport and requestReport read
        // stepConfig.
        loadStepConfig();

        headView.setTitle("成绩单");
        UserInfoBean userInfo = application.getUserInfo();
        String imageUrl = userInfo.getHeader() + "?imageView2/1/w/100/h/100/q/75";
        ImageLoader.getInstance().displayImage(imageUrl, userImage, ImageLoaderConfig.getDefaultOptions());
        nameText.setText(userInfo.getName());
        collegeText.setText(userInfo.getProfessionalName());

        headView.setFuncButton(R.drawable.ic_func_refresh, this);

        // A cached report stored under the report key is shown without a network call. Only an
        // empty cache triggers refreshReport.
        String data = application.getDatabase().getDefaultContent("report");
        if (TextUtils.isEmpty(data)) {
            refreshReport();
        } else {
            parseReport(data);
        }
        showLuckyView();
    }

    private void loadStepConfig() {
        String json = application.getDatabase().getContent(application.getIdentityScopedKey("score"), 0);
        // Strings of ten characters or fewer count as no config. A parse failure is only logged
        // and leaves stepConfig null, so refreshReport later shows an error toast.
        if (!TextUtils.isEmpty(json) && json.length() > 10) {
            try {
                stepConfig = JSON.parseObject(json, ConfigEduStepBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void refreshReport() {
        if (stepConfig == null) {
            showToast("数据异常，请重新刷新");
            return;
        }
        // The report is requested directly, with empty params, unless the captcha flag is exactly
        // 1 and a captcha URL is present.
        if (stepConfig.getHasCodede() != 1 || TextUtils.isEmpty(stepConfig.getCodeUrl())) {
            requestReport(new RequestParams());
            return;
        }
        if (codeDialog == null) {
            codeDialog = new ValidCodeDialog(context, application);
        }
        // validCode is dropped before each showing. The dialog's left button runs
        // ReportBackClickListener and its right button runs ReportValidCodeRefreshListener.
        validCode = null;
        codeDialog.show();
        codeDialog.setApiUrl(stepConfig.getCodeUrl());
        codeDialog.setLeftButton(new ReportBackClickListener(this));
        codeDialog.setRightButton(new ReportValidCodeRefreshListener(this));
    }

    protected void requestReport(RequestParams params) {
        // Adds userId and teachType to whatever params the caller built, then posts to the
        // configured data URL. stepConfig is dereferenced here, so it must not be null when this
        // runs.
        params.putInt("userId", application.getUserInfo().getUserId());
        params.putString("teachType", "new_edu");
        showDefaultLoading();
        ResultRequest.postList(stepConfig.getDataUrl(), params.getParams(), null, new ReportCallback(this), "");
    }

    protected void parseReport(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optString gives an empty string for a missing key and the text null for a JSON null
            // value. showReport checks for both forms.
            String point = jsonObject.optString("totalPoint");
            String gradePoint = jsonObject.optString("totalGradePoint");
            String averagePoint = jsonObject.optString("averageGradePoint");
            String ReportArray = jsonObject.optString("scoreDTOs");
            // A missing scoreDTOs field shows an error toast. A list that parses but is empty
            // leaves the screen unchanged without any message.
            if (!TextUtils.isEmpty(ReportArray)) {
                List<ReportBean> reportBeans = JSON.parseArray(ReportArray, ReportBean.class);
                if (!ListUtils.isEmpty(reportBeans)) {
                    showReport(reportBeans, point, gradePoint, averagePoint);
                }
            } else {
                showToast("数据异常，请重新刷新");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showReport(List<ReportBean> list, String point, String totalGradePoint, String averageGradePoint) {
        reportLoaded = true;
        // Holds one new ReportBean per semester that had failures, carrying only the failed
        // courses. The beans in list keep all their courses and feed the first page.
        List<ReportBean> diffReports = new ArrayList<ReportBean>();
        int scoreCount = 0;
        int failedCount = 0;
        int nullCount = 0;
        float totalPoint = 0.0f;
        float pointCount = 0.0f;
        // 遍历组别
        for (ReportBean splitReport : list) {
            ReportBean reportItem = new ReportBean(splitReport.getSemester());
            // Failed courses are added to the list returned by the new bean's getScoreDetailDTO.
            // reportItem is kept only if that list ends up non-empty.
            List<ReportStepBean> splitFailed = reportItem.getScoreDetailDTO();
            // 遍历不同组别中的所有科别
            for (ReportStepBean diff : splitReport.getScoreDetailDTO()) {
                scoreCount++;
                try {
                    // Numeric scores below 60 count as failed, and passed numeric scores add their
                    // credit point to totalPoint. pointCount sums every numeric score, pass or
                    // fail, for the fallback average.
                    float score = Float.valueOf(diff.getScore());
                    pointCount += score;
                    // 小于60作为挂科处理
                    if (score < 60) {
                        diff.setCourse(true);
                        splitFailed.add(diff);
                        failedCount++;
                        Logger.verbose(simpleName, "挂科:" + diff.getScore());
                    } else {
                        totalPoint += diff.getPoint();
                    }
                } catch (Exception e) {
                    // Non-numeric grades go to nullCount. They count as failed if they contain 差,
                    // D or 不合格, and otherwise add their point. For example, scores 85, 50 and 优
                    // give scoreCount 3, nullCount 1, failedCount 1 and pointCount 135.
                    nullCount++;
                    String score = diff.getScore();
                    if (score.indexOf("差") != -1 || score.indexOf("D") != -1 || score.indexOf("不合格") != -1) {
                        diff.setCourse(true);
                        splitFailed.add(diff);
                        failedCount++;
                        Logger.verbose(simpleName, "挂科:" + diff.getScore());
                    } else {
                        totalPoint += diff.getPoint();
                    }
                }
            }

            if (splitFailed.size() > 0) {
                diffReports.add(reportItem);
            }
        }

        // The all-courses page shows the original list in the order it was received.
        semesterAdapter.setReports(list);
        allCoursesRadio.setText("全部科目(" + scoreCount + ")");

        // The failure count is drawn in red inside the radio label by rendering this small HTML
        // string.
        StringBuffer sb = new StringBuffer("挂科");
        sb.append("<font color=\"#FF0000\">");
        sb.append("(").append(failedCount).append(")");
        sb.append("</font>");
        failedRadio.setText(Html.fromHtml(sb.toString()));

        // The #.# pattern keeps at most one decimal: 12.25 shows as 12.2 under the default
        // half-even rounding, and 12.0 shows as 12.
        DecimalFormat df = new DecimalFormat("#.#");
        totalPointText.setText(df.format(totalPoint));

        // The grade point is taken from the server's average first, then from the server's total,
        // and otherwise is the mean of the numeric scores. In the last two cases the label changes
        // to average score. With the example above, the fallback is 135 / 2 = 67.5.
        if (!TextUtils.isEmpty(averageGradePoint) && !averageGradePoint.equals("null")) {
            gradePointText.setText(averageGradePoint);
        } else {
            if (!TextUtils.isEmpty(totalGradePoint) && !totalGradePoint.equals("null")) {
                gradePointText.setText(totalGradePoint);
            } else {
                gradePointText.setText(String.valueOf(Float.parseFloat(df.format(pointCount / (scoreCount - nullCount)))));
            }
            gradePointLabel.setText("平均成绩");
        }

        // When nothing failed, the failed page keeps whatever it showed before.
        if (diffReports.size() > 0) {
            courseAdapter.setReports(diffReports);
        }

        // Returns to the all-courses tab. If the tab was not already checked, onCheckedChanged
        // then shows flipper page 0.
        allCoursesRadio.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.commont_head_back) {
            finish();
        } else if (id == R.id.commont_head_func) {
            refreshReport();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio 0 maps to flipper child 0, the semester list, and radio 1 maps to child 1, the
        // failed list.
        if (checkedId == R.id.radio0) {
            flipper.setDisplayedChild(0);
        } else if (checkedId == R.id.radio1) {
            flipper.setDisplayedChild(1);
        }
    }

    /**
     * Orders reports by semester order. It returns -1 when the first order is smaller and 1
     * otherwise, so equal orders never compare as 0.
     */
    class ReportSemesterComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            ReportBean r1 = (ReportBean) o1;
            ReportBean r2 = (ReportBean) o2;
            return compareSemesterOrder(r1, r2);
        }

        public int compareSemesterOrder(ReportBean r1, ReportBean r2) {
            int i1 = r1.getSeresterOrder();
            int i2 = r2.getSeresterOrder();
            return (i1 < i2) ? -1 : 1;
        }
    }

}
