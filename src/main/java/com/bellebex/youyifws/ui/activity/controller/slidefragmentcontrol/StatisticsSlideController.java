/*
 * Sets up a two-tab month/day pager whose fragments are chosen by the title given to the
 * constructor, which also becomes the bar title. withData recognises two title strings, and each
 * adds a matching monthly and daily fragment. The with* overrides forward to bind* methods. These
 * take the FragmentManager from the activity, wrap fragments and titles in a FragmentPagerAdapter,
 * and link the TabLayout once a pager is set.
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

public class StatisticsSlideController extends ControlBuilder{

    private BaseActivity activity;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    private String titles[] = {"按月","按日"};
    /**
     * Set once by the constructor and read by both bindTopView and withData.
     */
    private String title;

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

    /**
     * title picks which fragments withData builds and is shown as the heading; it must not be
     * null or withData throws.
     */
    public StatisticsSlideController(String title) {
        this.title = title;
    }

    public StatisticsSlideController bindActivity(BaseActivity activity){
        this.activity = activity;
        fragmentManager = this.activity.getSupportFragmentManager();
        return this;
    }

    /**
     * Shows the constructor title unchanged, and only once an activity is bound.
     */
    public StatisticsSlideController bindTopView(TopView topView){
        if(null != activity){
            topView.setActivity(activity,true);
            topView.setTitleText(title);
        }
        return this;
    }

    @Override
    public ControlBuilder withData(Object object) {
        if(title.equals("直营商户交易额")){
            fragments.add(RecyclerFragment.newInstance("直营-按月"));
            fragments.add(RecyclerFragment.newInstance("直营-按日"));
        }else if(title.equals("团队总交易额")){
            fragments.add(RecyclerFragment.newInstance("团队-按月"));
            fragments.add(RecyclerFragment.newInstance("团队-按日"));
        }

        return this;
    }

    public StatisticsSlideController bindViewPager(ViewPager viewPager){
        // Skips without an activity; viewPager then stays null, so bindTabLayout does nothing.
        if(null != activity && fragments != null){
            this.viewPager = viewPager;
            this.viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager,fragments,titles));
        }
        return this;
    }

    public StatisticsSlideController bindTabLayout(TabLayout tableLayout){
        if(null != viewPager){
            // Fixed mode shows both tabs at once, and their text comes from the adapter's page
            // titles.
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
