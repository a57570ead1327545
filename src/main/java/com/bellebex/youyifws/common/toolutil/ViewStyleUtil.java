/*
 * Gives a list row and its label one fixed look through direct view setters.
 */
package com.bellebex.youyifws.common.toolutil;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 列表条目的统一样式。
 */
public class ViewStyleUtil {

    /** 下拉列表条目：白底、至少 44dp 高、深灰 15sp 文字、竖直居中 */
    public static void applyItemStyle(Activity activity, RelativeLayout item, TextView text) {
        float density = activity.getResources().getDisplayMetrics().density;
        item.setBackgroundColor(Color.WHITE);
        // Adding 0.5 before the cast rounds dp to px; at density 2.75, 44 dp is 121 px.
        item.setMinimumHeight((int) (44 * density + 0.5f));
        text.setTextColor(0xFF333333);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setGravity(Gravity.CENTER_VERTICAL);
    }
}
