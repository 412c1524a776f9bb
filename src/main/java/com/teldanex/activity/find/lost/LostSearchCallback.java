/*
 * Runs a search from the search popup: it shows the text in the search field, empties the adapter,
 * shows the refresh indicator and reloads with request type 1.
 */
package com.teldanex.activity.find.lost;

import com.teldanex.view.popup.SearchPopup;

class LostSearchCallback implements SearchPopup.SearchListener {
    final LostActivity activity;

    LostSearchCallback(LostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch(String searchText) {
        activity.searchText.setText(searchText);
        activity.adapter.clearItems();
        activity.listView.setRefreshing();
        activity.loadList(1);
    }
}
