/*
 * Finishes the BaseHtmlActivity_ it holds when the bound view is clicked.
 */
package com.teldanex.activity.find.act;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener
{
	final BaseHtmlActivity_ activity;

	FinishClickListener2(BaseHtmlActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		this.activity.finish();
	}
}
