/*
 * Drives a refreshable list of credit order records. bindRecyclerView stores the context and
 * installs an adapter that fills each row with the bank, status, applicant name, mobile and apply
 * time of a CreditOrder. bindRefreshLayout then routes pull-to-refresh and load-more to the same
 * network request and calls autoRefresh, so the first load starts as soon as it is bound.
 * bindRecyclerView must run before bindRefreshLayout, because the refresh path reads the adapter
 * and context that it sets.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter.ViewHolder
import com.bellebex.youyifws.common.bean.CreditOrder
import com.bellebex.youyifws.common.contract.ListBinder
import com.bellebex.youyifws.common.toolutil.RecyclerUtils
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.pelritra.library.util.DensityUtil
import com.pelritra.library.widget.FrameEmptyLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CreditOrderController : ListBinder {

    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var adapter: BaseRecyclerViewAdapter<CreditOrder, ViewHolder>
    private var context: Context? = null
    /**
     * Set to 1 by refreshList; onComplete replaces the rows while it is 1 and appends only when it
     * is above 1.
     */
    private var pageNo: Int? = 1

    override fun bindRecyclerView(recyclerView: RecyclerView) {
        // The stored context is reused by attachEmptyView and by the network request, so the later
        // calls depend on this assignment.
        context = recyclerView.context
        RecyclerUtils.addDivider(recyclerView)
        adapter = object : BaseRecyclerViewAdapter<CreditOrder, ViewHolder>(context!!) {
            override fun getLayoutId2(): Int {
                return R.layout.item_recommend_record
            }

            override fun convert(holder: ViewHolder?, bean: CreditOrder?, position: Int) {
                // A null holder or bean leaves the row unbound, so a recycled view keeps the text
                // it showed before.
                if (bean != null && holder != null) {
                    (holder.itemView.findViewById<View>(R.id.bank) as TextView).text = bean.bankName
                    (holder.itemView.findViewById<View>(R.id.status) as TextView).text = bean.showStatus
                    (holder.itemView.findViewById<View>(R.id.user_name) as TextView).text = bean.applyUserName
                    (holder.itemView.findViewById<View>(R.id.mobile) as TextView).text = bean.mobile
                    (holder.itemView.findViewById<View>(R.id.date) as TextView).text = bean.applyTime
                }
            }
        }
        recyclerView.adapter = adapter
    }


    override fun attachEmptyView(parent: LinearLayout): LinearLayout {
        // Turns the given parent into a full-width strip 10dp high, converted to pixels by
        // DensityUtil, filled with the background colour.
        parent.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 10f))
        parent.setBackgroundColor(ContextCompat.getColor(context!!, R.color.bg_color))
        return parent
    }

    override fun bindRefreshLayout(fresh: SmartRefreshLayout) {
        refreshLayout = fresh
        RecyclerUtils.setMaterialHeader(refreshLayout)
        // Both gestures run the same request, but pull-down first resets the page and clears the
        // old rows.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadOrderList()
            }
        })
        // Fires onRefresh with no user gesture, which performs the initial load.
        refreshLayout.autoRefresh()
    }

    private fun refreshList() {
        pageNo = 1
        if (adapter.getData() != null) {
            adapter.clearItems()
        }
        // Lets load-more work again after an earlier empty page disabled it.
        refreshLayout.setNoMoreData(false)
        loadOrderList()
    }

    private fun loadOrderList() {
        // No query parameters are sent, and the context is cast to BaseActivity.
        NetWorks.creditQueryOrderList(context as BaseActivity, null, object : NorrovanObserver<CreditOrder>(context, refreshLayout){

            override fun onComplete(t: List<CreditOrder>?) {
                // A null list changes nothing, and a non-empty list fills the adapter.
                if (t != null && t.isNotEmpty()) {
                    if (pageNo!! > 1) {
                        adapter.addAll(t)
                    }else {
                        adapter.replaceAll(t)
                    }
                }else if (t != null && t.isEmpty()) {
                    // An empty page stops the load-more spinner and blocks further load-more until
                    // the next refresh.
                    refreshLayout.finishLoadMore()
                    refreshLayout.setNoMoreData(true)
                }
            }
        })
    }

    /**
     * The empty layout is left unconfigured.
     */
    override fun bindEmptyLayout(layout: FrameEmptyLayout) {
    }
}
