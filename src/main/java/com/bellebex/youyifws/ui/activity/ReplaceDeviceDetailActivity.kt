/*
 * Shows one device-replacement record through data binding and lets the user either defer or
 * process it. The record comes from the intent and is kept in a field so the two click handlers
 * can check it, and both act only while handleStatus is 0.
 */
package com.bellebex.youyifws.ui.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.EventObserver
import com.bellebex.youyifws.common.bean.ReplaceDeviceRecord
import com.bellebex.youyifws.common.toolutil.ToastUtil
import com.bellebex.youyifws.databinding.ActivityReplaceDeviceDetailBinding
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks

class ReplaceDeviceDetailActivity : BaseActivity() {
    private var record: ReplaceDeviceRecord? = null
    override fun getLayoutId(): Int {
        // initViews inflates and sets the layout itself with DataBindingUtil, so no layout id is
        // supplied here.
        return 0
    }

    override fun initViews() {
        val binding: ActivityReplaceDeviceDetailBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_replace_device_detail)
        val record = intent.getSerializableExtra("args") as ReplaceDeviceRecord
        binding.setRecord(record)
        this.record = record
    }

    /**
     * Closes the screen without sending any request.
     */
    fun laterHandle(v: View) {
        if (record != null && record!!.handleStatus == 0) {
            finish()
        }
    }

    fun nowHandle(v: View) {
        if (record != null && record!!.handleStatus == 0) {
            // Sends the record id; on success it passes the event key to EventObserver, shows a
            // toast and closes the screen.
            NetWorks.qkReplaceApplyHandle(this, mapOf("id" to record?.id),
                object : NorrovanObserver<Any?>(this) {
                    override fun onComplete() {
                        EventObserver.getInstance().put("replace_device_handle_success")
                        ToastUtil.show("处理成功")
                        this@ReplaceDeviceDetailActivity.finish()
                    }
                })
        }
    }
}
