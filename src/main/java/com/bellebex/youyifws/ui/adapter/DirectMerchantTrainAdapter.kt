/*
 * Fills one statistics row per TeamFData item by copying its transaction date, device and QR-code
 * amounts, new merchant and purchase counts and total amount into views held as adapter fields.
 * getLayoutId2 picks the row layout from layoutType, and todayOnly only switches the caption
 * beside the total between a daily and a monthly wording.
 */
package com.bellebex.youyifws.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter
import com.bellebex.youyifws.common.bean.TeamFData
import com.bellebex.youyifws.common.toolutil.StringUtils

/**
 * 机具交易统计
 */
class DirectMerchantTrainAdapter(context: Context, private val layoutType: Int, private val todayOnly: Boolean)
    : BaseRecyclerViewAdapter<TeamFData, BaseRecyclerViewAdapter.ViewHolder>(context){

    /**
     * Bound views are lateinit, so reading one that was never bound throws rather than being
     * skipped.
     */
    @BindView(R.id.type)
    lateinit var type:ImageView
    @BindView(R.id.time)
    lateinit var time:TextView
    @BindView(R.id.deviceAmout)
    lateinit var deviceAmout:TextView
    @BindView(R.id.deviceActive)
    lateinit var deviceActive:TextView
    @BindView(R.id.deviceBuy)
    lateinit var deviceBuy:TextView
    @BindView(R.id.codeAmout)
    lateinit var codeAmout:TextView
    @BindView(R.id.codeActive)
    lateinit var codeActive:TextView
    @BindView(R.id.codeBuy)
    lateinit var codeBuy:TextView
    @BindView(R.id.tvTotalAmount)
    lateinit var tvTotalAmount:TextView
    @BindView(R.id.totalAmount)
    lateinit var totalAmount2:TextView
    @SuppressLint("SetTextI18n")
    override fun convert(holder: ViewHolder, item: TeamFData, position: Int) {
        time.text = item.transDate
        // Numeric fields are turned into strings before StringUtils.formatAmount formats them.
        deviceAmout.text = StringUtils.formatAmount(item.totalDeviceAmount.toString())
        deviceActive.text = item.addMerchNum.toString()
        codeAmout.text = StringUtils.formatAmount(item.totalQrcodeAmount.toString())
        codeActive.text = "0"
        tvTotalAmount.text = if (todayOnly) "本日总交易额" else "本月总交易额"
        totalAmount2.text = StringUtils.formatAmount(item.totalAmount.toString())
        deviceBuy.text = item.addSnPurchaseNum.toString()
        codeBuy.text = "0"

    }

    override fun getLayoutId2(): Int {
        // A layoutType of 2 gives the team total layout; every other value, including 0, gives the
        // direct merchant layout.
        return if (layoutType==2)R.layout.item_team_total else R.layout.item_direct_merchant_train
    }
}
