/*
 * Change callback for the start month wheel that keeps its dialog but does nothing on a change.
 */
package com.teldanex.view.picker;

class StartMonthChangeListener implements OnWheelChangedListener {

	final DatePickerDialog2 dialog;

	StartMonthChangeListener(DatePickerDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {

	}
}
