/*
 * Collects feedback text under a header whose back button closes the screen and whose function
 * text, labelled as done, checks the input. Both header clicks come to onClick, which first passes
 * the view to BaseActivity's handler.
 */
package com.teldanex.activity.mine.about;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.view.HeadView;

public class FeedBackActivity extends BaseActivity {

    private HeadView headView;
    private EditText feedbackEdit;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_feedback);

        headView = (HeadView) findViewById(R.id.headview);
        feedbackEdit = (EditText) findViewById(R.id.feedback_edit);
    }

    @Override
    protected void initData() {
        headView.setTitle("用户反馈");
        headView.setBackListener(this);
        headView.setFuncText("完成", this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.commont_head_back) {
            finish();
        } else if (v.getId() == R.id.commont_head_func_t) {
            submitFeedback();
        }
    }

    private void submitFeedback() {
        // The input is trimmed first, so text made only of spaces or line breaks counts as empty
        // and gets a toast instead of the network check.
        if (TextUtils.isEmpty(feedbackEdit.getText().toString().trim())) {
            showToast("请输入反馈信息");
            return;
        }

        checkNetwork();
    }
}
