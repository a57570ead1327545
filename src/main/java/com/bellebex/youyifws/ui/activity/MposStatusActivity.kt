/*
 * Shows one MPOS merchant application and lets the user ship it while it is still undelivered.
 * initViews fills in the fields both states share and then branches on applyStatus. For 0 it wires
 * up the phone toggle, the company picker, the offline checkbox and the send button. For 1 it
 * makes the screen read-only and shows the stored delivery details. The picker stores the chosen
 * company in selectedCompany. DeliverClickListener reads that field and the views before calling
 * submitDelivery, which posts the delivery and closes the screen.
 */
package com.bellebex.youyifws.ui.activity

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.EventObserver
import com.bellebex.youyifws.common.bean.LogisticsCompany
import com.bellebex.youyifws.common.bean.MposMerchantApply
import com.bellebex.youyifws.common.toolutil.SpanUtils
import com.bellebex.youyifws.common.toolutil.setVisibilityAll
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.view.BottomPicker2Dialog
import com.bellebex.youyifws.ui.view.TopView
import com.pelritra.library.util.ViewHelper
import com.pelritra.library.util.DateUtils
import com.pelritra.library.callback.OnDismissListener

/**
 * 未发货/已发货
 */
class MposStatusActivity : BaseActivity() {

    /**
     * Set when a listed company is chosen and reset to null when "其他" is chosen. It stays null
     * until the picker is first used. When it is null, submitDelivery sends the name typed into
     * R.id.company instead.
     */
    internal var selectedCompany: LogisticsCompany? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_mpos_status
    }

    override fun initViews() {
        // The caller must put an MposMerchantApply under "args". A missing or differently typed
        // extra makes this cast throw.
        val merchantApply = intent.getSerializableExtra("args") as MposMerchantApply

        findViewById<TextView>(R.id.tv_receive_person).text = merchantApply.receiveName
        // ReceivePhoneToggleListener later swaps this view between the full number and a masked
        // one.
        findViewById<TextView>(R.id.receive_person).text = merchantApply.receiveMobile
        findViewById<TextView>(R.id.area).text = merchantApply.address
        findViewById<TextView>(R.id.num).text = merchantApply.applyNum.toString()
        findViewById<TextView>(R.id.time).text = DateUtils.formatDate(merchantApply.createTime, "yyyy.MM.dd")

        // Any other status value gets no title change and no listeners, so the layout stays as
        // inflated.
        when (merchantApply.applyStatus) {
            0 -> {

                findViewById<RelativeLayout>(R.id.rl_line_off).visibility = View.VISIBLE

                findViewById<TopView>(R.id.top_view).setTitleText("未发货")
                findViewById<ImageView>(R.id.show).setOnClickListener(ReceivePhoneToggleListener(merchantApply, this))

                findViewById<RelativeLayout>(R.id.rl_select).setOnClickListener { pickLogisticsCompany() }

                findViewById<Button>(R.id.send).setOnClickListener(DeliverClickListener(merchantApply, this))

                // Ticked means offline delivery, so the company and tracking-number rows are
                // hidden. Unticking brings them back, but the typed-company row returns only if
                // "其他" is still the chosen text.
                findViewById<CheckBox>(R.id.select_image).setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        ViewHelper.setVisible(false, findViewById(R.id.rl_select), findViewById(R.id.rl_company), findViewById(R.id.rl_express_no), findViewById(R.id.line_off_top))
                    } else {
                        ViewHelper.setVisible(true, findViewById(R.id.rl_select), findViewById(R.id.rl_express_no), findViewById(R.id.line_off_top))
                        val selectStr = findViewById<TextView>(R.id.company_select).text.toString().trim { it <= ' ' }
                        if ("其他" == selectStr) {
                            findViewById<RelativeLayout>(R.id.rl_company).visibility = View.VISIBLE
                        }
                    }
                }
            }
            1 -> {
                findViewById<TopView>(R.id.top_view).setTitleText("已发货")

                // The send button is hidden here and DeliverClickListener is never attached, so a
                // shipped application cannot be sent again.
                setVisibilityAll(View.GONE,
                        findViewById(R.id.show),
                        findViewById(R.id.iv),
                        findViewById(R.id.apply_num),
                        findViewById<Button>(R.id.send))

                if (merchantApply.isOffline == 1) {
                    findViewById<LinearLayout>(R.id.ll_express_company).visibility = View.GONE
                    findViewById<CheckBox>(R.id.select_image).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_line_off).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_line_off).text = "配送方式  线下送达"
                    val company_select = findViewById<TextView>(R.id.tv_line_off)
                    // indexOf(" ") is 4 and the length is 10, so the range passed covers the two
                    // spaces and the four characters after them.
                    SpanUtils.setColorSpan(company_select, company_select.text.indexOf(" "), findViewById<TextView>(R.id.tv_line_off).text.length, ContextCompat.getColor(this, R.color.text_black333))


                } else {
                    // For an online delivery, the stored company and tracking number are shown.
                    // The number field is disabled so it cannot be edited.
                    findViewById<TextView>(R.id.company_select).text = merchantApply.logisticsCompany
                    findViewById<EditText>(R.id.odd_no).setText(merchantApply.logisticsNum)
                    findViewById<EditText>(R.id.odd_no).isEnabled = false
                }

            }
        }
    }

    internal fun submitDelivery(merchantApply: MposMerchantApply) {
        // The name of the listed company wins. Otherwise the trimmed typed name is used, which may
        // be empty; for an offline delivery it is not sent at all.
        val tag = selectedCompany?.logisticsCompany?: findViewById<EditText>(R.id.company).text.toString().trim()

        var map = mutableMapOf<String, Any>(
                "applyId" to merchantApply.id,
                "isOffline" to if (findViewById<CheckBox>(R.id.select_image).isChecked) 1 else 0)

        // An offline request carries only applyId and isOffline. An online one adds the company
        // name and the raw, untrimmed tracking number.
        if (!findViewById<CheckBox>(R.id.select_image).isChecked) {
            map["logisticsCompany"] = tag
            map["logisticsNum"] = findViewById<EditText>(R.id.odd_no).text.toString()
        }

        NetWorks.deliveryMpos(this, map, object : NorrovanObserver<Any>(this) {
            override fun onComplete() {
                // The "delivery_success" event is posted before finish(), so anything observing
                // that key hears about the delivery while this screen closes.
                EventObserver.getInstance().put("delivery_success")
                onSuccess("发货成功")
                finish()
            }
        })
    }


    /**
     * The company list is fetched from the server on every tap of the select row. Nothing is
     * cached between taps.
     */
    private fun pickLogisticsCompany() {
        NetWorks.queryLogisticsCompany(this, null, object : NorrovanObserver<LogisticsCompany>(this) {
            override fun onComplete(list: MutableList<LogisticsCompany>) {
                // Names are copied in list order, so each wheel position matches the same index in
                // list.
                val companys = ArrayList<String>()
                for (c in list) {
                    companys.add(c.logisticsCompany)
                }

                // EmptyWheelListener ignores scroll selections, so the chosen value arrives only
                // through the dismiss listener below.
                val mRiBaoDialog = BottomPicker2Dialog(companys, EmptyWheelListener)
                mRiBaoDialog.show(supportFragmentManager, "")

                mRiBaoDialog.setOnDismissListener(object : OnDismissListener<String> {
                    override fun onDismiss(item: String?) {
                        onCompanySelected(item)
                    }

                    fun onCompanySelected(item: String?) {
                        findViewById<TextView>(R.id.company_select).text = item
                        // The check uses the text just written, so choosing "其他" clears any
                        // earlier company and enables the typed-name field.
                        if ("其他" == findViewById<TextView>(R.id.company_select).text.toString()) {
                            selectedCompany = null
                            findViewById<RelativeLayout>(R.id.rl_company).visibility = View.VISIBLE
                            findViewById<EditText>(R.id.company).isEnabled = true
                            findViewById<EditText>(R.id.company).requestFocus()
                        } else {
                            // There is no break, so if two companies share a name, the last one
                            // wins. If nothing matches, for example a null item, selectedCompany
                            // keeps its previous value.
                            for (company in list) {
                                if (company.logisticsCompany == item) {
                                    selectedCompany = company
                                }
                            }
                            // The typed-name row is hidden and disabled. Any text left in it is
                            // ignored by submitDelivery once selectedCompany is set.
                            findViewById<RelativeLayout>(R.id.rl_company).visibility = View.GONE
                            findViewById<EditText>(R.id.company).isEnabled = false
                        }

                    }
                })
            }
        })
    }
}
