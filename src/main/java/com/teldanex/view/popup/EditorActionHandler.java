/*
 * Runs the owning SearchPopup's submit when an editor action arrives together with a key-down
 * event.
 */
package com.teldanex.view.popup;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionHandler implements TextView.OnEditorActionListener {
	final SearchPopup owner;

	EditorActionHandler(SearchPopup owner) {
		this.owner = owner;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The event is null when the action was not triggered by an enter key, so such actions are
		// ignored. Returning false leaves the action unconsumed.
		if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
			owner.submitSearch(v);
		}
		return false;
	}
}
