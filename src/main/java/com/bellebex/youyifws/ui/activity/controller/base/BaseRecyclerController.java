/*
 * Base for screens that show a RecyclerView, optionally wrapped in a SmartRefreshLayout. Both
 * constructors install the adapter from createAdapter. When a refresh layout is given, its
 * pull-down and pull-up gestures are routed to the overridable hooks onRefresh and onLoadMore, and
 * a first refresh starts at once. Header, footer, title and data binding are empty hooks that
 * subclasses override as needed.
 */
package com.bellebex.youyifws.ui.activity.controller.base;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.ui.view.TopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class BaseRecyclerController {

    protected Context context;
    protected RecyclerView recyclerView;
    /**
     * Stays null when the two-argument constructor is used, until bindRefreshLayout is called.
     */
    protected SmartRefreshLayout refreshLayout;

    public BaseRecyclerController(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        // createAdapter runs inside the super constructor, before subclass field initializers and
        // constructor bodies. A subclass field it assigns must therefore have no initializer, or
        // that initializer will overwrite the value afterwards.
        recyclerView.setAdapter(createAdapter());
    }

    public BaseRecyclerController(Context context, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.context = context;
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(createAdapter());
        // Binding here starts an automatic refresh, so the refresh hooks are wired before the
        // subclass constructor body runs.
        bindRefreshLayout(refreshLayout);
    }

    protected abstract RecyclerView.Adapter createAdapter();

    /**
     * 下拉刷新或者上拉加载
     * @param refreshLayout
     */
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Turns the layout on explicitly, in case it was disabled in the layout file.
        refreshLayout.setEnabled(true);
        RecyclerUtils.setMaterialHeader(refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The outer-class qualifier is needed because the listener's own method has the
                // same name. A bare call would recurse into this listener forever.
                BaseRecyclerController.this.onRefresh(refreshLayout);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                BaseRecyclerController.this.onLoadMore(refreshLayout);
            }
        });
        // Starts the first pull-down refresh programmatically, so onRefresh loads the initial data
        // with no user gesture.
        refreshLayout.autoRefresh();
    }

    /**
     * 绑定RecyclerView 头布局
     * @param headerContainer
     */
    public void bindHeader(LinearLayout headerContainer){
    }

    /**
     * 绑定RecyclerView 尾布局
     * @param footerContainer
     */
    public void bindFooter(LinearLayout footerContainer){
    }

    /**
     * 绑定数据
     *
     * @param datas
     */
    public <T> void bindData(T datas){
    }

    /**
     * 下拉刷新触发的调用
     * @param refresh
     */
    protected void onRefresh(RefreshLayout refresh){

    }

    /**
     * 上拉加载触发的调用
     * @param load
     */
    protected void onLoadMore(RefreshLayout load){

    }

    /**
     * 绑定RecyclerView 头布局 【Title】
     * @param view
     */
    public void bindTopView(TopView view) {
    }
}
