/*
 * Shows the user's orders filtered by pay status and order status, loading twenty per page with
 * pull-to-refresh and load-more. Binding the recycler view creates the adapter and resets to page
 * 1 straight away. Each reply stores the page count, appends its rows to a running list and hands
 * the whole list to the adapter. A flag held on the hosting SlideFragmentActivity decides whether
 * rows come from the code-order list or the plain list, and setFlagAndRefresh can change that flag
 * before forcing a refresh. The host context must be a SlideFragmentActivity, and the empty layout
 * must be bound before the first reply arrives.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.contract.ListBinder;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.OrderDetailBean;
import com.bellebex.youyifws.common.bean.OrderListBean;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.recycler.SlideFragmentActivity;
import com.bellebex.youyifws.ui.adapter.MyOrderAdapter;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的订单列表，按支付状态和订单状态分页加载
 */

public class MyOrderController implements ListBinder {
    private Context context;
    /**
     * Running list of every row loaded since the last reset. Each reply appends to it and the
     * adapter receives the whole list.
     */
    private List<OrderDetailBean> orders = new ArrayList<>();
    private MyOrderAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private com.pelritra.library.widget.FrameEmptyLayout emptyLayout;
    private int pageNo = 1;
    /**
     * Total page count from the latest reply. It is 0 before any reply, so load-more stops at once
     * until page 1 has loaded.
     */
    private int totalPages = 0;
    private String payStatus = "";
    private String orderStatus = "";

    //按支付状态和订单状态筛选订单
    public MyOrderController(String payStatus, String orderStatus) {
        this.payStatus = payStatus;
        this.orderStatus = orderStatus;
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        context = recyclerView.getContext();
        adapter = new MyOrderAdapter(context);
        recyclerView.setAdapter(adapter);
        reset();
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        RecyclerUtils.setMaterialHeader(this.refreshLayout);
        this.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                pageNo++;
                // pageNo has already been advanced. With totalPages 2, the second page loads, and
                // on the next pull pageNo 3 is greater than 2, so the list is marked as having no
                // more data.
                if (totalPages >= pageNo)
                    loadOrders();
                else {
                    MyOrderController.this.refreshLayout.finishLoadMore();
                    MyOrderController.this.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                reset();
            }
        });
    }

    @Override
    public void bindEmptyLayout(FrameEmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }
    //重置分页并重新加载订单
    private void reset() {
        pageNo = 1;
        // Both the running list and the adapter are cleared, so reloaded rows do not pile onto the
        // old ones.
        orders.clear();
        adapter.clearItems();
        loadOrders();
    }
    private void loadOrders() {
        HashMap hashMap = new HashMap<>();
        hashMap.put("orderNo", "");
        hashMap.put("payStatus", payStatus);
        hashMap.put("orderStatus", orderStatus);
        hashMap.put("pageNo", pageNo + "");
        hashMap.put("pageSize", "20");
        NetWorks.listSimpleOrder(((BaseActivity) context), hashMap, createCallback());
    }
    private NorrovanObserver<OrderListBean> createCallback() {
        return new NorrovanObserver<OrderListBean>(context, refreshLayout) {
            @Override
            public void onComplete(OrderListBean data) {
                onOrdersLoaded(data);
            }

            public void onOrdersLoaded(OrderListBean result) {
                totalPages = result.getPages();
                List<OrderDetailBean> res;
                // The host activity's flag chooses the code-order list over the plain one, and the
                // chosen list must not be null.
                if (((SlideFragmentActivity) context).orderCodeMode)
                    res = result.getQkRebRefCodeOrderList();
                else
                    res = result.getList();
                // Only an empty first page shows the empty notice; an empty later page leaves the
                // current list as it is.
                if (res.size() > 0) {
                    MyOrderController.this.emptyLayout.showContent();
                    // Rows are appended to orders, and replaceAll receives the full accumulated
                    // list, so after page 2 the adapter holds pages 1 and 2 together.
                    for (int i = 0; i < res.size(); i++)
                        orders.add(res.get(i));
                    // Edit mode follows the same flag, which keeps the adapter in step with the
                    // list that was loaded.
                    adapter.setEditMode(((SlideFragmentActivity) context).orderCodeMode);
                    adapter.replaceAll(orders);
                } else if (pageNo == 1)
                    MyOrderController.this.emptyLayout.showEmptyWith(R.mipmap.ic_no_orders, "您还没有相关订单！");
                
            }
        };
    }

    public void setFlagAndRefresh(Boolean flag) {
        // A null flag keeps the current mode and only refreshes; the refresh goes through
        // onRefresh, which resets paging.
        if (flag != null)
            ((SlideFragmentActivity) context).orderCodeMode = flag;
        refreshLayout.autoRefresh();
    }

    @Override
    public LinearLayout attachEmptyView(LinearLayout container) {
        return container;
    }
}
