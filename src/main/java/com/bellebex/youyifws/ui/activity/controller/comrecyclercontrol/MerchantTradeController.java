/*
 * Pages through one merchant's trade records by day or by month, pulling a new time window from
 * the server for each page. Binding the refresh layout installs pull and load-more handlers and
 * starts an automatic refresh, which resets to page 1. Each load-more advances pageNo, and
 * loadData turns pageNo into a start and end date before asking the server for that window. Page 1
 * results replace the list and later pages are appended. The recycler view and empty layout must
 * be bound before the refresh handler runs, because reload and loadData use the adapter, context
 * and empty layout.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.common.contract.ListBinder;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.HsyMerchantTransStat;
import com.bellebex.youyifws.common.bean.TeamMagDetailBean;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.MerchantTradeAdapter;
import com.bellebex.youyifws.ui.view.TimeView.DateHelper;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

/**
 * 商户交易量
 */

public class MerchantTradeController implements ListBinder {
    /**
     * This flag picks the query type sent to the server and the size of each page's time window: a
     * step of 20 per page by day and 10 per page by month.
     */
    private boolean daily;
    private Context context;
    private MerchantTradeAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private com.pelritra.library.widget.FrameEmptyLayout emptyLayout;
    private int pageNo = 1;
    /**
     * Source of the merchant number sent with every request; it must be non-null before data
     * loads.
     */
    private HsyMerchantTransStat merchantStat;

    /**
     *
     * @param daily ：true按日查询，false按月查询
     */
    public MerchantTradeController(boolean daily, HsyMerchantTransStat merchantStat) {
        this.daily = daily;
        this.merchantStat = merchantStat;
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        context = recyclerView.getContext();
        adapter = new MerchantTradeAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        RecyclerUtils.setMaterialHeader(this.refreshLayout);
        this.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                pageNo++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                reload();
            }
        });
        // The first load goes through onRefresh, so no separate initial call is needed.
        this.refreshLayout.autoRefresh();
    }

    @Override
    public void bindEmptyLayout(FrameEmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    private void reload() {
        pageNo = 1;
        // The list is marked as having no content before the request; handleData sets it back only
        // when rows arrive.
        emptyLayout.setHasContent(false);
        if (adapter.getData() != null) adapter.clearItems();
        loadData();
    }

    /**
     * Each page covers its own slice of time, from offset pageNo times the step to offset (pageNo
     * - 1) times the step, as passed to DateHelper. By day with pageNo 2 that is getEndDay(40) to
     * getEndDay(20); by month with pageNo 1 it is getEndMonth(10) to getEndMonth(0).
     */
    private void loadData() {
        String startTime, endTime;
        if (!daily) {
            // Monthly bounds keep only the first seven characters of the date text and drop
            // hyphens, so a text starting with 2021-11 becomes 202111.
            startTime = DateHelper.getEndMonth(pageNo * 10).toString().substring(0,
                    7).replaceAll("-", "");
            endTime = DateHelper.getEndMonth((pageNo - 1) * 10).toString().substring(0,
                    7).replaceAll("-", "");
        } else {
            startTime = DateHelper.getEndDay(pageNo * 20).toString().replaceAll("-", "");
            endTime = DateHelper.getEndDay((pageNo - 1) * 20).toString().replaceAll(
                    "-", "");
        }

        HashMap hashMap = new HashMap<>();
        hashMap.put("searchType", daily ? "1" : "0");
        hashMap.put("startTime", startTime);
        hashMap.put("endTime", endTime);
        hashMap.put("merchantNo", merchantStat.getMerchNo());
        hashMap.put("pageNo", pageNo + "");
        hashMap.put("pageSize", "20");
        NetWorks.selDirectMerchDetail(((BaseActivity) context), hashMap, new NorrovanObserver<TeamMagDetailBean>(
                context, refreshLayout, emptyLayout) {
            @Override
            public void onComplete(TeamMagDetailBean data) {
                handleData(data);
            }

            public void handleData(TeamMagDetailBean result) {
                // An empty page changes nothing, so the list and the no-content state set in
                // reload stay as they are. getList() must not return null here.
                if (result.getList().size() > 0) {
                    MerchantTradeController.this.emptyLayout.setHasContent(true);
                    // pageNo is read when the reply arrives, so only page 1 replaces the list and
                    // every later page is appended.
                    if (pageNo > 1) adapter.addAll(result.getList());
                    else adapter.replaceAll(result.getList());
                }
            }
        });
    }

    @Override
    public LinearLayout attachEmptyView(LinearLayout container) {
        return container;
    }
}
