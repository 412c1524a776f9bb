/*
 * A ScrollView subclass that only passes both standard constructors through, so it scrolls exactly
 * as ScrollView does.
 */
package com.teldanex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 课表用的 ScrollView
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
