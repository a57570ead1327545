/*
 * Binds a paged coupon-record list, filtered by useStatus, through the ListBinder callbacks.
 * bindRecyclerView captures the context and installs the adapter. bindRefreshLayout wires the
 * refresh and load-more handlers and then starts an automatic refresh, so the recycler must be
 * bound first. Refresh goes through resetData to page 1, while load-more advances pageNo and stops
 * once it passes totalPages, which is taken from each response.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.contract.ListBinder
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.ExchangeCouponList
import com.bellebex.youyifws.common.bean.ListGroup
import com.bellebex.youyifws.common.toolutil.RecyclerUtils
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.pelritra.library.adapter.SimpleCommonRecyclerAdapter
import com.pelritra.library.widget.FrameEmptyLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 描述：兑换红包记录列表
 */
class CouponRecordController(private val useStatus: String) : ListBinder {

    private var pageNo = 1
    /**
     * Replaced by the pages field of every response. It is 0 until the first response arrives, so
     * a load-more before then makes pageNo 2, fails 0 >= 2 and stops at once.
     */
    private var totalPages = 0
    private lateinit var context: Context
    private lateinit var refresh: SmartRefreshLayout
    private lateinit var adapter: SimpleCommonRecyclerAdapter<ExchangeCouponList>
    override fun bindRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
        adapter = object : SimpleCommonRecyclerAdapter<ExchangeCouponList>(R.layout.item_exchange_coupon, 2) {}
        recyclerView.adapter = adapter
    }

    override fun bindRefreshLayout(fresh: SmartRefreshLayout) {
        refresh = fresh
        RecyclerUtils.setMaterialHeader(refresh)
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                if (totalPages >= pageNo) {
                    loadData()
                } else {
                    refreshLayout.finishLoadMore()
                    refreshLayout.setNoMoreData(true)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                resetData()
            }
        })
        // Fires onRefresh, which reaches resetData and loadData, so adapter and context must
        // already be set by bindRecyclerView.
        refresh.autoRefresh()
    }

    private fun resetData() {
        pageNo = 1
        if (adapter.getItems() != null) {
            adapter.clearItems()
        }
        refresh.setNoMoreData(false)
        loadData()
    }

    private fun loadData() {
        // Requests 20 records per page for the current useStatus and pageNo.
        NetWorks.couponRecord(context as BaseActivity, mapOf("useStatus" to useStatus, "pageNo" to pageNo, "pageSize" to 20), object : NorrovanObserver<ListGroup>(context, refresh) {
            override fun onComplete(list: ListGroup) {
                // The response must carry pages; a null value throws here.
                totalPages = list.pages!!
                val dataList = list.list
                if (dataList != null) {
                    val size = dataList.size
                    // True whenever size is 1 or more. For size 5 the range 0..5 contains 1; for
                    // size 0 the range 0..0 does not, so control falls to the empty branch.
                    if (1 in 0..size) {
                        // Later pages append, while page 1 replaces whatever was shown.
                        if (pageNo > 1) {
                            adapter.addItems(dataList)
                        } else {
                            adapter.replaceItems(dataList)
                        }
                    } else if (size == 0) {
                        refresh.finishLoadMore()
                        refresh.setNoMoreData(true)
                    }
                }
            }
        })
    }

    /**
     * Hands the given layout back unchanged, and bindEmptyLayout does nothing, so no empty view is
     * configured by this class.
     */
    override fun attachEmptyView(parent: LinearLayout): LinearLayout? {
        return parent
    }

    override fun bindEmptyLayout(layout: FrameEmptyLayout) {
    }
}
