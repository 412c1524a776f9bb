/*
 * Closes ReportImageActivity on a click only while its reportLoaded flag is false.
 */
package com.teldanex.activity.school.report;

import android.view.View;

class ReportImageBackClickListener implements View.OnClickListener {
        final ReportImageActivity activity;

        ReportImageBackClickListener(ReportImageActivity activity){
           this.activity = activity;
        }

         @Override
        public void onClick(View v) {
            if(!activity.reportLoaded){
                activity.finish();
            }
        }

    }
