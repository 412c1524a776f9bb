/*
 * Handles the reply when CourseActivity loads a course table, which may belong to the signed-in
 * user or to another user (targetUserId). On success the list always goes to handleCoursesResult,
 * and for another user's non-empty table an import bar is shown first. A network failure requests
 * again through requestCourses.
 */
package com.teldanex.activity.school.course;

import android.view.View;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.bean.PlugInBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.AppNavigator;

import java.util.List;

class CourseLoadCallback extends DefaultResultListener {

    final CourseActivity activity;

    CourseLoadCallback(CourseActivity activity) {
        this.activity = activity;
    }

    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }

    public void onNewResult(ResultNew result) {
        List courses = (List) result.getObj();

        // The import bar appears only for someone else's table that has rows; the activity itself
        // is the submit button's click listener.
        if(activity.targetUserId != activity.application.getUserInfo().getUserId() && courses != null
                && courses.size() > 0) {
            activity.findViewById(R.id.course_layout_import).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.course_import_submit)
                    .setVisibility(View.VISIBLE);
            activity.findViewById(R.id.course_import_submit).setOnClickListener(
                    activity);
            ((TextView) activity.findViewById(R.id.course_import_name)).setText(activity.targetName+"的课程表");
        }

        // Runs on every success, including a null or empty list and the user's own table.
        activity.handleCoursesResult(courses, true);
    }

    public void onFailureNewResult(ResultNew result) {
        // A 404 for the user's own table is treated as the server holding no courses. Every other
        // error, including a 404 for another user, only ends loading and shows the message.
        if(result.getError() == 404 && activity.targetUserId == activity.application.getUserInfo().getUserId()) {
            // With no local rows the user is sent to an import route. With local rows, the rows
            // for targetUserId (the own user id here) are deleted and the course views are
            // cleared.
            if(activity.localCourseCount <= 0) {
                // With a step config of a type other than 1, the plugin check decides between
                // showQrOrImport and the import options. Without a config, or with type 1, the
                // import options show directly.
                if(activity.eduStepConfig != null && activity.eduStepConfig.getType() != 1) {
                    PlugInBean plugin = new PlugInBean();
                    plugin.setAuthed(activity.eduStepConfig.getAuthed());

                    boolean authed = AppNavigator.getInstance().handlePlugIn(activity, plugin, false);
                    if(authed) {
                        activity.showQrOrImport();
                    }else {
                        activity.showImportOptions();
                    }
                }else {
                    activity.showImportOptions();
                }
            }else {
                activity.dismissLoading();
                activity.application.getDatabase().deleteCoursesByUser(activity.targetUserId);
                activity.clearCourseViews();
            }
        }else {
            activity.dismissLoading();
            activity.showToast(result.getObj().toString());
        }
    }

    public void onFailure() {
        activity.requestCourses();
    }

}
