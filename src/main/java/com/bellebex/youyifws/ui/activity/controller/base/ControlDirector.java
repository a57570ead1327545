/*
 * Feeds screen pieces into a ControlBuilder in a fixed order. Each step is called on whatever the
 * previous step returned.
 */
package com.bellebex.youyifws.ui.activity.controller.base;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.ui.view.TopView;
import com.google.android.material.tabs.TabLayout;

public class ControlDirector<T> {

    private ControlBuilder builder;

    public ControlDirector(ControlBuilder builder) {
        this.builder = builder;
    }

    /**
     * Fixed order: activity, top view, data, pager, tabs. A step that returns null stops the chain
     * with a NullPointerException. No build() call is made here.
     */
    public void bind(BaseActivity activity, TopView topView, T data, ViewPager vpContainer, TabLayout tabLayout) {
        builder.withActivity(activity).withTopView(topView)
                .withData(data).withPager(vpContainer).withTabLayout(tabLayout);
    }

    /**
     * Like bind, but withLayout is inserted after the data step; its default version calls build()
     * on the builder.
     */
    public void bindWithLayout(BaseActivity activity, LinearLayout container, TopView topView, T data, ViewPager vpContainer, TabLayout tabLayout) {
        builder.withActivity(activity).withTopView(topView).withData(data).withLayout(container).withPager(vpContainer)
                .withTabLayout(tabLayout);
    }

}
