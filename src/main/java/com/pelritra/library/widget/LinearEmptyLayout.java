/*
 * A LinearLayout that sets vertical orientation after the superclass constructor, overriding any
 * orientation given in XML.
 */
package com.pelritra.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 竖向线性布局版的空页面容器（子 View 依次排列）。
 */
public class LinearEmptyLayout extends LinearLayout {

    public LinearEmptyLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LinearEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
