/*
 * Lets the user pick a payment channel and then a registration entry under it, and shows that
 * entry's URL as a QR code. The channel click loads the channel list on first use and opens a
 * picker. Picking a channel requests its registration entries, which refill orgNames and urlNames
 * and show the first entry's QR code. The name click opens a second picker over urlNames that
 * redraws the QR code. A long press on the QR image saves a capture of the screen_cut layout.
 */
package com.bellebex.youyifws.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.OrgChannel
import com.bellebex.youyifws.common.bean.OrgName
import com.bellebex.youyifws.common.scan.QrCodeEncoder
import com.bellebex.youyifws.common.toolutil.ImageSaver
import com.bellebex.youyifws.common.toolutil.getLongTag
import com.bellebex.youyifws.common.toolutil.setLongTag
import com.bellebex.youyifws.threelib.jpush.PageTracker
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.view.OptionDialog
import com.bellebex.youyifws.ui.view.TopView

/**
 * 商户拓展
 */
class MerchantSendActivity : BaseActivity() {

    /**
     * Capture of the screen_cut layout taken on the first long press; later long presses save this
     * same bitmap while it is not recycled.
     */
    private var screenBitmap: Bitmap? = null
    private var channelDialog: OptionDialog? = null
    var nameDialog: OptionDialog? = null
    /**
     * Names in the same order as channels, rebuilt by fetchChannels; while empty, a channel click
     * fetches the list instead of opening the picker.
     */
    val channelNames = ArrayList<String>()
    var channels: List<OrgChannel> = ArrayList()
    /**
     * Names in the same order as orgNames, for the channel chosen last.
     */
    val urlNames = ArrayList<String>()
    var orgNames: List<OrgName> = ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_merchant_send

    override fun initViews() {
        // Paired with onPageEnd in onDestroy under the same page name.
        PageTracker.onPageStart("商户拓展")

        initListeners()
    }

    override fun initData() {

    }

    private fun initListeners() {
        findViewById<TopView>(R.id.top_view).setActivity(this, true)
        val mChannel = findViewById<TextView>(R.id.channel)
        // Both pickers ignore repeat taps that come within 800 ms of the last accepted tap.
        mChannel.setOnClickListener(ChannelClickListener(mChannel, 800, this))
        val mName = findViewById<TextView>(R.id.name)
        mName.setOnClickListener(NameClickListener(mName, 800, this))
        // Returning false reports the long press as not consumed.
        findViewById<ImageView>(R.id.iv_show_qrcode).setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                saveScreenshot()
                return false
            }
        })
    }

    private fun showChannelDialog() {
        // The picker preselects the current channel text. A choice is matched by name to the first
        // channel with that orgName, and only a match updates the text and requests its entries.
        channelDialog = OptionDialog(
                this, channelNames,
                findViewById<TextView>(R.id.channel).text.toString(),
                object : OptionDialog.OptionSelectListener {

                    override fun onSelected(selectedName: String) {
                        for (channel in channels) {
                            if (channel.orgName != selectedName) continue
                            findViewById<TextView>(R.id.channel).text = selectedName
                            requestRegisterUrls(channel.orgCode)
                            break
                        }
                    }
                })
        channelDialog!!.show()
    }

    /**
     * 获取支付通道
     */
    private fun fetchChannels() {
        // Replaces channels and rebuilds channelNames in the same order, then opens the picker
        // right away.
        NetWorks.queryPayOrgList(this, null,
                object : NorrovanObserver<OrgChannel>(this) {
                    override fun onComplete(orgchannel: List<OrgChannel>) {
                        this@MerchantSendActivity.channels = orgchannel
                        channelNames.clear()
                        for (c in orgchannel) {
                            channelNames.add(c.orgName)
                        }

                        showChannelDialog()
                    }
                }
        )
    }

    /**
     * 拉取注册地址
     */
    private fun requestRegisterUrls(orgcode: String) {
        // Entries are requested by the chosen channel's orgCode, and the result replaces both
        // orgNames and urlNames.
        NetWorks.queryRegisterUrl(this,
                mapOf("orgCode" to orgcode),
                object : NorrovanObserver<OrgName>(this, false) {
                    override fun onComplete(orgName: List<OrgName>) {
                        this@MerchantSendActivity.orgNames = orgName
                        urlNames.clear()
                        // With no entries, the name text and QR image are blanked and both lists
                        // stay empty, so a later name click shows the no-data message.
                        if (orgName.isEmpty()) {
                            findViewById<TextView>(R.id.name).text = ""
                            findViewById<ImageView>(R.id.iv_show_qrcode).setImageResource(R.color.white)
                            onSuccess("当前渠道下无内容，请重新选择")
                            return
                        }
                        for (name in orgName) {
                            urlNames.add(name.urlName)
                        }
                        // The first entry is selected automatically: for entries A and B, the name
                        // shows A and the QR code encodes A's url.
                        findViewById<TextView>(R.id.name).text = orgName.get(0).urlName
                        showQrCode(orgName.get(0).url)
                    }
                })
    }

    /**
     * 生成二维码
     */
    fun showQrCode(url: String) {
        try {
            // Encodes at 540 by 540 pixels; on an exception the trace is printed and the image
            // view keeps its previous picture.
            val bitmap = QrCodeEncoder.createQrCode(url, 540, 540, null)
            findViewById<ImageView>(R.id.iv_show_qrcode).setImageBitmap(bitmap)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 保存截屏的图片
     */
    private fun saveScreenshot() {
        if (screenBitmap != null && !screenBitmap!!.isRecycled) {
            val isSuccess = ImageSaver.saveBitmap(screenBitmap, "screen_mer", this@MerchantSendActivity)
            if (isSuccess) {
                onSuccess("图片保存成功！")
            }
            return
        }
        val view = findViewById<RelativeLayout>(R.id.screen_cut)
        // The drawing cache must be on before drawingCache is read.
        view.isDrawingCacheEnabled = true
        val view2 = findViewById<RelativeLayout>(R.id.screen_cut)
        screenBitmap = view2.drawingCache
        val isSuccess = ImageSaver.saveBitmap(screenBitmap, "screen_mer", this@MerchantSendActivity)
        if (isSuccess) {
            onSuccess("图片保存成功！")
        }
        val view3 = findViewById<RelativeLayout>(R.id.screen_cut)
        // The cache is switched off only after the bitmap has been handed to ImageSaver.
        view3.isDrawingCacheEnabled = false
    }

    /**
     * Debounced click listener: the time of the last accepted tap is stored on the view with
     * setLongTag. A tap passes when more than interval ms have passed since then, or always when
     * the view is Checkable. Example: accepted at 1000, a tap at 1500 gives 500, not above 800,
     * and is dropped; a tap at 1900 gives 900 and passes.
     */
    class ChannelClickListener(local_view: View, interval: Long, context: MerchantSendActivity) : View.OnClickListener {

        private val interval = interval
        private val view = local_view
        private val activity = context

        override fun onClick(v: View?) {
            // 防止重复点击
            val currentTime = System.currentTimeMillis()
            if (currentTime - view.getLongTag() > interval || view is Checkable) {
                view.setLongTag(currentTime)
            } else {
                return
            }

            val mSelectChannel = view as TextView
            // Channels load lazily on the first tap; later taps reuse the loaded names.
            if (activity.channelNames.isNotEmpty()) {
                activity.showChannelDialog()
            } else {
                activity.fetchChannels()
            }
        }
    }

    /**
     * Uses the same debounce rule as ChannelClickListener; the picker opens only once entries are
     * loaded for a channel.
     */
    class NameClickListener(local_view: View, interval: Long, context: MerchantSendActivity) : View.OnClickListener {

        private val interval = interval
        private val view = local_view
        private val activity = context

        override fun onClick(v: View?) {
            // 防止重复点击
            val currentTime = System.currentTimeMillis()
            if (currentTime - view.getLongTag() > interval || view is Checkable) {
                view.setLongTag(currentTime)
            } else {
                return
            }

            val mSelectName = view as TextView
            if (activity.orgNames.isNotEmpty()) {
                activity.nameDialog = OptionDialog(
                        activity, activity.urlNames,
                        activity.findViewById<TextView>(R.id.name).text.toString(),
                        object : OptionDialog.OptionSelectListener {

                            override fun onSelected(selectedName: String) {
                                // A choice is matched to the first entry with that urlName, whose
                                // url then replaces the QR code.
                                for (name in activity.orgNames) {
                                    if (name.urlName != selectedName) continue
                                    activity.findViewById<TextView>(R.id.name).text = selectedName
                                    activity.showQrCode(name.url)
                                    break
                                }
                            }
                        })
                activity.nameDialog!!.show()
            } else {
                // Reached before any channel has been picked, or after a channel returned no
                // entries.
                activity.onSuccess("暂无数据")
            }
        }
    }

    override fun onDestroy() {
        // Ends page tracking before the base class tears the activity down.
        PageTracker.onPageEnd("商户拓展")
        super.onDestroy()
    }

}
