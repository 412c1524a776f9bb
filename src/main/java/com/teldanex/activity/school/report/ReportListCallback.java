/*
 * Receives the server list for ReportListActivity through onNewResult and onFailure rather than
 * onResult. Each returned PlugInBean is appended to the activity's plugInList and gets a row named
 * after it, keeping the two in step.
 */
package com.teldanex.activity.school.report;

import com.teldanex.bean.MapBean;
import com.teldanex.bean.PlugInBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

import java.util.List;

class ReportListCallback extends DefaultResultListener {
        final ReportListActivity activity;
        ReportListCallback(ReportListActivity activity){
           this.activity = activity;
        }

       @Override
        public boolean isRetryable() {
            return activity.checkNetwork(false);
        }

       @Override
        public void onFailure() {
            // Called once a fresh token is there: the list request goes out a second time (see
            // ApiClient2.retrying); failures after that reach onFailureNewResult.
            activity.loadScoreList();
        }

       @Override
        public void onNewResult(ResultNew rest) {
            List<PlugInBean> list = (List<PlugInBean>) rest.getObj();
            // A null or empty list adds nothing, leaving only the local row when one exists.
            if(list != null && list.size() > 0){
                activity.plugInList.addAll(list);

                // Rows are added in list order, matching the beans just appended, so position
                // lookups in onItemClick stay aligned.
                for(PlugInBean value : list){
                    activity.adapter.addItem(new MapBean(value.getName()));
                }
            }
        }
    }
