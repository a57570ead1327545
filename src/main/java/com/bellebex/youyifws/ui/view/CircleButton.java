/*
 * A button that styles itself in every constructor: 13sp white text, a fixed 285 by 41 dp size
 * converted to pixels, horizontal centering as a LinearLayout child, and the selector_btnmain
 * background.
 */
package com.bellebex.youyifws.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.bellebex.youyifws.R;
import com.pelritra.library.utils.ScreenUtils;

public class CircleButton extends AppCompatButton {
    public CircleButton(Context context) {
        super(context);
        inStyle(context);
    }

    public CircleButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inStyle(context);
    }

    public CircleButton(Context context, AttributeSet attributeSet, int def) {
        super(context, attributeSet, def);
        inStyle(context);
    }

    private void inStyle(Context context) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(ContextCompat.getColor(context,R.color.white));
        setWidth(ScreenUtils.dip2px(context, 285));
        setHeight(ScreenUtils.dip2px(context, 41));
        // These params repeat the setWidth and setHeight size, given as LinearLayout params so
        // that CENTER_HORIZONTAL can center the button in its row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(context, 285), ScreenUtils.dip2px(context, 41));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        setLayoutParams(layoutParams);
        setBackground(ContextCompat.getDrawable(context, R.drawable.selector_btnmain));
    }
}
