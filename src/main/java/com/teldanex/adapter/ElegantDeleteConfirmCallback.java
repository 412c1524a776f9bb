/*
 * Receives the confirm dialog's choice: a value of 1 starts the delete of the captured post, and
 * the shared dialog is dismissed whatever the choice.
 */
package com.teldanex.adapter;

import com.teldanex.bean.ElegantBean;
import com.teldanex.net.Callback;

class ElegantDeleteConfirmCallback extends Callback<Integer> {
	final ElegantDeleteListener parent;
	private final ElegantBean bean;

	ElegantDeleteConfirmCallback(ElegantDeleteListener elegantDeleteListener, ElegantBean elegantBean) {
		parent = elegantDeleteListener;
		bean = elegantBean;
	}

	@Override
	public void onResult(boolean isSuccess, Integer o) {
		if (o == 1) {
			parent.adapter.deleteElegant(bean.getId());
		}
		parent.adapter.dialog.dismiss();
	}
}
