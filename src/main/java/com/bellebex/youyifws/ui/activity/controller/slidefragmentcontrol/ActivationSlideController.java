/*
 * Sets up a two-page ViewPager whose fragments are built from the launching intent's extras, and
 * also takes the bar title from the intent. The with* overrides forward to bind* methods. These
 * store the activity and its support FragmentManager, fill the fragment list, set a
 * FragmentPagerAdapter over fragments and titles, and link the TabLayout to the pager. build
 * returns the same instance, so the whole chain acts on one object.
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

/**
 * Builds a two-tab pager from intent extras. Call order matters: withActivity first, then
 * withData, then withPager, then withTabLayout; each later step quietly does nothing if an
 * earlier one was skipped.
 */
public class ActivationSlideController extends ControlBuilder{
    private BaseActivity activity;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels by position; each matches, in order, the first argument given to a fragment in
     * withData.
     */
    private String titles[] = {"直营激活","团队激活"};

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
     * The FragmentManager is read from the activity at once, so a null activity throws
     * NullPointerException here.
     */
    public ActivationSlideController bindActivity(BaseActivity activity){
        this.activity = activity;
        fragmentManager = this.activity.getSupportFragmentManager();
        return this;
    }

    /**
     * The title is the intent's "class_name" extra; without that extra the title text is set to
     * null.
     */
    public ActivationSlideController bindTopView(TopView topView){
        if(null != activity){
            topView.setActivity(activity,true);
            topView.setTitleText(activity.getIntent().getStringExtra("class_name"));
        }
        return this;
    }

    /**
     * Ignores its argument and reads CodeTypeId and isCode from the intent, with isCode defaulting
     * to false, so the activity must already be bound. Both fragments get the same two values. A
     * second call appends two more fragments while titles keeps its two entries.
     */
    @Override
    public ControlBuilder withData(Object object) {
        fragments.add(RecyclerFragment.newInstanceWithSecond("直营激活",activity.getIntent().getStringExtra("CodeTypeId"),activity.getIntent().getBooleanExtra("isCode",false)));
        fragments.add(RecyclerFragment.newInstanceWithSecond("团队激活",activity.getIntent().getStringExtra("CodeTypeId"),activity.getIntent().getBooleanExtra("isCode",false)));
        return this;
    }

    public ActivationSlideController bindViewPager(ViewPager viewPager){
        if(null != activity && fragments != null){
            this.viewPager = viewPager;
            // Titles come from the fixed two-entry array, so the adapter's labels do not depend on
            // the intent.
            this.viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager,fragments,titles));
        }
        return this;
    }

    public ActivationSlideController bindTabLayout(TabLayout tableLayout){
        if(null != viewPager){
            // MODE_FIXED shows both tabs at once without scrolling, and setupWithViewPager takes
            // each tab's text from the adapter's page titles.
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
