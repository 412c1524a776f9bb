/*
 * Dispatches taps on CourseActivity's menu by the MapBean value string of the tapped item. The
 * edu, image and contacts entries first pass a PlugInBean carrying the authed value through
 * AppNavigator.handlePlugIn, and act only if it returns true. The add entry opens
 * CourseAddActivity directly. Values that match none of the four strings are ignored.
 */
package com.teldanex.activity.school.course;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.activity.school.contacts.ContactsActivity;
import com.teldanex.bean.MapBean;
import com.teldanex.bean.PlugInBean;
import com.teldanex.utils.AppNavigator;

import java.util.List;

class CourseMenuClickListener implements AdapterView.OnItemClickListener {

    private final List items;
    final CourseActivity activity;

    CourseMenuClickListener(CourseActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The list is indexed by position, so it must match the adapter's entries one to one.
        MapBean map = (MapBean) items.get(position);
        // These two entries expect eduStepConfig to be non-null, unlike the contacts entry below.
        if (map.getValue().equals("null_image")
                || map.getValue().equals("null_input_edu")) {
            PlugInBean plugin = new PlugInBean();
            plugin.setAuthed(activity.eduStepConfig.getAuthed());
            boolean authed = AppNavigator.getInstance().handlePlugIn(
                    activity, plugin, true);
            if (authed) {
                if (map.getValue().equals("null_image")) {
                    Intent intent = new Intent(activity.context,
                            CourseImageActivity.class);
                    activity.startActivity(intent);
                } else {
                    activity.showQrOrImport();
                }
            }
        } else if (map.getValue().equals("null_input_contacts")) {
            PlugInBean plugin = new PlugInBean();
            // Without a step config the authed value falls back to "2", the same default
            // CourseSettingActivity uses.
            if (activity.eduStepConfig != null) {
                plugin.setAuthed(activity.eduStepConfig.getAuthed());
            } else {
                plugin.setAuthed("2");
            }
            boolean authed = AppNavigator.getInstance().handlePlugIn(
                    activity, plugin, true);
            if (authed) {
                Intent intent = new Intent(activity.context,
                        ContactsActivity.class);
                activity.startActivity(intent);
            }
        } else if (map.getValue().equals("null_add")) {
            Intent intent = new Intent(activity.context, CourseAddActivity.class);
            activity.startActivity(intent);
        }
    }

}
