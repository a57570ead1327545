/*
 * Shows a paged list of sticker application records, 20 per request, in one of two modes. listType
 * 1 lists the user's own applications filtered by applyStatus. listType 2 lists merchant
 * applications, where filterStatus maps to an applyStatus and deliveryStatus pair. A refresh
 * resets to page 1. Load-more only sends a request while pageCount, recomputed from each response,
 * says a further page exists. Tapping a row opens a sub-list for pending or expired merchant
 * records, and the record's status screen for every other row. bindRecyclerView and
 * bindEmptyLayout must run before bindRefreshLayout, whose autoRefresh starts the first load.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.PageListGroup;
import com.bellebex.youyifws.common.bean.TouchApplyRecord;
import com.bellebex.youyifws.common.contract.ListBinder;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.TouchSendStatusActivity;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerAutoActivity;
import com.bellebex.youyifws.ui.adapter.TouchApplyRecordAdapter;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.HashMap;

public class TouchApplyRecordController implements ListBinder {

    private SmartRefreshLayout refreshLayout;
    private Context context;
    private FrameEmptyLayout emptyLayout;
    private TouchApplyRecordAdapter adapter;
    /**
     * pageCount is set from each result: one page past pageNo while a full page of 20 comes back,
     * otherwise pageNo, so the load-more check finds no next page.
     */
    private int pageNo = 1, pageCount = 0;
    /**
     * In mode 1 it is sent as applyStatus unchanged; in mode 2 it is mapped by the switch in
     * loadRecords.
     */
    private int filterStatus;
    private int listType;

    public TouchApplyRecordController(int listType, int filterStatus){
        this.filterStatus = filterStatus;
        this.listType = listType;
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        context =recyclerView.getContext();
        adapter = new TouchApplyRecordAdapter(context,listType);
        RecyclerUtils.addDivider(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::openRecordDetail);
    }

    private void openRecordDetail(View view, int i) {
        Bundle bundle = new Bundle();
        // Checked in order: a merchant record with both statuses 0 opens the "待处理" sub-list, and
        // applyStatus 2 opens "已过期". Both pass applyNo and return early.
        if (listType == 2&&adapter.getItem(i).getApplyStatus() == 0&&adapter.getItem(i).getDeliveryStatus() == 0) {
            context.startActivity(
                    new Intent(context, RecyclerAutoActivity.class).putExtra("class_name", "待处理")
                            .putExtra("second_args", adapter.getItem(i).getApplyNo()));
            return;
        }else if(listType == 2&&adapter.getItem(i).getApplyStatus() == 2){
            context.startActivity(
                    new Intent(context, RecyclerAutoActivity.class).putExtra("class_name", "已过期")
                            .putExtra("second_args", adapter.getItem(i).getApplyNo()));
            return;
        }
        // The cast requires the adapter item to implement Serializable; if it does not, a
        // ClassCastException is thrown here.
        bundle.putSerializable("second_args", (Serializable) adapter.getItem(i));
        context.startActivity(new Intent(context, TouchSendStatusActivity.class)
                .putExtra("tag",listType)
                .putExtras(bundle));

    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        RecyclerUtils.setMaterialHeader(this.refreshLayout);
        this.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            // 加载更多
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // pageNo advances before the check. If page 1 returned 20 rows, pageCount is 2, so
                // page 2 loads. If page 2 returned 7 rows, pageCount stays 2, the next attempt
                // moves to 3, and the load stops with no more data until a refresh resets pageNo.
                pageNo++;
                if (pageCount >= pageNo) {
                    loadRecords();
                } else {
                    TouchApplyRecordController.this.refreshLayout.finishLoadMore();
                    TouchApplyRecordController.this.refreshLayout.setNoMoreData(true);
                }
            }

            // 下拉刷新
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                resetAndReload();
            }
        });
        refreshLayout.autoRefresh();
    }

    @Override
    public void bindEmptyLayout(FrameEmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    private void resetAndReload() {
        this.pageNo = 1;
        // Content is marked absent until a non-empty response sets it back to true.
        emptyLayout.setHasContent(false);
        if (adapter.getData()!=null) {
            adapter.clearItems();
        }
        refreshLayout.setNoMoreData(false);
        loadRecords();
    }

    private void loadRecords() {
        HashMap<String, Object> params = new HashMap<>();
        // Page size 20 matches the threshold that showPage uses to decide whether another page may
        // exist.
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "20");

        if (listType == 1) {
            params.put("applyStatus", filterStatus);
            NetWorks.applyListQuery((BaseActivity) context, params, new NorrovanObserver<PageListGroup>(context, refreshLayout) {

                @Override
                public void onComplete(PageListGroup result) {
                    showPage(result);
                }
                public void showPage(PageListGroup result) {
                    // A full page makes pageCount pageNo + 1 and a short or null list makes it
                    // pageNo. For example, 20 rows on page 3 give 4, and 12 rows give 3.
                    pageCount = (result.getApplyList() != null && result.getApplyList().size() >= 20) ? pageNo + 1 : pageNo;
                    if (result.getApplyList() != null && result.getApplyList().size() > 0) {
                        emptyLayout.setHasContent(true);
                        emptyLayout.showContent();
                        //分页加载
                        if (pageNo > 1) {
                            adapter.addAll(result.getApplyList());
                        } else {
                            adapter.replaceAll(result.getApplyList());
                        }
                    } else {
                        // A null or empty list shows the empty state.
                        emptyLayout.showEmpty();
                    }
                }

            });

        } else  if (listType==2){
            // filterStatus 1 sends 0/0 (pending), 2 sends 1/0 and 3 sends 1/1. Any other value
            // sends no status filter, so all merchant records come back.
            switch (filterStatus) {
                case 1:
                    params.put("applyStatus",0);
                    params.put("deliveryStatus",0);
                    break;
                case 2:
                    params.put("applyStatus",1);
                    params.put("deliveryStatus",0);
                    break;
                case 3:
                    params.put("applyStatus",1);
                    params.put("deliveryStatus",1);
                    break;
                default:
                    break;
            }

            NetWorks.queryIndirectMerchantStickerApplyList((BaseActivity) context, params , new NorrovanObserver<PageListGroup>(context, refreshLayout) {

                @Override
                public void onComplete(PageListGroup result) {
                    showPage(result);
                }
                public void showPage(PageListGroup result) {
                    // Uses the same full-page rule as mode 1 to set pageCount.
                    pageCount = (result.getApplyList() != null && result.getApplyList().size() >= 20) ? pageNo + 1 : pageNo;
                    if (result.getApplyList() != null&&result.getApplyList().size() > 0) {
                        emptyLayout.setHasContent(true);
                        emptyLayout.showContent();
                        //分页加载
                        if (pageNo > 1) {
                            adapter.addAll(result.getApplyList());
                        } else {
                            adapter.replaceAll(result.getApplyList());
                        }
                    } else {
                        emptyLayout.showEmpty();
                    }
                }

            });
        }


    }

    /**
     * Starts a refresh rather than ending one, which reloads from page 1 through onRefresh.
     */
    public void finishRefresh() {
        refreshLayout.autoRefresh();
    }

    @Override
    public LinearLayout attachEmptyView(LinearLayout parent) {
        // Returns the parent unchanged; the bound FrameEmptyLayout handles the empty state.
        return parent;
    }


}
