/*
 * On success, stores the returned list in NcreRequestActivity's static subjects without redrawing
 * anything. A failure shows the message as a toast.
 */
package com.teldanex.activity.school.report;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

import java.util.List;

class NcreGroupCallback extends DefaultResultListener {
        final NcreRequestActivity activity;
        NcreGroupCallback(NcreRequestActivity activity){
            this.activity = activity;
        }

        @Override
        public void onResult(Result rest) {
            // Being static, the list outlives this activity instance; SubjectActivity and
            // SubjectChildClickListener read it from here.
            NcreRequestActivity.subjects = (List) rest.getObj();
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
