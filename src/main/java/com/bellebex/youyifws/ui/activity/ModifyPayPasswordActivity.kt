/*
 * Provides a screen for changing a payment password, with three password fields that take input
 * from a custom on-screen keyboard instead of the system one. Tapping a field hides the system
 * keyboard, focuses the field and binds a new KeyboardHelper to it in `keyboard`; losing focus
 * closes whichever helper is current. Submit runs canSubmit's checks and, only if they pass, sends
 * the current and new password through NetWorks.SetPayPwd. On completion it records an event,
 * passes the server message to onSuccess and finishes the activity.
 */
package com.bellebex.youyifws.ui.activity

import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.EditText
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.ActivityStack
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.CommonData
import com.bellebex.youyifws.common.toolutil.KeyboardUtil
import com.bellebex.youyifws.common.toolutil.getLongTag
import com.bellebex.youyifws.common.toolutil.setLongTag
import com.bellebex.youyifws.threelib.jpush.EventTracker
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.view.keyboard.KeyboardHelper

class ModifyPayPasswordActivity : BaseActivity() {
    /**
     * Holds only the helper made by the latest openKeyboard call, and is null until a field is
     * first tapped.
     */
    private var keyboard: KeyboardHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_pay_password
    }

    override fun initData() {

    }

    /**
     * Clicks, not focus alone, open the custom keyboard.
     */
    override fun initViews() {
        findViewById<EditText>(R.id.current_pass).setKeyAndListener()
        findViewById<EditText>(R.id.new_pass).setKeyAndListener()
        findViewById<EditText>(R.id.ok_new_pass).setKeyAndListener()
        findViewById<Button>(R.id.submit_pass).setOnClickListener(SubmitClickListener())
        findViewById<EditText>(R.id.current_pass).setOnClickListener(CurrentPassClickListener())
        findViewById<EditText>(R.id.new_pass).setOnClickListener(NewPassClickListener())
        findViewById<EditText>(R.id.ok_new_pass).setOnClickListener(OkNewPassClickListener())
    }

    // Blocks text selection; on focus the system keyboard is hidden, on focus loss the custom keyboard is closed
    private fun EditText.setKeyAndListener() {
        setTextIsSelectable(false)
        setLongClickable(false)
        setCustomSelectionActionModeCallback(SelectionCallback())
        // Focus loss clears isFocusable, so a field regains focusability only when openKeyboard
        // runs for it again.
        onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (v == this) {
                if (hasFocus) {
                    KeyboardUtil.HideKeyboard(this@ModifyPayPasswordActivity, this)
                    isFocusable = true
                } else {
                    closeKeyboard()
                    isFocusable = false
                }
            }
        }
    }

    private fun openKeyboard(editText: EditText) {
        // Focus is forced on before the helper is built, and each call replaces the previous
        // helper rather than reusing it.
        KeyboardUtil.HideKeyboard(this, editText)
        editText.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        keyboard = KeyboardHelper(this, editText)
        keyboard!!.showKeyboard()
    }

    private fun canSubmit(): Boolean {
        var result = ""
        val newPass = findViewById<EditText>(R.id.new_pass).text.toString()
        // Only the first failing check sets the message, so a blank current password with
        // mismatched new ones reports only the blank current password.
        when {
            findViewById<EditText>(R.id.current_pass).text.toString().isBlank() -> {
                result = "请输入原支付密码"
            }
            newPass.isBlank() -> {
                result = "请输入新支付密码"
            }
            findViewById<EditText>(R.id.ok_new_pass).text.toString().isBlank() -> {
                result = "请再次输入新支付密码"
            }
            // Both values are already non-blank here, and the compare is exact, so extra spaces
            // count as a mismatch.
            newPass != findViewById<EditText>(R.id.ok_new_pass).text.toString() -> {
                result = "两次输入的新密码不一致"
            }
        }
        // A non-blank message means a check failed; it goes to onSuccess and nothing is sent.
        if (!result.isBlank()) {
            onSuccess(result)
            return false
        }
        return true
    }
    
    private fun closeKeyboard() {
        if (keyboard != null && keyboard!!.isKeyboardShown()) {
            keyboard!!.hideKeyboard()
        }
    }

    fun changePayPassword() {
        // The confirmation field is checked only locally in canSubmit and is not sent.
        val map = HashMap<String, Any>()
        map["oriPayPwd"] = findViewById<EditText>(R.id.current_pass).text.toString()
        map["newPayPwd"] = findViewById<EditText>(R.id.new_pass).text.toString()
        NetWorks.SetPayPwd(this, map, object : NorrovanObserver<CommonData>(this) {
            // The same res.message is tracked and passed to onSuccess before ActivityStack
            // finishes the activity.
            override fun onComplete(res: CommonData) {
                EventTracker.recordEvent("appModifyPayPwd", res.message)
                this@ModifyPayPasswordActivity.onSuccess(res.message)
                ActivityStack.getInstance().finishActivity(this@ModifyPayPasswordActivity)
            }
        })
    }

    // Click listeners ignore repeated clicks within 800 ms unless the view is checkable
    inner class SubmitClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // The stored time changes only on accepted clicks, so after one accepted at 1000 ms, a
            // click at 1500 ms is dropped and one at 1900 ms passes (900 > 800).
            if (currentTimeMillis - v.getLongTag() > 800 || v is Checkable) {
                v.setLongTag(currentTimeMillis)
                val button = v as Button
                if (canSubmit()) {
                    changePayPassword()
                }
            }
        }
    }

    inner class CurrentPassClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - v.getLongTag() > 800 || v is Checkable) {
                v.setLongTag(currentTimeMillis)
                val editText = v as EditText
                // Looks the field up by id, the same view this listener is attached to.
                openKeyboard(findViewById(R.id.current_pass))
            }
        }
    }

    inner class NewPassClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - v.getLongTag() > 800 || v is Checkable) {
                v.setLongTag(currentTimeMillis)
                val editText = v as EditText
                openKeyboard(findViewById(R.id.new_pass))
            }
        }
    }

    inner class OkNewPassClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - v.getLongTag() > 800 || v is Checkable) {
                v.setLongTag(currentTimeMillis)
                val editText = v as EditText
                openKeyboard(findViewById(R.id.ok_new_pass))
            }
        }
    }

}
