/*
 * Rebuilds the day wheel when the month wheel moves, using the same month lists and leap-year rule
 * as the dialog's initial setup.
 */
package com.teldanex.view.picker;

class MonthChangedListener implements OnWheelChangedListener {
    final DatePickerDialog dialog;

    MonthChangedListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // newValue is a zero-based index, so index 1 becomes month 2 and falls to the February
        // branch.
        int nowMonth = newValue + 1;
        if (dialog.longMonthList.contains(String.valueOf(nowMonth))) {
            dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (dialog.shortMonthList.contains(String.valueOf(nowMonth))) {
            dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            // The year is read from the year wheel as minYear plus its index, so February reflects
            // the currently selected year.
            if (((dialog.yearWheel.getCurrentItem() + dialog.minYear) % 4 == 0 && (dialog.yearWheel.getCurrentItem() + dialog.minYear) % 100 != 0)
                    || ((dialog.yearWheel.getCurrentItem() + dialog.minYear) % 400 == 0)) {
                dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
            } else {
                dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
            }
        }
    }
}
