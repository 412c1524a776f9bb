/*
 * Lets the user pick an exam subject from the static NcreRequestActivity.subjects, shown in an
 * expandable list, and returns its id and name as the activity result. The incoming "id" extra
 * marks the current choice. A child tap in SubjectChildClickListener returns at once, while the
 * confirm button returns the held selection only when its id is not 0.
 */
package com.teldanex.activity.school.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.SubjectExpandableAdapter;
import com.teldanex.view.HeadView;
import com.teldanex.view.MyExpandableListView;

public class SubjectActivity extends BaseActivity {

    private HeadView headView;
    private MyExpandableListView expandableList;
    private SubjectExpandableAdapter adapter;

    /**
     * 0 means no choice; the confirm button returns nothing while it stays 0.
     */
    int selectedId = 0;
    /**
     * Set only by a child tap, which also finishes the screen.
     */
    String selectedName = "";

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_subject);
        headView = (HeadView) findViewById(R.id.headview);
        expandableList = (MyExpandableListView) findViewById(android.R.id.list);
    }

    @Override
    protected void initData() {
        headView.setTitle("考试科目");
        headView.setBackListener(this);

        // Callers must start this screen with extras; getInt gives 0 when "id" is missing.
        Bundle bd = getIntent().getExtras();
        selectedId = bd.getInt("id");


        adapter = new SubjectExpandableAdapter(context);
        // The incoming id is handed to the adapter before the subjects are set.
        adapter.setSelectedId(selectedId);

        expandableList.setAdapter(adapter);
        adapter.setSubjects(NcreRequestActivity.subjects);

        findViewById(R.id.subject_ok).setOnClickListener(this);
        expandableList.setOnChildClickListener(new SubjectChildClickListener(this));
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == R.id.commont_head_back){
            finish();
        }else if(view.getId() == R.id.subject_ok){
            // With an incoming id of 0 and no tap, confirm does nothing and the screen stays open.
            if(selectedId == 0){
                return;
            }

            setResult(RESULT_OK,new Intent()
                    .putExtra("id",selectedId)
                    .putExtra("name",selectedName));

            finish();
        }
    }
}
