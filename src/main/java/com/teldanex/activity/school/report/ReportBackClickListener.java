/*
 * Closes ReportActivity on a click only while its reportLoaded flag is false; once a report is
 * loaded, the click does nothing here.
 */
package com.teldanex.activity.school.report;

import android.view.View;

class ReportBackClickListener implements View.OnClickListener {
        final ReportActivity activity;

        ReportBackClickListener(ReportActivity activity){
            this.activity = activity;
        }

         @Override
        public void onClick(View v) {
            if(!activity.reportLoaded){
                activity.finish();
            }
        }

    }
