/*
 * Overlay that shows a queue of tips one at a time, each with a text bubble and an arrow pointing
 * at part of the home screen. The list and the pager height come from HomeActivity through the
 * intent. Every tap, close click or back press calls showNextTip, which styles and shows the next
 * tip or, once the list is used up, returns RESULT_OK and finishes. Each tip's id is saved per
 * user as it is shown, for HomeActivity to send as lastId.
 */
package com.teldanex.activity.home;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.bean.TipsBean;
import com.teldanex.net.AppConstants;
import com.teldanex.utils.DensityUtils;

import java.util.List;

public class TipsActivity extends BaseActivity {
    private ImageView closeButton;
    private TextView contentView;
    private ImageView arrowUp;
    private ImageView arrowDown;
    private View tipsLayout;

    private List<TipsBean> tips = null;
    /**
     * One ninth of the home pager height passed as "height", used as the unit for vertical arrow
     * placement in styleBottomTip. It stays 0 when the extra is missing.
     */
    private int screenHeight = 0;
    /**
     * One ninth of the screen width, used as the unit for horizontal arrow placement.
     */
    private int columnWidth = 0;
    /**
     * Index of the next tip to show, advanced after each tip is drawn.
     */
    private int tipIndex = 0;

    @Override
    protected void initViews() {
        setContentView(AppResources.Layouts.activity_tips);
        tipsLayout = findViewById(AppResources.Id.tips_layout);
        contentView = (TextView) findViewById(AppResources.Id.tips_content);
        closeButton = (ImageView) findViewById(AppResources.Id.tips_close);
        arrowUp = (ImageView) findViewById(AppResources.Id.tips_arrow_up);
        arrowDown = (ImageView) findViewById(AppResources.Id.tips_arrow_down);
    }

    @Override
    protected void initData() {
        // Keeps the navigation bar hidden on the overlay, as HomeActivity did with
        // setUiVisibility(false) before opening it.
        tipsLayout.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        if (getIntent().hasExtra("tips")) {
            tips = (List<TipsBean>) getIntent().getSerializableExtra("tips");
        }

        if (getIntent().hasExtra("height")) {
            screenHeight = getIntent().getExtras().getInt("height") / 9;
        }
        columnWidth = application.getScreenWidth() / 9;

        closeButton.setOnClickListener(this);
        showNextTip();
    }

    /**
     * Returns whether a tip was shown, so onTouchEvent knows whether to consume the touch.
     */
    private boolean showNextTip() {
        if (tipIndex >= tips.size()) {
            this.setResult(RESULT_OK);
            this.finish();
            return false;
        } else {
            showTip();
            return true;
        }
    }

    private void showTip() {
        TipsBean tipsBean = tips.get(tipIndex);
        // Type 1 points up from the top, type 2 points at a slot of the plugin grid, and type 3
        // points at a position along the bottom. Other types keep the previous styling and only
        // change the text.
        switch (tipsBean.getType()) {
            case 1:
                styleTopTip(tipsBean);
                break;
            case 2:
                styleBottomTip(tipsBean);
                break;
            case 3:
                styleSideTip(tipsBean);
                break;
        }

        contentView.setText(tipsBean.getText());
        // Saved as each tip is shown, so leaving early still records the last tip seen.
        application.getDatabase().saveContent("tips_id" + AppConstants.USER_ID, String.valueOf(tipsBean.getId()), 0);
        tipIndex++;
    }

    private void styleTopTip(TipsBean tipsBean) {
        this.findViewById(AppResources.Id.tips_fill_layout).setVisibility(View.GONE);
        arrowUp.setVisibility(View.VISIBLE);
        arrowDown.setVisibility(View.GONE);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tipsLayout.getLayoutParams();
        // Integer division runs first, so a main_top of 100px gives 100/5*3 = 60.
        params.topMargin = getResources().getDimensionPixelSize(AppResources.Dimen.main_top) / 5 * 3;
        params.gravity = Gravity.LEFT;
        tipsLayout.setLayoutParams(params);

        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowUp.getLayoutParams();
        arrowParams.bottomMargin = -5;
        arrowUp.setLayoutParams(arrowParams);
    }

    private void styleBottomTip(TipsBean tipsBean) {
        arrowUp.setVisibility(View.GONE);
        arrowDown.setVisibility(View.VISIBLE);
        this.findViewById(AppResources.Id.tips_fill_layout).setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tipsLayout.getLayoutParams();
        params.topMargin = 0;

        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowDown.getLayoutParams();

        // data is the 1 to 9 grid slot from HomeActivity.showTips, laid out in rows of three. This
        // switch picks the arrow image and horizontal position by column, and the next one picks
        // the row. Example: with a 1080px width, columnWidth is 120, so slot 5 gets leftMargin 480
        // minus 20dp in pixels.
        switch (tipsBean.getData()) {
            case 1:
            case 4:
            case 7:
                arrowDown.setImageResource(AppResources.Drawable2.ic_tips_down_left);
                params.gravity = Gravity.LEFT;
                arrowParams.leftMargin = columnWidth * 2 - toDp(20);
                break;
            case 2:
            case 5:
            case 8:
                arrowDown.setImageResource(AppResources.Drawable2.ic_tips_down_right);
                params.gravity = Gravity.LEFT;
                arrowParams.leftMargin = columnWidth * 4 - toDp(20);
                break;
            case 3:
            case 6:
            case 9:
                arrowDown.setImageResource(AppResources.Drawable2.ic_tips_down_right);
                arrowParams.leftMargin = DensityUtils.dpToPx(context, 290) - columnWidth * 2;
                params.gravity = Gravity.RIGHT;
                break;
        }

        int navigationHeight = getResources().getDimensionPixelOffset(AppResources.Dimen.main_tab);
        // Rows run from top to bottom. Slots 1 to 3 sit 8 units above the tab bar plus 22dp, slots
        // 4 to 6 five units, and slots 7 to 9 two units, where a unit is screenHeight. Example: a
        // pager height of 900 gives a unit of 100, so slot 4 gets a bottom margin of tab height +
        // 22dp + 500.
        switch (tipsBean.getData()) {
            case 1:
            case 2:
            case 3:
                params.bottomMargin = navigationHeight + toDp(22) + screenHeight * 8;
                break;
            case 4:
            case 5:
            case 6:
                params.bottomMargin = navigationHeight + toDp(22) + screenHeight * 5;
                break;
            case 7:
            case 8:
            case 9:
                params.bottomMargin = navigationHeight + toDp(22) + screenHeight * 2;
                break;
        }

        tipsLayout.setLayoutParams(params);
        arrowDown.setLayoutParams(arrowParams);
    }

    /**
     * data 1 to 5 picks one of five positions along the bottom. Positions 1 to 3 are left-aligned
     * at 1/10, 3/10 and 5/10 of the screen width. Positions 4 and 5 are right-aligned, with the
     * arrow offset from 320dp.
     */
    private void styleSideTip(TipsBean tipsBean) {
        arrowUp.setVisibility(View.GONE);
        arrowDown.setVisibility(View.VISIBLE);
        this.findViewById(AppResources.Id.tips_fill_layout).setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tipsLayout.getLayoutParams();
        params.bottomMargin = getResources().getDimensionPixelSize(AppResources.Dimen.main_tab) / 4 * 3;
        params.topMargin = 0;

        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowDown.getLayoutParams();
        switch (tipsBean.getData()) {
            case 1:
                params.gravity = Gravity.LEFT;
                arrowDown.setImageResource(AppResources.Drawable2.ic_tips_down_left);
                arrowParams.leftMargin = application.getScreenWidth() / 10;
                break;
            case 2:
                params.gravity = Gravity.LEFT;
                arrowDown.setImageResource(AppResources.Drawable2.ic_tips_down_left);
                arrowParams.leftMargin = application.getScreenWidth() / 10 * 3;
                break;
            case 3:
                params.gravity = Gravity.LEFT;
                arrowDown.setImageResource(AppResources.Drawable2.ic_tips_down_left);
                arrowParams.leftMargin = application.getScreenWidth() / 10 * 5;
                break;
            case 4:
                params.gravity = Gravity.RIGHT;
                arrowDown.setImageResource(AppResources.Drawable2.ic_tips_down_right);
                arrowParams.leftMargin = DensityUtils.dpToPx(context, 320) - application.getScreenWidth() / 2;
                break;
            case 5:
                params.gravity = Gravity.RIGHT;
                arrowParams.leftMargin = DensityUtils.dpToPx(context, 320) - application.getScreenWidth() / 4;
                arrowDown.setImageResource(AppResources.Drawable2.ic_tips_down_right);
                break;
        }

        tipsLayout.setLayoutParams(params);
        arrowDown.setLayoutParams(arrowParams);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == AppResources.Id.tips_close) {
            showNextTip();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch down moves to the next tip and is consumed. When no tip is left, the activity
        // finishes and the touch goes to the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (showNextTip()) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back only advances through the tips, so the overlay closes only after the last one;
        // other keys pass through.
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showNextTip();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    protected boolean shouldInitStatusBar() {
        return false;
    }

    @Override
    protected void initStatusBar() {
    }

    /**
     * Converts a dp value to pixels for this activity's context.
     */
    private int toDp(int value) {
        return DensityUtils.dpToPx(context, value);
    }
}
