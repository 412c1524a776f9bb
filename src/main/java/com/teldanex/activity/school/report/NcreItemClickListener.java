/*
 * Routes a list tap to one of two NcreRequestActivity selections, chosen by the mode given at
 * construction. The tapped position becomes dateIndex or provinceIndex, and the matching show
 * method is called to display it.
 */
package com.teldanex.activity.school.report;

import android.view.View;
import android.widget.AdapterView;

class NcreItemClickListener implements AdapterView.OnItemClickListener {
        final NcreRequestActivity activity;

        // 0: exam date list, 1: province list
        private final int mode;

        NcreItemClickListener(NcreRequestActivity activity, int mode) {
            this.activity = activity;
            this.mode = mode;
        }

       @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // A mode other than 0 or 1 makes the tap do nothing.
            if(mode == 0){
                activity.dateIndex = position;
                activity.showSelectedDate();
            }else if(mode == 1){
                activity.provinceIndex = position;
                activity.showSelectedProvince();
            }
        }
    }
