/*
 * Drives a paged, pull-to-refresh list of merchant application records for a screen that hands
 * over its RecyclerView and SmartRefreshLayout through the ListBinder callbacks. bindRecyclerView
 * sets the context and adapter, and bindRefreshLayout then starts an automatic refresh whose
 * reload uses both, so the recycler must be bound first. A refresh resets to page 1 and fetches
 * it. A load-more advances currentPage and fetches while it stays within the totalPages reported
 * by the last response. Page 1 replaces the rows, later pages append, and tapping a row opens the
 * status screen with that record.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.ListGroup
import com.bellebex.youyifws.common.bean.MposMerchantApply
import com.bellebex.youyifws.common.contract.ListBinder
import com.bellebex.youyifws.common.toolutil.RecyclerUtils
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.activity.MposStatusActivity
import com.pelritra.library.adapter.SimpleCommonRecyclerAdapter
import com.pelritra.library.widget.FrameEmptyLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MposApplyListController(private val title: String): ListBinder {

    private lateinit var context: Context
    private lateinit var adapter: SimpleCommonRecyclerAdapter<MposMerchantApply>
    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * Page numbers are 1-based; totalPages stays 0 until a response arrives, so a load-more before
     * then ends paging at once.
     */
    private var currentPage = 1
    private var totalPages = 0

    /**
     * Returns the header unchanged, so no extra empty view is added.
     */
    override fun attachEmptyView(headerLayout: LinearLayout): LinearLayout {
        return headerLayout
    }

    override fun bindRecyclerView(recycler: RecyclerView) {
        context = recycler.context
        adapter = SimpleCommonRecyclerAdapter(R.layout.item_device_apply_record, 2)

        adapter.setOnItemClickListener(object :SimpleCommonRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) { startStatusActivity(adapter.getItem(position)) }
        })
        recycler.adapter = adapter
    }

    /**
     * The record travels in the "args" extra, which putSerializable only accepts for a
     * Serializable type.
     */
    private fun startStatusActivity(item:MposMerchantApply?) {
        val bundle = Bundle()
        bundle.putSerializable("args", item)
        context.startActivity(Intent(context, MposStatusActivity::class.java).putExtras(bundle))
    }

    override fun bindRefreshLayout(refreshLayout: SmartRefreshLayout) {
        this.refreshLayout = refreshLayout
        RecyclerUtils.setMaterialHeader(this.refreshLayout)
        this.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment: with currentPage 3 and totalPages 3 the counter becomes 4, fails
                // the check, and the footer is closed and marked as having no more data; it stays
                // at 4 until a refresh resets it.
                if (++currentPage <= totalPages) loadPage()
                else {
                    refreshLayout.finishLoadMore()
                    refreshLayout.setNoMoreData(true)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) { reload() }

        })
        // autoRefresh shows the header and fires onRefresh, which is what loads the first page.
        this.refreshLayout.autoRefresh()
    }

    private fun reload() {
        currentPage = 1
        // items can be null before any data has arrived, hence the check; clearing the
        // no-more-data flag re-enables load-more after an earlier end.
        if (adapter.items != null) adapter.clearItems()
        refreshLayout.setNoMoreData(false)
        loadPage()
    }

    private fun loadPage() {

        // A title without "未发货" asks for applyStatus 1 and one containing it asks for 0; 20 rows
        // are requested per page.
        NetWorks.merchantApplyList(context as BaseActivity, mapOf(
            "applyStatus" to if (title.contains("未发货").not()) 1 else 0,
            "pageNo" to currentPage,
            "pageSize" to 20
        ), object :NorrovanObserver<ListGroup>(context, refreshLayout) {
            override fun onComplete(t: ListGroup) {
                // Throws if the response lacks a page count.
                totalPages = t.pages!!
                if (t.applyList != null) {
                    val size = t.applyList.size
                    // An empty page ends paging without touching the rows already shown; a null
                    // list leaves the adapter as it is.
                    if (1 > size || Integer.MAX_VALUE < size) {
                        if (size == 0) {
                            refreshLayout.finishLoadMore()
                            refreshLayout.setNoMoreData(true)
                        }
                    } else if (currentPage > 1) {
                        adapter.addItems(t.applyList)
                    } else {
                        adapter.replaceItems(t.applyList)
                    }
                }
            }
        })
    }
    /**
     * Lets the owner start a refresh from outside; refreshLayout is lateinit, so bindRefreshLayout
     * must have run.
     */
    fun autoRefresh() { refreshLayout.autoRefresh() }
    override fun bindEmptyLayout(layout: FrameEmptyLayout) { }
}
