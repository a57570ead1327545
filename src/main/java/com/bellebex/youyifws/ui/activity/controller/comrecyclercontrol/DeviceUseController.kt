/*
 * Shows a one-shot list of terminal counts grouped by model, with a footer that opens the
 * allotment screen. The constructor styles the views and calls loadData immediately. loadData
 * replaces the adapter contents with the full returned list. There is no paging or refresh
 * handling in this class.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.TerminalCount
import com.bellebex.youyifws.common.toolutil.RecyclerUtils
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.activity.DeviceAllotActivity
import com.bellebex.youyifws.ui.activity.controller.base.BaseRecyclerController
import com.pelritra.library.adapter.SimpleCommonRecyclerAdapter
import com.pelritra.library.util.ViewHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 描述：机具按机型统计
 */
class DeviceUseController(
    context: Context,
    recyclerView: RecyclerView,
    refresh: SmartRefreshLayout,
    parent: RelativeLayout
) : BaseRecyclerController(context, recyclerView) {
    init {
        parent.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
        ViewHelper.setPadding(refresh, 15, 10, 15, 10)
        refresh.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
        RecyclerUtils.addSpace(recyclerView, 10)
        // Runs during construction, so the list is requested once per controller instance, with no
        // request parameters.
        loadData()
    }

    private lateinit var adapter: SimpleCommonRecyclerAdapter<TerminalCount>

    override fun createAdapter(): RecyclerView.Adapter<*> {
        adapter = SimpleCommonRecyclerAdapter(R.layout.item_device_use_detail, 2)
        return adapter
    }

    private fun loadData() {
        NetWorks.terminalCountList(context as BaseActivity, null, object : NorrovanObserver<TerminalCount>(context, false) {
            override fun onComplete(list: MutableList<TerminalCount>) {
                adapter.replaceItems(list)
            }
        })
    }

    /**
     * inflate with a root attaches the block to bottom and returns bottom itself. The click
     * listener therefore covers the whole footer container and starts DeviceAllotActivity.
     */
    override fun bindFooter(bottom: LinearLayout) {
        LayoutInflater.from(context).inflate(R.layout.block_allot_bottom, bottom).setOnClickListener({
            context.startActivity(Intent(context, DeviceAllotActivity::class.java))
        })
    }
}
