/*
 * Handles a network response for a CetRequestActivity. A success stores the returned CommonBean in
 * the static cachedCetInfo and then calls showCetInfo. A failure shows the returned object's text
 * as a toast.
 */
package com.teldanex.activity.school.report;

import com.teldanex.bean.CommonBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class CetConfigCallback extends DefaultResultListener {

        final CetRequestActivity activity;
        CetConfigCallback(CetRequestActivity activity){
            this.activity = activity;
        }

        @Override
        public void onResult(Result rest) {
            // The static field is filled before showCetInfo is called, so that call runs with the
            // new bean already cached.
            CetRequestActivity.cachedCetInfo = (CommonBean) rest.getObj();
            activity.showCetInfo();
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
