/*
 * Builds the device application record screen: two RecyclerFragment pages in a ViewPager, labelled
 * by a fixed two-entry titles array and linked to a fixed-mode TabLayout whose side margins are
 * set through TabLayoutUtil. Each with-method forwards to a bind or configure method that returns
 * the same instance. withActivity has to come first, because the top view and pager steps skip
 * their work while activity is null. withData should come before withPager so the adapter receives
 * the filled list. withPager must come before withTabLayout, which does nothing without a pager.
 */
package com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.ui.activity.controller.base.ControlBuilder
import com.bellebex.youyifws.ui.activity.recycler.RecyclerFragment
import com.bellebex.youyifws.ui.view.TopView
import com.pelritra.library.adapter.FragmentPagerAdapter
import com.pelritra.library.util.TabLayoutUtil
import com.google.android.material.tabs.TabLayout

/**
 * 设备申请记录tab
 */
class DeviceOrderTabController : ControlBuilder<Any?>() {
    private val fragments=ArrayList<Fragment>() //fragment数据
    /**
     * One title for each page added in withData, in the same order.
     */
    private val titles= arrayOf("未发货","已发货")

    private var activity:BaseActivity?=null

    private var viewPager:ViewPager?=null
    private var fragmentManager:FragmentManager?=null





    override fun withActivity(activity: BaseActivity): ControlBuilder<Any?> {
        return bindActivity(activity)
    }
    /**
     * Appends rather than replaces, so each call adds two more pages.
     */
    override fun withData(data: Any?): ControlBuilder<Any?> {
        fragments.add(RecyclerFragment.newInstance("设备-未发货"))
        fragments.add(RecyclerFragment.newInstance("设备-已发货"))
        return this
    }
    override fun withTopView(view: TopView): ControlBuilder<Any?> {
        return configureTopView(view)
    }
    override fun withPager(pager: ViewPager): ControlBuilder<Any?> {
        return bindViewPager(pager)
    }
    override fun withTabLayout(layout: TabLayout): ControlBuilder<Any?> {
        return bindTabLayout(layout)
    }

    //绑定Activity
    fun bindActivity(activity: BaseActivity): DeviceOrderTabController {
        this.activity=activity
        // Fragment manager kept for the adapter created in bindViewPager.
        fragmentManager=activity.supportFragmentManager
        return this
    }

    //配置顶部View
    fun configureTopView(topView: TopView): DeviceOrderTabController {
        activity?.let {
            topView.setActivity(it, true)
            topView.setTitleText("申请记录")
        }
        return this
    }

    //初始化viewPager
    fun bindViewPager(vp: ViewPager): DeviceOrderTabController {
        activity?.let {
            viewPager=vp
            vp.adapter=FragmentPagerAdapter(fragmentManager,fragments,titles)
        }
        return this
    }

    fun bindTabLayout(tab: TabLayout): DeviceOrderTabController {
        //绑定ViewPager
        if (viewPager!=null){
            tab.tabMode=TabLayout.MODE_FIXED
            tab.setupWithViewPager(viewPager)
            //设置左右间距
            TabLayoutUtil.setTabMargin(activity,tab)
        }
        return this
    }

    override fun build(): ControlBuilder<Any?> {
        return this;
    }
}
