/*
 * Keeps NodePickerDialog's third wheel at or above the second: when the second changes to a value
 * above the third, the third moves up to match, so second 7 with third 4 sets the third to 7.
 */
package com.teldanex.view.dialog;

import com.teldanex.view.picker.OnWheelChangedListener;
import com.teldanex.view.picker.WheelView;

class StartWheelListener implements OnWheelChangedListener {
	final NodePickerDialog owner;

	StartWheelListener(NodePickerDialog nodePickerDialog) {
		owner = nodePickerDialog;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (owner.wheelSecond.getCurrentItem() > owner.wheelThird
				.getCurrentItem())
			owner.wheelThird.setCurrentItem(owner.wheelSecond.getCurrentItem());
	}
}
