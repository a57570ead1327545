/*
 * Pages through one agent's team detail records, grouped by day or by month, reaching further back
 * in time with each page. bindRefreshLayout installs the listeners and triggers an automatic
 * refresh, which makes the first load. A refresh resets to page 1 and replaces the rows, while
 * load-more moves to the next, older window and appends. The load uses adapter, emptyLayout and
 * context, so bindRecyclerView and bindEmptyLayout must run before bindRefreshLayout.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.TeamMagDetailBean;
import com.bellebex.youyifws.common.bean.TeamManage;
import com.bellebex.youyifws.common.contract.ListBinder;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.TeamManageDetailTrainAdapter;
import com.bellebex.youyifws.ui.view.TimeView.DateHelper;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

public class TeamManageDetailController implements ListBinder {

    private SmartRefreshLayout refreshLayout;
    private Context context;
    private FrameEmptyLayout emptyLayout;
    private TeamManageDetailTrainAdapter adapter;
    /**
     * Starts at 1 and picks the date window that loadDetails requests.
     */
    private int pageNo = 1;
    private boolean isByDay;
    private TeamManage teamManage;

    public TeamManageDetailController(boolean isByDay, TeamManage teamManage){
        this.isByDay = isByDay;
        this.teamManage = teamManage;
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        context = recyclerView.getContext();
        adapter = new TeamManageDetailTrainAdapter(context, 2,isByDay);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        RecyclerUtils.setMaterialHeader(this.refreshLayout);
        this.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            // 加载更多
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                pageNo++;
                loadDetails();
            }

            // 下拉刷新
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                resetAndReload();
            }
        });
        // autoRefresh fires onRefresh, which loads immediately, so the other binds must already be
        // done.
        refreshLayout.autoRefresh();

    }

    @Override
    public void bindEmptyLayout(FrameEmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    private void resetAndReload() {
        pageNo =1 ;
        // Old rows are cleared and the no-more-data flag is reset before page 1 is requested
        // again.
        if (adapter.getData()!=null){
            adapter.clearItems();
        }
        refreshLayout.setNoMoreData(false);
        loadDetails();
    }

    private void loadDetails() {
        String endTime;
        String startTime;
        if (!isByDay){//按月查询
            // In month mode each page spans 10 month offsets: page 1 uses offsets 10 and 0, and
            // page 2 uses 20 and 10. Only the first seven characters are kept, with the dashes
            // removed.
            startTime = DateHelper.getEndMonth(pageNo * 10).toString().substring(0,7).replaceAll("-","");
            endTime = DateHelper.getEndMonth(( pageNo - 1) * 10).toString().substring(0,7).replaceAll("-","");
        }else {//按天查询
            // In day mode each page spans 20 day offsets: page 1 uses 20 and 0, and page 2 uses 40
            // and 20, so neighbouring pages share a boundary.
            startTime = DateHelper.getEndDay(pageNo * 20).toString().replaceAll("-","");
            endTime = DateHelper.getEndDay(( pageNo - 1) * 20).toString().replaceAll("-","");

        }
        HashMap<String,Object> params =new HashMap<>();
        // searchType "1" means by day and "0" means by month, matching the window built above.
        params.put("searchType",isByDay?"1":"0");
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        params.put("agentCode",teamManage.getAgentCode());
        NetWorks.teamManageQueryDetail((BaseActivity) context, params, new NorrovanObserver<TeamMagDetailBean.TeamMagDetail>(context, refreshLayout) {

            @Override
            public void onComplete(List<TeamMagDetailBean.TeamMagDetail> result) {

                // When rows come back, page 1 replaces the list and later pages append to it.
                if (result.size()>0){
                   emptyLayout.showContent();
                   if (pageNo>1){
                       adapter.addAll(result);
                   }else{
                       adapter.replaceAll(result);
                   }
               }else{
                   // An empty first page shows the empty view. An empty later page ends load-more
                   // and marks that there is no more data.
                   if (pageNo==1){
                       emptyLayout.showEmpty();
                   }else{
                       if (pageNo>1){
                           TeamManageDetailController.this.refreshLayout.finishLoadMore();
                           TeamManageDetailController.this.refreshLayout.setNoMoreData(true);
                       }
                   }
                }
            }
        });

    }

    @Override
    public LinearLayout attachEmptyView(LinearLayout parent) {
        return parent;
    }
}
