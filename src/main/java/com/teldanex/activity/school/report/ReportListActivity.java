/*
 * Shows a list of score sources. One local entry is built from a stored configuration when one
 * parses, and it comes first. Further entries are appended when the server list arrives through
 * ReportListCallback. plugInList and the adapter rows are added in the same order, so a tapped row
 * position indexes its PlugInBean. A tap either opens CetResultActivity from cached results or
 * hands the bean to AppNavigator.
 */
package com.teldanex.activity.school.report;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.message.MessageChatActivity;
import com.teldanex.adapter.MapAdapter;
import com.teldanex.bean.ConfigEduStepBean;
import com.teldanex.bean.EventBean;
import com.teldanex.bean.MapBean;
import com.teldanex.bean.PlugInBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.HeadView;

import java.util.ArrayList;
import java.util.List;

public class ReportListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Stays null unless the stored text parses; when set, it produces the single local entry.
     */
    private ConfigEduStepBean eduStep;
    /**
     * Kept parallel to the adapter rows: element i is the bean behind row i.
     */
    List<PlugInBean> plugInList;
    MapAdapter adapter;
    private HeadView headView;
    private ListView listView;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_report_list);

        headView = (HeadView) this.findViewById(R.id.headview);
        listView = (ListView) this.findViewById(android.R.id.list);
    }

    @Override
    protected void initData() {
        headView.setTitle("成绩单");
        headView.setBackListener(this);
        findViewById(R.id.report_feedback).setOnClickListener(this);

        listView.setOnItemClickListener(this);
        adapter = new MapAdapter(context);
        listView.setAdapter(adapter);

        // This must run before the list is built, because the branch below reads eduStep.
        loadEduStepConfig();

        plugInList = new ArrayList<PlugInBean>();
        List<MapBean> list = new ArrayList<MapBean>();

        // Without a parsed configuration, the list starts empty and only server entries appear.
        if(eduStep != null){
            PlugInBean plugin = new PlugInBean();
            plugin.setAuthed(eduStep.getAuthed());

            EventBean eb = new EventBean();
            eb.setType("in");
            // Type 0 selects one event code, and every other type selects the other.
            if(eduStep.getType() == 0){
                eb.setData("102003");
            }else{
                eb.setData("102004");
            }
            plugin.setEvent(eb);

            plugInList.add(plugin);

            list.add(new MapBean("教务成绩"));
        }


        adapter.setItems(list);

        // The request goes out after the local row is set; ReportListCallback then appends server
        // rows with addItem behind it.
        loadScoreList();
    }

    // Reads the cached score configuration
    private void loadEduStepConfig() {
        String str = application.getDatabase().getContent(application.getIdentityScopedKey("score"), 0);
        // Text of 10 characters or fewer is not parsed; for example, "{}" or "null" leaves eduStep
        // null.
        if(!TextUtils.isEmpty(str) && str.length() > 10){
            try{
                // A parse error is printed and eduStep stays null, so no local entry is added.
                eduStep = JSON.parseObject(str, ConfigEduStepBean.class);
            }catch(Exception e){
                e.printStackTrace();
            }
        }

    }

    // Loads the remaining score entries from the server
    final void loadScoreList(){
        RequestParams params = new RequestParams();
        // Sends an empty parameter set. The callback holds this activity so it can call
        // loadScoreList again and append rows.
        ApiClient2.postList("http://api.service.example:9527/index.php?r=config/scoreList", params.getParams(), PlugInBean.class, new ReportListCallback(this));

    }

     @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.commont_head_back){
            finish();
        }else if (v.getId() == R.id.report_feedback){

            // Builds a MessageChatActivity intent from "0", the app name and an empty string, then
            // launches it through AppNavigator.
            Intent intent = MessageChatActivity.newIntent(context, "0", getResString(R.string.app_name), "");
            AppNavigator.getInstance().launchIntent(application,context, intent);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position maps straight into plugInList because rows and beans were added in the
        // same order.
        PlugInBean bean = plugInList.get(position);
        // CET and NCRE results open directly when already cached
        if(bean.getClickAn().getData().equals("102001")){
            // An empty cached "cet" entry sends the tap through the plug-in flow instead.
            if(TextUtils.isEmpty(application.getDatabase().getDefaultContent("cet"))){
                AppNavigator.getInstance().handlePlugIn(this, bean);
            }else{
                CetResultActivity.start(context, CetResultActivity.TYPE_ENGLISH);
            }
        }else if(bean.getClickAn().getData().equals("102002")){
            if(TextUtils.isEmpty(application.getDatabase().getDefaultContent("ncre"))){
                AppNavigator.getInstance().handlePlugIn(this, bean);
            }else{
                CetResultActivity.start(context, CetResultActivity.TYPE_NCRE);
            }
        }else{
            // Any other event code goes through handlePlugIn with no cache check.
            AppNavigator.getInstance().handlePlugIn(this, bean);
        }

    }
}
