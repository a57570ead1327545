/*
 * Supplies a fixed list of fragments to a pager. The page count comes from the fragment list, and
 * page titles come from a parallel array indexed by the same position.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentIconPagerAdapter extends FragmentPagerAdapter  {
    private String[] titles;
    private List<Fragment> fragments;
    private Context context;
    public FragmentIconPagerAdapter(Context context,FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
        this.context = context;
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as fragments. Otherwise a title request for a
        // later page throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
