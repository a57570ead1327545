/*
 * Confirms an order for a number of device units before payment. initViews reads the product and
 * starting quantity from the launching intent, fills in price and totals, and starts an address
 * request whose result fills the recipient block. The minus and plus buttons step the quantity by
 * the minimum purchase size through refreshOrderAmount. Tapping the address block opens an address
 * list or an address entry screen under request code 111, and onActivityResult shows the returned
 * address. The submit button posts quantity, amount, item id and address id, then hands the order
 * number to the payment screen and closes this one.
 */
package com.bellebex.youyifws.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.ActCodeBuyApply
import com.bellebex.youyifws.common.bean.ActCodeInfoList
import com.bellebex.youyifws.common.bean.QkUserAddress
import com.bellebex.youyifws.common.toolutil.SpanUtils
import com.bellebex.youyifws.common.toolutil.StringUtils
import com.bellebex.youyifws.common.toolutil.getLongTag
import com.bellebex.youyifws.common.toolutil.setLongTag
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.activity.recycler.RecyclerAutoActivity
import com.bumptech.glide.Glide
import java.math.BigDecimal

class MposConfirmOrderActivity : BaseActivity() {
    /**
     * Chosen delivery address: set from the loaded list or from a screen result, and read when
     * submitting.
     */
    private var address: QkUserAddress? = null
    /**
     * Product being ordered, assigned in initViews before the submit listener is attached.
     */
    private var actCodeInfo: ActCodeInfoList? = null

    /**
     * Debounced handler for the address block that picks the next screen by whether an address is
     * already known.
     */
    class AddressClickListener(private val target: View, private val minInterval: Long
                               , private val activity: MposConfirmOrderActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            // Ignore repeated clicks within minInterval milliseconds
            val currentClickTime = System.currentTimeMillis()
            // The time of the last accepted click is stored as a tag on the view itself; Checkable
            // views bypass the interval check.
            if (currentClickTime - target.getLongTag() > minInterval || target is Checkable) {
                target.setLongTag(currentClickTime)
                val rl = target as RelativeLayout
                // With an address loaded the user picks from the saved list, otherwise they are
                // sent to enter one; both use request code 111 so onActivityResult handles either
                // reply.
                if (activity.address != null) {
                    activity.startActivityForResult(Intent(activity, RecyclerAutoActivity::class.java)
                        .putExtra("args", 2).putExtra("class_name", "收货地址"), 111)
                } else {
                    activity.startActivityForResult(Intent(activity, TouchApplyForPasteActivity::class.java)
                        .putExtra("tag", 2), 111)
                }
            }
        }

    }

    /**
     * Debounced handler that submits the order and, on success, moves on to payment.
     */
    class SubmitClickListener(private val target: View, private val minInterval: Long
                              , private val activity: MposConfirmOrderActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            // Ignore repeated clicks within minInterval milliseconds
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - target.getLongTag() > minInterval || target is Checkable) {
                target.setLongTag(currentClickTime)
                val btn = target as Button
                // Quantity comes from the num label, which initViews and refreshOrderAmount keep
                // in step with the displayed totals.
                val number = activity.findViewById<TextView>(R.id.num).text.toString().toInt()
                // The !! throws if actCodeInfo is unset; initViews assigns it before this listener
                // is created.
                val unitPrice = BigDecimal(activity.actCodeInfo?.unitPrice!!)
                val orderQuantity = BigDecimal.valueOf(number.toLong())
                // Amount sent to the server: unit price times quantity, e.g. 99 × 3 = 297, passed
                // through amountToString.
                val orderAmount = StringUtils.amountToString(unitPrice.multiply(orderQuantity))
                val actCodeInfoList = activity.actCodeInfo
                val address = activity.address
                NetWorks.orderSubmit(activity, mapOf(
                    "orderAmount" to orderAmount,
                    "orderQuantity" to number,
                    "giftBagId" to actCodeInfoList?.id,
                    "expressId" to address?.id.toString()
                ), SubmitObserver(orderAmount, activity))
            }
        }

        /**
         * On a successful order, forwards the amount and order number to the payment screen as a
         * first, non-repeat payment.
         */
        class SubmitObserver(private val amount: String, private val host: MposConfirmOrderActivity) : NorrovanObserver<ActCodeBuyApply>(host) {

            override fun onComplete(t: ActCodeBuyApply) {
                val bean: ActCodeBuyApply = t
                val actCodeInfoList = host.actCodeInfo
                host.startActivity(Intent(host, ShoppingPayQuickActivity::class.java)
                    .putExtra("amount", amount)
                    .putExtra("orderNo", bean.orderNo).putExtra("type","碰一碰设备")
                    .putExtra("registryQuotaType",actCodeInfoList?.id)
                    .putExtra("unpaidAmount", amount)
                    .putExtra("repay", false))
                // Closing this screen keeps the back button from returning to a submitted order.
                host.finish()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        loadAddresses()
        // The intent must carry the product under second_args; the cast throws if it is missing.
        val activityCodeDetail = intent.getSerializableExtra("second_args") as ActCodeInfoList
        findViewById<TextView>(R.id.device).text = "${activityCodeDetail.activityName}"
        findViewById<RelativeLayout>(R.id.rlType).visibility = View.VISIBLE
        // Each branch yields snType, so the label is the same whatever the id is.
        findViewById<TextView>(R.id.type1).text = when (actCodeInfo?.id) {
            "3" -> activityCodeDetail.snType
            "15" -> activityCodeDetail.snType
            "16" -> activityCodeDetail.snType
            else -> activityCodeDetail.snType
        } as String
        findViewById<TextView>(R.id.money).text = "￥${activityCodeDetail.unitPrice}"
        // The currency sign and ".00" are drawn at size 12 so the whole-number part stands out.
        SpanUtils.setPartTextSize(findViewById(R.id.money), 12, arrayOf("￥", ".00"))
        // onceMinLimit is both the smallest allowed quantity and the step for the minus and plus
        // buttons; onceMaxLimit is the upper bound.
        val milestone1 = activityCodeDetail.onceMinLimit
        val milestone2 = activityCodeDetail.onceMaxLimit
        Glide.with(this).load(activityCodeDetail.smallImagUrl)
            .into(findViewById<ImageView>(R.id.iv))
        // Starting quantity arrives as a string under third_args and must parse as a number for
        // the totals below.
        val number = intent.getStringExtra("third_args") as String
        findViewById<TextView>(R.id.number).text = "x$number"
        findViewById<TextView>(R.id.num).text = number
        // Subtotal is unit price times quantity as decimals; e.g. "99" and "3" give 297 before
        // formatting.
        val decimalThanNum = BigDecimal(activityCodeDetail.unitPrice).multiply(BigDecimal(number))
        val util = StringUtils.formatAmount(StringUtils.amountToString(decimalThanNum))
        findViewById<TextView>(R.id.total_content).text = "共计$number 件商品 小计：$util 元"
        findViewById<TextView>(R.id.order_manoy).text = "合计金额：$util 元"
        actCodeInfo = activityCodeDetail
        findViewById<ImageView>(R.id.d_num).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val current = findViewById<TextView>(R.id.num).text.toString().toInt()
                // Decreasing is refused when one more step would drop below the minimum; with a
                // minimum of 5, going from 10 gives 5, while from 5 the message is shown.
                if (current - milestone1 < milestone1){
                    onSuccess("不能少于最低起购数量")
                }else {
                    refreshOrderAmount(current - milestone1)
                }
            }
        })
        findViewById<ImageView>(R.id.add_num).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val current = findViewById<TextView>(R.id.num).text.toString().toInt()
                // Increasing is refused past the maximum; with step 5 and maximum 50, going from
                // 45 gives 50, while from 50 the message is shown.
                if (current + milestone1 > milestone2){
                    onSuccess("单次购买数量最多${milestone2}个")
                }else {
                    refreshOrderAmount(current + milestone1)
                }
            }
        })

        findViewById<RelativeLayout>(R.id.rl_address)
            .setOnClickListener(MposConfirmOrderActivity
                .AddressClickListener(findViewById(R.id.rl_address), 800, this))
        findViewById<Button>(R.id.btn_order)
            .setOnClickListener(SubmitClickListener(findViewById(R.id.btn_order)
                , 800, this))
    }

    override fun getLayoutId(): Int = R.layout.activity_mpos_confirm_order

    private fun loadAddresses() {
        // Fetches the user's saved addresses; the reply decides whether the recipient block shows
        // a hint or a real address.
        NetWorks.expressList(this, null, object : NorrovanObserver<QkUserAddress>(this) {
            override fun onComplete(data: List<QkUserAddress>) {
                if (data.isEmpty()) {
                    findViewById<TextView>(R.id.tv_receive_person).hint = "添加收货地址"
                    // The recipient block is centred vertically while only the hint is shown;
                    // showAddress puts it back at the top.
                    val lp = findViewById<LinearLayout>(R.id.ll_receive).layoutParams as RelativeLayout.LayoutParams
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                    lp.addRule(RelativeLayout.CENTER_VERTICAL)
                } else if (data.isNotEmpty()) {
                    // When several entries carry the default flag, the last one in the list wins.
                    data.forEach {
                        if (1 == it.isDefaultAddressFlag)
                            address = it
                    }
                    // Without a flagged default the first address is used.
                    if (address == null) address = data[0]
                    showAddress()
                }

            }
        })
    }

    /**
     * Restores the top-aligned layout that the empty-list branch replaced with vertical centring,
     * then shows the area line and fills in name, phone and full address.
     */
    private fun showAddress() {
        val lp = findViewById<LinearLayout>(R.id.ll_receive).layoutParams as RelativeLayout.LayoutParams
        lp.removeRule(RelativeLayout.CENTER_VERTICAL)
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        findViewById<TextView>(R.id.area).visibility = View.VISIBLE
        address?.let {
            findViewById<TextView>(R.id.tv_receive_person).text = it.recipientName
            findViewById<TextView>(R.id.receive_person).text = it.mobilePhone
            findViewById<TextView>(R.id.area).text = it.fullAddress
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshOrderAmount(num: Int) {
        findViewById<TextView>(R.id.num).text = "$num"
        findViewById<TextView>(R.id.number).text = "x$num"
        // Here the unit price is multiplied as a double before wrapping in BigDecimal, e.g. 99.5 ×
        // 4 gives 398.0.
        val decimalThanNum = BigDecimal(actCodeInfo?.unitPrice!!.toDouble() * num)
        val util = StringUtils.formatAmount(StringUtils.amountToString(decimalThanNum))
        findViewById<TextView>(R.id.total_content).text = "共计$num 件商品 小计：$util 元"
        findViewById<TextView>(R.id.order_manoy).text = "合计金额：$util 元"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only replies with result code 123 are treated as a chosen address; other results leave
        // the current address untouched.
        if (resultCode == 123) {
            when (requestCode) {
                111 -> {
                    data?.let {
                        val bean = data.getSerializableExtra("args")
                        // The address screens return the chosen entry under the args key.
                        address = bean as QkUserAddress
                        showAddress()
                    }
                }
            }

        }
    }

}
