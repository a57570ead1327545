/*
 * Shows a bank's credit-card poster, decoded from Base64 passed in with the launching intent, and
 * lets the user open the bank's short link or share the poster. Sharing captures the poster view
 * as a bitmap, saves it and hands the saved file to ShareUtils. Once the share callback fires, the
 * share is reported to the server. The captured bitmap is kept in a field, so later taps can skip
 * the capture step.
 */
package com.bellebex.youyifws.ui.activity

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.base.StoragePaths
import com.bellebex.youyifws.common.bean.BankCreait
import com.bellebex.youyifws.common.bean.CreditBankInfo
import com.bellebex.youyifws.common.toolutil.BitmapUtil
import com.bellebex.youyifws.common.toolutil.ImageSaver
import com.bellebex.youyifws.threelib.share.ShareUtils
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.view.TopView
import java.io.File

class CreditBankActivity : BaseActivity() {
    private var bankInfo: CreditBankInfo? = null
    private var creditBank: BankCreait? = null
    /**
     * This is the file that sharePoster checks for and shares after saving the bitmap under the
     * name "credit".
     */
    private val shareImagePath = StoragePaths.EXTERNAL_ROOT_PATH + "credit.jpg"
    override fun initViews() {
        // Both extras are required: casting a missing extra to these non-null types throws before
        // any view is set up.
        bankInfo = intent.getSerializableExtra("args") as CreditBankInfo
        creditBank = intent.getSerializableExtra("second_args") as BankCreait
        // Only the second comma-separated segment of posterImage is decoded, so for "header,AAAA"
        // the Base64 text is "AAAA"; a value with no comma throws here.
        findViewById<ImageView>(R.id.image).setImageBitmap(BitmapUtil.decodeBase64ToBitmap(bankInfo?.posterImage?.split(",")!![1]))
        findViewById<ImageView>(R.id.image).setOnClickListener {
            startActivity(Intent(this, WebViewActivity::class.java).putExtra("args", bankInfo?.shortUrl))
        }
        initTopView()
    }

    override fun getLayoutId() = R.layout.activity_credit_bank

    /**
     * Kept across calls so that once a capture has been made, later taps can share the existing
     * file instead of capturing again.
     */
    private var screenshot: Bitmap? = null
    private fun initTopView() {
        findViewById<TopView>(R.id.top_view).setActivity(this, true)
        findViewById<TopView>(R.id.top_view).setTitleText(creditBank?.bankName + "银行信用卡")
        findViewById<TopView>(R.id.top_view).setSubmitAction("分享") { sharePoster() }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun sharePoster() {
        // Sharing goes straight ahead only if this activity has already captured a bitmap; a file
        // left by an earlier visit is not reused until a new capture is made.
        if (File(shareImagePath).exists() && screenshot != null) {
            ShareUtils.share(this, shareImagePath, 0, object : ShareUtils.ShareCallback {
                override fun onShare() {
                    // Runs after ShareUtils reports a share, and sends the bank code and name to
                    // the sharing record endpoint.
                    NetWorks.creditSharingRecord(this@CreditBankActivity, mapOf(Pair("token", "token"), Pair("bankId", creditBank?.channelBankCode), Pair("bankName", creditBank?.bankName)), object : NorrovanObserver<Any?>(this@CreditBankActivity, false) {})
                }
            })
        } else {
            // A missing or recycled bitmap is captured again from the image view's drawing cache,
            // which is switched on only for the capture and save.
            if (screenshot == null || screenshot?.isRecycled!!) {
                findViewById<ImageView>(R.id.image).isDrawingCacheEnabled = true
                screenshot = findViewById<ImageView>(R.id.image).drawingCache
                val save = ImageSaver.saveBitmap(screenshot, "credit", this)
                findViewById<ImageView>(R.id.image).isDrawingCacheEnabled = false
                // The share opens only if the save succeeded and a bitmap was captured; otherwise
                // nothing visible happens.
                if (save && screenshot != null) {
                    ShareUtils.share(this, shareImagePath, 0, object : ShareUtils.ShareCallback {
                        override fun onShare() {
                            NetWorks.creditSharingRecord(this@CreditBankActivity, mapOf(Pair("token", "token"), Pair("bankId", creditBank?.channelBankCode), Pair("bankName", creditBank?.bankName)), object : NorrovanObserver<Any?>(this@CreditBankActivity, false) {})
                        }
                    })
                }
            } else {
                // This branch is reached when a bitmap exists but the file is missing, so it only
                // saves again and shows a toast; the user has to tap share a second time to share.
                if (ImageSaver.saveBitmap(screenshot!!, "credit", this))
                    onSuccess("图片保存成功！")
            }
        }
    }

}
