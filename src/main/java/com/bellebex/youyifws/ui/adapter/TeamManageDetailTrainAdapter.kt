/*
 * Fills a statistics row from TeamMagDetailBean.TeamMagDetail, using the same two layouts and the
 * same daily or monthly caption switch as the direct merchant adapter. The views are nullable
 * fields written through safe calls, so a view that was never bound is skipped rather than
 * throwing.
 */
package com.bellebex.youyifws.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter
import com.bellebex.youyifws.common.bean.TeamMagDetailBean
import com.bellebex.youyifws.common.toolutil.StringUtils

class TeamManageDetailTrainAdapter(context: Context, private val layoutType: Int, private val todayOnly: Boolean) : BaseRecyclerViewAdapter<TeamMagDetailBean.TeamMagDetail, BaseRecyclerViewAdapter.ViewHolder>(context) {

    @BindView(R.id.type)
    @JvmField var type: ImageView? = null
    @BindView(R.id.time)
    @JvmField var time: TextView? = null
    @BindView(R.id.deviceAmout)
    @JvmField var deviceAmout: TextView? = null
    @BindView(R.id.deviceActive)
    @JvmField var deviceActive: TextView? = null
    @BindView(R.id.deviceBuy)
    @JvmField var deviceBuy: TextView? = null
    @BindView(R.id.codeAmout)
    @JvmField var codeAmout: TextView? = null
    @BindView(R.id.codeActive)
    @JvmField var codeActive: TextView? = null
    @BindView(R.id.codeBuy)
    @JvmField var codeBuy: TextView? = null
    @BindView(R.id.tvTotalAmount)
    @JvmField var tvTotalAmount: TextView? = null
    @BindView(R.id.totalAmount)
    @JvmField var totalAmount: TextView? = null

    /**
     * A layoutType of 2 selects the team total layout; any other value selects the direct merchant
     * layout.
     */
    override fun getLayoutId2(): Int {
        return if (layoutType == 2)R.layout.item_team_total else R.layout.item_direct_merchant_train
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: ViewHolder?, detail: TeamMagDetailBean.TeamMagDetail?, position: Int) {
        // A null item leaves every view in the row as it was.
        if (detail!=null){
            // time is the one view dereferenced with !!, so if it is unbound this line throws a
            // NullPointerException.
            time!!.text = detail.transDate
            deviceAmout?.text = StringUtils.formatAmount(detail.deviceTransAmount.toString())
            // Merchant and purchase counts are shown as given, without amount formatting.
            deviceActive?.text = detail.totalMerchantNum
            codeAmout?.text = StringUtils.formatAmount(detail.qrcodeTransAmount.toString())
            codeActive?.text = "0"
            tvTotalAmount?.text = if (todayOnly) "本日总交易额" else "本月总交易额"
            totalAmount?.text = StringUtils.formatAmount(detail.totalTransAmount.toString())
            deviceBuy?.text = detail.totalPurchaseNum
            codeBuy?.text = "0"
        }
    }
}
