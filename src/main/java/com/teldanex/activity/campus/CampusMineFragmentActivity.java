/*
 * Hosts a page of three fragments, a CampusCircleListFragment, a CampusMyCommentsFragment and a
 * second CampusCircleListFragment, in a ViewPager switched by a RadioGroup through
 * CampusPagerAdapter. On KitKat and later a status-bar spacer view is shown, and the header back
 * button closes the screen.
 */
package com.teldanex.activity.campus;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.CampusPagerAdapter;
import com.teldanex.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class CampusMineFragmentActivity extends BaseActivity {

    public ViewPager viewPager;
    private View statusBarView;
    private RadioGroup tabGroup;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_campus_mine);
        tabGroup = (RadioGroup) findViewById(R.id.group);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        statusBarView = findViewById(R.id.commont_head_status);
    }

    @Override
    protected void initData() {
        setStatusBarColor();
        // The order of this list is the order of the pages; both circle-list fragments are created
        // without arguments.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CampusCircleListFragment());
        fragments.add(new CampusMyCommentsFragment());
        fragments.add(new CampusCircleListFragment());
        // The adapter is not kept in a field; it is given the fragment manager, the pager, the
        // fragments and the tab group directly.
        new CampusPagerAdapter(getSupportFragmentManager(),
                viewPager, fragments, tabGroup);
        findViewById(R.id.commont_head_back).setOnClickListener(this);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarColor() {
        // Below API 19 the spacer keeps the state set in the layout; the null check covers a
        // layout without the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if(statusBarView != null) {
                statusBarView.setVisibility(View.VISIBLE);
                // The spacer takes the full width and the height held in
                // DisplayUtils.statusBarHeight.
                statusBarView.setLayoutParams(new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT,
                                DisplayUtils.statusBarHeight));
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == R.id.commont_head_back) {
            finish();
        }
    }


}
