/*
 * Loads a team or direct-member summary as a list in time windows, going further back one window
 * per page. The monthly flag picks both the dataType code and the window: 10 per page through
 * DateHelper.getEndMonth when monthly is false, and 20 per page through DateHelper.getEndDay when
 * true. summaryType picks the endpoint. Pull-down resets to the newest window, and pull-up moves
 * back with no upper limit. As with the other list binders, the RecyclerView must be bound before
 * the refresh layout, because binding the refresh layout starts a load at once.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.common.contract.ListBinder;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.TeamFData;
import com.bellebex.youyifws.common.bean.TeamManage;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.DirectMerchantTrainAdapter;
import com.bellebex.youyifws.ui.view.TimeView.DateHelper;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

public class TeamSummaryController implements ListBinder {

    private Context context;
    private DirectMerchantTrainAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    private FrameEmptyLayout emptyLayout;

    /**
     * One-based window index; window n spans offsets 10 × (n − 1) to 10 × n, or 20 × (n − 1) to 20
     * × n.
     */
    private int pageNo = 1;
    /**
     * 1 queries the direct summary, 2 the team summary; any other value sends no request.
     */
    private int summaryType;
    private boolean monthly;
    // 团队管理类
    TeamManage teamManage;

    public TeamSummaryController(boolean monthly, int summaryType, TeamManage teamManage) {
        this.monthly = monthly;
        this.summaryType = summaryType;
        this.teamManage = teamManage;
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        context = recyclerView.getContext();
        // The adapter is given the same type and flag as the query, so rows are shown in the
        // matching layout.
        adapter = new DirectMerchantTrainAdapter(context, summaryType, monthly);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        RecyclerUtils.setMaterialHeader(this.refreshLayout);
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is no page count here; each load-more simply requests the next older
                // window.
                pageNo++;
                loadSummary();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndLoad();
            }

        });
        this.refreshLayout.autoRefresh();
    }

    @Override
    public void bindEmptyLayout(FrameEmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    @Override
    public LinearLayout attachEmptyView(LinearLayout parent){
        return parent;
    }

    private void resetAndLoad() {
        pageNo = 1;
        // Rows are cleared before the new first window is requested, so a failed reload leaves an
        // empty list.
        adapter.clearItems();
        loadSummary();
    }

    private void loadSummary() {
        String dataType;
        String startDate;
        String endDate;
        if (!monthly) {
            dataType = "2";
            // Example: page 1 sends offsets 10 and 0, page 2 sends 20 and 10. Only the first seven
            // characters of each date string are kept.
            startDate = DateHelper.getEndMonth(10 * pageNo).toString().substring(0, 7);
            endDate = DateHelper.getEndMonth(10 * (pageNo - 1)).toString().substring(0, 7);
        } else {
            dataType = "1";
            // Same scheme in 20-step windows with full date strings: page 1 sends offsets 20 and
            // 0, page 2 sends 40 and 20.
            startDate = DateHelper.getEndDay(20 * pageNo).toString();
            endDate = DateHelper.getEndDay(20 * (pageNo - 1)).toString();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("dataType", dataType);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        if(summaryType == 1) {
            NetWorks.queryDirectSummaryByTime((BaseActivity) context,params, createObserver(context, refreshLayout));
        }else if(summaryType == 2) {
            NetWorks.queryTeamSummaryByTime((BaseActivity) context,params, createObserver(context, refreshLayout));
        }
    }

    /**
     * The parameters shadow the fields of the same name; callers pass those fields, so the
     * observer gets the current context and refresh layout.
     */
    private NorrovanObserver<TeamFData> createObserver(Context context, SmartRefreshLayout refreshLayout) {
        return new NorrovanObserver<TeamFData>(context, refreshLayout) {

            @Override
            public void onComplete(List<TeamFData> list) {
                // pageNo is read when the response arrives; a non-empty first window replaces the
                // rows, and later windows append.
                if (list.size() > 0) {
                    emptyLayout.showContent();
                    if (pageNo > 1) {
                        adapter.addAll(list);
                    } else {
                        adapter.replaceAll(list);
                    }
                } else if (pageNo == 1) {
                    emptyLayout.showEmpty();
                }
            }
        };
    }

}
