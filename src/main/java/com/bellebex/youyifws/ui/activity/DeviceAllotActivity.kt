/*
 * Shows a paged list of unallocated terminal stock and lets the user pick devices to hand on to
 * RecyclerAutoActivity for allotment. The list is filtered by terminal type (top-bar popup),
 * payment org (tag popup), the own-buyer checkbox and the search box. Every filter change goes
 * through resetAndReload or onRefresh, which restart at page 1 and clear the selection.
 * loadOrgMapping runs once from initViews and sets payOrgCode before the first stock load;
 * onResume refreshes the own-buyer visibility and the type list. Selection lives in two places
 * that must change together: the selectedStocks list and each MposStock's select flag, followed by
 * adapter.notifyDataSetChanged.
 */
package com.bellebex.youyifws.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat

import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter
import com.bellebex.youyifws.common.bean.AgentServerStatus
import com.bellebex.youyifws.common.bean.MposStock
import com.bellebex.youyifws.common.bean.MposStockList
import com.bellebex.youyifws.common.bean.TagMapBean
import com.bellebex.youyifws.common.toolutil.KeyboardUtil
import com.bellebex.youyifws.common.toolutil.RecyclerUtils
import com.bellebex.youyifws.common.toolutil.ToastUtil
import com.bellebex.youyifws.common.toolutil.getLongTag
import com.bellebex.youyifws.common.toolutil.setLongTag
import com.bellebex.youyifws.common.toolutil.setOnClickListeners
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.activity.recycler.RecyclerAutoActivity
import com.bellebex.youyifws.ui.view.RecyclerPopupWindow
import com.bellebex.youyifws.ui.view.TopView
import com.pelritra.library.adapter.SimpleCommonRecyclerAdapter
import com.pelritra.library.widget.FrameEmptyLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DeviceAllotActivity : BaseActivity(), OnRefreshLoadMoreListener {
    /**
     * These getters call findViewById on every access; they are not cached.
     */
    private val list get() = findViewById<RecyclerView>(R.id.list)
    private val tv_tag get() = findViewById<TextView>(R.id.tv_tag)
    private val tv_select_current get() = findViewById<TextView>(R.id.tv_select_current)
    private val cb_ownbuy get() = findViewById<CheckBox>(R.id.cb_ownbuy)
    private val select_current get() = findViewById<CheckBox>(R.id.select_current)
    private val next get() = findViewById<Button>(R.id.next)
    private val range get() = findViewById<TextView>(R.id.range)



    /**
     * Total page count from the last stock response; onLoadMore compares it with pageNo.
     */
    private var pageCount: Int = 0
    private lateinit var adapter: SimpleCommonRecyclerAdapter<MposStock>
    /**
     * Both lists stay null until their queries succeed; typeList is only assigned from a non-empty
     * response.
     */
    private var typeList: List<String>? = null
    private var tagList: List<TagMapBean>? = null
    /**
     * One-based page number sent with each stock request.
     */
    private var pageNo = 1
    /**
     * Only cleared on reset, refresh or a matching activity result, so it can hold stocks from
     * several loaded pages.
     */
    private val selectedStocks = ArrayList<MposStock>()
    private var termType: String = ""
    /**
     * Starting value, replaced by the first org-mapping entry or by a pick in the tag popup.
     */
    private var payOrgCode = "0002"


    override fun getLayoutId() = R.layout.activity_device_allot

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        RecyclerUtils.setLinearLayout(list)
        RecyclerUtils.setMaterialHeader(findViewById<SmartRefreshLayout>(R.id.refresh))
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshLoadMoreListener(this)
        // The types are fetched with the popup shown on arrival when none are cached or the cached
        // list is empty; otherwise the cached list is shown at once.
        findViewById<TopView>(R.id.top_view).setSubmitAction("设备类型") {
            typeList?.let {
                if (it.isEmpty()) {
                    queryTermTypes(true)
                } else {
                    showTypePopup(false, it)
                }
            } ?: queryTermTypes(true)
        }
        tv_tag.let {
            // The throttled listener drops repeat taps on the tag label that come within 800 ms.
            it.setOnClickListener(ThrottledClickListener(it, 800, this))
        }
        adapter = SimpleCommonRecyclerAdapter(R.layout.item_allot_device, 2)
        adapter.setOnItemClickListener(object : SimpleCommonRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                adapter.items?.let {
                    // This bounds check skips clicks whose position is no longer in the adapter,
                    // for example after the items were cleared.
                    if (position < it.size) {
                        val data = adapter.getItem(position)
                        // Membership in selectedStocks decides the toggle, and the item's select
                        // flag is kept in step with it.
                        if (selectedStocks.contains(data)) {
                            selectedStocks.remove(data)
                            data.select = false
                        } else {
                            selectedStocks.add(data)
                            data.select = true
                        }
                        // The button label carries the current selection count in parentheses.
                        findViewById<Button>(R.id.next).text = "下一步(${selectedStocks.size})"
                        adapter.notifyDataSetChanged()
                    }

                }
            }
        })
        list.adapter = adapter

        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                KeyboardUtil.hideKeyboard(this@DeviceAllotActivity, v)
                // Only the search action resets to page 1 and reloads; any other action just hides
                // the keyboard, and returning false leaves default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNo = 1
                    loadStocks()
                }
                return false
            }
        })
        setOnClickListeners(tv_select_current, listener = object : View.OnClickListener {
            override fun onClick(v: View) {
                // Toggling the checkbox here fires the select_current listener below.
                findViewById<CheckBox>(R.id.select_current).isChecked = !findViewById<CheckBox>(R.id.select_current).isChecked
            }
        })
        // Any change of the own-buyer filter starts over from page 1 with an empty selection.
        cb_ownbuy.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                resetAndReload()
            }
        })
        select_current.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

                // Unchecking clears the whole selection, including stocks that are no longer in
                // the adapter. Checking adds only the items loaded so far, so pages loaded
                // afterwards stay unselected.
                if (!isChecked) {//反选取消
                    for (stock in adapter.items) {
                        stock.select = false
                    }
                    selectedStocks.clear()
                } else {
                    for (stock in adapter.items) {
                        if (!stock.select) {
                            selectedStocks.add(stock)
                            stock.select = true
                        }
                    }
                }
                findViewById<Button>(R.id.next).text = "下一步(${selectedStocks.size})"
                adapter.notifyDataSetChanged()
            }
        })
        next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // With nothing selected, a toast is shown instead of navigating.
                if (!selectedStocks.isNullOrEmpty()) {
                    // The serial numbers are collected in the order they were selected.
                    val list = ArrayList<String>()
                    for (index in 0 until selectedStocks.size) {
                        list.add(selectedStocks[index].terminalSerialNo)
                    }
                    // Request code 111 pairs with result code 222 in onActivityResult, which
                    // clears the selection and refreshes.
                    startActivityForResult(
                            Intent(this@DeviceAllotActivity, RecyclerAutoActivity::class.java)
                                    .putExtra("class_name", "调拨")
                                    .putExtra("fourth_args", cb_ownbuy.isChecked)
                                    .putExtra("fifth_args", payOrgCode)
                                    .putStringArrayListExtra("args", list)
                            , 111
                    )
                } else {
                    ToastUtil.showToast("请选择需要调拨的设备")
                }
            }
        })
        range.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // This uses the same request code, so a 222 result from this screen also triggers
                // a refresh.
                startActivityForResult(Intent(this@DeviceAllotActivity, StartStopAllotActivity::class.java), 111)
            }
        })
        // The org mapping is loaded first so that its first entry's payOrgCode is used by the
        // first stock load, which it starts itself.
        loadOrgMapping()
    }

    override fun onResume() {
        super.onResume()
        // These run on every resume; the type list is refreshed without opening the popup.
        queryAgentStatus()
        queryTermTypes(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNo is incremented before the check. With pageCount 3 and pageNo 3, pageNo becomes 4,
        // 3 >= 4 fails, and loading stops with no-more-data set; pageNo stays at 4.
        pageNo++
        if (pageCount >= pageNo) {
            loadStocks()
        } else {
            refreshLayout.finishLoadMore()
            refreshLayout.setNoMoreData(true)
        }
    }

    fun resetAndReload() {
        // loadStocks is asynchronous, so clearing the selection after it still happens before the
        // response arrives. Unchecking select_current fires its listener if it was checked.
        pageNo = 1
        adapter.clearItems()
        loadStocks()
        selectedStocks.clear()
        findViewById<CheckBox>(R.id.select_current).isChecked = false
    }

    /**
     * Same reset as resetAndReload, but it also clears the no-more-data flag so paging can resume.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        adapter.clearItems()
        refreshLayout.setNoMoreData(false)
        loadStocks()
        selectedStocks.clear()
        findViewById<CheckBox>(R.id.select_current).isChecked = false
    }

    private fun loadStocks() {
        // The page size is fixed at 20 and sent as a string, while pageNo is sent as an Int.
        val args = mapOf("selOwnBuyerType" to if (findViewById<CheckBox>(R.id.cb_ownbuy).isChecked) "1" else "0",
                "termType" to termType,
                "pageNo" to pageNo,
                "payOrgCode" to payOrgCode,
                "pageSize" to "20",
                "terminalNo" to findViewById<EditText>(R.id.et_search).text.toString().trim())
        NetWorks.queryOwnerNoAllocateTerm(this, args, object : NorrovanObserver<MposStockList>(this, findViewById<SmartRefreshLayout>(R.id.refresh)) {
            @SuppressLint("SetTextI18n")
            override fun onComplete(mposList: MposStockList) {
                findViewById<TextView>(R.id.available_num).text = "可使用数量：${mposList.total}台"
                // The total and page count are taken from every response, so the label and
                // onLoadMore follow the latest filters.
                pageCount = mposList.pages
                val pageList = mposList.list
                if (pageList.size > 0) {
                    val objects = ArrayList<MposStock>()
                    // The response list holds serial strings; each is wrapped in a new MposStock,
                    // so selection flags from earlier loads are not carried over.
                    for (simId in pageList) {
                        val bean = MposStock()
                        bean.terminalSerialNo = simId
                        objects.add(bean)
                    }
                    findViewById<FrameEmptyLayout>(R.id.emptyLayout).showContent()
                    // Page 1 replaces the adapter contents and later pages append to them.
                    if (pageNo == 1) {
                        adapter.replaceItems(objects)
                    } else {
                        adapter.addItems(objects as MutableList<MposStock>?)
                    }
                } else {
                    // An empty later page keeps the rows already shown and only stops further
                    // load-more.
                    if (pageNo == 1) {//第一页没有内容
                        findViewById<FrameEmptyLayout>(R.id.emptyLayout).showEmpty()
                    }
                    findViewById<SmartRefreshLayout>(R.id.refresh).setNoMoreData(true)
                    findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                }
            }

        })

    }

    private fun queryTermTypes(showPopup: Boolean) {
        NetWorks.queryOwnTermTypeList(this, null, object : NorrovanObserver<String>(this) {
            @SuppressLint("SetTextI18n")
            override fun onComplete(dirlist: List<String>) {
                // A non-empty result is cached and shown only when requested. An empty result
                // clears termType but leaves any earlier cached typeList.
                if (dirlist.size > 0) {
                    if (showPopup)
                        showTypePopup(false, dirlist)
                    typeList = dirlist
                } else {
                    termType = ""
                }


            }
        })
    }

    /**
     * Stores the last accepted click time in the target view's long tag, and ignores clicks that
     * come within interval milliseconds unless the target is Checkable. With interval 800 and a
     * last click at 1000, a click at 1500 gives 500, which is not > 800, so it is ignored. Nothing
     * is shown while tagList is null.
     */
    class ThrottledClickListener(private val target: View, private val interval: Long, private val activity: DeviceAllotActivity) : View.OnClickListener {

        override fun onClick(v: View) {
            val curTime = System.currentTimeMillis()
            if (curTime - target.getLongTag() > interval || target is Checkable) {
                target.setLongTag(curTime)
                target as TextView
                activity.tagList?.let { activity.showTagPopup(false, it) }
            }
        }
    }

    private fun showTypePopup(showCheck: Boolean, strlist: List<String>) {
        // holds the popup so the item click below can dismiss it
        var popup: RecyclerPopupWindow? = null
        val adapter = object : BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.ViewHolder>(this) {
            override fun getLayoutId2(): Int {
                return R.layout.item_tab_team_manage
            }

            override fun convert(holder: ViewHolder, t: String?, position: Int) {
                (holder.itemView.findViewById<View>(R.id.text) as TextView).text = t
                (holder.itemView.findViewById<View>(R.id.imageView) as ImageView).visibility = if (showCheck) View.VISIBLE else View.GONE
                (holder.itemView.findViewById<View>(R.id.imageView) as ImageView).background = ContextCompat.getDrawable(this@DeviceAllotActivity, R.mipmap.ic_order_white)

            }
        }
        adapter.replaceAll(strlist)
        adapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                // Picking a type sets the filter and the top-bar label, reloads from page 1, then
                // closes the popup.
                termType = adapter.getItem(position)
                findViewById<TopView>(R.id.top_view).submit.text = termType
                resetAndReload()
                popup?.dismissPopup()
            }
        })
        // The arrow points up while the popup is open; the dismiss listener turns it back down.
        setTypeArrow(true)
        popup = RecyclerPopupWindow(this, adapter, findViewById<TopView>(R.id.top_view).submit)
        popup.popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                setTypeArrow(false)
            }
        })
    }

    private fun showTagPopup(showCheck: Boolean, strlist: List<TagMapBean>) {
        // holds the popup so the item click below can dismiss it
        var popup: RecyclerPopupWindow? = null
        val adapter = object : BaseRecyclerViewAdapter<TagMapBean, BaseRecyclerViewAdapter.ViewHolder>(this) {
            override fun getLayoutId2(): Int {
                return R.layout.item_tab_team_manage
            }

            override fun convert(holder: ViewHolder, t: TagMapBean, position: Int) {
                (holder.itemView.findViewById<View>(R.id.text) as TextView).text = t.orgName
                (holder.itemView.findViewById<View>(R.id.imageView) as ImageView).visibility = if (showCheck) View.VISIBLE else View.GONE
            }
        }
        adapter.replaceAll(strlist)
        adapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(v: View, position: Int) {
                tv_tag.text = adapter.getItem(position).orgName
                // The !! throws if the picked mapping has no orgCode.
                payOrgCode = adapter.getItem(position).orgCode!!
                resetAndReload()
                popup?.dismissPopup()
            }
        })
        setTagArrow(true)
        popup = RecyclerPopupWindow(this, adapter, tv_tag, "")
        popup.popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                setTagArrow(false)
            }
        })
    }

    private fun setTypeArrow(up: Boolean) {
        val drawable = resources?.getDrawable(if (up) R.mipmap.ic_up_red else R.mipmap.ic_down_red, theme)
        // setCompoundDrawables draws a drawable at the bounds it already has, so bounds of 25 x 15
        // px must be set first.
        drawable?.setBounds(Rect(0, 0, 25, 15))
        findViewById<TopView>(R.id.top_view).submit.setCompoundDrawables(null, null, drawable, null)
        findViewById<TopView>(R.id.top_view).submit.compoundDrawablePadding = 10
    }

    private fun setTagArrow(up: Boolean) {
        val drawable = resources?.getDrawable(if (up) R.mipmap.ic_up_red else R.mipmap.ic_down_red, theme)
        drawable?.setBounds(Rect(0, 0, 25, 15))
        findViewById<TextView>(R.id.tv_tag).setCompoundDrawables(null, null, drawable, null)
        findViewById<TextView>(R.id.tv_tag).compoundDrawablePadding = 10
    }

    fun queryAgentStatus() {
        NetWorks.GetAgentServerStatus(this, null, object : NorrovanObserver<AgentServerStatus>(this) {
            override fun onComplete(bean: AgentServerStatus) {
                // The !! throws if the status field is null; the own-buyer checkbox is visible
                // only when it is true.
                if (bean.buyerSnStatus!!) {
                    cb_ownbuy.visibility = View.VISIBLE
                } else {
                    cb_ownbuy.visibility = View.GONE
                }
            }
        })
    }

    fun loadOrgMapping() {
        NetWorks.getOrgMapping(this, null, object : NorrovanObserver<TagMapBean>(this) {
            override fun onComplete(beanList: List<TagMapBean>) {
                // The list is cached even when empty. Stocks are then loaded in either case; with
                // no mappings, payOrgCode keeps its earlier value.
                tagList = beanList
                if (beanList.isNotEmpty()) {
                    tv_tag.text = beanList[0].orgName
                    payOrgCode = beanList[0].orgCode!!
                }
                loadStocks()
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 111 with result 222 clears the selection; autoRefresh then runs onRefresh,
        // which resets paging and reloads.
        if (resultCode == 222 && requestCode == 111) {
            selectedStocks.clear()
            findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
        }
    }
}
