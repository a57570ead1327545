/*
 * Sets up a four-tab pager of order lists under a fixed bar title. The with* overrides forward to
 * bind* methods: bindActivity gives the FragmentManager, withData appends one fragment per tab,
 * and bindViewPager wraps fragments and titles in a FragmentPagerAdapter. bindTabLayout then links
 * the tabs to that pager. An optional constructor argument is kept in selectedTab.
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
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Four-tab order pager; titles and withData must stay in the same order and length.
 */
public class OrderSlideController extends ControlBuilder{
    private BaseActivity activity;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    private String titles[] = {"全部","待付款","待收货","已完成"};
    private int selectedTab = 0;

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

    public OrderSlideController(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    /**
     * Leaves selectedTab at its initial value 0.
     */
    public OrderSlideController() {
    }

    public OrderSlideController bindActivity(BaseActivity activity){
        this.activity = activity;
        // A null activity throws here, because its FragmentManager is read at once.
        fragmentManager = this.activity.getSupportFragmentManager();
        return this;
    }

    /**
     * Needs the activity bound first; otherwise the top view is left unchanged.
     */
    public OrderSlideController bindTopView(TopView topView){
        if(null != activity){
            topView.setActivity(activity,true);
            topView.setTitleText("我的订单");
        }
        return this;
    }

    @Override
    public ControlBuilder withData(Object object) {
        fragments.add(RecyclerFragment.newInstance("我的订单-全部"));
        fragments.add(RecyclerFragment.newInstance("我的订单-待付款"));
        fragments.add(RecyclerFragment.newInstance("我的订单-待收货"));
        fragments.add(RecyclerFragment.newInstance("我的订单-已完成"));
        return this;
    }

    public OrderSlideController bindViewPager(ViewPager viewPager){
        // Skips without an activity; withData must run first or the pager has no pages.
        if(null != activity && fragments != null){
            this.viewPager = viewPager;
            this.viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager,fragments,titles));
        }
        return this;
    }

    public OrderSlideController bindTabLayout(TabLayout tableLayout){
        if(null != viewPager){
            // Fixed mode shows all four tabs at once, and setupWithViewPager takes their text from
            // the adapter's page titles.
            tableLayout.setTabMode(TabLayout.MODE_FIXED);
            tableLayout.setupWithViewPager(viewPager);
        }
        return this;
    }

    @Override
    public ControlBuilder build() {
        return this;
    }
}
