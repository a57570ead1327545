/*
 * A tab item that inflates tab_item_view into itself and lets callers set the icon resource and
 * hint text of the two views it finds there.
 */
package com.bellebex.youyifws.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellebex.youyifws.R;

public class TabsViewIndicator extends RelativeLayout {

    private ImageView iconView;
    private TextView hintView;

    public TabsViewIndicator(Context context) {
        this(context, null);
    }

    public TabsViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this layout as parent and attached to it, so the two lookups below find
        // its descendants.
        View.inflate(context, R.layout.tab_item_view, this);
        iconView = findViewById(R.id.tab_indicator_icon);
        hintView = findViewById(R.id.tab_indicator_hint);
    }

    public void setTabIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setTabHint(String hint) {
        hintView.setText(hint);
    }

}
