/*
 * On success, saves the returned list as NcreRequestActivity's static provinces and calls
 * showSelectedProvince. Unlike NcreListCallback, it leaves provinceIndex untouched, so the earlier
 * index is kept. A failure shows a toast.
 */
package com.teldanex.activity.school.report;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

import java.util.List;

class NcreSubjectCallback extends DefaultResultListener {
        final NcreRequestActivity activity;
        NcreSubjectCallback(NcreRequestActivity activity){
            this.activity = activity;
        }

        @Override
        public void onResult(Result rest) {
            NcreRequestActivity.provinces = (List) rest.getObj();
            activity.showSelectedProvince();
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
