/*
 * Builds a vertical search box in code: a single-line EditText on top and a suggestion ListView
 * below it. Every text change is passed to the SearchViewListener so it can refresh its
 * suggestions. The list is shown only while there is text and an adapter has been set. The
 * keyboard search action and suggestion clicks go to separate listener objects that receive this
 * view. search() and afterItemClick() both hide the soft keyboard, and search() then passes the
 * text on. The listener may be null at any time, and every callback checks for that before using
 * it.
 */
package com.teldanex.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * 搜索框：输入时请求联想词（onRefreshAutoComplete），在下方列表显示；
 * 按键盘搜索键或点联想词时通知 SearchViewListener
 */
public class SearchView extends LinearLayout {

    public interface SearchViewListener {
        /** 输入内容变化，刷新联想词 */
        void onRefreshAutoComplete(String text);

        /** 按下搜索键 */
        void onSearch(String text);

        /** 点击了一个联想词 */
        void OnSearchItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    EditText editText;
    ListView suggestionView;
    AdapterView.OnItemClickListener onItemClickListener;
    private SearchViewListener listener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint("搜索");
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener(new SearchEditorActionListener(this));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onRefreshAutoComplete(s.toString());
                }
                // Visibility is decided after the callback returns, so an adapter set
                // synchronously inside onRefreshAutoComplete already counts here; clearing the
                // text always hides the list.
                boolean show = s.length() > 0 && suggestionView.getAdapter() != null;
                suggestionView.setVisibility(show ? VISIBLE : GONE);
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Created after the TextWatcher is registered; that order works because the watcher reads
        // suggestionView only on later edits, and setHint does not change the text.
        suggestionView = new ListView(context);
        suggestionView.setVisibility(GONE);
        suggestionView.setOnItemClickListener(new SearchItemClickListener(this));
        addView(suggestionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSearchViewListener(SearchViewListener searchViewListener) {
        listener = searchViewListener;
        onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.OnSearchItemClick(parent, view, position, id);
                }
            }
        };
    }

    /**
     * Visibility is not updated here; it changes on the next text edit.
     */
    public void setAutoCompleteAdapter(ArrayAdapter<String> adapter) {
        suggestionView.setAdapter(adapter);
    }

    /** 是否可以输入 */
    public void setEnable(boolean enable) {
        editText.setEnabled(enable);
    }

    /**
     * Hides the keyboard before notifying the listener; the text is passed on as given, empty
     * strings included.
     */
    void search(String text) {
        hideSoftInput();
        if (listener != null) {
            listener.onSearch(text);
        }
    }

    void afterItemClick() {
        hideSoftInput();
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
