package com.teldanex.activity.find.bazaar;

import com.teldanex.view.popup.SearchPopup;

class SearchChangeListener implements SearchPopup.SearchListener {
    final BazaarActivity activity;

    SearchChangeListener(BazaarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch(String text) {
        activity.searchText.setText(text);
        // Reading back from the field yields the trimmed text it shows. The list is cleared and
        // paging restarts before loading.
        String keyword = activity.searchText.getText().toString().trim();

        activity.adapter.clearItems();
        activity.currentPage = 0;
        activity.loadCommodities(keyword, false, 0);
    }
}
