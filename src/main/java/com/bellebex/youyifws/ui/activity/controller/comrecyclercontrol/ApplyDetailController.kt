/*
 * Shows one application record's stores under a header bound to that record, and lets the user
 * dial a number or open the NFC screen for a store. The list always comes from
 * record.nfcStoreList, so refresh and load-more fetch nothing; they only move the page counter and
 * refill from that list. When isReadOnly is true, store status views are greyed and store clicks
 * do nothing.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.base.PermissionHelper
import com.bellebex.youyifws.common.bean.NfcStore
import com.bellebex.youyifws.common.bean.TouchApplyRecord
import com.bellebex.youyifws.databinding.BlockTouchWaitHandleHeaderBinding
import com.bellebex.youyifws.databinding.ItemTouchWaitHandleStoreBinding
import com.bellebex.youyifws.ui.activity.TouchNfcActivity
import com.bellebex.youyifws.ui.activity.controller.base.BaseRecyclerController
import com.pelritra.library.adapter.CommonRecyclerAdapter
import com.pelritra.library.adapter.SimpleCommonRecyclerAdapter
import com.pelritra.library.util.ViewHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.io.Serializable

/**
 * 申请单详情
 */
class ApplyDetailController(val mContext: Context, recyclerView: RecyclerView, fresh: SmartRefreshLayout,
                            private val record: TouchApplyRecord, val isReadOnly: Boolean, private val checker: PermissionHelper) : BaseRecyclerController(mContext, recyclerView) {
    /**
     * Lateinit assigned in createAdapter; the init block's loadStores reads it, so createAdapter
     * must have run by then or UninitializedPropertyAccessException is thrown.
     */
    private lateinit var adapter: SimpleCommonRecyclerAdapter<NfcStore>
    private var totalPages: Int = 0
    private var page = 1

    init {
        ViewHelper.setMargins(recyclerView, 0, 10, 0, 0)
        fresh.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
        loadStores()
    }

    //控制器的页眉区域，可重写修改创建头布局
    override fun bindHeader(emptyHeader: LinearLayout?) {
        // Inflating with attachToRoot true adds the header straight into emptyHeader, so nothing
        // is returned.
        val binding = DataBindingUtil.inflate<BlockTouchWaitHandleHeaderBinding>(LayoutInflater.from(context),
                R.layout.block_touch_wait_handle_header, emptyHeader, true)
        binding.setRecord(record)
    }

    override fun <T> bindData(obj: T) {
        // The object must be a String holding the number to dial; any other type throws
        // ClassCastException.
        callPhone(obj as String)
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun callPhone(phone: String) {
        // Without CALL_PHONE it asks the hosting BaseActivity for the permissions with request
        // code 120 and returns without dialing; mContext must be a BaseActivity or the cast
        // throws.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            (mContext as BaseActivity).requestPermissions(checker.callPhonePermissions, 120)
            return
        }
        // ACTION_CALL dials at once instead of opening the dialer, which is why the permission
        // check above is needed.
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        adapter = object : SimpleCommonRecyclerAdapter<NfcStore>(R.layout.item_touch_wait_handle_store, 2) {
            override fun bindViewHolder(holder: CommonRecyclerAdapter.ViewHolder<*>, position: Int) {
                super.bindViewHolder(holder, position)
                val binding = holder.binding as ItemTouchWaitHandleStoreBinding
                // isReadOnly is a val, so styling applied here without a reset branch stays
                // correct when holders are recycled.
                if (isReadOnly) {
                    binding.statusView.background = ContextCompat.getDrawable(this@ApplyDetailController.mContext, R.drawable.shape20_gray_white)
                    binding.statusView.setTextColor(ContextCompat.getColor(this@ApplyDetailController.mContext, R.color.cc_t))
                }
                binding.setController(this@ApplyDetailController)
            }
        }
        return adapter
    }

    fun onStoreClick(item: NfcStore) {
        // Only stores with isComplated of 0 or below, in an editable view, open TouchNfcActivity;
        // finished stores and read-only views ignore the tap.
        if (item.isComplated <= 0) {    //还未完成
            if (!isReadOnly) {
                val bundle = Bundle()
                // NfcStore must be Serializable or this cast throws; it travels as second_args
                // beside the application number and access mode.
                bundle.putSerializable("second_args", item as Serializable)
                context.startActivity(Intent(context, TouchNfcActivity::class.java)
                        .putExtra("args", record.applyNo)       //申请单号
                        .putExtra("third_args", record.accessMode.toInt())  //进件方式
                        .putExtras(bundle))
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        // Page is raised before the check: with totalPages 0 and page 1, page becomes 2, 0 >= 2
        // fails, so loading finishes and no-more-data is set.
        page++
        if (totalPages >= page) loadStores()
        else {
            refreshLayout?.finishLoadMore()
            refreshLayout?.setNoMoreData(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        // Resetting the page and clearing first makes a refresh show exactly record.nfcStoreList
        // again.
        page = 1
        if (adapter.items != null) adapter.clearItems()
        loadStores()
    }

    private fun loadStores() {
        adapter.replaceItems(record.nfcStoreList)
    }
}
