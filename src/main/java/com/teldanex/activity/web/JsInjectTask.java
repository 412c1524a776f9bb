/*
 * Injects page script that rebinds the click on the page header's back icon to android.toBack(),
 * so the click goes through native back handling. It relies on the page's $ function and must run
 * on the UI thread.
 */
package com.teldanex.activity.web;

import com.teldanex.utils.Logger;

class JsInjectTask implements Runnable {
	final BaseHtmlActivity activity;
	
	JsInjectTask(BaseHtmlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Logger.verbose(activity.simpleName, "js 注入");
		final String removeBack = "javascript:(function(){var js_back=$('span.cm-header-icon.fl.js_back');js_back.unbind();js_back.bind('click',function (){javascript:android.toBack();})})()";
		activity.webView.loadUrl(removeBack);
	}

}
