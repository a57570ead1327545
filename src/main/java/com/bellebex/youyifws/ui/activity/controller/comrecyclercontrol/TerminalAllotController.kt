/*
 * Shows a searchable list of agents as a single-choice list and submits a terminal transfer to the
 * chosen one. Construction styles the list and runs an empty-keyword search at once. The header's
 * search box re-runs the search on the keyboard's search action, and each result set clears the
 * selection. The footer button builds the transfer request from the constructor's serial numbers,
 * reward flag and payOrgCode plus the selected agent's code. AllotObserver handles the reply:
 * success sets result 222 and finishes the activity, and failures show a dialog or a toast
 * depending on the error code.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.bean.CommonData
import com.bellebex.youyifws.common.bean.LowerServerProvider
import com.bellebex.youyifws.common.toolutil.RecyclerUtils
import com.bellebex.youyifws.common.toolutil.ToastUtil
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver
import com.bellebex.youyifws.threelib.retrofit.NetWorks
import com.bellebex.youyifws.ui.activity.controller.base.BaseRecyclerController
import com.pelritra.library.adapter.SimpleCommonRecyclerAdapter
import com.pelritra.library.util.DialogUtil
import com.pelritra.library.util.DensityUtil
import com.pelritra.library.util.ViewHelper
import com.pelritra.library.widget.CommonDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.drakeet.support.toast.ToastCompat

/**
 * rewardFlag must be non-null because bindFooter and the submit click dereference it with !!.
 */
class TerminalAllotController(context: Context, recycler: RecyclerView, refresh: SmartRefreshLayout,
                              val terminalSerialNos:List<String>?, val rewardFlag:Boolean?, private val headerText:String?,
                              private val footerText:String?, val payOrgCode:String?):BaseRecyclerController(context, recycler){

    /**
     * Position of the single selected row, or -1 when none is selected.
     */
    private var checkedIndex = -1
    private lateinit var adapter: SimpleCommonRecyclerAdapter<LowerServerProvider>

    init {
        refresh.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color))
        ViewHelper.setPadding(recycler, 15, 0, 15, 10)
        RecyclerUtils.addDivider(recycler)

        searchAgents("")
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        adapter = SimpleCommonRecyclerAdapter(R.layout.item_allot_mpos, 2)

        adapter.setOnItemClickListener(object :SimpleCommonRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // Taps on positions outside the current items are ignored.
                if (position < adapter.items.size) {
                    val item = adapter.getItem(position)
                    // Turning an item on clears the previously selected item, so at most one row
                    // is selected and checkedIndex points at it.
                    item.is_select = !item.is_select

                    if (item.is_select) {
                        // Example: with row 2 selected, tapping row 5 turns it on, clears row 2
                        // and sets checkedIndex to 5; tapping row 5 again turns it off and resets
                        // the index to -1.
                        if (checkedIndex >= 0 && checkedIndex != position && checkedIndex < adapter.items.size) adapter.getItem(checkedIndex).is_select = false
                        checkedIndex = position;
                    } else {
                        checkedIndex = -1;
                    }

                    // A full refresh is used because up to two rows change state.
                    adapter.notifyDataSetChanged()
                }
            }
        })

        return adapter
    }

    @SuppressLint("SetTextI18n")
    override fun bindHeader(headerLayout: LinearLayout) {
        // With attachToRoot true the search block is added straight into headerLayout and the
        // returned view is that layout, so the lookup searches the header.
        val root = LayoutInflater.from(context).inflate(R.layout.block_search, headerLayout, true)
        root.findViewById<EditText>(R.id.contentTv).setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action starts a request; returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) searchAgents(v.text.toString())
                return false
            }
        })
    }

    private fun searchAgents(keyword:String) {

        NetWorks.getAllAgentInfoList(context as BaseActivity, mapOf("name" to keyword), object :NorrovanObserver<LowerServerProvider>(context, true, refreshLayout) {
            override fun onComplete(t: List<LowerServerProvider>) {
                // The list is about to be replaced, so an old index would point at a different
                // agent; the flags are cleared for the same reason.
                checkedIndex = -1
                if (t.isEmpty().not()) {
                    for (lowerServerProvider in t) {
                        lowerServerProvider.is_select = false
                    }
                } else ToastUtil.show("暂无数据")

                adapter.replaceItems(t)
            }
        })
    }

    override fun bindFooter(footerLayout: LinearLayout) {
        // A 1dp divider line sits above the submit button.
        val device = View(context)
        footerLayout.addView(device)
        device.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, DensityUtil.dip2px(context, 1f))
        device.setBackgroundColor(ContextCompat.getColor(context, R.color.cut_line))

        val bottom = TextView(context)
        // The button text, like the request's rewardType of "1" or "0", follows rewardFlag.
        bottom.text = if (rewardFlag!!) "奖励调拨" else "调拨"
        bottom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        bottom.setTextColor(ContextCompat.getColor(context, R.color.red_light))
        bottom.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, DensityUtil.dip2px(context, 49f))
        bottom.gravity = Gravity.CENTER
        footerLayout.addView(bottom)
        bottom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no selection the user is prompted; an index beyond the current list sends
                // nothing.
                if (checkedIndex < 0) {
                    ToastUtil.show("请选择创客");
                } else if (adapter.items.size > checkedIndex) {
                    val activity = context as BaseActivity
                    val params = mapOf(
                        "rewardType" to if (rewardFlag!!) "1" else "0",
                        "terminalSerialNoList" to terminalSerialNos,
                        "payOrgCode" to payOrgCode,
                        "targetAgentCode" to adapter.getItem(checkedIndex).agentCode
                    )

                    // showDialog is false here, so error code 05010829 takes the toast branch
                    // instead of the dialog.
                    NetWorks.transferTermToTarget(activity, params, createObserver(false))
                }
            }
        })
    }

    /**
     * The observer shows a loading indicator that can be cancelled.
     */
    private fun createObserver(showDialog: Boolean):AllotObserver = AllotObserver(showDialog, context, true, true)

    inner class AllotObserver(private val showDialog:Boolean, context: Context?, showLoading:Boolean, cancelable:Boolean): NorrovanObserver<CommonData>(context, showLoading, cancelable) {

        // The launching activity receives result code 222, and then this screen closes.
        fun handleSuccess(t: CommonData) {
            ToastUtil.show(t.message)
            (context as Activity).setResult(222)
            (context as Activity).finish()
        }

        override fun onError(commonData: CommonData) {
            super.onError(commonData)

            // 05010829 shows a dialog only when showDialog is set, and its button finishes the
            // activity; 03000452 gets no message beyond what super.onError does; any other code is
            // toasted.
            if (showDialog && "05010829" == commonData.code) {
                DialogUtil.showDialog(context, "提示", commonData.message, "确定", FinishOnClickListener())
            } else if ("03000452" == commonData.code) {

            } else {
                ToastCompat.makeText(context, commonData.message, Toast.LENGTH_SHORT).show()
            }
        }

        override fun onComplete(t: CommonData) {
            handleSuccess(t)
        }

        // Closes the activity without setting a result, unlike the success path.
        inner class FinishOnClickListener: CommonDialog.OnDialogButtonListener {
            override fun onClick() {
                (context as Activity).finish()
            }
        }
    }
}
