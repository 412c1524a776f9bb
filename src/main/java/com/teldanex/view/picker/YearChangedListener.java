/*
 * Rebuilds the day wheel when the year wheel moves, since February's length depends on the year;
 * other months get the same 31 or 30 as before.
 */
package com.teldanex.view.picker;

class YearChangedListener implements OnWheelChangedListener {
    final DatePickerDialog dialog;

    YearChangedListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Wheel index plus minYear gives the year; index 0 is five years before the seeded year.
        int nowYear = dialog.minYear + newValue;
        if (dialog.longMonthList.contains(String.valueOf(dialog.monthWheel.getCurrentItem() + 1))) {
            dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (dialog.shortMonthList.contains(String.valueOf(dialog.monthWheel.getCurrentItem() + 1))) {
            dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            // Divisible by 4 but not by 100, or divisible by 400, means a 29-day February.
            if ((nowYear % 4 == 0 && nowYear % 100 != 0)
                    || (nowYear % 400 == 0)) {
                dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
            } else {
                dialog.dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
            }
        }
    }
}
