/*
 * Shows one team's records in a two-tab month/day pager and retitles the bar with the agent's
 * name. bindTopView sets a fixed title and keeps the top view. withData then passes the TeamManage
 * object to both fragments and replaces the title if the top view is already stored. bindViewPager
 * wraps fragments and titles in a FragmentPagerAdapter, and withTabLayout links the tabs once a
 * pager exists.
 */
package com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.TeamManage;
import com.bellebex.youyifws.ui.activity.controller.base.ControlBuilder;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerFragment;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.adapter.FragmentPagerAdapter;
import com.pelritra.library.util.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TeamDetailSlideController extends ControlBuilder<TeamManage> {
    private BaseActivity activity;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    private TopView topView;
    private List<Fragment> fragments = new ArrayList<>();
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

    public TeamDetailSlideController bindActivity(BaseActivity activity){
        this.activity = activity;
        // A null activity throws here, because its FragmentManager is read at once.
        fragmentManager = this.activity.getSupportFragmentManager();
        return this;
    }

    public TeamDetailSlideController bindTopView(TopView topView){
        if(null != activity){
            // Stored so withData can replace the fixed title with the agent's name.
            this.topView = topView;
            topView.setActivity(activity,true);
            topView.setTitleText("团队详情");
        }
        return this;
    }

    @Override
    public ControlBuilder withData(TeamManage team) {
        fragments.add(RecyclerFragment.newInstanceWithObject("团队详情-按月",team));
        fragments.add(RecyclerFragment.newInstanceWithObject("团队详情-按日",team));
        if(null != topView)topView.setTitleText(team.getAgentName()+"团队详情");
        return this;
    }

    public TeamDetailSlideController bindViewPager(ViewPager viewPager){
        // Skips without an activity; viewPager then stays null, so withTabLayout does nothing.
        if(null != activity && fragments != null){
            this.viewPager = viewPager;
            this.viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager,fragments,titles));
        }
        return this;
    }

    @Override
    public ControlBuilder withTabLayout(TabLayout tableLayout){
        // Acts only once bindViewPager has set a pager; tab text then comes from the adapter's
        // page titles, shown together in fixed mode.
        if(null != viewPager){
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
