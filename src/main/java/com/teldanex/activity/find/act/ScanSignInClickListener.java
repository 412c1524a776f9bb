/*
 * Opens the MipcaActivityCapture scanner from the list fragment with request code 3000. Because
 * the fragment starts it for a result, the result goes back to that fragment's onActivityResult.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;

import com.teldanex.activity.MipcaActivityCapture;

class ScanSignInClickListener implements View.OnClickListener {
	final ActivityAdapter adapter;
	ScanSignInClickListener(ActivityAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.fragment.startActivityForResult(new Intent(adapter.fragment.getActivity(), MipcaActivityCapture.class), 3000);
	}
}
