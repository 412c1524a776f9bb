/*
 * On a tap on a SearchView suggestion, hides the suggestion list, passes the click to the view's
 * optional item listener, then calls afterItemClick, in that order.
 */
package com.teldanex.view;

import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final SearchView searchView;

    SearchItemClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        searchView.suggestionView.setVisibility(View.GONE);
        if (searchView.onItemClickListener != null) {
            searchView.onItemClickListener.onItemClick(parent, view, position, id);
        }
        searchView.afterItemClick();
    }
}
