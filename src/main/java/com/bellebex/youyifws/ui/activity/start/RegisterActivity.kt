/*
 * Registration screen. setupViews gives each field and button a debounced listener that calls back
 * into this activity, validateForm and isPhoneValid check input, and registerUser posts the form
 * through NetWorks.Register. The password field listeners and configureEditText share
 * keyboardHelper and decorView to move focus and keyboard between pass_s and pass_s2. startScan
 * and onActivityResult fill refServerProviderCode from a scanned code.
 */
package com.bellebex.youyifws.ui.activity.start

import android.Manifest
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.base.PermissionHelper
import com.bellebex.youyifws.common.bean.RegisterBean
import com.bellebex.youyifws.common.scan.ScanActivity
import com.bellebex.youyifws.common.toolutil.AppState
import com.bellebex.youyifws.common.toolutil.KeyboardUtil
import com.bellebex.youyifws.common.toolutil.SpanUtils
import com.bellebex.youyifws.common.toolutil.StringUtils
import com.bellebex.youyifws.threelib.jpush.EventTracker
import com.bellebex.youyifws.threelib.jpush.PageTracker
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.activity.HtmlViewActivity
import com.bellebex.youyifws.ui.view.VerifyCodeTimer
import com.bellebex.youyifws.ui.view.YunDownLoadDialog
import com.bellebex.youyifws.ui.view.YunDownLoadListener
import com.bellebex.youyifws.ui.view.keyboard.KeyboardHelper

class RegisterActivity : BaseActivity() {

    /**
     * 验证码
     */
    internal var verifyCodeTimer: VerifyCodeTimer? = null
    /**
     * 键盘的帮助类
     */
    internal var keyboardHelper: KeyboardHelper? = null
    //当前Activity的DecorView
    internal lateinit var decorView: View

    /**
     * Created on each startScan call and null until then, so onRequestPermissionsResult does
     * nothing if no scan was attempted.
     */
    private var permissionHelper: PermissionHelper? = null
    /**
     * 获取布局文件id
     */
    override fun getLayoutId()= R.layout.activity_register

    override fun initViews() {
        PageTracker.pageStart("注册")
        setupViews()
    }

    private fun setupViews() {
        // The timer drives btn_sms; SmsButtonClickListener starts it after a code is sent, and
        // onDestroy unbinds it.
        verifyCodeTimer = VerifyCodeTimer(
            60,
            "%sS",
            "获取验证码",
            "#E60012",
            "#CCCCCC"
        ).apply { bindButton(findViewById(R.id.btn_sms)) }
        // Must be set before the listeners below, since the password field listeners pass
        // decorView to KeyboardHelper and it is lateinit.
        decorView = window.decorView

        // 密码
        findViewById<EditText>(R.id.pass_s).let { view ->
            view.setOnClickListener(PasswordFieldClickListener(view, 800L, this))
        }
        // Each listener gets its own view, an 800 ms interval and this activity.
        findViewById<EditText>(R.id.pass_s2).let { view ->
            view.setOnClickListener(ConfirmPasswordFieldClickListener(view, 800L, this))
        }
        findViewById<EditText>(R.id.authentication_num).let { view ->
            view.setOnClickListener(AuthCodeClickListener(view, 800L, this))
        }
        findViewById<EditText>(R.id.phone_nu).let { view ->
            view.setOnClickListener(PhoneFieldClickListener(view, 800L, this))
        }
        findViewById<LinearLayout>(R.id.ll_clear_account).let { view ->
            view.setOnClickListener(ClearPhoneClickListener(view, 800L, this))
        }

        findViewById<LinearLayout>(R.id.ll_clear_pass).let { view ->
            view.setOnClickListener(ClearPasswordClickListener(view, 800L, this))
        }
        findViewById<LinearLayout>(R.id.ll_clear_pass2).let { view ->
            view.setOnClickListener(ClearConfirmClickListener(view, 800L, this))
        }
        findViewById<Button>(R.id.btn_register).let { view ->
            view.setOnClickListener(RegisterButtonClickListener(view, 800L, this))
        }
        findViewById<Button>(R.id.btn_sms).let { view ->
            view.setOnClickListener(SmsButtonClickListener(view, 800L, this))
        }

        findViewById<Button>(R.id.scan_qrcode).let { view ->
            view.setOnClickListener(ScanButtonClickListener(view, 800L, this))
        }
        // 配置EditText以防用户选择文本
        configureEditText(findViewById<EditText>(R.id.pass_s2))
        // Only the two password fields get the selection block and the focus-change handling.
        configureEditText(findViewById<EditText>(R.id.pass_s))

        SpanUtils.applyRule(
            findViewById<TextView>(R.id.rule)
        )

    }

    /**
     * Checks run in order and the first failure wins: password "abc" with an empty phone reports
     * the phone message. A failure passes its message to onSuccess and returns false; if every
     * check passes, message stays empty and the method returns true.
     */
    fun validateForm(): Boolean {
        val password = findViewById<EditText>(R.id.pass_s).text.toString()
        val phone = findViewById<EditText>(R.id.phone_nu).text.toString()
        val authCode = findViewById<EditText>(R.id.authentication_num).text.toString()
        val rule = findViewById<CheckBox>(R.id.check_xuan)
        val message = when {
            password.isBlank() -> "密码不能为空"
            phone.isBlank() -> "手机号码不能为空"
            // trim { it <= ' ' } strips leading and trailing spaces and control characters; the
            // remaining length must be exactly 11, and other characters are not checked.
            phone.trim { it <= ' ' }.length != 11 -> "请输入11位手机号码！"
            authCode.isBlank() -> "验证码不能为空"
            // Length is counted untrimmed: "12345" is rejected and "123456" passes.
            password.length <= 5 -> "密码由6-20位数字、字母或特殊符号混合组成"
            !rule.isChecked -> "请阅读并勾选协议"
            else -> ""
        }
        return if (message.isNotBlank()) {
            onSuccess(message)
            false
        } else {
            true
        }
    }

    /**
     * Blocks text selection and its action bar on editText, and ties keyboard handling to focus
     * changes.
     */
    private fun configureEditText(editText: EditText) {
        // 防止用户选择EditText中的文本
        editText.setTextIsSelectable(false) // 禁用文本选择
        // With long-click off and NoOpActionModeCallback cancelling any action mode, the cut/copy
        // bar cannot open.
        editText.isLongClickable = false // 禁用长按文本选择

        // 使用空实现的回调来阻止上下文操作栏（如剪切、复制等）
        editText.customSelectionActionModeCallback = NoOpActionModeCallback()

        editText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (v === editText) {
                    // On blur the keyboard helper is hidden and the field made non-focusable; the
                    // field's click listener sets it back to focusable before requesting focus.
                    if (!hasFocus) {
                        hideKeyboardHelper()
                        editText.isFocusable = false
                    } else {
                        KeyboardUtil.toggleKeyboard(this@RegisterActivity, editText)
                        editText.isFocusable = true
                    }
                }
            }
        }

    }

    /**
     * Handles only RESULT_OK from the scan request; the !! calls throw if the result carries no
     * extras or no barCode string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == scanRequestCode) {
            //扫描结果回调
            val bundle = data!!.extras
            val scanResult = bundle!!.getString("barCode")
            // The value is split on '=' with trailing empty parts dropped: "a=XYZ" gives XYZ,
            // "a=b=c" gives b, and "a=" leaves one part and is reported invalid.
            if (scanResult!!.contains("=")) {
                val result =
                    scanResult.split("[=]".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                if (result.size < 2 || StringUtils.isEmpty(result[1]))
                    onSuccess("无效内容")
                else
                    findViewById<EditText>(R.id.refServerProviderCode).setText(result[1])
            } else {
                onSuccess("无效内容")
            }

        }
    }

    /**
     * 打开扫描
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun startScan() {
        // Each call makes a new PermissionHelper, replacing any earlier one;
        // onRequestPermissionsResult uses it.
        permissionHelper = PermissionHelper(this)
        // requestPermissions is the API 23 Activity method, hence @TargetApi(M); the permission
        // callback receives request code 120.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 没有权限，申请权限。
            requestPermissions(
                permissionHelper!!.cameraPermissions,
                120
            )

        } else {
            val intent = Intent(this@RegisterActivity, ScanActivity::class.java)
            startActivityForResult(intent, scanRequestCode)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // When handlePermissionResult returns 2, startScan runs again and re-checks the camera
        // permission, launching ScanActivity only if it is now granted.
        permissionHelper?.handlePermissionResult(this, requestCode, permissions, grantResults)
            ?.let {
                if (it == 2) {
                    startScan()
                }
            }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 验证手机号是否合法
     */
    fun isPhoneValid(): Boolean {
        // Uses the same trimmed 11-character rule as validateForm; the SMS button calls this
        // method alone, so a code can be requested before the rest of the form is filled.
        val phone = findViewById<EditText>(R.id.phone_nu)
        return if (phone.text.toString().trim { it <= ' ' }.length != 11) {
            onSuccess("请输入11位手机号码！")
            false
        } else {
            true
        }
    }

    /**
     * 注册用户
     */
    fun registerUser() {
        // Values are sent as typed, untrimmed; refServerProviderCode is sent even when no scan
        // filled it.
        val params = HashMap<String, Any>()
        params["loginNo"] = findViewById<EditText>(R.id.phone_nu).text.toString()
        params["loginPwd"] = findViewById<EditText>(R.id.pass_s).text.toString()
        params["validCode"] = findViewById<EditText>(R.id.authentication_num).text.toString()
        params["refServerProviderCode"] = findViewById<EditText>(R.id.refServerProviderCode).text.toString()


        // Only onComplete is overridden on the NorrovanObserver, so only the success path is
        // handled here.
        NetWorks.Register(
            this,
            params,
            object : NorrovanObserver<RegisterBean>(this, true) {
                override fun onComplete(t: RegisterBean) {
                    onRegisterSuccess(t)
                }

                private fun onRegisterSuccess(registerBean: RegisterBean) {
                    EventTracker.recordStatus("二维码注册", true)
                    this@RegisterActivity.onSuccess("注册成功！")
                    // AppState.token is set to the text read from phone_nu at this moment, not to
                    // a value from registerBean.
                    AppState.token = findViewById<EditText>(R.id.phone_nu).text.toString()
                    YunDownLoadDialog(object : YunDownLoadListener {
                        // Both dialog choices finish this activity; onRegister first opens
                        // HtmlViewActivity with title and url extras.
                        override fun onRegister() {
                            startActivity(
                                Intent(
                                    this@RegisterActivity,
                                    HtmlViewActivity::class.java
                                ).apply {
                                    putExtra("title", "云闪付")
                                    putExtra(
                                        "url",
                                        "https://wallet.95516.com/s/wl/webV3/activity/yhtz2ctoc/html/snsIndex.html?r=f67f7a6040cdc5c3decdcd6c3d31196e&code=ctoc00000000015&channel=7"
                                    )
                                })
                            finish()
                        }

                        override fun onLater() {
                            finish()
                        }


                    }
                    ).show(supportFragmentManager, "")
                }
            })
    }

    /**
     * 隐藏帮助对象
     */
    fun hideKeyboardHelper() {
        // Hides only when a helper exists and reports its keyboard shown; the helper is the one
        // installed by whichever password field listener ran last.
        keyboardHelper?.let { if (it.isKeyboardShown()) it.hideKeyboard() }
    }

    override fun onDestroy() {
        PageTracker.pageEnd("注册")
        verifyCodeTimer?.unbindButton()
        super.onDestroy()
    }

    companion object {
        /**
         * Kept in the companion, so all instances share it; startScan and onActivityResult must
         * use this same value.
         */
        private var scanRequestCode = 1
    }

}
