/*
 * Turns a tap on a subject row into SubjectActivity's result. The bean at groupPosition and
 * childPosition in NcreRequestActivity.subjects supplies the id and name; they are stored on the
 * activity, sent back with RESULT_OK, and the screen closes.
 */
package com.teldanex.activity.school.report;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.teldanex.bean.NCRERequestBean;

class SubjectChildClickListener implements ExpandableListView.OnChildClickListener {
        final SubjectActivity activity;
        SubjectChildClickListener(SubjectActivity activity){
           this.activity = activity;
        }

       @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

            // The positions index the static list directly, so it must be the same list the
            // adapter received in initData.
            NCRERequestBean requestBean = (NCRERequestBean) NcreRequestActivity.subjects.get(groupPosition).getChildSubject().get(childPosition);
            activity.selectedId = requestBean.getId();
            activity.selectedName = requestBean.getName();

            activity.setResult(SubjectActivity.RESULT_OK,new Intent()
                    .putExtra("id",activity.selectedId)
                    .putExtra("name", activity.selectedName));

            activity.finish();
            // Returning true tells ExpandableListView the click is handled.
            return true;
        }
    }
