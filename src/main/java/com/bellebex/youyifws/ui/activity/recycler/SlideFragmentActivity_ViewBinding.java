/*
 * Connects SlideFragmentActivity's tab, viewPager, topView, line and top fields to views found by
 * id inside the given source view, and clears them again in unbind. The constructor must run
 * before the activity reads these fields. Each lookup is required, so a missing id or a view of
 * the wrong type fails in the constructor rather than later.
 */
package com.bellebex.youyifws.ui.activity.recycler;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;
import com.google.android.material.tabs.TabLayout;

public class SlideFragmentActivity_ViewBinding implements Unbinder {
    private SlideFragmentActivity target;

    @UiThread
    public SlideFragmentActivity_ViewBinding(SlideFragmentActivity target, View source) {
        this.target = target;

        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SlideFragmentActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding may be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab = null;
        target.viewPager = null;
        target.topView = null;
        target.line = null;
        target.top = null;
    }
}
