/*
 * Searches clubs by keyword, with autocomplete suggestions. On start it fetches a full club list
 * with checkRelated into allOrgs. As the user types, the SearchView listener filters that list
 * into parallel lists of suggestion labels and club ids. Submitting a keyword requests matching
 * clubs and shows the result list, and tapping a suggestion opens the club's detail page with the
 * matching id.
 */
package com.teldanex.activity.school.org;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.OrgListAdapter;
import com.teldanex.bean.MapBean3;
import com.teldanex.net.ClubApi;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.view.SearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索社团
 */
public class OrgSearchActivity extends BaseActivity implements SearchView.SearchViewListener {

	private ListView resultList;
	private View statusView;
	TextView noResultText;


	OrgListAdapter orgAdapter;
	ArrayAdapter<String> suggestionAdapter;
	SearchView searchView;
	/**
	 * Source list for suggestions; it stays empty until the checkRelated reply fills it.
	 */
	List<MapBean3> allOrgs = new ArrayList<>();
	/**
	 * Kept parallel to suggestions, so a suggestion at position n belongs to the club id at
	 * position n.
	 */
	private List<Integer> clubIds = new ArrayList<>();
	List<String> suggestions = new ArrayList<>();

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_org_search);
		AppNavigator.getInstance().pushActivity(this);

		statusView = findViewById(R.id.view_status);
		noResultText = (TextView) findViewById(R.id.tv_noresult);
		resultList = (ListView) findViewById(R.id.main_lv_search_results);
		searchView = (SearchView) findViewById(R.id.main_search_layout);
		searchView.setSearchViewListener(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppNavigator.getInstance().finishActivity(this);
	}

	@Override
	protected void initData() {
		showStatusBarPlaceholder();
		loadAllOrgs();
		orgAdapter = new OrgListAdapter(context);
		resultList.setAdapter(orgAdapter);
		resultList.setOnItemClickListener(new OrgSearchItemClickListener(this));
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void showStatusBarPlaceholder() {
		if (Build.VERSION.SDK_INT >= 19) {
			if (statusView != null) {
				statusView.setVisibility(View.VISIBLE);
				statusView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight));
			}
		}
	}

	private void searchOrgs(String org_keyword) {
		showLoading("正在加载数据");
		// Keyword searches always send join type 0 and page 0, so only one page of results is
		// requested.
		ClubApi.getClubList(context, 0, org_keyword, 0, new OrgSearchResultCallback(this));
	}

	/**
	 * Fetches the list that suggestions are filtered from.
	 */
	private void loadAllOrgs() {
		showLoading("正在加载数据");
		ClubApi.checkRelated(context, new OrgSearchSuggestCallback(this));
	}

	private void filterSuggestions(String text) {
		if (suggestions == null) {
			suggestions = new ArrayList<>();
		} else {
			suggestions.clear();
			clubIds.clear();
			// The trimmed text is matched as a substring of either the name or the number. For
			// example, " 12 " matches number "1203", and the entry is shown as name(1203).
			for (int i = 0; i < allOrgs.size(); i++) {
				MapBean3 bean = allOrgs.get(i);
				String name = bean.getName();
				String number = bean.getNumber();
				int clubId = bean.getClubId();
				if (name.contains(text.trim()) || number.contains(text.trim())) {
					suggestions.add(name + "(" + number + ")");
					clubIds.add(clubId);
				}
			}
		}

		// The adapter wraps the suggestions list itself, so clearing and refilling that list and
		// calling notifyDataSetChanged updates it without a new adapter.
		if (suggestionAdapter == null) {
			suggestionAdapter = new ArrayAdapter<String>(this, R.layout.item_autotext, suggestions);
		} else {
			suggestionAdapter.notifyDataSetChanged();
		}
	}

	private void submitSearch(String name) {
		searchOrgs(name);
	}

	@Override
	public void onRefreshAutoComplete(String text) {
		filterSuggestions(text);
	}

	@Override
	public void onSearch(String text) {
		submitSearch(text);
		resultList.setVisibility(View.VISIBLE);
	}

	@Override
	public void OnSearchItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position is looked up in clubIds, which only works while the suggestion list and
		// clubIds are filled in the same order.
		startActivity(new Intent(context, OrgDetailActivity3.class)
				.putExtra("clubId", clubIds.get(position)));
	}

}
