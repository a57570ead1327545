/*
 * Shows a team list sorted by one of three statistics and reloads it from the server whenever the
 * sort changes. orderType is the shared state: the title-bar menu picks or toggles it,
 * applySortOption passes it to the adapter and reloads, and loadTeamList sends it as orderByType.
 * TeamQueryObserver fills the adapter or shows the empty layout, and its item listener opens a
 * team detail screen. The five-argument constructor runs the two-argument one first, so the first
 * request is sent before emptyLayout and the adapter host are set.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter
import com.bellebex.youyifws.common.base.PermissionHelper
import com.bellebex.youyifws.common.bean.TeamManage
import com.bellebex.youyifws.common.toolutil.RecyclerUtils
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.activity.controller.base.BaseRecyclerController
import com.bellebex.youyifws.ui.activity.recycler.RecyclerActivity
import com.bellebex.youyifws.ui.activity.recycler.SlideFragmentActivity
import com.bellebex.youyifws.ui.adapter.TeamManagerAdapter
import com.bellebex.youyifws.ui.view.RecyclerPopupWindow
import com.bellebex.youyifws.ui.view.TopView
import com.pelritra.library.util.DensityUtil
import com.pelritra.library.widget.FrameEmptyLayout
import java.io.Serializable

/**
 * 团队管理控制类
 */
class TeamManageController : BaseRecyclerController {
    /**
     * Lateinit assigned in createAdapter; the constructor body reads it, so createAdapter must
     * have run before then.
     */
    private lateinit var teamAdapter: TeamManagerAdapter
    private var orderType = 10  //排序类型：10/11 交易额，20/21 实名商户数，30/31 采购数
    private var submitView: TextView? = null
    private var popupWindow: RecyclerPopupWindow? = null
    private var emptyLayout: FrameEmptyLayout? = null

    constructor(context: Context, recyclerView: RecyclerView, emptyLayout: FrameEmptyLayout,
                activity: RecyclerActivity, checker: PermissionHelper) : this(context, recyclerView) {
        this.emptyLayout = emptyLayout
        teamAdapter.bindHost(activity, checker)
    }

    constructor(context: Context, recyclerView: RecyclerView) : super(context, recyclerView) {
        RecyclerUtils.addDivider(recyclerView)
        // Starting at 10 matches the 交易额 label that bindTopView shows by default.
        teamAdapter.setStatType(orderType)        //初始化
        loadTeamList()
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        teamAdapter = TeamManagerAdapter(context)
        return teamAdapter
    }

    override fun <T> bindData(obj: T) {
        // The passed object is ignored; the adapter handles both the permission request and the
        // call.
        teamAdapter.requestCallPermissionAndCall()
    }

    override fun bindHeader(parent: LinearLayout) {
        // Turns the header into a 10dp strip in the page background colour.
        parent.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 10f))
        parent.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
    }

    override fun bindTopView(topView: TopView) {
        topView.setSubmitColor(ContextCompat.getColor(context, R.color.red_light))
        topView.setSubmitAction("交易额", View.OnClickListener { createSortMenu(topView) })
        submitView = topView.submit
        // The arrow points down at rest and turns up only while the sort menu is open.
        setSubmitArrow(false)
    }

    private fun setSubmitArrow(isUp: Boolean) {
        val draw = if (isUp) context.resources.getDrawable(R.mipmap.ic_up_red, context.theme)
        else context.resources.getDrawable(R.mipmap.ic_down_red, context.theme)
        // setCompoundDrawables draws with the drawable's own bounds, so without this 25 by 15
        // pixel rectangle the arrow would not appear.
        draw.bounds = Rect(0, 0, 25, 15)
        submitView?.setCompoundDrawables(null, null, draw, null)
        submitView?.compoundDrawablePadding = 10
    }

    private fun createSortMenu(submit: TopView) {
        setSubmitArrow(true)        //toolbar右边文字按钮图标设置
        // A new adapter and popup are built on every tap of the title button.
        val popAdapter = object : BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.ViewHolder>(context) {
            override fun convert(holder: BaseRecyclerViewAdapter.ViewHolder, item: String?, position: Int) {
                (holder.view.findViewById<View>(R.id.text) as TextView).text = item
                (holder.view.findViewById<View>(R.id.line_start) as ImageView).background = ContextCompat.getDrawable(context, R.mipmap.ic_order_white)
            }

            override fun getLayoutId2(): Int = R.layout.item_tab_team_manage
        }
        popAdapter.replaceAll(listOf("交易额", "实名商户数", "采购数"))
        popAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Sorting runs before dismissal; the dismiss listener then turns the arrow back
                // down.
                applySortOption(popAdapter.getItem(position) as String, submit)
                popupWindow?.dismissPopup()
            }
        })
        popupWindow = RecyclerPopupWindow(context, popAdapter, submit.submit)
        popupWindow!!.popupWindow.setOnDismissListener { setSubmitArrow(false) }
    }


    private fun applySortOption(text: String, submit: TopView) {
        // Choosing the current option flips between its two codes, while another option starts at
        // its lower code: from 10, 交易额 gives 11, again gives 10, then 采购数 gives 30. Text matching
        // none of the three leaves orderType unchanged but still relabels and reloads.
        when (text) {
            "交易额" -> orderType = if (orderType == 10) 11 else 10
            "实名商户数" -> orderType = if (orderType == 20) 21 else 20
            "采购数" -> orderType = if (orderType == 30) 31 else 30
        }
        submit.setSubmitText(text)
        teamAdapter.setStatType(orderType)      //在这里设置不同的类型
        loadTeamList()
    }

    private fun loadTeamList() {
        val map = mapOf("orderByType" to orderType.toString())
        // context must be a BaseActivity or this cast throws.
        NetWorks.teamManageQuery(context as BaseActivity, map, TeamQueryObserver(context, false))
    }

    inner class TeamQueryObserver(context: Context?, b: Boolean) : NorrovanObserver<TeamManage>(context, b) {

        override fun onComplete(list: MutableList<TeamManage>) {
            // On an empty result the adapter keeps its previous items; emptyLayout calls are
            // skipped while it is null.
            if (list.isNotEmpty()) {
                emptyLayout?.showContent()
                teamAdapter.replaceAll(list)
                // A fresh listener is attached on every non-empty load.
                teamAdapter.setOnItemClickListener(TeamItemClickListener())
            } else emptyLayout?.showEmpty()
        }

        inner class TeamItemClickListener : BaseRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val bundle = Bundle()
                // The tapped TeamManage must be Serializable; it is sent under tag, with
                // class_name set to 团队详情.
                bundle.putSerializable("tag", teamAdapter.getItem(position) as Serializable)
                context.startActivity(Intent(context, SlideFragmentActivity::class.java).putExtra("class_name", "团队详情").putExtras(bundle))
            }
        }
    }
}
