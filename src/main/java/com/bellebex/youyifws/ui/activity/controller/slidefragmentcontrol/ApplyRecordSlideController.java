/*
 * Sets up a tabbed record pager whose pages depend on an integer type: type 1 builds five pages
 * and type 2 builds three, each with its own title array and bar title. bindActivity supplies the
 * FragmentManager. bindTopView keeps the top view so that withData can retitle it. bindViewPager
 * then wraps the fragments and titles in a FragmentPagerAdapter, and withTabLayout links tabs only
 * once a pager is set.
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

public class ApplyRecordSlideController extends ControlBuilder<Integer> {
    private BaseActivity activity;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    private TopView topView;
    /**
     * Filled by withData; each branch adds as many fragments as its titles array has entries, five
     * for type 1 and three for type 2.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays null until withData sets it, so withPager must run after withData.
     */
    private String titles[];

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

    public ApplyRecordSlideController bindActivity(BaseActivity activity){
        this.activity = activity;
        // A null activity throws here, because its FragmentManager is read straight away.
        fragmentManager = this.activity.getSupportFragmentManager();
        return this;
    }

    /**
     * withData can change the title only through the stored top view, so this must run before
     * withData; otherwise the placeholder stays.
     */
    public ApplyRecordSlideController bindTopView(TopView topView){
        if(null != activity){
            this.topView = topView;
            topView.setActivity(activity,true);
            // A placeholder title; withData replaces it for types 1 and 2.
            topView.setTitleText("团队详情");
        }
        return this;
    }

    // 1: maker applications, 2: merchant applications
    @Override
    public ControlBuilder withData(Integer applyType) {
        // Comparing the Integer with an int unboxes it, so a null type throws
        // NullPointerException. Any type other than 1 or 2 adds nothing. For type 2 the pager gets
        // three fragments under three titles in the same order.
        if(applyType==1){
            // titles is reassigned rather than appended, so a second call replaces it while
            // fragments keeps growing; two calls with type 1 give ten fragments against five
            // titles.
            titles  = new String[]{"待发货","已发货","审核中","已驳回","已撤销"};
            fragments.add(RecyclerFragment.newInstanceWithObject("创客申请-待发货",applyType));
            fragments.add(RecyclerFragment.newInstanceWithObject("创客申请-已发货",applyType));
            fragments.add(RecyclerFragment.newInstanceWithObject("创客申请-审核中",applyType));
            fragments.add(RecyclerFragment.newInstanceWithObject("创客申请-已驳回",applyType));
            fragments.add(RecyclerFragment.newInstanceWithObject("创客申请-已撤销",applyType));
            if(null != topView)topView.setTitleText("申请记录");
        }else if(applyType==2){
            titles  = new String[]{"待处理","待发货","已发货"};
            fragments.add(RecyclerFragment.newInstanceWithObject("商户申请-待处理",applyType));
            fragments.add(RecyclerFragment.newInstanceWithObject("商户申请-待发货",applyType));
            fragments.add(RecyclerFragment.newInstanceWithObject("商户申请-已发货",applyType));
            if(null != topView)topView.setTitleText("商户申请记录");
        }
        return this;
    }

    public ApplyRecordSlideController bindViewPager(ViewPager viewPager){
        if(null != activity && fragments != null){
            this.viewPager = viewPager;
            // Passes null titles if withData was skipped or got an unknown type.
            this.viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager,fragments,titles));
        }
        return this;
    }

    @Override
    public ControlBuilder withTabLayout(TabLayout tableLayout){
        // Acts only once bindViewPager has set a pager; tab text then comes from the adapter's
        // page titles.
        if(null != viewPager){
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
