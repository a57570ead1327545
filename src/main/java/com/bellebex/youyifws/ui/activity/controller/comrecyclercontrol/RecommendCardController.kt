/*
 * Shows a refreshable list of banks and opens a bank detail screen when a row is tapped.
 * bindRecyclerView installs a RecommendCardAdapter and a click listener. bindRefreshLayout ties
 * pull-to-refresh and load-more to loadBankList and starts the first load with autoRefresh. A tap
 * sends the bank's channelBankCode to creditQueryShortURL, and when that completes,
 * CreditBankActivity starts with both the returned CreditBankInfo and the tapped BankCreait. As in
 * the other controllers, the recycler view must be bound first, because the refresh path uses its
 * adapter and context.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter
import com.bellebex.youyifws.common.bean.BankCreait
import com.bellebex.youyifws.common.bean.CreditBankInfo
import com.bellebex.youyifws.common.contract.ListBinder
import com.bellebex.youyifws.common.toolutil.RecyclerUtils
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.activity.CreditBankActivity
import com.bellebex.youyifws.ui.adapter.RecommendCardAdapter
import com.pelritra.library.widget.FrameEmptyLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *  @Description: 推荐中心
 */
class RecommendCardController : ListBinder{

    private lateinit var adapter: RecommendCardAdapter
    private var context: Context? = null
    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * Reset to 1 on refresh; onComplete appends only when it exceeds 1.
     */
    private var pageNo: Int? = 1

    override fun bindRecyclerView(recyclerView: RecyclerView) {
        // Kept for the adapter, the casts to BaseActivity and the activity launch.
        context = recyclerView.context
        adapter = RecommendCardAdapter(context!!)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {
                // pos indexes the adapter's current data, so the item is the bank on the tapped
                // row.
                val creditBankInfo = adapter.getItem(pos)
                openBankDetail(creditBankInfo)
            }
        })
    }

    private fun openBankDetail(creait: BankCreait) {
        // The request is keyed by "bankId", holding the bank's channel code.
        NetWorks.creditQueryShortURL(context as BaseActivity,
                mapOf("bankId" to creait.channelBankCode),
                object : NorrovanObserver<CreditBankInfo>(context) {

                    override fun onComplete(t: CreditBankInfo?) {
                        // The bundle carries the response under "args" and the tapped bank under
                        // "second_args".
                        val bundle = Bundle()
                        bundle.putSerializable("args", t)
                        bundle.putSerializable("second_args", creait)
                        context.startActivity(Intent(context, CreditBankActivity::class.java).putExtras(bundle))
                    }
                })
    }

    override fun bindRefreshLayout(fresh: SmartRefreshLayout) {
        this.refreshLayout = fresh
        RecyclerUtils.setMaterialHeader(refreshLayout)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadBankList()
            }
        })
        refreshLayout.autoRefresh()
    }

    private fun refreshList() {
        pageNo = 1
        // The null check keeps a first refresh from clearing data that is not there.
        if (adapter.getData() != null) {
            adapter.clearItems()
        }
        // Re-enables load-more after an empty page set no-more-data.
        refreshLayout.setNoMoreData(false)
        loadBankList()
    }

    private fun loadBankList() {
        // The request goes out with no parameters, so each call asks for the same list.
        NetWorks.queryBankListCredit(context as BaseActivity, null, object :NorrovanObserver<BankCreait>(context, refreshLayout){
            override fun onComplete(t: List<BankCreait>?) {
                // Refreshes replace the rows, and pages above 1 append to them.
                if (t != null && t.isNotEmpty()) {
                    if (pageNo!! > 1) {
                        adapter.addAll(t)
                    }else{
                        adapter.replaceAll(t)
                    }
                }else if (t != null && t.isEmpty()) {
                    // An empty result ends load-more and turns off further loading until refresh.
                    refreshLayout.finishLoadMore()
                    refreshLayout.setNoMoreData(true)
                }
            }


        })
    }


    /**
     * Returns the parent unchanged, with no size or colour applied.
     */
    override fun attachEmptyView(parent: LinearLayout): LinearLayout {
        return parent
    }

    override fun bindEmptyLayout(layout: FrameEmptyLayout) {
    }
}
