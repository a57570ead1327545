/*
 * Lists profit details per day or per month, loaded ten rows a page from the server with
 * pull-to-refresh and load-more. The constructor picks the mode from a title string. Binding the
 * refresh layout installs the handlers and triggers an automatic refresh, which resets paging and
 * loads page 1. Each reply records the total page count, which load-more checks before asking for
 * the next page, and tags every row with DAY or MONTH before handing it to the adapter.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.common.contract.ListBinder;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.QueryProfitDetails;
import com.bellebex.youyifws.common.bean.QueryProfitDetailsList;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.ProfitDetailsAdapter;
import com.bellebex.youyifws.ui.view.TimeView.DateHelper;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

/**
 * 收益明细，按日或按月加载
 */

public class ProfitDetailsController implements ListBinder {
    private Context context;
    private ProfitDetailsAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private com.pelritra.library.widget.FrameEmptyLayout emptyLayout;
    private int pageNo = 1;
    /**
     * Page count from the latest reply. It stays 0 until a reply arrives, so a load-more before
     * then stops with no more data.
     */
    private int totalPages;
    /**
     * Defaults to false, so any title other than the daily one, including an unknown title, loads
     * monthly data.
     */
    private boolean daily;

    /**
     *
     * @param type ：收益明细-按月 / 收益明细-按日
     */
    public ProfitDetailsController(String type) {
        //根据标题区分，加载日/ 月数据
        if (type.equals("收益明细-按月"))
            daily = false;
        else if (type.equals("收益明细-按日"))
            daily = true;
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        context = recyclerView.getContext();
        adapter = new ProfitDetailsAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        RecyclerUtils.setMaterialHeader(this.refreshLayout);
        this.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // pageNo is advanced before the check. With totalPages 3, pages 2 and 3 are
                // requested, and the next pull ends with no more data.
                pageNo++;
                if (totalPages >= pageNo)
                    loadData();
                else {
                    ProfitDetailsController.this.refreshLayout.finishLoadMore();
                    ProfitDetailsController.this.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                reset();
            }
        });
        this.refreshLayout.autoRefresh();
    }

    @Override
    public void bindEmptyLayout(FrameEmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    private void reset() {
        pageNo = 1;
        if (adapter.getData() != null)
            adapter.clearItems();
        // Clears the no-more-data flag set by an earlier load-more, so paging works again after a
        // refresh.
        refreshLayout.setNoMoreData(false);
        loadData();
    }

    private void loadData() {
        String stopTime, startTime;
        HashMap hashMap = new HashMap<>();
        //按月查询2021-11至今，按日查询最近180天
        if (!daily) {
            // The monthly range always starts at the fixed month 2021-11 and ends at the month
            // from getEndMonth(0), cut to its first seven characters.
            startTime = "2021-11";
            stopTime = DateHelper.getEndMonth(0).toString().substring(0, 7);
            hashMap.put("dataType", "2");//直接查询2021-11到现在的数据，dataType:2 代表按月
        } else {
            // The daily range runs from the date getEndDay returns for 180 to the one it returns
            // for 0.
            startTime = DateHelper.getEndDay(180).toString();
            stopTime = DateHelper.getEndDay(0).toString();
            hashMap.put("dataType", "1");
        }

        hashMap.put("pageNo", pageNo + "");
        hashMap.put("pageSize", "10");
        // Hyphens are removed before sending, so "2021-11" goes out as 202111.
        hashMap.put("startDate", startTime.replace("-", ""));
        hashMap.put("endDate", stopTime.replace("-", ""));

        NetWorks.queryDirectProfitByTime((BaseActivity) context, hashMap,
                createCallback(context, refreshLayout));
    }

    private NorrovanObserver<QueryProfitDetailsList> createCallback(Context context, SmartRefreshLayout refreshLayout) {
        return new NorrovanObserver<QueryProfitDetailsList>(context, refreshLayout) {
            @Override
            public void onComplete(QueryProfitDetailsList data) {
                onDataLoaded(data);
            }
            public void onDataLoaded(QueryProfitDetailsList result) {
                List<QueryProfitDetails> list = result.getList();
                // The page count is stored before the emptiness check, so even an empty reply
                // updates the page limit.
                totalPages = result.getPages();
                if (list.size() > 0) {
                    ProfitDetailsController.this.emptyLayout.showContent();
                    for (int i = 0; i < list.size(); i++) {
                        // Every row is marked DAY or MONTH from the current mode before it reaches
                        // the adapter.
                        list.get(i).setType(daily ? "DAY" : "MONTH");
                    }
                    // Only page 1 replaces the list; later pages are appended. An empty later page
                    // leaves the shown rows, and only an empty page 1 shows the empty layout.
                    if (pageNo > 1) adapter.addAll(list);
                    else adapter.replaceAll(list);
                } else if (pageNo == 1)
                    ProfitDetailsController.this.emptyLayout.showEmpty();
            }
        };
    }

    @Override
    public LinearLayout attachEmptyView(LinearLayout container) {
        return container;
    }
}
