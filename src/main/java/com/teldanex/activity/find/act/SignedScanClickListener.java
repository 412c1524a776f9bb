/*
 * Serves rows already showing a signed-in count, and starts the same scanner screen with the same
 * request code 3000 as ScanSignInClickListener. Both kinds of row therefore return their results
 * to the fragment the same way.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;

import com.teldanex.activity.MipcaActivityCapture;

class SignedScanClickListener implements View.OnClickListener {
	final ActivityAdapter adapter;
	SignedScanClickListener(ActivityAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.fragment.startActivityForResult(new Intent(adapter.fragment.getActivity(), MipcaActivityCapture.class), 3000);
	}
}
