/*
 * Lets the user look up a computer level exam score. The screen has three picker rows (exam date,
 * province, subject) that are filled from lists fetched once and kept in static fields shared by
 * every instance. A query carries the name, either an ID card number or an admission number, the
 * chosen ids, a typed captcha and the captcha's state. initData wires the listeners, seeds the
 * rows with placeholders, then starts the list loads and a captcha load. Dates and provinces are
 * picked by index in a dialog, and the subject is chosen in SubjectActivity, which returns an id
 * and a name.
 */
package com.teldanex.activity.school.report;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.MapAdapter;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.bean.MapBean;
import com.teldanex.bean.NCRERequestBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.view.HeadView;
import com.teldanex.view.MyListView;
import com.teldanex.view.dialog.RequestListDialog;

import java.util.ArrayList;
import java.util.List;

/**********************************
 * 计算机等级考试成绩查询
 */

public class NcreRequestActivity extends BaseActivity implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener {

    private HeadView headView;
    private MyListView listView;
    private MapAdapter adapter;
    private RequestListDialog pickerDialog;

    private EditText nameEdit;
    private EditText accountEdit;
    EditText validEdit;

    private CheckBox identityCheck;
    private CheckBox zkhCheck;
    ImageView validImage;

    /**
     * These are indices into examDates and provinces, and submitQuery reads the ids at these
     * positions. They must therefore stay within each list's size whenever a query is sent.
     */
    int dateIndex = 0;
    int provinceIndex = 22;
    /**
     * Zero means no subject has been picked yet. submitQuery refuses to send until
     * onActivityResult sets this from the subject screen.
     */
    private int subjectId = 0;

    private List<MapBean> selectedItems = new ArrayList<MapBean>();
    /**
     * These lists are static, so fetched data outlives this activity. A later instance finds them
     * non-empty and skips the network call.
     */
    static List<NCRERequestBean> examDates = new ArrayList<NCRERequestBean>();
    static List<NCRERequestBean> provinces = new ArrayList<NCRERequestBean>();
    public static List<NCRERequestBean> subjects = new ArrayList<NCRERequestBean>();


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_ncre_request);
        headView = (HeadView) findViewById(R.id.headview);
        listView = (MyListView) findViewById(android.R.id.list);
        nameEdit = (EditText) findViewById(R.id.report_name);
        accountEdit = (EditText) findViewById(R.id.report_account);
        validEdit = (EditText) findViewById(R.id.report_valid);
        identityCheck = (CheckBox) findViewById(R.id.report_identity);
        zkhCheck = (CheckBox) findViewById(R.id.report_zkh);
        validImage = (ImageView) findViewById(R.id.report_valid_image);
    }

    @Override
    protected void initData() {
        headView.setTitle("计算机等级考试");
        headView.setBackListener(this);

        identityCheck.setOnCheckedChangeListener(this);
        zkhCheck.setOnCheckedChangeListener(this);

        validImage.setOnClickListener(this);
        findViewById(R.id.report_valid_refresh).setOnClickListener(this);
        findViewById(R.id.report_search).setOnClickListener(this);

        adapter = new MapAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        UserInfoBean userInfo = application.getUserInfo();
        nameEdit.setText(userInfo.getName());

        // The row order is fixed: position 0 is the date, 1 the province and 2 the subject. The
        // show methods, onItemClick and onActivityResult all address rows by these positions.
        selectedItems.add(new MapBean("考试时间", "请选择"));
        selectedItems.add(new MapBean("报考省份", "请选择"));
        selectedItems.add(new MapBean("考试科目", "请选择"));
        adapter.setItems(selectedItems);

        loadExamDates();

        loadProvinces();
        loadSubjects();
        loadValidCode();
    }

    private void loadExamDates() {
        // When dates are already cached, the last entry is selected; for example, three dates give
        // dateIndex 2. Otherwise the request's result is handed to NcreListCallback.
        if (examDates.size() != 0) {
            dateIndex = examDates.size() - 1;
            showSelectedDate();
            return;
        }
        RequestParams params = new RequestParams();
        String url = "http://api.campus.example/school/rest/score/queryNcreDate";
        ResultRequest.postList(url, params.getParams(), NCRERequestBean.class, new NcreListCallback(this), "obj");
    }

    final void showSelectedDate() {
        if (examDates.size() > 0) {
            // Writes the name at dateIndex into row 0. notifyDataSetChanged is needed because the
            // bean is changed in place and the list would not redraw on its own.
            selectedItems.get(0).setValue(examDates.get(dateIndex).getName());
            adapter.notifyDataSetChanged();
        }
    }

    private void loadProvinces() {
        // Unlike the date path, the cached-list path does not reset the index. The current
        // provinceIndex is shown as it stands.
        if (provinces.size() != 0) {
            showSelectedProvince();
            return;
        }
        String url = "http://api.campus.example/school/rest/score/queryNcreProvince";
        ResultRequest.postList(url, new RequestParams().getParams(), NCRERequestBean.class, new NcreSubjectCallback(this), "obj");
    }

    final void showSelectedProvince() {
        if (provinces.size() > 0) {
            selectedItems.get(1).setValue(provinces.get(provinceIndex).getName());
            adapter.notifyDataSetChanged();
        }
    }

    private void loadSubjects() {
        // Subjects have no default row text. The list only has to be non-empty so that onItemClick
        // will open the subject screen.
        if (subjects.size() != 0) {
            return;
        }
        String url = "http://api.campus.example/school/rest/score/queryNcreSubject";
        ResultRequest.postList(url, new RequestParams().getParams(), NCRERequestBean.class, new NcreGroupCallback(this), "obj");
    }

    /**
     * Runs on start, on a tap of the captcha image or the refresh button, and when submitQuery
     * finds no captcha data on the image tag.
     */
    final void loadValidCode() {
        String url = "http://api.campus.example:81/school/rest/score/queryNcreCode";
        ResultRequest.postObject(url, new RequestParams().getParams(), ValidCodeBean.class, new NcreValidCodeCallback(this), "obj");
    }

    private void submitQuery() {
        // The checks run in a fixed order, so only the first problem is toasted: lists loaded,
        // subject, name, account, captcha text, then captcha data.
        if (provinces.size() <= 0 || examDates.size() <= 0) {
            showToast("初始信息获取失败，请稍后重试");
            return;
        }
        if (subjectId == 0) {
            showToast("请选择考试科目");
            return;
        }
        String name = nameEdit.getText().toString().trim();
        String account = accountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            showToast(identityCheck.isChecked() ? "请输入身份证号" : "请输入准考证号");
            return;
        }
        String validCode = validEdit.getText().toString().trim();
        if (TextUtils.isEmpty(validCode)) {
            showToast("请输入验证码");
            return;
        }
        // The captcha bean is expected on the image view's tag. If it is absent, a new captcha is
        // fetched instead of sending the query; otherwise its state travels with the typed code.
        ValidCodeBean codeModel = (ValidCodeBean) validImage.getTag();
        if (codeModel == null) {
            showToast("验证码信息错误,请重新输入");
            loadValidCode();
            return;
        }
        RequestParams params = new RequestParams();
        params.putString("name", name);
        // The account goes under one of two keys depending on which checkbox is ticked, so a
        // request never carries both idCardNum and examCardNum.
        params.putString(identityCheck.isChecked() ? "idCardNum" : "examCardNum", account);
        params.putInt("ncreDate", examDates.get(dateIndex).getId());
        params.putInt("ncreProvince", provinces.get(provinceIndex).getId());
        params.putInt("ncreSubject", subjectId);
        params.putString("validCode", validCode);
        params.putString("state", codeModel.getState());
        showDefaultLoading();
        String queryUrl = "http://api.campus.example:81/school/rest/score/queryNcre";
        // A null bean class is passed, so how the reply is read is left entirely to
        // NcreSubmitCallback.
        ResultRequest.postObject(queryUrl, params.getParams(), null, new NcreSubmitCallback(this), "obj");
    }


    @Override
    public void onClick(View v) {
        // The base class handles the click first. After that, back closes the screen, the captcha
        // image or refresh button reloads the captcha, and search submits.
        super.onClick(v);
        if (v.getId() == R.id.commont_head_back) {
            finish();
        } else if (v.getId() == R.id.report_valid_refresh || v.getId() == R.id.report_valid_image) {
            loadValidCode();
        } else if (v.getId() == R.id.report_search) {
            submitQuery();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks are ignored. Ticking one box unticks the other through setChecked, which calls
        // back into this method with false. The ticked box is disabled so the user cannot clear
        // it, which keeps exactly one of the pair ticked.
        if (!isChecked) {
            return;
        }
        if (buttonView == identityCheck) {
            accountEdit.setHint("身份证号");
            zkhCheck.setChecked(false);
            identityCheck.setEnabled(false);
            zkhCheck.setEnabled(true);
        } else {
            accountEdit.setHint("准考证号");
            identityCheck.setChecked(false);
            identityCheck.setEnabled(true);
            zkhCheck.setEnabled(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
            case 1:
                // A single dialog is created lazily and shared by the date and province rows. Each
                // opening resets its title, list, selected index and a listener that knows which
                // row it serves.
                if (pickerDialog == null) {
                    pickerDialog = new RequestListDialog(context);
                }
                pickerDialog.show();
                pickerDialog.setTitle(position == 0 ? "考试时间" : "报考省份");
                pickerDialog.setItems(position == 0 ? examDates : provinces);
                pickerDialog.setSelectedIndex(position == 0 ? dateIndex : provinceIndex);
                pickerDialog.setOnItemClickListener(new NcreItemClickListener(this, position));
                break;

            case 2:
                // The subject screen opens only after the static subject list has loaded. The
                // current subjectId is sent under the id extra.
                if (subjects.size() != 0) {
                    startActivityForResult(new Intent(context, SubjectActivity.class).putExtra("id", subjectId), 3333);
                }else{
                    showToast("科目信息获取中，请稍后...");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result is treated as a subject pick, whatever the request code. The id extra
        // updates subjectId and the name extra replaces the text in row 2.
        if (resultCode == RESULT_OK) {
            subjectId = data.getExtras().getInt("id");
            String name = data.getStringExtra("name");
            ((MapBean) adapter.getItems().get(2)).setValue(name);
            adapter.notifyDataSetChanged();
        }
    }

}
