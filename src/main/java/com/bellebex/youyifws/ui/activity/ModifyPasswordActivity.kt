/*
 * Runs the change-login-password screen. Three password fields are set up so text cannot be
 * selected or long-pressed, and tapping one opens a KeyboardHelper keyboard on it. The submit
 * button runs _checkInput, and only if that passes does it call _changePassword, which sends the
 * old and new passwords through NetWorks.EditPassword and, on completion, returns to
 * LoginActivity. Every click listener throttles taps by keeping the last accepted click time as a
 * long tag on its own view. The keyboard field is written by showKeyboard and read by
 * dismissKeyboard.
 */
package com.bellebex.youyifws.ui.activity

import android.content.Intent
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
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
import com.bellebex.youyifws.threelib.jpush.PageTracker
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.activity.start.LoginActivity
import com.bellebex.youyifws.ui.view.keyboard.KeyboardHelper
import java.util.regex.Pattern

class ModifyPasswordActivity : BaseActivity() {
    /**
     * Holds the KeyboardHelper from the latest showKeyboard call, replaced on every call; it stays
     * null until a field is first tapped.
     */
    private var keyboard: KeyboardHelper? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_modify_password
    }

    /**
     * Submit handler: a tap counts only if more than interval ms have passed since the last
     * accepted one. For example, with the tag at 1000 a tap at 1500 is ignored (500 ≤ 800), while
     * one at 1900 runs (900 > 800).
     */
    class SubmitClickListener(private val view: View, private val interval: Long, private val activity: ModifyPasswordActivity) :
            View.OnClickListener {
        override fun onClick(v: View) {
            val currentClickTime = System.currentTimeMillis()
            // Checkable views skip the throttle; accepted taps overwrite the tag, so each interval
            // is measured from the last accepted tap.
            if (currentClickTime - view.getLongTag() > interval || view is Checkable) {
                view.setLongTag(currentClickTime)
                (view as Button)
                if (activity._checkInput()) {
                    activity._changePassword()
                }
            }
        }
    }

    /**
     * These three field listeners share the same throttle and differ only in the id they look up
     * with findViewById, rather than using the view they were given.
     */
    class CurrentPassClickListener(private val view: View, private val interval: Long, private val activity: ModifyPasswordActivity) :
            View.OnClickListener {
        override fun onClick(v: View) {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - view.getLongTag() > interval || view is Checkable) {
                view.setLongTag(currentClickTime)
                (view as EditText)
                activity.showKeyboard(activity.findViewById(R.id.current_pass) as EditText)
            }
        }
    }

    class NewPassClickListener(private val view: View, private val interval: Long, private val activity: ModifyPasswordActivity) :
            View.OnClickListener {
        override fun onClick(v: View) {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - view.getLongTag() > interval || view is Checkable) {
                view.setLongTag(currentClickTime)
                (view as EditText)
                activity.showKeyboard(activity.findViewById(R.id.new_pass) as EditText)
            }
        }
    }

    class OkNewPassClickListener(private val view: View, private val interval: Long, private val activity: ModifyPasswordActivity) :
            View.OnClickListener {
        override fun onClick(v: View) {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - view.getLongTag() > interval || view is Checkable) {
                view.setLongTag(currentClickTime)
                (view as EditText)
                activity.showKeyboard(activity.findViewById(R.id.ok_new_pass) as EditText)
            }
        }
    }

    override fun initViews() {
        PageTracker.startPage("修改登录密码")

        val currentPassword = findViewById(R.id.current_pass) as EditText
        setupPasswordField(currentPassword)

        val newPassword = findViewById(R.id.new_pass) as EditText
        setupPasswordField(newPassword)

        val confirmPassword = findViewById(R.id.ok_new_pass) as EditText
        setupPasswordField(confirmPassword)

        val submitButton: Button = findViewById(R.id.submit_pass) as Button
        // 800 is the throttle interval in milliseconds, used for the button and all three fields
        // alike.
        submitButton.setOnClickListener(SubmitClickListener(submitButton, 800, this))

        val currentPassEditText: EditText = findViewById(R.id.current_pass) as EditText
        currentPassEditText.setOnClickListener(CurrentPassClickListener(currentPassEditText, 800, this))
        val newPassEditText: EditText = findViewById(R.id.new_pass) as EditText
        newPassEditText.setOnClickListener(NewPassClickListener(newPassEditText, 800, this))
        val okNewPassEditText: EditText = findViewById(R.id.ok_new_pass) as EditText
        okNewPassEditText.setOnClickListener(OkNewPassClickListener(okNewPassEditText, 800, this))
    }

    /**
     * Returning false from onCreateActionMode stops the selection action mode from starting, so no
     * copy or paste menu appears on the password fields.
     */
    class ActionModeCallback : ActionMode.Callback {
        override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem): Boolean {
            return false
        }

        // Called when action mode is created; startActionMode() was called
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        // Called when an action mode is about to be exited and destroyed
        override fun onDestroyActionMode(mode: ActionMode) {
        }

        override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu): Boolean {
            return false
        }
    }


    /**
     * Blocks text selection and long-press on the field, and ties its keyboard to focus changes.
     */
    private fun setupPasswordField(editText: EditText) {
        editText.setTextIsSelectable(false)
        editText.isLongClickable = false  // 完全禁用长按事件
        editText.customSelectionActionModeCallback = ActionModeCallback()
        // Each field gets its own listener, so v is that field. Gaining focus shows the keyboard
        // through KeyboardUtil. Losing focus hides the custom keyboard and makes the field
        // non-focusable, so it can only take focus again through showKeyboard.
        editText.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                when (v) {
                    editText -> {
                        when (hasFocus) {
                            true -> {
                                KeyboardUtil.showKeyboard(this@ModifyPasswordActivity, editText)
                                editText.isFocusable = true
                            }
                            false -> {
                                dismissKeyboard()
                                editText.isFocusable = false
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Focusability is restored before requestFocus because a field made non-focusable on blur
     * would not take focus otherwise. A new KeyboardHelper is built for the field on every call.
     */
    private fun showKeyboard(editText: EditText) {
        KeyboardUtil.showKeyboard(this@ModifyPasswordActivity, editText)
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        keyboard = KeyboardHelper(this@ModifyPasswordActivity, null, editText)
        keyboard!!.showKeyboard()
    }

    /**
     * Checks the rules in order and keeps the tip of the first one that fails. "abc12" stops at
     * the length rule. "123456" is all digits and "abcdef" is all letters. "abc123" with a
     * confirmation of "abc124" gives the mismatch tip. "abc!@#" passes both pattern rules, because
     * matches() needs the whole string to be digits only or letters only.
     */
    private fun _checkInput(): Boolean {
        val newPass = findViewById(R.id.new_pass) as EditText
        val newPassStr = newPass?.text.toString()
        var tip = ""
        val currentPass = findViewById(R.id.current_pass) as EditText
        when {
            currentPass.text.toString().isBlank() -> {
                tip = "请输入原登录密码"
            }
            newPassStr.isBlank() -> {
                tip = "请输入新登录密码"
            }
            newPassStr.length < 6 -> {
                tip = "新登录密码不能少于6位"
            }
            Pattern.compile("[0-9]*").matcher(newPassStr!!).matches() -> {
                tip = "输入的新密码不能是纯数字,必须是数字与字母结合！"
            }
            Pattern.compile("[a-zA-Z]*").matcher(newPassStr!!).matches() -> {
                tip = "输入的新密码不能是纯字母,必须是数字与字母结合！"
            }
            (findViewById(R.id.ok_new_pass) as EditText).text.toString().isBlank() -> {
                tip = "请再次输入新登录密码"
            }
            newPassStr != (findViewById(R.id.ok_new_pass) as EditText)?.text.toString() -> {
                tip = "两次输入的新密码不一致"
            }
        }
        // An empty tip means every rule passed. Otherwise the tip goes to onSuccess and submission
        // stops.
        return when (tip.isBlank()) {
            false -> {
                onSuccess(tip)
                false
            }
            true -> {
                true
            }
        }
    }

    /**
     * Sends only the original and new passwords. The confirmation field is left out because
     * _checkInput has already required it to equal the new password.
     */
    fun _changePassword() {
        val params = HashMap<String, Any>()
        params["oriLoginPwd"] = (findViewById(R.id.current_pass) as EditText).text.toString()
        params["newLoginPwd"] = (findViewById(R.id.new_pass) as EditText).text.toString()
        NetWorks.EditPassword(this@ModifyPasswordActivity,params,object : NorrovanObserver<CommonData>(this) {
            override fun onComplete(o1: CommonData) {
                o1 as CommonData
                handleResult(o1)
            }

            // Passes the server message to onSuccess, records it under "appModifyPwd", starts
            // LoginActivity, and then finishes the activities held by ActivityStack.
            fun handleResult(obj: CommonData) {
                onSuccess(obj.message)
                EventTracker.recordEvent("appModifyPwd", obj.message)
                val modifyPasswordIntent = Intent(this@ModifyPasswordActivity, LoginActivity::class.java)
                startActivity(modifyPasswordIntent)
                ActivityStack.getInstance().finishAll()
            }
        })
    }

    private fun dismissKeyboard() {
        // Checked for null because focus can be lost before any tap has created a KeyboardHelper.
        if (keyboard != null && keyboard!!.isKeyboardShown()) {
            keyboard!!.hideKeyboard()
        }
    }

    override fun onDestroy() {
        // Closes page tracking with the same page name that initViews passed to startPage.
        PageTracker.endPage("修改登录密码")
        super.onDestroy()
    }

    override fun initData() {

    }
}
