/*
 * Materials management screen: its top bar opens the transfer records, the allot button opens
 * device allotment, and a list shows terminal counts loaded from the server. On start the list
 * area is made visible and its adapter is attached before the request runs. The network callback
 * then fills the same adapter.
 */
package com.bellebex.youyifws.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.TerminalCount
import com.bellebex.youyifws.common.toolutil.RecyclerUtils
import com.bellebex.youyifws.common.toolutil.setVisibilityAll
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.view.TopView
import com.pelritra.library.adapter.SimpleCommonRecyclerAdapter

/**
 * 物料管理
 */
class MatterManagerActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_matter_manager

    override fun initViews() {
        // The top bar's submit action opens the record screen with class_name "wuliao", so that
        // screen receives this screen as its source.
        findViewById<TopView>(R.id.top_view).setSubmitText("调拨记录")
        findViewById<TopView>(R.id.top_view).setOkSubmitOnclick {
            startActivity(Intent(this, GiveRecordActivity::class.java).putExtra("class_name", "wuliao"))
        }
        loadTerminalCounts()
        findViewById<TextView>(R.id.allot).setOnClickListener {
            startActivity(Intent(this, DeviceAllotActivity::class.java))
        }
    }

    private fun loadTerminalCounts() {
        // The divider and the allot button are shown here together with the list.
        setVisibilityAll(View.VISIBLE, findViewById<View>(R.id.line1), findViewById<TextView>(R.id.allot))
        RecyclerUtils.setLinearLayout(findViewById<RecyclerView>(R.id.recycler1))
        findViewById<RecyclerView>(R.id.recycler1).visibility = View.VISIBLE
        // The adapter is created and attached before the request so that the callback below has a
        // list to fill.
        val adapter = SimpleCommonRecyclerAdapter<TerminalCount>(R.layout.item_device_use_detail, 2)
        findViewById<RecyclerView>(R.id.recycler1).adapter = adapter
        NetWorks.terminalCountList(this, null, object : NorrovanObserver<TerminalCount>(this, false) {
            // The whole result replaces the adapter's items in one step; an empty result leaves an
            // empty list.
            override fun onComplete(list: List<TerminalCount>) {
                adapter.replaceItems(list)
            }
        })
    }

}
