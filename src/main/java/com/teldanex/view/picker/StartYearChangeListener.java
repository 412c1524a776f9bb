/*
 * Turns the start year wheel's new index into a year by adding minYear and rebuilds the start
 * month wheel: 1 to 12, or 1 to initialMonth + 1 for the current year.
 */
package com.teldanex.view.picker;

class StartYearChangeListener implements OnWheelChangedListener {

	final DatePickerDialog2 dialog;

	StartYearChangeListener(DatePickerDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue,
			int newValue) {
		int newYear = newValue + dialog.minYear;
		// Only the current year limits the months to those already reached
		if (newYear != dialog.currentYear) {
			dialog.startMonthWheel.setAdapter(new NumericWheelAdapter(
					1, 12));
		} else {
			dialog.startMonthWheel.setAdapter(new NumericWheelAdapter(
					1, dialog.initialMonth + 1));
		}
	}
}
