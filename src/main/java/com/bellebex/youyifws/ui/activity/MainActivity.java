/*
 * Hosts the four bottom tabs after login and swaps the matching fragment into main_content when a
 * tab is chosen. TAB_HINTS, TAB_ICONS and pages are parallel arrays indexed by tab position, so
 * adding a tab means extending all three. Each fragment instance is created once with the activity
 * and reused on every switch.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.ui.fragment.main.HomePageFragment;
import com.bellebex.youyifws.ui.fragment.main.FragmentWalletProfitFragment;
import com.bellebex.youyifws.ui.fragment.main.MineFragment;
import com.bellebex.youyifws.ui.fragment.main.TeamFragment;
import com.bellebex.youyifws.ui.view.TabsViewIndicator;

/**
 * 主页：登录后的宿主，底部四个标签（首页、团队、钱包、我的），内容放在 main_content 里
 */
public class MainActivity extends BaseActivity {
    private static final String[] TAB_HINTS = {"首页", "团队", "钱包", "我的"};
    private static final int[] TAB_ICONS = {R.drawable.tab_home, R.drawable.tab_team, R.drawable.tab_wallet, R.drawable.tab_mine};

    /**
     * Sized from TAB_HINTS, so the hint array decides how many tabs are built.
     */
    private final TabsViewIndicator[] tabs = new TabsViewIndicator[TAB_HINTS.length];
    private final Fragment[] pages = {new HomePageFragment(), new TeamFragment(), new FragmentWalletProfitFragment(), new MineFragment()};
    /**
     * -1 means no tab is selected yet, so the first selectTab(0) is not skipped by the same-tab
     * check.
     */
    private int currentTab = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        LinearLayout tabBar = findViewById(R.id.main_tabs);
        for (int i = 0; i < TAB_HINTS.length; i++) {
            final int index = i;
            tabs[i] = new TabsViewIndicator(this);
            tabs[i].setTabIcon(TAB_ICONS[i]);
            tabs[i].setTabHint(TAB_HINTS[i]);
            tabs[i].setOnClickListener(v -> selectTab(index));
            // A width of 0 with weight 1 splits the bar evenly, one quarter per tab with four
            // tabs.
            tabBar.addView(tabs[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(0);
        // the notice of a push tapped before login, handed on by the login screens
        String notice = getIntent().getStringExtra("notification");
        if (notice != null && !notice.isEmpty()) {
            // Opened on top of the home tab. The notice is passed on under the extra key that
            // PushOpenActivity reads.
            startActivity(new Intent(this, PushOpenActivity.class).putExtra("notificationBean", notice));
        }
    }

    private void selectTab(int index) {
        // Tapping the current tab again does nothing, so its fragment is not replaced again.
        if (index == currentTab) {
            return;
        }
        currentTab = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // Color 0 is fully transparent, which clears the highlight from unselected tabs.
            tabs[i].setBackgroundColor(i == index ? ContextCompat.getColor(this, R.color.tab_selected_bg) : 0);
        }
        if (pages[index] != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_content, pages[index]).commit();
        }
        findViewById(R.id.main_content).setVisibility(View.VISIBLE);
    }
}
