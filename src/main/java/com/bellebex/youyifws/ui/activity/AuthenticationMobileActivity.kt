/*
 * Checks a mobile number with an SMS code: the user asks for a code for the typed number, then
 * submits the number and code to the validation call, and the screen closes once that call
 * completes. Two nested click listeners throttle taps and call back into the activity's private
 * checks and request methods. The shared smsCountDown timer is created in setupViews, started only
 * after a code request succeeds, and unbound in onDestroy, so initViews must run before either
 * button is tapped.
 */
package com.bellebex.youyifws.ui.activity

import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.EditText
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.helper.AuthManager
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.toolutil.StringUtils
import com.bellebex.youyifws.common.toolutil.getLongTag
import com.bellebex.youyifws.common.toolutil.setLongTag
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.view.TopView
import com.bellebex.youyifws.ui.view.VerifyCodeTimer

/**
 * 修改描述：    验证手机号
 */
class AuthenticationMobileActivity : BaseActivity() {
    /**
     * Set during initViews and read with !! by the send-code callback and onDestroy, so it must
     * not be cleared in between.
     */
    private var smsCountDown: VerifyCodeTimer? = null

    override fun getLayoutId(): Int = R.layout.activity_authentication_mobile

    override fun initViews() {
        setupViews()
    }

    private fun setupViews() {
        findViewById<TopView>(R.id.top_view).setActivity(this, true)
        findViewById<Button>(R.id.btn_sms).apply {
            setOnClickListener(SendSmsClickListener(this, 800, this@AuthenticationMobileActivity))
        }
        findViewById<Button>(R.id.btn_register).apply {
            setOnClickListener(SubmitClickListener(this, 800, this@AuthenticationMobileActivity))
        }

        // The timer takes over btn_sms but does nothing visible until startCountdown is called
        // after a successful code request.
        smsCountDown = VerifyCodeTimer(60, "%sS", "获取验证码", "#E60012", "#CCCCCC").apply {
            bindButton(findViewById<Button>(R.id.btn_sms))
        }
    }

    /**
     * Throttles taps on the send-code button, then checks the number before asking AuthManager for
     * a code.
     */
    class SendSmsClickListener(
        private val targetView: View,
        private val throttleMillis: Long,
        private val activity: AuthenticationMobileActivity
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val clickTime = System.currentTimeMillis()
            // ignore clicks that follow the previous one within throttleMillis
            if (clickTime - targetView.getLongTag() > throttleMillis
                || targetView is Checkable
            ) {
                // Example: with the last accepted tap at 1000 ms, a tap at 1500 ms is dropped (500
                // is not above 800), while a tap at 1900 ms passes and becomes the new stored
                // time.
                targetView.setLongTag(clickTime)
                (targetView as Button).apply {
                    // Only the trimmed length is checked, but the untrimmed field text is what
                    // gets sent on the next line.
                    if (activity.isPhoneValid()) {
                        AuthManager.getInstance().sendSmsCode(
                            activity,
                            activity.findViewById<EditText>(R.id.phone_nu).text.toString(),
                            "9", object : AuthManager.AuthCallback {
                                override fun onSuccess(token: Any) {
                                    // The token is cast to String before being passed to
                                    // onSuccess; the countdown starts only after that.
                                    activity.onSuccess(token as String)
                                    activity.smsCountDown!!.startCountdown()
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

    /**
     * Throttles taps on the submit button and checks that both fields have text before calling the
     * validation request.
     */
    class SubmitClickListener(
        private val targetView: View,
        private val throttleMillis: Long,
        private val activity: AuthenticationMobileActivity
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val clickTime = System.currentTimeMillis()
            // ignore clicks that follow the previous one within throttleMillis
            if (clickTime - targetView.getLongTag() > throttleMillis
                || targetView is Checkable
            ) {
                targetView.setLongTag(clickTime)
                (targetView as Button).apply {
                    // Only emptiness is checked here, so a number of any length reaches the
                    // request; the 11-digit rule applies only when a code is requested.
                    if (StringUtils.isEmpty(activity.findViewById<EditText>(R.id.phone_nu).text.toString())) {
                        activity.onSuccess("手机号码为空")
                    } else {
                        if (StringUtils.isEmpty(activity.findViewById<EditText>(R.id.authentication_num).text.toString())) {
                            activity.onSuccess("验证码为空")
                        } else {
                            activity.requestMobileValidation()
                        }
                    }
                }
            }
        }
    }

    /**
     * A failed check reports its message through onSuccess as well as returning false.
     */
    private fun isPhoneValid(): Boolean {
        if (findViewById<EditText>(R.id.phone_nu).text.toString().trim().length != 11) {
            onSuccess("请输入11位手机号码！")
            return false
        }
        return true
    }

    private fun requestMobileValidation() {
        // Both values go to the request as typed, without trimming.
        val map = HashMap<String, Any>().apply {
            put(
                "mobile",
                findViewById<EditText>(R.id.phone_nu).text.toString()
            )
            put(
                "validateMsg",
                findViewById<EditText>(R.id.authentication_num).text.toString()
            )

        }
        NetWorks.HsySpValidateMobile(this, map, object :
            NorrovanObserver<Any>(this@AuthenticationMobileActivity) {
            // The success message and finish run only on completion (the answer carries no data,
            // so it comes as the CommonData itself). Errors are handled by NorrovanObserver and
            // keep the screen open.
            override fun onComplete(t: Any?) {
                onSuccess("校验成功！")
                finish()
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // The !! depends on initViews having created the timer before the activity is destroyed.
        smsCountDown!!.unbindButton()
    }
}
