/*
 * Shows the signed-in user's report as a list of semesters, and a tapped row opens that semester's
 * image in ImageBrowseActivity. On start it reads the step config, then parses a cached report or
 * requests a fresh one, going through ValidCodeDialog when the config asks for a captcha; the
 * refresh button repeats this. The data is a plain array of ReportBean, sorted by semester order
 * before it reaches SemesterAdapter.
 */
package com.teldanex.activity.school.report;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.ImageBrowseActivity;
import com.teldanex.adapter.SemesterAdapter;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.bean.ConfigEduStepBean;
import com.teldanex.bean.ReportBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.ListUtils;
import com.teldanex.view.HeadView;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.dialog.ValidCodeDialog;
import com.teldanex.view.popup.ListPopup;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ReportImageActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    protected HeadView headView;
    protected ListPopup loadingView;

    private RoundImageViewByXfermode userImage;
    private TextView nameText;
    private TextView collegeText;

    private ListView listView;
    private SemesterAdapter reportAdapter;

    private ValidCodeDialog codeDialog;
    /**
     * Cleared to null each time refreshReport opens the captcha dialog.
     */
    ValidCodeBean validCode;
    ConfigEduStepBean stepConfig;

    /**
     * True once a non-empty sorted list has been handed to the adapter.
     */
    boolean reportLoaded = false;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_report_image);
        headView = (HeadView) findViewById(R.id.headview);
        userImage = (RoundImageViewByXfermode) findViewById(R.id.report_image);
        nameText = (TextView) findViewById(R.id.report_name);
        collegeText = (TextView) findViewById(R.id.report_college);
        listView = (ListView) findViewById(R.id.listview);
    }

    @Override
    protected void initData() {
        headView.setBackListener(this);

        headView.setTitle("成绩单");
        UserInfoBean userInfo = application.getUserInfo();
        String imageUrl = userInfo.getHeader() + "?imageView2/1/w/100/h/100/q/75";
        ImageLoader.getInstance().displayImage(imageUrl, userImage, ImageLoaderConfig.getHeadOptions(200));
        nameText.setText(userInfo.getName());
        // The subtitle joins the organization name and the class name with no separator.
        collegeText.setText(userInfo.getOrganizationName() + userInfo.getClassGradeName());

        headView.setFuncButton(R.drawable.ic_func_refresh, this);

        reportAdapter = new SemesterAdapter(context);
        listView.setAdapter(reportAdapter);
        listView.setOnItemClickListener(this);

        // Runs before the cache check so that refreshReport can see the captcha settings and
        // requestReport the data URL.
        loadStepConfig();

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
        if (!TextUtils.isEmpty(json) && json.length() > 10) {
            try {
                stepConfig = JSON.parseObject(json, ConfigEduStepBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void refreshReport() {
        // A missing config, a captcha flag other than 1 or an empty captcha URL all lead to a
        // direct request with empty params.
        if (stepConfig == null || stepConfig.getHasCodede() != 1 || TextUtils.isEmpty(stepConfig.getCodeUrl())) {
            requestReport(new RequestParams());
            return;
        }
        if (codeDialog == null) {
            codeDialog = new ValidCodeDialog(context, application);
        }
        validCode = null;
        codeDialog.show();
        codeDialog.setApiUrl(stepConfig.getCodeUrl());
        // The left button runs ReportImageBackClickListener and the right button runs
        // ReportImageValidCodeRefreshListener.
        codeDialog.setLeftButton(new ReportImageBackClickListener(this));
        codeDialog.setRightButton(new ReportImageValidCodeRefreshListener(this));
    }

    protected void requestReport(RequestParams params) {
        // Adds userId and teachType to the caller's params, then posts to the data URL read from
        // stepConfig.
        params.putInt("userId", application.getUserInfo().getUserId());
        params.putString("teachType", "new_edu");
        showDefaultLoading();
        ResultRequest.postList(stepConfig.getDataUrl(), params.getParams(), null, new ReportImageCallback(this), "");
    }

    protected void parseReport(String data) {
        try {
            // Any failure in parsing or sorting is only logged, and the adapter keeps its previous
            // items.
            List<ReportBean> list = JSON.parseArray(data, ReportBean.class);
            // Sorting happens before the empty check and puts lower semester orders first.
            Collections.sort(list, new ReportImageSemesterComparator());
            if (!ListUtils.isEmpty(list)) {
                reportLoaded = true;
                reportAdapter.setItems(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<String> imageUrls = new ArrayList<String>();
        // The browser receives a one-item list holding only the tapped semester's image.
        imageUrls.add(((ReportBean) reportAdapter.getItems().get(position)).getImg());
        ImageBrowseActivity.start(context, imageUrls, -1);
    }

    class ReportImageSemesterComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            ReportBean r1 = (ReportBean) o1;
            ReportBean r2 = (ReportBean) o2;
            return compareSemesterOrder(r1, r2);
        }

        /**
         * Returns -1 when the first semester order is smaller and 1 otherwise, so equal orders
         * never compare as 0.
         */
        public int compareSemesterOrder(ReportBean r1, ReportBean r2) {
            int i1 = r1.getSeresterOrder();
            int i2 = r2.getSeresterOrder();
            return (i1 < i2) ? -1 : 1;
        }
    }

}
