/*
 * Shows a paged list of device replacement applications, with pull-to-refresh and load-more. A
 * refresh resets pageNo to 1, clears the adapter and calls loadReplaceList. Load-more increments
 * pageNo and fetches only while it stays within totalPages. Each response replaces the items when
 * it is page 1 and appends them otherwise. The adapter is lateinit, so createAdapter must run
 * before any refresh or response touches it.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.ListGroup
import com.bellebex.youyifws.common.bean.ReplaceDeviceRecord
import com.bellebex.youyifws.common.toolutil.RecyclerUtils
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.activity.ReplaceDeviceDetailActivity
import com.bellebex.youyifws.ui.activity.controller.base.BaseRecyclerController
import com.pelritra.library.adapter.SimpleCommonRecyclerAdapter
import com.pelritra.library.util.ViewHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 *  @Description: 机具更换申请列表
 */

class ReplaceDeviceController(context: Context,
                              recyclerView: RecyclerView,
                              refresh: SmartRefreshLayout,
                              ll: LinearLayout) : BaseRecyclerController(context, recyclerView, refresh) {
    /**
     * Page count reported by the last response; it stays 0 until one arrives, so an early
     * load-more stops at once.
     */
    private var totalPages = 0
    private var pageNo = 1
    private lateinit var adapter: SimpleCommonRecyclerAdapter<ReplaceDeviceRecord>

    init {
        ll.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
        ViewHelper.setMargins(refresh, 15, 10, 15, 10)
        refresh.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
        RecyclerUtils.addSpace(recyclerView, 10)
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        // The item click listener reads the clicked record back from this same adapter by
        // position.
        adapter = SimpleCommonRecyclerAdapter(R.layout.item_replace_device_record, 2)
        adapter.setOnItemClickListener(object : SimpleCommonRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {
                val bundle = Bundle()
                // The record is passed under the key "args", which putSerializable requires to be
                // Serializable.
                bundle.putSerializable("args", adapter.getItem(pos))
                context.startActivity(Intent(context, ReplaceDeviceDetailActivity::class.java).putExtras(bundle))
            }
        })
        return adapter
    }

    // 上拉加载更多
    override fun onLoadMore(j1: RefreshLayout?) {
        // The increment comes before the check: with totalPages 3 and pageNo 3, pageNo becomes 4,
        // 3 >= 4 fails, and the list is marked as having no more data.
        pageNo++
        if (totalPages >= pageNo) {
            loadReplaceList()
        } else {
            j1?.finishLoadMore()
            j1?.setNoMoreData(true)
        }
    }

    // 下拉刷新
    override fun onRefresh(j1: RefreshLayout?) {
        pageNo = 1
        if (adapter.getItems() != null)
            adapter.clearItems()
        // Clears any earlier no-more-data flag, so load-more works again after a reset.
        refreshLayout.setNoMoreData(false)
        loadReplaceList()
    }

    private fun loadReplaceList() {
        // Requests 20 records per page; the context must be a BaseActivity, or the cast throws.
        NetWorks.qkReplaceApplyList(context as BaseActivity, mapOf("pageNo" to pageNo, "pageSize" to 20), object : NorrovanObserver<ListGroup>(context, refreshLayout) {
            override fun onComplete(t: ListGroup) {
                // Throws if the response has no page count.
                totalPages = t.pages!!
                val replaceList = t.replaceList

                if (replaceList != null) {
                    if (replaceList.isNotEmpty()) {
                        if (pageNo == 1)
                            adapter.replaceItems(replaceList)
                        else
                            adapter.addItems(replaceList)
                    }else {
                        // A null list changes nothing, but an empty one ends paging.
                        refreshLayout.setNoMoreData(true)
                    }
                }
            }

        })
    }

    override fun <T> bindData(o: T) {
        // Ignores its argument and only starts the layout's automatic refresh.
        refreshLayout.autoRefresh()
    }

}
