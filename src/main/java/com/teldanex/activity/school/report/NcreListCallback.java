/*
 * On success, saves the returned list as the static examDates and preselects its last entry. A
 * failure shows the message as a toast.
 */
package com.teldanex.activity.school.report;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

import java.util.List;

class NcreListCallback extends DefaultResultListener {
        final NcreRequestActivity activity;
        NcreListCallback(NcreRequestActivity activity){
            this.activity = activity;
        }

        @Override
        public void onResult(Result rest) {
            NcreRequestActivity.examDates = (List) rest.getObj();

            // The last element is chosen by default; for example, a list of three dates gives
            // dateIndex 2.
            activity.dateIndex = NcreRequestActivity.examDates.size() - 1;
            // The index is set before showSelectedDate runs, so that call shows the preselected
            // date.
            activity.showSelectedDate();
        }

        @Override
        public void onFailureResult(Result rest) {
            activity.showToast(rest.getObj().toString());
        }

        @Override
        public boolean isRetryable() {
            return activity.checkNetwork(false);
        }
    }
