/*
 * Lists team members with their name, registration date and one statistic, and lets a tap on the
 * call icon phone the member. The click listener stores the member's mobile on the adapter and
 * shows a dialog. Confirming the dialog runs requestCallPermissionAndCall, which dials the stored
 * number. bindHost supplies the activity and permission helper that the permission path needs.
 * setStatType chooses which statistic each row shows.
 */
package com.bellebex.youyifws.ui.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter
import com.bellebex.youyifws.common.base.PermissionHelper
import com.bellebex.youyifws.common.bean.TeamManage
import com.bellebex.youyifws.common.toolutil.StringUtils
import com.bellebex.youyifws.ui.activity.recycler.RecyclerActivity
import com.pelritra.library.util.DateUtils
import com.pelritra.library.utils.DialogUtils
import com.pelritra.library.widget.dialog.OnDialogButtonListener

class TeamManagerAdapter(context: Context) : BaseRecyclerViewAdapter<TeamManage, BaseRecyclerViewAdapter.ViewHolder>(context) {
    @BindView(R.id.merchant)
    lateinit var merchant: TextView

    @BindView(R.id.time)
    lateinit var time: TextView

    @BindView(R.id.num)
    lateinit var num: TextView

    @BindView(R.id.call)
    lateinit var call: ImageView

    @SuppressLint("SetTextI18n")
    override fun convert(holder: ViewHolder, teamManage: TeamManage, position: Int) {
        merchant.text = teamManage.agentName
        // createTime is reformatted from dash-separated to dot-separated year, month and day.
        time.text = "注册时间：${DateUtils.formatDate(teamManage.createTime,"yyyy-MM-dd","yyyy.MM.dd")}"
        // Codes 10 and 11 show the transaction amount in yuan, 20 and 21 the merchant count, and
        // 30 and 31 the purchase count. The default 0, or any other value, leaves num unchanged.
        when(statType){
            10,11-> num.text = "${StringUtils.formatAmount(teamManage.totalTransAmount)}元"
            20,21 -> num.text = "${teamManage.totalMerchantNum}个"
            30,31-> num.text = "${teamManage.totalPurchaseNum}个"
        }
        // Each bind creates a new listener, which ties the icon to this row's member.
        call.setOnClickListener(CallClickListener(teamManage, this))
    }

    private var statType:Int = 0
    fun setStatType(statType:Int){
        this.statType = statType
    }
    private var mobile: String? = null
    @TargetApi(Build.VERSION_CODES.M)
    fun requestCallPermissionAndCall() {
        // Without CALL_PHONE the method only asks for it with request code 120 and returns, so the
        // number is not dialled on this tap.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // If bindHost was never called, activity is null and the safe call skips the request
            // entirely, including evaluation of the permissionChecker!! argument.
            activity?.requestPermissions(permissionChecker!!.callPhonePermissions, 120)
            return
        }
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$mobile")))
    }

    private var activity: RecyclerActivity? = null
    private var permissionChecker: PermissionHelper? = null
    fun bindHost(activity: RecyclerActivity, checker: PermissionHelper) {
        this.activity = activity
        permissionChecker = checker
    }

    override fun getLayoutId2(): Int {
        return R.layout.item_team_manager_new
    }


    internal class CallClickListener(private val teamManage: TeamManage, private val adapter: TeamManagerAdapter) : View.OnClickListener {

        override fun onClick(view: View) {
            adapter.mobile=teamManage.mobile
            DialogUtils.showDialog(adapter.context, "电话", adapter.mobile, "", "拨打", ContextCompat.getColor(adapter.context, R.color.text_blue_light), OnDialogButtonListener {
                adapter.requestCallPermissionAndCall()
            })
        }
    }
}
