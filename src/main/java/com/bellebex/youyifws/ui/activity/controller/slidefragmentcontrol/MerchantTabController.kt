/*
 * Builds the merchant management screen: one MerchantManagerFragment page in a ViewPager with its
 * tab strip hidden, a search box inflated into a supplied layout, and a sort button on the
 * TopView. Search text, search clearing and sort choices are not handed to the fragment directly;
 * each is posted to the EventObserver singleton as a string or a map. The sort button opens a
 * popup with two options, shows an up arrow while the popup is open, and toggles orderType.
 * withActivity must run before the top view, layout and pager steps, and withPager must run before
 * withTabLayout.
 */
package com.bellebex.youyifws.ui.activity.controller.slidefragmentcontrol

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter
import com.bellebex.youyifws.common.bean.EventObserver
import com.bellebex.youyifws.common.bean.SingleText
import com.bellebex.youyifws.common.toolutil.StringUtils
import com.bellebex.youyifws.ui.activity.controller.base.ControlBuilder
import com.bellebex.youyifws.ui.fragment.main.MerchantManagerFragment
import com.bellebex.youyifws.ui.view.RecyclerPopupWindow
import com.bellebex.youyifws.ui.view.TopView
import com.pelritra.library.adapter.FragmentPagerAdapter
import com.pelritra.library.util.TabLayoutUtil
import com.pelritra.library.util.ViewHelper
import com.google.android.material.tabs.TabLayout

/**
 * 商户管理tab
 */
class MerchantTabController : ControlBuilder<Any?>(){
    private val titles= arrayOf("已激活")
    private val fragments=ArrayList<Fragment>() //fragment数据
    private var activity:BaseActivity?=null
    private var fragmentManager:FragmentManager?=null
    private var viewPager: ViewPager?=null
    private var submitView:TextView? = null
    /**
     * Sort code sent with every sort event. It is 0 until an option is picked, then 10 or 11 for
     * transaction amount and 20 or 21 for registration time, flipping within its pair when the
     * same option is picked again.
     */
    private var orderType:Int = 0

    override fun withActivity(activity: BaseActivity): ControlBuilder<Any?> {
        return bindActivity(activity)
    }

    override fun withData(data: Any?): ControlBuilder<Any?> {
        fragments.add(MerchantManagerFragment.newInstance("activated"));
        return this;
    }

    override fun withLayout(layout: LinearLayout): ControlBuilder<Any?> {
        // With attachToRoot set to true, the inflater returns the root, so v is the passed layout
        // and the lookups below search all of it, including the new search block.
        val v = LayoutInflater.from(activity).inflate(R.layout.block_search, layout, true)
        ViewHelper.setMargins(v.findViewById(R.id.rl), 15, 0, 15, 10)
        val contentTv = v.findViewById<EditText>(R.id.contentTv)
        // Search fires only on the keyboard search action; clearing the text separately posts an
        // empty string through SearchTextWatcher.
        contentTv.setOnEditorActionListener(SearchEditorActionListener)
        contentTv.addTextChangedListener(SearchTextWatcher(contentTv))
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


    fun bindActivity(activity: BaseActivity):MerchantTabController{
        this.activity = activity
        this.fragmentManager = activity.supportFragmentManager
        return this
    }

    fun configureTopView(topView: TopView):MerchantTabController{
        activity?.let{
            topView.setActivity(it, true)
            topView.setTitleText("商户管理")
            topView.setSubmitColor(ContextCompat.getColor(it, R.color.red_light))
            // Cached so that updateArrowIcon can draw the arrow; before this runs, that method has
            // no view to draw on.
            submitView = topView.getSubmit()
            topView.setSubmitAction("交易额") {
                showSortPopup(true, topView, listOf("交易额", "注册时间"))
            }
            // Starts with the down arrow, which means the popup is closed.
            updateArrowIcon(false)
        }
        return this;
    }

    private fun showSortPopup(
        hasLeftIcon: Boolean, topView: TopView, options: List<String>
    ) {
        // Declared before the adapter because the click listener below closes over it to dismiss
        // the popup, while the popup itself needs the adapter and is therefore created last.
        var popw: RecyclerPopupWindow? = null
        val popAdapter: BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.ViewHolder> =
            object : BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.ViewHolder>(activity) {
                override fun getLayoutId2(): Int {
                    return R.layout.item_tab_team_manage
                }
    
                override fun convert(holder: BaseRecyclerViewAdapter.ViewHolder, t: String?, pos: Int) {
                    holder.itemView.findViewById<TextView>(R.id.text).text = t
                    // hasLeftIcon decides whether each row shows the ic_order_white image.
                    holder.itemView.findViewById<ImageView>(R.id.imageView2).visibility =
                        if (hasLeftIcon) View.VISIBLE else View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.imageView2).background =
                        ContextCompat.getDrawable(context, R.mipmap.ic_order_white)
                }
            }
        popAdapter.replaceAll(options)
        popAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // Applies the tapped option, then closes the popup if it has already been created.
                applySortOption(popAdapter.getItem(position), topView)
                if (popw != null) {
                    popw!!.dismissPopup()
                }
            }
        })
    
        // The arrow points up while the popup is open; the dismiss listener turns it back down.
        updateArrowIcon(true)
        popw = RecyclerPopupWindow(
            activity, popAdapter, topView.getSubmit()
        )
        popw!!.getPopupWindow().setOnDismissListener { updateArrowIcon(false) }
    }

    private fun applySortOption(option: String, view: TopView) {
        when (option) {
            "注册时间" -> {
                // Worked example: from 0 or 10, a registration-time pick gives 20, the next one
                // gives 21, and the one after that gives 20 again; switching to transaction amount
                // from 21 gives 10.
                orderType = when (orderType) {
                    20 -> {
                        21
                    }
                    else -> {
                        20
                    }
                }
            }
            "交易额" -> {
                orderType = when (orderType) {
                    10 -> {
                        11
                    }
                    else -> {
                        10
                    }
                }
            }
        }
        // The button text shows the last chosen option, and the map posted below carries
        // isOrder=true and the new orderType.
        view.setSubmitText(option)
        //发送排序事件
        EventObserver.getInstance().put(mapOf("isOrder" to true, "orderByType" to orderType))
    }


    private fun updateArrowIcon(isUp: Boolean) {
        val drawable = activity?.resources?.getDrawable(
            if (isUp) R.mipmap.ic_up_red else R.mipmap.ic_down_red,
            activity?.theme
        )
        // setCompoundDrawables draws a drawable using its bounds, so the 25x15 box is set
        // explicitly here.
        drawable?.setBounds(Rect(0, 0, 25, 15))
        submitView?.setCompoundDrawables(null, null, drawable, null)
        submitView?.compoundDrawablePadding = 10
    }

    //初始化viewPager
    fun bindViewPager(vp:ViewPager):MerchantTabController{
        activity?.let{
            viewPager=vp
            vp.adapter=FragmentPagerAdapter(fragmentManager,fragments,titles)
        }
        return this
    }


    //绑定TabLayout
    fun bindTabLayout(tab: TabLayout):MerchantTabController{
        if(viewPager!=null){

            // The single tab is hidden but is still wired to the pager and given margins.
            tab.visibility = View.GONE
            tab.tabMode=TabLayout.MODE_FIXED
            tab.setupWithViewPager(viewPager)
            //设置左右间距
            TabLayoutUtil.setTabMargin(activity,tab)
        }
        return this
    }
    override fun build(): ControlBuilder<Any?> {
        return this
    }



    /**
     * 监听EditText文本输入框
     */
    private class SearchTextWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged( sequence: CharSequence?,i: Int, i1: Int, i2: Int) {}
    
        override fun onTextChanged(sequence: CharSequence?,i: Int, i1: Int, i2: Int) {}
    
        /**
         * Only blank text posts the empty string; typing non-empty text posts nothing until the
         * search action fires.
         */
        override fun afterTextChanged(editable: Editable?) { //文本内容为空时发送空字符串
            if (editText.text.isNullOrBlank()) {
                EventObserver.getInstance().put("")
            }
        }
    }

    /**
     * 搜索框监听器
     */
    private object SearchEditorActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(
            view: TextView,
            actionId: Int,
            keyEvent: KeyEvent?
        ): Boolean {
            // Returns true for every action, so the editor treats all of them as handled. The
            // trimmed text is posted only for the search action, and only when it is not empty.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = view.text.toString()
                if (!StringUtils.isEmpty(content.trim())) { //发送搜索内容
                    EventObserver.getInstance().put(view.text.toString().trim())
                }
            }
            return true
        }
    }

    /**
     * Binds each SingleText's text into R.id.value of item_text_width_match rows; the adapter is
     * created with a null context.
     */
    class SingleTextAdapter : BaseRecyclerViewAdapter<SingleText, BaseRecyclerViewAdapter.ViewHolder>(null) {
        override fun getLayoutId2(): Int {
            return R.layout.item_text_width_match
        }

        override fun convert(holder: BaseRecyclerViewAdapter.ViewHolder, t: SingleText, pos: Int) {
            holder.itemView.findViewById<TextView>(R.id.value).text = t.text
        }
    }
}
