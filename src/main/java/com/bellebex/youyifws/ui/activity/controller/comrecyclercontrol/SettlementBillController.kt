/*
 * Manages a paged list of settlement bills, with a header showing an amount and a footer button
 * for uploading invoices. Refresh and load-more feed loadData, which requests a date window
 * derived from pageNo. Its showBills then either replaces the items and updates the header amount
 * on page 1, or appends items on later pages. totalPages comes from each response and bounds
 * load-more. Tapping a bill opens UploadBillActivity with that bill, while the footer opens it
 * without one.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.AppCkSettOrderList
import com.bellebex.youyifws.common.bean.ListGroup
import com.bellebex.youyifws.common.toolutil.RecyclerUtils
import com.bellebex.youyifws.common.toolutil.SpanUtils
import com.bellebex.youyifws.databinding.ItemMyBillBinding
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.activity.UploadBillActivity
import com.bellebex.youyifws.ui.activity.controller.base.BaseRecyclerController
import com.bellebex.youyifws.ui.view.TimeView.DateHelper
import com.pelritra.library.adapter.CommonRecyclerAdapter
import com.pelritra.library.adapter.SimpleCommonRecyclerAdapter
import com.pelritra.library.util.DensityUtil
import com.pelritra.library.util.ViewHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SettlementBillController(context: Context
    , recyclerView: RecyclerView
    , refresh: SmartRefreshLayout) : BaseRecyclerController(context, recyclerView, refresh) {

    init {
        RecyclerUtils.addSpace(recyclerView, 10)
        ViewHelper.setPadding(recyclerView, 10, 0, 10, 0)
        refresh.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
    }

    private lateinit var adapter: SimpleCommonRecyclerAdapter<AppCkSettOrderList>

    override fun createAdapter(): RecyclerView.Adapter<*> {
        adapter = object : SimpleCommonRecyclerAdapter<AppCkSettOrderList>(R.layout.item_my_bill, 2) {
            override fun bindViewHolder(holder: CommonRecyclerAdapter.ViewHolder<*>, position: Int) {
                super.bindViewHolder(holder, position)
                val binding = holder.binding as ItemMyBillBinding
                // Hands this controller to the row binding as its handler.
                binding.setHandler(this@SettlementBillController)
                // Applies a 12dp AbsoluteSizeSpan over the range 0 to 1 of the row's amountView.
                SpanUtils.setSpan(binding.amountView, 0, 1, AbsoluteSizeSpan(12, true))
            }
        }
        return adapter
    }

    /**
     * Header amount view; it stays null until bindHeader runs, so showBills updates it through
     * safe calls.
     */
    private var amountView: TextView? = null

    fun onBillItemClick(item: AppCkSettOrderList) {
        // Opens the upload screen with the bill serialized under "args" only when
        // invoiceCommitStatus is 0.
        if (item.invoiceCommitStatus === 0 || item.invoiceCommitStatus === 0 && item.checkStatus === 3) {
            val b = Bundle()
            b.putSerializable("args", item)
            context.startActivity(Intent(context, UploadBillActivity::class.java).putExtras(b))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindHeader(parent: LinearLayout) {
        // With attachToRoot true, inflate returns parent, so findViewById searches the whole
        // header container for amount_view.
        amountView = LayoutInflater.from(context).inflate(R.layout.block_my_bill, parent, true)
                .findViewById(R.id.amount_view)
    }

    /**
     * Builds the footer in code: a 1dp cut_line divider, then a 49dp-high centred text that acts
     * as the upload button.
     */
    override fun bindFooter(bottom: LinearLayout) {
        val line = View(context)
        bottom.addView(line)
        line.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 1f))
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.cut_line))

        val tv = TextView(context)
        tv.text = "上传发票"
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 13sp.
        tv.setTextSize(2, 13f)
        tv.setTextColor(ContextCompat.getColor(context, R.color.red_light))
        tv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 49f))
        tv.gravity = Gravity.CENTER

        bottom.addView(tv)

        tv.setOnClickListener {
            // Starts the upload screen with no extras, unlike onBillItemClick.
            context.startActivity(Intent(context, UploadBillActivity::class.java))
        }
    }

    private var pageNo = 1
    /**
     * Nullable because showBills copies pages from a possibly null response; onLoadMore unwraps it
     * with !!, so it must be set by then.
     */
    private var totalPages: Int? = 0

    /**
     * Here onLoadMore loads the next page and onRefresh restarts from page 1.
     */
    override fun onLoadMore(layout: RefreshLayout?) {
        // After page 2 loads with totalPages 2, the next pull makes pageNo 3; 2 >= 3 fails, so
        // loading ends with no-more-data.
        pageNo++
        if (totalPages!! >= pageNo) {
            loadData()
        } else {
            layout?.finishLoadMore()
            layout?.setNoMoreData(true)
        }
    }

    override fun onRefresh(layout: RefreshLayout?) {
        // Like the other controllers, this one clears the no-more-data flag when it restarts.
        pageNo = 1
        // Resetting the flag before reloading lets load-more work again after an earlier end of
        // list.
        refreshLayout.setNoMoreData(false)
        if (adapter.getItems() != null) {
            adapter.clearItems()
        }
        loadData()
    }

    private fun loadData() {
        // The date window moves with each page: startTime uses getEndMonth(pageNo * 10) and
        // endTime uses getEndMonth((pageNo - 1) * 10). Page 1 therefore passes 10 and 0, and page
        // 2 passes 20 and 10, so neighbouring pages share a boundary. pageSize is sent as the
        // string "20".
        NetWorks.ckSettOrderList(context as BaseActivity,
                mapOf("pageNo" to pageNo,
                        "pageSize" to "20",
                        "startTime" to DateHelper.getEndMonth(pageNo * 10).toString(),
                        "endTime" to DateHelper.getEndMonth((pageNo - 1) * 10).toString()),
                object : NorrovanObserver<ListGroup>(context, refreshLayout) {
                    override fun onComplete(list: ListGroup?) {
                        showBills(list)
                    }

                    @SuppressLint("SetTextI18n")
                    fun showBills(listGroup: ListGroup?) {
                        // Assigned before the null check, so a null response leaves totalPages
                        // null.
                        totalPages = listGroup?.pages
                        if (listGroup != null) {
                            val list = listGroup.appCkSettOrderList
                            if (list != null) {
                                if (list.size > 0) {
                                    if (pageNo == 1) {
                                        // Only on page 1, the header shows the first bill's
                                        // settAmount after the currency sign, and the span then
                                        // sizes that sign to 12dp.
                                        amountView?.text = "￥" + list[0].settAmount
                                        SpanUtils.setSpan(amountView, 0, 1, AbsoluteSizeSpan(12, true))
                                        adapter.replaceItems(list)
                                    } else {
                                        adapter.addItems(list)
                                    }
                                } else {
                                    // An empty page marks the end, and the existing items and
                                    // header stay as they are.
                                    refreshLayout.setNoMoreData(true)
                                }
                            }
                        }
                    }
                })
    }
}
