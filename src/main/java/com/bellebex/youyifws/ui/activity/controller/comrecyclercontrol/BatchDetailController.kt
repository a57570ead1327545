/*
 * Drives a paged list of plain text lines for one batch number. onRefresh resets to page 1, clears
 * the adapter and re-enables loading. onLoadMore bumps the page before deciding whether to fetch.
 * Both routes end in loadData, which wraps each returned string in a SingleText and then replaces
 * or appends adapter items depending on pageNo.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.CommonData
import com.bellebex.youyifws.common.bean.SingleText
import com.bellebex.youyifws.common.toolutil.JsonHelper.CommonResponseParser
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.activity.controller.base.BaseRecyclerController
import com.pelritra.library.adapter.SimpleCommonRecyclerAdapter
import com.pelritra.library.util.ViewHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 描述：批次明细页面的controller
 */
class BatchDetailController(
    context: Context,
    recyclerView: RecyclerView,
    refresh: SmartRefreshLayout,
    private val batchNo: String,
    ll: LinearLayout
) : BaseRecyclerController(context, recyclerView, refresh) {

    init {
        ll.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
        ViewHelper.setPadding(refresh, 15, 10, 15, 10)
        refresh.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Assigned only in createAdapter; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SimpleCommonRecyclerAdapter<SingleText>

    private var pageNo = 1
    /**
     * Upper page bound that onLoadMore compares against the already-incremented pageNo.
     */
    private var pageCount = 0

    override fun createAdapter(): RecyclerView.Adapter<*> {
        adapter = SimpleCommonRecyclerAdapter(R.layout.item_text, 2)
        return adapter
    }

    /**
     * In this controller onLoadMore advances the page and onRefresh restarts from page 1.
     */
    override fun onLoadMore(layout: RefreshLayout?) {
        // The page is incremented before the check. With pageCount 3 and pageNo 3, the next pull
        // makes pageNo 4, fails 3 >= 4, and ends in the no-more-data state instead of fetching.
        pageNo++
        if (pageCount >= pageNo){
            loadData()
        }else{
            layout?.finishLoadMore()
            layout?.setNoMoreData(true)
        }
    }

    override fun onRefresh(layout: RefreshLayout?) {
        pageNo = 1
        if (adapter.getItems() != null) {
            adapter.clearItems()
        }
        // Clears a no-more-data flag left by an earlier end of list; otherwise load-more would
        // stay disabled after the refresh.
        refreshLayout.setNoMoreData(false)
        loadData()
    }

    private fun loadData() {
        NetWorks.terAllocationDetail(context as BaseActivity, mapOf("batchNo" to batchNo), object : NorrovanObserver<CommonData>(context, false, refreshLayout) {
            override fun onNext(commonData: CommonData) {
                // Only a "00" code is processed; any other response leaves the list as it is.
                if ("00" == commonData.code) {
                    val list = CommonResponseParser.parseList(commonData, String::class.java)
                    if (list.size > 0) {
                        val textList = ArrayList<SingleText>()
                        list.forEach {
                            val text = SingleText()
                            text.text = it
                            textList.add(text)
                        }
                        if (pageNo == 1) {//第一次请求，或者是下拉刷新了。
                            adapter.replaceItems(textList)
                        } else {
                            adapter.addItems(textList)
                        }
                    } else {
                        // An empty page marks the end of the list and keeps the current items.
                        refreshLayout.setNoMoreData(true)
                    }
                }
            }
        })
    }
}
