/*
 * Requests an SMS code for the entered phone number. After the debounce, isPhoneValid gates the
 * call to AuthManager.sendSmsCode. On success the returned token is passed to activity.onSuccess,
 * and the shared verifyCodeTimer starts counting down.
 */
package com.bellebex.youyifws.ui.activity.start

import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.EditText
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.helper.AuthManager
import com.bellebex.youyifws.common.toolutil.getLongTag
import com.bellebex.youyifws.common.toolutil.setLongTag

class SmsButtonClickListener(private val view: View, private val interval: Long, private val activity: RegisterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.getLongTag() > interval || view is Checkable) {
            view.setLongTag(currentTimeMillis)
            (view as Button).apply {
                // isPhoneValid already reports an invalid number, so nothing is sent for a
                // 10-character entry, for example.
                if (activity.isPhoneValid()) {
                    AuthManager.getInstance().sendSmsCode(
                        activity,
                        activity.findViewById<EditText>(R.id.phone_nu).text.toString(),
                        "1",
                        object : AuthManager.AuthCallback {
                            override fun onSuccess(token: Any) {
                                // token must be a String, or this cast throws ClassCastException
                                // before the countdown starts.
                                activity.onSuccess(token as String)
                                // The countdown starts only after a successful send.
                                activity.verifyCodeTimer?.startCountdown()
                            }

                            override fun onResult(result: Boolean, message: String) {
                            }

                        }
                    )
                }
            }
        }
    }
}
