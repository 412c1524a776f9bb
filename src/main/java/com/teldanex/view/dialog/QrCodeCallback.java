/*
 * Takes the code response for a QrCodeDialog. On success it loads the image URL from the "data"
 * field into the dialog's image and shows the stored title; on error it changes nothing.
 */
package com.teldanex.view.dialog;

import com.teldanex.net.Callback;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class QrCodeCallback extends Callback<JSONObject> {
	final QrCodeDialog owner;

	QrCodeCallback(QrCodeDialog qrCodeDialog) {
		owner = qrCodeDialog;
	}

	@Override
	public void onResult(boolean hasError, JSONObject data) {
		if (!hasError) {
			ImageLoader.getInstance().displayImage(data.optString("data"),
					owner.qrImage);
			owner.titleText
					.setText(String.format("%s", owner.title));
		}
	}
}
