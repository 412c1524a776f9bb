/*
 * Handles the reply to an import from the academic system for CourseActivity, using the Result
 * callbacks rather than the ResultNew ones. A non-empty list goes to handleCoursesResult with
 * true, and an empty one ends loading with a no-data toast. Error replies show their message and
 * then send the user back to an import screen.
 */
package com.teldanex.activity.school.course;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.ListUtils;

import java.util.List;

class CourseImportCallback extends DefaultResultListener {

    final CourseActivity activity;

    CourseImportCallback(CourseActivity activity) {
        this.activity = activity;
    }

    public void onResult(Result result) {
        List courses = (List) result.getObj();
        // Anything ListUtils.isEmpty rejects stops here, so handleCoursesResult never gets an
        // empty list from this path.
        if (!ListUtils.isEmpty(courses)) {
            activity.handleCoursesResult(courses, true);
        } else {
            activity.dismissLoading();
            activity.showToast("导入数据失败：教务系统无数据");
        }
    }

    public void onFailureResult(Result result) {
        activity.dismissLoading();
        activity.showToast(result.getObj().toString());

        // When the step uses a code, an error text containing "验证码" goes back to showQrOrImport.
        // Every other error shows the import options.
        if (activity.eduStepConfig != null
                && activity.eduStepConfig.getHasCodede() == 1 && result.getObj().toString().indexOf("验证码") != -1) {
            activity.showQrOrImport();
        } else {
            activity.showImportOptions();
        }
    }

    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

}
