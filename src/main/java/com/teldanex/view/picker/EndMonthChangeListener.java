/*
 * Change callback for the end month wheel that keeps its dialog but reacts to no change.
 */
package com.teldanex.view.picker;

class EndMonthChangeListener implements OnWheelChangedListener {

	final DatePickerDialog2 dialog;

	EndMonthChangeListener(DatePickerDialog2 dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {

	}
}
