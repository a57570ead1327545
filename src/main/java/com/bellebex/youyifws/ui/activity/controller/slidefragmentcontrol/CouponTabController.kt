/*
 * Builds the coupon screen: a ViewPager of three RecyclerFragment pages whose tab titles come from
 * the constructor array, linked to a fixed-mode TabLayout and a titled TopView. Callers drive it
 * through the ControlBuilder with-methods, and each one returns the same instance. Order matters.
 * withActivity must run first, because the top view and pager steps do nothing while activity is
 * null. withData should come before withPager so the list handed to the adapter already holds the
 * pages. withPager must come before withTabLayout, which needs viewPager to be set.
 */
package com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.ui.activity.controller.base.ControlBuilder
import com.bellebex.youyifws.ui.activity.recycler.RecyclerFragment
import com.bellebex.youyifws.ui.view.TopView
import com.pelritra.library.adapter.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout

/**
 * 兑换券tab
 */
class CouponTabController(private val tabTitleArray: Array<String>) : ControlBuilder<Any?>() { //标题
    /**
     * This is the list given to the pager adapter. Each withData call appends three more pages
     * rather than replacing them.
     */
    private val fragments=ArrayList<Fragment>() //fragment数据

    private var activity:BaseActivity?=null

    private var viewPager:ViewPager?=null
    private var fragmentManager:FragmentManager?=null
    private var tabLayout:TabLayout? = null //Tab

    override fun withActivity(activity: BaseActivity): ControlBuilder<Any?> {
        return bindActivity(activity)
    }
    override fun withData(data: Any?): ControlBuilder<Any?> {
        fragments.add(RecyclerFragment.newInstance("我的兑换券-未使用"))
        fragments.add(RecyclerFragment.newInstance("我的兑换券-已使用"))
        fragments.add(RecyclerFragment.newInstance("我的兑换券-已过期"))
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
    fun bindActivity(activity: BaseActivity): CouponTabController {
        // Keeps the activity's supportFragmentManager for the pager adapter that bindViewPager
        // builds later.
        this.activity=activity
        fragmentManager=activity.supportFragmentManager
        return this
    }

    //配置顶部View
    fun configureTopView(topView: TopView): CouponTabController {
        activity?.let {
            topView.setActivity(it, true)
            topView.setTitleText( it.getString(R.string.exchangecoupon))
        }
        return this
    }

    //初始化viewPager
    fun bindViewPager(vp: ViewPager): CouponTabController {
        activity?.let {
            viewPager=vp
            vp.adapter=FragmentPagerAdapter(fragmentManager,fragments,tabTitleArray)
        }
        return this
    }

    fun bindTabLayout(tab: TabLayout): CouponTabController {
        //绑定ViewPager
        if (viewPager!=null){
            // Stored only once a pager exists; otherwise the call leaves the tab layout untouched
            // and the field stays null.
            tabLayout = tab
            tab.tabMode=TabLayout.MODE_FIXED
            tab.setupWithViewPager(viewPager)
        }
        return this
    }
    override fun build(): ControlBuilder<Any?> {
        return this;
    }
}
