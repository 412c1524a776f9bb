/*
 * Logs the injection and then runs a script inside the page currently loaded in the activity's
 * WebView.
 */
package com.teldanex.activity.find.act;

import com.teldanex.utils.Logger;

class JsInjectRunnable2 implements Runnable
{
	final BaseHtmlActivity_ activity;

	JsInjectRunnable2(BaseHtmlActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		Logger.verbose(this.activity.simpleName, "js 注入");
		// rebinds the page's back button to the native android.toBack()
		String str = "javascript:" + "(function(){" + "var js_back=$('span.cm-header-icon.fl.js_back');" + "js_back.unbind();" + "js_back.bind('click',function (){" + "javascript:android.toBack();" + "})" + "})()";
		// Loading a javascript: URL evaluates the snippet in the current page. The snippet relies
		// on the page providing jQuery's $ and on an android object bridged into it.
		this.activity.webView.loadUrl(str);
	}
}
