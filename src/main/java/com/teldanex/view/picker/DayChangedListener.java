/*
 * Watches the day wheel set up by initDayHourWheels and resets the hour wheel's range: 1..23 when
 * day index 0 is selected, else 0..23.
 */
package com.teldanex.view.picker;

class DayChangedListener implements OnWheelChangedListener {
    final DatePickerDialog dialog;

    DayChangedListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (newValue == 0) {
            dialog.minuteWheel2.setAdapter(new NumericWheelAdapter(1, 23));
        } else {
            dialog.minuteWheel2.setAdapter(new NumericWheelAdapter(0, 23));
        }
    }

}
