/*
 * Search bar popup that spans the screen width at content height and reports one trimmed keyword
 * to a SearchListener. The submit button and enter-key actions through EditorActionHandler both go
 * through submitSearch, which dismisses first. SearchTextWatcher toggles the clear button.
 * FocusChangeHandler calls showKeyboard once the field gains focus, and showKeyboard toggles the
 * keyboard after 200 ms.
 */
package com.teldanex.view.popup;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources;

public class SearchPopup extends BasePopup implements View.OnClickListener {
	private SearchListener listener;
	private ImageView backButton;
	/**
	 * Package-visible so the helper listeners can reach it.
	 */
	EditText editText;
	private TextView submitButton;
	ImageView clearButton;

	public SearchPopup(Context context) {
		super(context);

	}

	public void setListener(SearchListener listener) {
		this.listener = listener;
	}
	@Override
	protected void initView() {
		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		View view = LayoutInflater.from(context).inflate(
				AppResources.Layouts.view_pop_search, null);
		backButton = (ImageView) view.findViewById(AppResources.Id.find_search_back);
		clearButton = (ImageView) view.findViewById(AppResources.Id.find_search_clear);
		editText = (EditText) view.findViewById(AppResources.Id.find_search_edit);
		submitButton = (Button) view.findViewById(AppResources.Id.find_search_submit);
		setContentView(view);
		this.setAnimationStyle(AppResources.StyleRes.style_pop_anim_show);
		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		editText.setOnEditorActionListener(new EditorActionHandler(this));
		editText.addTextChangedListener(new SearchTextWatcher(this));
		editText.setOnFocusChangeListener(new FocusChangeHandler(this));
	}
	
	@Override
	public void showAsDropDown(View anchor) {
		// Unlike SearchListPopup, no keyboard task is posted here; the keyboard comes from the
		// focus handler instead.
		super.showAsDropDown(anchor, 0, 0);
	}
	
	public void setKeyword(String keyword) {
		if(editText!=null&&keyword!=null) {
			editText.setText(keyword);
			editText.setSelection(keyword.length());
		}
	}

	void submitSearch(View v) {
		// The trimmed text may be empty, and it is still passed to the listener after the popup
		// closes.
		String searchText = editText.getText().toString().trim();
		dismiss();
		if (listener != null) {
			listener.onSearch(searchText);
		}
	}
	
	/**
	 * The view argument is ignored. A new Handler is created on each call, bound to the calling
	 * thread's looper.
	 */
	final void showKeyboard(final View v) {
		new Handler().postDelayed(new ShowKeyboardTask(this), 200);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == AppResources.Id.find_search_back) {
			dismiss();
		} else if (v.getId() == AppResources.Id.find_search_clear) {
			editText.getText().clear();
		} else if (v.getId() == AppResources.Id.find_search_submit) {
			submitSearch(v);
		}
	}

	public static interface SearchListener {
		public void onSearch(String keyword);
	}

}
