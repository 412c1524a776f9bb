/*
 * Handles keyboard actions from a SearchView's edit field: on the search action it hides the
 * suggestion list and runs a search with the field's current text.
 */
package com.teldanex.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchView searchView;

    SearchEditorActionListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchView.suggestionView.setVisibility(View.GONE);
            String msg = searchView.editText.getText().toString();
            searchView.search(msg);
        }
        // True is returned for every action, so the editor's default handling never runs.
        return true;
    }
}
