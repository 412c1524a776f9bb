/*
 * Returns the chosen label ids to the caller under result code 100 and the extra key "lableId",
 * then finishes LabelActivity.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;

/**
 * 确定按钮的点击监听
 */
class ConfirmClickListener implements View.OnClickListener {
    final LabelActivity owner;

    ConfirmClickListener(LabelActivity _owner) {
        owner = _owner;
    }

    @Override
    public void onClick(View v) {
        //设置返回效果
        int count = owner.selectedLabels.size();
        // With none selected the extra is an empty string and with one it is that id alone. With
        // more, the ids are joined by commas with no trailing one, e.g. 4, 7 and 9 become "4,7,9".
        switch (count) {
            case 0:
                owner.setResult(100, new Intent().putExtra("lableId", ""));
                break;
            case 1:
                // Appending "" turns the list element into its string form.
                owner.setResult(100, new Intent().putExtra("lableId", owner.selectedLabels.get(0) + ""));
                break;
            default:
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < count; i++) {
                    buffer.append(owner.selectedLabels.get(i));
                    if (i != count - 1) {
                        buffer.append(",");
                    }
                }
                owner.setResult(100, new Intent().putExtra("lableId", buffer.toString()));
                break;
        }
        owner.finish();
    }


}
