/*
 * Shows an order confirmation screen for an item passed in as ActCodeInfoList, loads the user's
 * delivery address from the server, and lets the user step the quantity before submitting. The
 * quantity is kept only as text in the num TextView, and the step buttons, updateQuantityViews,
 * submitOrderWithToken and its payment handoff all read it back from there. singlePriceMode and
 * minBuyCount are set once in initViews and decide both the step size and how totals are priced.
 * receiveAddress is filled either by loadDefaultAddress or by the picker result in
 * onActivityResult, and its id goes into the purchase request.
 */
package com.bellebex.youyifws.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.ActCodeBuyApply
import com.bellebex.youyifws.common.bean.ActCodeInfoList
import com.bellebex.youyifws.common.bean.QkUserAddress
import com.bellebex.youyifws.common.toolutil.ActCodeUrls
import com.bellebex.youyifws.common.toolutil.SpanUtils
import com.bellebex.youyifws.common.toolutil.StringUtils
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.activity.recycler.RecyclerAutoActivity
import com.bumptech.glide.Glide
import java.math.BigDecimal

class OpenCodeConfirmOrderActivity : BaseActivity() {

    /**
     * Item being ordered; it is assigned in initViews before any listener is attached, which is
     * why later code dereferences its packageAmount with !!.
     */
    private var actCodeInfo: ActCodeInfoList? = null
    /**
     * Selected delivery address; it stays null until the list loads or the picker returns one, and
     * whether it is set decides which screen the address row opens.
     */
    private var receiveAddress: QkUserAddress? = null
    /**
     * When true, totals use packageAmount scaled by quantity divided by minBuyCount, and the raw
     * quantity is sent instead of a sticker count.
     */
    private var singlePriceMode = false
    /**
     * Minimum order, and also the step size of both the plus and the minus buttons.
     */
    private var minBuyCount: Int = 0
    private var maxBuyCount: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_open_code_confirm_order
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // Starts the address request first; its result arrives asynchronously and fills the
        // address views later.
        loadDefaultAddress()
        val intent = intent
        val data = intent.getSerializableExtra("second_args") as ActCodeInfoList
        val viewById1 = findViewById<TextView>(R.id.device)
        viewById1.text = data.name
        // Any registryQuotaType containing "5" selects single-price mode.
        if (data.registryQuotaType.contains("5")) {
            singlePriceMode = true
        }
        if (singlePriceMode) {
            minBuyCount = data.onceMinLimit
            maxBuyCount = data.onceMaxLimit
            findViewById<TextView>(R.id.money).text = "￥" + StringUtils.formatAmount(data.singlePrice)
        } else {
            minBuyCount = data.packageBuyMinNum.toInt()
            maxBuyCount = data.packageBuyMaxNum.toInt()
            findViewById<TextView>(R.id.money).text = "￥" + StringUtils.formatAmount(data.packageAmount)
        }
        SpanUtils.setPartTextSize(findViewById(R.id.money), 12, arrayOf("￥", ".00"))
        actCodeInfo = data
        Glide.with(this).load(ActCodeUrls.getUrl(data, 3)).into(findViewById<ImageView>(R.id.iv))
        // The starting quantity arrives as a string and is shown in both the badge and the
        // counter.
        val num = intent.getStringExtra("third_args") as String

        findViewById<TextView>(R.id.number).text = "x$num"
        findViewById<TextView>(R.id.num).text = num
        var all_money_val: String? = null
        // Single mode prices per batch of minBuyCount: packageAmount 100, minBuyCount 10 and
        // quantity 20 give 100 × (20 / 10) = 200.
        if (singlePriceMode) {
            all_money_val = StringUtils.formatAmount(
                StringUtils.toAmountString(BigDecimal(actCodeInfo?.packageAmount!!).multiply(
                    BigDecimal(
                        num
                    ).divide(BigDecimal(minBuyCount))
                )))
        } else {
            // Package mode multiplies packageAmount by the count directly, so 100 × 3 = 300.
            all_money_val = StringUtils.formatAmount(
                StringUtils.toAmountString(BigDecimal( actCodeInfo?.packageAmount!!).multiply(
                    BigDecimal(num)
                )))
        }

        findViewById<TextView>(R.id.total_content).text =
            "共计" + num + " 件商品 小计：" + all_money_val + " 元"
        findViewById<TextView>(R.id.order_manoy).text = "合计金额：" + all_money_val + " 元"
        findViewById<ImageView>(R.id.d_num).setOnClickListener {
            var dd = findViewById<TextView>(R.id.num).text.toString().toInt()
            // Steps down by one batch but refuses to go below minBuyCount: with a minimum of 10,
            // 20 becomes 10, while 10 stays unchanged and a message is shown.
            if (dd - minBuyCount < minBuyCount) {
                onSuccess("不能少于最低起购数量")
                return@setOnClickListener
            }
            dd -= minBuyCount
            updateQuantityViews(dd)
        }
        findViewById<ImageView>(R.id.add_num).setOnClickListener {
            var old_dd = findViewById<TextView>(R.id.num).text.toString().toInt()
            // Adds one batch and rejects the step if it passes maxBuyCount: with min 10 and max
            // 50, 40 becomes 50, but a press at 50 is refused.
            old_dd += minBuyCount
            if (old_dd > maxBuyCount) {
                onSuccess("单次购买数量最多" + maxBuyCount + "个")
                return@setOnClickListener
            }
            updateQuantityViews(old_dd)
        }
        findViewById<RelativeLayout>(R.id.rl_address).setOnClickListener {
            // With an address already chosen, opens the address list; otherwise opens
            // TouchApplyForPasteActivity with tag 2. Both use request code 111, which
            // onActivityResult checks.
            receiveAddress?.apply {
                startActivityForResult(
                    Intent(this@OpenCodeConfirmOrderActivity, RecyclerAutoActivity::class.java)
                        .putExtra("args", 2)
                        .putExtra("class_name", "收货地址"),
                    111
                )
                return@setOnClickListener
            }
            startActivityForResult(
                Intent(
                    this@OpenCodeConfirmOrderActivity,
                    TouchApplyForPasteActivity::class.java
                )
                    .putExtra("tag", 2),
                111
            )
        }

        findViewById<Button>(R.id.btn_order).setOnClickListener {
            // Submits with an empty token.
            submitOrderWithToken("")
        }
    }

    /**
     * Builds the purchase request from the current counter text and address. On success it passes
     * the computed amount and the returned order number to the payment screen and closes this one.
     */
    private fun submitOrderWithToken(token :String) {
        val jsonParams = mapOf(
                "token" to token,
                // In package mode the quantity is sent as the number of stickers
                "registryQuotaTypeId" to actCodeInfo?.id, "quantity" to if (singlePriceMode) {
                    this@OpenCodeConfirmOrderActivity.findViewById<TextView>(R.id.num).text.toString()
                } else {
                    // For example, 3 packages of 50 stickers each send a quantity of 150.
                    BigDecimal(
                        this@OpenCodeConfirmOrderActivity.findViewById<TextView>(
                            R.id.num
                        ).text.toString()
                    ).multiply(
                        BigDecimal(actCodeInfo?.packageContentStickersNum)
                    )
                },
                "receiveAddressId" to receiveAddress?.id.toString()
            )
        NetWorks.purchaseOrder(this, jsonParams, object : NorrovanObserver<ActCodeBuyApply>(this) {
            override fun onComplete(t: ActCodeBuyApply) {
                // Recomputes the total with the same formulas as updateQuantityViews, but passes
                // it on as an unformatted double string.
                var amount = 0.toDouble()
                if (singlePriceMode) {
                    amount = this@OpenCodeConfirmOrderActivity.findViewById<TextView>(
                        R.id.num
                    ).text.toString().toDouble() * actCodeInfo?.packageAmount!!
                        .toDouble() / minBuyCount
                } else {
                    amount = this@OpenCodeConfirmOrderActivity.findViewById<TextView>(
                        R.id.num
                    ).text.toString().toDouble() * actCodeInfo?.packageAmount!!
                        .toDouble()
                }
                startActivity(
                    Intent(
                        this@OpenCodeConfirmOrderActivity,
                        ShoppingPayQuickActivity::class.java
                    )
                        .putExtra(
                            "amount",
                            amount.toString()
                        )
                        .putExtra("orderNo", t.orderNo)
                        .putExtra("type", actCodeInfo?.registryQuotaType)
                        .putExtra("repay", false)
                )
                // Closes the confirmation so that going back from payment does not return here.
                finish()
            }
        })
    }

    /**
     * This loads the user's address list and picks the flagged default, falling
     * back to the first entry.
     */
    private fun loadDefaultAddress() {
        NetWorks.expressList(
            this,
            null,
            object : NorrovanObserver<QkUserAddress>(this) {
                override fun onComplete(address: List<QkUserAddress>) {
                    // With no addresses, shows an add prompt and centres the receiver block
                    // vertically; showReceiveAddress undoes this rule change.
                    if (address.isEmpty()) {
                        findViewById<TextView>(R.id.tv_receive_person).hint = "添加收货地址"
                        (findViewById<LinearLayout>(R.id.ll_receive).layoutParams as RelativeLayout.LayoutParams).apply {
                            removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                            addRule(RelativeLayout.CENTER_VERTICAL)
                        }
                    } else if (address.isNotEmpty()) {
                        // Each flagged entry overwrites the previous one, so when several are
                        // flagged the last one wins.
                        address.forEach {
                            if (1 == it.isDefaultAddressFlag) {
                                receiveAddress = it
                            }
                        }
                        if (receiveAddress == null) {
                            receiveAddress = address.get(0)
                        }
                        showReceiveAddress()
                    }
                }
            })
    }

    /**
     * This fills the address views from receiveAddress and restores top
     * alignment of the receiver block.
     */
    private fun showReceiveAddress() {
        (findViewById<LinearLayout>(R.id.ll_receive).layoutParams as RelativeLayout.LayoutParams).apply {
            removeRule(RelativeLayout.CENTER_VERTICAL)
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        findViewById<TextView>(R.id.area).visibility = View.VISIBLE
        receiveAddress?.apply {
            findViewById<TextView>(R.id.tv_receive_person).text =
                this.recipientName
            findViewById<TextView>(R.id.receive_person).text =
                this.mobilePhone
            findViewById<TextView>(R.id.area).text =
                fullAddress
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateQuantityViews(dd: Int) {
        findViewById<TextView>(R.id.num).text = "" + dd.toString()
        findViewById<TextView>(R.id.number).text =
            "x" + dd
        // Same pricing as initViews but computed through a double product, so packageAmount 100,
        // minBuyCount 10 and dd 30 show 300.
        if (singlePriceMode) {
            findViewById<TextView>(R.id.total_content).text =
                "共计" + dd + "件商品 小计：" + StringUtils.formatAmount(
                    StringUtils.toAmountString(BigDecimal(actCodeInfo?.packageAmount!!
                        .toDouble() * dd / minBuyCount))) + "元"
            findViewById<TextView>(R.id.order_manoy).text =
                "合计金额：" + StringUtils.formatAmount(StringUtils.toAmountString(
                    BigDecimal(
                            actCodeInfo?.packageAmount!!
                        .toDouble() * dd / minBuyCount))) + "元"
        } else {
            findViewById<TextView>(R.id.total_content).text =
                "共计" + dd + "件商品 小计：" + StringUtils.formatAmount(StringUtils.toAmountString(
                    BigDecimal(
                            actCodeInfo?.packageAmount!!
                        .toDouble() * dd))) + "元"
            findViewById<TextView>(R.id.order_manoy).text =
                "合计金额：" + StringUtils.formatAmount(StringUtils.toAmountString(
                    BigDecimal(actCodeInfo?.packageAmount!!.toDouble() * dd))) + "元"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only result code 123 for the request 111 started by the address row; the
        // returned address replaces the current one and is redrawn.
        if (123 == resultCode && 111 == requestCode && data != null) {
            receiveAddress =  data.getSerializableExtra("args") as QkUserAddress
            showReceiveAddress()
        }
    }
}
