/*
 * On click, takes the ValidCodeBean stored as the clicked view's tag and records it in the
 * activity's validCodeInfo. It then sends the bean's URL as "state" and its code as "validCode"
 * through queryCetByName.
 */
package com.teldanex.activity.school.report;

import android.view.View;

import com.teldanex.bean.ValidCodeBean;
import com.teldanex.net.RequestParams;

class CetValidCodeRefreshListener implements View.OnClickListener {
    final CetRequestActivity activity;
        CetValidCodeRefreshListener(CetRequestActivity activity){
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.validCodeInfo = (ValidCodeBean) v.getTag();

            RequestParams params = new RequestParams();
            // The image URL itself, not a separate state value, is what goes under "state".
            params.putString("state", activity.validCodeInfo.getUrl());
            params.putString("validCode", activity.validCodeInfo.getCode());

            activity.queryCetByName(params);
        }
    }
