/*
 * Fluent contract for setting up a screen controller from an activity, title bar, data, pager and
 * tab layout. Each step returns a builder so ControlDirector can chain the calls.
 */
package com.bellebex.youyifws.ui.activity.controller.base;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.ui.view.TopView;
import com.google.android.material.tabs.TabLayout;

public abstract class ControlBuilder<T> {

    public abstract ControlBuilder build();

    public abstract ControlBuilder withData(T data);

    public abstract ControlBuilder withActivity(BaseActivity activity);

    /**
     * Unless overridden, the container is ignored and the chain continues with whatever build()
     * returns.
     */
    public ControlBuilder withLayout(LinearLayout container) {
        return build();
    }

    public abstract ControlBuilder withTopView(TopView topView);

    public abstract ControlBuilder withPager(ViewPager vpContainer);

    public abstract ControlBuilder withTabLayout(TabLayout tabLayout);

}
