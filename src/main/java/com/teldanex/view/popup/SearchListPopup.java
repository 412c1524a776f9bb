/*
 * Full-screen search popup that shows live results in a list. Each edit goes through
 * ListSearchTextWatcher to SearchResultListener.onKeywordChanged, the caller answers with
 * setResults, and tapping a row reports that row's object through onItemSelected. A
 * BaseListAdapter must be installed with setAdapter first, since setResults and item clicks read
 * their items from it. The submit button is relabelled as cancel and, like the back button and the
 * backdrop, only dismisses.
 */
package com.teldanex.view.popup;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.adapter.BaseListAdapter;
import com.teldanex.utils.ListUtils;

import java.util.List;

public class SearchListPopup extends BasePopup implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ImageView backButton;
    /**
     * Package-visible, as are emptyText and listener, so ListSearchTextWatcher can update them.
     */
    ImageView clearButton;
    private EditText editText;
    private TextView submitButton;
    TextView emptyText;
    private ListView listView;
    /**
     * Its initializer runs after BasePopup's constructor, which works because initView never uses
     * the handler.
     */
    private Handler handler = new Handler();

    SearchResultListener listener;

    public SearchListPopup(Context context) {
        super(context);
    }

    public void setListener(SearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Setting the text fires the text watcher, so a listener that is already set receives this
     * keyword as a change. The cursor is then placed at the end.
     */
    public void setKeyword(String keyword) {
        if (editText != null && keyword != null) {
            editText.setText(keyword);
            editText.setSelection(keyword.length());
        }
    }

    /**
     * Must be called before setResults or any item click, since both cast the list's adapter back
     * to BaseListAdapter.
     */
    public <T> void setAdapter(BaseListAdapter<T> adapter) {
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void setResults(List<T> results) {
        // With no adapter installed, the results are dropped. An empty or null list clears the
        // rows and shows the empty label only when the trimmed query is not blank, so a cleared
        // query shows neither rows nor label.
        BaseListAdapter<T> adapter = (BaseListAdapter<T>) listView.getAdapter();
        if (adapter != null) {
            if (ListUtils.isEmpty(results)) {
                // 显示没有结果
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    emptyText.setVisibility(View.VISIBLE);
                }
                adapter.clearItems();
            } else {
                emptyText.setVisibility(View.GONE);
                adapter.setItems(results);
            }
        }
    }

    @Override
    protected void initView() {
        setWidth(LayoutParams.FILL_PARENT);
        setHeight(LayoutParams.FILL_PARENT);
        View view = LayoutInflater.from(context).inflate(
                AppResources.Layouts.view_pop_search, null);
        backButton = (ImageView) view.findViewById(AppResources.Id.find_search_back);
        clearButton = (ImageView) view.findViewById(AppResources.Id.find_search_clear);
        editText = (EditText) view.findViewById(AppResources.Id.find_search_edit);
        submitButton = (Button) view.findViewById(AppResources.Id.find_search_submit);
        listView = (ListView) view.findViewById(AppResources.Id.find_search_listview);
        listView.setVisibility(View.VISIBLE);
        emptyText = (TextView) view.findViewById(AppResources.Id.pop_search_empty);
        // The submit button serves as cancel here; onClick dismisses on it without searching.
        submitButton.setText("取消");
        setContentView(view);
        this.setAnimationStyle(AppResources.StyleRes.style_pop_anim_show);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        view.findViewById(AppResources.Id.layout).setOnClickListener(this);
        // Only a text watcher is attached; unlike SearchPopup, there is no editor action or focus
        // handler.
        editText.addTextChangedListener(new ListSearchTextWatcher(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.Id.find_search_back
                || v.getId() == AppResources.Id.find_search_submit
                || v.getId() == AppResources.Id.layout) {
            dismiss();
        } else if (v.getId() == AppResources.Id.find_search_clear) {
            editText.getText().clear();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor, 0, 0);
        // The keyboard is toggled after 200 ms. Only this one-argument form does so; calls with
        // offsets go straight to BasePopup and skip it.
        handler.postDelayed(new ListShowKeyboardTask(this), 200);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            @SuppressWarnings("unchecked")
            BaseListAdapter<Object> adapter = (BaseListAdapter<Object>) listView.getAdapter();
            // Passes the adapter's item at the tapped position, typed as Object.
            listener.onItemSelected(adapter.getItems().get(position));
        }
    }

    public static interface SearchResultListener {
        public void onItemSelected(Object result);

        public void onKeywordChanged(String newKeyword);
    }

}
