/*
 * Replaces the account's phone number after both the current and the new number pass SMS
 * verification. The current number comes from shared preferences and is shown masked; each number
 * has its own send-code button and countdown. A successful code request sets isOldSmsSent or
 * isNewSmsSent, and the new-number request also records smsRequestedPhone, which
 * validateChangeForm checks before the confirm dialog appears. Confirming posts both numbers and
 * both codes; on completion the app opens LoginActivity and finishes every activity in
 * ActivityStack.
 */
package com.bellebex.youyifws.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.helper.AuthManager
import com.bellebex.youyifws.common.base.ActivityStack
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.base.ShangFuTongApplication
import com.bellebex.youyifws.common.bean.CommonData
import com.bellebex.youyifws.common.toolutil.PhoneUtil
import com.bellebex.youyifws.common.toolutil.StringUtils
import com.bellebex.youyifws.common.toolutil.getLongTag
import com.bellebex.youyifws.common.toolutil.setLongTag
import com.bellebex.youyifws.threelib.jpush.EventTracker
import com.bellebex.youyifws.threelib.jpush.PageTracker
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.activity.start.LoginActivity
import com.bellebex.youyifws.ui.view.VerifyCodeTimer
import com.pelritra.library.util.DialogUtil

/**
 * 修改描述：    更换手机号
 */
class ChangeAccountMobileActivity : BaseActivity() {
    /**
     * Set to true only by a successful code request and never reset, so one successful request
     * satisfies the form check for the rest of the screen's life.
     */
    private var isOldSmsSent = false
    private var isNewSmsSent = false
    private var oldSmsButton: VerifyCodeTimer? = null
    private var newSmsButton: VerifyCodeTimer? = null
    /**
     * Holds the new-number field text as read in the success callback, so the form can reject a
     * number that differs from the one the code was sent to.
     */
    private var smsRequestedPhone = ""

    override fun getLayoutId(): Int = R.layout.activity_change_account_mobile
    /**
     * Filled by setupViews from the "user_names" preference and used both for display and as the
     * number the old-number code is sent to.
     */
    private var oldMobile = ""
    override fun initViews() {
        PageTracker.pageStart("更换账户手机号")
        oldSmsButton = VerifyCodeTimer(60, "%sS", "获取验证码", "#E60012", "#CCCCCC").apply {
            bindButton(findViewById<Button>(R.id.btn_sms))
        }
        newSmsButton = VerifyCodeTimer(60, "%sS", "获取验证码", "#E60012", "#CCCCCC").apply {
            bindButton(findViewById<Button>(R.id.btn_smsnew))
        }
        setupViews()
    }

    private fun setupViews() {
        val account = ShangFuTongApplication.mSharedPref.getString("user_names", "")
        // The default of "" is returned when the key is absent.
        oldMobile = account!!
        findViewById<TextView>(R.id.phone_nu).also {
            it.text = StringUtils.maskMobile(oldMobile)
        }
        findViewById<Button>(R.id.btn_pass).apply {
            setOnClickListener(ConfirmChangeClickListener(this, 800, this@ChangeAccountMobileActivity))
        }
        findViewById<Button>(R.id.btn_sms).apply {
            setOnClickListener(OldSmsClickListener(this, 800, this@ChangeAccountMobileActivity))
        }
        findViewById<Button>(R.id.btn_smsnew).apply {
            setOnClickListener(NewSmsClickListener(this, 800, this@ChangeAccountMobileActivity))
        }
    }

    class ConfirmChangeClickListener(
        private val targetView: View,
        private val throttleMillis: Long,
        private val activity: ChangeAccountMobileActivity
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val clickTime = System.currentTimeMillis()
            // ignore clicks that follow the previous one within throttleMillis
            if (clickTime - targetView.getLongTag() > throttleMillis
                || targetView is Checkable
            ) {
                targetView.setLongTag(clickTime)
                (targetView as Button).apply {
                    if (activity.validateChangeForm()) {
                        DialogUtil.showConfirmDialog(activity, "提示", "您确定要变更手机号吗？", "确定", Runnable {
                            activity.confirmMobileChange()
                        })

                    }
                }
            }
        }
    }

    class OldSmsClickListener(
        private val targetView: View,
        private val throttleMillis: Long,
        private val activity: ChangeAccountMobileActivity
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val clickTime = System.currentTimeMillis()
            // ignore clicks that follow the previous one within throttleMillis
            if (clickTime - targetView.getLongTag() > throttleMillis
                || targetView is Checkable
            ) {
                targetView.setLongTag(clickTime)
                (targetView as Button).apply {
                    // The stored number is sent without the format checks that the new number
                    // gets.
                    AuthManager.getInstance().sendSmsCode(activity, activity.oldMobile, "2", object : AuthManager.AuthCallback {
                        override fun onSuccess(token: Any) {
                            activity.isOldSmsSent= true
                            activity.oldSmsButton?.startCountdown()
                            activity.onSuccess("验证码已发送，请注意查收！")
                        }

                        override fun onResult(isNowExpired: Boolean, message: String) {
                        }
                    })
                }
            }
        }
    }

    class NewSmsClickListener(
        private val targetView: View,
        private val throttleMillis: Long,
        private val activity: ChangeAccountMobileActivity
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val clickTime = System.currentTimeMillis()
            // ignore clicks that follow the previous one within throttleMillis
            if (clickTime - targetView.getLongTag() > throttleMillis
                || targetView is Checkable
            ) {
                targetView.setLongTag(clickTime)
                (targetView as Button).apply {
                    // Blank text gets its own message before the format check runs through
                    // PhoneUtil.isValidPhone.
                    if (activity.findViewById<EditText>(R.id.phone_new).text.toString().isBlank()) {
                        activity.onSuccess("请输入手机号")
                    } else {
                        if (!PhoneUtil.isValidPhone(activity.findViewById<EditText>(R.id.phone_new).text.toString())) {
                            activity.onSuccess("请输入正确的手机号")
                        } else {
                            AuthManager.getInstance().sendSmsCode(
                                activity,
                                activity.findViewById<EditText>(R.id.phone_new).text.toString(), "2"
                                ,object : AuthManager.AuthCallback {
                                    override fun onSuccess(token: Any) {
                                        activity.isNewSmsSent = true
                                        // The field is read again at callback time, so edits made
                                        // while the request was pending are what gets recorded.
                                        activity.smsRequestedPhone = activity.findViewById<EditText>(R.id.phone_new).text.toString()
                                        activity.newSmsButton?.startCountdown()
                                        activity.onSuccess("验证码已发送，请注意查收！")
                                    }

                                    override fun onResult(isNowExpired: Boolean, message: String) {
                                    }
                                }
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Values are trimmed here, while validateChangeForm compares the untrimmed new number with
     * smsRequestedPhone.
     */
    private fun confirmMobileChange() {
        val map = HashMap<String, Any>().apply {
            put("oriMobile", oldMobile)
            put("oriSmsCode",
                    findViewById<EditText>(R.id.authentication_num).text.toString().trim())
            put("newMobile",
                    findViewById<EditText>(R.id.phone_new).text.toString().trim())
            put("newSmsCode",
                    findViewById<EditText>(R.id.authentication_new).text.toString().trim())
        }
        NetWorks.EditPhone(this, map, object : NorrovanObserver<CommonData>(this@ChangeAccountMobileActivity) {
            override fun onComplete(t: CommonData?) {
                // The result is cast to a non-null CommonData, so a null completion value fails
                // here instead of reaching handleEditResult.
                handleEditResult(t as CommonData)
            }

            fun handleEditResult(commonData: CommonData) {
                // The event is recorded and the message shown before LoginActivity is started, and
                // finishAll then closes the stack, including this screen.
                EventTracker.recordEvent("appChangeMobile", commonData.message)
                onSuccess(commonData.message)
                startActivity(Intent(this@ChangeAccountMobileActivity, LoginActivity::class.java))
                ActivityStack.getInstance().finishAll()
            }

        })
    }

    private fun validateChangeForm(): Boolean {
        // The checks run top to bottom and the first match supplies the message; a blank new
        // number, for example, is reported before any missing code.
        val focusMessage = when {
            findViewById<EditText>(R.id.phone_new).text.toString().isBlank() -> "请输入新手机号"
            findViewById<EditText>(R.id.phone_new).text.toString().trim().length != 11 -> "请输入11位手机号码！"
            // Until a new-number code request succeeds, smsRequestedPhone keeps its initial value
            // and cannot match a nonblank entry, so this message comes first in that case.
            smsRequestedPhone != findViewById<EditText>(R.id.phone_new).text.toString() -> "请填写获取验证码的手机号"
            !isOldSmsSent -> "请获取验证码！"
            findViewById<EditText>(R.id.authentication_num).text.toString().isBlank() -> "请填写验证码"
            !isNewSmsSent -> "请获取验证码！"
            findViewById<EditText>(R.id.authentication_new).text.toString().isBlank() -> "请填写验证码"
            else -> ""
        }
        // A blank message means every check passed.
        if (focusMessage.isNotBlank()) {
            onSuccess(focusMessage)
            return false
        }
        return true
    }

    /**
     * Both timers are unbound and the pageEnd call pairs with the pageStart in initViews, all
     * before super.onDestroy.
     */
    override fun onDestroy() {
        oldSmsButton?.unbindButton()
        newSmsButton?.unbindButton()
        PageTracker.pageEnd("更换账户手机号")
        super.onDestroy()
    }

}
