/*
 * Three cyclic wheels: the first runs 1 to 7 with labels from a constant array, the other two run
 * 1 to 15. Listeners on the second and third wheels keep the second at or below the third. On the
 * right button, the three current items go into the clicked view's tag before BaseDialog dismisses
 * and calls the right listener.
 */
package com.teldanex.view.dialog;

import android.content.Context;
import android.view.View;

import com.teldanex.AppResources;
import com.teldanex.net.AppConstants;
import com.teldanex.utils.DensityUtils;
import com.teldanex.view.picker.NumericWheelAdapter;
import com.teldanex.view.picker.WheelView;

public class NodePickerDialog extends BaseDialog implements View.OnClickListener {

    private WheelView wheelFirst;
    /**
     * Package-visible so that the two wheel listeners can read and move them.
     */
    WheelView wheelSecond, wheelThird;

    private int textSize = 16;

    public NodePickerDialog(Context context) {
        super(context);
        // Converts the 16 dp default to pixels once, for use by all three wheels.
        textSize = DensityUtils.dpToPx(context, textSize);
    }

    @Override
    protected void initLayout() {
        setContentView(AppResources.Layouts.view_dialog_node);

        wheelFirst = (WheelView) findViewById(AppResources.Id.wheel1);
        wheelSecond = (WheelView) findViewById(AppResources.Id.wheel2);
        wheelThird = (WheelView) findViewById(AppResources.Id.wheel3);
    }

    @Override
    protected void initData() {
        wheelFirst.setAdapter(new NumericWheelAdapter(1, 7, AppConstants.STRING_ARRAY_AN));
        wheelFirst.setCyclic(true);
        wheelFirst.textSize = textSize;
        wheelSecond.setAdapter(new NumericWheelAdapter(1, 15));
        wheelSecond.setCyclic(true);
        wheelSecond.setLabel("节");
        wheelSecond.textSize = textSize;
        // Each of these listeners moves the other wheel, so turning either one keeps the second at
        // or below the third.
        wheelSecond.addChangingListener(new StartWheelListener(this));
        wheelThird.setAdapter(new NumericWheelAdapter(1, 15));
        wheelThird.setCyclic(true);
        wheelThird.setLabel("节");
        wheelThird.textSize = textSize;
        wheelThird.addChangingListener(new EndWheelListener(this));
    }

    /**
     * Call after creation, because initLayout is where the wheels are found.
     */
    public void setCurrentItems(int first, int second, int third) {
        wheelFirst.setCurrentItem(first);
        wheelSecond.setCurrentItem(second);
        wheelThird.setCurrentItem(third);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.Id.dialog_right) {
            // The right listener reads {first, second, third} from v.getTag(). The tag must be set
            // before super.onClick passes the click on.
            v.setTag(new int[]{wheelFirst.getCurrentItem(), wheelSecond.getCurrentItem(), wheelThird.getCurrentItem()});
        }

        super.onClick(v);
    }
}
