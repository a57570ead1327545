/*
 * Sets up a fixed two-page pager of income records, one page by month and one by day, under a
 * fixed bar title. The with* overrides forward to bind* methods: the activity yields the
 * FragmentManager, withData adds the two fragments, and bindViewPager wraps them with titles in a
 * FragmentPagerAdapter. bindTabLayout links the tabs only once a pager exists, and build returns
 * the same instance.
 */
package com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.ui.activity.controller.base.ControlBuilder;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerFragment;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.adapter.FragmentPagerAdapter;
import com.pelritra.library.util.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailSlideController extends ControlBuilder{

    private BaseActivity activity;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index 0 pairs with the monthly fragment that withData adds first, and index 1 with the daily
     * one.
     */
    private String titles[] = {"按月","按日"};

    @Override
    public ControlBuilder withPager(ViewPager viewPager) {
        return bindViewPager(viewPager);
    }

    @Override
    public ControlBuilder withActivity(BaseActivity activity) {
        return bindActivity(activity);
    }

    @Override
    public ControlBuilder withTopView(TopView topView) {
        return bindTopView(topView);
    }

    @Override
    public ControlBuilder withTabLayout(TabLayout tabLayout) {
        return bindTabLayout(tabLayout);
    }

    public IncomeDetailSlideController bindActivity(BaseActivity activity){
        this.activity = activity;
        // A null activity throws here, because its FragmentManager is read at once.
        fragmentManager = this.activity.getSupportFragmentManager();
        return this;
    }

    public IncomeDetailSlideController bindTopView(TopView topView){
        if(null != activity){
            topView.setTitleText("收益明细");
            topView.setActivity(activity,true);
        }
        return this;
    }

    @Override
    public ControlBuilder withData(Object object) {
        fragments.add(RecyclerFragment.newInstance("收益明细-按月"));
        fragments.add(RecyclerFragment.newInstance("收益明细-按日"));
        return this;
    }

    public IncomeDetailSlideController bindViewPager(ViewPager viewPager){
        // Skips without an activity; viewPager then stays null, so bindTabLayout also does
        // nothing.
        if(null != activity && fragments != null){
            this.viewPager = viewPager;
            this.viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager,fragments,titles));
        }
        return this;
    }

    public IncomeDetailSlideController bindTabLayout(TabLayout tableLayout){
        if(null != viewPager){
            // Fixed mode shows both tabs at once, and setupWithViewPager takes their text from the
            // adapter's page titles.
            tableLayout.setTabMode(TabLayout.MODE_FIXED);
            tableLayout.setupWithViewPager(viewPager);
            TabLayoutUtil.setupTabLayout(activity,tableLayout);
        }
        return this;
    }

    @Override
    public ControlBuilder build() {
        return this;
    }
}
