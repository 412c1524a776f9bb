/*
 * On success, copies the recommend address from the returned CommonBean into the process-wide
 * AppConstants.RECOMMEND_ADDRESS; nothing on screen changes.
 */
package com.teldanex.activity.school.report;

import com.teldanex.bean.CommonBean;
import com.teldanex.bean.Result;
import com.teldanex.net.AppConstants;
import com.teldanex.net.DefaultResultListener;

class CetScoreCallback extends DefaultResultListener {
        final CetResultActivity activity;
        CetScoreCallback(CetResultActivity activity){
            this.activity = activity;
        }

        @Override
        public void onResult(Result rest) {

            CommonBean bean = (CommonBean) rest.getObj();
            // A null bean leaves whatever address was stored before.
            if(bean != null){
               AppConstants.RECOMMEND_ADDRESS = bean.getRecommendAddress();
            }

        }

        @Override
        public boolean isRetryable() {
            return activity.checkNetwork(false);
        }
    }
