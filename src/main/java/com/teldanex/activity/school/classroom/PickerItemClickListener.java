/*
 * Applies a pick from the shared picker dialog. Type 1 replaces the activity's selected date and
 * any other type replaces the building, each taken from pickerAdapter's current items at the
 * tapped position; then the dialog closes and the result reloads.
 */
package com.teldanex.activity.school.classroom;

import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.MapBean;

class PickerItemClickListener implements AdapterView.OnItemClickListener {
    final ClassRoomResultActivity activity;

    /**
     * Fixed for each instance, since showPicker installs a new listener each time the dialog
     * opens.
     */
    private final int pickerType;

    PickerItemClickListener(ClassRoomResultActivity activity, int pickerType) {
        this.activity = activity;
        this.pickerType = pickerType;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (pickerType == 1) {
            activity.selectedDate = (MapBean) activity.pickerAdapter.getItems().get(position);
        } else {
            activity.selectedBuilding = (MapBean) activity.pickerAdapter.getItems().get(position);
        }

        // refreshResult refreshes the header texts and runs a new query with the new choice.
        activity.pickerDialog.dismiss();
        activity.refreshResult();
    }
}
