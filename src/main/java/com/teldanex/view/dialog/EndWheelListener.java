/*
 * Keeps NodePickerDialog's second wheel at or below the third: when the third changes to a value
 * under the second, the second moves down to match, so third 3 with second 5 sets the second to 3.
 */
package com.teldanex.view.dialog;

import com.teldanex.view.picker.OnWheelChangedListener;
import com.teldanex.view.picker.WheelView;

class EndWheelListener implements OnWheelChangedListener {
	final NodePickerDialog owner;

	EndWheelListener(NodePickerDialog nodePickerDialog) {
		owner = nodePickerDialog;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (owner.wheelThird.getCurrentItem() < owner.wheelSecond
				.getCurrentItem())
			owner.wheelSecond.setCurrentItem(owner.wheelThird.getCurrentItem());
	}
}
