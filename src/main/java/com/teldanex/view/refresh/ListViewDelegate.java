/*
 * Lets the outer refresh view pass an empty view straight to the inner list's own setter.
 */
package com.teldanex.view.refresh;

import android.view.View;

/**
 * 内部列表把空视图交给外层处理后，外层通过它调用列表自己的 setEmptyView。
 */
public interface ListViewDelegate {

    void setEmptyViewInternal(View emptyView);
}
