/*
 * Full-screen popup offering two text choices plus cancel, and reporting the pick as 1 or 2 to a
 * ChoiceListener. The caller sets the labels with setTexts and registers the listener. Every click
 * dismisses the popup first; only the two choice items reach the listener, while cancel and the
 * backdrop just close it.
 */
package com.teldanex.view.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.teldanex.AppResources;

public class ChoicePopup extends BasePopup implements View.OnClickListener {
	private TextView firstText, secondText;
	private ChoiceListener listener;
	public ChoicePopup(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.FILL_PARENT);
		setAnimationStyle(AppResources.StyleRes.style_pop_anim);
		View contentView = LayoutInflater.from(context).inflate(
				AppResources.Layouts.item_popupwindows, null);
		firstText=(TextView)contentView.findViewById(AppResources.Id.item_pop_1);
		secondText = (TextView)contentView.findViewById(AppResources.Id.item_pop_2);
		firstText.setOnClickListener(this);
		secondText.setOnClickListener(this);
		contentView.findViewById(AppResources.Id.item_pop_cancel).setOnClickListener(this);
		contentView.findViewById(AppResources.Id.layout).setOnClickListener(this);
		setContentView(contentView);
	}
	
	public void setListener(ChoiceListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Uses only the first two entries; an array with fewer than two entries throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setTexts(String[] texts) {
		firstText.setText(texts[0]);
		secondText.setText(texts[1]);
	}

	@Override
	public void onClick(View v) {
		// Dismissal comes before the callback, so anything the listener opens appears after this
		// popup has been closed.
		dismiss();
		if(v.getId()==AppResources.Id.item_pop_1) {
			if(listener!=null)
				listener.onChoice(1);
		}else if(v.getId()==AppResources.Id.item_pop_2) {
			if(listener!=null)
				listener.onChoice(2);
		}
	}


	public static interface ChoiceListener {
		/**
		 * selected is 1 for the first item and 2 for the second.
		 */
		public void onChoice(int selected);
	}

}
